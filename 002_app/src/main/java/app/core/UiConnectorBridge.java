package app.core;

import android.content.Context;

import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.StringSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.teamviewerlib.swig.teamviewerlib.UIConnectorNative;

public final class UiConnectorBridge {
    public final UIConnectorNative connector;
    public final ClickHandler clickHandler0;
    public final ClickHandler clickHandler1;
    public final ClickHandler clickHandler2;
    public final ClickHandler clickHandler3;
    public final DialogCallback dialogCallback;
    public final StringSignalCallback openUrlCallback;
    public final StringSignalCallback toastCallback;
    public final VoidSignalCallback upgradePlanCallback;

    /**
     * All callbacks are created and held in fields before any of them is registered with the
     * native connector. The byte tags only select handler variants.
     */
    public UiConnectorBridge(final Context context, final UIConnectorNative uIConnectorNative) {
        this.connector = uIConnectorNative;
        final SignalCallbackFactory.Companion companion = SignalCallbackFactory.Companion;
        this.toastCallback = companion.getInstance().stringSignalCallback(new ContextMessageHandler(context, (byte) 1));
        this.openUrlCallback = companion.getInstance().stringSignalCallback(new ContextMessageHandler(context, (byte) 2));
        this.upgradePlanCallback = companion.getInstance().voidSignalCallback(new UpdaterFinished((byte) 10));
        this.clickHandler0 = new ClickHandler(this, (byte) 0);
        this.clickHandler1 = new ClickHandler(this, (byte) 1);
        this.clickHandler2 = new ClickHandler(this, (byte) 2);
        this.clickHandler3 = new ClickHandler(this, (byte) 3);
        this.dialogCallback = new DialogCallback(this);
        uIConnectorNative.RegisterForToastMessages(this.toastCallback);
        uIConnectorNative.RegisterForOpenUrl(this.openUrlCallback);
        uIConnectorNative.RegisterForOpenUpgradePlan(this.upgradePlanCallback);
        uIConnectorNative.RegisterForShowDialog(this.dialogCallback);
    }

    /**
     * The click goes to the native connector with the dialog group, item and button code, and only
     * then is the dialog dismissed.
     */
    public final void handleOnClick(TvDialogFragment tvDialogFragment, DialogButton dialogButton) {
        final DialogId dialogId = tvDialogFragment.getDialogId();
        this.connector.OnClickCallback(dialogId.group, dialogId.item, dialogButton.code);
        tvDialogFragment.dismiss();
    }
}
