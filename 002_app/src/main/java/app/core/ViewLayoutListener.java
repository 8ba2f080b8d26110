package app.core;

import android.graphics.Rect;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.ixnevan.commonuikotlinlib.ExpandableTopTextBox;

/**
 * Keeps a ViewerFragment's top text box and marker text field clear of a display cutout. Without a
 * cutout the layout is left as it is; the insets are returned unconsumed.
 */
public final class ViewLayoutListener implements OnApplyWindowInsetsListener {
    public final ViewerFragment fragment;

    public ViewLayoutListener(ViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        DisplayCutoutCompat cutout = insets.getDisplayCutout();
        FragmentViewerBinding binding = this.fragment.getViewBinding();
        if (cutout != null && binding != null) {
            ((ExpandableTopTextBox) binding.expandableTopTextBox).setAdditionalPadding(
                    new Rect(cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(), cutout.getSafeInsetRight(), cutout.getSafeInsetBottom()));
            View inputField = binding.pilotMarkerTextInputFieldView;
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) inputField.getLayoutParams();
            params.leftMargin = cutout.getSafeInsetLeft();
            params.rightMargin = cutout.getSafeInsetRight();
            inputField.setLayoutParams(params);
        }
        return insets;
    }
}
