package app.cosmetic.usecase;

import androidx.annotation.NonNull;

import com.mivivia.cosmetics.shared.model.StoredCosmetic;

import app.cosmetics.data.CosmeticStore;
import app.cosmetics.data.PreferenceStore;
import java.util.List;
import pg.y_2;
import domain.usecase.prefs.GetSupportHotDealFlowUseCase;
import usecase.FlowUseCase;

/**
 * 카테고리에 저장된 [StoredCosmetic] List 데이터를 가져오거나, 핫딜 지원 여부를 가져오는 use_case 입니다.
 */
public final class CosmeticListFlowFactory extends FlowUseCase {
    /** 0: 화장품 저장소에서 읽음, 1: 설정 저장소에서 읽음 */
    public final int kind;
    @NonNull
    public final Object source;

    public CosmeticListFlowFactory(@NonNull CosmeticStore cosmeticStorage, @NonNull y_2 coroutineContext) {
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
                    String categoryId = (String) parameters;
                    t0.f_2.h(categoryId, "categoryId");
                    sg.f_2<List<StoredCosmetic>> process = ((CosmeticStore) source).observeStoredCosmetics(categoryId);
                    return new GetStoredCosmeticsByCategoryIdFlowUseCase(process);
                }
            default:
                {
                    t0.f_2.h((wf.n_2) parameters, "parameters");
                    sg.f_2<Boolean> process = ((PreferenceStore) source).observeSupportHotDeal();
                    return new GetSupportHotDealFlowUseCase(process);
                }
        }
    }

    public CosmeticListFlowFactory(@NonNull PreferenceStore preferenceStorage, @NonNull y_2 coroutineContext) {
        super(coroutineContext);
        kind = 1;
        t0.f_2.h(preferenceStorage, "preferenceStorage");
        this.source = preferenceStorage;
    }
}
