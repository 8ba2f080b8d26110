/*
 * Stand-in for mediarouter-v7's MediaRouteDescriptor: how a provider describes one route.
 */
package android.support.v7.media;

import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MediaRouteDescriptor {

    private final String mId;
    private final String mName;
    private final String mDescription;
    private final List<IntentFilter> mControlFilters;
    private final int mPlaybackType;
    private final int mVolumeHandling;
    private final int mVolume;
    private final int mVolumeMax;

    private MediaRouteDescriptor(Builder b) {
        mId = b.mId;
        mName = b.mName;
        mDescription = b.mDescription;
        mControlFilters = new ArrayList<IntentFilter>(b.mControlFilters);
        mPlaybackType = b.mPlaybackType;
        mVolumeHandling = b.mVolumeHandling;
        mVolume = b.mVolume;
        mVolumeMax = b.mVolumeMax;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getDescription() {
        return mDescription;
    }

    public List<IntentFilter> getControlFilters() {
        return mControlFilters;
    }

    public int getPlaybackType() {
        return mPlaybackType;
    }

    public int getVolumeHandling() {
        return mVolumeHandling;
    }

    public int getVolume() {
        return mVolume;
    }

    public int getVolumeMax() {
        return mVolumeMax;
    }

    public static final class Builder {
        private final String mId;
        private final String mName;
        private String mDescription;
        private final List<IntentFilter> mControlFilters = new ArrayList<IntentFilter>();
        private int mPlaybackType = MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE;
        private int mVolumeHandling = MediaRouter.RouteInfo.PLAYBACK_VOLUME_FIXED;
        private int mVolume;
        private int mVolumeMax;

        public Builder(String id, String name) {
            mId = id;
            mName = name;
        }

        public Builder setDescription(String description) {
            mDescription = description;
            return this;
        }

        public Builder addControlFilter(IntentFilter filter) {
            mControlFilters.add(filter);
            return this;
        }

        public Builder addControlFilters(Collection<IntentFilter> filters) {
            mControlFilters.addAll(filters);
            return this;
        }

        public Builder setPlaybackType(int playbackType) {
            mPlaybackType = playbackType;
            return this;
        }

        public Builder setVolumeHandling(int volumeHandling) {
            mVolumeHandling = volumeHandling;
            return this;
        }

        public Builder setVolume(int volume) {
            mVolume = volume;
            return this;
        }

        public Builder setVolumeMax(int volumeMax) {
            mVolumeMax = volumeMax;
            return this;
        }

        public MediaRouteDescriptor build() {
            return new MediaRouteDescriptor(this);
        }
    }
}
