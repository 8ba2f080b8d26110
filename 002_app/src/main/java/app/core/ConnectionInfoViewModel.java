/*
 * Bridges a native connection-info view model to Android LiveData. The constructor attaches an
 * observer to the native connection-type string, getValue hands callers the MutableLiveData, and
 * onCleared detaches the observer and then frees the native object.
 */
package app.core;

import androidx.lifecycle.MutableLiveData;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataString;
import com.ixnevan.remotecontrolviewmodellib.swig.IConnectionInfoViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.IConnectionInfoViewModelSWIGJNI;

public final class ConnectionInfoViewModel extends CloseableHolder implements ValueSupplier {
   public final IConnectionInfoViewModel client;
   public final MutableLiveData connectionTypeData;
   public final MutableLiveData connectionTypeLive;
   public final LiveDataObserver connectionTypeObserver;

   public ConnectionInfoViewModel(IConnectionInfoViewModel client) {
      this.client = client;
      this.connectionTypeData = new MutableLiveData();
      this.connectionTypeLive = this.connectionTypeData;
      this.connectionTypeObserver = new LiveDataObserver(this, (byte)7);
      // observeForever registrations are not tied to a lifecycle, so this observer stays attached
      // until onCleared removes it.
      NativeLiveDataString.newInstance(IConnectionInfoViewModelSWIGJNI.IConnectionInfoViewModel_GetConnectionType(client.nativePtr, client), false).observeForever(this.connectionTypeObserver);
   }

   @Override
   public final void onCleared() {
      IConnectionInfoViewModel client = this.client;
      NativeLiveDataString.newInstance(IConnectionInfoViewModelSWIGJNI.IConnectionInfoViewModel_GetConnectionType(client.nativePtr, client), false).removeObserver(this.connectionTypeObserver);
      // The native object is deleted only after the observer is detached, and client must not be
      // used after this call.
      client.deleteNative();
   }

   @Override
   public final MutableLiveData getValue() {
      return this.connectionTypeLive;
   }
}
