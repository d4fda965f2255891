/*
 * Saves one StoredCosmetic to Firestore from inside a coroutine. A call to invoke builds a fresh
 * copy bound to the given completion and runs invokeSuspend on it at once. That method rethrows a
 * failed resume value, writes the object, and hands back the pending Task with a success listener
 * attached. Nothing here waits for the write, so the coroutine's value is the Task itself and not
 * the stored data.
 */
package app.datasource;

import com.mivivia.cosmetics.shared.model.StoredCosmetic;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.google.android.gms.tasks.Task;

@DebugMetadata(c = "com.mivivia.cosmetics.data.datasource.CosmeticsRemoteDataSource$addStoredCosmetic$2", f = "CosmeticsRemoteDataSource.kt", l = {}, m = "invokeSuspend")
public final class AddStoredCosmeticCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StoredCosmetic storedCosmetic;

    public final CosmeticsRemoteDataSource dataSource;

    @Override
    public final Object invoke(Object scope, Object completion) {
        AddStoredCosmeticCoroutine addStoredCosmeticCoroutine = new AddStoredCosmeticCoroutine(this.dataSource, this.storedCosmetic, (Continuation) completion);
        return addStoredCosmeticCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The path is ROOT_COLLECTION/{lastQuery}/cosmetics/{id}. lastQuery is read when this body
        // runs, not when the lambda was built. set overwrites a document with the same id
        // completely.
        Task<Void> task = this.dataSource.firestore.collection(CosmeticsRemoteDataSource.ROOT_COLLECTION).document(this.dataSource.lastQuery).collection("cosmetics").document(this.storedCosmetic.getId()).set(this.storedCosmetic);
        return task.addOnSuccessListener(new CosmeticWriteListener(this.storedCosmetic));
    }

    public AddStoredCosmeticCoroutine(CosmeticsRemoteDataSource cosmeticsRemoteDataSource, StoredCosmetic storedCosmetic, Continuation<? super AddStoredCosmeticCoroutine> continuation) {
        // The two fields are fixed here; create and invoke pass them unchanged to each copy.
        super(2, (Continuation) continuation);
        this.dataSource = cosmeticsRemoteDataSource;
        this.storedCosmetic = storedCosmetic;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AddStoredCosmeticCoroutine(this.dataSource, this.storedCosmetic, (Continuation) completion);
    }
}
