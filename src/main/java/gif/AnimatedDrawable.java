/*
 * Each instance gets its own State, whose untyped source field callers fill in.
 */
package gif;

/** An animated GIF, whose state holds its frame source. */
public class AnimatedDrawable {
    public final State state = new State();

    public static class State {
        public Object source;
    }
}
