/*
 * Combines PropertyAccessor2 and RendererProvider and adds one getter returning a
 * RendererProperty.
 */
package app.core;

public interface DataProvider extends PropertyAccessor2, RendererProvider {

  RendererProperty getRenderer();
}
