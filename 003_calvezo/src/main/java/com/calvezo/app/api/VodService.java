/*
 * Background request service that runs VOD REST calls through Retrofit with Jackson parsing and a
 * size-limited file cache. On creation it registers the VodController interface and queues an API
 * status check, which initialises the session when none is available. Every outgoing call passes
 * through an interceptor that adds the agent, charset and language headers, the current session
 * key and, when one is known, the device position. Request activity is broadcast on the default
 * event bus. Network availability is checked without blocking on the main thread and with a
 * bounded wait on worker threads.
 */
package com.calvezo.app.api;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.calvezo.app.R;
import com.calvezo.app.api.contoller.vod.ApiStatusRequest;
import com.calvezo.app.api.contoller.vod.VodController;
import com.calvezo.app.api.model.Location;
import com.calvezo.app.api.model.Session;
import com.calvezo.app.event.RobospiceEvent;
import com.calvezo.util.FileUtils;
import com.calvezo.util.NetworkUtils;
import com.octo.android.robospice.networkstate.DefaultNetworkStateChecker;
import com.octo.android.robospice.networkstate.NetworkStateChecker;
import com.octo.android.robospice.persistence.CacheManager;
import com.octo.android.robospice.persistence.exception.CacheCreationException;
import com.octo.android.robospice.persistence.retrofit.LimitedRetrofitObjectPersisterFactory;
import com.octo.android.robospice.request.CachedSpiceRequest;
import com.octo.android.robospice.request.RequestProcessorListener;
import com.octo.android.robospice.retrofit.RetrofitJackson2SpiceService;

import de.greenrobot.event.EventBus;

import java.io.File;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.converter.Converter;
import retrofit.converter.JacksonConverter;

/**
 * Service for support VOD API.
 */
public class VodService extends RetrofitJackson2SpiceService {

    /**
     * The default max file cache size.
     */
    private static final int DEFAULT_MAX_FILE_CACHE_SIZE = 32 * 1024 * 1024;

    /**
     * The default thread count.
     */
    private static final int DEFAULT_REQUEST_THREAD_COUNT = 3;
    
    /**
     * The default api cache dir.
     */
    private static final String DEFAULT_API_CACHE_DIR = "vod/api";

    /**
     * The event bus.
     */
    private final EventBus mEventBus = EventBus.getDefault();

