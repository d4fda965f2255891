/*
 * Declares a suspend shopping search that takes a client secret and query text and resumes with a
 * SearchShoppingApiModel.
 */
package app.cosmetics.data;

import com.mivivia.cosmetics.data.model.SearchShoppingApiModel;

import kotlin.coroutines.Continuation;

public interface ShoppingSearchApi {
    Object searchShopping(String clientSecret, String query, Continuation<? super SearchShoppingApiModel> continuation);
}
