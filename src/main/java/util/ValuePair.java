/*
 * A mutable holder of two untyped values that callers assign directly.
 */
package util;

/** Two values filled in by the caller; the constructor leaves both null. */
public class ValuePair {
    public Object first;
    public Object second;

    public ValuePair(int capacity, boolean flag) {
    }
}
