/*
 * Drives a Toolbar through the action-bar style overrides of its base class, keeping title,
 * navigation and display options on a ViewHolder2 wrapper. Display option bit 0x4 controls the
 * home-as-up navigation icon, and bit 0x8 controls whether the title is pushed to the toolbar.
 * Menu work is lazy: ensureMenu installs the menu callbacks once before returning the menu.
 * invalidateMenu keeps one refresh pending on the next animation frame.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ToolbarActionBarAdapter extends TextComposables
{
    public boolean menuPrepared;
    /**
     * Set once ensureMenu has installed the menu callbacks, so the callbacks are installed at most
     * once per adapter.
     */
    public boolean menuCallbackSet;
    /**
     * The last value passed to setWindowFocus; only a different value triggers any work.
     */
    public boolean lastMenuVisibility;
    public final ArrayList menuVisibilityListeners = new ArrayList<>();
    /**
     * The single runnable that invalidateMenu posts and removeMenuInvalidation removes; both
     * methods must use this same instance.
     */
    public final MenuUpdateRunnable menuInvalidator = new MenuUpdateRunnable(this, (byte) 20);
    public final ViewHolder2 decorToolbar;
    public final Window.Callback windowCallback;
    public final PanelMenuHandler menuCallback;
    
    public ToolbarActionBarAdapter(final Toolbar toolbar, final CharSequence title, final WindowCallbackWrapper callback) {
        final PanelMenuHandler clickHandler = new PanelMenuHandler(this);
        toolbar.getClass();
        final ViewHolder2 holder = new ViewHolder2(toolbar, false);
        this.decorToolbar = holder;
        callback.getClass();
        this.windowCallback = callback;
        // The wrapper keeps the same window callback as this adapter.
        holder.windowCallback = callback;
        toolbar.setOnMenuItemClickListener(clickHandler);
        // The constructor title applies only while no window title has been set, and it reaches
        // the toolbar only when bit 0x8 is on.
        if (!holder.titleSet) {
            holder.title = title;
            if ((holder.displayOptions & 0x8) != 0x0) {
                toolbar.setTitle(title);
                if (holder.titleSet) {
                    ViewCompatTags.setTooltipText(toolbar.getRootView(), title);
                }
            }
        }
        this.menuCallback = new PanelMenuHandler(this);
    }
    
    @Override
    public final Context getContext() {
        return this.decorToolbar.toolbar.getContext();
    }
    
    @Override
    public final boolean invalidateMenu() {
        final ViewHolder2 holder = this.decorToolbar;
        final View view = holder.toolbar;
        final MenuUpdateRunnable invalidator = this.menuInvalidator;
        // Removing the runnable before posting it keeps at most one refresh pending, however often
        // invalidateMenu is called.
        view.removeCallbacks(invalidator);
        final View view2 = holder.toolbar;
        final WeakHashMap viewMap = ViewCompatTags.viewMap;
        view2.postOnAnimation(invalidator);
        return true;
    }
    
    @Override
    public final void removeMenuInvalidation() {
        this.decorToolbar.toolbar.removeCallbacks(this.menuInvalidator);
    }
    
    @Override
    public final boolean onKeyShortcut(final int keyCode, final KeyEvent keyEvent) {
        final Menu menu = this.ensureMenu();
        if (menu != null) {
            // Qwerty mode is on unless the device's keyboard type is 1, which is
            // KeyCharacterMap.NUMERIC, so shortcut letters match a full keyboard.
            menu.setQwertyMode(KeyCharacterMap.load(keyEvent.getDeviceId()).getKeyboardType() != 1);
            return menu.performShortcut(keyCode, keyEvent, 0);
        }
        return false;
    }
    
    @Override
    public final boolean onMenuKeyEvent(final KeyEvent keyEvent) {
        // Action 1 is KeyEvent.ACTION_UP, so the menu opens on release. Every menu key event is
        // reported as handled.
        if (keyEvent.getAction() == 1) {
            this.openOptionsMenu();
        }
        return true;
    }
    
    @Override
    public final boolean openOptionsMenu() {
        return this.decorToolbar.toolbar.u();
    }
    
    @Override
    public final void clearBackground() {
        this.decorToolbar.toolbar.setBackground((Drawable)null);
    }
    
    @Override
    public final void setHomeAsUpEnabled(final boolean enabled) {
        int option;
        if (enabled) {
            option = 4;
        }
        else {
            option = 0;
        }
        final ViewHolder2 holder = this.decorToolbar;
        // Only bit 0x4 changes. Enabling with options 0x8 gives 0xC, and disabling with options
        // 0xC gives 0x8.
        holder.setDisplayOptions(option & 0x4 | (holder.displayOptions & (~0x4)));
    }
    
    @Override
    public final void hideTitle() {
        final ViewHolder2 holder = this.decorToolbar;
        // Clears bit 0x8 and leaves the other options as they were.
        holder.setDisplayOptions(holder.displayOptions & (~0x8));
    }
    
    @Override
    public final void setDefaultHomeIndicator() {
        final ViewHolder2 holder = this.decorToolbar;
        final Toolbar toolbar = holder.toolbar;
        final Drawable drawable = PermissionRequestor.getDrawable(toolbar.getContext(), 2131230830);
        holder.navIcon = drawable;
        // The icon shows only while bit 0x4 is set, falling back to defaultNavIcon when the loaded
        // drawable is null. Otherwise the navigation icon is removed.
        if ((holder.displayOptions & 0x4) != 0x0) {
            toolbar.setNavigationIcon(drawable == null ? holder.defaultNavIcon : drawable);
            return;
        }
        toolbar.setNavigationIcon((Drawable)null);
    }
    
    @Override
    public final void setWindowTitle(final String title) {
        final ViewHolder2 holder = this.decorToolbar;
        // Setting titleSet makes later setTitle calls leave the title alone, so a window title
        // takes precedence over them.
        holder.titleSet = true;
        final Toolbar toolbar = holder.toolbar;
        holder.title = title;
        if ((holder.displayOptions & 0x8) != 0x0) {
            toolbar.setTitle(title);
            if (holder.titleSet) {
                ViewCompatTags.setTooltipText(toolbar.getRootView(), title);
            }
        }
    }
    
    @Override
    public final void setTitle(final CharSequence title) {
        final ViewHolder2 holder = this.decorToolbar;
        if (!holder.titleSet) {
            final Toolbar toolbar = holder.toolbar;
            holder.title = title;
            if ((holder.displayOptions & 0x8) != 0x0) {
                toolbar.setTitle(title);
                if (holder.titleSet) {
                    ViewCompatTags.setTooltipText(toolbar.getRootView(), title);
                }
            }
        }
    }
    
    public final Menu ensureMenu() {
        final boolean callbackSet = this.menuCallbackSet;
        final ViewHolder2 holder = this.decorToolbar;
        // On the first call, the callbacks go on the Toolbar and, when its ActionMenuView already
        // exists, on that view as well.
        if (!callbackSet) {
            final io.sentry.android.core.u0 presenterCallback = new io.sentry.android.core.u0(this, (byte) 9);
            final PanelMenuHandler menuHandler = new PanelMenuHandler(this);
            final Toolbar toolbar = holder.toolbar;
            toolbar.c0 = presenterCallback;
            toolbar.d0 = menuHandler;
            final ActionMenuView m = toolbar.m;
            if (m != null) {
                m.G = presenterCallback;
                m.H = menuHandler;
            }
            this.menuCallbackSet = true;
        }
        return holder.toolbar.getMenu();
    }
    
    @Override
    public final boolean back() {
        final ActionMenuView m = this.decorToolbar.toolbar.m;
        if (m != null) {
            final ActionMenuPresenter presenter = m.F;
            // Back is consumed only when the menu presenter closed an open popup.
            if (presenter != null && presenter.dismissPopups()) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean collapseActionView() {
        final ExpandedActionViewPresenter expandedPresenter = this.decorToolbar.toolbar.b0;
        if (expandedPresenter != null) {
            MenuItemImpl item = expandedPresenter.currentItem;
            // Returns true whenever an item is expanded, after asking that item to collapse.
            if (item != null) {
                if (expandedPresenter == null) {
                    item = null;
                }
                if (item != null) {
                    item.collapseActionView();
                }
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void setWindowFocus(final boolean visible) {
        // Acts only when the value changes; repeated calls with the same value do nothing.
        if (visible != this.lastMenuVisibility) {
            this.lastMenuVisibility = visible;
            final ArrayList listeners = this.menuVisibilityListeners;
            if (listeners.size() > 0) {
                listeners.get(0).getClass();
                io.sentry.h2.f();
                return;
            }
        }
    }
    
    @Override
    public final int getDisplayOptions() {
        return this.decorToolbar.displayOptions;
    }
}
