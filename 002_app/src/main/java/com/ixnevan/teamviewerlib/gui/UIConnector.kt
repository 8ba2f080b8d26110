/*
 * Bridges native code and Android UI, with every public entry point marked @JvmStatic. showDialog
 * builds a MessageDialog keyed by a DialogId and registers button callbacks on DialogEventBus.
 * onDialogButtonClicked reports the pressed button to native code through jniOnClickCallback, then
 * dismisses the dialog. The other methods show toasts, open URLs through an ACTION_VIEW intent, or
 * raise the upgrade-plan event on EventHub.
 */
package com.ixnevan.teamviewerlib.gui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixnevan.teamviewerlib.event.EventHub
import com.ixnevan.teamviewerlib.swig.tvshared.EventType
import common.AppContextHolder
import common.ButtonCallback
import common.ButtonType
import common.ClientState
import common.DialogBinder
import common.DialogButtonEvent
import common.DialogEventBus
import common.DialogFactoryProvider
import common.DialogId
import common.Logger
import common.MessageDialog
import common.TVNotificationManager
import kotlin.jvm.JvmStatic

object UIConnector {

    /**
     * Native method that receives the dialog's id and idType pair together with the numeric value
     * of the pressed button type.
     */
    private external fun jniOnClickCallback(id: Int, idType: Int, button: Int)

    @JvmStatic
    fun onDialogButtonClicked(dialog: MessageDialog, buttonType: ButtonType) {
        val dialogId = dialog.dialogIdentifier()
        // The click is reported to native code before the dialog is dismissed.
        jniOnClickCallback(dialogId.id, dialogId.idType, buttonType.value.toInt())
        dialog.dismiss()
    }

    @JvmStatic
    fun showDialog(id: Int, idType: Int, header: String?, content: String?, defaultButton: String?, alternateButton: String?, otherButton: String?) {
        // The id and idType pair is the key used for binding and for every button event registered
        // below.
        val dialogId = DialogId(id, idType)
        // throws if the dialog factory has not been set yet
        DialogFactoryProvider.dialogFactory
        val dialog = MessageDialog()
        DialogBinder.bind(1, "dialogId", dialogId, dialog)
        dialog.dialogId = dialogId
        dialog.setHeader(header)
        dialog.setContent(content)
        // Buttons are set up and callbacks registered only when ClientState.instance exists;
        // otherwise the dialog shows with just its header and content.
        if (ClientState.instance != null) {
            // A null or empty label skips the button, so defaultButton = "" leaves no Positive
            // button and registers no Positive callback.
            if (defaultButton != null && defaultButton.isNotEmpty()) {
                dialog.defaultButtonId = 0
                dialog.defaultButtonText = defaultButton
                val defaultButtonEvent = DialogButtonEvent(dialogId, ButtonType.Positive)
                DialogEventBus.register(positiveButtonCallback, defaultButtonEvent)
            }
            if (alternateButton != null && alternateButton.isNotEmpty()) {
                dialog.alternateButtonId = 0
                dialog.alternateButtonText = alternateButton
                val alternateButtonEvent = DialogButtonEvent(dialogId, ButtonType.Negative)
                DialogEventBus.register(negativeButtonCallback, alternateButtonEvent)
            }
            if (otherButton != null && otherButton.isNotEmpty()) {
                dialog.otherButtonId = 0
                dialog.otherButtonText = otherButton
                val neutralButton = DialogButtonEvent(dialogId, ButtonType.Neutral)
                DialogEventBus.register(neutralButtonCallback, neutralButton)
            }
            // The Cancelled callback is registered even when no labelled button was added.
            val cancelledButton = DialogButtonEvent(dialogId, ButtonType.Cancelled)
            DialogEventBus.register(cancelledCallback, cancelledButton)
        }
        dialog.show()
    }

    @JvmStatic
    fun showToast(text: String) {
        val context = TVNotificationManager.appContext
        // Without an app context, only a warning is logged and no toast appears.
        if (context != null) {
            TVNotificationManager.showToast(context, text)
        } else {
            Logger.warn("TVNotificationManager", "message: could not show toast. No context available")
        }

    }

    @JvmStatic
    fun openUpgradePlan() {
        EventHub.triggerEvent(EventHub.Companion.getInstance(), EventType.EVENT_IN_APP_PURCHASE_UPGRADE_PLAN_REQUEST)
    }

    @JvmStatic
    fun openUrl(url: String) {
        // The context is read under AppContextHolder.lock, and the lock is released before the
        // activity is started.
        val context: Context? = synchronized(AppContextHolder.lock) {
            AppContextHolder.context
        }
        // With no context, the URL is silently ignored.
        if (context != null) {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW)

            intent.data = uri
            // This flag is required to start an activity from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // no app available to open the URL
            }
        }
    }

    /**
     * These callback instances are shared across all dialogs, and showDialog registers the same
     * object for each dialog's matching button event.
     */
    @JvmField
    val positiveButtonCallback = ButtonCallback(15)

    @JvmField
    val negativeButtonCallback = ButtonCallback(13)

    @JvmField
    val neutralButtonCallback = ButtonCallback(14)

    @JvmField
    val cancelledCallback = ButtonCallback(12)
}
