/*
 * Accessibility delegate that presents a NestedScrollView to services as a ScrollView. It fills
 * scroll position and range into events, advertises scroll actions in node info, and performs
 * page-sized scrolls, with the scroll range bounding both the advertised actions and the scroll
 * targets.
 */
package app.core;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class ScrollViewAccessibilityDelegate extends AccessibilityDelegateBase {
    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        NestedScrollView nestedScrollView = (NestedScrollView) host;
        event.setClassName(ScrollView.class.getName());
        // Scrollable only when the content can scroll at all, meaning a range above 0.
        event.setScrollable(nestedScrollView.getScrollRange() > 0);
        event.setScrollX(nestedScrollView.getScrollX());
        event.setScrollY(nestedScrollView.getScrollY());
        event.setMaxScrollX(nestedScrollView.getScrollX());
        event.setMaxScrollY(nestedScrollView.getScrollRange());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityInfoWrapper info) {
        AccessibilityNodeInfo nodeInfo = info.nodeInfo;
        // The default delegate fills the raw node info first; the ScrollView class name and the
        // scroll actions are layered on top.
        defaultDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
        NestedScrollView nestedScrollView = (NestedScrollView) host;
        info.setClassName(ScrollView.class.getName());
        if (nestedScrollView.isEnabled()) {
            int scrollRange = nestedScrollView.getScrollRange();
            if (scrollRange > 0) {
                nodeInfo.setScrollable(true);
                // Example: range 500 and scrollY 0 advertise only forward and down; scrollY 500
                // only backward and up; scrollY 200 all four.
                if (nestedScrollView.getScrollY() > 0) {
                    info.addAction(AccessibilityActionWrapper.SCROLL_BACKWARD);
                    info.addAction(AccessibilityActionWrapper.SCROLL_UP);
                }
                if (nestedScrollView.getScrollY() < scrollRange) {
                    info.addAction(AccessibilityActionWrapper.SCROLL_FORWARD);
                    info.addAction(AccessibilityActionWrapper.SCROLL_DOWN);
                }
            }
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        int targetScrollY;
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        NestedScrollView nestedScrollView = (NestedScrollView) host;
        if (!nestedScrollView.isEnabled()) {
            return false;
        }
        int height = nestedScrollView.getHeight();
        Rect rect = new Rect();
        // Height is taken from the visible rectangle only when the view is untransformed and at
        // least partly visible, so a clipped view pages by what is on screen.
        if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
            height = rect.height();
        }
        // 4096 is ACTION_SCROLL_FORWARD and falls through to the forward code, as does the
        // scroll-down action; 8192 is ACTION_SCROLL_BACKWARD, handled together with scroll-up.
        if (action != 4096) {
            if (action == 8192 || action == android.R.id.accessibilityActionScrollUp) {
                int viewportHeight = (height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop();
                // Example: height 1000 with paddings of 50 and 50 gives a viewport of 900; from
                // scrollY 300 the target is max(-600, 0) = 0.
                targetScrollY = Math.max(nestedScrollView.getScrollY() - viewportHeight, 0);
                if (targetScrollY == nestedScrollView.getScrollY()) {
                    return false;
                }
                nestedScrollView.u(0 - nestedScrollView.getScrollX(), targetScrollY - nestedScrollView.getScrollY(), true);
                return true;
            }
            if (action != android.R.id.accessibilityActionScrollDown) {
                return false;
            }
        }
        int viewportHeight = (height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop();
        // Example: the same 900 viewport, scrollY 300 and range 1500 give min(1200, 1500) = 1200.
        // Already at the end, the target equals scrollY and the action returns false.
        targetScrollY = Math.min(nestedScrollView.getScrollY() + viewportHeight, nestedScrollView.getScrollRange());
        if (targetScrollY == nestedScrollView.getScrollY()) {
            return false;
        }
        nestedScrollView.u(0 - nestedScrollView.getScrollX(), targetScrollY - nestedScrollView.getScrollY(), true);
        return true;
    }
}
