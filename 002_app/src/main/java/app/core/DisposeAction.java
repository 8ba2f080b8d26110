/*
 * Runs a zero-argument action against a dialog host. With classId 0 it calls the host's dismiss
 * action and then its dispose action; any other classId calls only the dispose action. Both paths
 * return the shared sentinel.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class DisposeAction implements Function0 {
    public final byte classId;
    public final DialogHostState host;

    public DisposeAction(DialogHostState dialogHostState, byte b) {
        this.classId = b;
        this.host = dialogHostState;
    }

    @Override
    public final Object invoke() {
        // invoke only forwards to a(), so both entry points behave the same.
        return a();
    }

    public final Object a() {
        byte classId = this.classId;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        DialogHostState host = this.host;
        switch (classId) {
            case 0:
                host.dismissAction.a();
                host.disposeAction.a();
                break;
            default:
                host.disposeAction.a();
                break;
        }
        return sentinelMarker;
    }
}
