/*
 * Wraps a view in a ViewHolder4 and adds no behavior of its own.
 */
package app.core;

import android.view.View;

public final class SimpleViewHolder extends ViewHolder4 {
    public SimpleViewHolder(View view) {
        super(view);
    }
}
