package app.datasource;

import com.mivivia.cosmetics.shared.model.StoredCosmetic;

import app.detail.coroutines.g0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import m2.c0_2;

@DebugMetadata(c = "com.mivivia.cosmetics.data.datasource.CosmeticsRemoteDataSource$addStoredCosmetic$2", f = "CosmeticsRemoteDataSource.kt", l = {}, m = "invokeSuspend")
public final class AddStoredCosmeticCoroutine extends SuspendLambda implements Function2 {

    public final StoredCosmetic storedCosmetic;

    public final CosmeticsRemoteDataSource dataSource;

    @Override
    public final Object invoke(Object scope, Object completion) {
        AddStoredCosmeticCoroutine addStoredCosmeticCoroutine = new AddStoredCosmeticCoroutine(this.dataSource, this.storedCosmetic, (Continuation) completion);
        return addStoredCosmeticCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        g0_2.F(result);
        n8.i_2 task = this.dataSource.firestore.a().b(this.dataSource.lastQuery).a("cosmetics").b(this.storedCosmetic.getId()).c(this.storedCosmetic);
        return task.c(new c0_2(this.storedCosmetic, 6));
    }

    public AddStoredCosmeticCoroutine(CosmeticsRemoteDataSource cosmeticsRemoteDataSource, StoredCosmetic storedCosmetic, Continuation<? super AddStoredCosmeticCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.dataSource = cosmeticsRemoteDataSource;
        this.storedCosmetic = storedCosmetic;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AddStoredCosmeticCoroutine(this.dataSource, this.storedCosmetic, (Continuation) completion);
    }
}
