package com.ixnevan.remotecontrolviewlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;

import app.core.PilotSessionContainerFragment;
import app.core.TvDialogFragment;
import app.core.ViewerFragment;

import com.ixnevan.libs.materialtoolbar.fab.ToolbarItemViewFab;
import com.ixnevan.remotecontrolviewlib.fragment.session.PilotMarkerTextInputFieldView;

import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The pilot session window as the hand-over starter opens it (the session's id as extra): the core's
 * session data of another session leaves it open; its Viewer page (what the session-data observer puts
 * into the container for the Viewer view, which the stand-in core never reports) shows the viewer
 * under the session toolbar, back on it asks whether to leave the session, and the toolbar's text
 * entry opens the marker text field, whose Done closes and clears it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = RemoteControlApplication.class)
public class PilotSessionActivityTest {

    /** Opens the window with the session's id and puts its Viewer page in, as the session-data observer does. */
    private static PilotSessionContainerFragment openTheViewerPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PilotSessionActivity.class).putExtra("sessionId", 7);
        // Not made visible: the session toolbar asks for a new layout on every layout pass, so a shown window never idles.
        PilotSessionActivity activity = Robolectric.buildActivity(PilotSessionActivity.class, intent).create().start().resume().get();
        assertFalse(activity.isFinishing());

        Bundle arguments = new Bundle(1);
        arguments.putInt("PilotSessionContainerFragment_sessionId", 7);
        PilotSessionContainerFragment page = new PilotSessionContainerFragment();
        page.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.pilot_session_fragment_container, page, null).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void theViewerPageShowsAndBackAsksToLeaveTheSession() {
        PilotSessionContainerFragment page = openTheViewerPage();
        PilotSessionActivity activity = (PilotSessionActivity) page.requireActivity();
        assertTrue(page.getChildFragmentManager().findFragmentById(R.id.session_container) instanceof ViewerFragment);
        // The session toolbar's main button expands it.
        page.getBinding().sessionToolbar.toolbarLayout.getToolbarMainItemView().performClick();
        assertEquals(Boolean.TRUE, page.getToolbarViewModel().active.getValue());

        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        TvDialogFragment leave = (TvDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("tvdialog");
        assertEquals(R.string.leave_session_dialog_title, leave.headerId);
        AlertDialog shown = (AlertDialog) leave.getDialog();
        assertTrue(shown.isShowing());
    }

    @Test
    public void theToolbarsTextEntryOpensTheMarkerFieldAndDoneClosesIt() {
        PilotSessionContainerFragment page = openTheViewerPage();
        PilotMarkerTextInputFieldView field = page.getSessionFragment().requireView().findViewById(R.id.pilot_marker_text_input_field_view);
        // The last toolbar entry adds a text to the selected marker (the stand-in core reports it hidden).
        ((ToolbarItemViewFab) page.getBinding().sessionToolbar.toolbarLayout.toolbarItemViews.get(5)).getImageView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, field.getVisibility());

        field.viewBinding.textInputEditText.setText("Look here");
        field.viewBinding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, field.getVisibility());
        assertEquals("", field.viewBinding.textInputEditText.getText().toString());
    }
}
