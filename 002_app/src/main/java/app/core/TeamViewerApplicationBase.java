/*
 * Runs application startup. onCreate records app-start timing, loads native libraries and reads
 * optional customsettings.cfg files. It then initializes the native layer with device facts,
 * writes the custom values into the settings store, migrates old preference keys, logs version and
 * display details and registers notification channels before calling the subclass hooks. Most
 * steps share the static CommonUtils.sharedPreferences, which onCreate assigns early, so every
 * later read and applyStartupPreferences depend on that assignment having run first. The other
 * overrides handle process end, locale changes and low memory.
 */
package app.core;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.ProxyInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.LocaleList;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.KeyCharacterMap;
import android.view.ViewConfiguration;
import android.widget.Toast;

import com.ixnevan.dataencryptionlib.swig.settings.AndroidCryptoProtectDataCallbackHolder;
import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;
import com.ixnevan.teamviewerlib.NativeLibTvExt;
import com.ixnevan.teamviewerlib.NativeResources;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.logging.PublishLogFilesZipWorker;
import com.ixnevan.teamviewerlib.swig.statistics.StatisticsEvent;
import com.ixnevan.teamviewerlib.swig.statistics.StatisticsHandlerFactory;
import com.ixnevan.teamviewerlib.swig.teamviewerlib.UIConnectorNative;
import com.ixnevan.teamviewerlib.swig.tvbackendcontainer.BackendContainerAndroid;
import com.ixnevan.teamviewerlib.swig.tvclientcertificateauthentication.AndroidKeyChainCallbackHolder;
import com.ixnevan.teamviewerlib.swig.tvclientprotobufstatistics.EventType;
import com.ixnevan.teamviewerlib.swig.tvconfigadapter.AppType;
import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ConnectionMode;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Base application class whose subclasses supply initializeComponents and initializeFeatures, both
 * called near the end of onCreate. onCreate casts this instance to RemoteControlApplication, and
 * onLowMemory casts RemoteControlApplication.getInstance() to SessionManager, so a subclass must
 * be compatible with both casts or startup and low-memory handling throw ClassCastException.
 */
public abstract class TeamViewerApplicationBase extends Application {

    /**
     * Locale last pushed to the native resources. It starts as null, so the first
     * onConfigurationChanged call always counts as a change and triggers an update.
     */
    public Locale currentLocale;

    /**
     * Records first-start state; onCreate calls it last with the stored IS_FIRST_START_EVER value,
     * which defaults to true. With true it sets LOGIN_ON_STARTUP, writes KEY_SHOW_QS_APP_CARD as
     * true, sends at most one "mdm-user" statistics event when an active device admin is the
     * profile owner, and finally stores IS_FIRST_START_EVER as false so later starts pass false.
     * With false it only writes KEY_SHOW_QS_APP_CARD as false. It requires
     * CommonUtils.sharedPreferences to be assigned already.
     */
    public void applyStartupPreferences(boolean isFirstStart) {
        if (isFirstStart) {
            SharedPreferences loginPrefs = CommonUtils.sharedPreferences;
            // Guards against a call before onCreate assigns the shared preferences; the throw null
            // after the helper ends the method with a NullPointerException even if the helper
            // returns normally.
            if (loginPrefs == null) {
                ObjectUtils.throwNullReference("sharedPreferences");
                throw null;
            }

            SharedPreferences.Editor prefs = loginPrefs.edit();
            prefs.putBoolean("LOGIN_ON_STARTUP", true);
            prefs.apply();
        }

        SharedPreferences appCardPrefs = CommonUtils.sharedPreferences;
        if (appCardPrefs == null) {
            ObjectUtils.throwNullReference("sharedPreferences");
            throw null;
        }

        PreferenceUtils.putBoolean(appCardPrefs, "KEY_SHOW_QS_APP_CARD", isFirstStart);
        if (isFirstStart) {
            Object systemService = this.getSystemService("device_policy");
            DevicePolicyManager devicePolicyManager = (DevicePolicyManager) systemService;
            // getActiveAdmins returns null when no device admin is active, in which case the scan
            // is skipped and no statistics event is sent.
            List<ComponentName> deviceAdmins = devicePolicyManager.getActiveAdmins();
            if (deviceAdmins != null) {
                Iterator<ComponentName> adminIterator = deviceAdmins.iterator();

                // Report once if any active admin is the profile owner (managed device)
                while (adminIterator.hasNext()) {
                    ComponentName admin = adminIterator.next();
                    String packageName = admin.getPackageName();
                    if (devicePolicyManager.isProfileOwnerApp(packageName)) {
                        StatisticsHandlerFactory.GetStatisticsHandler().ReportEvent(new StatisticsEvent(EventType.Event, false, "device-configuration", "mdm-user", ""));
                        break;
                    }
                }
            }

            SharedPreferences sp = CommonUtils.sharedPreferences;
            if (sp == null) {
                ObjectUtils.throwNullReference("sharedPreferences");
                throw null;
            }

            // This is the only place the first-start flag is switched off, so if startup throws
            // before this call the next start is treated as a first start again and repeats the
            // login and admin-report steps.
            PreferenceUtils.putBoolean(sp, "IS_FIRST_START_EVER", false);
        }

    }

