package app.cosmetic.usecase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivivia.cosmetics.shared.model.Cosmetic;

import app.cosmetics.data.CosmeticStore;
import pg.y_2;
import usecase.CoroutineUseCase;

/**
 * 하나의 [Cosmetic] 데이터를 가져오는 use_case 입니다. 파라미터로 화장품 id를 받습니다.
 */
public final class CosmeticByIdUseCase extends CoroutineUseCase<String, Cosmetic> {
    @NonNull 
	public final CosmeticStore cosmeticStore;

    public CosmeticByIdUseCase(@NonNull CosmeticStore cosmeticStore, y_2 coroutineContext) {
        super(coroutineContext);
        t0.f_2.h(cosmeticStore, "cosmeticRepository");
        this.cosmeticStore = cosmeticStore;
    }

    @Nullable
    @Override
    public Object execute(@NonNull String parameters, @NonNull ag.d_2 continuation) {
        return cosmeticStore.getCosmetic(parameters, continuation);
    }
}
