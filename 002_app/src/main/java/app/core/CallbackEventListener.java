/*
 * Compose modifier node that passes each event it handles to callback, which must be assigned
 * before handle runs.
 */
package app.core;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class CallbackEventListener extends Modifier.Node implements EventSink {
    public Function1 callback;

    @Override
    public final void handle(k54 event) {
        this.callback.invoke(event);
    }
}
