package app.core;

import android.os.Bundle;

/**
 * Makes the file-transfer screen's partner-side browser page (FileTransferMenuFragment) with its
 * arguments: whether its entries can be selected ("checkable") and no start directory (the page
 * then opens the side's saved or landing directory), the arguments the screen gives the local page.
 * The screen names this factory; its body is not in the tree.
 */
public final class FileTransferFragmentFactory {
    private FileTransferFragmentFactory() {
    }

    public static FileTransferMenuFragment createMenuFragment(boolean checkable) {
        Bundle arguments = new Bundle(2);
        arguments.putBoolean("checkable", checkable);
        arguments.putString("directory", null);
        FileTransferMenuFragment fragment = new FileTransferMenuFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
