/*
 * Holds a fixed table of 48 size entries, each with its number, width, height, two further
 * dimensions and a BlockGroup describing its codeword blocks. The constructor narrows each size to
 * a byte or short and precomputes totalCodewords from the block groups, and all fields are final.
 * Entries 1 to 24 are square, with width equal to height; entries 25 to 48 all have differing
 * width and height.
 */
package app.core;

public final class VersionInfo {

    /**
     * The version stored at index i is i + 1, running from 1 to 48. In entries 1 to 24 the fourth
     * and fifth arguments are also equal. Only entry 24 passes two SmallIntPair groups; every
     * other entry passes one.
     */
    public static final VersionInfo[] VERSION_TABLE = {
            new VersionInfo(1, 10, 10, 8, 8, new BlockGroup(5, new SmallIntPair(1, 3))),
            new VersionInfo(2, 12, 12, 10, 10, new BlockGroup(7, new SmallIntPair(1, 5))),
            new VersionInfo(3, 14, 14, 12, 12, new BlockGroup(10, new SmallIntPair(1, 8))),
            new VersionInfo(4, 16, 16, 14, 14, new BlockGroup(12, new SmallIntPair(1, 12))),
            new VersionInfo(5, 18, 18, 16, 16, new BlockGroup(14, new SmallIntPair(1, 18))),
            new VersionInfo(6, 20, 20, 18, 18, new BlockGroup(18, new SmallIntPair(1, 22))),
            new VersionInfo(7, 22, 22, 20, 20, new BlockGroup(20, new SmallIntPair(1, 30))),
            new VersionInfo(8, 24, 24, 22, 22, new BlockGroup(24, new SmallIntPair(1, 36))),
            new VersionInfo(9, 26, 26, 24, 24, new BlockGroup(28, new SmallIntPair(1, 44))),
            new VersionInfo(10, 32, 32, 14, 14, new BlockGroup(36, new SmallIntPair(1, 62))),
            new VersionInfo(11, 36, 36, 16, 16, new BlockGroup(42, new SmallIntPair(1, 86))),
            new VersionInfo(12, 40, 40, 18, 18, new BlockGroup(48, new SmallIntPair(1, 114))),
            new VersionInfo(13, 44, 44, 20, 20, new BlockGroup(56, new SmallIntPair(1, 144))),
            new VersionInfo(14, 48, 48, 22, 22, new BlockGroup(68, new SmallIntPair(1, 174))),
            new VersionInfo(15, 52, 52, 24, 24, new BlockGroup(42, new SmallIntPair(2, 102))),
            new VersionInfo(16, 64, 64, 14, 14, new BlockGroup(56, new SmallIntPair(2, 140))),
            new VersionInfo(17, 72, 72, 16, 16, new BlockGroup(36, new SmallIntPair(4, 92))),
            new VersionInfo(18, 80, 80, 18, 18, new BlockGroup(48, new SmallIntPair(4, 114))),
            new VersionInfo(19, 88, 88, 20, 20, new BlockGroup(56, new SmallIntPair(4, 144))),
            new VersionInfo(20, 96, 96, 22, 22, new BlockGroup(68, new SmallIntPair(4, 174))),
            new VersionInfo(21, 104, 104, 24, 24, new BlockGroup(56, new SmallIntPair(6, 136))),
            new VersionInfo(22, 120, 120, 18, 18, new BlockGroup(68, new SmallIntPair(6, 175))),
            new VersionInfo(23, 132, 132, 20, 20, new BlockGroup(62, new SmallIntPair(8, 163))),
            new VersionInfo(24, 144, 144, 22, 22, new BlockGroup(62, new SmallIntPair(8, 156), new SmallIntPair(2, 155))),
            new VersionInfo(25, 8, 18, 6, 16, new BlockGroup(7, new SmallIntPair(1, 5))),
            new VersionInfo(26, 8, 32, 6, 14, new BlockGroup(11, new SmallIntPair(1, 10))),
            new VersionInfo(27, 12, 26, 10, 24, new BlockGroup(14, new SmallIntPair(1, 16))),
            new VersionInfo(28, 12, 36, 10, 16, new BlockGroup(18, new SmallIntPair(1, 22))),
            new VersionInfo(29, 16, 36, 14, 16, new BlockGroup(24, new SmallIntPair(1, 32))),
            new VersionInfo(30, 16, 48, 14, 22, new BlockGroup(28, new SmallIntPair(1, 49))),
            new VersionInfo(31, 8, 48, 6, 22, new BlockGroup(15, new SmallIntPair(1, 18))),
            new VersionInfo(32, 8, 64, 6, 14, new BlockGroup(18, new SmallIntPair(1, 24))),
            new VersionInfo(33, 8, 80, 6, 18, new BlockGroup(22, new SmallIntPair(1, 32))),
            new VersionInfo(34, 8, 96, 6, 22, new BlockGroup(28, new SmallIntPair(1, 38))),
            new VersionInfo(35, 8, 120, 6, 18, new BlockGroup(32, new SmallIntPair(1, 49))),
            new VersionInfo(36, 8, 144, 6, 22, new BlockGroup(36, new SmallIntPair(1, 63))),
            new VersionInfo(37, 12, 64, 10, 14, new BlockGroup(27, new SmallIntPair(1, 43))),
            new VersionInfo(38, 12, 88, 10, 20, new BlockGroup(36, new SmallIntPair(1, 64))),
            new VersionInfo(39, 16, 64, 14, 14, new BlockGroup(36, new SmallIntPair(1, 62))),
            new VersionInfo(40, 20, 36, 18, 16, new BlockGroup(28, new SmallIntPair(1, 44))),
            new VersionInfo(41, 20, 44, 18, 20, new BlockGroup(34, new SmallIntPair(1, 56))),
            new VersionInfo(42, 20, 64, 18, 14, new BlockGroup(42, new SmallIntPair(1, 84))),
            new VersionInfo(43, 22, 48, 20, 22, new BlockGroup(38, new SmallIntPair(1, 72))),
            new VersionInfo(44, 24, 48, 22, 22, new BlockGroup(41, new SmallIntPair(1, 80))),
            new VersionInfo(45, 24, 64, 22, 14, new BlockGroup(46, new SmallIntPair(1, 108))),
            new VersionInfo(46, 26, 40, 24, 18, new BlockGroup(38, new SmallIntPair(1, 70))),
            new VersionInfo(47, 26, 48, 24, 22, new BlockGroup(42, new SmallIntPair(1, 90))),
            new VersionInfo(48, 26, 64, 24, 14, new BlockGroup(50, new SmallIntPair(1, 118)))
    };

