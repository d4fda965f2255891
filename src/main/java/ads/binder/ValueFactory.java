package ads.binder;

/** A ValueProvider that builds its value itself (the factories of the ads components). */
public interface ValueFactory<T> extends ValueProvider<T> {
}
