package com.mivivia.cosmetics.ui.detail

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import com.mivivia.cosmetics.R
import com.mivivia.cosmetics.ui.detail.DetailViewModel.DetailEvent
import common.ImageSearch
import app.detail.coroutines.DialogSaveClickListener
import kotlinx.coroutines.CoroutineScope
import navigation.setNavigationResult
import util.startImageSearch

/**
 * Collects the view model's one-off events and reacts to them on screen.
 */
class ViewEventCoroutine(private val fragment: DetailFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.events.collect { event ->
            when (event) {
                DetailEvent.Saved, DetailEvent.Deleted ->
                    fragment.exitWithConfirm(fragment.detailBinding.root, true)
                is DetailEvent.Added -> {
                    fragment.showToast(
                        String.format(fragment.getString(R.string.toast_added), event.label)
                    )
                    fragment.viewModel.uiState.value?.category?.name?.let { name ->
                        fragment.setNavigationResult(name, "result")
                    }
                    fragment.hideKeyboardAndNavigateUp()
                }
                is DetailEvent.Count -> {
                    val activity = fragment.requireActivity()
                    val message = fragment.getString(R.string.pd_count, event.count)
                    (activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as
                            AccessibilityManager).run {
                        if (isEnabled) {
                            val adEvent =
                                AccessibilityEvent.obtain(
                                    AccessibilityEvent.TYPE_ANNOUNCEMENT).also {
                                    it.text.add(message)
                                    it.className = ImageSearch::class.java.name
                                    it.packageName = activity.packageName
                                }
                            sendAccessibilityEvent(adEvent)
                        }
                    }
                }
                DetailEvent.SearchImage ->
                    fragment.startImageSearch(fragment.detailBinding.icon)
                DetailEvent.NavigateUp -> fragment.hideKeyboardAndNavigateUp()
                DetailEvent.GalleryGuide -> fragment.activity?.let { activity ->
                    val builder = a9.b_2(activity)
                    builder.a.f = String.format(
                        fragment.getString(R.string.view_type_gallery_guide),
                        fragment.getString(R.string.view_type_gallery)
                    )
                    builder.h(R.string.change, DialogSaveClickListener(fragment))
                    builder.g(R.string.cancel, null)
                    builder.e()
                }
            }
        }
    }
}
