/*
 * Stores the gallery view type through the view-type use case.
 */
package app.detail.coroutines

import com.mivivia.cosmetics.ui.detail.DetailViewModel

suspend fun DetailViewModel.changeViewTypeToGallery() {
    // 2: 갤러리 보기
    setViewTypeUseCase(2)
}
