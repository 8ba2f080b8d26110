/*
 * Composable content lambda for the device details screen. On each composition that is not
 * skipped, it reads the editor and error states, builds callbacks that forward to the view model,
 * derives the list of group UUIDs and hands all of it to the screen helper. Each callback is
 * cached in a remembered composer slot and rebuilt only when an input it captures changes, so
 * recompositions reuse the same instances. The remembered slots are read in a fixed order, and
 * that order must not change between compositions.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContactEditor implements ThreeArgComposable {
   public final DeviceSessionViewModel viewModel;
   public final List groups;
   public final Navigator navigator;
   public final GroupInfo group;
   public final boolean editing;
   public final String title;
   public final boolean expanded;
   public final Function1 onSelect;
   public final Function1 onResult;
   public final Function1 onChange;
   public final Function0 onOpen;
   public final Function0 onConfirm;
   public final Function0 onBack;
   public final Function1 onEvent;
   public final Function1 onAction;
   public final ManagedDevicesCacheState cacheState;
   public final ValueSource2 editorState;
   public final ValueSource2 errorState;

   public ContactEditor(DeviceSessionViewModel viewModel, List groups, Navigator navigator, GroupInfo group, boolean editing, String title, boolean expanded, Function1 onSelect, Function1 onResult, Function1 onChange, Function0 onOpen, Function0 onConfirm, Function0 onBack, Function1 onEvent, Function1 onAction, ManagedDevicesCacheState cacheState, ValueSource2 editorState, ValueSource2 errorState) {
      this.viewModel = viewModel;
      this.groups = groups;
      this.navigator = navigator;
      this.group = group;
      this.editing = editing;
      this.title = title;
      this.expanded = expanded;
      this.onSelect = onSelect;
      this.onResult = onResult;
      this.onChange = onChange;
      this.onOpen = onOpen;
      this.onConfirm = onConfirm;
      this.onBack = onBack;
      this.onEvent = onEvent;
      this.onAction = onAction;
      this.cacheState = cacheState;
      this.editorState = editorState;
      this.errorState = errorState;
   }

   @Override
   public final Object renderContent(Object scope, Object composerArg, Object flagsArg) {
      Composer composer = (Composer) composerArg;
      int flags = (Integer) flagsArg;
      // If the masked flags equal 16 and the composer allows skipping, skipToGroupEnd keeps the
      // previous output. Any other flag combination runs the body again.
      if (((flags & 0x11) != 16 || !composer.getSkipping())) {
         // Both states are read once per composition and passed down as plain values.
         EditorState editor = (EditorState) this.editorState.getValue();
         ErrorState2 error = (ErrorState2) this.errorState.getValue();
         DeviceSessionViewModel viewModel = this.viewModel;
         boolean changed = composer.changed(viewModel);
         Object remembered = composer.rememberedValue();
         // The empty sentinel marks a slot that was never filled. Each callback below is therefore
         // created on first composition, and again whenever the view model instance changes.
         Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
         if (changed || remembered == empty) {
            // toggleEdit takes no argument. The update wrappers below bind one-boolean methods, as
            // their (Z)V descriptors show, and are handed on as Function1.
            ToggleEditAction action = new ToggleEditAction(0, viewModel, DeviceSessionViewModel.class, "toggleEdit", "toggleEdit()V", 0, (byte) 29);
            composer.updateRememberedValue(action);
            remembered = action;
         }
         ExtendedCallback2 toggleEdit = (ExtendedCallback2) remembered;

         changed = composer.changed(viewModel);
         remembered = composer.rememberedValue();
         if (changed || remembered == empty) {
            remembered = new SaveStateUpdater(1, viewModel, DeviceSessionViewModel.class, "updateIsSaveEnable", "updateIsSaveEnable(Z)V", 0, (byte) 5);
            composer.updateRememberedValue(remembered);
         }
         ExtendedCallback2 updateIsSaveEnable = (ExtendedCallback2) remembered;

         changed = composer.changed(viewModel);
         remembered = composer.rememberedValue();
         if (changed || remembered == empty) {
            SaveStateUpdater updater = new SaveStateUpdater(1, viewModel, DeviceSessionViewModel.class, "updateIsSaving", "updateIsSaving(Z)V", 0, (byte) 6);
            composer.updateRememberedValue(updater);
            remembered = updater;
         }
         ExtendedCallback2 updateIsSaving = (ExtendedCallback2) remembered;

         changed = composer.changed(viewModel);
         remembered = composer.rememberedValue();
         if (changed || remembered == empty) {
            SaveStateUpdater updater = new SaveStateUpdater(1, viewModel, DeviceSessionViewModel.class, "updateIsErrorStateActive", "updateIsErrorStateActive(Z)V", 0, (byte) 7);
            composer.updateRememberedValue(updater);
            remembered = updater;
         }
         ExtendedCallback2 updateIsErrorStateActive = (ExtendedCallback2) remembered;

         changed = composer.changed(viewModel);
         remembered = composer.rememberedValue();
         if (changed || remembered == empty) {
            ViewModelStepper stepper = new ViewModelStepper(0, viewModel, DeviceSessionViewModel.class, "clearSelectedContact", "clearSelectedContact()V", 0, (byte) 0);
            composer.updateRememberedValue(stepper);
            remembered = stepper;
         }
         ExtendedCallback2 clearSelectedContact = (ExtendedCallback2) remembered;

         changed = composer.changed(viewModel);
         remembered = composer.rememberedValue();
         if (changed || remembered == empty) {
            ViewModelStepper stepper = new ViewModelStepper(0, viewModel, DeviceSessionViewModel.class, "clearSelectedSupportSession", "clearSelectedSupportSession()V", 0, (byte) 1);
            composer.updateRememberedValue(stepper);
            remembered = stepper;
         }
         ExtendedCallback2 clearSelectedSupportSession = (ExtendedCallback2) remembered;

         // ids of the non-legacy groups that carry a UUID
         ArrayList activeGroups = new ArrayList<>();
         List groups = this.groups;
         Iterator iterator = groups.iterator();
         while (iterator.hasNext()) {
            Object item = iterator.next();
            if (!((GroupInfo) item).isLegacy) {
               activeGroups.add(item);
            }
         }

         // Groups whose id is not a UuidParcelable, or whose uuid is null, are dropped. groupIds
         // can therefore be shorter than activeGroups, and it keeps the input order.
         ArrayList groupIds = new ArrayList<>();
         for (Object item : activeGroups) {
            ParcelableValue groupId = ((GroupInfo) item).groupId;
            UuidParcelable uuidGroup = null;
            if (groupId instanceof UuidParcelable) {
               uuidGroup = (UuidParcelable) groupId;
            }

            UUID uuid = null;
            if (uuidGroup != null) {
               uuid = uuidGroup.uuid;
            }

            if (uuid != null) {
               groupIds.add(uuid);
            }
         }

         Function1 onSelect = this.onSelect;
         GroupInfo group = this.group;
         Function1 onResult = this.onResult;
         // Bitwise or, not ||, makes every changed call run and record its input on each
         // composition. Short-circuiting would skip slot updates for the later inputs.
         boolean selectChanged = composer.changedInstance(onSelect) | composer.changed(group) | composer.changedInstance(onResult) | composer.changed(viewModel);
         remembered = composer.rememberedValue();
         if (selectChanged || remembered == empty) {
            // The handler captures onSelect, the group, onResult and the view model, so a change
            // to any of them builds a new handler.
            remembered = new DispatchLambda2(onSelect, group, onResult, viewModel);
            composer.updateRememberedValue(remembered);
         }
         Function1 selectHandler = (Function1) remembered;

         Function0 onConfirm = this.onConfirm;
         boolean editing = this.editing;
         boolean confirmChanged = composer.changedInstance(onConfirm) | composer.changed(editing) | composer.changedInstance(onResult);
         remembered = composer.rememberedValue();
         if (confirmChanged || remembered == empty) {
            // The confirm handler captures the editing flag, so switching in or out of editing
            // mode replaces it.
            remembered = new ContactConfirm(onConfirm, editing, onResult);
            composer.updateRememberedValue(remembered);
         }
         Function0 confirmHandler = (Function0) remembered;

         // groups is passed unfiltered alongside groupIds. onSelect is passed both raw and wrapped
         // inside selectHandler.
         UiHelpers.deviceDetailsScreen(editor, this.navigator, group, error, editing, this.title, this.expanded, selectHandler, this.onChange, this.onOpen, confirmHandler, (Function0) clearSelectedContact, (Function0) clearSelectedSupportSession, this.onBack, (Function0) toggleEdit, (Function1) updateIsSaveEnable, (Function1) updateIsSaving, (Function1) updateIsErrorStateActive, this.onEvent, this.onAction, groups, Modifier.Companion, onSelect, groupIds, this.cacheState, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      // The shared unit marker is returned whether the body ran or was skipped.
      return SentinelMarker.INSTANCE;
   }
}
