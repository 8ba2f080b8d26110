/*
 * A single Function1 wrapping one callback, with invoke's behavior chosen by variant. Most
 * variants cast or unbox the argument, may report a statistics event or log, then forward to the
 * callback and return Unit. Variant 2 returns the callback's Boolean. Variant 15 returns a
 * SnapshotHandle, and any unlisted variant passes a Long and returns whatever the callback
 * returns.
 */
package app.core;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.jvm.functions.Function1;

public final class SwitchFunction1 implements Function1 {
    /**
     * Cases 0 to 15 are handled explicitly; any other byte, including a negative one, takes the
     * default Long branch.
     */
    public final byte variant;
    public final Function1 callback;

    public SwitchFunction1(Function1 function1, byte b) {
        this.variant = b;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Snapshot snapshot = (Snapshot) obj;
                // Variant 0 passes the text from the snapshot's state, not the snapshot itself.
                this.callback.invoke(snapshot.state.text);
                return kotlin.Unit.INSTANCE;
            case 1:
                Contact contact = (Contact) obj;
                this.callback.invoke(contact);
                return kotlin.Unit.INSTANCE;
            case 2:
                ValueSource valueSource = (ValueSource) obj;
                Boolean result;
                // Only a GestureNode is accepted; anything else goes to throwIllegalState, and the
                // null after it is reached only if that call returns normally.
                if (valueSource instanceof GestureNode) {
                    // The callback must return a non-null Boolean, or the cast or the unboxing
                    // throws.
                    result = ((Boolean) this.callback.invoke(((GestureNode) valueSource).value)).booleanValue();
                } else {
                    ErrorThrower2.throwIllegalState("Node is not a GestureNode instance");
                    result = null;
                }
                return result;
            case 3:
                Throwable th = (Throwable) obj;
                Function1 function1 = this.callback;
                // In variant 3 the callback may be null. The failure message is logged either way,
                // after the callback has run.
                if (function1 != null) {
                    function1.invoke(th);
                }
                StringOutlines.logConcat("device search failed: ", th.getMessage(), "GroupDevicesPagerLoader");
                return kotlin.Unit.INSTANCE;
            case 4:
                ValueWithStatistic valueWithStatistic = (ValueWithStatistic) obj;
                StatisticsEvent2 statisticsEvent = valueWithStatistic.statisticsEvent;
                // The event is reported before the callback runs, and only when one is attached.
                // Variants 4, 5, 10, 11 and 12 share this shape.
                if (statisticsEvent != null) {
                    StatisticsReporter.report(statisticsEvent);
                }
                this.callback.invoke(valueWithStatistic.value);
                return kotlin.Unit.INSTANCE;
            case 5:
                ValueWithStatistic valueWithStatistic2 = (ValueWithStatistic) obj;
                StatisticsEvent2 statisticsEvent2 = valueWithStatistic2.statisticsEvent;
                if (statisticsEvent2 != null) {
                    StatisticsReporter.report(statisticsEvent2);
                }
                this.callback.invoke(valueWithStatistic2.value);
                return kotlin.Unit.INSTANCE;
            case 6:
                // Variants 6 to 9 unbox and rebox the argument, so a null throws
                // NullPointerException instead of reaching the callback.
                this.callback.invoke(Boolean.valueOf(((Boolean) obj).booleanValue()));
                return kotlin.Unit.INSTANCE;
            case 7:
                this.callback.invoke(Boolean.valueOf(((Boolean) obj).booleanValue()));
                return kotlin.Unit.INSTANCE;
            case 8:
                this.callback.invoke(Boolean.valueOf(((Boolean) obj).booleanValue()));
                return kotlin.Unit.INSTANCE;
            case 9:
                this.callback.invoke(Boolean.valueOf(((Boolean) obj).booleanValue()));
                return kotlin.Unit.INSTANCE;
            case 10:
                ValueWithStatistic valueWithStatistic3 = (ValueWithStatistic) obj;
                StatisticsEvent2 statisticsEvent3 = valueWithStatistic3.statisticsEvent;
                if (statisticsEvent3 != null) {
                    StatisticsReporter.report(statisticsEvent3);
                }
                this.callback.invoke(valueWithStatistic3.value);
                return kotlin.Unit.INSTANCE;
            case 11:
                ValueWithStatistic valueWithStatistic4 = (ValueWithStatistic) obj;
                StatisticsEvent2 statisticsEvent4 = valueWithStatistic4.statisticsEvent;
                if (statisticsEvent4 != null) {
                    StatisticsReporter.report(statisticsEvent4);
                }
                this.callback.invoke(valueWithStatistic4.value);
                return kotlin.Unit.INSTANCE;
            case 12:
                ValueWithStatistic valueWithStatistic5 = (ValueWithStatistic) obj;
                StatisticsEvent2 statisticsEvent5 = valueWithStatistic5.statisticsEvent;
                if (statisticsEvent5 != null) {
                    StatisticsReporter.report(statisticsEvent5);
                }
                this.callback.invoke(valueWithStatistic5.value);
                return kotlin.Unit.INSTANCE;
            case 13:
                ConnectionStatus connectionStatus = (ConnectionStatus) obj;
                // Variants 1, 13 and 14 only cast and forward the argument; a wrong type throws
                // ClassCastException.
                this.callback.invoke(connectionStatus);
                return kotlin.Unit.INSTANCE;
            case 14:
                ConnectionStatus connectionStatus2 = (ConnectionStatus) obj;
                this.callback.invoke(connectionStatus2);
                return kotlin.Unit.INSTANCE;
            case 15:
                // Variant 15 returns the callback's handle itself rather than kotlin.Unit, after
                // recording its id in Clock2.state.
                SnapshotHandle snapshotHandle = (SnapshotHandle) this.callback.invoke((SnapshotRequest) obj);
                // The read-add-write of Clock2.state runs under Clock2.stateLock, so concurrent
                // registrations cannot overwrite each other's ids. The result of add replaces the
                // old state.
                synchronized (Clock2.stateLock) {
                    Clock2.state = Clock2.state.add(snapshotHandle.getId());
                }
                return snapshotHandle;
            default:
                // The Long is unboxed and then boxed again for the call, so a null throws; the
                // callback's result is returned as-is.
                return this.callback.invoke(((Long) obj).longValue());
        }
    }
}
