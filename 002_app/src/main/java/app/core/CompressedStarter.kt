package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Starts an OK dialog (OkDialogCoroutine) from code that is not in a coroutine: the session and the
 * login show their one-line notices this way and do not wait for them. Written from its callers.
 */
internal object CompressedStarter {
    @JvmStatic
    fun show(dialog: OkDialogCoroutine) {
        CoroutineScope(Dispatchers.Default).launch { dialog.show() }
    }

    @JvmStatic
    fun show(dialog: MessageDialogCoroutine) {
        CoroutineScope(Dispatchers.Default).launch { dialog.invoke(this) }
    }
}
