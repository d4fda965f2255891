/*
 * Serves as one callback for three unrelated interfaces, and each method casts the four untyped
 * constructor fields to different types. a turns a list of provider strings into a result posted
 * to the f5.k_2 view model. e handles the outcome of an account deletion task: it may launch a new
 * Google sign-in or call onUserNotFound, then reports to a (Boolean, Boolean) callback. apply runs
 * the SQL held in handle and builds a c6.a_2 from the cursor through g6.r_2. Because the fields
 * are cast per method, the creator must fill them in the order that the method to be called
 * expects.
 */
package auth

import account.UserAccountManager

import android.app.Activity
import android.database.sqlite.SQLiteDatabase

import androidx.fragment.app.Fragment

import com.mivivia.cosmetics.R

import g6.u_2

import m2.c0_2

import qa.y_2

/**
 * Callback whose four fields are shared by the account linking provider check,
 * the account deletion completion handler and the metrics query function.
 */
class AccountLinkingCallback(
    val context: Any?,
    val cursor: Any?,
    val tokens: Any?,
    val handle: Any?
) : n8.f_2<List<String>>,
    u_2.a_2<SQLiteDatabase, c6.a_2>,
    n8.d_2<Void> {
    override fun a(list: List<String>) {
        val viewModel = context as f5.k_2
        val credential = cursor as y_2
        val authCredential = tokens as qa.d_2
        val taskResult: Exception = if (list.isEmpty()) {
            d5.f_2(3, "Unable to complete the linking" +
                "flow - the user is using unsupported providers.")
        } else if (list.contains(credential.j1())) {
            val builder = d5.h_2.b_2()
            builder.b = authCredential
            viewModel.f(e5.h_2.a(d5.d_2(builder.a())))
            return
        } else {
            d5.g_2(credential.j1(), handle as String, authCredential)
        }
        viewModel.f(e5.h_2.a(taskResult))
    }

    override fun e(task: n8.i_2<Void>) {
        val accountManager = context as UserAccountManager
        val fragment = cursor as Fragment
        val activity = tokens as Activity
        @Suppress("UNCHECKED_CAST")
        val callback = handle as (Boolean, Boolean) -> Unit
        ji.a_2.a.a("deleteAccount ${task.q()} ${task.l()}")
        // This stays false unless the qa.n_2 branch launches the sign-in, so the callback's second
        // argument tells the caller whether a new sign-in flow is running.
        var signInStarted = false
        if (!task.q()) {
            if (task.l() is qa.n_2) {
                // Deletion needs a recent login: start a new Google sign-in
                val passwordRequestOptions = c7.a_2.b_2(false)
                c7.a_2.a_3(false, null, null, true, null, null)
                val webClientId = fragment.getString(R.string.web_client_id)
                k7.p_2.e(webClientId)
                val idTokenRequestOptions = c7.a_2.a_3(true, webClientId, null, true, null, null)
                val signInRequest = c7.a_2(passwordRequestOptions, idTokenRequestOptions, null, false)
                accountManager.oneTapClient.d(signInRequest).c(c0_2(fragment, 8))
                signInStarted = true
            } else if (task.l() is qa.l_2) {
                val exception = task.l() as qa.l_2
                // Only this error code leads to onUserNotFound; a qa.l_2 with any other code falls
                // straight through to the callback.
                if (exception.y == "ERROR_USER_NOT_FOUND") {
                    accountManager.onUserNotFound(activity, callback)
                }
            }
        }
        // This line is reached on every path, success or failure, with the task's success flag as
        // the first argument.
        callback(task.q(), signInStarted)
    }

    override fun apply(database: SQLiteDatabase): c6.a_2 {
        val eventStore = context as u_2
        val query = handle as String
        @Suppress("UNCHECKED_CAST")
        val metrics = cursor as Map<Any?, Any?>
        val builder = tokens as c6.a_2.a_3
        // The selection arguments are an empty array, so the query in handle must have no "?"
        // placeholders.
        return u_2.r(database.rawQuery(query, arrayOf<String>()), g6.r_2(eventStore, metrics, builder)) as c6.a_2
    }
}
