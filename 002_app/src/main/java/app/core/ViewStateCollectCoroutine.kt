/*
 * Suspend helpers that connect channels, state delegates, Compose MutableState holders and
 * lifecycle observers to coroutines. The state-taking helpers read and write the holders they are
 * given, so callers must pass the same holders on every call for comparisons to carry over.
 * bindLifecycle suspends until its continuation is resumed or cancelled, and then in every case
 * cancels its job and removes its observer.
 */
package app.core

import androidx.compose.runtime.MutableState

import kotlin.Unit

import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun collectStates(
    source: ChannelLike,
    state: AnimatableFloat,
    callbackA: MutableState<Any?>,
    callbackB: MutableState<Any?>,
    scope: CoroutineScope,
) {
    val iterator = source.iterator()
    while (iterator.hasNext()) {
        val value = iterator.next()
        // A non-null current value from the source takes the place of the item just received from
        // the iterator.
        val resolved = Failure3.valueOrNull(source.currentValue()) ?: value
        // Each item starts its own coroutine in scope, and the loop does not wait for it to
        // finish.
        CoroutineUtils.launch(scope, null, null, ViewModelCoroutine(resolved, state, callbackA, callbackB, null, 1), 3)
    }
}

suspend fun ConnectViewModel.showConnectFragment(
    fragment: ConnectFragment,
    onClick: (Any?) -> Unit,
    onDismiss: () -> Unit,
    extra: Any?,
    scope: CoroutineScope,
) {
    stateHolder.delegate.collect(ConnectFragmentActions(fragment, onClick, onDismiss, extra, scope, 0))
    IllegalStateReporter.throwNotImplemented()
}

suspend fun ConnectViewModel.showConnectFragmentWithView(
    fragment: ConnectFragment,
    onClick: (Any?) -> Unit,
    onDismiss: () -> Unit,
    composeView: ComposeView,
    extra: (Any?) -> Unit,
) {
    fetchState.delegate.collect(ConnectFragmentActions(fragment, onClick, onDismiss, composeView, extra, 1))
    IllegalStateReporter.throwNotImplemented()
}

suspend fun syncDeviceState(
    state: GroupDevicesScreenUiState,
    session: SessionContext,
    callbacks: GroupDevicesCallbacks,
    sortOrderState: MutableState<DeviceSortOrder>,
    legacyState: MutableState<Boolean>,
    resultState: MutableState<Boolean>,
) {
    // Example: a stored sort order of NAME and a new sort order of DATE set changed. A legacy flag
    // moving from false to true also sets it, but moving from true to false does not.
    var changed = sortOrderState.value != state.getSortOrder()
    if (!legacyState.value && state.isLegacy()) {
        changed = true
    }
    if (changed) {
        resultState.value = true
    }
    // The current values are stored so that the next call compares against them.
    sortOrderState.value = state.getSortOrder()
    legacyState.value = state.isLegacy()
    // resultState stays true until a reset actually runs, so a reset that is skipped now is tried
    // again on a later call.
    if (!resultState.value || state.isScrollResetSkipped()) {
        return
    }
    SessionContext.awaitSession(session, 0)
    callbacks.onScrolled.invoke(0, 0)
    // Cleared only after the scroll callback, so if awaitSession is cancelled the pending reset
    // remains.
    resultState.value = false
}

suspend fun runMutatedInput(
    scope: MutatorOwner,
    mode: MutationTarget,
    list: List<Any?>,
    callbacks: InputCallbacks,
    inputState: InputStateHolder,
    extra: InputExtras,
) {
    val input = PreventUserInputBlock(
        UserInputMode.PreventUserInput,
        scope.mutex,
        MutatedInputBlock(scope, mode, list, extra, callbacks, inputState, null),
        null
    )
    // Suspends until the block, run under scope.mutex with PreventUserInput priority, has
    // completed.
    CoroutineScopeUtils.coroutineScope(input)
}

suspend fun EventHandler.bindLifecycle(state: LifecycleState, scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) {
    // A destroyed lifecycle never starts the block and returns at once.
    if (getState() == LifecycleState.DESTROYED) {
        return
    }
    val coroutineScopeHolder = CoroutineScopeHolder()
    val coroutineScopeHolder2 = CoroutineScopeHolder()
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val ordinal = state.ordinal
            // Maps the ordinal to a start event: 2 gives ON_CREATE, 3 gives ON_START, 4 gives
            // ON_RESUME, and any other value gives null.
            val event = when {
                ordinal != 2 -> {
                    when {
                        ordinal != 3 -> {
                            when {
                                ordinal != 4 -> { null }
                                else -> { LifecycleEvent.ON_RESUME }
                            }
                        }
                        else -> { LifecycleEvent.ON_START }
                    }
                }
                else -> { LifecycleEvent.ON_CREATE }
            }
            val cancelEvent = LifecycleEvents.downFrom(state)
            val mutex = ObserverMutex()
            val observer = LifecycleJobObserver(event, coroutineScopeHolder, scope, cancelEvent, continuation, mutex, block)
            // The observer is saved before addObserver so that the finally block can remove it
            // even if the wait is cancelled.
            coroutineScopeHolder2.value = observer
            addObserver(observer)
        }
    } finally {
        // Runs on normal resume, cancellation or failure, cancelling any job the observer stored
        // and detaching the observer.
        val it = (coroutineScopeHolder.value as Job?)
        if (it != null) {
            it.cancel(null)
        }
        val observer = (coroutineScopeHolder2.value as StateObserver?)
        if (observer != null) {
            removeObserver(observer)
        }
    }
}
