/*
 * Draws one row of the playback queue and handles per-row deletion. The constructor inflates
 * queue_item and wires two listeners. The delete icon toggles a sliding delete button, rotating
 * the icon and locking or unlocking queueView.content. The delete button asks the QueueView to
 * remove the row's track. setItem fills the text and the playing or paused markers and always
 * returns the row to its non-delete state, while showDelete switches it into edit mode, so the two
 * must be called in that order. The static expandWidth and expandHeight build animations that grow
 * or shrink a view's layout size.
 */
package at.jaldenor.upnpmonkey.views;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import at.jaldenor.upnpmonkey.AppSettings;
import at.jaldenor.upnpmonkey.MainControl;
import at.jaldenor.upnpmonkey.R;
import at.jaldenor.upnpmonkey.items.TrackItem;
import at.jaldenor.widgets.AutofitTextView;

import java.lang.reflect.Method;

public class QueueItemView extends LinearLayout {
    private static final String TAG = QueueItemView.class.getSimpleName();

    private AutofitTextView title;
    private TextView album;
    private TextView trackTime;
    private ImageView playing;
    private ImageView photo;
    private TrackItem trackItem;
    private Context context;
    private QueueView queueView;
    private ImageView drag_icon;
    private Button delete_button;
    private ImageView delete_image;
    private LinearLayout delete_button_layout;
    private RelativeLayout main_layout;

    /**
     * True while the delete button is expanded; the icon listener flips it and setItem resets it
     * to false.
     */
    private boolean deleteVisible = false;

    public QueueItemView(Context context, QueueView queueView) {
        super(context);
        this.context = context;
        this.queueView = queueView;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.queue_item, this, true);
        drag_icon = (ImageView) findViewById(R.id.icon);
        photo = (ImageView) findViewById(R.id.avatar);
        title = (AutofitTextView) findViewById(R.id.title);
        album = (TextView) findViewById(R.id.album);
        playing = (ImageView) findViewById(R.id.playingicon);
        trackTime = (TextView) findViewById(R.id.time);
        delete_button_layout = (LinearLayout) findViewById(R.id.delete_button_layout);
        main_layout = (RelativeLayout) findViewById(R.id.main_layout);

