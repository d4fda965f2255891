/*
 * Pairs a suspend fetch of one page of hot deals, which returns only Unit, with a Flow of the item
 * list.
 */
package app.cosmetics.data;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import app.model.HotDeal;

public interface ItemListSource {
    Object fetchHotDealPage(int page, Continuation<? super Unit> continuation);

    Flow<List<HotDeal>> observeItems();
}
