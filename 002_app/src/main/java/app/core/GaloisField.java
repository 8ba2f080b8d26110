/*
 * Arithmetic in binary Galois fields. The constructor builds power and logarithm tables by
 * repeated doubling, and multiply and inverse turn products into index arithmetic on those tables.
 * The static instances are built once at class load, and defaultField and smallField point to the
 * same objects as field256 and field64.
 */
package app.core;

public final class GaloisField {
    public static final GaloisField field4096;
    public static final GaloisField field1024;
    public static final GaloisField field64;
    public static final GaloisField field16;
    public static final GaloisField field256Raw;
    public static final GaloisField field256;
    public static final GaloisField defaultField;
    public static final GaloisField smallField;
    public final short primitive;
    public final short size;
    public final boolean zeroBased;
    public final int[] expTable;
    public final int[] logTable;
    public final TaggedHolder zero;
    public final TaggedHolder one;


    static {
        field4096 = new GaloisField(4201, 4096, 1);
        field1024 = new GaloisField(1033, 1024, 1);
        field64 = new GaloisField(67, 64, 1);
        field16 = new GaloisField(19, 16, 1);
        field256Raw = new GaloisField(285, 256, 0);
        field256 = new GaloisField(301, 256, 1);
        defaultField = field256;
        smallField = field64;
    }



    public GaloisField(int primitive, int size, int primitiveTag) {
        this.primitive = (short) primitive;
        this.size = (short) size;
        this.zeroBased = primitiveTag != 0;
        this.expTable = new int[size];
        this.logTable = new int[size];
        // Doubling with reduction. For field16 (primitive 19), x runs 1, 2, 4, 8, then 16 becomes
        // (16^19)&15=3, then 6, 12, 11. logTable[0] is never written, so it keeps its default 0.
        int x = 1;
        for (int k = 0; k < size; k++) {
            this.expTable[k] = x;
            x *= 2;
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        for (int k = 0; k < size - 1; k++) {
            this.logTable[this.expTable[k]] = k;
        }
        int[] zeroValues = new int[1];
        zeroValues[0] = 0;
        this.zero = new TaggedHolder(this, zeroValues);
        int[] oneValues = new int[1];
        oneValues[0] = 1;
        this.one = new TaggedHolder(this,oneValues);
    }

    /**
     * Uses exp[size-1-log a]. For field16, inverse(2)=exp[14]=9, and multiply(2, 9) gives 1. Zero
     * has no inverse and throws ArithmeticException.
     */
    public final int inverse(int a) {
        if (a != 0) {
            return this.expTable[(this.size - this.logTable[a]) - 1];
        }
        throw new ArithmeticException();
    }

    /**
     * Adds logs modulo size-1. For field16, multiply(8, 3) is exp[(3+4)%15]=exp[7]=11. A zero
     * factor returns 0 directly, because zero has no logarithm.
     */
    public final int multiply(int a, int b) {
        if (a != 0) {
            if (b != 0) {
                return this.expTable[(this.logTable[a] + this.logTable[b]) % (this.size - 1)];
            }
            return 0;
        }
        return 0;
    }

    @Override
    public final String toString() {
        // For field16 the text starts with GF(0x13, and the size and closing parenthesis are added
        // by appendAndBuild.
        StringBuilder m = new StringBuilder("GF(0x");
        m.append(Integer.toHexString(this.primitive));
        m.append(',');
        return NodeMeasuringIntrinsics.appendAndBuild(m, this.size, ')');
    }
}
