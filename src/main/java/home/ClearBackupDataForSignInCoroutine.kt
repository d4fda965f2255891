/*
 * Runs the view model's use case that clears the sign-in backup data.
 */
package home

import com.mivivia.cosmetics.ui.home.HomeViewModel

class ClearBackupDataForSignInCoroutine(
    val viewModel: HomeViewModel
) {
    suspend fun run() {
        viewModel.clearBackupDataForSignInUseCase.invoke()
    }
}
