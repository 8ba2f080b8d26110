/*
 * A deferred share action for the case where no app can take a session share. It always runs
 * beforeAction first. It then shares text built from a string resource chosen by mode, plus the
 * context and sessionId. Last, it runs afterAction when one was given.
 */
package app.core;

import android.content.Context;

import com.ixnevan.teamviewer.market.mobile.R;

import kotlin.jvm.functions.Function0;

public final class ShareSessionNotFoundAction implements Function0 {
    public final byte mode;
    public final Function0 beforeAction;
    public final Context context;
    public final String sessionId;
    public final Function0 afterAction;

    public ShareSessionNotFoundAction(Function0 beforeAction, Context context, String sessionId, Function0 afterAction, byte mode) {
        this.mode = mode;
        this.beforeAction = beforeAction;
        this.context = context;
        this.sessionId = sessionId;
        this.afterAction = afterAction;
    }

    @Override
    public final Object a() {
        // mode 0: session link, otherwise: session code
        switch (this.mode) {
            case 0:
                // beforeAction is invoked unconditionally, so it must be non-null. Only
                // afterAction is optional.
                this.beforeAction.a();
                // Mode 0 uses the link message resource, and every other mode falls to the code
                // message resource.
                ShareSessionUi.shareText(R.string.session_share_session_link_apps_not_found_exception, this.context, this.sessionId);
                Function0 function0 = this.afterAction;
                // A null afterAction is allowed and simply skipped.
                if (function0 != null) {
                    function0.a();
                }
                return SentinelMarker.INSTANCE;
            default:
                this.beforeAction.a();
                ShareSessionUi.shareText(R.string.session_share_session_code_apps_not_found_exception, this.context, this.sessionId);
                Function0 function02 = this.afterAction;
                if (function02 != null) {
                    function02.a();
                }
                return SentinelMarker.INSTANCE;
        }
    }
}
