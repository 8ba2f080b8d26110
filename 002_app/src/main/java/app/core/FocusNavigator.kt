package app.core

import android.view.KeyEvent
import android.view.View

/**
 * Moves compose focus in a compose view for FocusFlingListener, which passes FocusDirection's codes:
 * 1 (next) or 2 (previous). The view's focus owner is not reachable from the app (AndroidComposeView
 * and its FocusOwner are internal to Compose), so the move goes in as the keys Compose turns into
 * those two directions: Tab and Shift+Tab, pressed and released. True when the view handled the press.
 */
object FocusNavigator {
    @JvmStatic
    fun moveFocus(view: View, direction: Int): Boolean {
        val metaState = if (direction == 1) 0 else KeyEvent.META_SHIFT_ON
        val handled = view.dispatchKeyEvent(KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_TAB, 0, metaState))
        view.dispatchKeyEvent(KeyEvent(0L, 0L, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_TAB, 0, metaState))
        return handled
    }
}
