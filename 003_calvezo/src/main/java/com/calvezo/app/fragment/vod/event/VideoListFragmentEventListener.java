/*
 * Listener contracts for video list clicks.
 */
package com.calvezo.app.fragment.vod.event;

import com.calvezo.app.event.EventListener;

public interface VideoListFragmentEventListener extends EventListener {

    interface Click extends VideoListFragmentEventListener {
        void onEventMainThread(VideoListFragmentEvent.Click event);
    }

    interface HeaderClick extends VideoListFragmentEventListener {
        void onEventMainThread(VideoListFragmentEvent.HeaderClick event);
    }
}
