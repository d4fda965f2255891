package modules;

/**
 * The application module instance that the application component is built with.
 */
public final class AppModule {
}
