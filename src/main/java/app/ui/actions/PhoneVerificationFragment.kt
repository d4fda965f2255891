package app.ui.actions

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.mivivia.cosmetics.R

/**
 * The confirmation-code step of phone-number sign-in: counts down until a new code may be asked
 * for. [ActionClickListener] kind 0 (the "resend code" text) asks [verificationHandler] for a new
 * code and restarts the countdown. The app's sign-in offers Google only, so no screen opens it.
 */
class PhoneVerificationFragment : Fragment() {

    /** Sends a verification code to a phone number ([force] = send again). */
    fun interface VerificationHandler {
        fun verifyPhoneNumber(activity: Activity, phoneNumber: String, force: Boolean)
    }

    lateinit var verificationHandler: VerificationHandler
    var phoneNumber: String = ""
    lateinit var resendCodeView: TextView
    lateinit var countdownView: TextView
    var millisUntilFinished: Long = 0L
    val countdownHandler = Handler(Looper.getMainLooper())
    val countdownRunnable: Runnable = object : Runnable {
        override fun run() {
            millisUntilFinished -= 500L
            if (millisUntilFinished <= 0L) {
                countdownView.visibility = View.GONE
                resendCodeView.visibility = View.VISIBLE
            } else {
                countdownView.text = String.format(getString(R.string.fui_resend_code_in), millisUntilFinished / 1000L + 1L)
                countdownHandler.postDelayed(this, 500L)
            }
        }
    }
}
