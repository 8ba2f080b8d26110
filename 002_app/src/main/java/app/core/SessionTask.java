/*
 * Packs many small UI actions into one Function0, chosen by the type code given at construction.
 * Some codes create initial state holders or fixed values. Others send a single statistics event,
 * or build view models from the shared session dependencies. Two codes post a confirmation toast.
 * Action-only codes return the shared sentinel, and an unknown code returns null.
 */
package app.core;

import android.content.Context;

import com.ixnevan.remotecontrolviewlib.activity.SettingsActivity;
import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler;

import kotlin.jvm.functions.Function0;

public final class SessionTask implements Function0 {
    public final byte type;

    public SessionTask(byte b) {
        this.type = b;
    }

    /**
     * Always selects case 13, the solution card list, whatever view model is passed in.
     */
    public SessionTask(SolutionsDownloadViewModel solutionsDownloadViewModel) {
        this.type = (byte) 13;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BaseViewModel viewModel = null;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        switch (this.type) {
            // Cases 0, 10 and 14 create a mutable state holding null. Cases 4, 23 and 24 create
            // one holding false, and case 22 one holding true.
            case 0:
                return CommonUtils.createMutableState(null);
            // Cases 1 to 3, 6, 7, 18 and 19 each report exactly one statistics event and return
            // the sentinel.
            case 1:
                IStatisticsHandler iStatisticsHandler2 = StatisticsReporter.handler;
                StatisticsReporter.report(SessionInfoEventType.OnSessionEditNameClicked);
                return sentinelMarker;
            case 2:
                IStatisticsHandler iStatisticsHandler3 = StatisticsReporter.handler;
                StatisticsReporter.report(SessionInfoEventType.OnSessionEditEmailClicked);
                return sentinelMarker;
            case 3:
                IStatisticsHandler iStatisticsHandler4 = StatisticsReporter.handler;
                StatisticsReporter.report(SessionInfoEventType.OnSessionEditDescriptionClicked);
                return sentinelMarker;
            case 4:
                return CommonUtils.createMutableState(Boolean.FALSE);
            // Cases 5, 12, 15 and 28 do nothing and return the sentinel.
            case 5:
                return sentinelMarker;
            case 6:
                IStatisticsHandler iStatisticsHandler5 = StatisticsReporter.handler;
                StatisticsReporter.report(SessionInfoEventType.OnSessionInfoShareSessionLinkClicked);
                return sentinelMarker;
            case 7:
                IStatisticsHandler iStatisticsHandler6 = StatisticsReporter.handler;
                StatisticsReporter.report(SessionInfoEventType.OnSessionInfoShareSessionCodeClicked);
                return sentinelMarker;
            case 8:
                // Builds the screen view model only when the session dependencies are set, even
                // though it passes none of them in. Otherwise it reports "Required value was
                // null." and, if that call returns, yields null.
                if (SessionDependencyHolder.dependencies != null) {
                    return new SessionScreenViewModel(0);
                }
                IllegalStateReporter.throwIllegalArgument("Required value was null.");
                return viewModel;
            case 9:
                int i = SettingsActivity.DEFAULT_CONNECTION_DIRECTION;
                // The settings view model takes no arguments.
                return new SettingsViewModel();
            case 10:
                return CommonUtils.createMutableState(null);
            case 11:
                return new AppShapes();
            case 12:
                return sentinelMarker;
            case 13:
                // Returns a fixed list of four solution cards. Each card has a headline string, an
                // explanatory string, a logo drawable, a package-style identifier and a short key.
                return kotlin.collections.CollectionsKt.listOf(new SolutionCard[]{new SolutionCard(R.string.solutions_qs_card_headline, R.string.solutions_qs_card_explanatory_text, R.drawable.solutions_qs_logo, "com.ixnevan.quicksupport.market", "qs"), new SolutionCard(R.string.solutions_assistar_card_headline, R.string.solutions_pilot_card_explanatory_text, R.drawable.solutions_pilot_logo, "com.ixnevan.pilot", "pilot"), new SolutionCard(R.string.solutions_host_card_headline, R.string.solutions_host_card_explanatory_text, R.drawable.solutions_host_logo, "com.ixnevan.host.market", "host"), new SolutionCard(R.string.solutions_meeting_card_headline, R.string.solutions_meeting_card_explanatory_text, R.drawable.solutions_teamviewer_meetings_logo, "com.ixnevan.blizz.market", "blizz")});
            case 14:
                return CommonUtils.createMutableState(null);
            case 15:
                return sentinelMarker;
            case 16: {
                IStatisticsHandler iStatisticsHandler7 = StatisticsReporter.handler;
                StatisticsReporter.report(BannerEventType.OnCopySessionLinkPressed);
                // Cases 16 and 17 report the copy event, then post the matching confirmation text
                // through ToastHelper on the main executor. Without an application context, only a
                // log line is written. The sentinel is returned either way.
                Context context = AppHelper.appContext;
                if (context != null) {
                    String string = context.getString(R.string.session_copy_link);
                    ToastHelper.postAction(string, 1, context, TaskExecutor.MAIN);
                } else {
                    Logger3.log("TVNotificationManager", "message: could not show toast. No context available");
                }
                return sentinelMarker;
            }
            case 17: {
                IStatisticsHandler iStatisticsHandler8 = StatisticsReporter.handler;
                StatisticsReporter.report(BannerEventType.OnCopySessionCodePressed);
                Context context = AppHelper.appContext;
                if (context != null) {
                    String string = context.getString(R.string.session_copy_code);
                    ToastHelper.postAction(string, 1, context, TaskExecutor.MAIN);
                } else {
                    Logger3.log("TVNotificationManager", "message: could not show toast. No context available");
                }
                return sentinelMarker;
            }
            case 18:
                IStatisticsHandler iStatisticsHandler9 = StatisticsReporter.handler;
                StatisticsReporter.report(BannerEventType.OnShareSessionLinkPressed);
                return sentinelMarker;
            case 19:
                IStatisticsHandler iStatisticsHandler10 = StatisticsReporter.handler;
                StatisticsReporter.report(BannerEventType.OnShareSessionCodePressed);
                return sentinelMarker;
            case 20:
                // A dimension of zero.
                return new Dimension(0.0f);
            case 21:
                // An integer state holder starting at 0.
                return new IntStateHolder(0);
            case 22:
                return CommonUtils.createMutableState(Boolean.TRUE);
            case 23:
                return CommonUtils.createMutableState(Boolean.FALSE);
            case 24:
                return CommonUtils.createMutableState(Boolean.FALSE);
            case 25:
                // Cases 25 to 27 build session view models from the shared event hub and
                // preferences, and case 27 also passes the settings. When the dependencies are
                // unset, they report the same error as case 8.
                SessionDependencies dependencies = SessionDependencyHolder.dependencies;
                if (dependencies != null) {
                    return new SessionControlsViewModel(dependencies.eventHub, dependencies.preferences);
                }
                IllegalStateReporter.throwIllegalArgument("Required value was null.");
                return viewModel;
            case 26:
                SessionDependencies dependencies2 = SessionDependencyHolder.dependencies;
                if (dependencies2 != null) {
                    return new OptionsStateHolder(dependencies2.eventHub, dependencies2.preferences);
                }
                IllegalStateReporter.throwIllegalArgument("Required value was null.");
                return viewModel;
            case 27:
                SessionDependencies dependencies3 = SessionDependencyHolder.dependencies;
                if (dependencies3 != null) {
                    return new QualityViewModel(dependencies3.eventHub, dependencies3.preferences, dependencies3.settings);
                }
                IllegalStateReporter.throwIllegalArgument("Required value was null.");
                return viewModel;
            case 28:
                return sentinelMarker;
            default:
                // Any other type code returns null, not the sentinel.
                return null;
        }
    }
}
