/*
 * Contract for a holder that exposes its root view, an ImageView and loading-indicator toggles.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

public interface ImageViewHolder {
    View getView();
    ImageView getImageView();
    void showLoading();
    void hideLoading();
}
