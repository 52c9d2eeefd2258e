/*
 * The one method builds an Entry from its two strings.
 */
package entry;

/** Creates an entry of two values. */
public interface EntryFactory {
    Entry createEntry(String first, String second);
}
