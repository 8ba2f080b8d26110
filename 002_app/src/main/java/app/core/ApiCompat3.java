/*
 * Static wrappers that each make one call on a newer platform object: reading the
 * picture-in-picture transition flag (its result is discarded), turning off bounds-based width on
 * a StaticLayout builder, and setting a job trace tag.
 */
package app.core;

import android.app.PictureInPictureUiState;
import android.app.job.JobInfo;
import android.text.StaticLayout;

public abstract class ApiCompat3 {
    public static void checkPipTransitioning(PictureInPictureUiState pictureInPictureUiState) {
        pictureInPictureUiState.isTransitioningToPip();
    }

    public static void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }

    public static void setTraceTagCompat(JobInfo.Builder builder, String traceTag) {
        builder.setTraceTag(traceTag);
    }
}
