/*
 * Holds the browse list of one server folder as TrackItem entries and draws each one through a
 * ContentItemView. Pages of a folder are appended with addItems. The showDelete flag is handed to
 * every row, and while flinging is true cover art is not loaded, so fast scrolling skips that
 * work.
 */
package at.jaldenor.upnpmonkey.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import at.jaldenor.upnpmonkey.items.TrackItem;
import at.jaldenor.upnpmonkey.views.ContentItemView;

import java.util.ArrayList;

public class ContentListAdapter extends BaseAdapter {

  boolean showDelete = false;
  public boolean flinging = false;
  private Context context;

  private ArrayList<TrackItem> listItems;

  public ContentListAdapter(Context context) {
    this.context = context;
    listItems = new ArrayList<TrackItem>();
  }

  /**
   * Keeps a copy of the caller's list, so the caller may reuse its list for the next page.
   */
  public void setItems(ArrayList<TrackItem> items) {
    this.listItems = new ArrayList<TrackItem>(items);
    notifyDataSetChanged();
  }

  public void addItems(ArrayList<TrackItem> items) {
    this.listItems.addAll(items);
    notifyDataSetChanged();
  }

  public void clear() {
    listItems.clear();
    notifyDataSetChanged();
  }

  public void ShowDelete() {
    showDelete = true;
    notifyDataSetChanged();
  }

  public void HideDelete() {
    showDelete = false;
    notifyDataSetChanged();
  }

  public View getView(final int position, View convertView, final ViewGroup parent) {
    final ContentItemView cview;
    if (convertView instanceof ContentItemView) {
      cview = (ContentItemView) convertView;
    } else {
      cview = new ContentItemView(context);
    }
    cview.setItem(listItems.get(position), showDelete);
    if (!flinging) {
      cview.loadAlbumCover();
    }
    return cview;
  }

  @Override
  public int getCount() {
    return listItems.size();
  }

  @Override
  public TrackItem getItem(int position) {
    return listItems.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }
}
