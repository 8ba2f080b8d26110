package app.core;

import com.ixnevan.remotecontrolviewlib.activity.QRCodeAssignmentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The QR-code assignment screen's close action (the role of the R8-merged ActionRunner2 kind 29,
 * written beside it with the same body): it finishes the activity without a result.
 */
public final class QrAssignmentCloseAction implements Function0 {
    public final QRCodeAssignmentActivity activity;

    public QrAssignmentCloseAction(QRCodeAssignmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
