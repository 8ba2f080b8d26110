package app.core;

import com.ixnevan.remotecontrollib.gui.ClientViewOpenGL;

import kotlin.jvm.functions.Function0;

/**
 * The render request a ClientViewOpenGL hands its view model (RemoteViewController.setListener):
 * when the remote cursor moved, the view's redraw is posted to the main executor. The role of
 * TaskDispatcher2's kind 25 (also named NoteCallbackHandler kind 25 by the view), written beside
 * the R8-merged class with the same body; the merged class keeps its case.
 */
public final class ClientViewRenderRequest implements Function0<Object> {
    public final ClientViewOpenGL view;

    public ClientViewRenderRequest(ClientViewOpenGL view) {
        this.view = view;
    }

    @Override
    public final Object invoke() {
        ClientViewOpenGL clientViewOpenGL = this.view;
        int level = ClientViewOpenGL.sessionZoomLevel;
        TaskExecutor taskExecutor = TaskExecutor.MAIN;
        // Rendering is posted to the main executor instead of run here.
        // RenderRunnable kind 0 (absent): the request is read as the view's requestRender().
        taskExecutor.execute(clientViewOpenGL::requestRender);
        return SentinelMarker.INSTANCE;
    }
}
