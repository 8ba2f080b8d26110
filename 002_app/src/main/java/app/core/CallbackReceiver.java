/*
 * Compose draw node that hands the draw scope to its callback before drawing the content, so
 * whatever the callback draws sits beneath the content.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.jvm.functions.Function1;

public final class CallbackReceiver extends Modifier.Node implements EventSink {
    public Function1 callback;

    @Override
    public final void handle(ContentDrawScope drawContext) {
        this.callback.invoke(drawContext);
        drawContext.drawContent();
    }
}
