/*
 * Two static lookup tables keyed by the same review error codes, -1, -2 and -100: ERROR_MESSAGES
 * holds advice text and ERROR_NAMES a constant-style name. Any other code maps to null in both.
 */
package app.core;

import java.util.HashMap;

public abstract class ReviewErrorCodes {

    public static final HashMap<Integer, String> ERROR_MESSAGES = new HashMap<>();
    public static final HashMap<Integer, String> ERROR_NAMES = new HashMap<>();

    static {
        ERROR_MESSAGES.put(-1,
                "The Play Store app is either not installed or not the official version.");
        ERROR_MESSAGES.put(-2,
                "Call first requestReviewFlow to get the ReviewInfo.");
        ERROR_MESSAGES.put(-100,
                "Retry with an exponential backoff. Consider filing a bug if fails consistently.");
        ERROR_NAMES.put(-1, "PLAY_STORE_NOT_FOUND");
        ERROR_NAMES.put(-2, "INVALID_REQUEST");
        ERROR_NAMES.put(-100, "INTERNAL_ERROR");
    }
}
