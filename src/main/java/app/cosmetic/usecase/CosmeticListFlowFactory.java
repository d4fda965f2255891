/*
 * Builds a flow-based use case from one of two sources, and the constructor that is called decides
 * which. A cosmetic store yields the stored cosmetics of a category. A preference store yields
 * whether hot deals are on. Each constructor sets kind and source together, and createFlow
 * switches on kind to cast the source and the parameter, then wraps the store's flow in the
 * matching use case.
 */
package app.cosmetic.usecase;

import androidx.annotation.NonNull;

import com.mivivia.cosmetics.shared.model.StoredCosmetic;

import app.cosmetics.data.CosmeticStore;
import app.cosmetics.data.PreferenceStore;
import java.util.List;
import kotlinx.coroutines.CoroutineDispatcher;
import domain.usecase.prefs.GetSupportHotDealFlowUseCase;
import usecase.FlowUseCase;

/**
 * 카테고리에 저장된 [StoredCosmetic] List 데이터를 가져오거나, 핫딜 지원 여부를 가져오는 use_case 입니다.
 */
public final class CosmeticListFlowFactory extends FlowUseCase {
    /** 0: 화장품 저장소에서 읽음, 1: 설정 저장소에서 읽음 */
    public final int kind;
    /**
     * Holds a CosmeticStore when kind is 0 and a PreferenceStore when kind is 1; the casts in
     * createFlow depend on this pairing.
     */
    @NonNull
    public final Object source;

    public CosmeticListFlowFactory(@NonNull CosmeticStore cosmeticStorage, @NonNull CoroutineDispatcher coroutineContext) {
        super(coroutineContext);
        kind = 0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cosmeticStorage, "cosmeticRepository");
        this.source = cosmeticStorage;
    }

    @Override
    @NonNull
    public kotlinx.coroutines.flow.Flow createFlow(@NonNull Object parameters) {
        // Every kind other than 0 takes the preference branch. That branch expects kotlin.Unit as
        // the parameter and uses it only for the null check.
        switch (kind) {
            case 0:
                {
                    String categoryId = (String) parameters;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryId, "categoryId");
                    kotlinx.coroutines.flow.Flow<List<StoredCosmetic>> process = ((CosmeticStore) source).observeStoredCosmetics(categoryId);
                    return new GetStoredCosmeticsByCategoryIdFlowUseCase(process);
                }
            default:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) parameters, "parameters");
                    kotlinx.coroutines.flow.Flow<Boolean> process = ((PreferenceStore) source).observeHotDealOn();
                    return new GetSupportHotDealFlowUseCase(process);
                }
        }
    }

    public CosmeticListFlowFactory(@NonNull PreferenceStore preferenceStorage, @NonNull CoroutineDispatcher coroutineContext) {
        super(coroutineContext);
        kind = 1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferenceStorage, "preferenceStorage");
        this.source = preferenceStorage;
    }
}
