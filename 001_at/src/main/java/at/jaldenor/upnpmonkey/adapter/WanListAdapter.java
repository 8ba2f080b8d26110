/*
 * Shows a list of strings as WanItemView rows inside AddWANDeviceDialog, and every row is
 * constructed with that dialog. The adapter wraps the list given to its constructor, so the
 * adapter and the caller share the same entries. Mutators append, insert, replace or clear entries
 * and then notify observers, and getView reuses recycled rows by resetting their string.
 */
package at.jaldenor.upnpmonkey.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import at.jaldenor.upnpmonkey.dialogs.AddWANDeviceDialog;
import at.jaldenor.upnpmonkey.items.TrackItem;
import at.jaldenor.upnpmonkey.views.WanItemView;

import java.util.ArrayList;

public class WanListAdapter extends BaseAdapter {

  private Context context;
  private AddWANDeviceDialog dialog;
  private ArrayList<String> listItems;

  public WanListAdapter(Context context, AddWANDeviceDialog dialog, ArrayList<String> list) {
    this.context = context;
    this.dialog = dialog;
    this.listItems = list;
  }

  /**
   * Returns the shared backing list, and edits made through it do not notify observers.
   */
  public ArrayList<String> getAllItems() {
    return listItems;
  }

  public void remove(TrackItem item) {
    listItems.remove(item);
  }

  public void insert(String item, int index) {
    listItems.add(index, item);
    notifyDataSetChanged();
  }

  /**
   * Replaces the backing reference with the caller's list, not a copy.
   */
  public void setItems(ArrayList<String> items) {
    this.listItems = items;
    notifyDataSetChanged();
  }

  public void addItems(ArrayList<String> listItems) {
    this.listItems.addAll(listItems);
    notifyDataSetChanged();
  }

  public void addItem(String item) {
    this.listItems.add(item);
    notifyDataSetChanged();
  }

  /**
   * Out-of-range positions append instead. With 2 entries, pos 2 inserts at the end and pos 5
   * appends.
   */
  public void insertItem(String item, int pos) {
    if (listItems.size() >= pos) {
      this.listItems.add(pos, item);
    } else {
      this.listItems.add(item);
    }
    notifyDataSetChanged();
  }

  public void insertItemList(ArrayList<String> items, int pos) {
    if (listItems.size() >= pos) {
      this.listItems.addAll(pos, items);
    } else {
      this.listItems.addAll(items);
    }
    notifyDataSetChanged();
  }

  public View getView(final int position, View convertView, final ViewGroup parent) {

    final WanItemView wview;

    // A new row gets its string through the constructor and a recycled one through setItem, so
    // both paths must set the same state. A recycled convertView is assumed to be a WanItemView.
    if (convertView == null) {
      wview = new WanItemView(context, dialog, listItems.get(position));

    } else {
      wview = (WanItemView) convertView;
      wview.setItem(listItems.get(position));
    }

    return wview;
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
  public String getItem(int position) {
    return listItems.get(position);
  }

  /**
   * Ids are positions, so they shift when entries are inserted or removed.
   */
  @Override
  public long getItemId(int position) {
    return position;
  }

}
