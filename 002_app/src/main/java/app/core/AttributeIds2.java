/*
 * Holds two static arrays of attribute resource IDs for use by other code.
 */
package app.core;

public abstract class AttributeIds2 {
    public static final int[] firstAttrs = new int[]{2130969157, 2130969616};
    public static final int[] secondAttrs = new int[]{16842931, 2130969170, 2130969171, 2130969173, 2130969222, 2130969236, 2130969237};

}
