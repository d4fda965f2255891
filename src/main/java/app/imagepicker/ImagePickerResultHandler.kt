package app.imagepicker

import android.app.Activity
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import app.cosmetics.model.CosmeticModel
import app.cosmetics.navigation.setNavigationResult
import app.cosmetics.util.StringChecks
import com.mivivia.cosmetics.ui.image.ImagePickerFragment
import e.e

class ImagePickerResultHandler(private val fragment: ImagePickerFragment) : (CosmeticModel) -> Unit {

    override fun invoke(model: CosmeticModel) {
        // 이미지 브랜드 명서장
        model.brand?.let {
            if (it.isNotEmpty()) {
                fragment.setNavigationResult(it, "brand")
            }
        }

        fragment.setNavigationResult(model.imageUrl, "image")
        fragment.e().n()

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
        if (!StringChecks.isNullOrEmpty(imageUrl)) {
            viewModel.analytics.logEvent("set_image", bundle)
        }
    }
}
