/*
 * A single continuation class that carries eleven suspend lambdas, chosen by the variant byte,
 * each acting on the object stored in target. invoke makes a fresh copy through create with the
 * same target and variant, then runs its first step with invokeSuspend. Variants that have a
 * suspension point set flag before suspending, so the resumed call only checks the result. The
 * bodies cover launching a scoped task, snapping a handle offset, cutting selected text to the
 * clipboard, collecting event flows, running an action or an update task, toggling a receiver
 * component, and writing a login flag.
 */
package app.core

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import androidx.work.impl.background.systemalarm.RescheduleReceiver

class RescheduleSuspend : ContinuationImpl, Function2<Any?, Any?, Any?> {
    /**
     * Selects which of the eleven bodies create, invoke and invokeSuspend run. create keeps the
     * value, except that any value above 9 becomes 10.
     */
    @JvmField
    val variant: Byte

    /**
     * The receiver of the chosen body. Its type depends on the variant and is cast with as, so a
     * target that does not match fails with ClassCastException.
     */
    @JvmField
    val target: Any?

    // Resume marker; variants 7 and 9 carry their boolean argument here instead.
    @JvmField
    var flag: Boolean = false

    /**
     * The caller must pass a target whose type matches the variant.
     */
    constructor(target: Any?, continuation: ContinuationRef?, variant: Byte) : super(2, continuation) {
        this.variant = variant
        this.target = target
    }

    /**
     * Builds variant 9, which writes the given boolean into the view model's isLoggedIn state.
     */
    constructor(viewModel: MainTabViewModel, flag: Boolean, continuation: ContinuationRef?) : super(2, continuation) {
        this.variant = 9
        this.target = viewModel
        this.flag = flag
    }

    /**
     * Only variant 7 reads value, storing it as the boolean to apply. Variant 9 copies its flag
     * from this instance, and every other variant ignores value.
     */
    override fun create(value: Any?, completion: ContinuationRef): ContinuationRef {
        when (variant.toInt()) {
            0 -> return RescheduleSuspend(target as ScopedTask, completion, 0.toByte())
            1 -> return RescheduleSuspend(target as HandleState, completion, 1.toByte())
            2 -> return RescheduleSuspend(target as SelectionManager, completion, 2.toByte())
            3 -> return RescheduleSuspend(target as PendingEvents, completion, 3.toByte())
            4 -> return RescheduleSuspend(target as GestureState, completion, 4.toByte())
            5 -> return RescheduleSuspend(target as SuspendAction, completion, 5.toByte())
            6 -> return RescheduleSuspend(target as UpdateTask, completion, 6.toByte())
            7 -> {
                val copy = RescheduleSuspend(target as Context, completion, 7.toByte())
                copy.flag = value as Boolean
                return copy
            }
            8 -> return RescheduleSuspend(target as MainTabFragment, completion, 8.toByte())
            9 -> return RescheduleSuspend(target as MainTabViewModel, flag, completion)
            else -> return RescheduleSuspend(target as AAC, completion, 10.toByte())
        }
    }

