/*
 * Runs one of six fixed behaviours chosen by a byte case id, each combining a stored action with a
 * stored callback and always returning the shared sentinel marker. Ids 0 and 1 hand the action
 * itself to the callback, and id 2 hands it wrapped in a Callback2 with variant 5. Every other id
 * first calls the callback with false and then runs the action.
 */
package app.core;

import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunner3 implements Function0 {
    public final byte caseId;
    public final Function1 callback;
    public final Function0 action;
    public ActionRunner3(byte caseId, Function0 action, Function1 callback) {
        this.caseId = caseId;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Object result;
        byte caseId = this.caseId;
        SentinelMarker marker = SentinelMarker.INSTANCE;
        Function0 action = this.action;
        Function1 callback = this.callback;
        // Any id outside 0 to 4, including negative bytes, falls to the default branch, which
        // reports the negative dialog event.
        switch (caseId) {
            case 0: {
                callback.invoke(action);
                return marker;
            }
            case 1: {
                callback.invoke(action);
                return marker;
            }
            case 2: {
                Callback2 value = new Callback2(action, (byte) 5);
                callback.invoke(value);
                return marker;
            }
            case 3: {
                result = Boolean.FALSE;
                callback.invoke(result);
                action.invoke();
                return marker;
            }
            case 4: {
                // The order is fixed: the callback with false, then the positive report, then the
                // action.
                result = Boolean.FALSE;
                callback.invoke(result);
                IStatisticsHandler handler = StatisticsReporter.handler;
                StatisticsReporter.report(StatisticsEvent4.DIALOG_POSITIVE);
                action.invoke();
                return marker;
            }
            default: {
                result = Boolean.FALSE;
                callback.invoke(result);
                IStatisticsHandler handler = StatisticsReporter.handler;
                StatisticsReporter.report(StatisticsEvent4.DIALOG_NEGATIVE);
                action.invoke();
                return marker;
            }
        }
    }
}
