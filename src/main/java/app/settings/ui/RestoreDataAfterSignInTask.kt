/*
 * Runs the restore use case, then logs its event, which is skipped if restoring throws.
 */
package app.settings.ui

import com.mivivia.cosmetics.ui.settings.SettingsViewModel

class RestoreDataAfterSignInTask(
    private val viewModel: SettingsViewModel,
) {
    suspend operator fun invoke() {
        viewModel.restoreDataAfterSignInUseCase()
        viewModel.analytics.logEvent("restore_data_after_sign_in", null)
    }

}
