package com.mivivia.cosmetics.ui.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts every view-lifetime collector of the detail screen in the given scope.
class OnViewCreatedCoroutine(
    private val fragment: DetailFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(block = ViewEventCoroutine(fragment))
        scope.launch(block = MenuStateCoroutine(fragment))
        scope.launch { fragment.collectSearchQuery() }
        scope.launch { fragment.collectTitle() }
        scope.launch { fragment.collectDeleteVisible() }
    }
}
