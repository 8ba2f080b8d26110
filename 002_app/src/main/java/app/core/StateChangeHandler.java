/*
 * Packs many unrelated one-argument callbacks into one class. The kind byte picks a branch of
 * invoke, and target holds the object that branch acts on, cast to the type the branch expects.
 * The argument's type also depends on the kind, so whoever creates a handler must pair kind,
 * target and argument correctly; a mismatch fails with ClassCastException. Branches return either
 * SentinelMarker.INSTANCE as a plain completion value or a computed result such as a view model, a
 * cleanup task, a string or a float.
 */
package app.core;

import androidx.compose.ui.SessionMutex;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IViewManagerViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.SessionData;
import com.ixnevan.remotecontrollib.manager.LockManager;
import com.ixnevan.remotecontrollib.swig.BiometricsStatisticsViewModelFactorySWIGJNI;
import com.ixnevan.remotecontrollib.swig.IBiometricsStatisticsViewModel;
import com.ixnevan.remotecontrollib.swig.IInAppPurchaseViewModel;
import com.ixnevan.remotecontrollib.swig.LicenseViewModel;
import com.ixnevan.remotecontrollib.swig.LoginState;
import com.ixnevan.remotecontrollib.swig.LogoutViewModel;
import com.ixnevan.remotecontrolviewlib.activity.MainActivity;
import com.ixnevan.remotecontrolviewlib.activity.PilotSessionActivity;
import com.ixnevan.remotecontrolviewlib.activity.QRCodeAssignmentActivity;
import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity;
import com.ixnevan.remotecontrolviewlib.fragment.session.PilotMarkerTextInputFieldView;
import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.settings.Settings;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

import app.core.ct5;
import app.core.et3;
import app.core.iv6;
import app.core.iy2;
import app.core.kg7;
import app.core.l20;
import app.core.lx2;
import app.core.mv6;
import app.core.ne7;
import app.core.p44;
import app.core.rv0;
import app.core.vc;

