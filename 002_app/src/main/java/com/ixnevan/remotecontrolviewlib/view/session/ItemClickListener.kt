/*
 * Sends every tap on a toolbar button to its item's click action; the tapped view is ignored.
 */
package com.ixnevan.remotecontrolviewlib.view.session

import android.view.View
import common.ToolbarItem

internal class ItemClickListener(private val item: ToolbarItem) : View.OnClickListener {

    override fun onClick(view: View) {
        item.click()
    }
}
