/*
 * Base coroutine that is both a job and its own continuation. The constructor looks up the parent
 * job in the given context and stores that context with this coroutine added. startCoroutine
 * launches a body in one of four start modes, and the body's result comes back through resumeWith
 * into the job state. The final outcome reaches onSuccess or onCancelled through
 * onCompletionResult.
 */
package app.core;

public abstract class BaseCoroutine extends JobHandle implements ContinuationHandle, kotlinx.coroutines.CoroutineScope {
    public final kotlin.coroutines.CoroutineContext context;

    public BaseCoroutine(kotlin.coroutines.CoroutineContext coroutineContext, boolean active) {
        super(active);
        // Reads the parent from the incoming context under JOB_KEY, not from this.context, so the
        // job found is the caller's.
        attachToParent((CallbackHolder) coroutineContext.evaluate(DisplayHelper.JOB_KEY));
        // getContext and getCoroutineContext both return this combined context.
        this.context = coroutineContext.plus(this);
    }

    @Override
    public final void attachChild(ProcessingException2 processingException2) {
        UiHelpers3.handleCoroutineException(processingException2, this.context);
    }

    @Override
    public String getDisplayName() {
        return super.getDisplayName();
    }

    @Override
    public final void onCompletionResult(Object obj) {
        // A Failure marks an exceptional outcome, and its handled flag becomes the second argument
        // of onCancelled.
        if (obj instanceof Failure) {
            Failure failure = (Failure) obj;
            Throwable th = failure.cause;
            // the handled flag is read atomically through Unsafe
            onCancelled(th, UnsafeHolder.INSTANCE.unsafe.getIntVolatile(failure, Failure.HANDLED_OFFSET) == 1);
            return;
        }
        onSuccess(obj);
    }

    /**
     * Subclass hooks, both no-ops by default.
     */
    public void onCancelled(Throwable th, boolean z) {
    }

    public void onSuccess(Object obj) {
    }

    public final void startCoroutine(kotlinx.coroutines.CoroutineStart startMode, BaseCoroutine receiver, CoroutineBody block) {
        try {
            // Ordinals follow kotlinx CoroutineStart: 0 DEFAULT, 1 LAZY (does nothing here), 2
            // ATOMIC, 3 UNDISPATCHED.
            int ordinal = startMode.ordinal();
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            if (ordinal == 0) {
                try {
                    // Builds the body as a continuation, intercepts it and resumes it with Unit
                    // through ByteArrays.resumeWithValue.
                    ByteArrays.resumeWithValue(unit, ComposeHelpers5.getIntercepted(ComposeHelpers5.createCoroutine(receiver, this, block)));
                } catch (Throwable th2) {
                    Throwable th = th2;
                    // Dispatch failures are unwrapped to their cause, so this coroutine completes
                    // with the real error before it is rethrown to the caller.
                    if (th instanceof CoroutineDispatchException) {
                        th = ((CoroutineDispatchException) th).cause;
                    }
                    resumeWith(new Failure2(th));
                    throw th;
                }
            } else if (ordinal == 1) {
            } else if (ordinal == 2) {
                block.getClass();
                // Resumes the intercepted continuation directly with resumeWith instead of going
                // through resumeWithValue.
                ComposeHelpers5.getIntercepted(ComposeHelpers5.createCoroutine(receiver, this, block)).resumeWith(unit);
            } else if (ordinal != 3) {
                // Any ordinal above 3 is rejected.
                ErrorHandler.throwNoSuchElement();
            } else {
                Object obj;
                try {
                    kotlin.coroutines.CoroutineContext context = this.context;
                    // Runs the body on the calling thread with this context entered, and the
                    // finally block restores the previous state even if the body throws.
                    Object previous = ObjectUtils.enterContext(context, null);
                    try {
                        if (!(block instanceof CompiledSuspendBlock)) {
                            obj = ComposeHelpers5.callWithContinuation(block, receiver, this);
                        } else {
                            ActionBarController.checkFunctionArity(2, block);
                            obj = block.invoke(receiver, this);
                        }
                    } finally {
                        ObjectUtils.exitContext(context, previous);
                    }
                } catch (Throwable th) {
                    if ((th instanceof CoroutineDispatchException)) {
                        th = ((CoroutineDispatchException) th).cause;
                    }
                    resumeWith(new Failure2(th));
                    return;
                }
                // COROUTINE_SUSPENDED means the body will resume this coroutine later itself, and
                // any other value is the finished result.
                if (obj != SuspendMarker.COROUTINE_SUSPENDED) {
                    resumeWith(obj);
                }
            }
        } catch (Throwable th3) {
            // Everything escaping the switch, including the rethrow from ordinal 0, propagates as
            // the same Throwable.
            throw rethrowUnchecked(th3);
        }
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final String cancellationMessage() {
        // For example, a subclass named Foo yields "Foo was cancelled".
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final void resumeWith(Object obj) {
        Throwable exception = ResultHelper.exceptionOrNull(obj);
        // A failed Result is stored as a Failure with handled false, and a successful value is
        // stored as is.
        Object state = completeWith(exception == null ? obj : new Failure(exception, false));
        // ALREADY_DONE means the job had already completed, so this resume is dropped and
        // onResumed is not called.
        if (state == BorderDefaults.ALREADY_DONE) {
            return;
        }
        onResumed(state);
    }

    /**
     * T is inferred as unchecked at the call site, so checked throwables pass through unwrapped,
     * and the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
