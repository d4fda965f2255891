/*
 * Emits LoadState.LOADING into the view model's state; callable only from a coroutine.
 */
package app.imagesearch.webview

import com.mivivia.cosmetics.ui.image.webview.ImageSearchWebViewViewModel

internal suspend fun setLoadingState(viewModel: ImageSearchWebViewViewModel) {
    viewModel.state.emit(ImageSearchWebViewViewModel.LoadState.LOADING)
}
