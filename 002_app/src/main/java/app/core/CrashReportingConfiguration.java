package app.core;

/**
 * Where crash reports go and what they may carry, as the core's crash-reporting configuration
 * string names them: the reporting url (the Sentry DSN) and whether the view hierarchy and a
 * screenshot are attached.
 */
public final class CrashReportingConfiguration {
    public final String url;
    public final boolean attachViewHierarchy;
    public final boolean attachScreenShot;

    public CrashReportingConfiguration(String url, boolean attachViewHierarchy, boolean attachScreenShot) {
        this.url = url;
        this.attachViewHierarchy = attachViewHierarchy;
        this.attachScreenShot = attachScreenShot;
    }
}
