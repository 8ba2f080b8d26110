/*
 * When the watched view gains focus, asks the dialog's window to show the soft keyboard; losing
 * focus, or a dialog without a window, changes nothing.
 */
package com.ixnevan.pilot.viewer.fragment

import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog

class FocusSoftInputListener(val dialog: AlertDialog) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
           val win = dialog.window;
            if (win != null)
                win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    }
}
