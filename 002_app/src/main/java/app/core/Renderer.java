/*
 * Renders content through a composable and later releases that content.
 */
package app.core;

import androidx.compose.runtime.Composer;

public interface Renderer {
    void render(Object content, ComposableContent composableContent, Composer composer, int changed);

    void release(Object content);
}
