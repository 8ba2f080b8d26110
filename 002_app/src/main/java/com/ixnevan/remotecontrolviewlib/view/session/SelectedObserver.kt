/*
 * Copies each emitted selected flag onto the toolbar button's ImageView, so its selected state
 * follows the item's state.
 */
package com.ixnevan.remotecontrolviewlib.view.session

import android.widget.ImageView
import androidx.lifecycle.Observer

internal class SelectedObserver(
    private val view: ImageView
) : Observer<Boolean> {

    override fun onChanged(selected: Boolean) {
        view.setSelected(selected)
    }
}
