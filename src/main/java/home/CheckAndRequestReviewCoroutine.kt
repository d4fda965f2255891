/*
 * Decides whether to ask for a Play in-app review and, if so, requests the review flow. A stored
 * request time of 0 means no request has been made yet. In that case the app asks only after it
 * has been installed for more than seven days. A stored time older than 14 days asks again, and
 * any other stored time does not. ReviewFlowListener receives the flow result, and
 * ReviewRequestAction is the follow-up that launches InAppReviewCoroutine and logs an analytics
 * event.
 */
package home

import androidx.lifecycle.viewModelScope

import com.mivivia.cosmetics.ui.home.HomeFragment

import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory

import timber.log.Timber

class CheckAndRequestReviewCoroutine(
    val fragment: HomeFragment
) {
    suspend fun run() {
        // When the fragment is not attached to an activity, nothing is checked or requested.
        val context = fragment.activity ?: return

        val reviewRequestedTime = fragment.viewModel.isLastReviewRequestedTime()
        val reviewRequested = reviewRequestedTime != 0L
        // For example, a request made 15 days ago exceeds 14 days and asks again, while one made
        // 10 days ago falls to the final "Already requested" branch.
        val shouldRequestBecauseOldRequest = reviewRequested &&
            System.currentTimeMillis() - reviewRequestedTime > TimeUnit.DAYS.toMillis(14)

        val shouldRequest = if (shouldRequestBecauseOldRequest) {
            Timber.d("Over Two Weeks From Last Requested")
            true
        } else if (!reviewRequested) {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // Only ask once the app has been installed for more than a week
            val now = Calendar.getInstance()
            val lastWeek = Calendar.getInstance()
            lastWeek.setTimeInMillis(packageInfo.firstInstallTime)
            // For example, for an app installed 8 days ago, install time plus 7 days is already
            // past, so now > lastWeek and a review is requested.
            lastWeek.add(Calendar.DATE, 7)
            if (now > lastWeek) {
                true
            } else {
                Timber.d("Still new user")
                false // Still new user
            }
        } else {
            Timber.d("Already requested")
            false // Already requested
        }

        if (shouldRequest) {
            val onReviewed = ReviewRequestAction(fragment)
            val applicationContext = context.applicationContext
            // The application context is preferred, and the activity is used only if it is null.
            val managerContext = applicationContext ?: context
            val manager = ReviewManagerFactory.create(managerContext)
            val request: Task<ReviewInfo> = manager.requestReviewFlow()
            // Only the request is started here; whatever follows on completion is handled by
            // ReviewFlowListener with the manager, the activity and onReviewed.
            request.addOnCompleteListener(ReviewFlowListener(manager, context, onReviewed))
        }
    }

    class ReviewRequestAction(
        val fragment: HomeFragment) : () -> Unit {
        override fun invoke() {
            val viewModel = fragment.viewModel
            viewModel.viewModelScope.launch {
                InAppReviewCoroutine(viewModel).run()
            }
            // The event is logged right after launch returns, without waiting for
            // InAppReviewCoroutine to finish.
            viewModel.analyticsHelper.logEvent("in_app_review", null)
        }
    }
}
