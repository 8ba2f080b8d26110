/*
 * Stand-in for mediarouter-v7's MediaRouteDiscoveryRequest: which routes the router wants a
 * provider to find, and whether to scan actively.
 */
package android.support.v7.media;

public final class MediaRouteDiscoveryRequest {

    private final MediaRouteSelector mSelector;
    private final boolean mActiveScan;

    public MediaRouteDiscoveryRequest(MediaRouteSelector selector, boolean activeScan) {
        mSelector = selector;
        mActiveScan = activeScan;
    }

    public MediaRouteSelector getSelector() {
        return mSelector;
    }

    public boolean isActiveScan() {
        return mActiveScan;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MediaRouteDiscoveryRequest)) {
            return false;
        }
        MediaRouteDiscoveryRequest other = (MediaRouteDiscoveryRequest) o;
        return mActiveScan == other.mActiveScan && mSelector.equals(other.mSelector);
    }

    @Override
    public int hashCode() {
        return mSelector.hashCode() * 2 + (mActiveScan ? 1 : 0);
    }
}
