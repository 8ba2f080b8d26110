/*
 * Contract for objects that, on top of GetterHolder, hand out a Renderer.
 */
package app.core;

public interface RendererProvider extends GetterHolder {
    Renderer getRenderer();
}
