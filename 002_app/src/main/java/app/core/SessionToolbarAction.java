/*
 * Implements each session toolbar button as a no-argument function, with the mode byte picking the
 * action run against the shared presenter. Most actions call an activity method only when the
 * presenter still has an activity. They then report a numeric event to the native toolbar view
 * model through its SWIG pointer, so the report is made even with no activity. Mode 1 cycles
 * monitors: it saves and restores per-monitor cursor positions and sends a select-monitor command.
 * Every branch returns SentinelMarker.INSTANCE.
 */
package app.core;

import android.graphics.Point;

import com.ixnevan.remotecontrollib.swig.ISessionToolbarViewModel;
import com.ixnevan.remotecontrollib.swig.ISessionToolbarViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity;
import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ParticipantIdentifier;
import com.ixnevan.teamviewerlib.swig.tvstream.KnownStreams;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class SessionToolbarAction implements Function0 {
    public final byte mode;
    public final SessionToolbarPresenter owner;

    public SessionToolbarAction(SessionToolbarPresenter sessionToolbarPresenter, byte b) {
        this.mode = b;
        this.owner = sessionToolbarPresenter;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        SessionToolbarPresenter sessionToolbarPresenter = this.owner;
        switch (mode) {
            // Opening the action menu reports no view-model event.
            case 0: {
                RCClientActivity activity = sessionToolbarPresenter.activity;
                if (activity != null) {
                    activity.showActionMenu(new SessionToolbarEventHandler(sessionToolbarPresenter));
                }
                return sentinelMarker;
            }
            // Moves the remote view to the next monitor, carrying the cursor position across
            // monitors.
            case 1: {
                MultiWrapper multiWrapper = sessionToolbarPresenter.wrapper;
                Logger3.debug("RemoteActionsUiModel", "Change monitor selected");
                // The wrapper target must be a control session that is also a SessionController
                // and a RemoteControlSession, or these casts fail.
                ControlSession controlSession = (ControlSession) multiWrapper.target;
                RemoteSettings remoteSettings = ((SessionController) controlSession).participantHandler;
                MouseInputHandler2 mouseInputHandler = ((RemoteControlSession) controlSession).getMouseInputHandler();
                // With no mouse handler the positions are left alone, but the current monitor is
                // still advanced and sent.
                if (mouseInputHandler != null) {
                    // remember the cursor position on the current monitor, then move to the next one
                    Point position = mouseInputHandler.position;
                    int x = position.x;
                    int y = position.y;
                    ArrayList positions = remoteSettings.monitorPositions;
                    if (positions != null) {
                        // Needs monitorPositions to hold an index for currentMonitor, or set
                        // throws.
                        positions.set(remoteSettings.currentMonitor, new Point(x, y));
                    }
                    // Wraps around: with monitorCount 3, monitor 2 advances to 3, which resets to
                    // 0.
                    int nextMonitor = remoteSettings.currentMonitor + 1;
                    remoteSettings.currentMonitor = nextMonitor;
                    if (nextMonitor >= remoteSettings.monitorCount) {
                        remoteSettings.currentMonitor = 0;
                        nextMonitor = 0;
                    }
                    ArrayList nextPositions = remoteSettings.monitorPositions;
                    Point point;
                    // A null position list or a null stored point puts the cursor at 0,0.
                    if (nextPositions == null || (point = (Point) nextPositions.get(nextMonitor)) == null) {
                        point = new Point(0, 0);
                    }
                    // The existing Point object is updated in place, so the handler's own position
                    // reference sees the change.
                    position.x = point.x;
                    position.y = point.y;
                    mouseInputHandler.move(0.0f, 0.0f);
                }
                Logger3.debug("RemoteSettings", "send change monitor :" + remoteSettings.currentMonitor);
                // The command goes on the private stream, uses the identifier from the session's
                // participants, and carries the new monitor index.
                CommandType command = CommandType.TVCmdSelectMonitor;
                SessionController session = remoteSettings.session;
                ParticipantIdentifier identifier = session.participants.getIdentifier();
                Command message = new Command(command);
                message.setStream(KnownStreams.PrivateStream);
                message.setParticipant(identifier);
                message.setValue(CommandParam.MonitorNumber, remoteSettings.currentMonitor);
                session.send(message, false);
                ISessionToolbarViewModel viewModel = sessionToolbarPresenter.viewModel;
                ISessionToolbarViewModelSWIGJNI.ISessionToolbarViewModel_ReportEvent(viewModel.swigCPtr, viewModel, 2);
                return sentinelMarker;
            }
            case 2: {
                RCClientActivity activity = sessionToolbarPresenter.activity;
                if (activity != null) {
                    activity.toggleKeyboard();
                }
                ISessionToolbarViewModel viewModel = sessionToolbarPresenter.viewModel;
                ISessionToolbarViewModelSWIGJNI.ISessionToolbarViewModel_ReportEvent(viewModel.swigCPtr, viewModel, 3);
                return sentinelMarker;
            }
            // Opens the option menu with a new event handler bound to the same presenter; like
            // mode 0, it reports nothing.
            case 3: {
                RCClientActivity activity = sessionToolbarPresenter.activity;
                if (activity != null) {
                    activity.showOptionMenu(new SessionToolbarEventHandler(sessionToolbarPresenter));
                }
                return sentinelMarker;
            }
            // The quick action sheet is shown before the panel collapses; with no panel, only the
            // sheet is shown.
            case 4: {
                RCClientActivity activity = sessionToolbarPresenter.activity;
                if (activity != null) {
                    QuickActionBottomSheet quickActionBottomSheet = new QuickActionBottomSheet();
                    quickActionBottomSheet.show(activity.getSupportFragmentManager(), "QuickActionBottomSheetDialogFragment");
                    ActivityPanel activityPanel = activity.panel;
                    if (activityPanel != null) {
                        activityPanel.collapse();
                    }
                }
                ISessionToolbarViewModel viewModel = sessionToolbarPresenter.viewModel;
                ISessionToolbarViewModelSWIGJNI.ISessionToolbarViewModel_ReportEvent(viewModel.swigCPtr, viewModel, 7);
                return sentinelMarker;
            }
            // Shortcut sheet: the panel is both collapsed and hidden, and no view-model event is
            // reported.
            case 5: {
                RCClientActivity activity = sessionToolbarPresenter.activity;
                if (activity != null) {
                    PredefinedShortcutsBottomSheet predefinedShortcutsBottomSheet = new PredefinedShortcutsBottomSheet();
                    predefinedShortcutsBottomSheet.show(activity.getSupportFragmentManager(), "PredefinedShortcutBottomSheetDialogFragment");
                    ActivityPanel activityPanel = activity.panel;
                    if (activityPanel != null) {
                        activityPanel.collapse();
                    }
                    ActivityPanel activityPanel2 = activity.panel;
                    if (activityPanel2 != null) {
                        activityPanel2.hide();
                    }
                }
                return sentinelMarker;
            }
            // Toggles the on-screen controls and reports event 8 whether or not an activity is
            // attached.
            case 6: {
                RCClientActivity activity = sessionToolbarPresenter.activity;
                if (activity != null) {
                    activity.toggleControls();
                }
                ISessionToolbarViewModel viewModel = sessionToolbarPresenter.viewModel;
                ISessionToolbarViewModelSWIGJNI.ISessionToolbarViewModel_ReportEvent(viewModel.swigCPtr, viewModel, 8);
                return sentinelMarker;
            }
            // Any mode outside 0 to 6 closes the toolbar.
            default: {
                RCClientActivity activity = sessionToolbarPresenter.activity;
                if (activity != null) {
                    activity.closeToolbar();
                }
                ISessionToolbarViewModel viewModel = sessionToolbarPresenter.viewModel;
                ISessionToolbarViewModelSWIGJNI.ISessionToolbarViewModel_ReportEvent(viewModel.swigCPtr, viewModel, 9);
                return sentinelMarker;
            }
        }
    }
}
