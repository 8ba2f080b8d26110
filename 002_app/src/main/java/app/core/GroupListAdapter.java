package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixnevan.remotecontrollib.swig.partnerlist.PListGroupID;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListElementViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListElementViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListViewModelSWIGJNI;

/**
 * The group spinner's entries of a partner-list edit screen: one row per group of the group list,
 * the row's item is the group's ID (the screen saves the selected item as PListGroupID) and the row
 * shows the group's name. Its body is not in the tree; read from its callers (the older generation's
 * spinner adapter over the same group list).
 */
public final class GroupListAdapter extends BaseAdapter {
    public final GroupListViewModel groupList;

    public GroupListAdapter(GroupListViewModel groupList) {
        this.groupList = groupList;
    }

    @Override
    public int getCount() {
        return GroupListViewModelSWIGJNI.GroupListViewModel_GetSize(this.groupList.swigCPtr, this.groupList);
    }

    @Override
    public PListGroupID getItem(int position) {
        return this.groupList.getElement(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_spinner_item, parent, false);
        GroupListElementViewModel element = PartnerListLookup.getGroupListElementViewModel(getItem(position));
        ((TextView) view).setText(element != null
                ? GroupListElementViewModelSWIGJNI.GroupListElementViewModel_GetName(element.swigCPtr, element) : "");
        return view;
    }
}
