/*
 * Resolver type whose nested Consumer receives a Supplier of values.
 */
package app.provider;

public interface Resolver<T> {
    interface Consumer<T> {
        void accept(Supplier<T> args);
    }
}
