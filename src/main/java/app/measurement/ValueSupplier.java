package app.measurement;

/** Supplies the current value of a measurement flag. */
public interface ValueSupplier {
    Object get();
}
