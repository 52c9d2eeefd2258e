/*
 * Immutable text and its hex color string, stored as given without checks.
 */
package model;

public class TextModel {
    public final String text;
    public final String hexColor;

    public TextModel(String text, String hexColor) {
        this.text = text;
        this.hexColor = hexColor;
    }
}