    // Actual version information
    public final byte version;
    /**
     * Widths and heights reach 144, which fits a short but not a byte, whose maximum is 127.
     */
    public final short width;
    public final short height;
    /**
     * Filled from the constructor's dimension argument; the values in the table run from 6 to 24.
     */
    public final byte alignment;
    /**
     * Filled from the fifth argument; the values in the table run from 8 to 24 and fit a byte.
     */
    public final byte eccLevel;
    public final BlockGroup blocks;
    /**
     * Computed once in the constructor, so readers get the stored int rather than a recomputation.
     */
    public final int totalCodewords;

    public VersionInfo(int version, int width, int height, int dimension, int eccLevel, BlockGroup blocks) {
        // The byte cast keeps table versions 1 to 48 intact; a value outside -128..127 would wrap
        // without any error.
        this.version = (byte) version;
        this.width = (short) width;
        this.height = (short) height;
        this.alignment = (byte) dimension;
        this.eccLevel = (byte) eccLevel;
        this.blocks = blocks;
        // Sum over all groups of block count times codewords per block
        int total = 0;
        // For example, if ecPerBlock is 62 and the groups hold byteValue 8 with shortValue 156 and
        // byteValue 2 with shortValue 155, the total is 8*(156+62) + 2*(155+62) = 1744 + 434 =
        // 2178.
        byte ec = blocks.ecPerBlock;
        SmallIntPair[] groups = (SmallIntPair[]) blocks.groups;
        for (SmallIntPair group : groups) {
            byte byteValue = group.byteValue;
            // The product is computed in int, so the byte-sized operands cannot wrap here.
            total += byteValue * (group.shortValue + ec);
        }
        this.totalCodewords = total;
    }

    @Override
    public final String toString() {
        // Prints only the version number, so entry 24 shows as 24.
        return String.valueOf(version);
    }
}
