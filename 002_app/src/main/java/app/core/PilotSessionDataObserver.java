package app.core;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IViewManagerViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.SessionData;
import com.ixnevan.remotecontrolviewlib.activity.PilotSessionActivity;
import com.ixnevan.teamviewer.market.mobile.R;

/**
 * Shows the page of the pilot session window's current view (PilotSessionActivity observes its
 * session data with it): Viewer puts a PilotSessionContainerFragment for the session into the
 * activity's fragment container, None closes the activity. The role of ObserverAdapter case 6 with
 * StateChangeHandler case 17 (both R8-merged; they keep their cases), written beside them with the
 * same body (obfuscated fragment calls as androidx's: lx2 = Fragment, D() =
 * getSupportFragmentManager, E = findFragmentById, l20/k/f = a replace transaction, t0 = setArguments).
 */
public final class PilotSessionDataObserver implements Observer<SessionData> {
    public final PilotSessionActivity activity;

    public PilotSessionDataObserver(PilotSessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(SessionData data) {
        PilotSessionActivity activity = this.activity;
        data.getClass();
        // Updates for any other session id are ignored.
        if (IViewManagerViewModelSWIGJNI.SessionData_getSessionId(data.nativeHandle, data) != activity.sessionId) {
            return;
        }
        Fragment current = activity.getSupportFragmentManager().findFragmentById(R.id.pilot_session_fragment_container);
        int currentView = IViewManagerViewModelSWIGJNI.SessionData_getCurrentView(data.nativeHandle, data);
        SessionRole[] roles = SessionRole.class.getEnumConstants();
        SessionRole role;
        // Fast path: the native value usually equals the ordinal, otherwise search by value.
        if (currentView >= roles.length || currentView < 0 || (role = roles[currentView]).order != currentView) {
            role = null;
            for (SessionRole candidate : roles) {
                if (candidate.order == currentView) {
                    role = candidate;
                    break;
                }
            }
            if (role == null) {
                // A native value that matches no role is rejected as an illegal argument.
                throw new IllegalArgumentException(MessageFormatter.format(currentView, SessionRole.class, "No enum ", " with value "));
            }
        }
        Fragment page;
        switch (role) {
            case Viewer:
                // The container is replaced only when it is not already showing a
                // PilotSessionContainerFragment, so a repeated Viewer update adds no transaction.
                if (!(current instanceof PilotSessionContainerFragment)) {
                    // The session id travels in the fragment arguments under this key.
                    Bundle bundle = new Bundle(1);
                    bundle.putInt("PilotSessionContainerFragment_sessionId", activity.sessionId);
                    page = new PilotSessionContainerFragment();
                    page.setArguments(bundle);
                    break;
                }
                page = null;
                break;
            // Role None closes the activity and adds no fragment.
            case None:
                Logger3.info("PilotSessionActivity", "Close Session Activity");
                activity.finish();
                page = null;
                break;
            default:
                Logger3.warn("PilotSessionActivity", "can not switch to an unknown view type");
                page = null;
                break;
        }
        if (page != null) {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.pilot_session_fragment_container, page, null);
            transaction.commit();
        }
    }
}
