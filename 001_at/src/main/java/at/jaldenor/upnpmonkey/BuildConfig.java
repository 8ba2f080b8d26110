package at.jaldenor.upnpmonkey;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