public final class StateChangeHandler
implements Function1 {
    /**
     * Selects the branch in invoke; values 0 to 28 each have their own case, and any other value
     * uses the Handler branch.
     */
    public final byte kind;
    public final Object target;

    public StateChangeHandler(Object object, byte b) {
        this.kind = b;
        this.target = object;
    }

    /**
     * Fixes kind to 11, so invoke unlocks this mutex; the owner argument is not stored.
     */
    public StateChangeHandler(SessionMutex kMutex, MutexOwner owner) {
        this.kind = (byte)11;
        this.target = kMutex;
    }

    @Override
    public final Object invoke(Object object) {
        byte b = this.kind;
        Object object3 = this.target;
        switch (b) {
            // Any kind without its own case passes the argument to the target's Handler.accept.
            default: {
                ((Handler)object3).accept((Event)object);
                return SentinelMarker.INSTANCE;
            }
            case 28: {
                ResumeController controller = (ResumeController)object3;
                Throwable error = (Throwable)object;
                // The effect job's throwable becomes the cause, so whoever sees the cancellation
                // can still reach the original failure.
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(error);
                // Holding controller.lock makes the job check and the state change one step for
                // other code that takes the same lock.
                synchronized (controller.lock) {
                    et3 job = controller.job;
                    // With a job still present, the state becomes ShuttingDown, the exception goes
                    // to job.j, the pending continuation is cleared and a PolymorphicLambda
                    // holding the controller and the original error is passed to job.n0. Without a
                    // job, the exception is kept as the error and the state goes straight to
                    // ShutDown.
                    if (job != null) {
                        ne7 stateFlow = controller.stateFlow;
                        RecomposerState state = RecomposerState.ShuttingDown;
                        stateFlow.getClass();
                        stateFlow.n((Object)null, state);
                        job.j(cancellationException);
                        controller.pendingContinuation = null;
                        job.n0(new PolymorphicLambda(controller, error, (byte)4));
                    } else {
                        controller.error = cancellationException;
                        ne7 stateFlow = controller.stateFlow;
                        RecomposerState state = RecomposerState.ShutDown;
                        stateFlow.getClass();
                        stateFlow.n((Object)null, state);
                    }
                }
                return SentinelMarker.INSTANCE;
            }
            case 27: {
                ((ValueConsumer)object3).consume(object);
                return SentinelMarker.INSTANCE;
            }
            case 26: {
                UiHolder holder = (UiHolder)object3;
                BindingCallback su = (BindingCallback)object;
                su.getClass();
                // The holder's value is turned into a border stroke and assigned to the callback;
                // getClass() above rejects a null callback.
                Semantics.assign(su, CertUtils.toBorderStroke(holder.value));
                return SentinelMarker.INSTANCE;
            }
            // Builds the account settings view model. The Sink argument is only null-checked;
            // every dependency comes from the holder, native factories or shared singletons.
            case 25: {
                ViewModelFactoryHolder holder = (ViewModelFactoryHolder)object3;
                ((Sink)object).getClass();
                LogoutViewModel logoutViewModel = SwigViewModels.createLogoutViewModel();
                LicenseViewModel licenseViewModel = SwigViewModels.createLicenseViewModel();
                SharedPreferences preferences = holder.preferences;
                Settings settings = holder.settings;
                LockManager lockManager = holder.lockManager;
                long handle = BiometricsStatisticsViewModelFactorySWIGJNI.BiometricsStatisticsViewModelFactory_GetBiometricsStatisticsViewModel();
                IBiometricsStatisticsViewModel biometricsModel = null;
                // A zero native handle leaves the biometrics model null, which getClass() then
                // rejects; a non-zero handle is wrapped with swigCMemOwn set, so the wrapper owns
                // the native object.
                if (handle != 0L) {
                    biometricsModel = new IBiometricsStatisticsViewModel();
                    biometricsModel.swigCMemOwn = true;
                    biometricsModel.nativePtr = handle;
                }
                biometricsModel.getClass();
                PurchaseRepository repository = PurchaseRepository.INSTANCE;
                IInAppPurchaseViewModel purchaseViewModel = InAppPurchaseViewModels.create();
                purchaseViewModel.getClass();
                EventHub eventHub = EventHub.Companion.getInstance();
                // The purchase controller combines the shared purchase repository, a new native
                // purchase view model and the global event hub.
                InAppPurchaseController purchaseController = new InAppPurchaseController(repository, purchaseViewModel, eventHub);
                SettingsDependency dependency = holder.settingsDependency;
                return new AccountSettingsViewModel(logoutViewModel, licenseViewModel, preferences, settings, lockManager, biometricsModel, purchaseController, dependency);
            }
            case 24: {
                RCClientActivity activity = (RCClientActivity)object3;
                ShortCutInfo shortCutInfo = (ShortCutInfo)object;
                int requestCode = RCClientActivity.requestCode;
                String string = shortCutInfo.accountName;
                long id = shortCutInfo.groupMemberId;
                boolean isConnectFromShortCut = shortCutInfo.isConnectFromShortCut;
                String string2 = shortCutInfo.managementIdV2;
                long n4 = shortCutInfo.dyngateId;
                // The shortcut launch needs the view factory; if ObjectUtils.fail returns instead
                // of throwing, throw null still ends the call with a NullPointerException.
                if (UiHelpers.viewFactory == null) {
                    ObjectUtils.fail("viewFactory");
                    throw null;
                }
                // Opens the main activity with the shortcut's account name, group member id,
                // connect flag, management id and dyngate id.
                ArrayUtils.launchMainActivityShortcut(activity, string, id, isConnectFromShortCut, string2, n4);
                return SentinelMarker.INSTANCE;
            }
            case 23: {
                ScrollModifier abstractLong = (ScrollModifier)object3;
                p44 coordinates = (p44)object;
                coordinates.getClass();
                // The target keeps only the latest value taken from the coordinates argument,
                // overwriting the previous one.
                abstractLong.value = coordinates.i();
                return SentinelMarker.INSTANCE;
            }
            case 22: {
                Activity activity = (QRCodeAssignmentActivity)object3;
                String string3 = (String)object;
                int n5 = QRCodeAssignmentActivity.DEFAULT_VALUE;
                string3.getClass();
                Intent intent = new Intent();
                // The scanned string goes back to the caller under ASSIGNMENT_RESULT_KEY with
                // result code -1, which is Activity.RESULT_OK, and then the activity closes.
                intent.putExtra("ASSIGNMENT_RESULT_KEY", string3);
                activity.setResult(-1, intent);
                activity.finish();
                return SentinelMarker.INSTANCE;
            }
            case 21: {
                vc vc1 = (vc)object3;
                GraphicsLayerState hi = (GraphicsLayerState)object;
                // The current animated float is used for both scale axes, so the layer grows or
                // shrinks without changing its proportions.
                float n6 = ((Number)((AnimatableFloat)vc1.p).holder.valueState.getValue()).floatValue();
                hi.setScaleX(n6);
                hi.setScaleY(n6);
                hi.setSize(vc1.m);
                return SentinelMarker.INSTANCE;
            }
            case 20: {
                ct5 serializer = (ct5)object3;
                rv0 serializerBuilder = (rv0)object;
                serializerBuilder.getClass();
                rv0.a(serializerBuilder, "type", kg7.b);
                // Describes a polymorphic value as two elements, type and value; for example, if
                // serializer.a.f() returns Foo, the value descriptor is named
                // kotlinx.serialization.Polymorphic<Foo>.
                rv0.a(serializerBuilder, "value", UiHelpers.createSerialDescriptor("kotlinx.serialization.Polymorphic<" + serializer.a.f() + ">", mv6.d, new iv6[0]));
                return SentinelMarker.INSTANCE;
            }
            // Forwards the raw MotionEvent to the click handler's listener without filtering.
            case 19: {
                ClickHandler os = (ClickHandler)object3;
                MotionEvent event = (MotionEvent)object;
                ((MotionEventCallback)os.getListener()).invoke(event);
                return SentinelMarker.INSTANCE;
            }
            case 18: {
                iv6 iv = (iv6)object3;
                int intValue = (Integer)object;
                // Formats one index as text: the result of f for the index, then a colon and a
                // space, then a() of h's result for the same index; if f gives x and a() gives y,
                // the text is "x: y".
                return iv.f(intValue) + ": " + iv.h(intValue).a();
            }
            case 17: {
                PilotSessionActivity activity = (PilotSessionActivity)object3;
                SessionData data = (SessionData)object;
                int marker = PilotSessionActivity.companionMarker;
                data.getClass();
                // Only updates for this activity's session are handled; data for other session ids
                // is ignored.
                if (IViewManagerViewModelSWIGJNI.SessionData_getSessionId(data.nativeHandle, data) == activity.sessionId) {
                    lx2 f2 = activity.D().E(R.id.pilot_session_fragment_container);
                    // The native current-view number is mapped to a SessionRole by its order
                    // value.
                    int currentView = IViewManagerViewModelSWIGJNI.SessionData_getCurrentView(data.nativeHandle, data);
                    SessionRole none = SessionRole.None;
                    SessionRole[] roles = (SessionRole[])SessionRole.class.getEnumConstants();
                    SessionRole ti;
                    // Fast path: the native value usually equals the ordinal, otherwise search by value
                    if (currentView >= roles.length || currentView < 0 || (ti = roles[currentView]).order != currentView) {
                        int index = 0;
                        while (true) {
                            // A value that matches no SessionRole order raises an illegal-argument
                            // error; the null return is reached only if that call returns.
                            if (index >= roles.length) {
                                Errors.illegalArgument(MessageFormatter.format(currentView, SessionRole.class, "No enum ", " with value "));
                                return null;
                            }
                            ti = roles[index];
                            if (ti.order == currentView) {
                                break;
                            }
                            index++;
                        }
                    }
                    lx2 obj;
                    switch (ti) {
                        case Viewer:
                            // Viewer builds a container fragment that carries the session id in
                            // its arguments, unless the fragment found for the container id is
                            // already a PilotSessionContainerFragment, so repeated updates do not
                            // recreate it.
                            if (!(f2 instanceof PilotSessionContainerFragment)) {
                                int v2 = activity.sessionId;
                                Bundle bundle = new Bundle(1);
                                bundle.putInt("PilotSessionContainerFragment_sessionId", v2);
                                obj = new PilotSessionContainerFragment();
                                obj.t0(bundle);
                                break;
                            }
                            obj = null;
                            break;
                        // None closes the activity and makes no fragment change.
                        case None:
                            Logger3.info("PilotSessionActivity", "Close Session Activity");
                            activity.finish();
                            obj = null;
                            break;
                        default:
                            Logger3.warn("PilotSessionActivity", "can not switch to an unknown view type");
                            obj = null;
                            break;
                    }
                    // A fragment change happens only when a new container fragment was built
                    // above.
                    if (obj != null) {
                        iy2 activity2 = activity.D();
                        l20 backStackRecord = new l20(activity2);
                        backStackRecord.k(R.id.pilot_session_fragment_container, obj, null);
                        backStackRecord.f();
                    }
                }
                return SentinelMarker.INSTANCE;
            }
            case 16: {
                PilotMarkerTextInputFieldView view = (PilotMarkerTextInputFieldView)object3;
                Boolean isVisible = (Boolean)object;
                int marker = PilotMarkerTextInputFieldView.companionMarker;
                // Visible shows the view (VISIBLE, 0) and focuses its text field when the binding
                // exists; hidden uses GONE (8), so the view takes no layout space.
                if (isVisible) {
                    view.setVisibility(0);
                    PilotMarkerTextInputFieldViewBinding bindings = view.viewBinding;
                    if (bindings != null) {
                        ((EditText)bindings.textInputEditText).requestFocus();
                    }
                } else {
                    view.setVisibility(8);
                }
                return SentinelMarker.INSTANCE;
            }
            case 15: {
                ButtonVariant n1 = (ButtonVariant)object3;
                ResultEvent dq = (ResultEvent)object;
                Semantics.markGroup(dq);
                ScreenStyle style = null;
                // The variant's ordinal is mapped through PaneTitleSwitchMap to the primary,
                // secondary or tertiary pane title text; variants with no entry get no pane title.
                switch (PaneTitleSwitchMap.variantIndex[n1.ordinal()]) {
                    case 1: {
                        style = new ScreenStyle(R.string.m3_adaptive_default_pane_title_primary);
                        break;
                    }
                    case 2: {
                        style = new ScreenStyle(R.string.m3_adaptive_default_pane_title_secondary);
                        break;
                    }
                    case 3: {
                        style = new ScreenStyle(R.string.m3_adaptive_default_pane_title_tertiary);
                        break;
                    }
                    default: {
                        break;
                    }
                }
                if (style != null) {
                    int n8 = style.resId;
                    CoroutineUtils.getOrNull(dq, AndroidCompositionLocals_androidKt.getLocalConfiguration());
                    // The title string is resolved through the Context read from LocalContext.
                    Semantics.setPaneTitle(dq, ((Context)CoroutineUtils.getOrNull(dq, AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getString(n8));
                }
                return SentinelMarker.INSTANCE;
            }
            case 14: {
                FloatMapper bindingVisitor2 = (FloatMapper)object3;
                Float object8 = (Float)object;
                object8.getClass();
                // Applies the mapper's transform to the float and unboxes the Number result to a
                // float.
                return ((Number)((Function1)bindingVisitor2.transform).invoke(object8)).floatValue();
            }
            case 13: {
                ((InteractionBuffer)object3).record((InteractionEvent)object);
                // Reports TRUE after recording, whatever the interaction buffer did with the
                // event.
                return Boolean.TRUE;
            }
            case 12: {
                NetworkController app = (NetworkController)object3;
                LoginState loginState = (LoginState)object;
                loginState.getClass();
                // Only the ReadyForLogin state is acted on; every other login state leaves the
                // network controller alone.
                if (loginState == LoginState.ReadyForLogin) {
                    AbstractNetworkControlMethod ref = app.networkControl;
                    ref.getClass();
                    Logger3.info("AbstractNetworkControlMethod", "onReadyForLogin");
                    ConnectionSession sessionManager = SharedUtils.sharedLock;
                    if (sessionManager == null) {
                        ObjectUtils.fail("instance");
                        throw null;
                    }
                    TrackedActivitySource tracker = (TrackedActivitySource)ref.activityTracker;
                    // A missing tracker gives null here, and null never equals TRUE, so without a
                    // tracker the UI is not stopped.
                    Boolean bl = tracker != null ? Boolean.valueOf(((ActivityTracker)tracker).resumedActivity == null) : null;
                    // The UI-stopped handling runs only when no activity is resumed, no connection
                    // is in progress and no transport exists.
                    if (ObjectUtils.areEqual(bl, Boolean.TRUE) && !sessionManager.connecting.get() && sessionManager.transport == null) {
                        ref.onUiStopped();
                    }
                }
                return SentinelMarker.INSTANCE;
            }
            case 11: {
                SessionMutex v = (SessionMutex)object3;
                Throwable e = (Throwable)object;
                // The throwable is ignored; the mutex is released with a null owner however the
                // guarded work ended.
                v.unlock(null);
                return SentinelMarker.INSTANCE;
            }
            case 10: {
                Dialog indeterminateDrawable = (EdgeToEdgeDialog)object3;
                ActionEvent3 event = (ActionEvent3)object;
                // Shows the dialog at once and returns a cleanup task that holds it.
                indeterminateDrawable.show();
                return new CleanupTask((Object)indeterminateDrawable, (byte)13);
            }
            case 9: {
                return ((Resolver)object3).resolve((Integer)object);
            }
            case 8: {
                DeviceOptionsViewModel yo = (DeviceOptionsViewModel)object3;
                String s = (String)object;
                s.getClass();
                // Stores the new search text; getClass() above rejects a null query.
                yo.searchQuery.setValue(s);
                return SentinelMarker.INSTANCE;
            }
            case 7: {
                SnackbarImpl v = (SnackbarImpl)object3;
                Boolean alerts = (Boolean)object;
                int n9 = MainActivity.companionMarker;
                // True refreshes the snackbar's timeout; false dismisses it, passing 3 to dismiss.
                if (alerts) {
                    v.updateTimeout();
                    return SentinelMarker.INSTANCE;
                }
                v.dismiss(3);
                return SentinelMarker.INSTANCE;
            }
            case 6: {
                LockViewModel qi = (LockViewModel)object3;
                String s = (String)object;
                s.getClass();
                Logger3.warn("LockScreenViewModel", "authentication error: " + s);
                // Every authentication error is logged with its message and sets promptActive to
                // true.
                qi.promptActive.setValue(Boolean.TRUE);
                return SentinelMarker.INSTANCE;
            }
            case 5: {
                TaggedHolder holder = (TaggedHolder)object3;
                ((Sink)object).getClass();
                TaggedHolder alerts = (TaggedHolder)holder.secondary;
                RemoteControlApplication application = (RemoteControlApplication)holder.primary;
                // Pairs the holder's secondary TaggedHolder with a new alerts controller built on
                // the application kept as primary; each call creates a new controller.
                ComputerAlertsController ref = new ComputerAlertsController(application);
                return new PairedHolder(alerts, ref);
            }
            case 4: {
                ScopedStore km = (ScopedStore)object3;
                // A null store accepts every value; otherwise membership in the store decides.
                return km != null ? km.contains(object) : true;
            }
            case 3: {
                SessionContext e = (SessionContext)object3;
                // The input is negated on entry and the result is negated again on return, so the
                // body works in the opposite sign convention from the caller.
                float delta = -(Float)object;
                // Moving toward an edge that cannot scroll further consumes nothing: delta becomes
                // 0 and the method returns zero.
                if (delta < 0.0f && !e.canScrollBackward() || delta > 0.0f && !e.canScrollForward()) {
                    delta = 0.0f;
                } else {
                    // Precondition: at most half a pixel may be pending when a drag step starts.
                    if (!(Math.abs(e.pendingScroll) <= 0.5f)) {
                        StateChecks.fail("entered drag with non-zero pending scroll");
                    }
                    e.dragging = true;
                    // Sub-pixel movement only accumulates; an item lookup happens once the pending
                    // amount exceeds half a pixel.
                    if (Math.abs(e.pendingScroll += delta) > 0.5f) {
                        float pendingScroll = e.pendingScroll;
                        // Rounds the pending amount to whole pixels; for example, 2.6 becomes 3.
                        int pixelsToConsume = Math.round(pendingScroll);
                        Item item = ((Item)e.stateFlow.getValue()).findAt(pixelsToConsume, !e.forward);
                        Item res = null;
                        if (item != null) {
                            Item anchor = e.anchor;
                            // When an anchor exists, it must also move by the same number of
                            // pixels; if it cannot, nothing is committed even though an item was
                            // found.
                            if (anchor != null) {
                                Item i = anchor.findAt(pixelsToConsume, true);
                                if (i != null) {
                                    e.anchor = i;
                                    res = item;
                                }
                            } else {
                                res = item;
                            }
                        }
                        if (res != null) {
                            e.commit(res, e.forward, true);
                            e.flag.setValue(SentinelMarker.INSTANCE);
                            // The amount passed on is the pending value saved before commit minus
                            // what is still pending after it.
                            e.applyDelta(pendingScroll - e.pendingScroll, res);
                        } else {
                            // With no item to commit, m() is called on the layout node if one is
                            // attached, and the delta is applied to the current item.
                            LayoutNode layoutNode = e.layoutNode;
                            if (layoutNode != null) {
                                layoutNode.m();
                            }
                            e.applyDelta(pendingScroll - e.pendingScroll, e.getCurrent());
                        }
                    }
                    // Anything still pending beyond half a pixel is reported as not consumed: for
                    // example, input -10 gives delta 10, and if 3 stay pending, delta becomes 7
                    // and the method returns -7.
                    if (!(Math.abs(e.pendingScroll) <= 0.5f)) {
                        delta -= e.pendingScroll;
                        e.pendingScroll = 0.0f;
                    }
                }
                return -delta;
            }
            case 2: {
                ((Integer)object).intValue();
                // Ignores the index and always returns the same target.
                return object3;
            }
            case 1: {
                Subscription callback = (Subscription)object3;
                ActionEvent3 event = (ActionEvent3)object;
                // Wraps the subscription in a cleanup task; the event argument is only cast.
                return new CleanupTask((Object)callback, (byte)12);
            }
            case 0: 
        }
        // Kind 0 lands here after the switch and wraps the call context in a cleanup task of kind
        // 10.
        CallContext u = (CallContext)object3;
        ActionEvent3 callContext = (ActionEvent3)object;
        return new CleanupTask((Object)u, (byte)10);
    }
}
