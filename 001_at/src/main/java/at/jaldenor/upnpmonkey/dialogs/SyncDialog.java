/*
 * Shows a titled progress dialog for a sync run. The caller updates the status line with setstate
 * and calls error to swap the progress section for the error section. The cancel button just
 * cancels the dialog.
 */
package at.jaldenor.upnpmonkey.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.jaldenor.upnpmonkey.R;

public class SyncDialog extends Dialog {
    String title = "";
    TextView titleTextView;
    TextView stateTextView;
	Button close;
	LinearLayout progressLayout;
	LinearLayout errorLayout;

    public SyncDialog (Context context, String resTitle) {
        super(context);
        this.title = resTitle;
    }
    
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.sync_dialog);
        progressLayout = (LinearLayout) findViewById(R.id.progress_layout);
        errorLayout =  (LinearLayout) findViewById(R.id.error_layout);
		close = (Button)findViewById(R.id.cancelButton);
		close.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				cancel();
			}
		});
        titleTextView = (TextView) findViewById(R.id.title);
        // The title is kept from the constructor because the views exist only after onCreate;
        // setstate and error likewise need onCreate to have run.
        titleTextView.setText(title);
        stateTextView = (TextView) findViewById(R.id.loading);
    }
    
	public void setstate(String state){
        stateTextView.setText(state);
	}
	
	public void error(){
		progressLayout.setVisibility(View.GONE);
		errorLayout.setVisibility(View.VISIBLE);
	}
}
