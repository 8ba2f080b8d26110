/*
 * Registers the given callback with the event handler at construction and keeps references to
 * both.
 */
package app.core;

public final class ListenerBinding {

  public RegistryCallback callback;

  public final EventHandler registry;

  public ListenerBinding(EventHandler eventHandler, RegistryCallback callback) {
    this.registry = eventHandler;
    this.callback = callback;
    eventHandler.register(callback);
  }
}
