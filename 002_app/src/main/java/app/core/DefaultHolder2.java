/*
 * Exposes a single shared instance and a default CapabilitiesHelper built once from byte value 7.
 */
package app.core;

public final class DefaultHolder2 {
    public static final DefaultHolder2 INSTANCE = new DefaultHolder2();
    public static final CapabilitiesHelper DEFAULT_CONFIG = new CapabilitiesHelper((byte) 7);
}
