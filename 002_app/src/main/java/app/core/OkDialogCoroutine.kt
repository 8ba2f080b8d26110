/*
 * Shows a non-cancelable dialog with the given title and message and OK as its negative button.
 * The dialog is always shown on the main dispatcher. Kind 0 builds and shows it directly; any
 * other kind first moves to the IO dispatcher and then reruns itself with kind 0.
 */
package app.core

import com.ixnevan.teamviewer.market.mobile.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OkDialogCoroutine(
    private val titleId: Int,
    private val messageId: Int,
    private val kind: Byte,
) {
    suspend fun show() {
        if (kind == 0.toByte()) {
            val dialogFactory = TitleDialogFactory(5.toByte())
            val dialog = dialogFactory.create()
            dialog.cancelable = false
            dialog.headerId = titleId
            dialog.messageId = messageId
            dialog.negativeButtonId = R.string.tv_ok
            withContext(Dispatchers.Main) { dialog.show() }
        } else {
            // Switches context first, then runs the dialog variant.
            withContext(Dispatchers.IO) { OkDialogCoroutine(titleId, messageId, 0).show() }
        }
    }
}
