/*
 * Bundles unrelated callbacks behind one class: each instance holds two captured objects and a tag
 * byte, and whichever interface method a caller invokes casts those objects and, where it switches
 * on the tag, runs the matching branch. The branches cover swipe-to-refresh device checks, Sentry
 * baggage filling and scope cleanup, instrumented stream reads and writes, event database updates,
 * a one-time zoom hint, cancellable async work, Firebase config continuations and the in-app
 * review flow. Methods without a switch (b, c, d and k) ignore the tag and assume one fixed pair
 * of types, so calling them on an instance built for another branch fails with a
 * ClassCastException.
 */
package io.sentry;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.ixnevan.activereviews.InAppReviewLauncher;
import com.ixnevan.commonviewmodel.swig.ErrorCodeResultCallback;
import com.ixnevan.inappreviews.swig.IInAppReviewStatisticsViewModel;
import com.ixnevan.inappreviews.swig.IInAppReviewStatisticsViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerDetailsViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerDetailsViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IMonitoringOverviewViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IMonitoringOverviewViewModelSWIGJNI;

import io.sentry.android.core.ActivityLifecycleIntegration;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

import app.core.ConnectionRequestBinding;
import app.core.CheckResultCallback;
import app.core.AlertsViewModel;
import app.core.RemoteSessionPresenter;
import app.core.DeferredAction;
import app.core.SentinelMarker;
import app.core.ReviewDataImpl;
import app.core.M2MClientViewModel;
import app.core.Logger3;
import app.core.TaskResultHandler;
import app.core.VoidCallback;
import app.core.Consumer3;
import app.core.CommonUtils;
import app.core.MarkerType;
import app.core.MultiDispatcher;
import app.core.AppContextHolder;
import app.core.SuccessAction;
import app.core.OkClickListener;
import app.core.RefreshListener;
import app.core.MonitoringViewModel;
import app.core.ReviewData;
import app.core.TaskListener;
import app.core.DefaultValueProvider;
import app.core.FutureCompleter;
import app.core.OptionPayload;
import app.core.MonitoringOverviewFragment;
import app.core.ActionDispatcher2;
import app.core.MonitoringOverviewViewModel;
import app.core.TimedValue;
import app.core.CompletionFuture;
import app.core.FutureResolver;
import app.core.EventDatabase;
import app.core.BooleanProvider;
import app.core.ValueFactory;
import app.core.SameThreadExecutor;
import app.core.ReviewResultReceiver;
import app.core.DropReason;
import app.core.AlertsOverviewFragment;

import app.core.g69;
import app.core.ht7;
import app.core.jt7;

/**
 * Shared callback holder; the tag byte selects which behaviour each callback method runs.
 */
public final class q7 implements o4, r4, io.sentry.android.core.j2, io.sentry.instrumentation.file.a, m4, ValueFactory, TaskResultHandler, RefreshListener, FutureResolver, VoidCallback, BooleanProvider, TaskListener {
    /**
     * Branch selector read by the switching methods; an unmatched value falls through to each
     * method's default branch rather than failing.
     */
    public final byte m;
    /**
     * Second constructor argument; despite the declaration order it is usually the captured helper
     * (buffer, scope, layout, id list) rather than the main target.
     */
    public final Object n;
    /**
     * First constructor argument, normally the object the callback acts on (fragment, stream,
     * options, presenter).
     */
    public final Object o_3;

    /**
     * Arguments are stored crosswise: obj goes to o_3 and obj2 to n, so a caller passing (target,
     * helper, tag) sees target read back from o_3.
     */
    public q7(Object obj, Object obj2, byte b) {
        this.m = b;
        this.n = obj2;
        this.o_3 = obj;
    }

    /**
     * Fixes the tag at 11 for the baggage-filling callback that i() creates and hands to scope.F;
     * b() reads scope from n and options from o_3.
     */
    public q7(l1 scope, SentryOptions options) {
        this.m = 11;
        this.n = scope;
        this.o_3 = options;
    }

