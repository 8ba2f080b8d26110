package app.core;

import android.app.Application;

import com.ixnevan.remotecontrollib.swig.NSDDiscoveryWrapper;

/**
 * The NSD discovery API: the native discovery wrapper and the application whose NsdManager finds
 * nearby devices. The application makes one at start and hands it to the view-model component
 * (the nearby-devices view model listens on it).
 */
public final class NsdDiscovery {
    public final NSDDiscoveryWrapper wrapper;
    public final Application application;

    public NsdDiscovery(NSDDiscoveryWrapper wrapper, Application application) {
        this.wrapper = wrapper;
        this.application = application;
    }
}
