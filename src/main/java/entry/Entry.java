/*
 * An immutable pair of two strings, set once by the constructor.
 */
package entry;

public class Entry {
    public final String first;
    public final String second;

    public Entry(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
