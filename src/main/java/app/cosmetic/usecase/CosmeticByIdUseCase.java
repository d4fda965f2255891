/*
 * Loads a single cosmetic by id as a suspending use case. The dispatcher goes to the base class,
 * and execute passes the id string and continuation straight to the store's getCosmetic, returning
 * its result or suspension marker unchanged.
 */
package app.cosmetic.usecase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivivia.cosmetics.shared.model.Cosmetic;

import app.cosmetics.data.CosmeticStore;
import kotlinx.coroutines.CoroutineDispatcher;
import usecase.CoroutineUseCase;

/**
 * 하나의 [Cosmetic] 데이터를 가져오는 use_case 입니다. 파라미터로 화장품 id를 받습니다.
 */
public final class CosmeticByIdUseCase extends CoroutineUseCase<String, Cosmetic> {
    @NonNull 
	public final CosmeticStore cosmeticStore;

    public CosmeticByIdUseCase(@NonNull CosmeticStore cosmeticStore, CoroutineDispatcher coroutineContext) {
        super(coroutineContext);
        // A null store throws here, and the message names cosmeticRepository rather than the
        // field.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cosmeticStore, "cosmeticRepository");
        this.cosmeticStore = cosmeticStore;
    }

    @Nullable
    @Override
    public Object execute(@NonNull String parameters, @NonNull kotlin.coroutines.Continuation continuation) {
        return cosmeticStore.getCosmetic(parameters, continuation);
    }
}
