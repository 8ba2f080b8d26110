package app.core;

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IAlertViewModelWrapper;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IAlertViewModelWrapperSWIGJNI;

import kotlin.jvm.functions.Function1;

/**
 * Which alerts of a computer an alarm list keeps, by kind (AlertListAdapter picks it from the
 * AlarmFilter; the R8-merged Consumer3 kinds 23, 24, 25, written beside it): 23 every alert (ALL),
 * 24 the alerts not acknowledged (FAILED), 25 the acknowledged ones (ACKNOWLEDGED). The tree has no
 * body for them: this is the reading of the filter names, an alert being either acknowledged or not.
 */
public final class AlertFilterPredicate implements Function1 {
    public final byte kind;

    public AlertFilterPredicate(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        if (this.kind == 23) {
            return Boolean.TRUE;
        }
        IAlertViewModelWrapper alert = (IAlertViewModelWrapper) item;
        boolean acknowledged = IAlertViewModelWrapperSWIGJNI.IAlertViewModelWrapper_IsAcknowledged(alert.swigCPtr, alert);
        return Boolean.valueOf(this.kind == 25 ? acknowledged : !acknowledged);
    }
}
