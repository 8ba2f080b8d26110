/*
 * Backs three callbacks that share two ValueHolder states, chosen by the kind byte. Kind 0 handles
 * the result of a QR assignment activity: it reports a statistics event, passes a policy object to
 * the function held in primaryState, then runs the function held in secondaryState. Kind 1 stores
 * a function and marks secondaryState true. Any other kind stores a Boolean and marks
 * secondaryState true only when that Boolean is false.
 */
package app.core;

import android.content.Intent;

import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class QrAssignmentHandler implements Function1 {
    public final ValueHolder primaryState;
    public final ValueHolder secondaryState;
    public final byte kind;

    public QrAssignmentHandler(ValueHolder primaryState, ValueHolder secondaryState, byte kind) {
        this.kind = kind;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke(Object boole) {
        switch (this.kind) {
            case 0:
                ActivityResult activityResult = (ActivityResult) boole;
                activityResult.getClass();
                String str = null;
                // Only a result code of -1, the value of Activity.RESULT_OK, is handled; any other
                // code returns without touching either state.
                if (activityResult.resultCode == -1) {
                    Intent intent = activityResult.data;
                    if (intent != null) {
                        str = intent.getStringExtra("ASSIGNMENT_RESULT_KEY");
                    }
                    if (ObjectUtils.areEqual(str, "QR_CODE_ASSIGNMENT_SUCCESS")) {
                        IStatisticsHandler handler = StatisticsReporter.handler;
                        StatisticsReporter.report(StatisticsEvent3.PinVerifiedMessage);
                        ((Function1) this.primaryState.getValue()).invoke(NoOpHandler.INSTANCE);
                    } else if (ObjectUtils.areEqual(str, "QR_CODE_ASSIGNMENT_FAILED")) {
                        IStatisticsHandler handler2 = StatisticsReporter.handler;
                        StatisticsReporter.report(StatisticsEvent3.PinMaximumNumberOfAttemptsMessage);
                        ((Function1) this.primaryState.getValue()).invoke(NoOpPolicy.INSTANCE);
                    }
                    ((Function0) this.secondaryState.getValue()).invoke();
                }
                return SentinelMarker.INSTANCE;
            case 1:
                Function0 function0 = (Function0) boole;
                function0.getClass();
                this.primaryState.setValue(function0);
                this.secondaryState.setValue(Boolean.TRUE);
                return SentinelMarker.INSTANCE;
            default:
                Boolean bool = (Boolean) boole;
                boolean booleanValue = bool.booleanValue();
                // A true value leaves secondaryState unchanged.
                this.primaryState.setValue(bool);
                if (!booleanValue) {
                    this.secondaryState.setValue(Boolean.TRUE);
                }
                return SentinelMarker.INSTANCE;
        }
    }
}
