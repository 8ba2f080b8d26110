/*
 * Adapter for an expandable list of nearby devices in which each group comes from one pair: the
 * first part is the group's item and the second part is its child items. Titles are copied into
 * two lists at construction and serve the counts and getChild. The row views read items directly
 * from the original list, so both must keep the same order and sizes. Child rows show a name, an
 * add-or-added button, a presence icon, a type icon and a remotely loaded avatar; group rows show
 * the title and an expand indicator.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnevan.remotecontrollib.swig.NearbyDevicesDyngateIds;
import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

import java.util.ArrayList;
import java.util.List;

public final class NearbyDevicesAdapter extends BaseExpandableListAdapter {
    public final ExpandableListView listView;
    /**
     * Pairs of group item and child items; getGroup, getChildView and getGroupView index into it
     * directly by position.
     */
    public final List groups;
    public final ThreeArgComposable onAddClick;
    public final kotlin.jvm.functions.Function2 onGroupClick;
    /**
     * Group names in list order; its size is the group count.
     */
    public final ArrayList groupTitles;
    /**
     * One list of child names per group, parallel to groupTitles; the inner sizes are the child
     * counts.
     */
    public final ArrayList childTitles;

    public NearbyDevicesAdapter(ExpandableListView expandableListView, List list, NearbyAddHandler addHandler,
            NearbyGroupHandler groupHandler) {
        // getClass() here only forces a NullPointerException on a null argument.
        expandableListView.getClass();
        addHandler.getClass();
        groupHandler.getClass();
        this.listView = expandableListView;
        this.groups = list;
        this.onAddClick = addHandler;
        this.onGroupClick = groupHandler;
        this.groupTitles = new ArrayList();
        this.childTitles = new ArrayList();
        for (LicenseEntry licenseEntry : (List<LicenseEntry>) list) {
            String groupName = ((NearbyDeviceItem) licenseEntry.first).name;
            // A null group or child name fails here, at construction, rather than later while
            // building a view.
            groupName.getClass();
            this.groupTitles.add(groupName);
            Iterable iterable = (Iterable) licenseEntry.second;
            // The value from ArrayUtils.sizeOrDefault(iterable, 10) is used only as the initial
            // capacity.
            ArrayList arrayList2 = new ArrayList(ArrayUtils.sizeOrDefault(iterable, 10));
            for (NearbyDeviceItem child : (Iterable<NearbyDeviceItem>) iterable) {
                String childName = child.name;
                childName.getClass();
                arrayList2.add(childName);
            }
            this.childTitles.add(new ArrayList(arrayList2));
        }
    }

    @Override
    public final Object getChild(int i, int i2) {
        return (String) ((List) this.childTitles.get(i)).get(i2);
    }

    @Override
    public final long getChildId(int i, int i2) {
        // Child ids are just positions within a group, so the same id repeats across groups.
        return i2;
    }

    @Override
    public final View getChildView(int i, int i2, boolean z, View view, ViewGroup viewGroup) {
        View view2 = view;
        // Inflates a row only when no recycled view is given; otherwise the passed view is reused
        // and its fields are rewritten below.
        if (view2 == null) {
            Object systemService = null;
            if (viewGroup != null) {
                Context context = viewGroup.getContext();
                if (context != null) {
                    systemService = context.getSystemService("layout_inflater");
                }
            }
            // Throws if the parent or its context is null, because the inflater can only be
            // reached through the parent's context.
            systemService.getClass();
            view2 = ((LayoutInflater) systemService).inflate(R.layout.dialog_add_nearby_devices_dropdown_group_item_body, (ViewGroup) null);
        }
        TextView textView = (TextView) (view2 != null ? view2.findViewById(R.id.nearby_device_name) : null);
        if (textView != null) {
            textView.setText((String) ((List) this.childTitles.get(i)).get(i2));
        }
        ImageButton imageButton = (ImageButton) (view2 != null ? view2.findViewById(R.id.nearby_add_btn) : null);
        // Only entries of the first group can still be added
        boolean z2 = i == 0;
        int i3 = z2 ? R.drawable.ic_nearby_plus : R.drawable.ic_nearby_added;
        if (imageButton != null) {
            imageButton.setImageResource(i3);
        }
        // The item comes from groups rather than the cached titles and supplies the device data
        // for the same position.
        NearbyDeviceItem nearbyDeviceItem = (NearbyDeviceItem) ((List) ((LicenseEntry) this.groups.get(i)).second).get(i2);
        NearbyDevicesDyngateIds nearbyDevicesDyngateIds = nearbyDeviceItem.dyngateIds;
        // Uses the first id in the item's id list, falling back to InvalidDyngateID() when the
        // list is null or empty, so the click listener always receives a non-null id.
        DyngateID dyngateID = nearbyDevicesDyngateIds != null ? (DyngateID) kotlin.collections.CollectionsKt.firstOrNull(nearbyDevicesDyngateIds) : null;
        if (dyngateID == null) {
            dyngateID = DyngateID.InvalidDyngateID();
            dyngateID.getClass();
        }
        if (imageButton != null) {
            imageButton.setOnClickListener(new NearbyAddClickListener(nearbyDeviceItem, this, z2, dyngateID, i, i2));
        }
        ImageView imageView = (ImageView) (view2 != null ? view2.findViewById(R.id.nearby_device_status_icon) : null);
        if (imageView != null) {
            PresenceStatus presenceStatus = nearbyDeviceItem.onlineState;
            // A missing state maps to -1; mapped values 1, 2 and 3 select online, away and busy,
            // and any other value shows offline.
            int statusIndex = presenceStatus == null ? -1 : PresenceMappings.STATUS[presenceStatus.ordinal()];
            imageView.setImageResource(statusIndex != 1
                    ? statusIndex != 2 ? statusIndex != 3 ? R.drawable.offline_indicator : R.drawable.busy_indicator
                    : R.drawable.away_indicator : R.drawable.online_indicator);
        }
        ImageView imageView2 = (ImageView) (view2 != null ? view2.findViewById(R.id.device_avatar_image) : null);
        if (imageView2 != null) {
            DiscoveryType discoveryType = nearbyDeviceItem.deviceType;
            // A mapped type of 1 shows the device icon; anything else, including a null type,
            // shows the user placeholder.
            imageView2.setImageResource((discoveryType == null ? -1 : PresenceMappings.TYPE[discoveryType.ordinal()]) != 1 ? R.drawable.user_placeholder_image : R.drawable.device_icon);
        }
        if (imageView2 != null) {
            String str = nearbyDeviceItem.avatarUrl;
            // A null avatar URL throws here, while an empty one skips loading and leaves the type
            // icon in place.
            str.getClass();
            Context context2 = imageView2.getContext();
            context2.getClass();
            if (str.length() > 0) {
                // The "[size]" token and "64" are passed to PathUtils.replace before the request
                // is built, and the request targets an ActionModeCallback bound to this image
                // view.
                String avatarUrl = PathUtils.replace(str, "[size]", "64");
                ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(context2);
                imageRequestBuilder.data = avatarUrl;
                imageRequestBuilder.target = new ActionModeCallback(context2, imageView2, (byte) 8);
                ContinuationState request = imageRequestBuilder.build();
                SingletonHolder3.getOrCreate(context2).enqueue(request);
            }
        }
        return view2;
    }

    @Override
    public final int getChildrenCount(int i) {
        // Counts come from the cached titles, so they do not follow changes made to the list after
        // construction.
        return ((List) this.childTitles.get(i)).size();
    }

    @Override
    public final Object getGroup(int i) {
        return (NearbyDeviceItem) ((LicenseEntry) this.groups.get(i)).first;
    }

    @Override
    public final int getGroupCount() {
        return this.groupTitles.size();
    }

    @Override
    public final long getGroupId(int i) {
        return i;
    }

    @Override
    public final View getGroupView(int i, boolean z, View view, ViewGroup viewGroup) {
        View view2 = view;
        if (view2 == null) {
            Object systemService = null;
            if (viewGroup != null) {
                Context context = viewGroup.getContext();
                if (context != null) {
                    systemService = context.getSystemService("layout_inflater");
                }
            }
            systemService.getClass();
            view2 = ((LayoutInflater) systemService).inflate(R.layout.dialog_nearby_devices_dropdown_group_item_header, (ViewGroup) null);
        }
        TextView textView = (TextView) (view2 != null ? view2.findViewById(R.id.nearby_group_title) : null);
        ImageView imageView = (ImageView) (view2 != null ? view2.findViewById(R.id.nearby_expandable_list_indicator) : null);
        if (imageView != null) {
            // The indicator's selected state mirrors the isExpanded flag passed in.
            imageView.setSelected(z);
        }
        if (textView != null) {
            String groupName = ((NearbyDeviceItem) ((LicenseEntry) this.groups.get(i)).first).name;
            groupName.getClass();
            textView.setText(groupName);
        }
        if (textView != null) {
            textView.setOnClickListener(new ClickListener(this, i, (byte) 0));
        }
        return view2;
    }

    @Override
    public final boolean hasStableIds() {
        // Ids are positions, not identities, so they are reported as unstable.
        return false;
    }

    @Override
    public final boolean isChildSelectable(int i, int i2) {
        return true;
    }
}
