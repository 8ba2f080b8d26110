/*
 * Stand-in for mediarouter-v7's MediaRouter: one router an application. It keeps the routes its
 * providers publish, tells callbacks about added, changed, removed and selected routes (filtered
 * by their selector unless CALLBACK_FLAG_UNFILTERED_EVENTS), asks providers to discover the routes
 * the callbacks' selectors want (actively with CALLBACK_FLAG_PERFORM_ACTIVE_SCAN), and hands
 * selection, volume and control requests of the selected route to its provider's controller.
 * No route is selected until one is selected.
 */
package android.support.v7.media;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaRouter {

    public static final int CALLBACK_FLAG_PERFORM_ACTIVE_SCAN = 1;
    public static final int CALLBACK_FLAG_UNFILTERED_EVENTS = 2;

    private static MediaRouter sInstance;

    private final Context mContext;
    private final List<MediaRouteProvider> mProviders = new CopyOnWriteArrayList<MediaRouteProvider>();
    private final List<RouteInfo> mRoutes = new CopyOnWriteArrayList<RouteInfo>();
    private final List<CallbackRecord> mCallbacks = new CopyOnWriteArrayList<CallbackRecord>();
    private RouteInfo mSelectedRoute;
    private MediaRouteProvider.RouteController mSelectedController;

    private final MediaRouteProvider.Callback mProviderCallback = new MediaRouteProvider.Callback() {
        @Override
        public void onDescriptorChanged(MediaRouteProvider provider, MediaRouteProviderDescriptor descriptor) {
            updateRoutes(provider, descriptor);
        }
    };

    private MediaRouter(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The router of the running application; a new application gets a new router.
     */
    public static synchronized MediaRouter getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (sInstance == null || sInstance.mContext != app) {
            sInstance = new MediaRouter(app);
        }
        return sInstance;
    }

    public void addProvider(MediaRouteProvider provider) {
        if (!mProviders.contains(provider)) {
            mProviders.add(provider);
            provider.setCallback(mProviderCallback);
            provider.setDiscoveryRequest(buildDiscoveryRequest());
            if (provider.getDescriptor() != null) {
                updateRoutes(provider, provider.getDescriptor());
            }
        }
    }

    public void removeProvider(MediaRouteProvider provider) {
        if (mProviders.remove(provider)) {
            provider.setDiscoveryRequest(null);
            provider.setCallback(null);
            updateRoutes(provider, null);
        }
    }

    public void addCallback(MediaRouteSelector selector, Callback callback) {
        addCallback(selector, callback, 0);
    }

    public void addCallback(MediaRouteSelector selector, Callback callback, int flags) {
        CallbackRecord record = findRecord(callback);
        if (record == null) {
            mCallbacks.add(new CallbackRecord(callback, selector, flags));
        } else {
            record.mSelector = new MediaRouteSelector.Builder(record.mSelector).addSelector(selector).build();
            record.mFlags |= flags;
        }
        updateDiscoveryRequests();
    }

    public void removeCallback(Callback callback) {
        CallbackRecord record = findRecord(callback);
        if (record != null) {
            mCallbacks.remove(record);
            updateDiscoveryRequests();
        }
    }

    public List<RouteInfo> getRoutes() {
        return Collections.unmodifiableList(new ArrayList<RouteInfo>(mRoutes));
    }

    public RouteInfo getSelectedRoute() {
        return mSelectedRoute;
    }

    public void selectRoute(RouteInfo route) {
        if (route == mSelectedRoute) {
            return;
        }
        unselectCurrent();
        if (route == null) {
            return;
        }
        mSelectedRoute = route;
        mSelectedController = route.mProvider.onCreateRouteController(route.mDescriptor.getId());
        if (mSelectedController != null) {
            mSelectedController.onSelect();
        }
        for (CallbackRecord record : mCallbacks) {
            if (record.wants(route)) {
                record.mCallback.onRouteSelected(this, route);
            }
        }
    }

    private void unselectCurrent() {
        RouteInfo old = mSelectedRoute;
        if (old == null) {
            return;
        }
        if (mSelectedController != null) {
            mSelectedController.onUnselect();
            mSelectedController.onRelease();
        }
        mSelectedRoute = null;
        mSelectedController = null;
        for (CallbackRecord record : mCallbacks) {
            if (record.wants(old)) {
                record.mCallback.onRouteUnselected(this, old);
            }
        }
    }

    private CallbackRecord findRecord(Callback callback) {
        for (CallbackRecord record : mCallbacks) {
            if (record.mCallback == callback) {
                return record;
            }
        }
        return null;
    }

    private MediaRouteDiscoveryRequest buildDiscoveryRequest() {
        MediaRouteSelector.Builder builder = new MediaRouteSelector.Builder();
        boolean active = false;
        for (CallbackRecord record : mCallbacks) {
            builder.addSelector(record.mSelector);
            if (!record.mSelector.isEmpty() && (record.mFlags & CALLBACK_FLAG_PERFORM_ACTIVE_SCAN) != 0) {
                active = true;
            }
        }
        MediaRouteSelector selector = builder.build();
        return selector.isEmpty() ? null : new MediaRouteDiscoveryRequest(selector, active);
    }

    private void updateDiscoveryRequests() {
        MediaRouteDiscoveryRequest request = buildDiscoveryRequest();
        for (MediaRouteProvider provider : mProviders) {
            provider.setDiscoveryRequest(request);
        }
    }

    private void updateRoutes(MediaRouteProvider provider, MediaRouteProviderDescriptor descriptor) {
        List<MediaRouteDescriptor> published = descriptor == null
                ? Collections.<MediaRouteDescriptor>emptyList() : descriptor.getRoutes();
        for (RouteInfo route : mRoutes) {
            if (route.mProvider != provider) {
                continue;
            }
            MediaRouteDescriptor next = null;
            for (MediaRouteDescriptor d : published) {
                if (d.getId().equals(route.mDescriptor.getId())) {
                    next = d;
                }
            }
            if (next == null) {
                if (route == mSelectedRoute) {
                    unselectCurrent();
                }
                mRoutes.remove(route);
                for (CallbackRecord record : mCallbacks) {
                    if (record.wants(route)) {
                        record.mCallback.onRouteRemoved(this, route);
                    }
                }
            } else {
                boolean volumeChanged = next.getVolume() != route.mDescriptor.getVolume();
                route.mDescriptor = next;
                for (CallbackRecord record : mCallbacks) {
                    if (record.wants(route)) {
                        record.mCallback.onRouteChanged(this, route);
                        if (volumeChanged) {
                            record.mCallback.onRouteVolumeChanged(this, route);
                        }
                    }
                }
            }
        }
        for (MediaRouteDescriptor d : published) {
            if (findRoute(provider, d.getId()) == null) {
                RouteInfo route = new RouteInfo(this, provider, d);
                mRoutes.add(route);
                for (CallbackRecord record : mCallbacks) {
                    if (record.wants(route)) {
                        record.mCallback.onRouteAdded(this, route);
                    }
                }
            }
        }
    }

    private RouteInfo findRoute(MediaRouteProvider provider, String id) {
        for (RouteInfo route : mRoutes) {
            if (route.mProvider == provider && route.mDescriptor.getId().equals(id)) {
                return route;
            }
        }
        return null;
    }

    private static final class CallbackRecord {
        final Callback mCallback;
        MediaRouteSelector mSelector;
        int mFlags;

        CallbackRecord(Callback callback, MediaRouteSelector selector, int flags) {
            mCallback = callback;
            mSelector = selector;
            mFlags = flags;
        }

        boolean wants(RouteInfo route) {
            return (mFlags & CALLBACK_FLAG_UNFILTERED_EVENTS) != 0 || route.matchesSelector(mSelector);
        }
    }

    /**
     * One route, as its provider describes it now.
     */
    public static final class RouteInfo {
        public static final int PLAYBACK_TYPE_LOCAL = 0;
        public static final int PLAYBACK_TYPE_REMOTE = 1;
        public static final int PLAYBACK_VOLUME_FIXED = 0;
        public static final int PLAYBACK_VOLUME_VARIABLE = 1;

        private final MediaRouter mRouter;
        private final MediaRouteProvider mProvider;
        private MediaRouteDescriptor mDescriptor;

        RouteInfo(MediaRouter router, MediaRouteProvider provider, MediaRouteDescriptor descriptor) {
            mRouter = router;
            mProvider = provider;
            mDescriptor = descriptor;
        }

        public String getId() {
            return mDescriptor.getId();
        }

        public String getName() {
            return mDescriptor.getName();
        }

        public String getDescription() {
            return mDescriptor.getDescription();
        }

        public int getPlaybackType() {
            return mDescriptor.getPlaybackType();
        }

        public int getVolumeHandling() {
            return mDescriptor.getVolumeHandling();
        }

        public int getVolume() {
            return mDescriptor.getVolume();
        }

        public int getVolumeMax() {
            return mDescriptor.getVolumeMax();
        }

        public List<IntentFilter> getControlFilters() {
            return mDescriptor.getControlFilters();
        }

        public MediaRouteProvider getProvider() {
            return mProvider;
        }

        public boolean supportsControlCategory(String category) {
            for (IntentFilter filter : mDescriptor.getControlFilters()) {
                if (filter.hasCategory(category)) {
                    return true;
                }
            }
            return false;
        }

        public boolean matchesSelector(MediaRouteSelector selector) {
            return selector.matchesControlFilters(mDescriptor.getControlFilters());
        }

        public boolean isSelected() {
            return mRouter.mSelectedRoute == this;
        }

        public void select() {
            mRouter.selectRoute(this);
        }

        public void requestSetVolume(int volume) {
            if (isSelected() && mRouter.mSelectedController != null) {
                mRouter.mSelectedController.onSetVolume(Math.min(Math.max(volume, 0), getVolumeMax()));
            }
        }

        public void requestUpdateVolume(int delta) {
            if (isSelected() && mRouter.mSelectedController != null && delta != 0) {
                mRouter.mSelectedController.onUpdateVolume(delta);
            }
        }

        /**
         * Only the selected route takes control requests; false when its controller refuses.
         */
        public boolean sendControlRequest(Intent intent, ControlRequestCallback callback) {
            if (isSelected() && mRouter.mSelectedController != null
                    && mRouter.mSelectedController.onControlRequest(intent, callback)) {
                return true;
            }
            if (callback != null) {
                callback.onError("Route is not selected or refused the request.", null);
            }
            return false;
        }

        @Override
        public String toString() {
            return "RouteInfo [id=" + getId() + ", name=" + getName() + ", volume=" + getVolume() + "/"
                    + getVolumeMax() + "]";
        }
    }

    /**
     * Told about routes.
     */
    public abstract static class Callback {
        public void onRouteAdded(MediaRouter router, RouteInfo route) {
        }

        public void onRouteRemoved(MediaRouter router, RouteInfo route) {
        }

        public void onRouteChanged(MediaRouter router, RouteInfo route) {
        }

        public void onRouteSelected(MediaRouter router, RouteInfo route) {
        }

        public void onRouteUnselected(MediaRouter router, RouteInfo route) {
        }

        public void onRouteVolumeChanged(MediaRouter router, RouteInfo route) {
        }
    }

    /**
     * Answer of a control request.
     */
    public abstract static class ControlRequestCallback {
        public void onResult(Bundle data) {
        }

        public void onError(String error, Bundle data) {
        }
    }
}
