package api;

import ag.d_2;

import com.mivivia.cosmetics.data.model.SearchShoppingApiModel;

import ii.f_2;
import ii.i_2;
import ii.k_2;
import ii.t_2;

public interface ShoppingSearchApi {
    @f_2("v1/search/shop")
    @k_2("Content-Type: application/json")
    Object searchShopping(@i_2("X-Naver-Client-Secret") String clientSecret, @t_2("query") String query, @t_2("display") int display, d_2<? super SearchShoppingApiModel> continuation);
}
