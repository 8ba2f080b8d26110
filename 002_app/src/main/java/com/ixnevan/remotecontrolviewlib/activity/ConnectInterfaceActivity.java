package com.ixnevan.remotecontrolviewlib.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Receives the intents from outside the app that ask for a connection (a partner or session ID in
 * their data or extras) and hands them on to the main screen, which starts the connection.
 */
public final class ConnectInterfaceActivity extends AppCompatActivity {
    /** Copies the action, data and extras of source, which carry the connection request, onto target. */
    public static void copyLaunchData(Intent target, Intent source) {
        target.setAction(source.getAction());
        target.setData(source.getData());
        Bundle extras = source.getExtras();
        if (extras != null) {
            target.putExtras(extras);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            Intent main = new Intent().setComponent(launch.getComponent());
            copyLaunchData(main, getIntent());
            main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(main);
        }
        finish();
    }
}
