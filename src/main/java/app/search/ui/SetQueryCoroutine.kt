/*
 * Returns a launchable block that emits str into the view model's query flow.
 */
package app.search.ui

import com.mivivia.cosmetics.ui.home.search.HomeSearchViewModel
import kotlinx.coroutines.CoroutineScope

fun setQueryCoroutine(viewModel: HomeSearchViewModel, str: String): suspend CoroutineScope.() -> Unit = {
    viewModel.queryState.emit(str)
}
