/*
 * Connects a native QR-code assignment client to UI state. The constructor creates the Compose
 * state and shared flows, wraps each of seven handlers in a callback object, and registers each
 * one with the native client by passing both its SWIG C pointer and the Java object. Native
 * signals then run those handlers. cancelAssignment asks the native side to stop and resets the UI
 * state. onCleared disconnects every callback and then releases the client, so the view model must
 * not be used after it has been cleared.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;

import com.ixnevan.remotecontrolviewmodellib.swig.IQRCodeMDV2AssignmentViewModelClient;
import com.ixnevan.remotecontrolviewmodellib.swig.IQRCodeMDV2AssignmentViewModelClientSWIGJNI;
import com.ixnevan.swigcallbacklib.IntSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class QrCodeAssignmentViewModel extends ViewModel {
   public final IQRCodeMDV2AssignmentViewModelClient client;
   public final RolloutConfigurationRepository pinState;
   /**
    * The UI flags start false, while qrCodeError and assignmentId start null; cancelAssignment
    * restores these starting values for every one except _isFailed and assignmentId.
    */
   public final MutableState isWaiting = CommonUtils.createMutableState(false);
   public final MutableState _isFailed = CommonUtils.createMutableState(false);
   public final MutableState _isValidating = CommonUtils.createMutableState(false);
   public final MutableState qrCodeError;
   public final MutableState assignmentId;
   public final MutableState _isExpired;
   public final MutableSharedFlow _failedAttempts;
   public final MutableSharedFlow _invalidQrCode;
   public final MutableSharedFlow _expiredQrCode;
   public final MutableSharedFlow _validationSuccess;
   public final MutableSharedFlow _timeoutCancel;
   public final MutableSharedFlow _userCancel;
   public final MutableSharedFlow _pinInput;
   /**
    * Starts empty, and cancelAssignment clears it again.
    */
   public String pinInput = "";
   public List errors;
   public final IntCallbackAdapter failedAttemptsCallback;
   public final ResolutionCallback pinInputCallback;
   public final ResolutionCallback invalidQrCodeCallback;
   public final ResolutionCallback expiredQrCodeCallback;
   public final ResolutionCallback validationSuccessCallback;
   public final ResolutionCallback timeoutCancelCallback;
   public final ResolutionCallback userCancelCallback;

   public QrCodeAssignmentViewModel(IQRCodeMDV2AssignmentViewModelClient client) {
      super();
      RolloutConfigurationRepository helper = new RolloutConfigurationRepository();
      this.client = client;
      this.pinState = helper;
      this.qrCodeError = CommonUtils.createMutableState(null);
      this.assignmentId = CommonUtils.createMutableState(null);
      this._isExpired = CommonUtils.createMutableState(false);
      // Each flow has no replay, no extra buffer and SUSPEND overflow. An emit therefore suspends
      // until every current subscriber has taken the value, a value emitted with no subscriber is
      // dropped, and a collector that subscribes later never sees earlier events.
      this._failedAttempts = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
      this._invalidQrCode = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
      this._expiredQrCode = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
      this._validationSuccess = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
      this._timeoutCancel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
      this._userCancel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
      this._pinInput = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
      this.pinInput = "";
      // Starts as an immutable empty list.
      this.errors = CollectionsKt.emptyList();
      // The failed-attempts signal carries an int, so its handler goes through IntCallbackAdapter;
      // the other six are void signals, each wrapped in a ResolutionCallback with its own
      // CoroutineLauncher2 index.
      ViewModelLambda attemptsHandler = new ViewModelLambda(this, (byte)0);
      this.failedAttemptsCallback = new IntCallbackAdapter(attemptsHandler, (byte)1);
      ResolutionCallback callback = new ResolutionCallback(new CoroutineLauncher2(this, (byte)0), (byte)7);
      this.pinInputCallback = callback;
      callback = new ResolutionCallback(new CoroutineLauncher2(this, (byte)1), (byte)8);
      this.validationSuccessCallback = callback;
      callback = new ResolutionCallback(new CoroutineLauncher2(this, (byte)2), (byte)6);
      this.invalidQrCodeCallback = callback;
      callback = new ResolutionCallback(new CoroutineLauncher2(this, (byte)3), (byte)5);
      this.expiredQrCodeCallback = callback;
      callback = new ResolutionCallback(new CoroutineLauncher2(this, (byte)4), (byte)4);
      this.userCancelCallback = callback;
      callback = new ResolutionCallback(new CoroutineLauncher2(this, (byte)5), (byte)3);
      this.timeoutCancelCallback = callback;
      // Each registration passes the native client pointer and the client, then the callback's C
      // pointer and the callback itself. The callbacks are kept in final fields so they stay
      // reachable while the native side can still signal them.
      long pointer = VoidSignalCallback.getCPtr(this.pinInputCallback);
      IQRCodeMDV2AssignmentViewModelClientSWIGJNI.IQRCodeMDV2AssignmentViewModelClient_RegisterForDisplayPinInput(client.nativePointer, client, pointer, this.pinInputCallback);
      pointer = IntSignalCallback.getCPtr(this.failedAttemptsCallback);
      IQRCodeMDV2AssignmentViewModelClientSWIGJNI.IQRCodeMDV2AssignmentViewModelClient_RegisterForUpdateFailedAttempts(client.nativePointer, client, pointer, this.failedAttemptsCallback);
      pointer = VoidSignalCallback.getCPtr(this.invalidQrCodeCallback);
      IQRCodeMDV2AssignmentViewModelClientSWIGJNI.IQRCodeMDV2AssignmentViewModelClient_RegisterForInvalidQRCode(client.nativePointer, client, pointer, this.invalidQrCodeCallback);
      pointer = VoidSignalCallback.getCPtr(this.expiredQrCodeCallback);
      IQRCodeMDV2AssignmentViewModelClientSWIGJNI.IQRCodeMDV2AssignmentViewModelClient_RegisterForExpiredQRCode(client.nativePointer, client, pointer, this.expiredQrCodeCallback);
      pointer = VoidSignalCallback.getCPtr(this.validationSuccessCallback);
      IQRCodeMDV2AssignmentViewModelClientSWIGJNI.IQRCodeMDV2AssignmentViewModelClient_RegisterForValidationSuccess(client.nativePointer, client, pointer, this.validationSuccessCallback);
      pointer = VoidSignalCallback.getCPtr(this.timeoutCancelCallback);
      IQRCodeMDV2AssignmentViewModelClientSWIGJNI.IQRCodeMDV2AssignmentViewModelClient_RegisterForProcessIsCanceledByTimeout(client.nativePointer, client, pointer, this.timeoutCancelCallback);
      pointer = VoidSignalCallback.getCPtr(this.userCancelCallback);
      IQRCodeMDV2AssignmentViewModelClientSWIGJNI.IQRCodeMDV2AssignmentViewModelClient_RegisterForProcessIsCanceledByUser(client.nativePointer, client, pointer, this.userCancelCallback);
   }

   public final void cancelAssignment() {
      IQRCodeMDV2AssignmentViewModelClient client = this.client;
      // The native cancel runs first. After that, any stored assignment id is deleted in a
      // coroutine launched from CoroutineUtils.viewModelScope, so cancelAssignment returns without
      // waiting for the deletion, and a null id skips it.
      IQRCodeMDV2AssignmentViewModelClientSWIGJNI.IQRCodeMDV2AssignmentViewModelClient_CancelAssignment(client.nativePointer, client);
      UUID id = (UUID)this.assignmentId.getValue();
      if (id != null) {
         CoroutineUtils.launch(CoroutineUtils.viewModelScope(this), null, null, new DeleteRolloutCoroutine(id, this, null, (byte)16), 3);
      }

      this.pinInput = "";
      this._isValidating.setValue(false);
      this.qrCodeError.setValue(null);
      this.isWaiting.setValue(false);
      this._isExpired.setValue(false);
   }

   @Override
   public final void onCleared() {
      // The disconnects match the seven registrations made in the constructor one for one, and
      // they all happen before client.release(), which is the last call made on the client.
      this.pinInputCallback.Disconnect();
      this.failedAttemptsCallback.Disconnect();
      this.invalidQrCodeCallback.Disconnect();
      this.expiredQrCodeCallback.Disconnect();
      this.validationSuccessCallback.Disconnect();
      this.timeoutCancelCallback.Disconnect();
      this.userCancelCallback.Disconnect();
      this.client.release();
   }
}
