/*
 * Shows a dialog with the device's local IP address and its public WAN address, which are fetched
 * on a background thread. onCreate binds the views and starts getWANaddress. Its worker thread
 * posts both addresses back to the UI thread through the hosting MainControl activity. A failed
 * HTTP request goes to onWANerror, which restarts the lookup until five attempts have failed;
 * failcounter is shared across those worker threads.
 */
package at.jaldenor.upnpmonkey.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.jaldenor.upnpmonkey.AppSettings;
import at.jaldenor.upnpmonkey.MainControl;
import at.jaldenor.upnpmonkey.R;
import at.jaldenor.upnpmonkey.tools.Utils;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class WANDialog extends Dialog {
	
	
	/**
	 * Used to load string resources and, cast to MainControl, to post UI updates from worker
	 * threads, so the dialog must be created with a MainControl.
	 */
	private Context context;
	private static String TAG = "WANDialog";
	private LinearLayout progressLayout;
	private LinearLayout errorLayout;
	
	private TextView stateTextView;
	private Button close;
	private TextView titleTextView;
	private TextView ipTextView;
	/**
	 * Counts failed WAN lookups. Only onWANerror changes it and nothing resets it.
	 */
	private int failcounter=0;
	private TextView wanTextView;


	public WANDialog(Context context)
	{
		super(context);
		
		this.context = context;

	}
	
	
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.wan_dialog);
		
		// get text views
	
		ipTextView = (TextView) findViewById(R.id.ip_text);
		wanTextView = (TextView) findViewById(R.id.wan_text);

		progressLayout = (LinearLayout) findViewById(R.id.progress_layout);
		errorLayout = (LinearLayout) findViewById(R.id.error_layout);
		
		close = (Button) findViewById(R.id.cancelButton);
		close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				cancel();
				
			}
		});
		
		titleTextView = (TextView) findViewById(R.id.title);
		titleTextView.setText("WAN Bridge");
		stateTextView = (TextView)  findViewById(R.id.loading);
		
		// show the port forwarding hint until the addresses are known
		ipTextView.setText(context.getResources().getString( R.string.macae_shure_port_forwarding));
		
		// Runs last so every view the worker thread writes to is already bound.
		getWANaddress();
		
	}
	
	
	public void getWANaddress()
	{
		new Thread(new Runnable() {
		
			public void run() {
				
				// Looked up off the UI thread, then shown through runOnUiThread because views may
				// only be touched on the UI thread.
				final String host = Utils.getIPAddress(true);
				
				((MainControl) context).runOnUiThread(new Runnable() {

					@Override
					public void run() {
						ipTextView.setText(context.getResources().getString( R.string.macae_shure_port_forwarding)+"\n"+host);
						
					}
				});
				

				   DefaultHttpClient httpclient = new DefaultHttpClient();
				   HttpParams httpParameters = httpclient.getParams();
				   // Connect and read timeouts are both 2000 ms, so a dead network fails an
				   // attempt within seconds instead of blocking the worker.
				   HttpConnectionParams.setConnectionTimeout(httpParameters, 2000);
				  
				   HttpConnectionParams.setSoTimeout(httpParameters, 2000);
				   // Prepare a request object
				   // The setting "wan_check_url" names another address checker (one on this
				   // machine in tests); without it the public one is asked.
				   String checkUrl = ((MainControl) context).MySettings.getCommand("wan_check_url");
				   HttpGet httpget = new HttpGet(checkUrl.length() > 0 ? checkUrl : "http://checkip.dyndns.com/");
	 
				   // Execute the request
				   HttpResponse response;
				   try {
				        response = httpclient.execute(httpget);
				        // Get hold of the response entity
				       
				        HttpEntity entity = response.getEntity();
				        String dns = EntityUtils.toString(entity);
				        // Keeps the text that starts two characters after the first colon and ends
				        // at the closing tags; a body ending in "Address: X</body></html>" yields
				        // X.
				        int start = dns.indexOf(":")+2;
				        int end = dns.indexOf("</body></html>");
				        if (start < 2 || end < start) {
				        	if(AppSettings.LOGGING) Log.d(TAG, "Unexpected WAN check reply");
				        	return;
				        }
				        dns=dns.substring(start,end);
				       	final String wanAdress = dns;
				       	

				        ((MainControl) context).runOnUiThread(new Runnable() {

							@Override
							public void run() {
								wanTextView.setText(context.getResources().getString( R.string.wan_ip_address)+"\n"+wanAdress);
								
							}
						});
				        	        
				    } catch (ClientProtocolException e1) {
				    	 if(AppSettings.LOGGING) Log.d(TAG, "ClientProtocolException: "+e1.getMessage());
				    	 onWANerror();
					} catch (IOException e1) {
				    	 if(AppSettings.LOGGING) Log.d(TAG, "IOException: "+e1.getMessage());
				    	 onWANerror();
					} finally {
						httpclient.getConnectionManager().shutdown();
					}
				}
		}
	).start();
	
		
		
	}
	
	public void onWANerror()
	{
		failcounter++;
		// The count is checked after incrementing, so failures 1 to 4 retry and the fifth stops,
		// for at most five requests; after that the WAN text view is left unchanged.
		if(failcounter < 5) getWANaddress(); // try 5 times to get your WAN address
	}
	
	
	/**
	 * Must run on the UI thread after onCreate has bound the view.
	 */
	public void setstate(String state)
	{
		
		stateTextView.setText(state);
	
	}
	
	/**
	 * Swaps the progress area for the error area; like setstate it needs the views bound by
	 * onCreate.
	 */
	public void error(){
		
		progressLayout.setVisibility(View.GONE);
		errorLayout.setVisibility(View.VISIBLE);
		
	}
	
	
		
}
