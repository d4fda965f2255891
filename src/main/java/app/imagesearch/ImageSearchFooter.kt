package app.imagesearch

/**
 * The footer row of the shopping-search results: the button that opens the image web search.
 */
object ImageSearchFooter
