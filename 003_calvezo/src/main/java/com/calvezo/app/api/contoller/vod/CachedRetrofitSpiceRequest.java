/*
 * Base for VOD API requests that can be cached and that recover from an expired session. It wraps
 * an inner Retrofit request that only carries the interface class and the service, while
 * subclasses make the real call in loadRetrofitData. A 410 response resets the shared API session
 * once, guarded by a static semaphore so concurrent requests do not reset it together, and the
 * call is then repeated. Cache keys combine the subclass's createCacheKey with a version and are
 * hashed with MD5, and equality rests on the result type and that key.
 */
package com.calvezo.app.api.contoller.vod;

import com.calvezo.app.api.API;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.hash.Hashing;
import com.octo.android.robospice.request.CachedSpiceRequest;
import com.octo.android.robospice.request.SpiceRequest;
import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;

import java.util.concurrent.Semaphore;

import retrofit.RetrofitError;

/**
 * Request with cache. T - type of request response, R - retrofit interface type.
 */
public abstract class CachedRetrofitSpiceRequest<T, R> extends CachedSpiceRequest<T> {

    /**
     * The api session semaphore.
     */
    private static final Semaphore sApiSemaphore = new Semaphore(1);

    /**
     * The inner request, which holds the retrofit service.
     */
    private final EmptyRetrofitSpiceRequest<T, R> mRequest;

    /**
     * Create instance of CachedRetrofitSpiceRequest.
     * 
     * @param result - response type.
     * @param retrofitInterfaceClass - class used to describe REST access to a resource.
     */
    public CachedRetrofitSpiceRequest(Class<T> result, Class<R> retrofitInterfaceClass) {
        this(new EmptyRetrofitSpiceRequest<T, R>(result, retrofitInterfaceClass));
    }

    /**
     * Create instance of CachedRetrofitSpiceRequest.
     * 
     * @param request - robospice request.
     */
    private CachedRetrofitSpiceRequest(SpiceRequest<T> request) {
        super(request, null, 0L);

        // The cast holds because the only caller passes an EmptyRetrofitSpiceRequest.
        mRequest = (EmptyRetrofitSpiceRequest<T, R>) request;
    }

    /**
     * Gets the class that encloses the specification.
     * 
     * @return the class
     */
    public Class<R> getRetrofitedInterfaceClass() {
        return mRequest.getRetrofitedInterfaceClass();
    }

    /**
     * Sets the service.
     * 
     * @param service the new service
     */
    public void setService(R service) {
        // Must be set before loading, because subclasses reach the API through getService.
        mRequest.setService(service);
    }

    /**
     * Gets the service.
     * 
     * @return the service
     */
    public R getService() {
        return mRequest.getService();
    }

    /**
     * Load data from network.
     * 
     * @return the t
     * @throws Exception the exception
     */
    @Override
    public final T loadDataFromNetwork() throws Exception {
        T result = null;
        try {
            result = loadRetrofitData();
        } catch (RetrofitError e) {
            // Only 410 Gone triggers the session reset and a single second attempt. Any other
            // Retrofit error, and any error from the second attempt, goes to the caller.
            if (isStatusGone(e)) {
                resetApiSession();
                
                result = loadRetrofitData();
            } else {
                throw e;
            }
        }
        
        return result;
    }

    /**
     * Validate that status is GONE.
     * 
     * @param error The retrofit error.
     * @return Return true if the status of response is GONE.
     */
    private boolean isStatusGone(RetrofitError error) {
        // Errors without a response, such as network failures, are never treated as Gone.
        return error != null && error.getResponse() != null 
                && error.getResponse().getStatus() == 410;
    }

    /**
     * Reset api session. Only one thread resets it, the others wait until it is done.
     * 
     * @throws Exception
     */
    private void resetApiSession() throws Exception {
        // The first thread to take the permit resets the session. Threads that fail tryAcquire
        // block on acquire until the reset ends, then release at once, so they retry on the new
        // session without resetting again. Example: three requests that get 410 together cause one
        // reset and three retries.
        if (sApiSemaphore.tryAcquire()) {
            try {
                API.getInstance().resetSession();
            } finally {
                // Released in finally so that a failed reset does not leave waiting threads
                // blocked.
                sApiSemaphore.release();
            }
            
            return;
        }
        
        sApiSemaphore.acquire();
        sApiSemaphore.release();
    }
    
