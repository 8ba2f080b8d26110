package app.core;

import com.ixnevan.remotecontrolviewlib.activity.FileTransferActivity;

import kotlin.jvm.functions.Function0;

/**
 * The file-transfer screen's view-model listener: told that the file-transfer session ended, it
 * closes the screen. This is kind 19 of the R8-merged TaskDispatcher, written beside it with the
 * same body; TaskDispatcher keeps its case.
 */
public final class FileTransferCloseTask implements Function0 {
    public final FileTransferActivity activity;

    public FileTransferCloseTask(FileTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