    /**
     * Called by the OS.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        // Registers the Retrofit interface so the service can provide implementations of it to
        // requests.
        addRetrofitInterface(VodController.class);
        
        checkApiStatus();
    }

    /**
     * Check API status.
     */
    private void checkApiStatus() {
        ApiStatusRequest request = new ApiStatusRequest();
        // The null cache key and zero duration keep the status result out of the cache. No
        // listener is given because the request matters only for its effect on the session.
        addRequest(new CachedSpiceRequest<Object>(request, null, 0L), null);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected RestAdapter.Builder createRestAdapterBuilder() {
        RestAdapter.Builder builder = super.createRestAdapterBuilder();
        builder.setRequestInterceptor(new RequestInterceptor() {
            @Override
            public void intercept(RequestFacade request) {
                request.addHeader("User-Agent", API.getUserAgent());
                request.addHeader("Accept-Charset", "UTF-8");
                request.addHeader("Accept-Language", API.androidDeviceLanguage);
                
                // The key is read on every call, so a session reset by another request applies to
                // the next call without rebuilding the adapter.
                String sessionKey = Session.getSession();
                if (!TextUtils.isEmpty(sessionKey)) {
                    request.addQueryParam("session_key", sessionKey);
                }

                Location location = API.getInstance().getLocation();
                // The header has the form latitude;longitude, e.g. 51.5 and -0.12 give 51.5;-0.12.
                // A missing or invalid location sends no header.
                if (location != null && location.isValid()) {
                    request.addHeader("Geo-Position", location.getLatitude() + ";" + location.getLongitude());
                }
            }
        });
        return builder;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CacheManager createCacheManager(Application application) throws CacheCreationException {
        CacheManager cacheManager = new CacheManager();
        // Cached results are written under getCacheFolder with the same Jackson converter used for
        // network responses, capped at 32 * 1024 * 1024 bytes.
        cacheManager.addPersister(new LimitedRetrofitObjectPersisterFactory(application, getConverter(), getCacheFolder(),
                DEFAULT_MAX_FILE_CACHE_SIZE));
        return cacheManager;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Notification createDefaultNotification() {
        // We don't need a notification.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected RequestProcessorListener createRequestProcessorListener() {
        // Decorate default listener to post events.
        return new PostEventRequestProcessorListener(super.createRequestProcessorListener());
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected NetworkStateChecker getNetworkStateChecker() {
        // A new checker is built on each call; it keeps no state between checks.
        return new WaitingNetworkStateChecker();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getThreadCount() {
        // At most three requests are processed at the same time.
        return DEFAULT_REQUEST_THREAD_COUNT;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Converter createConverter() {
        ObjectMapper om = new ObjectMapper();
        // Unknown JSON fields are ignored, so responses carrying extra properties still parse into
        // the models.
        om.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return new JacksonConverter(om);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getServerUrl() {
        String apiUrl = Session.getApiUrl();
        // A stored URL is joined directly to vod, so it must already end with a separator: X/
        // becomes X/vod. With nothing stored, the resource base gets /api/vod appended.
        return TextUtils.isEmpty(apiUrl) ? (getString(R.string.api_url) + "/api/vod")
                : (apiUrl + "vod");
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public File getCacheFolder() {
        // From API level 8 the cache lives under the app's external cache directory. Below that, a
        // hidden folder named after the package on external storage is used, or the library
        // default when there is no SD card or no context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            return new File(getExternalCacheDir(), DEFAULT_API_CACHE_DIR);
        } else {
            Context ctx = getApplicationContext();
            File cacheFolder;
            if (FileUtils.isSdCardAvailable() && ctx != null) {
                cacheFolder = new File(Environment.getExternalStorageDirectory(), "." + ctx.getPackageName() + "/cache/"
                        + DEFAULT_API_CACHE_DIR);
            } else {
                cacheFolder = super.getCacheFolder();
            }

            return cacheFolder;
        }
    }
    
    /**
     * The processor listener for emit events.
     */
    private final class PostEventRequestProcessorListener implements RequestProcessorListener {
        
        /**
         * The delegate.
         */
        private RequestProcessorListener mDelegate;
        
        /**
         * Create instance of listener.
         * 
         * @param delegate The request processor listener for decorate.
         */
        private PostEventRequestProcessorListener(RequestProcessorListener delegate) {
            // The delegate may be null, so each callback checks it before forwarding.
            mDelegate = delegate;
        }
        
        /**
         * {@inheritDoc}
         */
        @Override
        public void requestsInProgress() {
            // The event is posted before the delegate runs, so subscribers are told even when
            // there is no delegate.
            mEventBus.post(new RobospiceEvent.RequestsInProgress());
            if (mDelegate != null) {
                mDelegate.requestsInProgress();
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void allRequestComplete() {
            mEventBus.post(new RobospiceEvent.AllRequestComplete());
            if (mDelegate != null) {
                mDelegate.allRequestComplete();
            }
        }
    }
    
    /**
     * The network state checker for wait available network at <code>T</code> time.<br/>
     * At the main thread it only checks whether network is available.<br/>
     * At the sub thread we wait if network will be available.
     */
    private final class WaitingNetworkStateChecker extends DefaultNetworkStateChecker {
        
        /**
         * The timeout for wait network.
         */
        private static final long NETWORK_WAIT_TIMEOUT = 3000;
        
        /**
         * {@inheritDoc}
         */
        @Override
        public boolean isNetworkAvailable(Context context) {
            // On the main thread only an immediate check is made, since waiting would stall the
            // UI. Worker threads may block for up to NETWORK_WAIT_TIMEOUT while connectivity
            // appears.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                return NetworkUtils.isNetworkAvailable(context);
            } else {
                return NetworkUtils.waitForNetwork(context, NETWORK_WAIT_TIMEOUT);
            }
        }
        
    }
}
