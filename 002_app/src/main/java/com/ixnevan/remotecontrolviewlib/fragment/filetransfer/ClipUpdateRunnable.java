/*
 * Posted by ClipClickListener through runOnUiThread; hands the fragment controller's clip target
 * to the listener's activity through onClipClicked.
 */
package com.ixnevan.remotecontrolviewlib.fragment.filetransfer;

public class ClipUpdateRunnable implements Runnable
{
    public final ClipClickListener clickListener;

    public ClipUpdateRunnable(ClipClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run()
    {
        clickListener.activity.onClipClicked(clickListener.fragment.controller.getClipTarget());
    }
}
