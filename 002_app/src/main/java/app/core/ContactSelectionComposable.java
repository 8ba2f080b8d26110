/*
 * Compose content lambda that renders the contacts screen by passing its captured values on to
 * ContactsContent.render. It reads several MutableState holders during composition, so a change to
 * any of them recomposes this scope. It keeps its callbacks in the composer's slot table and
 * rebuilds each one only when the values it captures change. The constructor sets every field
 * once, and renderContent only reads them.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContactSelectionComposable implements ThreeArgComposable
{
    public final ManagedDevicesCacheState modelState;
    public final boolean isEnabled;
    public final boolean isExpanded;
    public final Function0 onClickAction;
    public final Function1 onItemClick;
    public final Function0 onRefresh;
    public final Function0 onDismiss;
    public final Function1 onSearch;
    public final SearchPreloadedData theme;
    public final boolean isLoading;
    public final Navigator colors;
    public final List contacts;
    public final GroupInfo sessionsProvider;
    public final DeviceSessionViewModel viewModel;
    /**
     * This holder is not read here. It is checked with composer.changed and captured by the
     * remembered ActionFunction, which is rebuilt when a different holder arrives.
     */
    public final MutableState contactsFlow;
    public final fp1 filterState;
    public final Function1 onContactAction;
    public final Function1 onSessionAction;
    public final Function1 onEditAction;
    /**
     * Read in renderContent as the EditorState passed to ContactsContent.render. Because it is
     * read during composition, a change to it triggers recomposition.
     */
    public final MutableState listState;
    /**
     * Captured only once, in a remembered StateWriter. A different holder passed on a later
     * recomposition is not picked up.
     */
    public final MutableState titleFlow;
    /**
     * subtitleFlow, showEmptyFlow and showErrorFlow each hold a callback. Their current values are
     * read on each composition and passed on unchanged.
     */
    public final MutableState subtitleFlow;
    public final MutableState showEmptyFlow;
    public final MutableState showErrorFlow;
    
    public ContactSelectionComposable(final ManagedDevicesCacheState modelState, final boolean isEnabled, final boolean isExpanded, final Function0 onClickAction, final Function1 onItemClick, final Function0 onRefresh, final Function0 onDismiss, final Function1 onSearch, final SearchPreloadedData theme, final boolean isLoading, final Navigator colors, final List contacts, final GroupInfo sessionsProvider, final DeviceSessionViewModel viewModel, final MutableState contactsFlow, final fp1 filterState, final Function1 onContactAction, final Function1 onSessionAction, final Function1 onEditAction, final MutableState listState, final MutableState titleFlow, final MutableState subtitleFlow, final MutableState showEmptyFlow, final MutableState showErrorFlow) {
        this.modelState = modelState;
        this.isEnabled = isEnabled;
        this.isExpanded = isExpanded;
        this.onClickAction = onClickAction;
        this.onItemClick = onItemClick;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.onSearch = onSearch;
        this.theme = theme;
        this.isLoading = isLoading;
        this.colors = colors;
        this.contacts = contacts;
        this.sessionsProvider = sessionsProvider;
        this.viewModel = viewModel;
        this.contactsFlow = contactsFlow;
        this.filterState = filterState;
        this.onContactAction = onContactAction;
        this.onSessionAction = onSessionAction;
        this.onEditAction = onEditAction;
        this.listState = listState;
        this.titleFlow = titleFlow;
        this.subtitleFlow = subtitleFlow;
        this.showEmptyFlow = showEmptyFlow;
        this.showErrorFlow = showErrorFlow;
    }
    
    @Override
    public final Object renderContent(final Object o, final Object o2, final Object o3) {
        final DelegatingStateHolder2 scope = (DelegatingStateHolder2)o;
        final Composer composer = (Composer)o2;
        // o3 carries the composer's change bits for this call.
        final int intValue = (int)o3;
        scope.getClass();
        // Bit 0x1, and whether bits 0x11 equal 0x10, decide between rendering and composer.skipToGroupEnd().
        if (((intValue & 0x11) != 0x10 || !composer.getSkipping())) {
            final EditorState editorState = (EditorState)this.listState.getValue();
            // rememberedValue hands out slots in call order, so these remember blocks must keep
            // their order and count across recompositions. Otherwise cached values are read from
            // the wrong slots.
            Object o4 = composer.rememberedValue();
            final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Composer.Companion.getEmpty marks a slot that has never been written. The
            // StateWriter is built only in that case.
            if (o4 == empty) {
                o4 = new StateWriter(this.titleFlow, (byte)13);
                composer.updateRememberedValue(o4);
            }
            final Function1 function1 = (Function1)o4;
            final Function1 function2 = (Function1)this.subtitleFlow.getValue();
            final Function0 function3 = (Function0)this.showEmptyFlow.getValue();
            final Function0 function4 = (Function0)this.showErrorFlow.getValue();
            final MutableState contactsFlow = this.contactsFlow;
            final boolean f = composer.changed(contactsFlow);
            final DeviceSessionViewModel viewModel = this.viewModel;
            // The | lets both changed checks run, so each one records its input in the slot table
            // even when the first already reports a change.
            final boolean changed = f | composer.changedInstance(viewModel);
            Object o5 = composer.rememberedValue();
            if (changed || o5 == empty) {
                o5 = new ActionFunction(viewModel, contactsFlow, (byte)27);
                composer.updateRememberedValue(o5);
            }
            final Function1 actionFunction = (Function1)o5;
            Object o6 = composer.rememberedValue();
            // Each of the four SaveStateUpdater callbacks binds one named view-model method and
            // gets its own byte value. Each is rebuilt only when a different viewModel instance
            // arrives.
            if (composer.changedInstance(viewModel) || o6 == empty) {
                o6 = new SaveStateUpdater(1, viewModel, DeviceSessionViewModel.class, "onContactSelect", "onContactSelect(Lcom/ixnevan/remotecontrolviewmodellib/devicetab/contacts/data/Contact;)V", 0, (byte)1);
                composer.updateRememberedValue(o6);
            }
            final Function1 saveStateUpdater = (Function1)o6;
            Object o7 = composer.rememberedValue();
            if (composer.changedInstance(viewModel) || o7 == empty) {
                o7 = new SaveStateUpdater(1, viewModel, DeviceSessionViewModel.class, "onEditContactSelect", "onEditContactSelect(Lcom/ixnevan/remotecontrolviewmodellib/devicetab/contacts/data/Contact;)V", 0, (byte)2);
                composer.updateRememberedValue(o7);
            }
            final Function1 saveStateUpdater2 = (Function1)o7;
            Object o8 = composer.rememberedValue();
            if (composer.changedInstance(viewModel) || o8 == empty) {
                o8 = new SaveStateUpdater(1, viewModel, DeviceSessionViewModel.class, "onSessionSelect", "onSessionSelect(Lcom/ixnevan/apidefinitions/supportsessions/models/SupportSession;)V", 0, (byte)3);
                composer.updateRememberedValue(o8);
            }
            final Function1 saveStateUpdater3 = (Function1)o8;
            Object o9 = composer.rememberedValue();
            if (composer.changedInstance(viewModel) || o9 == empty) {
                o9 = new SaveStateUpdater(1, viewModel, DeviceSessionViewModel.class, "onEditSessionSelect", "onEditSessionSelect(Lcom/ixnevan/apidefinitions/supportsessions/models/SupportSession;)V", 0, (byte)4);
                composer.updateRememberedValue(o9);
            }
            final Function1 saveStateUpdater4 = (Function1)o9;
            // The argument order must match ContactsContent.render exactly. The remembered
            // callbacks are passed alongside the raw values read from the state holders.
            ContactsContent.render(this.modelState, this.isEnabled, this.isExpanded, this.onClickAction, this.onItemClick, this.onRefresh, this.onDismiss, editorState, this.onSearch, function1, this.theme, this.isLoading, this.colors, this.contacts, this.sessionsProvider, function2, function3, function4, actionFunction, saveStateUpdater, saveStateUpdater2, saveStateUpdater3, saveStateUpdater4, this.filterState, this.onContactAction, this.onSessionAction, this.onEditAction, composer, 805306368);
        }
        else {
            // When skipping is allowed and no inputs changed, the previous output is kept and
            // nothing inside the group runs.
            composer.skipToGroupEnd();
        }
        return SentinelMarker.INSTANCE;
    }
}
