package app.core;

import com.ixnevan.remotecontrolviewmodellib.swig.IChangeResolutionViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewmodellib.swig.ListOfResolutions;
import com.ixnevan.remotecontrolviewmodellib.swig.Resolution;

import java.util.ArrayList;

/**
 * Picks the partner resolution that best fits this device's screen, for the native session's
 * resolution picker: the same search RemoteSettings.findBestFitResolution runs over the
 * command-channel session's resolutions (there it also skips sides below 768 on one platform, which
 * the native list does not say).
 */
public final class BestFitResolution {
    private BestFitResolution() {
    }

    /**
     * Returns the lowest-scoring offered resolution, or null when the list is empty or every
     * candidate is filtered out. The first pass (rejectNarrower) skips candidates narrower in
     * aspect ratio than the screen.
     */
    public static Resolution findBestResolution(ListOfResolutions resolutions, int displayWidth, int displayHeight, float scale, boolean rejectNarrower) {
        // Screen size in scaled units. For example, 2400x1080 at scale 2.0 gives 1200x540.
        int width = (int) (displayWidth / scale);
        int height = (int) (displayHeight / scale);
        ArrayList list = new ArrayList(resolutions);
        if (!list.isEmpty()) {
            Resolution first = (Resolution) list.get(0);
            long firstWidth = IChangeResolutionViewModelSWIGJNI.Resolution_width_get(first.m_SwigCPtr, first);
            long firstHeight = IChangeResolutionViewModelSWIGJNI.Resolution_height_get(first.m_SwigCPtr, first);
            // Align the screen orientation with the orientation of the offered resolutions
            if ((width <= height || firstWidth <= firstHeight) && (width >= height || firstWidth >= firstHeight)) {
                int swap = width;
                width = height;
                height = swap;
            }
        }
        float screenWidth = width;
        float screenHeight = height;
        float screenRatio = screenWidth / screenHeight;
        // Because the comparison is <=, a later candidate with an equal score replaces the earlier
        // one.
        float bestScore = Float.MAX_VALUE;
        Resolution best = null;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Resolution candidate = (Resolution) list.get(i);
            float candidateWidth = IChangeResolutionViewModelSWIGJNI.Resolution_width_get(candidate.m_SwigCPtr, candidate);
            float candidateHeight = IChangeResolutionViewModelSWIGJNI.Resolution_height_get(candidate.m_SwigCPtr, candidate);
            float ratioDiff = candidateWidth / candidateHeight - screenRatio;
            if (!rejectNarrower || !(ratioDiff < 0.0f)) {
                float widthDiff = candidateWidth / screenWidth - 1.0f;
                float heightDiff = candidateHeight / screenHeight - 1.0f;
                // Lower score means a closer match in aspect ratio and size
                float score = ratioDiff * ratioDiff + widthDiff * widthDiff + heightDiff * heightDiff;
                if (score <= bestScore) {
                    best = candidate;
                    bestScore = score;
                }
            }
        }
        return best;
    }
}
