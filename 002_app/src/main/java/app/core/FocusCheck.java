/*
 * Check run during a cancellable focus search. It returns true as soon as the first target is no
 * longer the owner's active focus. Otherwise it retries the parent search and returns that result
 * when it succeeds or when the job is no longer active.
 */
package app.core;

import androidx.compose.ui.focus.FocusOwner;

import kotlin.jvm.functions.Function1;

public final class FocusCheck implements Function1 {
    public final FocusTarget first;
    public final FocusTarget second;
    public final FocusTarget third;
    public final byte flags;
    public final DispatchingLambda callback;

    public FocusCheck(FocusTarget focusTarget, FocusTarget focusTarget2, FocusTarget focusTarget3, int i, DispatchingLambda dispatchingLambda) {
        this.first = focusTarget;
        this.second = focusTarget2;
        this.third = focusTarget3;
        // Only the low eight bits of the int flags are kept.
        this.flags = (byte) i;
        this.callback = dispatchingLambda;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Cancelable2 cancelable2 = (Cancelable2) obj;
        FocusTarget focusOwner = ((FocusOwner) ComposeUtils3.requireOwnerFor(this.second).getFocusOwner()).getActiveFocus();
        FocusTarget focusTarget = this.first;
        if (focusTarget != focusOwner) {
            return Boolean.TRUE;
        }
        boolean searchFocusInActiveParent = ComposeUtils2.searchFocusInActiveParent(this.second, this.third, this.flags, this.callback);
        Boolean valueOf = Boolean.valueOf(searchFocusInActiveParent);
        // Null is returned only when the search failed while the job is still active.
        return (searchFocusInActiveParent || !cancelable2.isActive()) ? valueOf : null;
    }
}
