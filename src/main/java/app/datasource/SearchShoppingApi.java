/*
 * Declares one suspending product search that takes a client secret and a query and completes with
 * a Result wrapping SearchShoppingApiModel.
 */
package app.datasource;

import app.cosmetics.result.Result;

import com.mivivia.cosmetics.data.model.SearchShoppingApiModel;

import kotlin.coroutines.Continuation;

public interface SearchShoppingApi {

    /**
     * 상품 검색
     */
    Object searchShopping(String clientSecret, String query, Continuation<? super Result<SearchShoppingApiModel>> continuation);

}
