/*
 * Component contract that exposes the fragment injection entry point.
 */
package app.search.ui;

public interface FragmentComponent {
  void inject();
}
