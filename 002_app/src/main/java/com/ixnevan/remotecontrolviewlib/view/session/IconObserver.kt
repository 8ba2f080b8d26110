/*
 * Sets the button's ImageView drawable to each drawable resource id the item's icon LiveData
 * emits.
 */
package com.ixnevan.remotecontrolviewlib.view.session

import android.widget.ImageView
import androidx.lifecycle.Observer

internal class IconObserver(
    private val view: ImageView
) : Observer<Int> {

    override fun onChanged(icon: Int) {
        view.setImageResource(icon)
    }
}
