package ads.binder;

/** Something a request loads; a RequestCallback receives it when the request completes. */
public interface Loadable {
}
