/*
 * Reacts to lifecycle events in one of two modes, chosen by which constructor built the handler.
 * In fragment-result mode it hands the stored result bundle for one key to its listener when the
 * owner starts. On destroy it detaches itself and drops that key's listener. In coroutine mode it
 * launches work on create, opens an optional gate and resumes a paused controller on start, pauses
 * on stop and cancels on destroy. The four Object fields are shared by both modes with different
 * meanings, so each case casts them back.
 */
package app.core;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Map;

public final class LifecycleEventHandler implements LifecycleObserverBinding {

    // 0: delivers pending fragment results, otherwise drives a coroutine with the lifecycle
    public final byte type;
    /**
     * The field names fit fragment-result mode. In coroutine mode stateHolder holds the
     * CoroutineScopeHolder, requestKey the scope used to launch, resultListener an optional
     * ResultSink and lifecycleHelper the ResumeController.
     */
    public final Object stateHolder;
    public final Object requestKey;
    public final Object resultListener;
    public final Object lifecycleHelper;

    public LifecycleEventHandler(CoroutineScopeHolder2 coroutineScopeHolder2, ResultSink resultSink, ResumeController resumeController, CoroutineScopeHolder coroutineScopeHolder) {
        this.type = 1;
        this.requestKey = coroutineScopeHolder2;
        this.resultListener = resultSink;
        this.lifecycleHelper = resumeController;
        this.stateHolder = coroutineScopeHolder;
    }

    /**
     * Fragment-result mode: stateHolder is the manager whose results map is read, requestKey the
     * result key, resultListener the receiver and lifecycleHelper the object this observer is
     * removed from.
     */
    public LifecycleEventHandler(FragmentManagerImpl fragmentManager, String str, BundleListener fragmentResultListener, EventHandler lifecycleHelperFragment) {
        this.type = 0;
        this.stateHolder = fragmentManager;
        this.requestKey = str;
        this.resultListener = fragmentResultListener;
        this.lifecycleHelper = lifecycleHelperFragment;
    }

    @Override // app.core.LifecycleObserverBinding
    public void observe(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        switch (this.type) {
            case 0:
                FragmentManagerImpl fragmentManagerImpl = (FragmentManagerImpl) this.stateHolder;
                Map<String, Bundle> map = fragmentManagerImpl.results;
                String str = (String) this.requestKey;
                // A result is delivered only on ON_START and only once: it is removed from the map
                // right after the listener returns, so a later start does not deliver it again.
                if (lifecycleEvent == LifecycleEvent.ON_START) {
                    Bundle bundle = map.get(str);
                    if (bundle != null) {
                        ((BundleListener) this.resultListener).onResult(str, bundle);
                        map.remove(str);
                        // Level 2 is Log.VERBOSE.
                        if (FragmentManagerImpl.isLoggingEnabled(2)) {
                            Log.v("FragmentManager", "Clearing fragment result with key ".concat(str));
                        }
                    }
                }
                // On destroy the observer unregisters itself and the manager forgets the listener
                // for this key, so no result reaches the listener after that.
                if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
                    ((EventHandler) this.lifecycleHelper).removeObserver(this);
                    fragmentManagerImpl.resultListeners.remove(str);
                    return;
                }
                return;
            default:
                kotlinx.coroutines.CancellableContinuationImpl continuation = null;
                switch (lifecycleEvent) {
                    case ON_CREATE:
                        // UNDISPATCHED runs the new coroutine in the current thread up to its
                        // first suspension instead of scheduling it; this handler is passed into
                        // it.
                        CoroutineUtils.launch((CoroutineScopeHolder2) this.requestKey, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, new ViewModelCoroutine((CoroutineScopeHolder) this.stateHolder, (ResumeController) this.lifecycleHelper, lifecycleOwner, this, null, (byte) 24), 1);
                        return;
                    case ON_START:
                        ResultSink resultSink = (ResultSink) this.resultListener;
                        // The sink is optional; without it only the resume controller is touched.
                        if (resultSink != null) {
                            io.sentry.z7 latch = (io.sentry.z7) resultSink.latch;
                            synchronized (latch.b) {
                                boolean isOpen;
                                // Java monitors are reentrant, so taking the same lock again
                                // inside the outer block does not deadlock. When the flag is
                                // already set the block does nothing, so the opening happens at
                                // most once.
                                synchronized (latch.b) {
                                    isOpen = latch.a;
                                }
                                if (!isOpen) {
                                    // swap the waiting list with the spare one and resume every waiter
                                    ArrayList arrayList = (ArrayList) latch.c;
                                    latch.c = (ArrayList) latch.d;
                                    latch.d = arrayList;
                                    latch.a = true;
                                    int size = arrayList.size();
                                    for (int i = 0; i < size; i++) {
                                        ((kotlin.coroutines.Continuation) arrayList.get(i)).resumeWith(kotlin.Unit.INSTANCE);
                                    }
                                    // The drained list is emptied so it can serve as the spare
                                    // list on the next swap.
                                    arrayList.clear();
                                }
                            }
                        }
                        ResumeController resumeController = (ResumeController) this.lifecycleHelper;
                        synchronized (resumeController.lock) {
                            if (resumeController.paused) {
                                resumeController.paused = false;
                                // The continuation is taken only when the controller was paused.
                                // It is taken under the lock but resumed after the lock is
                                // released, so the resumed code never runs while holding it.
                                continuation = resumeController.takeContinuation();
                            }
                        }
                        if (continuation != null) {
                            ((ResumableContinuation) continuation).resumeWith(kotlin.Unit.INSTANCE);
                            return;
                        }
                        return;
                    case ON_STOP:
                        ResumeController resumeController2 = (ResumeController) this.lifecycleHelper;
                        synchronized (resumeController2.lock) {
                            // Stop only marks the controller paused; no continuation is touched
                            // here.
                            resumeController2.paused = true;
                        }
                        return;
                    case ON_DESTROY:
                        ((ResumeController) this.lifecycleHelper).cancel();
                        return;
                    case ON_PAUSE:
                    case ON_RESUME:
                    // These events need no action in coroutine mode.
                    case ON_ANY:
                        return;
                    default:
                        PlatformAdapter.throwNoSuchElement();
                        return;
                }
        }
    }
}
