package app.core;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

/**
 * Runs a submitted task inside the next draw pass of the host's decor view. The draw listener
 * stays registered until a task finishes while the queue reports finished, or until the deadline
 * passes with no task pending.
 */
public final class DrawDeferredExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public final HostActivity2 host;
    public final long deadlineMillis;
    public boolean listening;
    public Runnable pendingTask;

    public DrawDeferredExecutor(HostActivity2 host) {
        this.host = host;
        // Without a pending task, the draw listener is dropped once this deadline has passed.
        this.deadlineMillis = SystemClock.uptimeMillis() + 10_000L;
    }

    public final void attachTo(View decorView) {
        // The flag prevents adding the same listener twice. It is cleared only when removal has
        // been posted.
        if (this.listening) {
            return;
        }
        this.listening = true;
        ViewTreeObserver observer = decorView.getViewTreeObserver();
        observer.addOnDrawListener(this);
    }

    // from Executor
    @Override
    public final void execute(Runnable task) {
        // Throws NullPointerException for a null task before it replaces the pending one.
        task.getClass();
        this.pendingTask = task;

        View decorView = this.host.getWindow().getDecorView();
        decorView.getClass();
        if (this.listening) {
            // The draw listener is already registered; invalidate so the next onDraw runs the task.
            if (ObjectUtils.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            // Not yet listening, so a dispatcher is posted for the next animation frame rather
            // than waiting for a draw.
            decorView.postOnAnimation(new RunnableDispatcher(this, (byte) 5));
        }
    }

    // from ViewTreeObserver.OnDrawListener
    @Override
    public final void onDraw() {
        Runnable task = this.pendingTask;
        if (task != null) {
            task.run();
            // The task is cleared only after run returns, so a task that throws stays pending.
            this.pendingTask = null;
            TaskQueue queue = (TaskQueue) this.host.stateHolder.getValue();
            boolean finished;
            synchronized (queue.lock) {
                finished = queue.finished;
            }
            if (finished) {
                // Post to the view so that removal of the listener does not happen in this onDraw call.
                this.listening = false;
                this.host.getWindow().getDecorView().post(this);
            }
        } else if (SystemClock.uptimeMillis() > this.deadlineMillis) {
            // Post to the view so that removal of the listener does not happen in this onDraw call.
            this.listening = false;
            this.host.getWindow().getDecorView().post(this);
        }
    }

    // from Runnable
    @Override
    public final void run() {
        // Removes the draw listener.
        View decorView = this.host.getWindow().getDecorView();
        decorView.getViewTreeObserver().removeOnDrawListener(this);
    }
}
