/*
 * Searches a shopping API with the caller's query and keeps only items whose category path falls
 * in an allowed set, turning each into a CosmeticModel of title, image and brand. A null response
 * or item list yields an empty list.
 */
package app.usecase.remote

import app.cosmetics.data.ShoppingSearchApi
import app.cosmetics.data.RemoteConfigRepository
import app.model.CosmeticModel
import kotlinx.coroutines.CoroutineDispatcher
import usecase.CoroutineUseCase

class GetSearchShoppingItemsUseCase(
    private val searchRepository: ShoppingSearchApi,
    private val remoteConfigRepository: RemoteConfigRepository,
    coroutineContext: CoroutineDispatcher
) : CoroutineUseCase<String, List<CosmeticModel>>(
    coroutineContext
) {
    override suspend fun execute(parameters: String): List<CosmeticModel> {
        // The remote config value is fetched on every execution and sent as the client id with the
        // query.
        val clientId = remoteConfigRepository.getNaverApiSecret()
        val response =
            searchRepository.searchShopping(
                clientId,
                parameters
            )
        return response?.items?.mapNotNull { item ->
            val title = item.title ?: return@mapNotNull null
            val image = item.image ?: return@mapNotNull null

            val category1 = item.category1
            val category2 = item.category2
            val category3 = item.category3
            // The "== false" checks need that category present: a null category3 or category4
            // gives null, not false, so such an item fails that branch.
            val category4 = item.category4

            // The when works as a filter. Every listed branch is empty and lets the item through,
            // and only else drops it. All checks are substring matches.
            when {
                // 화장품 카테고리 당연히 포함
                category1?.contains("화장품") == true -> {}

                // 유아 - 바디용품 포함
                category1?.contains("유아") == true &&
                        category2?.contains("바디용품") == true -> {}

                // 유아 - 구강청결 포함 (손가락 제외)
                category1?.contains("유아") == true &&
                        category2?.contains("구강청결") == true &&
                        category3?.contains("손가락") == false -> {}

                // 유아 - 임산부 - 화장품만 포함
                category1?.contains("유아") == true &&
                        category2?.contains("임산부") == true &&
                        category3?.contains("화장품") == true -> {}

                // 생활 카테고리 중 일부 포함
                category1?.contains("생활") == true &&
                        category2?.contains("욕실용품") == true &&
                        category3?.contains("면도용품") == true -> {}

                category1?.contains("생활") == true &&
                        category2?.contains("눈건강") == true -> {}

                category1?.contains("생활") == true &&
                        category2?.contains("구강위생") == true -> {}

                category1?.contains("생활") == true &&
                        category2?.contains("생활용품") == true &&
                        category3?.contains("생리대") == true -> {}

                // 가전 카테고리 중 일부 포함
                category1?.contains("가전") == true &&
                        category2?.contains("생활가전") == true &&
                        category3?.contains("구강청정") == true &&
                        category4?.contains("살균기") == false -> {}

                category1?.contains("가전") == true &&
                        category2?.contains("이미용가전") == true -> {}

                // 그 외 제외
                else -> return@mapNotNull null
            }

            // mapNotNull discards the nulls returned above, so only accepted items are built here.
            CosmeticModel(
                title,
                image,
                item.brand
            )
        }.orEmpty()
    }

}
