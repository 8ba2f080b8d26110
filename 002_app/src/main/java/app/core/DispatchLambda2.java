/*
 * Adapts ten unrelated callbacks to one Function1 by storing four captured objects and a kind
 * byte, then branching on that byte inside invoke. Each branch casts the shared capture slots and
 * the argument to its own types. The branches update animation and scroll state, selection state,
 * search results and navigation, or react to a login activity result. Most branches return the
 * shared SentinelMarker instance. Kinds 1 and 5 return freshly built objects, and kind 7 returns
 * null when a value matches no branch.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda2 implements Function1{
	/**
	 * Generic capture slots whose meaning depends on kind; invoke casts them per branch, so
	 * pairing a kind with objects of other types fails with ClassCastException only when invoke
	 * runs.
	 */
	public final Object thirdCapture;
	public final Object firstCapture;
	public final Object secondCapture;
	/**
	 * Values 0 to 8 have their own case; any other value, including the 9 set by the login
	 * constructor, runs the default branch.
	 */
	public final byte kind;
	public final Object fourthCapture;

	/**
	 * General constructor; the caller must supply objects in exactly the slot order the chosen
	 * kind's branch casts them to.
	 */
	public DispatchLambda2(Object first, Object second, Object third, Object fourth, byte kind) {
		this.kind = kind;
		this.firstCapture = first;
		this.secondCapture = second;
		this.thirdCapture = third;
		this.fourthCapture = fourth;
	}

	/**
	 * Fixes kind 3; onAction goes into the third slot and anchor into the first, matching the
	 * casts in case 3 rather than the parameter order.
	 */
	public DispatchLambda2(Function1 onAction, TopRight anchor, Function1 onSelect, Subspace subspace) {
		this.kind = 3;
		this.thirdCapture = onAction;
		this.firstCapture = anchor;
		this.secondCapture = onSelect;
		this.fourthCapture = subspace;
	}

	/**
	 * Fixes kind 9, handled by the default branch, which reads slot two as the Context, slot three
	 * as the dialog callback and slot four as the error callback.
	 */
	public DispatchLambda2(Function0 onSuccess, Function1 showDialog, Context context, Function1 showError) {
		this.kind = 9;
		this.firstCapture = onSuccess;
		this.thirdCapture = showDialog;
		this.secondCapture = context;
		this.fourthCapture = showError;
	}

	@Override
	public final Object invoke(Object p) {
		SentinelMarker finalResult = SentinelMarker.INSTANCE;

		Object fourth_local = this.fourthCapture;
		Object third_local = this.thirdCapture;
		Object second_local = this.secondCapture;
		Object first_local = this.firstCapture;
		byte type = this.kind;
		switch (type) {

			// Applies the animation state to the scope, then transforms the scope's current value;
			// only a changed value is written back and ends the scope.
			case 0: {
				ApplicationsProviderImpl animateState = (ApplicationsProviderImpl)first_local;
				MiddlewarePanel c = (MiddlewarePanel)second_local;
				Function1 v = (Function1)third_local;
				WebViewWrapperHolder changedRef = (WebViewWrapperHolder)fourth_local;

				QuantitySelectorState scope = (QuantitySelectorState)p;

				UiUtils4.applyAnimationState(scope, animateState.state);
				ValueCell current = scope.valueState;
				Object duplicateValue = animateState.transform(current.getValue());
				// If the transformed value equals the current one, v still runs but the scope is
				// not dismissed and changedRef.changed is left as it was.
				if (!ObjectUtils.areEqual(duplicateValue, current.getValue())) {
					animateState.state.mutable.setValue(duplicateValue);
					// The new value is written to both the animation state and the panel so the
					// two stay in step before the callback sees them.
					c.valueState.setValue(duplicateValue);
					if (v != null)
						v.invoke(animateState);
					scope.dismiss();
					changedRef.changed = true;
				} else 
				if (v != null)
					v.invoke(animateState);
				return finalResult;
			}

			case 1: {
				InfiniteTransitionState transitionState = (InfiniteTransitionState)first_local;
				TextScrambler scrambler = (TextScrambler)second_local;
				ObservedTarget target = (ObservedTarget)third_local;
				NameCleaner cleaner = (NameCleaner)fourth_local;

				EffectScope scope = (EffectScope)p;

				// Nothing is registered until the transition state is ready, but a DataRefresher
				// is returned either way.
				if (transitionState.ready()) {
					IntCollection i0 = transitionState.dtAxis;
					DocumentSynthesizer i1 = transitionState.auxPreview;
					DocumentSynthesizer i2 = transitionState.integrator;

					// The holder is handed to the binding while still empty and is filled only
					// after the observer exists, since building the observer needs the adapter
					// after registration.
					InvalidAssignment holder = new InvalidAssignment();
					ObserverBinding binding = new ObserverBinding(i0, i1, holder, (byte)9);

					TemplateAdapter adapter = scrambler.registry;
					adapter.register(target, cleaner, binding, i2);
					RegisteredObserver observer = new RegisteredObserver(scrambler, adapter);
					scrambler.def.set(observer);
					holder.value = observer;
					transitionState.pair = observer;
				}

				return new DataRefresher((byte)2);
			}

			// Ignores the toggle while the table state is true; otherwise a check selects th and
			// clears pending, and an uncheck marks th pending only if th is the current selection.
			case 2: {
				SelectableItem th = (SelectableItem)first_local;
				ReadableState table = (WritableState)second_local;
				WritableState selected = (WritableState)third_local;
				WritableState pending = (WritableState)fourth_local;
				boolean checked = (Boolean)p;

				if (!(Boolean)table.getValue()) {
					if (checked) {
						selected.setValue(th);
						pending.setValue(null);
					} else if ((SelectableItem)selected.getValue() == th) {
						pending.setValue(th);
					}
				}
				return finalResult;
			}

			// Bundles the anchor, the select callback, the row and the incoming payload into one
			// snapshot of kind 8 and passes it to the action callback.
			case 3: {
				Function1 cp = (Function1)third_local;
				TopRight anchor = (TopRight)first_local;
				Function1 nb = (Function1)second_local;
				Subspace tableRow = (Subspace)fourth_local;
				ActionPayload payload = (ActionPayload)p;
				cp.invoke(new MetricsSnapshot(anchor, nb, tableRow, payload, (byte)8));
				return finalResult;
			}

			case 4: {
				ReadableState textCell = (WritableState)first_local;
				OriginSpec origin = (OriginSpec)second_local;
				MessageChain messageChain = (MessageChain)third_local;
				ExecutorManager scopeOwner = (ExecutorManager)fourth_local;
				// The argument is the frame time; a play-time state, when present, overrides it as
				// the clock used below.
				long frameTimeNanos = (Long)p;

				ReadableState playTimeState = (ReadableState)textCell.getValue();
				long playTime = (playTimeState != null) ? ((Number)playTimeState.getValue()).longValue() : frameTimeNanos;
				// Long.MIN_VALUE in presence means no frame has been processed yet, which forces
				// the restart branch below.
				long start = origin.presence;
				ItemList animations = origin.toggles;
				int i = 0;
				// restart all animations on the first frame or when the duration scale changed
				if (start == Long.MIN_VALUE || messageChain.value != UiUtils4.combineDefaults(scopeOwner.getCoroutineContext())) {
					origin.presence = frameTimeNanos;
					Object[] elements = animations.elements;
					int size = animations.size;
					for (int j = 0; j < size; j++) {
						((AnimatedFloatState)elements[j]).alarm = true;
					}
					messageChain.value = UiUtils4.combineDefaults(scopeOwner.getCoroutineContext());
				}
				float scale = messageChain.value;
				// A scale of zero skips timing entirely and leaves origin.running unchanged.
				if (scale == 0.0F) {
					// animations are disabled: jump to the target values
					Object[] elements = animations.elements;
					int size = animations.size;
					for (; i < size; i++) {
						AnimatedFloatState animation = (AnimatedFloatState)elements[i];
						Object target = animation.fresh.probe;
						animation.slowQueue.setValue(target);
						animation.alarm = true;
					}
				} else {
					// Elapsed time is stretched by the scale; for example playTime 2,000,000,
					// presence 1,000,000 and scale 0.5 give dts 2,000,000.
					long dts = (long)((playTime - origin.presence) / scale);
					Object[] elements = animations.elements;
					int size = animations.size;
					boolean allFinished = true;
					for (int j = 0; j < size; j++) {
						AnimatedFloatState animationState = (AnimatedFloatState)elements[j];
						boolean finished = animationState.finished;
						if (!finished) {
							animationState.runState.active.setValue(Boolean.FALSE);
							// A flagged animation rebases its start to the current dts, so its own
							// play time begins at zero on this frame.
							if (animationState.alarm) {
								animationState.alarm = false;
								animationState.position = dts;
							}
							long playTimeNanos = dts - animationState.position;
							Object animatedValue = animationState.fresh.getRunner(playTimeNanos);
							animationState.slowQueue.setValue(animatedValue);
							finished = animationState.fresh.isFinishedAt(playTimeNanos);
							animationState.finished = finished;
						}
						// Animations that finished on earlier frames still count, so allFinished
						// stays true only when every entry is finished.
						if (!finished)
							allFinished = false;
					}
					// Running is true while at least one animation still has time left.
					origin.running.setValue(!allFinished);
				}
				return finalResult;
			}
			// Stores a new record holding the next route, controller and options, with its flag
			// set, on the route host, then returns a record of kind 11 wrapping that host.
			case 5: {
				RouteHost route = (RouteHost)first_local;
				RouteEntry nextRoute = (RouteEntry)second_local;
				RouteController controller = (RouteController)third_local;
				RouteOptions options = (RouteOptions)fourth_local;
				EffectScope scope = (EffectScope)p;

				io.sentry.z7 fd = new io.sentry.z7();
				fd.b = nextRoute;
				fd.c = controller;
				fd.d = options;
				fd.a = true;
				route.metrics = fd;

				return new GenerationRecord(route, (byte)11);
			}

			case 6: {
				MessageChain cp = (MessageChain)first_local;
				DividerMeasurePolicy tl = (DividerMeasurePolicy)second_local;
				ChatMessageItem off = (ChatMessageItem)third_local;
				ScrollPredicate shouldStop = (ScrollPredicate)fourth_local;

				QuantitySelectorState scope = (QuantitySelectorState)p;
				// Example: scope value 30 and cp.value 10 give delta 20; if runScroll consumes all
				// 20, cp.value becomes 30, but if it consumes only 15 the scope is dismissed and
				// cp.value stays 10.
				float delta = ((Number)scope.valueState.getValue()).floatValue() - cp.value;
				if (!FloatUtils.isNearZero(delta)) {
					float consumed = tl.runScroll(off, delta);
					if (!FloatUtils.isNearZero(delta - consumed)) {
						scope.dismiss();
						return finalResult;
					} 
					// The requested delta, not the consumed amount, is added, which is the same
					// only because the check above passed.
					cp.value += delta;
				} 
				// The stop predicate is checked even when delta was near zero, so a scroll can end
				// without moving.
				if ((Boolean)shouldStop.invoke(cp.value))
					scope.dismiss();
				return finalResult;
			}

			case 7: {
				SearchListAction value = (SearchListAction)first_local;
				DeviceSessionViewModel source = (DeviceSessionViewModel)second_local;
				DeviceContainer optionIdOverride = (DeviceContainer)third_local;
				DocumentRefBO sortOrder = (DocumentRefBO)fourth_local;
				SearchResult result = (SearchResult)p;

				// Local actions track an event, close the search and update the view model;
				// callback actions only forward a snapshot.
				if (value instanceof LocalSearchAction) {
					SearchEvent event = null;
					// Ordinal 6 records no event but still selects the result; ordinals past 6
					// return null without side effects.
					switch (result.type.ordinal()) {
						case 0:
							event = SearchEvent.OnContactResultSelected;
							break;
						case 1:
						case 2:
							event = SearchEvent.OnDeviceResultSelected;
							break;
						case 3:
							event = SearchEvent.OnRecentResultSelected;
							break;
						case 4:
						case 5:
							event = SearchEvent.OnGroupResultSelected;
							break;
						case 6:
							break;
						default:
							ErrorUtils.noWhenBranchMatched();
							return null;
					}
					if (event != null) {
						EventTracker.track(event);
					}
					// Navigation is closed before the selection is stored and the UI state is
					// changed.
					SearchNavigation.close(optionIdOverride, sortOrder);
					source.selectedResult = result;
					kotlinx.coroutines.flow.MutableStateFlow uiState = source.uiState;
					Object expected;
					SearchUiState state;
					// retry until the state update is applied atomically
					do {
						expected = uiState.getValue();
						state = (SearchUiState)expected;
					} while (!uiState.compareAndSet(expected,
							SearchUiState.copy(state, null, null, result, DeviceSessionViewModel.selectionLabel(result), null, null, null, null, null, null, null, false,
							null, false, false, false, null, null, false, 2097139)));
					// Details are requested only after the new state with the selected result and
					// its label is in place.
					source.loadDetails(result.id);
				} else {
					// Any action type other than the two handled here returns null.
					if (!(value instanceof CallbackSearchAction)) {
						ErrorUtils.noWhenBranchMatched();
						return null;
					}
					((CallbackSearchAction)value).callback.invoke(new MetricsSnapshot(result, value, optionIdOverride, sortOrder, (byte)13));
				}
				return finalResult;
			}

			case 8: {
				Function0 beforeClose = (Function0)first_local;
				Function0 shouldClose = (Function0)second_local;
				ClientConnection connection = (ClientConnection)third_local;
				ArchiveTransferStateListener listener = (ArchiveTransferStateListener)fourth_local;

				SessionHandle handle = (SessionHandle)p;
				// beforeClose always runs first; the handle closes when shouldClose is null or
				// returns true, and performUpdate runs in both cases.
				beforeClose.invoke();
				if (shouldClose != null ? ((Boolean)shouldClose.invoke()).booleanValue() : true)
					handle.close();
				connection.performUpdate(listener);
				return finalResult;
			}
			default: {
				Function0 cp = (Function0)first_local;
				Context c = (Context)second_local;
				Function1 hm = (Function1)third_local;
				Function1 tl = (Function1)fourth_local;

				LoginActivityResult iciResult = (LoginActivityResult)p;

				// Only a result code of -1, the Android RESULT_OK value, is examined; other codes,
				// a missing intent or a missing extra do nothing.
				if (iciResult.resultCode == -1) {
					Intent iciIntent = iciResult.data;
					String iciData = (iciIntent != null) ? iciIntent.getStringExtra("LOGIN_RESULT_KEY") : null;
					if (iciData != null) {
						String loginResult = iciData;
						// Device-limit and no-browser outcomes open a dialog through hm, failed
						// sign-ins post an error slot through tl, and success logs and calls cp.
						switch (loginResult) {
							case "LOGIN_ACCOUNT_DEVICE_LIMIT_EXCEEDED_ERROR":
								// The dialog title is checked for null while the message is passed
								// as returned.
								hm.invoke(new DialogRequest(
										Objects.requireNonNull(c.getString(R.string.install_limit_dialog_title)),
										c.getString(R.string.install_limit_dialog_message),
										DialogType.ACCOUNT_DEVICE_LIMIT_EXCEEDED_ERROR));
								break;
							case "LOGIN_GENERIC_ERROR":
								tl.invoke(new Slot(
										new MessageText(Objects.requireNonNull(c.getString(R.string.sign_in_generic_error))),
										Severity.ERROR,
										SettingsItem.LOGIN_GENERIC_ERROR, 4));
								break;
							case "LOGIN_TIMEOUT":
								tl.invoke(new Slot(
										new MessageText(Objects.requireNonNull(c.getString(R.string.sign_in_timeout_error))),
										Severity.ERROR,
										SettingsItem.LOGIN_TIMEOUT, 4));
								break;
							case "LOGIN_NO_BROWSER":
								hm.invoke(new DialogRequest(
										Objects.requireNonNull(c.getString(R.string.no_browser_dialog_title)),
										c.getString(R.string.no_browser_dialog_message),
										DialogType.NO_BROWSER));
								break;
							case "LOGIN_SUCCESSFUL":
								Logger3.log("WebLoginLauncher", "Login result: LOGIN_SUCCESSFUL");
								cp.invoke();
								break;
							case "LOGIN_WRONG_EMAIL_OR_PASSWORD_ERROR":
								tl.invoke(new Slot(
										new MessageText(Objects.requireNonNull(c.getString(R.string.sign_in_incorrect_credentials_error))),
										Severity.ERROR,
										SettingsItem.LOGIN_WRONG_EMAIL_OR_PASSWORD_ERROR, 4));
								break;
							case "LOGIN_ACTIVATION_EXPIRED_ERROR":
								tl.invoke(new Slot(
										new MessageText(Objects.requireNonNull(c.getString(R.string.sign_in_expired_activation_error))),
										Severity.ERROR,
										SettingsItem.LOGIN_ACTIVATION_EXPIRED_ERROR, 4));
								break;
							// Unrecognized result strings are ignored without logging or
							// callbacks.
							default:
								break;
						}
					}
				}
				return finalResult;
			}
		}
	}
}
