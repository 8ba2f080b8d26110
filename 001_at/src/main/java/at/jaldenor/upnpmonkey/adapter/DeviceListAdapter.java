/*
 * Backs a list widget with an in-memory list of ListItem entries and builds a fresh DeviceItemView
 * for each row on demand. Items are added one at a time and removed by matching their title
 * against a device name, and both of these changes notify observers so the list redraws.
 */
package at.jaldenor.upnpmonkey.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import at.jaldenor.upnpmonkey.items.ListItem;
import at.jaldenor.upnpmonkey.views.DeviceItemView;

import java.util.ArrayList;

public class DeviceListAdapter extends BaseAdapter{
	
	boolean search = false;
	private Context context;
	
	
	private ArrayList<ListItem> listItems = null;
		
	public static final int ITEM_LOAD = 10;
	
	
	public DeviceListAdapter(Context context){
		this.context = context;
		listItems = new ArrayList<ListItem>();
	}
	
	public View getView(final int position, View convertView, final ViewGroup parent) {
		DeviceItemView dview;
		// Positions at or past the current count get null instead of a view; every other position
		// gets a newly built view, and convertView is never reused.
		if(position >= getCount()){
			dview = null;
		}else{
			dview = new DeviceItemView(context);
			
			ListItem li = listItems.get(position);
			dview.setItem(li);
		}
		return dview;
	}
	
	/**
	 * Removal compares each item's title with the given name using equals, so an item whose title
	 * is null would throw here.
	 */
	public void removeItem(String uniqueDeviceName){
		for(int i = 0;i < listItems.size(); i++){
			if (listItems.get(i).getTitle().equals(uniqueDeviceName)){
				listItems.remove(i);
				i--;
			}
		}
		notifyDataSetChanged();	
	}
	
	public void onScrollStateChanged(final AbsListView view, final int scrollState) {
	}
	
	/**
	 * Empties the list without notifying observers, so an attached list keeps its old rows until
	 * notifyDataSetChanged is triggered elsewhere.
	 */
	public void clear(){
		listItems.clear();
	}
	
	@Override
	public int getCount() {
		return listItems.size();
	}
	@Override
	public ListItem getItem(int position) {
		return listItems.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	public void addItem(ListItem item){
		this.listItems.add(item);
		notifyDataSetChanged();
	}
	

	
}
