/*
 * The activity's generated component is cast to this callback so it can run injection.
 */
package app.hotdeal;

public interface ActivityInjector {
    void inject();
}
