/*
 * Click handler for the clip button. It first hides the fragment's clip menu if one exists. Then,
 * only when an activity was supplied, it queues a ClipUpdateRunnable on that activity's UI thread,
 * which passes the controller's clip target to the activity.
 */
package com.ixnevan.remotecontrolviewlib.fragment.filetransfer;

import android.view.View;

import com.ixnevan.remotecontrolviewlib.activity.FileTransferActivity;

import o.ClipMenu;

public class ClipClickListener implements View.OnClickListener
{
    public final FileTransferFragment fragment;
    public final FileTransferActivity activity;

    public ClipClickListener(FileTransferFragment fragment, FileTransferActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        final ClipMenu clipMenu = fragment.clipMenu;
        if (clipMenu != null) {
            clipMenu.hide();
        }
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new ClipUpdateRunnable(this));
    }
}
