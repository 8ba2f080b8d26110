/*
 * Shrinks the zoomContainer child to fit this scroll view on large screens and then stops the view
 * from reacting to touches. On devices where either screen side reaches 1024, onMeasure registers
 * a pre-draw listener. When that listener fires, fitContent scales the content with calculateScale
 * and installs a touch listener that consumes every event. The listener removes itself after one
 * pass, and each later measure on a large device adds it again.
 */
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
    public HelpControlScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.deviceInfo = new ComputerAlertsController(context);
        this.preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            public boolean onPreDraw() {
                View zoomContainer = HelpControlScrollView.this.findViewById(R.id.zoomContainer);
                HelpControlScrollView scrollView = HelpControlScrollView.this;
                Intrinsics.checkNotNullExpressionValue(zoomContainer, "zoomContainer");
                // The scroll view itself is passed as container, so its size sets the scale and it
                // is the view whose touches get blocked.
                HelpControlScrollView.zoomToFit(scrollView, zoomContainer, HelpControlScrollView.this);
                zoomContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        };
    }

    public HelpControlScrollView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of the mask clears attrs and bit 4 zeroes defStyleAttr; the two-argument
        // constructor passes 4.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public HelpControlScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final float calculateScale(View content, View container) {
        int containerWidth = container.getWidth();
        int containerHeight = container.getHeight();
        float widthRatio = ((float) containerWidth) / ((float) content.getWidth());
        float heightRatio = ((float) containerHeight) / ((float) content.getHeight());
        // The scale never exceeds 1.0: a 1000x500 content in an 800x600 container gives ratios 0.8
        // and 1.2, so the result is 0.8, while 400x300 gives 2.0 and 2.0 and stays at 1.0.
        return (!(widthRatio > 1.0f) || !(heightRatio > 1.0f)) ? Math.min(widthRatio, heightRatio) : 1.0f;
    }

    public final void fitContent(View content, View container) {
        float scale = calculateScale(content, container);
        content.setPivotX((((float) content.getWidth()) * 0.5f) * scale);
        // A zero pivotY keeps the top edge fixed, so the shrunken content stays at the top of the
        // scroll area.
        content.setPivotY(0.0f);
        content.setScaleX(scale);
        content.setScaleY(scale);
        // Once the content has been fitted, blocking touches on the container stops scrolling and
        // all other input.
        blockTouches(container);
    }

    public final boolean isLargeDevice(ComputerAlertsController info) {
        // Either side counts: 1280x800 is large, 800x600 is not.
        return info.getScreenWidth() >= 1024 || info.getScreenHeight() >= 1024;
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public final void blockTouches(View view) {
        view.setOnTouchListener((v, motionEvent) -> consumeTouch(v, motionEvent));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // On smaller screens, or without a zoomContainer child, the content keeps its natural
        // size.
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

    public static final void zoomToFit(HelpControlScrollView scrollView, View content, View container) {
        scrollView.fitContent(content, container);
    }

    // Consumes every touch so the scaled content does not react to input.
    public static final boolean consumeTouch(View view, MotionEvent motionEvent) {
        return true;
    }

    public final ComputerAlertsController deviceInfo;
    public final ViewTreeObserver.OnPreDrawListener preDrawListener;
}
