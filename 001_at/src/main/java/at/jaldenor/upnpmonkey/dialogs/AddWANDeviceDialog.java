/*
 * Lets the user enter an address for a WAN bridge server and lists the ones already stored. The
 * keyboard action, the add button and the editor key handling all lead into addWanDevice, which
 * switches the dialog to its progress state and hands the address to the hosting MainControl. The
 * host then reports back through setstate and error. The list shown is the one returned by the
 * settings, so remove edits that list, refreshes the adapter and tells the host to drop the
 * server. The context passed in must be a MainControl, since every call to the host casts it.
 */
package at.jaldenor.upnpmonkey.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import at.jaldenor.upnpmonkey.MainControl;
import at.jaldenor.upnpmonkey.R;
import at.jaldenor.upnpmonkey.adapter.WanListAdapter;

import java.util.ArrayList;

public class AddWANDeviceDialog extends Dialog {
	private String TAG = "AddWANDeviceDialog";
	private Context context;
	private Button close;
	private EditText wanIPEditText;
	private LinearLayout progressLayout;
	private LinearLayout errorLayout;
	private TextView stateTextView;
	private InputMethodManager imm;
	private RelativeLayout addLayout;
	private ImageView addButton;
	private LinearLayout wanListLayout;
	private ListView listview;
	private WanListAdapter adapter;
	private ArrayList<String> wanDevices;

    public AddWANDeviceDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.add_wan_device_dialog);
        
        // The input manager is kept so addWanDevice can hide the soft keyboard before showing
        // progress.
        imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        
        progressLayout = (LinearLayout) findViewById(R.id.progress_layout);
        errorLayout =  (LinearLayout) findViewById(R.id.error_layout);
        addLayout =  (RelativeLayout) findViewById(R.id.add_layout);
        wanListLayout =  (LinearLayout) findViewById(R.id.wan_list_layouts);
        
		close = (Button)findViewById(R.id.cancelButton);
		close.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				cancel();
			}
		});
        
		stateTextView = (TextView) findViewById(R.id.loading);
		
		wanIPEditText = (EditText) findViewById(R.id.wanIPEditText);
		wanIPEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
	        @Override
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
	        	boolean handled = false;
	        	// Any of these four IME actions counts as confirming the entered address and is
	        	// reported as handled.
	        	if (actionId == EditorInfo.IME_ACTION_DONE || 
	        		actionId == EditorInfo.IME_ACTION_SEARCH ||
	        		actionId == EditorInfo.IME_ACTION_NEXT ||
	        		actionId == EditorInfo.IME_ACTION_GO){
	        		
	        		addWanDevice();
	                handled = true;
	            }
	        	else if (event != null) {
	        		if (event.getAction()==KeyEvent.ACTION_DOWN && event.getKeyCode() != KeyEvent.KEYCODE_ENTER){
	        			addWanDevice();
	        		}
	        		else if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction()==KeyEvent.ACTION_UP){
	        			addWanDevice();
	        		}
	        		// any key event is consumed, even when nothing was added
	        		handled = true;
	        	}
	            return handled;
	        }
	    });
		
		addButton = (ImageView) findViewById(R.id.addButton);
		addButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				addWanDevice();
			}
		});
		
		// The adapter gets this dialog so its rows can call remove, and both share this same list
		// instance, which is why remove only needs notifyDataSetChanged to refresh the rows.
		wanDevices = ((MainControl) context).MySettings.getWanList();
		Log.d(TAG,"wanDevices: "+ wanDevices.size());
		
		listview = (ListView) findViewById(R.id.listview);
		adapter = new WanListAdapter(context, this, wanDevices);
		listview.setAdapter(adapter);


		// With nothing stored, the whole list section is hidden, leaving just the input row.
		if (wanDevices.size()==0){
			wanListLayout.setVisibility(View.GONE);
		}
    }
    
    /**
     * Callers must wait for onCreate, since every view field used here is assigned there.
     */
    public void addWanDevice(){
		imm.hideSoftInputFromWindow(wanIPEditText.getWindowToken(), 0);
		progressLayout.setVisibility(View.VISIBLE);
		addLayout.setVisibility(View.GONE);
		errorLayout.setVisibility(View.GONE);
		String wanIP = wanIPEditText.getText().toString();
		// The host takes a list, so the single typed address is wrapped in a one-element list.
		ArrayList<String>wanIPs = new ArrayList<String>();
		wanIPs.add(wanIP);
		((MainControl) context).addBridgeServer(wanIPs);
    }
    
    public void remove(String ip){
    	Log.d(TAG,"remove: "+ ip);
    	wanDevices.remove(ip);
		adapter.notifyDataSetChanged();
    	((MainControl) context).removeBridgeServer(ip);
    }
    
	public void setstate(String state){
		stateTextView.setText(state);
	}
	
	/**
	 * Shows the input row again beside the error message, so the user can correct the address and
	 * try again.
	 */
	public void error(){
		progressLayout.setVisibility(View.GONE);
		errorLayout.setVisibility(View.VISIBLE);
		addLayout.setVisibility(View.VISIBLE);
	}
}
