/*
 * Request queued when the VOD service starts, which makes sure an API session exists. While the
 * API reports it is unavailable, it calls init up to twice. After that it only logs an error, and
 * later requests go ahead without a session. It always returns null, and with the retry policy
 * removed, the request framework does not repeat it.
 */
package com.calvezo.app.api.contoller.vod;

import com.calvezo.app.api.API;
import com.calvezo.util.Log;
import com.octo.android.robospice.request.SpiceRequest;

/**
 * Api status request.
 */
public class ApiStatusRequest extends SpiceRequest<Object> {
    
    /**
     * The tag.
     */
    private static final String TAG = Log.makeLogTag(ApiStatusRequest.class);
    
    /**
     * Create instance of the request.
     */
    public ApiStatusRequest() {
        super(Object.class);
        
        setRetryPolicy(null);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public Void loadDataFromNetwork() throws Exception {
        API api = API.getInstance();
        if (!API.isAvailable()) {
            Log.w(TAG, "API is not available, try to init session.");
            api.init();
        }
        
        if (!API.isAvailable()) {
            Log.w(TAG, "Cannot init session, reconnect.");
            api.init();
        }
        
        if (!API.isAvailable()) {
            Log.e(TAG, "Cannot init session, try to work without session.");
        }
        
        return null;
    }

}
