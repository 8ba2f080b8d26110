/*
 * Adapts a list of FileEntry objects to ListView rows showing a name, a folder or file icon and an
 * optional checkbox. getView builds a fresh row from ListItemHolder on every call and wires row
 * clicks to FileItemClickListener and long clicks to ContextMenuLongClickListener2, both given the
 * row position. While selectionMode is on, each row also shows a checkbox set from the entry's
 * isHidden flag, with its own click listener.
 */
package app.core;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.List;

public final class FileTransferAdapter extends BaseAdapter {
    public final Activity activity;
    public final ListView listView;
    public final List items;
    public final WindowInsetsHolder clickHandler;
    /**
     * Not final, so it can be switched after construction; rows show the change only when getView
     * rebuilds them.
     */
    public boolean selectionMode;
    public final WindowInsetsHolder longClickHandler;

    public FileTransferAdapter(Activity activity, ListView listView, List items, WindowInsetsHolder clickHandler, boolean selectionMode, WindowInsetsHolder longClickHandler) {
        super();
        this.activity = activity;
        this.listView = listView;
        this.items = items;
        this.clickHandler = clickHandler;
        this.selectionMode = selectionMode;
        this.longClickHandler = longClickHandler;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for positions outside the list, where getView would throw from items.get
        // instead.
        return (FileEntry) kotlin.collections.CollectionsKt.getOrNull(items, position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Synchronized on the adapter, so concurrent calls build rows one at a time.
        synchronized (this) {
            // convertView is ignored, so each call inflates a new row rather than recycling an old
            // one.
            ListItemHolder holder = ListItemHolder.inflate(LayoutInflater.from(activity), parent);
            ((TextView) holder.nameView).setText(((FileEntry) items.get(position)).name);
            ((LinearLayout) holder.rowView).setOnClickListener(new FileItemClickListener(this, holder, position));
            ((LinearLayout) holder.rowView).setOnLongClickListener(new ContextMenuLongClickListener2(this, position));
            // Otherwise the checkbox area is made INVISIBLE, which keeps its space in the layout,
            // and its listener is cleared.
            if (selectionMode) {
                ((LinearLayout) holder.checkBoxContainer).setVisibility(View.VISIBLE);
                ((CheckBox) holder.checkBox).setChecked(((FileEntry) items.get(position)).isHidden);
                ((LinearLayout) holder.checkBoxContainer).setOnClickListener(new FileItemClickListener((CheckBox) holder.checkBox, this, position));
            } else {
                ((LinearLayout) holder.checkBoxContainer).setVisibility(View.INVISIBLE);
                ((LinearLayout) holder.checkBoxContainer).setOnClickListener(null);
            }

            // Chooses the icon by the entry type's ordinal: 0 and 2 show the folder icon, 1 the
            // file icon, and any other ordinal throws NoWhenBranchMatchedException.
            switch (((FileEntry) items.get(position)).type.ordinal()) {
                case 0:
                    ((ImageView) holder.iconView).setImageResource(R.drawable.filetransfer_icon_folder);
                    break;
                case 1:
                    ((ImageView) holder.iconView).setImageResource(R.drawable.filetransfer_icon_file);
                    break;
                // Runs after the selection block, so ordinal-2 entries lose the checkbox and its
                // listener even in selection mode and cannot be ticked.
                case 2:
                    ((ImageView) holder.iconView).setImageResource(R.drawable.filetransfer_icon_folder);
                    ((LinearLayout) holder.checkBoxContainer).setVisibility(View.INVISIBLE);
                    ((LinearLayout) holder.checkBoxContainer).setOnClickListener(null);
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }

            // The returned row is not stored by the adapter.
            return (LinearLayout) holder.rootView;
        }
    }
}
