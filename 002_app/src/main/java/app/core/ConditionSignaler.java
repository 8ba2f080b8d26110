/*
 * Handles a dialog button by storing the chosen result in the shared FileTransferSession, waking a
 * thread blocked on its dialogCondition, and then dismissing the dialog. Kind 0 stores 1, kind 1
 * stores 2, and any other kind stores 0.
 */
package app.core;

import java.util.concurrent.locks.ReentrantLock;

public final class ConditionSignaler implements DialogListener {
    public final byte kind;
    public final FileTransferSession queue;

    public ConditionSignaler(FileTransferSession fileTransferSession, byte kind) {
        this.kind = kind;
        this.queue = fileTransferSession;
    }

    @Override // app.core.DialogListener
    public final void buttonClicked(TvDialogFragment tvDialogFragment) {
        byte b = this.kind;
        FileTransferSession fileTransferSession = this.queue;
        switch (b) {
            case 0:
                // The result is written before signalling, so the woken thread reads the chosen
                // value.
                fileTransferSession.dialogResult = 1;
                ReentrantLock reentrantLock = fileTransferSession.dialogLock;
                // Condition.signal() must be called while holding the lock the condition was
                // created from. The finally block releases the lock even if signal throws.
                reentrantLock.lock();
                try {
                    fileTransferSession.dialogCondition.signal();
                } finally {
                    reentrantLock.unlock();
                }
                // The dialog is dismissed only after the lock has been released.
                tvDialogFragment.dismiss();
                return;
            case 1:
                fileTransferSession.dialogResult = 2;
                ReentrantLock reentrantLock2 = fileTransferSession.dialogLock;
                reentrantLock2.lock();
                try {
                    fileTransferSession.dialogCondition.signal();
                } finally {
                    reentrantLock2.unlock();
                }
                tvDialogFragment.dismiss();
                return;
            default:
                fileTransferSession.dialogResult = 0;
                ReentrantLock reentrantLock3 = fileTransferSession.dialogLock;
                reentrantLock3.lock();
                try {
                    fileTransferSession.dialogCondition.signal();
                } finally {
                    reentrantLock3.unlock();
                }
                tvDialogFragment.dismiss();
                return;
        }
    }
}
