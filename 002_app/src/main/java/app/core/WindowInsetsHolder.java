package app.core;

/**
 * The file list's row handler as the list adapter (FileTransferAdapter) keeps it: it holds the
 * browser page the rows belong to, which a row's checkbox click tells of a changed selection
 * (FileItemClickListener) and a row's long click of the pressed position
 * (ContextMenuLongClickListener2). Written from those callers; the page makes one for its
 * selection and one for its check handler.
 */
public final class WindowInsetsHolder {
    public final FileTransferFragment owner;

    public WindowInsetsHolder(FileTransferFragment owner) {
        this.owner = owner;
    }
}
