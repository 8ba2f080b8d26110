/*
 * Base of the players that play on another device. Their volume is the volume of the media route
 * selected in the app's media router (the renderer's route), scaled to percent.
 */
package com.calvezo.app.mediaplayer;

import android.media.AudioManager;
import android.support.v7.media.MediaRouter;

import com.calvezo.app.CalveZoTV;

public abstract class AMediaPlayerRemote implements IMediaPlayer {

    private MediaRouter.RouteInfo getRoute() {
        return MediaRouter.getInstance(CalveZoTV.getInstance()).getSelectedRoute();
    }

    @Override
    public void setVolume(int percent) {
        MediaRouter.RouteInfo route = getRoute();
        if (route != null && route.getVolumeMax() > 0) {
            int clamped = Math.min(Math.max(percent, 0), 100);
            route.requestSetVolume(clamped * route.getVolumeMax() / 100);
        }
    }

    @Override
    public int getVolume() {
        MediaRouter.RouteInfo route = getRoute();
        return route != null && route.getVolumeMax() > 0 ? route.getVolume() * 100 / route.getVolumeMax() : 0;
    }

    @Override
    public int adjustVolume(int step) {
        MediaRouter.RouteInfo route = getRoute();
        if (route != null) {
            int delta = step == AudioManager.ADJUST_RAISE ? 1 : step == AudioManager.ADJUST_LOWER ? -1 : 0;
            route.requestUpdateVolume(delta);
        }
        return getVolume();
    }
}
