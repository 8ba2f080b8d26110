package app.core

import com.ixnevan.teamviewer.market.mobile.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Mode 0 builds and shows the message dialog, any other mode first switches to the main dispatcher.
class MessageDialogCoroutine(val message: String, val mode: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode.toInt()) {
            0 -> showMessage();
            else -> showOnMain();
        }
    }

    private suspend fun showMessage()  {
        var dialog = TitleDialogFactory(5.toByte())
        var messageDialog = dialog.create();
        // Not cancelable, so the user must press OK to dismiss it.
        messageDialog.cancelable = false;
        messageDialog.headerId = R.string.tv_teamviewer;
        messageDialog.setMessageText(message);
        messageDialog.positiveButtonId = R.string.tv_ok;
        // The dialog is shown on the main dispatcher.
        withContext(Dispatchers.Main) { messageDialog.show() }

    }

    private suspend fun showOnMain()  {
        var instance = Dispatchers.Main
        // Re-enters this class in mode 0 on the main dispatcher, so the dialog is always built
        // there.
        withContext(instance) { MessageDialogCoroutine(message, 0).invoke(this) }

    }

}
