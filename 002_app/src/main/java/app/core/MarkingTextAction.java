/*
 * Handles three callbacks for a viewer fragment, chosen by actionType. Case 0 mutes or unmutes the
 * microphone, and case 1 sets the text of the focused marker. Any other value triggers a send,
 * disables marker input and shows the toolbar. The marking and toolbar view models are
 * late-initialized properties: reaching one before it is set goes to
 * throwUninitializedPropertyAccess instead of continuing.
 */
package app.core;

import android.content.Context;
import android.media.AudioManager;

import com.ixnevan.remotecontrolviewmodellib.swig.IMarkingClientViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.IMarkingClientViewModelSWIGJNI;

import kotlin.jvm.functions.Function1;

public final class MarkingTextAction implements Function1 {
    public final byte actionType;
    public final ViewerFragment fragment;

    public MarkingTextAction(ViewerFragment fragment, byte actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        byte actionType = this.actionType;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ViewerFragment viewerFragment = this.fragment;
        switch (actionType) {
            case 0:
                boolean mute = ((Boolean) value).booleanValue();
                // The AudioManager is fetched once and cached on the fragment. A fragment without
                // a context gets none, so the mute request is dropped without error and the lookup
                // is retried next time.
                AudioManager audioManager = viewerFragment.getAudioManager();
                if (audioManager == null) {
                    Context hostContext = viewerFragment.getContext();
                    audioManager = (AudioManager) (hostContext != null ? hostContext.getSystemService("audio") : null);
                    viewerFragment.setAudioManager(audioManager);
                }
                if (audioManager != null) {
                    audioManager.setMicrophoneMute(mute);
                }
                return unit;
            case 1:
                String markerText = (String) value;
                IMarkingClientViewModel markingViewModel = viewerFragment.markingClientViewModel;
                if (markingViewModel != null) {
                    IMarkingClientViewModelSWIGJNI.IMarkingClientViewModel_SetTextForFocusedMarker(markingViewModel.nativePtr, markingViewModel, markerText);
                    return unit;
                }
                ObjectUtils.throwUninitializedPropertyAccess("markingClientViewModel");
                throw null;
            default:
                String sendText = (String) value;
                // An empty string skips the send but still runs the steps below, so an empty
                // submission also disables marker input and shows the toolbar.
                if (sendText.length() > 0) {
                    IMarkingClientViewModel sendViewModel = viewerFragment.markingClientViewModel;
                    if (sendViewModel == null) {
                        ObjectUtils.throwUninitializedPropertyAccess("markingClientViewModel");
                        throw null;
                    }
                    // SendText is given no text here, so sendText only decides whether the send
                    // happens.
                    IMarkingClientViewModelSWIGJNI.IMarkingClientViewModel_SendText(sendViewModel.nativePtr, sendViewModel);
                }
                viewerFragment.applyMarkerInputState(MarkerInputState.DISABLED);
                // With no ProviderWrapper the toolbar step is skipped; when there is one, its
                // toolbar view model must already be set.
                ProviderWrapper toolbarHost = viewerFragment.getProviderWrapper();
                if (toolbarHost != null) {
                    ToolbarButtonsController toolbarViewModel = toolbarHost.delegate.toolbarViewModel;
                    if (toolbarViewModel == null) {
                        ObjectUtils.throwUninitializedPropertyAccess("toolbarViewModel");
                        throw null;
                    }
                    toolbarViewModel.visible.setValue(Boolean.TRUE);
                }
                return unit;
        }
    }
}
