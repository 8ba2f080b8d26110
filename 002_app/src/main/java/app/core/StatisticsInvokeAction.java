/*
 * Click action for a recent connection. It reports a session statistics event and then passes the
 * connection, converted by AppUtils.toRecentItem, to the callback. Kind 0 reports a remote-control
 * event, and every other kind reports a file-transfer event.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StatisticsInvokeAction implements Function0 {
    public final byte kind;
    public final Function1 callback;
    public final RecentConnection argument;

    public StatisticsInvokeAction(Function1 callback, RecentConnection argument, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        RecentConnection recentConnection = this.argument;
        Function1 callback = this.callback;
        // The event is reported before the callback runs, so it is logged even if the callback
        // throws.
        switch (this.kind) {
            case 0:
                StatisticsReporter.report(SessionEvent2.OnRemoteControl);
                callback.invoke(AppUtils.toRecentItem(recentConnection));
                return unit;
            default:
                StatisticsReporter.report(SessionEvent2.OnFileTransfer);
                callback.invoke(AppUtils.toRecentItem(recentConnection));
                return unit;
        }
    }
}
