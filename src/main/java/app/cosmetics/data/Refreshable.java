/*
 * Declares one argument-free load call that returns a plain Object and takes no Continuation, so
 * it is not a suspend function.
 */
package app.cosmetics.data;

public interface Refreshable {
    Object load();
}
