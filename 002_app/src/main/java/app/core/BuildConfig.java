package app.core;

/**
 * The build flag the login reads for its protocol version (SessionController2.PROTOCOL_VERSION: 11
 * with it, 6 without). It is off in this build, as in a release build.
 */
public final class BuildConfig {
    public static final boolean DONT_USE_ME_LIKE_THIS_EX_S = false;

    private BuildConfig() {
    }
}
