/*
 * Support fragment that talks to the VOD service: its SpiceManager is bound to VodService from
 * onStart to onStop, and requests given while it binds wait for it.
 */
package com.calvezo.app.fragment;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewParent;

import com.calvezo.app.api.VodService;
import com.octo.android.robospice.SpiceManager;

public class RoboFragment extends Fragment {

    private final SpiceManager mSpiceManager = new SpiceManager(VodService.class);

    /**
     * Id of the container the fragment's view sits in, or View.NO_ID when it has none.
     */
    public static int getRootViewId(View view) {
        if (view == null) {
            return View.NO_ID;
        }
        ViewParent parent = view.getParent();
        return parent instanceof View ? ((View) parent).getId() : View.NO_ID;
    }

    @Override
    public void onStart() {
        super.onStart();
        mSpiceManager.start(getActivity());
    }

    @Override
    public void onStop() {
        if (mSpiceManager.isStarted()) {
            mSpiceManager.shouldStop();
        }
        super.onStop();
    }

    protected SpiceManager getSpiceManager() {
        return mSpiceManager;
    }
}
