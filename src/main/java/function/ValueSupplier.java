/*
 * A single-method source whose supply returns an untyped Object.
 */
package function;

/** Supplies a new value. */
public interface ValueSupplier {
    Object supply();
}
