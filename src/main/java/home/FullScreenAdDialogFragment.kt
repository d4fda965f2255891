package home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import app.databinding.FullScreenAdDialogFragmentBinding

import com.mivivia.cosmetics.R

import dagger.hilt.android.AndroidEntryPoint

import domain.usecase.prefs.SetLastHomePopupAdCheckedTimeUseCase

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FullScreenAdDialogFragment : DialogFragment() {

    @Inject lateinit var setLastHomePopupAdCheckedTimeUseCase: SetLastHomePopupAdCheckedTimeUseCase

    lateinit var binding: FullScreenAdDialogFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        isCancelable = false
        binding = FullScreenAdDialogFragmentBinding.inflate(inflater, container, false)
        binding.closeButton.setOnClickListener {
            lifecycleScope.launch {
                HomePopupAdCoroutine(this@FullScreenAdDialogFragment).run()
            }
            dismiss()
        }
        binding.dontShowAgainLayout.setOnClickListener {
            binding.dontShowAgainCheckBox.toggle()
        }
        // Swallow clicks on the error view
        binding.errorLayout.setOnClickListener { }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.adView.setAdListener(object : k6.c_2() {
            override fun e() {
                binding.errorLayout.setVisibility(View.GONE)
                binding.progressBar.setVisibility(View.GONE)
                binding.dontShowAgainLayout.setVisibility(View.VISIBLE)
                binding.closeButton.setVisibility(View.VISIBLE)
            }

            override fun c(error: k6.j_2) {
                // Tag the next log line on every planted tree
                for (tree in ji.a_2.c) {
                    tree.a.set("AdManager")
                }
                ji.a_2.a.c("FullScreenAdDialogFragment onAdFailedToLoad()" + " " + error.toString())
                binding.errorLayout.setVisibility(View.VISIBLE)
                binding.progressBar.setVisibility(View.GONE)
                binding.dontShowAgainLayout.setVisibility(View.VISIBLE)
                binding.closeButton.setVisibility(View.VISIBLE)
            }
        })

        val adRequest = k6.e_2(k6.e_2.a_2())
        lifecycleScope.launch {
            binding.adView.a(adRequest)
            delay(4_000L)
            binding.closeButton.setVisibility(View.VISIBLE)
        }
    }

    override fun getTheme() = R.style.FullScreenDialogTheme

}
