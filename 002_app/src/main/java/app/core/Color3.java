/*
 * Wraps a color packed into a long and decodes it. The low 6 bits index ColorSpaces.SPACES. Index
 * 0 means the top 32 bits hold 8-bit alpha, red, green and blue. Any other index means red, green
 * and blue are half-precision floats in bits 48-63, 32-47 and 16-31, with a 10-bit alpha in bits
 * 6-15. The static accessors read these layouts. convert finds or builds a converter between two
 * spaces and caches it by index pair. The instance form compares, hashes and prints by the packed
 * value alone.
 */
package app.core;

import androidx.compose.ui.graphics.colorspace.ColorSpace;

import androidx.compose.ui.Alignment;

public final class Color3 {
    public static final long BLACK;
    public static final long BLUE;
    public static final long GRAY;
    public static final long RED;
    public static final long TRANSPARENT;
    public static final int UNSPECIFIED;
    public static final long WHITE;
    public static final long ZERO_COMPONENTS;
    /**
     * The only instance state; equals, hashCode and toString all derive from it.
     */
    public final long packedValue;

    static {
        UNSPECIFIED = 0;
        BLACK = Alignment.fromArgbLong(4278190080L);
        Alignment.fromArgbLong(4282664004L);
        GRAY = Alignment.fromArgbLong(4287137928L);
        Alignment.fromArgbLong(4291611852L);
        WHITE = Alignment.fromArgbLong(4294967295L);
        RED = Alignment.fromArgbLong(4294901760L);
        Alignment.fromArgbLong(4278255360L);
        BLUE = Alignment.fromArgbLong(4278190335L);
        Alignment.fromArgbLong(4294967040L);
        Alignment.fromArgbLong(4278255615L);
        Alignment.fromArgbLong(4294902015L);
        TRANSPARENT = Alignment.fromRawBits(0);
        float[] fArr = ColorSpaces.COMPONENT_TABLE;
        ZERO_COMPONENTS = Alignment.packFloats(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaces.SRGB);
    }

    public Color3(long j) {
        this.packedValue = j;
    }

    public static final long convert(long j, ColorSpace colorSpace2) {
        ColorConverter colorConverter;
        ColorSpace colorSpace22 = colorSpace(j);
        int i = colorSpace22.index;
        int i2 = colorSpace2.index;
        // If either space index is negative, the cache is skipped and a new converter is built on
        // every call.
        if ((i | i2) < 0) {
            colorConverter = UiHelpers3.interpolateColorSpace(colorSpace22, colorSpace2);
        } else {
            IntKeyCache intKeyCache = LookupTableHolder.table;
            // The cache key puts the source index in the low 6 bits and the target index above
            // them. For example, source 1 and target 2 give 1 | (2 << 6) = 129.
            int i3 = i | (i2 << 6);
            Object cached = intKeyCache.get(i3);
            if (cached == null) {
                cached = UiHelpers3.interpolateColorSpace(colorSpace22, colorSpace2);
                intKeyCache.put(i3, cached);
            }
            colorConverter = (ColorConverter) cached;
        }
        return colorConverter.convert(j);
    }

    public static long withAlpha(float f, long j) {
        // Keeps the red, green and blue components and the color space, and replaces only the
        // alpha. Note that alpha comes first in the argument list.
        return Alignment.packFloats(red(j), green(j), blue(j), f, colorSpace(j));
    }

    public static final float alpha(long j) {
        float value;
        float max;
        // With space index 0, alpha is the top byte over 255; a byte of 128 gives about 0.502.
        // Otherwise it is the 10-bit field over 1023, so 1023 gives 1.0.
        if ((63 & j) == 0) {
            value = (float) ComposeHelpers3.toDouble((j >>> 56) & 255L);
            max = 255.0f;
        } else {
            value = (float) ComposeHelpers3.toDouble((j >>> 6) & 1023L);
            max = 1023.0f;
        }
        return value / max;
    }

    public static final float blue(long j) {
        if ((63 & j) == 0) {
            return ((float) ComposeHelpers3.toDouble((j >>> 32) & 255L)) / 255.0f;
        }
        // half-precision component to float
        short half = (short) (int) ((j >>> 16) & 65535L);
        int sign = 32768 & half;
        // A half-precision value has 1 sign bit, a 5-bit exponent and a 10-bit mantissa.
        int exponent = ((65535 & half) >>> 10) & 31;
        int mantissa = half & 1023;
        int bits;
        // A zero exponent with a non-zero mantissa is a subnormal, built through a float and
        // negated for a negative sign. A zero mantissa yields a signed zero.
        if (exponent == 0) {
            if (mantissa != 0) {
                float denormal = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatConstants.DENORMAL_OFFSET;
                if (sign == 0) {
                    return denormal;
                }
                return -denormal;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            // The top exponent value means infinity or NaN. A non-zero mantissa gets an extra
            // mantissa bit so the result stays a NaN.
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 4194304;
                }
            } else {
                // Adding 112 rebiases the exponent from the half-precision bias of 15 to the float
                // bias of 127.
                exponent += 112;
            }
        }
        // Shifting by 16 moves the sign from bit 15 to bit 31, and the earlier 13-bit shift widens
        // the 10-bit mantissa to 23 bits.
        return Float.intBitsToFloat((exponent << 23) | (sign << 16) | bits);
    }

    public static final ColorSpace colorSpace(long j) {
        float[] fArr = ColorSpaces.COMPONENT_TABLE;
        // The low 6 bits select one of up to 64 entries in SPACES.
        return ColorSpaces.SPACES[(int) (j & 63)];
    }

    public static final float green(long j) {
        if ((63 & j) == 0) {
            return ((float) ComposeHelpers3.toDouble((j >>> 40) & 255L)) / 255.0f;
        }
        // half-precision component to float
        short half = (short) (int) ((j >>> 32) & 65535L);
        int sign = 32768 & half;
        int exponent = ((65535 & half) >>> 10) & 31;
        int mantissa = half & 1023;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float denormal = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatConstants.DENORMAL_OFFSET;
                if (sign == 0) {
                    return denormal;
                }
                return -denormal;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 4194304;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat((exponent << 23) | (sign << 16) | bits);
    }

    public static final float red(long j) {
        if ((63 & j) == 0) {
            return ((float) ComposeHelpers3.toDouble((j >>> 48) & 255L)) / 255.0f;
        }
        // half-precision component to float
        short half = (short) (int) ((j >>> 48) & 65535L);
        int sign = 32768 & half;
        int exponent = ((65535 & half) >>> 10) & 31;
        int mantissa = half & 1023;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float denormal = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatConstants.DENORMAL_OFFSET;
                if (sign == 0) {
                    return denormal;
                }
                return -denormal;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 4194304;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat((exponent << 23) | (sign << 16) | bits);
    }

    public static String describe(long j) {
        float red = red(j);
        float green = green(j);
        float blue = blue(j);
        float alpha = alpha(j);
        String name = colorSpace(j).name;
        // Produces text of the form "Color(r, g, b, a, spaceName)".
        return StringUtils2.finishColor(StringUtils2.startWithFloats("Color(", red, ", ", green, ", ").append(blue).append(", ").append(alpha).append(", "), name, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Color3)) {
            return false;
        }
        // Two colors that look alike but are packed in different spaces compare unequal, because
        // only the raw bits are compared.
        return this.packedValue == ((Color3) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return describe(this.packedValue);
    }
}
