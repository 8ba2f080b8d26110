/*
 * Alert dialog whose layout is assembled once, in onCreate, from the configuration stored in its
 * AlertController: message, three buttons, title or custom title, icon, custom view and list.
 * onCreate first picks the top, content and button panels, then fills or hides each part. It then
 * derives hasTitle, hasButtons and hasCustomPanel from what stayed visible, and uses them to place
 * spacers, a divider, list padding and scroll indicators. Key events are offered to the content
 * scroll view before normal dialog handling. setTitle keeps the controller, the title view and the
 * window title in step.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.WeakHashMap;

public final class AlertDialog2 extends DelegatingDialog implements DialogInterface {
    /**
     * Holds all configuration and the resolved views; its fields must be set before the dialog is
     * first shown, because onCreate reads them only then.
     */
    public final AlertController controller;

    public AlertDialog2(ContextThemeWrapper contextThemeWrapper, int themeResId) {
        // The theme is resolved in a static helper because instance state cannot be used before
        // the super constructor call.
        super(contextThemeWrapper, resolveAlertTheme(contextThemeWrapper, themeResId));
        Context context = getContext();
        this.controller = new AlertController(context, this, getWindow());
    }

    // A full resource id is used as is, otherwise the theme's alertDialogTheme is resolved.
    public static int resolveAlertTheme(Context context, int themeResId) {
        // The top byte of a resource id is its package id, so any real id passes. For example,
        // 0x7f010001 >>> 24 is 0x7f (127) and is returned unchanged, while 0 yields 0 and falls
        // through to the theme lookup.
        if (((themeResId >>> 24) & 255) >= 1) {
            return themeResId;
        }
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.alertDialogTheme, typedValue, true);
        return typedValue.resourceId;
    }

    public final Button getButton(int whichButton) {
        AlertController alertController = this.controller;
        // -3, -2 and -1 are DialogInterface's BUTTON_NEUTRAL, BUTTON_NEGATIVE and BUTTON_POSITIVE.
        // Any other value returns null. Before onCreate all three fields are still null.
        if (whichButton == -3) {
            return alertController.neutralButton;
        }
        if (whichButton == -2) {
            return alertController.negativeButton;
        }
        if (whichButton != -1) {
            alertController.getClass();
            return null;
        }
        return alertController.positiveButton;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AlertController alertController = this.controller;
        int layoutResId = alertController.layoutResId;
        // The layout must be set before any findViewById below, since every panel is looked up
        // inside it.
        alertController.dialog.setContentView(layoutResId);
        Context context = alertController.context;
        Window window = alertController.window;
        View parentPanel = window.findViewById(R.id.parentPanel);
        View topPanel = parentPanel.findViewById(R.id.topPanel);
        View contentPanel = parentPanel.findViewById(R.id.contentPanel);
        View buttonPanel = parentPanel.findViewById(R.id.buttonPanel);
        ViewGroup customPanel = (ViewGroup) parentPanel.findViewById(R.id.customPanel);
        View customView = alertController.customView;
        if (customView == null) {
            customView = null;
        }
        boolean hasCustomView = customView != null;
        // FLAG_ALT_FOCUSABLE_IM unless the custom view takes text input
        if (!(hasCustomView && AlertController.canTextInput(customView))) {
            window.setFlags(131072, 131072);
        }
        if (hasCustomView) {
            FrameLayout customFrame = (FrameLayout) window.findViewById(R.id.custom);
            // The custom view fills the frame (-1 is MATCH_PARENT for both dimensions).
            customFrame.addView(customView, new ViewGroup.LayoutParams(-1, -1));
            if (alertController.hasCustomPadding) {
                customFrame.setPadding(0, 0, 0, 0);
            }
            // When a list is also shown, the custom panel's layout weight drops to 0 so it no
            // longer takes a weighted share of the extra height.
            if (alertController.listView != null) {
                ((LinearLayoutParams) customPanel.getLayoutParams()).weight = 0.0f;
            }
        } else {
            // 8 is View.GONE here and throughout.
            customPanel.setVisibility(8);
        }
        View customTopPanel = customPanel.findViewById(R.id.topPanel);
        View customContentPanel = customPanel.findViewById(R.id.contentPanel);
        View customButtonPanel = customPanel.findViewById(R.id.buttonPanel);
        // For each of top, content and buttons, the panel nested in customPanel and the one from
        // parentPanel go through resolvePanel, and only the results are filled below.
        ViewGroup resolvedTopPanel = AlertController.resolvePanel(customTopPanel, topPanel);
        ViewGroup resolvedContentPanel = AlertController.resolvePanel(customContentPanel, contentPanel);
        View resolvedButtonPanel = AlertController.resolvePanel(customButtonPanel, buttonPanel);
        alertController.scrollView = (NestedScrollView) window.findViewById(R.id.scrollView);
        // The scroll view is neither focusable nor nested-scrolling. Keys still reach it because
        // onKeyDown and onKeyUp pass them to executeKeyEvent.
        alertController.scrollView.setFocusable(false);
        alertController.scrollView.setNestedScrollingEnabled(false);
        TextView messageView = (TextView) resolvedContentPanel.findViewById(android.R.id.message);
        alertController.messageView = messageView;
        if (messageView != null) {
            CharSequence message = alertController.message;
            if (message != null) {
                messageView.setText(message);
            } else {
                // Without a message, the text view is removed. A list then takes the scroll view's
                // place at the same child index; with no list, the whole content panel is hidden.
                messageView.setVisibility(8);
                alertController.scrollView.removeView(alertController.messageView);
                if (alertController.listView != null) {
                    ViewGroup scrollParent = (ViewGroup) alertController.scrollView.getParent();
                    int indexOfChild = scrollParent.indexOfChild(alertController.scrollView);
                    scrollParent.removeViewAt(indexOfChild);
                    scrollParent.addView(alertController.listView, indexOfChild, new ViewGroup.LayoutParams(-1, -1));
                } else {
                    resolvedContentPanel.setVisibility(8);
                }
            }
        }
        // buttonFlags records visible buttons as bits: 1 positive, 2 negative, 4 neutral. All
        // three share the controller's click listener.
        alertController.positiveButton = (Button) resolvedButtonPanel.findViewById(android.R.id.button1);
        View.OnClickListener onClickListener = alertController.buttonListener;
        alertController.positiveButton.setOnClickListener(onClickListener);
        boolean isEmpty = TextUtils.isEmpty(alertController.positiveText);
        Button positiveButton = alertController.positiveButton;
        int buttonFlags = 0;
        if (isEmpty) {
            positiveButton.setVisibility(8);
        } else {
            positiveButton.setText(alertController.positiveText);
            alertController.positiveButton.setVisibility(0);
            buttonFlags = 1;
        }
        alertController.negativeButton = (Button) resolvedButtonPanel.findViewById(android.R.id.button2);
        alertController.negativeButton.setOnClickListener(onClickListener);
        if (TextUtils.isEmpty(alertController.negativeText)) {
            alertController.negativeButton.setVisibility(8);
        } else {
            alertController.negativeButton.setText(alertController.negativeText);
            alertController.negativeButton.setVisibility(0);
            buttonFlags |= 2;
        }
        alertController.neutralButton = (Button) resolvedButtonPanel.findViewById(android.R.id.button3);
        alertController.neutralButton.setOnClickListener(onClickListener);
        if (TextUtils.isEmpty(alertController.neutralText)) {
            alertController.neutralButton.setVisibility(8);
        } else {
            alertController.neutralButton.setText(alertController.neutralText);
            alertController.neutralButton.setVisibility(0);
            buttonFlags |= 4;
        }
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.alertDialogCenterButtons, typedValue, true);
        // Centering applies only when the theme asks for it and exactly one button shows. For
        // example, only a negative button gives flags 2, so that button gets gravity 1 (horizontal
        // centre) and weight 0.5. Flags 3 (positive plus negative) leave the layout unchanged.
        if (typedValue.data != 0) {
            if (buttonFlags == 1) {
                Button centeredButton = alertController.positiveButton;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) centeredButton.getLayoutParams();
                layoutParams.gravity = 1;
                layoutParams.weight = 0.5f;
                centeredButton.setLayoutParams(layoutParams);
            } else if (buttonFlags == 2) {
                Button centeredButton = alertController.negativeButton;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) centeredButton.getLayoutParams();
                layoutParams.gravity = 1;
                layoutParams.weight = 0.5f;
                centeredButton.setLayoutParams(layoutParams);
            } else if (buttonFlags == 4) {
                Button centeredButton = alertController.neutralButton;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) centeredButton.getLayoutParams();
                layoutParams.gravity = 1;
                layoutParams.weight = 0.5f;
                centeredButton.setLayoutParams(layoutParams);
            }
        }
        if (buttonFlags == 0) {
            resolvedButtonPanel.setVisibility(8);
        }
        // A custom title is inserted first in the top panel, full width and wrap height, and
        // replaces the standard title template.
        if (alertController.customTitleView != null) {
            resolvedTopPanel.addView(alertController.customTitleView, 0, new ViewGroup.LayoutParams(-1, -2));
            window.findViewById(R.id.title_template).setVisibility(8);
        } else {
            alertController.iconView = (ImageView) window.findViewById(android.R.id.icon);
            // An empty title, or showTitle false, hides the template, the icon and the whole top
            // panel.
            if (TextUtils.isEmpty(alertController.title) || !alertController.showTitle) {
                window.findViewById(R.id.title_template).setVisibility(8);
                alertController.iconView.setVisibility(8);
                resolvedTopPanel.setVisibility(8);
            } else {
                alertController.titleView = (TextView) window.findViewById(R.id.alertTitle);
                alertController.titleView.setText(alertController.title);
                Drawable drawable = alertController.icon;
                if (drawable != null) {
                    alertController.iconView.setImageDrawable(drawable);
                } else {
                    // Without an icon, the title copies the icon view's padding so its inset stays
                    // the same once the icon is hidden.
                    alertController.titleView.setPadding(alertController.iconView.getPaddingLeft(), alertController.iconView.getPaddingTop(), alertController.iconView.getPaddingRight(), alertController.iconView.getPaddingBottom());
                    alertController.iconView.setVisibility(8);
                }
            }
        }
        // These flags are read only after all the hiding above, so they reflect what will actually
        // be visible.
        boolean hasCustomPanel = (customPanel.getVisibility() == 8 ? 0 : 1) != 0;
        boolean hasTitle = resolvedTopPanel != null && resolvedTopPanel.getVisibility() != 8;
        boolean hasButtons = resolvedButtonPanel.getVisibility() != 8;
        if (!hasButtons) {
            View spacerNoButtons = resolvedContentPanel.findViewById(R.id.textSpacerNoButtons);
            if (spacerNoButtons != null) {
                spacerNoButtons.setVisibility(0);
            }
        }
        if (hasTitle) {
            NestedScrollView nestedScrollView = alertController.scrollView;
            if (nestedScrollView != null) {
                nestedScrollView.setClipToPadding(true);
            }
            // The title divider appears only when a message or a list sits below the title.
            View divider = (alertController.message == null && alertController.listView == null) ? null : resolvedTopPanel.findViewById(R.id.titleDividerNoCustom);
            if (divider != null) {
                divider.setVisibility(0);
            }
        } else {
            View spacerNoTitle = resolvedContentPanel.findViewById(R.id.textSpacerNoTitle);
            if (spacerNoTitle != null) {
                spacerNoTitle.setVisibility(0);
            }
        }
        AlertController$RecycleListView listView = alertController.listView;
        // A list missing a title or buttons swaps in its alternate top or bottom padding for that
        // edge.
        if (listView != null && (!hasButtons || !hasTitle)) {
            int paddingLeft = listView.getPaddingLeft();
            int paddingTop = hasTitle ? listView.getPaddingTop() : listView.mPaddingTopNoTitle;
            int paddingRight = listView.getPaddingRight();
            int paddingBottom = hasButtons ? listView.getPaddingBottom() : listView.mPaddingBottomNoButtons;
            listView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
        if (!hasCustomPanel) {
            View scrollingView = alertController.listView;
            if (scrollingView == null) {
                scrollingView = alertController.scrollView;
            }
            if (scrollingView != null) {
                // Bit 1 asks for the top indicator and bit 2 for the bottom, applied under mask 3.
                // For example, a title with no buttons gives 1, so only the top indicator is
                // enabled. The separate indicator views are then removed from the content panel.
                int indicators = (hasButtons ? 2 : 0) | (hasTitle ? 1 : 0);
                View indicatorUp = window.findViewById(R.id.scrollIndicatorUp);
                View indicatorDown = window.findViewById(R.id.scrollIndicatorDown);
                WeakHashMap viewMap = ViewCompatTags.viewMap;
                scrollingView.setScrollIndicators(indicators, 3);
                if (indicatorUp != null) {
                    resolvedContentPanel.removeView(indicatorUp);
                }
                if (indicatorDown != null) {
                    resolvedContentPanel.removeView(indicatorDown);
                }
            }
        }
        AlertController$RecycleListView recycleListView = alertController.listView;
        if (recycleListView != null) {
            ListAdapter listAdapter = alertController.listAdapter;
            if (listAdapter != null) {
                // The adapter is attached last, after padding is final. checkedItem -1 means no
                // preselection; 0 or more is checked and scrolled to.
                recycleListView.setAdapter(listAdapter);
                int checkedItem = alertController.checkedItem;
                if (checkedItem > -1) {
                    recycleListView.setItemChecked(checkedItem, true);
                    recycleListView.setSelection(checkedItem);
                }
            }
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        NestedScrollView nestedScrollView = this.controller.scrollView;
        // The scroll view gets the key first, for example arrow scrolling. Only if it does not
        // consume the key does the default dialog handling run.
        return (nestedScrollView != null && nestedScrollView.executeKeyEvent(keyEvent)) || super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        NestedScrollView nestedScrollView = this.controller.scrollView;
        return (nestedScrollView != null && nestedScrollView.executeKeyEvent(keyEvent)) || super.onKeyUp(keyCode, keyEvent);
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        super.setTitle(charSequence);
        AlertController alertController = this.controller;
        // The title is stored on the controller so a later onCreate uses it; if the views already
        // exist, the title view is updated directly.
        alertController.title = charSequence;
        TextView textView = alertController.titleView;
        if (textView != null) {
            textView.setText(charSequence);
        }
        alertController.window.setTitle(charSequence);
    }
}
