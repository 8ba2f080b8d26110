/*
 * Posts work for the FileTransferFragment currently held in host.listenerRef onto
 * TaskExecutor.MAIN. Each method reads the reference at call time and posts nothing when it is
 * empty, so calls made after the fragment is gone are dropped.
 */
package app.core;

public final class UiDispatcher {
    public final FileTransferViewModel2 host;

    public UiDispatcher(FileTransferViewModel2 host) {
        this.host = host;
    }

    public final void postFirstAction() {
        FileTransferFragment fragment = (FileTransferFragment) this.host.listenerRef.get();
        if (fragment != null) {
            TaskExecutor.MAIN.execute(new ShowHintRunnable(fragment, 4));
        }
    }

    public final void postSecondAction() {
        FileTransferFragment fragment = (FileTransferFragment) this.host.listenerRef.get();
        if (fragment != null) {
            TaskExecutor.MAIN.execute(new FragmentAction(fragment, (byte) 2));
        }
    }

    public final void postWithArg(PopupRequest popupRequest) {
        // A null popupRequest throws here, even when no fragment is held.
        popupRequest.getClass();
        FileTransferFragment fragment = (FileTransferFragment) this.host.listenerRef.get();
        if (fragment != null) {
            TaskExecutor.MAIN.execute(new TransferProgressTask(fragment, popupRequest));
        }
    }
}
