/*
 * Minimal provider interface; get returns a value of type T.
 */
package app.provider;

public interface Supplier<T> {
    T get();
}
