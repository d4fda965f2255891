/*
 * Builds a hot-deal list that grows page by page: fetchHotDealPage loads a page on the IO
 * dispatcher and emits the combined list, and observeItems exposes that shared flow.
 */
package app.data.preferences

import app.cosmetics.data.ItemListSource
import app.model.HotDeal
import app.datasource.HotDealDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class WebRepositoryImpl(
  private val api: HotDealDataSource
): ItemListSource {
  /**
   * Replay of one gives new collectors the latest list, and DROP_OLDEST stops emit from
   * suspending.
   */
  private val hotDealPages =
    MutableSharedFlow<List<HotDeal>>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

  override suspend fun fetchHotDealPage(page: Int) {
    // Pages after the first are appended to the items emitted so far
    val currentItems =
      mutableListOf<HotDeal>().apply {
        // Page 1 starts a fresh list, e.g. page 3 after 40 items emits those 40 plus page 3's.
        if (page != 1 && hotDealPages.replayCache.isNotEmpty()) {
          addAll(hotDealPages.replayCache[0])
        }
      }
    withContext(Dispatchers.IO) {
      api.getPpomppuFoodItems(page)
    }.let { currentItems.addAll(it) }
    hotDealPages.emit(currentItems)
  }

  override fun observeItems(): Flow<List<HotDeal>> {
    return hotDealPages
  }
}
