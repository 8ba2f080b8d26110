/*
 * Resumes a suspended continuation when run by a scheduler, choosing between a cancellation,
 * failure or success result. Subclasses supply the continuation through delegate and the pending
 * result through takeState, and getExceptionalResult and getSuccessfulResult split that state. run
 * installs the continuation's thread context for the resume, restores it afterwards, and routes
 * unexpected errors to the coroutine exception handler.
 */
package app.core;

import androidx.compose.ui.Alignment;
import kotlinx.coroutines.UndispatchedCoroutine;

import java.util.concurrent.CancellationException;

public abstract class DispatchedTask extends SchedulerTask {

    /**
     * Modes 1 and 2 make run check the context's job for cancellation before resuming with a
     * successful result.
     */
    public int resumeMode;

    public DispatchedTask(int i) {
        super(0L, false);
        this.resumeMode = i;
    }

    public void onCancellation(CancellationException e) {}

    public abstract kotlin.coroutines.Continuation delegate();

    /**
     * Only a Failure wrapper counts as exceptional; every other state, including null, is treated
     * as a success value.
     */
    public Throwable getExceptionalResult(Object obj) {
        Failure failure = obj instanceof Failure ? (Failure) obj : null;
        if (failure != null) {
            return failure.cause;
        }
        return null;
    }

    public Object getSuccessfulResult(Object obj) {
        return obj;
    }

    public final void handleFatalException(Throwable th) {
        UiHelpers3.handleCoroutineException(new FatalCoroutineError("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", th), delegate().getContext());
    }

    public abstract Object takeState();

    @Override
    public final void run() {
        try {
            // Lets the compiler accept the catch of CoroutineDispatchException below.
            if (false) {
                throw (CoroutineDispatchException) null;
            }
            // run requires delegate to return a DispatchedContinuation; any other type throws
            // ClassCastException, which ends in handleFatalException.
            DispatchedContinuation dispatched = (DispatchedContinuation) delegate();
            kotlin.coroutines.Continuation continuation = dispatched.continuation;
            Object obj = dispatched.threadState;
            kotlin.coroutines.CoroutineContext context = continuation.getContext();
            Object oldState = ObjectUtils.updateThreadContext(context, obj);
            // An undispatched completion is only looked up when updating the context actually
            // installed thread elements.
            UndispatchedCoroutine undispatched = oldState != ObjectUtils.NO_THREAD_ELEMENTS ? Alignment.undispatchedCompletion(continuation, context, oldState) : null;
            try {
                kotlin.coroutines.CoroutineContext context2 = continuation.getContext();
                Object takeState = takeState();
                Throwable exceptionalResult = getExceptionalResult(takeState);
                // The job lookup is skipped when the state already holds an exception or the mode
                // is neither 1 nor 2.
                TypedCallback job = (exceptionalResult != null || !(this.resumeMode == 1 || this.resumeMode == 2)) ? null : (TypedCallback) context2.get(DisplayHelper.JOB_KEY);
                // An inactive job takes precedence over the stored state: onCancellation is told
                // first, then the continuation resumes with the job's cancellation exception.
                if (job != null && !job.isActive()) {
                    CancellationException y = job.getCancellationException();
                    onCancellation(y);
                    continuation.resumeWith(SharedUtils.wrapThrowable(y));
                } else if (exceptionalResult != null) {
                    continuation.resumeWith(new Failure2(exceptionalResult));
                } else {
                    continuation.resumeWith(getSuccessfulResult(takeState));
                }
            } finally {
                // Thread context is restored unless an undispatched completion reports that it
                // must keep it, so the worker thread is not left holding the coroutine's elements.
                if (undispatched == null || undispatched.clearThreadContext()) {
                    ObjectUtils.restoreThreadContext(context, oldState);
                }
            }
        } catch (CoroutineDispatchException e) {
            // Dispatch failures carry their own cause, which is reported to the handler instead of
            // being treated as fatal.
            kotlin.coroutines.CoroutineContext context3 = delegate().getContext();
            UiHelpers3.handleCoroutineException(e.cause, context3);
        } catch (Throwable th) {
            handleFatalException(th);
        }
    }
}
