/*
 * Builds a new DeviceAuthConnectionRequestViewModel on each invoke from the captured device ids,
 * flags, name, id, token and timestamp, plus the factory holder's shared preferences. The native
 * layer supplies the underlying connection-request view model: its factory returns a raw pointer,
 * which is wrapped in a Java proxy object. Each invoke asks the native factory for a fresh one.
 */
package app.core;

import android.content.SharedPreferences;

import com.ixnevan.remotecontrolviewmodellib.swig.DeviceAuthViewModelFactorySWIGJNI;
import com.ixnevan.remotecontrolviewmodellib.swig.IDeviceAuthenticationConnectionRequestFragmentViewModel;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

import kotlin.jvm.functions.Function0;

public final class DeviceAuthModelProvider
implements Function0 {
    public final ViewModelFactoryHolder factory;
    public final DyngateID dyngateId;
    public final DyngateID dyngateIdSecondary;
    public final int flags;
    public final String deviceName;
    public final String deviceId;
    public final String token;
    public final long timestamp;

    public DeviceAuthModelProvider(ViewModelFactoryHolder factory, DyngateID dyngateId, DyngateID dyngateIdSecondary, int flags, String deviceName, String deviceId, String token, long timestamp) {
        this.factory = factory;
        this.dyngateId = dyngateId;
        this.dyngateIdSecondary = dyngateIdSecondary;
        this.flags = flags;
        this.deviceName = deviceName;
        this.deviceId = deviceId;
        this.token = token;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        SharedPreferences sharedPreferences = this.factory.preferences;
        long nativePtr = DeviceAuthViewModelFactorySWIGJNI.DeviceAuthenticationViewModelFactory_GetDeviceAuthenticationConnectionRequestFragmentViewModel();
        IDeviceAuthenticationConnectionRequestFragmentViewModel iDeviceAuthenticationConnectionRequestFragmentViewModel;
        // A zero pointer means the native factory produced no view model, which leaves the proxy
        // null.
        if (nativePtr == 0L) {
            iDeviceAuthenticationConnectionRequestFragmentViewModel = null;
        } else {
            iDeviceAuthenticationConnectionRequestFragmentViewModel = new IDeviceAuthenticationConnectionRequestFragmentViewModel();
            // Setting ownsMemory makes this Java wrapper responsible for the native object.
            iDeviceAuthenticationConnectionRequestFragmentViewModel.ownsMemory = true;
            iDeviceAuthenticationConnectionRequestFragmentViewModel.nativePtr = nativePtr;
        }
        // getClass() throws NullPointerException for a null proxy, so a missing native view model
        // stops construction here instead of passing null into the view model.
        iDeviceAuthenticationConnectionRequestFragmentViewModel.getClass();
        return new DeviceAuthConnectionRequestViewModel(sharedPreferences, iDeviceAuthenticationConnectionRequestFragmentViewModel, this.dyngateId, this.dyngateIdSecondary, this.flags, this.deviceName, this.deviceId, this.token, this.timestamp);
    }
}
