/*
 * Implements one suspend map callback whose behavior is picked by the kind byte, with primary and
 * secondary holding the per-kind collaborators that each branch casts to its expected type. Each
 * branch handles one emitted value. Some forward it to a downstream ValueMapper3 after filtering,
 * counting or a side effect. Others fold interaction events into a tracked collection and push a
 * derived pressed, hover or ripple state, and others start coroutines, billing flows or view-model
 * updates. A value, primary or secondary of the wrong runtime type for the kind fails with
 * ClassCastException.
 */
package app.core

import kotlin.Unit

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import androidx.compose.material3.internal.ripple.RippleNode
import com.ixnevan.apidefinitions.supportsessions.models.SupportSession
import kotlinx.coroutines.CoroutineScope

/**
 * primary and secondary are untyped so one class can serve every branch; matching kind to their
 * runtime types is a precondition the constructor does not check.
 */
class CoroutineDispatchLambda(
    val primary: Any?,
    val secondary: Any?,
    val kind: Byte,
) : ValueMapper3 {
    override suspend fun map(it: Any?) {
        when (kind.toInt()) {
            0 -> {
                val n = primary as MainSettingsViewModel
                val ctx = secondary as Context
                val requested = it as Boolean
                // The result is true only when the connection is metered, the
                // restrictBackgroundStatus is not 3, and the emitted Boolean is true; for example,
                // a metered connection with a false request gives false.
                val connecting = MainSettingsViewModel.isMeteredConnection(ctx) &&
                    (ctx.getSystemService("connectivity") as ConnectivityManager).restrictBackgroundStatus != 3 &&
                    requested
                n.setConnecting(connecting)
            }
            1 -> {
                // The failure is stored in the RowMeasureState before it is rethrown, so both the
                // holder and the caller see it.
                try {
                    (primary as ValueMapper3).map(it)
                } catch (t: Throwable) {
                    (secondary as RowMeasureState).error = t
                    throw t
                }
            }
            2 -> {
                val n = primary as CoroutineRefHolder
                // While count is below 1 the value is swallowed and count is incremented;
                // afterwards every value is forwarded, so a count starting at 0 skips exactly one
                // emission.
                if (n.count >= 1) {
                    (secondary as ValueMapper3).map(it)
                } else {
                    n.count++
                }
            }
            3 -> {
                // A false predicate stops processing by throwing AbortFlowException carrying this
                // instance, so the value is never forwarded.
                if (!((primary as SuspendPredicate).invoke(it) as Boolean)) {
                    throw AbortFlowException(this)
                }
                (secondary as ValueMapper3).map(it)
            }
            4 -> {
                // When the block returns true, the value itself is recorded as the error before
                // aborting; otherwise nothing is forwarded.
                val error = (primary as SuspendBlock).invoke(it) as Boolean
                if (error) {
                    (secondary as RowMeasureState).error = it
                    throw AbortFlowException(this)
                }
            }
            5 -> {
                // The side-effect block runs first, so its effect is already applied when the
                // downstream mapper sees the value.
                val n = primary as ValueMapper3
                (secondary as SuspendBlock).invoke(it)
                n.map(it)
            }
            6 -> {
                // The list tracks outstanding NoOpMarker events; a PressRelease removes the event
                // it refers to through start.
                val n = primary as ArrayList<Any?>
                val m = it as InteractionEvent
                if (m is NoOpMarker) {
                    n.add(m)
                } else if (m is PressRelease) {
                    n.remove(m.start)
                }
                val pressed = !n.isEmpty()
                val o = secondary as PlayerViewModel
                // onActiveChanged fires only on a transition: the first NoOpMarker flips isActive
                // to true, and emptying the list flips it back.
                if (pressed != o.isActive) {
                    o.isActive = pressed
                    o.onActiveChanged()
                }
            }
            7 -> {
                val n = primary as InteractionBuffer
                val m = it as InteractionEvent
                val o = secondary as Callback
                
                // Start events are added and each release kind removes its matching start, so the
                // buffer holds only the interactions still in progress.
                if (m is HoverInteraction || m is NoOpMarker || m is PressStart) {
                    n.add(m)
                } else if (m is HoverRelease) {
                    n.remove(m.start)
                } else if (m is PressRelease) {
                    n.remove(m.start)
                } else if (m is InteractionRelease2) {
                    n.remove(m.start)
                } else if (m is InteractionRelease) {
                    n.remove(m.start)
                }
                // Bits are combined per active interaction: NoOpMarker 1, HoverInteraction 2,
                // PressStart 4; for example, a hover plus a press gives 6.
                var flags = 0
                val arr = n.items
                val count = n.count
                // Only the first count slots of items are read.
                for (i in 0 until count) {
                    val item = arr[i] as InteractionEvent
                    if (item is HoverInteraction) {
                        flags = flags or 2
                    } else if (item is NoOpMarker) {
                        flags = flags or 1
                    } else if (item is PressStart) {
                        flags = flags or 4
                    }
                }
                o.interactionFlags.update(flags)
            }
            8 -> {
                val m = it as InteractionEvent
                val n = primary as RippleNode
                val o = secondary as CoroutineScope
                val p = n.M
                if (n.G && m is MarkerContract) {
                    n.g1(m)
                } else if (m is MarkerContract) {
                    n.H.add(m)
                }
                // reads the current state value before the interaction is applied
                p.getValue() as Boolean
                val q = n.J
                // Any event type not listed returns early, so the animation logic below runs only
                // after q has changed.
                if (m is HoverInteraction) {
                    q.add(m)
                } else if (m is HoverRelease) {
                    q.remove(m.start)
                } else if (m is NoOpMarker) {
                    q.add(m)
                    // p turns true on any NoOpMarker, and after a PressRelease it turns false only
                    // when no NoOpMarker remains in q.
                    p.setValue(true)
                } else if (m is PressRelease) {
                    q.remove(m.start)
                    if (q.none { interaction -> interaction is NoOpMarker }) {
                        p.setValue(false)
                    }
                } else if (m is FocusInteraction) {
                    q.add(m)
                } else if (m is FocusRelease) {
                    q.remove(m.start)
                } else if (m is DragRelease) {
                    q.remove(m.start)
                } else return
                
                // Animations start only when the last entry of q differs from the value held in K,
                // and K is updated once they are launched.
                val h0 = CollectionUtils.lastOrNull(q) as InteractionEvent?
                val r = n.D
                val s = r.invoke() as RippleState4
                if (n.K != h0) {
                    if (h0 != null) {
                        // The alpha is nonzero only when the matching layer of the state has the
                        // expected type; for example, a HoverInteraction with a RippleState3 hover
                        // layer gives 0.08f.
                        val alpha = when {
                            h0 is HoverInteraction -> if (s.hoverLayer is RippleState3) 0.08f else 0.0f
                            h0 is NoOpMarker -> if (s.focusLayer is RippleState2) 0.1f else 0.0f
                            h0 is FocusInteraction -> if (s.dragLayer is RippleState) 0.16f else 0.0f
                            else -> 0.0f
                        }
                        
                        val spec = when (h0) {
                            is NoOpMarker -> ScreenshotKey(45, 0, EasingDefaults2.defaultSpec)
                            is FocusInteraction -> ScreenshotKey(45, 0, EasingDefaults2.defaultSpec)
                            else -> RippleDefaults.defaultShape
                        }
                        
                        CoroutineLauncher.launch(o, null, null, Effect(n, alpha, spec, null), 3)
                    } else {
                        // With q empty, the spec depends on the previous entry in K: a
                        // FocusInteraction gets ScreenshotKey(150, ...), anything else gets
                        // RippleDefaults.defaultShape.
                        val m2 = n.K
                        val spec = when (m2) {
                            is FocusInteraction -> ScreenshotKey(150, 0, EasingDefaults2.defaultSpec)
                            else -> RippleDefaults.defaultShape
                        }
                        
                        CoroutineLauncher.launch(o, null, null, ChatSyncCoroutine(n, spec, null, 18), 3)
                    }
                    // This coroutine is launched on every change, whether an interaction is
                    // entered or left.
                    CoroutineLauncher.launch(o, null, null, StateContinuation2(n, null, 26), 3)
                    n.K = h0
                }
            }
            9 -> {
                val n = primary as ValueMapper3
                val o = secondary as SearchViewModel
                // The emitted value is ignored and the current query value is forwarded instead.
                val value = o.query.flow.value
                n.map(value)
            }
            10 -> {
                val n = primary as AnimatableFloat
                val offset = (it as Offset).packedValue
                val targetValue = (n.animationState.valueHolder.value as Offset).packedValue
                
                // The mask clears the sign bit of both packed halves before the comparison with
                // the fixed pattern.
                val targetIsUnspecified = (targetValue and 0x7fffffff7fffffffL) == 9205357640488583168L
                val offsetIsUnspecified = (offset and 0x7fffffff7fffffffL) == 9205357640488583168L
                
                // only the lower 32 bits of the packed offsets are compared
                val animate = !targetIsUnspecified && !offsetIsUnspecified &&
                    Float.fromBits((targetValue and 0xffffffffL).toInt()) != Float.fromBits((offset and 0xffffffffL).toInt())
                
                // An animation is launched only when both offsets are specified and differ;
                // otherwise the value is applied at once with snapTo.
                if (animate) {
                    CoroutineLauncher.launch(secondary as CoroutineScope, null, null, ConnectionModesLoader(n, offset, null, 2), 3)
                } else {
                    n.snapTo(it)
                }
            }
            11 -> {
                val evt = it as ActionEvent
                if (evt == ActionEventMarker.instance) {
                    val n = primary as SessionScreenViewModel
                    val session: SupportSession? = n.getCurrentSession()
                    // Saving starts only when a current session exists and the model is ready; an
                    // edited group id takes precedence over the session's own.
                    if (session != null && n.isReadyToStart()) {
                        val currentUiState = n.uiState.flow.value as SessionInfoUiState
                        val groupId = currentUiState.editedGroupId ?: session.getGroupId()
                        
                        // With compareAndSet, a change made between the read and the write causes
                        // a retry instead of being overwritten.
                        while (true) {
                            val current = n.mutableUiState.value as SessionInfoUiState
                            val nextUiState = current.copy(isSaving = true)
                            if (n.mutableUiState.compareAndSet(current, nextUiState)) break
                        }
                        
                        // The update coroutine gets the uiState snapshot read before isSaving was
                        // set.
                        CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(n), n.dispatcher, null, SupportSessionUpdater2(n, session, currentUiState, groupId, null), 2)
                    }
                } else if (evt == NavigateEventMarker.instance) {
                    (secondary as GuardedExecutor).runGuarded(Event(10))
                }
            }
            12 -> {
                val n = primary as Function1<TVSnackbarVisuals, Unit>
                val o = secondary as TVSnackbarVisuals
                n.invoke(o)
            }
            13 -> {
                val request = it as BillingRequest
                val activity = primary as Activity
                val onError = secondary as Function1<Boolean, Unit>
                
                // result stays null when BillingState or its client is absent, and that case is
                // treated as a failure below.
                var result: ErrorResponseInfo? = null
                val state = BillingState.instance
                val client = state?.client as BillingClient?
                if (state != null && client != null) {
                    result = client.launchBillingFlow(activity, request)
                }
                
                // A null result or any nonzero response code logs the code and message and then
                // calls onError with false.
                if (result == null || result.responseCode != 0) {
                    Logger3.log("SubscriptionPlanScreen", "Failed to launch billing flow: ${result?.responseCode} - ${result?.debugMessage}")
                    onError.invoke(false)
                }
            }
            14 -> {
                val offset = (it as Offset).packedValue
                val n = primary as FlingState
                val animatable = n.offsetAnimatable
                val targetValue = (animatable.animationState.valueHolder.value as Offset).packedValue
                
                val targetIsUnspecified = (targetValue and 0x7fffffff7fffffffL) == 9205357640488583168L
                val offsetIsUnspecified = (offset and 0x7fffffff7fffffffL) == 9205357640488583168L
                
                // only the lower 32 bits of the packed offsets are compared
                val animate = !targetIsUnspecified && !offsetIsUnspecified &&
                    Float.fromBits((targetValue and 0xffffffffL).toInt()) != Float.fromBits((offset and 0xffffffffL).toInt())
                
                if (animate) {
                    CoroutineLauncher.launch(secondary as CoroutineScope, null, null, ConnectionModesLoader(n, offset, null, 3), 3)
                } else {
                    animatable.snapTo(it)
                }
            }
            15 -> {
                val evt = it as InteractionEvent
                val n = primary as CoroutineRefHolder
                // count holds presses started minus presses released; for example, one PressStart
                // followed by one InteractionRelease returns it to 0 and clears isPressed.
                if (evt is PressStart) {
                    n.count++
                } else if (evt is InteractionRelease2) {
                    n.count--
                } else if (evt is InteractionRelease) {
                    n.count--
                }
                val hasInteraction = n.count > 0
                val o = secondary as NodeState
                // The layout is invalidated only when isPressed actually changes.
                if (o.isPressed != hasInteraction) {
                    o.isPressed = hasInteraction
                    ComposeUtils3.requireLayoutNode(o).invalidate()
                }
            }
            16 -> {
                val params = it as RefreshParams
                val n = primary as SettingsActionHandler
                val res = secondary as Resources
                // The message is sent first, any login error is tracked next, and onFinished is
                // invoked last whether or not there was an error.
                n.onMessage.invoke(StringResources.buildMessage(params, SettingsActionLambda(n, 2), res))
                params.error?.let { error ->
                    CommonUtils.trackLoginError(error, "settings")
                }
                n.onFinished.invoke()
            }
            else -> {
                // Every kind without its own branch lands here, including negative bytes and
                // values above 16.
                val result = it as ActionResult
                (primary as ResultCallback5).onResult(secondary as Source, result)
            }
        }
    }
}
