/*
 * Builds a flow-based use case from one of two sources, fixed by the constructor. A cosmetic store
 * is observed for one stored cosmetic by id. A preference store is observed for the saved sorting
 * type as integers. kind and source are always set together, and createFlow switches on kind to
 * choose the casts and the wrapping use case.
 */
package app.cosmetic.usecase;

import androidx.annotation.NonNull;

import com.mivivia.cosmetics.shared.model.StoredCosmetic;

import app.cosmetics.data.CosmeticStore;
import app.cosmetics.data.PreferenceStore;
import kotlinx.coroutines.CoroutineDispatcher;
import domain.usecase.prefs.GetSortingTypeFlowUseCase;
import usecase.FlowUseCase;

/**
 * id 로 [StoredCosmetic] 하나를 가져오거나, 저장된 정렬 방식을 가져오는 use_case 입니다.
 */
public final class StoredCosmeticFlowFactory extends FlowUseCase {
    /** 0: 화장품 저장소에서 읽음, 1: 설정 저장소에서 읽음 */
    public final int kind;
    /**
     * A CosmeticStore when kind is 0 and a PreferenceStore when kind is 1; the casts below rely on
     * that pairing.
     */
    @NonNull
    public final Object source;

    public StoredCosmeticFlowFactory(@NonNull CosmeticStore cosmeticStorage, @NonNull CoroutineDispatcher coroutineContext) {
        super(coroutineContext);
        kind = 0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cosmeticStorage, "cosmeticRepository");
        this.source = cosmeticStorage;
    }

    @Override
    @NonNull
    public kotlinx.coroutines.flow.Flow createFlow(@NonNull Object parameters) {
        switch (kind) {
            case 0:
                {
                    // For kind 0 the parameter must be the id string, and it is null-checked
                    // before the store is queried.
                    String id = (String) parameters;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
                    kotlinx.coroutines.flow.Flow<StoredCosmetic> process = ((CosmeticStore) source).observeStoredCosmetic(id);
                    return new GetStoredCosmeticFlowUseCase(process);
                }
            default:
                {
                    // The parameter must be kotlin.Unit; it serves only the null check, since the
                    // sorting-type flow takes no input.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) parameters, "parameters");
                    kotlinx.coroutines.flow.Flow<Integer> process = ((PreferenceStore) source).observeSortingType();
                    return new GetSortingTypeFlowUseCase(process);
                }
        }
    }

    public StoredCosmeticFlowFactory(@NonNull PreferenceStore preferenceStorage, @NonNull CoroutineDispatcher coroutineContext) {
        super(coroutineContext);
        kind = 1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferenceStorage, "preferenceStorage");
        this.source = preferenceStorage;
    }
}
