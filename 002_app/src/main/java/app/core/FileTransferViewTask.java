package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixnevan.remotecontrolviewlib.activity.FileTransferActivity;

/**
 * Posted to the main thread for the file-transfer screen once its session has connected (kind 1).
 * Written from SessionController3: the file-transfer screen opens from the application, with the
 * intent a file-transfer hand-over session opens it with (HandoverSessionViewStarter).
 */
public final class FileTransferViewTask implements Runnable {
    public final FileTransferViewManager viewManager;
    public final byte kind;

    public FileTransferViewTask(FileTransferViewManager viewManager, byte kind) {
        this.viewManager = viewManager;
        this.kind = kind;
    }

    @Override
    public void run() {
        Context application = (Context) this.viewManager.lock;
        Intent intent = new Intent(application, FileTransferActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle navigationBundle = new Bundle();
        navigationBundle.putBoolean("checkable", true);
        intent.putExtra("activity_navigation_bundle", navigationBundle);
        application.startActivity(intent);
    }
}
