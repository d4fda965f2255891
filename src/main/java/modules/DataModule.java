package modules;

/**
 * The data module instance that the application component is built with.
 */
public final class DataModule {
}
