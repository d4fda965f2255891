/*
 * Navigates from the detail screen to an image picker, or to a web-view image search when
 * isSupportNaverShoppingSearch() is false, passing the current edit text in both cases.
 */
package app.detail.coroutines

import androidx.navigation.fragment.NavHostFragment
import app.nav.ContextCompatHelper
import com.mivivia.cosmetics.ui.detail.DetailFragment

suspend fun DetailFragment.navigateToImagePicker() {
    val navDirections = if (viewModel.isSupportNaverShoppingSearch()) {
        DetailToImagePickerAction(viewModel.editTextState.value)
    } else {
        DetailToImageSearchWebViewAction(viewModel.editTextState.value)
    }
    ContextCompatHelper.navigateByAction(NavHostFragment.findNavController(this), navDirections)
}
