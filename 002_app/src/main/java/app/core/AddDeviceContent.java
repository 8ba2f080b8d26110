/*
 * Animated-content body that shows one bottom sheet for the current AddDeviceMode. Ordinal 0 shows
 * the group sheet, 1 and 2 share the device list, 3 shows the contact sheet, and any other ordinal
 * throws. The mode's change bits are worked out first so that an unchanged mode lets Compose skip
 * the whole group. The two callbacks used for the group sheet are remembered, so they are rebuilt
 * only when the state or group instance changes.
 */
package app.core;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AddDeviceContent implements ComposableContent2 {
   public final Function0 groupAction;
   public final boolean enabled;
   public final List entries;
   public final GroupInfo groupInfo;
   public final ArrayList items;
   /**
    * Shared by both remembered callbacks in the group branch. Passing a different instance
    * rebuilds both of them.
    */
   public final MutableState state;
   public final Function1 onSelect;
   public final Modifier modifier;
   public final Function0 dismissAction;

   public AddDeviceContent(ArrayList items, List entries, Function0 groupAction, Function0 dismissAction, Function1 onSelect, GroupInfo groupInfo, Modifier modifier, MutableState state, boolean enabled) {
      this.enabled = enabled;
      this.state = state;
      this.groupInfo = groupInfo;
      this.groupAction = groupAction;
      this.dismissAction = dismissAction;
      this.modifier = modifier;
      this.items = items;
      this.entries = entries;
      this.onSelect = onSelect;
   }

   @Override
   public final Object content(Object scopeArg, Object modeArg, Object composerArg, Object changedArg) {
      AnimatedScope scope = (AnimatedScope)scopeArg;
      AddDeviceMode mode = (AddDeviceMode)modeArg;
      Composer composer = (Composer)composerArg;
      int changedIn = (Integer)changedArg;
      boolean notViaId = true;
      scope.getClass();
      mode.getClass();
      int changed = changedIn;
      // Bits 16 and 32 (mask 48) carry the mode argument's change status. When the caller leaves
      // them at 0, the mode's ordinal is compared with the last composition: 32 marks it changed
      // and 16 unchanged.
      if ((changedIn & 48) == 0) {
         if (composer.changed(mode.ordinal())) {
            changed = changedIn | 32;
         } else {
            changed = changedIn | 16;
         }
      }

      // 145 is 128|16|1. Worked case: changedIn 128 with an unchanged mode gives changed 144, and
      // 144 & 145 = 144, so the body is skipped if the composer allows it. With changedIn 0 the
      // result is 16, so the body runs.
      if (((changed & 145) != 144 || !composer.getSkipping())) {
         int ordinal = mode.ordinal();
         GroupInfo group = this.groupInfo;
         Function0 dismiss = this.dismissAction;
         if (ordinal != 0) {
            ArrayList itemList = this.items;
            Function1 select = this.onSelect;
            if (ordinal != 1 && ordinal != 2) {
               if (ordinal != 3) {
                  // Reached only for ordinals above 3.
                  throw BuilderUtils.createWithFlags(-1354751078, composer, false);
               }

               // Each branch has its own replace-group key, so switching modes does not mix the
               // remembered slots of different branches.
               composer.startReplaceGroup(954393756);
               UiHelpers3.AddContactBottomSheet(itemList, dismiss, select, null, group, null, null, composer, 0, 104);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(953676695);
               // Of the two shared modes, only the via-ID mode passes false here.
               if (mode == AddDeviceMode.ADD_REMOTE_DEVICE_VIA_ID) {
                  notViaId = false;
               }

               ByteArrays.DeviceListContent(group, itemList, this.entries, dismiss, select, null, notViaId, null, composer, 0);
               composer.endReplaceGroup();
            }
         } else {
            composer.startReplaceGroup(952418839);
            MutableState sheetState = this.state;
            boolean stateChanged = composer.changed(sheetState);
            boolean groupChanged = composer.changedInstance(group);
            Object remembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The empty marker means this slot has never been written, so the callback is also
            // built on the first composition.
            if (stateChanged || groupChanged || remembered == empty) {
               remembered = new DispatchTask3(sheetState, group, (byte)12);
               composer.updateRememberedValue(remembered);
            }

            Function0 groupCallback = (Function0) remembered;
            stateChanged = composer.changed(sheetState);
            Object rememberedClose = composer.rememberedValue();
            // The close callback depends only on the sheet state, so a change of group alone keeps
            // the remembered instance.
            if (stateChanged || rememberedClose == empty) {
               rememberedClose = new StateAction(sheetState, (byte)28);
               composer.updateRememberedValue(rememberedClose);
            }

            Function0 closeCallback = (Function0) rememberedClose;
            // Pads the caller's modifier through the helper and then stretches it to the full
            // available width (fraction 1.0).
            Modifier sheetModifier = SizeKt.fillMaxWidth(PaddingHelpers.padding(this.modifier, 16.0F, 0.0F, 16.0F, 16.0F, 2), 1.0F);
            ComposeHelpers5.GroupBottomSheet(this.enabled, groupCallback, this.groupAction, closeCallback, dismiss, sheetModifier, composer, 0);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return SentinelMarker.INSTANCE;
   }
}
