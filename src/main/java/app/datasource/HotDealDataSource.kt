package app.datasource

/**
 * The hot-deal board's data source, which the hot-deal repository reads pages from (the hot-deal code
 * names it HotDealApi / WebCrawlerDataSource; its page scraping is PpomppuFoodScrapeCoroutine).
 */
class HotDealDataSource
