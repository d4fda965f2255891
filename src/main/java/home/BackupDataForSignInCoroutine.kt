/*
 * Runs the view model's backup-before-sign-in use case as a single suspend call.
 */
package home

import com.mivivia.cosmetics.ui.home.HomeViewModel

class BackupDataForSignInCoroutine(
    val viewModel: HomeViewModel
) {
    suspend fun run() {
        viewModel.backupDataBeforeSignInUseCase.invoke()
    }
}
