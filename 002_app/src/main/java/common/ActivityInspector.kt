package common

import android.app.Activity

/**
 * Looks at an activity's window for what its screen needs. A floating window (an activity shown
 * as a dialog) has no action bar, so a missing one is no fault there.
 */
class ActivityInspector(private val activity: Activity) {

    fun isActionBarNotRequired(): Boolean = activity.window.isFloating
}
