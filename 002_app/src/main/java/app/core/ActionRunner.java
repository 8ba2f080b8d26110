/*
 * Function0 that runs the onAction callback of one of four item types chosen by kind and returns
 * SentinelMarker.INSTANCE. Kinds 0, 1 and 2 cast target to SessionActionItem, SessionInfoItem and
 * SessionEditItem. Any other kind treats it as ContactInfo, so a kind that does not match its
 * target fails with a ClassCastException.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final byte kind;
    public final UiUtils target;

    public ActionRunner(UiUtils target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte kind = this.kind;
        SentinelMarker marker = SentinelMarker.INSTANCE;
        UiUtils target = this.target;
        switch (kind) {
            case 0:
                ((SessionActionItem) target).onAction.invoke();
                return marker;
            case 1:
                ((SessionInfoItem) target).onAction.invoke();
                return marker;
            case 2:
                ((SessionEditItem) target).onAction.invoke();
                return marker;
            default:
                ((ContactInfo) target).onAction.invoke();
                return marker;
        }
    }
}