    @Override
    public void onCreate() {
        io.sentry.android.core.performance.AppStartMetrics sentryMetrics = io.sentry.android.core.performance.AppStartMetrics.getInstance();
        // The uptime is read before super.onCreate so that call falls inside the measured
        // application-creation span.
        long startUptimeMs = SystemClock.uptimeMillis();
        // Record the application start for Sentry's app start metrics
        io.sentry.android.core.performance.AppStartMetrics appStartMetrics = io.sentry.android.core.performance.AppStartMetrics.getInstance();
        io.sentry.android.core.performance.TimeSpan appStartSpan = appStartMetrics.getApplicationOnCreateTimeSpan();
        // Only the first caller sets the start time and registers lifecycle callbacks; a span that
        // was already started keeps its earlier time and the callbacks are not registered a second
        // time.
        if (appStartSpan.hasNotStarted()) {
            appStartSpan.setStartedAt(startUptimeMs);
            appStartMetrics.registerLifecycleCallbacks(this);
        }
        super.onCreate();
        Resources res = this.getResources();
        // Five build-time boolean resources are copied into static ComposeHelper fields; the
        // version label on the next line is derived from them.
        ComposeHelper.reflectionChecked = res.getBoolean(R.bool.tv_isRemoteControl);
        ComposeHelper.traceAvailable = res.getBoolean(R.bool.tv_isQuickSupport);
        ComposeHelper.traceLookupFailed = res.getBoolean(R.bool.tv_isHost);
        ComposeHelper.networkLogged = res.getBoolean(R.bool.tv_isPilot);
        ComposeHelper.traceFlagCached = res.getBoolean(R.bool.tv_isPilotLite);
        // Suffix priority: traceAvailable gives QS, else traceLookupFailed gives HM, else
        // reflectionChecked gives CL, else networkLogged gives AR, else traceFlagCached gives PL,
        // otherwise CL. For example, with only tv_isPilot true the suffix is AR, while
        // tv_isRemoteControl and tv_isPilot both true give CL because reflectionChecked is tested
        // first.
        ComposeHelper.traceName = "15.84.300 " + (ComposeHelper.traceAvailable ? "QS" : (ComposeHelper.traceLookupFailed ? "HM" : (!ComposeHelper.reflectionChecked ? (ComposeHelper.networkLogged ? "AR" : (ComposeHelper.traceFlagCached ? "PL" : "CL")) : "CL")));
        TvClipboard.instance = new TvClipboard(this);
        // MemoryUseManager.instance must be set here; the memory log near the end of onCreate
        // reads it and throws if it is null.
        MemoryUseManager.instance = new MemoryUseManager(this);
        Context appContext = this.getApplicationContext();
        Context prefsContext = appContext.getApplicationContext();
        // Opens the package-named default preferences file in private mode (0). Storing it in
        // CommonUtils.sharedPreferences here must precede every later read of that field,
        // including the ones in applyStartupPreferences and onCreate's migration steps.
        SharedPreferences sharedPreferences = prefsContext.getSharedPreferences(prefsContext.getPackageName() + "_preferences", 0);
        CommonUtils.sharedPreferences = sharedPreferences;

        try {
            // The log zip is built synchronously; only an IllegalArgumentException switches to
            // deferred work, and any other exception propagates out of onCreate.
            com.ixnevan.teamviewerlib.logging.LogFilesPublishingKt.createLogFilesZip(this, "files.zip");
        } catch (IllegalArgumentException e) {
            Logger3.info("TVApplication", "PublishLogFiles failed. Scheduling with work manager.");
            androidx.work.WorkManager workManager = androidx.work.WorkManager.getInstance(this);
            androidx.work.OneTimeWorkRequest.Builder requestBuilder = new androidx.work.OneTimeWorkRequest.Builder(PublishLogFilesZipWorker.class);
            // Converting 5000 ms to milliseconds leaves 5000; the check below accepts it only when
            // the current wall-clock time plus that delay still fits in a long.
            long initialDelay = TimeUnit.MILLISECONDS.toMillis(5000L);
            if (Long.MAX_VALUE - System.currentTimeMillis() <= initialDelay) {
                ErrorThrower2.throwIllegalArgument("The given initial delay is too large and will cause an overflow!");
                return;
            }
            requestBuilder.setInitialDelay(initialDelay, TimeUnit.MILLISECONDS);
            androidx.work.OneTimeWorkRequest workRequest = requestBuilder.build();
            // REPLACE under the fixed unique name swaps out any publish job still pending from an
            // earlier start, so at most one such job waits in the queue.
            androidx.work.ExistingWorkPolicy workPolicy = androidx.work.ExistingWorkPolicy.REPLACE;
            List workRequests = java.util.Collections.singletonList(workRequest);
            workManager.beginUniqueWork("PublishLogFilesZipWorker", workPolicy, workRequests).enqueue();
        }

        // The shared C++ runtime is loaded here, before the RemoteControl library further down;
        // the loader's progress messages go to the debug log.
        StringCallback sharedLibLog = message -> android.util.Log.d("ReLinker", message);
        RecentDeviceResolver sharedLibLoader = new RecentDeviceResolver((byte) 16);
        sharedLibLoader.variant = sharedLibLog;
        sharedLibLoader.loadLibrary(this.getApplicationContext(), "c++_shared");
        String[] conditionalAccessServers = null;
        // Under the CrashLogHandler.logger lock, an earlier handler is detached by restoring the
        // default uncaught-exception handler it saved and clearing the instance before a new one
        // is made; onTerminate performs the same detach.
        synchronized (CrashLogHandler.logger) {
            CrashLogHandler previousHandler = CrashLogHandler.instance;
            if (previousHandler != null) {
                Thread.setDefaultUncaughtExceptionHandler(previousHandler.defaultHandler);
                CrashLogHandler.instance = null;
            }

            CrashLogHandler.instance = new CrashLogHandler(this);
        }
        Logger3 logger = Logger3.instance;
        LogWriter publishProc = new LogWriter(this);
        synchronized (logger) {
            Logger3.handler = publishProc;
        }

        Logger3.info("App startup", "TeamViewer startup");
        Context helperContext = this.getApplicationContext();
        // AppHelper.appContext is assigned here; onLowMemory reads it and only logs a warning when
        // it is null.
        AppHelper.appContext = helperContext;

        // Custom settings are read from internal storage and, if readable, from external storage
        Properties file = new Properties();
        File internalCustomSettingsFile = new File(this.getFilesDir(), "customsettings.cfg");
        // Both files are loaded into one Properties object, internal first, so every key lookup
        // below sees the combined result of both.
        PermissionRequestor.loadProperties(file, internalCustomSettingsFile);
        String state;
        try {
            state = Environment.getExternalStorageState();
        } catch (NullPointerException e) {
            Logger3.warning("StorageHelper", "external storage check failed");
            state = "unknown";
        }

        // "mounted" means readable and writable; when it is not, the state is queried again and
        // "mounted_ro" also counts as readable. A NullPointerException from either query is
        // treated as not mounted.
        boolean externalStorageReadable = "mounted".equals(state);
        if (!externalStorageReadable) {
            String stateRo = "unknown";
            try {
                stateRo = Environment.getExternalStorageState();
            } catch (NullPointerException e) {
                Logger3.warning("StorageHelper", "external storage check failed");
            }
            externalStorageReadable = "mounted_ro".equals(stateRo);
        }

        if (externalStorageReadable) {
            PermissionRequestor.loadProperties(file, new File(this.getExternalFilesDir(null), "customsettings.cfg"));
            Logger3.info("ServiceManager", "verified");
        } else {
            Logger3.info("ServiceManager", "startup");
        }

        // A null result skips both the log line and the setting write below. The log lines also
        // skip empty strings, false and zero, but the settings block applies any non-null value,
        // so an empty string or a zero is stored without being logged.
        String serverEnvironment = ObjectUtils.getProperty("serverenvironment", file);
        String testMasterValue = ObjectUtils.getProperty("usetestmaster", file);
        // The Boolean values are tri-state: null leaves the setting untouched, while true or false
        // is written to the store.
        Boolean useTestMaster = testMasterValue != null ? StringUtils3.parseBoolean(testMasterValue) : null;
        String customRouter = ObjectUtils.getProperty("customrouter", file);
        String keepAliveServerName = ObjectUtils.getProperty("keepaliveservername", file);
        String clientStatisticDebug = ObjectUtils.getProperty("clientstatisticsdebug", file);
        String verboseLoggingValue = ObjectUtils.getProperty("useverboselogging", file);
        Boolean verboseLogging = verboseLoggingValue != null ? StringUtils3.parseBoolean(verboseLoggingValue) : null;
        int[] whitelistAccounts = ObjectUtils.getIntArrayProperty("whitelistaccounts", file);
        int[] whitelistCompanies = ObjectUtils.getIntArrayProperty("whitelistcompanies", file);
        String mdv2Value = ObjectUtils.getProperty("mdv2enable", file);
        Boolean mdv2 = mdv2Value != null ? StringUtils3.parseBoolean(mdv2Value) : null;
        String conditionalAccessServersValue = ObjectUtils.getProperty("conditionalaccessservers", file);
        if (conditionalAccessServersValue != null) {
            String compactServers = conditionalAccessServersValue.replaceAll("\\s", "");
            conditionalAccessServers = compactServers.isEmpty() ? new String[0] : compactServers.split(";");
        }
        String configurationUrl = ObjectUtils.getProperty("configurationurl", file);
        String revisionUrl = ObjectUtils.getProperty("revisionurl", file);
        String consoleUrlPrefixValue = ObjectUtils.getProperty("consoleurlprefix", file);
        // The numeric prefixes are kept as Integer objects so that a missing key (null) can be
        // told apart from an explicit 0.
        Integer consoleUrlPrefixIntArray = consoleUrlPrefixValue != null ? PathUtils.parseInteger(consoleUrlPrefixValue) : null;
        String webApiUrlPrefix = ObjectUtils.getProperty("webapiurlprefix", file);
        String authHostUrlPrefixValue = ObjectUtils.getProperty("authHostUrlPrefix", file);
        Integer authHostUrlPrefix = authHostUrlPrefixValue != null ? PathUtils.parseInteger(authHostUrlPrefixValue) : null;
        String oneApiGatewayValue = ObjectUtils.getProperty("oneapigateway", file);
        Integer oneApiGateway = oneApiGatewayValue != null ? PathUtils.parseInteger(oneApiGatewayValue) : null;
        String oneApiGatewayCustomHost = ObjectUtils.getProperty("oneapigatewaycustomhost", file);
        String byocConfigurationJson = ObjectUtils.getProperty("byocconfigurationjson", file);
        if (serverEnvironment != null && serverEnvironment.length() != 0) {
            logger.debug("ServiceManager", "Using server environment ".concat(serverEnvironment));
        }

        if (ObjectUtils.areEqual(useTestMaster, true)) {
            logger.debug("ServiceManager", "Using test master key");
        }

        if (customRouter != null && customRouter.length() != 0) {
            logger.debug("ServiceManager", "Using router ".concat(customRouter));
        }

        if (keepAliveServerName != null && keepAliveServerName.length() != 0) {
            logger.debug("ServiceManager", "Using keep alive ".concat(keepAliveServerName));
        }

        if (clientStatisticDebug != null && clientStatisticDebug.length() != 0) {
            logger.debug("ServiceManager", "Using statistics ".concat(clientStatisticDebug));
        }

        if (ObjectUtils.areEqual(verboseLogging, true)) {
            logger.debug("ServiceManager", "Using verbose logging");
        }

        if (whitelistAccounts != null && whitelistAccounts.length != 0) {
            logger.debug("ServiceManager", "Whitelist accounts");
        }

        if (whitelistCompanies != null && whitelistCompanies.length != 0) {
            logger.debug("ServiceManager", "Whitelist companies");
        }

        if (ObjectUtils.areEqual(mdv2, true)) {
            Logger3.info("ServiceManager", "ManagedDevice V2 enabled");
        }

        if (conditionalAccessServers != null && conditionalAccessServers.length != 0) {
            if (kotlin.collections.ArraysKt.contains(conditionalAccessServers, "127.0.0.1")) {
                logger.debug("ServiceManager", "Accepting Direct LAN/LAN Only connections");
            } else {
                logger.debug("ServiceManager", "Using Conditional Access Servers");
            }
        }

        if (configurationUrl != null && configurationUrl.length() != 0) {
            logger.debug("ServiceManager", "Using configuration url ".concat(configurationUrl));
        }

        if (revisionUrl != null && revisionUrl.length() != 0) {
            logger.debug("ServiceManager", "Using revision url ".concat(revisionUrl));
        }

        if (consoleUrlPrefixIntArray != null && consoleUrlPrefixIntArray != 0) {
            logger.debug("ServiceManager", "Using console url prefix " + consoleUrlPrefixIntArray);
        }

        if (webApiUrlPrefix != null && webApiUrlPrefix.length() != 0) {
            logger.debug("ServiceManager", "Using webapi url prefix ".concat(webApiUrlPrefix));
        }

        if (authHostUrlPrefix != null && authHostUrlPrefix != 0) {
            Logger3.info("ServiceManager", "Using authHost URL type " + authHostUrlPrefix);
        }

        if (oneApiGateway != null && oneApiGateway != 0) {
            Logger3.info("ServiceManager", "Using oneApi Gateway type " + oneApiGateway);
        }

        if (oneApiGatewayCustomHost != null && oneApiGatewayCustomHost.length() != 0) {
            Logger3.info("ServiceManager", "Using oneApi Gateway Custom Host ".concat(oneApiGatewayCustomHost));
        }

        if (byocConfigurationJson != null && byocConfigurationJson.length() != 0) {
            Logger3.info("ServiceManager", "Using BYOC configuration from custom settings");
        }

        Context libraryContext = this.getApplicationContext();
        Logger3.info("NativeLibExt", "Loading RemoteControl");
        StringCallback remoteControlLog = message -> Logger3.log("NativeLibExt", "ReLinker: ".concat(message));
        RecentDeviceResolver remoteControlLoader = new RecentDeviceResolver((byte) 16);
        remoteControlLoader.variant = remoteControlLog;
        remoteControlLoader.loadLibrary(libraryContext, "RemoteControl");
        // libLoaded is set to true as soon as loadLibrary returns, before native initialization is
        // attempted.
        NativeLibTvExt.libLoaded = true;
        ApplicationInfo mainApp = libraryContext.getApplicationInfo();
        // sourceDir is the installed APK path; when that file is missing only a warning is logged
        // and startup continues without the library list.
        File apkFile = new File(mainApp.sourceDir);
        if (!apkFile.exists()) {
            Logger3.warning("NativeLibExt", "APK not available");
        } else {
            // Log name, size and CRC of every native library contained in the APK
            StringBuilder apkPkgs = new StringBuilder("<br /><br /><span style=\"color:rgb(0,0,240)\">Contained libraries: <br />");

            try {
                // Mode 1 is ZipFile.OPEN_READ. Each matching entry adds a tab-separated line such
                // as "lib/arm64-v8a/libx.so\t123456\t987654321<br />"; size and CRC read as -1
                // when the entry does not record them.
                ZipFile zipFile = new ZipFile(apkFile, 1);

                for (Enumeration zipEntries = zipFile.entries(); zipEntries.hasMoreElements(); ) {
                    ZipEntry zipEntry = (ZipEntry) zipEntries.nextElement();
                    String zipEntryName = zipEntry.getName();
                    if (PathUtils.matchesSuffix(false, zipEntryName, ".so")) {
                        String libName = zipEntry.getName();
                        long libSize = zipEntry.getSize();
                        long libCrc = zipEntry.getCrc();
                        apkPkgs.append(libName + "\t" + libSize + "\t" + libCrc + "<br />");
                    }
                }

                Logger3.info("NativeLibExt", apkPkgs.append("<br />").toString());
                zipFile.close();
            } catch (IOException e) {
                String message = e.getMessage();
                Logger3.warning("NativeLibExt", message == null ? "" : message);
            }
        }

        // The crypto callback is registered before the native layer is initialized below.
        AndroidCryptoProtectDataCallbackHolder.SetAndroidCryptoProtectDataCallback(CryptoProtectCallback.instance);
        NativeLibTvExt nativeLibTvExt = NativeLibTvExt.INSTANCE;
        Context initContext = this.getApplicationContext();
        Locale defaultLocale = Locale.getDefault();
        File internalStorageDir = initContext.getFilesDir();
        InitializationValues nativeInitConfig;
        // Native init needs both the internal files and cache directories; if either is null the
        // config stays null and initialize is skipped, although libLoaded remains true.
        if (internalStorageDir == null) {
            Logger3.warning("NativeLibExt", "init: internalStorageDir is null.");
            nativeInitConfig = null;
        } else {
            File internalCacheDir = initContext.getCacheDir();
            if (internalCacheDir == null) {
                Logger3.warning("NativeLibExt", "init: internalCacheDir is null");
                nativeInitConfig = null;
            } else {
                File externalDir = initContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                String externalCachePath;
                // The external Downloads directory is optional; when it is unavailable an empty
                // path is passed instead of null.
                if (externalDir == null || (externalCachePath = externalDir.getAbsolutePath()) == null) {
                    externalCachePath = "";
                }

                ApplicationInfo applicationInfo = initContext.getApplicationInfo();
                int sdk = Build.VERSION.SDK_INT;
                Context serialContext = initContext.getApplicationContext();
                String _serialNumber = Build.SERIAL;
                // Newer target SDKs no longer expose the serial, so the last stored value is used
                if (applicationInfo.targetSdkVersion > 25) {
                    SharedPreferences preferencesFile = serialContext.getSharedPreferences(serialContext.getPackageName() + "_preferences", 0);
                    _serialNumber = preferencesFile.getString("DEVICE_SERIAL_NUMBER", "");
                } else {
                    SharedPreferences preferencesFile = serialContext.getSharedPreferences(serialContext.getPackageName() + "_preferences", 0);
                    SharedPreferences.Editor editor = preferencesFile.edit();
                    editor.putString("DEVICE_SERIAL_NUMBER", _serialNumber);
                    editor.apply();
                }

                String androidId = Settings.Secure.getString(initContext.getContentResolver(), "android_id");
                // 0 equals PackageManager.PERMISSION_GRANTED, so the flag is true only when audio
                // recording has been granted.
                boolean recordAudioPermission = CallableHelpers.hasPermission(initContext, "android.permission.RECORD_AUDIO") == 0;
                // Above API 29 write access means all-files access as reported by
                // isExternalStorageManager; at 29 and below the WRITE_EXTERNAL_STORAGE permission
                // is checked instead.
                boolean externalStoragePermission = sdk > 29 ? Environment.isExternalStorageManager()
                        : CallableHelpers.hasPermission(initContext, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
                boolean hasBluetoothFeature = initContext.getPackageManager().hasSystemFeature("android.hardware.bluetooth");
                // With no default proxy the host becomes "" and the port 0, so the native side
                // always receives non-null proxy values. The proxy is fetched separately for each
                // of the two fields.
                ProxyInfo proxy = ((ConnectivityManager) initContext.getSystemService("connectivity")).getDefaultProxy();
                String host = proxy != null ? proxy.getHost() : null;
                if (host == null) {
                    host = "";
                }

                ProxyInfo portProxy = ((ConnectivityManager) initContext.getSystemService("connectivity")).getDefaultProxy();
                int port = portProxy != null ? portProxy.getPort() : 0;
                // The display width and height reported by ComputerAlertsController are passed as
                // the last two initialization values.
                Point displaySize = new ComputerAlertsController(initContext).getDisplaySize();
                nativeInitConfig = new InitializationValues(internalStorageDir.getAbsolutePath(), internalCacheDir.getAbsolutePath(), externalCachePath, defaultLocale.getLanguage(), defaultLocale.getCountry(), androidId, _serialNumber, recordAudioPermission, externalStoragePermission, hasBluetoothFeature, host, port, displaySize.x, displaySize.y);
            }
        }

        if (nativeInitConfig != null) {
            // serverEnvironment is null when the custom settings do not define it and is passed
            // through unchanged.
            nativeLibTvExt.initialize(nativeInitConfig, serverEnvironment);
        }

        RemoteControlApplication application = (RemoteControlApplication) this;
        // ActionHandler2's case 1 with UiTask2's case 9 and MultiDispatcher.j (R8-merged), un-merged: a
        // configuration is posted to the main thread, where Sentry starts with its DSN and attachment flags.
        kotlin.jvm.functions.Function1<CrashReportingConfiguration, kotlin.Unit> onCrashConfiguration = configuration -> {
            // Posting to TaskExecutor.MAIN runs SentryAndroid.init on the main thread regardless
            // of which thread invokes the callback; the DSN and both attachment flags come from
            // the received configuration.
            TaskExecutor.MAIN.execute(() -> io.sentry.android.core.SentryAndroid.init(application, new io.sentry.android.core.AndroidLogger(),
                    options -> {
                        options.setDsn(configuration.url);
                        options.setAttachViewHierarchy(configuration.attachViewHierarchy);
                        options.setAttachScreenshot(configuration.attachScreenShot);
                    }));
            return kotlin.Unit.INSTANCE;
        };
        // The callback is handed to CrashReportingConfigManager together with encrypted
        // preferences, the app type and the event hub; crash reporting starts only when that
        // manager invokes it.
        application.clientConfiguration = new CrashReportingConfigManager(new EncryptedPreferenceManager(application), AppType.RemoteControl, application.getEventHub(),
                onCrashConfiguration);
        com.ixnevan.teamviewerlib.settings.Settings.Companion companion = com.ixnevan.teamviewerlib.settings.Settings.Companion;
        // This instance is passed only to ByocConfigurationParser; every other write below goes
        // through static Settings methods.
        com.ixnevan.teamviewerlib.settings.Settings settings = companion.getInstance();

        // Apply the custom settings to the native settings store
        if (useTestMaster != null) {
            // Each setting is written only when its key was present in the custom files; absent
            // keys leave the stored value untouched.
            com.ixnevan.teamviewerlib.settings.Settings.setBoolean(EndpointKind.MACHINE, SettingKey.P_USE_TESTMASTER_KEYS, useTestMaster);
        }
        if (customRouter != null) {
            com.ixnevan.teamviewerlib.settings.Settings.setString(Setting.P_CUSTOM_ROUTER, customRouter);
        }
        if (keepAliveServerName != null) {
            com.ixnevan.teamviewerlib.settings.Settings.setString(Setting.P_CUSTOM_KEEPALIVESERVER, keepAliveServerName);
        }
        if (clientStatisticDebug != null) {
            com.ixnevan.teamviewerlib.settings.Settings.setString(Setting.P_CLIENT_STATISTICS_DEBUG, clientStatisticDebug);
        }
        if (whitelistAccounts != null) {
            com.ixnevan.teamviewerlib.settings.Settings.setIntArray(Setting.P_SECURITY_WHITELIST_BUDDY_ACCOUNT_ID, whitelistAccounts);
        }
        if (whitelistCompanies != null) {
            com.ixnevan.teamviewerlib.settings.Settings.setIntArray(Setting.P_SECURITY_WHITELIST_COMPANY_ID, whitelistCompanies);
        }
        if (mdv2 != null) {
            com.ixnevan.teamviewerlib.settings.Settings.setBoolean(EndpointKind.MACHINE, Setting.P_MDV2_UI_SWITCH, mdv2);
        }
        if (conditionalAccessServers != null) {
            EndpointKind machineScope = EndpointKind.MACHINE;
            com.ixnevan.teamviewerlib.settings.Settings.setConditionalAccessServers(conditionalAccessServers);
            boolean lanOnly = kotlin.collections.ArraysKt.contains(conditionalAccessServers, "127.0.0.1");
            com.ixnevan.teamviewerlib.settings.Settings.setBoolean(machineScope, Setting.P_GENERAL_LAN_ONLY, lanOnly);
            com.ixnevan.teamviewerlib.settings.Settings.setBoolean(machineScope, Setting.P_GENERAL_DIRECTLAN, lanOnly);
        }
        if (configurationUrl != null) {
            com.ixnevan.teamviewerlib.settings.Settings.setString(Setting.P_CONFIGURATION_URL, configurationUrl);
        }
        if (revisionUrl != null) {
            com.ixnevan.teamviewerlib.settings.Settings.setString(Setting.P_REVISION_URL, revisionUrl);
        }
        if (consoleUrlPrefixIntArray != null) {
            com.ixnevan.teamviewerlib.settings.Settings.setInt(EndpointKind.MACHINE, Setting.P_CONSOLE_URL_PREFIX, consoleUrlPrefixIntArray.intValue());
        }
        if (webApiUrlPrefix != null) {
            com.ixnevan.teamviewerlib.settings.Settings.setString(Setting.P_WEBAPI_URL_PREFIX, webApiUrlPrefix);
        }
        if (authHostUrlPrefix != null) {
            com.ixnevan.teamviewerlib.settings.Settings.setInt(EndpointKind.CLIENT, Setting.P_AUTHHOST_URL_PREFIX, authHostUrlPrefix.intValue());
        }
        if (oneApiGateway != null) {
            com.ixnevan.teamviewerlib.settings.Settings.setInt(EndpointKind.MACHINE, Setting.P_ONEAPI_GATEWAY, oneApiGateway.intValue());
        }
        if (oneApiGatewayCustomHost != null) {
            com.ixnevan.teamviewerlib.settings.Settings.setString(Setting.P_ONEAPI_GATEWAY_CUSTOMHOST, oneApiGatewayCustomHost);
        }
        if (byocConfigurationJson != null) {
            // Only null skips the parser, so an empty JSON string is still passed to it.
            ByocConfigurationParser.apply(settings, byocConfigurationJson);
        }
        if (verboseLogging != null) {
            // The custom verbose flag is persisted in preferences, so it keeps applying on later
            // starts after the file entry is removed, until another value is written.
            SharedPreferences verbosePrefs = CommonUtils.sharedPreferences;
            if (verbosePrefs == null) {
                ObjectUtils.throwNullReference("sharedPreferences");
                throw null;
            }
            SharedPreferences.Editor editor = verbosePrefs.edit();
            editor.putBoolean("VERBOSE_LOGGING", verboseLogging);
            editor.apply();
        }
        SharedPreferences loggingPrefs = CommonUtils.sharedPreferences;
        if (loggingPrefs == null) {
            ObjectUtils.throwNullReference("sharedPreferences");
            throw null;
        }
        // The logger's verbose mode is always taken from preferences, defaulting to false, whether
        // or not the custom file set it on this start.
        boolean verbose = loggingPrefs.getBoolean("VERBOSE_LOGGING", false);
        logger.setVerboseLogging(verbose);
        // The new SettingsRestrictionsManager is not stored in any field here.
        new SettingsRestrictionsManager(this, companion.getInstance(), new SettingsRestrictionsCallback((byte) 28));
        // The KeyChain callback and the IO startup task are set up only when
        // NativeLibTvExt.initialized is true.
        if (NativeLibTvExt.initialized) {
            Context keyChainAppContext = application.getApplicationContext();
            if (NativeLibTvExt.initialized) {
                Context keyChainContext = keyChainAppContext.getApplicationContext();
                CertUtils.appContext = keyChainContext.getApplicationContext();
                AndroidKeyChainCallbackHolder.SetAndroidKeyChainCallback(AndroidKeyChainHandler.INSTANCE);
            }
            kotlinx.coroutines.Dispatchers dispatcher = kotlinx.coroutines.Dispatchers.INSTANCE;
            // ApplicationStartupTask runs in a new coroutine scope on the IO dispatcher, so
            // onCreate does not wait for it to finish.
            CoroutineUtils.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), null, null, new ApplicationStartupTask(application, null, (byte) 4), 3);
        }
        // The bridge is created only when the native layer returns a UI connector, and the new
        // object is not kept here.
        UIConnectorNative uiConnector = nativeLibTvExt.getUIConnector();
        if (uiConnector != null) {
            new UiConnectorBridge(Objects.requireNonNull(application.getApplicationContext()), uiConnector);
        }
        SharedPreferences firstStartPrefs = CommonUtils.sharedPreferences;
        if (firstStartPrefs == null) {
            ObjectUtils.throwNullReference("sharedPreferences");
            throw null;
        }
        // Read before the migration block, defaulting to true when the key is missing;
        // applyStartupPreferences clears it at the end of onCreate.
        boolean isFirstStartEver = firstStartPrefs.getBoolean("IS_FIRST_START_EVER", true);
        SharedPreferences versionPrefs = CommonUtils.sharedPreferences;
        if (versionPrefs == null) {
            ObjectUtils.throwNullReference("sharedPreferences");
            throw null;
        }
        // Migrate legacy preference values into the settings store after an update
        if (versionPrefs.getInt("BUILD_VERSION", 0) < 300) {
            SharedPreferences.Editor editor = versionPrefs.edit();
            editor.putInt("BUILD_VERSION", 300);
            editor.apply();
            if (!isFirstStartEver) {
                SharedPreferences legacyPrefs = CommonUtils.sharedPreferences;
                if (legacyPrefs == null) {
                    ObjectUtils.throwNullReference("sharedPreferences");
                    throw null;
                }
                // Each old key is copied into its user-scope setting and then removed, so it moves
                // at most once; the getBoolean defaults never apply because contains was checked
                // first.
                if (legacyPrefs.contains("REMOVE_WALLPAPER")) {
                    boolean value = legacyPrefs.getBoolean("REMOVE_WALLPAPER", true);
                    companion.getInstance();
                    com.ixnevan.teamviewerlib.settings.Settings.setBoolean(EndpointKind.USER, SettingKey.P_REMOTE_REMOVEWALLPAPER, value);
                    SharedPreferences.Editor legacyEditor = legacyPrefs.edit();
                    legacyEditor.remove("REMOVE_WALLPAPER");
                    legacyEditor.apply();
                }
                if (legacyPrefs.contains("SHOW_REMOTE_CURSOR")) {
                    boolean value = legacyPrefs.getBoolean("SHOW_REMOTE_CURSOR", false);
                    companion.getInstance();
                    com.ixnevan.teamviewerlib.settings.Settings.setBoolean(EndpointKind.USER, SettingKey.P_REMOTE_REMOTECURSOR, value);
                    SharedPreferences.Editor legacyEditor = legacyPrefs.edit();
                    legacyEditor.remove("SHOW_REMOTE_CURSOR");
                    legacyEditor.apply();
                }
                if (legacyPrefs.contains("ENABLE_REMOTE_AUDIO")) {
                    boolean value = legacyPrefs.getBoolean("ENABLE_REMOTE_AUDIO", true);
                    companion.getInstance();
                    com.ixnevan.teamviewerlib.settings.Settings.setBoolean(EndpointKind.USER, SettingKey.P_REMOTEAUDIO_RECEIVE_ENABLED, value);
                    SharedPreferences.Editor legacyEditor = legacyPrefs.edit();
                    legacyEditor.remove("ENABLE_REMOTE_AUDIO");
                    legacyEditor.apply();
                }
            }
        }

