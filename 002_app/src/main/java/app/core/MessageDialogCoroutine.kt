package app.core

import com.ixnevan.teamviewer.market.mobile.R
import kotlinx.coroutines.CoroutineScope

// Mode 0 builds and shows the message dialog, any other mode first switches to the main dispatcher.
class MessageDialogCoroutine(val message: String, val mode: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode.toInt()) {
            0 -> showMessage();
            else -> showOnMain();
        }
    }

    private suspend fun showMessage()  {
        var dialog = ActionModeDelegate(10)
        var messageDialog = dialog.dialog as MessageDialog;
        // Not cancelable, so the user must press OK to dismiss it.
        messageDialog.cancelable = false;
        messageDialog.headerStringId = R.string.tv_teamviewer;
        messageDialog.setMessageText(message);
        messageDialog.positiveButtonTextId = R.string.tv_ok;
        // The dialog is finished on the default dispatcher through DualModeCoroutine in mode 1.
        switchContext(AppDispatchers.defaultDispatcher, DualModeCoroutine(dialog, null, 1));

    }

    private suspend fun showOnMain()  {
        var instance = MainDispatcherHolder.dispatcher;
        // Re-enters this class in mode 0 on the main dispatcher, so the dialog is always built
        // there.
        switchContext(instance, MessageDialogCoroutine(message, 0));

    }

}
