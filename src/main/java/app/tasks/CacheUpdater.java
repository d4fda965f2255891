package app.tasks;

import n8.a0_2;
import n8.h_2;
import n8.i_2;
import n8.l_2;

/**
 * A {@link h_2} used in a {@link i_2#r} chain. When storing is enabled it replaces the cached
 * task of its {@link TaskCache} with a task holding the given value, and it returns a task
 * holding that value.
 */
public final class CacheUpdater implements h_2 {

  public final TaskCache cache;

  public final CacheEntry value;

  public final boolean storeResult;

  /**
   * Initializes a continuation that stores the given value in the cache.
   *
   * @param cache the {@link TaskCache} whose cached task is replaced.
   * @param value the value to be provided as the result.
   */
  public CacheUpdater(TaskCache cache, CacheEntry value) {
    this.cache = cache;
    this.storeResult = true;
    this.value = value;
  }

  @Override
  public i_2 e(Object ignore) {
    if (storeResult) {
      synchronized (cache) {
        cache.task = (a0_2) l_2.e(value);
      }
    }
    return l_2.e(value);
  }
}
