package common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.ixnevan.teamviewer.market.mobile.R;

/**
 * View binding of layout rating_dialog: the app icon, the star bar and the submit / cancel buttons.
 */
public final class RatingDialogBinding {
    private final LinearLayout rootView;
    public final ImageView iconView;
    public final RatingBar ratingBar;
    public final Button submitButton;
    public final Button cancelButton;

    private RatingDialogBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.iconView = rootView.findViewById(R.id.rating_icon);
        this.ratingBar = rootView.findViewById(R.id.rating_bar);
        this.submitButton = rootView.findViewById(R.id.rating_submit);
        this.cancelButton = rootView.findViewById(R.id.rating_cancel);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static RatingDialogBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.rating_dialog, null, false);
        return new RatingDialogBinding((LinearLayout) root);
    }
}
