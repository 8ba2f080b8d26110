/*
 * Runs one state action on a shared ValueHolder, chosen by the type byte fixed at construction.
 * Depending on the type, it calls a function stored in the holder, reads the held value with a
 * cast, or writes a Boolean or null into it. Several types report a statistics event first.
 * Actions with no result return the SentinelMarker instance.
 */
package app.core;

import com.ixnevan.remotecontrolviewlib.activity.MainActivity;
import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChatStateAction implements Function0 {
    public final byte type;
    public final ValueHolder state;

    public ChatStateAction(ValueHolder state, byte type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        SessionLink sessionLink = SessionLink.INSTANCE;
        SessionCode sessionCode = SessionCode.INSTANCE;
        SelectedItem result = null;
        SentinelMarker unit = SentinelMarker.INSTANCE;
        ValueHolder state = this.state;
        // Each cast assumes the holder contains the kind of value this type expects; a value of
        // another kind throws ClassCastException.
        switch (type) {
            case 0: {
                // Type 0 calls the stored Function0 and returns its Boolean result; type 1 calls
                // it only for its effect.
                Boolean value = (Boolean) ((Function0) state.getValue()).invoke();
                return value;
            }

            case 1: {
                ((Function0) state.getValue()).invoke();
                return unit;
            }

            case 2:
                return (OptionLabel) ((Function0) state.getValue()).invoke();

            case 3:
                // Type 3 wraps the stored Function1 in an OptionChangeHandler without calling it.
                return new OptionChangeHandler((Function1) state.getValue());

            case 4:
                // Types 4, 5, 8 and 14 all set the holder to FALSE.
                state.setValue(Boolean.FALSE);
                return unit;

            case 5: {
                int launchCount = MainActivity.launchCount;
                state.setValue(Boolean.FALSE);
                return unit;
            }

            case 6: {
                // Type 6 returns the held SelectedItem only when it is non-null; a null value goes
                // to the error path instead.
                SelectedItem value = (SelectedItem) state.getValue();
                if (value != null) {
                    result = value;
                } else {
                    StateErrors.error("Required value was null.");
                    NothingValue.raise();
                }
                return result;
            }

            case 7:
                // Types 7 and 19 flip a stored Boolean, so true becomes false. A null value throws
                // NullPointerException on unboxing.
                state.setValue(!(Boolean) state.getValue());
                return unit;

            case 8:
                state.setValue(Boolean.FALSE);
                return unit;

            case 9: {
                IStatisticsHandler handler = StatisticsReporter.handler;
                // Types 9, 10, 16 and 17 report their statistics event before passing the
                // SessionLink or SessionCode instance to the stored Function1. The report is
                // therefore sent even if the function throws.
                StatisticsReporter.report(StatisticsEvent3.OnServiceQueueCopySessionLinkClicked);
                ((Function1) state.getValue()).invoke(sessionLink);
                return unit;
            }

            case 10: {
                IStatisticsHandler handler = StatisticsReporter.handler;
                StatisticsReporter.report(StatisticsEvent3.OnServiceQueueCopySessionCodeClicked);
                ((Function1) state.getValue()).invoke(sessionCode);
                return unit;
            }

            case 11: {
                IStatisticsHandler handler = StatisticsReporter.handler;
                StatisticsReporter.report(SessionStatisticsEvent.OnSessionEditGroupClicked);
                // Type 11 reports the edit-group event and then sets the holder to TRUE.
                state.setValue(Boolean.TRUE);
                return unit;
            }

            case 12:
                // Types 12, 13 and 15 return the held value unchanged, cast to BottomDrawerState.
                return (BottomDrawerState) state.getValue();

            case 13:
                return (BottomDrawerState) state.getValue();

            case 14:
                state.setValue(Boolean.FALSE);
                return unit;

            case 15:
                return (BottomDrawerState) state.getValue();

            case 16: {
                IStatisticsHandler handler = StatisticsReporter.handler;
                StatisticsReporter.report(SessionStatisticsEvent.OnSessionInfoCopySessionLinkClicked);
                ((Function1) state.getValue()).invoke(sessionLink);
                return unit;
            }

            case 17: {
                IStatisticsHandler handler = StatisticsReporter.handler;
                StatisticsReporter.report(SessionStatisticsEvent.OnSessionInfoCopySessionCodeClicked);
                ((Function1) state.getValue()).invoke(sessionCode);
                return unit;
            }

            case 18:
                // Type 18 clears the holder by storing null.
                state.setValue(null);
                return unit;

            case 19:
                state.setValue(!(Boolean) state.getValue());
                return unit;

            default:
                // type default: return the state value without modification
                return (SelectedItem) state.getValue();
        }
    }
}
