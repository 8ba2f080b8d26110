package com.ixnevan.remotecontrolviewlib.view.partnerlist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * An action button of the device options / alarm details screens (connect, connect with
 * confirmation, chat ...). The screens make the first visible one primary. Its look is not in the
 * tree (the layouts are empty): a plain stand-in that keeps the primary flag as the view's
 * selected state.
 */
public class DeviceOptionsActionButton extends LinearLayout {
    public DeviceOptionsActionButton(Context context) {
        super(context);
    }

    public DeviceOptionsActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPrimary(boolean primary) {
        setSelected(primary);
    }
}
