/*
 * Holds the play queue as a list of TrackItem entries and draws each one through a QueueItemView
 * tied to the owning QueueView. Callers add, insert or replace tracks, and every change except
 * remove notifies observers so the list redraws. The playing field records the current index:
 * setplaying(int) sets it and flags that track, and setpaused and the no-argument setplaying later
 * reapply state to that same index. The showDelete and flinging flags change how rows are drawn in
 * getView.
 */
package at.jaldenor.upnpmonkey.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import at.jaldenor.upnpmonkey.items.TrackItem;
import at.jaldenor.upnpmonkey.views.QueueItemView;
import at.jaldenor.upnpmonkey.views.QueueView;

import java.util.ArrayList;

public class QueueListAdapter extends BaseAdapter {

  boolean search = false;
  boolean showDelete = false;
  public boolean flinging = false;
  private Context context;
  QueueView queueView;
  int playing = -1;


  private ArrayList<TrackItem> listItems;

  public QueueListAdapter(Context context, QueueView queueView) {
    this.context = context;
    this.queueView = queueView;
    listItems = new ArrayList<TrackItem>();
  }

  /**
   * Returns the live backing list, so edits made through it bypass notification.
   */
  public ArrayList<TrackItem> getAllItems() {
    return listItems;
  }

  public void remove(TrackItem item) {
    listItems.remove(item);
  }

  public void insert(TrackItem item, int index) {
    listItems.add(index, item);
    notifyDataSetChanged();
  }

  /**
   * Keeps the caller's list reference rather than a copy, so later changes to that list show up
   * here.
   */
  public void setItems(ArrayList<TrackItem> items) {
    this.listItems = items;
    notifyDataSetChanged();
  }

  public void addItems(ArrayList<TrackItem> listItems) {
    this.listItems.addAll(listItems);
    notifyDataSetChanged();
  }

  public void addItem(TrackItem item) {
    this.listItems.add(item);
    notifyDataSetChanged();
  }

  /**
   * A position past the end falls back to appending. With 3 tracks, pos 3 inserts at the end
   * through add(3, item), and pos 7 appends. A negative pos passes the check and makes add throw.
   */
  public void insertItem(TrackItem item, int pos) {
    if (listItems.size() >= pos) {
      this.listItems.add(pos, item);
    } else {
      this.listItems.add(item);
    }
    notifyDataSetChanged();
  }

  public void insertItemList(ArrayList<TrackItem> items, int pos) {
    if (listItems.size() >= pos) {
      this.listItems.addAll(pos, items);
    } else {
      this.listItems.addAll(items);
    }
    notifyDataSetChanged();
  }

  public View getView(final int position, View convertView, final ViewGroup parent) {

    final QueueItemView qview;

    // Reuses the recycled row when one is given, which assumes convertView is a QueueItemView
    // built by this adapter.
    if (convertView == null) {
      qview = new QueueItemView(context, this.queueView);

    } else {
      qview = (QueueItemView) convertView;
    }
    qview.setItem(listItems.get(position));

    if (showDelete) {
      qview.showDelete();
    }
    // While flinging is true, cover art is not loaded, so fast scrolling skips that work for rows
    // drawn during the fling.
    if (!flinging) {
      qview.loadAlbumCover();
    }

    return qview;
  }

  /**
   * Walks the whole queue, flagging the entry at the given index and clearing every other one.
   * With 4 tracks and playing 2, entries 0, 1 and 3 get setPlaying(false). A folder entry at that
   * index is not flagged and null is returned. An index out of range clears every entry and leaves
   * the stored index unchanged.
   */
  public TrackItem setplaying(int playing) {
    TrackItem song = null;
    for (int i = 0; i < listItems.size(); i++) {
      if (i == playing) {
        this.playing = playing;
        if (!listItems.get(i).folder) {
          listItems.get(i).setPlaying(true);
          song = listItems.get(i);
        }
      } else {
        listItems.get(i).setPlaying(false);
      }
    }
    notifyDataSetChanged();
    return song;
  }

  public void setpaused() {
    // Acts only while the stored index still falls inside the list, which may have shrunk since
    // setplaying(int) stored it.
    if (playing > -1 && playing < listItems.size()) {
      listItems.get(playing).setPaused();
      notifyDataSetChanged();
    }
  }

  /**
   * Reapplies the flags for the stored index without changing it and without returning the track.
   */
  public void setplaying() {
    if (playing > -1 && playing < listItems.size()) {
      for (int i = 0; i < listItems.size(); i++) {
        if (i == playing) {
          if (!listItems.get(i).folder) {
            listItems.get(i).setPlaying(true);
          }
        } else {
          listItems.get(i).setPlaying(false);
        }
      }
      notifyDataSetChanged();
    }
  }

  public void ShowDelete() {
    showDelete = true;
    notifyDataSetChanged();
  }

  public void HideDelete() {
    showDelete = false;
    notifyDataSetChanged();
  }

  public void clear() {
    listItems.clear();
    notifyDataSetChanged();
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
