/*
 * Groups static one-line wrappers around platform setters on JobInfo.Builder, StaticLayout.Builder
 * and View. Each helper keeps no state and makes exactly one setter call on the object passed in.
 */
package app.core;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.text.StaticLayout;
import android.view.View;

public abstract class CompatSetters {
    public static void applyRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    /**
     * Makes the same single call as applyRequiredNetwork. Both change the builder in place and
     * return nothing.
     */
    public static void applyRequiredNetworkCompat(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void markAccessibilityHeading(View view) {
        view.setAccessibilityHeading(true);
    }

    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void useFallbackLineSpacing(StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks(true);
    }
}
