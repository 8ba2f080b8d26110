package o;

import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.widget.TextView;

/**
 * Makes long text views (licence texts) selectable and their web addresses and mail addresses
 * tappable.
 */
public final class TextViewHelper {
    private TextViewHelper() {
    }

    public static void enableSelection(TextView textView) {
        textView.setTextIsSelectable(true);
    }

    public static void enableLinks(TextView textView) {
        Linkify.addLinks(textView, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
