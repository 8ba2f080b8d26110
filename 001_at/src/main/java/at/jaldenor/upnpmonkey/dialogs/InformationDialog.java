/*
 * Holds a message dialog whose buttons are public so the caller can attach its own listeners and
 * labels. The message text and the OK button stay invisible until set_message is called, while the
 * settings button is shown from the start.
 */
package at.jaldenor.upnpmonkey.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.jaldenor.upnpmonkey.R;

public class InformationDialog extends Dialog {
	public EditText edittext;
	LinearLayout mainLayout;
	TextView msg;
	public Button ok;
	public Button settings;
	public InformationDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.information_dialog);
        
        edittext = (EditText) findViewById(R.id.edit);
        mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
        msg = (TextView) findViewById(R.id.text1);
        msg.setVisibility(View.INVISIBLE);
        ok = (Button) findViewById(R.id.btn_ok);
        ok.setVisibility(View.INVISIBLE);
        settings = (Button) findViewById(R.id.btn_settings);
    }
      
    /**
     * Must follow onCreate. Revealing the OK button together with the text keeps it hidden until
     * there is a message to acknowledge.
     */
    public void set_message(String resMessage){
    	ok.setVisibility(View.VISIBLE);
    	msg.setText(resMessage);
    	msg.setVisibility(View.VISIBLE);

    }
    
    public void set_OKbutton_text(String text){
    	ok.setText(text);
    }
    
    public void set_Settingsbutton_text(String text){
    	settings.setText(text);
    }
}
