package app.binding

import com.google.android.material.appbar.AppBarLayout

/**
 * Lets the user drag the app bar only when [draggable] (the detail screen allows it while it shows a photo).
 */
class AppBarDragCallback(private val draggable: Boolean) : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean = draggable
}
