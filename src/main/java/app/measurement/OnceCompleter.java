/*
 * A shared value supplier and completion handler. createValue returns the current value from
 * Flags.INSTANCE. onComplete runs a token's callback with the token's value at most once, using
 * the token's done flag.
 */
package app.measurement;

import measurementapi.Flags;

import completion.CallbackHandler;
import completion.Completion;
import completion.CompletionToken;
import completion.ValueFactory;

public final class OnceCompleter implements ValueSupplier, Completion {
    public static final OnceCompleter INSTANCE = new OnceCompleter();

    public static final ValueFactory
                        FACTORY = new ValueFactory(1);

    public static final OnceCompleter
                               ALTERNATE_INSTANCE = new OnceCompleter();

    public static final CallbackHandler
                               CALLBACK = new CallbackHandler(3);

    @Override
    public Object createValue() {
        ConfigFlag flag = ConfigFlags.DEFAULT_FLAG;
        return Flags.INSTANCE.get().getValue();
    }

    @Override
    public void onComplete(Object o) {
        CompletionToken token = (CompletionToken) o;
        // The flag is set after handle returns, so if handle throws, done stays false and a later
        // call runs it again.
        if (!token.done) {
            token.callback.handle(token.value);
            token.done = true;
        }
    }
}
