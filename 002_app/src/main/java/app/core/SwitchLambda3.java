/*
 * Each instance stores two captured objects whose real types depend on kind. invoke casts those
 * objects and its one argument to the types its branch expects, so a kind paired with the wrong
 * objects fails with ClassCastException. Most branches run a side effect and return
 * SentinelMarker.INSTANCE. Kinds 1, 2, 5, 7, 8, 18, 26 and 28 instead return a new object built
 * from the captured values, kind 22 returns Boolean.TRUE, and kind 6 can return null. Any kind
 * outside 0–28 runs the default camera-permission branch.
 */
package app.core;

import androidx.compose.ui.graphics.Path;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.journeyapps.barcodescanner.BarcodeView;
import com.ixnevan.remotecontrollib.swig.LicenseViewModel;
import com.ixnevan.remotecontrollib.swig.LicenseViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewlib.activity.MainActivity;
import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.swig.tvshared.EventParam;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import io.sentry.u4;
import io.sentry.android.core.p2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Runs one of several small callbacks, chosen by {@code kind}, on two captured values. */
public final class SwitchLambda3 implements Function1 {
    /**
     * Fixed at construction; it selects the branch that invoke runs.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * Captured values come first and kind comes last, the reverse of the field order.
     */
    public SwitchLambda3(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 ignores the argument and passes the captured event to the captured handler.
            case 0:
                ((ChannelHandler) this.first).handle((InteractionEvent) this.second);
                return SentinelMarker.INSTANCE;
            case 1:
                // Kinds 1 and 2 ignore the argument and only return a new DispatchRunnable over
                // the captured pair, tagged 5 or 6.
                return new DispatchRunnable((SessionTracker) this.first, (SessionContext) this.second, (byte) 5);
            case 2:
                return new DispatchRunnable((ScreenViewModel) this.first, (SessionContext) this.second, (byte) 6);
            case 3:
                // Kind 3 receives a Throwable it does not read. It removes any pending posts of
                // the captured runnable from the holder's Handler, so that runnable will not run
                // later from that queue.
                HandlerHolder handlerHolder = (HandlerHolder) this.first;
                u4 runnable = (u4) this.second;
                Throwable th = (Throwable) obj;
                handlerHolder.handler.removeCallbacks(runnable);
                return SentinelMarker.INSTANCE;
            case 4:
                Path path2 = (Path) this.first;
                PlayerViewModel playerViewModel = (PlayerViewModel) this.second;
                k54 drawContext = (k54) obj;
                drawContext.a();
                // Kind 4 reads the colour's packed long from the view model's state flow at draw
                // time, so each draw uses the current value. It then fills the captured path with
                // that colour.
                long j = ((Color3) playerViewModel.Applications.state.flow.getValue()).packedValue;
                DrawHelpers.fillPath(drawContext, path2, new BorderBrush(j), 0.0f, null, null, 60);
                return SentinelMarker.INSTANCE;
            case 5:
                AnimationStarter animationStarter = (AnimationStarter) this.first;
                sl3 animationState = (sl3) this.second;
                ActionEvent3 actionEvent3 = (ActionEvent3) obj;
                // Kind 5 starts the animator before it marks the starter visible. It then returns
                // a DispatchRunnable tagged 7 over the same starter and state.
                animationStarter.animator.start(animationState);
                animationStarter.visible.setValue(Boolean.TRUE);
                return new DispatchRunnable(animationStarter, animationState, (byte) 7);
            case 6:
                Chip chip = (Chip) this.first;
                Chip chip2 = (Chip) this.second;
                kg3 inputMode = (kg3) obj;
                // Kind 6 checks the first chip for the touch mode and the second chip for the
                // other known mode. Any other mode goes to PlatformAdapter.throwNoSuchElement, and
                // null is returned only if that call returns.
                if (RegularFileObject.areEqual(inputMode, InputModeTouch.INSTANCE)) {
                    chip.setChecked(true);
                } else if (RegularFileObject.areEqual(inputMode, DefaultSingleton2.INSTANCE)) {
                    chip2.setChecked(true);
                } else {
                    PlatformAdapter.throwNoSuchElement();
                    return null;
                }
                return SentinelMarker.INSTANCE;
            case 7:
                CachedStateHolder cachedStateHolder = (CachedStateHolder) this.first;
                ActionEvent3 actionEvent32 = (ActionEvent3) obj;
                // Kind 7 tracks the captured value first, then returns a DispatchRunnable tagged 8
                // over the holder and that value.
                cachedStateHolder.tracker.track(this.second);
                return new DispatchRunnable(cachedStateHolder, this.second, (byte) 8);
            case 8:
                // Kind 8 uses the argument as the map of the new CachedStateHolder.
                return new CachedStateHolder((ScopedStore) this.first, (Map) obj, (Renderer) this.second);
            case 9:
                fq5 painterModifier = (fq5) obj;
                // Kind 9 gets pairs of a node and an optional offset provider. A null result
                // places nothing, and a pair without a provider is placed at offset 0L.
                ArrayList collect = ActionBarController.collect((List) this.first, (Function0) ((ProviderHolder) this.second).provider);
                if (collect != null) {
                    for (int i = 0; i < collect.size(); i++) {
                        kotlin.Pair pair2 = (kotlin.Pair) collect.get(i);
                        gq5 node = (gq5) pair2.getFirst();
                        Function0 function0 = (Function0) pair2.getSecond();
                        fq5.i(painterModifier, node, function0 != null ? ((OffsetUtils) function0.invoke()).offset : 0L);
                    }
                }
                return SentinelMarker.INSTANCE;
            case 10:
                SettingsController settingsController = (SettingsController) this.first;
                Context context = (Context) this.second;
                String str = (String) obj;
                AutoLockMode autoLockMode = AutoLockMode.AUTOMATIC;
                // Kind 10 maps the chosen label back to an AutoLockMode by comparing it with each
                // mode's resolved label string. obj is reused as the loop variable and ends as the
                // match or null.
                Iterator it = AutoLockMode.entries.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (RegularFileObject.areEqual(context.getString(((AutoLockMode) obj).labelResId), str)) {
                        break;
                    }
                }
                AutoLockMode autoLockMode2 = (AutoLockMode) obj;
                // When nothing matches, the mode falls back to AUTOMATIC, so an unknown label
                // still stores a valid preference value.
                if (autoLockMode2 == null) {
                    autoLockMode2 = autoLockMode;
                }
                SharedPreferences.Editor editor = settingsController.prefs.edit();
                editor.putString("ENABLE_AUTO_LOCKING", autoLockMode2.preferenceValue);
                // commit writes synchronously and finishes before the settings event is dispatched
                // and the lock mode is set from the label resource id.
                editor.commit();
                EventProperties settingsBundle = new EventProperties();
                settingsBundle.put(EventParam.EP_SETTINGS_KEY, "ENABLE_AUTO_LOCKING");
                settingsController.eventHub.dispatch(EventType.EVENT_SETTINGS_CHANGED, settingsBundle);
                settingsController.lockController.setLockMode(autoLockMode2.labelResId);
                return SentinelMarker.INSTANCE;
            case 11:
                Boolean bool = (Boolean) this.first;
                MainActivity mainActivity = (MainActivity) this.second;
                String str2 = (String) obj;
                int i2 = MainActivity.DEFAULT_FLAG;
                // Kind 11 goes on only when the string is non-empty or the flag is TRUE. It then
                // also needs a session source whose view model is active and whose account login
                // name PathUtils.isEmpty reports as not empty.
                if (str2.length() > 0 || RegularFileObject.areEqual(bool, Boolean.TRUE)) {
                    CProtocol sessionSource = mainActivity.sessionSource;
                    if (sessionSource != null) {
                        MainActivityViewModel mainActivityViewModel = (MainActivityViewModel) sessionSource;
                        if (mainActivityViewModel.isActive) {
                            LicenseViewModel licenseModel = mainActivityViewModel.licenseModel;
                            if (!PathUtils.isEmpty(false, LicenseViewModelSWIGJNI.LicenseViewModel_GetAccountLoginName(licenseModel.swigCPtr, licenseModel), "")) {
                                Long l = null;
                                Long start = mainActivityViewModel.startTime;
                                if (mainActivity.sessionSource != null && start != null) {
                                    // Elapsed milliseconds since startTime; l stays null when
                                    // startTime is null.
                                    l = Long.valueOf(System.currentTimeMillis() - start.longValue());
                                }
                                // Under 90000 ms, or with no start time, the string is posted to
                                // the main looper in an ActivityRunnable. For example, a start 100
                                // s ago gives 100000, which is not below 90000, so the view
                                // model's times, active flag and status are reset instead.
                                if (mainActivity.sessionSource == null || l == null || l.longValue() < 90000L) {
                                    Looper mainLooper = mainActivity.getMainLooper();
                                    new Handler(mainLooper).post(new ActivityRunnable(mainActivity, str2, (byte) 1));
                                } else {
                                    CProtocol sessionSource2 = mainActivity.sessionSource;
                                    if (sessionSource2 != null) {
                                        MainActivityViewModel mainActivityViewModel2 = (MainActivityViewModel) sessionSource2;
                                        Long zero = 0L;
                                        mainActivityViewModel2.startTime = zero;
                                        mainActivityViewModel2.isActive = false;
                                        mainActivityViewModel2.statusText = "";
                                        mainActivityViewModel2.lastTime = zero;
                                    }
                                }
                            }
                        }
                    }
                }
                return SentinelMarker.INSTANCE;
            case 12:
                Context context2 = (Context) this.first;
                MutableState mutableState = (MutableState) this.second;
                String str3 = (String) obj;
                int i3 = MainActivity.DEFAULT_FLAG;
                // Kind 12 clears the captured flag before it shows the argument text as a long
                // toast.
                mutableState.setValue(Boolean.FALSE);
                Toast toast = Toast.makeText(context2, str3, 1);
                toast.show();
                return SentinelMarker.INSTANCE;
            case 13:
                ManagerDevicesFragment managerDevicesFragment = (ManagerDevicesFragment) this.first;
                View view = (View) this.second;
                Boolean bool2 = (Boolean) obj;
                int i4 = ManagerDevicesFragment.DEFAULT_FLAG;
                // Kind 13 acts only when the argument is true. It looks up the floating button and
                // stores it on the fragment even when the lookup gives null. It shows the button
                // and sets its click listener only when the button is found.
                if (bool2.booleanValue()) {
                    FloatingActionButton floatingActionButton = (FloatingActionButton) view.findViewById(R.id.pl_scan_qr_code);
                    managerDevicesFragment.fab = floatingActionButton;
                    if (floatingActionButton != null) {
                        floatingActionButton.setVisibility(0);
                    }
                    View fabView = managerDevicesFragment.fab;
                    if (fabView != null) {
                        fabView.setOnClickListener(new p2(managerDevicesFragment, (byte) 13));
                    }
                }
                return SentinelMarker.INSTANCE;
            case 14:
                t04 keySerializer = (t04) this.first;
                t04 valueSerializer = (t04) this.second;
                SerialDescriptorBuilder serialDescriptorBuilder = (SerialDescriptorBuilder) obj;
                // Kind 14 records key and value properties on the descriptor builder, each taken
                // from its serializer's d().
                SerialDescriptorBuilder.putProperty(serialDescriptorBuilder, "key", keySerializer.d());
                SerialDescriptorBuilder.putProperty(serialDescriptorBuilder, "value", valueSerializer.d());
                return SentinelMarker.INSTANCE;
            case 15:
                List contentList = (List) this.first;
                Function0 contentCallback = (Function0) this.second;
                ComposerHelper composerHelper = (ComposerHelper) obj;
                // Kind 15 adds the header item first, then one composable item that wraps the
                // captured list and callback, so the header comes before the content.
                ComposerHelper.items$default(composerHelper, null, SettingsActivityKt.headerContent, 3);
                ComposableLambda composableLambdaImpl = ComposableLambdaKt.composableLambdaInstance(436986453, true, new ListContentLambda(contentList, contentCallback, (byte) 1));
                ComposerHelper.items$default(composerHelper, null, composableLambdaImpl, 3);
                return SentinelMarker.INSTANCE;
            case 16:
                ResultCollector listBuilder = (ResultCollector) this.first;
                ResetUseCase resetUseCase = (ResetUseCase) this.second;
                // Kind 16 appends the argument together with the captured use case as one
                // ResultEntry.
                listBuilder.items.add(new ResultEntry(obj, resetUseCase));
                return SentinelMarker.INSTANCE;
            case 17:
                Holder holder = (Holder) this.first;
                Function1 function1 = (Function1) this.second;
                Map map = (Map) obj;
                // Kind 17 searches, for each key of the result map, for the first holder item
                // whose permission equals the key. Keys with no match or a null value are skipped.
                // Matching items are refreshed before the whole map goes to the callback.
                for (String next : (Set<String>) map.keySet()) {
                    Iterator it2 = holder.items.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            Object next2 = it2.next();
                            if (RegularFileObject.areEqual(((PermissionState2) next2).permission, next)) {
                                obj = next2;
                                break;
                            }
                        } else {
                            obj = null;
                            break;
                        }
                    }
                    PermissionState2 permissionState2 = (PermissionState2) obj;
                    if (!(permissionState2 == null || ((Boolean) map.get(next)) == null)) {
                        permissionState2.refreshStatus();
                    }
                }
                function1.invoke(map);
                return SentinelMarker.INSTANCE;
            case 18:
                Holder holder2 = (Holder) this.first;
                ActionSource2 actionSource2 = (ActionSource2) this.second;
                ActionEvent3 actionEvent33 = (ActionEvent3) obj;
                // Kind 18 stores the captured source on the holder and returns a CleanupTask
                // tagged 14 over that holder.
                holder2.source = actionSource2;
                return new CleanupTask(holder2, (byte) 14);
            case 19:
                PermissionState2 permissionState22 = (PermissionState2) this.first;
                Function1 function12 = (Function1) this.second;
                Boolean bool3 = (Boolean) obj;
                // Kind 19 refreshes the permission state before it forwards the boolean result, so
                // the refresh is done by the time the callback runs.
                permissionState22.refreshStatus();
                function12.invoke(bool3);
                return SentinelMarker.INSTANCE;
            case 20:
                rt3 job = (pd7) this.first;
                ConnectionController connectionController = (ConnectionController) this.second;
                ActionResult actionResult = (ActionResult) obj;
                // Kind 20 calls j(null) on the captured job before it hands the result to the
                // controller.
                job.j(null);
                connectionController.handle(actionResult);
                return SentinelMarker.INSTANCE;
            case 21:
                hi5 paddingNode = (hi5) this.first;
                gq5 node = (gq5) this.second;
                fq5 painterModifier2 = (fq5) obj;
                boolean z = paddingNode.E;
                float f2 = paddingNode.A;
                // Kind 21 converts the A and B offsets with B0, and E chooses between fq5.j and
                // the instance call g.
                if (z) {
                    fq5.j(painterModifier2, node, painterModifier2.B0(f2), painterModifier2.B0(paddingNode.B));
                } else {
                    painterModifier2.g(node, painterModifier2.B0(f2), painterModifier2.B0(paddingNode.B), 0.0f);
                }
                return SentinelMarker.INSTANCE;
            case 22:
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.first;
                CoroutineScopeHolder coroutineScopeHolder2 = (CoroutineScopeHolder) this.second;
                mw4 element = (mw4) obj;
                Class cls = element.getClass();
                // Kind 22 appends elements whose Kotlin class name is the graphics-layer element
                // to the first holder's modifier, and all other elements to the second. Order is
                // kept in each chain.
                if (RegularFileObject.areEqual(sd6.a.b(cls).c(), "androidx.compose.ui.graphics.GraphicsLayerElement")) {
                    coroutineScopeHolder.modifier = ((Modifier) coroutineScopeHolder.modifier).A0(element);
                } else {
                    coroutineScopeHolder2.modifier = ((Modifier) coroutineScopeHolder2.modifier).A0(element);
                }
                return Boolean.TRUE;
            case 23:
                String str4 = (String) this.first;
                Function1 function13 = (Function1) this.second;
                hz7 state = (hz7) obj;
                String text = state.a.text;
                StringBuilder sb = new StringBuilder();
                // Kind 23 keeps only the digit characters, so for example "a1-b2 3" gives "123".
                // It then limits them with TextLimits.firstChars(5, …).
                for (int i5 = 0; i5 < text.length(); i5++) {
                    char charAt = text.charAt(i5);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String digits = TextLimits.firstChars(5, sb.toString());
                // The callback runs only when the cleaned digits differ from the captured current
                // text, so unchanged input triggers nothing.
                if (!digits.equals(str4)) {
                    function13.invoke(digits);
                }
                return SentinelMarker.INSTANCE;
            case 24:
                SessionFactory sessionFactory = (SessionFactory) this.first;
                EventHandlerHolder eventHandlerHolder = (EventHandlerHolder) this.second;
                MotionEvent motionEvent = (MotionEvent) obj;
                // Kind 24 sets the dispatch state only on ACTION_DOWN (masked action 0), from the
                // callback's boolean result. Later events still reach the callback, but their
                // result is ignored, so the state set at the down event holds until the next down
                // event.
                if (motionEvent.getActionMasked() == 0) {
                    sessionFactory.dispatchState = ((Boolean) ((ActionCallback) eventHandlerHolder.getCallback()).invoke(motionEvent)).booleanValue() ? DispatchState.Dispatching : DispatchState.NotDispatching;
                } else {
                    ((ActionCallback) eventHandlerHolder.getCallback()).invoke(motionEvent);
                }
                return SentinelMarker.INSTANCE;
            case 25:
                QuickActionAdapter quickActionAdapter = (QuickActionAdapter) this.first;
                List list = (List) this.second;
                List[] listArr = (List[]) obj;
                ArrayList arrayList = new ArrayList();
                // Kind 25 ignores the argument and rebuilds the adapter list from the entries
                // whose expanded value is TRUE, in their original order, before it notifies the
                // adapter.
                for (Object next3 : list) {
                    if (RegularFileObject.areEqual(((StateHolder3) next3).expanded.getValue(), Boolean.TRUE)) {
                        arrayList.add(next3);
                    }
                }
                quickActionAdapter.items = arrayList;
                quickActionAdapter.notifyDataSetChanged();
                return SentinelMarker.INSTANCE;
            case 26:
                BackCallbackHandler backCallbackHandler = (BackCallbackHandler) this.first;
                BackCallback backCallback = (BackCallback) this.second;
                ActionEvent3 actionEvent34 = (ActionEvent3) obj;
                // Kind 26 processes the callback right away and returns a DispatchRunnable tagged
                // 10 over the same pair.
                backCallbackHandler.process(backCallback);
                return new DispatchRunnable(backCallbackHandler, backCallback, (byte) 10);
            case 27:
                PreferenceHolder preferenceHolder = (PreferenceHolder) this.first;
                Preference2 preference2 = (Preference2) this.second;
                Scope scope = (Scope) obj;
                // Kind 27 applies the captured preference in the argument scope through the
                // holder's manager.
                preferenceHolder.manager.apply(scope, preference2);
                return SentinelMarker.INSTANCE;
            case 28:
                BarcodeView barcodeView = (BarcodeView) this.first;
                QrCodeAssignmentViewModel qrCodeAssignmentViewModel = (QrCodeAssignmentViewModel) this.second;
                ActionEvent3 actionEvent35 = (ActionEvent3) obj;
                // Kind 28 sets the view's N and O fields, O to a new listener for the view model,
                // before calling i(). It then returns a BarcodeStartTask over the view.
                QrCodeListener qrCodeListener = new QrCodeListener(qrCodeAssignmentViewModel);
                barcodeView.N = 3;
                barcodeView.O = qrCodeListener;
                barcodeView.i();
                return new BarcodeStartTask(barcodeView, (byte) 0);
            default:
                Context context3 = (Context) this.first;
                Function0 function02 = (Function0) this.second;
                // The callback runs only when the CAMERA check returns a nonzero result.
                if (CallableHelpers.checkPermission(context3, "android.permission.CAMERA") != 0) {
                    function02.invoke();
                }
                return SentinelMarker.INSTANCE;
        }
    }
}
