/*
 * Stand-in for the subscriptions (billing) screen: buying is not part of this build, so the
 * screen always shows that no subscription is active (unpaid) and offers none.
 */
package com.calvezo.app.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.TextView;

import com.calvezo.app.R;

@SuppressWarnings("deprecation")
public class SubscriptionsActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        setTitle(R.string.subscriptions_title);
        ((TextView) findViewById(R.id.account_message)).setText(R.string.subscriptions_none);
        findViewById(R.id.account_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
