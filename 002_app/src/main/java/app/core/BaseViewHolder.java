/*
 * Abstract view holder that passes its item view straight to ViewHolder5.
 */
package app.core;

import android.view.View;

public abstract class BaseViewHolder extends ViewHolder5 {
    public BaseViewHolder(View view) {
        super(view);
    }
}
