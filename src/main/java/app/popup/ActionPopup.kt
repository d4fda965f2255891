package app.popup

import android.widget.PopupWindow
import androidx.fragment.app.Fragment

/**
 * A popup of actions shown over a fragment.
 */
class ActionPopup {

    /**
     * One action of the popup: a click performs the host's view click, then closes the popup.
     */
    class ClickHandler(val host: Fragment, val controller: PopupWindow)
}
