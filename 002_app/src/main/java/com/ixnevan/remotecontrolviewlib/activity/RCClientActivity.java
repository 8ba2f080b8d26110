package com.ixnevan.remotecontrolviewlib.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ixnevan.teamviewer.market.mobile.R;

/**
 * The screen of a remote-control session, started when the connection to the partner is made.
 * It holds the remote screen in its session container. Back asks whether to leave the session;
 * leaving closes the screen.
 */
public final class RCClientActivity extends AppCompatActivity {
    // Values other classes read from this class; none of them changes.
    public static final int ACTIVITY_FLAG = 0;
    public static final int DEFAULT_FLAGS = 0;
    public static final int classInitGuard = 0;
    public static final int initMarker = 0;
    public static final int requestCode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout sessionContainer = new FrameLayout(this);
        sessionContainer.setId(R.id.session_container);
        setContentView(sessionContainer);
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showLeaveSessionDialog();
            }
        });
    }

    /** Asks whether to leave the session; confirming closes the session screen. */
    public void showLeaveSessionDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.leave_session_dialog_title)
                .setMessage(R.string.leave_session_dialog_message)
                .setPositiveButton(R.string.leave_session_dialog_confirm, (dialog, which) -> finish())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
