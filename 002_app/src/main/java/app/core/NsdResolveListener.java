/*
 * Resolves discovered network services one at a time from the owner's queue and passes resolved
 * services that carry both required attributes to the native discovery wrapper. Every resolve
 * callback, whether success or failure, ends by calling resolveNext. resolveNext polls the next
 * service and starts resolving it with the owner's listener, so resolves run as a chain rather
 * than in parallel. When the queue is empty, the owner's resolving flag is set to false.
 */
package app.core;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Build;

import com.ixnevan.remotecontrollib.swig.NSDDiscoveryWrapper;
import com.ixnevan.remotecontrollib.swig.NSDDiscoveryWrapperSWIGJNI;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NsdResolveListener implements NsdManager.ResolveListener {
    public final NsdDiscoveryState owner;

    public NsdResolveListener(NsdDiscoveryState owner) {
        this.owner = owner;
    }

    public final void resolveNext() {
        // On API 34 and above the method returns without polling the queue or clearing the flag.
        if (Build.VERSION.SDK_INT >= 34) {
            return;
        }

        NsdServiceInfo nextService =
                ((ConcurrentLinkedQueue<NsdServiceInfo>) ((LazyValue) this.owner.pendingQueue).getValue()).poll();

        if (nextService != null) {
            NsdManager manager = (NsdManager) this.owner.nsdManager;
            // If the manager is null, the polled service is dropped and the resolving flag stays
            // set.
            if (manager != null) {
                manager.resolveService(nextService, ((NsdResolveListener) ((LazyValue) this.owner.listener)
                        .getValue()));
                return;
            }
            return;
        }

        ((AtomicBoolean) ((LazyValue) this.owner.resolving).getValue()).set(false);
    }

    @Override
    public final void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
        Logger3.error(
                "NSDDiscoveryAPI",
                "Resolve service has failed for " + serviceInfo.getServiceName() + ", with error: " + errorCode);
        resolveNext();
    }

    @Override
    public final void onServiceResolved(NsdServiceInfo serviceInfo) {
        Logger3.info("NSDDiscoveryAPI", "Resolve service success: " + serviceInfo.getServiceName());

        // Services that lack either attribute are not reported, but they still advance the chain.
        if (serviceInfo.getAttributes().containsKey("DyngateID") &&
                serviceInfo.getAttributes().containsKey("Token")) {
            // Attribute values arrive as raw bytes and are converted to strings.
            String dyngateId = PathUtils.bytesToString((byte[]) MapUtilsKt.getValueOrThrow(
                    "DyngateID",
                    serviceInfo.getAttributes()));

            String token = PathUtils.bytesToString((byte[]) MapUtilsKt.getValueOrThrow(
                    "Token",
                    serviceInfo.getAttributes()));

            OneApiDeviceRepository repository = (OneApiDeviceRepository) this.owner.deviceRepository;
            if (repository == null) {
                // A missing repository throws an uninitialized-property error, so resolveNext is
                // never reached and the chain stops.
                ObjectUtils.throwUninitialized("nsdDevicesChangedListener");
                throw null;
            }

            ((NearbyDevicesController) repository.controller).pendingDevices.put(dyngateId, token);

            NSDDiscoveryWrapper discoveryWrapper = (NSDDiscoveryWrapper) this.owner.discoveryWrapper;
            String serviceType = serviceInfo.getServiceType();
            // Drops the first character of the reported type, so "._x._tcp" becomes "_x._tcp". An
            // empty type would throw StringIndexOutOfBoundsException here.
            serviceType = serviceType.substring(1);

            // The id is passed in two argument positions, alongside the token and the fixed domain
            // ".local.".
            NSDDiscoveryWrapperSWIGJNI.NSDDiscoveryWrapper_OnNodeResolved(
                    discoveryWrapper.swigCPtr,
                    discoveryWrapper,
                    false,
                    dyngateId,
                    serviceType,
                    ".local.",
                    dyngateId,
                    token);
        }

        resolveNext();
    }
}
