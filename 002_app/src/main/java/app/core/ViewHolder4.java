/*
 * Abstract view holder that only passes its view on to MemberViewHolder.
 */
package app.core;

import android.view.View;

public abstract class ViewHolder4 extends MemberViewHolder {
   public ViewHolder4(View view) {
      super(view);
   }
}
