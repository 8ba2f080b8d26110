/*
 * Chooses a bounds-setting implementation once, at class load: ViewBoundsImplApi29 on SDK 29 or
 * newer, otherwise ViewPropertyUtils. setBounds always delegates to it. impl is public and
 * non-final, so any later assignment changes setBounds for every caller.
 */
package app.core;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewBoundsCompat {
    public static ViewPropertyUtils impl;
    public static final ViewPropertyAccessor translationAlphaProperty;

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ViewBoundsImplApi29();
        } else {
            impl = new ViewPropertyUtils();
        }
        // Byte 6 selects the accessor variant used for translationAlpha.
        translationAlphaProperty = new ViewPropertyAccessor(Float.class, "translationAlpha", (byte) 6);
        // Created only for the side effects of its constructor.
        new ViewPropertyAccessor(Rect.class, "clipBounds", (byte) 7);
    }

    public static void setBounds(View view, int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottomCompat(view, left, top, right, bottom);
    }
}
