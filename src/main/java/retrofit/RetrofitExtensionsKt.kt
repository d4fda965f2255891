/*
 * Raises an exception from suspending code through a real suspension point, instead of throwing it
 * in the caller's frame.
 */
package retrofit

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

// Suspends and resumes with the exception only after a dispatch
suspend fun suspendAndThrow(throwable: Exception) {
    suspendCoroutineUninterceptedOrReturn<Unit> {
        Dispatchers.Default.dispatch(it.context) {
            // intercepted() sends the resume back through the coroutine's own dispatcher, so the
            // exception does not surface on Default.
            it.intercepted().resumeWithException(throwable)
        }
        COROUTINE_SUSPENDED
    }
}
