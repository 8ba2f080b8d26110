package app.core;

import android.content.Context;

/**
 * Stand-in for the Play In-App Review library (not served): the connection to the Play Store's
 * review service. The library is not in this build, so no service is ever bound (a stays null) and
 * every review request ends as "Play Store not installed" (Review Error(-1)). b is the package
 * name the request is made for; c is the library's logger.
 */
public final class m39 {
    public static final PlayCoreLogger c = new PlayCoreLogger("ReviewService");

    public final ReviewServiceBinding a = null;
    public final String b;

    public m39(Context context) {
        this.b = context.getPackageName();
    }
}
