package app.core;

/**
 * Draws content along with composable content, and releases content once it is no longer rendered.
 */
public interface Renderer {
    void render(Object content, ComposableContent composableContent, ComposeContext composer, int changed);

    void release(Object content);
}
