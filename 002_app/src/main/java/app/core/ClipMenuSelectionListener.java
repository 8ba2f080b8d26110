package app.core;

/**
 * The listener of the selection clip's dropdown (FileTransferDropdown.callback): it holds the
 * browser page whose list the dropdown's entries act on (clear the selection, drop it here, switch
 * sides). The role of the R8-merged RenderingAdapter's kind 16, of which the dropdown reads only
 * the page (target); written beside it.
 */
public final class ClipMenuSelectionListener {
    public final FileTransferFragment target;

    public ClipMenuSelectionListener(FileTransferFragment target) {
        this.target = target;
    }
}