        // Log version and device information
        com.ixnevan.teamviewerlib.settings.Settings startSettings = companion.getInstance();
        String clientId = com.ixnevan.teamviewerlib.settings.Settings.getClientId().toString();
        // The license field in the log is the fixed text "10000".
        String license = String.valueOf(10000);
        // "And" plus the OS release is cut to 10 characters: "And14" stays unchanged, while an
        // 11-character value such as "And4.4.4_r1" becomes "And4.4.4_r".
        String osVersion = StringHelper.concat("And", Build.VERSION.RELEASE);
        if (osVersion.length() > 10) {
            osVersion = osVersion.substring(0, 10);
        }
        String arch = System.getProperty("os.arch");
        StringBuilder abiBuilder = new StringBuilder();
        String[] supportedAbis = Build.SUPPORTED_ABIS;
        int abiCount = supportedAbis.length;
        // Each ABI is followed by one space, so the resulting text ends with a trailing space.
        for (int i = 0; i < abiCount; i++) {
            abiBuilder.append(supportedAbis[i] + " ");
        }
        String abis = abiBuilder.toString();
        // Locale.US keeps the digits and separators fixed regardless of the device locale; the
        // start time is formatted from a clone of the settings' startTime.
        DateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS", Locale.US);
        String startTime = format.format((Date) startSettings.startTime.clone());
        String buildTime = format.format(new Date(Build.TIME));
        StringBuilder versionInfo = BuilderFactory.of("<br /><br /><br /><span style=\"color:rgb(0,0,240)\">  TeamViewer start: ", startTime,
                "<br />  Version: ");
        String versionString = ComposeHelper.traceName;
        if (versionString == null) {
            ObjectUtils.throwNullReference("versionString");
            throw null;
        }
        // The version line is the label built at the top followed by the literal "(300)".
        BuilderAppender.appendAll(versionInfo, versionString, "(300)<br />  ID:      ", clientId, "<br />  License: ");
        BuilderAppender.appendAll(versionInfo, license, "<br />  OS:      ", osVersion, "<br />  Arch:    ");
        BuilderAppender.appendAll(versionInfo, arch, "<br />  Abis:    ", abis, "<br /><br />  Device:  <br />");
        // Any exception while adding device fields is logged, and the partly built text is still
        // written to the log below.
        try {
            versionInfo.append("  Model:\t  ");
            versionInfo.append(Build.MODEL);
            versionInfo.append("<br />");
            versionInfo.append("  Release:  ");
            versionInfo.append(ReleaseInfo.get());
            versionInfo.append("<br />");
            versionInfo.append("  Board:\t  ");
            versionInfo.append(Build.BOARD);
            versionInfo.append("<br />");
            versionInfo.append("  Brand:\t  ");
            versionInfo.append(Build.BRAND);
            versionInfo.append("<br />");
            versionInfo.append("  Device:\t  ");
            versionInfo.append(Build.DEVICE);
            versionInfo.append("<br />");
            versionInfo.append("  Display:\t  ");
            versionInfo.append(Build.DISPLAY);
            versionInfo.append("<br />");
            versionInfo.append("  Fingerprint: ");
            versionInfo.append(Build.FINGERPRINT);
            versionInfo.append("<br />");
            versionInfo.append("  Host:\t      ");
            versionInfo.append(Build.HOST);
            versionInfo.append("<br />");
            versionInfo.append("  ID:\t      ");
            versionInfo.append(Build.ID);
            versionInfo.append("<br />");
            versionInfo.append("  Product:\t  ");
            versionInfo.append(Build.PRODUCT);
            versionInfo.append("<br />");
            versionInfo.append("  Tags:\t      ");
            versionInfo.append(Build.TAGS);
            versionInfo.append("<br />");
            versionInfo.append("  Time:\t      ");
            versionInfo.append(buildTime);
            versionInfo.append("<br />");
            versionInfo.append("  Type:\t      ");
            versionInfo.append(Build.TYPE);
            versionInfo.append("<br />");
        } catch (Exception e) {
            Logger3.error("VersionInfo:", e);
        }
        Logger3.info("VersionInfo:", versionInfo.append("  </span><br /><br /><br />").toString());
        MemoryUseManager memoryManager = MemoryUseManager.instance;
        if (memoryManager == null) {
            ObjectUtils.throwNullReference("instance");
            throw null;
        }
        memoryManager.logMemoryInfo();
        com.ixnevan.teamviewerlib.settings.Settings.Companion.getInstance();
        EndpointKind machineScope = EndpointKind.MACHINE;
        // When the stored MID version is below 2, bit 1 of P_MID_FORCE_UPDATE is set and the other
        // bits are kept: 0 becomes 1, 4 becomes 5, and 1 stays 1.
        if (com.ixnevan.teamviewerlib.settings.Settings.getInt(machineScope, SettingKey.P_MID_VERSION) < 2) {
            Logger3.instance.debug("TVApplication", "Forcing MID version update");
            SettingKey forceUpdateKey = SettingKey.P_MID_FORCE_UPDATE;
            com.ixnevan.teamviewerlib.settings.Settings.setInt(machineScope, forceUpdateKey,
                    com.ixnevan.teamviewerlib.settings.Settings.getInt(machineScope, forceUpdateKey) | 1);
        }
        Logger3.info("App startup", "Network startup");
        // The returned dispatcher is not kept.
        BackendContainerAndroid.GetInstance().GetFrontendDispatcher();

