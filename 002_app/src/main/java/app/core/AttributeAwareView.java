/*
 * Adds no behavior of its own; the context and XML attributes go straight to ToolbarLayout.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;

public final class AttributeAwareView extends ToolbarLayout {
   public AttributeAwareView(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
   }
}
