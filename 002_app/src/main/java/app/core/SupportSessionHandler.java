/*
 * Turns the SupportSession passed as the single argument into one of five actions on a shared
 * SessionListViewModel, chosen by the action byte. Actions 0 and 1 hand a
 * SupportSessionAssignCoroutine to kw8.x along with the view model's dispatcher; actions 2 to 4
 * change the selected session, the filter flag or the uiState value. Every path returns
 * SentinelMarker.INSTANCE.
 */
package app.core;

import com.ixnevan.apidefinitions.supportsessions.models.SupportSession;

import kotlin.jvm.functions.Function1;
import app.core.kw8;
import app.core.ne7;

public final class SupportSessionHandler implements Function1 {
    public final byte action;
    public final SessionListViewModel viewModel;

    public SupportSessionHandler(SessionListViewModel viewModel, byte action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        byte action = this.action;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        SessionListViewModel sessionListViewModel = this.viewModel;
        switch (action) {
            case 0:
                SupportSession supportSession = (SupportSession) argument;
                // getClass serves as a null check: a null session throws NullPointerException
                // before the view model is touched; each case repeats it.
                supportSession.getClass();
                // kw8.v receives the view model and its result goes to kw8.x with the dispatcher,
                // null and the trailing 2; cases 0 and 1 differ only in the byte given to
                // SupportSessionAssignCoroutine.
                kw8.x(kw8.v(sessionListViewModel), sessionListViewModel.dispatcher, null, new SupportSessionAssignCoroutine(supportSession, sessionListViewModel, null, (byte) 0), 2);
                break;
            case 1:
                SupportSession supportSession2 = (SupportSession) argument;
                supportSession2.getClass();
                kw8.x(kw8.v(sessionListViewModel), sessionListViewModel.dispatcher, null, new SupportSessionAssignCoroutine(supportSession2, sessionListViewModel, null, (byte) 1), 2);
                break;
            case 2:
                SupportSession supportSession3 = (SupportSession) argument;
                supportSession3.getClass();
                // The session is selected before the filter flag is toggled, so the toggle runs
                // with this session already selected.
                sessionListViewModel.setSelectedSession(supportSession3);
                sessionListViewModel.toggleFilterEnabled();
                break;
            case 3:
                SupportSession supportSession4 = (SupportSession) argument;
                supportSession4.getClass();
                ne7 stateFlow = sessionListViewModel.uiState;
                // Reads the current state and passes stateFlow.l the old value and a copy carrying
                // this session; while l returns false the loop rereads and builds a fresh copy, so
                // the new state is always derived from the latest value. The copy's trailing int
                // is passed as it stands.
                while (true) {
                    Object value = stateFlow.getValue();
                    if (stateFlow.l(value, SessionUiState.copy((SessionUiState) value, null, supportSession4, false, false, false, false, true, false, null, 0, 0, 1981))) {
                        break;
                    }
                }
                break;
            default:
                SupportSession supportSession5 = (SupportSession) argument;
                supportSession5.getClass();
                // Selects the session first, then updates uiState with the same retry loop, this
                // time passing null where action 3 passes the session and setting a different
                // boolean to true.
                sessionListViewModel.setSelectedSession(supportSession5);
                ne7 stateFlow2 = sessionListViewModel.uiState;
                while (true) {
                    Object value2 = stateFlow2.getValue();
                    if (stateFlow2.l(value2, SessionUiState.copy((SessionUiState) value2, null, null, false, false, false, true, false, false, null, 0, 0, 2015))) {
                        break;
                    }
                }
                break;
        }
        return sentinelMarker;
    }
}
