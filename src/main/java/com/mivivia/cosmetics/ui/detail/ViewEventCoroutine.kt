/*
 * Runs as a suspend block that takes a CoroutineScope and collects DetailViewModel events for as
 * long as it runs. Each event becomes navigation, a toast, an accessibility announcement, a guide
 * or a dialog. Saved and Deleted finish the activity through exitWithConfirm with hasDone true,
 * which skips the save prompt. Added and NavigateUp instead pop back with
 * hideKeyboardAndNavigateUp, keeping the activity.
 */
package com.mivivia.cosmetics.ui.detail

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mivivia.cosmetics.R
import com.mivivia.cosmetics.ui.detail.DetailViewModel.DetailEvent
import app.detail.coroutines.DialogSaveClickListener
import kotlinx.coroutines.CoroutineScope
import app.nav.ContextCompatHelper
import home.showGuide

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
                    // The category name is stored under "result" before navigating up. It is
                    // stored only when uiState, its category and the name are all non-null;
                    // otherwise the screen still closes without a result.
                    fragment.viewModel.uiState.value?.category?.name?.let { name ->
                        ContextCompatHelper.setBackStackResult(fragment, name, "result")
                    }
                    fragment.hideKeyboardAndNavigateUp()
                }
                is DetailEvent.Count -> {
                    val activity = fragment.requireActivity()
                    val message = fragment.getString(R.string.pd_count, event.count)
                    (activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as
                            AccessibilityManager).run {
                        // The count is announced only while accessibility is enabled. Otherwise
                        // the event is dropped and nothing is shown on screen.
                        if (isEnabled) {
                            val adEvent =
                                AccessibilityEvent.obtain(
                                    AccessibilityEvent.TYPE_ANNOUNCEMENT).also {
                                    it.text.add(message)
                                    it.className = TextView::class.java.name
                                    it.packageName = activity.packageName
                                }
                            sendAccessibilityEvent(adEvent)
                        }
                    }
                }
                // The guide is anchored on iconImage, the same view whose click and layout
                // handling DetailFragment sets up.
                DetailEvent.SearchImage ->
                    showGuide(fragment, fragment.detailBinding.iconImage, R.string.change_icon, R.string.change_icon_guide_message)
                DetailEvent.NavigateUp -> fragment.hideKeyboardAndNavigateUp()
                DetailEvent.GalleryGuide -> fragment.activity?.let { activity ->
                    val builder = MaterialAlertDialogBuilder(activity)
                    // The gallery view-type label is inserted into the guide text's format
                    // placeholder.
                    builder.setMessage(String.format(
                        fragment.getString(R.string.view_type_gallery_guide),
                        fragment.getString(R.string.view_type_gallery)
                    ))
                    builder.setPositiveButton(R.string.change, DialogSaveClickListener(fragment))
                    builder.setNegativeButton(R.string.cancel, null)
                    builder.show()
                }
            }
        }
    }
}
