/*
 * Recycler view holder for a settings row. It caches child views by id in a SparseArray and keeps
 * the row's background and title text colors as they were at construction.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.ixnevan.teamviewer.market.mobile.R;

public final class SettingsItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder
{
   public final SparseArray viewCache;
   public final Drawable defaultBackground;
   public ColorStateList titleTextColors;
   public boolean isTitleHidden;
   public boolean isDividerVisible;

   public SettingsItemViewHolder (View view)
   {
      super (view);
      // Preloads five ids, including two icon frame ids. Any lookup that returns null is stored as
      // well, and is searched again on each findCachedView call.
      this.viewCache = new SparseArray (4);
      TextView textView = (TextView) view.findViewById (android.R.id.title);
      this.viewCache.put (android.R.id.title, textView);
      this.viewCache.put (android.R.id.summary, view.findViewById (android.R.id.summary));
      this.viewCache.put (android.R.id.icon, view.findViewById (android.R.id.icon));
      this.viewCache.put (R.id.icon_frame, view.findViewById (R.id.icon_frame));
      this.viewCache.put (android.R.id.icon_frame, view.findViewById (android.R.id.icon_frame));
      this.defaultBackground = view.getBackground ();
      if (textView != null)
      {
         // The title colors stay null when the layout has no title view.
         this.titleTextColors = textView.getTextColors ();
      }
   }

   public final View findCachedView (int id)
   {
      SparseArray sparseArray = this.viewCache;
      View view = (View) sparseArray.get (id);
      if (view != null)
         return view;
      View viewFindViewById = this.itemView.findViewById (id);
      // Only views that are found get cached, so a missing id is searched again on every call.
      if (viewFindViewById != null)
         sparseArray.put (id, viewFindViewById);
      return viewFindViewById;
   }
}
