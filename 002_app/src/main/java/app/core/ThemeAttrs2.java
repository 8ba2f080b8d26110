/*
 * Fixed arrays of attribute ids, one per widget name, several of them empty.
 */
package app.core;

public abstract class ThemeAttrs2 {
    /**
     * The arrays are public and mutable, so a write to any of them changes it for every reader.
     */
    public static final int[] ROUNDED_IMAGE_ATTRS = {16843534, 2130969522};
    public static final int[] TAB_LAYOUT_ATTRS = {16843247, 16843248, 16843249, 2130968905, 2130969634, 2130969635};
    /**
     * EMPTY_ATTRS, NONE_ATTRS, SPACER_ATTRS and GUIDE_ATTRS are four separate empty arrays, not
     * one shared instance.
     */
    public static final int[] EMPTY_ATTRS = {};
    public static final int[] CHIP_ATTRS = {2130969793};
    public static final int[] TOOLBAR_ATTRS = {16842930, 16843256, 2130968958, 2130968959, 2130969793};
    /**
     * APPBAR_ATTRS holds the first four entries of TOOLBAR_ATTRS, in the same order.
     */
    public static final int[] APPBAR_ATTRS = {16842930, 16843256, 2130968958, 2130968959};
    public static final int[] NONE_ATTRS = {};
    public static final int[] SWITCH_ATTRS = {16842994, 16843049, 16843050, 2130968626};
    public static final int[] SLIDER_ATTRS = {16843239, 2130969103, 2130969411};
    public static final int[] DRAWER_ATTRS = {16843039, 16843040, 2130969336, 2130969341};
    public static final int[] SEARCH_ATTRS = {16842994, 16843062, 2130968618, 2130969347, 2130969518, 2130969565, 2130969789};
    public static final int[] SPACER_ATTRS = {};
    public static final int[] GUIDE_ATTRS = {};
}
