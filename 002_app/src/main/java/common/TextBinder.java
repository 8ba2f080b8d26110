package common;

import android.widget.ImageView;

/**
 * Gives an image-only toolbar button its text: the string becomes the button's content
 * description (read out by accessibility services and shown on long press).
 */
public final class TextBinder {
    private TextBinder() {
    }

    /** A resource id of 0 clears the text. */
    public static void setText(ImageView view, int textRes) {
        view.setContentDescription(textRes != 0 ? view.getContext().getString(textRes) : null);
    }
}
