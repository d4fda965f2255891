/*
 * Component contract that exposes the activity injection entry point.
 */
package app.search.ui;

public interface ActivityComponent {
  void inject();
}
