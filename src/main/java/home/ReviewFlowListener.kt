package home

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import timber.log.Timber

/**
 * Completion of the in-app review request: launches the review flow with the granted
 * [ReviewInfo], then runs [onReviewed].
 */
class ReviewFlowListener(
    private val manager: ReviewManager,
    private val activity: Activity,
    private val onReviewed: () -> Unit,
) : OnCompleteListener<ReviewInfo> {

    override fun onComplete(task: Task<ReviewInfo>) {
        if (!task.isSuccessful) {
            Timber.e(task.exception, "requestReviewFlow failed")
            return
        }
        manager.launchReviewFlow(activity, task.result).addOnCompleteListener { onReviewed() }
    }
}
