package app.datasource

import api.ShoppingSearchApi
import com.mivivia.cosmetics.data.model.SearchShoppingApiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import result.ColorSelectionList

class SearchNetworkSource(
    private val searchApi: ShoppingSearchApi
    ) : SearchShoppingApi {
    override suspend fun getSearch(query: String, sort: String): ColorSelectionList<SearchShoppingApiModel> {

        try {

            return withContext(Dispatchers.c){
                ColorSelectionList.Success(
                    data = searchApi.searchShopping(query = query, sort = sort, display = 100))
            }


        } catch (e: Exception){
            Logger.log("SEARCH SHOPPING API ERROR : $e")
            return ColorSelectionList.Error(Exception())
        }


    }

}
