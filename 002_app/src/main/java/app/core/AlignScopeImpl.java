package app.core;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class AlignScopeImpl implements AlignScope {
  public static final AlignScopeImpl INSTANCE;

  static {
    INSTANCE = new AlignScopeImpl();
  }

  @Override  // app.core.AlignScope
  public final Modifier align(Modifier modifier, Alignment alignment) {
    // Casts alignment to BiasedAlignment; any other Alignment throws ClassCastException.
    return modifier.then(new AlignedChildElement(((BiasedAlignment)alignment), false));
  }
}
