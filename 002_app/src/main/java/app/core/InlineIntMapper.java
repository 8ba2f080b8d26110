/*
 * Function wrapper that applies an int-to-Number mapper to the upper 32 bits of a PackedSize2 and
 * returns the result wrapped in OffsetUtils.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class InlineIntMapper extends AbstractArityFunction implements Function1 {

    public final Function1 mapper;
    public final byte flags;

    public InlineIntMapper(Function1 mapper, byte flags) {
        super(1);
        this.flags = flags;
        this.mapper = mapper;
    }

    // Maps the upper 32 bits of the packed value and stores the result in the upper half again
    @Override
    public final Object invoke(Object obj) {
        switch (this.flags) {
            case 0:
                {
                    // The lower 32 bits of the result are zero, for example packed
                    // 0x0000000500000007 gives 5 to the mapper, and a mapped 9 becomes
                    // 0x0000000900000000. The mapper must return a Number, and each flag value
                    // follows the same steps.
                    long packedValue = (long) ((Number) this.mapper.invoke((int) (((PackedSize2) obj).packedValue >> 32))).intValue() << 32;
                    return new OffsetUtils(packedValue);
                }
            default:
                {
                    long packedValue2 = (long) ((Number) this.mapper.invoke((int) (((PackedSize2) obj).packedValue >> 32))).intValue() << 32;
                    return new OffsetUtils(packedValue2);
                }
        }
    }
}
