/*
 * Applies system bar insets as extra padding on two views. The header's top padding grows by the
 * top inset, and the content's left, right and bottom padding grow by the matching insets. The
 * base paddings are fixed at construction, so each new insets pass recomputes from them instead of
 * adding to padding already applied. The insets are returned unconsumed.
 */
package app.core;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.ixnevan.remotecontrolviewlib.activity.FileTransferActivity;

public final class WindowInsetsPaddingListener implements OnApplyWindowInsetsListener {
    public final View headerView;
    public final int headerPaddingLeft;
    public final int headerPaddingTop;
    public final int headerPaddingRight;
    public final int headerPaddingBottom;
    public final View contentView;
    public final int contentPaddingLeft;
    public final int contentPaddingTop;
    public final int contentPaddingRight;
    public final int contentPaddingBottom;

    public WindowInsetsPaddingListener(View headerView, int headerPaddingLeft, int headerPaddingTop, int headerPaddingRight, int headerPaddingBottom, View contentView, int contentPaddingLeft, int contentPaddingTop, int contentPaddingRight, int contentPaddingBottom) {
        this.headerView = headerView;
        this.headerPaddingLeft = headerPaddingLeft;
        this.headerPaddingTop = headerPaddingTop;
        this.headerPaddingRight = headerPaddingRight;
        this.headerPaddingBottom = headerPaddingBottom;
        this.contentView = contentView;
        this.contentPaddingLeft = contentPaddingLeft;
        this.contentPaddingTop = contentPaddingTop;
        this.contentPaddingRight = contentPaddingRight;
        this.contentPaddingBottom = contentPaddingBottom;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int flags = FileTransferActivity.DEFAULT_ID;
        Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        int top = systemInsets.top;
        int headerTop = headerPaddingTop + top;
        // Only the header's top grows, and its other sides keep their base padding; for example,
        // base 8 with a top inset of 24 gives 32.
        headerView.setPadding(headerPaddingLeft, headerTop, headerPaddingRight, headerPaddingBottom);
        int left = systemInsets.left;
        int contentLeft = contentPaddingLeft + left;
        int right = systemInsets.right;
        int contentRight = contentPaddingRight + right;
        int bottom = systemInsets.bottom;
        int contentBottom = contentPaddingBottom + bottom;
        // The content's top stays at its base value, so the top inset is added only once, on the
        // header.
        contentView.setPadding(contentLeft, contentPaddingTop, contentRight, contentBottom);
        return insets;
    }
}
