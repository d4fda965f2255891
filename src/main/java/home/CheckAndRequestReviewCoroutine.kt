package home

import androidx.lifecycle.viewModelScope

import com.mivivia.cosmetics.ui.home.HomeFragment

import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

class CheckAndRequestReviewCoroutine(
    val fragment: HomeFragment
) {
    suspend fun run() {
        val context = fragment.activity ?: return

        val reviewRequestedTime = fragment.viewModel.isLastReviewRequestedTime()
        val reviewRequested = reviewRequestedTime != 0L
        val shouldRequestBecauseOldRequest = reviewRequested &&
            System.currentTimeMillis() - reviewRequestedTime > TimeUnit.DAYS.toMillis(14)

        val shouldRequest = if (shouldRequestBecauseOldRequest) {
            ji.a_2.a.a("Over Two Weeks From Last Requested")
            true
        } else if (!reviewRequested) {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // Only ask once the app has been installed for more than a week
            val now = Calendar.getInstance()
            val lastWeek = Calendar.getInstance()
            lastWeek.setTimeInMillis(packageInfo.firstInstallTime)
            lastWeek.add(Calendar.DATE, 7)
            if (now > lastWeek) {
                true
            } else {
                ji.a_2.a.a("Still new user")
                false // Still new user
            }
        } else {
            ji.a_2.a.a("Already requested")
            false // Already requested
        }

        if (shouldRequest) {
            val onReviewed = ReviewRequestAction(fragment)
            val applicationContext = context.applicationContext
            val managerContext = applicationContext ?: context
            val manager = w7.f_2(y9.h_2(managerContext))
            val reviewService = manager.y as y9.h_2
            val logger = y9.h_2.c
            logger.j("requestInAppReview (%s)", reviewService.b)
            val request: ba.o_2<Any?>
            if (reviewService.a == null) {
                logger.h("Play Store app is either not installed or not the official version")
                val error = y9.a_2()
                request = ba.o_2()
                request.e(error)
            } else {
                val source = ba.k_2<Any?>()
                reviewService.a.b(y9.f_2(reviewService, source, source), source)
                request = source.a
            }
            request.a(e6.a_2(manager, context, onReviewed, 3))
        }
    }

    class ReviewRequestAction(
        val fragment: HomeFragment) : () -> Unit {
        override fun invoke() {
            val viewModel = fragment.viewModel
            viewModel.viewModelScope.launch {
                InAppReviewCoroutine(viewModel).run()
            }
            viewModel.analyticsHelper.a("in_app_review", null)
        }
    }
}
