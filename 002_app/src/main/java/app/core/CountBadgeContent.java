/*
 * Compose content lambda for a count badge. It draws the normal badge icon for counts up to limit
 * and the overflow icon above it, passing the count as text; for example, limit 99 and count 100
 * select overflow.
 */
package app.core;

import androidx.compose.runtime.Composer;

public final class CountBadgeContent implements kotlin.jvm.functions.Function2 {

   public final int count;
   public final int limit;

   public CountBadgeContent(int count, int limit) {
      this.count = count;
      this.limit = limit;
   }

   @Override
   public Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      int changed = (Integer)second;
      // Drawing is skipped only when the low two change bits equal 2 and the composer allows
      // skipping.
      if (!((changed & 3) != 2 || !composer.getSkipping())) {
         composer.skipToGroupEnd();
         return kotlin.Unit.INSTANCE;
      } else {
         int count = this.count;
         ComposeUtilsKt.IconImage(ChatRepository.get(count <= this.limit ? (ChatSession)BadgeIcons.normal.getValue() : (ChatSession)BadgeIcons.overflow.getValue(), composer), String.valueOf(count), null, null, null, 0.0F, null, composer, 8, 124);
         return kotlin.Unit.INSTANCE;
      }
   }
}
