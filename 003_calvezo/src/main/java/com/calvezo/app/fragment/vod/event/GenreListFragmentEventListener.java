/*
 * Listener contract for genre picks.
 */
package com.calvezo.app.fragment.vod.event;

import com.calvezo.app.event.EventListener;

public interface GenreListFragmentEventListener extends EventListener {

    interface Click extends GenreListFragmentEventListener {
        void onEventMainThread(GenreListFragmentEvent.Click event);
    }
}
