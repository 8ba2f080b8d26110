/*
 * ViewModel that ties a native nearby-devices view model, a BLE scanner host and an NSD discovery
 * wrapper to LiveData. The constructor registers a tree-changed callback on the native side and
 * installs listeners on the callback holder and the scanner host. onCleared disconnects that
 * callback before releasing the native object. getRequiredPermissions chooses runtime permissions
 * by API level, and startScanning starts a BLE scan through the host's state when Bluetooth is on.
 */
package app.core;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanSettings;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;

import com.ixnevan.remotecontrollib.swig.INearbyDevicesViewModel;
import com.ixnevan.remotecontrollib.swig.INearbyDevicesViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.NSDDiscoveryWrapper;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class NearbyDevicesController extends androidx.lifecycle.ViewModel implements ListenerMarker {
    public final INearbyDevicesViewModel viewModel;
    public final BleScannerHost scanState;
    public final NSDDiscoveryWrapper discoveryWrapper;
    public final Modifier3 callbackHolder;
    public final androidx.lifecycle.MutableLiveData devicesState;
    public final androidx.lifecycle.MutableLiveData scanningState;
    /**
     * LinkedHashMap keeps entries in the order they were added.
     */
    public final Map pendingDevices;
    public final VoidSignalCallback treeChangedCallback;
    public CountDownTimer countDownTimer;

    public NearbyDevicesController(INearbyDevicesViewModel viewModel, BleScannerHost scanState, NSDDiscoveryWrapper discoveryWrapper, Modifier3 callbackHolder) {
        this.viewModel = viewModel;
        this.scanState = scanState;
        this.discoveryWrapper = discoveryWrapper;
        this.callbackHolder = callbackHolder;
        this.pendingDevices = new LinkedHashMap<>();
        this.devicesState = new androidx.lifecycle.MutableLiveData();
        // devicesState starts with no value, while scanningState starts at false so observers get
        // a value at once.
        this.scanningState = new androidx.lifecycle.MutableLiveData(Boolean.FALSE);
        VoidSignalCallback treeChangedCallback = SignalCallbackFactory.Companion.getInstance().voidSignalCallback(new ActionRunner2(this, (byte) 20));
        this.treeChangedCallback = treeChangedCallback;
        OneApiDeviceRepository deviceTreeListener = new OneApiDeviceRepository(this, (byte) 25);
        // The native side gets both the callback's pointer and the Java object.
        INearbyDevicesViewModelSWIGJNI.INearbyDevicesViewModel_RegisterOnTreeChangedCallback(viewModel.swigCPtr, viewModel, VoidSignalCallback.getCPtr(treeChangedCallback), treeChangedCallback);
        callbackHolder.changeListener = deviceTreeListener;
        scanState.scanListener = new MultiDispatcher(this, (byte) 19);
    }

    @Override
    public final void onCleared() {
        // Disconnects first so the native side stops calling back before the object behind it is
        // released.
        this.treeChangedCallback.Disconnect();
        this.viewModel.release();
    }

    public final String[] getRequiredPermissions() {
        // Throws NullPointerException if scanState is null.
        this.scanState.getClass();
        ArrayList permissions = new ArrayList();
        int sdkInt = Build.VERSION.SDK_INT;
        // API 31+ needs Bluetooth connect and scan, API 29-30 fine location, and older levels
        // coarse location. On API 30, for example, the result is a one-element array holding
        // ACCESS_FINE_LOCATION.
        if (sdkInt >= 31) {
            permissions.add("android.permission.BLUETOOTH_CONNECT");
            permissions.add("android.permission.BLUETOOTH_SCAN");
        } else if (29 <= sdkInt && sdkInt < 31) {
            permissions.add("android.permission.ACCESS_FINE_LOCATION");
        } else {
            permissions.add("android.permission.ACCESS_COARSE_LOCATION");
        }
        return (String[]) permissions.toArray(new String[0]);
    }

    public final void startScanning() {
        BleScannerHost host = this.scanState;
        BluetoothLeScanner leScanner = (BluetoothLeScanner) host.leScanner;
        // Returns early while a scan is running or when the adapter is missing or off, so repeated
        // calls do not start a second scan.
        if (host.scanning) return;
        BluetoothAdapter adapter = (BluetoothAdapter) host.adapter;
        if (adapter == null || !adapter.isEnabled()) return;
        // The flag and the cleared device map are set even when leScanner is null. In that case
        // only the scan runnable gets posted.
        host.scanning = true;
        ((LinkedHashMap) host.devicesMap).clear();
        if (leScanner != null) {
            leScanner.startScan((ArrayList) host.filters, (ScanSettings) host.settings, (BleScanCallback) host.callback);
        }
        ((Handler) ((LazyValue2) host.handlerHolder).getValue()).post((ScanRunnable) host.scanRunnable);
    }
}
