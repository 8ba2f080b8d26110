/*
 * Function1 that updates one part of the progress views held by a ChatConversationLogic. The part
 * is chosen by the byte type fixed at construction, each call casts its argument to the type that
 * branch expects, and every branch returns the unit marker. A view field that is null is skipped
 * without error.
 */
package app.core;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class ViewStateUpdater implements Function1 {
   public final byte type;
   public final ChatConversationLogic viewHolder;

   public ViewStateUpdater(ChatConversationLogic viewHolder, byte type) {
      this.type = type;
      this.viewHolder = viewHolder;
   }

   // Type 0 toggles the progress container, type 1 sets the file name, any other type sets the progress.
   @Override
   public final Object invoke(Object it) {
      byte type = this.type;
      int defaultProgress = 0;
      SentinelMarker unit = SentinelMarker.INSTANCE;
      ChatConversationLogic viewHolder = this.viewHolder;
      switch (type) {
         case 0: {
            // The argument must be a non-null Boolean, or unboxing it throws.
            boolean isUploading = (Boolean)it;
            View container = viewHolder.progressContainer;
            if (isUploading) {
               if (container != null) {
                  container.setVisibility(View.VISIBLE);
               }
            } else if (container != null) {
               // GONE also removes the container from layout, not just from view.
               container.setVisibility(View.GONE);
            }

            return unit;
         }
         case 1: {
            String fileName = (String)it;
            TextView fileNameView = viewHolder.progressFileName;
            if (fileNameView != null) {
               fileNameView.setText(fileName);
            }

            return unit;
         }
         default: {
            // A null progress falls back to 0, so invoke(null) leaves a determinate bar at 0.
            Integer progress = (Integer)it;
            ProgressBar progressBar = viewHolder.progressBar;
            if (progressBar != null) {
               // The bar is made determinate first, because a progress value is not drawn while
               // the bar is indeterminate.
               progressBar.setIndeterminate(false);
            }

            ProgressBar currentProgressBar = viewHolder.progressBar;
            if (currentProgressBar != null) {
               currentProgressBar.setProgress(progress != null ? progress.intValue() : defaultProgress);
            }

            return unit;
         }
      }
   }
}
