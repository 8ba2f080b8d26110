/*
 * Reports progress of an NFC tag operation. message shows a spinner with text, error stops the
 * spinner and shows the failure text, and close shows success and dismisses the dialog a second
 * later. The write protection checkbox is hidden once the operation ends, and its warning text
 * follows the check state.
 */
package at.jaldenor.upnpmonkey.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import at.jaldenor.upnpmonkey.R;

public class NFCDialog extends Dialog {

	private String resTitle;
	private ProgressBar progress;
	private ImageView ok;
	private Context context;
	public CheckBox writeProtection;
	private TextView statusText;
	private TextView protectionText;
    /**
     * Created with the constructing thread's looper, so the dismissal posted by the close thread
     * runs on that thread; any message it receives dismisses the dialog.
     */
    @SuppressLint("HandlerLeak")
	final Handler Handler = new Handler() {
        public void handleMessage(Message msg) {
        	
        	try {
           		NFCDialog.this.dismiss();
					
				
	        	}
	        	catch(Exception e) {
	        		System.err.println(e.getMessage());
	        	}
            }
    };
    
    
	public NFCDialog(Context context, String resTitle) {
		super(context);
		this.resTitle = resTitle;
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.nfc_dialog);

		progress = (ProgressBar) findViewById(R.id.progress_bar);
		ok = (ImageView)findViewById(R.id.ok_icon);
		statusText = (TextView)findViewById(R.id.loading);

		protectionText = (TextView) findViewById(R.id.write_protection_warning);
		
		writeProtection = (CheckBox) findViewById(R.id.write_protection);
		writeProtection.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked){
				if(isChecked){
					protectionText.setVisibility(View.VISIBLE);
				}
				else{
					protectionText.setVisibility(View.GONE);
				}
			}
		});
		
		// A null title keeps the layout's default status text.
		if(resTitle!=null){
			statusText.setText(resTitle);
		}
	}

	public void close() {
		progress.setVisibility(View.GONE);
		statusText.setText(context.getResources().getString(R.string.success));
		ok.setVisibility(View.VISIBLE);
		// Unchecking before hiding also hides the warning, through the listener set in onCreate.
		writeProtection.setChecked(false);
		writeProtection.setVisibility(View.GONE);
		// The delay runs on its own thread so the success state stays visible without blocking the
		// UI thread.
		new close(Handler, true).start();
	}
	
	public void error(String error){
		writeProtection.setChecked(false);
		writeProtection.setVisibility(View.GONE);
		progress.setVisibility(View.GONE);
		statusText.setText(error);
	}
	
	/**
	 * Puts the dialog back into its working state, hiding any check icon.
	 */
	public void message(String msg){
		ok.setVisibility(View.GONE);
		progress.setVisibility(View.VISIBLE);
		statusText.setText(msg);
	}
	 // dismisses the dialog through the handler after a short delay
	 public class close extends Thread {
			Handler mHandler;
			boolean state = false;
		 	
		 	close(Handler h, boolean on) {
		 		mHandler = h;
		 		state = on;
		 	}
		 	
	        public void run() {
	        	try {
					// An interrupted sleep is only printed, and the dismissal is then sent early.
					Thread.sleep(1000);
				} catch (Exception e) {
					System.out.println(e.getMessage());
				}
	            Message msg = mHandler.obtainMessage();
	            mHandler.sendMessage(msg);
	        }
	    }
}