    @Override
    public final void a() {
        // Tag 17 refreshes device alerts; every other tag refreshes the monitoring overview, so an
        // unexpected tag lands in the monitoring branch.
        byte tag = this.m;
        Object first = this.n;
        Object second = this.o_3;
        switch (tag) {
            case 17:
                AlertsOverviewFragment alertsOverviewFragment = (AlertsOverviewFragment) second;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) first;
                MarkerType markerType = alertsOverviewFragment.viewModel;
                // With no view model yet, the native check is skipped but the spinner is still
                // stopped below, so the gesture never leaves the indicator spinning.
                if (markerType != null) {
                    SuccessAction successAction = new SuccessAction((byte) 4);
                    Consumer3 consumer3 = new Consumer3((byte) 26);
                    ComputerDetailsViewModel computerDetailsViewModel = ((AlertsViewModel) markerType).computerDetails;
                    CheckResultCallback checkCallback = new CheckResultCallback((byte) 0, successAction, consumer3);
                    // Both the native pointer and the Java wrapper are passed, and the callback is
                    // passed as a Java object too, which keeps it referenced during the call.
                    ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_CheckDeviceAlerts(computerDetailsViewModel.nativePtr, computerDetailsViewModel, ErrorCodeResultCallback.getCPtr(checkCallback), checkCallback);
                }
                // The spinner is stopped as soon as the check is requested, not when its result
                // arrives through the callback.
                swipeRefreshLayout.setRefreshing(false);
                return;
            default:
                MonitoringOverviewFragment monitoringOverviewFragment = (MonitoringOverviewFragment) second;
                SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) first;
                MonitoringViewModel monitoringViewModel = monitoringOverviewFragment.viewModel;
                if (monitoringViewModel != null) {
                    DefaultValueProvider defaultValueProvider = new DefaultValueProvider((byte) 12);
                    ActionDispatcher2 actionDispatcher2 = new ActionDispatcher2((byte) 7);
                    IMonitoringOverviewViewModel iMonitoringOverviewViewModel = ((MonitoringOverviewViewModel) monitoringViewModel).monitoringOverviewViewModel;
                    CheckResultCallback checkNowCallback = new CheckResultCallback((byte) 1, defaultValueProvider, actionDispatcher2);
                    // Same pattern as the alerts branch, using CheckNow with its own callback
                    // pair.
                    IMonitoringOverviewViewModelSWIGJNI.IMonitoringOverviewViewModel_CheckNow(iMonitoringOverviewViewModel.swigCPtr, iMonitoringOverviewViewModel, ErrorCodeResultCallback.getCPtr(checkNowCallback), checkNowCallback);
                }
                swipeRefreshLayout2.setRefreshing(false);
                return;
        }
    }

    @Override
    public final void b(h4 context) {
        l1 scope = (l1) this.n;
        SentryOptions options = (SentryOptions) this.o_3;
        d baggage = (d) context.q_2;
        // Runs only while f is set; f is cleared at the end, so repeated calls after the first
        // leave the baggage untouched.
        if (baggage.f) {
            h4 scopeContext = scope.v();
            io.sentry.protocol.w replayId = scope.j();
            baggage.d("sentry-trace_id", ((io.sentry.protocol.w) scopeContext.n).a());
            baggage.d("sentry-public_key", options.retrieveParsedDsn().b_2);
            baggage.d("sentry-release", options.getRelease());
            baggage.d("sentry-environment", options.getEnvironment());
            // The replay id entry is added only when the scope's id differs from the constant w.n;
            // otherwise the key is not written here.
            if (!io.sentry.protocol.w.n.equals(replayId)) {
                baggage.d("sentry-replay_id", replayId.a());
            }
            baggage.d("sentry-org_id", options.getEffectiveOrgId());
            // Transaction and sampled entries are written as null, leaving them without values in
            // this baggage.
            baggage.d("sentry-transaction", null);
            // f is still true at this point unless one of the d calls above changed it, so c is
            // normally cleared.
            if (baggage.f) {
                baggage.c = null;
            }
            baggage.d("sentry-sampled", null);
            // Cleared last so that every write above happens before the baggage stops accepting
            // this fill.
            baggage.f = false;
        }
    }

    @Override
    public final void c() {
        io.sentry.android.core.r2 feedbackTrigger = (io.sentry.android.core.r2) this.o_3;
        Reference reference = (WeakReference) this.n;
        // Nothing is scheduled when the feedback option's w.t() returns true.
        if (!d5.c().l().getFeedbackOptions().w.t()) {
            Activity activity = (Activity) reference.get();
            // The weak reference lets the activity be collected; a cleared, finishing or destroyed
            // activity makes the call a no-op instead of touching a dead window.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            // The trigger runs on the UI thread because c() itself may be called from any thread.
            activity.runOnUiThread(new u4(feedbackTrigger, activity, (byte) 7));
        }
    }

    @Override
    public final Object call() throws IOException {
        byte tag = this.m;
        Object first = this.n;
        Object second = this.o_3;
        switch (tag) {
            // Tag 7 reads into the buffer from the wrapped stream m and returns the byte count, or
            // -1 at end of stream, as an Integer.
            case 7:
                io.sentry.instrumentation.file.f inputStream = (io.sentry.instrumentation.file.f) second;
                byte[] buffer = (byte[]) first;
                return Integer.valueOf(inputStream.m.read(buffer));
            // Tag 8 reads one byte; the byte (or -1) is handed back through the AtomicInteger,
            // while the return is 1 when a byte was read and 0 at end of stream, for example -1
            // gives 0.
            case 8:
                io.sentry.instrumentation.file.f inputStream2 = (io.sentry.instrumentation.file.f) second;
                AtomicInteger atomicInteger = (AtomicInteger) first;
                int i = inputStream2.m.read();
                atomicInteger.set(i);
                return Integer.valueOf(i != -1 ? 1 : 0);
            // Any other tag writes the whole buffer to the wrapped output stream and reports
            // buffer.length as the bytes written, for example 512 for a 512-byte array.
            default:
                io.sentry.instrumentation.file.h outputStream = (io.sentry.instrumentation.file.h) second;
                byte[] buffer2 = (byte[]) first;
                outputStream.m.write(buffer2);
                return Integer.valueOf(buffer2.length);
        }
    }

    @Override
    public final boolean d() {
        OptionPayload optionPayload = (OptionPayload) this.o_3;
        TimedValue timedValue = (TimedValue) this.n;
        // Once finished is true it stays true and later calls return immediately without updating
        // the value.
        boolean finished = optionPayload.finished;
        if (!finished) {
            optionPayload.prepare();
            // The new value is computed from baseValue and the previous value, stored back, then
            // offset is added only for the range test, not to the stored value.
            long updated = TimedValue.update(optionPayload.baseValue, timedValue.value);
            timedValue.value = updated;
            // finished becomes true when value plus offset falls outside what isWithin accepts for
            // reference; the latch is written back to the payload.
            finished = !optionPayload.isWithin(optionPayload.reference, updated + timedValue.offset);
            optionPayload.finished = finished;
        }
        return finished;
    }

    @Override
    public final Object e() {
        byte tag = this.m;
        Object first = this.n;
        ConnectionRequestBinding connectionRequestBinding = (ConnectionRequestBinding) this.o_3;
        switch (tag) {
            case 26:
                ArrayList ids = (ArrayList) first;
                EventDatabase eventDatabase = (EventDatabase) connectionRequestBinding.eventDatabase;
                // An empty id list skips the statement, so no DELETE with an empty IN clause is
                // compiled.
                if (ids.iterator().hasNext()) {
                    // The id list is turned into the IN clause text by toInClause and concatenated
                    // into the SQL.
                    String statement = "DELETE FROM events WHERE _id in ".concat(EventDatabase.toInClause(ids));
                    eventDatabase.getDatabase().compileStatement(statement).execute();
                }
                return null;
            default:
                // Every other tag treats n as a map from key to dropped count and records each
                // entry against the metrics database with reason INVALID_PAYLOD; an empty map
                // records nothing.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) first).entrySet()) {
                    EventDatabase metricsDatabase = (EventDatabase) connectionRequestBinding.metricsDatabase;
                    long count = ((Integer) entry.getValue()).intValue();
                    String key = (String) entry.getKey();
                    metricsDatabase.recordDroppedEvent(count, DropReason.INVALID_PAYLOD, key);
                }
                return null;
        }
    }

    @Override
    public final void f() {
        byte tag = this.m;
        Object first = this.n;
        Object second = this.o_3;
        switch (tag) {
            case 21:
                M2MClientViewModel m2MClientViewModel = (M2MClientViewModel) second;
                MultiDispatcher multiDispatcher = (MultiDispatcher) first;
                SharedPreferences sharedPreferences = m2MClientViewModel.preferences;
                // Both branches share the same counter key and read it with default 0, so a fresh
                // install starts at 0.
                int i = sharedPreferences.getInt("MAX_ZOOM_TRIALS_COUNT", 0);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // getClass() on the editor only forces a NullPointerException if edit() returned
                // null.
                editor.getClass();
                editor.putInt("MAX_ZOOM_TRIALS_COUNT", i + 1);
                // commit() writes synchronously, so the new count is stored before the overlay
                // decision below.
                editor.commit();
                // The overlay shows only when the count read before incrementing is below 1:
                // stored 0 writes 1 and shows it; the next call reads 1, writes 2 and shows
                // nothing.
                if (i < 1) {
                    multiDispatcher.setOverlayVisible();
                    return;
                }
                return;
            default:
                RemoteSessionPresenter remoteSessionPresenter = (RemoteSessionPresenter) second;
                MultiDispatcher multiDispatcher2 = (MultiDispatcher) first;
                SharedPreferences sharedPreferences2 = remoteSessionPresenter.preferences;
                int i2 = sharedPreferences2.getInt("MAX_ZOOM_TRIALS_COUNT", 0);
                SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                editor2.getClass();
                editor2.putInt("MAX_ZOOM_TRIALS_COUNT", i2 + 1);
                editor2.commit();
                if (i2 < 1) {
                    multiDispatcher2.setOverlayVisible();
                    return;
                }
                return;
        }
    }

    @Override
    public final void g(x1 transaction) {
        byte tag = this.m;
        Object first = this.n;
        Object second = this.o_3;
        switch (tag) {
            case 0:
                s7 expected = (s7) second;
                l1 scope = (l1) first;
                // Identity comparison: scope.q() runs only if the transaction passed in is the
                // very instance captured in o_3.
                if (transaction == expected) {
                    scope.q();
                    return;
                }
                return;
            case 1:
                x1 expectedTransaction = (x1) second;
                l1 scope2 = (l1) first;
                if (transaction == expectedTransaction) {
                    scope2.q();
                    return;
                }
                return;
            default:
                io.sentry.android.core.internal.gestures.g gestureListener = (io.sentry.android.core.internal.gestures.g) second;
                l1 scope3 = (l1) first;
                // Here the expected transaction is read from the gesture listener's e_2 at call
                // time, not captured up front.
                if (transaction == gestureListener.e_2) {
                    scope3.q();
                    return;
                }
                return;
        }
    }

    @Override
    public final Object h(FutureCompleter completer) {
        byte tag = this.m;
        SameThreadExecutor sameThreadExecutor = SameThreadExecutor.INSTANCE;
        Object first = this.n;
        Executor executor = (Executor) this.o_3;
        switch (tag) {
            case 20:
                DeferredAction deferredAction = (DeferredAction) first;
                // The flag starts false and is shared between the listener on the completer's
                // future and the task queued below.
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                rg4 listener = new rg4(atomicBoolean, (byte) 0);
                CompletionFuture future = completer.future;
                // When the completer has no future, no listener is attached, but the task is still
                // queued.
                if (future != null) {
                    // SameThreadExecutor runs the listener on whichever thread completes the
                    // future.
                    future.addListener(listener, sameThreadExecutor);
                }
                executor.execute(new io.sentry.android.core.internal.util.l(atomicBoolean, completer, deferredAction, (byte) 11));
                // The returned string is the value of this resolver call, separate from the result
                // delivered through the completer.
                return "setForegroundAsync";
            default:
                Function0 function0 = (Function0) first;
                AtomicBoolean atomicBoolean2 = new AtomicBoolean(false);
                rg4 listener2 = new rg4(atomicBoolean2, (byte) 1);
                CompletionFuture future2 = completer.future;
                if (future2 != null) {
                    future2.addListener(listener2, sameThreadExecutor);
                }
                executor.execute(new io.sentry.android.core.internal.util.l(atomicBoolean2, completer, function0, (byte) 18));
                // This branch returns SentinelMarker.INSTANCE instead of a label string.
                return SentinelMarker.INSTANCE;
        }
    }

    @Override
    public final void i(l1 scope) {
        byte tag = this.m;
        Object first = this.n;
        Object second = this.o_3;
        switch (tag) {
            case 2:
                ActivityLifecycleIntegration activityLifecycleIntegration = (ActivityLifecycleIntegration) second;
                x1 transaction = (x1) first;
                // Tag 2 passes scope.H a callback built from the integration, the scope and the
                // transaction in n.
                scope.H(new io.sentry.android.core.e(activityLifecycleIntegration, scope, transaction));
                return;
            case 5:
                io.sentry.android.core.internal.gestures.g gestureListener = (io.sentry.android.core.internal.gestures.g) second;
                x1 transaction2 = (x1) first;
                // Tag 5 does the same with an i5 callback built from the gesture listener.
                scope.H(new i5(gestureListener, scope, transaction2, (byte) 2));
                return;
            default:
                m7 holder = (m7) second;
                SentryOptions options = (SentryOptions) first;
                // The default branch builds the tag-11 callback, hands it to scope.F with options,
                // and keeps whatever F returns in holder.n.
                holder.n = scope.F(new q7(scope, options));
                return;
        }
    }

    @Override
    public final Object j(ht7 task) {
        byte tag = this.m;
        Object first = this.n;
        Object second = this.o_3;
        switch (tag) {
            case 13:
                // Tags 13 and 14 forward the finished task to ConfigFetchHandler continuations
                // with the captured map or date; any other tag forwards to the realtime client
                // with the captured task.
                return ConfigFetchHandler.d((ConfigFetchHandler) second, (HashMap) first, task);
            case 14:
                return ConfigFetchHandler.c((ConfigFetchHandler) second, (Date) first, task);
            default:
                return ConfigRealtimeHttpClient.a((ConfigRealtimeHttpClient) second, (ht7) first, task);
        }
    }

    public InputStream k() {
        AppContextHolder appContextHolder = (AppContextHolder) this.o_3;
        Uri uri = (Uri) this.n;
        try {
            // Returns an open stream that the caller must close; nothing here closes it.
            return appContextHolder.context.getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException | SecurityException e) {
            // A missing file or a denied permission is logged with the URI and turned into a null
            // return, so callers must check for null.
            Logger3.error("ConnectInterfaceUIModel", "could not open control file: " + uri);
            return null;
        }
    }

    @Override
    public final void l(ht7 task) {
        byte tag = this.m;
        Object first = this.n;
        Object second = this.o_3;
        switch (tag) {
            case 18:
                // Tag 18 forwards the task to EnhancedIntentService.b with the captured intent.
                EnhancedIntentService.b((EnhancedIntentService) second, (Intent) first, task);
                return;
            default:
                InAppReviewLauncher inAppReviewLauncher = (InAppReviewLauncher) second;
                OkClickListener okClickListener = (OkClickListener) first;
                // The review flow starts only when task.k() is true; otherwise only the failure is
                // logged.
                if (task.k()) {
                    ReviewData reviewData = (ReviewData) task.i();
                    Activity activity = inAppReviewLauncher.sessionEventSink.activity;
                    // A null review object or an activity that has gone away ends the flow with a
                    // log line and no dialog.
                    if (reviewData == null || activity == null) {
                        Logger3.info("InAppReviewLauncher", "in-app reviewInfo object or activity is null");
                    } else {
                        IInAppReviewStatisticsViewModel iInAppReviewStatisticsViewModel = inAppReviewLauncher.statisticsViewModel;
                        // The action event is reported before the dialog is shown, so it counts
                        // launch attempts, not completed reviews.
                        IInAppReviewStatisticsViewModelSWIGJNI.IInAppReviewStatisticsViewModel_ReportActionEvent(iInAppReviewStatisticsViewModel.swigCPtr, iInAppReviewStatisticsViewModel, "active-rating-dialog");
                        ReviewDataImpl reviewDataImpl = (ReviewDataImpl) reviewData;
                        g69 reviewFlow;
                        // With skipDialog set no activity is started and an already-completed task
                        // stands in for the dialog result.
                        if (reviewDataImpl.skipDialog) {
                            reviewFlow = CommonUtils.completedTask(null);
                        } else {
                            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                            intent.putExtra("confirmation_intent", reviewDataImpl.confirmationIntent);
                            // The current system UI visibility flags are passed so the wrapper
                            // activity can match the caller's window.
                            intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                            jt7 completion = new jt7();
                            Handler handler = (Handler) okClickListener.handler;
                            // The receiver runs on the listener's handler and completes the jt7
                            // when the wrapper activity reports back.
                            intent.putExtra("result_receiver", new ReviewResultReceiver(handler, completion));
                            activity.startActivity(intent);
                            // reviewFlow is the completion's pending task, finished later by the
                            // result receiver.
                            reviewFlow = completion.a;
                        }
                        // The same follow-up handler is attached in both the skip and the dialog
                        // cases.
                        reviewFlow.c(new MultiDispatcher(inAppReviewLauncher, (byte) 12));
                    }
                } else {
                    Logger3.info("InAppReviewLauncher", "in-app review flow request failed");
                }
                return;
        }
    }
}
