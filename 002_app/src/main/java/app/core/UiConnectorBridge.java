/*
 * Connects the native UI connector to Android. The constructor builds Java callbacks for the
 * toast, open-URL, upgrade-plan and show-dialog signals, keeps each in a final field and registers
 * them all at the end. Each dialog request becomes a TvDialogFragment whose four button handlers
 * are filed in DialogButtonRegistry under the dialog's id and button. A handled click reports the
 * button and dialog id back to the connector and closes the dialog.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.StringSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.teamviewerlib.DialogData;
import com.ixnevan.teamviewerlib.swig.teamviewerlib.DialogDataSignalCallbackImpl;
import com.ixnevan.teamviewerlib.swig.teamviewerlib.UIConnectorNative;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import kotlin.Unit;

public final class UiConnectorBridge {
    /**
     * Receives the registrations in the constructor and the button results from handleOnClick.
     */
    public final UIConnectorNative connector;
    public final DialogListener clickHandler0;
    public final DialogListener clickHandler1;
    public final DialogListener clickHandler2;
    public final DialogListener clickHandler3;
    public final DialogDataSignalCallbackImpl dialogCallback;
    public final StringSignalCallback openUrlCallback;
    public final StringSignalCallback toastCallback;
    public final VoidSignalCallback upgradePlanCallback;

    public UiConnectorBridge(final Context context, final UIConnectorNative uIConnectorNative) {
        this.connector = uIConnectorNative;
        final SignalCallbackFactory.Companion companion = SignalCallbackFactory.Companion;
        // IntentLauncher serves both string signals and is told apart only by its byte tag: 1 for
        // the one registered for toast messages, 2 for the one registered for open-URL.
        this.toastCallback = companion.getInstance().stringSignalCallback(new IntentLauncher(context, (byte) 1));
        this.openUrlCallback = companion.getInstance().stringSignalCallback(new IntentLauncher(context, (byte) 2));
        // DefaultValueSupplier's case 10 (R8-merged), un-merged: the core asks for the upgrade plan.
        this.upgradePlanCallback = companion.getInstance().voidSignalCallback(() -> {
            // An upgrade-plan request from the native side is passed on as an EventHub event and
            // is not handled here.
            EventHub.triggerEvent(EventHub.getInstance(), EventType.EVENT_IN_APP_PURCHASE_UPGRADE_PLAN_REQUEST);
            return Unit.INSTANCE;
        });
        // One click handler a dialog button (tags 0 to 3 are the DialogButton ids).
        this.clickHandler0 = dialog -> handleOnClick(dialog, DialogButton.Positive);
        this.clickHandler1 = dialog -> handleOnClick(dialog, DialogButton.Negative);
        this.clickHandler2 = dialog -> handleOnClick(dialog, DialogButton.Neutral);
        this.clickHandler3 = dialog -> handleOnClick(dialog, DialogButton.Dismiss);
        this.dialogCallback = new DialogDataSignalCallbackImpl() {
            @Override
            public void OnCallback(DialogData data) {
                showDialog(data);
            }
        };
        // Registration comes after every callback and handler field has been assigned, so an
        // incoming signal never finds one of them still null.
        uIConnectorNative.RegisterForToastMessages(this.toastCallback);
        uIConnectorNative.RegisterForOpenUrl(this.openUrlCallback);
        uIConnectorNative.RegisterForOpenUpgradePlan(this.upgradePlanCallback);
        uIConnectorNative.RegisterForShowDialog(this.dialogCallback);
    }

    /**
     * A dialog the core asks for: its header, text and up to three buttons (default = positive,
     * alternate = negative, other = neutral; an empty label leaves the button out). Each button
     * and closing the dialog answer the core through the click handlers. Shown on the UI thread.
     */
    public final void showDialog(DialogData data) {
        final DialogId dialogId = new DialogId(data.getId(), data.getIdType());
        final TvDialogFragment dialog = new TvDialogFragment();
        final Bundle arguments = new Bundle(1);
        // The id goes into the fragment arguments as well as the field; Android restores arguments
        // when it recreates a fragment, but the field is not restored.
        arguments.putParcelable("dialogId", dialogId);
        dialog.setArguments(arguments);
        dialog.dialogId = dialogId;
        dialog.setHeadText(data.getHeader());
        dialog.setMessageText(data.getContent());
        dialog.setPositiveButtonText(data.getDefaultButton());
        dialog.setNegativeButtonText(data.getAlternateButton());
        dialog.setNeutralButtonText(data.getOtherButton());
        // The handlers are kept in the registry, keyed by dialog id and button, and are not stored
        // on the fragment.
        DialogButtonRegistry.submit(clickHandler0, new LocationPoint(dialogId, DialogButton.Positive));
        DialogButtonRegistry.submit(clickHandler1, new LocationPoint(dialogId, DialogButton.Negative));
        DialogButtonRegistry.submit(clickHandler2, new LocationPoint(dialogId, DialogButton.Neutral));
        DialogButtonRegistry.submit(clickHandler3, new LocationPoint(dialogId, DialogButton.Dismiss));
        // Only show runs on the main executor; everything above runs on the calling thread.
        TaskExecutor.MAIN.execute(dialog::show);
    }

    /**
     * Reads the dialog's id before dismissing it, sends the button id with that id and its type to
     * the native connector, and only then closes the dialog.
     */
    public final void handleOnClick(TvDialogFragment tvDialogFragment, DialogButton dialogButton) {
        final DialogId dialogId = tvDialogFragment.getDialogId();
        this.connector.OnClickCallback(dialogButton.id, dialogId.id, dialogId.type);
        tvDialogFragment.dismiss();
    }
}
