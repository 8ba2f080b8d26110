/*
 * Holds three fixed int arrays of hexadecimal ids, split into primary, secondary and tertiary
 * groups of four, five and one entries.
 */
package app.core;

public abstract class AttributeIds {

    public static final int[] primaryAttrIds = {
        0x7f0404e4,
        0x7f0404e5,
        0x7f0404e7,
        0x7f0404ea
    };

    public static final int[] secondaryAttrIds = {
        0x7f0404e6,
        0x7f0404e8,
        0x7f0404eb,
        0x7f0404ec,
        0x7f0404ed
    };

    public static final int[] tertiaryAttrIds = {
        0x7f0404e9
    };

}
