/*
 * Lets the user sign in to a Google account for the music source, or resync or sign out when one
 * is already stored. The stored mail address read in onCreate decides the mode: if it is empty the
 * account list is shown, otherwise the current login with the sync and logout buttons. Picking an
 * account asks AccountManager for a token asynchronously; the callback stores mail and token in
 * the host's settings, broadcasts "fetch_gm" and returns the selected device's server view to its
 * root. Sync and logout follow the same broadcast-and-refresh steps, and the context must be a
 * MainControl.
 */
package at.jaldenor.upnpmonkey.dialogs;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.OperationCanceledException;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import at.jaldenor.upnpmonkey.AppSettings;
import at.jaldenor.upnpmonkey.MainControl;
import at.jaldenor.upnpmonkey.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoogleMusicDialog extends Dialog {
	private static final String TAG = GoogleMusicDialog.class.getSimpleName();
	private Context context;
	private Button cancel;
	private ListView listview;
	private Account[] accounts;
	private AccountManager accountManager;
	private String AUTH_TOKEN_TYPE = "sj";
	private LinearLayout buttonLayout;
	private LinearLayout syncLayout;
	private Button syncButton;
	/**
	 * Set in onCreate when a login is stored; logout does nothing while it is false.
	 */
	private boolean loggedIN = false;
	private Button logout;
	private TextView account;

	
	public GoogleMusicDialog(Context context) {
		super(context);
		this.context = context;
	}
	
	@SuppressLint("InlinedApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.goofle_music_dialog);
        buttonLayout = (LinearLayout) findViewById(R.id.buttonLayout);
        syncLayout = (LinearLayout) findViewById(R.id.syncLayout);
    	
		accountManager = AccountManager.get(context);
		
		cancel = (Button)findViewById(R.id.cancelButton);
		cancel.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				cancel();
			}
		});
		
		logout = (Button) findViewById(R.id.logoutButton);
		syncButton = (Button) findViewById(R.id.syncButton);
		syncButton.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				// Broadcasts the fetch request without changing the stored login, then shows the
				// server root so the refreshed content is visible.
				Intent sync = new Intent("fetch_gm");
        		context.sendBroadcast(sync);
        		((MainControl) context).selectedDeviceView.upnp_server.showRoot();
        		((MainControl) context).selectedDeviceView.serverListButton.performClick();
				cancel();
			}
		});
		
		account = (TextView) findViewById(R.id.currentLogin);
		
		logout.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) 
			{
				// Both settings are cleared before broadcasting "remove_google", so on the next
				// open onCreate finds an empty mail and offers the account list again.
				if(loggedIN){
					((MainControl)context).MySettings.setGoogleMail("");
					((MainControl)context).MySettings.setGoogleToken("");	
					Intent i = new Intent("remove_google");
					((MainControl) context).sendBroadcast(i);
					((MainControl) context).selectedDeviceView.upnp_server.showRoot();
					((MainControl) context).selectedDeviceView.serverListButton.performClick();
					loggedIN=false;
					cancel();
				}
			}
		});
		
		listview = (ListView) findViewById(R.id.listview);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{    
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
			{
				// The position indexes accounts directly because the adapter's list was built from
				// that array in the same order.
				final Account account = accounts[position];
				// Passing the MainControl as the activity lets AccountManager show its own prompt
				// if one is needed; the result arrives later in the callback, after this dialog
				// has already been cancelled below.
				accountManager.getAuthToken(account, AUTH_TOKEN_TYPE, null, ((MainControl)context), new AccountManagerCallback<Bundle>()
				{
		            public void run(AccountManagerFuture<Bundle> future) 
		            {
		                Bundle bundle;
						try 
						{
							// The request has finished by the time the callback runs. A user
							// cancel ends in OperationCanceledException and is only logged, while
							// any other failure shows the error toast.
							bundle = future.getResult();
			                String token = bundle.getString(AccountManager.KEY_AUTHTOKEN);
							if(AppSettings.LOGGING)Log.d(TAG, "got token");
			                ((MainControl)context).MySettings.setGoogleMail(account.name);
							((MainControl)context).MySettings.setGoogleToken(token);							
							Intent i = new Intent("fetch_gm");
							((MainControl) context).sendBroadcast(i);
							((MainControl) context).selectedDeviceView.upnp_server.showRoot();
							((MainControl) context).selectedDeviceView.serverListButton.performClick();
						}
						catch (OperationCanceledException e)
						{
							if(AppSettings.LOGGING)Log.d(TAG, "OperationCanceledException: "+e.getMessage());
						}
						catch (Exception e)
						{
							if(AppSettings.LOGGING)Log.d(TAG, "Exception: "+e.getMessage());
		                	errorToast();
						}
		            }
		        }, null);
				// Closes right away; the callback uses only context, not the dialog, so it still
				// works after dismissal.
				cancel();
			}
		});
		
		// Only accounts of type com.google are offered, and their names are copied in array order
		// so list positions match accounts.
		accounts = accountManager.getAccountsByType("com.google");
		ArrayList<String> list = new ArrayList<String>();
		for (Account acc : accounts) {
			list.add(acc.name);
		}
		StableArrayAdapter adapter = new StableArrayAdapter(context, R.layout.simple_list_item, list);
		listview.setAdapter(adapter);
		
		String accountName = ((MainControl) context).MySettings.getGoogleMail();
		
		// A non-empty stored mail means logged in: the list is hidden and the buttons shown.
		// Otherwise the sync section is hidden because there is nothing to sync.
		if (accountName.length()!=0){
			account.setText(accountName);
			buttonLayout.setVisibility(View.VISIBLE);
			listview.setVisibility(View.GONE);
			loggedIN= true;
		}
		else{
			syncLayout.setVisibility(View.GONE);
		}

	}

	
	public void errorToast(){
		Toast.makeText(context, context.getResources().getString(R.string.google_error), Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Gives each row an id derived from its name so the list can report stable ids.
	 */
	private class StableArrayAdapter extends ArrayAdapter<String> {
	    HashMap<String, Integer> mIdMap = new HashMap<String, Integer>();

	    public StableArrayAdapter(Context context, int textViewResourceId, List<String> objects) {
	      super(context, textViewResourceId, objects);
	      // Each name maps to its index. With duplicate names the later index overwrites the
	      // earlier, e.g. names a, b, a give a→2, so both "a" rows report id 2.
	      for (int i = 0; i < objects.size(); ++i) {
	        mIdMap.put(objects.get(i), i);
	      }
	    }

	    @Override
	    public long getItemId(int position) {
	      String item = getItem(position);
	      return mIdMap.get(item);
	    }

	    @Override
	    public boolean hasStableIds() {
	      return true;
	    }

	  }
}
