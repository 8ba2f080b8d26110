/*
 * Renders one browse-list row for a TrackItem. The constructor inflates the content_item layout
 * into this vertical LinearLayout and caches its child views, and setItem then picks one of two
 * looks. Plain folders get a large title with no time or artist line, and an icon only for two
 * named entries. Tracks and albums get a smaller title, default art, and duration and artist when
 * present. The item is kept in trackItem so that a later loadAlbumCover call can pass its picture
 * URL to the image loader on the MainControl activity that is held as the context.
 */
package at.jaldenor.upnpmonkey.views;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.jaldenor.upnpmonkey.AppSettings;
import at.jaldenor.upnpmonkey.MainControl;
import at.jaldenor.upnpmonkey.R;
import at.jaldenor.upnpmonkey.items.TrackItem;
import at.jaldenor.widgets.AutofitTextView;

public class ContentItemView extends LinearLayout {

    private static final String TAG = ContentItemView.class.getSimpleName();
    /**
     * Holds the last non-null item passed to setItem; loadAlbumCover reads it, so setItem must run
     * first.
     */
    public TrackItem trackItem;

    private AutofitTextView title;
    private TextView album;
    private TextView trackTime;
    public ImageView titleSpacer;
    /**
     * The context this view was constructed with; loadImage casts it to MainControl.
     */
    private Context context;
    private ImageView photo;
    private LinearLayout photo_layout;

    public ContentItemView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true the layout's views become children of this view, which is what
        // lets the findViewById calls below find them.
        inflater.inflate(R.layout.content_item, this, true);

        titleSpacer = (ImageView) findViewById(R.id.titlespacer);

        photo = (ImageView) findViewById(R.id.avatar);
        title = (AutofitTextView) findViewById(R.id.title);
        album = (TextView) findViewById(R.id.album);
        trackTime = (TextView) findViewById(R.id.time);

        photo_layout = (LinearLayout) findViewById(R.id.avatar_layout);
    }


    public void setItem(TrackItem trackItem, boolean showDelete) {
        if (AppSettings.LOGGING && trackItem != null)
            Log.d(TAG, "setItem: " + trackItem.getTrackName());
        if (trackItem != null) {
            this.trackItem = trackItem;
            try {
                title.setText(trackItem.getTrackName());
                // Only folders that are not albums get the folder look; albums fall through to the
                // track branch, which also lets loadAlbumCover fetch their art.
                if (trackItem.folder && !trackItem.album) {
                    title.setTextSize(27);
                    titleSpacer.setVisibility(VISIBLE);
                    trackTime.setVisibility(View.GONE);
                    album.setVisibility(View.GONE);

                    // An exact, case-sensitive name match picks a bundled icon; every other folder
                    // hides the photo area entirely.
                    if (trackItem.getTrackName().equals("Google Music")) {
                        photo.setImageResource(R.drawable.play_music_icon);
                        photo_layout.setVisibility(View.VISIBLE);
                    } else if( trackItem.getTrackName().equals("Internet Radio")) {
                        photo.setImageResource(R.drawable.internet_radio);
                        photo_layout.setVisibility(View.VISIBLE);
                    } else {
                        photo_layout.setVisibility(View.GONE);
                    }

                } else {
                    title.setTextSize(18);
                    titleSpacer.setVisibility(GONE);
                    photo_layout.setVisibility(View.VISIBLE);

                    // Default art is set here so the row shows it until loadAlbumCover replaces
                    // it.
                    photo.setImageResource(R.drawable.albumart_s);
                    // Empty or "0" durations hide the time view, for example "3:45" is shown and
                    // "0" is not.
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
                }
                // For items whose format string contains "image", the item's own URL becomes its
                // picture URL, so loadAlbumCover shows the image itself as the thumbnail.
                if (trackItem.getFormat().contains("image")) {
                    trackItem.setPicURL(trackItem.getURL());
                }
                if (AppSettings.LOGGING)
                    Log.d(TAG, "setItem format: " + trackItem.getFormat());
            } catch (Exception e) {
                if (AppSettings.LOGGING)
                    Log.d(TAG, "setItemError: " + e.getMessage());
            }
        }
    }

    public void loadAlbumCover() {
        // Skips plain folders and items without a picture URL, leaving whatever art setItem chose.
        if ((!trackItem.folder || trackItem.album) && trackItem.getPicURL() != null) {
            loadImage();
        }
    }

    /**
     * Hands the picture URL, the photo view and 64 to the activity's image loader; without a URL
     * it resets to default art.
     */
    private void loadImage() {
        if (trackItem.getPicURL() != null) {
            if (AppSettings.LOGGING)
                Log.d(TAG, "loading Image: " + trackItem.getPicURL());
            ((MainControl) context).imageLoader.DisplayImage(trackItem.getPicURL(), photo, 64);
        } else {
            if (AppSettings.LOGGING)
                Log.d(TAG, "loading Image: null");
            photo.setImageResource(R.drawable.albumart_s);
        }
    }
}
