/*
 * Callback that takes a string and, depending on kind, either passes it with the activity to
 * CallableHelpers.handleText or sets it as the activity's title.
 */
package app.core;

import android.app.Activity;

import kotlin.jvm.functions.Function1;

public final class ActivityTitleSetter implements Function1 {
    public final byte kind;
    public final Activity activity;

    public ActivityTitleSetter(Activity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        Activity activity = this.activity;
        String text = (String) value;
        switch (kind) {
            case 0:
                // Throws NullPointerException for a null string before the handler is reached.
                text.getClass();
                return CallableHelpers.handleText(activity, text);
            default:
                int defaultFlag = BuddyListGroupFragment2.DEFAULT_FLAG;
                // A null activity is skipped, but the sentinel is still returned.
                if (activity != null) {
                    activity.setTitle(text);
                }
                return SentinelMarker.INSTANCE;
        }
    }
}
