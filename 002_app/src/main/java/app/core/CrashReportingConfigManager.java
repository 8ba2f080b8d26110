package app.core;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallbackImpl;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvconfigadapter.AppType;
import com.ixnevan.teamviewerlib.swig.tvconfigadapter.CrashReportingConfigurationAdapter;
import com.ixnevan.teamviewerlib.swig.tvshared.EventParam;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

/**
 * The application's crash-reporting configuration (the client configuration). At start the last
 * configuration string kept in the encrypted storage is parsed and handed to
 * onConfigurationChanged; once the keep-alive connection is online the core's configuration
 * adapter is asked for the configuration and told to call back when its settings change, and
 * each new string is stored and handed on (ConfigurationLoader).
 */
public final class CrashReportingConfigManager {
    public final EncryptedPreferenceManager storage;
    public final AppType adapterInput;
    public final kotlin.Lazy adapter;
    public final Function1 onConfigurationChanged;
    public final EventHub eventHub;
    public final EventTypeListener listener;
    public VoidSignalCallback settingsCallback;
    public String configurationString;

    public CrashReportingConfigManager(EncryptedPreferenceManager storage, AppType adapterInput, EventHub eventHub,
            Function1 onConfigurationChanged) {
        this.storage = storage;
        this.adapterInput = adapterInput;
        this.eventHub = eventHub;
        this.onConfigurationChanged = onConfigurationChanged;
        this.adapter = kotlin.LazyKt.lazy(new ConfigurationLoader(this, (byte) 0));
        byte[] stored = storage.getByteArray("CRASH_REPORTING_CONFIGURATION", null);
        if (stored != null) {
            configurationString = new String(stored, Charsets.UTF8);
            CrashReportingConfiguration configuration = parseConfiguration(configurationString);
            if (configuration != null) {
                onConfigurationChanged.invoke(configuration);
            }
        }
        listener = this::onKeepAliveStateChanged;
        if (!eventHub.register(EventType.EVENT_KEEP_ALIVE_STATE_CHANGED, listener)) {
            Logger3.error("CrashReportingConfigManager", "register KeepAlive state change listener failed");
        }
    }

    /** Only the online state acts. The listener is removed first, so the adapter is set up once. */
    public final void onKeepAliveStateChanged(EventType type, EventProperties properties) {
        if (properties.getEnum(EventParam.EP_ONLINE_STATE) != ConnectionState2.Online) {
            return;
        }
        eventHub.unregister(listener);
        CrashReportingConfigurationAdapter configurationAdapter = (CrashReportingConfigurationAdapter) adapter.getValue();
        if (configurationAdapter != null) {
            configurationAdapter.RegisterForConfig();
            settingsCallback = new VoidSignalCallbackImpl() {
                @Override
                public void OnCallback() {
                    new ConfigurationLoader(CrashReportingConfigManager.this, (byte) 1).invoke();
                }
            };
            configurationAdapter.AddSettingsChangeCallback(settingsCallback);
        }
    }

    /**
     * Reads a configuration string: a JSON object with "url" and the two attachment flags. An empty
     * string, a string that is no JSON object, or one without a url gives null.
     */
    public final CrashReportingConfiguration parseConfiguration(String configuration) {
        if (configuration == null || configuration.isEmpty()) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(configuration);
            String url = json.optString("url", "");
            if (url.isEmpty()) {
                Logger3.warning("CrashReportingConfigManager", "configuration without url");
                return null;
            }
            return new CrashReportingConfiguration(url, json.optBoolean("attachViewHierarchy", false),
                    json.optBoolean("attachScreenShot", false));
        } catch (JSONException e) {
            Logger3.warning("CrashReportingConfigManager", "configuration not readable: " + e.getMessage());
            return null;
        }
    }
}
