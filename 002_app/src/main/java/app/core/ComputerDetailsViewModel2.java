/*
 * Mirrors a native computer-details object and its system-details companion into Android LiveData
 * and state holders for the lifetime of one ViewModel. The constructor creates callbacks of kinds
 * 0, 1 and 2 as native void signal callbacks, seeds the display name, registers the callbacks with
 * the two native objects, and last asks for system information. onCleared undoes this by
 * disconnecting every callback and then freeing both native objects. Each callback is built with
 * this ViewModel, so it can reach the fields set here.
 */
package app.core;

import android.content.res.Resources;

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerDetailsViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerDetailsViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IDeviceSystemDetailsViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IDeviceSystemDetailsViewModelSWIGJNI;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public final class ComputerDetailsViewModel2 extends androidx.lifecycle.ViewModel implements ClearableResource {
   public final ComputerDetailsViewModel computerDetails;
   public final IDeviceSystemDetailsViewModel systemDetails;
   public final Resources resources;
   public final androidx.lifecycle.MutableLiveData displayNameState;
   public final androidx.lifecycle.MutableLiveData firstState;
   public final androidx.lifecycle.MutableLiveData secondState;
   public final androidx.lifecycle.MutableLiveData thirdState;
   public final androidx.lifecycle.MutableLiveData fourthState;
   public final androidx.lifecycle.MutableLiveData fifthState;
   public final io.sentry.android.core.u0 deviceDeleteState;
   public final io.sentry.android.core.u0 changesState;
   public final VoidSignalCallback deviceDeleteCallback;
   public final io.sentry.android.core.u0 informationState;
   public final VoidSignalCallback changesCallback;
   public final VoidSignalCallback informationCallback;

   public ComputerDetailsViewModel2(ComputerDetailsViewModel computerDetails, IDeviceSystemDetailsViewModel systemDetails, Resources resources) {
      this.computerDetails = computerDetails;
      this.systemDetails = systemDetails;
      this.resources = resources;
      this.displayNameState = new androidx.lifecycle.MutableLiveData();
      this.firstState = new androidx.lifecycle.MutableLiveData();
      this.secondState = new androidx.lifecycle.MutableLiveData();
      this.thirdState = new androidx.lifecycle.MutableLiveData();
      this.fourthState = new androidx.lifecycle.MutableLiveData();
      this.fifthState = new androidx.lifecycle.MutableLiveData();
      this.deviceDeleteState = new io.sentry.android.core.u0((byte)6);
      this.changesState = new io.sentry.android.core.u0((byte)6);
      // One factory instance supplies all three signal callbacks. Each wraps a
      // ComputerDetailsCallback that holds this ViewModel and a kind byte from 0 to 2.
      SignalCallbackFactory.Companion companion = SignalCallbackFactory.Companion;
      this.deviceDeleteCallback = companion.getInstance().voidSignalCallback(new ComputerDetailsCallback(this, (byte)0));
      this.informationState = new io.sentry.android.core.u0((byte)6);
      this.changesCallback = companion.getInstance().voidSignalCallback(new ComputerDetailsCallback(this, (byte)1));
      this.informationCallback = companion.getInstance().voidSignalCallback(new ComputerDetailsCallback(this, (byte)2));
      // Set synchronously, so displayNameState already holds a value before any callback is
      // registered.
      this.displayNameState.setValue(ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_GetDisplayName(computerDetails.nativePtr, computerDetails));
      // Each registration passes both the callback's native pointer and the Java callback object
      // itself.
      ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_RegisterForDeviceDelete(computerDetails.nativePtr, computerDetails,
            VoidSignalCallback.getCPtr(this.deviceDeleteCallback), this.deviceDeleteCallback);
      ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_RegisterForChanges(computerDetails.nativePtr, computerDetails,
            VoidSignalCallback.getCPtr(this.changesCallback), this.changesCallback);
      this.informationState.a(new ComputerDetailsCallback(this, (byte)3));
      // The information callback is registered before QuerySystemInformation is issued, so it is
      // already connected when the query runs.
      IDeviceSystemDetailsViewModelSWIGJNI.IDeviceSystemDetailsViewModel_RegisterForInformationChanged(systemDetails.swigCPtr, systemDetails,
            VoidSignalCallback.getCPtr(this.informationCallback), this.informationCallback);
      IDeviceSystemDetailsViewModelSWIGJNI.IDeviceSystemDetailsViewModel_QuerySystemInformation(systemDetails.swigCPtr, systemDetails);
   }

   @Override
   public final void onCleared() {
      // Callbacks are disconnected first; only then is computerDetails deleted and systemDetails
      // released. Neither native object may be used once this method returns.
      this.deviceDeleteCallback.Disconnect();
      this.changesCallback.Disconnect();
      this.informationCallback.Disconnect();
      this.computerDetails.delete();
      this.systemDetails.release();
   }
}
