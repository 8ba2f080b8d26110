/*
 * Copies each emitted enabled flag onto the toolbar button's ImageView, so the button enables or
 * disables along with its item.
 */
package com.ixnevan.remotecontrolviewlib.view.session

import android.widget.ImageView
import androidx.lifecycle.Observer

internal class EnabledObserver(
    private val view: ImageView
) : Observer<Boolean> {

    override fun onChanged(enabled: Boolean) {
        view.setEnabled(enabled)
    }
}
