package app.tasks;

import android.content.Context;

import java.util.HashMap;

/**
 * Holds a {@link Context} and a name used by a {@link TaskCache}.
 */
public final class CacheKey {

  public static final HashMap REGISTRY = new HashMap<>();

  public final Context context;

  public final String name;

  /**
   * Constructs an instance with a context and a name.
   *
   * @param context the context.
   * @param name the name.
   */
  public CacheKey(Context context, String name) {
    this.context = context;
    this.name = name;
  }

}
