/*
 * Handles the end of a QR code scan that did not succeed: kind 0 means the user canceled, and any
 * other kind means the scan expired. Both paths report a statistics event, invoke onCanceled, and
 * then show an error dialog through ComposeUtils.reportError with showDialog, onDismissed and a
 * dismiss label. The incoming value is ignored, and SentinelMarker.INSTANCE is returned.
 */
package app.core;

import android.content.res.Resources;

import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class QrCodeResultHandler implements ValueMapper3 {
    public final byte kind;
    public final Function0 onCanceled;
    public final Function0 onDismissed;
    public final Resources resources;
    /**
     * Receives the dialog to show; reportError is given it together with onDismissed.
     */
    public final Function1 showDialog;

    public QrCodeResultHandler(Function0 function0, Resources resources, Function1 function1, Function0 function02, byte kind) {
        this.kind = kind;
        this.onCanceled = function0;
        this.resources = resources;
        this.showDialog = function1;
        this.onDismissed = function02;
    }

    @Override
    public final Object map(Object obj, kotlin.coroutines.Continuation continuation) {
        byte kind = this.kind;
        Function0 onDismissed = this.onDismissed;
        Function1 showDialog = this.showDialog;
        Resources resources = this.resources;
        Function0 onCanceled = this.onCanceled;
        SentinelMarker marker = SentinelMarker.INSTANCE;
        switch (kind) {
            case 0:
                IStatisticsHandler statisticsHandler = StatisticsReporter.handler;
                StatisticsReporter.report(StatisticsEvent3.QRCodeCanceledByUserMessage);
                // onCanceled runs before the error dialog is requested.
                onCanceled.invoke();
                String string = resources.getString(R.string.scan_qr_canceled);
                ComposeUtils.reportError(string, showDialog, onDismissed, resources.getString(R.string.dismiss));
                break;
            default:
                IStatisticsHandler statisticsHandler2 = StatisticsReporter.handler;
                // The timeout path reports its own event and shows the expired message instead of
                // the canceled one.
                StatisticsReporter.report(StatisticsEvent3.QRCodeCanceledByTimeoutMessage);
                onCanceled.invoke();
                String string2 = resources.getString(R.string.scan_qr_expired);
                ComposeUtils.reportError(string2, showDialog, onDismissed, resources.getString(R.string.dismiss));
                break;
        }
        return marker;
    }
}
