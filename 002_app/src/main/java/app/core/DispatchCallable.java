/*
 * Wraps one payload object and a byte tag, and makes invoke() run the action that the tag selects,
 * so a single Function0 class can stand for many unrelated zero-argument callbacks. Some branches
 * only produce a value: a mutable state, a view model, a bundle or a resource root list. Others
 * change the payload's state or call into native view models, and these return
 * SentinelMarker.INSTANCE. Every branch casts payload to its own expected type, so the tag and
 * payload must be paired correctly at construction. Any Throwable, checked ones included, is
 * rethrown unchanged through sneakyThrow.
 */
package app.core;

import kotlin.Pair;

import android.os.Bundle;
import android.os.Trace;
import android.widget.TextView;

import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.remotecontrollib.swig.ILoginStateAwareContainerViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListGroupID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListGroupIDSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PartnerlistViewModelLocatorSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ServiceCaseListElementViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ServiceCaseListElementViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity;
import com.ixnevan.remotecontrolviewlib.activity.SettingsActivity;
import com.ixnevan.remotecontrolviewmodellib.swig.IDeviceAuthInstructionsFragmentViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewmodellib.swig.IDeviceAuthenticationInstructionsFragmentViewModel;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* Function0 whose behaviour is selected by the type tag given at construction. */
public final class DispatchCallable implements Function0 {
    /**
     * Selects the switch branch in invoke(); tags 0 through 28 have their own case and every other
     * value falls to the default elapsed-time branch.
     */
    public final byte type;
    /**
     * Receiver or input for the selected branch; its runtime type must match the cast used by that
     * branch, or invoke() throws ClassCastException.
     */
    public final Object payload;

    /**
     * Stores the pair unchanged; nothing is checked here, so a mismatched tag and payload fails
     * only when invoke() runs.
     */
    public DispatchCallable(Object obj, byte type) {
        this.type = type;
        this.payload = obj;
    }

