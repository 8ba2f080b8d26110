/*
 * Bundles thirteen unrelated coroutine bodies into one two-argument suspend lambda, with kind
 * picking which body runs. Callers build an instance with up to three captured objects. create
 * copies them into a fresh instance for each run, and for kinds 4, 7, 10, 11 and 12 it also stores
 * the scope it receives in input. invoke calls create and runs invokeSuspend at once, passing the
 * shared sentinel as the result. Depending on kind, a body calls action callbacks based on UI
 * state, refreshes a permission state flow, loads image bitmaps, or launches more coroutines in
 * the scope.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AsyncTaskCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements CoroutineBlock {
    /**
     * Chooses the branch in create, invoke and invokeSuspend; every value above 11 falls to the
     * default branches, and create rebuilds those as kind 12.
     */
    public final byte kind;
    /**
     * Either the first captured object or, for the scope-taking kinds, the CoroutineScope passed
     * to create; it is not final because create assigns it after construction.
     */
    public Object input;
    /**
     * Second and third captured objects; their runtime types depend on kind and are cast in each
     * branch.
     */
    public final Object payload;
    public final Object extra;

    /**
     * Used by the scope-taking kinds, so input stays null until create assigns the scope; the
     * arity of 2 matches invoke's scope and continuation arguments.
     */
    public AsyncTaskCoroutine(Object first, Object second, kotlin.coroutines.Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.payload = first;
        this.extra = second;
    }

    /**
     * Used by kinds that capture input up front; create forwards all three values unchanged.
     */
    public AsyncTaskCoroutine(Object first, Object second, Object third, kotlin.coroutines.Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.input = first;
        this.payload = second;
        this.extra = third;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        byte kind = this.kind;
        Object extra = this.extra;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                return new AsyncTaskCoroutine((ArrayList) this.input, (AddContactUiActions) payload, (ValueSource2) extra, continuation, (byte) 0);
            case 1:
                return new AsyncTaskCoroutine((GroupNameState) this.input, (GroupInfo) payload, (GroupPickerActions) extra, continuation, (byte) 1);
            case 2:
                return new AsyncTaskCoroutine((SessionContext) this.input, (GroupDevicesScreenUiState) payload, (FocusOwner2) extra, continuation, (byte) 2);
            case 3:
                return new AsyncTaskCoroutine((GroupDevicesScreenUiState) this.input, (GroupDevicesActions) payload, (ValueSource2) extra, continuation, (byte) 3);
            case 4: {
                // value is the CoroutineScope receiver; keeping it in input lets the body launch
                // child coroutines in that scope.
                AsyncTaskCoroutine coroutine = new AsyncTaskCoroutine((GestureTracker) payload, (ProgressListener) extra, continuation, (byte) 4);
                coroutine.input = value;
                return coroutine;
            }
            case 5:
                return new AsyncTaskCoroutine((PermissionsScreenModel) this.input, (Context) payload, (MutableValueHolder) extra, continuation, (byte) 5);
            case 6:
                return new AsyncTaskCoroutine((Holder2) this.input, (Context) payload, (String) extra, continuation, (byte) 6);
            case 7: {
                AsyncTaskCoroutine coroutine = new AsyncTaskCoroutine((SessionScreenViewModel) payload, (MutableValueHolder) extra, continuation, (byte) 7);
                coroutine.input = value;
                return coroutine;
            }
            case 8:
                return new AsyncTaskCoroutine((String) this.input, (MutableValueHolder) payload, (MutableValueHolder) extra, continuation, (byte) 8);
            case 9:
                return new AsyncTaskCoroutine((SolutionsFragment) this.input, (LayoutConfig) payload, (MutableValueHolder) extra, continuation, (byte) 9);
            case 10: {
                AsyncTaskCoroutine coroutine = new AsyncTaskCoroutine((ScrollableListState) payload, (Function0) extra, continuation, (byte) 10);
                coroutine.input = value;
                return coroutine;
            }
            case 11: {
                AsyncTaskCoroutine coroutine = new AsyncTaskCoroutine((ToolbarController) payload, (GestureTracker) extra, continuation, (byte) 11);
                coroutine.input = value;
                return coroutine;
            }
            default: {
                AsyncTaskCoroutine coroutine = new AsyncTaskCoroutine((BooleanCallback) payload, (GestureTracker) extra, continuation, (byte) 12);
                coroutine.input = value;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object scopeObject, Object continuationObject) {
        byte kind = this.kind;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeObject;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationObject;
        switch (kind) {
            case 0:
                ((AsyncTaskCoroutine) create(scope, continuation)).invokeSuspend(sentinelMarker);
                return sentinelMarker;
            case 1:
                ((AsyncTaskCoroutine) create(scope, continuation)).invokeSuspend(sentinelMarker);
                return sentinelMarker;
            case 2:
                ((AsyncTaskCoroutine) create(scope, continuation)).invokeSuspend(sentinelMarker);
                return sentinelMarker;
            case 3:
                ((AsyncTaskCoroutine) create(scope, continuation)).invokeSuspend(sentinelMarker);
                return sentinelMarker;
            case 4:
                return ((AsyncTaskCoroutine) create(scope, continuation)).invokeSuspend(sentinelMarker);
            case 5:
                ((AsyncTaskCoroutine) create(scope, continuation)).invokeSuspend(sentinelMarker);
                return sentinelMarker;
            case 6:
                ((AsyncTaskCoroutine) create(scope, continuation)).invokeSuspend(sentinelMarker);
                return sentinelMarker;
            case 7:
                ((AsyncTaskCoroutine) create(scope, continuation)).invokeSuspend(sentinelMarker);
                return sentinelMarker;
            case 8:
                ((AsyncTaskCoroutine) create(scope, continuation)).invokeSuspend(sentinelMarker);
                return sentinelMarker;
            case 9:
                ((AsyncTaskCoroutine) create(scope, continuation)).invokeSuspend(sentinelMarker);
                return sentinelMarker;
            case 10:
                ((AsyncTaskCoroutine) create(scope, continuation)).invokeSuspend(sentinelMarker);
                return sentinelMarker;
            case 11:
                ((AsyncTaskCoroutine) create(scope, continuation)).invokeSuspend(sentinelMarker);
                return sentinelMarker;
            default:
                return ((AsyncTaskCoroutine) create(scope, continuation)).invokeSuspend(sentinelMarker);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        kotlinx.coroutines.CoroutineStart undispatched = kotlinx.coroutines.CoroutineStart.UNDISPATCHED;
        // Stays null unless case 1 finds a group that is not locked.
        GroupInfo selectedGroup = null;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        Object extra = this.extra;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                ArrayList items = (ArrayList) this.input;
                // Needs both a non-empty selection and no pending contact; toList hands the
                // callback a new list, so later changes to the captured list do not reach it.
                if (!items.isEmpty() && ((AddContactState) ((ValueSource2) extra).getValue()).pendingContact == null) {
                    ((AddContactUiActions) payload).onContactsSelected.invoke(kotlin.collections.CollectionsKt.toList(items));
                }
                return sentinelMarker;
            }
            case 1: {
                GroupPickerActions actions = (GroupPickerActions) extra;
                kotlin.ResultKt.throwOnFailure(result);
                // Acts only when the group name text is empty. A non-null, unlocked group is then
                // reported before onDismiss runs; a locked or null group only triggers the
                // dismiss.
                if (((GroupNameState) this.input).text.length() == 0) {
                    GroupInfo group = (GroupInfo) payload;
                    if (group != null) {
                        if (!group.locked) {
                            selectedGroup = group;
                        }
                        if (selectedGroup != null) {
                            actions.onGroupSelected.invoke(selectedGroup);
                        }
                    }
                    actions.onDismiss.run();
                }
                return sentinelMarker;
            }
            case 2:
                kotlin.ResultKt.throwOnFailure(result);
                // Focus is requested only while the session state is active and the UI state asks
                // for focus; otherwise nothing happens.
                if (((SessionContext) this.input).state.isActive() && ((GroupDevicesScreenUiState) payload).focusRequested) {
                    FocusOwner2.requestFocus((FocusOwner2) extra);
                }
                return sentinelMarker;
            case 3: {
                kotlin.ResultKt.throwOnFailure(result);
                ValueSource2 visible = (ValueSource2) extra;
                int screenFlags = GroupDevicesScreenConfig.FLAGS;
                // Refreshes only while the visibility value is true and no load is running, so a
                // refresh is not started during a load.
                if ((Boolean) visible.getValue() && !((GroupDevicesScreenUiState) this.input).loading) {
                    ((GroupDevicesActions) payload).onRefresh.run();
                }
                return sentinelMarker;
            }
            case 4: {
                kotlin.ResultKt.throwOnFailure(result);
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.input;
                GestureTracker tracker = (GestureTracker) payload;
                ProgressListener listener = (ProgressListener) extra;
                // Two progress-tracking coroutines, kinds 1 and 2, share the same tracker and
                // listener; both use CoroutineStart.UNDISPATCHED, and the second launch's result
                // is returned.
                CoroutineUtils.launch(scope, null, undispatched, new ProgressTrackingLambda(tracker, listener, null, (byte) 1), 1);
                return CoroutineUtils.launch(scope, null, undispatched, new ProgressTrackingLambda(tracker, listener, null, (byte) 2), 1);
            }
            case 5: {
                // The permission flags are read again only for the event mapped to switch index 1;
                // every other event leaves the flow unchanged.
                kotlinx.coroutines.flow.MutableStateFlow permissionState = ((PermissionsScreenModel) this.input).permissionState;
                Context context = (Context) payload;
                kotlin.ResultKt.throwOnFailure(result);
                ScreenEvent event = (ScreenEvent) ((MutableValueHolder) extra).getValue();
                switch (PermissionsSwitchMap.$SwitchMap$app$core$ScreenEvent[event.ordinal()]) {
                    case 1: {
                        // Refresh every permission flag, retrying each update until the state swap succeeds.
                        boolean hasSpecialAccess = PermissionsScreenModel.isSpecialAccessGranted(context);
                        Object specialState;
                        while (!permissionState.compareAndSet(specialState = permissionState.getValue(),
                                PermissionsState.copy((PermissionsState) specialState, hasSpecialAccess, false, false, false, false, false, 62))) {}
                        boolean areNotificationsEnabled = new NotificationsHelper(context).manager.areNotificationsEnabled();
                        Object notificationState;
                        while (!permissionState.compareAndSet(notificationState = permissionState.getValue(),
                                PermissionsState.copy((PermissionsState) notificationState, false, areNotificationsEnabled, false, false, false, false,
                                61))) {}
                        // A checkPermission result of 0 equals PackageManager.PERMISSION_GRANTED.
                        boolean hasLocation = CallableHelpers.checkPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
                        Object locationState;
                        while (!permissionState.compareAndSet(locationState = permissionState.getValue(),
                                PermissionsState.copy((PermissionsState) locationState, false, false, hasLocation, false, false, false, 59))) {}
                        // From API 30, storage access is judged by all-files access through
                        // isExternalStorageManager; older versions check WRITE_EXTERNAL_STORAGE
                        // instead.
                        boolean hasStorage = Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager()
                                : CallableHelpers.checkPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
                        Object storageState;
                        while (!permissionState.compareAndSet(storageState = permissionState.getValue(),
                                PermissionsState.copy((PermissionsState) storageState, false, false, false, hasStorage, false, false, 55))) {}
                        boolean hasCamera = CallableHelpers.checkPermission(context, "android.permission.CAMERA") == 0;
                        Object cameraState;
                        while (!permissionState.compareAndSet(cameraState = permissionState.getValue(),
                                PermissionsState.copy((PermissionsState) cameraState, false, false, false, false, false, hasCamera, 31))) {}
                        boolean hasMicrophone = CallableHelpers.checkPermission(context, "android.permission.RECORD_AUDIO") == 0;
                        Object microphoneState;
                        while (!permissionState.compareAndSet(microphoneState = permissionState.getValue(),
                                PermissionsState.copy((PermissionsState) microphoneState, false, false, false, false, hasMicrophone, false, 47))) {}
                        break;
                    }
                    default:
                        break;
                }
                return sentinelMarker;
            }
            case 6:
                kotlin.ResultKt.throwOnFailure(result);
                // Visits every image asset of the holder and fills in missing bitmaps, first from
                // an inline data URL and then from the app's assets; assets that already have a
                // bitmap are left as they are.
                for (ImageAsset asset : (Collection<ImageAsset>) ((HashMap) ((Holder2) this.input).getImages()).values()) {
                    String fileName = asset.fileName;
                    // The name must start with "data:" and contain "base64," after index 0; for
                    // "data:image/png;base64,<payload>" only the text after the first comma,
                    // "<payload>", is decoded.
                    if (asset.bitmap == null && TextMatching.startsWith(false, fileName, "data:") && TextSearch.indexOfString(fileName, "base64,", 0, false, 6) > 0) {
                        try {
                            byte[] bytes = Base64.decode(fileName.substring(TextSearch.indexOfChar(fileName, ',', 0, 6) + 1), 0);
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inScaled = true;
                            options.inDensity = 160;
                            asset.bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                        } catch (IllegalArgumentException e) {
                            AnimationLogger.warn("data URL did not have correct base64 format.", e);
                        }
                    }
                    Context context = (Context) payload;
                    String folder = (String) extra;
                    // The folder is joined to the file name with no separator added, so folder
                    // "images/" and file "a.png" open "images/a.png"; a null folder skips asset
                    // loading.
                    if (asset.bitmap == null && folder != null) {
                        InputStream stream;
                        try {
                            stream = context.getAssets().open(folder + fileName);
                        } catch (IOException e) {
                            AnimationLogger.warn("Unable to open asset.", e);
                            // An asset that cannot be opened is skipped, and the loop moves on to
                            // the next one.
                            continue;
                        }
                        Bitmap bitmap;
                        try {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inScaled = true;
                            options.inDensity = 160;
                            bitmap = BitmapFactory.decodeStream(stream, null, options);
                        } catch (IllegalArgumentException e) {
                            AnimationLogger.warn("Unable to decode image.", e);
                            bitmap = null;
                        } finally {
                            // The stream is closed whether decoding succeeds or throws; a failure
                            // while closing is ignored.
                            try {
                                stream.close();
                            } catch (IOException ignored) {
                            }
                        }
                        if (bitmap != null) {
                            // Only bitmaps loaded from assets are resized to the asset's width and
                            // height; bitmaps from data URLs keep their decoded size.
                            asset.bitmap = BitmapScaling.resize(bitmap, asset.width, asset.height);
                        }
                    }
                }
                return sentinelMarker;
            case 7: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.input;
                kotlin.ResultKt.throwOnFailure(result);
                // Passes the work to a ScreenTaskLambda of kind 25 in the received scope, with no
                // dispatcher or start mode given.
                CoroutineUtils.launch(scope, null, null, new ScreenTaskLambda((SessionScreenViewModel) payload, (MutableValueHolder) extra, null, (byte) 25), 3);
                return sentinelMarker;
            }
            case 8: {
                kotlin.ResultKt.throwOnFailure(result);
                String action = (String) this.input;
                // The callback gets true for any action other than "SCAN_QR", null included; the
                // action is then stored only when it is not null, so a null keeps the previous
                // value.
                boolean isScanQr = Checks.areEqual(action, "SCAN_QR");
                ((Function1) ((MutableValueHolder) extra).getValue()).invoke(!isScanQr);
                if (action != null) {
                    ((MutableValueHolder) payload).setValue(action);
                }
                return sentinelMarker;
            }
            case 9:
                kotlin.ResultKt.throwOnFailure(result);
                // Nothing runs unless the flag holds true.
                if ((Boolean) ((MutableValueHolder) extra).getValue()) {
                    SolutionsViewModel viewModel = ((SolutionsFragment) this.input).viewModel;
                    // When viewModel is null, this branch always ends in an exception, from
                    // throwUninitialized or from the throw after it.
                    if (viewModel == null) {
                        Checks.throwUninitialized("viewModel");
                        throw null;
                    }
                    String identifier = ((LayoutConfig) payload).identifier;
                    ScopeHandle viewModelScope = CoroutineUtils.scopeOf(viewModel);
                    TaskDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
                    // The layout identifier goes to a ScreenTaskLambda of kind 28, launched in the
                    // view model's scope on BackgroundDispatcher.
                    CoroutineUtils.launch(viewModelScope, BackgroundDispatcher.INSTANCE, null, new ScreenTaskLambda(viewModel, identifier, null, (byte) 28), 2);
                }
                return sentinelMarker;
            case 10: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.input;
                kotlin.ResultKt.throwOnFailure(result);
                // Launches a ScrollTaskLambda of kind 1 with the list state and the Function0 in
                // the received scope.
                CoroutineUtils.launch(scope, null, null, new ScrollTaskLambda((ScrollableListState) payload, (Function0) extra, null, (byte) 1), 3);
                return sentinelMarker;
            }
            case 11: {
                kotlin.ResultKt.throwOnFailure(result);
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.input;
                ToolbarController controller = (ToolbarController) payload;
                BooleanCallback callback = controller.callback;
                GestureTracker tracker = (GestureTracker) extra;
                // The callback is read from the controller, and a single BoundAction is shared by
                // the binding and sync tasks, so both work on the same object.
                BoundAction action = new BoundAction(callback, controller, (byte) 27);
                // All three tasks use CoroutineStart.UNDISPATCHED and are launched in this order;
                // this kind returns the sentinel rather than any launch result.
                CoroutineUtils.launch(scope, null, undispatched, new ToolbarTaskLambda(callback, tracker, null, (byte) 0), 1);
                CoroutineUtils.launch(scope, null, undispatched, new BindingTaskLambda(controller, callback, tracker, action, null, (byte) 22), 1);
                CoroutineUtils.launch(scope, null, undispatched, new SyncTaskLambda(callback, tracker, action, null, (byte) 1), 1);
                return sentinelMarker;
            }
            default: {
                kotlin.ResultKt.throwOnFailure(result);
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.input;
                BooleanCallback callback = (BooleanCallback) payload;
                GestureTracker tracker = (GestureTracker) extra;
                // Kind 12 starts three toolbar tasks on the same callback and tracker; the third
                // uses a different ToolbarTaskLambda constructor that takes the tracker first, and
                // its launch result is returned.
                CoroutineUtils.launch(scope, null, undispatched, new ToolbarTaskLambda(callback, tracker, null, (byte) 1), 1);
                CoroutineUtils.launch(scope, null, undispatched, new ToolbarTaskLambda(callback, tracker, null, (byte) 2), 1);
                return CoroutineUtils.launch(scope, null, undispatched, new ToolbarTaskLambda(tracker, callback, null), 1);
            }
        }
    }
}
