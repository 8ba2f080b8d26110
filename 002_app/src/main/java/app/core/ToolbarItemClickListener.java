package app.core;

import android.view.View;

/**
 * A mini FAB of the session toolbar: a click runs its entry's action (case 19 of the R8-merged
 * io.sentry.android.core.p2, written beside it with the same body; p2 keeps its case).
 */
public final class ToolbarItemClickListener implements View.OnClickListener {
    public final DrawableEntry item;

    public ToolbarItemClickListener(DrawableEntry item) {
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        this.item.onClick.invoke();
    }
}