        // Log the local display and device constraints
        Context constraintsContext = getApplicationContext();
        ComputerAlertsController displayController = new ComputerAlertsController(Objects.requireNonNull(constraintsContext));
        Point screenSize = displayController.getDisplaySize();
        Logger3.info("LocalConstraints", "Display is " + screenSize.x + "x" + screenSize.y);
        DisplayMetrics displayMetrics = constraintsContext.getResources().getDisplayMetrics();
        float widthPixelsF = displayMetrics.widthPixels;
        float xdpi = displayMetrics.xdpi;
        double widthInches = widthPixelsF / xdpi;
        double heightInches = displayMetrics.heightPixels / displayMetrics.ydpi;
        // Physical xdpi is trusted only within 25% of densityDpi; otherwise densityDpi is used for
        // both axes. For 1080x2400 at xdpi = ydpi = 400 with densityDpi 420, the ratio is 0.95, so
        // the sides are 2.7 and 6.0 inches and the diagonal is about 6.58. With an xdpi of 160 the
        // ratio is 0.38, so 1080/420 and 2400/420 give about 6.27.
        double dpiRatio = Math.abs(xdpi / displayMetrics.densityDpi);
        double screenDiagonal;
        if (0.75 <= dpiRatio && dpiRatio <= 1.25) {
            screenDiagonal = Math.sqrt(heightInches * heightInches + widthInches * widthInches);
        } else {
            int widthPixels = displayMetrics.widthPixels;
            int densityDpi = displayMetrics.densityDpi;
            double densityWidth = (double) widthPixels / densityDpi;
            double densityHeight = (double) displayMetrics.heightPixels / densityDpi;
            screenDiagonal = Math.sqrt(densityHeight * densityHeight + densityWidth * densityWidth);
        }
        Logger3.info("LocalConstraints", "ScreenDiagonal is " + screenDiagonal);
        Logger3.info("LocalConstraints", "DPI is " + displayController.getDpi());
        Logger3.info("LocalConstraints",
                "HardwareMenuButton is " + ViewConfiguration.get(constraintsContext).hasPermanentMenuKey());
        Logger3.info("LocalConstraints", "AndroidTV is " + displayController.isAndroidTv());
        // Key codes 4 and 3 are KEYCODE_BACK and KEYCODE_HOME; a navigation bar is reported when
        // either key is missing.
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(4);
        boolean hasHomeKey = KeyCharacterMap.deviceHasKey(3);
        Logger3.info("LocalConstraints", "NavigationBar is " + (!hasBackKey || !hasHomeKey));
        TriState3 hasRecents;
        try {
            // getIdentifier returns 0 when the system resource does not exist, and getBoolean(0)
            // then throws NotFoundException, which gives NotInitialized.
            int identifier = Resources.getSystem().getIdentifier("config_hasRecents", "bool", "android");
            hasRecents = constraintsContext.getResources().getBoolean(identifier) ? TriState3.Yes : TriState3.No;
        } catch (Resources.NotFoundException e) {
            Logger3.warning("LocalConstraints", "Could not find resource config_hasRecents");
            hasRecents = TriState3.NotInitialized;
        }
        Logger3.info("LocalConstraints", "RecentApps is " + hasRecents);

