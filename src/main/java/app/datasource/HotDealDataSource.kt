package app.datasource

import app.model.HotDeal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The hot-deal board's data source, which the hot-deal repository reads pages from (the hot-deal code
 * names it HotDealApi / WebCrawlerDataSource; its page scraping is PpomppuFoodScrapeCoroutine).
 */
class HotDealDataSource {
    /** Scrapes one list page of the board (page 1 = newest) into deals; an unreadable page gives none. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getPpomppuFoodItems(page: Int): List<HotDeal> =
        withContext(Dispatchers.IO, PpomppuFoodScrapeCoroutine(this, page, null) as suspend CoroutineScope.() -> List<HotDeal>)
}
