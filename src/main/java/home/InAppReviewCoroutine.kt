package home

import com.mivivia.cosmetics.ui.home.HomeViewModel

/**
 * Runs once the in-app review flow has been shown: stores the time of this request, from which
 * the next request is scheduled (CheckAndRequestReviewCoroutine).
 */
class InAppReviewCoroutine(
    val viewModel: HomeViewModel
) {
    suspend fun run() {
        viewModel.setLastReviewRequestedTimeUseCase(System.currentTimeMillis())
    }
}
