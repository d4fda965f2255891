/*
 * Static helpers: a memoized component provider, a mapping from a one-based join code to
 * Paint.Join, and a one-element iterator of component providers.
 */
package di;

import android.graphics.Paint;

import app.component2.ComponentProvider;
import app.component2.LazyComponentProvider;

import app.di.ApplicationComponent;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class ProviderFactory {
  public static Provider create(
    ApplicationComponent component, 
    int id
  ) {
    // DoubleCheck makes the wrapped provider build its value once and return that same instance
    // afterwards.
    return DoubleCheck.provider(
      new ApplicationComponent.SingletonProvider<>(component, id));
  }
  
  // The join type arrives as its position plus one; 0 stands for no value.
  public static final Paint.Join toPaintJoin(int joinType) {
    if (joinType == 0) {
      // throw null raises a NullPointerException, so 0 never reaches the switch.
      throw null;
    }
    // Example: 3 becomes case 2, giving BEVEL. Negative codes and codes above 3 give null.
    switch (joinType - 1) {
      case 0:
        return Paint.Join.MITER;
      case 1:
        return Paint.Join.ROUND;
      case 2:
        return Paint.Join.BEVEL;
      default:
        return null;
    }
  }
  
  public static Iterator loadServices() {
    try {
      final ComponentProvider provider = new LazyComponentProvider();
      final ComponentProvider[] providers = new ComponentProvider[]{ provider };
      return Arrays.asList(providers).iterator();
    } catch 
    	(Throwable t) {
      // Any failure while building the provider surfaces as a ServiceConfigurationError, the error
      // type of Java service loading.
      throw new ServiceConfigurationError(t.getMessage(), t);
    }
  }
}
