/*
 * Injection entry point that ActivityContextListener casts the generated component to.
 */
package app.ui.main;

public interface StartupCallback {

    void inject();
}