    /**
     * Runs the branch chosen by type on each call, so repeated calls repeat side effects such as
     * observer registration or bus subscription.
     */
    @Override
    public final Object invoke() {
        try {
            switch (this.type) {
                case 0:
                    ((RCClientActivity) this.payload).handleResult(null);
                    return SentinelMarker.INSTANCE;
                case 1:
                    // Unwraps the holder's primary binding to reach the session controller, then
                    // returns its participant handler's current value.
                    SessionController sessionController = (SessionController) ((ConnectionRequestBinding) ((MultiTypeHolder) this.payload).primary).value;
                    return sessionController.participantHandler.current();
                case 2:
                    // Requires ChatScreenContent's instance to be non-null; without it
                    // requireNonNull throws NullPointerException.
                    return new LoginStateAdapter((ILoginStateAwareContainerViewModel) this.payload, Objects.requireNonNull(ChatScreenContent.getInstance()));
                case 3:
                    PListGroupID groupId = (PListGroupID) this.payload;
                    GroupMemberListViewModel groupMemberViewModel = null;
                    // Only a valid group id is looked up; an invalid one leaves the member view
                    // model null while the group list is still fetched below.
                    if (PListGroupIDSWIGJNI.PListGroupID_Valid(groupId.nativePtr, groupId)) {
                        long memberListPtr = PartnerlistViewModelLocatorSWIGJNI.PartnerlistViewModelLocator_GetGroupMemberListViewModel(PListGroupID.getCPtr(groupId), groupId);
                        // A zero native pointer means no member list exists, and the pair then
                        // carries null in its first slot.
                        if (memberListPtr != 0L) {
                            groupMemberViewModel = new GroupMemberListViewModel();
                            // Setting swigCMemOwn makes this Java wrapper responsible for the
                            // native object returned by the locator.
                            groupMemberViewModel.swigCMemOwn = true;
                            groupMemberViewModel.swigCPtr = memberListPtr;
                        }
                    }
                    GroupListViewModel groupListViewModel = UiUtils2.getGroupListViewModel(false);
                    return new GroupMemberPair(groupMemberViewModel, groupListViewModel);
                case 4:
                    Bundle bundle = (Bundle) this.payload;
                    String string = "";
                    Checkbox checkbox = new Checkbox();
                    // A null bundle or a missing key both give an empty search text, and a missing
                    // FOCUSED flag defaults to enabled.
                    if (bundle != null) {
                        string = bundle.getString("SEARCHTEXT", "");
                        if (string == null) {
                            string = "";
                        }
                    }
                    checkbox.name = string;
                    checkbox.enabled = bundle != null ? bundle.getBoolean("FOCUSED", true) : true;
                    return checkbox;
                case 5:
                    PositionedDispatcher positionedDispatcher = (PositionedDispatcher) this.payload;
                    // The pending entry is cleared before dispatch runs, so the dispatcher no
                    // longer points at this callable while dispatching.
                    positionedDispatcher.pendingDispatch = null;
                    Trace.beginSection("OnPositionedDispatch");
                    try {
                        positionedDispatcher.dispatch();
                        return SentinelMarker.INSTANCE;
                    } finally {
                        Trace.endSection();
                    }
                case 6:
                    ResourceFileSystem state = (ResourceFileSystem) this.payload;
                    ClassLoader classLoader = state.classLoader;
                    FileSystem base = state.delegate;
                    // Every classpath root that the loader reports for the empty resource name is
                    // collected here.
                    Enumeration<URL> resources = classLoader.getResources("");
                    ArrayList<URL> directoryEntries = Collections.list(resources);
                    ArrayList directories = new ArrayList();
                    for (URL url : directoryEntries) {
                        Pair p = null;
                        // Only file-protocol roots are kept, each paired with the delegate file
                        // system and its local path; other protocols yield a null pair and are
                        // skipped.
                        if (EqualityUtils.areEqual(url.getProtocol(), "file")) {
                            String file = new File(url.toURI()).toString();
                            p = new Pair(base, FilePaths.fromString(file));
                        }
                        if (p != null) {
                            directories.add(p);
                        }
                    }
                    // Manifest URLs locate the jar archives on the classpath, one per archive that
                    // contains a manifest.
                    Enumeration<URL> resources2 = classLoader.getResources("META-INF/MANIFEST.MF");
                    ArrayList<URL> manifestEntries = Collections.list(resources2);
                    ArrayList manifests = new ArrayList();
                    for (URL url2 : manifestEntries) {
                        String urlString = url2.toString();
                        Pair p2 = null;
                        // Only jar:file: URLs are handled; the "!" splits the archive location
                        // from the entry inside it, and a URL without one is dropped.
                        if (StringMatching.startsWith(false, urlString, "jar:file:")) {
                            int bangIndex = StringSearch.lastIndexOf(urlString, 0, 6, "!");
                            if (bangIndex != -1) {
                                // Strip the "jar:" prefix and the "!..." entry suffix to get the archive file.
                                String path = new File(URI.create(urlString.substring(4, bangIndex))).toString();
                                // The archive is opened as a zip file system over the base and
                                // paired with the resource root.
                                p2 = new Pair(ZipArchives.open(FilePaths.fromString(path), base, new DispatchFunction((byte) 21)), ResourceFileSystem.ROOT);
                            }
                        }
                        if (p2 != null) {
                            manifests.add(p2);
                        }
                    }
                    // Joins the directory roots and the archive roots into the returned list.
                    return CollectionUtils.concat(directories, manifests);
                case 7:
                    ClassLoader loader = ((WindowExtensionsCheck) this.payload).classLoader;
                    // A missing provider or extensions class makes loadClass throw
                    // ClassNotFoundException, which is rethrown rather than turned into false.
                    Class<?> cls = loader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    // The null argument list looks up the overload that takes no parameters.
                    Method declaredMethod = cls.getDeclaredMethod("getWindowExtensions", null);
                    Class<?> cls2 = loader.loadClass("androidx.window.extensions.WindowExtensions");
                    // Support is reported only when the method returns exactly the
                    // WindowExtensions class and is public.
                    if (declaredMethod.getReturnType().equals(cls2) && Modifier.isPublic(declaredMethod.getModifiers())) {
                        return true;
                    }
                    return false;
                case 8:
                    Scope scope = (Scope) this.payload;
                    ValueEncoder encoder = scope.encoder;
                    Object scopeValue = scope.value;
                    // An initialized value is passed to the scope's encoder; a null value goes to
                    // Checks.fail, and null is returned if that call returns.
                    if (scopeValue != null) {
                        return encoder.encode(scope, scopeValue);
                    }
                    Checks.fail("Value should be initialized");
                    return null;
                case 9:
                    SavedStateSource source = ((SavedStateProvider) this.payload).source;
                    if (source != null) {
                        // A fresh empty bundle is filled by the source, and only a non-empty
                        // result is returned; no source or no saved entries gives null.
                        Bundle savedState = Bundles.of(Arrays.copyOf(new Pair[0], 0));
                        source.saveState(savedState);
                        if (!savedState.isEmpty()) {
                            return savedState;
                        }
                    }
                    return null;
                case 10:
                    return PermissionRequestor.request((PermissionArgs) this.payload);
                case 11:
                    StateOwner3 lifecycle = (StateOwner3) this.payload;
                    // Each call adds another OwnerObserver to the owner's lifecycle.
                    lifecycle.getLifecycle().addObserver(new OwnerObserver(lifecycle, (byte) 0));
                    return SentinelMarker.INSTANCE;
                case 12:
                    DirectionalLayoutNode directionalLayoutNode = (DirectionalLayoutNode) this.payload;
                    // The node stores both the raw bounds as its last key and a LayoutInput copy
                    // of the four edges; null bounds clear the input too.
                    LayoutBounds layoutBounds = (LayoutBounds) CoroutineUtils.currentValueOf(directionalLayoutNode, DispatcherProvider.local);
                    directionalLayoutNode.lastKey = layoutBounds;
                    directionalLayoutNode.secondaryInput = layoutBounds == null ? null : new LayoutInput(layoutBounds.left, layoutBounds.top, layoutBounds.right, layoutBounds.bottom);
                    return SentinelMarker.INSTANCE;
                case 13:
                    ((SearchScreenActions) this.payload).setSearchValue.invoke("");
                    StatisticsReporter.report(SearchEvent.OnSearchCleared);
                    return SentinelMarker.INSTANCE;
                case 14:
                    ResumeTracker resumeTracker = (ResumeTracker) this.payload;
                    StateFlowSource timestampSource = resumeTracker.timestampSource;
                    // Without a timestamp source the resume time is reset to 0.
                    resumeTracker.resumedAt = timestampSource != null ? ((Number) timestampSource.state.getValue()).longValue() : 0L;
                    return SentinelMarker.INSTANCE;
                case 15:
                    // Returns the payload itself unchanged.
                    return this.payload;
                case 16:
                    DescriptorImpl descriptor = (DescriptorImpl) this.payload;
                    // The hash covers the descriptor and its type parameter descriptors.
                    return UiUtils2.computeHashCode(descriptor, descriptor.typeParameterDescriptors);
                case 17:
                    ServiceCaseViewHolder serviceCaseViewHolder = (ServiceCaseViewHolder) this.payload;
                    ServiceCaseListElementViewModel bindingModel = serviceCaseViewHolder.serviceCaseModel;
                    // Without a bound model the holder is left unchanged; otherwise the name comes
                    // from the native model before icon and button visibility are refreshed.
                    if (bindingModel != null) {
                        TextView textView = serviceCaseViewHolder.nameView;
                        textView.setText(ServiceCaseListElementViewModelSWIGJNI.ServiceCaseListElementViewModel_GetName(bindingModel.nativePtr, bindingModel));
                        serviceCaseViewHolder.updateIcon();
                        serviceCaseViewHolder.updateButtonVisibility();
                    }
                    return SentinelMarker.INSTANCE;
                case 18:
                    // The new state starts from the session state's shown flag.
                    return CommonUtils.createMutableState(((SessionState) this.payload).shown);
                case 19:
                    SessionListViewModel sessionListViewModel = (SessionListViewModel) this.payload;
                    UiStateFlow uiStateFlow = sessionListViewModel._uiState;
                    Object current;
                    // Compare-and-set retry loop: if another writer changes the state between read
                    // and write, the copy is rebuilt from the newer value, so no concurrent update
                    // is lost.
                    do {
                        current = uiStateFlow.getValue();
                    } while (!uiStateFlow.compareAndSet(current, SessionState.copy((SessionState) current, null, null, false, false, false, false, false, false, null, 0, 0, 2015)));
                    // The selection is cleared only after the state update has been applied.
                    sessionListViewModel.selectSession(null);
                    return SentinelMarker.INSTANCE;
                case 20:
                    SettingsActivity settingsActivity = (SettingsActivity) this.payload;
                    // RuntimeHolder.instance must be set; otherwise Checks.fail is called and null
                    // is returned if that call returns.
                    if (RuntimeHolder.instance != null) {
                        SessionFactory factory = new SessionFactory(settingsActivity.getViewModelStore(), PurchaseHolder.defaultFactory(settingsActivity), PurchaseHolder.defaultExtras(settingsActivity));
                        ClassRef modelClass = ClassRefs.factory.classFor(SettingsTitleViewModel.class);
                        String qualifiedName = modelClass.qualifiedName();
                        // Local and anonymous classes have no qualified name, so they cannot form
                        // the key.
                        if (qualifiedName != null) {
                            // The key uses the same prefix as ViewModelProvider's default key, so
                            // this lookup shares its instance with default provider lookups in the
                            // same store.
                            return (SettingsTitleViewModel) factory.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
                        }
                        Checks.fail("Local and anonymous classes can not be ViewModels");
                    } else {
                        Checks.fail("Required value was null.");
                    }
                    return null;
                case 21:
                    SessionFeatureController sessionFeatureController = (SessionFeatureController) this.payload;
                    // Locked is reported when the lock state equals 3 or the pending flag is set.
                    return Boolean.valueOf(sessionFeatureController.lockEvents.currentState() == 3 || ((Boolean) sessionFeatureController.pendingFlag.getValue()).booleanValue());
                case 22:
                    ShaderHolder shaderHolder = (ShaderHolder) this.payload;
                    SizeState sizeState = shaderHolder.sizeState;
                    // 9205357640488583168L is the packed marker for an unset size.
                    if (((ShaderCacheKey) sizeState.getValue()).packedValue != 9205357640488583168L && !ShaderCacheKey.isEmpty(((ShaderCacheKey) sizeState.getValue()).packedValue)) {
                        return shaderHolder.brush.createShader(((ShaderCacheKey) sizeState.getValue()).packedValue);
                    }
                    return null;
                case 23:
                    ActionModeCallbacks callbacks = (ActionModeCallbacks) this.payload;
                    do {
                        // The callbacks run while the lock is held, and the dispatching flag stops
                        // a nested call on the same thread from dispatching again inside the
                        // callbacks.
                        synchronized (callbacks.lock) {
                            // When another dispatch is already running, this pass does nothing and
                            // the loop only re-checks for pending changes.
                            if (!callbacks.dispatching) {
                                callbacks.dispatching = true;
                                try {
                                    ObjectArrayList2 trackerList = (ObjectArrayList2) callbacks.trackers;
                                    Object[] trackerElements = trackerList.elements;
                                    int size = trackerList.size;
                                    // Every tracker's changed set is passed element by element to
                                    // its onChanged callback and then cleared.
                                    for (int i = 0; i < size; i++) {
                                        DependencyTracker dependencyTracker = (DependencyTracker) trackerElements[i];
                                        ObjectSet changedSet = dependencyTracker.changedSet;
                                        Function1 onChanged = dependencyTracker.onChanged;
                                        Object[] changedElements = changedSet.elements;
                                        long[] metadata = changedSet.metadata;
                                        // Each metadata long holds eight slot bytes; lastGroup is
                                        // the index of the final group scanned, and a negative
                                        // value means an empty table.
                                        int lastGroup = metadata.length - 2;
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long word = metadata[group];
                                                // Each metadata byte below 0x80 marks an occupied slot; skip groups without one.
                                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                    // For groups before the last, the shift gives 0 and
                                                    // 8 slots are scanned; at the last group it gives 1,
                                                    // so 7 slots are scanned and the loop ends, e.g.
                                                    // with lastGroup 2 groups 0 and 1 scan 8 slots and
                                                    // group 2 scans 7.
                                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                                    for (int slot = 0; slot < slots; slot++) {
                                                        if ((word & 0xffL) < 128L) {
                                                            // Slot index is group times 8 plus the slot offset,
                                                            // e.g. group 1 slot 3 maps to element 11.
                                                            onChanged.invoke(changedElements[(group << 3) + slot]);
                                                        }
                                                        word >>= 8;
                                                    }
                                                    if (slots != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // Clearing after the callbacks keeps changes recorded
                                        // during this pass from being dispatched twice in it.
                                        changedSet.clear();
                                    }
                                } finally {
                                    // Reset in finally so that a throwing callback does not leave
                                    // dispatching stuck at true.
                                    callbacks.dispatching = false;
                                }
                            }
                        }
                    } while (callbacks.hasPendingChanges());
                    return SentinelMarker.INSTANCE;
                case 24:
                    GraphicsHost graphicsHost = (GraphicsHost) this.payload;
                    LayerHandle layer = graphicsHost.graphicsLayer;
                    // The layer is created once from the owner's graphics context and then cached
                    // on the host for later calls.
                    if (layer == null) {
                        layer = NodeUtils.requireOwner(graphicsHost).getGraphicsContext().createGraphicsLayer();
                        graphicsHost.graphicsLayer = layer;
                    }
                    return layer;
                case 25:
                    SubcomposeState subcomposeState = ((SubcomposeLayoutHolder) this.payload).getState();
                    LayoutNode layoutNode = subcomposeState.root;
                    NodeUtils3 foldedChildren = (NodeUtils3) layoutNode.getFoldedChildren();
                    int currentCount = ((ObjectArrayList2) foldedChildren.children).size;
                    // Work is done only when the recorded child count differs from the root's
                    // current folded child count.
                    if (subcomposeState.childCount != currentCount) {
                        ObjectMap nodeStates = subcomposeState.nodeStates;
                        Object[] stateValues = nodeStates.values;
                        long[] stateMetadata = nodeStates.metadata;
                        int lastStateGroup = stateMetadata.length - 2;
                        if (lastStateGroup >= 0) {
                            int stateGroup = 0;
                            while (true) {
                                long stateWord = stateMetadata[stateGroup];
                                // Same group scan as the tracker loop above, marking every stored
                                // node state for forced recomposition.
                                if ((~stateWord << 7 & stateWord & 0x8080808080808080L) != -9187201950435737472L) {
                                    int stateSlots = 8 - (~(stateGroup - lastStateGroup) >>> 31);
                                    for (int slot = 0; slot < stateSlots; slot++) {
                                        if ((stateWord & 0xffL) < 128L) {
                                            ((MeasureHolder) stateValues[(stateGroup << 3) + slot]).forceRecompose = true;
                                        }
                                        stateWord >>= 8;
                                    }
                                    if (stateSlots != 8) {
                                        break;
                                    }
                                }
                                if (stateGroup == lastStateGroup) {
                                    break;
                                }
                                stateGroup++;
                            }
                        }
                        // A node under a lookahead root gets a lookahead remeasure, any other node
                        // a plain remeasure; neither is requested when one is already pending.
                        if (layoutNode.lookaheadRoot != null) {
                            if (!layoutNode.isLookaheadMeasurePending()) {
                                LayoutNode.requestLookaheadRemeasure(layoutNode, false, 7);
                            }
                        } else if (!layoutNode.isMeasurePending()) {
                            LayoutNode.requestRemeasure(layoutNode, false, 7);
                        }
                    }
                    return SentinelMarker.INSTANCE;
                case 26:
                    // The state starts as the inverse of the dismissed flag.
                    return CommonUtils.createMutableState(!((StatusHolder) this.payload).dismissed);
                case 27:
                    SessionViewModel sessionViewModel = (SessionViewModel) this.payload;
                    TaggedHolder bus = sessionViewModel.bus;
                    TaskScope viewModelScope = CoroutineUtils.viewModelScope(sessionViewModel);
                    // Events from the bus reach this view model through a callback tagged 27,
                    // collected within the view model's scope.
                    DispatchAction callback = new DispatchAction(sessionViewModel, (byte) 27);
                    bus.subscribe(viewModelScope, new BusConfig((byte) 2), callback);
                    return SentinelMarker.INSTANCE;
                case 28:
                    IDeviceAuthenticationInstructionsFragmentViewModel viewModel = ((SwitchStateHolder) this.payload).viewModel;
                    // Forwards the learn-more tap to the native view model.
                    IDeviceAuthInstructionsFragmentViewModelSWIGJNI.IDeviceAuthenticationInstructionsFragmentViewModel_ReportLearnMoreIsTapped(viewModel.nativePtr, viewModel);
                    return SentinelMarker.INSTANCE;
                default:
                    // Default branch: formats the time elapsed since the view model's timestamp,
                    // or returns an empty string when no timestamp is set.
                    Date date = ((PeriodicRefreshViewModel) this.payload).timestamp;
                    if (date == null) {
                        return "";
                    }
                    Object[] parts = new Object[3];
                    // Elapsed milliseconds are truncated to whole seconds and split into hours,
                    // minutes and seconds; for example 3725 seconds gives 1 hour, 2 minutes and 5
                    // seconds.
                    long elapsedSeconds = (System.currentTimeMillis() - date.getTime()) / 1000L;
                    int hours = (int) (elapsedSeconds / 3600L);
                    long remainder = elapsedSeconds % 3600L;
                    int minutes = (int) (remainder / 60L);
                    int seconds = (int) (remainder % 60L);
                    parts[0] = hours;
                    parts[1] = minutes;
                    parts[2] = seconds;
                    return String.format("", Arrays.copyOf(parts, 3));
            }
        } catch (Throwable thrown) {
            // Keeps the original exception type for the caller instead of wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (class loading, resource lookup) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original Throwable is thrown as is
        // and the declared return is never reached.
        throw (T) thrown;
    }
}
