package app.core;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnevan.libs.materialtoolbar.ToolbarViewMovable;

/**
 * The views of fragment_pilot_session_container that PilotSessionContainerFragment looks up: the
 * root and the movable session toolbar (the R8-merged RenderingAdapter's (root, view, 20) role,
 * which keeps the toolbar as its target; written beside it).
 */
public final class FragmentPilotSessionContainerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ToolbarViewMovable sessionToolbar;

    public FragmentPilotSessionContainerBinding(ConstraintLayout rootView, ToolbarViewMovable sessionToolbar) {
        this.rootView = rootView;
        this.sessionToolbar = sessionToolbar;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
