/*
 * Fetches a single movie's content item by id through VodController, relying on the base class for
 * session recovery. On API levels above 8 it asks for the HTTP protocol, and otherwise it passes
 * no protocol.
 */
package com.calvezo.app.api.contoller.vod;

import android.os.Build;

import com.calvezo.app.api.model.vod.ContentItem;

/**
 * Movie request to API.
 */
public class MovieRequest extends CachedRetrofitSpiceRequest<ContentItem, VodController> {

    /**
     * The id of movie.
     */
    private final int mId;

    /**
     * Create instance of MovieRequest.
     * 
     * @param id The id of movie.
     */
    public MovieRequest(int id) {
        super(ContentItem.class, VodController.class);

        mId = id;
    }

    /**
     * Gets the id.
     * 
     * @return the id
     */
    protected final int getId() {
        return mId;
    }

    /**
     * Gets the data from retrofit.
     * 
     * @return the new data from retrofit.
     * @throws Exception the exception
     */
    @Override
    public ContentItem loadRetrofitData() throws Exception {
        // createCacheKey is not overridden here, so the base returns a null key and movie results
        // are not stored in the cache.
        return getService().getMovie(getId(), getPreferredProtocol()).get();
    }

    /**
     * Gets the preferred protocol.
     * 
     * @return the preferred protocol
     */
    private static Protocol getPreferredProtocol() {
        return canPlayProgressive() ? Protocol.HTTP : null;
    }

    /**
     * Can play progressive.
     * 
     * @return true, if successful
     */
    private static boolean canPlayProgressive() {
        // Example: API level 8 gives false and a null protocol, while level 9 gives HTTP.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO;
    }

}
