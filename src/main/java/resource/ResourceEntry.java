/*
 * The simplest ResourceHolder: a public field that callers set and get reads.
 */
package resource;

/** Holds the value that get returns. */
public class ResourceEntry implements ResourceHolder {
    public Object value;

    @Override
    public Object get() {
        return value;
    }
}
