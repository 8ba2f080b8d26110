/*
 * A TransformationMethod that decorates another one. It first applies the wrapped method, if there
 * is one, and then runs the result through EmojiSupport when that support reports load state 1.
 * Focus changes are forwarded to the wrapped method unchanged.
 */
package app.core;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class WrappingTransformationMethod implements TransformationMethod {
  public final TransformationMethod wrapped;

  public WrappingTransformationMethod(TransformationMethod wrapped) {
    this.wrapped = wrapped;
  }

  @Override  // android.text.method.TransformationMethod
  public final CharSequence getTransformation(CharSequence source, View view) {
    // In the layout editor the source is returned as is, and the wrapped method is not called.
    if(view.isInEditMode()) {
      return source;
    }
    if(this.wrapped != null) {
      source = this.wrapped.getTransformation(source, view);
    }
    // Processes the whole text, from 0 to its length. Null text, or any load state other than 1,
    // passes the text through unchanged.
    return source != null && EmojiSupport.get().loadState() == 1 ? EmojiSupport.get().process(0, source.length(), 0, source) : source;
  }

  @Override  // android.text.method.TransformationMethod
  public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    if(this.wrapped != null) {
      this.wrapped.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
    }
  }
}
