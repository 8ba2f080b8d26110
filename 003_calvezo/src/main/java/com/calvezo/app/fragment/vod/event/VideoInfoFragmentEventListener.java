/*
 * Listener contract for fetched movie details.
 */
package com.calvezo.app.fragment.vod.event;

import com.calvezo.app.event.EventListener;

public interface VideoInfoFragmentEventListener extends EventListener {

    interface Loaded extends VideoInfoFragmentEventListener {
        void onEventMainThread(VideoInfoFragmentEvent.Loaded event);
    }
}
