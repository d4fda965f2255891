/*
 * Picks the app's single ComponentProvider once, during class initialization, from the services
 * ProviderFactory loads; the first one found is initialized and stored in provider.
 */
package app.component2;

import java.util.Iterator;

import di.ProviderFactory;

public final class ComponentProviderLoader {
   public static final ComponentProvider provider;

   static {
      Iterator iterator = ProviderFactory.loadServices();
      Object first;
      if (!iterator.hasNext()) {
         first = null;
      } else {
         first = iterator.next();
         if (iterator.hasNext()) {
            ((ComponentProvider)first).dispose();

            do {
               ((ComponentProvider)iterator.next()).dispose();
            } while (iterator.hasNext());
         }
      }

      Object chosen = first;
      if (chosen != null) {
         ((ComponentProvider)chosen).initialize();
      }

      // With no service found, chosen stays null and class initialization fails with this Error,
      // so provider is never set.
      if (chosen == null) {
         throw new Error("Failed to load ComponentProvider.");
      } else {
         provider = (ComponentProvider)chosen;
      }
   }
}
