/*
 * Puts an information dialog in front of the first launch, then hands off to MainControl. The
 * stored quick_tutorial command decides: unless it is the string true, the dialog is shown, where
 * OK proceeds and the cancel button or back leaves. startQuick records the flag so later launches
 * go straight to MainControl, passing the quickstart extra as main_player, and then finishes this
 * activity.
 */
package at.jaldenor.upnpmonkey;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import at.jaldenor.upnpmonkey.dialogs.InformationDialog;
import at.jaldenor.upnpmonkey.tools.Settings;

public class QuickStart extends Activity {
  
  private Settings settings;
  private InformationDialog inf;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    settings = new Settings(this);
    
    if( !settings.getCommand("quick_tutorial").equals("true") ) {
      inf = new InformationDialog(this);
      inf.show();

      inf.setTitle(getResources().getString(R.string.quick_launch));
      inf.set_message(getResources().getString(R.string.quick_launch_text));
      inf.settings.setText(getResources().getString(R.string.cancel));

      inf.setOnCancelListener(new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
          // Leaving without OK never sets the flag, so the dialog shows again on the next launch.
          finish();
        }
      });

      inf.ok.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
          inf.cancel();
          startQuick();
        }
      });
      
      inf.settings.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
          inf.cancel();
          finish();
        }
      });
    } else {
      startQuick();
    }
  }

  public void startQuick() {
    settings.setCommand("quick_tutorial", "true");
    
    Intent i = new Intent(this, MainControl.class);
    i.putExtra("quickstart", "main_player");
    startActivity(i);
    finish();
  }
}
