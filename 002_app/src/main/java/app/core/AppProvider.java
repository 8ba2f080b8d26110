/*
 * Provider whose mode byte picks what get() builds from the context supplied by the wrapped
 * provider. Mode 0 returns the package name. Any other mode creates a new event database helper on
 * each call, using the fixed schema version and a fixed database name.
 */
package app.core;

import android.content.Context;

public final class AppProvider implements InstanceProvider {
    public final InstanceProvider appContextProvider;
    public final byte mode;

    @Override
    public final Object get() {
        byte mode = this.mode;
        InstanceProvider appContextProvider = this.appContextProvider;
        switch (mode) {
            case 0: {
                String packageName = ((Context) appContextProvider.get()).getPackageName();
                // A null package name is reported as a provision error before it is returned.
                if (packageName == null) {
                    ProvisionChecks.reportNullProvision("Cannot return null from a non-@Nullable @Provides method");
                    packageName = null;
                }
                return packageName;
            }
            default: {
                Context context = (Context) appContextProvider.get();
                int intValue = Integer.valueOf(EventDatabaseHelper.SCHEMA_VERSION);
                return new EventDatabaseHelper(intValue, context, "com.google.android.datatransport.events");
            }
        }
    }

    public AppProvider(InstanceProvider appContextProvider, byte b) {
        this.mode = b;
        this.appContextProvider = appContextProvider;
    }
}
