package app.core;

import android.app.Activity;
import android.content.Intent;

import com.ixnevan.remotecontrolviewlib.activity.QRCodeAssignmentActivity;

import kotlin.jvm.functions.Function1;

/**
 * The QR-code assignment screen's result (the role of the R8-merged StateChangeHandler kind 22,
 * written beside it with the same body): the answer (QR_CODE_ASSIGNMENT_SUCCESS or _FAILED) goes
 * back under ASSIGNMENT_RESULT_KEY with RESULT_OK, and the activity finishes.
 */
public final class QrAssignmentResultHandler implements Function1 {
    public final QRCodeAssignmentActivity activity;

    public QrAssignmentResultHandler(QRCodeAssignmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        String result = (String) object;
        result.getClass();
        Intent intent = new Intent();
        intent.putExtra("ASSIGNMENT_RESULT_KEY", result);
        // The scanned string goes back under ASSIGNMENT_RESULT_KEY.
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
        return SentinelMarker.INSTANCE;
    }
}
