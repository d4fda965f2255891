package app.datasource;

import com.mivivia.cosmetics.shared.model.Cosmetic;

import app.detail.coroutines.g0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.mivivia.cosmetics.data.datasource.CosmeticsRemoteDataSource$addCustomCosmetic$2", f = "CosmeticsRemoteDataSource.kt", l = {}, m = "invokeSuspend")
public final class AddCustomCosmeticCoroutine extends SuspendLambda implements Function2 {

    public final Cosmetic cosmetic;

    public final CosmeticsRemoteDataSource dataSource;

    @Override
    public final Object invoke(Object scope, Object completion) {
        AddCustomCosmeticCoroutine addCustomCosmeticCoroutine = new AddCustomCosmeticCoroutine(this.dataSource, this.cosmetic, (Continuation) completion);
        return addCustomCosmeticCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        g0_2.F(result);
        n8.i_2 task = this.dataSource.firestore.a().b(this.dataSource.lastQuery).a("custom_cosmetics").b(this.cosmetic.getId()).c(this.cosmetic);
        return task.c(new f5.n_2(this.cosmetic, 5));
    }

    public AddCustomCosmeticCoroutine(CosmeticsRemoteDataSource cosmeticsRemoteDataSource, Cosmetic cosmetic, Continuation<? super AddCustomCosmeticCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.dataSource = cosmeticsRemoteDataSource;
        this.cosmetic = cosmetic;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AddCustomCosmeticCoroutine(this.dataSource, this.cosmetic, (Continuation) completion);
    }
}
