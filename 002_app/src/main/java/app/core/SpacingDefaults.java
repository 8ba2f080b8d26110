/*
 * Holds the default spacing 8, which is passed to CertificateChainCleaner.validateSpacing together
 * with 2 when the class is loaded.
 */
package app.core;

public abstract class SpacingDefaults {
    public static final float defaultSpacing;

    static {
        float h = 8;
        CertificateChainCleaner.validateSpacing(2, h);
        defaultSpacing = h;
    }
}
