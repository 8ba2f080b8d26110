/*
 * Dialog that places its content inside a bottom sheet. The first call to setContentView,
 * getBehavior or cancel inflates a container layout holding a coordinator and the sheet frame,
 * attaches a BottomSheetBehavior to the frame and subscribes a callback that cancels the dialog
 * when the sheet is hidden. Every setContentView variant routes through wrapInContainer, which
 * replaces the sheet's content and wires the outside-touch, accessibility and touch handlers.
 * Window setup happens in onCreate and onAttachedToWindow, and edgeToEdgeEnabled decides whether
 * the sheet extends behind translucent system bars.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixnevan.teamviewer.market.mobile.R;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class BottomSheetDialog extends DelegatingDialog {
    public static final int DEFAULT_RESOURCE_ID;
    public boolean edgeToEdgeEnabled;
    // Cancels the dialog once the sheet is hidden.
    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                cancel();
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }
    };
    public BottomSheetBehavior behavior;
    public FrameLayout rootView;
    public CoordinatorLayout coordinatorLayout;
    public FrameLayout bottomSheetFrame;
    /**
     * Cancelable state mirrored into the sheet behavior; it starts false until setCancelable or
     * setCanceledOnTouchOutside changes it.
     */
    public boolean cancelableFlag;
    public boolean canceledOnTouchOutset;
    public boolean canceledOnTouchOutsideSet;
    public DismissHandler dismissListener;

    static {
        DEFAULT_RESOURCE_ID = 0;
    }

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public final void setContentView(int layoutResId) {
        // Passing a null view together with the resource id makes wrapInContainer inflate the
        // layout itself.
        super.setContentView(wrapInContainer(null, layoutResId, null));
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(wrapInContainer(view, 0, layoutParams));
    }

    @Override
    public final void cancel() {
        // Builds the container and behavior first if they don't exist yet.
        getBehavior();
        super.cancel();
    }

    public final void ensureContainer() {
        // Runs only once; later calls reuse the inflated root, coordinator, sheet frame and
        // behavior.
        if (this.rootView == null) {
            FrameLayout frameLayout = (FrameLayout) View.inflate(getContext(), R.layout.design_bottom_sheet_dialog, null);
            this.rootView = frameLayout;
            this.coordinatorLayout = (CoordinatorLayout) frameLayout.findViewById(R.id.coordinator);
            this.bottomSheetFrame = (FrameLayout) this.rootView.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(this.bottomSheetFrame);
            this.behavior = sheetBehavior;
            BottomSheetBehavior.BottomSheetCallback callback = this.bottomSheetCallback;
            ArrayList callbacks = sheetBehavior.P;
            // The contains check keeps the hide-to-cancel callback from being added twice.
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
            // Applies the cancelable state recorded before the container existed, using the same
            // call setCancelable makes afterward, so the order of the two calls doesn't matter.
            this.behavior.z(this.cancelableFlag);
        }
    }

    public final BottomSheetBehavior getBehavior() {
        if (this.behavior == null) {
            ensureContainer();
        }
        return this.behavior;
    }

    public final FrameLayout wrapInContainer(View view, int layoutResId, ViewGroup.LayoutParams layoutParams) {
        ensureContainer();
        CoordinatorLayout coordinator = (CoordinatorLayout) this.rootView.findViewById(R.id.coordinator);
        if (layoutResId != 0 && view == null) {
            // Inflating against the coordinator with attach false gives the view layout params
            // from that parent without adding it there; it is added to the sheet frame below
            // instead.
            view = getLayoutInflater().inflate(layoutResId, coordinator, false);
        }
        if (this.edgeToEdgeEnabled) {
            FrameLayout sheet = this.bottomSheetFrame;
            ActivityLaunchCallback activityLaunchCallback = new ActivityLaunchCallback(this, (byte) 28);
            WeakHashMap viewTags = ViewCompatTags.viewTags;
            WindowInsetsCompatHelper.setWindowInsetsListener(sheet, activityLaunchCallback);
        }
        // Clearing first means a later setContentView replaces the earlier content instead of
        // stacking another child in the sheet.
        this.bottomSheetFrame.removeAllViews();
        ViewGroup sheetGroup = this.bottomSheetFrame;
        if (layoutParams == null) {
            sheetGroup.addView(view);
        } else {
            sheetGroup.addView(view, layoutParams);
        }
        coordinator.findViewById(R.id.touch_outside).setOnClickListener(new DialogClickListener(this, (byte) 2));
        ViewCompatTags.setAccessibilityDelegate(this.bottomSheetFrame, new AccessibilityDelegateWrapper(this, (byte) 1));
        this.bottomSheetFrame.setOnTouchListener(new ConsumingTouchListener((byte) 1));
        return this.rootView;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        if (window != null) {
            boolean z = false;
            // The root and coordinator stop fitting system windows only when edge-to-edge is on
            // and the navigation bar is not fully opaque, which lets the sheet draw behind the
            // bars.
            if (this.edgeToEdgeEnabled && Color.alpha(window.getNavigationBarColor()) < 255) {
                z = true;
            }
            FrameLayout frameLayout = this.rootView;
            if (frameLayout != null) {
                frameLayout.setFitsSystemWindows(!z);
            }
            CoordinatorLayout coordinatorLayout = this.coordinatorLayout;
            if (coordinatorLayout != null) {
                coordinatorLayout.setFitsSystemWindows(!z);
            }
            if (z) {
                window.getDecorView().setSystemUiVisibility(768);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            window.setStatusBarColor(0);
            window.addFlags(Integer.MIN_VALUE);
            window.setLayout(-1, -1);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        if (bottomSheetBehavior != null && bottomSheetBehavior.F == 5) {
            bottomSheetBehavior.B(4);
        }
    }

    @Override
    public final void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // The behavior is updated only when the value actually changes and only if it already
        // exists; otherwise ensureContainer applies the value later.
        if (this.cancelableFlag != cancelable) {
            this.cancelableFlag = cancelable;
            BottomSheetBehavior bottomSheetBehavior = this.behavior;
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.z(cancelable);
            }
        }
    }

    @Override
    public final void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Enabling outside-touch cancel also turns the cancelable flag on, and
        // canceledOnTouchOutsideSet records that the outside-touch choice was made explicitly.
        if (cancel && !this.cancelableFlag) {
            this.cancelableFlag = true;
        }
        this.canceledOnTouchOutset = cancel;
        this.canceledOnTouchOutsideSet = true;
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(wrapInContainer(view, 0, null));
    }
}
