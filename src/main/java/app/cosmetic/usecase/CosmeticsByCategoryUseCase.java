/*
 * Turns a category id into a flow of that category's cosmetics. createFlow checks the id, asks the
 * store to observe that category, and wraps the resulting flow in a
 * GetCosmeticsByCategoryIdFlowUseCase. The dispatcher given to the constructor goes to the base
 * class.
 */
package app.cosmetic.usecase;

import androidx.annotation.NonNull;

import com.mivivia.cosmetics.shared.model.Cosmetic;

import app.cosmetics.data.CosmeticStore;
import java.util.List;
import kotlinx.coroutines.CoroutineDispatcher;
import usecase.FlowUseCase;

/**
 * 카테고리에 속한 [Cosmetic] 목록을 가져오는 use_case 입니다. 파라미터로 카테고리 id를 받습니다.
 */
public final class CosmeticsByCategoryUseCase extends FlowUseCase<String, List<Cosmetic>> {
    @NonNull 
	public final CosmeticStore cosmeticStore;

    public CosmeticsByCategoryUseCase(@NonNull CosmeticStore paramCosmeticStore, @NonNull CoroutineDispatcher coroutineContext) {
        super(coroutineContext);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramCosmeticStore, "cosmeticRepository");
        cosmeticStore = paramCosmeticStore;
    }

    @NonNull
    @Override
    public kotlinx.coroutines.flow.Flow createFlow(@NonNull String categoryId) {
        // A null id throws here, before the store is asked for anything.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        kotlinx.coroutines.flow.Flow<List<Cosmetic>> process = cosmeticStore.observeCosmetics(categoryId);
        return new GetCosmeticsByCategoryIdFlowUseCase(process);
    }
}
