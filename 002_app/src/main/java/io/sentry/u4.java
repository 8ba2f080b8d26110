/*
 * Runs one of many small deferred jobs through a single Runnable: the byte `type` picks a branch
 * in run, and that branch casts the stored `target` and `argument` to the types it expects and
 * acts on them. Branches cover Sentry integration setup and teardown, replay and frame-timing
 * work, native breadcrumbs, barcode scan results, remote-view cursor drawing, comment upload,
 * purchases, listener dispatch and file-transfer progress UI. Each instance is immutable, so it
 * can be posted to an executor, a Handler or runOnUiThread and run later on that thread. Branch 26
 * builds a new instance of type 24 and posts it to the UI thread, so showing the progress dialog
 * happens in a second step after the progress update. Any type value with no case of its own,
 * including negative bytes, falls to the default branch and is delivered to an EventSink.
 */
package io.sentry;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.LongSparseArray;
import android.view.Choreographer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.ixnevan.remotecontrollib.gui.ClientViewOpenGL;
import com.ixnevan.remotecontrolviewlib.activity.FileTransferActivity;
import com.ixnevan.teamviewer.market.mobile.R;

import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.android.core.AnrIntegration;
import io.sentry.android.core.FeedbackShakeIntegration;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.anr.AnrProfilingIntegration;
import io.sentry.android.replay.ReplayIntegration;
import io.sentry.ndk.NativeScope;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

import app.core.ActionResult;
import app.core.ArgumentChecks;
import app.core.CameraFrame;
import app.core.CaptureController;
import app.core.CaptureResultCallback;
import app.core.CommentSessionSender;
import app.core.ConnectionController;
import app.core.CountHolder;
import app.core.DecodedBarcode;
import app.core.EventPayload;
import app.core.EventSink;
import app.core.FileTransferFragment;
import app.core.FileTransferProgressDialogFragment;
import app.core.FilterEvent;
import app.core.FormRequest;
import app.core.FragmentStack;
import app.core.FragmentTransactionRecord;
import app.core.HostActivity;
import app.core.ListenerEntry;
import app.core.Logger3;
import app.core.MouseCursor;
import app.core.MouseUpdate;
import app.core.NullChecks;
import app.core.NullSentinel;
import app.core.ProgressTextUpdater;
import app.core.PurchaseHolder;
import app.core.PurchaseRecord;
import app.core.PurchaseTask;
import app.core.RawFrame;
import app.core.RequestExecutor;
import app.core.RequestSpec;
import app.core.ResultMetadataType;
import app.core.ScanResult;
import app.core.ScreenManager;
import app.core.SparseArrayHolder;
import app.core.SparseArrayUtils;
import app.core.StateUpdate;
import app.core.StatefulComponent;
import app.core.TaskCompletion;
import app.core.TaskCompletionTracker;
import app.core.ThreadTarget;
import app.core.TransferProgress;
import app.core.ValueResult;
import app.core.WorkCancellation;
import app.core.WorkScheduler;

/**
 * Runnable that executes one of several deferred tasks, selected by {@code type}.
 */
public final class u4 implements Runnable {
    /**
     * Branch selector read once by run; the constructor that takes it does not check it, so the
     * caller must pair it with matching target and argument types or run fails with a
     * ClassCastException.
     */
    public final byte type;
    /**
     * First operand of the job, usually the object acted on; its runtime type must match what the
     * branch for `type` casts it to.
     */
    public final Object target;
    /**
     * Second operand, such as the options, logger, activity or payload the branch needs; some
     * branches accept null here (branch 8), others dereference it at once.
     */
    public final Object argument;

