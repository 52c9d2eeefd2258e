/*
 * A mutable target string that getTarget returns unchanged.
 */
package proto;

/** An action message: its target defaults to "". */
public class ActionSpec {
    public String target = "";

    public String getTarget() {
        return target;
    }
}
