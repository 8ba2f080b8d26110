package com.ixnevan.remotecontrolviewlib.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The target of the app's notifications. It opens the main screen with the notification's extras
 * (SHOW_CHAT and CHATROOMID open that chat room) and closes itself.
 */
public final class NotificationHandlerActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            Intent main = new Intent().setComponent(launch.getComponent());
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                main.putExtras(extras);
            }
            // An already open main screen gets the extras through onNewIntent.
            main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(main);
        }
        finish();
    }
}
