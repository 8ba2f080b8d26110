/*
 * Shows a QR scan failure. map ignores its value and continuation; by mode it reports a statistics
 * event and passes the matching localized message, the retry and dismiss callbacks and the dismiss
 * label to ComposeUtils.reportError, then returns SentinelMarker.INSTANCE.
 */
package app.core;

import android.content.res.Resources;

import com.ixnevan.teamviewer.market.mobile.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class QrScanResultHandler implements ValueMapper3 {

    /**
     * 0 means an invalid code, 1 an expired code, and any other value the generic scan error.
     */
    public final byte mode;
    public final Resources resources;
    public final Function1 onRetry;
    public final Function0 onDismiss;

    public QrScanResultHandler(Resources resources, Function1 function1, Function0 function0, byte b) {
        this.mode = b;
        this.resources = resources;
        this.onRetry = function1;
        this.onDismiss = function0;
    }

    @Override
    public final Object map(Object obj, kotlin.coroutines.Continuation continuation3) {
        byte b = this.mode;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        Resources resources = this.resources;
        Function1 function1 = this.onRetry;
        Function0 function0 = this.onDismiss;
        // The branches differ only in the statistics event and the message string; the callbacks
        // and the dismiss label are the same in every branch.
        switch (b) {
            case 0:
                StatisticsReporter.report(StatisticsEvent3.QRCodeInvalidMessage);
                String string = resources.getString(R.string.scan_qr_invalid);
                // getClass forces a NullPointerException if the resource lookup returned null.
                string.getClass();
                ComposeUtils.reportError(string, function1, function0, resources.getString(R.string.dismiss));
                break;
            case 1:
                StatisticsReporter.report(StatisticsEvent3.QRCodeExpiredMessage);
                String string2 = resources.getString(R.string.scan_qr_expired);
                string2.getClass();
                ComposeUtils.reportError(string2, function1, function0, resources.getString(R.string.dismiss));
                break;
            default:
                StatisticsReporter.report(StatisticsEvent3.QRCodeErrorMessage);
                String string3 = resources.getString(R.string.scan_qr_error);
                string3.getClass();
                ComposeUtils.reportError(string3, function1, function0, resources.getString(R.string.dismiss));
                break;
        }
        return sentinelMarker;
    }
}
