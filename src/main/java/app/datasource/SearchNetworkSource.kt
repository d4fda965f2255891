/*
 * Calls the shopping search API on the IO dispatcher and wraps the response in Result.Success. Any
 * exception is logged and turned into Result.Error, so callers never see a thrown exception.
 */
package app.datasource

import api.ShoppingSearchApi
import com.mivivia.cosmetics.data.model.SearchShoppingApiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.cosmetics.result.Result
import timber.log.Timber

class SearchNetworkSource(
    private val searchApi: ShoppingSearchApi
    ) : SearchShoppingApi {
    override suspend fun searchShopping(clientSecret: String, query: String): Result<SearchShoppingApiModel> {

        try {

            return withContext(Dispatchers.IO){
                Result.Success(
                    data = searchApi.searchShopping(clientSecret, query, 100))
            }


        } catch (e: Exception){
            Timber.e("SEARCH SHOPPING API ERROR : $e")
            // The caught exception is logged above; the returned error carries a new Exception.
            return Result.Error(Exception())
        }


    }

}
