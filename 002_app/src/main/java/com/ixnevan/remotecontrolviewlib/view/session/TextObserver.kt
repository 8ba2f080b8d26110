/*
 * Hands each text resource id the item emits to TextBinder, along with the toolbar button's
 * ImageView.
 */
package com.ixnevan.remotecontrolviewlib.view.session

import android.widget.ImageView
import androidx.lifecycle.Observer
import common.TextBinder

class TextObserver(private val view: ImageView) : Observer<Int> {

    override fun onChanged(textRes: Int) {
        TextBinder.setText(view, textRes)
    }
}
