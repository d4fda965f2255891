/*
 * Writes one user-defined Cosmetic to Firestore from a coroutine body. invoke and create each copy
 * this lambda around a new continuation. invokeSuspend then builds the document path from the data
 * source's shared firestore instance and its lastQuery as they are at that moment, and starts the
 * write. The body never suspends: it returns the write's Task instead of waiting, so success is
 * seen only through the attached CosmeticWriteListener.
 */
package app.datasource;

import com.mivivia.cosmetics.shared.model.Cosmetic;

import com.google.android.gms.tasks.Task;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.mivivia.cosmetics.data.datasource.CosmeticsRemoteDataSource$addCustomCosmetic$2", f = "CosmeticsRemoteDataSource.kt", l = {}, m = "invokeSuspend")
public final class AddCustomCosmeticCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Cosmetic cosmetic;

    public final CosmeticsRemoteDataSource dataSource;

    @Override
    public final Object invoke(Object scope, Object completion) {
        AddCustomCosmeticCoroutine addCustomCosmeticCoroutine = new AddCustomCosmeticCoroutine(this.dataSource, this.cosmetic, (Continuation) completion);
        return addCustomCosmeticCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the value this body is resumed with is a failure. invoke passes Unit, so
        // the body runs on.
        ResultKt.throwOnFailure(result);
        // Targets ROOT_COLLECTION/{lastQuery}/custom_cosmetics/{cosmetic id}. set replaces any
        // existing document with that id wholesale.
        Task<Void> task = this.dataSource.firestore.collection(CosmeticsRemoteDataSource.ROOT_COLLECTION).document(this.dataSource.lastQuery).collection("custom_cosmetics").document(this.cosmetic.getId()).set(this.cosmetic);
        return task.addOnSuccessListener(new CosmeticWriteListener(this.cosmetic));
    }

    public AddCustomCosmeticCoroutine(CosmeticsRemoteDataSource cosmeticsRemoteDataSource, Cosmetic cosmetic, Continuation<? super AddCustomCosmeticCoroutine> continuation) {
        // Arity 2 matches the scope and completion pair that invoke receives.
        super(2, (Continuation) continuation);
        this.dataSource = cosmeticsRemoteDataSource;
        this.cosmetic = cosmetic;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AddCustomCosmeticCoroutine(this.dataSource, this.cosmetic, (Continuation) completion);
    }
}
