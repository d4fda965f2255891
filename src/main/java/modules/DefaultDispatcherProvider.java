package modules;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher for CPU work that the application component hands to its use cases.
 */
public final class DefaultDispatcherProvider {
    public static CoroutineDispatcher provide() {
        return Dispatchers.getDefault();
    }
}
