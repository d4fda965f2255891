/*
 * Delegates a shopping search to the API with the given secret and query, applying successOr(null)
 * to its Result so callers get a nullable model.
 */
package app.data.preferences

import com.mivivia.cosmetics.data.model.SearchShoppingApiModel
import app.datasource.SearchShoppingApi
import app.cosmetics.data.ShoppingSearchApi
import app.cosmetics.result.successOr

class SearchRepositoryImpl(
  private val api: SearchShoppingApi
) : ShoppingSearchApi {

  override suspend fun searchShopping(clientSecret: String, query: String): SearchShoppingApiModel? {
    return api.searchShopping(clientSecret, query).successOr(null)
  }

}
