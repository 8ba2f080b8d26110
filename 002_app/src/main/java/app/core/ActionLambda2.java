/*
 * Runs one of two actions for a group on a screen view model, chosen by the kind byte when
 * invoked. Kind 0 builds a rename request and hands it to n on the screen's state flow. Every
 * other kind launches a coroutine in the view model's scope.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import app.core.ne7;

public final class ActionLambda2
implements Function0 {
    public final byte kind;
    public final ScreenViewModel session;
    public final GroupInfo data;

    public ActionLambda2(ScreenViewModel session, GroupInfo data, byte b) {
        this.kind = b;
        this.session = session;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        SentinelMarker unit = SentinelMarker.INSTANCE;
        GroupInfo info = this.data;
        ScreenViewModel groupInfo = this.session;
        switch (b) {
            default: {
                CoroutineUtils.launch(CoroutineUtils.scopeOf(groupInfo), null, null, new SuspendLambdaState2(groupInfo, info, null, (byte)28), 3);
                return unit;
            }
            case 0: 
        }
        ne7 stateFlowImpl = (ne7)groupInfo.state.flow;
        // A group without a name gets an empty string as the request's starting text.
        RenameRequest renameRequest = new RenameRequest(info, info.name != null ? info.name : "");
        stateFlowImpl.n((Object)null, (Object)renameRequest);
        return unit;
    }
}
