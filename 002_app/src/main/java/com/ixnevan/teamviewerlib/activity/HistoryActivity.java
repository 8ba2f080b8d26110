/*
 * Lists the connection history through a HistoryAdapter in a ListView, with item clicks and the
 * clear button handled by listener objects built with this activity. When an activity started with
 * request code 2 returns RESULT_OK, its extras are added as a new buddy, but only while the buddy
 * list is online. onResume refreshes the adapter, and onStart shows the empty-list view when the
 * adapter has no rows.
 */
package com.ixnevan.teamviewerlib.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.Log;
import com.ixnevan.teamviewerlib.TVApplication;
import com.ixnevan.teamviewerlib.partnerlist.BuddyList;
import com.ixnevan.teamviewerlib.partnerlist.ConnectionState;

public class HistoryActivity extends Activity {
	
	com.ixnevan.teamviewerlib.gui.extention.HistoryAdapter historyAdapter;
	
	private View.OnClickListener clearClickListener = new ClearClickListener(this);
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// Results other than RESULT_OK are ignored for every request code, and only request code 2
		// leads to a buddy being added.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 2:
				
				BuddyList bl = TVApplication.getInstance().getBuddyListManager().getBuddyList(); 
	    		
	    		// While the buddy list is missing or offline, the result is dropped without any
	    		// log message.
	    		if ((bl != null) && (bl.getState() == ConnectionState.online))		    		
	    		{			    			
	    			int dgid = 0;
	    			String dgidString = data.getStringExtra("KEY_DYNGATEID");
	    			
	    			// Spaces are removed before parsing, so "123 456 789" becomes 123456789. An
	    			// empty string keeps dgid at 0. A non-number, or a value beyond int range such
	    			// as "9876543210", is logged and breaks out of the switch, so no buddy is
	    			// added.
	    			dgidString = dgidString.replaceAll(" ", "");
	    			
	    			if (dgidString.length() > 0) 
	    			{
	    				try 
	    				{
	    					dgid = Integer.valueOf(dgidString);
	    				} 
	    				catch (NumberFormatException e) 
	    				{	    					
	    					e.printStackTrace();
	    					Log.error("HistoryActivity", "onActivityResult() AddBuddyRequestCode - could not parse dyngateString=" + dgidString);	    					
	    					break;
	    				}
	    			}	    			
	    			
	        		// The group ID defaults to 0 when KEY_GROUPID is missing, and the outcome of
	        		// the add is delivered to AddBuddyCallback.
	        		bl.addBuddy(dgid, data.getStringExtra("KEY_ACCOUNTNAME"), data.getStringExtra("KEY_ALIAS"), data.getIntExtra("KEY_GROUPID",0), data.getStringExtra("KEY_PASSWORD"), data.getStringExtra("KEY_NOTE"), new AddBuddyCallback(this));
	    		}
	    		
					break;
				
				default:
					Log.error("HistoryActivity", "onActivityResult() unexpected requestCode=" + requestCode);
					break;
			}
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_history);

		ListView listview = (ListView) findViewById(R.id.historyListView);
		
		historyAdapter = new com.ixnevan.teamviewerlib.gui.extention.HistoryAdapter(this);
		listview.setAdapter(historyAdapter);
		
		listview.setOnItemClickListener(new HistoryItemClickListener(this));
		findViewById(R.id.history_Clear).setOnClickListener(clearClickListener);	
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		clearClickListener = null;
		historyAdapter = null;
		
		/* clean up list view */
		ListView list = ((ListView)findViewById(R.id.historyListView));
		// This detaches the adapter and the item listener from the list after the activity's own
		// references have been set to null.
		list.setAdapter(null);
				
		list.setOnItemClickListener(null);
	}
	
	@Override
	public void onPause() {
		super.onPause();		
	}

	@Override
	public void onRestart() {
		super.onRestart();
	}
	
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The rows are refreshed every time the activity resumes, and the adapter is set on the
		// list again.
		historyAdapter.notifyDataSetChanged();
		
		ListView listview = (ListView) findViewById(R.id.historyListView);
		listview.setAdapter(historyAdapter);
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {		
		super.onSaveInstanceState(outState);		
	}
	
	@Override
	public void onStart() {
		super.onStart();
		TVApplication.getInstance().activityStarted(this);		
		
		View empty = findViewById(R.id.historyEmptyList);
		// The empty-list view is toggled only here, so it reflects the adapter's row count at
		// start time.
		empty.setVisibility((historyAdapter.getCount() == 0) ? View.VISIBLE : View.GONE);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		TVApplication.getInstance().activityStopped(this);		
	}
}
