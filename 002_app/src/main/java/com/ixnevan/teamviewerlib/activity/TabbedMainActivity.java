/*
 * Builds its entire content from one TextView created in code, with no layout resource, listeners
 * or other state.
 */
package com.ixnevan.teamviewerlib.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**  Placeholder activity that only shows a not-implemented notice. */
  public class TabbedMainActivity extends Activity
  {
    
    /* (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        TextView tv = new TextView(this);
        tv.setText("I am just not implemented yet");
        this.setContentView(tv);
    }
    
  }
