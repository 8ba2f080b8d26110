/*
 * Fetches the genres of the catalogue.
 */
package com.calvezo.app.api.contoller.vod;

import com.calvezo.app.api.model.vod.Genre;

import java.util.ArrayList;
import java.util.List;

public class GenresRequest extends CachedRetrofitSpiceRequest<GenresRequest.GenreList, VodController> {

    /**
     * The genres in the server's order.
     */
    public static class GenreList extends ArrayList<Genre> {
        public GenreList() {
        }

        GenreList(List<Genre> genres) {
            if (genres != null) {
                addAll(genres);
            }
        }
    }

    public GenresRequest() {
        super(GenreList.class, VodController.class);
    }

    @Override
    public GenreList loadRetrofitData() throws Exception {
        return new GenreList(getService().getGenres().get());
    }
}
