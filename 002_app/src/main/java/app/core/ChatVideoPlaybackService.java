package app.core;

import android.content.Context;

import com.ixnevan.chatviewmodel.swig.IStorageManagerUIModel;

/**
 * The chat storage-manager bridge the application builds at start from the core's storage
 * manager model (file downloads and uploads of chat messages). The model has no members in this
 * tree and nothing registers with the bridge, so it only keeps what the application hands it.
 */
public final class ChatVideoPlaybackService {
    public final Context context;
    public final IStorageManagerUIModel storageManager;

    public ChatVideoPlaybackService(Context context, IStorageManagerUIModel storageManager) {
        this.context = context;
        this.storageManager = storageManager;
    }
}
