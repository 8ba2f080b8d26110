/*
 * Packs many unrelated one-argument lambdas into one Function1 class and selects among them by op.
 * Static instances exist for ops 0 to 15, while ops 16 to 18 and any unmatched value reach the
 * PackedSize branches. invoke casts its argument to the type the chosen op expects, so a wrong
 * type throws ClassCastException, and checked exceptions such as the IOException from
 * getCanonicalFile escape through sneakyThrow.
 */
package app.core;

import java.io.File;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class SwitchFunction extends AbstractArityFunction implements Function1 {
    public static final SwitchFunction ZERO_OP = new SwitchFunction(1, (byte) 0);
    public static final SwitchFunction ONE_OP = new SwitchFunction(1, (byte) 1);
    public static final SwitchFunction TWO_OP = new SwitchFunction(1, (byte) 2);
    public static final SwitchFunction THREE_OP = new SwitchFunction(1, (byte) 3);
    public static final SwitchFunction FOUR_OP = new SwitchFunction(1, (byte) 4);
    public static final SwitchFunction FIVE_OP = new SwitchFunction(1, (byte) 5);
    public static final SwitchFunction SIX_OP = new SwitchFunction(1, (byte) 6);
    public static final SwitchFunction SEVEN_OP = new SwitchFunction(1, (byte) 7);
    public static final SwitchFunction EIGHT_OP = new SwitchFunction(1, (byte) 8);
    public static final SwitchFunction NINE_OP = new SwitchFunction(1, (byte) 9);
    public static final SwitchFunction TEN_OP = new SwitchFunction(1, (byte) 10);
    public static final SwitchFunction ELEVEN_OP = new SwitchFunction(1, (byte) 11);
    public static final SwitchFunction TWELVE_OP = new SwitchFunction(1, (byte) 12);
    public static final SwitchFunction THIRTEEN_OP = new SwitchFunction(1, (byte) 13);
    public static final SwitchFunction FOURTEEN_OP = new SwitchFunction(1, (byte) 14);
    public static final SwitchFunction FIFTEEN_OP = new SwitchFunction(1, (byte) 15);
    public final byte op;

    public SwitchFunction(int arity, byte op) {
        super(arity);
        this.op = op;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            byte op = this.op;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            switch (op) {
                case 0:
                    // op 0 is the identity function and returns its argument untouched.
                    return object;
                case 1: {
                    ValueSource source = (ValueSource) object;
                    return null;
                }
                case 2: {
                    // ops 2 to 4 return the same Boolean; unboxing it first makes a null argument
                    // fail with NullPointerException.
                    Boolean bl = (Boolean) object;
                    bl.booleanValue();
                    return bl;
                }
                case 3: {
                    Boolean bl = (Boolean) object;
                    bl.booleanValue();
                    return bl;
                }
                case 4: {
                    Boolean bl = (Boolean) object;
                    bl.booleanValue();
                    return bl;
                }
                case 5: {
                    // op 5 converts the colour into the animation colour space and puts alpha
                    // first in the vector, ahead of red, green and blue, so readers must take the
                    // components in that order.
                    long converted = Color3.convert(((Color3) object).value, ColorSpaceRegistry.ANIMATION_SPACE);
                    float red = Color3.red(converted);
                    float green = Color3.green(converted);
                    float blue = Color3.blue(converted);
                    float alpha = Color3.alpha(converted);
                    return new FloatVector4(alpha, red, green, blue);
                }
                case 6: {
                    long packed = ((Clock2) object).value;
                    // op 6 splits the packed clock value through Clock2.hours and Clock2.minutes
                    // into a pair; op 7 builds a Clock2 back from such a pair.
                    return new OffsetPair(Clock2.hours(packed), Clock2.minutes(packed));
                }
                case 7: {
                    OffsetPair pair = (OffsetPair) object;
                    // op 7 packs the pair's two ints into one long through
                    // PlatformParagraph.minutes before wrapping it in a Clock2.
                    long packed = PlatformParagraph.minutes(pair.first, pair.second);
                    return new Clock2(packed);
                }
                case 8: {
                    TransitionValues values = (TransitionValues) object;
                    // op 8 ignores the transition values and returns a new defaultDragAndDropSpec
                    // built from fixed arguments.
                    return UiHelpers3.defaultDragAndDropSpec(0.0F, 0.0F, null, 7);
                }
                case 9: {
                    long packed = ((PackedSize) object).value;
                    return new LazyPasswordVisibility(0L);
                }
                case 10: {
                    PackedSize size = (PackedSize) object;
                    long packed = size.value;
                    // op 10 returns the input PackedSize unchanged after the cast.
                    return size;
                }
                case 11: {
                    TransitionValues values = (TransitionValues) object;
                    // op 11 returns DefaultTheme.DEFAULT whatever transition values it receives.
                    return DefaultTheme.DEFAULT;
                }
                case 12: {
                    File file = (File) object;
                    // op 12 canonicalizes the file first, so File objects that reach the same file
                    // through relative segments or links yield the same path.
                    String absolutePath = file.getCanonicalFile().getAbsolutePath();
                    return new LockedRunner(absolutePath);
                }
                case 13: {
                    Draw draw = (Draw) object;
                    // op 13 only casts to Draw and returns Unit.
                    return unit;
                }
                case 14:
                    // op 14 draws on the Draw receiver in Color3.GREEN with the remaining
                    // arguments fixed, then returns Unit.
                    Draw.drawDefaults((Draw) object, Color3.GREEN, 0L, 0.0F, 126);
                    return unit;
                case 15: {
                    Map.Entry entry = (Map.Entry) object;
                    Object value = entry.getValue();
                    // op 15 formats an entry as two spaces, the key's name, " = " and the value,
                    // with byte arrays joined by ", " so their contents print instead of an array
                    // identity; e.g. key name id with value 5 gives "  id = 5".
                    String text = value instanceof byte[] ? ArrayUtils.joinToString((byte[]) value, ", ", null, 56)
                            : String.valueOf(entry.getValue());
                    return "  " + ((EntryKey) entry.getKey()).name + " = " + text;
                }
                // Masking after the int cast undoes sign extension, so a low half of 0xFFFFFFFF
                // stays 0x00000000FFFFFFFF instead of becoming -1; e.g. 0x0000000A00000014 becomes
                // 0x0000000000000014.
                case 16: {
                    // keeps the low 32 bits and clears the high ones
                    long l = (int) (((PackedSize) object).value & 0xffffffffL) & 0xffffffffL | (long) 0 << 32;
                    return new PackedSize(l);
                }
                // e.g. 0x0000000A00000014 becomes 0x0000000A00000000, since the low half is ORed
                // with 0.
                case 17: {
                    // keeps the high 32 bits and clears the low ones
                    long l = (long) (int) (((PackedSize) object).value >> 32) << 32 | 0 & 0xffffffffL;
                    return new PackedSize(l);
                }
                // op 18 computes exactly what op 16 does, and the default branch exactly what op
                // 17 does.
                case 18: {
                    long l = (int) (((PackedSize) object).value & 0xffffffffL) & 0xffffffffL | (long) 0 << 32;
                    return new PackedSize(l);
                }
                default: {
                    long l = (long) (int) (((PackedSize) object).value >> 32) << 32 | 0 & 0xffffffffL;
                    return new PackedSize(l);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
