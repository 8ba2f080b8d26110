package app.core;

import android.view.View;
import android.widget.AdapterView;

/**
 * The group spinner of a partner-list edit screen: choosing another group than the stored one marks
 * the screen changed; re-reporting the stored position does not. Its body is not in the tree; it is
 * the older generation's item-selected listener (BuddyListBuddyAbstractEditFragment).
 */
public final class GroupSelectionListener implements AdapterView.OnItemSelectedListener {
    public final BuddyAbstractEditFragment fragment;
    public final byte kind;

    public GroupSelectionListener(BuddyAbstractEditFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only a real move to another item sets changed.
        if (this.fragment.getSelectedItem() != position) {
            this.fragment.setChanged(true);
            this.fragment.setSelectedItem(position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
