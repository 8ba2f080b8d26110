/*
 * Applies an item's visibility flag to its ImageView, gated by a second LiveData. Hiding always
 * takes effect, but showing happens only while that LiveData holds true. A change to the gating
 * LiveData alone does not call this observer.
 */
package com.ixnevan.remotecontrolviewlib.view.session

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

internal class VisibilityObserver(
    private val data: LiveData<Boolean>,
    private val view: ImageView
) : Observer<Boolean> {

    override fun onChanged(visible: Boolean) {
        if (visible) {
            // A visible item is only shown while the toolbar is expanded
            if (data.value == true) {
                view.setVisibility(View.VISIBLE)
            }
        } else {
            view.setVisibility(View.GONE)
        }
    }
}
