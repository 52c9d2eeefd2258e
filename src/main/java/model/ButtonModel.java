/*
 * Immutable button data: a TextModel plus the button's color, kept as a hex string and stored
 * unchecked.
 */
package model;

public class ButtonModel {
    public final TextModel text;
    public final String buttonHexColor;

    public ButtonModel(TextModel text, String buttonHexColor) {
        this.text = text;
        this.buttonHexColor = buttonHexColor;
    }
}
