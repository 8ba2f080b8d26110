/*
 * Watches BLE scan results for devices whose first advertised service UUID starts with a fixed
 * prefix, and records them in the host's device map. The registered callback is told about a
 * device only the first time its id enters that map. Every later matching result for the same
 * device just resets its map entry to 5.
 */
package app.core;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.ParcelUuid;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class BleScanCallback extends ScanCallback {
    public final BleScannerHost host;

    @Override
    public final void onScanResult(int callbackType, ScanResult result) {

        final List serviceUuids;

        super.onScanResult(callbackType, result);
        final ScanRecord scanRecord = result.getScanRecord();
        if (scanRecord != null) {
            serviceUuids = scanRecord.getServiceUuids();
        } else {
            serviceUuids = null;
        }

        if (serviceUuids != null) {
            // Only the first advertised service UUID is examined; results without a scan record or
            // service list are ignored.
            final ParcelUuid parcelUuid = (ParcelUuid) serviceUuids.get(0);
            if (parcelUuid != null) {
                final UUID uuid = parcelUuid.getUuid();
                if (uuid != null) {
                    final BleScannerHost host = this.host;
                    final Map devices = (LinkedHashMap) host.devices;
                    if (StringUtils3.startsWith(uuid.toString(), "df63b28c-ddaf-4145", false)) {
                        // The check runs before the put below, so the service callback fires once
                        // per new device id and not on repeat advertisements.
                        if (!devices.containsKey(BleScannerHost.toDeviceId(uuid))) {
                            final MultiDispatcher registeredCallback = host.registeredCallback;
                            if (registeredCallback == null) {
                                // registeredCallback must be assigned on the host before a
                                // matching device is first seen, or this throws.
                                ObjectUtils.throwUninitialized("registeredCallback");
                                throw null;
                            }

                            registeredCallback.onServiceResolved(BleScannerHost.toDeviceId(uuid), false);
                        }

                        devices.put(BleScannerHost.toDeviceId(uuid), 5);
                    }
                }
            }
        }
    }

    public BleScanCallback(BleScannerHost owner) {
        this.host = owner;
    }
}
