/*
 * Function object whose kind byte picks one of two jobs for a crash-reporting configuration
 * manager. Kind 0 creates the configuration adapter from the manager's input. Any other kind reads
 * the adapter's current configuration string. Only when that string differs from the cached one
 * does it cache it, store it as UTF-8 bytes under CRASH_REPORTING_CONFIGURATION, parse it and pass
 * a non-null result to the manager's change callback.
 */
package app.core;

import com.ixnevan.teamviewerlib.swig.tvconfigadapter.CrashReportingConfigurationAdapter;

import kotlin.jvm.functions.Function0;

public final class ConfigurationLoader implements Function0 {
    public final byte kind;
    public final CrashReportingConfigManager owner;

    public ConfigurationLoader(CrashReportingConfigManager manager, byte kind) {
        this.kind = kind;
        this.owner = manager;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        CrashReportingConfigManager manager = this.owner;
        switch (b) {
            case 0:
                return CrashReportingConfigurationAdapter.Create(manager.adapterInput);
            default:
                String currentConfigurationString = ((CrashReportingConfigurationAdapter) manager.adapter.getValue()).GetConfigurationString();
                if (!ObjectUtils.areEqual(manager.configurationString, currentConfigurationString)) {
                    manager.configurationString = currentConfigurationString;
                    EncryptedPreferenceManager multiPurposeHelper = manager.storage;
                    byte[] bytes = currentConfigurationString.getBytes(Charsets.UTF8);
                    multiPurposeHelper.putByteArray("CRASH_REPORTING_CONFIGURATION", bytes);
                    CrashReportingConfiguration crashReportingConfig = manager.parseConfiguration(currentConfigurationString);
                    // A string that fails to parse is still cached and stored, but no change
                    // callback runs.
                    if (crashReportingConfig != null) {
                        manager.onConfigurationChanged.invoke(crashReportingConfig);
                    }
                }
                // The shared sentinel is returned whether or not the string changed.
                return SentinelMarker.INSTANCE;
        }
    }
}