    /**
     * Generic constructor: obj becomes target and obj2 becomes argument, in that order, and no
     * casts happen until run.
     */
    public u4(Object obj, Object obj2, byte type) {
        this.type = type;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * The integration parameter is not kept; type is fixed to 2, so run later calls
     * ActivityLifecycleIntegration.j with first and second in this order.
     */
    public u4(ActivityLifecycleIntegration activityLifecycleIntegration, v1 first, v1 second) {
        this.type = (byte) 2;
        this.target = first;
        this.argument = second;
    }

    @Override
    public final void run() {
        byte taskType = this.type;
        // Shared by branches 10 and 19 and starts null: branch 10 fills it with serialized
        // breadcrumb data and branch 19 with the saved image path, and each passes null on when
        // nothing was produced.
        String activityEventMarshaller = null;
        TextView progressTextView = null;
        // Declared outside the try in branch 6 so the catch can still reach a dialog that was
        // built but failed in show; if the constructor itself throws, it stays null.
        io.sentry.android.core.r2 sentryFeedbackDialog = null;
        switch (taskType) {
            case 0:
                v4 optionsOwner = (v4) this.target;
                ((ISentryExecutorService) this.argument).close(optionsOwner.l().getShutdownTimeoutMillis());
                return;
            case 1:
                ShutdownHookIntegration shutdownHookIntegration = (ShutdownHookIntegration) this.target;
                SentryAndroidOptions options = (SentryAndroidOptions) this.argument;
                // Registers hook thread n with runtime m before logging, so the debug line only
                // appears once the hook is in place.
                shutdownHookIntegration.m.addShutdownHook(shutdownHookIntegration.n);
                options.getLogger().g(f6.DEBUG, "ShutdownHookIntegration installed.");
                io.sentry.util.b.a("ShutdownHook");
                return;
            case 2:
                ActivityLifecycleIntegration.j((v1) this.target, (v1) this.argument);
                return;
            case 3:
                AnrIntegration anrIntegration = (AnrIntegration) this.target;
                SentryAndroidOptions sentryAndroidOptions = (SentryAndroidOptions) this.argument;
                io.sentry.android.core.a anrState = AnrIntegration.q;
                io.sentry.util.a guard = anrIntegration.o;
                // The guard is entered with d() and must be closed on every path; the catch below
                // closes it before rethrowing, and the normal path closes it after the try.
                guard.d();
                try {
                    // d runs only while n is false, so a later run of this branch after n is set
                    // does nothing inside the guard.
                    if (!anrIntegration.n) {
                        anrIntegration.d(sentryAndroidOptions);
                    }
                } catch (Throwable error) {
                    try {
                        guard.close();
                    } catch (Throwable closeError) {
                        // A failure in close is attached to the original error as suppressed
                        // rather than replacing it, so the first cause is still the one thrown.
                        error.addSuppressed(closeError);
                    }
                    throw error;
                }
                guard.close();
                return;
            case 4:
                io.sentry.android.core.k0 component = (io.sentry.android.core.k0) this.target;
                component.j((g1) this.argument);
                return;
            case 5:
                FeedbackShakeIntegration feedbackShakeIntegration = (FeedbackShakeIntegration) this.target;
                SentryAndroidOptions sentryAndroidOptions2 = (SentryAndroidOptions) this.argument;
                io.sentry.android.core.m2 shakeDetector = feedbackShakeIntegration.n;
                Application application = feedbackShakeIntegration.m;
                g1 logger = sentryAndroidOptions2.getLogger();
                // Holding the detector's monitor makes setting the logger and calling
                // b(application) one step for any other code that locks the same detector.
                synchronized (shakeDetector) {
                    shakeDetector.f = logger;
                    shakeDetector.b(application);
                    return;
                }
            case 6:
                FeedbackShakeIntegration feedbackShakeIntegration2 = (FeedbackShakeIntegration) this.target;
                Activity activity = (Activity) this.argument;
                // The dialog is shown only when p is set, d(activity) returns false and the
                // activity is neither finishing nor destroyed; otherwise the branch returns
                // without doing anything.
                if (feedbackShakeIntegration2.p && !feedbackShakeIntegration2.d(activity) && !activity.isFinishing() && !activity.isDestroyed()) {
                    try {
                        sentryFeedbackDialog = new io.sentry.android.core.r2(activity);
                        sentryFeedbackDialog.show();
                        return;
                    } catch (Throwable error) {
                        if (sentryFeedbackDialog != null) {
                            // Only a dialog that was actually constructed is handed to j; the
                            // error is then logged and not rethrown.
                            feedbackShakeIntegration2.j(sentryFeedbackDialog);
                        }
                        feedbackShakeIntegration2.o.getLogger().e(f6.ERROR, "Failed to show feedback dialog on shake.", error);
                        return;
                    }
                }
                return;
            case 7:
                io.sentry.android.core.r2 feedbackDialog = (io.sentry.android.core.r2) this.target;
                Activity ownerActivity = (Activity) this.argument;
                // Skips show when the activity is finishing or destroyed, so the dialog is never
                // attached to a window that is going away.
                if (!ownerActivity.isFinishing() && !ownerActivity.isDestroyed()) {
                    feedbackDialog.show();
                    return;
                }
                return;
            case 8:
                AnrProfilingIntegration anrProfilingIntegration = (AnrProfilingIntegration) this.target;
                io.sentry.android.core.anr.d anrProfileManager = (io.sentry.android.core.anr.d) this.argument;
                // A null manager means there is nothing to close; an IOException from close is
                // logged as a warning and swallowed.
                if (anrProfileManager != null) {
                    try {
                        anrProfileManager.close();
                        return;
                    } catch (IOException e) {
                        anrProfilingIntegration.u.g(f6.WARNING, "Failed to close AnrProfileManager");
                        return;
                    }
                }
                return;
            case 9:
                io.sentry.android.core.internal.util.v frameCollector = (io.sentry.android.core.internal.util.v) this.target;
                g1 logger2 = (g1) this.argument;
                // The two try blocks are independent: failing to get the Choreographer is logged,
                // but the field lookup below still runs.
                try {
                    frameCollector.w = Choreographer.getInstance();
                } catch (Throwable error) {
                    logger2.e(f6.ERROR, "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.", error);
                }
                try {
                    // The field is looked up by name through reflection and made accessible
                    // because it is not public; if it does not exist, x stays unset and the error
                    // is only logged.
                    Field declaredField = Choreographer.class.getDeclaredField("mLastFrameTimeNanos");
                    frameCollector.x = declaredField;
                    declaredField.setAccessible(true);
                    return;
                } catch (NoSuchFieldException e) {
                    logger2.e(f6.ERROR, "Unable to get the frame timestamp from the choreographer: ", e);
                    return;
                }
            case 10:
                io.sentry.android.ndk.b scopeObserver = (io.sentry.android.ndk.b) this.target;
                h breadcrumb = (h) this.argument;
                g7 options2 = scopeObserver.a;
                f6 level = breadcrumb.u;
                // Locale.ROOT keeps the lowercase level name the same on every device locale; a
                // null level passes null to the native call.
                String levelName = level != null ? level.name().toLowerCase(Locale.ROOT) : null;
                String timestamp = io.sentry.vendor.a.f(breadcrumb.c().getTime());
                try {
                    Map data = breadcrumb.b();
                    // Data is serialized only when the map has entries, so an empty map sends
                    // null; a serialization failure is logged and the breadcrumb is still sent
                    // without data.
                    if (!data.isEmpty()) {
                        activityEventMarshaller = options2.getSerializer().d(data);
                    }
                } catch (Throwable error) {
                    options2.getLogger().c(f6.ERROR, error, "Breadcrumb data is not serializable.");
                }
                NativeScope.nativeAddBreadcrumb(levelName, breadcrumb.p, breadcrumb.s, breadcrumb.q, timestamp, activityEventMarshaller);
                return;
            case 11:
                ReplayIntegration replayIntegration = (ReplayIntegration) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                int replayState = ReplayIntegration.B;
                try {
                    replayIntegration.n0();
                    return;
                } finally {
                    replayIntegration.N0(false);
                    countDownLatch.countDown();
                }
            case 12:
                ((io.sentry.android.replay.capture.d) this.target).n((Date) this.argument);
                return;
            case 13:
                File key = (File) this.target;
                io.sentry.android.replay.capture.d recorder = (io.sentry.android.replay.capture.h) this.argument;
                List acc = io.sentry.android.replay.l.w;
                // Passes the file to io.sentry.config.a.i and then calls l(-1) on the recorder, in
                // that order.
                io.sentry.config.a.i(key);
                recorder.l(-1);
                return;
            case 14:
                b5 task = (b5) this.target;
                g7 sentryOptions = (g7) this.argument;
                // Any Throwable from the task is logged under a fixed task name and swallowed, so
                // it does not reach the thread that runs this job.
                try {
                    task.run();
                    return;
                } catch (Throwable error) {
                    sentryOptions.getLogger().e(f6.ERROR, "Failed to execute task ReplayIntegration.finalize_previous_replay", error);
                    return;
                }
            case 15:
                Runnable target = (Runnable) this.target;
                io.sentry.android.replay.util.f replayExecutor = (io.sentry.android.replay.util.f) this.argument;
                try {
                    target.run();
                    return;
                } catch (Throwable error) {
                    // The log text gets the task's m name only when the task is a util.g; for any
                    // other Runnable the message ends at "Failed to execute task " with an empty
                    // suffix.
                    replayExecutor.n.getLogger().e(f6.ERROR, "Failed to execute task ".concat((!(target instanceof io.sentry.android.replay.util.g) ? "" : ((io.sentry.android.replay.util.g) target).m)), error);
                    return;
                }
            case 16:
                SparseArrayUtils.apply((SparseArrayHolder) this.target, (LongSparseArray) this.argument);
                return;
            case 17:
                TaskCompletionTracker tracker = (TaskCompletionTracker) this.target;
                Runnable runnable = (Runnable) this.argument;
                try {
                    runnable.run();
                    // onTaskFinished runs whether or not the runnable throws; an exception still
                    // propagates after the tracker is told.
                    return;
                } finally {
                    tracker.onTaskFinished();
                }
            case 18:
                WorkScheduler workScheduler = (WorkScheduler) this.target;
                // The UUID is turned into its string form because work is cancelled by that string
                // id.
                String uuid = ((UUID) this.argument).toString();
                uuid.getClass();
                WorkCancellation.cancelWork(workScheduler, uuid);
                return;
            case 19:
                CaptureResultCallback callback = (CaptureResultCallback) this.target;
                ScanResult scanResult = (ScanResult) this.argument;
                DecodedBarcode barcode = scanResult.result;
                CaptureController controller = callback.controller;
                CaptureActivity captureActivity = controller.activity;
                // An image is saved only when the caller asked for an image path; otherwise the
                // result intent carries no image extra.
                if (controller.returnImagePath) {
                    CameraFrame frame = scanResult.frame;
                    RawFrame rawFrame = frame.image;
                    int rotation = frame.rotation;
                    // The raw camera buffer is wrapped as a YuvImage using the frame's own format
                    // and size, then compressed to JPEG at quality 90 over the full frame
                    // rectangle.
                    YuvImage yuvImage = new YuvImage(rawFrame.data, frame.imageFormat, rawFrame.width, rawFrame.height, null);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    yuvImage.compressToJpeg(new Rect(0, 0, rawFrame.width, rawFrame.height), 90, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    BitmapFactory.Options options3 = new BitmapFactory.Options();
                    // inSampleSize 2 halves each dimension on decode, so a 1920x1080 frame becomes
                    // a 960x540 bitmap, a quarter of the pixels.
                    options3.inSampleSize = 2;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options3);
                    // Rotation is applied only when nonzero; for example a rotation of 90 turns
                    // the 960x540 bitmap into 540x960 through a rotated copy.
                    if (rotation != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rotation);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                    }
                    try {
                        // The rotated bitmap is written as a quality-100 JPEG to a new temp file
                        // in the activity's cache dir, and its absolute path is kept for the
                        // result.
                        File imageFile = File.createTempFile("barcodeimage", ".jpg", captureActivity.getCacheDir());
                        FileOutputStream outputStream = io.sentry.config.a.g(new FileOutputStream(imageFile), imageFile);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.close();
                        activityEventMarshaller = imageFile.getAbsolutePath();
                    } catch (IOException e) {
                        // On any IOException the failure is logged and the path stays null, so the
                        // scan result is still returned, only without an image path.
                        io.sentry.android.core.v0.j("bn0", "Unable to create temporary file and store bitmap! " + e);
                    }
                }
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(524288);
                intent.putExtra("SCAN_RESULT", barcode.text);
                intent.putExtra("SCAN_RESULT_FORMAT", barcode.format.toString());
                byte[] rawBytes = barcode.rawBytes;
                // Raw bytes are added only when present and non-empty.
                if (rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                Map<ResultMetadataType, Object> resultMetadata = barcode.metadata;
                if (resultMetadata != null) {
                    // Each metadata entry is optional and added only when present; the extension
                    // value is sent as its string form and the orientation as an int.
                    if (resultMetadata.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", resultMetadata.get(ResultMetadataType.UPC_EAN_EXTENSION).toString());
                    }
                    Number number = (Number) resultMetadata.get(ResultMetadataType.ORIENTATION);
                    if (number != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", number.intValue());
                    }
                    String str = (String) resultMetadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                    if (str != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", str);
                    }
                    Iterable iterable = (Iterable) resultMetadata.get(ResultMetadataType.BYTE_SEGMENTS);
                    if (iterable != null) {
                        // Byte segments become numbered extras starting at 0: two segments give
                        // SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                        int segmentIndex = 0;
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + segmentIndex, (byte[]) it.next());
                            segmentIndex++;
                        }
                    }
                }
                if (activityEventMarshaller != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", activityEventMarshaller);
                }
                // Result code -1 is the platform's RESULT_OK; the result is set before
                // closeAndFinish so the finishing activity delivers it to its caller.
                captureActivity.setResult(-1, intent);
                controller.closeAndFinish();
                return;
            case 20:
                ClientViewOpenGL clientViewOpenGL = (ClientViewOpenGL) this.target;
                MouseUpdate mousePosition = (MouseUpdate) this.argument;
                int renderMode = ClientViewOpenGL.RENDER_MODE;
                ScreenManager screenManager = clientViewOpenGL.screenManager;
                PointF position = mousePosition.position;
                // A cursor the screen manager reports as hidden at this position is not drawn at
                // all.
                if (screenManager.isMouseHidden(position.x, position.y)) {
                    return;
                }
                // Each missing piece (view, cursor, bitmap, layout params) is logged and stops the
                // draw, so drawMouse only ever gets non-null inputs.
                ImageView imageView = clientViewOpenGL.mouseView;
                if (imageView == null) {
                    Logger3.error("ClientViewOpenGL", "drawMouse(): mouseview is null");
                    return;
                }
                MouseCursor cursor = screenManager.getMouseCursor();
                if (cursor == null) {
                    Logger3.error("ClientViewOpenGL", "drawMouse(): mouse is NULL");
                    return;
                }
                Bitmap bitmap2 = cursor.bitmap;
                if (bitmap2 == null) {
                    Logger3.error("ClientViewOpenGL", "drawMouse(): bitmap is null");
                    return;
                }
                RelativeLayout.LayoutParams layoutParams = clientViewOpenGL.mouseLayoutParams;
                if (layoutParams == null) {
                    Logger3.error("ClientViewOpenGL", "drawMouse(): mouselayoutparams is null");
                    return;
                } else {
                    // Draws with the update's scale and the cursor's hotspot and size, and with
                    // both trailing offsets set to zero.
                    ClientViewOpenGL.drawMouse(imageView, bitmap2, layoutParams, mousePosition.scale, cursor.hotspot, cursor.cursorSize, 0.0f, 0.0f);
                    return;
                }
            case 21:
                CommentSessionSender commentSessionSender = (CommentSessionSender) this.target;
                String comment = (String) this.argument;
                commentSessionSender.getClass();
                try {
                    // Builds a form request to the sender's endpoint carrying the participant
                    // session id, the session key pair, a fixed view type and the comment text.
                    FormRequest request = FormRequest.create(commentSessionSender.endpoint);
                    RequestSpec spec = request.spec;
                    request.addField("ParticipantSessionId", commentSessionSender.participantSessionId);
                    request.addField(commentSessionSender.sessionKeyName, commentSessionSender.sessionKeyValue);
                    request.addField("ViewType", "Android");
                    request.addField("Comment", comment);
                    spec.getClass();
                    // Method code 2 is checked by checkEnumArgument before being stored in the
                    // spec.
                    ArgumentChecks.checkEnumArgument(2, "method");
                    spec.method = 2;
                    NullChecks.requireNonNull(request.call = RequestExecutor.start(spec, null));
                    // The call runs synchronously on whatever thread runs this job; an IOException
                    // is logged and the comment is dropped with no retry.
                    request.call.execute();
                    return;
                } catch (IOException e) {
                    Logger3.error("CommentSessionSender", "error sending comment");
                    return;
                }
            case 22:
                PurchaseHolder purchaseHolder = (PurchaseHolder) this.target;
                PurchaseRecord purchase = (PurchaseRecord) this.argument;
                // The purchase is not processed here; a PurchaseTask is submitted to the holder's
                // executor and runs there later.
                purchaseHolder.executor.submit(new PurchaseTask(purchase, purchaseHolder, (byte) 0));
                return;
            case 23:
                List list = (List) this.target;
                FilterEvent filterEvent = (FilterEvent) this.argument;
                // Every entry's controller gets a result: a ValueResult with the condition's value
                // when the condition matches the event value, otherwise the shared NullSentinel;
                // an empty list sends nothing.
                for (ListenerEntry entry : (List<ListenerEntry>) list) {
                    ActionResult result = entry.condition.matches(filterEvent.value) ? new ValueResult(entry.condition.getValue()) : NullSentinel.INSTANCE;
                    ConnectionController connectionController = entry.controller;
                    connectionController.getClass();
                    connectionController.send(result);
                }
                return;
            case 24:
                FileTransferProgressDialogFragment progressDialog = (FileTransferProgressDialogFragment) this.target;
                HostActivity classChangeListener = (HostActivity) this.argument;
                // The shown flag makes repeat runs do nothing; it is set before any checks, so it
                // stays true even when the checks below return without showing.
                if (!progressDialog.shown) {
                    progressDialog.shown = true;
                    FragmentStack fragmentStack = classChangeListener.getFragmentStack();
                    // If a fragment with the dialog tag is still present, pending transactions are
                    // run and the tag checked again; the dialog is added only when that run did
                    // something and the old fragment is then gone.
                    if (fragmentStack.findByTag("dialog_progress") != null) {
                        Logger3 logger3 = Logger3.INSTANCE;
                        logger3.info("FTProgressDialogFragment", "Progress dialog not yet dismissed");
                        boolean executePendingTransactions = fragmentStack.executePending(true);
                        fragmentStack.flushPostponed();
                        if (!executePendingTransactions) {
                            return;
                        }
                        logger3.info("FTProgressDialogFragment", "Executed pending transactions");
                        if (fragmentStack.findByTag("dialog_progress") != null) {
                            return;
                        }
                    }
                    try {
                        // Marks the dialog as live and shown by itself before the add is queued.
                        progressDialog.dismissed = false;
                        progressDialog.shownByMe = true;
                        FragmentTransactionRecord transaction = new FragmentTransactionRecord(fragmentStack);
                        transaction.reorderingAllowed = true;
                        // Adds the dialog under the tag checked above, with reordering allowed and
                        // without a back-stack entry, then enqueues the transaction rather than
                        // running it at once.
                        transaction.addOperation(0, progressDialog, "dialog_progress", 1);
                        if (transaction.addToBackStack) {
                            throw new IllegalStateException("This transaction is already being added to the back stack");
                        }
                        transaction.allowAddToBackStack = false;
                        transaction.manager.enqueue(transaction, false);
                    } catch (IllegalStateException e) {
                        Logger3.error("FTProgressDialogFragment", "could not show dialog progress - IllegalState!");
                        return;
                    }
                    return;
                }
                return;
            case 25:
                ((TextView) this.target).setText(String.valueOf(((CountHolder) this.argument).count));
                return;
            case 26:
                FileTransferFragment fileTransferFragment = (FileTransferFragment) this.target;
                TransferProgress progress = (TransferProgress) this.argument;
                progress.getClass();
                // The shared dialog instance is created on first use, so the show and update steps
                // below always have one.
                FileTransferProgressDialogFragment dialog = FileTransferProgressDialogFragment.instance;
                if (dialog == null) {
                    dialog = new FileTransferProgressDialogFragment();
                    FileTransferProgressDialogFragment.instance = dialog;
                }
                // Only a dialog not yet marked shown is posted for showing; the show runs later on
                // the UI thread through a type-24 job, while this branch goes on to update
                // progress at once.
                if (!dialog.shown) {
                    Activity hostActivity = (FileTransferActivity) fileTransferFragment.getHostActivity();
                    FileTransferProgressDialogFragment dialogToShow = FileTransferProgressDialogFragment.instance;
                    if (dialogToShow == null) {
                        dialogToShow = new FileTransferProgressDialogFragment();
                        FileTransferProgressDialogFragment.instance = dialogToShow;
                    }
                    if (hostActivity == null) {
                        Logger3.error("FTProgressDialogFragment", "show: activity is null");
                    } else {
                        hostActivity.runOnUiThread(new u4(dialogToShow, hostActivity, (byte) 24));
                    }
                }
                FileTransferProgressDialogFragment currentDialog = FileTransferProgressDialogFragment.instance;
                if (currentDialog == null) {
                    currentDialog = new FileTransferProgressDialogFragment();
                    FileTransferProgressDialogFragment.instance = currentDialog;
                }
                // Progress is pushed into the dialog right away, even if the posted show has not
                // run yet.
                currentDialog.updateProgress(progress.totalBytes, progress.transferredBytes);
                int fileIndex = progress.fileIndex;
                int fileCount = progress.fileCount;
                // The top text changes only when the dialog has a view and the text view is found;
                // the change is posted to the main thread because this branch may run elsewhere.
                if (currentDialog.fragmentView != null) {
                    if (currentDialog.layoutView != null) {
                        progressTextView = (TextView) currentDialog.layoutView.findViewById(R.id.filetransfer_progress_toptext);
                    }
                    if (progressTextView != null) {
                        ThreadTarget.MAIN.post(new ProgressTextUpdater(currentDialog, fileIndex, fileCount, progressTextView));
                        return;
                    }
                    return;
                }
                return;
            case 27:
                // Passes the messaging instance and the completion to FirebaseMessaging.c, which
                // does the work.
                FirebaseMessaging.c((FirebaseMessaging) this.target, (TaskCompletion) this.argument);
                return;
            case 28:
                StatefulComponent statefulComponent = (StatefulComponent) this.target;
                // Applies the update against the component's state as read at this moment.
                statefulComponent.applyState((StateUpdate) this.argument, statefulComponent.currentState);
                return;
            default:
                ((EventSink) this.target).handle((EventPayload) this.argument);
                return;
        }
    }
}
