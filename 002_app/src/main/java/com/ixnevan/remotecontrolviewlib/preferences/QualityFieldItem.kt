package com.ixnevan.remotecontrolviewlib.preferences

import android.content.Context
import app.core.ChoiceListDialogFragment

/**
 * The text the session-quality preference shows for a quality. The view models' quality state holds
 * the string resource of the quality's label; the quality dialog handed to the preference before it
 * is shown gives its selected entry (the current quality's label).
 */
object QualityFieldItem {
    @JvmStatic
    fun toText(context: Context, quality: Any?): String = when (quality) {
        is Int -> context.getString(quality)
        is ChoiceListDialogFragment<*> -> quality.selectedValue.toString()
        else -> quality.toString()
    }
}
