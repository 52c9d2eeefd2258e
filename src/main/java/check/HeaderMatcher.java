/*
 * The only method, matches, decides on an array of leading bytes.
 */
package check;

/** Tells whether a file's leading bytes are the header it looks for. */
public interface HeaderMatcher {
    boolean matches(byte[] header);
}
