/*
 * Drives the showing and hiding of a snackbar on the handler's thread: code 0 attaches and reveals
 * the record's view, and code 1 animates it out. Both branches take the SnackbarRecord from
 * message.obj and end in onViewShown or onViewHidden, either directly or through listeners
 * attached to animators and to the view.
 */
package app.core;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.BaseTransientBottomBar$Behavior;

import java.util.List;
import java.util.WeakHashMap;

public final class SnackbarMessageHandler implements Handler.Callback {
    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        SnackbarRecord snackbarRecord;
        int what = message.what;
        // Code 1 hides the view, with arg1 as the dismiss event; any code other than 0 or 1
        // returns false, so the Handler treats it as unhandled.
        if (what != 0) {
            if (what != 1) {
                return false;
            }
            snackbarRecord = (SnackbarRecord) message.obj;
            int event = message.arg1;
            SnackbarView view = snackbarRecord.view;
            AccessibilityManager accessibilityManager = snackbarRecord.accessibilityManager;
            if (accessibilityManager != null) {
                // Spoken-feedback services are queried; when one is enabled, or the list is null,
                // the view is reported hidden at once with no animation.
                List<AccessibilityServiceInfo> enabledAccessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(1);
                if (enabledAccessibilityServiceList == null || !enabledAccessibilityServiceList.isEmpty()) {
                    snackbarRecord.onViewHidden();
                    return true;
                }
            }
            // Visibility 0 is VISIBLE; a view that is not visible has nothing to animate and is
            // reported hidden directly.
            if (view.getVisibility() == 0) {
                if (view.getAnimationMode() == 1) {
                    // Animation mode 1 runs a 75 ms linear animation from 1 to 0, and the listener
                    // gets the dismiss event so it can finish the hide.
                    ValueAnimator ofFloat = ValueAnimator.ofFloat(1.0f, 0.0f);
                    ofFloat.setInterpolator(AnimationT.LINEAR_INTERPOLATOR);
                    ofFloat.addUpdateListener(new AnimatorUpdateDispatcher(snackbarRecord, (byte) 0));
                    ofFloat.setDuration(75L);
                    ofFloat.addListener(new SnackbarAnimatorListener(snackbarRecord, event, (byte) 1));
                    ofFloat.start();
                    return true;
                }
                ValueAnimator valueAnimator = new ValueAnimator();
                SnackbarView snackbarView = snackbarRecord.view;
                int height = snackbarView.getHeight();
                ViewGroup.LayoutParams layoutParams = snackbarView.getLayoutParams();
                int bottomMargin = 0;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    bottomMargin = ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
                }
                // Slides by the view's height plus any bottom margin: a height of 48 and a margin
                // of 16 animate from 0 to 64 over 250 ms.
                valueAnimator.setIntValues(0, height + bottomMargin);
                valueAnimator.setInterpolator(AnimationT.EASE_IN_CURVE);
                valueAnimator.setDuration(250L);
                valueAnimator.addListener(new SnackbarAnimatorListener(snackbarRecord, event, (byte) 3));
                valueAnimator.addUpdateListener(new AnimatorUpdateDispatcher(snackbarRecord, (byte) 3));
                valueAnimator.start();
                return true;
            }
            snackbarRecord.onViewHidden();
            return true;
        }
        // Code 0 shows the view.
        snackbarRecord = (SnackbarRecord) message.obj;
        SnackbarView shownView = snackbarRecord.view;
        shownView.setOnAttachStateChangeListener(new SwipeDismissListener(snackbarRecord));
        // Only a view without a parent is set up and added; a view that is already attached goes
        // straight to the layout check.
        if (shownView.getParent() == null) {
            ViewGroup.LayoutParams viewLayoutParams = shownView.getLayoutParams();
            if (viewLayoutParams instanceof CoordinatorLayoutParams) {
                // A new behavior ties swipe gestures to the record's callbacks, and gravity 80
                // (BOTTOM) pins the view to the bottom edge.
                BaseTransientBottomBar$Behavior baseTransientBottomBar$Behavior = new BaseTransientBottomBar$Behavior();
                DragCallbackSettings dragCallbackSettings = baseTransientBottomBar$Behavior.h;
                dragCallbackSettings.getClass();
                dragCallbackSettings.swipeCallback = snackbarRecord.swipeDismissCallback;
                baseTransientBottomBar$Behavior.b = new SwipeDismissListener(snackbarRecord);
                CoordinatorLayoutParams coordinatorLayoutParams = (CoordinatorLayoutParams) viewLayoutParams;
                coordinatorLayoutParams.setBehavior(baseTransientBottomBar$Behavior);
                coordinatorLayoutParams.gravity = 80;
            }
            snackbarRecord.prepare();
            // The view is added as INVISIBLE (4), so it takes part in layout but is not drawn yet.
            shownView.setVisibility(4);
            snackbarRecord.parent.addView(shownView);
        }
        // Touches the view helper's static state before the layout check
        WeakHashMap weakHashMap = o.yl8.a;
        // A view that is already laid out is shown now; otherwise showing waits for the
        // layout-change listener.
        if (shownView.isLaidOut()) {
            snackbarRecord.onViewShown();
            return true;
        }
        shownView.setOnLayoutChangeListener(new SwipeDismissListener(snackbarRecord));
        return true;
    }
}
