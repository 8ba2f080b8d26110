/*
 * Implements thirty coroutine bodies in one class, chosen by the variant byte. The variants emit
 * values to event streams, load groups or invitations, collect streams, write a data store,
 * request permissions, drive scroll, gesture or animation helpers, or switch bar visibility and
 * immersive mode. A caller invokes it with a receiver and a continuation. invoke calls create to
 * build a fresh instance with the same variant and capture, then runs invokeSuspend on it with
 * Unit. Most variants make one suspending call: they set flag first, return the suspension marker
 * if the callee suspends, and on resume check the new result and finish. Variants 3, 6, 15, 17 and
 * 21 never suspend and read flag as an input, not as progress.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.view.View
import com.ixnevan.apidefinitions.contacts.models.PersonalContactInvitation
import com.ixnevan.chatviewmodel.swig.ChatConversationID
import com.ixnevan.remotecontrolviewlib.activity.MainActivity

/**
 * Suspend lambda whose body is chosen by [variant]. [flag] marks a resumed call,
 * except for the variants that capture a boolean in it instead.
 */
class BlendedSuspendLambda : BaseSuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in create, invoke and invokeSuspend. The constructors for variants 3 and
     * 15 set it themselves. create rebuilds any value outside 0..28, including negative bytes, as
     * variant 29 through its last branch.
     */
    val variant: Byte
    /**
     * Holds the per-variant input. In variant 4 it also keeps the view model across the
     * suspension. Variants 0 and 25 set it to null before they suspend, so the scope or input is
     * not kept while waiting.
     */
    var argument: Any? = null
    /**
     * Holds the second per-variant input, fixed at construction. Each branch casts it to the type
     * that variant expects, so pairing a variant with the wrong kind of value fails at run time
     * with a cast error.
     */
    val capture: Any?
    var flag: Boolean = false

    /**
     * create uses this for variants 0, 4, 9, 11 and 25. For 0, 9, 11 and 25 it then stores the
     * invoke receiver into argument, while variant 4 starts with argument null.
     */
    constructor(capture: Any?, completion: CoroutineContinuation?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.capture = capture
    }

    /**
     * Picked for variants 1 and 2. Here the view model goes to capture and the device or
     * conversation id to argument, unlike the next constructor, where the first parameter becomes
     * argument.
     */
    constructor(viewModel: ContactInfoViewModel?, argument: Any?, completion: CoroutineContinuation?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.capture = viewModel
        this.argument = argument
    }

    /**
     * argument comes first and capture second, the reverse of the constructor above. Swapping the
     * two values at a call site silently changes which field each lands in, and the branch's casts
     * then fail.
     */
    constructor(argument: Any?, capture: Any?, completion: CoroutineContinuation?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.argument = argument
        this.capture = capture
    }

    /**
     * Used for variants 6, 17 and 21. For these, flag is a captured boolean that the body reads as
     * input, never a marker of resumption.
     */
    constructor(flag: Boolean, argument: Any?, capture: Any?, completion: CoroutineContinuation?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.flag = flag
        this.argument = argument
        this.capture = capture
    }

    /**
     * Fixes the variant at 3. Here flag chooses between enabling and disabling the contact's
     * actions when the body runs.
     */
    constructor(flag: Boolean, viewModel: ContactInfoViewModel?, contact: PersonalContact?, completion: CoroutineContinuation?) : super(2, completion) {
        this.variant = 3
        this.flag = flag
        this.capture = viewModel
        this.argument = contact
    }

    /**
     * Fixes the variant at 15. The fragment goes to argument and the state holder to capture, and
     * flag is one of the two inputs that decide the bottom bar's visibility.
     */
    constructor(fragment: BaseFragment2?, flag: Boolean, state: MutableValue?, completion: CoroutineContinuation?) : super(2, completion) {
        this.variant = 15
        this.argument = fragment
        this.flag = flag
        this.capture = state
    }

    /**
     * Builds a new instance on each call, so flag and argument start fresh and one run cannot see
     * another's progress. The copy keeps this variant, the same capture, and, for the
     * boolean-carrying variants, the same flag. Only variants 0, 9, 11 and 25 use value, storing
     * it in argument. The others ignore value and copy this.argument, apart from variant 4, which
     * starts with argument null.
     */
    final override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val variant = this.variant
        val capture = this.capture
        // Any variant outside 0..28 falls to the last branch and comes back as variant 29.
        return when (variant.toInt()) {
            0 -> {
                // For variant 0 the receiver is the scope that invokeSuspend later launches into.
                // Variants 9, 11 and 25 store their receiver the same way.
                val lambda = BlendedSuspendLambda(capture as ContactInfoViewModel?, completion, 0)
                lambda.argument = value
                lambda
            }
            1 -> BlendedSuspendLambda(capture as ContactInfoViewModel?, this.argument as Device?, completion, 1)
            2 -> BlendedSuspendLambda(capture as ContactInfoViewModel?, this.argument as ChatConversationID?, completion, 2)
            3 -> BlendedSuspendLambda(flag, capture as ContactInfoViewModel?, this.argument as PersonalContact?, completion)
            4 -> BlendedSuspendLambda(capture as ContactListViewModel?, completion, 4)
            5 -> BlendedSuspendLambda(this.argument as ContactListViewModel?, capture as ChatConversationID?, completion, 5)
            6 -> BlendedSuspendLambda(flag, this.argument as ContactListViewModel?, capture as PersonalContact?, completion, 6)
            7 -> BlendedSuspendLambda(this.argument as TextFieldManager?, capture as ValueSource?, completion, 7)
            8 -> BlendedSuspendLambda(this.argument as GestureScope?, capture as TextFieldManager?, completion, 8)
            9 -> {
                val lambda = BlendedSuspendLambda(capture as List<*>?, completion, 9)
                lambda.argument = value
                lambda
            }
            10 -> BlendedSuspendLambda(this.argument as Function2<Any?, Any?, Any?>?, capture as ValueHolder?, completion, 10)
            11 -> {
                val lambda = BlendedSuspendLambda(capture as DataStoreImpl?, completion, 11)
                lambda.argument = value
                lambda
            }
            12 -> BlendedSuspendLambda(this.argument as ScrollController?, capture as MutableValue?, completion, 12)
            13 -> BlendedSuspendLambda(this.argument as DeviceInfoViewModel?, capture as ChatConversationID?, completion, 13)
            14 -> BlendedSuspendLambda(this.argument as DeviceInfoViewModel?, capture as Device?, completion, 14)
            15 -> BlendedSuspendLambda(this.argument as BaseFragment2?, flag, capture as MutableValue?, completion)
            16 -> BlendedSuspendLambda(this.argument as Function0<*>?, capture as PanelState?, completion, 16)
            17 -> BlendedSuspendLambda(flag, this.argument as DeviceSessionViewModel?, capture as GroupInfo?, completion, 17)
            18 -> BlendedSuspendLambda(this.argument as AbstractEnumList?, capture as PanelState?, completion, 18)
            19 -> BlendedSuspendLambda(this.argument as DeviceSessionViewModel?, capture as SessionOffset?, completion, 19)
            20 -> BlendedSuspendLambda(this.argument as DevicesViewModel?, capture as Device?, completion, 20)
            21 -> BlendedSuspendLambda(flag, this.argument as Activity?, capture as MutableValue?, completion, 21)
            22 -> BlendedSuspendLambda(this.argument as Function2<Any?, Any?, Any?>?, capture as Context?, completion, 22)
            23 -> BlendedSuspendLambda(this.argument as InteractionValueAnimator?, capture as Padding4?, completion, 23)
            24 -> BlendedSuspendLambda(this.argument as InteractionValueAnimator?, capture as InteractionEvent?, completion, 24)
            25 -> {
                val lambda = BlendedSuspendLambda(capture as ValueStream?, completion, 25)
                lambda.argument = value
                lambda
            }
            26 -> BlendedSuspendLambda(this.argument as GroupDevicesViewModel?, capture as GroupInfo?, completion, 26)
            27 -> BlendedSuspendLambda(this.argument as ScreenViewModel?, capture as MutableValue?, completion, 27)
            28 -> BlendedSuspendLambda(this.argument as ScreenViewModel?, capture as GroupInfo?, completion, 28)
            else -> BlendedSuspendLambda(this.argument as EventViewModel?, capture as UiEvent?, completion, 29)
        }
    }

    /**
     * Entry point. It casts first to the receiver type the variant expects, builds a fresh copy
     * through create, and runs that copy's body once with Unit as the result. On this first entry,
     * Unit is passed only to throwOnFailure. Most branches return whatever the body returns:
     * either the suspension marker or its finished value.
     */
    final override fun invoke(first: Any?, second: Any?): Any? {
        val variant = this.variant
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val unit = Unit
        when (variant.toInt()) {
            // Plain branch: the body's return value passes straight back to the caller, so a
            // suspension in the body is reported as suspension here.
            0 -> return (create(first as CoroutineScopeRef?, second as CoroutineContinuation?) as BlendedSuspendLambda).invokeSuspend(unit)
            1 -> return (create(first as CoroutineScopeRef?, second as CoroutineContinuation?) as BlendedSuspendLambda).invokeSuspend(unit)
            2 -> return (create(first as CoroutineScopeRef?, second as CoroutineContinuation?) as BlendedSuspendLambda).invokeSuspend(unit)
            // Variant 3's body never suspends and always returns Unit, so returning Unit directly
            // gives the same result. Variants 6, 15, 17 and 21 are handled the same way.
            3 -> {
                (create(first as CoroutineScopeRef?, second as CoroutineContinuation?) as BlendedSuspendLambda).invokeSuspend(unit)
                return unit
            }
            4 -> return (create(first as CoroutineScopeRef?, second as CoroutineContinuation?) as BlendedSuspendLambda).invokeSuspend(unit)
            5 -> return (create(first as CoroutineScopeRef?, second as CoroutineContinuation?) as BlendedSuspendLambda).invokeSuspend(unit)
            6 -> {
                (create(first as CoroutineScopeRef?, second as CoroutineContinuation?) as BlendedSuspendLambda).invokeSuspend(unit)
                return unit
            }
            7 -> return (create(first as CoroutineScopeRef?, second as CoroutineContinuation?) as BlendedSuspendLambda).invokeSuspend(unit)
            8 -> return (create(first as CoroutineScopeRef?, second as CoroutineContinuation?) as BlendedSuspendLambda).invokeSuspend(unit)
            // Variants 9, 11 and 25 cast their receiver to a different type. It matches the type
            // their bodies later read back from argument.
            9 -> return (create(first as PermissionScope?, second as CoroutineContinuation?) as BlendedSuspendLambda).invokeSuspend(unit)
            10 -> return (create(first as CoroutineScopeRef?, second as CoroutineContinuation?) as BlendedSuspendLambda).invokeSuspend(unit)
            11 -> return (create(first as UiUtils2?, second as CoroutineContinuation?) as BlendedSuspendLambda).invokeSuspend(unit)
            12 -> return (create(first as CoroutineScopeRef?, second as CoroutineContinuation?) as BlendedSuspendLambda).invokeSuspend(unit)
            13 -> return (create(first as CoroutineScopeRef?, second as CoroutineContinuation?) as BlendedSuspendLambda).invokeSuspend(unit)
            14 -> return (create(first as CoroutineScopeRef?, second as CoroutineContinuation?) as BlendedSuspendLambda).invokeSuspend(unit)
            15 -> {
                (create(first as CoroutineScopeRef?, second as CoroutineContinuation?) as BlendedSuspendLambda).invokeSuspend(unit)
                return unit
            }
            16 -> return (create(first as CoroutineScopeRef?, second as CoroutineContinuation?) as BlendedSuspendLambda).invokeSuspend(unit)
            17 -> {
                (create(first as CoroutineScopeRef?, second as CoroutineContinuation?) as BlendedSuspendLambda).invokeSuspend(unit)
                return unit
            }
            // The body's result is discarded and the suspension marker is returned whatever
            // happened. Variant 18's body either suspends in collect or reaches
            // Errors.unreachable, and variant 27 below is handled alike.
            18 -> {
                (create(first as CoroutineScopeRef?, second as CoroutineContinuation?) as BlendedSuspendLambda).invokeSuspend(unit)
                return suspended
            }
            19 -> return (create(first as CoroutineScopeRef?, second as CoroutineContinuation?) as BlendedSuspendLambda).invokeSuspend(unit)
            20 -> return (create(first as CoroutineScopeRef?, second as CoroutineContinuation?) as BlendedSuspendLambda).invokeSuspend(unit)
            21 -> {
                (create(first as CoroutineScopeRef?, second as CoroutineContinuation?) as BlendedSuspendLambda).invokeSuspend(unit)
                return unit
            }
            22 -> return (create(first as CoroutineScopeRef?, second as CoroutineContinuation?) as BlendedSuspendLambda).invokeSuspend(unit)
            23 -> return (create(first as CoroutineScopeRef?, second as CoroutineContinuation?) as BlendedSuspendLambda).invokeSuspend(unit)
            24 -> return (create(first as CoroutineScopeRef?, second as CoroutineContinuation?) as BlendedSuspendLambda).invokeSuspend(unit)
            25 -> return (create(first as InputState?, second as CoroutineContinuation?) as BlendedSuspendLambda).invokeSuspend(unit)
            26 -> return (create(first as CoroutineScopeRef?, second as CoroutineContinuation?) as BlendedSuspendLambda).invokeSuspend(unit)
            27 -> {
                (create(first as CoroutineScopeRef?, second as CoroutineContinuation?) as BlendedSuspendLambda).invokeSuspend(unit)
                return suspended
            }
            28 -> return (create(first as CoroutineScopeRef?, second as CoroutineContinuation?) as BlendedSuspendLambda).invokeSuspend(unit)
            else -> return (create(first as CoroutineScopeRef?, second as CoroutineContinuation?) as BlendedSuspendLambda).invokeSuspend(unit)
        }
    }

    /**
     * Runs one step of the selected body. On first entry flag is false: the body checks result,
     * sets flag, and makes its suspending call. If that call returns the suspension marker, the
     * step returns it, and a later call comes back here with flag true and the callee's outcome in
     * result. Both paths then finish with Unit, except variants 10 and 22, which return the called
     * function's value, and variants 18 and 27, whose collect is not expected to return.
     */
    final override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        // Starts as the suspension marker so each branch can compare the callee's result with it.
        // Many branches then reuse the variable to hold Unit just before returning.
        var suspended: Any? = CoroutineMarkers.COROUTINE_SUSPENDED
        val unit = Unit
        val capture = this.capture
        when (variant.toInt()) {
            // Variant 0 starts a second coroutine in the receiver scope, then suspends on the view
            // model's loadData.
            0 -> {
                val viewModel = capture as ContactInfoViewModel
                val scope = this.argument as CoroutineScopeRef?
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume nothing else runs: the launch and loadData already happened on the
                    // first entry.
                    CoreUtils.throwOnFailure(result)
                } else {
                    CoreUtils.throwOnFailure(result)
                    // The launch comes before loadData, so the launched work is started whether or
                    // not loadData suspends.
                    CoroutineLaunchers.launchDefault(scope, null, null, ViewModelLambda(viewModel, null, 10), 3)
                    // The scope is not needed after the launch, so it is dropped before suspending
                    // and the waiting lambda does not keep it.
                    this.argument = null
                    // Set before the suspending call. If loadData suspends, the resume lands in
                    // the flag-true branch and does not launch a second time.
                    this.flag = true
                    if (viewModel.loadData(this) == suspended) {
                        return suspended
                    }
                }
                // Reached both when loadData returns at once and after a resume, so the step
                // always ends with Unit.
                suspended = unit
                return suspended
            }
            1 -> {
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoreUtils.throwOnFailure(result)
                } else {
                    CoreUtils.throwOnFailure(result)
                    // Emits the device held in argument to the contact view model's device events.
                    // Variants 14 and 20 hold the device in capture instead.
                    val events = (capture as ContactInfoViewModel).deviceEvents
                    val device = this.argument as Device?
                    this.flag = true
                    if (events.emit(device, this) == suspended) {
                        return suspended
                    }
                }
                suspended = unit
                return suspended
            }
            2 -> {
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoreUtils.throwOnFailure(result)
                } else {
                    CoreUtils.throwOnFailure(result)
                    // Same emit pattern as variant 1, but the conversation id goes to
                    // conversationEvents.
                    val events = (capture as ContactInfoViewModel).conversationEvents
                    val conversationId = this.argument as ChatConversationID?
                    this.flag = true
                    if (events.emit(conversationId, this) == suspended) {
                        return suspended
                    }
                }
                suspended = unit
                return suspended
            }
            3 -> {
                // Runs straight through without suspending. The cast is not nullable, so a
                // PersonalContact argument is required.
                val contact = this.argument as PersonalContact
                val metadata = contact.metadata
                CoreUtils.throwOnFailure(result)
                val flag = this.flag
                val actions = (capture as ContactInfoViewModel).contactActions
                // true enables and false disables the contact's actions. Both calls get the same
                // contact id, metadata and fixed trailing values.
                if (flag) {
                    ContactActions.enableWithDefaults(actions, contact.contactId, metadata, false, null, null, 56)
                } else {
                    ContactActions.disableWithDefaults(actions, contact.contactId, metadata, false, null, null, 56)
                }
                return unit
            }
            // Fetches invitations, maps each to an item, and stores the list on the view model.
            // argument carries the view model across the suspension so the resumed path can
            // recover target.
            4 -> {
                val viewModel = capture as ContactListViewModel
                val flag = this.flag
                val target: ContactListViewModel
                val fetched: Any?
                if (flag) {
                    if (!flag) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resume path: result is the invitation list delivered by the repository after
                    // its suspension.
                    target = this.argument as ContactListViewModel
                    CoreUtils.throwOnFailure(result)
                    fetched = result
                } else {
                    CoreUtils.throwOnFailure(result)
                    val repository = viewModel.invitationRepository
                    this.argument = viewModel
                    this.flag = true
                    // fetched is either the suspension marker or, when the repository completes at
                    // once, the list itself. Both list cases meet in the mapping below.
                    fetched = repository.fetchInvitations(this)
                    if (fetched == suspended) {
                        return suspended
                    }
                    target = viewModel
                }
                val iterable = fetched as Iterable<*>
                // CollectionUtils.sizeOrDefault presizes the list, with 10 as the fallback. The
                // loop keeps input order, one item per invitation, so an empty fetch stores an
                // empty list.
                val list = ArrayList<Any?>(CollectionUtils.sizeOrDefault(iterable, 10))
                @Suppress("UNCHECKED_CAST")
                for (invitation in iterable as Iterable<PersonalContactInvitation>) {
                    list.add(InvitationMapper.toItem(invitation))
                }
                target.invitations = list
                // updateState runs on capture, which is the same view model as target on both
                // paths, so the new invitations are in place before the update.
                ContactListViewModel.updateState(viewModel, 3)
                suspended = unit
                return suspended
            }
            5 -> {
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoreUtils.throwOnFailure(result)
                } else {
                    CoreUtils.throwOnFailure(result)
                    // Roles are swapped compared with variant 2: here the list view model is
                    // argument and the conversation id is capture.
                    val events = (this.argument as ContactListViewModel).conversationEvents
                    val conversationId = capture as ChatConversationID?
                    this.flag = true
                    if (events.emit(conversationId, this) == suspended) {
                        return suspended
                    }
                }
                suspended = unit
                return suspended
            }
            6 -> {
                val contact = capture as PersonalContact
                val metadata = contact.metadata
                CoreUtils.throwOnFailure(result)
                val flag = this.flag
                // Works like variant 3, but the list view model's contactActions may be null. In
                // that case neither call is made and the step still returns Unit.
                val actions = (this.argument as ContactListViewModel).contactActions
                if (flag) {
                    if (actions != null) {
                        ContactActions.enableWithDefaults(actions, contact.contactId, metadata, false, null, null, 56)
                    }
                } else if (actions != null) {
                    ContactActions.disableWithDefaults(actions, contact.contactId, metadata, false, null, null, 56)
                }
                return unit
            }
            // Emits the text layout segment at the selection's start to the captured source.
            7 -> {
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoreUtils.throwOnFailure(result)
                } else {
                    CoreUtils.throwOnFailure(result)
                    val manager = this.argument as TextFieldManager
                    val mapping = manager.offsetMapping
                    val selection = manager.currentValue().selection
                    val rangeMarker = TextRangeHolder.marker
                    // The upper 32 bits of selection are taken as the start before offset mapping.
                    // For example, a packed value of (5 shl 32) or 9 yields 5.
                    val start = mapping.mapOffset((selection shr 32).toInt())
                    val holder = manager.layoutHolder
                    var layoutResult: TextLayoutWrapper? = null
                    if (holder != null) {
                        layoutResult = holder.layoutResult()
                    }
                    // A layout result must exist. If layoutHolder is null or yields nothing, the
                    // non-null assertion throws before anything is emitted.
                    val layout = layoutResult!!.layout
                    // The mapped start is bounded by 0 and the text length before segmentAt is
                    // asked for a segment.
                    val segment = layout.segmentAt(CoreUtils.coerceIn(start, 0, layout.input.annotatedText.text.length))
                    val source = capture as ValueSource
                    this.flag = true
                    if (source.emit(segment, this) == suspended) {
                        return suspended
                    }
                }
                suspended = unit
                return suspended
            }
            8 -> {
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoreUtils.throwOnFailure(result)
                } else {
                    CoreUtils.throwOnFailure(result)
                    // Runs gesture detection in the receiver scope, using a handler built over the
                    // captured manager. The step finishes only when detect returns.
                    val scope = this.argument as GestureScope?
                    val manager = capture as TextFieldManager?
                    val handler = TextFieldGestureHandler(manager, 1)
                    this.flag = true
                    if (GestureDetector.detect(scope, handler, this) == suspended) {
                        return suspended
                    }
                }
                suspended = unit
                return suspended
            }
            9 -> {
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoreUtils.throwOnFailure(result)
                } else {
                    CoreUtils.throwOnFailure(result)
                    // Requests the captured list through the shared PermissionRequests requestor,
                    // passing the receiver scope that create stored into argument.
                    val scope = this.argument as PermissionScope?
                    val requestor = PermissionRequests.requestor
                    val list = capture as List<*>?
                    this.flag = true
                    if (requestor.request(list, scope, this) == suspended) {
                        return suspended
                    }
                }
                suspended = unit
                return suspended
            }
            // Calls the stored function with the holder's value and this as continuation. The
            // function's result, or the delivered result on resume, is returned as is instead of
            // Unit.
            10 -> {
                val flag = this.flag
                var outcome: Any?
                if (flag) {
                    if (flag) {
                        CoreUtils.throwOnFailure(result)
                        outcome = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoreUtils.throwOnFailure(result)
                    val function = this.argument as Function2<Any?, Any?, Any?>
                    // The holder's value is read when the step starts, not when create ran, so
                    // changes made between the two are seen.
                    val value = (capture as ValueHolder).value
                    this.flag = true
                    outcome = function.invoke(value, this)
                    if (outcome == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            11 -> {
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoreUtils.throwOnFailure(result)
                } else {
                    CoreUtils.throwOnFailure(result)
                    // The snapshot is the invoke receiver, which create stored into argument.
                    // Writing it to the data store is the step's only suspending call.
                    val snapshot = this.argument as UiUtils2?
                    val dataStore = capture as DataStoreImpl
                    this.flag = true
                    if (dataStore.write(snapshot, this) == suspended) {
                        return suspended
                    }
                }
                suspended = unit
                return suspended
            }
            12 -> {
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoreUtils.throwOnFailure(result)
                } else {
                    CoreUtils.throwOnFailure(result)
                    (capture as MutableValue).setValue(null)
                    val controller = this.argument as ScrollController
                    this.flag = true
                    // Scrolls by the negative of the current position. For example, a position of
                    // 120 gives a delta of -120.
                    if (ScrollUtils.scrollBy(controller, 0 - controller.position.current(), this) == suspended) {
                        return suspended
                    }
                }
                suspended = unit
                return suspended
            }
            13 -> {
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoreUtils.throwOnFailure(result)
                } else {
                    CoreUtils.throwOnFailure(result)
                    // Emits the captured conversation id through the device info view model.
                    // Variant 14 below does the same with a device and deviceEvents.
                    val events = (this.argument as DeviceInfoViewModel).conversationEvents
                    val conversationId = capture as ChatConversationID?
                    this.flag = true
                    if (events.emit(conversationId, this) == suspended) {
                        return suspended
                    }
                }
                suspended = unit
                return suspended
            }
            14 -> {
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoreUtils.throwOnFailure(result)
                } else {
                    CoreUtils.throwOnFailure(result)
                    val events = (this.argument as DeviceInfoViewModel).deviceEvents
                    val device = capture as Device?
                    this.flag = true
                    if (events.emit(device, this) == suspended) {
                        return suspended
                    }
                }
                suspended = unit
                return suspended
            }
            15 -> {
                CoreUtils.throwOnFailure(result)
                val fragment: HostedFragment = this.argument as BaseFragment2
                // hideBar stays 1 when either the captured value or flag is true; only both false
                // gives 0. For example, a false value with flag true still passes 8.
                var hideBar = 1
                if (!((capture as MutableValue).getValue() as Boolean) && !this.flag) {
                    hideBar = 0
                }
                // The bar changes only when the host activity is a ToolbarHost. Any other host, or
                // none, leaves it as it is, and the step still returns Unit.
                val host = fragment.findHostActivity()
                var toolbarHost: ToolbarHost? = null
                if (host is ToolbarHost) {
                    toolbarHost = host
                }
                if (toolbarHost != null) {
                    // The cast requires any ToolbarHost reaching this point to be a MainActivity.
                    val activity = toolbarHost as MainActivity
                    if (hideBar != 0) {
                        activity.setBottomBarVisibility(8)
                    } else {
                        activity.setBottomBarVisibility(0)
                    }
                }
                return unit
            }
            16 -> {
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoreUtils.throwOnFailure(result)
                } else {
                    CoreUtils.throwOnFailure(result)
                    (this.argument as Function0<*>).invoke()
                    val panel = capture as PanelState?
                    this.flag = true
                    if (PanelActions.settle(panel, this) == suspended) {
                        return suspended
                    }
                }
                suspended = unit
                return suspended
            }
            17 -> {
                CoreUtils.throwOnFailure(result)
                // Only flag true does anything; with flag false the step returns Unit and changes
                // nothing.
                if (this.flag) {
                    val viewModel = this.argument as DeviceSessionViewModel
                    val group = capture as GroupInfo?
                    val sessionState = viewModel.sessionState
                    // The null check skips reading editorState and building a new state when a
                    // session state already exists. The new state combines the captured group with
                    // the editor's primary and secondary values.
                    if (sessionState.getValue() == null) {
                        // The cast is not nullable, so editorState must hold an EditorState
                        // whenever the session state is still null.
                        val editor = viewModel.editorState.getValue() as EditorState
                        sessionState.compareAndSet(null, SomeDeviceState(group, editor.primary, editor.secondary))
                    }
                }
                return unit
            }
            18 -> {
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoreUtils.throwOnFailure(result)
                } else {
                    CoreUtils.throwOnFailure(result)
                    // Collects the stream into a StreamCollector over the captured panel state. A
                    // normal return from collect, at once or on resume, leads to
                    // Errors.unreachable.
                    val stream: ValueStream = this.argument as AbstractEnumList
                    val collector = StreamCollector(capture as PanelState?, 9)
                    this.flag = true
                    if (stream.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                Errors.unreachable()
                return null
            }
            19 -> {
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoreUtils.throwOnFailure(result)
                } else {
                    CoreUtils.throwOnFailure(result)
                    // Emits the captured offset to the session view model's offset events, then
                    // finishes with Unit.
                    val events = (this.argument as DeviceSessionViewModel).offsetEvents
                    val offset = capture as SessionOffset?
                    this.flag = true
                    if (events.emit(offset, this) == suspended) {
                        return suspended
                    }
                }
                suspended = unit
                return suspended
            }
            20 -> {
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoreUtils.throwOnFailure(result)
                } else {
                    CoreUtils.throwOnFailure(result)
                    // Same emit shape as variant 14, but through the devices view model's
                    // deviceEvents.
                    val events = (this.argument as DevicesViewModel).deviceEvents
                    val device = capture as Device?
                    this.flag = true
                    if (events.emit(device, this) == suspended) {
                        return suspended
                    }
                }
                suspended = unit
                return suspended
            }
            // With flag true, records whether the bottom bar is visible and turns immersive mode
            // on. With flag false, it turns immersive mode off only if the recorded value is true,
            // then resets it. For example, flag true with a visible bar stores true, and a later
            // flag-false call turns immersive mode off and stores false.
            21 -> {
                val activity = this.argument as Activity?
                CoreUtils.throwOnFailure(result)
                val flag = this.flag
                val state = capture as MutableValue
                if (flag) {
                    var barVisible = false
                    var toolbarHost: ToolbarHost? = null
                    if (activity is ToolbarHost) {
                        toolbarHost = activity
                    }
                    if (toolbarHost != null) {
                        val view: View? = (toolbarHost as MainActivity).bottomBar
                        // A visibility of 0 is View.VISIBLE, so an invisible, gone or missing bar,
                        // or a non-ToolbarHost activity, all record false.
                        if (view != null && view.visibility == 0) {
                            barVisible = true
                        }
                    }
                    state.setValue(barVisible)
                    ActivityUtils.setImmersiveMode(activity, true)
                } else if (state.getValue() as Boolean) {
                    ActivityUtils.setImmersiveMode(activity, false)
                    state.setValue(false)
                }
                return unit
            }
            22 -> {
                val flag = this.flag
                var outcome: Any?
                if (flag) {
                    if (flag) {
                        CoreUtils.throwOnFailure(result)
                        outcome = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoreUtils.throwOnFailure(result)
                    // Works like variant 10, but passes the captured Context. The function's own
                    // result is returned instead of Unit.
                    val function = this.argument as Function2<Any?, Any?, Any?>
                    val context = capture as Context?
                    this.flag = true
                    outcome = function.invoke(context, this)
                    if (outcome == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            23 -> {
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoreUtils.throwOnFailure(result)
                } else {
                    CoreUtils.throwOnFailure(result)
                    // All four paddings are copied onto the animator before animating, so
                    // animateToTarget starts from the new values.
                    val animator = this.argument as InteractionValueAnimator
                    val padding = capture as Padding4
                    val start = padding.startPadding
                    val top = padding.topPadding
                    val bottom = padding.bottomPadding
                    val end = padding.endPadding
                    this.flag = true
                    animator.startPadding = start
                    animator.topPadding = top
                    animator.bottomPadding = bottom
                    animator.endPadding = end
                    val animation = animator.animateToTarget(this)
                    // Any result other than the suspension marker counts as Unit, so the step then
                    // falls through and returns Unit.
                    if ((if (animation != suspended) unit else animation) == suspended) {
                        return suspended
                    }
                }
                suspended = unit
                return suspended
            }
            24 -> {
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoreUtils.throwOnFailure(result)
                } else {
                    CoreUtils.throwOnFailure(result)
                    val animator = this.argument as InteractionValueAnimator
                    val event = capture as InteractionEvent?
                    this.flag = true
                    // Hands the captured event to the animator. The step ends when
                    // handleInteraction returns, at once or on resume.
                    if (animator.handleInteraction(event, this) == suspended) {
                        return suspended
                    }
                }
                suspended = unit
                return suspended
            }
            25 -> {
                val input = this.argument as InputState?
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoreUtils.throwOnFailure(result)
                } else {
                    CoreUtils.throwOnFailure(result)
                    // The collector now holds the input, so argument is cleared before suspending;
                    // the resume path does not read it.
                    val stream = capture as ValueStream
                    val collector = StreamCollector(input, 10)
                    this.argument = null
                    this.flag = true
                    if (stream.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                suspended = unit
                return suspended
            }
            26 -> {
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoreUtils.throwOnFailure(result)
                } else {
                    CoreUtils.throwOnFailure(result)
                    // Loads the captured group through the group devices view model's loader.
                    // Variant 28 does the same through the screen view model.
                    val loader = (this.argument as GroupDevicesViewModel).groupLoader
                    val group = capture as GroupInfo?
                    this.flag = true
                    if (loader.load(group, this) == suspended) {
                        return suspended
                    }
                }
                suspended = unit
                return suspended
            }
            27 -> {
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoreUtils.throwOnFailure(result)
                } else {
                    CoreUtils.throwOnFailure(result)
                    // Collects the screen source's stream into the captured value through a
                    // StateUpdater. As in variant 18, a normal return from collect reaches
                    // Errors.unreachable.
                    val source = (this.argument as ScreenViewModel).screenSource
                    val updater = StateUpdater(capture as MutableValue?, 10)
                    this.flag = true
                    if (source.stream.collect(updater, this) == suspended) {
                        return suspended
                    }
                }
                Errors.unreachable()
                return null
            }
            28 -> {
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoreUtils.throwOnFailure(result)
                } else {
                    CoreUtils.throwOnFailure(result)
                    val loader = (this.argument as ScreenViewModel).groupLoader
                    val group = capture as GroupInfo?
                    this.flag = true
                    if (loader.load(group, this) == suspended) {
                        return suspended
                    }
                }
                suspended = unit
                return suspended
            }
            else -> {
                // Handles variant 29 and any variant byte outside 0..28: emits the captured UI
                // event to the event view model's events, then finishes with Unit.
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoreUtils.throwOnFailure(result)
                } else {
                    CoreUtils.throwOnFailure(result)
                    val events = (this.argument as EventViewModel).events
                    val event = capture as UiEvent?
                    this.flag = true
                    if (events.emit(event, this) == suspended) {
                        return suspended
                    }
                }
                suspended = unit
                return suspended
            }
        }
    }
}
