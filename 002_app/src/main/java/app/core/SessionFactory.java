/*
 * Serves as a general-purpose holder whose four untyped slots (primary, secondary, tertiary,
 * extra) take a different meaning depending on which constructor built the instance. Each method
 * casts the slots to the types its own role needs. The roles are: per-dimension animation math,
 * processor creation, provider resolution, transient popup scheduling, pointer dispatch to an
 * interop view, action-mode menu wrapping, keyed model caching, long-delay timeouts, session
 * controller creation, connection events, REST requests and a blocking wait on a lock condition. A
 * method called on an instance built for another role fails with a ClassCastException or a
 * NullPointerException. Several methods also fill empty slots lazily, so later calls reuse state
 * set by earlier ones.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvpartnerlistconnection.ConnectionParam;
import com.ixnevan.teamviewerlib.swig.tvshared.EventParam;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.net.ssl.HttpsURLConnection;

public final class SessionFactory implements ProcessorFactory, VectorizedSpec, ValueProvider {
    /**
     * Lazily created singleton; getInstance builds it with byte 8, which takes the default branch
     * and sets up the popup-handler role.
     */
    public static SessionFactory instance;

    /**
     * The meaning of all four slots depends on the constructor used; see each constructor for the
     * layout it sets up.
     */
    public Object extra;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * The byte picks a layout. Case 10 sets up the blocking-dialog role: a lock and its condition
     * for waitForResponse. It requires DialogFactories.dialogFactory to be set first, otherwise
     * throwUninitialized runs. Case 12 fills all four slots with empty collections. Any other
     * value, including the 8 used by getInstance, gives the popup role: a plain Object used as a
     * monitor and a main-looper Handler.
     */
    public SessionFactory(byte b) {
        switch (b) {
            case 10:
                if (DialogFactories.dialogFactory == null) {
                    PropertyChecks.throwUninitialized("dialogFactory");
                    throw null;
                }
                this.primary = DialogLocks.create();
                ReentrantLock reentrantLock = new ReentrantLock();
                this.secondary = reentrantLock;
                this.tertiary = reentrantLock.newCondition();
                this.extra = new ViewModelActionRunner(this, (byte) 9);
                return;
            case 12:
                this.primary = new CompactCollection(0);
                this.secondary = new SparseArray<>();
                this.tertiary = new NodeStore(null);
                this.extra = new CompactCollection(0);
                return;
            default:
                this.primary = new Object();
                this.secondary = new Handler(Looper.getMainLooper(), new ClientWebSocketPingScheduler(this, (byte) 2));
                return;
        }
    }

    /**
     * Animation role: primary holds the per-dimension specs. The secondary, tertiary and extra
     * slots start null and are later filled lazily with the value, velocity and end-velocity
     * result vectors.
     */
    public SessionFactory(AnimationSpecs animationSpecs) {
        this.primary = animationSpecs;
    }

    public SessionFactory(FloatFunction3D floatFunction3D) {
        this(new SessionHolder(floatFunction3D, (byte) 22));
    }

    /**
     * Used by get() to wrap freshly resolved executors and a client supplier. The slots are stored
     * exactly as passed.
     */
    public SessionFactory(Object primary, Object secondary, Object tertiary, Object extra) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.extra = extra;
    }

    /**
     * The getClass() call throws a NullPointerException right away when cachedPrefs is null,
     * before any field is assigned.
     */
    public SessionFactory(SharedPreferences cachedPrefs, String name, Object obj, PrefAccessor one, PrefAccessor two) {
        cachedPrefs.getClass();
        this.primary = cachedPrefs;
        this.secondary = name;
        this.tertiary = obj;
        this.extra = one;
        new PreferenceWatchTask(this, null, (byte) 15);
    }

    /**
     * Event-watch role: tertiary is the hub. secondary and extra are the start and close listeners
     * that startUiWatch registers. primary stays null until startUiWatch sets it.
     */
    public SessionFactory(EventHub eventHubLib) {
        Objects.requireNonNull(eventHubLib);
        this.tertiary = eventHubLib;
        this.secondary = new UiWatchListener(this, (byte) 0);
        this.extra = new UiWatchListener(this, (byte) 1);
    }

    /**
     * Model-cache role: the store, factory and default extras must all be non-null. extra gets a
     * private object that getModel synchronizes on.
     */
    public SessionFactory(ModelStore modelStore, ModelFactory modelFactory, ModelExtras modelExtras) {
        modelStore.getClass();
        modelFactory.getClass();
        modelExtras.getClass();
        this.primary = modelStore;
        this.secondary = modelFactory;
        this.tertiary = modelExtras;
        this.extra = new CancelClickListener((byte) 11);
    }

    public SessionFactory() {
    }

    public static SessionFactory getInstance() {
        SessionFactory sessionFactory = instance;
        if (sessionFactory == null) {
            sessionFactory = new SessionFactory((byte) 8);
            instance = sessionFactory;
        }
        return sessionFactory;
    }

    /**
     * Shows nothing when ToastUtils has no application context yet; it only logs instead.
     */
    public static void showToast(int i) {
        Context context = ToastUtils.appContext;
        if (context != null) {
            ToastUtils.showToastResource(context, i);
        } else {
            Logger.c("TVNotificationManager", "message: could not show toast. No context available");
        }
    }

    public void dispatchValue(int value) {
        ((ValueReceiver) this.extra).onValue(value);
    }

    /**
     * The combined duration is the longest duration across dimensions. For example, per-dimension
     * durations of 100 and 300 ns give 300. An empty vector gives 0.
     */
    @Override
    public long getDurationNanos(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        int size = initialValue.size();
        long duration = 0L;
        for (int i = 0; i < size; i++) {
            duration = Math.max(duration, ((AnimationSpecs) this.primary).get(i).getDurationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        return duration;
    }

    /**
     * extra maps keys to specs; an unknown key yields null instead of a Processor. The output is
     * produced per key by the mapper in tertiary.
     */
    @Override
    public Processor createProcessor(ProcessorKey key) {
        ProcessorSpec spec = (ProcessorSpec) ((LinkedHashMap) this.extra).get(key);
        if (spec == null) {
            return null;
        }
        return new Processor((StateRegistry) this.primary, spec, (ProcessorContext) this.secondary, (ProcessorOutput) ((KeyMapper) this.tertiary).invoke(key));
    }

    /**
     * Each call resolves all four providers again and returns a new instance holding the results,
     * so nothing is cached between calls.
     */
    @Override
    public Object get() {
        Executor executor = (Executor) ((ValueProvider) this.primary).get();
        BackgroundExecutor backgroundExecutor = (BackgroundExecutor) ((ValueProvider) this.secondary).get();
        ClientSupplier clientSupplier = (ClientSupplier) ((ClientSupplier) this.tertiary).get();
        BackgroundExecutor backgroundExecutor2 = (BackgroundExecutor) ((ValueProvider) this.extra).get();
        return new SessionFactory(executor, backgroundExecutor, clientSupplier, backgroundExecutor2);
    }

    /**
     * Returns false and leaves queued messages alone when the record's callback reference is
     * already empty. Otherwise it drops any pending hide for this record and sends message 1,
     * carrying i as arg1, to the shared popup handler.
     */
    public boolean dismissPopup(PopupRecord popupRecord, int i) {
        PopupCallback callback = (PopupCallback) popupRecord.handleRef.get();
        if (callback == null) {
            return false;
        }
        ((Handler) this.secondary).removeCallbacksAndMessages(popupRecord);
        Handler handler = TransientPopup.handler;
        handler.sendMessage(handler.obtainMessage(1, i, 0, callback.target));
        return true;
    }

    /**
     * Forwards the event, offset to root coordinates, to the filter only while a dispatch is
     * active. The state always ends as NotDispatching, even when no dispatch was running.
     */
    public void endDispatch(TouchEvent event) {
        ViewDispatchState dispatchState = (ViewDispatchState) this.secondary;
        if (dispatchState == ViewDispatchState.Dispatching) {
            LayoutPosition layoutPosition = (LayoutPosition) this.primary;
            if (layoutPosition == null) {
                IllegalStateReporter.throwIllegalState("layoutCoordinates not set");
                return;
            } else {
                long rootOffset = layoutPosition.localToRoot(0L);
                InteropFilter filter = (InteropFilter) this.extra;
                SharedUtils.withOffsetMotionEvent(event, rootOffset, new StateChangeHandler(filter, (byte) 19), true);
            }
        }
        this.secondary = ViewDispatchState.NotDispatching;
    }

    /**
     * Sends the event to the interop filter, translated by the layout's offset from its root. It
     * throws if no layout position was set.
     */
    public void dispatchToView(TouchEvent event, boolean consumeChanges) {
        InteropFilter filter = (InteropFilter) this.extra;
        List changes = event.changes;
        int size = changes.size();
        int i = 0;
        // If any pointer change is already consumed, the event is not dispatched; any dispatch in
        // progress is ended instead.
        for (int i1 = 0; i1 < size; i1++) {
            if (((PointerChange) changes.get(i1)).isConsumed()) {
                endDispatch(event);
                return;
            }
        }
        LayoutPosition layoutPosition = (LayoutPosition) this.primary;
        if (layoutPosition != null) {
            SharedUtils.withOffsetMotionEvent(event, layoutPosition.localToRoot(0L), new ViewDispatchAction(this, filter, (byte) 24), false);
            // The dispatch state is read after the action runs. Changes are consumed and
            // interception is updated only when the filter took the event and the state is
            // Dispatching.
            if ((ViewDispatchState) this.secondary == ViewDispatchState.Dispatching) {
                if (consumeChanges) {
                    int size1 = changes.size();
                    for (; i < size1; i++) {
                        ((PointerChange) changes.get(i)).consume();
                    }
                }
                io.sentry.android.core.n1 interopState = event.interopState;
                if (interopState != null) {
                    interopState.n = !filter.disallowIntercept;
                }
            }
            return;
        }
        IllegalStateReporter.throwIllegalState("layoutCoordinates not set");
    }

    /**
     * Promotes the pending record in extra to the current record in tertiary and posts message 0
     * so it is shown. If its callback is already gone, current is cleared again, and nothing is
     * shown.
     */
    public void flushPendingPopup() {
        PopupRecord popupRecord = (PopupRecord) this.extra;
        if (popupRecord == null) {
            return;
        }
        this.tertiary = popupRecord;
        this.extra = null;
        PopupCallback callback = (PopupCallback) popupRecord.handleRef.get();
        if (callback != null) {
            Handler handler = TransientPopup.handler;
            handler.sendMessage(handler.obtainMessage(0, callback.target));
        } else {
            this.tertiary = null;
        }
    }

    /**
     * Keeps one ActionModeWrapper per delegate by a linear identity search. A new wrapper is
     * created and remembered only on the first request for a delegate.
     */
    public ActionModeWrapper getMenuCallback(ActionBarDelegate actionBarDelegate) {
        ArrayList arrayList = (ArrayList) this.tertiary;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ActionModeWrapper wrapper = (ActionModeWrapper) arrayList.get(i);
            if (wrapper != null && wrapper.delegate == actionBarDelegate) {
                return wrapper;
            }
        }
        ActionModeWrapper wrapper2 = new ActionModeWrapper((Context) this.secondary, actionBarDelegate);
        arrayList.add(wrapper2);
        return wrapper2;
    }

    /**
     * Looks up and creates models while holding the private lock, so two callers asking for the
     * same key cannot both create and store a model.
     */
    public StoredModel getModel(String key, ModelType modelType) {
        StoredModel model;
        synchronized ((CancelClickListener) this.extra) {
            model = (StoredModel) ((ModelStore) this.primary).map.get(key);
            // A missing key yields null, and isInstance(null) is false, so an absent model takes
            // the creation path. A stored model of the wrong type is also replaced.
            if (modelType.isInstance(model)) {
                ModelFactory factory = (ModelFactory) this.secondary;
                if (factory instanceof SavedStateModelFactory) {
                    SavedStateModelFactory savedStateFactory = (SavedStateModelFactory) factory;
                    StateLifecycle lifecycle = savedStateFactory.lifecycle;
                    if (lifecycle != null) {
                        StateRegistry registry = savedStateFactory.registry;
                        SavedStateAttacher.attachHandle(model, registry, lifecycle);
                    }
                }
            } else {
                // Copies the default extras and adds the lookup key under MODEL_KEY, so the
                // factory can see which key it is creating for.
                MutableModelExtras extras = new MutableModelExtras((ModelExtras) this.tertiary);
                ExtrasKey modelKey = ModelKeys.MODEL_KEY;
                extras.map.put(modelKey, key);
                ModelFactory factory = (ModelFactory) this.secondary;
                // Fall back to older factory methods when the newer ones are not implemented
                try {
                    model = factory.createForType(modelType, extras);
                } catch (AbstractMethodError e) {
                    try {
                        model = factory.createWithExtras(ClassMapping.toJavaClass(modelType), extras);
                    } catch (AbstractMethodError e1) {
                        model = factory.createDefault(ClassMapping.toJavaClass(modelType));
                    }
                }
                ModelStore store = (ModelStore) this.primary;
                // Any model previously stored under the key is cleared after it is replaced.
                StoredModel previous = (StoredModel) store.map.put(key, model);
                if (previous != null) {
                    previous.clear();
                }
            }
        }
        return model;
    }

    /**
     * The result vector is allocated once, shaped like initialVelocity, and then reused. Each call
     * overwrites it, so a caller that keeps the returned vector sees it change on the next call.
     * The number of dimensions comes from the vector allocated on the first call.
     */
    @Override
    public AnimVector getVelocityFromNanos(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        AnimVector velocityVector = (AnimVector) this.tertiary;
        if (velocityVector == null) {
            velocityVector = initialVelocity.newVector();
            this.tertiary = velocityVector;
        }
        int size = velocityVector.size();
        int i = 0;
        AnimVector current;
        while (true) {
            current = (AnimVector) this.tertiary;
            if (i >= size) {
                break;
            }
            if (current == null) {
                PropertyChecks.throwUninitialized("velocityVector");
                throw null;
            }
            current.set(i, ((AnimationSpecs) this.primary).get(i).getVelocityFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
            i++;
        }
        if (current == null) {
            PropertyChecks.throwUninitialized("velocityVector");
            throw null;
        }
        return current;
    }

    /**
     * Matches this link's key first, then asks the parent chain held in primary, recursing until a
     * link with a null parent is reached.
     */
    public boolean hasPermission(PermissionKey permissionKey) {
        return ((PermissionKey) this.secondary).equals(permissionKey) || (this.primary != null && ((SessionFactory) this.primary).hasPermission(permissionKey));
    }

    /**
     * True only when a current record exists and its callback reference points to this exact
     * callback instance.
     */
    public boolean isCurrentPopup(PopupCallback callback) {
        PopupRecord popupRecord = (PopupRecord) this.tertiary;
        return (popupRecord == null || callback == null || popupRecord.handleRef.get() != callback) ? false : true;
    }

    public boolean onMenuItemClick(ActionBarDelegate actionBarDelegate, MenuItem menuItem) {
        return ((ActionMode.Callback) this.primary).onActionItemClicked(getMenuCallback(actionBarDelegate), new MenuItemWrapper((Context) this.secondary, (CompatMenuItem) menuItem));
    }

    /**
     * Menu wrappers are cached per MenuBuilder in extra, so repeated creation for the same builder
     * reuses one wrapper.
     */
    public boolean onCreateActionMode(ActionBarDelegate actionBarDelegate, MenuBuilder menuBuilder) {
        ActionMode.Callback callback = (ActionMode.Callback) this.primary;
        ActionModeWrapper wrapper = getMenuCallback(actionBarDelegate);
        SmallArrayMap menus = (SmallArrayMap) this.extra;
        Menu menu = (Menu) menus.get(menuBuilder);
        if (menu == null) {
            menu = new MenuWrapper((Context) this.secondary, menuBuilder);
            menus.put(menuBuilder, menu);
        }
        return callback.onCreateActionMode(wrapper, menu);
    }

    /**
     * Holds the popup monitor in primary, so it cannot interleave with showPopup.
     */
    public void pausePopup(PopupCallback callback) {
        synchronized (this.primary) {
            if (isCurrentPopup(callback)) {
                PopupRecord popupRecord = (PopupRecord) this.tertiary;
                // The cancelled flag makes a repeated pause a no-op and records that showPopup
                // must reschedule the hide.
                if (!popupRecord.cancelled) {
                    popupRecord.cancelled = true;
                    ((Handler) this.secondary).removeCallbacksAndMessages(popupRecord);
                }
            }
        }
    }

    /**
     * The value vector is lazily allocated, shaped like initialValue, and reused across calls, in
     * the same way as getVelocityFromNanos.
     */
    @Override
    public AnimVector getValueFromNanos(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        AnimVector valueVector = (AnimVector) this.secondary;
        if (valueVector == null) {
            valueVector = initialValue.newVector();
            this.secondary = valueVector;
        }
        int size = valueVector.size();
        int i = 0;
        AnimVector current;
        while (true) {
            current = (AnimVector) this.secondary;
            if (i >= size) {
                break;
            }
            if (current == null) {
                PropertyChecks.throwUninitialized("valueVector");
                throw null;
            }
            current.set(i, ((AnimationSpecs) this.primary).get(i).getValueFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
            i++;
        }
        if (current == null) {
            PropertyChecks.throwUninitialized("valueVector");
            throw null;
        }
        return current;
    }

    /**
     * The end-velocity vector is kept in extra and reused across calls. Each dimension's end
     * velocity comes from its own spec.
     */
    @Override
    public AnimVector getEndVelocity(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        AnimVector endVelocityVector = (AnimVector) this.extra;
        if (endVelocityVector == null) {
            endVelocityVector = initialVelocity.newVector();
            this.extra = endVelocityVector;
        }
        int size = endVelocityVector.size();
        int i = 0;
        AnimVector current;
        while (true) {
            current = (AnimVector) this.extra;
            if (i >= size) {
                break;
            }
            if (current == null) {
                PropertyChecks.throwUninitialized("endVelocityVector");
                throw null;
            }
            current.set(i, ((AnimationSpecs) this.primary).get(i).getEndVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
            i++;
        }
        if (current == null) {
            PropertyChecks.throwUninitialized("endVelocityVector");
            throw null;
        }
        return current;
    }

    public void onAnimationEnd(EndState dispatchState) {
    }

    /**
     * Posts the timeout task to the contact handler with a 5,400,000 ms delay, which is 90
     * minutes. The task is remembered per host under the tertiary monitor so onAnimationEnd can
     * cancel it.
     */
    public void scheduleTimeout(final TimeoutHost host) {
        Objects.requireNonNull(host);
        final Runnable runnableSchedule = new SessionUiTask(this, host, (byte) 15);
        synchronized (this.tertiary) {
            ((LinkedHashMap) this.extra).put(host, runnableSchedule);
        }
        ((Handler) ((ContactApiWrapper) this.primary).target).postDelayed(runnableSchedule, 5400000L);
    }

    /**
     * Removes the host's task under the same monitor used by scheduleTimeout. The handler callback
     * is cancelled only if a task was actually registered.
     */
    public void onAnimationEnd(TimeoutHost host) {
        Runnable runnable;
        synchronized (this.tertiary) {
            runnable = (Runnable) ((LinkedHashMap) this.extra).remove(host);
        }
        if (runnable != null) {
            ((Handler) ((ContactApiWrapper) this.primary).target).removeCallbacks(runnable);
        }
    }

    /**
     * Creates the shared touch-state singleton lazily, then copies both license feature sets from
     * the connection parameters into it. After that it builds the session and wraps it in a
     * controller sharing this instance's manager, context, hub and scope.
     */
    public ClientSessionController createConnectionView(ConnectionParam connectionParam, ConnectionDescriptor connectionDescriptor, int i) {
        Objects.requireNonNull(connectionDescriptor);
        ItemTouchState instance2 = ItemTouchState.instance;
        if (instance2 == null) {
            instance2 = new ItemTouchState((byte) 7);
            ItemTouchState.instance = instance2;
        }
        instance2.partnerLicenseFeatures = connectionParam.getPartnerLicenseFeatures();
        instance2.myLicenseFeatures = connectionParam.getMyLicenseFeatures();
        ClientSession session = new ClientSession(connectionParam, connectionDescriptor, i, (ViewScope) this.extra);
        return new ClientSessionController(session, (ConnectionManager) this.primary, (Context) this.secondary, (EventHub) this.tertiary, (ViewScope) this.extra);
    }

    /**
     * Bundles the message and warning type, then hands the dialog task to the main thread.
     */
    public void showCommercialUseDialog(LicenseWarning licenseWarning, String message) {
        EventProperties settingsBundle = new EventProperties();
        settingsBundle.putString(EventParam.EP_COMMERCIAL_USE_MESSAGE, message);
        settingsBundle.putEnum(EventParam.EP_COMMERCIAL_USE_DIALOG_TYPE, licenseWarning);
        ThreadTarget.MAIN.execute(new SessionUiTask(this, settingsBundle, (byte) 8));
    }

    /**
     * Only the five known reasons show a toast and then report ERROR_MASTER_RESPONSE together with
     * the reason text. A null reason throws from the string switch.
     */
    public void showConnectError(String reason) {
        SessionEvent sessionEvent = SessionEvent.ERROR_MASTER_RESPONSE;
        switch (reason) {
            case "ConnectFailed":
                showToast(R.string.tv_errorMessage_connect_ERROR_MASTER_RESPONSE);
                break;
            case "SessionExpired":
                showToast(R.string.tv_IDS_STATUS_MSG_NOROUTE_SessionExpired);
                break;
            case "InvalidCustomerID":
                showToast(R.string.tv_IDS_STATUS_MSG_NOROUTE_InvalidCustomerID);
                break;
            case "SessionClosed":
                showToast(R.string.tv_IDS_STATUS_MSG_NOROUTE_SessionClosed);
                break;
            case "ConditionalAccessDenied":
                showToast(R.string.tv_IDS_STATUS_MSG_NOROUTE_ConditionalAccessDenied);
                break;
            // Any other reason returns here, so no toast appears and no connection event is sent.
            default:
                return;
        }
        notifyConnectionState(sessionEvent, reason);
    }

    /**
     * The listener is stored before registration; a failed registration is only logged, and the
     * method goes on to the next one.
     */
    public void startUiWatch(UiStateListener uiStateListener) {
        this.primary = uiStateListener;
        EventHub eventHub = (EventHub) this.tertiary;
        if (!eventHub.register(EventType.EVENT_TEAMVIEWER_UI_STARTED, (UiWatchListener) this.secondary)) {
            Logger.c("UIWatcher", "Could not register UI start listener!");
        }
        if (!eventHub.register(EventType.EVENT_TEAMVIEWER_UI_CLOSED, (UiWatchListener) this.extra)) {
            Logger.c("UIWatcher", "Could not register UI close listener!");
        }
    }

    /**
     * The info string is added only when a message is given, so receivers must allow it to be
     * absent.
     */
    public void notifyConnectionState(SessionEvent sessionEvent, String message) {
        EventProperties settingsBundle = new EventProperties();
        settingsBundle.putEnum(EventParam.EP_SESSION_CONNECTION_STATE, sessionEvent);
        if (message != null) {
            settingsBundle.putString(EventParam.EP_SESSION_CONNECTION_STATE_INFO, message);
        }
        ((EventHub) this.tertiary).d(EventType.EVENT_SESSION_CONNECTION_STATE_UPDATE, settingsBundle);
    }

    /**
     * Returns a RestResponse with status 0 and body "{}" when any step fails, from building the
     * URL to reading the response. It never throws to the caller.
     */
    public RestResponse requestDevices(String accessToken) {
        Objects.requireNonNull(accessToken);
        try {
            StringBuilder sb = new StringBuilder("https://webapi.example/api/v1/devices");
            sb.append((String) this.secondary);
            String str = (String) this.extra;
            // secondary is appended as the path and extra as the query string. For example, path
            // "/x" with an empty query gives the base plus "/x", and query "a=1" gives the base
            // plus "/x?a=1".
            String string = str.length() > 0 ? sb.append("?").append(str).toString() : "https://webapi.example/api/v1/devices".concat((String) this.secondary);
            URLConnection urlConnectionOpenConnection = new URL(string).openConnection();
            Objects.requireNonNull(urlConnectionOpenConnection);
            HttpsURLConnection httpsURLConnection = (HttpsURLConnection) urlConnectionOpenConnection;
            httpsURLConnection.setRequestMethod(((RestMethod) this.primary).method);
            httpsURLConnection.setUseCaches(false);
            writeRequest(httpsURLConnection, accessToken);
            return UiUtilsKt.readResponse(httpsURLConnection);
        } catch (Exception unused) {
            Logger.c("RestRequestHandler", "Could not create request!");
            return new RestResponse(0, "{}");
        }
    }

    /**
     * The record's delay decides the hide time. -2 means it never hides automatically, -1 means
     * 1500 ms, any other value of 0 or below means 2750 ms, and a positive value is used as it is.
     * For example, 0 hides after 2750 ms.
     */
    public void scheduleHide(PopupRecord popupRecord) {
        Handler handler = (Handler) this.secondary;
        int i = popupRecord.delayMillis;
        if (i == -2) {
            return;
        }
        if (i <= 0) {
            if (i == -1) {
                i = 1500;
            } else {
                i = 2750;
            }
        }
        // Drops any earlier hide queued for this record, so only the newest delay applies.
        handler.removeCallbacksAndMessages(popupRecord);
        Message messageObtain = Message.obtain(handler, 0, popupRecord);
        handler.sendMessageDelayed(messageObtain, i);
    }

    /**
     * Undoes pausePopup: a paused current popup is un-cancelled and its hide is rescheduled from
     * the start.
     */
    public void showPopup(PopupCallback callback) {
        synchronized (this.primary) {
            if (isCurrentPopup(callback)) {
                PopupRecord popupRecord = (PopupRecord) this.tertiary;
                if (popupRecord.cancelled) {
                    popupRecord.cancelled = false;
                    scheduleHide(popupRecord);
                }
            }
        }
    }

    /**
     * Sets JSON and language headers. The bearer header is added only for a non-empty token.
     */
    public void writeRequest(HttpsURLConnection httpsURLConnection, String str) throws IOException {
        String str2 = (String) this.tertiary;
        httpsURLConnection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        httpsURLConnection.setRequestProperty("Content-Language", "en-US");
        if (str.length() > 0) {
            httpsURLConnection.setRequestProperty("Authorization", "Bearer ".concat(str));
        }
        // Only non-GET requests send a body. Content-Length is the body's UTF-8 byte count, set
        // before the output stream is opened.
        if (this.primary != RestMethod.GET) {
            byte[] bytes = str2.getBytes(AppCharsets.UTF8);
            bytes.getClass();
            httpsURLConnection.setRequestProperty("Content-Length", String.valueOf(bytes.length));
            httpsURLConnection.setDoOutput(true);
            DataOutputStream dataOutputStream = new DataOutputStream(httpsURLConnection.getOutputStream());
            try {
                Charset charset = StandardCharsets.UTF_8;
                charset.getClass();
                byte[] bytes2 = str2.getBytes(charset);
                bytes2.getClass();
                dataOutputStream.write(bytes2);
            } finally {
                dataOutputStream.close();
            }
        }
    }

    /**
     * Posts the dialog action to the main thread, then blocks the calling thread on the case-10
     * condition until another thread signals it.
     */
    public void waitForResponse() {
        ThreadTarget.MAIN.execute(new ActionRunnable(this, (byte) 5));
        ReentrantLock reentrantLock = (ReentrantLock) this.secondary;
        reentrantLock.lock();
        try {
            // An interrupt while waiting is logged and swallowed, so the method returns as if it
            // had been signalled. The lock is always released afterwards.
            try {
                ((Condition) this.tertiary).await();
            } catch (InterruptedException unused) {
                Logger.c("TVBlockingDialog", "runResponse(): Interrupt Exception on waiting");
            }
        } finally {
            reentrantLock.unlock();
        }
    }
}
