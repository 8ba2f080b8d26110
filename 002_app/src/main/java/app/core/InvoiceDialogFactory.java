/*
 * Builds one of three billing dialogs and hands it to a callback. The kind picks the text: 0 for
 * an overdue invoice, 1 for connections being blocked soon, and anything else for connections
 * already blocked. Each dialog has a pay-now button and a cancel button, and both actions are tied
 * to the same fragment.
 */
package app.core;

import android.content.Context;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvoiceDialogFactory implements Function0 {
    public final Function1 callback;
    public final ConnectFragment presenter;
    public final Context context;
    public final byte kind;

    public InvoiceDialogFactory(Function1 function1, ConnectFragment connectFragment, Context context, byte b) {
        this.kind = b;
        this.callback = function1;
        this.presenter = connectFragment;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        Context context = this.context;
        ConnectFragment connectFragment = this.presenter;
        Function1 function1 = this.callback;
        // When the callback is null no dialog is built, but the sentinel is still returned.
        switch (b) {
            case 0:
                if (function1 != null) {
                    // The pay-now label goes through requireNonNull, so a missing string throws
                    // before the callback runs; the title, description and cancel label are passed
                    // on as returned.
                    function1.invoke(new DialogHost2(connectFragment.getStringResource(R.string.invoice_overdue_dialog_title), connectFragment.getStringResource(R.string.invoice_overdue_dialog_description), Objects.requireNonNull(connectFragment.getStringResource(R.string.pay_now)), new PayNowAction(connectFragment, context, (byte) 4), connectFragment.getStringResource(R.string.dialog_option_cancel), new DialogCancelAction(connectFragment, (byte) 6)));
                }
                break;
            case 1:
                if (function1 != null) {
                    // This dialog pairs pay-now action code 2 with cancel code 0, while the
                    // overdue case uses 4 and 6.
                    function1.invoke(new DialogHost2(connectFragment.getStringResource(R.string.connections_blocked_soon_dialog_title), connectFragment.getStringResource(R.string.connections_blocked_soon_dialog_description), Objects.requireNonNull(connectFragment.getStringResource(R.string.pay_now)), new PayNowAction(connectFragment, context, (byte) 2), connectFragment.getStringResource(R.string.dialog_option_cancel), new DialogCancelAction(connectFragment, (byte) 0)));
                }
                break;
            default:
                if (function1 != null) {
                    // The blocked dialog pairs pay-now code 3 with cancel code 1.
                    function1.invoke(new DialogHost2(connectFragment.getStringResource(R.string.connections_blocked_dialog_title), connectFragment.getStringResource(R.string.connections_blocked_dialog_description), Objects.requireNonNull(connectFragment.getStringResource(R.string.pay_now)), new PayNowAction(connectFragment, context, (byte) 3), connectFragment.getStringResource(R.string.dialog_option_cancel), new DialogCancelAction(connectFragment, (byte) 1)));
                }
                break;
        }
        return sentinelMarker;
    }
}
