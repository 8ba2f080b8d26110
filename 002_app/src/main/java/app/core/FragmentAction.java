package app.core;

/**
 * A running download stops showing its progress (kind 2, the only kind the tree names: the
 * download waits for the user's "file exists" answer, or its state was reset): the shared progress
 * dialog is dismissed. Named by the file browser's UI dispatcher; the body is not in the tree and
 * is the older file-transfer page's dismissProgressDialog.
 */
public final class FragmentAction implements Runnable {
    public final FileTransferFragment fragment;
    public final byte kind;

    public FragmentAction(FileTransferFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        dismissProgressDialog();
    }

    public static void dismissProgressDialog() {
        FileTransferProgressDialogFragment dialog = FileTransferProgressDialogFragment.instance;
        if (dialog == null) {
            dialog = new FileTransferProgressDialogFragment();
            FileTransferProgressDialogFragment.instance = dialog;
        }
        dialog.dismissDialog();
    }
}
