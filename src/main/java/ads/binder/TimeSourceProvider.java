/*
 * Each get reads the EncoderState from the wrapped provider and returns its current() value;
 * nothing is stored between calls.
 */
package ads.binder;

public final class TimeSourceProvider implements ValueFactory<common.TimeSourceValue> {
   public final ValueProvider<EncoderState> timeProvider;

   @Override
   public final common.TimeSourceValue get() {
      return this.timeProvider.get().current();
   }

   public TimeSourceProvider(ValueProvider timeProvider) {
      this.timeProvider = timeProvider;
   }
}