    /**
     * Most variants return whatever the first step returns. Variants 7 and 9 report Unit, and
     * variant 8 reports COROUTINE_SUSPENDED, whatever the step returned.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = Unit
        when (variant.toInt()) {
            0 -> return (create(first as TaskScope, second as ContinuationRef) as RescheduleSuspend).invokeSuspend(unit)
            1 -> return (create(first as TaskScope, second as ContinuationRef) as RescheduleSuspend).invokeSuspend(unit)
            2 -> return (create(first as TaskScope, second as ContinuationRef) as RescheduleSuspend).invokeSuspend(unit)
            3 -> return (create(first as TaskScope, second as ContinuationRef) as RescheduleSuspend).invokeSuspend(unit)
            4 -> return (create(first as TaskScope, second as ContinuationRef) as RescheduleSuspend).invokeSuspend(unit)
            5 -> return (create(first as TaskScope, second as ContinuationRef) as RescheduleSuspend).invokeSuspend(unit)
            6 -> return (create(first as TaskScope, second as ContinuationRef) as RescheduleSuspend).invokeSuspend(unit)
            7 -> {
                // For variant 7 the first argument is the enable flag rather than a scope.
                val enabled = first as Boolean
                (create(enabled, second as ContinuationRef) as RescheduleSuspend).invokeSuspend(unit)
                return unit
            }
            8 -> {
                (create(first as TaskScope, second as ContinuationRef) as RescheduleSuspend).invokeSuspend(unit)
                return CoroutineSignal.COROUTINE_SUSPENDED
            }
            9 -> {
                (create(first as TaskScope, second as ContinuationRef) as RescheduleSuspend).invokeSuspend(unit)
                return unit
            }
            else -> return (create(first as TaskScope, second as ContinuationRef) as RescheduleSuspend).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // This starts as the suspend marker so the checks below can compare calls against it. Each
        // body replaces it before any normal return.
        var outcome: Any? = CoroutineSignal.COROUTINE_SUSPENDED
        val unit = Unit
        val target = this.target
        var cutText: RichText? = null
        when (variant.toInt()) {
            0 -> {
                val started = flag
                if (started) {
                    if (!started) {
                        IllegalStateReporter.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    val task = target as ScopedTask
                    // Set before the launch so that a resumption goes straight to the result check
                    // instead of launching again.
                    flag = true
                    val launched = ScopeLauncher.runScoped(TaskBlock(task, null, 5.toByte()), this)
                    // The body suspends only when runScoped itself returned COROUTINE_SUSPENDED;
                    // any other value ends the body with Unit.
                    if ((if (launched !== outcome) unit else launched) === outcome) {
                        return outcome
                    }
                }
                outcome = unit
                return outcome
            }
            1 -> {
                val started = flag
                if (started) {
                    if (!started) {
                        IllegalStateReporter.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    // The handle offset is snapped to the unspecified value. If the snap suspends,
                    // the marker is returned and the resumption only checks the result.
                    val animatedValue = (target as HandleState).handleOffset
                    // 9205357640488583168L marks an unspecified offset.
                    val unspecified = OffsetValue(9205357640488583168L)
                    flag = true
                    if (animatedValue.snapTo(unspecified, this) === outcome) {
                        return outcome
                    }
                }
                outcome = unit
                return outcome
            }
            2 -> {
                val manager = target as SelectionManager
                val started = flag
                if (started) {
                    if (!started) {
                        IllegalStateReporter.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    // Cutting requires a non-empty selection, an editable field and a
                    // transformation that is not a MaskedTransform. If any of these fails, nothing
                    // changes and the body ends with Unit.
                    if (!TextRanges.isCollapsed(manager.currentValue().selection) && manager.isEditable() && manager.transformation !is MaskedTransform) {
                        cutText = EditValueText.selectedText(manager.currentValue())
                        // The text before and after the selection, each limited to the full
                        // content length, are joined, which drops the selected part from the
                        // content.
                        val before = EditValueText.textBefore(manager.currentValue(), manager.currentValue().text.content.length)
                        val after = EditValueText.textAfter(manager.currentValue(), manager.currentValue().text.content.length)
                        val builder = RichTextBuilder(before)
                        builder.append(after)
                        val merged = builder.build()
                        // The selection is removed and the cursor collapses at its lower end; a
                        // selection of 2 to 4, or of 4 to 2, leaves the cursor at 2.
                        val cursor = TextRanges.min(manager.currentValue().selection)
                        val edited = SelectionManager.createValue(merged, TextRangeFactory.of(cursor, cursor))
                        // The new value is delivered through onValueChange. The handle is then
                        // hidden and the text state is marked dirty.
                        manager.onValueChange.invoke(edited)
                        manager.setHandle(HandleKind.None)
                        manager.textState.dirty = true
                    }
                    // The clipboard is written only when text was cut and a clipboard exists. The
                    // edit itself still happens when no clipboard is present.
                    if (cutText != null) {
                        val clipboard = manager.clipboard
                        if (clipboard != null) {
                            val clip = ClipConverter.toClip(cutText)
                            flag = true
                            (clipboard as ClipboardImpl).setClip(clip)
                            if (unit === outcome) {
                                return outcome
                            }
                        }
                    }
                }
                outcome = unit
                return outcome
            }
            3 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.checkResult(result)
                        outcome = unit
                    } else {
                        IllegalStateReporter.stateError("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.checkResult(result)
                    val events = target as PendingEvents
                    flag = true
                    val holder = StateHolder()
                    // On the first pass outcome is still the suspend marker, so the caller is told
                    // the lambda suspended. Unit is returned only after a resumption.
                    EventFlow.collect(events.source.flow, ValueCollector(holder, events, 7.toByte()), this)
                }
                return outcome
            }
            4 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.checkResult(result)
                        outcome = unit
                    } else {
                        IllegalStateReporter.stateError("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.checkResult(result)
                    val holder = ValueHolder()
                    val state = target as GestureState
                    val flow = state.events.flow
                    // Follows the same shape as variant 3, but collects the gesture state's event
                    // flow into a fresh ValueHolder.
                    val collector = ValueCollector(holder, state, 15.toByte())
                    flag = true
                    EventFlow.collect(flow, collector, this)
                }
                return outcome
            }
            5 -> {
                val started = flag
                if (started) {
                    if (!started) {
                        IllegalStateReporter.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    val action = target as SuspendAction
                    flag = true
                    // The action receives this continuation. The marker is passed back only when
                    // the action suspends.
                    if (action.invoke(this) === outcome) {
                        return outcome
                    }
                }
                outcome = unit
                return outcome
            }
            6 -> {
                val started = flag
                if (started) {
                    if (!started) {
                        IllegalStateReporter.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    val task = target as UpdateTask
                    flag = true
                    // The update task receives this continuation. A suspended run returns the
                    // marker, and the resumption ends with Unit.
                    if (task.run(this) === outcome) {
                        return outcome
                    }
                }
                outcome = unit
                return outcome
            }
            7 -> {
                // Variant 7 has no suspension point, so it completes in one pass.
                ResultChecks.checkResult(result)
                val enabled = flag
                val context = target as Context
                val tag = PackageUtils.TAG
                val packageManager: PackageManager = context.packageManager
                // Enables or disables WorkManager's RescheduleReceiver in this context's package
                // according to the flag, passing PackageState.DEFAULT.
                PackageUtils.setComponentEnabled(packageManager, ComponentName(context, RescheduleReceiver::class.java), enabled, PackageState.DEFAULT)
                return unit
            }
            8 -> {
                val started = flag
                if (started) {
                    if (!started) {
                        IllegalStateReporter.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    val fragment = target as MainTabFragment
                    // The fragment's view model must already have been created in onCreateView; a
                    // null reference ends in an error.
                    val viewModel = fragment.viewModel
                    if (viewModel == null) {
                        PropertyErrors.uninitialized("viewModel")
                        throw NullPointerException()
                    }
                    val stream = viewModel.eventStream
                    val collector = FragmentCollector(fragment, 22.toByte())
                    flag = true
                    // Events go to a FragmentCollector bound to the fragment. While collection is
                    // suspended, the marker is passed back.
                    if (stream.flow.collect(collector, this) === outcome) {
                        return outcome
                    }
                }
                // The collection never completes normally.
                IllegalStateReporter.unreachable()
                return null
            }
            9 -> {
                // Variant 9 runs in one pass: it writes flag into isLoggedIn and never suspends.
                ResultChecks.checkResult(result)
                val state = (target as MainTabViewModel).isLoggedIn
                val value = flag
                state.update(null, value)
                return unit
            }
            else -> {
                val started = flag
                if (started) {
                    if (!started) {
                        IllegalStateReporter.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    target as AAC
                    flag = true
                    // The target is only cast to check its type and is not used further.
                    // DelayResult runs on the dispatcher from DispatcherProvider, and the body
                    // suspends until it finishes.
                    val finished = CoroutineUtils.withContext(DispatcherProvider.dispatcher, DelayResult(2, null, 27.toByte()), this)
                    if ((if (finished !== outcome) unit else finished) === outcome) {
                        return outcome
                    }
                }
                outcome = unit
                return outcome
            }
        }
    }
}
