package app.core;

import android.content.Context;

/**
 * The Connect tab's QuickSupport promotion helper: the context the QuickSupport package is looked
 * up and started with. The role of EmojiInitializer(Context, boolean), written beside that
 * R8-merged class with the same body (that class keeps its constructor); the boolean is not used.
 */
public final class PackageHelper {
    public Context context;

    public PackageHelper(final Context context, final boolean b) {
        this.context = context;
    }
}
