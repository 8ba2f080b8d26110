/*
 * Single-argument function bound to one AndroidComposeView whose behavior is picked by flags:
 * build a ViewAttachStateObserver for a session scope, run a function on the view's looper thread,
 * move focus in a requested direction, return the saved-state registry, or report whether scroll
 * capture is in progress. The argument's type depends on flags and is cast without a check, so a
 * mismatched argument throws ClassCastException.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeViewCallback implements Function1 {
    /**
     * Values 0 to 3 pick their own branch in invoke; any other value takes the default branch.
     */
    public final byte flags;
    public final AndroidComposeView v;

    public ComposeViewCallback(AndroidComposeView v, byte b) {
        this.flags = b;
        this.v = v;
    }

    @Override
    public final Object invoke(Object obj) {
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        AndroidComposeView androidComposeView = this.v;
        switch (this.flags) {
            case 0:
                {
                    SessionScope sessionScope = (SessionScope) obj;
                    Class cls = AndroidComposeView.U0;
                    return new ViewAttachStateObserver(androidComposeView, androidComposeView.getTextInputService(), sessionScope);
                }
            case 1:
                {
                    Function0 function0 = (Function0) obj;
                    Class cls = AndroidComposeView.U0;
                    Handler handler = androidComposeView.getHandler();
                    // Run directly when already on the view's looper, otherwise post to it
                    if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                        // If the view has no handler and the current thread has no looper, both
                        // sides are null, so the function still runs inline here.
                        function0.invoke();
                    } else {
                        Handler handler1 = androidComposeView.getHandler();
                        // With no handler while on a looper thread, the function is neither run
                        // nor posted.
                        if (handler1 != null) {
                            handler1.post(new RunnableToFunction0(function0, (byte) 0));
                        }
                    }
                    // Cases 1 and 2 produce no value and return SentinelMarker.INSTANCE.
                    return sentinelMarker;
                }
            case 2:
                {
                    FocusRequest focusRequest = (FocusRequest) obj;
                    Class cls = AndroidComposeView.U0;
                    FocusOwnerHandle focusOwner = androidComposeView.getFocusOwner();
                    // The request's direction value is passed with false, and the focus owner is
                    // cast to FocusOwnerController.
                    int direction = focusRequest.value;
                    ((FocusOwnerController) focusOwner).moveFocus(direction, false);
                    return sentinelMarker;
                }
            case 3:
                return androidComposeView.getSavedStateRegistry();
            default:
                return androidComposeView.getScrollCaptureInProgress();
        }
    }
}
