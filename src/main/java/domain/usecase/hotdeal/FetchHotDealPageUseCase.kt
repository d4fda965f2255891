package domain.usecase.hotdeal

import app.cosmetics.data.ItemListSource
import kotlinx.coroutines.CoroutineDispatcher
import usecase.CoroutineUseCase

/**
 * Loads one page of the hot-deal board into the hot-deal list (page 1 starts it anew, later pages
 * are appended).
 */
class FetchHotDealPageUseCase(
    private val repository: ItemListSource,
    coroutineContext: CoroutineDispatcher
) : CoroutineUseCase<Int, Unit>(coroutineContext) {

    override suspend fun execute(page: Int) {
        repository.fetchHotDealPage(page)
    }
}
