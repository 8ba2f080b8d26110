/*
 * Base of the VOD screens: sets the activity title and runs VOD requests through the fragment's
 * SpiceManager, the results coming back on the UI thread.
 */
package com.calvezo.app.fragment.vod;

import com.calvezo.app.fragment.RoboFragment;
import com.octo.android.robospice.request.CachedSpiceRequest;
import com.octo.android.robospice.request.listener.RequestListener;

public abstract class VideoRoboFragment extends RoboFragment {

    protected void setTitle(int titleId) {
        if (getActivity() != null) {
            getActivity().setTitle(titleId);
        }
    }

    protected void setTitle(CharSequence title) {
        if (getActivity() != null) {
            getActivity().setTitle(title);
        }
    }

    /**
     * Given as a CachedSpiceRequest, so the service hands its Retrofit interface to the request.
     */
    protected <T> void executeSpiceRequest(CachedSpiceRequest<T> request, RequestListener<T> listener) {
        getSpiceManager().execute(request, listener);
    }
}
