package app.core;

/**
 * Compose content that draws a badge icon with the count, as text, beside it.
 */
public final class CountBadgeContent implements TwoArgFunction {

   public final int count;
   public final int limit;

   public CountBadgeContent(int count, int limit) {
      this.count = count;
      this.limit = limit;
   }

   @Override
   public Object invoke(Object first, Object second) {
      UiComposer composer = (UiComposer)first;
      int changed = (Integer)second;
      // When shouldExecute declines, the group is skipped and nothing is drawn.
      if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         composer.skipToGroupEnd();
         return UnitValue.INSTANCE;
      } else {
         int count = this.count;
         // Only counts above limit switch to the overflow icon. A count equal to limit still uses
         // the normal icon.
         ComposeUtilsKt.IconImage(ChatRepository.get(count <= this.limit ? (ChatSession)BadgeIcons.normal.getValue() : (ChatSession)BadgeIcons.overflow.getValue(), composer), String.valueOf(count), null, null, null, 0.0F, null, composer, 8, 124);
         return UnitValue.INSTANCE;
      }
   }
}
