/*
 * A Runnable whose work depends on mode. Mode 0, set by the menu constructor, closes an open
 * submenu and then acts on a menu item. Mode 1, set by the view constructor, dispatches an insets
 * animation start and then starts its animator. The four Object fields hold the constructor
 * arguments, and each mode gives them different roles.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.View;

public final class DispatchRunnable2 implements Runnable {
    public final byte mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DispatchRunnable2(View view, InsetsAnimation animation, AnimationBounds bounds, ValueAnimator animator) {
        mode = 1;
        this.first = view;
        this.second = animation;
        this.third = bounds;
        this.fourth = animator;
    }

    public DispatchRunnable2(PopupCallback callback, MenuInfo menuInfo, MenuItemEntry item, MenuModel menu) {
        mode = 0;
        // The callback goes into fourth rather than first, so run must cast each slot according to
        // mode.
        this.fourth = callback;
        this.first = menuInfo;
        this.second = item;
        this.third = menu;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0:
                {
                    MenuPopup popup = (MenuPopup) ((PopupCallback) fourth).popup;
                    MenuItemEntry item = (MenuItemEntry) second;
                    MenuInfo menuInfo = (MenuInfo) first;
                    if (menuInfo != null) {
                        // closingSubMenus is true only around the close call, so the popup can
                        // tell this close apart from others.
                        popup.closingSubMenus = true;
                        menuInfo.menu.close(false);
                        popup.closingSubMenus = false;
                    }
                    // The item action with 4 runs only when the item is enabled and has a submenu.
                    if (item.isEnabled() && item.hasSubMenu()) {
                        ((MenuModel) third).performItemAction(item, null, 4);
                    }
                    return;
                }
            default:
                // The start callback is dispatched before the animator starts.
                InsetsAnimationDispatcher.dispatchStart((View) first, (InsetsAnimation) second, (AnimationBounds) third);
                ((ValueAnimator) fourth).start();
                return;
        }
    }
}
