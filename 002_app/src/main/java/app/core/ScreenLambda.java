/*
 * Content callback for lazy lists and text layout, chosen by the type byte, with up to five
 * captured objects and one flag. Types 0, 2 and the default fill a LazyScope: a chat list with an
 * optional trailing loading item, a device list under a sticky header, and a support-session list.
 * Type 1 is instead handed new layout coordinates for a text field: it stores them, updates
 * selection handles and state, and notifies the active selection listener. The captured objects
 * must match the casts of their case.
 */
package app.core;

import androidx.compose.ui.text.TextLayoutResult;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;

import com.ixnevan.apidefinitions.supportsessions.models.SupportSession;

import java.io.Serializable;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

public final class ScreenLambda implements Function1 {
    public final byte type;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * The two constructors differ only in where the flag sits among the arguments. Both store the
     * same fields.
     */
    public ScreenLambda(Object first, Serializable second, Serializable third, boolean flag, Object fourth, Object fifth, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public ScreenLambda(Object first, boolean flag, Object second, Object third, Object fourth, Object fifth, byte type) {
        this.type = type;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0: {
                ChatsState chatsState = (ChatsState) first;
                ZoneId zoneId = (ZoneId) second;
                Locale locale = (Locale) third;
                ValueSource2 tokenLimit = (ValueSource2) fourth;
                ChatListCallbacks loadMoreHandler = (ChatListCallbacks) fifth;
                // getClass makes a null scope throw NullPointerException before any item is added.
                LazyScope lazyRow = (LazyScope) obj;
                lazyRow.getClass();
                List chats = chatsState.chats;
                // The key and content-type lambdas are each wrapped with the chats list, so the
                // lazy row asks them per index. The item count is taken once here, so later
                // changes to the list are not picked up by this call.
                ItemSelectorLambda keySelector = new ItemSelectorLambda((byte) 16);
                ItemSelectorLambda contentTypeSelector = new ItemSelectorLambda((byte) 17);
                int size = chats.size();
                DispatchFunction1 dispatchFunction = new DispatchFunction1(keySelector, chats, (byte) 5);
                DispatchFunction1 dispatchFunction1 = new DispatchFunction1(contentTypeSelector, chats, (byte) 6);
                LabelRenderer itemContent = new LabelRenderer(chats, zoneId, locale, flag, tokenLimit);
                lazyRow.items(size, dispatchFunction, dispatchFunction1, new ComposableLambda(802480018, true, itemContent));
                // A trailing "loading" item is shown while more chats may come.
                if (chatsState.hasMore || chatsState.isLoading) {
                    ComposeLambdaImpl loadMoreContent = new ComposeLambdaImpl(chatsState, loadMoreHandler, (byte) 1);
                    lazyRow.item("loadMore", "loading", new ComposableLambda(978781086, true, loadMoreContent));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                MediaSource audioVisualTile = (MediaSource) first;
                MutableState textFieldValue = audioVisualTile.positionState;
                Marker10 editable = (Marker10) second;
                PlaybackController manager = (PlaybackController) third;
                TextFieldSnapshot oldValue = (TextFieldSnapshot) fourth;
                OffsetMapper offsetMapper = (OffsetMapper) fifth;
                // The new coordinates are kept both on the tile and on its layout converter, if it
                // has one, so later selection and bounds work uses the latest layout.
                LayoutCoords textLayoutResult = audioVisualTile.layoutResult = (LayoutCoords) obj;
                TimeConverter converter = audioVisualTile.textLayout();
                if (converter != null) {
                    converter.layout = textLayoutResult;
                }
                if (flag) {
                    // Selection mode widens the selection only when the toolbar is visible and the
                    // window has focus; otherwise it collapses it. Handle visibility is then
                    // worked out separately for the start (true) and end (false) positions.
                    if (audioVisualTile.getSelectionMode() == SelectionMode.Selection) {
                        if ((Boolean) audioVisualTile.toolbarVisible.getValue() && ((WindowFocusState) editable).isWindowFocused()) {
                            manager.extendSelection();
                        } else {
                            manager.collapseSelection();
                        }
                        boolean booleanValue = ComposeHelpers3.isValueInRange(manager, true);
                        audioVisualTile.startHandleVisible.setValue(booleanValue);
                        boolean booleanValue2 = ComposeHelpers3.isValueInRange(manager, false);
                        audioVisualTile.endHandleVisible.setValue(booleanValue2);
                        // In selection mode the position state records whether the selection range
                        // is collapsed. In cursor mode it records whether the start position is in
                        // range.
                        textFieldValue.setValue(TextRangeUtils.isCollapsed(oldValue.selection));
                    } else if (audioVisualTile.getSelectionMode() == SelectionMode.Cursor) {
                        textFieldValue.setValue(ComposeHelpers3.isValueInRange(manager, true));
                    }
                    // Selection state is brought up to date before the listener is notified, so
                    // the listener sees the updated selection.
                    CallableHelpers.updateSelection(audioVisualTile, oldValue, offsetMapper);
                    TimeConverter converter2 = audioVisualTile.textLayout();
                    if (converter2 != null) {
                        ListenerNotifier listener = audioVisualTile.selectionRegistrar;
                        if (listener != null && audioVisualTile.isSelectable()) {
                            LayoutCoords layoutCoordinates = converter2.layout;
                            // Bounds can only be measured on attached coordinates that have an end
                            // reference, so the notification is skipped if either is missing or
                            // the registrar is absent or not selectable.
                            if (layoutCoordinates != null && layoutCoordinates.isAttached()) {
                                LayoutCoords layoutCoordinates2 = converter2.end;
                                if (layoutCoordinates2 != null) {
                                    TextLayoutResult textLayoutResult2 = converter2.result;
                                    // The listener gets the element's bounds in the root and also
                                    // relative to the end coordinates, with false passed to
                                    // boundsIn as its second argument.
                                    ReflectionFilterLambda reflectionFilterLambda = new ReflectionFilterLambda(layoutCoordinates, (byte) 12);
                                    BoundsRect boundsInRoot = UiHelpers6.getBoundsInRoot(layoutCoordinates);
                                    BoundsRect boundsIn = layoutCoordinates.boundsIn(layoutCoordinates2, false);
                                    // Only the currently active registrar is notified.
                                    if (ObjectUtils.areEqual((ListenerNotifier) listener.owner.currentSession.get(), listener)) {
                                        listener.listener.onSelectionChanged(oldValue, offsetMapper, textLayoutResult2, reflectionFilterLambda, boundsInRoot, boundsIn);
                                    }
                                }
                            }
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                ArrayList allDevices = (ArrayList) first;
                String titleForAllDevices = (String) second;
                String picture = (String) third;
                Function1 groups = (Function1) fourth;
                Function1 onDeviceClicked = (Function1) fifth;
                LazyScope lazyColumn = (LazyScope) obj;
                lazyColumn.getClass();
                ContactDeviceContent headerContent = new ContactDeviceContent(titleForAllDevices, picture, (byte) 1);
                // The header shows the title and picture. The null key and the trailing 3 are
                // passed on to stickyHeader unchanged.
                LazyScope.stickyHeader(lazyColumn, null, new ComposableLambda(-1407523597, true, headerContent), 3);
                int size2 = allDevices.size();
                ItemKeyLambda itemKey = new ItemKeyLambda(allDevices, (byte) 1);
                LabelRenderer itemContent = new LabelRenderer(allDevices, titleForAllDevices, flag, groups, onDeviceClicked);
                // No key function is passed. ItemKeyLambda goes in the slot that case 0 fills with
                // its content-type function.
                lazyColumn.items(size2, null, itemKey, new ComposableLambda(802480018, true, itemContent));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                SupportSessionsItems items = (SupportSessionsItems) first;
                SupportSession session = (SupportSession) second;
                SupportSessionCallbacks callbacks = (SupportSessionCallbacks) third;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) fourth;
                SessionContext runtime = (SessionContext) fifth;
                LazyScope lazyColumn2 = (LazyScope) obj;
                lazyColumn2.getClass();
                List sessions = items.sessions;
                // Sessions get both a key function and a content-type function, each built over
                // the same list. Each item is drawn by ServiceQueueItem with the current session,
                // callbacks, scope and runtime.
                SemanticsMergeFunction keySelector = new SemanticsMergeFunction((byte) 16);
                int size3 = sessions.size();
                DispatchFunction1 keyFunction = new DispatchFunction1(keySelector, sessions, (byte) 20);
                ContentTypeFn contentType = new ContentTypeFn(sessions, (byte) 9);
                ServiceQueueItem itemContent = new ServiceQueueItem(sessions, flag, session, callbacks, coroutineScope, runtime);
                lazyColumn2.items(size3, keyFunction, contentType, new ComposableLambda(2039820996, true, itemContent));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
