package app.datasource;

import com.mivivia.cosmetics.data.model.SearchShoppingApiModel;

import kotlin.coroutines.Continuation;

public interface SearchShoppingApi {

    /**
     * 상품 검색
     */
    Object searchShopping(String query, String sort, Continuation<? super vd.a_2<SearchShoppingApiModel>> continuation);

}
