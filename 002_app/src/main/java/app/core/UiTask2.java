/*
 * Runnable whose mode byte picks one of many small deferred UI and system actions. Target and
 * argument are cast to the types that mode expects, so a mismatched pair fails with
 * ClassCastException when run. The actions include dismissing and showing dialogs, toasts and soft
 * input, finishing a job, notifying listeners, dispatching events and attaching a lifecycle
 * observer. Any mode outside 0 to 17 runs the default case.
 */
package app.core;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.ImageDownload;
import com.ixnevan.commonresourcelib.swig.DefaultMessageViewModel;
import com.ixnevan.remotecontrolviewlib.activity.MainActivity;
import com.ixnevan.remotecontrolviewmodellib.swig.ResponseCode;
import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;

public final class UiTask2 implements Runnable {
    /**
     * Selects the case in run: values 0 to 17 each have their own case, and every other value uses
     * the default.
     */
    public final byte mode;
    public final Object target;
    public final Object argument;

    public UiTask2(Object obj, Object obj2, byte b) {
        mode = b;
        target = obj;
        argument = obj2;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ImageDownload.d((ImageDownload) target, (ResultCallback) argument);
                break;
            }
            case 1: {
                final JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) target;
                final JobParameters jobParameters = (JobParameters) argument;
                final int i = JobInfoSchedulerService.m;
                // Reports the job as finished without asking for a reschedule.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                break;
            }
            case 2: {
                final OutgoingLoginController connectionRetryController = (OutgoingLoginController) target;
                final PayloadEvent objectProperty = (ChallengeEvent) argument;
                // Any earlier dialog held by the controller is dismissed first; the new dialog
                // replaces it in the controller's field at the end.
                final TvDialogFragment tvDialogFragment = connectionRetryController.dialog;
                if (tvDialogFragment != null) {
                    tvDialogFragment.dismiss();
                }
                // The dialog factory must be initialised; otherwise this throws before any dialog
                // is built.
                if (CollectionUtils4.dialogFactory == null) {
                    NullChecks.throwUninitializedProperty("dialogFactory");
                    throw null;
                }
                // The challenge bytes from the event payload go into the arguments together with
                // their length.
                final byte[] challenge = (byte[]) objectProperty.payload;
                final DialogId dialogId = DialogIdFactory.create();
                final PasswordEntryDialogFragment dialog = new PasswordEntryDialogFragment();
                dialog.dialogId = dialogId;
                // The size passed to Bundle is only a capacity hint; three entries are stored in
                // it.
                final Bundle bundle = new Bundle(1);
                bundle.putParcelable("dialogId", dialogId);
                bundle.putSerializable("challengeTupleData", challenge);
                bundle.putInt("challengeTupleLength", challenge.length);
                dialog.setArguments(bundle);
                // Cancelable, with OK as the positive button text and the abort string as the
                // negative button text.
                dialog.cancelable = true;
                dialog.positiveButtonTextId = R.string.tv_ok;
                dialog.negativeButtonTextId = R.string.tv_clientDialogAbort;
                // Positive goes to the retry listener, while negative and dismiss both go to the
                // retry observer. With no registry, nothing is registered and the dialog is still
                // shown.
                final DialogCallbackRegistry registry = DialogCallbacks.registry;
                if (registry != null) {
                    DialogCallbackRegistry.register(connectionRetryController.retryListener,
                            new DialogButtonEvent(dialog, DialogButton.Positive));
                }
                if (registry != null) {
                    DialogCallbackRegistry.register(connectionRetryController.retryObserver,
                            new DialogButtonEvent(dialog, DialogButton.Negative));
                }
                if (registry != null) {
                    DialogCallbackRegistry.register(connectionRetryController.retryObserver,
                            new DialogButtonEvent(dialog, DialogButton.Dismiss));
                }
                // The dialog is stored only after it is shown, so the next challenge can dismiss
                // it.
                dialog.showDialog();
                connectionRetryController.dialog = dialog;
                break;
            }
            case 3: {
                final MainActivityViewModel mainActivityViewModel = (MainActivityViewModel) target;
                final SessionSender sender = (SessionSender) argument;
                // Nothing is shown when the connection state is stopping or stopped.
                if (!((ConnectionState) mainActivityViewModel.connectionState).stopping.get()
                        && !((ConnectionState) mainActivityViewModel.connectionState).stopped.get()) {
                    // One comment dialog is shown for each live activity reference. Cleared
                    // references are skipped, so when no activity is live, nothing is shown.
                    for (WeakReference reference : (HashSet<WeakReference>) mainActivityViewModel.activityRefs) {
                        final ActivityStarter starter = (ActivityStarter) reference.get();
                        if (starter != null) {
                            // Each referenced starter is cast to the main activity; any other type
                            // would throw ClassCastException.
                            final MainActivity activity = (MainActivity) starter;
                            if (CollectionUtils4.dialogFactory == null) {
                                NullChecks.throwUninitializedProperty("dialogFactory");
                                throw null;
                            }
                            // Each dialog gets a fresh identifier and carries the sender in its
                            // arguments.
                            final DialogId dialogId = DialogIdFactory.create();
                            final Bundle bundle = new Bundle(1);
                            bundle.putParcelable("dialogId", dialogId);
                            bundle.putParcelable("commentSessionSender", sender);
                            final CommentSessionDialogFragment dialog = new CommentSessionDialogFragment();
                            dialog.setArguments(bundle);
                            TvDialogFragment.show(dialog, activity);
                        }
                    }
                }
                break;
            }
            // Resumes the task on the given dispatcher, with the sentinel marker as its value.
            case 4: {
                ((ResumableTask) target).resumeOn((TaskDispatcher) argument, SentinelMarker.INSTANCE);
                break;
            }
            case 5: {
                final PasswordEntryDialogFragment passwordEntryDialogFragment = (PasswordEntryDialogFragment) target;
                final EditText text = (EditText) argument;
                // Stops quietly when the fragment has no context or the input method service is
                // missing.
                final Context b2 = passwordEntryDialogFragment.getContext();
                if (b2 == null) {
                    break;
                }
                final InputMethodManager inputMethodManager = b2.getSystemService(InputMethodManager.class);
                if (inputMethodManager == null) {
                    break;
                }
                // API 33 and above pass flag 0; older levels pass 2, which is the platform's
                // SHOW_FORCED flag.
                if (Build.VERSION.SDK_INT >= 33) {
                    inputMethodManager.showSoftInput(text, 0);
                    break;
                }
                inputMethodManager.showSoftInput(text, 2);
                break;
            }
            case 6: {
                final ShowPasswordSetting showPasswordSetting = (ShowPasswordSetting) target;
                final ContentChangeObserver contentChangeObserver = (ContentChangeObserver) argument;
                // Unregisters the observer from the content resolver of the setting's context.
                showPasswordSetting.context.getContentResolver().unregisterContentObserver(contentChangeObserver);
                break;
            }
            case 7: {
                final WorkProcessor workProcessor = (WorkProcessor) target;
                final WorkIdentifier workId = (WorkIdentifier) argument;
                final ArrayList<WorkExecutionListener> list;
                // Listeners are copied under the processor lock and notified outside it. A
                // listener that adds or removes listeners therefore does not disturb the loop, and
                // the lock is not held during the callbacks.
                synchronized (workProcessor.lock) {
                    list = new ArrayList<WorkExecutionListener>(workProcessor.listeners);
                }
                for (final WorkExecutionListener listener : list) {
                    // Every listener receives the same work id, with false as the second argument.
                    listener.onExecuted(workId, false);
                }
                break;
            }
            // Dispatches the commercial-use event with the given properties through the factory's
            // event hub.
            case 8: {
                ((EventHub) ((SessionFactory) target).eventHub).dispatch(EventType.EVENT_SHOW_COMMERCIAL_USE, (EventProperties) argument);
                break;
            }
            case 9: {
                final RemoteControlApplication remoteControlApplication = (RemoteControlApplication) target;
                final CrashReportingConfiguration frameInfo = (CrashReportingConfiguration) argument;
                // Wraps the configuration in a dispatcher and passes it, together with the
                // application and another new object, to a static call in the crash-reporting
                // library.
                final int l0 = RemoteControlApplication.initialValue;
                final MultiDispatcher multiDispatcher = new MultiDispatcher(frameInfo, (byte) 24);
                io.sentry.android.core.e2.b(remoteControlApplication, new io.sentry.android.core.x((byte) 3), multiDispatcher);
                break;
            }
            case 10: {
                ((ComposeUtils6) target).onTypefaceChanged((Typeface) argument);
                break;
            }
            case 11: {
                final SessionSettingsViewModel viewModel = (SessionSettingsViewModel) target;
                final String reason = (String) argument;
                // The closed flag makes this run at most once per view model, even if several
                // close reasons arrive.
                if (!viewModel.closed) {
                    viewModel.closed = true;
                    final Activity activity = viewModel.activity;
                    if (activity != null) {
                        // The message inserts the reason into the connection-closed string. The
                        // toast needs the global application context; when that context is null,
                        // an error is logged instead.
                        final String message = viewModel.appContext.getString(R.string.tv_connectionClosed, reason);
                        final Context context = ApplicationContextHolder.context;
                        if (context != null) {
                            BuilderUtils.showToast(message, 1, context, ExecutionThread.MAIN);
                        } else {
                            Logger3.error("TVNotificationManager", "message: could not show toast. No context available");
                        }
                        // The activity is finished whether or not the toast could be shown. With
                        // no activity, the model is still marked closed but nothing else happens.
                        activity.finish();
                    }
                }
                break;
            }
            case 12: {
                final DefaultMessageViewModel messageViewModel = (DefaultMessageViewModel) target;
                final ActivityHolder activityHolder = (ActivityHolder) argument;
                Logger3.info("ShowDialogMessageDataCallback", "Message received. Showing dialog.");
                // Builds a plain message dialog with a fresh identifier. The title is set only
                // when it is non-empty, and the only button is the negative one, labelled OK.
                final DialogId dialogId = DialogIdFactory.create();
                final TvDialogFragment dialog = new TvDialogFragment();
                // The identifier is both put into the arguments and set on the dialog.
                BuilderUtils.putParcelableArgument(1, "dialogId", dialogId, dialog);
                dialog.dialogId = dialogId;
                final String title = messageViewModel.GetTitle();
                if (title != null && title.length() != 0) {
                    dialog.setTitle(title);
                }
                dialog.setMessage(messageViewModel.GetText());
                dialog.negativeButtonTextId = R.string.tv_ok;
                dialog.cancelable = true;
                TvDialogFragment.show(dialog, activityHolder);
                break;
            }
            case 13: {
                final ActivityHolder activityHolder = (ActivityHolder) target;
                final TvDialogFragment dialog = (TvDialogFragment) argument;
                final FragmentRegistry registry = activityHolder.getFragmentRegistry();
                try {
                    final PendingTransaction transaction = new PendingTransaction(registry);
                    // Adds the dialog under the tag tvdialog and commits; an IllegalStateException
                    // from this is logged rather than thrown.
                    transaction.addFragment(0, dialog, "tvdialog", 1);
                    transaction.commit(true, true);
                } catch (IllegalStateException e) {
                    StringUtils2.logErrorWithPrefix("show: ", e.getMessage(), "TVDialogFragment");
                }
                break;
            }
            case 14: {
                final ActivityHolder activityHolder = (ActivityHolder) target;
                final BaseDialogFragment progressDialog = (TvProgressDialogFragment) argument;
                final FragmentRegistry registry = activityHolder.getFragmentRegistry();
                // If a progress dialog is already registered, pending transactions are run first.
                // When nothing ran, or the old dialog is still present afterwards, the new dialog
                // is not shown.
                if (registry.findByTag("progressdialog") != null) {
                    final Logger3 logger = Logger3.INSTANCE;
                    logger.warn("TVProgressDialogView", "Progress dialog not yet dismissed");
                    final boolean executed = registry.executePending(true);
                    registry.flushPostponed();
                    if (!executed) {
                        return;
                    }
                    logger.warn("TVProgressDialogView", "Executed pending transactions");
                    if (registry.findByTag("progressdialog") != null) {
                        return;
                    }
                }
                try {
                    // Marks the dialog as shown by this code before adding it under the
                    // progressdialog tag.
                    progressDialog.dismissed = false;
                    progressDialog.shownByMe = true;
                    final PendingTransaction transaction = new PendingTransaction(registry);
                    transaction.reorderingAllowed = true;
                    transaction.addFragment(0, progressDialog, "progressdialog", 1);
                    // Back stack use is disabled for this transaction, and the manager then
                    // executes it directly.
                    if (transaction.addToBackStack) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    transaction.allowAddToBackStack = false;
                    transaction.manager.executeSingle(transaction, false);
                } catch (IllegalStateException e) {
                    // Any IllegalStateException from adding or executing the transaction,
                    // including the back-stack check above, is only logged.
                    Logger3.error("TVProgressDialogView", "show: IllegalStateException caught");
                }
                break;
            }
            // Reports the data source holder to the factory's listener with result code 3.
            case 15: {
                ((OkClickListener) ((SessionFactory) target).listener).onResult((DataSourceHolder) argument, 3);
                break;
            }
            case 16: {
                final Runnable runnable = (Runnable) target;
                final CompletionSignal signal = (CompletionSignal) argument;
                // The signal fires in finally, so waiters are released even when the runnable
                // throws; the exception still propagates.
                try {
                    runnable.run();
                    return;
                } finally {
                    signal.signal();
                }
            }
            case 17: {
                final ResponseCode responseCode = (ResponseCode) target;
                final BaseFragment2 baseFragment2 = (TrustedDeviceRequestFragment) argument;
                // Maps the response ordinal to a long toast: 0 is success, 2 is an invalid token,
                // 4 is an expired token, and every other value is an unexpected error that is also
                // logged with its native value.
                switch (responseCode.ordinal()) {
                    case 0: {
                        final Toast makeText = Toast.makeText(baseFragment2.requireContext(), R.string.tv_trusted_device_authorize_device_success_text, 1);
                        makeText.show();
                        return;
                    }
                    case 2: {
                        final Toast makeText2 = Toast.makeText(baseFragment2.requireContext(), R.string.tv_trusted_device_authorize_device_error_invalid_token_text, 1);
                        makeText2.show();
                        return;
                    }
                    case 4: {
                        final Toast makeText3 = Toast.makeText(baseFragment2.requireContext(), R.string.tv_trusted_device_authorize_device_error_expired_token_text, 1);
                        makeText3.show();
                        return;
                    }
                    default: {
                        final Toast makeText4 = Toast.makeText(baseFragment2.requireContext(), R.string.tv_trusted_device_authorize_device_error_unexpected_text, 1);
                        makeText4.show();
                        Logger3.error("TrustedDeviceRequestFragment", "Failed to add device. Error Code: " + (int) responseCode.m_SwigValue);
                        return;
                    }
                }
            }
            default: {
                final WrappedCompositionView wrappedCompositionView = (WrappedCompositionView) target;
                final EventHandler eventHandler = (EventHandler) argument;
                // A disposed composition ignores the lifecycle; otherwise it records the lifecycle
                // and registers itself as its observer.
                if (!wrappedCompositionView.disposed) {
                    wrappedCompositionView.lifecycle = eventHandler;
                    eventHandler.addObserver(wrappedCompositionView);
                    return;
                }
                return;
            }
        }
    }
}
