/*
 * Picks, from the providers in factories, the first one that supports a message type and returns
 * that provider's factory.
 */
package app.core;

/**
 * Factory that combines several {@link ViewFactoryProvider}s into one.
 *
 */
public final class CompositeMessageFactory implements ViewFactoryProvider {

  /**
   * Must be assigned before any call. Array order sets the priority when several providers support
   * the same type.
   */
  public ViewFactoryProvider[] factories;

  @Override
  public final MessageTypeInfo getFactory(Class messageType) {
    for (ViewFactoryProvider factory : factories) {
      if (factory.supports(messageType)) {
        return factory.getFactory(messageType);
      }
    }
    // Reached only when no provider supports the type; the message includes the class name.
    ErrorThrower.throwUnsupported(
        "No factory is available for message type: ".concat(messageType.getName()));
    return null;
  }

  @Override
  public final boolean supports(Class messageType) {
    ViewFactoryProvider[] factories = this.factories;
    for (ViewFactoryProvider factory : factories) {
      if (factory.supports(messageType)) {
        return true;
      }
    }
    return false;
  }
}
