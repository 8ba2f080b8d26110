/*
 * Makes Enter in a view of the given dialog click that dialog's positive button; only the key-down
 * Enter is consumed, and every other key event is returned unhandled.
 */
package com.ixnevan.pilot.viewer.fragment

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View

import androidx.appcompat.app.AlertDialog

class EnterKeyListener(val dialog: AlertDialog) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_ENTER) {
            return false
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return true
    }
}
