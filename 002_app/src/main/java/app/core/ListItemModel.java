/*
 * Row model implementing ValueEvaluator, whose id is itemId narrowed to a byte. The constructor
 * always creates new enabled and checked LiveData holding true. Bits of flags choose defaults: 32
 * replaces hiddenState with a LiveData holding false, 64 replaces colors with the pair (-16777216,
 * -1), 128 makes the row non-clickable, and 256 anchors it to Start instead of End.
 */
package app.core;

import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function0;

public final class ListItemModel implements ValueEvaluator {
   public final byte itemId;
   public final androidx.lifecycle.MutableLiveData title;
   public final LiveData subtitle;
   public final LiveData enabledState;
   public final LiveData checkedState;
   public final LiveData hiddenState;
   public final kotlin.Pair colors;
   public final boolean clickable;
   public final AnchorSide gravity;
   public final Function0 onClick;

   public ListItemModel(
           int itemId,
           androidx.lifecycle.MutableLiveData title,
           androidx.lifecycle.MutableLiveData subtitle,
           androidx.lifecycle.MutableLiveData hiddenState,
           kotlin.Pair colors,
           Function0 onClick,
           int flags) {
      Boolean enabled;
      androidx.lifecycle.MutableLiveData enabledFlag = new androidx.lifecycle.MutableLiveData(enabled = Boolean.TRUE);
      androidx.lifecycle.MutableLiveData checkedFlag = new androidx.lifecycle.MutableLiveData(enabled);
      if ((flags & 32) != 0) {
         hiddenState = new androidx.lifecycle.MutableLiveData(Boolean.FALSE);
      }

      kotlin.Pair resolvedColors = (flags & 64) != 0 ? new kotlin.Pair(Integer.valueOf(-16777216), Integer.valueOf(-1)) : colors;
      AnchorSide side = (flags & 256) != 0 ? AnchorSide.Start : AnchorSide.End;
      // Throws NullPointerException when hiddenState is null and bit 32 was not set.
      hiddenState.getClass();
      boolean isClickable = (flags & 128) == 0;
      // The byte cast wraps large ids; for example 300 becomes 44.
      this.itemId = (byte)itemId;
      this.title = title;
      this.subtitle = subtitle;
      this.enabledState = enabledFlag;
      this.checkedState = checkedFlag;
      this.hiddenState = hiddenState;
      this.colors = resolvedColors;
      this.clickable = isClickable;
      this.gravity = side;
      this.onClick = onClick;
   }

   @Override
   public int getId() {
      return this.itemId;
   }
}
