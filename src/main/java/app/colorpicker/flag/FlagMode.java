/*
 * Choices for when a FlagView shows or hides during touch handling.
 */
package app.colorpicker.flag;

public enum FlagMode {
    ALWAYS,
    LAST,
    FADE;

    private FlagMode() {
    }
}
