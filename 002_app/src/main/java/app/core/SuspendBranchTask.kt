/*
 * Implements one ValueMapper3 whose behaviour in map is picked by the kind byte, with state,
 * target and action holding that branch's collaborators as untyped values that are cast when used.
 * Kinds 0, 5, 7, 8 and 9 are flow steps written as resumable state machines: each keeps its
 * progress in a frame object, returns the suspend marker when a downstream call suspends, and
 * continues in the same branch when that frame is resumed. The other kinds react to UI values:
 * contact and device toolbar actions, tab selection, hover, focus and press tracking, a
 * progress-driven scale animation and status messages. Any other kind delegates to
 * ComposeUtils5.runInContext.
 */
package app.core

import android.content.res.Resources
import androidx.compose.ui.platform.ComposeView
import com.ixnevan.apidefinitions.manageddevices.models.DeviceStateDescription
import com.ixnevan.apidefinitions.manageddevices.models.DeviceStateDetailModel
import com.ixnevan.apidefinitions.manageddevices.models.DeviceStateDisplayNameProperty
import com.ixnevan.apidefinitions.manageddevices.models.DeviceStateGroupId
import com.ixnevan.apidefinitions.manageddevices.models.DeviceStatePolicyProperty
import com.ixnevan.apidefinitions.manageddevices.models.StateOperation
import java.util.ArrayList
import java.util.UUID

/**
 * The three value fields have no fixed type; each branch of map casts them to the types it needs.
 * A kind paired with fields of other types therefore fails with a cast exception at map time, not
 * at construction.
 */
