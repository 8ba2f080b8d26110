/*
 * Starts a pending remote connection from an ItemTouchState in one of two ways. If the state's
 * holder carries a computer ID string, it connects to that ID directly, but only when the prompt
 * type is PASSWORD. Otherwise it uses the state's count as a contact ID and checks the login
 * state. It then looks up the contact's machines and connects to the first one, with or without a
 * prompt depending on the prompt type.
 */
package app.core;

import android.content.Context;

import com.ixnevan.remotecontrollib.swig.LoginState;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListContactID;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineId;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineListViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineListViewModelSWIGJNI;
import com.ixnevan.teamviewer.market.mobile.R;

public final class PendingConnectionScheme implements ConnectionScheme {
   public final ItemTouchState state;

   public PendingConnectionScheme(ItemTouchState state) {
      this.state = state;
   }

   @Override
   public final void connect(Context context) {
      ItemTouchState state = this.state;
      String computerId = (String)state.holder;
      PromptType passwordType = PromptType.PASSWORD;
      if (computerId != null) {
         ConnectionGuard.ensureInit();
         // In device mode only password authentication is accepted, so any other prompt type is
         // logged and nothing is connected.
         if ((PromptType)state.extra != passwordType) {
            Logger3.warning("PendingConnectionTv10Scheme", "in device mode only password authentication is allowed");
            return;
         }
         String targetId = (String)state.holder;
         // The holder is read again and a null becomes an empty string. The second argument is
         // always empty.
         ConnectHelpers.connectRemoteControl(targetId == null ? "" : targetId, "");
         return;
      }

      // A contact ID of -1 ends the method silently.
      int contactId = state.count;
      int stateIndex = -1;
      if (contactId != -1) {
         LoginState loginState = ChatScreenContent.getLoginState().getState();
         if (loginState != null) {
            // Index 1 continues to the machine lookup, and index 2 ends quietly. Every other
            // value, including -1 for a null login state, logs an unexpected-state warning.
            stateIndex = LoginStateMappings.$SwitchMap$com$teamviewer$remotecontrollib$swig$LoginState[loginState.ordinal()];
         }

         if (stateIndex != 1) {
            if (stateIndex != 2) {
               Logger3.warning("PendingConnectionTv10Scheme", "buddylist is in unexpected connection state!");
               return;
            }
         } else {
            ConnectionGuard.ensureInit();
            // Only machine 0 of the contact's list is ever used.
            MachineListViewModel machineList = PartnerListLookup.getMachineList(new PListContactID(state.count), true, false);
            if (MachineListViewModelSWIGJNI.MachineListViewModel_GetSize(machineList.swigCPtr, machineList) > 0L) {
               MachineId machineId = machineList.getMachineId(0L);
               if (machineId == null) {
                  Logger3.warning("PendingConnectionTv10Scheme", "machine id was null");
                  return;
               }

               PromptType promptType = (PromptType)state.extra;
               // PASSWORD connects with false and PROMPT with true. Any other prompt type connects
               // nothing.
               if (promptType == passwordType) {
                  MachineConnector.connectMachine(machineId, false, null);
                  return;
               }

               if (promptType == PromptType.PROMPT) {
                  MachineConnector.connectMachine(machineId, true, null);
                  return;
               }
            } else {
               Logger3.warning("PendingConnectionTv10Scheme", "connectToContact: No machine found!");
               // When no machine is found, a toast is shown on the main thread if an application
               // context exists. Otherwise only a warning is logged.
               Context appContext = AppContextHolder.context;
               if (appContext != null) {
                  String message = appContext.getString(R.string.tv_IDS_STATUS_AUTHENTICATION_NOINCOMING);
                  BuilderUtils.showToast(message, 1, appContext, ThreadTarget.MAIN);
                  return;
               }

               Logger3.warning("TVNotificationManager", "message: could not show toast. No context available");
            }
         }
      }

   }
}
