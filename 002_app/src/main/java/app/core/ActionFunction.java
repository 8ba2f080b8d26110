/*
 * A Kotlin Function1 that bundles many small, unrelated callbacks into one class. The constructor
 * fixes a kind byte and two captured objects. invoke switches on that byte, casts first and second
 * to the types that branch expects, and combines them with the call argument. Each kind must
 * therefore be built with matching objects, or invoke fails with a ClassCastException. Most
 * branches run for their side effects and return Unit; others return a new runnable, handler or
 * login data, or return the drop target or null.
 */
package app.core;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.graphics.Path;

import androidx.compose.ui.Modifier;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.node.LayoutNode;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListComputerID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListComputerIDSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListDyngateID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListDyngateIDSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerEditViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerEditViewModelSWIGJNI;
import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionFunction implements Function1 {
    /**
     * Selects the branch in invoke: values 0 through 28 have their own cases, and any other value
     * reaches the default drag-filter branch.
     */
    public final byte kind;
    /**
     * Captured operands whose types depend on kind; they are read only after the cast in the
     * matching branch.
     */
    public final Object first;
    public final Object second;

    /**
     * The kind byte comes last, after the two operands, so call sites read as (first, second,
     * kind).
     */
    public ActionFunction(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // The call argument is ignored; the captured adapter is removed from the captured
            // handler.
            case 0:
                ChannelHandler channelHandler = (ChannelHandler) this.first;
                channelHandler.remove((CollectionAdapter) this.second);
                return kotlin.Unit.INSTANCE;
            case 1:
                QuickActionAdapter quickActionAdapter2 = (QuickActionAdapter) this.first;
                List list2 = (List) this.second;
                // Keeps only models whose items value equals Boolean.TRUE, so null and FALSE both
                // drop out: for three models holding TRUE, null and FALSE, only the first is kept.
                // The adapter gets a new list and then redraws in full.
                ArrayList arrayList = new ArrayList();
                for (Object candidate : list2) {
                    if (ObjectUtils.areEqual(((ListViewModel) candidate).getItems().getValue(), Boolean.TRUE)) {
                        arrayList.add(candidate);
                    }
                }
                quickActionAdapter2.items = arrayList;
                quickActionAdapter2.notifyDataSetChanged();
                return kotlin.Unit.INSTANCE;
            case 2:
                // Cases 2, 3, 12 and 23 all build a DispatchRunnable, told apart only by the
                // trailing tag 0, 1, 2 or 3.
                return new DispatchRunnable((Activity) this.first, (ContactInvitationViewModel) this.second, (byte) 0);
            case 3:
                return new DispatchRunnable((Activity) this.first, (AddRemoteDeviceViewModel) this.second, (byte) 1);
            case 4:
                AssignmentCallbacks callbacks = (AssignmentCallbacks) this.first;
                List<GroupInfo> list4 = (List) this.second;
                Set selectedIds = (Set) obj;
                // Calling getClass on the argument throws NullPointerException if it is null;
                // later branches use it for the same check.
                selectedIds.getClass();
                Function1 onSelectionChanged = callbacks.onSelectionChanged;
                ArrayList arrayList2 = new ArrayList();
                for (Object group : list4) {
                    // Keeps the groups whose UUID value is in the selected set, in the list's own
                    // order. The filtered list is reported before the step moves to INPUT_FIELDS.
                    if (kotlin.collections.CollectionsKt.contains((Iterable) selectedIds, UiHelpers2.getUuidValue((GroupInfo) group))) {
                        arrayList2.add(group);
                    }
                }
                onSelectionChanged.invoke(arrayList2);
                callbacks.onStepChanged.invoke(AssignmentStep.INPUT_FIELDS);
                return kotlin.Unit.INSTANCE;
            case 5:
                AssignmentCallbacks callbacks2 = (AssignmentCallbacks) this.first;
                Function0 onDone = (Function0) this.second;
                String str = (String) obj;
                str.getClass();
                IStatisticsHandler iStatisticsHandler = Analytics.handler;
                // The click is recorded before the link is copied, and onDone runs last.
                Analytics.report(DeviceSortEvent.OnCopyAssignmentLinkClicked);
                callbacks2.onCopyLink.invoke(str);
                onDone.invoke();
                return kotlin.Unit.INSTANCE;
            case 6:
                DragHandlerNode dragNode = (DragHandlerNode) this.first;
                DragScopeHolder scopeHolder = (DragScopeHolder) this.second;
                // The packed offset holds two float bit patterns: x in the high 32 bits and y in
                // the low 32 bits.
                long packedDelta = ((PackedOffset) obj).packedValue;
                // A reversed node flips both axes before one axis is chosen.
                long scaled = OffsetMath.times(dragNode.isReversed() ? -1.0f : 1.0f, packedDelta);
                // Vertical reads the low half (y) and any other orientation reads the high half
                // (x). For example, a delta of x=3, y=-5 on a reversed vertical node becomes (-3,
                // 5), so 5.0f is passed on.
                float intBitsToFloat = Float.intBitsToFloat((int) (dragNode.orientation == Orientation.Vertical ? scaled & 4294967295L : scaled >> 32));
                DragScopeHolder.dragBy(scopeHolder, dragNode.dragLogic.applyDirection(intBitsToFloat));
                return kotlin.Unit.INSTANCE;
            case 7:
                ObservableTarget observableTarget = (ObservableTarget) this.first;
                ViewAttachObserver viewAttachObserver = (ViewAttachObserver) this.second;
                kotlinx.coroutines.CoroutineScope th = (kotlinx.coroutines.CoroutineScope) obj;
                // The coroutine scope argument is not used; the observer is wrapped in a
                // NoteCallbackHandler with tag 6 and paired with the target.
                return new DisposeResult(observableTarget, new NoteCallbackHandler(viewAttachObserver, (byte) 6));
            case 8:
                PopupView popupView = (PopupView) this.first;
                PositionProvider positionProvider = (PositionProvider) this.second;
                ActionEvent3 event3 = (ActionEvent3) obj;
                // The provider is set before updatePosition so that the new position comes from
                // it.
                popupView.setPositionProvider(positionProvider);
                popupView.updatePosition();
                return new ActionHandler((byte) 1);
            case 9:
                LayoutNode node = (LayoutNode) this.first;
                Modifier extraModifier = (Modifier) this.second;
                // The incoming modifier comes first in the chain and extraModifier is appended
                // after it with then.
                node.C0(((Modifier) obj).then(extraModifier));
                return kotlin.Unit.INSTANCE;
            case 10:
                ZoomBoxMeasurePolicy zoomBoxMeasurePolicy = (ZoomBoxMeasurePolicy) this.first;
                RenderElementFactory renderElementFactory = zoomBoxMeasurePolicy.measureState;
                AbstractLayoutNode abstractLayoutNode = (AbstractLayoutNode) this.second;
                PainterModifier graph = (PainterModifier) obj;
                // Nothing is measured or painted while the painter reports no intrinsic size.
                if (graph.getIntrinsicSize() != null) {
                    ZoomGeometry geometry = zoomBoxMeasurePolicy.zoomState.geometry;
                    SizeInfo contentSize = geometry.sizeOf(graph);
                    SizeInfo intrinsicSize = graph.getIntrinsicSize();
                    intrinsicSize.getClass();
                    // The content size is fitted into the intrinsic size and packed into a long
                    // for comparison.
                    long packedSize = UiHelpers6.toPackedSize(geometry.fit(contentSize, intrinsicSize));
                    LongHolder lastSize = (LongHolder) renderElementFactory.contentSize;
                    // The anchor is reset only when the fitted size changes, so repeated passes at
                    // the same size keep it. A specified anchor supplies its top-left corner;
                    // otherwise the packed size itself is stored.
                    if (!OffsetUtils.isEqual(lastSize.value, packedSize)) {
                        ((LongHolder) renderElementFactory.anchorValue).value = !((AnchorPoint) renderElementFactory.anchor).equals(AnchorPoints.UNSPECIFIED) ? ((AnchorPoint) renderElementFactory.anchor).getTopLeft() : packedSize;
                        lastSize.value = packedSize;
                    }
                    // With zoom disabled, the scale is forced back to 1 on every pass.
                    if (!zoomBoxMeasurePolicy.zoomEnabled) {
                        renderElementFactory.setScale(1.0f);
                    }
                    graph.paintWithAlpha(abstractLayoutNode, 0, 0, 0.0f);
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                RequestNode requestNode = (RequestNode) this.first;
                PendingRequest pendingRequest = (PendingRequest) this.second;
                CompletionScope completionScope = (CompletionScope) obj;
                LayoutNodeEntry layoutNodeEntry = requestNode.entry;
                if (layoutNodeEntry != null) {
                    // The entry leaves its bucket and the reference is cleared, so a second
                    // invocation finds null and skips this step.
                    layoutNodeEntry.removeFromBucket();
                }
                requestNode.entry = null;
                kotlinx.coroutines.CompletableDeferred handle = (kotlinx.coroutines.CompletableDeferred) pendingRequest.handle;
                if (handle != null) {
                    // Completing the deferred with Unit resumes anyone awaiting it. The handle is
                    // then cleared, so a repeated call does nothing.
                    handle.complete(kotlin.Unit.INSTANCE);
                }
                pendingRequest.handle = null;
                return kotlin.Unit.INSTANCE;
            case 12:
                DeferredActionQueue actionQueue = (DeferredActionQueue) this.first;
                DeferredAction4 deferredAction4 = (DeferredAction4) this.second;
                ActionEvent3 event32 = (ActionEvent3) obj;
                // The action is queued first, and the returned runnable refers to the same queue
                // and action.
                actionQueue.add(deferredAction4);
                return new DispatchRunnable(actionQueue, deferredAction4, (byte) 2);
            case 13:
                SnapshotValue previous = (SnapshotValue) this.first;
                Function1 use = (Function1) this.second;
                SnapshotValue current = (SnapshotValue) obj;
                // Compares against the value captured at construction, not the last one seen, so
                // every call whose argument differs from that fixed value is forwarded.
                if (!ObjectUtils.areEqual(previous, current)) {
                    use.invoke(current);
                }
                return kotlin.Unit.INSTANCE;
            case 14:
                Context context = (Context) this.first;
                Function1 use2 = (Function1) this.second;
                String label = (String) obj;
                label.getClass();
                SettingOption.Companion.getClass();
                Object match = null;
                // A linear search compares each option's localized label from context with the
                // given text, and the first match wins. With no match, DEFAULT's value is passed
                // on, so the result depends on the context's current locale.
                Iterator iterator = SettingOption.entries.iterator();
                while (iterator.hasNext()) {
                    Object entry = iterator.next();
                    if (ObjectUtils.areEqual(context.getString(((SettingOption) entry).labelResId), label)) {
                        match = entry;
                        break;
                    }
                }
                SettingOption option = (SettingOption) match;
                use2.invoke((option == null ? SettingOption.DEFAULT : option).value);
                return kotlin.Unit.INSTANCE;
            case 15:
                AbstractLayoutNode abstractLayoutNode2 = (AbstractLayoutNode) this.first;
                GraphLayer copy = (GraphLayer) this.second;
                // Paints at the origin using the captured layer's block.
                PainterModifier.paintAbsolute((PainterModifier) obj, abstractLayoutNode2, 0, 0, copy.block);
                return kotlin.Unit.INSTANCE;
            case 16:
                Path path2 = (Path) this.first;
                PaintBrush brush = (PaintBrush) this.second;
                DrawingScope drawContext = (DrawingScope) obj;
                // Cases 16 and 17 draw the content first, so the path is drawn on top of it.
                drawContext.drawContent();
                Draw.drawPath(drawContext, path2, brush, 0.0f, null, null, 60);
                return kotlin.Unit.INSTANCE;
            case 17:
                PathOutline pathOutline = (PathOutline) this.first;
                PaintBrush brush2 = (PaintBrush) this.second;
                DrawingScope drawContext2 = (DrawingScope) obj;
                drawContext2.drawContent();
                Draw.drawPath(drawContext2, pathOutline.delegate, brush2, 0.0f, null, null, 60);
                return kotlin.Unit.INSTANCE;
            case 18:
                CompletionRegistry registry = (CompletionRegistry) this.first;
                CompletionListener listener = (CompletionListener) this.second;
                // The call argument is ignored; only the captured listener is detached from the
                // registry.
                registry.listeners.remove(listener);
                return kotlin.Unit.INSTANCE;
            case 19:
                TaggedHolder taggedHolder = (TaggedHolder) this.first;
                ScreenFragment fragment = (PartnerDetailsFragment) this.second;
                // The integer argument fills the placeholder of the member-count string.
                Object[] objArr = {(Integer) obj};
                ((TextView) taggedHolder.view).setText(fragment.requireContext().getString(R.string.tv_partner_member, objArr));
                return kotlin.Unit.INSTANCE;
            case 20:
                PartnerListFragment fragment2 = (PartnerListFragment) this.first;
                View view = (View) this.second;
                Boolean visible = (Boolean) obj;
                // Unboxing throws NullPointerException on a null Boolean. False leaves the button
                // as it is, and true does nothing unless the fragment has a group id.
                if (visible) {
                    String str2 = fragment2.groupId;
                    if (str2 != null) {
                        fragment2.floatingActionButton = (FloatingActionButton) view.findViewById(R.id.pl_scan_qr_code);
                        FloatingActionButton floatingActionButton = fragment2.floatingActionButton;
                        if (floatingActionButton != null) {
                            // Visibility 0 is View.VISIBLE. The click listener captures the group
                            // id read above.
                            floatingActionButton.setVisibility(0);
                        }
                        FloatingActionButton floatingActionButton2 = fragment2.floatingActionButton;
                        if (floatingActionButton2 != null) {
                            floatingActionButton2.setOnClickListener(new UiClickListener(fragment2, str2, (byte) 2));
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 21:
                ChatConversation2 chatConversation = (ChatConversation2) this.first;
                String str3 = (String) this.second;
                PropertyReceiver receiver = (PropertyReceiver) obj;
                receiver.getClass();
                // The tag is bound only for conversations with unread messages; otherwise the
                // receiver is left untouched.
                if (chatConversation.hasUnreadMessages) {
                    PropertyKey key = SemanticsKeys.tagKey;
                    GetterHolder getterHolder = PropertyDelegates.properties[0];
                    key.getClass();
                    receiver.bindItem(key, str3);
                }
                return kotlin.Unit.INSTANCE;
            case 22:
                HistoryCallbacks historyCallbacks = (HistoryCallbacks) this.first;
                PListComputerID pListComputerID = (PListComputerID) this.second;
                ComputerEditViewModel computerEditViewModel = (ComputerEditViewModel) obj;
                computerEditViewModel.getClass();
                PListDyngateID dyngateID = computerEditViewModel.getDyngateID();
                String dyngateIDAsString = PListDyngateIDSWIGJNI.PListDyngateID_GetAsString(dyngateID.nativePtr, dyngateID);
                dyngateIDAsString.getClass();
                ConnectionHistory connectionHistory = (ConnectionHistory) historyCallbacks;
                // A password stored in history for this ID is preferred. If it is null or empty,
                // the view model's stored password is used instead.
                String password = connectionHistory.getPassword(dyngateIDAsString);
                if (password == null || password.length() == 0) {
                    password = ComputerEditViewModelSWIGJNI.ComputerEditViewModel_GetPassword(computerEditViewModel.nativePtr, computerEditViewModel);
                    password.getClass();
                }
                // When remote access is activated, login data is built with the internal computer
                // ID; otherwise a password login is built with the fixed value 60.
                if (ComputerEditViewModelSWIGJNI.ComputerEditViewModel_IsITbRemoteAccessActivated(computerEditViewModel.nativePtr, computerEditViewModel)) {
                    int i = SessionLoginData.defaultMode;
                    return RemoteControlSessionFactory.newLoginDataWithTimeout(PListComputerIDSWIGJNI.PListComputerID_GetInternalID(pListComputerID.nativePtr, pListComputerID), dyngateIDAsString, password);
                }
                int i2 = SessionLoginData.defaultMode;
                return RemoteControlSessionFactory.newLoginDataWithPassword(60, dyngateIDAsString, password, null);
            case 23:
                return new DispatchRunnable((SessionController) this.first, (SessionContext) this.second, (byte) 3);
            case 24:
                MediaSource mediaSource = (MediaSource) this.first;
                PaintBrush brush3 = (PaintBrush) this.second;
                DrawingScope drawContext3 = (DrawingScope) obj;
                drawContext3.drawContent();
                // The rectangle is drawn over the content only when the source is highlighted or
                // selected.
                if (((Boolean) mediaSource.highlightState.getValue()).booleanValue() || ((Boolean) mediaSource.selectedState.getValue()).booleanValue()) {
                    Draw.drawRect(drawContext3, brush3, 0L, 0L, 0.0f, null, null, 126);
                }
                return kotlin.Unit.INSTANCE;
            case 25:
                ScopeBinder scopeBinder = (ScopeBinder) this.first;
                StringPair stringPair = (StringPair) this.second;
                Scope scope = (Scope) obj;
                scope.getClass();
                // The argument must be non-null; the scope is then bound to the captured pair.
                scopeBinder.registry.bind(scope, stringPair);
                return kotlin.Unit.INSTANCE;
            case 26:
                FocusChangeCallback focusCallback = (FocusChangeCallback) this.first;
                MutableValueSource hasFocus = (MutableValueSource) this.second;
                FocusStatus focusState = (FocusStatus) obj;
                focusState.getClass();
                // Gaining focus always writes true and notifies. Losing focus notifies only if the
                // stored flag was true, so repeated unfocused events fire the callback once.
                if (focusState.isFocused()) {
                    Boolean isFocused = Boolean.TRUE;
                    hasFocus.setValue(isFocused);
                    focusCallback.invoke(isFocused);
                } else if (((Boolean) hasFocus.getValue()).booleanValue()) {
                    Boolean isFocused2 = Boolean.FALSE;
                    hasFocus.setValue(isFocused2);
                    focusCallback.invoke(isFocused2);
                }
                return kotlin.Unit.INSTANCE;
            case 27:
                DeviceSessionViewModel deviceSessionViewModel = (DeviceSessionViewModel) this.first;
                ValueSource2 handler = (MutableValueSource) this.second;
                GroupInfo item = (GroupInfo) obj;
                item.getClass();
                ((Function1) handler.getValue()).invoke(item);
                deviceSessionViewModel.showDetails(item.groupId);
                return kotlin.Unit.INSTANCE;
            case 28:
                GuardedExecutor guardedExecutor = (GuardedExecutor) this.first;
                ValueSource2 errorSource = (ValueSource2) this.second;
                Function0 action = (Function0) obj;
                action.getClass();
                // While the error state is blocked, the action is dropped without running.
                if (!((ErrorState2) errorSource.getValue()).isBlocked) {
                    guardedExecutor.runGuarded(action);
                }
                return kotlin.Unit.INSTANCE;
            default:
                DragEventFilter filter = (DragEventFilter) this.first;
                // The filter must return a non-null Boolean. An accepted event yields the captured
                // drop target, and a rejected one yields null.
                boolean booleanValue = ((Boolean) filter.invoke((DragEventWrapper) obj)).booleanValue();
                DropTarget dropTarget = (DropTarget) this.second;
                if (booleanValue) {
                    return dropTarget;
                }
                return null;
        }
    }
}