        // Notification channels
        Uri uri = Settings.System.DEFAULT_NOTIFICATION_URI;
        AudioAttributes attributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
        String generalChannelName = application.getString(R.string.tv_general_notification_channel_name);
        NotificationHelper notificationHelper = new NotificationHelper(getApplicationContext());
        // The general channel uses low importance, with no badge, lights or vibration, but keeps
        // the default notification sound; unlike the others, it is created at once through
        // NotificationHelper.
        NotificationChannel generalChannel = new NotificationChannel("TV_GENERAL_NOTIFICATION_CHANNEL", generalChannelName, NotificationManager.IMPORTANCE_LOW);
        generalChannel.setDescription(null);
        generalChannel.setGroup(null);
        generalChannel.setShowBadge(false);
        generalChannel.setSound(uri, attributes);
        generalChannel.enableLights(false);
        generalChannel.setLightColor(0);
        generalChannel.setVibrationPattern(null);
        generalChannel.enableVibration(false);
        notificationHelper.notificationManager.createNotificationChannel(generalChannel);
        List<NotificationChannel> channels = new ArrayList<>();
        // Importance 3 is IMPORTANCE_DEFAULT and 4 is IMPORTANCE_HIGH;
        // RingtoneManager.getDefaultUri(2) is the default notification sound (TYPE_NOTIFICATION).
        NotificationChannel chatChannel = new NotificationChannel("TV_CHAT_MESSAGES_NOTIFICATION_CHANNEL",
                application.getString(R.string.tv_chat_channel_name), 3);
        chatChannel.setShowBadge(true);
        chatChannel.enableLights(true);
        chatChannel.setLightColor(application.getColor(R.color.tv_chat_notification_light));
        chatChannel.enableVibration(true);
        chatChannel.setSound(RingtoneManager.getDefaultUri(2), RemoteControlApplication.createAudioAttributes());
        channels.add(chatChannel);
        NotificationChannel licenseChannel = new NotificationChannel("TV_LICENSE_NOTIFICATION_CHANNEL",
                application.getString(R.string.tv_license_notification_channel_name), 3);
        licenseChannel.setDescription(application.getString(R.string.tv_license_notification_channel_description));
        licenseChannel.setShowBadge(true);
        licenseChannel.enableVibration(true);
        channels.add(licenseChannel);
        NotificationChannel deviceAuthChannel = new NotificationChannel("TV_DEVICE_AUTHENTICATION_NOTIFICATION_CHANNEL",
                application.getString(R.string.tv_device_authentication_notification_channel_name), 4);
        deviceAuthChannel.setDescription(application.getString(R.string.tv_device_authentication_notification_channel_description));
        deviceAuthChannel.setShowBadge(true);
        deviceAuthChannel.enableVibration(true);
        deviceAuthChannel.enableLights(true);
        deviceAuthChannel.setSound(RingtoneManager.getDefaultUri(2), RemoteControlApplication.createAudioAttributes());
        channels.add(deviceAuthChannel);
        NotificationChannel conditionalAccessChannel = new NotificationChannel("TV_CONDITIONAL_ACCESS_AUTHENTICATION_NOTIFICATION_CHANNEL",
                application.getString(R.string.tv_conditional_access_authentication_notification_channel_name), 4);
        conditionalAccessChannel.setDescription(application.getString(R.string.tv_conditional_access_authentication_notification_channel_description));
        conditionalAccessChannel.setShowBadge(true);
        conditionalAccessChannel.enableVibration(true);
        conditionalAccessChannel.enableLights(true);
        conditionalAccessChannel.setSound(RingtoneManager.getDefaultUri(2), RemoteControlApplication.createAudioAttributes());
        channels.add(conditionalAccessChannel);
        NotificationChannel trustedDeviceChannel = new NotificationChannel("TV_TRUSTED_DEVICE_NOTIFICATION_CHANNEL",
                application.getString(R.string.tv_trusted_device_notification_channel_name), 4);
        trustedDeviceChannel.setDescription(application.getString(R.string.tv_trusted_device_notification_channel_description));
        trustedDeviceChannel.setShowBadge(true);
        trustedDeviceChannel.enableVibration(true);
        trustedDeviceChannel.enableLights(true);
        trustedDeviceChannel.setSound(RingtoneManager.getDefaultUri(2), RemoteControlApplication.createAudioAttributes());
        channels.add(trustedDeviceChannel);
        NotificationManager notificationManager = application.getSystemService(NotificationManager.class);
        if (notificationManager != null) {
            // Notification id 16 is cancelled and the monitoring channel deleted before the new
            // channels are created; each step is skipped when the manager is null.
            notificationManager.cancel(16);
        }
        if (notificationManager != null) {
            notificationManager.deleteNotificationChannel("TV_MONITORING_NOTIFICATION_CHANNEL");
        }
        // Creating channels on every start is allowed; for an ID that already exists Android keeps
        // the user's channel choices and mainly updates the name and description.
        for (NotificationChannel channel : channels) {
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        // The subclass hooks run after settings, native init and channels are in place, in this
        // order, and before ProcessInitializer and the background task.
        this.initializeComponents();
        this.initializeFeatures();
        ProcessInitializer.initialize(this);
        // BackgroundStartupTask runs on the cached thread pool, so onCreate returns without
        // waiting for it.
        TaskExecutor.CACHEDTHREADPOOL.execute(new BackgroundStartupTask(this, (byte) 24));
        SharedPreferences startPrefs = CommonUtils.sharedPreferences;
        if (startPrefs == null) {
            ObjectUtils.throwNullReference("sharedPreferences");
            throw null;
        }

        // The migration block does not touch IS_FIRST_START_EVER, so this read gives the same
        // value as isFirstStartEver above.
        applyStartupPreferences(startPrefs.getBoolean("IS_FIRST_START_EVER", true));
        // Closes the application-start measurement that was opened at the top of onCreate.
        io.sentry.android.core.performance.AppStartMetrics.onApplicationPostCreate(this);
    }

    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated process environments, not on production
        // devices, so normal process exits skip this cleanup.
        super.onTerminate();
        Logger3.info("TVApplication", "TeamViewer shutdown");
        synchronized (CrashLogHandler.logger) {
            CrashLogHandler previousHandler = CrashLogHandler.instance;
            if (previousHandler != null) {
                Thread.setDefaultUncaughtExceptionHandler(previousHandler.defaultHandler);
                CrashLogHandler.instance = null;
            }
        }

