/*
 * Marker item that ColorAddAdapterDelegate binds to the add-button row.
 */
package colorpicker;

public final class ColorSingleton {
    public static final ColorSingleton INSTANCE = new ColorSingleton();
}
