package common

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * Where a session's received files go: the app's own directory on the external storage.
 */
object StorageHelper {
    /**
     * Null when the external storage is not mounted or the directory cannot be made.
     */
    @JvmStatic
    fun getStorageDirectory(context: Context): File? {
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
            return null
        }
        return context.getExternalFilesDir(null)
    }
}
