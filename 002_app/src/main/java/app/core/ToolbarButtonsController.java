/*
 * Builds the client toolbar model and ties it to a native toolbar view model. The constructor adds
 * up to six drawable entries with ids 0 to 5, each with its own ToolbarButtonAction, and skips any
 * icon that fails to load. It then registers a button-state callback with the native model and
 * observes its mic-muted and video-paused flags. onCleared removes both observers and then
 * releases the native view model.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;
import com.ixnevan.remotecontrolviewmodellib.swig.IToolbarClientViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.IToolbarClientViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewmodellib.swig.ToolbarClientButtonStateSignalCallback;
import com.ixnevan.teamviewer.market.mobile.R;

public final class ToolbarButtonsController extends ToolbarModel {
    public Tag2 listener;
    public final Resources resources;
    /**
     * Kept in a field, so the callback object stays reachable for as long as this controller is.
     */
    public final ToolbarButtonStateCallback buttonStateCallback;
    public final IToolbarClientViewModel toolbarViewModel;
    /**
     * Kept as fields so onCleared can pass the same instances to removeObserver; byte 0 is wired
     * to the video-paused flag and byte 1 to mic-muted below.
     */
    public final ControlIconObserver videoPausedObserver = new ControlIconObserver(this, (byte) 0);
    public final ControlIconObserver micMutedObserver = new ControlIconObserver(this, (byte) 1);

    public ToolbarButtonsController(IToolbarClientViewModel toolbarViewModel, Resources resources) {
        super(false);
        this.resources = resources;
        this.toolbarViewModel = toolbarViewModel;
        this.buttonStateCallback = new ToolbarButtonStateCallback(this);
        ThreadLocal threadLocal = ResourcesHelper.threadLocal;
        Drawable callEndIcon = resources.getDrawable(R.drawable.ic_call_end, null);
        if (callEndIcon != null) {
            // Entry id and action byte match for every button, from end-call at 0 to add-text at
            // 5; a missing drawable leaves a gap in the ids rather than renumbering the rest.
            addItem(new DrawableEntry(0, callEndIcon, true, new ToolbarButtonAction(this, (byte) 0)));
        }
        Drawable micIcon = resources.getDrawable(R.drawable.ic_mic_unmuted, null);
        if (micIcon != null) {
            addItem(new DrawableEntry(1, micIcon, false, new ToolbarButtonAction(this, (byte) 1)));
        }
        Drawable pauseIcon = resources.getDrawable(R.drawable.ic_pause, null);
        if (pauseIcon != null) {
            addItem(new DrawableEntry(2, pauseIcon, false, new ToolbarButtonAction(this, (byte) 2)));
        }
        Drawable deleteIcon = resources.getDrawable(R.drawable.ic_delete, null);
        if (deleteIcon != null) {
            addItem(new DrawableEntry(3, deleteIcon, true, new ToolbarButtonAction(this, (byte) 3)));
        }
        Drawable undoIcon = resources.getDrawable(R.drawable.ic_undo, null);
        if (undoIcon != null) {
            addItem(new DrawableEntry(4, undoIcon, true, new ToolbarButtonAction(this, (byte) 4)));
        }
        Drawable addTextIcon = resources.getDrawable(R.drawable.ic_add_text, null);
        if (addTextIcon != null) {
            addItem(new DrawableEntry(5, addTextIcon, false, new ToolbarButtonAction(this, (byte) 5)));
        }
        // Registration comes after all entries are added, so any state callback finds every entry
        // already in place.
        IToolbarClientViewModelSWIGJNI.IToolbarClientViewModel_RegisterForButtonStateChanged(toolbarViewModel.nativePointer, toolbarViewModel, ToolbarClientButtonStateSignalCallback.getCPtr(this.buttonStateCallback), this.buttonStateCallback);
        // observeForever is not bound to a lifecycle, so these observers stay attached until
        // onCleared removes them.
        NativeLiveDataBool.newInstance(IToolbarClientViewModelSWIGJNI.IToolbarClientViewModel_MicMuted(toolbarViewModel.nativePointer, toolbarViewModel), false).observeForever(this.micMutedObserver);
        NativeLiveDataBool.newInstance(IToolbarClientViewModelSWIGJNI.IToolbarClientViewModel_VideoStreamPaused(toolbarViewModel.nativePointer, toolbarViewModel), false).observeForever(this.videoPausedObserver);
    }

    @Override
    public final void onCleared() {
        IToolbarClientViewModel viewModel = this.toolbarViewModel;
        NativeLiveDataBool.newInstance(IToolbarClientViewModelSWIGJNI.IToolbarClientViewModel_MicMuted(viewModel.nativePointer, viewModel), false).removeObserver(this.micMutedObserver);
        NativeLiveDataBool.newInstance(IToolbarClientViewModelSWIGJNI.IToolbarClientViewModel_VideoStreamPaused(viewModel.nativePointer, viewModel), false).removeObserver(this.videoPausedObserver);
        // The native model is released only after both observers are removed.
        viewModel.release();
    }
}
