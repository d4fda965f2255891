/*
 * Sets up the settings screen, showing system bars only outside night mode. It can also jump
 * straight to the notices screen when the launching intent asks for it. The base class's onCreate
 * runs first, so the view and the nav host exist before the branch below navigates.
 */
package com.mivivia.cosmetics.ui.settings

import android.content.res.Configuration
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import app.databinding.FragmentContainerBinding
import app.settings.ui.SettingsActivityBase
import app.ui2.StatusBarKt
import com.mivivia.cosmetics.R

class SettingsActivity : SettingsActivityBase<FragmentContainerBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the night bits of uiMode are kept, so NIGHT_NO and NIGHT_UNDEFINED both fall into
        // else.
        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
            }
            else -> {
                StatusBarKt.showSystemBars(this)
            }
        }

        // A missing extra skips the block entirely, and blank or unrecognised values cause no
        // navigation.
        intent.getStringExtra("destination")?.run {
            if (isNotBlank()) {
                when (this) {
                    "NoticesFragment" -> {
                        // The cast needs R.id.nav_host to hold a NavHostFragment; if it is absent
                        // or of another type, the cast throws.
                        val directions = ActionOnlyNavDirections(
                            R.id.action_settings_fragment_to_notice_fragment_immediately
                        )
                        (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment)
                            .navController
                            .navigate(directions)
                    }
                }
            }
        }
    }
}
