/*
 * Suspension state for runWithMutex of a coroutine helper: its fields hold the locals kept across
 * a suspension, and resuming re-enters runWithMutex with this object.
 */
package app.core;

import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;

public final class ContinuationImpl2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CoroutineHelper owner;

    public RemoteControlApplication activity;
    public String key;
    public FlowHolder request;
    public Object result;
    public int label;

    public ContinuationImpl2(CoroutineHelper owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells runWithMutex that it is being resumed with this
        // saved state rather than called afresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runWithMutex(null, null, this);
    }
}
