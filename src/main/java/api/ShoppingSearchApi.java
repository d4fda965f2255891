/*
 * Retrofit declaration of a GET call to the shop search endpoint. It sends a client-secret header,
 * the search text and a display count, and delivers the result through a Kotlin continuation.
 */
package api;

import kotlin.coroutines.Continuation;

import com.mivivia.cosmetics.data.model.SearchShoppingApiModel;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ShoppingSearchApi {
    @GET("v1/search/shop")
    @Headers("Content-Type: application/json")
    Object searchShopping(@Header("X-Naver-Client-Secret") String clientSecret, @Query("query") String query, @Query("display") int display, Continuation<? super SearchShoppingApiModel> continuation);
}
