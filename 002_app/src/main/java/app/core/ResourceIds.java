/*
 * Static attribute-id arrays taken from R, one with a single entry and one with three entries.
 */
package app.core;

public abstract class ResourceIds {
   public static final int[] iconAttrs = new int[]{R.attr.termsPrivacy};
   public static final int[] themeAttrs = new int[]{R.attr.trailerSubtitle, R.attr.trailerTitle, R.attr.trustedDeviceButtonText};
}
