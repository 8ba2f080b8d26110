/*
 * A list of tracks whose rows are filled by a ContentListAdapter and whose taps and long presses
 * are passed on to a ServerView. Nothing is built until setServerView runs init, which inflates
 * the layout, creates the adapter and wires the listeners. Because of that, every other public
 * method needs setServerView to have been called first, or content and track_adapter are still
 * null. A scroll listener tells the adapter through its flinging flag whether the list is moving,
 * and asks each visible row for its cover when the list stops.
 */
package at.jaldenor.upnpmonkey.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import at.jaldenor.upnpmonkey.AppSettings;
import at.jaldenor.upnpmonkey.R;
import at.jaldenor.upnpmonkey.adapter.ContentListAdapter;
import at.jaldenor.upnpmonkey.items.TrackItem;

import java.util.ArrayList;

public class TrackListView extends LinearLayout {
    private ListView content;
    public ContentListAdapter track_adapter;
    /**
     * Height of the list in pixels, passed straight to LayoutParams; the XML constructor keeps the
     * default of 200.
     */
    private int height = 200;
    private ServerView serverView;
    private Context context;


    /**
     * Only stores values; the layout is built later by setServerView.
     */
    public TrackListView(Context context, int height) {
        super(context);
        this.height = height;
        this.context = context;
    }

    public TrackListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

    }

    /**
     * Resizes the inner list, so it throws a NullPointerException if setServerView has not run
     * yet.
     */
    public void onConfigurationChanged(int height) {
        Log.d("TrackListView", "onConfigurationChanged height: " + height);
        content.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, height));
    }

    /**
     * The listeners built in init read serverView when a click arrives, so it must not be null by
     * then.
     */
    public void setServerView(ServerView sv) {
        serverView = sv;
        this.init();
    }

    public void clear() {
        track_adapter.clear();
    }

    public void setItems(ArrayList<TrackItem> TrackList) {
        track_adapter.setItems(TrackList);
    }

    public void addItems(ArrayList<TrackItem> TrackList) {
        track_adapter.addItems(TrackList);
    }

    public void ShowDelete() {
        track_adapter.ShowDelete();
    }

    public void HideDelete() {
        track_adapter.HideDelete();
    }

    public int getCount() {
        return track_adapter.getCount();
    }

    public TrackItem getItem(int pos) {
        // A pos at or beyond the count gives null instead of reaching the adapter; for example,
        // with 3 items, getItem(3) returns null.
        return track_adapter.getCount() > pos ? track_adapter.getItem(pos) : null;
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.list_view, this, true);

        content = (ListView) findViewById(R.id.content_list);
        // Full width, fixed height from the height field.
        content.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, height));

        track_adapter = new ContentListAdapter(context);

        content.setAdapter(track_adapter);
        content.setFastScrollEnabled(true);
        content.setSelector(R.drawable.selector);

        content.setOverScrollMode(View.OVER_SCROLL_NEVER);

        content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                serverView.OnItemClick(v, position, id);
            }
        });

        content.setLongClickable(true);
        content.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
                serverView.OnItemLongClick(v, position, id);
                // Returning true consumes the long press, so no ordinary item click follows it.
                return true;
            }
        });

        // album covers are loaded only once scrolling has come to rest
        content.setOnScrollListener(new AbsListView.OnScrollListener() {

            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }

            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (AppSettings.LOGGING) Log.d("scrollState", "scrollstate: " + scrollState);

                // 0 is AbsListView.SCROLL_STATE_IDLE; both touch scrolling and flinging count as
                // moving and set the flag.
                if (scrollState == 0) {
                    track_adapter.flinging = false;

                    int count = view.getChildCount();
                    for (int index = 0; index < count; index++) {
                        // Only rows currently on screen are visited, and every row the adapter
                        // returns must be a ContentItemView or this cast throws.
                        ContentItemView item = (ContentItemView) view.getChildAt(index);
                        item.loadAlbumCover();
                    }

                } else {
                    track_adapter.flinging = true;
                }
            }
        });
    }
}
