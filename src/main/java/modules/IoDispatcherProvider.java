package modules;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher for disk and network work that the application component hands to its use cases.
 */
public final class IoDispatcherProvider {
    public static CoroutineDispatcher provide() {
        return Dispatchers.getIO();
    }
}
