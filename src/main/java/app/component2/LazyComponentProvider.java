/*
 * Creates a holder's component on first use and shares it across threads without a lock. The first
 * caller swaps a PendingCreation marker into the holder by compare-and-set and builds the
 * component. It then stores the result in the marker and releases its latch. Callers that meet the
 * marker block in awaitResult until then. A failed creation resets the holder to null, so a later
 * call retries, while waiters on that marker rethrow the failure.
 */
package app.component2;

import android.content.Context;
import android.os.StrictMode;

import app.component.ComponentHolder;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.ResultKt;

import kotlin.Result;

public final class LazyComponentProvider implements ComponentProvider {
   /**
    * No setup or teardown is needed, so both hooks do nothing.
    */
   @Override
   public final void dispose() {
   }

   @Override
   public final void initialize() {
   }

   @Override
   public final <T> T get(Context context, ComponentHolder<T> holder) {
      Object current = holder.value;
      if (current == null) {
         PendingCreation pendingCreation = new PendingCreation();

         // Publish the pending marker, or return the value another thread already published.
         while (true) {
            AtomicReferenceFieldUpdater updater = ComponentHolder.UPDATER;
            boolean claimed;
            while (true) {
               // The compare-and-set succeeds only while the holder is empty; if it fails yet the
               // value reads null again, the inner loop retries instead of treating the slot as
               // taken.
               if (updater.compareAndSet(holder, null, pendingCreation)) {
                  claimed = true;
                  break;
               }
               if (updater.get(holder) != null) {
                  claimed = false;
                  break;
               }
            }
            if (claimed) {
               break;
            }
            // Another thread claimed the holder, so this is its marker or its finished component;
            // if it was cleared after a failed creation, the outer loop tries to claim it again.
            Object existing = holder.value;
            if (existing != null) {
               return existing instanceof PendingCreation ? ((PendingCreation)existing).awaitResult() : (T)existing;
            }
         }

         Object created;
         try {
            // Any throwable is captured as a Result failure instead of escaping, so the latch
            // below is still released and waiters never block forever.
            Context applicationContext = context.getApplicationContext();
            created = holder.create(applicationContext);
         } catch (Throwable e) {
            created = ResultKt.createFailure(e);
         }

         // The result is written before the countdown, so awaitResult reads it once await returns.
         pendingCreation.result = created;
         pendingCreation.latch.countDown();
         // Only a successful value stays in the holder; a failure clears it for a later retry and
         // is then rethrown to this caller.
         holder.value = !(created instanceof Result.Failure) ? created : null;
         ResultKt.throwOnFailure(created);
         return (T)created;
      } else {
         // A finished value returns at once; a marker means creation is in progress, so wait for
         // it.
         return current instanceof PendingCreation ? ((PendingCreation)current).awaitResult() : (T)current;
      }
   }

   /**
    * One-shot handoff between the creating thread and its waiters: result is set once, then the
    * latch drops to zero.
    */
   public static final class PendingCreation {
      public Object result;
      public final CountDownLatch latch = new CountDownLatch(1);

      /**
       * Flagged to StrictMode as a slow call; an interrupt from await or a stored failure
       * propagates unchecked through sneakyThrow.
       */
      public final <T> T awaitResult() {
         try {
            StrictMode.noteSlowCall("Waiting for component creation.");
            latch.await();
            Object value = result;
            ResultKt.throwOnFailure(value);
            return (T)value;
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      // Rethrows checked exceptions such as InterruptedException without declaring them.
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         throw (T)thrown;
      }
   }
}
