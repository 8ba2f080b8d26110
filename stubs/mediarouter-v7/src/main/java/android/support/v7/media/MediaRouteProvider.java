/*
 * Stand-in for mediarouter-v7's MediaRouteProvider: a source of routes inside the app. The router
 * gives it discovery requests and asks it for a controller of the route a user selects; the
 * provider publishes its routes through setDescriptor.
 */
package android.support.v7.media;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public abstract class MediaRouteProvider {

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MediaRouteDiscoveryRequest mDiscoveryRequest;
    private MediaRouteProviderDescriptor mDescriptor;
    private Callback mCallback;

    public MediaRouteProvider(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        }
        mContext = context;
    }

    public final Context getContext() {
        return mContext;
    }

    public final Handler getHandler() {
        return mHandler;
    }

    public final MediaRouteDiscoveryRequest getDiscoveryRequest() {
        return mDiscoveryRequest;
    }

    /**
     * Called by the router; a request equal to the current one changes nothing.
     */
    public final void setDiscoveryRequest(MediaRouteDiscoveryRequest request) {
        if (mDiscoveryRequest == null ? request == null : mDiscoveryRequest.equals(request)) {
            return;
        }
        mDiscoveryRequest = request;
        onDiscoveryRequestChanged(request);
    }

    public void onDiscoveryRequestChanged(MediaRouteDiscoveryRequest request) {
    }

    public final MediaRouteProviderDescriptor getDescriptor() {
        return mDescriptor;
    }

    public final void setDescriptor(MediaRouteProviderDescriptor descriptor) {
        mDescriptor = descriptor;
        if (mCallback != null) {
            mCallback.onDescriptorChanged(this, descriptor);
        }
    }

    public final void setCallback(Callback callback) {
        mCallback = callback;
    }

    public RouteController onCreateRouteController(String routeId) {
        return null;
    }

    public abstract static class Callback {
        public void onDescriptorChanged(MediaRouteProvider provider, MediaRouteProviderDescriptor descriptor) {
        }
    }

    /**
     * Controls one selected route.
     */
    public abstract static class RouteController {
        public void onRelease() {
        }

        public void onSelect() {
        }

        public void onUnselect() {
        }

        public void onSetVolume(int volume) {
        }

        public void onUpdateVolume(int delta) {
        }

        public boolean onControlRequest(Intent intent, MediaRouter.ControlRequestCallback callback) {
            return false;
        }
    }
}
