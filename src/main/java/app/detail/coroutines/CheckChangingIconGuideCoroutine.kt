/*
 * Sends the image search event unless stored state says the changing-icon guide was already shown.
 */
package app.detail.coroutines

import com.mivivia.cosmetics.ui.detail.DetailViewModel
import com.mivivia.cosmetics.ui.detail.DetailViewModel.DetailEvent
import app.cosmetics.result.successOr

suspend fun DetailViewModel.checkIfNeedToShowChangingIconGuide() {
    // A failed read counts as not shown, so the event is sent and the flag is saved.
    val isGuideSucceed = getShownChangingIconGuideUseCase().successOr(false)
    if (isGuideSucceed) {
        return
    }

    quantityChannel.send(DetailEvent.SearchImage)

    // 가이드를 본 것으로 변경
    setShownChangingIconGuideUseCase(true)
}
