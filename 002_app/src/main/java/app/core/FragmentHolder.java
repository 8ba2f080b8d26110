/*
 * Holds one FileTransferFragment, fixed at construction.
 */
package app.core;

public final class FragmentHolder {
    public final FileTransferFragment fragment;

    public FragmentHolder(FileTransferFragment fragment) {
        this.fragment = fragment;
    }
}
