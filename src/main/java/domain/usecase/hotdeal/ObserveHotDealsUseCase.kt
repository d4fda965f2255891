package domain.usecase.hotdeal

import app.cosmetics.data.ItemListSource
import app.cosmetics.result.Result
import app.model.HotDeal
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import usecase.FlowUseCase

/**
 * The hot deals loaded so far, emitted again whenever a page is loaded.
 */
class ObserveHotDealsUseCase(
    private val repository: ItemListSource,
    coroutineContext: CoroutineDispatcher
) : FlowUseCase<Unit, List<HotDeal>>(coroutineContext) {

    override fun createFlow(param: Unit): Flow<Result<List<HotDeal>>> =
        repository.observeItems().map { Result.Success(it) }
}
