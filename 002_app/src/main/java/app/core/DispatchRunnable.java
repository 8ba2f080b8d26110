/*
 * Cleanup callback whose kind byte selects how owner and value are torn down on dispose. Most
 * kinds undo a registration by removing an observer, listener, callback or key from the owner.
 * Some kinds reset view model state unless the activity is only changing configuration. The
 * default kind drops a reference count on a view and detaches its listeners at zero. Owner and
 * value must have the types that the chosen kind casts to.
 */
package app.core;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

public final class DispatchRunnable implements DisposeCallback {
    public final byte kind;
    public final Object owner;
    public final Object value;

    public DispatchRunnable(Object owner, Object value, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void dispose() {
        byte kind = this.kind;
        Object value = this.value;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                Activity activity = (Activity) owner;
                // A null activity counts as a real exit. During a configuration change the state
                // is kept so the recreated screen can reuse it.
                if (activity == null || !activity.isChangingConfigurations()) {
                    ((ContactInvitationViewModel) value).clearState();
                }
                return;
            }
            case 1: {
                Activity activity = (Activity) owner;
                if (activity == null || !activity.isChangingConfigurations()) {
                    AddRemoteDeviceViewModel addRemoteDeviceViewModel = (AddRemoteDeviceViewModel) value;
                    ne7 uiState = addRemoteDeviceViewModel.uiState;
                    Object currentUiState;
                    // Rereads the current value and calls l with it and a fresh
                    // AddRemoteDeviceUiState, repeating until l returns true.
                    do {
                        currentUiState = uiState.getValue();
                    } while (!uiState.l(currentUiState, new AddRemoteDeviceUiState(null, 4095)));
                    ne7 deviceState = addRemoteDeviceViewModel.deviceState;
                    Object currentDeviceState;
                    do {
                        currentDeviceState = deviceState.getValue();
                    } while (!deviceState.l(currentDeviceState, new DeviceStateData()));
                    // Each job is cancelled if present and its field nulled, so a second dispose
                    // finds nothing to cancel.
                    kotlinx.coroutines.Job accountJob = addRemoteDeviceViewModel.accountJob;
                    if (accountJob != null) {
                        accountJob.cancel(null);
                    }
                    addRemoteDeviceViewModel.accountJob = null;
                    kotlinx.coroutines.Job assignmentJob = addRemoteDeviceViewModel.assignmentJob;
                    if (assignmentJob != null) {
                        assignmentJob.cancel(null);
                    }
                    addRemoteDeviceViewModel.assignmentJob = null;
                }
                return;
            }
            case 2:
                ((EventRegistry) owner).unregister((DeferredAction4) value);
                return;
            // Kinds 3, 5 and 15 pass first, then second, from the SessionContext to the owner's
            // stored handler.
            case 3:
                ((EventSourceHolder) owner).handler.invoke(((SessionContext) value).getFirst(), ((SessionContext) value).getSecond());
                return;
            case 4: {
                x15 shown = (x15) value;
                // Acts only while the shown flag is true: it deactivates the activity, then sets
                // the flag false, so repeated disposes do nothing more.
                if ((Boolean) shown.getValue()) {
                    ActivityHelper.setActive((Activity) owner, false);
                    shown.setValue(Boolean.FALSE);
                }
                return;
            }
            case 5:
                ((ListenerHolder) owner).handler.invoke(((SessionContext) value).getFirst(), ((SessionContext) value).getSecond());
                return;
            case 6: {
                ScreenViewModel screenViewModel = (ScreenViewModel) owner;
                SessionContext context = (SessionContext) value;
                int first = context.getFirst();
                int second = context.getSecond();
                // Both ints go to the view model's two states, first before second.
                screenViewModel.firstState.n(null, Integer.valueOf(first));
                screenViewModel.secondState.n(null, Integer.valueOf(second));
                return;
            }
            case 7:
                ((RegistrationOwner) owner).registrations.remove((RegistrationEntry) value);
                return;
            case 8:
                ((CachedStateHolder) owner).tracker.remove(value);
                return;
            case 9:
                ((LiveDataObserver) owner).removeObserver((ValueObserver) value);
                return;
            case 10:
                ((EventRegistry) owner).unregister((BackCallback) value);
                return;
            case 11:
                ((LifecycleOwner) owner).getLifecycle().removeObserver((BarcodeViewLifecycleObserver) value);
                return;
            // Same body as kind 11; kinds 24 to 26 likewise share one body.
            case 12:
                ((LifecycleOwner) owner).getLifecycle().removeObserver((BarcodeViewLifecycleObserver) value);
                return;
            case 13: {
                Activity activity = (Activity) owner;
                if (activity == null || !activity.isChangingConfigurations()) {
                    // The dismissal is reported before the state is reset. selectedItem is cleared
                    // before and after applyStateUpdate, and the query is set to empty last.
                    StatisticsReporter.report(SearchEvent.OnSearchDismissed);
                    SearchViewModel searchViewModel = (SearchViewModel) value;
                    searchViewModel.selectedItem = null;
                    searchViewModel.applyStateUpdate(new SearchStateUpdate((byte) 9));
                    searchViewModel.selectedItem = null;
                    searchViewModel.onQueryChanged("");
                }
                return;
            }
            case 14:
                ((View) owner).getViewTreeObserver().removeOnGlobalLayoutListener((KeyboardVisibilityListener) value);
                return;
            case 15:
                ((SupportSessionCallbacks) owner).saveScrollPosition.invoke(((SessionContext) value).getFirst(), ((SessionContext) value).getSecond());
                return;
            // Kinds 16, 17, 18 and 24 to 26 hand the observer to the lifecycle's f.
            case 16:
                ((LifecycleOwner) owner).getLifecycle().f((ModelObserver) value);
                return;
            case 17:
                ((LifecycleOwner) owner).getLifecycle().f((SessionObserver) value);
                return;
            case 18:
                ((LifecycleOwner) owner).getLifecycle().f((StateObserver) value);
                return;
            case 19: {
                x15 state = (x15) owner;
                ww5 interaction = (ww5) state.getValue();
                // With an interaction held, a release event for it goes to the channel when one is
                // given, and the state is cleared either way. With no interaction, nothing
                // happens.
                if (interaction != null) {
                    InteractionRelease interactionRelease = new InteractionRelease(interaction);
                    ChannelHandler channelHandler = (ChannelHandler) value;
                    if (channelHandler != null) {
                        channelHandler.tryEmit(interactionRelease);
                    }
                    state.setValue(null);
                }
                return;
            }
            case 20:
                ((ListenerRegistry) owner).listeners.remove((Function1) value);
                return;
            case 21:
                ((SubscriptionSet) owner).entries.remove((SubscriptionSet) value);
                return;
            case 22: {
                // Removes the key of the current subscription state; a null state leaves the key
                // set untouched.
                SubscriptionState subscriptionState = (SubscriptionState) ((StateHolderWrapper) value).stateFlow.getValue();
                if (subscriptionState != null) {
                    ((SubscriptionSet) owner).keys.remove(subscriptionState.key);
                }
                return;
            }
            case 23:
                ((SubscriptionSet) owner).keys.remove((SubscriptionKey) value);
                return;
            case 24:
                ((LifecycleOwner) owner).getLifecycle().f((ScreenLifecycleObserver) value);
                return;
            case 25:
                ((LifecycleOwner) owner).getLifecycle().f((ScreenLifecycleObserver) value);
                return;
            case 26:
                ((LifecycleOwner) owner).getLifecycle().f((ScreenLifecycleObserver) value);
                return;
            default: {
                StateHolder6 stateHolder6 = (StateHolder6) owner;
                View view = (View) value;
                // The counter drops on every dispose, and only the call that reaches 0 clears the
                // insets listener and tag and removes the attach listener. For example, with
                // refCount 2 the first dispose leaves 1 and only the second detaches.
                if (--stateHolder6.refCount == 0) {
                    WeakHashMap tags = ViewCompatTags.tags;
                    WindowInsetsCompatHelper.setWindowInsetsListener(view, null);
                    ViewAttachHelper.clearTag(view, null);
                    view.removeOnAttachStateChangeListener(stateHolder6.listener);
                }
                return;
            }
        }
    }
}
