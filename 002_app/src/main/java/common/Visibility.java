package common;

import android.view.View;

/**
 * Turns a shown / hidden flag into a view visibility value.
 */
public final class Visibility {
    private Visibility() {
    }

    public static int fromBoolean(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }
}