        delete_image = (ImageView) findViewById(R.id.delete_icon);
        delete_image.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Expanding rotates the icon from 0 to 90 degrees about its centre, and fillAfter
                // keeps that rotation after the 350 ms run, the same length as the width
                // animation.
                if (!deleteVisible) {
                    final RotateAnimation rot = new RotateAnimation(0, 90,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    rot.setFillAfter(true);
                    rot.setDuration(350);
                    Animation a = expandWidth(delete_button_layout, true);
                    delete_button_layout.startAnimation(a);
                    delete_image.startAnimation(rot);
                    deleteVisible = true;
                    // The content stays locked while the delete button is out, and the drag handle
                    // is hidden; the branch below reverses each step.
                    queueView.content.setLocked(true);
                    drag_icon.setVisibility(GONE);
                } else {
                    // Collapsing mirrors expansion: 90 back to 0 degrees, the button shrinks and
                    // then goes GONE, the content is unlocked and the drag handle returns.
                    RotateAnimation rot = new RotateAnimation(90, 0,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    rot.setFillAfter(true);
                    rot.setDuration(350);
                    Animation a = expandWidth(delete_button_layout, false);
                    delete_button_layout.startAnimation(a);
                    delete_image.startAnimation(rot);
                    deleteVisible = false;
                    queueView.content.setLocked(false);
                    drag_icon.setVisibility(VISIBLE);
                }
            }
        });
        delete_button = (Button) findViewById(R.id.delete_button);
        delete_button.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // preRemove always runs before remove, which identifies the entry by track name
                // rather than by the item object.
                queueView.preRemove();
                queueView.remove(trackItem.getTrackName());

            }
        });
        // Every new row locks the content when it is built; only showDelete or collapsing the
        // delete button unlocks it.
        queueView.content.setLocked(true);
    }

    /**
     * Switches to edit mode by showing the delete icon and drag handle, unlocking the content, and
     * hiding the play marker, artist and photo. setItem undoes all of these, so it must be called
     * after setItem.
     */
    public void showDelete() {
        delete_image.setVisibility(VISIBLE);
        drag_icon.setVisibility(View.VISIBLE);
        queueView.content.setLocked(false);
        playing.setVisibility(INVISIBLE);
        album.setVisibility(GONE);
        photo.setVisibility(GONE);
    }

    public void setItem(TrackItem trackItem) {
        if (trackItem != null) {
            this.trackItem = trackItem;
            try {
                title.setText(trackItem.getTrackName());
                // Each call starts from the selector background; only the playing or paused branch
                // below replaces it.
                main_layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector));
                if (trackItem.getTrackDuration().length() > 0 && !trackItem.getTrackDuration().equals("0")) {
                    trackTime.setVisibility(View.VISIBLE);
                    trackTime.setText(trackItem.getTrackDuration());
                } else {
                    trackTime.setVisibility(View.GONE);
                }
                if (trackItem.getArtist().length() > 0) {
                    album.setVisibility(View.VISIBLE);
                    album.setText(trackItem.getArtist());
                } else {
                    album.setVisibility(View.GONE);
                }
                // Playing is checked before paused, so an item with both flags shows the play icon
                // and white background.
                if (trackItem.playing) {
                    playing.setVisibility(VISIBLE);
                    playing.setImageResource(R.drawable.play);
                    main_layout.setBackgroundResource(R.drawable.white_square);
                } else if (trackItem.paused) {
                    playing.setVisibility(VISIBLE);
                    playing.setImageResource(R.drawable.pause);
                    main_layout.setBackgroundColor(Color.YELLOW);
                } else {
                    playing.setVisibility(INVISIBLE);
                }
                title.setTextSize(18);
            } catch (Exception e) {
                if (AppSettings.LOGGING)
                    Log.d(TAG, "setItemError: " + e.getMessage());
            }
        }
        // These steps run even for a null item and leave the row in its non-delete state, with
        // default art and photo visible, delete controls and drag handle gone. The album line
        // keeps the artist check above and is shown for a null item.
        photo.setImageResource(R.drawable.albumart_s);
        photo.setVisibility(VISIBLE);
        if (trackItem == null)
            album.setVisibility(VISIBLE);
        delete_image.setVisibility(GONE);
        delete_button_layout.setVisibility(GONE);
        drag_icon.setVisibility(GONE);
        // A 0 to 0 rotation with fillAfter over 10 ms snaps the delete icon back from a kept
        // 90-degree rotation.
        RotateAnimation rot = new RotateAnimation(0, 0,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rot.setFillAfter(true);
        rot.setDuration(10);
        delete_image.startAnimation(rot);
        deleteVisible = false;
        if (AppSettings.LOGGING && trackItem != null)
            Log.d(TAG, "setItem: " + trackItem.getFormat() + " URL:" + trackItem.getURL());
    }

    /**
     * Loads art only for tracks or albums that have a picture URL.
     */
    public void loadAlbumCover() {
        if ((!trackItem.folder || trackItem.album) && trackItem.getPicURL() != null) {
            loadImage();
        }
    }

    /**
     * With no URL nothing happens, so the photo keeps the default art set by setItem.
     */
    private void loadImage() {
        if (trackItem.getPicURL() != null) {
            if (AppSettings.LOGGING)
                Log.d(TAG, "loading Image: " + trackItem.getPicURL());
            ((MainControl) context).imageLoader.DisplayImage(trackItem.getPicURL(), photo, 64);
        }
    }

    /**
     * First forces a measurement by calling onMeasure through reflection, with an unspecified
     * width and an at-most spec of the parent's measured width. getDeclaredMethod finds only a
     * method declared on the view's exact runtime class. If none is found, or the parent is not a
     * View, the exception is printed and the last measured width is used. The width is then preset
     * to 0 or full and the view made visible, so the caller must start the returned 350 ms
     * animation.
     */
    public static Animation expandWidth(final View v, boolean expanding) {
        final boolean expand = expanding;
        try {
            Class<?> c = v.getClass();
            Method m = c.getDeclaredMethod("onMeasure", int.class,
                    int.class);
            m.setAccessible(true);
            m.invoke(
                    v,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(
                            ((View) v.getParent()).getMeasuredWidth(),
                            MeasureSpec.AT_MOST));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The target size for expansion and the start size for collapse, read before the layout
        // width is overwritten.
        final int initialWidth = v.getMeasuredWidth();
        if (expanding)
            v.getLayoutParams().width = 0;
        else
            v.getLayoutParams().width = initialWidth;

        v.setVisibility(View.VISIBLE);

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime,
                                               Transformation t) {
                // Width follows the interpolated time: with initialWidth 200 at t 0.25, expanding
                // gives 50 and collapsing gives 150.
                if (expand)
                    v.getLayoutParams().width = (int) (initialWidth * interpolatedTime);
                else {
                    v.getLayoutParams().width = (int) (initialWidth * (1 - interpolatedTime));
                }
                v.requestLayout();

                // At the end of a collapse the view becomes GONE so it stops taking space; an
                // expanded view stays VISIBLE at full width.
                if (interpolatedTime == 1 && !expand)
                    v.setVisibility(View.GONE);
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(350);
        return a;
    }

    /**
     * Same as expandWidth but drives the layout height, measured with the same specs; unlike
     * expandWidth it never sets the view to GONE after collapsing.
     */
    public static Animation expandHeight(final View v, boolean expanding) {
        final boolean expand = expanding;
        try {
            Class<?> c = v.getClass();
            Method m = c.getDeclaredMethod("onMeasure", int.class,
                    int.class);
            m.setAccessible(true);
            m.invoke(
                    v,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(
                            ((View) v.getParent()).getMeasuredWidth(),
                            MeasureSpec.AT_MOST));
        } catch (Exception e) {
            e.printStackTrace();
        }

        final int initialHeight = v.getMeasuredHeight();
        if (expanding)
            v.getLayoutParams().height = 0;
        else
            v.getLayoutParams().height = initialHeight;

        v.setVisibility(View.VISIBLE);

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime,
                                               Transformation t) {

                // Height follows the interpolated time, for example initialHeight 120 at t 0.5
                // gives 60 in either direction.
                if (expand)
                    v.getLayoutParams().height = (int) (initialHeight * interpolatedTime);
                else
                    v.getLayoutParams().height = (int) (initialHeight * (1 - interpolatedTime));
                v.requestLayout();

            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(350);
        return a;
    }
}
