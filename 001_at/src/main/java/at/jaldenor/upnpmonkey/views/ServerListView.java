/*
 * Shows discovered UPnP media servers in a list whose height is the display height minus 250dp,
 * and opens a server for browsing when its row is tapped. setDevicesView must run first, because
 * it stores the MainControl and InstanceItemView and then inflates the layout and wires every
 * listener that the other methods use. New device lists come in through setServerList, removals
 * through deviceRemoved, and both post their adapter changes to the UI thread with
 * main.runOnUiThread. The refresh button hides itself and shows a progress bar while main
 * searches, and refreshRunner brings the button back after refreshInterval.
 */
package at.jaldenor.upnpmonkey.views;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import at.jaldenor.upnpmonkey.AppSettings;
import at.jaldenor.upnpmonkey.InstanceItemView;
import at.jaldenor.upnpmonkey.MainControl;
import at.jaldenor.upnpmonkey.R;
import at.jaldenor.upnpmonkey.adapter.DeviceListAdapter;
import at.jaldenor.upnpmonkey.items.ListItem;
import at.jaldenor.upnpmonkey.service.mediaserver.ServerGrabber;
import at.jaldenor.upnpmonkey.tools.Utils;

import java.util.ArrayList;

import org.fourthline.cling.model.meta.Device;

public class ServerListView extends LinearLayout {

	private static final String TAG = ServerListView.class.getSimpleName();
	
	private MainControl main;
	
	private InstanceItemView myItem;
	
	private DeviceListAdapter server_adapter;
	
	private ArrayList<String> ServerNameArrayList = new ArrayList<String>();
    /**
     * Row positions in the adapter line up with indexes in this list, because setServerList adds
     * one item per device in list order.
     */
    private ArrayList<Device> ServerArrayList = new ArrayList<Device>();
	
	private ListView serverlist;
	
	private ProgressBar loadingProgress;
	
	Display display;
	
	int diffpx;
	
	private ImageView refreshButton;
	private Handler refreshHandler;
	/**
	 * Delay in milliseconds before refreshRunner restores the refresh button.
	 */
	private int refreshInterval = 10000;

	public ServerListView(Context context) {
		super(context);
	}

	public ServerListView(Context con, AttributeSet attr) {
		super(con, attr);
	}
	
	/**
	 * Precondition for the rest of the class, since init dereferences main and the listeners use
	 * myItem.
	 */
	public void setDevicesView(MainControl main, InstanceItemView myItem){
		this.main = main;
		this.myItem = myItem;
		
		init();
	}

	private void init(){
		LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mInflater.inflate(R.layout.server_list, this,true);
		
		serverlist = (ListView)findViewById(R.id.server_list);
		loadingProgress = (ProgressBar)findViewById(R.id.library_progress);

		WindowManager wm = (WindowManager) main.getSystemService(Context.WINDOW_SERVICE);
		display = wm.getDefaultDisplay();
	    DisplayMetrics metrics = main.getResources().getDisplayMetrics();
	    // 250dp converted to pixels for the current density; at density 2.0 this gives 500px, so a
	    // 1280px tall display leaves a 780px list.
	    diffpx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250, metrics);
		int height = display.getHeight(); 
		serverlist.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height-diffpx));  
		
		server_adapter = new DeviceListAdapter(main);
		serverlist.setAdapter(server_adapter);
		
		serverlist.setFastScrollEnabled(true);
		serverlist.setSelector(R.drawable.selector);
		
		serverlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
		    	
		    	// setServerList swaps the list at once but rebuilds the adapter later on the UI
		    	// thread, so a tapped row may briefly have no matching device.
		    	if (position < ServerArrayList.size()){
		                final Device selected_device = ServerArrayList.get(position);
		                myItem.browseServer(selected_device);
		    	}
		    }
		});
		
		if (AppSettings.DEV){
		
			// Only in DEV builds does a long press hand the device to a new ServerGrabber;
			// returning true consumes the press so the normal click does not also fire.
			serverlist.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			    public boolean onItemLongClick(AdapterView<?> parent, final View view, int position, long id) {
			    	
		                if (position >= ServerArrayList.size()) return true;
		                final Device selected_device = ServerArrayList.get(position);
			            ServerGrabber server = new ServerGrabber();
			            server.setServerView(main);
			            server.setServer(main.upnpService, selected_device);
			            
			    	return true;
			    }
			});
		
		
		}
		
		//get the refresh button
		
		refreshHandler = new Handler();
		
		refreshButton = (ImageView)findViewById(R.id.refreshButton);
		refreshButton.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {
		    	refreshButton.setVisibility(View.GONE);
		    	loadingProgress.setVisibility(View.VISIBLE);
		    	main.searchLibrarys();
		    	// Schedules refreshRunner so the button returns after refreshInterval, even if the
		    	// search has not reported back.
		    	refreshHandler.postDelayed(refreshRunner, refreshInterval);
		    }
		});
		
    	// The first automatic switch to the button-visible, progress-hidden state comes
    	// refreshInterval after setup.
    	refreshHandler.postDelayed(refreshRunner, refreshInterval);
		
	}
	
      @Override
      protected void onConfigurationChanged(Configuration newConfig) {
          super.onConfigurationChanged(newConfig);  
          // The display height changes with rotation, so the list height is recomputed; diffpx
          // stays the value computed in init.
          int height = display.getHeight(); 
          serverlist.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height-diffpx)); 
      }
	
	
	public void setServerList(final ArrayList<Device> serverList){
		
        // The reference is stored, not copied, so the click handlers see later changes the caller
        // makes to this list.
        ServerArrayList = serverList;
		
		main.runOnUiThread(new Runnable() {
		    public void run() {
		    	// The adapter is cleared and refilled in order so that row i always shows
		    	// serverList.get(i).
		    	server_adapter.clear();
		    	ServerNameArrayList.clear();
		    	
		    	for (int i =0; i < serverList.size(); i++){
		    		
		    		Device device = serverList.get(i);
		    		String name = device.getDetails().getFriendlyName();
		    		
		    		ListItem item = new ListItem();
		    		item.setTitle(name);
		    		item.setImageURL(Utils.get_Device_IconURL(device));
		    		
		    		
		    		server_adapter.addItem(item);
		    		ServerNameArrayList.add(name);
		    		
		    	}    	
		    	
		    }
		});
   	
		
	}
	
    public void deviceRemoved(final Device device){
		
		main.runOnUiThread(new Runnable() {
		    public void run() {
		    	
		    	String name = device.getDetails().getFriendlyName();
		    	
		    	
		    	
		        if (AppSettings.LOGGING) Log.d(TAG, "removed device: " + name );
		        
		    	String deviceType = device.getType().getType();
                // A row is removed only when the device type is "MediaServer" and its friendly
                // name is in ServerNameArrayList; the adapter row is matched by name.
                if (!deviceType.equals("MediaRenderer")) {
                    if (deviceType.equals("MediaServer")) {
                        if (ServerNameArrayList.contains(name)) {
                            ServerNameArrayList.remove(name);
                            ServerArrayList.remove(device);

                            server_adapter.removeItem(name);
                        }
                    }
                }
		    }
		});
		
    }
    
	
	/**
	 * Puts the refresh button back and hides the progress bar; posted by init and by each press of
	 * the button.
	 */
	Runnable refreshRunner = new Runnable() {
		public void run() {
			refreshButton.setVisibility(View.VISIBLE);
			loadingProgress.setVisibility(View.GONE);
		}
	};
	
	
}
