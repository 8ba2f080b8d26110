/*
 * Opens M2MClientActivity with the instructions extra when the preference is clicked.
 * FLAG_ACTIVITY_CLEAR_TOP means that if an instance already exists in the task, the activities
 * above it are finished instead of a new copy being stacked.
 */
package com.ixnevan.remotecontrolviewlib.preferences

import android.content.Context
import android.content.Intent
import android.util.AttributeSet

import androidx.preference.Preference

import com.ixnevan.remotecontrolviewlib.activity.M2MClientActivity

import app.core.ObjectUtils
import app.core.UiHelpers

internal class TVM2MInstructionsPreference(context: Context, attrs: AttributeSet) : Preference(context, attrs) {

    override fun onClick() {
        // Throws if the view factory has not been initialized yet
        UiHelpers.sharedHolder ?: ObjectUtils.throwUninitialized("viewFactory")

        Intent(context, M2MClientActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("extra_show_instructions_view", true)
            context.startActivity(this)
        }
    }
}