class SuspendBranchTask(
    @JvmField val state: Any?,
    @JvmField val target: Any?,
    @JvmField val action: Any?,
    @JvmField val kind: Byte
) : ValueMapper3 {

    /**
     * Builds the distinct-by-key branch (kind 5). The holder keeps the last key seen, the
     * MappingFlow supplies keySelector and areEquivalent, and action is the downstream collector.
     */
    constructor(target: MappingFlow, state: CoroutineScopeHolder, action: ValueMapper3) :
        this(state, target, action, 5)

    /**
     * Builds kind 13, which reaches the else branch of map. There the holder, the context state
     * derived from it and a SuspendBranchTaskAction wrapping previous are passed to
     * ComposeUtils5.runInContext together with each value.
     */
    constructor(previous: ValueMapper3, keySelector: CoroutineRefHolder) : this(
        keySelector,
        RuntimeHelpers.contextStateOf(keySelector),
        SuspendBranchTaskAction(previous, null, 15),
        13
    )

    /**
     * Returns the suspend marker when a downstream call suspends so the caller can resume later.
     * Returns the unit sentinel when a branch finishes, and null after an invalid resume state or
     * an unexpected toolbar action has been reported.
     */
    override fun map(value: Any?, continuation: ContinuationFrame): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val unit = SentinelMarker.INSTANCE
        when (kind) {
            0.toByte() -> {
                // Cancels the running job, waits for it and launches a new one for the value
                val holder = state as CoroutineScopeHolder
                var current: Any? = value
                val frame: RestartContinuation
                // A set high bit on the frame's state marks a frame that is being resumed. The bit
                // is cleared and the frame is reused so its saved fields survive. Otherwise a new
                // frame wraps the caller's continuation and starts at state 0.
                if (continuation is RestartContinuation && (continuation.continuationState and Int.MIN_VALUE) != 0) {
                    continuation.continuationState -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = RestartContinuation(this, continuation)
                }
                // On resume this holds the result the frame was resumed with, and
                // ErrorHandler.checkResult sees it before the branch goes on.
                val result = frame.suspendResult
                when (frame.continuationState) {
                    0 -> {
                        ErrorHandler.checkResult(result)
                        // When an earlier job exists it is cancelled and then joined, so the new
                        // block is launched only after the old one has been waited for. With no
                        // job, control goes straight to the launch.
                        val job = holder.value as TaskJob?
                        if (job != null) {
                            job.cancel(CancelCause())
                            // The incoming value is kept in the frame because state 1 runs after
                            // the join resumes, and at that point it reads the value back into
                            // current.
                            frame.savedArg = value
                            frame.continuationState = 1
                            // When join suspends, map returns the marker at once. The later resume
                            // enters state 1 and then takes the same launch path below.
                            if (job.join(frame) === suspended) return suspended
                        }
                    }

                    1 -> {
                        current = frame.savedArg
                        ErrorHandler.checkResult(result)
                    }

                    else -> {
                        IllegalStateReporter.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val scope = target as TaskScope
                val coroutine = action as Block2
                val guardedLauncher = GuardedLauncher(coroutine, current, scope, null, 4)
                // The new job is stored in the holder, so the next value finds it and cancels it.
                // The launch uses LaunchMode.UNDISPATCHED.
                holder.value = CoroutineLauncher.launch(scope, null, LaunchMode.UNDISPATCHED, guardedLauncher, 1)
                return unit
            }

            1.toByte() -> {
                // Kind 1 recomputes a boolean state. When enabled, the predicate read from action
                // gets the current selection and the secondary value. When disabled, the predicate
                // is not called.
                val enabled = value as Boolean
                val selectionModel = target as SelectionModel
                (state as MutableValueState).setValue(
                    if (enabled) {
                        ((action as ValueState).getValue() as Block2)
                            .invoke(selectionModel.selection.current(), selectionModel.secondary.getValue()) as Boolean
                    } else {
                        false
                    }
                )
                return unit
            }

            2.toByte() -> {
                // Kind 2 turns the chosen tab into a model with the close callback and the
                // ComposeView's resources, then passes that model to onSelect.
                val destination = value as TabDestination
                val onSelect = state as Function1<Any?, Any?>
                val onClose = target as Function0<*>
                val resources: Resources = (action as ComposeView).resources
                onSelect.invoke(TabDestinations.toModel(destination, onClose, resources))
                // The tab event is recorded only when the destination carries a tracker; the
                // destination is selected either way.
                val tracker = destination.tracker
                if (tracker != null) {
                    TabEvents.record(tracker, "remote-control-tab")
                }
                return unit
            }

            3.toByte() -> {
                val user = value as ToolbarAction
                // Kind 3 handles contact toolbar actions. Close runs the callback held in state,
                // save persists the edited contact, and navigate dispatches Event(10) to the
                // executor.
                if (RuntimeHelpers.areEqual(user, ContactCloseAction.INSTANCE)) {
                    ((state as ValueState).getValue() as Function0<*>).invoke()
                } else if (RuntimeHelpers.areEqual(user, ContactSaveAction.INSTANCE)) {
                    val viewModel = target as ContactInfoViewModel
                    val uiState = viewModel.uiState
                    // Saving goes ahead only when the input is valid and a contact is loaded. In
                    // any other case nothing changes and the branch still returns unit.
                    if (viewModel.isInputValid()) {
                        val flow = uiState.flow
                        val contact = (flow.getValue() as ContactInfoScreenUiState).contact
                        if (contact != null) {
                            val contactId = contact.id
                            // The name is trimmed before saving, while the description is passed
                            // on as entered.
                            val name = StringExtensionsKt.trim(
                                (flow.getValue() as ContactInfoScreenUiState).nameInput
                            ).toString()
                            val description = (flow.getValue() as ContactInfoScreenUiState).description
                            val mutableStateFlow = viewModel.mutableUiState

                            // Compare-and-set loop: it reads the latest state, builds a copy and
                            // retries until no other writer replaced the state in between, so no
                            // concurrent update is lost.
                            while (true) {
                                val value2 = mutableStateFlow.getValue()
                                val value3 = value2 as ContactInfoScreenUiState

                                if (mutableStateFlow.compareAndSet(
                                        value2, ContactInfoScreenUiState.copy(
                                            value3,
                                            null,
                                            true,
                                            null,
                                            null,
                                            false,
                                            false,
                                            null,
                                            false,
                                            false,
                                            false,
                                            false,
                                            2045
                                        )
                                    )
                                ) {
                                    break
                                }
                            }
                            // The save coroutine starts in the view model's scope only after the
                            // updated state is published, and it gets the id, trimmed name and
                            // description read above.
                            CoroutineLauncher.launch(
                                CoroutineLauncher.scopeOf(viewModel),
                                null,
                                null,
                                SuspendBranchTaskContact(viewModel, contactId, name, description, null, 0),
                                3
                            )
                        }
                    }
                } else if (RuntimeHelpers.areEqual(user, ContactNavigateAction.INSTANCE)) {
                    (action as GuardedExecutor).dispatch(Event(10))
                } else if (!RuntimeHelpers.areEqual(user, NoOpAction.INSTANCE) &&
                    !RuntimeHelpers.areEqual(user, IdleAction.INSTANCE) &&
                    !RuntimeHelpers.areEqual(user, DeviceCloseAction.INSTANCE) &&
                    !RuntimeHelpers.areEqual(user, DeviceSaveAction.INSTANCE) &&
                    !RuntimeHelpers.areEqual(user, DeviceNavigateAction.INSTANCE)
                ) {
                    // The device actions, NoOpAction and IdleAction fall through to unit. Any
                    // other action is reported as unexpected and map returns null.
                    BranchErrors.unexpected()
                    return null
                }
                return unit
            }

            4.toByte() -> {
                val toolbarAction = value as ToolbarAction
                // Kind 4 mirrors kind 3 for the device screen. Here the contact actions are the
                // ones that are ignored.
                if (RuntimeHelpers.areEqual(toolbarAction, DeviceCloseAction.INSTANCE)) {
                    ((state as ValueState).getValue() as Function0<*>).invoke()
                } else if (RuntimeHelpers.areEqual(toolbarAction, DeviceSaveAction.INSTANCE)) {
                    val viewModel = target as DeviceInfoViewModel
                    val ioContext = viewModel.ioContext
                    val mutableUiState = viewModel.mutableUiState
                    // Nothing is saved when no device is loaded or the input is invalid. A managed
                    // device also needs a deviceId, and an unmanaged one needs a legacyId.
                    val device = viewModel.currentDevice()
                    if (device != null) {
                        val deviceId: UUID? = device.deviceId
                        if (viewModel.isInputValid()) {
                            val uiState = viewModel.uiState.flow.getValue() as DeviceInfoScreenUiState
                            // Managed devices are saved by UUID with a detail model that holds
                            // only the changed fields. Unmanaged devices take the legacyId path
                            // below.
                            if (device.isManaged) {
                                if (deviceId != null) {
                                    while (true) {
                                        val value1 = mutableUiState.getValue()
                                        val value2 = value1 as DeviceInfoScreenUiState

                                        // Same compare-and-set retry as above: the copy is built
                                        // from the latest state until the swap succeeds.
                                        if (mutableUiState.compareAndSet(
                                                value1, DeviceInfoScreenUiState.copy(
                                                    value2,
                                                    true,
                                                    null,
                                                    null,
                                                    false,
                                                    false,
                                                    false,
                                                    false,
                                                    false,
                                                    false,
                                                    false,
                                                    false,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    false,
                                                    null,
                                                    false,
                                                    null,
                                                    null,
                                                    false,
                                                    false,
                                                    false,
                                                    16777213
                                                )
                                            )
                                        ) {
                                            break
                                        }
                                    }
                                    val areGroupsChanged: Boolean = uiState.groupsEdited
                                    val description: String = uiState.descriptionInput
                                    val name: String = uiState.nameInput
                                    val isPolicyChanged: Boolean = uiState.policyEdited
                                    val selectedGroups = uiState.selectedGroupIds
                                    var groupChanges: List<DeviceStateGroupId> = EmptyListHolder.INSTANCE
                                    if (areGroupsChanged) {
                                        val groups = device.groupIds
                                        // When the device has no groupIds, the empty list is used
                                        // as its current group set.
                                        val currentGroups = CollectionUtils.toSet(groups ?: groupChanges)
                                        // Example: initial {A,B}, selected {B,C} and device groups
                                        // {A,B}. Removed is {A}, which the device has, so it
                                        // becomes Remove A. Added is {C}, which the device lacks,
                                        // so it becomes Add C. The result is [Remove A, Add C],
                                        // with removals listed first.
                                        val removedGroups = SetUtils.minus(viewModel.initialGroupIds, selectedGroups)
                                        val addedGroups = SetUtils.minus(selectedGroups, viewModel.initialGroupIds)
                                        val list = ListBuilders.newBuilder()
                                        for (item in removedGroups.filter { currentGroups.contains(it) }) {
                                            list.add(DeviceStateGroupId(item, StateOperation.Remove))
                                        }
                                        for (item in addedGroups.filter { !currentGroups.contains(it) }) {
                                            list.add(DeviceStateGroupId(item, StateOperation.Add))
                                        }
                                        groupChanges = ListBuilders.build(list)
                                    }
                                    // When the policy was not edited, the device's own policy id
                                    // is kept. It only feeds the policy property, which is built
                                    // only when the policy was edited.
                                    val policyId = if (isPolicyChanged) uiState.selectedPolicyId else device.policyId
                                    // A display name property is built only when the trimmed-free
                                    // name input differs from the device's current name; otherwise
                                    // the field stays null.
                                    val display =
                                        if (!RuntimeHelpers.areEqual(device.displayName, name)) DeviceStateDisplayNameProperty(
                                            name,
                                            StateOperation.Update
                                        ) else null
                                    val currentDescription = device.description
                                    // A missing device description counts as empty text. A null
                                    // description with empty input therefore yields no property,
                                    // while "x" against "y" yields an Update.
                                    val descriptionProperty =
                                        if ((currentDescription ?: "") != description) DeviceStateDescription(
                                            StateOperation.Update,
                                            description
                                        ) else null
                                    // Null fields in the model mean no change. An empty list of
                                    // group changes is sent as null. An edited policy with no
                                    // selected id becomes a Remove with a null id, and one with a
                                    // selected id becomes an Update.
                                    val model =
                                        DeviceStateDetailModel(
                                            display, descriptionProperty,
                                            null, (if (groupChanges.isEmpty()) null else groupChanges),
                                            if (isPolicyChanged) DeviceStatePolicyProperty(
                                                if (policyId == null) StateOperation.Remove else StateOperation.Update,
                                                policyId
                                            ) else null
                                        )
                                    // The managed save coroutine runs on the view model's
                                    // ioContext and is given the device UUID, the change model and
                                    // the UI state snapshot.
                                    CoroutineLauncher.launch(
                                        CoroutineLauncher.scopeOf(viewModel),
                                        ioContext, null,
                                        SuspendBranchTaskDevice(viewModel, deviceId, model, uiState, null),
                                        2
                                    )
                                }
                            } else {
                                // Unmanaged devices are identified by their integer legacyId.
                                // Without one, nothing is saved.
                                val legacyId = device.legacyId
                                if (legacyId != null) {
                                    val intValue: Int = legacyId
                                    while (true) {
                                        val value1 = mutableUiState.getValue()
                                        val value2 = value1 as DeviceInfoScreenUiState

                                        if (mutableUiState.compareAndSet(
                                                value1, DeviceInfoScreenUiState.copy(
                                                    value2,
                                                    true,
                                                    null,
                                                    null,
                                                    false,
                                                    false,
                                                    false,
                                                    false,
                                                    false,
                                                    false,
                                                    false,
                                                    false,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    false,
                                                    null,
                                                    false,
                                                    null,
                                                    null,
                                                    false,
                                                    false,
                                                    false,
                                                    16777213
                                                )
                                            )
                                        ) {
                                            break
                                        }
                                    }
                                    // The legacy save goes through SuspendBranchTaskContact and
                                    // gets the whole UI state and device instead of a change
                                    // model.
                                    CoroutineLauncher.launch(
                                        CoroutineLauncher.scopeOf(viewModel),
                                        ioContext, null,
                                        SuspendBranchTaskContact(viewModel, intValue, uiState, device, null, 1),
                                        2
                                    )
                                }
                            }
                        }
                    }
                } else if (RuntimeHelpers.areEqual(toolbarAction, DeviceNavigateAction.INSTANCE)) {
                    (action as GuardedExecutor).dispatch(Event(10))
                } else if (!RuntimeHelpers.areEqual(toolbarAction, ContactCloseAction.INSTANCE) &&
                    !RuntimeHelpers.areEqual(toolbarAction, ContactSaveAction.INSTANCE) &&
                    !RuntimeHelpers.areEqual(toolbarAction, ContactNavigateAction.INSTANCE) &&
                    !RuntimeHelpers.areEqual(toolbarAction, NoOpAction.INSTANCE) &&
                    !RuntimeHelpers.areEqual(toolbarAction, IdleAction.INSTANCE)
                ) {
                    // Contact actions, NoOpAction and IdleAction return unit. Any other action is
                    // reported as unexpected and map returns null.
                    BranchErrors.unexpected()
                    return null
                }
                return unit
            }

            5.toByte() -> {
                // Forwards the value only when its key differs from the previous key
                val holder = state as CoroutineScopeHolder
                val mappingFlow = target as MappingFlow
                val frame: DistinctContinuation
                if (continuation is DistinctContinuation && (continuation.suspendState and Int.MIN_VALUE) != 0) {
                    continuation.suspendState -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = DistinctContinuation(this, continuation)
                }
                val suspendResult = frame.result
                when (frame.suspendState) {
                    0 -> {
                        ErrorHandler.checkResult(suspendResult)
                        // The key is computed for every value, even for values that end up
                        // dropped.
                        val key = mappingFlow.keySelector.invoke(value)
                        val previousKey = holder.value
                        // A value is forwarded when the holder still has NO_VALUE or areEquivalent
                        // rejects the pair. For keys 1, 1, 2 this forwards the first and third
                        // values.
                        if (previousKey === FlowSentinels.NO_VALUE ||
                            !(mappingFlow.areEquivalent.invoke(previousKey, key) as Boolean)
                        ) {
                            // The new key is stored before the collector is called, so the next
                            // comparison is made against this value's key.
                            holder.value = key
                            val collector = action as ValueMapper3
                            frame.suspendState = 1
                            if (collector.map(value, frame) === suspended) return suspended
                        }
                    }

                    1 -> ErrorHandler.checkResult(suspendResult)

                    else -> {
                        IllegalStateReporter.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }

            6.toByte() -> {
                // Kind 6 keeps a list of active interactions. Enter, focus and press events are
                // added, and the matching exit, loss, end or cancel removes the event it points
                // to.
                val interaction = value as InteractionEvent
                val arrayList = state as ArrayList<Any?>

                if (interaction is HoverEnterEvent) {
                    arrayList.add(interaction)
                } else if (interaction is HoverExitEvent) {
                    arrayList.remove(interaction.enter)
                } else if (interaction is FocusGainedEvent) {
                    arrayList.add(interaction)
                } else if (interaction is FocusLostEvent) {
                    arrayList.remove(interaction.focus)
                } else if (interaction is PressStartEvent) {
                    arrayList.add(interaction)
                } else if (interaction is PressEndEvent) {
                    arrayList.remove(interaction.press)
                } else if (interaction is PressCancelEvent) {
                    arrayList.remove(interaction.press)
                }
                // The most recent active interaction, or null when the list is empty, is what the
                // animation is driven toward.
                val latest = CollectionUtils.lastOrNull(arrayList) as InteractionEvent?
                val scope = target as TaskScope
                val animationState = action as InteractionValueAnimator
                // Every interaction launches an animation coroutine in the target scope, including
                // event types that leave the list unchanged.
                CoroutineLauncher.launch(
                    scope, null, null,
                    SuspendLambdaState2Interaction(animationState, latest, null, 24),
                    3
                )
                return unit
            }

            7.toByte() -> {
                // Drops values while the predicate holds, then forwards every value
                val collector = target as ValueMapper3
                val flag = state as SuspendCheck
                var current: Any? = value
                val frame: DropWhileContinuation
                if (continuation is DropWhileContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = DropWhileContinuation(this, continuation)
                }
                var result1: Any? = frame.result
                when (frame.label) {
                    0 -> {
                        ErrorHandler.checkResult(result1)
                        // Once the flag is set, each value is forwarded directly with state 1, and
                        // the predicate is no longer called.
                        if (flag.value) {
                            frame.savedValue = null
                            frame.label = 1
                            if (collector.map(value, frame) === suspended) return suspended
                            return unit
                        }
                        val predicate = action as Block2
                        // The value is saved in the frame because the predicate may suspend; state
                        // 2 reads it back after resuming.
                        frame.savedValue = value
                        frame.label = 2
                        result1 = predicate.invoke(value, frame)
                        if (result1 === suspended) return suspended
                    }

                    1 -> {
                        ErrorHandler.checkResult(result1)
                        return unit
                    }

                    2 -> {
                        current = frame.savedValue
                        ErrorHandler.checkResult(result1)
                    }

                    3 -> {
                        ErrorHandler.checkResult(result1)
                        return unit
                    }

                    else -> {
                        IllegalStateReporter.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The first false result sets the flag and forwards that value. Example with
                // predicate x < 3 on 1, 2, 5, 1: it drops 1 and 2, then forwards 5 and 1.
                if (!(result1 as Boolean)) {
                    flag.value = true
                    frame.savedValue = null
                    frame.label = 3
                    if (collector.map(current, frame) === suspended) return suspended
                }
                return unit
            }

            8.toByte() -> {
                val frame: TakeContinuation
                if (continuation is TakeContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = TakeContinuation(this, continuation)
                }
                val result4: Any? = frame.result
                when (frame.label) {
                    0 -> {
                        ErrorHandler.checkResult(result4)
                        val counter = state as CounterRef
                        // The counter is incremented before the check, so it counts every value
                        // that reaches this branch.
                        val count = ++counter.count
                        val collector = target as ValueMapper3
                        // When the incremented count is 1 or more, FlowAbort.emitAndStop receives
                        // the collector, the value and action, and this branch returns the suspend
                        // marker whatever that call returns.
                        if (count >= 1) {
                            frame.label = 2
                            FlowAbort.emitAndStop(collector, value, action, frame)
                            return suspended
                        }
                        frame.label = 1
                        if (collector.map(value, frame) === suspended) return suspended
                    }

                    1, 2 -> ErrorHandler.checkResult(result4)

                    else -> {
                        IllegalStateReporter.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }

            // Kind 9 runs a query fetch for each incoming set and forwards the fetch result, not
            // the set itself, to the collector held in state.
            9.toByte() -> {
                val frame: QueryContinuation
                if (continuation is QueryContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = QueryContinuation(this, continuation)
                }
                var result5: Any? = frame.result
                val collector: ValueMapper3
                when (frame.label) {
                    0 -> {
                        ErrorHandler.checkResult(result5)
                        collector = state as ValueMapper3
                        value as Set<*>
                        val store = target as QueryStore
                        val spec = action as QuerySpec
                        // The collector is kept in the frame so state 1 can still forward to it
                        // after the fetch suspends.
                        frame.collector = collector
                        frame.label = 1
                        result5 = QueryRunner.fetch(store, true, spec, frame)
                        if (result5 === suspended) return suspended
                    }

                    1 -> {
                        collector = frame.collector
                        ErrorHandler.checkResult(result5)
                    }

                    2 -> {
                        ErrorHandler.checkResult(result5)
                        return unit
                    }

                    else -> {
                        IllegalStateReporter.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The frame's reference to the collector is cleared before forwarding, and state 2
                // only checks the result of that forward.
                frame.collector = null
                frame.label = 2
                if (collector.map(result5, frame) === suspended) return suspended
                return unit
            }

            10.toByte() -> {
                val progress = (value as Number).toFloat()
                val lastValue = action as LastValueRef
                // Work happens only when progress differs from the last value handled, which is
                // then stored; a repeated value returns unit without touching the animation.
                if (progress != (lastValue.value as Number).toFloat()) {
                    lastValue.value = progress
                    val enabled = (state as ScaleSettings).enabled.getValue() as Boolean
                    val holder = target as AnimationHolder
                    val result: Any?
                    if (enabled) {
                        // Worked values: progress 0 gives 0.0012500006 / 0.025000006 + 0.95 = 1.0,
                        // and progress 1 gives about 0.00122 + 0.95 ≈ 0.9512. The target therefore
                        // falls toward 0.95 as progress grows.
                        result = (holder.animatable as Animator)
                            .snapTo(0.0012500006f / (progress + 0.025000006f) + 0.95f, continuation)
                        if (result !== suspended) return unit
                    } else {
                        // With scaling disabled, the animatable is animated back to 1.0 instead of
                        // snapped to a value derived from progress.
                        result = Animator.animateTo(holder.animatable as Animator, 1.0f, null, null, null, continuation, 14)
                        if (result !== suspended) return unit
                    }
                    // Only reached when the snap or animation suspended, so the marker goes back
                    // to the caller; finished calls return unit above.
                    return result
                }
                return unit
            }

            11.toByte() -> {
                val visible = value as Boolean
                val callbackState: ReadableState = action as ValueState
                // Kind 11 passes the message held in state to the current callback when visible is
                // true, and the message in target when it is false. The callback is read from its
                // state at the time of each call.
                if (visible) {
                    (callbackState.getValue() as Function1<Any?, Any?>).invoke(state as StatusMessage)
                } else {
                    (callbackState.getValue() as Function1<Any?, Any?>).invoke(target as StatusMessage)
                }
                return unit
            }

            12.toByte() -> {
                // Kind 12 requires a Boolean value but ignores it. Each call emits a new offline
                // status message with the given text, indefinite duration and the action callback.
                value as Boolean
                val onMessage = state as Function1<Any?, Any?>
                val text = target as String
                val onAction = action as Function0<*>
                onMessage.invoke(
                    StatusMessage(ConnectionStatus.Offline, text, MessageDuration.Indefinite, null, null, onAction, 184)
                )
                return unit
            }

            else -> {
                // Any kind without its own branch, such as 13 from the secondary constructor,
                // delegates here. A suspended result is passed on, and every other result becomes
                // unit.
                val result = ComposeUtils5.runInContext(
                    state as CoroutineRefHolder, value, target,
                    action as SuspendBranchTaskAction,
                    continuation
                )
                return if (result === suspended) result else unit
            }
        }
    }
}
