package common

import android.content.Intent
import android.os.Build
import java.io.Serializable

/**
 * Reads typed extras of an intent.
 */
object IntentExtras {
    /**
     * The Serializable extra under key when it is of type type, else null.
     */
    @JvmStatic
    fun <T : Serializable> get(intent: Intent, key: String, type: Class<T>): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(key, type)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(key)?.takeIf { type.isInstance(it) }?.let { type.cast(it) }
        }
}
