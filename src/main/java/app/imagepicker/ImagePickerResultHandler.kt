/*
 * Returns a picked CosmeticModel to the previous destination as back-stack results, navigates up,
 * hides the keyboard from the search field, then logs an analytics event. It reads the owning
 * fragment's binding and viewModel, so the fragment must be attached with its view created when
 * invoke runs.
 */
package app.imagepicker

import android.app.Activity
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.navigation.fragment.findNavController
import app.model.CosmeticModel
import app.nav.ContextCompatHelper
import functions.ClickCallback
import com.mivivia.cosmetics.ui.image.ImagePickerFragment

class ImagePickerResultHandler(private val fragment: ImagePickerFragment) : ClickCallback<CosmeticModel, Unit> {

    override fun invoke(model: CosmeticModel) {
        // 이미지 브랜드 명서장
        model.brand?.let {
            // Null brands are skipped by let and empty ones here, so only a non-empty brand
            // becomes a "brand" result.
            if (it.isNotEmpty()) {
                ContextCompatHelper.setBackStackResult(fragment, it, "brand")
            }
        }

        // Unlike the brand, the image URL is sent even when empty.
        ContextCompatHelper.setBackStackResult(fragment, model.imageUrl, "image")
        fragment.findNavController().navigateUp()

        val appCompatActivity = fragment.requireActivity()
        val binding = fragment.binding
        val inputMethodManager =
            appCompatActivity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            binding.search.windowToken,
            0
        )
        binding.search.clearFocus()

        val viewModel = fragment.viewModel
        val imageUrl = model.imageUrl
        val bundle = Bundle().apply {
            putString("image_url", imageUrl)
        }
        // The bundle is always built, but the event is only logged for a non-null, non-empty URL.
        if (!imageUrl.isNullOrEmpty()) {
            viewModel.analytics.logEvent("set_image", bundle)
        }
    }
}
