/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package app.ui.list;

public interface Action {
    void run();
}
