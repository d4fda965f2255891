/*
 * Logs a failed forced ID-token refresh for Home, with its exception and the fragment's class
 * name. A successful refresh is ignored, so the token result itself is never read.
 */
package home

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.GetTokenResult
import com.mivivia.cosmetics.ui.home.HomeFragment
import timber.log.Timber

/** Completion of Home's forced ID-token refresh for the signed-in user. */
class TokenRefreshListener(
    private val fragment: HomeFragment,
) : OnCompleteListener<GetTokenResult> {

    override fun onComplete(task: Task<GetTokenResult>) {
        if (!task.isSuccessful) {
            Timber.e(task.exception, "%s: ID token refresh failed", fragment.javaClass.simpleName)
        }
    }
}
