/*
 * Stand-in for the sign-in screen: sign-in is a service of the product's maker that is not part of
 * this build, so this screen only says that signing in is not available here and leaves the user
 * signed out (the watch limit stays in force).
 */
package com.calvezo.app.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.TextView;

import com.calvezo.app.R;

@SuppressWarnings("deprecation")
public class LoginActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        setTitle(R.string.login_title);
        ((TextView) findViewById(R.id.account_message)).setText(R.string.login_unavailable);
        findViewById(R.id.account_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
