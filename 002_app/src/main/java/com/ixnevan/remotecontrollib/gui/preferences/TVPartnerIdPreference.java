/*
 * On attach, shows the partner's display name as the summary when the session's partner info is
 * set, and otherwise the partner ID formatted by IdFormatter.
 */
package com.ixnevan.remotecontrollib.gui.preferences;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.preference.Preference;
import android.util.AttributeSet;

import common.IdFormatter;
import common.SessionManager;
import common.PartnerInfo;

/**
 * Displays the partner ID or the partner's name of the currently connected session.
 */
public class TVPartnerIdPreference extends Preference {
    public TVPartnerIdPreference(Context context) {
        super(context);
    }

    public TVPartnerIdPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TVPartnerIdPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TVPartnerIdPreference(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onAttachedToActivity() {
        super.onAttachedToActivity();
        PartnerInfo info = SessionManager.getInstance().getPartnerInfo();

        // isSet() alone chooses between the two. For example, unset info shows the formatted
        // info.id. The summary is read once per attach.
        if (info.isSet()) {
            setSummary(info.details.displayName);
        } else {
            setSummary(IdFormatter.format(info.id));
        }
    }
}
