/*
 * Exposes a native connection duration string as Android LiveData and ties the native subscription
 * to the holder's lifetime. The constructor registers observer on the native duration live string.
 * onCleared removes that same observer and then calls a() on the native view model. getDuration
 * returns durationData, which is the very object stored in _duration.
 */
package app.core;

import androidx.lifecycle.LiveData;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataString;
import com.ixnevan.remotecontrolviewmodellib.swig.IConnectionInfoViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.IConnectionInfoViewModelSWIGJNI;

public final class ConnectionDurationViewModel extends CloseableHolder implements DurationProvider {
    public final IConnectionInfoViewModel connectionInfo;
    public final MutableFlag _duration;
    public final MutableFlag durationData;
    public final LiveDataObserver observer;

    public ConnectionDurationViewModel(IConnectionInfoViewModel iConnectionInfoViewModel) {
        this.connectionInfo = iConnectionInfoViewModel;
        this._duration = new MutableFlag();
        this.durationData = this._duration;
        // The observer is kept in a field because onCleared must hand this same instance to
        // removeObserver.
        this.observer = new LiveDataObserver(this, (byte) 9);
        NativeLiveDataString.newInstance(IConnectionInfoViewModelSWIGJNI.IConnectionInfoViewModel_GetDuration(iConnectionInfoViewModel.a, iConnectionInfoViewModel), false).observeForever(this.observer);
    }

    @Override // app.core.CloseableHolder
    public final void onCleared() {
        IConnectionInfoViewModel iConnectionInfoViewModel = this.connectionInfo;
        NativeLiveDataString.newInstance(IConnectionInfoViewModelSWIGJNI.IConnectionInfoViewModel_GetDuration(iConnectionInfoViewModel.a, iConnectionInfoViewModel), false).removeObserver(this.observer);
        // a() is called only after the observer has been removed from the native live string.
        iConnectionInfoViewModel.a();
    }

    @Override // app.core.DurationProvider
    public final LiveData getDuration() {
        return this.durationData;
    }
}
