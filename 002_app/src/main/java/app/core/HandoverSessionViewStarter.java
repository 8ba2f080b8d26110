package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixnevan.remotecontrolviewlib.activity.FileTransferActivity;
import com.ixnevan.remotecontrolviewlib.activity.M2MClientActivity;
import com.ixnevan.remotecontrolviewlib.activity.PilotSessionActivity;
import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity;

/**
 * Runs on the main thread once the native session handler reports a hand-over session as started:
 * the session controller is told, the connection goes into the history, and the session's screen
 * opens (file transfer, Pilot, remote control or remote support). This is the kind 0 role of the
 * R8-merged ShowViewTask, same body; ShowViewTask keeps its case.
 */
public final class HandoverSessionViewStarter implements Runnable {
    public final RemoteSessionController controller;
    public final int sessionId;

    public HandoverSessionViewStarter(RemoteSessionController controller, int sessionId) {
        this.controller = controller;
        this.sessionId = sessionId;
    }

    @Override
    public final void run() {
        NativeSessionHandoverManager session = controller.sessionState;
        Context context = controller.application;
        // Nothing happens when no session is active.
        if (session == null) {
            return;
        }
        SessionType2 sessionType = session.sessionType;
        if (sessionType == SessionType2.Filetransfer) {
            session.sessionController.onSessionConnected(session);
        } else {
            session.sessionController.onConnectionBarrierPassed(session);
        }
        SessionInfo info = session.sessionParams;
        // Recorded as RemoteControl without a password, whatever the session type.
        controller.sessionRepository.addConnection(info.destClientId, "", ConnectionType.RemoteControl,
                info.connectionDescriptor.targetIp, false);
        // Only these four types open a screen; every start throws first if the view factory is not set.
        Intent intent;
        switch (sessionType) {
            case Filetransfer: {
                requireViewFactory();
                intent = new Intent(context, FileTransferActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Bundle navigationBundle = new Bundle();
                navigationBundle.putBoolean("checkable", true);
                intent.putExtra("activity_navigation_bundle", navigationBundle);
                break;
            }
            case ModularSessionAssistAR:
                requireViewFactory();
                intent = new Intent(context, PilotSessionActivity.class);
                intent.putExtra("sessionId", sessionId);
                // addFlags keeps existing flags, while the other types replace them with setFlags.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            case RemoteControl:
                requireViewFactory();
                intent = new Intent(context, RCClientActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
            case RemoteSupport:
                requireViewFactory();
                intent = new Intent(context, M2MClientActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
            default:
                return;
        }
        context.startActivity(intent);
    }

    private static void requireViewFactory() {
        if (UiHelpers.sharedHolder == null) {
            ObjectUtils.throwUninitializedProperty("viewFactory");
            throw null;
        }
    }
}
