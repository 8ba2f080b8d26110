/*
 * Lays out a menu's items as action buttons inside an ActionMenuView, with an overflow button for
 * the items left over, and opens popups for sub menus and for the overflow list. bindTo has to run
 * first, because it stores the menu and works out maxActionItems and availableWidth from the
 * screen. flagActionItems uses those limits to mark each visible item as an action button or not.
 * updateMenuView then makes the menuView's children match the marked items and adds or removes the
 * overflow button. matches and showOverflowMenu open popups anchored to those child views, and
 * dismissPopups and updateState close them again.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.ArrayList;

public final class ActionMenuPresenter implements ItemStateManager {
    /**
     * Pixel budget for action buttons. It is half the screen width, minus the overflow button's
     * measured width when overflow is reserved. bindTo sets it and flagActionItems spends it.
     */
    public int availableWidth;
    public final Context appContext;
    public MenuCallback callback;
    public ResultCallback7 menuView;
    public boolean exclusiveActionViews;
    /**
     * Half of the display width in pixels, worked out again on each bindTo.
     */
    public int halfScreenWidth;
    public final LayoutInflater inflater;
    public MenuBuilder menu;
    public Context menuContext;
    public int menuId;
    /**
     * Slot count from bindTo's screen-size tiers, from 2 to 5. flagActionItems drops it to 0 for
     * one pass when an exclusive action view is expanded.
     */
    public int maxActionItems;
    public boolean overflowSupported;
    public OverflowButton overflowButton;
    public SubMenuPopup openSubMenuPopup;
    public SubMenuPopup overflowPopup;
    public int openedSubMenuId;
    public final int menuLayoutRes;
    public final int itemLayoutRes;
    /**
     * When true, an overflow button is created, its width is taken out of the budget, and one
     * action slot may be held back for it.
     */
    public boolean reserveOverflow;
    public ModelHolder popupCallback;
    /**
     * Group ids that already got action-button places during one flagActionItems pass. It is
     * cleared at the start of each pass, so later items of the same group follow the earlier
     * decision.
     */
    public final SparseBooleanArray actionGroupIds;
    /**
     * Icon waiting for the overflow button. bindTo applies it only when it creates the button,
     * then clears both this field and hasPendingIcon.
     */
    public Drawable pendingIcon;
    public boolean hasPendingIcon;
    public final ActivityLaunchCallback updateRunnable;
    /**
     * Set by showOverflowMenu until the posted open runs. While it is non-null, a second open is
     * refused, and dismissPopups can still cancel this one.
     */
    public PostedRunnable pendingOpenRunnable;

    public ActionMenuPresenter(Context context) {
        this.appContext = context;
        this.inflater = LayoutInflater.from(context);
        this.menuLayoutRes = R.layout.abc_action_menu_layout;
        this.itemLayoutRes = R.layout.abc_action_menu_item_layout;
        this.actionGroupIds = new SparseBooleanArray();
        this.updateRunnable = new ActivityLaunchCallback(this, (byte) 7);
    }

    /**
     * Returns the view for one item. That is the item's own action view, unless the item has none
     * or it is collapsible. In that case convertView is reused when it is a MenuItemViewHolder,
     * and a new item view is inflated otherwise. Inflated or reused views get the menuView as
     * their item invoker and share one popup callback, created on first use. The parent is cast to
     * ActionMenuView, so it must be one.
     */
    public final View getItemView(MenuItemImpl menuItemImpl, View view, ViewGroup viewGroup) {
        View actionView = menuItemImpl.getActionView();
        if (actionView == null || menuItemImpl.hasCollapsibleActionView()) {
            MenuItemViewHolder menuItemViewHolder;
            if (view instanceof MenuItemViewHolder) {
                menuItemViewHolder = (MenuItemViewHolder) view;
            } else {
                menuItemViewHolder = (MenuItemViewHolder) this.inflater.inflate(this.itemLayoutRes, viewGroup, false);
            }
            menuItemViewHolder.initialize(menuItemImpl);
            ActionMenuView actionMenuView = (ActionMenuView) this.menuView;
            ActionMenuItemView actionMenuItemView = (ActionMenuItemView) menuItemViewHolder;
            actionMenuItemView.setItemInvoker(actionMenuView);
            if (this.popupCallback == null) {
                this.popupCallback = new ModelHolder(this);
            }
            actionMenuItemView.setPopupCallback(this.popupCallback);
            actionView = (View) menuItemViewHolder;
        }
        // 8 and 0 are View.GONE and View.VISIBLE, so the view is hidden while the item's action
        // view is expanded.
        actionView.setVisibility(menuItemImpl.actionViewExpanded ? 8 : 0);
        ActionMenuView actionMenuView2 = (ActionMenuView) viewGroup;
        ViewGroup.LayoutParams layoutParams = actionView.getLayoutParams();
        actionMenuView2.getClass();
        if (!(layoutParams instanceof MenuLayoutParams)) {
            actionView.setLayoutParams(ActionMenuView.k(layoutParams));
        }
        return actionView;
    }

    /**
     * Makes the menuView's children match the menu. Visible items with flag bit 0x20 (the bit
     * flagActionItems checks when it demotes a group) get a view at successive indexes, reusing
     * the child already at that index where possible. Surplus children are then removed. The
     * overflow button is added or removed depending on whether non-action items remain. Finally
     * the menuView is told whether overflow is reserved.
     */
    @Override
    public final void updateMenuView(boolean cleared) {
        ViewGroup parentView = (ViewGroup) this.menuView;
        ArrayList nonActionItems = null;
        boolean hasOverflow = false;
        if (parentView != null) {
            MenuBuilder menu = this.menu;
            int childIndex;
            if (menu != null) {
                menu.updateActionItems();
                ArrayList visibleItems = this.menu.getVisibleItems();
                int size = visibleItems.size();
                childIndex = 0;
                for (int i = 0; i < size; i++) {
                    MenuItemImpl item = (MenuItemImpl) visibleItems.get(i);
                    if ((item.flags & 0x20) == 32) {
                        View childAt = parentView.getChildAt(childIndex);
                        MenuItemImpl oldItem = childAt instanceof MenuItemViewHolder ? ((MenuItemViewHolder) childAt).getItemData() : null;
                        View itemView = getItemView(item, childAt, parentView);
                        // A reused view that now shows a different item drops its pressed state
                        // and jumps its drawables, so no pressed highlight from the old item
                        // carries over.
                        if (item != oldItem) {
                            itemView.setPressed(false);
                            itemView.jumpDrawablesToCurrentState();
                        }
                        // When getItemView returned a different view from the current child, that
                        // view is first detached from any old parent, since addView refuses a view
                        // that already has one. It is then inserted at childIndex.
                        if (itemView != childAt) {
                            ViewGroup oldParent = (ViewGroup) itemView.getParent();
                            if (oldParent != null) {
                                oldParent.removeView(itemView);
                            }
                            ((ViewGroup) this.menuView).addView(itemView, childIndex);
                        }
                        childIndex++;
                    }
                }
            } else {
                childIndex = 0;
            }
            // Remove leftover item views, keeping the overflow button
            while (childIndex < parentView.getChildCount()) {
                // Example: children [A, B, overflow] with one action item leave childIndex at 1. B
                // is removed, then the overflow button, now at index 1, is skipped and the loop
                // ends.
                if (parentView.getChildAt(childIndex) == this.overflowButton) {
                    childIndex++;
                    continue;
                }
                parentView.removeViewAt(childIndex);
            }
        }
        ((View) this.menuView).requestLayout();
        MenuBuilder builder = this.menu;
        if (builder != null) {
            builder.updateActionItems();
            ArrayList actionItems = builder.actionItems;
            int size = actionItems.size();
            for (int i = 0; i < size; i++) {
                MenuActionProvider actionProvider = ((MenuItemImpl) actionItems.get(i)).actionProvider;
            }
        }
        MenuBuilder currentMenu = this.menu;
        if (currentMenu != null) {
            currentMenu.updateActionItems();
            nonActionItems = currentMenu.nonActionItems;
        }
        // The overflow button shows only when overflow is reserved and non-action items exist. A
        // single non-action item does not count while its action view is expanded.
        if (this.reserveOverflow && nonActionItems != null) {
            int size = nonActionItems.size();
            if (size == 1) {
                hasOverflow = !((MenuItemImpl) nonActionItems.get(0)).actionViewExpanded;
            } else if (size > 0) {
                hasOverflow = true;
            }
        }
        OverflowButton overflowButton = this.overflowButton;
        if (hasOverflow) {
            if (overflowButton == null) {
                overflowButton = new OverflowButton(this, this.appContext);
                this.overflowButton = overflowButton;
            }
            ViewGroup parent = (ViewGroup) overflowButton.getParent();
            // The button is moved only when it is not already a child of menuView. Its new layout
            // params mark it as the overflow button.
            if (parent != this.menuView) {
                if (parent != null) {
                    parent.removeView(this.overflowButton);
                }
                ViewGroup actionMenuView = (ActionMenuView) this.menuView;
                OverflowButton button = this.overflowButton;
                MenuLayoutParams layoutParams = ActionMenuView.j();
                layoutParams.isOverflowButton = true;
                actionMenuView.addView(button, layoutParams);
            }
        } else if (overflowButton != null) {
            ViewParent parent = overflowButton.getParent();
            ResultCallback7 currentMenuView = this.menuView;
            if (parent == currentMenuView) {
                ((ViewGroup) currentMenuView).removeView(this.overflowButton);
            }
        }
        ((ActionMenuView) this.menuView).setOverflowReserved(this.reserveOverflow);
    }

    /**
     * Stores the context and the menu, then works out the layout limits. maxActionItems comes from
     * the screen size in dp. It is 5 when the smallest width or the width is over 600, or the
     * width-height pair is large. Screens under 500dp wide get 3 at 360dp or more, and 2 below
     * that. Everything else gets 4. For example, 411x731dp gives 3, 320x568dp gives 2, and
     * 540x960dp gives 4. availableWidth is half the pixel width minus the overflow button's width,
     * so 1080px with a 126px button gives 540 - 126 = 414.
     */
    @Override
    public final void bindTo(Context context, MenuBuilder menu) {
        this.menuContext = context;
        LayoutInflater.from(this.menuContext);
        this.menu = menu;
        Resources resources = context.getResources();
        // When overflow is not supported, reserveOverflow is forced on here; otherwise it keeps
        // its earlier value.
        if (!this.overflowSupported) {
            this.reserveOverflow = true;
        }
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        this.halfScreenWidth = widthPixels / 2;
        int maxItems;
        Configuration configuration = context.getResources().getConfiguration();
        int screenWidthDp = configuration.screenWidthDp;
        int screenHeightDp = configuration.screenHeightDp;
        if (configuration.smallestScreenWidthDp > 600 || screenWidthDp > 600 || ((screenWidthDp > 960 && screenHeightDp > 720) || (screenWidthDp > 720 && screenHeightDp > 960))) {
            maxItems = 5;
        } else if ((screenWidthDp < 500 && (screenWidthDp <= 640 || screenHeightDp <= 480)) && (screenWidthDp <= 480 || screenHeightDp <= 640)) {
            maxItems = screenWidthDp >= 360 ? 3 : 2;
        } else {
            maxItems = 4;
        }
        this.maxActionItems = maxItems;
        int width = this.halfScreenWidth;
        // The button is created and measured once, with an UNSPECIFIED spec, so its natural width
        // can be subtracted. Without reserved overflow the field is cleared and the full half
        // width stays.
        if (this.reserveOverflow) {
            if (this.overflowButton == null) {
                this.overflowButton = new OverflowButton(this, this.appContext);
                if (this.hasPendingIcon) {
                    this.overflowButton.setImageDrawable(this.pendingIcon);
                    this.pendingIcon = null;
                    this.hasPendingIcon = false;
                }
                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                this.overflowButton.measure(makeMeasureSpec, makeMeasureSpec);
            }
            width -= this.overflowButton.getMeasuredWidth();
        } else {
            this.overflowButton = null;
        }
        this.availableWidth = width;
        float density = resources.getDisplayMetrics().density;
    }

    /**
     * Closes everything in order: first the pending or open overflow popup through dismissPopups,
     * then any sub menu popup that is showing. Last, it passes the close on to the callback if one
     * is set.
     */
    @Override
    public final void updateState(MenuBuilder menuBuilder, boolean closeAllMenus) {
        dismissPopups();
        MenuPopupHelper menuPopupHelper = this.openSubMenuPopup;
        if (menuPopupHelper != null && menuPopupHelper.isShowing()) {
            menuPopupHelper.popup.dismiss();
        }
        MenuCallback menuCallback = this.callback;
        if (menuCallback != null) {
            menuCallback.onCloseMenu(menuBuilder, closeAllMenus);
        }
    }

    /**
     * Marks each visible item as an action button or not. A first pass counts items with
     * showAsAction bit 2 (always show) and bit 1 (show if room), and notes whether any others
     * exist, since those go to overflow. Bit-2 items are always accepted and their width is spent.
     * Bit-1 items need a free slot or an already accepted group, plus width left over. An item may
     * overrun the width by less than the first accepted button's width. The method always returns
     * true. With no menu, nothing is marked.
     */
    @Override
    public final boolean flagActionItems() {
        MenuBuilder menu = this.menu;
        ArrayList items;
        int itemCount;
        if (menu != null) {
            items = menu.getVisibleItems();
            itemCount = items.size();
        } else {
            itemCount = 0;
            items = null;
        }
        int maxActions = this.maxActionItems;
        int widthLimit = this.availableWidth;
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewGroup viewGroup = (ViewGroup) this.menuView;
        boolean hasOverflowItems = false;
        int requiredItems = 0;
        int requestedItems = 0;
        for (int i = 0; i < itemCount; i++) {
            MenuItemImpl menuItemImpl = (MenuItemImpl) items.get(i);
            int showAsAction = menuItemImpl.showAsAction;
            if ((showAsAction & 2) == 2) {
                requiredItems++;
            } else if ((showAsAction & 1) == 1) {
                requestedItems++;
            } else {
                hasOverflowItems = true;
            }
            // When exclusiveActionViews is set and an action view is expanded, the slot budget
            // drops to 0. Bit-1 items can then get in only through an already accepted group.
            if (this.exclusiveActionViews && menuItemImpl.actionViewExpanded) {
                maxActions = 0;
            }
        }
        // Items that must always show use up slots first; the rest go to "if room" items
        int remainingActions = (this.reserveOverflow && (hasOverflowItems || requestedItems + requiredItems > maxActions) ? maxActions - 1 : maxActions) - requiredItems;
        // Example for the slot count above: maxActions 3, one bit-2 item and three bit-1 items,
        // with overflow reserved. Since 4 > 3, a slot is held for the overflow button, leaving 3 -
        // 1 - 1 = 1 slot for bit-1 items.
        SparseBooleanArray sparseBooleanArray = this.actionGroupIds;
        sparseBooleanArray.clear();
        int firstActionWidth = 0;
        for (int i = 0; i < itemCount; i++) {
            MenuItemImpl menuItemImpl2 = (MenuItemImpl) items.get(i);
            int showAsAction = menuItemImpl2.showAsAction;
            int groupId = menuItemImpl2.groupId;
            if ((showAsAction & 2) == 2) {
                View itemView = getItemView(menuItemImpl2, null, viewGroup);
                // Each accepted item is measured on a freshly obtained view (convertView is null)
                // with UNSPECIFIED specs, and its natural width is charged against widthLimit.
                itemView.measure(makeMeasureSpec, makeMeasureSpec);
                int measuredWidth = itemView.getMeasuredWidth();
                widthLimit -= measuredWidth;
                if (firstActionWidth == 0) {
                    firstActionWidth = measuredWidth;
                }
                if (groupId != 0) {
                    sparseBooleanArray.put(groupId, true);
                }
                menuItemImpl2.setActionButton(true);
            } else if ((showAsAction & 1) == 1) {
                boolean inGroup = sparseBooleanArray.get(groupId);
                boolean isAction = (remainingActions > 0 || inGroup) && widthLimit > 0;
                if (isAction) {
                    View itemView2 = getItemView(menuItemImpl2, null, viewGroup);
                    itemView2.measure(makeMeasureSpec, makeMeasureSpec);
                    int measuredWidth2 = itemView2.getMeasuredWidth();
                    widthLimit -= measuredWidth2;
                    if (firstActionWidth == 0) {
                        firstActionWidth = measuredWidth2;
                    }
                    // Example: widthLimit is 100 before a 150px item, and the first accepted width
                    // is 120. Then 100 - 150 = -50, and -50 + 120 > 0, so the item is kept. The
                    // next item sees widthLimit <= 0 and fails.
                    isAction &= widthLimit + firstActionWidth > 0;
                }
                if (isAction && groupId != 0) {
                    sparseBooleanArray.put(groupId, true);
                } else if (inGroup) {
                    sparseBooleanArray.put(groupId, false);
                    for (int j = 0; j < i; j++) {
                        MenuItemImpl menuItemImpl3 = (MenuItemImpl) items.get(j);
                        if (menuItemImpl3.groupId == groupId) {
                            if ((menuItemImpl3.flags & 32) == 32) {
                                remainingActions++;
                            }
                            menuItemImpl3.setActionButton(false);
                        }
                    }
                }
                // remainingActions can go negative when group members are accepted without a free
                // slot. Later bit-1 items outside such groups are then refused.
                if (isAction) {
                    remainingActions--;
                }
                menuItemImpl2.setActionButton(isAction);
            } else {
                menuItemImpl2.setActionButton(false);
            }
        }
        return true;
    }

    @Override
    public final boolean isSelectable(MenuItemImpl menuItemImpl) {
        return false;
    }

    /**
     * Reopens the sub menu that saveState recorded. Other Parcelables are ignored, and so are ids
     * of 0 or less and ids not found in the current menu.
     */
    @Override
    public final void restoreState(Parcelable parcelable) {
        MenuItem findItem;
        if (!(parcelable instanceof SavedState)) {
            return;
        }
        int i = ((SavedState) parcelable).openSubMenuId;
        if (i <= 0 || (findItem = this.menu.findItem(i)) == null) {
            return;
        }
        matches((SubMenuBuilder) findItem.getSubMenu());
    }

    @Override
    public final int getId() {
        return menuId;
    }

    /**
     * Saves only the id of the last sub menu opened through matches.
     */
    @Override
    public final Parcelable saveState() {
        SavedState savedState = new SavedState();
        savedState.openSubMenuId = this.openedSubMenuId;
        return savedState;
    }

    @Override
    public final void setCallback(MenuCallback menuCallback) {
        throw null;
    }

    /**
     * Opens a popup for a sub menu that has visible items. It climbs the parent chain to the sub
     * menu attached directly to this menu, and anchors the popup to the child view that shows that
     * top-level item. If that item has no view among menuView's children, it returns false and
     * nothing opens. Icons are forced on when any visible item has one. On success, the callback,
     * if set, is told of the open.
     */
    @Override
    public final boolean matches(SubMenuBuilder subMenuBuilder) {
        if (subMenuBuilder.hasVisibleItems()) {
            SubMenuBuilder subMenuBuilder2 = subMenuBuilder;
            while (subMenuBuilder2.parentMenu != this.menu) {
                subMenuBuilder2 = (SubMenuBuilder) subMenuBuilder2.parentMenu;
            }
            MenuItemImpl menuItemImpl = subMenuBuilder2.item;
            ViewGroup viewGroup = (ViewGroup) this.menuView;
            View view = null;
            if (viewGroup != null) {
                int childCount = viewGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = viewGroup.getChildAt(i);
                    if ((childAt instanceof MenuItemViewHolder) && ((MenuItemViewHolder) childAt).getItemData() == menuItemImpl) {
                        view = childAt;
                        break;
                    }
                }
            }
            View view2 = view;
            if (view2 == null) {
                return false;
            }
            // The recorded id belongs to the sub menu passed in, not to the top-level ancestor
            // used as the anchor.
            this.openedSubMenuId = subMenuBuilder.item.id;
            int size = subMenuBuilder.items.size();
            boolean hasIcon = false;
            for (int i = 0; i < size; i++) {
                MenuItem item = subMenuBuilder.getItem(i);
                if (item.isVisible() && item.getIcon() != null) {
                    hasIcon = true;
                    break;
                }
            }
            SubMenuPopup subMenuPopup = new SubMenuPopup(this, this.menuContext, subMenuBuilder, view2);
            this.openSubMenuPopup = subMenuPopup;
            subMenuPopup.forceShowIcon = hasIcon;
            MenuView popupView = subMenuPopup.popup;
            if (popupView != null) {
                popupView.setForceShowIcon(hasIcon);
            }
            if (!this.openSubMenuPopup.isShowing()) {
                if (this.openSubMenuPopup.anchorView == null) {
                    ErrorThrower2.throwIllegalState("MenuPopupHelper cannot be used without an anchor");
                    return false;
                }
                this.openSubMenuPopup.show(0, 0, false, false);
            }
            if (this.callback != null) {
                this.callback.onOpenSubMenu(subMenuBuilder);
            }
            return true;
        }
        return false;
    }

    /**
     * Cancels a posted overflow open when one is pending and menuView exists. Otherwise it
     * dismisses the overflow popup if that popup is showing. Returns true whenever either of those
     * objects exists, and false only when neither does.
     */
    public final boolean dismissPopups() {
        PostedRunnable postedRunnable = this.pendingOpenRunnable;
        boolean canRemove = (postedRunnable != null) & (this.menuView != null);
        if (canRemove) {
            ((View) this.menuView).removeCallbacks(postedRunnable);
            this.pendingOpenRunnable = null;
            return true;
        } else if (this.overflowPopup != null) {
            MenuPopupHelper menuPopupHelper = this.overflowPopup;
            if (menuPopupHelper.isShowing()) {
                menuPopupHelper.popup.dismiss();
                return true;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Opens the overflow popup, anchored to overflowButton. This happens only when overflow is
     * reserved, the popup is not showing, the menu and menuView exist, no open is pending and at
     * least one non-action item exists. The open is posted to the menuView's message queue instead
     * of running at once, and true is returned once it is posted.
     */
    public final boolean showOverflowMenu() {
        if (this.reserveOverflow && !isOverflowMenuShowing()) {
            MenuBuilder menuBuilder = this.menu;
            if (menuBuilder != null && this.menuView != null && this.pendingOpenRunnable == null) {
                menuBuilder.updateActionItems();
                if (!menuBuilder.nonActionItems.isEmpty()) {
                    SubMenuPopup subMenuPopup = new SubMenuPopup(this, this.menuContext, this.menu, this.overflowButton);
                    PostedRunnable postedRunnable = this.pendingOpenRunnable = new PostedRunnable((byte) 1, this, subMenuPopup, false);
                    ((View) this.menuView).post(postedRunnable);
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean isOverflowMenuShowing() {
        return this.overflowPopup != null && this.overflowPopup.isShowing();
    }

    @Override
    public final boolean canHandle(MenuItemImpl menuItemImpl) {
        return false;
    }
}
