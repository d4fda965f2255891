package app.measurement;

/** The measurement flags' dispatcher: reading Constants.DISPATCHER makes sure the flags are set up. */
public final class Dispatcher {
}
