package app.cosmetics.data;

import com.mivivia.cosmetics.data.model.SearchShoppingApiModel;

import kotlin.coroutines.Continuation;

public interface ShoppingSearchApi {
    Object searchShopping(String query, String filter, Continuation<? super SearchShoppingApiModel> continuation);
}
