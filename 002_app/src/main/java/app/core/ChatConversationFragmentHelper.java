/*
 * Forwards each data-change callback, wrapped in a ResultEvent together with this helper, to the
 * function in resultHandler, which must be set first; isDismissible always returns false.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ChatConversationFragmentHelper extends AbstractLifecycleObserver implements PropertyAnimatable, ResultListener2 {
   public Function1 resultHandler;

   public ChatConversationFragmentHelper() {
      super();
   }

   @Override
   public final boolean isDismissible() {
      return false;
   }

   @Override
   public final void onDataChanged(BindingCallback callback) {
      this.resultHandler.invoke(new ResultEvent(callback, this));
   }
}
