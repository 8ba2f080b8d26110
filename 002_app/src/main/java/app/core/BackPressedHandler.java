/*
 * Routes every back gesture phase (start, progress, cancel, press) for many unrelated screens
 * through one callback class, where the byte `type` picks the behaviour and `target` is cast to
 * the matching screen or component inside each branch. Only types 0 and 4 react to the start,
 * progress and cancel phases; every type acts on a completed press. Type 4 drives a fragment
 * manager's predictive back: start installs a pop callback, progress feeds the pending record's
 * effects, and press either completes that record or pops or forwards. Other types finish, close
 * or ask for confirmation.
 */
package app.core;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.ixnevan.remotecontrolviewlib.activity.BiometricProtectionPromotionActivity;
import com.ixnevan.remotecontrolviewlib.activity.FileTransferActivity;
import com.ixnevan.remotecontrolviewlib.activity.LegalAgreementActivity;
import com.ixnevan.remotecontrolviewlib.activity.LockScreenActivity;
import com.ixnevan.remotecontrolviewlib.activity.M2MClientActivity;
import com.ixnevan.remotecontrolviewlib.activity.OnBoardingActivity;
import com.ixnevan.remotecontrolviewlib.activity.PilotSessionActivity;
import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity;
import com.ixnevan.remotecontrolviewlib.activity.SessionInfoActivity;
import com.ixnevan.remotecontrolviewlib.activity.SessionSettingsActivity;
import com.ixnevan.teamviewer.market.mobile.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class BackPressedHandler extends BackPressedCallback {
    /**
     * Selects the branch in every callback method; in handleOnBackPressed values 0 to 12 have
     * their own branches, and any other byte, negative ones included, reaches the default branch.
     */
    public final byte type;
    /**
     * Cast inside each branch to the type that branch expects, so a type paired with the wrong
     * target fails with ClassCastException at the first callback that uses it.
     */
    public final Object target;

    /**
     * The two constructors differ in argument order and in the flag passed to the superclass,
     * false here and true in the second.
     */
    public BackPressedHandler(Object target, byte type) {
        super(false);
        this.type = type;
        this.target = target;
    }

    public BackPressedHandler(byte type, Object target, boolean z) {
        super(true);
        this.type = type;
        this.target = target;
    }

    @Override
    public void handleOnBackCancelled() {
        byte b = this.type;
        Object obj = this.target;
        switch (b) {
            case 0:
                ((io.sentry.l6) obj).o();
                return;
            case 4:
                ActivityComponent activityComponent = (ActivityComponent) obj;
                if (ActivityComponent.isLoggable(3)) {
                    Log.d("FragmentManager", "handleOnBackCancelled. PREDICTIVE_BACK = true fragment manager " + activityComponent);
                }
                activityComponent.cancelBack();
                return;
            default:
                return;
        }
    }

    @Override
    public final void handleOnBackPressed() {
        byte b = this.type;
        Logger3 logger = Logger3.INSTANCE;
        boolean handled = true;
        ContainerFragment containerFragment = null;
        Object obj = this.target;
        switch (b) {
            case 0:
                ((io.sentry.l6) obj).p();
                return;
            case 1: {
                BackstackV3Activity activity = (BackstackV3Activity) obj;
                BaseFragment fragment = activity.getSupportManager().findById(R.id.main);
                if (fragment != null && fragment instanceof ContainerFragment) {
                    containerFragment = (ContainerFragment) fragment;
                }
                // The fragment gets first say through interceptBack, then its child back stack is
                // popped, and only when both decline does the activity finish; a missing or
                // non-container fragment goes straight to finish.
                if (containerFragment != null && containerFragment.interceptBack()) {
                    logger.debug("BackstackV3Activity", "back event handled by fragment (IInterceptBack)");
                } else if (containerFragment != null && containerFragment.popChildBackStack()) {
                    logger.debug("BackstackV3Activity", "back event handled by FragmentContainer");
                } else {
                    activity.finish();
                }
                return;
            }
            case 2:
                ((BiometricProtectionPromotionActivity) obj).finish();
                return;
            case 3: {
                FileTransferActivity activity = (FileTransferActivity) obj;
                BaseFragment fragment = activity.getSupportManager().findByTag("file_transfer_fragment_tag");
                // If the tagged fragment is absent or of another class, nothing happens at all, so
                // the press is swallowed and the activity stays open.
                if (fragment instanceof FileTransferFragment) {
                    if (((FileTransferFragment) fragment).interceptBack()) {
                        logger.debug("FileTransferActivity", "back event handled by fragment (IInterceptBack)");
                    } else {
                        activity.finish();
                    }
                }
                return;
            }
            case 4: {
                ActivityComponent activityComponent = (ActivityComponent) obj;
                if (ActivityComponent.isLoggable(3)) {
                    Log.d("FragmentManager", "handleOnBackPressed. PREDICTIVE_BACK = true fragment manager " + activityComponent);
                }
                BackPressedCallback backCallback = activityComponent.backCallback;
                ArrayList pendingOps = activityComponent.pendingOps;
                // handlingTransition is true only for the duration of executePendingActions(true),
                // so code reached from there can tell it runs inside this back handling.
                activityComponent.handlingTransition = true;
                activityComponent.executePendingActions(true);
                activityComponent.handlingTransition = false;
                // A non-null pendingRecord means a predictive back gesture is in flight; the press
                // completes it instead of starting a new pop.
                if (activityComponent.pendingRecord != null) {
                    // When pendingOps has entries, the first non-null one ends the method right
                    // after the io.sentry.h2 call, before any of the completion steps below run.
                    if (!pendingOps.isEmpty()) {
                        Set set = new LinkedHashSet<>(ActivityComponent.fragmentsOf(activityComponent.pendingRecord));
                        for (Object listener : pendingOps) {
                            if (listener == null) {
                                Iterator iterator = set.iterator();
                                if (iterator.hasNext()) {
                                    BaseFragment fragment = (BaseFragment) iterator.next();
                                    throw null;
                                }
                                continue;
                            }
                            io.sentry.h2.f();
                            return;
                        }
                    }
                    // Clears the transitioning mark on every fragment the pending record touches
                    // before its effects are committed.
                    for (FragmentOp op : (ArrayList<FragmentOp>) activityComponent.pendingRecord.ops) {
                        BaseFragment fragment = op.fragment;
                        if (fragment != null) {
                            fragment.transitioning = false;
                        }
                    }
                    // The list holds only pendingRecord, so the bounds 0 and 1 cover exactly that
                    // record; each controller found for it starts and then commits the same
                    // operation list, in that order.
                    for (SpecialEffectsController controller : (HashSet<SpecialEffectsController>) activityComponent.collectEffects(new ArrayList<>(Collections.singletonList(activityComponent.pendingRecord)), 0, 1)) {
                        ArrayList operations = controller.pendingOps;
                        if (ActivityComponent.isLoggable(3)) {
                            Log.d("FragmentManager", "SpecialEffectsController: Completing Back ");
                        }
                        controller.startOperations(operations);
                        controller.commitOperations(operations);
                    }
                    for (FragmentOp op : (ArrayList<FragmentOp>) activityComponent.pendingRecord.ops) {
                        BaseFragment fragment = op.fragment;
                        // Fragments with no container are moved to their expected state directly
                        // here; those with a container are left to the controllers committed
                        // above.
                        if (fragment != null && fragment.container == null) {
                            activityComponent.stateManagerFor(fragment).moveToExpectedState();
                        }
                    }
                    // Clearing the record before updateBackCallbackEnabled lets the enabled state
                    // be recomputed without the finished gesture, and the debug log then shows
                    // that new value.
                    activityComponent.pendingRecord = null;
                    activityComponent.updateBackCallbackEnabled();
                    if (ActivityComponent.isLoggable(3)) {
                        Log.d("FragmentManager", "Op is being set to null");
                        Log.d("FragmentManager",
                                "OnBackPressedCallback enabled=" + backCallback.enabled + " for  FragmentManager " + activityComponent);
                    }
                } else if (backCallback.enabled) {
                    if (ActivityComponent.isLoggable(3)) {
                        Log.d("FragmentManager", "Calling popBackStackImmediate via onBackPressed callback");
                    }
                    activityComponent.popBackStackImmediate();
                } else {
                    if (ActivityComponent.isLoggable(3)) {
                        Log.d("FragmentManager", "Calling onBackPressed via onBackPressed callback");
                    }
                    activityComponent.dispatcher.onBackPressed();
                }
                return;
            }
            case 5: {
                Activity activity = (LegalAgreementActivity) obj;
                // Result code 0 is Activity.RESULT_CANCELED; finishAffinity then closes this
                // activity and those beneath it in the task that share its affinity.
                activity.setResult(0, null);
                activity.finishAffinity();
                return;
            }
            case 6:
                ((LockScreenActivity) obj).finishAffinity();
                return;
            case 7: {
                M2MClientActivity activity = (M2MClientActivity) obj;
                // Closing an open drawer does not consume the press; the code below still runs on
                // the same press.
                if (activity.drawerOpen) {
                    activity.closeDrawer();
                }
                BaseFragment fragment = activity.getSupportManager().findById(R.id.startup_help);
                // Back is handled by the activity unless a startup help fragment is added and
                // intercepts it; after handleBack this handler is disabled, so later presses reach
                // it only if something re-enables it.
                if (!(fragment instanceof StartupHelpFragment) || !fragment.isAdded() || !((StartupHelpFragment) fragment).interceptBack()) {
                    activity.handleBack();
                    setEnabled(false);
                }
                return;
            }
            case 8:
                ((BackPressedAction) obj).invoke(this);
                return;
            case 9: {
                Activity activity = (OnBoardingActivity) obj;
                activity.setResult(0);
                activity.finishAffinity();
                return;
            }
            case 10: {
                PilotSessionActivity activity = (PilotSessionActivity) obj;
                BaseFragment fragment = activity.getSupportManager().findById(R.id.pilot_session_fragment_container);
                if (fragment instanceof PilotSessionFragment) {
                    BaseFragment sessionFragment = (PilotSessionFragment) fragment;
                    // Type 8 is passed to DeferredAction with the session fragment; the deferred
                    // action is what runs on the dialog's positive button.
                    DeferredAction leaveAction = new DeferredAction(sessionFragment, (byte) 8);
                    DialogId dialogId = DialogFactory.newDialogId();
                    ConfirmDialogFragment dialog = new ConfirmDialogFragment();
                    FragmentArgs.put(1, "dialogId", dialogId, dialog);
                    dialog.dialogId = dialogId;
                    dialog.cancelable = true;
                    dialog.titleRes = R.string.leave_session_dialog_title;
                    dialog.messageRes = R.string.leave_session_dialog_message;
                    dialog.positiveButtonRes = R.string.leave_session_dialog_confirm;
                    dialog.negativeButtonRes = R.string.tv_cancel;
                    // The positive-button listener is registered only while
                    // DialogCallbacks.instance is non-null; otherwise the dialog still shows but
                    // confirming does not run leaveAction.
                    if (DialogCallbacks.instance != null) {
                        DialogFactory.addListener(leaveAction, new DialogButtonEvent(dialog, DialogButton.Positive));
                    }
                    ConfirmDialogFragment.show(dialog, sessionFragment.getParentManager());
                } else {
                    handled = false;
                }
                // Stays enabled after showing the dialog, so the next press shows it again;
                // without a session fragment the handler disables itself.
                setEnabled(handled);
                // Not handled here: pass the back event on to the next callback
                if (!this.enabled) {
                    activity.getBackDispatcher().onBackPressed();
                }
                return;
            }
            case 11: {
                RCClientActivity activity = (RCClientActivity) obj;
                RcViewModel viewModel = activity.viewModel;
                LiveData data;
                boolean overlayShown;
                // A null view model, a null LiveData or a null value all count as no overlay; only
                // a value equal to Boolean.TRUE counts as shown.
                if (viewModel != null && (data = viewModel.getOverlayVisible()) != null) {
                    overlayShown = Equality.areEqual(data.getValue(), Boolean.TRUE);
                } else {
                    overlayShown = false;
                }
                if (!overlayShown) {
                    View view = activity.overlayView;
                    // 0 is View.VISIBLE, so a visible overlay view is hidden even when the
                    // LiveData says no overlay; only when neither is shown does the press go on to
                    // the startup help check and closing the session.
                    if (view == null || view.getVisibility() != 0) {
                        BaseFragment fragment = activity.getSupportManager().findById(R.id.startup_help);
                        if (fragment instanceof StartupHelpFragment && fragment.isAdded() && ((StartupHelpFragment) fragment).interceptBack()) {
                            return;
                        }
                        activity.closeSession(null);
                        setEnabled(false);
                        return;
                    }
                }
                activity.hideOverlay();
                return;
            }
            case 12:
                ((SessionInfoActivity) obj).finish();
                return;
            default:
                ((SessionSettingsActivity) obj).finish();
                return;
        }
    }

    @Override
    public void handleOnBackProgressed(BackEvent backEvent) {
        byte b = this.type;
        Object obj = this.target;
        switch (b) {
            case 0:
                ((io.sentry.l6) obj).q(backEvent);
                return;
            case 4:
                ActivityComponent activityComponent = (ActivityComponent) obj;
                if (ActivityComponent.isLoggable(2)) {
                    Log.v("FragmentManager", "handleOnBackProgressed. PREDICTIVE_BACK = true fragment manager " + activityComponent);
                }
                if (activityComponent.pendingRecord != null) {
                    Iterator controllers = activityComponent.collectEffects(new ArrayList(Collections.singletonList(activityComponent.pendingRecord)), 0, 1).iterator();
                    while (controllers.hasNext()) {
                        SpecialEffectsController specialEffectsController = (SpecialEffectsController) controllers.next();
                        // getClass() throws NullPointerException on a null controller before its
                        // operations are read.
                        specialEffectsController.getClass();
                        if (ActivityComponent.isLoggable(2)) {
                            Log.v("FragmentManager", "SpecialEffectsController: Processing Progress " + backEvent.progress);
                        }
                        ArrayList operations = specialEffectsController.pendingOps;
                        ArrayList effects = new ArrayList();
                        Iterator opIterator = operations.iterator();
                        while (opIterator.hasNext()) {
                            CollectionUtils3.addAllItems(effects, ((SpecialEffectItem) opIterator.next()).effects);
                        }
                        // toSet keeps first-seen order, so an effect shared by several operations
                        // receives onProgress once per controller, in the order it first appears.
                        List<EffectProgress> progressEffects = kotlin.collections.CollectionsKt.toList((Iterable) kotlin.collections.CollectionsKt.toSet(effects));
                        int size = progressEffects.size();
                        for (int i = 0; i < size; i++) {
                            progressEffects.get(i).onProgress(backEvent, specialEffectsController.layer);
                        }
                    }
                    Iterator listeners = activityComponent.pendingOps.iterator();
                    if (listeners.hasNext()) {
                        listeners.next().getClass();
                        io.sentry.h2.f();
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void handleOnBackStarted(BackEvent backEvent) {
        byte b = this.type;
        Object obj = this.target;
        switch (b) {
            case 0:
                ((io.sentry.l6) obj).r();
                break;
            case 4:
                ActivityComponent activityComponent = (ActivityComponent) obj;
                if (ActivityComponent.isLoggable(3)) {
                    Log.d("FragmentManager", "handleOnBackStarted. PREDICTIVE_BACK = true fragment manager " + activityComponent);
                }
                activityComponent.notifyBackStarted();
                activityComponent.setBackCallback(new BackStackPopCallback(activityComponent), false);
                break;
            default:
                break;
        }
    }
}
