package app.cosmetics.data;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import model.Item;

public interface ItemListSource {
    Object refreshPage(int page, Continuation<? super Unit> continuation);

    Flow<List<Item>> observeItems();
}
