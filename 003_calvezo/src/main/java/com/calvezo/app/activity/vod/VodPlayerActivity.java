/*
 * Hosts the movie player screen. The extras of the launching intent are handed to a theater
 * fragment, which is added under its tag, and the activity closes itself when no extras arrive.
 * Back presses, including the toolbar home button, go to that fragment first and reach the default
 * back handling only when it declines them or cannot be found.
 */
package com.calvezo.app.activity.vod;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import com.calvezo.app.R;
import com.calvezo.app.fragment.vod.VideoTheaterFragment;
import com.calvezo.util.Log;

/**
 * Activity for watching movie.
 */
public class VodPlayerActivity extends VodActivity {

    /**
     * The tag.
     */
    private static final String TAG = Log.makeLogTag(VodPlayerActivity.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.activity_vod_player);

        // Only on a first start; after recreation the fragment manager restores the fragment that
        // already exists.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            if (intent != null && intent.getExtras() != null) {
                Fragment fragment = VideoTheaterFragment.create(this, intent.getExtras());
                // The tag is how onBackPressed finds this fragment again later.
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_layout, fragment, VideoTheaterFragment.TAG).commit();
            } else {
                Log.e(TAG, "You need open this activity by intent with bundle.");

                // Without extras there is nothing to hand the fragment, so the screen closes
                // instead of staying empty.
                finish();
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    
    @Override
    public void onBackPressed() {
        VideoTheaterFragment videoTheaterFragment = (VideoTheaterFragment) getSupportFragmentManager().findFragmentByTag(VideoTheaterFragment.TAG);
        // A true result from the fragment means it handled the press, so the activity stays open;
        // a missing fragment always falls through to the default.
        if (videoTheaterFragment == null || !videoTheaterFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

}
