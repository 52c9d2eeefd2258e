/*
 * A single-method factory whose construct returns an untyped Object.
 */
package collect;

/** Constructs a new instance. */
public interface InstanceFactory {
    Object construct();
}
