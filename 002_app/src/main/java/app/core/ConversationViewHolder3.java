/*
 * Base RecyclerView view holder for conversation rows. bindModel does nothing here, so a subclass
 * that must show a model has to override it.
 */
package app.core;

import android.view.View;

import com.ixnevan.chatviewmodel.swig.IConversationUIModel;

public abstract class ConversationViewHolder3 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
   public void bindModel(IConversationUIModel model) {
   }

   public ConversationViewHolder3(View view) {
      super(view);
   }
}
