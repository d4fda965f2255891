package home

import com.mivivia.cosmetics.ui.home.HomeViewModel

/** Stores the time of the in-app review request (last_review_requested_time). */
class InAppReviewCoroutine(
    val viewModel: HomeViewModel
) {
    suspend fun run() {
        viewModel.adPrefs(System.currentTimeMillis())
    }
}
