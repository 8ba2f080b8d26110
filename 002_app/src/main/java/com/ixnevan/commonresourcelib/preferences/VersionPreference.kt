/*
 * Builds a version label whose suffix is picked from build flags and passes it to v. It also
 * counts calls of l, and on every third call opens a dialog for editing the stored attraction GUID
 * setting. The init block and each constructor body both call initVersion, so every instance runs
 * it twice. The second run replaces attractionState, and with it the click counter that l works
 * through.
 */
package com.ixnevan.commonresourcelib.preferences

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import androidx.preference.Preference
import com.ixnevan.teamviewer.market.mobile.R
import com.ixnevan.teamviewerlib.settings.Settings
import app.core.AlertDialogBuilder
import app.core.BuildFlags
import app.core.CancelClickListener
import app.core.ErrorReporter
import app.core.MaterialDialogBuilder
import app.core.OkClickListener
import app.core.RenderingAdapter
import app.core.SettingsKey
import app.core.StateHolder
import app.core.ViewUtils

class VersionPreference : Preference
{
    // Receiver of the with block in l, through which clickCount is read and reset. It is
    // reassigned on every initVersion call.
    lateinit var attractionState: AlertDialogBuilder

    // Runs after the super call and before each secondary constructor's body, so this call is
    // followed by a second initVersion from the body.
    init
    {
        initVersion()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attributeSet,
        defStyleAttr, defStyleRes
    )
    {
        initVersion()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr, 0
    )
    {
        initVersion()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    {
        initVersion()
    }

    constructor(context: Context) : super(context, null)
    {
        initVersion()
    }

    // Acts only on every third call. Counts 1 and 2 just return, and count 3 is reset to 0 before
    // the dialog is built, so calls 3, 6 and 9 open it.
    override fun l()
    {
        with(attractionState) {
            clickCount++
            if (clickCount >= 3) {
                clickCount = 0

                val context = m
                val dialogContentView =
                    LayoutInflater.from(context).inflate(
                        R.layout.dialog_attraction_guid,
                        null,
                        false
                    )
                // Looks up the GUID field anywhere inside the inflated layout. If it is absent, no
                // dialog is shown, an error naming the resource ID is reported, and the counter
                // has already been reset.
                val editText =
                    ViewUtils.findViewByIdRecursive(
                        dialogContentView,
                        R.id.attraction_guid
                    ) as
                        EditText?
                if (editText != null) {
                    // Assumes the inflated root is a FrameLayout; any other root type throws
                    // ClassCastException here.
                    val layout = dialogContentView as FrameLayout
                    val binding = RenderingAdapter(layout, editText, 7.toByte())
                    // Prefills the field with the stored GUID, so the dialog edits the current
                    // value rather than starting empty.
                    editText.setText(Settings.getString(SettingsKey.P_MID_ATTRACTION_GUID))
                    with(
                        MaterialDialogBuilder(context)
                    ) {
                        cancelable = true
                        title = context.getText(R.string.tv_attraction_guid)
                        customView = layout
                        customViewRes = 0
                        hasCustomView = true
                        neutralText = context.getString(R.string.tv_ok)
                        // The OK listener receives this preference and the binding of the layout
                        // and field, which is how it reaches the entered text.
                        neutralListener = OkClickListener(this@VersionPreference, binding, 12.toByte())
                        negativeText = context.getString(R.string.tv_cancel)
                        negativeListener = CancelClickListener(17.toByte())
                        build().show()
                    }
                    // Returning here keeps the error report below for the case where the field was
                    // not found.
                    return
                }
                ErrorReporter.reportError(
                    "Missing required view with ID: " + dialogContentView.getResources().getResourceName(
                        R.id.attraction_guid
                    )
                )
            }
        }
    }

    fun initVersion()
    {
        // Flags are tested in this order and the first true one wins. For example, qsBuild and
        // hmBuild both true give "15.84.300 QS". With no flag set, the suffix falls back to CL,
        // the same as clBuild.
        val suffix = when {
            BuildFlags.qsBuild -> "QS"
            BuildFlags.hmBuild -> "HM"
            BuildFlags.clBuild -> "CL"
            BuildFlags.arBuild -> "AR"
            BuildFlags.plBuild -> "PL"
            else -> "CL"
        }
        val version = "15.84.300 $suffix"
        v(version)
        attractionState = AlertDialogBuilder(StateHolder(), 1.toByte())
    }
}
