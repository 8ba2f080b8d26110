package app.core;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

/**
 * The file the user picked to send in a chat conversation (the content URI the picker returned):
 * path is the file's name as the content provider reports it (its display name, else the URI's last
 * path segment), or null when the provider cannot be asked about the URI. ChatFileUploadTask reads
 * the file's bytes through the same context and URI.
 */
public final class FilePickerResult {
    public final Context context;
    public final Uri uri;
    public final String path;

    public FilePickerResult(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
        this.path = queryName(context, uri);
    }

    private static String queryName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
            return uri.getLastPathSegment();
        } catch (RuntimeException e) {
            Logger.error("FilePickerResult", "cannot query picked file: " + e.getMessage());
            return null;
        }
    }
}
