/*
 * A single-method callback whose accept takes any Object.
 */
package consumer;

/** Takes a value. */
public interface ValueConsumer {
    void accept(Object o);
}
