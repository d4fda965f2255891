/*
 * Removes one stored cosmetic document from Firestore as a coroutine body. invoke and create copy
 * the lambda onto a new continuation, and invokeSuspend runs in one pass without suspending. After
 * rethrowing a failed resume value, it starts the delete and returns its Task directly. No
 * listener is attached, so success or failure shows only on that Task.
 */
package app.datasource;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.mivivia.cosmetics.data.datasource.CosmeticsRemoteDataSource$deleteStoredCosmetic$2", f = "CosmeticsRemoteDataSource.kt", l = {}, m = "invokeSuspend")
public final class DeleteStoredCosmeticCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String cosmeticId;

    public final CosmeticsRemoteDataSource dataSource;

    @Override
    public final Object invoke(Object scope, Object completion) {
        DeleteStoredCosmeticCoroutine deleteStoredCosmeticCoroutine = new DeleteStoredCosmeticCoroutine(this.dataSource, this.cosmeticId, (Continuation) completion);
        return deleteStoredCosmeticCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The path is ROOT_COLLECTION/{lastQuery}/cosmetics/{cosmeticId}, mirroring where
        // AddStoredCosmeticCoroutine writes. lastQuery is read at run time, so a change between
        // the add and this call points the delete at a different parent document.
        return this.dataSource.firestore.collection(CosmeticsRemoteDataSource.ROOT_COLLECTION).document(this.dataSource.lastQuery).collection("cosmetics").document(this.cosmeticId).delete();
    }

    public DeleteStoredCosmeticCoroutine(CosmeticsRemoteDataSource cosmeticsRemoteDataSource, String cosmeticId, Continuation<? super DeleteStoredCosmeticCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.dataSource = cosmeticsRemoteDataSource;
        this.cosmeticId = cosmeticId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DeleteStoredCosmeticCoroutine(this.dataSource, this.cosmeticId, (Continuation) completion);
    }
}
