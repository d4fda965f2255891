/*
 * When the don't-show-again box is checked, stores the current time in milliseconds through the
 * fragment's use case; otherwise it does nothing, and it reads the fragment's binding, so the
 * binding must already be set.
 */
package home

class HomePopupAdCoroutine(
    val fragment: FullScreenAdDialogFragment,
) {
    suspend fun run() {
        if (fragment.binding.dontShowAgainCheckBox.isChecked) fragment.setLastHomePopupAdCheckedTimeUseCase(
            System.currentTimeMillis()
        )
    }
}
