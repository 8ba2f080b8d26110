/*
 * Bundles the seven click callbacks of a device information screen into one immutable value with
 * field-by-field equality, a combined hash and a readable string form. Callers build it once and
 * read the public fields to wire each button. Because equals compares callbacks with
 * ObjectUtils.areEqual, two instances match only when every one of the seven callbacks matches, so
 * recreating a lambda yields a value that is no longer equal.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class DeviceInfoScreenActions {
   public final Function0 onConnectClick;
   public final Function0 onPromptForConfirmationClick;
   public final Function0 onFileTransferClick;
   public final Function0 onSendMessageClick;
   public final Function0 onCreateDeviceShortcutClick;
   public final Function0 onDeleteDeviceClick;
   public final Function0 onWakeDeviceClick;

   public DeviceInfoScreenActions(Function0 onConnectClick, Function0 onPromptForConfirmationClick, Function0 onFileTransferClick, Function0 onSendMessageClick, Function0 onCreateDeviceShortcutClick, Function0 onDeleteDeviceClick, Function0 onWakeDeviceClick) {
      this.onConnectClick = onConnectClick;
      this.onPromptForConfirmationClick = onPromptForConfirmationClick;
      this.onFileTransferClick = onFileTransferClick;
      this.onSendMessageClick = onSendMessageClick;
      this.onCreateDeviceShortcutClick = onCreateDeviceShortcutClick;
      this.onDeleteDeviceClick = onDeleteDeviceClick;
      this.onWakeDeviceClick = onWakeDeviceClick;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeviceInfoScreenActions)) {
         return false;
      } else {
         DeviceInfoScreenActions actions = (DeviceInfoScreenActions)other;
         // Callbacks are compared in declaration order and the first mismatch returns false; the
         // last one, onWakeDeviceClick, decides the result only when all earlier ones match.
         if (!ObjectUtils.areEqual(this.onConnectClick, actions.onConnectClick)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.onPromptForConfirmationClick, actions.onPromptForConfirmationClick)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.onFileTransferClick, actions.onFileTransferClick)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.onSendMessageClick, actions.onSendMessageClick)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.onCreateDeviceShortcutClick, actions.onCreateDeviceShortcutClick)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.onDeleteDeviceClick, actions.onDeleteDeviceClick)) {
            return false;
         } else {
            return ObjectUtils.areEqual(this.onWakeDeviceClick, actions.onWakeDeviceClick);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the callbacks in declaration order: the hash of onConnectClick times 31 seeds the
      // chain, each combine call takes the running value, 31 and the next callback, and the hash
      // of onWakeDeviceClick is added at the end. onConnectClick and onWakeDeviceClick must be
      // non-null here, because their hashCode is called directly.
      int result = HashCombiner.combine(
         HashCombiner.combine(
            HashCombiner.combine(
               HashCombiner.combine(
                  HashCombiner.combine(this.onConnectClick.hashCode() * 31, 31, this.onPromptForConfirmationClick),
                  31, this.onFileTransferClick),
               31, this.onSendMessageClick),
            31, this.onCreateDeviceShortcutClick),
         31, this.onDeleteDeviceClick);
      return this.onWakeDeviceClick.hashCode() + result;
   }

   @Override
   public String toString() {
      // Lists all seven callbacks by field name in declaration order, using each callback's own
      // toString.
      return "DeviceInfoScreenActions(onConnectClick="
         + this.onConnectClick
         + ", onPromptForConfirmationClick="
         + this.onPromptForConfirmationClick
         + ", onFileTransferClick="
         + this.onFileTransferClick
         + ", onSendMessageClick="
         + this.onSendMessageClick
         + ", onCreateDeviceShortcutClick="
         + this.onCreateDeviceShortcutClick
         + ", onDeleteDeviceClick="
         + this.onDeleteDeviceClick
         + ", onWakeDeviceClick="
         + this.onWakeDeviceClick
         + ")";
   }
}