        // The event hub is shut down after the crash handler is detached, mirroring the order used
        // at startup.
        EventHub.instance.shutdown();
    }

    /**
     * Subclass hook called from onCreate once settings, native init and notification channels
     * exist, just before initializeFeatures.
     */
    public abstract void initializeComponents();

    /**
     * Subclass hook called right after initializeComponents and before ProcessInitializer and the
     * background startup task.
     */
    public abstract void initializeFeatures();

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger3.info("TVApplication", "Configuration changed");
        LocaleList locales = newConfig.getLocales();
        AppLocaleList appLocaleList = new AppLocaleList(new LocaleListWrapper(locales));
        // Only the first locale of the new configuration is used; when get(0) yields null the
        // default locale is taken instead.
        Locale locale = appLocaleList.get(0);
        if (locale == null) {
            locale = Locale.getDefault();
        }

        // Native resources are reloaded only on an actual change: switching de-DE to fr-FR updates
        // once, while a rotation that keeps the same locale does nothing.
        if (!locale.equals(this.currentLocale)) {
            this.currentLocale = locale;
            NativeResources.INSTANCE.updateNativeResources(locale);
        }

    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        Logger3.instance.debug("TVApplication", "Android reported low memory");
        // The global instance is cast to SessionManager to reach its transport, which is null when
        // no session exists; a missing transport or session info leaves the mode null.
        RemoteSessionBase session = ((SessionManager) RemoteControlApplication.getInstance()).transport;
        ConnectionMode connectionMode = null;
        if (session != null) {
            SessionInfo sessionInfo = session.getSessionInfo();
            if (sessionInfo != null) {
                connectionMode = sessionInfo.connectionMode;
            }
        }

        String text;
        // Only a session in RemoteControl mode gets the session-specific warning; every other
        // mode, and no session at all, gets the general low-memory text.
        if (connectionMode == ConnectionMode.RemoteControl) {
            Context context = AppHelper.appContext;
            if (context != null) {
                text = context.getString(R.string.tv_warningMessage_LowOnMemoryInRemoteControlSession);
                // The toast is shown for Toast.LENGTH_LONG through TaskExecutor.MAIN, and the
                // method returns so the general warning is not shown as well.
                PreferenceUtils.showToast(text, Toast.LENGTH_LONG, context, TaskExecutor.MAIN);
                return;
            }
            Logger3.warning("TVNotificationManager", "message: could not show toast. No context available");
            return;
        }
        Context context = AppHelper.appContext;
        if (context != null) {
            text = context.getString(R.string.tv_warningMessage_LowOnMemory);
            PreferenceUtils.showToast(text, Toast.LENGTH_LONG, context, TaskExecutor.MAIN);
            return;
        }
        // Without AppHelper.appContext no toast can be shown, so only a warning is logged.
        Logger3.warning("TVNotificationManager", "message: could not show toast. No context available");
    }
}
