/*
 * Immutable pairing of an action URL string with a ButtonModel; the constructor checks neither.
 */
package model;

public class ActionModel {
    public final String actionUrl;
    public final ButtonModel button;

    public ActionModel(String actionUrl, ButtonModel button) {
        this.actionUrl = actionUrl;
        this.button = button;
    }
}
