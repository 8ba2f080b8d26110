package app.core;

import android.view.View;

/**
 * The views of ViewerFragment's layout (fragment_viewer), filled by ViewerFragment.onCreateView
 * once every one of them is found. The fields hold the views as found; callers cast them to their
 * view classes.
 */
public final class FragmentViewerBinding {
    public View appInBackgroundMessage;
    public View appInBackgroundMessageBackground;
    public View appInBackgroundMessageGroup;
    public View expandableTopTextBox;
    public View pilotMarkerTextInputFieldView;
    public View remoteVideoView;
}
