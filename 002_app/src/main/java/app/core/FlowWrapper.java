package app.core;

/**
 * The transfer callback of a browser side that sends files (the base view model's createFlow: the
 * selection is dropped on the partner's side and uploaded there). It shows the transfer's progress
 * through the view model's UI dispatcher and, when the transfer ends, fails or is cancelled,
 * takes the progress away and puts the selection marks back with a fresh listing. Named by
 * FileTransferViewModel2; the body is not in the tree (the receiving side's callback is
 * FileDownloadHandler, whose progress and end steps these are).
 */
public final class FlowWrapper implements TransferCallback {
    public final UiDispatcher dispatcher;

    public FlowWrapper(UiDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final TransferResult handleEvent(OperationResult event, FileTransferMessageType command, PopupRequest data) {
        if (event == OperationResult.Ok && command != null && command != FileTransferMessageType.ReplyEndFileTransfer) {
            if (data != null) {
                this.dispatcher.postWithArg(data);
            }
            return TransferResult.Success;
        }
        this.dispatcher.postSecondAction();
        FileTransferFragment fragment = (FileTransferFragment) this.dispatcher.host.listenerRef.get();
        if (fragment != null) {
            TaskExecutor.MAIN.execute(new ShowHintRunnable(fragment, 3));
        }
        return event == OperationResult.Ok ? TransferResult.Success : TransferResult.Failure;
    }

    @Override
    public final void setBaseDir(String baseDir) {
    }
}
