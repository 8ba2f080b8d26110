package app.core;

/**
 * Which variant of the app this build is, from the R.bool flavour flags the application reads at
 * start, and the version name it logs. Fields under the names the code reads them by.
 */
public final class ComposeHelper {
    /** R.bool.tv_isRemoteControl */
    public static boolean reflectionChecked;
    /** R.bool.tv_isQuickSupport */
    public static boolean traceAvailable;
    /** R.bool.tv_isHost */
    public static boolean traceLookupFailed;
    /** R.bool.tv_isPilot */
    public static boolean networkLogged;
    /** R.bool.tv_isPilotLite */
    public static boolean traceFlagCached;
    /** The version name with the variant's short mark, such as "15.84.300 CL". */
    public static String traceName;

    private ComposeHelper() {
    }
}
