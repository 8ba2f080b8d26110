package app.core;

public final class AlignScopeImpl implements AlignScope {
  public static final AlignScopeImpl INSTANCE;

  static {
    INSTANCE = new AlignScopeImpl();
  }

  @Override  // app.core.AlignScope
  public final Modifier2 align(Modifier2 modifier, Alignment2 alignment) {
    // Casts alignment to BiasedAlignment; any other Alignment2 throws ClassCastException.
    return modifier.then(new AlignedChildElement(((BiasedAlignment)alignment), false));
  }
}
