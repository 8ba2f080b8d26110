/*
 * Handles two NavigationView callbacks. Menu selections go to the view's dispatcher t, whose
 * target is taken to be a GroupDetailsFragment. Rename and delete each build a TvDialogFragment
 * whose positive button is routed to the fragment's change or delete listener, and settings starts
 * SettingsActivity. Window insets are copied into the view's rect n and turned into top and bottom
 * padding on the presenter's view m. They are then forwarded to the presenter's n and used to
 * decide whether the view draws itself.
 */
package app.core;

import android.content.Intent;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;

import com.google.android.material.navigation.NavigationView;
import com.ixnevan.remotecontrolviewlib.activity.SettingsActivity;
import com.ixnevan.teamviewer.market.mobile.R;

public final class NavigationViewListener implements qt4, yb5 {
    public final NavigationView navigationView;

    public NavigationViewListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final boolean a(st4 menuBuilder, MenuItem menuItem) {
        // Without a dispatcher the selection is reported as not handled.
        d65 multiDispatcher = this.navigationView.t;
        if (multiDispatcher == null) {
            return false;
        }
        // The cast assumes the dispatcher is a BottomSheetItemListener whose target is a
        // GroupDetailsFragment; any other pairing throws ClassCastException.
        GroupDetailsFragment fragment = (GroupDetailsFragment) ((BottomSheetItemListener) multiDispatcher).target;
        int itemId = menuItem.getItemId();
        if (itemId == R.id.bottom_sheet_menu_rename_option) {
            ViewModelHolder2 viewModelHolder2 = fragment.groupViewModel;
            if (viewModelHolder2 == null) {
                Logger3.error("BuddyListBottomSheetFragment", "rename group: group is null");
            } else {
                // With no dialogFactory set, lq3.N is given the field name, and throw null ends
                // the call with a NullPointerException if that call returns.
                if (CollectionUtils4.dialogFactory == null) {
                    lq3.N("dialogFactory");
                    throw null;
                }
                // The input dialog starts out holding the group's current name.
                TvDialogFragment dialog = TextInputDialogFactory.create((String) ((GroupViewModel) viewModelHolder2).groupName.getValue());
                dialog.headerId = R.string.tv_renameGroup;
                dialog.positiveButtonId = R.string.tv_renameGroup_positive;
                dialog.negativeButtonId = R.string.tv_cancel;
                DialogButtonRegistry uiHelpers2 = DialogButtonRegistry.shared;
                // A null shared registry skips both button registrations, yet the dialog is still
                // shown.
                if (uiHelpers2 != null) {
                    uiHelpers2.submitNegative(dialog);
                }
                if (uiHelpers2 != null) {
                    DialogButtonRegistry.submit(fragment.groupChangeListener, new LocationPoint(dialog, DialogButton.Positive));
                }
                dialog.showDialog();
            }
        } else if (itemId == R.id.bottom_sheet_menu_delete_option) {
            if (fragment.groupViewModel == null) {
                Logger3.error("BuddyListBottomSheetFragment", "rename group: group is null");
            } else {
                // The same dialog id is stored both in the fragment arguments and in the field.
                DialogId dialogId = DialogIdFactory.create();
                TvDialogFragment tvDialogFragment = new TvDialogFragment();
                ArgumentsHelper.putSerializable(1, "dialogId", dialogId, tvDialogFragment);
                tvDialogFragment.dialogId = dialogId;
                tvDialogFragment.messageId = R.string.tv_partner_dialog_deleteGroupBody;
                tvDialogFragment.headerId = R.string.tv_partner_dialog_deleteGroupHeader;
                tvDialogFragment.negativeButtonId = R.string.tv_no;
                tvDialogFragment.positiveButtonId = R.string.tv_yes;
                DialogButtonRegistry uiHelpers22 = DialogButtonRegistry.shared;
                if (uiHelpers22 != null) {
                    uiHelpers22.submitNegative(tvDialogFragment);
                }
                if (uiHelpers22 != null) {
                    DialogButtonRegistry.submit(fragment.groupDeleteListener, new LocationPoint(tvDialogFragment, DialogButton.Positive));
                }
                tvDialogFragment.showDialog();
            }
        } else if (itemId == R.id.bottom_sheet_menu_settings_option) {
            // z0() runs before settings is launched from the context that D() returns.
            fragment.z0();
            if (UiHelpers.viewFactory == null) {
                lq3.N("viewFactory");
                throw null;
            }
            fragment.x0(new Intent(fragment.D(), SettingsActivity.class));
            return true;
        }
        // Any other item id counts as handled, as do the rename and delete branches when they only
        // log.
        return true;
    }

    @Override
    public final void i(st4 menuBuilder) {
    }

    @Override
    public final ss8 t(View view, ss8 windowInsetsCompat) {
        NavigationView navigationView = this.navigationView;
        // The rect is created on the first insets and reused after that.
        if (navigationView.n == null) {
            navigationView.n = new Rect();
        }
        ps8 impl = windowInsetsCompat.a;
        navigationView.n.set(windowInsetsCompat.b(), windowInsetsCompat.d(), windowInsetsCompat.c(), windowInsetsCompat.a());
        z55 presenter = navigationView.s;
        View view_under_menu = presenter.m;
        int topInset = windowInsetsCompat.d();
        // Top padding is recomputed only when the top inset changes. For example, a top inset of
        // 48 while header children are present gives a top padding of 0.
        if (presenter.D != topInset) {
            presenter.D = topInset;
            // The top inset is only applied while the menu has no header views.
            boolean skipTopPadding = (presenter.n.getChildCount() == 0 && presenter.B) ? false : true;
            int topPadding = presenter.D;
            if (skipTopPadding) {
                topPadding = 0;
            }
            view_under_menu = presenter.m;
            view_under_menu.setPadding(0, topPadding, 0, view_under_menu.getPaddingBottom());
        }
        // Bottom padding follows the bottom inset on every call, even when the top inset is
        // unchanged.
        view_under_menu.setPadding(0, view_under_menu.getPaddingTop(), 0, windowInsetsCompat.a());
        yl8.b(presenter.n, windowInsetsCompat);
        // Drawing is disabled when the insets equal qn3.e or when m is null.
        navigationView.setWillNotDraw(impl.n().equals(qn3.e) || navigationView.m == null);
        navigationView.postInvalidateOnAnimation();
        return impl.c();
    }
}
