/*
 * Function1 that writes its String argument to one TextView of the holder, chosen by selector: 0
 * sets m, 1 r, 2 p, 3 n, 4 q, and any other value o_3. It returns SentinelMarker.INSTANCE.
 */
package app.core;

import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class TextViewSetter implements Function1 {
    public final byte selector;
    public final io.sentry.android.core.d holder;

    public TextViewSetter(io.sentry.android.core.d holder, byte selector) {
        this.selector = selector;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException before any view is touched.
        String str = (String) obj;
        switch (selector) {
            // Listed first but taken only for selectors outside 0 to 4, e.g. 5 or -1.
            default:
                int i = DeviceInformationFragment.DEFAULT_ID;
                ((TextView) holder.o_3).setText(str);
                break;
            case 4:
                int i2 = DeviceInformationFragment.DEFAULT_ID;
                ((TextView) holder.q).setText(str);
                break;
            case 3:
                int i3 = DeviceInformationFragment.DEFAULT_ID;
                ((TextView) holder.n).setText(str);
                break;
            case 2:
                int i4 = DeviceInformationFragment.DEFAULT_ID;
                ((TextView) holder.p).setText(str);
                break;
            case 1:
                int i5 = DeviceInformationFragment.DEFAULT_ID;
                ((TextView) holder.r).setText(str);
                break;
            case 0:
                int i6 = DeviceInformationFragment.DEFAULT_ID;
                ((TextView) holder.m).setText(str);
                break;
        }
        return SentinelMarker.INSTANCE;
    }
}
