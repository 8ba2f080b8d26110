/*
 * Applies Android NsdManager discovery callbacks to one shared NsdDiscovery. Start and stop update
 * its state, and found services of one fixed type go on to resolution. A lost service is reported
 * to the native wrapper, dropped from the resolve queue and removed from the nearby devices list.
 * At platform level 34 and up, resolution registers a per-service info callback; older levels
 * resolve one service at a time through a shared flag and a pending queue. Start and stop failures
 * are only logged.
 */
package app.core;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Build;
import android.os.Handler;

import com.ixnevan.remotecontrollib.swig.NSDDiscoveryWrapper;
import com.ixnevan.remotecontrollib.swig.NSDDiscoveryWrapperSWIGJNI;
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NsdDiscoveryListener implements NsdManager.DiscoveryListener {
    public final NsdDiscovery discovery;

    public NsdDiscoveryListener(NsdDiscovery nsdDiscovery) {
        this.discovery = nsdDiscovery;
    }

    @Override
    public void onDiscoveryStarted(String str) {
        // getClass on the service type throws for null before the state changes.
        str.getClass();
        this.discovery.state = DiscoveryState.REGISTERED;
    }

    @Override
    public void onDiscoveryStopped(String str) {
        str.getClass();
        this.discovery.state = DiscoveryState.UNREGISTERED;
    }

    @Override
    public void onServiceFound(NsdServiceInfo nsdServiceInfo) {
        nsdServiceInfo.getClass();
        Logger3.debug("NSDDiscoveryAPI", "Service found, serviceName: " + nsdServiceInfo.getServiceName());
        // Services of any other type are logged above and otherwise ignored.
        if (ObjectUtils.areEqual(nsdServiceInfo.getServiceType(), "_teamviewer._tcp.")) {
            int sdkInt = Build.VERSION.SDK_INT;
            NsdDiscovery nsdDiscovery = this.discovery;
            if (sdkInt >= 34) {
                NsdDiscoveryCallback nsdDiscoveryCallback = new NsdDiscoveryCallback(nsdDiscovery);
                ((ArrayList) nsdDiscovery.pendingCallbacks).add(nsdDiscoveryCallback);
                NsdManager nsdManager = (NsdManager) nsdDiscovery.nsdManager;
                if (nsdManager != null) {
                    RemoteControlApplication remoteControlApplication = (RemoteControlApplication) nsdDiscovery.application;
                    Executor executor;
                    if (sdkInt >= 28) {
                        executor = PlatformApi.getMainExecutor(remoteControlApplication);
                    } else {
                        executor = new HandlerExecutor(new Handler(remoteControlApplication.getMainLooper()), (byte) 3);
                    }
                    nsdManager.registerServiceInfoCallback(nsdServiceInfo, executor, nsdDiscoveryCallback);
                    return;
                }
                return;
            }
            // Only one resolve may run at a time; others wait in the queue
            if (!((AtomicBoolean) ((LazyField) nsdDiscovery.resolving).getValue()).compareAndSet(false, true)) {
                ((ConcurrentLinkedQueue) ((LazyField) nsdDiscovery.pendingQueue).getValue()).add(nsdServiceInfo);
                return;
            }
            // Reached only by the caller that flipped the flag from false to true.
            NsdManager nsdManager2 = (NsdManager) nsdDiscovery.nsdManager;
            if (nsdManager2 != null) {
                nsdManager2.resolveService(nsdServiceInfo, (NsdResolveListener) ((LazyField) nsdDiscovery.resolveListener).getValue());
            }
        }
    }

    @Override
    public void onServiceLost(NsdServiceInfo nsdServiceInfo) {
        nsdServiceInfo.getClass();
        outline.logPair("Service lost, serviceName: ", nsdServiceInfo.getServiceName(), "NSDDiscoveryAPI");
        NsdDiscovery nsdDiscovery = this.discovery;
        NSDDiscoveryWrapper nSDDiscoveryWrapper = (NSDDiscoveryWrapper) nsdDiscovery.wrapper;
        String serviceName = nsdServiceInfo.getServiceName();
        String serviceType = nsdServiceInfo.getServiceType();
        serviceType.getClass();
        // Tells the native wrapper about the lost service before any Java-side cleanup, passing
        // the flag true, its normalized type, the .local. domain and an empty final string.
        NSDDiscoveryWrapperSWIGJNI.NSDDiscoveryWrapper_OnNodeResolved(nSDDiscoveryWrapper.swigCPtr, nSDDiscoveryWrapper, true, serviceName, StringUtils3.normalizeServiceType(serviceType), ".local.", nsdServiceInfo.getServiceName(), "");
        // Queued services with the same name are removed so a lost service is not resolved later.
        // Matching is by service name only, and a ConcurrentLinkedQueue iterator allows remove
        // during the walk.
        Iterator it = ((ConcurrentLinkedQueue) ((LazyField) nsdDiscovery.pendingQueue).getValue()).iterator();
        it.getClass();
        while (it.hasNext()) {
            if (ObjectUtils.areEqual(((NsdServiceInfo) it.next()).getServiceName(), nsdServiceInfo.getServiceName())) {
                it.remove();
            }
        }
        OneApiDeviceRepository oneApiDeviceRepository = (OneApiDeviceRepository) nsdDiscovery.nsdDevicesChangedListener;
        // An unset listener fails with an uninitialized-property error, and the following throw
        // null keeps the method from continuing.
        if (oneApiDeviceRepository == null) {
            ObjectUtils.throwUninitialized("nsdDevicesChangedListener");
            throw null;
        }
        // The service name is the key for the nearby devices controller's pending devices map.
        String serviceName2 = nsdServiceInfo.getServiceName();
        serviceName2.getClass();
        ((NearbyDevicesController) oneApiDeviceRepository.target).pendingDevices.remove(serviceName2);
    }

    @Override
    public void onStartDiscoveryFailed(String str, int i) {
        str.getClass();
        // The failure is only logged with its error code; the discovery state is left unchanged.
        Logger3.error("NSDDiscoveryAPI", "Start discovery has failed with error: " + i);
    }

    @Override
    public void onStopDiscoveryFailed(String str, int i) {
        str.getClass();
        Logger3.error("NSDDiscoveryAPI", "Stop discovery has failed with error: " + i);
    }
}
