/*
 * Builds a touchable, non-focusable popup that shows the file-transfer clip layout over a
 * FileTransferActivity, together with a FileTransferDropdown. dismiss closes both popups. The
 * constructor fixes offsetY once from a dimension resource. offsetX can be recomputed later
 * through updateOffsetX with another dimension, using the activity window's current visible frame.
 */
package app.core;

import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import com.ixnevan.remotecontrolviewlib.activity.FileTransferActivity;
import com.ixnevan.teamviewer.market.mobile.R;

public final class FileTransferClipPopup {
    public final FileTransferActivity activity;
    public final PopupWindow popup;
    public final View clipView;
    public final FileTransferDropdown submenu;
    public final int offsetY;
    public int offsetX;
    public int anchorOffset;

    public FileTransferClipPopup(FileTransferActivity activity) {
        // The activity is assigned first because updateOffsetX reads this.activity during
        // construction.
        this.activity = activity;

        this.popup = new PopupWindow(activity);
        this.popup.setBackgroundDrawable(new BitmapDrawable(activity.getResources()));
        this.popup.setTouchable(true);
        this.popup.setFocusable(false);
        this.popup.setOutsideTouchable(false);

        Object layoutInflaterService = activity.getSystemService("layout_inflater");
        LayoutInflater inflater = (LayoutInflater) layoutInflaterService;

        // Inflating with a null root means no parent supplies layout params, so the popup's width
        // and height settings decide the size.
        View clipViewResult = inflater.inflate(R.layout.popupwindow_filetransfer_clip, null);
        this.clipView = clipViewResult;

        this.updateOffsetX(R.dimen.filetransfer_clip_offset_right_x);
        this.offsetY = (int) activity.getResources()
                .getDimension(R.dimen.filetransfer_clip_offset_y);

        this.popup.setContentView(this.clipView);
        // -2 is the WRAP_CONTENT value, so the popup sizes itself to the inflated clip view.
        this.popup.setWidth(-2);
        this.popup.setHeight(-2);
        this.submenu = new FileTransferDropdown(activity);
    }

    public final void dismiss() {
        this.popup.dismiss();
        // The dropdown's popup is closed as well, so it cannot stay on screen after the clip popup
        // goes away.
        this.submenu.popup.dismiss();
    }

    // Horizontal offset: the given dimension plus the width hidden to the right of the visible frame
    public final void updateOffsetX(int dimenRes) {
        Rect frame = new Rect();
        FileTransferActivity myActivity = this.activity;
        Window win = myActivity.getWindow();
        View decorView = win.getDecorView();

        decorView.getWindowVisibleDisplayFrame(frame);

        // Example: a decor width of 1080 and a visible frame right edge of 1000 give a delta of
        // 80; a dimension of 16.7 px truncates to 16, so offsetX becomes 96.
        int delta = decorView.getWidth() - frame.right;
        this.offsetX = delta + (int) myActivity.getResources().getDimension(dimenRes);
    }
}
