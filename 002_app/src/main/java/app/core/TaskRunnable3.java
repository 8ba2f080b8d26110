/*
 * Bundles five Runnable jobs chosen by kind: an app-bar fling step that reposts itself each
 * animation frame while its scroller runs, registration of a cancel hook with an executor, running
 * a callable and posting its result to a Handler, handing a purchase result to a notifier, and
 * submitting a request for a received message that finishes with a latch-holding listener. The
 * three untyped fields hold whatever each branch casts them to. The no-argument constructor sets
 * kind 2 with every field null, so they must be assigned before run.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

public final class TaskRunnable3 implements Runnable {
    public final byte kind;
    public Object host;
    public Object data;
    public Object extra;

    public TaskRunnable3(Object host, Object data, Object extra, byte kind) {
        this.kind = kind;
        this.host = host;
        this.data = data;
        this.extra = extra;
    }

    public TaskRunnable3() {
        this.kind = 2;
    }

    /**
     * Fling constructor: host is the coordinator, data the app bar view and extra the fling
     * behavior.
     */
    public TaskRunnable3(FlingBehavior state, CoordinatorLayout coordinatorLayout, View layout) {
        this.kind = 0;
        this.extra = state;
        this.host = coordinatorLayout;
        this.data = layout;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.host;
                FlingBehavior behavior = (FlingBehavior) this.extra;
                View layout = (View) this.data;
                // While the scroller is still computing, each frame applies its current Y and
                // reposts this same runnable. Once it stops, the behavior's finishing calls run on
                // the app bar. A null view or scroller ends the step.
                if (layout != null && behavior.scroller != null) {
                    if (behavior.scroller.computeScrollOffset()) {
                        behavior.fling(coordinatorLayout, layout, behavior.scroller.getCurrY(), Integer.MIN_VALUE, Integer.MAX_VALUE);
                        WeakHashMap weakHashMap = ViewCompatTags.tags;
                        layout.postOnAnimation(this);
                        return;
                    }
                    ((AppBarLayout.BaseBehavior) behavior).z(coordinatorLayout, (AppBarLayout) layout);
                    AppBarLayout appBarLayout = (AppBarLayout) layout;
                    if (appBarLayout.w) {
                        appBarLayout.e(appBarLayout.f(AppBarLayout.BaseBehavior.x(coordinatorLayout)));
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ShowPasswordSetting coroutineRuntime = (ShowPasswordSetting) this.host;
                DeferredAction5 callback = (DeferredAction5) this.data;
                Runnable cancelScheduling = coroutineRuntime.observe(callback);
                Executor2 cancelHandler = (Executor2) this.extra;
                boolean runNow;
                // The closed check and the storing of the pending hook happen together under the
                // executor's monitor. If the executor is already closed, the hook runs at once,
                // outside the lock, instead of being stored.
                synchronized (cancelHandler) {
                    Executor2 executor2 = (Executor2) this.extra;
                    if (executor2.closed) {
                        runNow = true;
                    } else {
                        runNow = false;
                        executor2.pending = cancelScheduling;
                    }
                }
                if (runNow) {
                    cancelScheduling.run();
                    return;
                }
                return;
            case 2:
                Object result = null;
                // Any exception from the callable is swallowed, so the Handler still gets a posted
                // result, null in that case.
                try {
                    result = ((TaskCallable) this.host).call();
                } catch (Exception exception) {
                }
                ((Handler) this.extra).post(new PostedRunnable((TaskResult) this.data, result, (byte) 16));
                return;
            case 3:
                TaskNotifier.deliverResult((TaskNotifier) this.host, (ValueHolder8) this.data, (InAppPurchaseListener) this.extra);
                return;
            default:
                MessageEvent messageEvent = (MessageEvent) this.data;
                // The namespaced message id extra is preferred over the plain one; an empty or
                // missing id skips the request and uses an already completed task with a null
                // result.
                String messageID = messageEvent.intent.getStringExtra("google.message_id");
                if (messageID == null) {
                    messageID = messageEvent.intent.getStringExtra("message_id");
                }
                CompletionAwaiter completionAwaiter;
                if (TextUtils.isEmpty(messageID)) {
                    completionAwaiter = CommonUtils.completedTask(null);
                } else {
                    Bundle args = new Bundle();
                    String messageID2 = messageEvent.intent.getStringExtra("google.message_id");
                    if (messageID2 == null) {
                        messageID2 = messageEvent.intent.getStringExtra("message_id");
                    }
                    args.putString("google.message_id", messageID2);
                    // The product id is added only when the intent has that extra, so the 0
                    // default is never stored.
                    Object value = messageEvent.intent.hasExtra("google.product_id") ? Integer.valueOf(messageEvent.intent.getIntExtra("google.product_id", 0)) : null;
                    if (value != null) {
                        args.putInt("google.product_id", ((Integer) value).intValue());
                    }
                    Bundle data2 = args;
                    data2.putBoolean("supports_message_handled", true);
                    FilePickerResult filePickerResultCl = FilePickerResult.getInstance((Context) this.host);
                    int requestId;
                    // Request ids come from a counter bumped under the instance lock, so
                    // concurrent calls get distinct ids; each call takes the current value and
                    // leaves it one higher.
                    synchronized (filePickerResultCl) {
                        requestId = filePickerResultCl.counter;
                        filePickerResultCl.counter = requestId + 1;
                    }
                    completionAwaiter = filePickerResultCl.submit(new TaskRequest(requestId, 2, data2, (byte) 0));
                }
                // Both paths attach the same latch-holding listener on the direct executor, so the
                // latch is handled whether or not a request was sent.
                completionAwaiter.addCompleteListener(ThreadPools.DIRECT, new CompleteListener((CountDownLatch) this.extra));
                return;
        }
    }
}
