package app.cosmetic.usecase;

import androidx.annotation.NonNull;

import com.mivivia.cosmetics.shared.model.StoredCosmetic;

import app.cosmetics.data.CosmeticStore;
import app.cosmetics.data.PreferenceStore;
import pg.y_2;
import domain.usecase.prefs.GetSortingTypeFlowUseCase;
import usecase.FlowUseCase;

/**
 * id 로 [StoredCosmetic] 하나를 가져오거나, 저장된 정렬 방식을 가져오는 use_case 입니다.
 */
public final class StoredCosmeticFlowFactory extends FlowUseCase {
    /** 0: 화장품 저장소에서 읽음, 1: 설정 저장소에서 읽음 */
    public final int kind;
    @NonNull
    public final Object source;

    public StoredCosmeticFlowFactory(@NonNull CosmeticStore cosmeticStorage, @NonNull y_2 coroutineContext) {
        super(coroutineContext);
        kind = 0;
        t0.f_2.h(cosmeticStorage, "cosmeticRepository");
        this.source = cosmeticStorage;
    }

    @Override
    @NonNull
    public sg.f_2 createFlow(@NonNull Object parameters) {
        switch (kind) {
            case 0:
                {
                    String id = (String) parameters;
                    t0.f_2.h(id, "id");
                    sg.f_2<StoredCosmetic> process = ((CosmeticStore) source).observeStoredCosmetic(id);
                    return new GetStoredCosmeticFlowUseCase(process);
                }
            default:
                {
                    t0.f_2.h((wf.n_2) parameters, "parameters");
                    sg.f_2<Integer> process = ((PreferenceStore) source).observeSortingType();
                    return new GetSortingTypeFlowUseCase(process);
                }
        }
    }

    public StoredCosmeticFlowFactory(@NonNull PreferenceStore preferenceStorage, @NonNull y_2 coroutineContext) {
        super(coroutineContext);
        kind = 1;
        t0.f_2.h(preferenceStorage, "preferenceStorage");
        this.source = preferenceStorage;
    }
}
