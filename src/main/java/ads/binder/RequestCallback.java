/*
 * Callback told when a Loadable finishes, plus a deprecated error-message query.
 */
package ads.binder;

public interface RequestCallback {
    @Deprecated
    String getErrorMessage(Loadable loadable);

    void onComplete(Loadable loadable);
}
