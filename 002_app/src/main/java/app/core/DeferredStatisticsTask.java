/*
 * Runs a group action as a no-argument Kotlin function. When enabled, it first hands a
 * SuspendTaskRunner2, built from the session context and delay, to CoroutineUtils.launch on the
 * stored scope. It then passes the stored GroupInfo to the callback and reports a GROUP_ACTION
 * statistics event. All fields are final and set once, so each invoke repeats the same work.
 */
package app.core;

import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredStatisticsTask implements Function0 {
    public final boolean enabled;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Function1 callback;
    public final GroupInfo payload;
    public final SessionContext sessionContext;
    public final int delay;

    public DeferredStatisticsTask(boolean enabled, kotlinx.coroutines.CoroutineScope sessionScope, Function1 callback, GroupInfo data, SessionContext context, int delay) {
        this.enabled = enabled;
        this.scope = sessionScope;
        this.callback = callback;
        this.payload = data;
        this.sessionContext = context;
        this.delay = delay;
    }

    @Override
    public Object invoke() {
        if (this.enabled) {
            kotlinx.coroutines.CoroutineScope sessionScope = this.scope;
            SessionContext context = this.sessionContext;
            int delay = this.delay;
            SuspendTaskRunner2 block = new SuspendTaskRunner2(context, delay, null, (byte) 2);
            CoroutineUtils.launch(sessionScope, null, null, block, 3);
        }
        // Runs whether or not enabled is set, so the callback and the report never depend on the
        // launch.
        this.callback.invoke(this.payload);
        IStatisticsHandler handler = StatisticsReporter.handler;
        StatisticsReporter.report(StatisticsEvent.GROUP_ACTION);
        return SentinelMarker.INSTANCE;
    }
}
