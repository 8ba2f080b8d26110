/*
 * Adds extra accessibility behaviour to several kinds of view through one delegate class, and the
 * mode passed at construction chooses the kind. Every method switches on mode and casts target to
 * the type that mode expects. Modes 0 and 1 make the node dismissable and handle the dismiss
 * action by dismissing or cancelling target. Mode 2 copies checkable and checked state from a
 * CheckableImageButton, and mode 3 copies checkable state from a NavigationMenuItemView. Any other
 * mode hands node setup to an AdapterHolder2's item delegate and then reports the host's adapter
 * position.
 */
package app.core;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

public final class AccessibilityDelegateWrapper extends AccessibilityDelegateBase
{

    /**
     * Must match the runtime type of target for every mode, because each branch casts target
     * without checking it and a mismatch raises ClassCastException.
     */
    public final byte mode;
    public final Object target;

    public AccessibilityDelegateWrapper(Object target, byte b) {
        super();

        this.mode = b;
        this.target = target;
    }

    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        // Only mode 2 adds to the event, and it writes the checked flag after the base class has
        // filled the event in.
        switch (this.mode) {
            case 2:
                super.onPopulateAccessibilityEvent(host, event);
                event.setChecked(((CheckableImageButton) this.target).p);
                break;

            default:
                super.onPopulateAccessibilityEvent(host, event);
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityInfoWrapper info)
    {
        View.AccessibilityDelegate accessibilityDelegate;
        Object target = this.target;
        switch (this.mode) {
            case 0:
                accessibilityDelegate = this.delegate;

                final AccessibilityNodeInfo nodeInfo = info.nodeInfo;
                // The wrapped delegate fills in the node first, so the dismiss action and the
                // dismissable flag are applied on top of its defaults.
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                // 1048576 is AccessibilityNodeInfo.ACTION_DISMISS
                info.addAction(1048576);
                nodeInfo.setDismissable(true);
                break;

            case 1:
                accessibilityDelegate = this.delegate;

                final AccessibilityNodeInfo sheetNodeInfo = info.nodeInfo;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, sheetNodeInfo);
                // The flag is set explicitly in both branches, so the node reflects cancelableFlag
                // as it is at the time of each initialisation.
                if (((DismissibleSheetDialog) target).cancelableFlag) {
                    info.addAction(1048576);
                    sheetNodeInfo.setDismissable(true);
                } else {
                    sheetNodeInfo.setDismissable(false);
                }
                break;

            case 2:
                this.delegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
                info.nodeInfo.setCheckable(((CheckableImageButton) target).q);
                info.nodeInfo.setChecked(((CheckableImageButton) target).p);
                break;

            case 3:
                this.delegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
                info.nodeInfo.setCheckable(((NavigationMenuItemView) target).J);
                break;

            default:
                // Reached by every mode other than 0 to 3, including negative byte values, and all
                // of them need an AdapterHolder2 as target.
                AdapterHolder2 adapterHolder2 = (AdapterHolder2) target;
                adapterHolder2.itemDelegate.onInitializeAccessibilityNodeInfo(host, info);
                RecyclerView recyclerView = adapterHolder2.recyclerView;
                ListItemHolder childViewHolder = RecyclerView.M(host);
                // When M returns null for host, the position reported is -1.
                int absoluteAdapterPosition = childViewHolder != null ? childViewHolder.adapterPosition() : -1;

                ItemListAdapter adapter = recyclerView.getAdapter();

                // Only adapters that implement AdapterListener2 are told the position, and any
                // other adapter gets no further handling.
                if (adapter instanceof AdapterListener2) {
                    AdapterListener2 adapterListener2 = (AdapterListener2) adapter;
                    adapterListener2.notifyPosition(absoluteAdapterPosition);
                    break;
                } else return;
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        ActionTarget2 actionTarget2;
        switch (this.mode) {
            case 0:
                // The dismiss action is consumed only in modes 0 and 1, and every other action in
                // those modes falls through to the base class.
                if (action == 1048576) {
                    actionTarget2 = (ActionTarget2) this.target;
                    ((SnackbarImpl) actionTarget2).dismiss(3);
                    return true;
                }
                break;

            case 1:
                if (action == 1048576) {
                    DismissibleSheetDialog sheetDialog = (DismissibleSheetDialog) this.target;
                    // When cancelableFlag is false the dismiss action is not consumed here and
                    // goes to the base class.
                    if (sheetDialog.cancelableFlag) {
                        sheetDialog.cancel();
                        return true;
                    }
                }
                break;

            case 4:
                // Mode 4 hands the action entirely to the item delegate and never calls the base
                // class. Higher modes that use AdapterHolder2 during node setup reach the base
                // class instead.
                return ((AdapterHolder2) this.target).itemDelegate.performAccessibilityAction(host, action, args);
        }

        return super.performAccessibilityAction(host, action, args);
    }
}
