package app.di;

/**
 * The application component's injector: CosmeticsApplicationBase calls it once in onCreate.
 */
public interface AppComponentBase {
    void injectCosmeticsApplication();
}
