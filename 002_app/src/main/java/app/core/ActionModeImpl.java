/*
 * Runs a contextual action mode on top of an ActionBarContextView, so title, subtitle, custom view
 * and title-optional state are read from and written to that view. Menu item selection,
 * preparation and destruction go out through the callback field. Callers must set callback,
 * context, contextView and menu before use, because every method reads them without null checks.
 */
package app.core;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends ActionBarDelegate implements MenuCallback {
    public ConnectionArgs callback;
    public Context context;
    public ActionBarContextView contextView;
    public WeakReference customViewRef;
    public boolean finished;
    public MenuBuilder menu;

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // Item clicks go to callback.delegate, which must be a SessionFactory or the cast throws
        // ClassCastException.
        SessionFactory sessionFactory = (SessionFactory) this.callback.delegate;
        return sessionFactory.onActionItemClicked(this, menuItem);
    }

    @Override
    public final void finish() {
        // The finished flag makes finish idempotent: onDestroyActionMode runs at most once,
        // however often finish is called.
        if (!this.finished) {
            this.finished = true;
            this.callback.onDestroyActionMode(this);
        }
    }

    @Override
    public final View getCustomView() {
        WeakReference weakReference = this.customViewRef;
        // The custom view is held only weakly, so this returns null both when no view was set and
        // once the view has been collected.
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public final MenuBuilder getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater is built on every call from the context view's context, not from the
        // context field.
        return new CompatMenuInflater(this.contextView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.contextView.getSubtitle();
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
        // Runs the prepare callback again first, then opens the overflow menu if the context view
        // has a menu presenter.
        invalidate();
        ActionMenuPresenter actionMenuPresenter = this.contextView.mActionMenuPresenter;
        if (actionMenuPresenter != null) {
            actionMenuPresenter.showOverflowMenu();
        }
    }

    @Override
    public final CharSequence getTitle() {
        return this.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        // Re-runs onPrepareActionMode with the current menu so the callback can refresh items.
        this.callback.onPrepareActionMode(this, this.menu);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.contextView.mTitleOptional;
    }

    @Override
    public final void setCustomView(View view) {
        this.contextView.setCustomView(view);
        // Passing null clears the stored reference, so getCustomView returns null afterwards.
        this.customViewRef = view != null ? new WeakReference(view) : null;
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleResource(int resId) {
        // Resource strings come from the context field, while getMenuInflater uses the context
        // view's context.
        setTitle(this.context.getString(resId));
    }

    @Override
    public final void setSubtitleResource(int resId) {
        setSubtitle(this.context.getString(resId));
    }

    @Override
    public final void setTitleOptionalHint(boolean titleOptional) {
        // The hint is stored in the inherited checked field as well as being pushed to the context
        // view, which isTitleOptional reads back.
        this.checked = titleOptional;
        this.contextView.setTitleOptional(titleOptional);
    }
}
