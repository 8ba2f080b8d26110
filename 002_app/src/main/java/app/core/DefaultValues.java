/*
 * Shared default instances, each built once when the class initializes: three helpers constructed
 * with the same byte argument, and one FixedScale.
 */
package app.core;

public final class DefaultValues {
    public static final  MobileWakeHandler MOBILE_WAKE_HANDLER = new MobileWakeHandler((byte) 9);

    public static final  SharedHelper SHARED_HELPER = new SharedHelper((byte) 9);

    public static final CapabilitiesHelper CAPABILITIES_HELPER = new CapabilitiesHelper((byte) 9);

    public static final FixedScale FIXED_SCALE = new FixedScale();
}
