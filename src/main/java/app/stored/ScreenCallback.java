/*
 * Single-method callback that receives a category fragment through onAttached.
 */
package app.stored;

public interface ScreenCallback {
    void onAttached(CategoryFragment fragment);
}
