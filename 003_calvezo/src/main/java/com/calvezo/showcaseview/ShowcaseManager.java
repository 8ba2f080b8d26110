/*
 * Process-wide singleton that shows ShowcaseView overlays keyed by an integer ID and tracks the
 * ones on screen in a map. show() refuses an ID already in the map, consults OneShotExecutor for
 * shot type 1 so a showcase shot before is skipped, then inserts and shows the view. The listener
 * registered in show() removes the map entry once the view has finished hiding. hide() only asks
 * the view to hide, so isShowing stays true until that listener has run.
 */
package com.calvezo.showcaseview;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.espian.showcaseview.targetitem.ViewTarget;
import com.espian.showcaseview.view.OnShowcaseEventListener;
import com.espian.showcaseview.view.ShowcaseOptions;
import com.espian.showcaseview.view.ShowcaseView;
import com.calvezo.oneshot.OneShotExecutor;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;

import java.util.HashMap;

/**
 * {@link ShowcaseView} wrapper class for easier usage in activities. Can handle multiple showcases
 * simultaneously. {@link OneShotExecutor} is used by default to prevent showing the same showcase
 * more than once.
 *
 */
public final class ShowcaseManager {
    /**
     * Sentinel for a title or text resource ID meaning no string; getStringById turns it into an
     * empty string.
     */
    public static final int EMPTY_STRING_ID = -1;

    private static final String TAG = ShowcaseManager.class.getName();
    /**
     * Volatile is what lets the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    private static volatile ShowcaseManager mInstance = null;

    /**
     * An entry lives from its insertion in show until onShowcaseViewDidHide fires for that view.
     */
    private final HashMap<Integer, ShowcaseView> mShowcases = Maps.newHashMap();

    private ShowcaseManager() {
    }

    /**
     * The field is read into a local once, so the usual already-initialised path touches the
     * volatile field only one time.
     */
    public static ShowcaseManager getInstance() {
        // Double-checked locking
        ShowcaseManager result = mInstance;
        if (result == null) {
            synchronized (ShowcaseManager.class) {
                result = mInstance;
                if (result == null) {
                    mInstance = result = new ShowcaseManager();
                }
            }
        }
        return result;
    }

    /**
     * Shows {@link ShowcaseView} with specified view used as target in {@link ViewTarget}.
     * Looks for showcase view in specified activity
     *
     * @param activity activity to look for
     * @param view     target
     * @param title    optional title string ID, pass {@link #EMPTY_STRING_ID} to ignore it
     * @param text     optional text string ID, pass {@link #EMPTY_STRING_ID} to ignore it
     * @return false if showcase doesn't need to be shown, because it was shown before, or is
     * now already pending
     */
    public boolean show(int showcaseId, View view, Activity activity,
                        int title, int text) {
        return show(showcaseId, view, activity, title, text, null);
    }

    /**
     * Shows {@link ShowcaseView} with specified view used as target in {@link ViewTarget}.
     * Looks for showcase view in specified activity
     * Helpful if, for example, there are multiple showcases in one screen, but using different
     * targets
     *
     * @param activity activity to look for
     * @param view     target
     * @param title    optional title string ID, pass {@link #EMPTY_STRING_ID} to ignore it
     * @param text     optional text string ID, pass {@link #EMPTY_STRING_ID} to ignore it
     * @param options  options to be used in showcase creation
     * @return false if showcase doesn't need to be shown, because it was shown before, or is
     * now already pending
     */
    public synchronized boolean show(int showcaseId, View view, Activity activity,
                                     int title, int text, ShowcaseOptions options) {
        boolean result = false;

        Preconditions.checkNotNull(view, "Specified view may not be null!");
        Preconditions.checkNotNull(activity, "Specified activity may not be null!");

        // the passed ID must match the one in the options
        if ((options != null) && (showcaseId != options.getShowcaseId())) {
            throw new IllegalArgumentException("Specified showcase ID doesn't match" +
                    " one in showcase options!");
        }

        // An ID still in the map means its showcase is on screen or still hiding.
        final ShowcaseView pending = mShowcases.get(showcaseId);
        if (pending != null) {
            Log.d(TAG, "Showcase with such ID is already pending, ignoring the call...");

        } else {
            // Default options carry the caller's ID, keep the showcase open on outside clicks and
            // use shot type 1, so the one-shot check below applies.
            if (options == null)
                options = getDefaultOptions(showcaseId);

            // Only shot type 1 consults the stored one-shot record; showcases of other types can
            // be shown repeatedly.
            if (options.getShotType() == 1) {
                OneShotExecutor executor = new OneShotExecutor(activity);

                // NOTE: tag is left null, the shot is not bound to an activity
                boolean doNotOverride = executor.hasShot(null, String.valueOf(showcaseId));
                if (doNotOverride) {
                    Log.d(TAG, "Showcase with such ID has already shot, ignoring the call...");

                    return result; // result is false in this case
                }
            }

            final ShowcaseView sv = ShowcaseView.insertShowcaseView(
                    new ViewTarget(view),
                    activity,
                    getStringById(activity, title),
                    getStringById(activity, text),
                    options);

            // Stored before show() is called, so isShowing and a repeated show call already see
            // the entry.
            mShowcases.put(showcaseId, sv);
            sv.setOnShowcaseEventListener(new OnShowcaseEventListener() {
                @Override
                public void onShowcaseViewShow(ShowcaseView showcaseView) {
                    // NOTE: stub
                }

                @Override
                public void onShowcaseViewHide(ShowcaseView showcaseView) {
                    // NOTE: stub
                }

                @Override
                public void onShowcaseViewDidHide(ShowcaseView showcaseView) {
                    // NOTE: automatic clean up
                    mShowcases.remove(showcaseId);
                }
            });

            sv.show();
            result = true; // ok, everything done
        }
        return result;
    }

    /**
     * Convenient method to get string value from ID
     *
     * @param id string ID, or (-1) if no string needed
     * @return fetched string
     */
    private String getStringById(Activity activity, int id) {
        return id == EMPTY_STRING_ID ? "" : activity.getString(id);
    }

    /**
     * Returns if specified showcase is shown on the screen
     *
     * @param showcaseId showcase to check
     * @return true if showing, false otherwise
     */
    public boolean isShowing(int showcaseId) {
        return mShowcases.get(showcaseId) != null;
    }

    /**
     * Hides showcase with specified ID, if any
     *
     * @param showcaseId specified showcase ID
     * @return true if specified showcase was met and hidden
     */
    public synchronized boolean hide(int showcaseId) {
        boolean result = false;
        final ShowcaseView sv = mShowcases.get(showcaseId);

        if (sv == null) {
            Log.d(TAG, "No showcase with such ID was found, ignoring the call...");
        } else {
            result = true;
            sv.hide();
        }
        return result;
    }

    private ShowcaseOptions getDefaultOptions(int showcaseId) {
        return new ShowcaseOptions.Builder()
                .setShowcaseId(showcaseId)
                .setHideOnClickOutside(false)
                .setShotType(1)
                .create();
    }
}
