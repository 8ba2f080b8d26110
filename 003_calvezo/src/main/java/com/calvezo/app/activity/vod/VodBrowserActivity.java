/*
 * Hosts the movie browsing screen. On a fresh start it adds a genre browser fragment and clears
 * the image loader's memory cache, and it clears that cache again when the activity is destroyed.
 * The toolbar home button first unwinds the fragment back stack and uses the normal back behaviour
 * only once the stack is empty.
 */
package com.calvezo.app.activity.vod;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.MenuItem;

import com.calvezo.app.R;
import com.calvezo.app.fragment.vod.VideoBrowserFragment;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Activity for browsing movie.
 */
public class VodBrowserActivity extends VodActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_vod_browser);

        // Skipped on recreation, because the fragment manager restores the fragment added earlier
        // and adding it again would show a duplicate.
        if (savedInstanceState == null) {
            VideoBrowserFragment fragment = (VideoBrowserFragment) VideoBrowserFragment.Factory.genre(this);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_layout, fragment).commit();
            clearImageCache();
        }
    }

    @Override
    protected void onDestroy() {
        clearImageCache();
        super.onDestroy();
    }
    
    private void clearImageCache() {
        // The inherited loader can be null, so the memory cache is cleared only when a loader is
        // returned.
        ImageLoader imageLoader = getImageLoader();
        if (imageLoader != null) {
            imageLoader.clearMemoryCache();
        }
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            FragmentManager fm = getSupportFragmentManager();
            // Example: after the user opens two nested browser fragments, home pops one entry at a
            // time, and a third press with zero entries acts as back.
            if (fm.getBackStackEntryCount() > 0) {
                fm.popBackStack();
            } else {
                onBackPressed();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
