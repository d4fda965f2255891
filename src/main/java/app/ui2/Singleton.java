/*
 * One eagerly created shared instance; the class declares no other members.
 */
package app.ui2;

public final class Singleton {
    public static final Singleton INSTANCE;

    static {
        INSTANCE = new Singleton();
    }
}
