/*
 * The VOD REST API (Retrofit, relative to the service's server URL, e.g. http://host/api/vod):
 * one movie with its streams, the genres, the videos of a genre, the featured videos of a genre,
 * and a search by term.
 */
package com.calvezo.app.api.contoller.vod;

import com.calvezo.app.api.model.Result;
import com.calvezo.app.api.model.vod.ContentItem;
import com.calvezo.app.api.model.vod.ContentList;
import com.calvezo.app.api.model.vod.Genre;

import java.util.List;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

public interface VodController {

    @GET("/movie/{id}")
    Result<ContentItem> getMovie(@Path("id") int id, @Query("protocol") Protocol protocol);

    @GET("/genres")
    Result<List<Genre>> getGenres();

    @GET("/genre/{id}/items")
    Result<ContentList> getGenreItems(@Path("id") int genreId);

    @GET("/genre/{id}/featured")
    Result<ContentList> getFeatured(@Path("id") int genreId);

    @GET("/search")
    Result<ContentList> search(@Query("term") String term);
}
