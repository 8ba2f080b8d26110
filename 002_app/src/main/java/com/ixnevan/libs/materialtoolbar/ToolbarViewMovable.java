/*
 * Frame layout that chooses a FabMode from one styled XML attribute and builds a vertical inner
 * layout for the Fab mode. With no attributes the mode is Fab; any other mode reaching the switch
 * ends in an error. animateTranslation runs a 200 ms accelerating float animation whose frames go
 * to a PanelUpdateListener bound to this view. A move listener is kept only for other code to get
 * and set.
 */
package com.ixnevan.libs.materialtoolbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.core.AttributeAwareView;
import app.core.ErrorReporter;
import app.core.Errors;
import app.core.FabMode;
import app.core.PanelUpdateListener;
import app.core.Tag2;
import com.ixnevan.teamviewer.market.mobile.R;

public final class ToolbarViewMovable extends FrameLayout {
    /**
     * Position of the enum attribute within the styleable array, and also its default value when
     * the attribute is absent.
     */
    public static final int DEFAULT_STYLE_INDEX = 0;
    public final AttributeAwareView toolbarLayout;
    public Tag2 moveListener;
    public int activeIndex;
    public float translationOffset;
    public float translationStart;

    public ToolbarViewMovable(Context context) {
        // Flags 6 has bit 2 set (6 & 2 = 2), so the attribute set is dropped.
        this(context, null, 6);
    }

    public ToolbarViewMovable(Context context, AttributeSet attributeSet) {
        // Flags 4 leaves bit 2 clear (4 & 2 = 0), so the given attributes are kept.
        this(context, attributeSet, 4);
    }

    public ToolbarViewMovable(Context context, AttributeSet attributeSet, int flags) {
        // Bit 2 of flags decides whether the superclass sees the attributes; the same bit also
        // nulls the local copy below, so the later reads make the same choice.
        super(context, (flags & 2) != 0 ? null : attributeSet, 0);
        if ((flags & 2) != 0) {
            attributeSet = null;
        }
        FabMode fabMode;
        if (attributeSet != null) {
            TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.ToolbarViewMovable);
            int styleValue = ta.getInt(DEFAULT_STYLE_INDEX, DEFAULT_STYLE_INDEX);

            // Pick the mode that matches the styled attribute value
            FabMode[] modes = FabMode.values();
            // The loop leaves with a mode only when the styled value is 0, which picks the first
            // FabMode; any other value walks past the last mode and reaches the error.
            int index = 0;
            while (true) {
                if (index >= modes.length) {
                    ErrorReporter.throwNoSuchElement();
                    throw null;
                }
                fabMode = modes[index];
                if (styleValue == 0) {
                    ta.recycle();
                    break;
                }
                index++;
            }
        } else {
            // There is nothing to read without attributes, so Fab is used directly.
            fabMode = FabMode.Fab;
        }

        switch (fabMode) {
            case Fab:
                // The inner layout gets the same attribute set as the frame, which may be null.
                toolbarLayout = new AttributeAwareView(context, attributeSet);
                toolbarLayout.setOrientation(LinearLayout.VERTICAL);
                return;
            default:
                // Modes other than Fab have no layout to build, so construction stops with an
                // error.
                Errors.noWhenBranchMatched();
                throw null;
        }

    }

    /**
     * The arguments, not the same-named fields, set the animated range; an AccelerateInterpolator
     * starts slowly and speeds up over the 200 ms.
     */
    public final void animateTranslation(float translationStart, float translationOffset) {

        final ValueAnimator createdAnimator = ValueAnimator.ofFloat(translationStart, translationOffset);
        createdAnimator.setInterpolator(new AccelerateInterpolator());
        createdAnimator.setDuration(200L);
        createdAnimator.addUpdateListener(new PanelUpdateListener(this));
        createdAnimator.start();
    }


    public final Tag2 getMoveListener() {
        return this.moveListener;
    }

    public final void setMoveListener(Tag2 moveListener) {
        this.moveListener = moveListener;
    }
}
