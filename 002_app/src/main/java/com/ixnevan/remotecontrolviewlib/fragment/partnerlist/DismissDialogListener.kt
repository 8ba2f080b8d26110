/*
 * Dialog listener that only dismisses the given dialog and ignores null.
 */
package com.ixnevan.remotecontrolviewlib.fragment.partnerlist

import o.BuddyListItem
import o.TVDialog

class DismissDialogListener : BuddyListItem {
    override fun onDialogAction(dialog: TVDialog?) {
        dialog?.dismiss()
    }
}
