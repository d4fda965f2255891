/*
 * A two-argument suspend lambda that the AnalyticsHelper constructor launches. When run, it only
 * rethrows a failed input result; otherwise it completes with Unit at once. invoke and create each
 * build a fresh instance bound to the continuation they are given.
 */
package app.ui2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.mivivia.cosmetics.util.FirebaseAnalyticsHelper$1", f = "FirebaseAnalyticsHelper.kt", l = {}, m = "invokeSuspend")
public final class AnalyticsHelperCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(final Object channelId, final Object receivers) {
        // The second argument is the continuation; the first is ignored.
        return new AnalyticsHelperCoroutine((Continuation) receivers).invokeSuspend(Unit.INSTANCE);
    }

    public AnalyticsHelperCoroutine(final Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation<Unit> create(final Object interstitial, final Continuation<?> continuation) {
        return (Continuation) new AnalyticsHelperCoroutine(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        // Rethrows when obj carries a failure; otherwise it returns Unit without suspending.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
