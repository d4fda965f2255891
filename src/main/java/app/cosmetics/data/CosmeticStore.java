/*
 * Declares the cosmetics data contract: Cosmetic and StoredCosmetic records are read as Flows
 * narrowed by filter text or id, and are written, deleted, refreshed or fetched through Kotlin
 * suspend functions. Each method taking a Continuation is a compiled suspend function whose Object
 * return is either its result or the coroutine suspension marker. invalidate is the only
 * synchronous call besides the Flow getters.
 */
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

    Object setCustomCosmetic(Cosmetic cosmetic, Continuation<? super Unit> continuation);

    Object deleteCustomCosmetic(String id, Continuation<? super Unit> continuation);

    Object deleteStoredCosmetic(String id, Continuation<? super Unit> continuation);

    Object clearAll(Continuation<? super Unit> continuation);

    Object refresh(Continuation<? super Unit> continuation);

    Object close(Continuation<? super Unit> continuation);

    void invalidate();

    Flow<List<StoredCosmetic>> observeStoredCosmetics(String filterText);

    Object setStoredCosmetic(StoredCosmetic storedCosmetic, Continuation<? super Unit> continuation);

    Object fetchRemoteCosmetics(String uid, Continuation<? super Unit> continuation);

    Flow<StoredCosmetic> observeStoredCosmetic(String id);
}
