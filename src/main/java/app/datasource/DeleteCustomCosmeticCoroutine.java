package app.datasource;

import app.detail.coroutines.g0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.mivivia.cosmetics.data.datasource.CosmeticsRemoteDataSource$deleteCustomCosmetic$2", f = "CosmeticsRemoteDataSource.kt", l = {}, m = "invokeSuspend")
public final class DeleteCustomCosmeticCoroutine extends SuspendLambda implements Function2 {

    public final String cosmeticId;

    public final CosmeticsRemoteDataSource dataSource;

    @Override
    public final Object invoke(Object scope, Object completion) {
        DeleteCustomCosmeticCoroutine deleteCustomCosmeticCoroutine = new DeleteCustomCosmeticCoroutine(this.dataSource, this.cosmeticId, (Continuation) completion);
        return deleteCustomCosmeticCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        g0_2.F(result);
        return this.dataSource.firestore.a().b(this.dataSource.lastQuery).a("custom_cosmetics").b(this.cosmeticId).b();
    }

    public DeleteCustomCosmeticCoroutine(CosmeticsRemoteDataSource cosmeticsRemoteDataSource, String cosmeticId, Continuation<? super DeleteCustomCosmeticCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.dataSource = cosmeticsRemoteDataSource;
        this.cosmeticId = cosmeticId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DeleteCustomCosmeticCoroutine(this.dataSource, this.cosmeticId, (Continuation) completion);
    }
}
