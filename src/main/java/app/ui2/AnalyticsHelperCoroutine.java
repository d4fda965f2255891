package app.ui2;

import continuation.Continuation;

import core.Unit;

import functions.Function2;

import app.detail.coroutines.SerializationHelpers;

import suspend.DebugMetadata;
import suspend.SuspendLambda;

@DebugMetadata(c = "com.mivivia.cosmetics.util.FirebaseAnalyticsHelper$1", f = "FirebaseAnalyticsHelper.kt", l = {}, m = "invokeSuspend")
public final class AnalyticsHelperCoroutine extends SuspendLambda implements Function2 {
    @Override
    public final Object invoke(final Object channelId, final Object receivers) {
        return new AnalyticsHelperCoroutine((Continuation) receivers).invokeSuspend(Unit.INSTANCE);
    }

    public AnalyticsHelperCoroutine(final Continuation<? super AnalyticsHelperCoroutine> continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation<Unit> create(final Object interstitial, final Continuation<?> continuation) {
        return new AnalyticsHelperCoroutine(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        SerializationHelpers.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
