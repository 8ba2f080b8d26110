// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.viewModelScope
import com.ixnevan.apidefinitions.account.models.Account
import com.ixnevan.apidefinitions.rolloutconfigurations.models.RolloutConfiguration
import com.ixnevan.apidefinitions.supportsessions.models.SupportSession
import com.ixnevan.teamviewer.market.mobile.R
import java.time.Instant
import java.time.ZoneId
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Holds many suspend lambda bodies in one class, with lambdaId choosing the body; each body has a
 * single suspension point, and the resumed flag records whether that point has already been
 * passed.
 */
class SessionSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
	/**
	 * Selects which lambda body [create] copies and [invokeSuspend] runs.
	 */
	val lambdaId: Byte
	/**
	 * Holds either the receiver captured at construction or, for ids 10, 11, 13, 18, 19 and 29,
	 * the value given to create. Bodies 22, 23 and 25 also use it to keep a value across their
	 * suspension.
	 */
	var receiver: Any? = null
	/**
	 * This is the captured value each body casts to its own expected type; a wrong type for the
	 * chosen lambdaId fails with ClassCastException when the body runs.
	 */
	val argument: Any?
	var resumed: Boolean = false

	/** For lambdas whose receiver is set afterwards or not used.  */
	constructor(argument: Any?, completion: Continuation<Any?>?, lambdaId: Byte) : super(2, completion) {
		this.lambdaId = lambdaId
		this.argument = argument
	}

	/** For lambdas with a captured receiver.  */
	constructor(receiver: Any?, argument: Any?, completion: Continuation<Any?>?, lambdaId: Byte) : super(2, completion) {
		this.lambdaId = lambdaId
		this.receiver = receiver
		this.argument = argument
	}

	/**
	 * Returns a fresh copy bound to the new completion, so each invocation gets its own resumed
	 * flag. Ids 10, 11, 13, 18, 19, 21 and the else branch take the receiver from obj instead of
	 * copying this one's receiver.
	 */
	override fun create(obj: Any?, completion: Continuation<*>): Continuation<Unit> {
		// The completion is only stored by the new instance, never invoked here, so the unchecked
		// cast does not fail at this point.
		val fs = completion as Continuation<Any?>
		val i = lambdaId.toInt()
		val lambda = when (i) {
			0 -> SessionSuspendLambda(receiver, argument, fs, 0)
			1 -> SessionSuspendLambda(receiver, argument, fs, 1)
			2 -> SessionSuspendLambda(receiver, argument, fs, 2)
			3 -> SessionSuspendLambda(receiver, argument, fs, 3)
			4 -> SessionSuspendLambda(receiver, argument, fs, 4)
			5 -> SessionSuspendLambda(receiver, argument, fs, 5)
			6 -> SessionSuspendLambda(receiver, argument, fs, 6)
			7 -> SessionSuspendLambda(receiver, argument, fs, 7)
			8 -> SessionSuspendLambda(receiver, argument, fs, 8)
			9 -> SessionSuspendLambda(receiver, argument, fs, 9)
			// The else branch catches every id not listed, including negative ones, and always
			// builds id 29. For example, lambdaId 40 produces a copy whose id is 29.
			10 -> SessionSuspendLambda(argument, fs, 10).also {
				it.receiver = obj
			}
			11 -> SessionSuspendLambda(argument, fs, 11).also {
				it.receiver = obj
			}
			12 -> SessionSuspendLambda(receiver, argument, fs, 12)
			13 -> SessionSuspendLambda(argument, fs, 13).also {
				it.receiver = obj
			}
			14 -> SessionSuspendLambda(receiver, argument, fs, 14)
			15 -> SessionSuspendLambda(receiver, argument, fs, 15)
			16 -> SessionSuspendLambda(receiver, argument, fs, 16)
			17 -> SessionSuspendLambda(receiver, argument, fs, 17)
			18 -> SessionSuspendLambda(argument, fs, 18).also { it.receiver = obj }
			19 -> SessionSuspendLambda(argument, fs, 19).also { it.receiver = obj }
			20 -> SessionSuspendLambda(receiver, argument, fs, 20)
			21 -> SessionSuspendLambda(argument, fs, 21).also {
				it.receiver = obj
			}
			// Ids 22, 23 and 25 start with no receiver because their bodies fill it in themselves
			// before suspending.
			22 -> SessionSuspendLambda(argument, fs, 22)
			23 -> SessionSuspendLambda(argument, fs, 23)
			24 -> SessionSuspendLambda(receiver, argument, fs, 24)
			25 -> SessionSuspendLambda(argument, fs, 25)
			26 -> SessionSuspendLambda(receiver, argument, fs, 26)
			27 -> SessionSuspendLambda(receiver, argument, fs, 27)
			28 -> SessionSuspendLambda(receiver, argument, fs, 28)
			else -> SessionSuspendLambda(argument, fs, 29).also { it.receiver = obj }
		}
		return lambda as Continuation<Unit>
	}

	override fun invoke(obj: Any?, obj1: Any?): Any? {
		// Runs the first step of a fresh copy at once, so this instance's own resumed flag is
		// never changed by invoke.
		val result = (create(obj, obj1 as Continuation<*>) as SessionSuspendLambda).invokeSuspend(Result.success(Unit))
		return when (lambdaId.toInt()) {
			// These bodies never complete normally.
			2, 3, 5, 10, 12, 15, 21 -> COROUTINE_SUSPENDED
			else -> result
		}
	}

	/**
	 * Runs [block] with this lambda as its continuation, returning either the
	 * block's result or [COROUTINE_SUSPENDED].
	 */
	private fun runSuspending(block: suspend () -> Any?): Any? =
		block.startCoroutineUninterceptedOrReturn(this)

	@Suppress("IMPLICIT_CAST_TO_ANY")
	override fun invokeSuspend(obj: Result<Any?>): Any? {
		// On a resume, obj carries the result of the awaited call. Each branch calls getOrThrow
		// first, so a failure in that call is rethrown from the body instead of being handled.
		when (lambdaId.toInt()) {
			// Hands the request to the handler and returns Unit either directly or after the
			// handler resumes this continuation.
			0 -> {
				obj.getOrThrow()
				if (!resumed) {
					val handler = receiver as ActionHandler
					val request = argument as ActionRequest
					resumed = true
					if (runSuspending { handler.handleRequest(request) } === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				return Unit
			}
			1 -> {
				obj.getOrThrow()
				if (!resumed) {
					val handler = receiver as ActionHandler
					val update = argument as ActionUpdate
					resumed = true
					if (runSuspending { handler.handleUpdate(update) } === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				return Unit
			}
			// A StateFlow collection never returns normally, so reaching this branch again after
			// resuming is treated as impossible. The first step always reports
			// COROUTINE_SUSPENDED, even if collect returned at once.
			2 -> {
				obj.getOrThrow()
				if (resumed) {
					throw KotlinNothingValueException()
				}
				val flow = receiver as StateFlow<Any?>
				val collector = ObserverCollector(argument as StateObserver, 1)
				resumed = true
				runSuspending { flow.collect(collector) }
				return COROUTINE_SUSPENDED
			}
			3 -> {
				obj.getOrThrow()
				if (!resumed) {
					val flow = receiver as Flow<Any?>
					val collector = ObserverCollector(argument as StateObserver, 2)
					resumed = true
					if (runSuspending { flow.collect(collector) } === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				// Reached either on resume or when collect returned without suspending; both cases
				// end in an exception because this collection is not expected to finish.
				throw KotlinNothingValueException()
			}
			4 -> {
				obj.getOrThrow()
				if (!resumed) {
					val state = receiver as ObservedState
					// Builds the flow from StateReader over the observed state and hands each
					// value to the sink through SinkCollector.
					val flow = rb0.r(f37.t(StateReader(state, 0)))
					val collector = SinkCollector(argument as StateSink, 0)
					resumed = true
					if (runSuspending { flow.collect(collector) } === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				return Unit
			}
			5 -> {
				obj.getOrThrow()
				if (!resumed) {
					val host = receiver as EventHost
					val bus = host.eventBus
					// Each event from the host's bus is passed to HostEventCollector along with
					// the Context taken from argument.
					val collector = HostEventCollector(host, argument as Context, 0)
					resumed = true
					if (runSuspending { bus.events.collect(collector) } === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				throw KotlinNothingValueException()
			}
			6 -> {
				obj.getOrThrow()
				if (!resumed) {
					// Sends one UiEvent through the source's uiEvents channel-like object; ids 6
					// and 7 differ only in the type the receiver is cast to.
					val events = (receiver as UiEventSource).uiEvents
					val event = argument as UiEvent
					resumed = true
					if (runSuspending { events.c(event) } === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				return Unit
			}
			7 -> {
				obj.getOrThrow()
				if (!resumed) {
					val events = (receiver as ViewModelHolder).uiEvents
					val event = argument as UiEvent
					resumed = true
					if (runSuspending { events.c(event) } === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				return Unit
			}
			8 -> {
				// This list is both passed to resolveBookOrder and written into uiState as books,
				// so the stored books and the order always come from the same call.
				val book = argument as List<*>
				val viewModelHolder = receiver as ViewModelHolder
				obj.getOrThrow()
				val obj1: Any?
				if (resumed) {
					obj1 = obj.getOrThrow()
				} else {
					resumed = true
					obj1 = runSuspending { viewModelHolder.resolveBookOrder(book) }
					if (obj1 === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				val ls1 = obj1 as List<*>
				// The books and their order are written in one update, so observers never see a
				// new order paired with old books.
				viewModelHolder.uiState.update { it.copy(books = book, bookOrder = ls1) }
				// A follow-up ViewModelSuspendLambda with id 3 runs on the dispatcher only when
				// the resolved order is empty and both the rollout configuration and the account
				// are non-null. If either one is null, nothing is launched.
				if (ls1.isEmpty()) {
					val rc: RolloutConfiguration? = viewModelHolder.rolloutConfiguration
					if (rc != null) {
						val ac: Account? = viewModelHolder.account
						if (ac != null) {
							viewModelHolder.viewModelScope.launch(
								viewModelHolder.dispatcher,
								block = ViewModelSuspendLambda(viewModelHolder, ac, rc, null, 3) as suspend CoroutineScope.() -> Unit,
							)
						}
					}
				}
				return Unit
			}
			9 -> {
				val viewModelHolder1 = receiver as ViewModelHolder
				obj.getOrThrow()
				val obj2: Any?
				if (resumed) {
					obj2 = obj.getOrThrow()
				} else {
					val bk = argument as String
					resumed = true
					obj2 = runSuspending { viewModelHolder1.downloadDemoBook(bk) }
					if (obj2 === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				// Whatever the download call returns becomes the downloadingDemoBook flag; a true
				// result sets the flag and a false result clears it.
				val it1 = obj2 as Boolean
				viewModelHolder1.screenState.update { it.copy(downloadingDemoBook = it1) }
				return Unit
			}
			10 -> {
				obj.getOrThrow()
				if (!resumed) {
					val scope = receiver as in3
					val owner = argument as xj
					resumed = true
					val started = runSuspending {
						// The cancellable wait is never resumed in this block, so this step only
						// ends through cancellation. Before it suspends, it starts the delegate
						// and stores a new vz7 session in service.b.
						suspendCancellableCoroutine<Nothing> { continuation ->
							val service = owner.n
							val delegate = service.a
							delegate.c()
							val session = vz7(service, delegate)
							service.b.set(session)
							// The cancellation handler gets both the scope and the owner, so
							// whatever it does can reach the stored session.
							continuation.invokeOnCancellation(x2(scope, owner, 2))
						}
					}
					if (started === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				throw KotlinNothingValueException()
			}
			11 -> {
				val scope = receiver as CoroutineScope
				obj.getOrThrow()
				// When resuming after a frame callback, the position check runs before the loop
				// waits for the next frame.
				if (resumed) {
					val layout = argument as vt5
					val location = layout.O
					if (layout.isAttachedToWindow) {
						// getLocationOnScreen overwrites layout.O in place, so the old coordinates
						// must be copied out first. For example, with old (100, 200) and new (100,
						// 240), layout.o() is called.
						val prevX = location[0]
						val prevY = location[1]
						layout.y.getLocationOnScreen(location)
						if (prevX != location[0] || prevY != location[1]) {
							layout.o()
						}
					}
				}
				// Runs once per awaited frame until the scope is no longer active. A detached
				// layout skips the comparison and leaves the stored location unchanged.
				while (true) {
					if (!scope.isActive) {
						return Unit
					}
					val onFrame = t2(22)
					resumed = true
					if (context[z56.z] != null) {
						io.sentry.h2.f()
						return null
					}
					if (runSuspending { oq1.H(context).a(onFrame) } === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
					val layout = argument as vt5
					val location = layout.O
					if (!layout.isAttachedToWindow) {
						continue
					}
					val prevX = location[0]
					val prevY = location[1]
					layout.y.getLocationOnScreen(location)
					if (prevX == location[0] && prevY == location[1]) {
						continue
					}
					layout.o()
				}
			}
			12 -> {
				obj.getOrThrow()
				// Like id 2, this collection is never expected to return, so a resume is treated
				// as an impossible state.
				if (resumed) {
					throw KotlinNothingValueException()
				}
				val stream = receiver as y88
				val target = argument as em0
				val collector = ll(target)
				resumed = true
				runSuspending { stream.b(collector) }
				return COROUTINE_SUSPENDED
			}
			13 -> {
				obj.getOrThrow()
				if (!resumed) {
					val scope = receiver as ProducerScope<Any?>
					val controller = argument as w30
					val listener = v30(controller, scope)
					val tracker = controller.a
					// Registration and the first-listener setup share the tracker's lock. This
					// means only the call that brings the listener count to one reads the initial
					// state and calls tracker.c().
					synchronized(tracker.c) {
						// A listener that is already registered adds nothing, so no initial state
						// is sent for it.
						if (tracker.d.add(listener)) {
							if (tracker.d.size == 1) {
								tracker.e = tracker.a()
								ej4.f().c(p91.a, tracker.javaClass.simpleName + ": initial state = " + tracker.e)
								tracker.c()
							}
							// The initial value sent to the producer is ba1 built from
							// controller.c() when controller.d accepts the current state, and
							// aa1.a otherwise.
							val state = if (controller.d(tracker.e)) ba1(controller.c()) else aa1.a
							scope.trySend(state)
						}
					}
					val watcher = NetworkValidatorWatcher(argument as w30, listener, 8)
					resumed = true
					// The producer stays open until it is closed, and then the watcher built from
					// the controller and listener is run as the close block.
					if (runSuspending { scope.awaitClose(watcher) } === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				return Unit
			}
			14 -> {
				obj.getOrThrow()
				if (!resumed) {
					val flow = (receiver as ChannelHolder).channel.receiveAsFlow()
					val collector = SinkCollector(argument as StateSink, 1)
					resumed = true
					if (runSuspending { flow.collect(collector) } === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				return Unit
			}
			15 -> {
				obj.getOrThrow()
				if (!resumed) {
					val bus = receiver as EventBus
					val collector = ChannelEventCollector(argument as ChannelHolder, 2)
					resumed = true
					if (runSuspending { bus.events.collect(collector) } === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				throw KotlinNothingValueException()
			}
			16 -> {
				obj.getOrThrow()
				if (!resumed) {
					val source = receiver as RelaySource
					// The target is wrapped in RelayCallback before being passed to be8.q; id 17
					// passes its target directly.
					val callback = RelayCallback(argument as RelayTarget, 15)
					resumed = true
					if (runSuspending { be8.q(source, callback) } === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				return Unit
			}
			17 -> {
				obj.getOrThrow()
				if (!resumed) {
					val source = receiver as ActionSource
					val target = argument as ActionTarget
					resumed = true
					if (runSuspending { be8.q(source, target) } === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				return Unit
			}
			18 -> {
				obj.getOrThrow()
				if (!resumed) {
					val scope = receiver as ProducerScope<Any?>
					val flow = argument as jo0
					// The receiver is cleared before the call starts and is not read again on
					// resume; ids 18 and 19 both just return Unit once the call completes.
					receiver = null
					resumed = true
					if (runSuspending { flow.h(scope) } === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				return Unit
			}
			19 -> {
				obj.getOrThrow()
				if (!resumed) {
					val collector = receiver as FlowCollector<Any?>
					val flow = argument as lo0
					receiver = null
					resumed = true
					if (runSuspending { flow.l(collector) } === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				return Unit
			}
			20 -> {
				obj.getOrThrow()
				if (!resumed) {
					val flow = receiver as Flow<Any?>
					val collector = argument as FlowCollector<Any?>
					resumed = true
					if (runSuspending { flow.collect(collector) } === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				return Unit
			}
			21 -> {
				val state = receiver as dy5
				obj.getOrThrow()
				// Publishes the current time, then waits until the next local midnight.
				while (true) {
					val currentTimeMillis = System.currentTimeMillis()
					state.value = currentTimeMillis
					// The wait is measured from the value stored in state.m, not from
					// currentTimeMillis. For example, if m holds 22:30 local time in the zone, the
					// wait until the next midnight is 5,400,000 ms.
					val longValue = (state.m.value as Number).toLong()
					val zone = argument as ZoneId
					val toEpochMilli = Instant.ofEpochMilli(longValue).atZone(zone).toLocalDate().plusDays(1L)
						.atStartOfDay(zone).toInstant().toEpochMilli()
					val wait = (toEpochMilli - longValue).toDuration(DurationUnit.MILLISECONDS)
					// The state is written back into receiver before each delay, so the loop
					// continues with the same holder after resuming.
					receiver = state
					resumed = true
					if (runSuspending { delay(wait) } === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
			}
			22 -> {
				val chatTabViewModel = argument as ChatTabViewModel
				obj.getOrThrow()
				val obj3: Any?
				if (resumed) {
					obj3 = obj.getOrThrow()
				} else {
					// The loader runs on the view model's dispatcher through withContext. Its
					// result replaces chatState, and onStateLoaded is called only after that.
					val loader = StateHolderCollect(chatTabViewModel, null, 1) as suspend CoroutineScope.() -> Any?
					receiver = chatTabViewModel
					resumed = true
					obj3 = runSuspending { withContext(chatTabViewModel.dispatcher, loader) }
					if (obj3 === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				chatTabViewModel.chatState = obj3 as UiStateCopy
				chatTabViewModel.onStateLoaded()
				return Unit
			}
			23 -> {
				val backInstance = argument as y21
				obj.getOrThrow()
				val collected: Ref.BooleanRef
				if (resumed) {
					collected = receiver as Ref.BooleanRef
				} else {
					// When m() returns false, onBack is never called and the progress check below
					// is skipped.
					if (!backInstance.m()) {
						return Unit
					}
					collected = Ref.BooleanRef()
					val onBack = backInstance.d as Function2<Any?, Any?, Any?>
					// The progress flow shares the collected flag with x21. Because the flag is
					// kept in receiver, the same object can be checked after onBack resumes this
					// continuation.
					val progress = gs2(backInstance.e.consumeAsFlow(), x21(collected, null), 0)
					receiver = collected
					resumed = true
					// onBack is called with this instance as its continuation, so its result comes
					// back through invokeSuspend with resumed already set.
					if (onBack.invoke(progress, this) === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				// If onBack finishes without the progress flow setting the flag, the lambda fails
				// with this exception.
				if (!collected.element) {
					throw IllegalStateException("You must collect the progress flow")
				}
				return Unit
			}
			24 -> {
				val slide = receiver as SlideController
				obj.getOrThrow()
				if (!resumed) {
					val animator = slide.offsetAnimator
					resumed = true
					// Animates by the negative of the current offset, so the offset ends at zero.
					// For example, an offset of 120 gives animateBy(-120.0f).
					if (runSuspending { animator.animateBy(0.0f - animator.offset) } === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				// Hiding and running the Runnable happen only after the animation step returns,
				// including on resume.
				slide.visibility.visible.value = false
				(argument as Runnable).run()
				return Unit
			}
			25 -> {
				val connectViewModel1 = argument as ConnectViewModel
				obj.getOrThrow()
				val obj4: Any?
				if (resumed) {
					obj4 = obj.getOrThrow()
				} else {
					receiver = connectViewModel1
					resumed = true
					obj4 = runSuspending { connectViewModel1.loadSessions() }
					if (obj4 === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				val sessions = obj4 as List<SupportSession>
				val state = connectViewModel1.state
				state.update { it.copy(availableSessions = sessions) }
				// Matches on sessioncode against the currently selected session. If nothing is
				// selected, no session matches and the later branches decide.
				val session = sessions.firstOrNull {
					val selected = state.value.selectedSession
					selected != null && it.sessioncode == selected.sessioncode
				}
				when {
					session != null -> {
						connectViewModel1.selectSession(session)
					}
					// A stale active session is reset and deselected, and id 26 shows a removal
					// message using the name read before resetSession.
					state.value.isSessionActive -> {
						val qsName = state.value.selectedSession?.name
						connectViewModel1.resetSession()
						connectViewModel1.viewModelScope.launch(
							block = SessionSuspendLambda(connectViewModel1, qsName, null, 26) as suspend CoroutineScope.() -> Unit,
						)
						connectViewModel1.selectSession(null)
					}
					// When reconnecting with no matching session, the selection is left untouched
					// and only isQuickSupportInstalled is set.
					state.value.isReconnecting -> {
						state.update { it.copy(isQuickSupportInstalled = true) }
					}
					else -> {
						connectViewModel1.selectSession(null)
					}
				}
				// Loading is cleared after every branch, but only once loadSessions has succeeded;
				// a failure rethrown by getOrThrow skips it.
				connectViewModel1.setLoading(false)
				return Unit
			}
			26 -> {
				obj.getOrThrow()
				if (!resumed) {
					val connectViewModel2 = receiver as ConnectViewModel
					// The session name may be null here when no session was selected when id 25
					// read it.
					val refreshParams = RefreshParams(
						StringResWithArg(R.string.session_no_longer_exist, argument as String?),
						ErrorKind.ERROR,
						RemovalReason.SESSION_REMOVED,
					)
					resumed = true
					if (runSuspending { connectViewModel2.showMessage(refreshParams) } === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				return Unit
			}
			27 -> {
				// On resume, the result of the function call is returned as this lambda's own
				// result.
				if (resumed) {
					return obj.getOrThrow()
				}
				obj.getOrThrow()
				val function2 = receiver as Function2<Any?, Any?, Any?>
				resumed = true
				// The function gets this instance as its continuation, so a suspended call later
				// resumes into the branch above.
				return function2.invoke(argument, this)
			}
			28 -> {
				if (resumed) {
					return obj.getOrThrow()
				}
				obj.getOrThrow()
				val function22 = receiver as Function2<Any?, Any?, Any?>
				val tmGearLifecycleObserver = argument as TmGearLifecycleObserver
				// Unlike id 27, the value passed to the function is read from the observer when
				// this body starts, rather than passing the captured argument itself.
				val value = tmGearLifecycleObserver.value
				resumed = true
				return function22.invoke(value, this)
			}
			else -> {
				val cm2 = argument as ConnectivityHolder
				val cm: ConnectivityManager? = cm2.connectivityManager
				obj.getOrThrow()
				if (!resumed) {
					val vd = receiver as ProducerScope<Boolean>
					// Without a ConnectivityManager, the producer gets one false value and is
					// closed. No callback is registered, and Unit is returned without suspending.
					if (cm == null) {
						vd.trySend(false)
						vd.close(null)
					} else {
						// The callback is registered for requests that require both capabilities
						// added to the builder.
						val cb = NetworkAvailabilityCallback(vd)
						val builder = NetworkRequest.Builder()
						builder.addCapability(12)
						builder.addCapability(16)
						val req = builder.build()
						cm.registerNetworkCallback(req, cb)

						var connected = false
						val activeNetwork: Network? = cm.activeNetwork
						// The first value is true only when the active network reports both the
						// internet and validated capabilities; if it lacks either one, or there is
						// no network, false is sent.
						if (activeNetwork != null
							&& cm.getNetworkCapabilities(activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
						) {
							val activeNetwork1: Network? = cm.activeNetwork
							if (activeNetwork1 != null
								&& cm.getNetworkCapabilities(activeNetwork1)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
							) {
								connected = true
							}
						}
						vd.trySend(connected)

						// After close, the watcher built from the holder and the same callback
						// runs; the receiver is cleared before suspending.
						val watcher = NetworkValidatorWatcher(cm2, cb, 24)
						receiver = null
						resumed = true
						if (runSuspending { vd.awaitClose(watcher) } === COROUTINE_SUSPENDED) {
							return COROUTINE_SUSPENDED
						}
					}
				}
				return Unit
			}
		}
	}
}
