/*
 * Shows an ad in a full-screen dialog that cannot be cancelled. The close button and the
 * don't-show-again row appear once the ad loads or fails, and the close button also appears 4
 * seconds after loading starts. Closing runs HomePopupAdCoroutine, which records the current time
 * if the box is checked, and then dismisses the dialog.
 */
package home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import androidx.lifecycle.lifecycleScope

import app.databinding.FullScreenAdDialogFragmentBinding

import com.mivivia.cosmetics.R

import dagger.hilt.android.AndroidEntryPoint

import domain.usecase.prefs.SetLastHomePopupAdCheckedTimeUseCase

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

@AndroidEntryPoint
class FullScreenAdDialogFragment : FullScreenAdDialogFragmentBase() {

    @Inject lateinit var setLastHomePopupAdCheckedTimeUseCase: SetLastHomePopupAdCheckedTimeUseCase

    lateinit var binding: FullScreenAdDialogFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Back presses and outside touches do not dismiss the dialog, so the close button is the
        // only way out.
        isCancelable = false
        binding = FullScreenAdDialogFragmentBinding.inflate(inflater, container, false)
        binding.closeButton.setOnClickListener {
            lifecycleScope.launch {
                HomePopupAdCoroutine(this@FullScreenAdDialogFragment).run()
            }
            // The dialog is dismissed right after the coroutine is launched, without waiting for
            // it to finish.
            dismiss()
        }
        binding.dontShowAgainLayout.setOnClickListener {
            // Clicking anywhere on the row toggles the checkbox, so the whole row acts as the tap
            // target.
            binding.dontShowAgainCheckBox.toggle()
        }
        // Swallow clicks on the error view
        binding.errorLayout.setOnClickListener { }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listener is attached before loadAd is called, so the load callbacks have a receiver
        // when they arrive.
        binding.adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                binding.errorLayout.setVisibility(View.GONE)
                binding.progressBar.setVisibility(View.GONE)
                binding.dontShowAgainLayout.setVisibility(View.VISIBLE)
                binding.closeButton.setVisibility(View.VISIBLE)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                // Tag the next log line on every planted tree
                Timber.tag("AdManager")
                Timber.e("FullScreenAdDialogFragment onAdFailedToLoad()" + " " + error.toString())
                binding.errorLayout.setVisibility(View.VISIBLE)
                binding.progressBar.setVisibility(View.GONE)
                binding.dontShowAgainLayout.setVisibility(View.VISIBLE)
                binding.closeButton.setVisibility(View.VISIBLE)
            }
        })

        val adRequest = AdRequest.Builder().build()
        lifecycleScope.launch {
            binding.adView.loadAd(adRequest)
            // This is a 4000 ms fallback, so the close button shows even if neither load callback
            // has fired by then.
            delay(4_000L)
            binding.closeButton.setVisibility(View.VISIBLE)
        }
    }

    override fun getTheme() = R.style.FullScreenDialogTheme

}
