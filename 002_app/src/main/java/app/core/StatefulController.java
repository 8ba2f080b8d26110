/*
 * Holds UI state as four state flows, each exposed read-only: a result that starts as an empty
 * list, a loading flag, a visibility flag and an error value. fetch raises the loading flag and
 * launches a CoroutineTask2 in the stored scope and dispatcher. fetchIfEnabled does so only while
 * not loading and visible, and reset returns name, error, visibility and result to their starting
 * values.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class StatefulController {
    /**
     * The field scope holds the dispatcher and context holds the coroutine scope; fetch passes
     * context first, then scope.
     */
    public final kotlinx.coroutines.CoroutineDispatcher scope;
    public final kotlinx.coroutines.CoroutineScope context;
    public final short style;
    public final ThreeArgComposable content;
    public final Function1 onDone;
    public final kotlinx.coroutines.flow.MutableStateFlow resultState;
    public final kotlinx.coroutines.flow.StateFlow resultStateFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow loadingState;
    public final kotlinx.coroutines.flow.StateFlow loadingFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow visibleState;
    public final kotlinx.coroutines.flow.StateFlow visibleFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow errorState;
    public final kotlinx.coroutines.flow.StateFlow errorFlow;
    public PendingOperation pendingResult;
    public String name;

    public StatefulController(kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher2, kotlinx.coroutines.CoroutineScope coroutineScope, int style, ThreeArgComposable threeArgComposable, Function1 function1) {
        this.scope = coroutineDispatcher2;
        this.context = coroutineScope;
        this.style = (short) style;
        this.content = threeArgComposable;
        this.onDone = function1;
        this.resultState = CallableHelpers.mutableStateOf(kotlin.collections.EmptyList.INSTANCE);
        this.resultStateFlow = CollectionUtils4.asStateFlow(resultState);
        this.loadingState = CallableHelpers.mutableStateOf(Boolean.FALSE);
        this.loadingFlow = CollectionUtils4.asStateFlow(loadingState);
        this.visibleState = CallableHelpers.mutableStateOf(Boolean.TRUE);
        this.visibleFlow = CollectionUtils4.asStateFlow(visibleState);
        this.errorState = CallableHelpers.mutableStateOf(null);
        this.errorFlow = CollectionUtils4.asStateFlow(errorState);
    }

    /**
     * Leaves loadingState untouched, so a load that is already running stays marked as loading.
     */
    public static void reset(StatefulController controller) {
        controller.name = null;
        controller.errorState.setValue(null);
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = controller.visibleState;
        Boolean bool = Boolean.TRUE;
        stateFlow.getClass();
        stateFlow.setValue(bool);
        kotlinx.coroutines.flow.MutableStateFlow stateFlow2 = controller.resultState;
        stateFlow2.getClass();
        stateFlow2.setValue(kotlin.collections.EmptyList.INSTANCE);
    }

    public final void fetchIfEnabled(Function1 function1) {
        // Needs both loading false and visible true; a call made during a load is dropped, not
        // queued.
        if (!((Boolean) this.loadingState.getValue()).booleanValue() && ((Boolean) this.visibleState.getValue()).booleanValue()) {
            fetch(function1);
        }
    }

    public final void fetch(Function1 function1) {
        Boolean bool = Boolean.TRUE;
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.loadingState;
        stateFlow.getClass();
        // Loading is set before the launch, so a fetchIfEnabled call arriving meanwhile sees it
        // and returns.
        stateFlow.setValue(bool);
        CoroutineTask2 coroutineTask2 = new CoroutineTask2(this, function1, null, (byte) 12);
        CoroutineUtils.launch(this.context, this.scope, null, coroutineTask2, 2);
    }

    /**
     * Applies function1 to the current result and retries until compareAndSet succeeds, so under
     * contention function1 may run more than once and must not rely on running only once.
     */
    public final void updateResult(Function1 function1) {
        kotlinx.coroutines.flow.MutableStateFlow stateFlow;
        Object value;
        do {
            stateFlow = this.resultState;
            value = stateFlow.getValue();
        }
        while (!stateFlow.compareAndSet(value, function1.invoke(value)));
    }
}
