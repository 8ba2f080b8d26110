/*
 * Holds the resume state for a suspension of AndroidComposeView.J and re-enters J with itself when
 * resumed.
 */
package app.core;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeViewContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AndroidComposeView view;
    public int label;
    public Object result;

    public ComposeViewContinuation(AndroidComposeView androidComposeView, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase2) {
        super(continuationBase2);
        this.view = androidComposeView;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the next J call as a resumption that should read result.
        this.label |= Integer.MIN_VALUE;
        return this.view.J(null, this);
    }
}
