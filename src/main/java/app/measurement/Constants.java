/*
 * Holds the one shared Dispatcher, created when this class first loads.
 */
package app.measurement;

/** Shared measurement constants. */
public final class Constants {
    public static final Dispatcher DISPATCHER = new Dispatcher();

    private Constants() {
    }
}
