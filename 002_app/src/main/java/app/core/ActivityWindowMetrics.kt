package app.core

import android.app.Activity

/**
 * The activity a tab screen is shown in, handed to the screen's layout state (rememberLayoutState) next
 * to the window size it was measured from.
 */
class ActivityWindowMetrics(val activity: Activity)
