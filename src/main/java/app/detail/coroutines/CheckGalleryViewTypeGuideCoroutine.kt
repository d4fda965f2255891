package app.detail.coroutines

import com.mivivia.cosmetics.ui.detail.DetailViewModel
import com.mivivia.cosmetics.ui.detail.DetailViewModel.DetailEvent
import app.cosmetics.result.successOr

suspend fun DetailViewModel.checkIfNeedToShowGalleryViewTypeGuide() {
    // 갤러리 보기 가이드를 이미 본 적이 있는지 확인한다.
    val isGuideSucceed = getShownGalleryViewTypeGuideUseCase().successOr(false)
    if (isGuideSucceed) {
        return
    }

    // viewType이 갤러리(2)이면 이 가이드를 절대 보여주면 안된다.
    val viewType = getViewTypeUseCase().successOr(0)
    if (viewType == 2) {
        return
    }

    quantityChannel.send(DetailEvent.GalleryGuide)

    // 가이드를 본 것으로 변경
    setShownGalleryViewTypeGuideUseCase(true)
}
