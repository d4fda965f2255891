package app.tasks;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import n8.a0_2;
import n8.i_2;
import n8.l_2;

import ya.h_2;

/**
 * A cache that manages a single task for a {@link CacheKey}.
 */
public final class TaskCache {

  public static final HashMap REGISTRY = new HashMap<>();

  public static final DirectExecutor DIRECT_EXECUTOR = DirectExecutor.INSTANCE;

  public final ExecutorService executor;

  public a0_2 task;

  public final CacheKey key;

  public TaskCache(ExecutorService executor, CacheKey key) {
    this.executor = executor;
    this.key = key;
    this.task = null;
  }

  /**
   * Returns the currently cached task or starts a new one on the executor.
   * @return the requested task.
   */
  public synchronized i_2<CacheEntry> getTask() {

    // Initialize the task cache if the current task is found to be either not initialized,
    // or if the task was completed unsuccessfully.
    boolean available = task != null && !(task.p() && !task.q());

    if (!available) {
      task = (a0_2) l_2.c(executor, new h_2(key, 1));
    }

    return task;
  }

  /**
   * Starts a task for the given value on the executor and, once it succeeds, caches the value
   * as the current task.
   *
   * @return a task that resolves to the given value.
   */
  public i_2<CacheEntry> fetchAsync(CacheEntry cacheProvider) {
    i_2 task = (
        l_2.c(executor, new gc.a_2(this, cacheProvider, 1))
            .r(executor, new CacheUpdater(this, cacheProvider)));
    return task;
  }

  /**
   * Block on a task and return the result, throwing exceptions and timing out if necessary.
   *
   * @param task that is being awaited for completion.
   * @return the result of the completed task.
   * @throws ExecutionException if the task failed to execute.
   * @throws InterruptedException if that the wait was interrupted.
   * @throws TimeoutException if the task does not complete within five seconds.
   */
  public static Object await(i_2 task)
      throws ExecutionException, InterruptedException, TimeoutException {

    await(task, 5, TimeUnit.SECONDS);

    if (task.q()) {
      return task.m();
    }
    throw new ExecutionException(task.l());
  }

  private static void await(final i_2 task, long timeout, TimeUnit units)
          throws TimeoutException, InterruptedException {

    Waiter waiter = new Waiter();

    task.f(DIRECT_EXECUTOR, waiter);
    task.d(DIRECT_EXECUTOR, waiter);
    task.a(DIRECT_EXECUTOR, waiter);

    if (!waiter.latch.await(timeout, units)) {
      throw new TimeoutException("Task await timed out.");
    }
  }

  /**
   * Releases a waiting thread on the first completion callback of a task.
   */
  public static final class Waiter<TResult> implements n8.f_2<TResult>,
          n8.e_2, n8.c_2 {

    public final CountDownLatch latch;

    public Waiter() {
      this.latch = new CountDownLatch(1);
    }

    @Override public void a(TResult result) {
      latch.countDown();
    }

    @Override public void b() {
      latch.countDown();
    }

    @Override public void k(Exception e) {
      latch.countDown();
    }
  }
}
