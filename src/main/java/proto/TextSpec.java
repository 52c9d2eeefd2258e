/*
 * The getters return the public fields directly, so setting a field changes what they report.
 */
package proto;

/** A text message: its strings default to "". */
public class TextSpec {
    public String text = "";
    public String hexColor = "";

    public String getText() {
        return text;
    }

    public String getHexColor() {
        return hexColor;
    }
}
