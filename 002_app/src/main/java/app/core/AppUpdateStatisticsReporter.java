/*
 * Turns an app-update statistics event into the native statistics data object and hands it to a
 * lazily obtained reporter. The reporter comes from statisticsHolder, which is built by
 * ReporterFactory on first use; when it yields null, nothing is reported. The event's action and
 * install source enums are mapped by ordinal onto the native enums, and errorReason and
 * isStoreBuild are copied unchanged.
 */
package app.core;

import com.ixnevan.appupdatelib.swig.statistics.ApkInstallationSource;
import com.ixnevan.appupdatelib.swig.statistics.AppUpdateStatisticsAction;
import com.ixnevan.appupdatelib.swig.statistics.AppUpdateStatisticsData;
import com.ixnevan.appupdatelib.swig.statistics.IAppUpdateStatistics;

public abstract class AppUpdateStatisticsReporter {
    public static final LazyValue2 statisticsHolder = new LazyValue2(new ReporterFactory((byte) 9));

    public static void reportStatistics(StatisticsEvent statisticsEvent) {
        AppUpdateStatisticsAction action;
        ApkInstallationSource apkInstallationSource;
        LazyValue2 lazyValue2 = statisticsHolder;
        // A null reporter means statistics are off, so the event is neither logged nor sent.
        // getValue is read again at the end to send.
        if (((IAppUpdateStatistics) lazyValue2.getValue()) == null) {
            return;
        }
        Logger3.log("AppUpdateStatisticsReporter", "Sending statistics: " + statisticsEvent);
        AppUpdateStatisticsData appUpdateStatisticsData = new AppUpdateStatisticsData();
        // The mapping relies on the event action enum's ordinal order matching this case list; for
        // example, ordinal 2 becomes UpdateAppClick. Reordering that enum silently changes what is
        // reported.
        switch (statisticsEvent.action.ordinal()) {
            case 0:
                action = AppUpdateStatisticsAction.RecommendedUpdateView;
                break;
            case 1:
                action = AppUpdateStatisticsAction.RequiredUpdateView;
                break;
            case 2:
                action = AppUpdateStatisticsAction.UpdateAppClick;
                break;
            case 3:
                action = AppUpdateStatisticsAction.UpdateCancelClick;
                break;
            case 4:
                action = AppUpdateStatisticsAction.ApkDownloadComplete;
                break;
            case 5:
                action = AppUpdateStatisticsAction.UpdateSuccessView;
                break;
            case 6:
                action = AppUpdateStatisticsAction.UpdateErrorView;
                break;
            case 7:
                action = AppUpdateStatisticsAction.UpdateOkClick;
                break;
            case 8:
                action = AppUpdateStatisticsAction.UpdateExitAppClick;
                break;
            // An ordinal outside 0 to 8 calls throwNoSuchElement and nothing is sent.
            default:
                PlatformAdapter.throwNoSuchElement();
                return;
        }
        appUpdateStatisticsData.setAction(action);
        // The installation source uses the same ordinal mapping, covering ordinals 0 to 5. Any
        // other ordinal goes to throwNoSuchElement without sending.
        switch (statisticsEvent.installSource.ordinal()) {
            case 0:
                apkInstallationSource = ApkInstallationSource.PlayStore;
                break;
            case 1:
                apkInstallationSource = ApkInstallationSource.HuaweiStore;
                break;
            case 2:
                apkInstallationSource = ApkInstallationSource.XiaomiStore;
                break;
            case 3:
                apkInstallationSource = ApkInstallationSource.OppoStore;
                break;
            case 4:
                apkInstallationSource = ApkInstallationSource.VivoStore;
                break;
            case 5:
                apkInstallationSource = ApkInstallationSource.WebsiteStore;
                break;
            default:
                PlatformAdapter.throwNoSuchElement();
                return;
        }
        appUpdateStatisticsData.setInstallationSource(apkInstallationSource);
        appUpdateStatisticsData.setErrorReason(statisticsEvent.errorReason);
        appUpdateStatisticsData.setIsStoreBuildWithoutStore(statisticsEvent.isStoreBuild);
        ((IAppUpdateStatistics) lazyValue2.getValue()).ReportEvent(appUpdateStatisticsData);
    }
}
