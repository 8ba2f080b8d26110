/*
 * Holds eight coroutine bodies that share one class, each fed by up to four captured values: group
 * selection, chat text sync, payload decryption, starting search and playback jobs, permission
 * handling, font loading from assets, a snackbar job, and two activity jobs. create copies the
 * captured values into a fresh instance for each start. invoke runs invokeSuspend on that copy and
 * returns SentinelMarker.INSTANCE whatever the body produced. None of the bodies calls a
 * suspending function.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;

import com.ixnevan.remotecontrolviewmodellib.swig.ConditionalAccessAuthenticationNotificationViewModelNative;
import com.ixnevan.remotecontrolviewmodellib.swig.ConditionalAccessAuthenticationPayloadSignalCallback;
import com.ixnevan.remotecontrolviewmodellib.swig.IConditionalAccessAuthNotificationViewModelSWIGJNI;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Suspend lambda shared by several call sites; caseId selects which body runs.
public final class SuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Values 0 to 6 each pick their own body; any other value falls to the default body, which
     * create rebuilds with caseId 7.
     */
    public final byte caseId;
    /**
     * Not final: cases 3, 6 and 7 fill it after construction with the scope passed to create. The
     * other cases capture it in the six-argument constructor.
     */
    public Object value;
    /**
     * The types of the captured inputs depend on caseId; each body casts them back to what its
     * case expects.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Used by the cases whose value slot create fills afterwards.
     */
    public SuspendBlock(Object first, Object second, Object third, kotlin.coroutines.Continuation continuation, byte caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Used by the cases that carry their own value from the moment they are built.
     */
    public SuspendBlock(Object value, Object first, Object second, Object third, kotlin.coroutines.Continuation continuation, byte caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.value = value;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        byte caseId = this.caseId;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (caseId) {
            case 0:
                SuspendBlock suspendlambda = new SuspendBlock((GroupInfo) this.value, (GroupListState) first, (GroupSelectionCallbacks) second, (ArrayList) third, continuation, (byte) 0);
                return suspendlambda;
            case 1:
                SuspendBlock suspendlambda2 = new SuspendBlock((String) this.value, (ChatsState) first, (kotlinx.coroutines.flow.MutableStateFlow) second, (kotlinx.coroutines.flow.MutableStateFlow) third, continuation, (byte) 1);
                return suspendlambda2;
            case 2:
                SuspendBlock suspendlambda3 = new SuspendBlock((String) this.value, (String) first, (ConditionalAccessNotificationHandler) second, (String) third, continuation, (byte) 2);
                return suspendlambda3;
            case 3:
                SuspendBlock suspendlambda4 = new SuspendBlock((TouchEventScope) first, (ProgressListener) second, (PlaybackController) third, continuation, (byte) 3);
                suspendlambda4.value = value;
                return suspendlambda4;
            case 4:
                SuspendBlock suspendlambda5 = new SuspendBlock((PermissionRequestGroup) this.value, (List) first, (kotlinx.coroutines.flow.MutableStateFlow) second, (kotlinx.coroutines.flow.MutableStateFlow) third, continuation, (byte) 4);
                return suspendlambda5;
            case 5:
                SuspendBlock suspendlambda6 = new SuspendBlock((Holder2) this.value, (Context) first, (String) second, (String) third, continuation, (byte) 5);
                return suspendlambda6;
            case 6:
                SuspendBlock suspendlambda7 = new SuspendBlock((SolutionsFragment) first, (Function1) second, (TVSnackbarVisuals) third, continuation, (byte) 6);
                suspendlambda7.value = value;
                return suspendlambda7;
            default:
                SuspendBlock suspendlambda8 = new SuspendBlock((ActivityCoordinator) first, (Activity) second, (Function1) third, continuation, (byte) 7);
                suspendlambda8.value = value;
                return suspendlambda8;
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        byte caseId = this.caseId;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        kotlinx.coroutines.CoroutineScope scopeHolder = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        switch (caseId) {
            case 0:
                SuspendBlock suspendlambda = (SuspendBlock) create(scopeHolder, continuation);
                suspendlambda.invokeSuspend(sentinelMarker);
                return sentinelMarker;
            case 1:
                SuspendBlock suspendlambda2 = (SuspendBlock) create(scopeHolder, continuation);
                suspendlambda2.invokeSuspend(sentinelMarker);
                return sentinelMarker;
            case 2:
                SuspendBlock suspendlambda3 = (SuspendBlock) create(scopeHolder, continuation);
                suspendlambda3.invokeSuspend(sentinelMarker);
                return sentinelMarker;
            case 3:
                SuspendBlock suspendlambda4 = (SuspendBlock) create(scopeHolder, continuation);
                suspendlambda4.invokeSuspend(sentinelMarker);
                return sentinelMarker;
            case 4:
                SuspendBlock suspendlambda5 = (SuspendBlock) create(scopeHolder, continuation);
                suspendlambda5.invokeSuspend(sentinelMarker);
                return sentinelMarker;
            case 5:
                SuspendBlock suspendlambda6 = (SuspendBlock) create(scopeHolder, continuation);
                suspendlambda6.invokeSuspend(sentinelMarker);
                return sentinelMarker;
            case 6:
                SuspendBlock suspendlambda7 = (SuspendBlock) create(scopeHolder, continuation);
                suspendlambda7.invokeSuspend(sentinelMarker);
                return sentinelMarker;
            default:
                SuspendBlock suspendlambda8 = (SuspendBlock) create(scopeHolder, continuation);
                suspendlambda8.invokeSuspend(sentinelMarker);
                return sentinelMarker;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte caseId = this.caseId;
        Object outcome = null;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (caseId) {
            case 0:
                GroupSelectionCallbacks callbacks = (GroupSelectionCallbacks) second;
                GroupListState listState = (GroupListState) first;
                SharedUtils.throwIfFailed(result);
                GroupInfo groupInfo = (GroupInfo) this.value;
                // Case 0: a non-null group calls onGroupSelected unless it is already the selected
                // group and the selection is confirmed. With no group given and none selected, the
                // element that elementOrNull returns from the list, if any, goes to
                // onDefaultGroup. Example: selectedGroup A, confirmed; value A does nothing, value
                // B calls onGroupSelected(B), and value A with the selection not yet confirmed
                // calls onGroupSelected(A).
                if (groupInfo == null || (ObjectUtils.areEqual(listState.selectedGroup, groupInfo) && listState.selectionConfirmed)) {
                    if (groupInfo == null && listState.selectedGroup == null) {
                        GroupInfo fallbackGroup = (GroupInfo) CollectionUtils.elementOrNull((ArrayList) third);
                        if (fallbackGroup != null) {
                            callbacks.onDefaultGroup.invoke(fallbackGroup);
                        }
                    }
                } else {
                    callbacks.onGroupSelected.invoke(groupInfo);
                }
                return sentinelMarker;
            case 1:
                kotlinx.coroutines.flow.MutableStateFlow state = (kotlinx.coroutines.flow.MutableStateFlow) second;
                SharedUtils.throwIfFailed(result);
                String text = (String) this.value;
                // Case 1: a null text is ignored. Otherwise the text is stored, and the callback
                // held in the third flow runs, only when the chats are ready, not loading, and the
                // text differs from the stored one, so repeating the same text fires nothing.
                if (text != null) {
                    ChatsState chatsState = (ChatsState) first;
                    if (!chatsState.isLoading && chatsState.isReady && !ObjectUtils.areEqual((String) state.getValue(), text)) {
                        state.setValue(text);
                        ((Function0) ((kotlinx.coroutines.flow.MutableStateFlow) third).getValue()).invoke();
                    }
                }
                return sentinelMarker;
            case 2:
                SharedUtils.throwIfFailed(result);
                // Case 2: without the global factory holder, or with no view model from it,
                // nothing is decrypted. Otherwise value is the payload and first its key. The
                // native DecryptPayload call gets a callback object that carries the handler and
                // tag from second and third.
                ViewModelFactoryHolder viewModelFactoryHolder = AppComponents.factoryHolder;
                if (viewModelFactoryHolder != null) {
                    outcome = viewModelFactoryHolder.getConditionalAccessViewModel(null);
                }
                if (outcome != null) {
                    ConditionalAccessAuthenticationNotificationViewModel viewModel = (ConditionalAccessAuthenticationNotificationViewModel) outcome;
                    String payload = (String) this.value;
                    String payloadKey = (String) first;
                    ConditionalAccessNotificationHandler conditionalAccessNotificationHandler = (ConditionalAccessNotificationHandler) second;
                    String tag = (String) third;
                    io.sentry.q7 dispatcher = new io.sentry.q7(conditionalAccessNotificationHandler, tag, (byte) 12);
                    ConditionalAccessAuthenticationNotificationViewModelNative conditionalAccessAuthenticationNotificationViewModelNative = viewModel.nativeModel;
                    DecryptPayloadCallback payloadCallback = new DecryptPayloadCallback(dispatcher, viewModel);
                    IConditionalAccessAuthNotificationViewModelSWIGJNI.ConditionalAccessAuthenticationNotificationViewModelNative_DecryptPayload(conditionalAccessAuthenticationNotificationViewModelNative.swigCPtr, conditionalAccessAuthenticationNotificationViewModelNative, payload, payloadKey, ConditionalAccessAuthenticationPayloadSignalCallback.getCPtr(payloadCallback), payloadCallback);
                }
                return sentinelMarker;
            case 3:
                SharedUtils.throwIfFailed(result);
                // Case 3: both jobs start UNDISPATCHED, so each runs on the calling thread up to
                // its first suspension before launch returns. The search job is started before the
                // playback job.
                kotlinx.coroutines.CoroutineScope scopeHolder = (kotlinx.coroutines.CoroutineScope) this.value;
                SearchCollectionCoroutine searchcollectioncoroutine = new SearchCollectionCoroutine((TouchEventScope) first, (ProgressListener) second, (kotlin.coroutines.Continuation) null, (byte) 0);
                kotlinx.coroutines.CoroutineStart startmode = kotlinx.coroutines.CoroutineStart.UNDISPATCHED;
                CoroutineUtils.launch(scopeHolder, (CoroutineContext4) null, startmode, searchcollectioncoroutine, 1);
                CoroutineUtils.launch(scopeHolder, (CoroutineContext4) null, startmode, new SuspendLambdaState2((TouchEventScope) first, (PlaybackController) third, (kotlin.coroutines.Continuation) null, (byte) 8), 1);
                return sentinelMarker;
            case 4:
                SharedUtils.throwIfFailed(result);
                PermissionRequestGroup permissions = (PermissionRequestGroup) this.value;
                // Case 4: while any permission of the group is still missing, only the system
                // request is launched and nothing is selected.
                if (!permissions.allGranted()) {
                    permissions.launchRequest();
                } else if (((Boolean) ((kotlinx.coroutines.flow.MutableStateFlow) second).getValue()).booleanValue()) {
                    kotlinx.coroutines.flow.MutableStateFlow selectedPermission = (kotlinx.coroutines.flow.MutableStateFlow) third;
                    for (PermissionItem permission : (List<PermissionItem>) first) {
                        // Each listed permission is matched to the group item that has the same
                        // label; a listed name with no such item goes to ErrorReporter.fail.
                        Iterator it = permissions.items().iterator();
                        NamedStatusItem item;
                        do {
                            if (!it.hasNext()) {
                                ErrorReporter.fail("Collection contains no element matching the predicate.");
                                return outcome;
                            }
                            item = (NamedStatusItem) it.next();
                        } while (!ObjectUtils.areEqual(item.getLabel(), permission.name));
                        // Stop at the first permission that is not granted yet.
                        if (!item.getStatus().equals(PermissionGranted.INSTANCE)) {
                            selectedPermission.setValue(permission);
                            break;
                        }
                    }
                }
                outcome = sentinelMarker;
                return outcome;
            case 5:
                SharedUtils.throwIfFailed(result);
                // Case 5: each font entry's asset path is prefix + fileName + suffix. A font that
                // fails to load keeps its previous typeface and the loop moves on to the next
                // entry. Example: prefix fonts/, file Sans-BoldItalic and suffix .ttf give
                // fonts/Sans-BoldItalic.ttf.
                for (FontEntry fontEntry : (Collection<FontEntry>) ((Holder2) this.value).fontMap.values()) {
                    Context context = (Context) first;
                    String prefix = (String) second;
                    String suffix = (String) third;
                    fontEntry.getClass();
                    String fileName = fontEntry.fileName;
                    String styleName = fontEntry.styleName;
                    String path = prefix + fileName + suffix;
                    Typeface typeface = null;
                    try {
                        typeface = Typeface.createFromAsset(context.getAssets(), path);
                    } catch (Exception unused) {
                        AppLogger.INSTANCE.getClass();
                    }
                    if (typeface != null) {
                        try {
                            // Example: the style name BoldItalic sets both flags and selects style
                            // 3; the name Regular sets neither and selects style 0.
                            boolean italic = StringExtensionsKt.contains(styleName, "Italic", false);
                            boolean bold = StringExtensionsKt.contains(styleName, "Bold", false);
                            // 3 = BOLD_ITALIC, 2 = ITALIC, 1 = BOLD, 0 = NORMAL
                            int style;
                            if (italic && bold) {
                                style = 3;
                            } else if (italic) {
                                style = 2;
                            } else if (bold) {
                                style = 1;
                            } else {
                                style = 0;
                            }
                            // The typeface is derived again only when the loaded face's style
                            // differs, so an asset that already has the wanted style is kept as
                            // loaded.
                            if (typeface.getStyle() != style) {
                                typeface = Typeface.create(typeface, style);
                            }
                            // Reached only when no exception occurred, so a failure while deriving
                            // the style leaves the entry's typeface unchanged.
                            fontEntry.typeface = typeface;
                        } catch (Exception unused2) {
                            AppLogger.INSTANCE.getClass();
                        }
                    }
                }
                return sentinelMarker;
            case 6:
                // Case 6: the scope is read from value before throwIfFailed. Then a single job
                // starts in that scope with the default context and start mode.
                kotlinx.coroutines.CoroutineScope launchScope = (kotlinx.coroutines.CoroutineScope) this.value;
                SharedUtils.throwIfFailed(result);
                CoroutineUtils.launch(launchScope, (CoroutineContext4) null, (kotlinx.coroutines.CoroutineStart) null, new SwitchedSuspendLambda((SolutionsFragment) first, (Function1) second, (TVSnackbarVisuals) third, (kotlin.coroutines.Continuation) null, (byte) 29), 3);
                return sentinelMarker;
            default:
                // Default case: two independent jobs start in the parent scope. One gets the
                // activity and the listener, the other only the listener, and neither waits for
                // the other.
                kotlinx.coroutines.CoroutineScope parentScope = (kotlinx.coroutines.CoroutineScope) this.value;
                SharedUtils.throwIfFailed(result);
                ActivityCoordinator activityCoordinator = (ActivityCoordinator) first;
                Function1 listener = (Function1) third;
                CoroutineUtils.launch(parentScope, (CoroutineContext4) null, (kotlinx.coroutines.CoroutineStart) null, new ActivityTask(activityCoordinator, (Activity) second, listener, (kotlin.coroutines.Continuation) null, (byte) 0), 3);
                CoroutineUtils.launch(parentScope, (CoroutineContext4) null, (kotlinx.coroutines.CoroutineStart) null, new CoroutineTask2(activityCoordinator, listener, (kotlin.coroutines.Continuation) null, (byte) 2), 3);
                return sentinelMarker;
        }
    }
}
