/*
 * The composable body of a group settings screen. It draws a scaffold with header and group tab
 * content, then the section for the tab held in editState, then a name edit field while the
 * NameEdit state is visible. Every input is a captured state source or callback from the enclosing
 * composable. invoke reads them on each recomposition, so their changes drive redraws. Callbacks
 * bound to the view model are remembered in the slot table and rebuilt only when the composer
 * reports that the model changed. Each optional part sits in its own replace group, so group
 * structure stays aligned whichever branch runs.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GroupSettingsContent implements kotlin.jvm.functions.Function2 {
   public final Modifier modifier;
   public final ValueSource2 editState;
   public final DevicesViewModel viewModel;
   public final MutexStateHolder theme;
   public final boolean isEnabled;
   public final ValueSource2 groupsState;
   public final ValueSource2 selectedState;
   public final MutableValueSource dialogState;
   public final ValueSource2 membersState;
   public final GroupCallbacks callbacks;
   public final Function1 onDialogResult;
   public final Function0 onDismiss;
   public final ValueSource2 nameState;
   public final ValueSource2 sortState;
   public final ValueSource2 filterState;
   public final ValueSource2 paddingState;
   public final MutableValueSource contentState;
   public final LayoutConfig layoutState;
   public final ValueSource2 listState;
   public final ValueSource2 pendingState;
   public final ValueSource2 nameEditState;

   public GroupSettingsContent(
      Modifier modifier,
      MutableValueSource editState,
      DevicesViewModel viewModel,
      MutexStateHolder theme,
      boolean isEnabled,
      MutableValueSource groupsState,
      MutableValueSource selectedState,
      MutableValueSource dialogState,
      MutableValueSource membersState,
      GroupCallbacks callbacks,
      Function1 onDialogResult,
      Function0 onDismiss,
      MutableValueSource nameState,
      MutableValueSource sortState,
      MutableValueSource filterState,
      MutableValueSource paddingState,
      MutableValueSource contentState,
      LayoutConfig layoutState,
      MutableValueSource listState,
      MutableValueSource pendingState,
      MutableValueSource nameEditState
   ) {
      this.modifier = modifier;
      this.editState = editState;
      this.viewModel = viewModel;
      this.theme = theme;
      this.isEnabled = isEnabled;
      this.groupsState = groupsState;
      this.selectedState = selectedState;
      this.dialogState = dialogState;
      this.membersState = membersState;
      this.callbacks = callbacks;
      this.onDialogResult = onDialogResult;
      this.onDismiss = onDismiss;
      this.nameState = nameState;
      this.sortState = sortState;
      this.filterState = filterState;
      this.paddingState = paddingState;
      this.contentState = contentState;
      this.layoutState = layoutState;
      this.listState = listState;
      this.pendingState = pendingState;
      this.nameEditState = nameEditState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // The low two bits of changed equal 2 when the caller reports that nothing changed. Only
      // then, and only if the composer is skipping, is the body skipped. For example, changed 2
      // while skipping goes to skipToGroupEnd, while changed 0 or 1 always recomposes.
      if(((changed & 3) != 2 || !composer.getSkipping())) {
         // The semantics lambda is created once and stored in the slot table.
         // Composer.Companion.getEmpty marks a slot that has not been filled yet.
         Object semanticsBlock = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if(semanticsBlock == empty) {
            semanticsBlock = new SwitchLambda((byte)29);
            composer.updateRememberedValue(semanticsBlock);
         }

         Function1 semantics = (Function1)semanticsBlock;
         // The caller's modifier gets the semantics block first, then a background in the theme
         // palette's background color drawn with the default border shape.
         Modifier screenModifier = BorderModifiers.applyDrawModifier(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(this.modifier, false, semantics), ((AppTheme2)composer.consume(ThemedContentHelper.sharedProvider)).palette.background, BorderDefaults.defaultShape);
         WeakHashMap insetsCache = StateHolder6.insetsCache;
         InsetsValues systemBars = SupportUtils.current(composer).systemBars;
         // Content padding comes from the current system bar insets combined with the flag value
         // 0xf | 0x10, which is 31.
         PaddingInsets contentInsets = new PaddingInsets(systemBars, 0xf | 0x10);
         ValueSource2 selected;
         MutableValueSource dialog;
         ValueSource2 groups;
         ValueSource2 members;
         DevicesViewModel model;
         // The assignments inside the argument list capture groups, selected, model, dialog and
         // members for later use. Java evaluates arguments left to right, so they are set before
         // the later lambdas and the tab branches read them. The integer keys given to
         // composableLambda identify each lambda's group and must stay the same across
         // recompositions.
         CollectionUtils4.scaffold(screenModifier, null, null, ComposableLambdaKt.composableLambda(composer, 847472371, true, new HolderLambda(this.theme, (byte)1)),
               ComposableLambdaKt.composableLambda(composer, 289488308, true, new HeaderContent(this.isEnabled, groups = this.groupsState, selected = this.selectedState, model = this.viewModel, dialog = this.dialogState)), 0, 0L, 0L, contentInsets,
               ComposableLambdaKt.composableLambda(composer, 929269884, true, new GroupTabContent(selected, model, members = this.membersState, this.callbacks, this.onDialogResult, this.onDismiss, this.nameState, this.sortState, dialog, this.filterState, this.paddingState, this.contentState, this.layoutState)),
               composer, 805334016, 230);
         // A null tab shows no section but still opens and closes an empty replace group, so the
         // slot layout matches the other branches.
         ContactListTab tab = (ContactListTab)this.editState.getValue();
         if(tab == null) {
            composer.startReplaceGroup(-185030112);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-185030111);
            int ordinal = tab.ordinal();
            ValueSource2 groupList = this.listState;
            // Ordinal 0 shows ConnectionStatusSection and ordinal 1 shows ContactGroupContent. Any
            // other ordinal throws, so a new ContactListTab constant needs its own branch here.
            if(ordinal != 0) {
               if(ordinal != 1) {
                  throw ComposeErrors.noWhenBranch(-1391193355, composer, false);
               }

               composer.startReplaceGroup(-176398080);
               Iterable allGroups = (List)groupList.getValue();
               ArrayList editableGroups = new ArrayList<>();
               // Only groups flagged editable are passed on. An empty source list gives an empty
               // list, never null.
               for(Object group : allGroups) {
                  if(((GroupInfo)group).editable) {
                     editableGroups.add(group);
                  }
               }

               // Each view-model callback takes the next remembered slot and is rebuilt when
               // composer.changed reports a different model. The byte argument tells the wrappers
               // of the same class apart.
               boolean modelChanged = composer.changed(model);
               Object dismissAction = composer.rememberedValue();
               if(modelChanged || dismissAction == empty) {
                  dismissAction = new ViewModelAction(model, (byte)1);
                  composer.updateRememberedValue(dismissAction);
               }

               Function0 onCancel = (Function0)dismissAction;
               boolean modelChanged1 = composer.changed(model);
               Object selectAction = composer.rememberedValue();
               if(modelChanged1 || selectAction == empty) {
                  selectAction = new ViewModelConsumer(model, (byte)1);
                  composer.updateRememberedValue(selectAction);
               }

               UiHelpers3.ContactGroupContent(editableGroups, onCancel, (Function1)selectAction, null, null, composer, 0);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-177267692);
               Object selectedValue = members.getValue();
               GroupInfo info = (GroupInfo)selectedValue;
               // the "all managed devices" entry is not shown as the current group
               GroupInfo currentGroup = (GroupInfo)((info != null ? info.groupId : null) instanceof AllManagedDevices ? null : selectedValue);
               // Adding a group is offered only when the permissions held in the groups state
               // contain ADD_GROUP.
               boolean canAddGroup = ((GroupPermissions)groups.getValue()).actions.contains(GroupAction.ADD_GROUP);
               Iterable allGroups = (List)groupList.getValue();
               ArrayList editableGroups = new ArrayList<>();
               for(Object group : allGroups) {
                  if(((GroupInfo)group).editable) {
                     editableGroups.add(group);
                  }
               }

               List pending = (List)this.pendingState.getValue();
               boolean modelChanged = composer.changed(model);
               Object addGroupAction = composer.rememberedValue();
               if(modelChanged || addGroupAction == empty) {
                  // A function reference to DevicesViewModel.openAddGroupDialog, bound to the
                  // model captured above.
                  addGroupAction = new ToggleEditAction(0, model, DevicesViewModel.class, "openAddGroupDialog", "openAddGroupDialog()V", 0, (byte)28);
                  composer.updateRememberedValue(addGroupAction);
               }

               Function0 openAddGroup = (Function0)(CallableReference)addGroupAction;
               boolean modelChanged1 = composer.changed(model);
               Object dismissAction = composer.rememberedValue();
               if(modelChanged1 || dismissAction == empty) {
                  dismissAction = new ViewModelAction(model, (byte)0);
                  composer.updateRememberedValue(dismissAction);
               }

               Function0 onCancel = (Function0)dismissAction;
               boolean modelChanged2 = composer.changed(model);
               Object selectAction = composer.rememberedValue();
               if(modelChanged2 || selectAction == empty) {
                  selectAction = new ViewModelConsumer(model, (byte)0);
                  composer.updateRememberedValue(selectAction);
               }

               ComposeHelpers5.ConnectionStatusSection(canAddGroup, currentGroup, editableGroups, pending, openAddGroup, onCancel, (Function1)selectAction, null, null, composer, 0);
               composer.endReplaceGroup();
            }

            composer.endReplaceGroup();
         }

         ValueSource2 nameEdit = this.nameEditState;
         // visible, text, error, loading and confirmEnabled are each read through getValue of the
         // same NameEdit source.
         if(((NameEdit)nameEdit.getValue()).visible) {
            composer.startReplaceGroup(-183629841);
            String text = ((NameEdit)nameEdit.getValue()).text;
            boolean modelChanged = composer.changed(model);
            Object setNameAction = composer.rememberedValue();
            if(modelChanged || setNameAction == empty) {
               // Edits to the text are forwarded to DevicesViewModel.setGroupName through a bound
               // function reference.
               setNameAction = new SaveStateUpdater(1, model, DevicesViewModel.class, "setGroupName", "setGroupName(Ljava/lang/String;)V", 0, (byte)0);
               composer.updateRememberedValue(setNameAction);
            }

            CallableReference setName = (CallableReference)setNameAction;
            boolean error = ((NameEdit)nameEdit.getValue()).error;
            boolean loading = ((NameEdit)nameEdit.getValue()).loading;
            boolean confirmEnabled = ((NameEdit)nameEdit.getValue()).confirmEnabled;
            Function1 onNameChange = (Function1)setName;
            boolean modelChanged1 = composer.changed(model);
            Object dismissAction = composer.rememberedValue();
            if(modelChanged1 || dismissAction == empty) {
               dismissAction = new ViewModelAction(model, (byte)2);
               composer.updateRememberedValue(dismissAction);
            }

            Function0 onCancel = (Function0)dismissAction;
            boolean modelChanged2 = composer.changed(model);
            Object confirmAction = composer.rememberedValue();
            if(modelChanged2 || confirmAction == empty) {
               confirmAction = new ViewModelConsumer(model, (byte)2);
               composer.updateRememberedValue(confirmAction);
            }

            ComposeSupportKt.SearchField(text, onNameChange, error, loading, confirmEnabled, onCancel, (Function1)confirmAction, composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-183148907);
            composer.endReplaceGroup();
         }
      } else {
         // Skipping keeps the previously emitted UI and reads none of the captured state.
         composer.skipToGroupEnd();
      }

      return kotlin.Unit.INSTANCE;
   }
}
