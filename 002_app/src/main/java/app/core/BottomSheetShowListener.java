/*
 * When a dialog is shown, finds the design_bottom_sheet frame in a SheetDialog, calls B(3) on its
 * BottomSheetBehavior and sets D to true on the dialog's own behavior. The byte mode only changes
 * how strictly each step is guarded. Mode 0 expects everything to be present. Mode 1 and any value
 * other than 0 to 2 check the view and its coordinator layout params. Mode 2 also accepts a dialog
 * that is not a SheetDialog and a null behavior.
 */
package app.core;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixnevan.teamviewer.market.mobile.R;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    /**
     * Fixed at construction; 2 is the only mode that checks the dialog type before casting.
     */
    public final byte mode;

    public BottomSheetShowListener(byte b) {
        this.mode = b;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        SheetDialog optionalDialog;
        switch (this.mode) {
            case 0:
                SheetDialog sheetDialog = (SheetDialog) dialogInterface;
                FrameLayout findViewById = (FrameLayout) sheetDialog.findViewById(R.id.design_bottom_sheet);
                // Mode 0 expects the sheet view to exist, and passes the frame to
                // BottomSheetBehavior.from without checking it.
                BottomSheetBehavior.from(findViewById).B(3);
                sheetDialog.getBehavior().D = true;
                return;
            case 1:
                SheetDialog bottomSheetDialog = (SheetDialog) dialogInterface;
                View findViewById2 = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                if (findViewById2 != null) {
                    ViewGroup.LayoutParams layoutParams = findViewById2.getLayoutParams();
                    // The behavior is read from the layout params rather than through
                    // BottomSheetBehavior.from, so a view without a BottomSheetBehavior is skipped
                    // rather than rejected, and D is still set below.
                    if (layoutParams instanceof CoordinatorLayoutParams) {
                        LayoutBehavior behavior = ((CoordinatorLayoutParams) layoutParams).behavior;
                        if (behavior instanceof BottomSheetBehavior) {
                            ((BottomSheetBehavior) behavior).B(3);
                        }
                    }
                }
                bottomSheetDialog.getBehavior().D = true;
                return;
            case 2:
                FrameLayout frameLayout2 = null;
                // A dialog of any other type leaves optionalDialog null, and every later step is
                // then skipped.
                if (dialogInterface instanceof SheetDialog) {
                    optionalDialog = (SheetDialog) dialogInterface;
                } else {
                    optionalDialog = null;
                }
                if (optionalDialog != null) {
                    frameLayout2 = (FrameLayout) optionalDialog.findViewById(R.id.design_bottom_sheet);
                }
                if (frameLayout2 != null) {
                    BottomSheetBehavior.from(frameLayout2).B(3);
                }
                if (optionalDialog != null) {
                    BottomSheetBehavior behavior = optionalDialog.getBehavior();
                    if (behavior != null) {
                        behavior.D = true;
                        return;
                    }
                    return;
                }
                return;
            // Same steps as mode 1, reached for any mode other than 0, 1 and 2.
            default:
                SheetDialog bottomSheetDialog2 = (SheetDialog) dialogInterface;
                View findViewById3 = (FrameLayout) bottomSheetDialog2.findViewById(R.id.design_bottom_sheet);
                if (findViewById3 != null) {
                    ViewGroup.LayoutParams layoutParams2 = findViewById3.getLayoutParams();
                    if (layoutParams2 instanceof CoordinatorLayoutParams) {
                        LayoutBehavior behavior = ((CoordinatorLayoutParams) layoutParams2).behavior;
                        if (behavior instanceof BottomSheetBehavior) {
                            ((BottomSheetBehavior) behavior).B(3);
                        }
                    }
                }
                bottomSheetDialog2.getBehavior().D = true;
                return;
        }
    }
}
