/*
 * A no-argument click callback for the session info screen. The action byte picks one of three
 * behaviours, and each first reports its own statistic. Actions 0 and 1 launch an
 * AssignSessionLambda (variant 0 or 1) for the current session, in the view model's scope on its
 * dispatcher, and do nothing more when there is no current session. Any other byte reports the
 * remove-session statistic and calls setConnecting. Every path returns the shared sentinel marker.
 */
package app.core;

import com.ixnevan.apidefinitions.supportsessions.models.SupportSession;
import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler;

import kotlin.jvm.functions.Function0;

public final class SessionInfoClickHandler implements Function0 {
    public final SessionScreenViewModel panel;
    public final byte action;

    public SessionInfoClickHandler(SessionScreenViewModel sessionScreenViewModel, byte b) {
        this.action = b;
        this.panel = sessionScreenViewModel;
    }

    @Override
    public final Object invoke() {
        byte b = this.action;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        SessionScreenViewModel sessionScreenViewModel = this.panel;
        switch (b) {
            case 0: {
                IStatisticsHandler handler = StatisticsReporter.handler;
                StatisticsReporter.report(SessionInfoStatistic.OnSessionInfoAssignToMeClicked);
                SupportSession currentSession = sessionScreenViewModel.getCurrentSession();
                if (currentSession != null) {
                    // The coroutine receives the session captured here, not a later read from the
                    // view model. null and 2 are passed through as the remaining launch arguments.
                    CoroutineUtils.launch(CoroutineUtils.viewModelScope(sessionScreenViewModel), sessionScreenViewModel.dispatcher, null, new AssignSessionLambda(currentSession, sessionScreenViewModel, null, (byte) 0), 2);
                }
                return sentinelMarker;
            }
            case 1: {
                IStatisticsHandler handler = StatisticsReporter.handler;
                StatisticsReporter.report(SessionInfoStatistic.OnSessionInfoUnassignClicked);
                SupportSession currentSession2 = sessionScreenViewModel.getCurrentSession();
                if (currentSession2 != null) {
                    CoroutineUtils.launch(CoroutineUtils.viewModelScope(sessionScreenViewModel), sessionScreenViewModel.dispatcher, null, new AssignSessionLambda(currentSession2, sessionScreenViewModel, null, (byte) 1), 2);
                }
                return sentinelMarker;
            }
            default: {
                IStatisticsHandler handler = StatisticsReporter.handler;
                StatisticsReporter.report(SessionInfoStatistic.OnSessionInfoRemoveSessionClicked);
                // This path does not look at the current session; it runs whether or not one
                // exists.
                sessionScreenViewModel.setConnecting();
                return sentinelMarker;
            }
        }
    }
}
