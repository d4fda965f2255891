/*
 * Holds a single nested no-argument completion callback, and the outer interface declares nothing
 * itself.
 */
package app.firestore;

public interface Callbacks {

    interface Callback {
        void onComplete();
    }
}
