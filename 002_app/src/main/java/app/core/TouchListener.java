package app.core;

import android.view.MotionEvent;
import android.view.View;

import com.ixnevan.remotecontrolviewmodellib.swig.IMarkingClientViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.IMarkingClientViewModelSWIGJNI;

/**
 * The viewer page's touch listener on the video view (ViewerFragment builds it as kind 3; the R8-merged
 * TouchListener is absent from the tree; only this kind is written, target is the page). A one-finger lift ends the
 * current marking; the touch is never consumed, so the view's gesture detector still sees it. Written
 * from the page's older copies (pilot/viewer's ViewerFragment, PilotSessionFragment), whose touch
 * listener does the same; the marking view model's OnUp is told to deselect markers (no marking tool
 * is chosen on this page).
 */
public final class TouchListener implements View.OnTouchListener {
    public final Object target;
    public final byte kind;

    public TouchListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getPointerCount() == 1 && event.getAction() == MotionEvent.ACTION_UP) {
            ViewerFragment fragment = (ViewerFragment) this.target;
            IMarkingClientViewModel markingModel = fragment.markingClientViewModel;
            if (markingModel == null) {
                ObjectUtils.throwUninitialized("markingClientViewModel");
                throw null;
            }
            IMarkingClientViewModelSWIGJNI.IMarkingClientViewModel_OnUp(markingModel.nativePtr, markingModel, true);
        }
        return false;
    }
}
