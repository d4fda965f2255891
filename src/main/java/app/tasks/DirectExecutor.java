package app.tasks;

import java.util.concurrent.Executor;

/** An implementation of {@code Executor} which simply executes the given {@code Runnable}. */
public final class DirectExecutor implements Executor {

  public static final DirectExecutor INSTANCE = new DirectExecutor();

  @Override
  public final void execute(Runnable r) {
    r.run();
  }
}
