/*
 * Immutable holder for the four views of one switch row: title, icon, switch and description, all
 * set once in the constructor.
 */
package app.core;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

public final class SwitchRowViews {
    public final TextView titleView;
    public final ImageView iconView;
    public final SwitchCompat switchView;
    public final TextView descriptionView;

    public SwitchRowViews(TextView titleView, ImageView iconView, SwitchCompat switchView, TextView descriptionView) {
        this.titleView = titleView;
        this.iconView = iconView;
        this.switchView = switchView;
        this.descriptionView = descriptionView;
    }
}
