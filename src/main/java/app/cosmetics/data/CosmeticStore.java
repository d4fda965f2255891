package app.cosmetics.data;

import com.mivivia.cosmetics.shared.model.Cosmetic;
import com.mivivia.cosmetics.shared.model.StoredCosmetic;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface CosmeticStore {
    Flow<List<Cosmetic>> observeCosmetics(String filterText);

    Object getCosmetic(String id, Continuation<? super Cosmetic> continuation);

    Object saveCosmetic(Cosmetic cosmetic, Continuation<? super Unit> continuation);

    Object deleteCosmetic(String id, Continuation<? super Unit> continuation);

    Object hideCosmetic(String id, Continuation<? super Unit> continuation);

    Object clearAll(Continuation<? super Unit> continuation);

    Object refresh(Continuation<? super Unit> continuation);

    void close();

    void invalidate();

    Flow<List<StoredCosmetic>> observeStoredCosmetics(String filterText);

    Object updateStoredCosmetic(StoredCosmetic storedCosmetic, Continuation<? super Unit> continuation);

    Object deleteStoredCosmetic(String id, Continuation<? super Unit> continuation);

    Flow<StoredCosmetic> observeStoredCosmetic(String id);
}
