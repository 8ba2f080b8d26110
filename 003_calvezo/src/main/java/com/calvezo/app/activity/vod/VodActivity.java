/*
 * Base of the VOD screens: an action bar with the home button, the shared image loader, and every
 * key event offered first to the fragments (nested ones too) that take key presses.
 */
package com.calvezo.app.activity.vod;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;

import com.calvezo.util.FragmentUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

@SuppressWarnings("deprecation")
public abstract class VodActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * The application's image loader, or null while it is not set up.
     */
    public ImageLoader getImageLoader() {
        ImageLoader imageLoader = ImageLoader.getInstance();
        return imageLoader.isInited() ? imageLoader : null;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        for (Fragment fragment : FragmentUtils.getFilteredFragments(getSupportFragmentManager(),
                FragmentUtils.FragmentKeyPress.class)) {
            if (fragment.isVisible()
                    && ((FragmentUtils.FragmentKeyPress) fragment).onKeyPress(event.getKeyCode(), event)) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
