/*
 * Posted on the default bus when a genre is picked in a genre list.
 */
package com.calvezo.app.fragment.vod.event;

import com.calvezo.app.api.model.vod.Genre;

public abstract class GenreListFragmentEvent {

    public static final class Click extends GenreListFragmentEvent {
        private final Genre mGenre;

        public Click(Genre genre) {
            mGenre = genre;
        }

        public Genre getGenre() {
            return mGenre;
        }
    }
}
