/*
 * Starts the instructions activity, whose class is looked up in ActivityRegistry, each time the
 * preference is clicked.
 */
package com.ixnevan.remotecontrollib.gui.preferences;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.preference.Preference;
import android.util.AttributeSet;

import common.ActivityRegistry;

/**
 * Display screen with instructions for M2M access.
 */
public class TVM2MInstructionsPreference extends Preference
{

    public TVM2MInstructionsPreference(Context context) {
        super(context);
    }

    public TVM2MInstructionsPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TVM2MInstructionsPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TVM2MInstructionsPreference(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void startInstructionsActivity() {
        // The target class is resolved at run time from the registry.
        Intent showInstructionsIntent =
                new Intent(getContext(), ActivityRegistry.getInstance().instructionsActivityClass());
        // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing instance of the target
        // in the task, instead of stacking another copy on top.
        showInstructionsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The boolean extra asks the started activity to show its instructions view. The key must
        // match what that activity reads.
        showInstructionsIntent.putExtra("extra_show_instructions_view", true);
        getContext().startActivity(showInstructionsIntent);
    }

    @Override
    public void onClick() {
        startInstructionsActivity();
    }
}
