/*
 * Holds a title TextView and an icon ImageView together; both references are fixed at
 * construction.
 */
package app.core;

import android.widget.ImageView;
import android.widget.TextView;

public final class TitleIconHolder {
    public final TextView titleView;
    public final ImageView iconView;

    public TitleIconHolder(TextView titleView, ImageView iconView) {
        this.titleView = titleView;
        this.iconView = iconView;
    }
}
