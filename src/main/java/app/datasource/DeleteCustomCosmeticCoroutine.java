/*
 * Deletes one custom cosmetic document from Firestore as a coroutine body. Both invoke and create
 * clone the lambda around a new continuation. invokeSuspend rethrows a failed resume value and
 * then issues the delete. No listener is attached and nothing awaits the result, so the returned
 * Task is the only way to learn whether the delete finished or failed.
 */
package app.datasource;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.mivivia.cosmetics.data.datasource.CosmeticsRemoteDataSource$deleteCustomCosmetic$2", f = "CosmeticsRemoteDataSource.kt", l = {}, m = "invokeSuspend")
public final class DeleteCustomCosmeticCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String cosmeticId;

    public final CosmeticsRemoteDataSource dataSource;

    @Override
    public final Object invoke(Object scope, Object completion) {
        DeleteCustomCosmeticCoroutine deleteCustomCosmeticCoroutine = new DeleteCustomCosmeticCoroutine(this.dataSource, this.cosmeticId, (Continuation) completion);
        return deleteCustomCosmeticCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Only the id is needed. The path is ROOT_COLLECTION/{current
        // lastQuery}/custom_cosmetics/{cosmeticId}, the same one AddCustomCosmeticCoroutine writes
        // to. An add and a later delete therefore reach the same document only while lastQuery is
        // unchanged between them.
        return this.dataSource.firestore.collection(CosmeticsRemoteDataSource.ROOT_COLLECTION).document(this.dataSource.lastQuery).collection("custom_cosmetics").document(this.cosmeticId).delete();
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
