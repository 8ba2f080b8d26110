/*
 * Composable call holder with two shapes chosen by the constructor: variant 0 renders contact
 * error content through UiHelpers.contactErrorContent, and variant 1 renders a support session
 * through UiUtils3.supportSessionContent. The constructors store values into the same fields
 * differently, so invoke must read each field with the type its variant put there. invoke takes a
 * Composer and an Integer, recomputes the change and default flags with
 * RecomposeScopeImplKt.updateChangedFlags, forwards every stored value and returns
 * SentinelMarker.INSTANCE.
 */
package app.core;

import kotlinx.coroutines.AbstractCoroutine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixnevan.apidefinitions.supportsessions.models.SupportSession;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SessionComposableLambda implements ComposableInvoker {
    /**
     * 0 from the contact constructor, 1 from the session one; invoke sends every non-zero value to
     * the session branch.
     */
    public final byte variant;
    /**
     * Contact in variant 0, SupportSession in variant 1.
     */
    public final Object arg0;
    /**
     * ErrorState2 in variant 0, Modifier in variant 1.
     */
    public final Object arg1;
    public final boolean flag;
    /**
     * List in variant 1, but the trailing Function0 in variant 0.
     */
    public final Object arg3;
    public final Function1 onAction;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final Function0 onRetry;
    public final AbstractCoroutine modifierState;
    public final Function1 onChange;
    public final Function0 onClose;
    public final Function1 onEvent;
    /**
     * SessionScreenViewModel in variant 1, a Function1 in variant 0.
     */
    public final Object extra;
    /**
     * Passed with its lowest bit set into updateChangedFlags on each invoke; defaultFlags goes in
     * as stored.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public SessionComposableLambda(SupportSession session, Modifier modifier, boolean z, List list, Function1 actionCallback, Function1 selectCallback, Function1 dismissCallback, Function0 retryCallback, AbstractCoroutine coroutine, Function1 changeCallback, Function0 closeCallback, Function1 eventCallback, SessionScreenViewModel sessionScreenViewModel, int i, int i2) {
        variant =  ((byte) 1);
        arg0 = session;
        arg1 = modifier;
        flag = z;
        arg3 = list;
        onAction = actionCallback;
        onSelect = selectCallback;
        onDismiss = dismissCallback;
        onRetry = retryCallback;
        modifierState = coroutine;
        onChange = changeCallback;
        onClose = closeCallback;
        onEvent = eventCallback;
        extra = sessionScreenViewModel;
        changedFlags = i;
        defaultFlags = i2;
    }


    /**
     * Here the event callback precedes the close callback in the parameter list, the reverse of
     * the session constructor, though each still lands in the field of its name.
     */
    public SessionComposableLambda(Contact contact, ErrorState2 errorState, boolean z, Function0 retryCallback, Function1 actionCallback, Function1 selectCallback, Function1 dismissCallback, AbstractCoroutine coroutine, Function1 changeCallback, Function1 eventCallback, Function0 closeCallback, Function1 extraCallback, Function0 trailingCallback, int i, int i2) {
        variant =  ((byte) 0);
        arg0 = contact;
        arg1 = errorState;
        flag = z;
        onRetry = retryCallback;
        onAction = actionCallback;
        onSelect = selectCallback;
        onDismiss = dismissCallback;
        modifierState = coroutine;
        onChange = changeCallback;
        onEvent = eventCallback;
        onClose = closeCallback;
        extra = extraCallback;
        arg3 = trailingCallback;
        changedFlags = i;
        defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                final Contact contact = (Contact) arg0;
                final ErrorState2 errorState = (ErrorState2) arg1;
                final Function0 retry = (Function0) onRetry;
                final Function1 action = (Function1) onAction;
                final Function1 select = (Function1) onSelect;
                final Function1 dismiss = (Function1) onDismiss;
                final Function1 change1 = (Function1) onChange;
                final Function1 extraCallback = (Function1) extra;
                final Function0 trailingCallback = (Function0) arg3;
                final Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The lowest bit is set before updateChangedFlags, e.g. stored flags 6 become 7.
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                final int defaultsInvalid = RecomposeScopeImplKt.updateChangedFlags(defaultFlags);
                // onEvent is passed before onClose, matching the contact constructor's order.
                UiHelpers.contactErrorContent(contact, errorState, flag, retry, action, select,
                 dismiss, modifierState, change1, onEvent, onClose, extraCallback, trailingCallback,
                   composer, updateChangedFlags, defaultsInvalid);
                break;
            default:
                final Modifier modifier = (Modifier) arg1;
                final List supportSessionViewModels = (List) arg3;
                final Function1 function18 = (Function1) onAction;
                final Function0 function05 = (Function0) onRetry;
                final Function1 remoteViewActions = (Function1) onSelect;
                final Function1 onEnhancedContextCreatedViewAction = (Function1) onDismiss;
                final Composer sessionComposer = (Composer) obj;
                ((Integer) obj2).getClass();
                final int sessionChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                final int sessionDefaultFlags = RecomposeScopeImplKt.updateChangedFlags(defaultFlags);
                // Callbacks go in the order action, select, dismiss, retry, which differs from the
                // order the session constructor receives them.
                UiUtils3.supportSessionContent((SupportSession) arg0, modifier, flag, supportSessionViewModels, function18, remoteViewActions, onEnhancedContextCreatedViewAction, function05, modifierState, onChange, onClose, onEvent, (SessionScreenViewModel) extra, sessionComposer, sessionChangedFlags, sessionDefaultFlags);
                break;
        }
        return SentinelMarker.INSTANCE;
    }
}
