package app.data.preferences

import com.mivivia.cosmetics.data.model.SearchShoppingApiModel
import app.datasource.SearchShoppingApi
import app.cosmetics.data.ShoppingSearchApi
import app.util.successOr

class SearchRepositoryImpl(
  private val api: SearchShoppingApi
) : ShoppingSearchApi {

  override suspend fun getSearchShopping(query: String, option: String): SearchShoppingApiModel? {
    return api.searchShopping(query, option).successOr(null)
  }

}
