/*
 * Snackbar built on ActionTarget2. makeSnackbar finds a parent view, inflates the Material or
 * design layout depending on theme attributes and sets the message. setAction shows or hides the
 * action button. updateTimeout adjusts the duration for accessibility and passes it to the
 * SessionFactory queue. hasAction, which setAction writes, changes what updateTimeout computes.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.ixnevan.teamviewer.market.mobile.R;

public final class SnackbarImpl extends ActionTarget2 {

    public boolean hasAction;
    public final AccessibilityManager accessibilityManager;
    /**
     * Index 0 resolves the button style and index 1 the text view style in makeSnackbar.
     */
    public static final int[] STYLE_ATTRS = new int[]{R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    public SnackbarImpl(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout selfView) {
        super(context, parent, content, selfView);
        this.accessibilityManager = (AccessibilityManager) parent.getContext().getSystemService("accessibility");
    }

    public static SnackbarImpl makeText(View view, int textId, int duration) {
        return makeSnackbar(view, view.getResources().getText(textId), duration);
    }

    public static SnackbarImpl makeSnackbar(View view, CharSequence text, int duration) {
        ViewGroup parent = null;
        View current = view;

        // Walk up the hierarchy: a CoordinatorLayout or the content frame wins, otherwise the outermost FrameLayout
        do {
            if (current instanceof CoordinatorLayout) {
                parent = (ViewGroup) current;
                break;
            }
            if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    parent = (ViewGroup) current;
                    break;
                }
                // A plain FrameLayout is only a candidate and the walk continues, so a FrameLayout
                // B that contains FrameLayout A wins unless a content frame or CoordinatorLayout
                // is found first.
                parent = (ViewGroup) current;
            }
            if (current != null) {
                ViewParent next = current.getParent();
                current = next instanceof View ? (View) next : null;
            }
        } while (current != null);

        // Reached when the chain holds no CoordinatorLayout or FrameLayout; null is returned after
        // the throw helper.
        if (parent == null) {
            ErrorThrower2.throwIllegalArgument("No suitable parent found from the given view. Please provide a valid view.");
            return null;
        }

        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray styledAttributes = context.obtainStyledAttributes(STYLE_ATTRS);
        // -1 stands for an attribute the theme leaves undefined.
        int buttonStyle = styledAttributes.getResourceId(0, -1);
        int textStyle = styledAttributes.getResourceId(1, -1);
        styledAttributes.recycle();

        // The Material layout needs both styles; if either is missing, the design layout is used.
        int layoutId = (buttonStyle != -1 && textStyle != -1)
                ? R.layout.mtrl_layout_snackbar_include
                : R.layout.design_layout_snackbar_include;
        // With attachToRoot false, the view gets parent's layout params but is not added to parent
        // here.
        SnackbarContentLayout layout = (SnackbarContentLayout) inflater.inflate(layoutId, parent, false);

        SnackbarImpl snackbar = new SnackbarImpl(context, parent, layout, layout);
        ((SnackbarContentLayout) snackbar.snackbarView.getChildAt(0)).getMessageView().setText(text);
        snackbar.duration = duration;
        return snackbar;
    }

    public final void setAction(int labelResId, View.OnClickListener listener) {
        CharSequence text = context.getText(labelResId);
        Button button = ((SnackbarContentLayout) snackbarView.getChildAt(0)).getActionView();

        // A null or empty label hides the button, clears its listener and sets hasAction to false.
        if (!TextUtils.isEmpty(text)) {
            hasAction = true;
            button.setVisibility(View.VISIBLE);
            button.setText(text);
            button.setOnClickListener(new SnackbarActionClickListener(this, listener));
            return;
        }

        button.setVisibility(View.GONE);
        button.setOnClickListener(null);
        hasAction = false;
    }

    public final void updateTimeout() {
        SessionFactory controller = SessionFactory.getInstance();
        int duration = this.duration;
        AccessibilityManager manager = accessibilityManager;

        // -2 is kept unchanged and never goes through the accessibility adjustment.
        if (duration == -2) {
            duration = -2;
        } else if (Build.VERSION.SDK_INT >= 29) {
            // Flags 3 mean icon and text content, plus 4 for controls when an action is present;
            // the platform may return a longer timeout than requested.
            duration = manager.getRecommendedTimeoutMillis(duration, 3 | (hasAction ? 4 : 0));
        } else if (hasAction) {
            // Before API 29, a snackbar with an action gets -2 while touch exploration is on.
            duration = manager.isTouchExplorationEnabled() ? -2 : duration;
        }

        ActionHandle2 handle = this.handle;
        synchronized (controller.lock) {
            // If this snackbar is already current, its pending timeout messages are removed and a
            // new timeout is scheduled with the new duration.
            if (controller.isCurrent(handle)) {
                SnackbarRecord current = (SnackbarRecord) controller.currentRecord;
                current.duration = duration;
                ((Handler) controller.handler).removeCallbacksAndMessages(current);
                controller.scheduleTimeout((SnackbarRecord) controller.currentRecord);
                return;
            }

            // Otherwise it becomes the next record, reusing the queued record when that record
            // already points to this handle.
            if (controller.nextRecord != null && ((SnackbarRecord) controller.nextRecord).callbackRef.get() == handle) {
                ((SnackbarRecord) controller.nextRecord).duration = duration;
            } else {
                controller.nextRecord = new SnackbarRecord(duration, handle);
            }

            // If a current record exists and cancelRecord with 4 returns true, the method stops
            // here; otherwise the current slot is cleared and showNext runs.
            if (controller.currentRecord != null && controller.cancelRecord((SnackbarRecord) controller.currentRecord, 4)) {
                return;
            }

            controller.currentRecord = null;
            controller.showNext();
        }
    }
}
