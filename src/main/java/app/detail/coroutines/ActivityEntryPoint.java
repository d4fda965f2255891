/*
 * Injection hook that ContextAvailableListener calls on an activity's generated component.
 */
package app.detail.coroutines;

public interface ActivityEntryPoint {

  void inject();
}
