package com.ixnevan.remotecontrolviewlib.guielement;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import app.core.ComputerAlertsController;

import com.ixnevan.teamviewer.market.mobile.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HelpControlScrollView extends ScrollView {
    public HelpControlScrollView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        this.deviceInfo = new ComputerAlertsController(context);
        // Scales the zoom container to fit this view, then removes itself so later frames are not
        // rescaled by this registration.
        this.preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            public boolean onPreDraw() {
                View zoomContainer = HelpControlScrollView.this.findViewById(R.id.zoomContainer);
                HelpControlScrollView scrollView = HelpControlScrollView.this;
                Intrinsics.checkNotNullExpressionValue(zoomContainer, "zoomContainer");
                HelpControlScrollView.zoomToFit(scrollView, zoomContainer, HelpControlScrollView.this);
                zoomContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        };
    }

    public HelpControlScrollView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker marker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public HelpControlScrollView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final float calculateScale(View view, View view2) {
        int width = view2.getWidth();
        int height = view2.getHeight();
        float width2 = ((float) width) / ((float) view.getWidth());
        float height2 = ((float) height) / ((float) view.getHeight());
        // The smaller ratio keeps content inside both axes. When this view exceeds the content in
        // both dimensions, the scale stays 1, so content is never enlarged. Content 2000x1000 in a
        // 1000x800 view gives min(0.5, 0.8) = 0.5.
        return (!(width2 > 1.0f) || !(height2 > 1.0f)) ? Math.min(width2, height2) : 1.0f;
    }

    public final void fitContent(View view, View view2) {
        float calculateScale = calculateScale(view, view2);
        // Pivot Y at 0 keeps the top edge anchored. For width 2000 and scale 0.5, pivot X is 500.
        view.setPivotX((((float) view.getWidth()) * 0.5f) * calculateScale);
        view.setPivotY(0.0f);
        view.setScaleX(calculateScale);
        view.setScaleY(calculateScale);
        // Once the content is scaled, the scroll view swallows every touch.
        blockTouches(view2);
    }

    public final boolean isLargeDevice(ComputerAlertsController info) {
        // Either screen side of 1024 or more counts as large. Smaller devices are never zoomed.
        return info.getScreenWidth() >= 1024 || info.getScreenHeight() >= 1024;
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public final void blockTouches(View view) {
        view.setOnTouchListener((v, motionEvent) -> consumeTouch(v, motionEvent));
    }

    @Override
    public void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // The listener is added again on each measure pass and removes itself after its first
        // pre-draw.
        if (isLargeDevice(this.deviceInfo)) {
            View viewById = findViewById(R.id.zoomContainer);
            if (viewById != null) {
                ViewTreeObserver viewTreeObserver = viewById.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.addOnPreDrawListener(this.preDrawListener);
                }
            }
        }
    }

    public static final void zoomToFit(HelpControlScrollView scrollView, View view, View view2) {
        scrollView.fitContent(view, view2);
    }

    // Consumes every touch so the scaled content does not react to input.
    public static final boolean consumeTouch(View view, MotionEvent motionEvent) {
        return true;
    }

    public final ComputerAlertsController deviceInfo;
    public final ViewTreeObserver.OnPreDrawListener preDrawListener;
}
