package ads.binder;

/** A source of media data that can be read; HeadersSource adds the response headers. */
public interface ReadableSource {
}
