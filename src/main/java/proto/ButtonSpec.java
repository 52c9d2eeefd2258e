/*
 * A mutable button message with an optional TextSpec and a color string. Equality and the hash
 * both cover the two fields, so any newly made instance equals the shared default.
 */
package proto;

import java.util.Objects;

/** A button message, compared by value: one with no text and no color is the default instance. */
public class ButtonSpec {
    /**
     * Made once with no text and an empty color.
     */
    private static final ButtonSpec DEFAULT_INSTANCE = new ButtonSpec();

    public TextSpec text;
    public String buttonHexColor = "";

    public static ButtonSpec getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getButtonHexColor() {
        return buttonHexColor;
    }

    public boolean hasText() {
        // text is the one field left null by default, so this is its presence check.
        return text != null;
    }

    public TextSpec getText() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        // Objects.equals lets a null text compare on either side.
        return o instanceof ButtonSpec && Objects.equals(text, ((ButtonSpec) o).text)
                && buttonHexColor.equals(((ButtonSpec) o).buttonHexColor);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, buttonHexColor);
    }
}
