package app.core;

import com.ixnevan.chatviewmodel.swig.IConversationHistoryListUIModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Sends a picked file into a chat conversation, off the main thread (ChatConversationLogic.onFilePicked
 * runs it on the cached thread pool after announcing the upload with PrepareUpload(path)): reads the
 * file's bytes through the content resolver and hands them to the conversation's history model under
 * the same name (SendFileData: key, file bytes, no metadata). This is the role of kind 3 of the
 * R8-merged three-argument runnable (io.sentry.android.core.internal.util.l, the app's, not Sentry's),
 * whose body is not in the tree; written beside it for the chat page.
 */
public final class ChatFileUploadTask implements Runnable {
    public final ChatConversationLogic logic;
    public final FilePickerResult pickResult;
    public final String path;

    public ChatFileUploadTask(ChatConversationLogic logic, FilePickerResult pickResult, String path) {
        this.logic = logic;
        this.pickResult = pickResult;
        this.path = path;
    }

    @Override
    public void run() {
        byte[] data;
        try (InputStream input = this.pickResult.context.getContentResolver().openInputStream(this.pickResult.uri)) {
            if (input == null) {
                Logger.error("ChatConversationDefaultLogic", "upload: cannot open " + this.path);
                return;
            }
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            data = output.toByteArray();
        } catch (IOException | SecurityException e) {
            Logger.error("ChatConversationDefaultLogic", "upload: cannot read " + this.path + ": " + e.getMessage());
            return;
        }

        IConversationHistoryListUIModel history = this.logic.historyUIModel;
        if (history != null) {
            history.SendFileData(this.path, data, new byte[0]);
        }
    }
}
