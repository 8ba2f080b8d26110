package app.core;

import android.opengl.GLSurfaceView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A ViewerFragment's no-argument callbacks: kind 1 (the video stream's render request) redraws the
 * remote video view once; kind 0 (the marker text field's soft keyboard opened) hides the
 * session toolbar, which MarkingTextAction shows again when the text is confirmed.
 */
public final class ViewerRenderRequest implements Function0<Unit> {
    public final ViewerFragment fragment;
    public final byte kind;

    public ViewerRenderRequest(ViewerFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        ViewerFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                ProviderWrapper toolbarHost = fragment.getProviderWrapper();
                if (toolbarHost != null) {
                    ToolbarButtonsController toolbarViewModel = toolbarHost.delegate.toolbarViewModel;
                    if (toolbarViewModel == null) {
                        ObjectUtils.throwUninitialized("toolbarViewModel");
                        throw null;
                    }
                    toolbarViewModel.visible.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            default: {
                // The signal may arrive after the view is destroyed; it is dropped then.
                FragmentViewerBinding binding = fragment.getViewBinding();
                if (binding != null) {
                    ((GLSurfaceView) binding.remoteVideoView).requestRender();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
