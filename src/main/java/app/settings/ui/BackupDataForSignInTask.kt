/*
 * Logs the backup event first, so it is recorded even when the backup use case throws.
 */
package app.settings.ui

import com.mivivia.cosmetics.ui.settings.SettingsViewModel

class BackupDataForSignInTask(
    private val viewModel: SettingsViewModel,
) {
    suspend operator fun invoke() {
        viewModel.analytics.logEvent("backup_data_for_sign_in", null)
        viewModel.backupDataBeforeSignInUseCase()
    }
}