    /**
     * Gets the new data from network.
     * 
     * @return the t
     * @throws Exception the exception
     */
    public abstract T loadRetrofitData() throws Exception;

    /**
     * {@inheritDoc}
     */
    @Override
    public long getCacheDuration() {
        return -1;
    }

    /**
     * Gets the request cache key.
     * 
     * @return the request cache key
     */
    @Override
    public Object getRequestCacheKey() {
        String result = null;
        // A null key leaves the request uncached, and an empty key fails the precondition with
        // IllegalArgumentException. Example: key movie_5 at version 1 hashes movie_5|1, so raising
        // getCacheVersion makes old entries unreachable.
        String cacheKey = createCacheKey();
        if (cacheKey != null) {
            Preconditions.checkArgument(!Strings.isNullOrEmpty(cacheKey));
            cacheKey = cacheKey + "|" + getCacheVersion();
            result = Hashing.md5().hashUnencodedChars(cacheKey).toString();
        }

        return result;
    }

    /**
     * Create cache key.
     * 
     * @return The cache key.
     */
    protected String createCacheKey() {
        // Returns null by default, so a request stays uncached unless a subclass supplies a key.
        return null;
    }

    /**
     * Gets the cache version.
     * 
     * @return the cache version
     */
    public int getCacheVersion() {
        // Raise this in a subclass when the cached data format changes, so stale entries are no
        // longer matched.
        return 1;
    }
    
    //----------------------------------------------------------------------------------------
    // Methods from SpiceRequest
    //----------------------------------------------------------------------------------------

    /**
     * To string.
     * 
     * @return the string
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CachedRetrofitSpiceRequest [requestCacheKey=");
        builder.append(getRequestCacheKey());
        builder.append(", cacheDuration=");
        builder.append(getCacheDuration());
        builder.append(", spiceRequest=");
        builder.append(getSpiceRequest());
        builder.append("]");
        return builder.toString();
    }

    /**
     * Hash code.
     * 
     * @return the int
     */
    @Override
    public int hashCode() {
        // Only the result type and the cache key feed the hash, the same fields equals compares.
        // All keyless requests of one result type share a hash.
        SpiceRequest<T> spiceRequest = getSpiceRequest();
        Object requestCacheKey = getRequestCacheKey();
        final int prime = 31;
        int result = 1;
        result = prime * result + ((spiceRequest.getResultType() == null) ? 0 : spiceRequest.getResultType()
                .hashCode());
        result = prime * result + ((requestCacheKey == null) ? 0 : requestCacheKey.hashCode());
        return result;
    }

    /**
     * Equals.
     * 
     * @param obj the obj
     * @return true, if successful
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || !(obj instanceof CachedSpiceRequest)) {
            return false;
        }

        CachedSpiceRequest<?> other = (CachedSpiceRequest<?>) obj;
        SpiceRequest<T> spiceRequest = getSpiceRequest();
        SpiceRequest<?> otherSpiceRequest = other.getSpiceRequest();
        if (spiceRequest.getResultType() == null ? otherSpiceRequest.getResultType() != null : !spiceRequest
                .getResultType().equals(otherSpiceRequest.getResultType())) {
            return false;
        }

        Object requestCacheKey = getRequestCacheKey();
        // A request without a cache key never equals another instance, even one with identical
        // fields.
        if (requestCacheKey == null || !requestCacheKey.equals(other.getRequestCacheKey())) {
            return false;
        }

        if (spiceRequest.isAggregatable() != otherSpiceRequest.isAggregatable()) {
            return false;
        }

        // A request that is not cancelled never equals a cancelled one.
        if (!isCancelled() && other.isCancelled()) {
            return false;
        }

        return true;
    }

    /**
     * The EmptyRetrofitSpiceRequest.
     */
    private static class EmptyRetrofitSpiceRequest<T, R> extends RetrofitSpiceRequest<T, R> {
        /**
         * Create instance of request.
         * 
         * @param response The response.
         * @param retrofitInterfaceClass The retrofit interface class.
         */
        private EmptyRetrofitSpiceRequest(Class<T> response, Class<R> retrofitInterfaceClass) {
            super(response, retrofitInterfaceClass);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public T loadDataFromNetwork() throws Exception {
            // Returns null; this class only carries the interface class and service, and the outer
            // request loads the data.
            return null;
        }
    }
}
