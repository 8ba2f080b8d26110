/*
 * Mirrors three alarm counts of a native device model into LiveData for the UI. The constructor
 * reads the counts once and only then registers changeCallback with the native model, so values
 * exist before any change signal can arrive. onCleared detaches the callback and deletes the
 * native model, which ends this view model's ownership of it.
 */
package app.core;

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IMonitoredDeviceAlarmSumsViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IMonitoredDeviceAlarmSumsViewModelSWIGJNI;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public final class AlarmSumsViewModel extends androidx.lifecycle.ViewModel implements IAlarmSumsViewModel {
    /**
     * Native wrapper owned by this view model; it is deleted in onCleared and must not be used
     * afterwards.
     */
    public final IMonitoredDeviceAlarmSumsViewModel model;
    public final androidx.lifecycle.MutableLiveData _acknowledgedAlarmsCount = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData _failedAlarmsCount = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData _alarmsCount = new androidx.lifecycle.MutableLiveData();
    /**
     * Wraps an AlarmSumsRefreshAction bound to this instance. It is created during field
     * initialisation, so it already exists when the constructor registers it.
     */
    public final VoidSignalCallback changeCallback = SignalCallbackFactory.Companion.getInstance().voidSignalCallback(new AlarmSumsRefreshAction(this));

    public AlarmSumsViewModel(IMonitoredDeviceAlarmSumsViewModel iMonitoredDeviceAlarmSumsViewModel) {
        super();
        this.model = iMonitoredDeviceAlarmSumsViewModel;
        this.refreshCounts();
        IMonitoredDeviceAlarmSumsViewModelSWIGJNI.IMonitoredDeviceAlarmSumsViewModel_RegisterForChanges(
                iMonitoredDeviceAlarmSumsViewModel.swigCPtr, iMonitoredDeviceAlarmSumsViewModel,
                VoidSignalCallback.getCPtr(this.changeCallback), this.changeCallback);
    }

    @Override
    public final androidx.lifecycle.LiveData getAcknowledgedCount() {
        return this._acknowledgedAlarmsCount;
    }

    @Override
    public final androidx.lifecycle.LiveData getFailedCount() {
        return this._failedAlarmsCount;
    }

    /**
     * Reads the acknowledged, failed and total counts from the native model and publishes each one
     * with postValue, which may be called from any thread. Observers see the values only after the
     * main thread runs the posted updates.
     */
    public final void refreshCounts() {
        IMonitoredDeviceAlarmSumsViewModel model = this.model;
        Integer acknowledged = (int) IMonitoredDeviceAlarmSumsViewModelSWIGJNI.IMonitoredDeviceAlarmSumsViewModel_GetAcknowledgedAlarmsNumber(model.swigCPtr,
                model);
        this._acknowledgedAlarmsCount.postValue(acknowledged);
        Integer failed = (int) IMonitoredDeviceAlarmSumsViewModelSWIGJNI.IMonitoredDeviceAlarmSumsViewModel_GetFailedAlarmsNumber(model.swigCPtr,
                model);
        this._failedAlarmsCount.postValue(failed);
        Integer total = (int) IMonitoredDeviceAlarmSumsViewModelSWIGJNI.IMonitoredDeviceAlarmSumsViewModel_GetAlarmsNumber(model.swigCPtr,
                model);
        this._alarmsCount.postValue(total);
    }

    @Override
    public final void onCleared() {
        // Disconnects first, so the callback is detached before the native model it is registered
        // with is deleted.
        this.changeCallback.Disconnect();
        this.model.delete();
    }
}
