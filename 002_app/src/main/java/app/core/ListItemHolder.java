package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevan.teamviewer.market.mobile.R;

/**
 * The views of one row of the file browser's list (res/layout/listitem_filetransfer.xml): the row
 * itself (root, rootView and rowView are the same row), its type icon, its name and the checkbox
 * with the container it sits in. A view binding, written from its callers (FileTransferAdapter,
 * FileItemClickListener); the row layout of the first build is not in the tree.
 */
public final class ListItemHolder {
    public final View root;
    public final View rootView;
    public final View rowView;
    public final View iconView;
    public final View nameView;
    public final View checkBoxContainer;
    public final View checkBox;

    private ListItemHolder(View root) {
        this.root = root;
        this.rootView = root;
        this.rowView = root;
        this.iconView = root.findViewById(R.id.filetransfer_item_icon);
        this.nameView = root.findViewById(R.id.filetransfer_item_name);
        this.checkBoxContainer = root.findViewById(R.id.filetransfer_item_check_container);
        this.checkBox = root.findViewById(R.id.filetransfer_item_check);
    }

    public static ListItemHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ListItemHolder(inflater.inflate(R.layout.listitem_filetransfer, parent, false));
    }
}
