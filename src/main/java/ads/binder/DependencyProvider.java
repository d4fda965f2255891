/*
 * Value factory whose get builds one of seven kinds of object, chosen by the kind field, from up
 * to three stored dependencies. Some branches call get on a dependency, while others cast the
 * dependency itself to a narrower interface. The constructor arguments must therefore match what
 * the chosen branch casts to, or get fails with ClassCastException. The second constructor fixes
 * kind at 6, which falls to the default branch, and fills secondary with the shared bindings.
 */
package ads.binder;

import android.content.Context;

import java.math.BigInteger;
import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

public final class DependencyProvider implements ValueFactory {
    public final ValueProvider primary;
    public final ValueProvider secondary;
    public final Object source;
    public final int kind;

    /**
     * The third provider is stored as source. Any kind outside 0 to 5 uses the default branch.
     */
    public DependencyProvider(ValueProvider variant, ValueProvider second, ValueProvider preference, int kind) {
        this.kind = kind;
        this.primary = variant;
        this.secondary = second;
        this.source = preference;
    }

    public DependencyProvider(ListenerSetModule preference, ValueProvider variant) {
        SharedSource fallback = core.SharedBindings.INSTANCE;
        this.kind = 6;
        this.source = preference;
        this.primary = variant;
        this.secondary = fallback;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                ConfigListener binding = (ConfigListener) primary.get();
                CallbackExecutor callbackExecutor = CallbackExecutors.DEFAULT;
                common.Checks.requirePresent(callbackExecutor);
                Set set;
                // A null JSON value from source gives an empty set. Otherwise the result is a
                // one-element set binding the listener to the default callback executor.
                if ((JSONObject) ((ValueProvider) source).get() == null) {
                    set = Collections.emptySet();
                } else {
                    set = Collections.singleton(new ListenerBinding<>(binding, callbackExecutor));
                }
                common.Checks.requirePresent(set);
                return set;
            }
            case 1: {
                events.EventBus eventBus = (events.EventBus) primary.get();
                RequestContext id = ((RequestContextProvider) secondary).get();
                String appId = ((AdUnitProvider) (ValueProvider) source).adUnit().appId;
                SequenceGenerator seqIdGen = id.sequence;
                String seq;
                // Reading, incrementing and recording under the generator's lock gives each record
                // its own number. With next at 41, this returns "41" and leaves next at 42 and
                // last at "41".
                synchronized (seqIdGen) {
                    seq = ((BigInteger) seqIdGen.next).toString();
                    seqIdGen.next = ((BigInteger) seqIdGen.next).add(BigInteger.ONE);
                    seqIdGen.last = seq;
                }
                return new EventRecord(eventBus, id, seq, appId);
            }
            case 2: {
                // Here primary and source are used through their own methods, not through get.
                String token = ((TokenProvider) primary).token();
                QueueProcessor processor = (QueueProcessor) secondary.get();
                RequestQueue queue = ((RequestQueueProvider) (ValueProvider) source).queue();
                return new QueuedDispatch(token, processor, queue);
            }
            case 3: {
                ListenerSource provider = (ListenerSource) primary.get();
                CallbackExecutor callbackExecutor = CallbackExecutors.DEFAULT;
                common.Checks.requirePresent(callbackExecutor);
                RequestTracker flow = (RequestTracker) ((ValueProvider) source).get();
                Flag experiment = Flags.ALTERNATE_LISTENER;
                // The ALTERNATE_LISTENER flag is read on every get. It decides whether the tracker
                // from source or the listener from primary is bound.
                return FlagRegistry.instance.reader.read(experiment).booleanValue()
                        ? new ListenerBinding<>(flow, callbackExecutor)
                        : new ListenerBinding<>(provider, callbackExecutor);
            }
            case 4: {
                Loadable builder = (Loadable) primary.get();
                RequestCallback handler = (RequestCallback) secondary.get();
                RequestContext id = ((RequestContextProvider) (ValueProvider) source).get();
                return new RequestTracker(builder, handler, id);
            }
            case 5: {
                AdRegistry registry = (AdRegistry) primary.get();
                CallbackExecutor callbackExecutor = CallbackExecutors.DEFAULT;
                common.Checks.requirePresent(callbackExecutor);
                Context appCtx = ((ContextProvider) (ValueProvider) source).context();
                return new AdContextBinding(registry, callbackExecutor, appCtx);
            }
            default: {
                // Also reached by the second constructor; source is not read here.
                DataRefresher dataRefresher = (DataRefresher) primary.get();
                CallbackExecutor callbackExecutor = CallbackExecutors.DEFAULT;
                common.Checks.requirePresent(callbackExecutor);
                Set set = ListenerSetModule.singletonOf(dataRefresher, callbackExecutor);
                common.Checks.requirePresent(set);
                return set;
            }
        }
    }
}
