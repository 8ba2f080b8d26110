/*
 * Color space whose kind 0 converts between CIE Lab and XYZ against the three-value reference
 * white in ModifierLayout. It clamps L to [0, 100] and a and b to [-128, 128]. toXy and toZ decode
 * Lab into XYZ, with the X and Y floats packed into one long. xyzaToColor encodes XYZ back to Lab
 * and hands the result, with alpha and the target space, to do0.e. Other kinds pass components
 * through after clamping.
 */
package app.core;

import androidx.compose.ui.graphics.colorspace.ColorSpace;

// Kind 0 is the Lab space; any other kind clamps every component to [-2, 2].
public final class LabColorSpace extends ColorSpace {
    /**
     * Selects the conversion branch in every override; only 0 has its own case.
     */
    public final byte kind;

    public LabColorSpace(final String s, final long n, final int n2, final byte kind) {
        super(n2, n, s);
        this.kind = kind;
    }

    @Override
    public final float getMaxValue(final int n) {
        // Under kind 0, component 0 is L with range 0 to 100, and the other two components share
        // the range -128 to 128.
        switch (this.kind) {
            case 0: {
                if (n == 0) {
                    return 100.0f;
                }
                return 128.0f;
            }
            default: {
                return 2.0f;
            }
        }
    }

    @Override
    public final float getMinValue(final int n) {
        switch (this.kind) {
            case 0: {
                if (n == 0) {
                    return 0.0f;
                }
                return -128.0f;
            }
            default: {
                return -2.0f;
            }
        }
    }

    // Returns x in the high and y in the low 32 bits.
    @Override
    public final long toXy(float n, float n2, float n3) {
        float x;
        float y;
        switch (this.kind) {
            case 0: {
                if (n < 0.0f) {
                    n = 0.0f;
                }
                if (n > 100.0f) {
                    n = 100.0f;
                }
                if (n2 < -128.0f) {
                    n2 = -128.0f;
                }
                if (n2 > 128.0f) {
                    n2 = 128.0f;
                }
                // fy is (L + 16) / 116, and fx adds a / 500. Each is inverted by cubing above the
                // 6/29 break point and by a linear segment through 4/29 below it. Example: L = 100
                // and a = 0 give fy = fx = 1, so X and Y equal the first two reference white
                // values.
                final float n6 = (n + 16.0f) / 116.0f;
                final float n4 = n2 * 0.002f + n6;
                float n7;
                if (n4 > 0.20689656f) {
                    n7 = n4 * n4 * n4;
                } else {
                    // At L = 0, fy is 16/116, which equals the 4/29 offset, so Y comes out at or
                    // near 0.
                    n7 = (n4 - 0.13793103f) * 0.12841855f;
                }
                float n8;
                if (n6 > 0.20689656f) {
                    n8 = n6 * n6 * n6;
                } else {
                    n8 = (n6 - 0.13793103f) * 0.12841855f;
                }
                final float[] u = ModifierLayout.referenceWhite;
                x = n7 * u[0];
                y = n8 * u[1];
                break;
            }
            default: {
                if (n < -2.0f) {
                    n = -2.0f;
                }
                if (n > 2.0f) {
                    n = 2.0f;
                }
                if (n2 < -2.0f) {
                    n2 = -2.0f;
                }
                if (n2 > 2.0f) {
                    n2 = 2.0f;
                }
                x = n;
                y = n2;
                break;
            }
        }
        // Masking y to its low 32 bits keeps a negative y bit pattern from sign-extending over the
        // x half.
        return (long)Float.floatToRawIntBits(x) << 32 | ((long)Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    @Override
    public final float toZ(float n, float n2, float n3) {
        switch (this.kind) {
            case 0: {
                if (n < 0.0f) {
                    n = 0.0f;
                }
                if (n > 100.0f) {
                    n = 100.0f;
                }
                if (n3 < -128.0f) {
                    n3 = -128.0f;
                }
                if (n3 > 128.0f) {
                    n3 = 128.0f;
                }
                // Only L and b matter here: fz = fy - b / 200, inverted the same way and scaled by
                // the third reference white value. For example, L = 50 and b = 0 give fz = 66/116,
                // about 0.569, so Z is about 0.184 times that value.
                final float n4 = (n + 16.0f) / 116.0f - n3 * 0.005f;
                if (n4 > 0.20689656f) {
                    n = n4 * n4 * n4;
                } else {
                    n = (n4 - 0.13793103f) * 0.12841855f;
                }
                n *= ModifierLayout.referenceWhite[2];
                return n;
            }
            default: {
                if (n3 < -2.0f) {
                    n3 = -2.0f;
                }
                if (n3 > 2.0f) {
                    n3 = 2.0f;
                }
                return n3;
            }
        }
    }

    @Override
    public final long xyzaToColor(float n, float n2, float n3, final float n4, final ColorSpace colorSpace2) {
        switch (this.kind) {
            default: {
                float n5;
                if (n < -2.0f) {
                    n5 = -2.0f;
                } else {
                    n5 = n;
                }
                if (n5 > 2.0f) {
                    n5 = 2.0f;
                }
                if (n2 < -2.0f) {
                    n2 = -2.0f;
                }
                if (n2 > 2.0f) {
                    n2 = 2.0f;
                }
                if (n3 < -2.0f) {
                    n3 = -2.0f;
                }
                n = n3;
                final float n6 = 2.0f;
                if (n3 > 2.0f) {
                    n = n6;
                }
                // Alpha is passed through unclamped, unlike the three components.
                return do0.e(n5, n2, n, n4, colorSpace2);
            }
            case 0: {
                final float[] u = ModifierLayout.referenceWhite;
                final float n7 = n /= u[0];
                final float n8 = n2 /= u[1];
                final float n9 = n3 /= u[2];
                float n10;
                // Each ratio to the reference white goes through a cube root above 0.008856452,
                // the cube of 6/29. Below that it goes through t * 7.787037 + 4/29, so the two
                // pieces meet at the break point.
                if (n7 > 0.008856452f) {
                    n10 = (float)Math.cbrt(n);
                }
                else {
                    n10 = n7 * 7.787037f + 0.13793103f;
                }
                float cbrt = n8;
                if (n8 > 0.008856452f) {
                    cbrt = (float)Math.cbrt(n8);
                }
                else {
                    cbrt = n8 * 7.787037f + 0.13793103f;
                }
                float cbrt2 = n9;
                if (n9 > 0.008856452f) {
                    cbrt2 = (float)Math.cbrt(n9);
                }
                else {
                    cbrt2 = n9 * 7.787037f + 0.13793103f;
                }
                float n13;
                // L = 116 fy - 16, a = 500 (fx - fy) and b = 200 (fy - fz). An input equal to the
                // reference white gives all ratios 1, hence L = 100 and a = b = 0.
                final float n11 = n13 = 116.0f * cbrt - 16.0f;
                final float n12 = (n10 - cbrt) * 500.0f;
                n = (cbrt - cbrt2) * 200.0f;
                // The results are clamped to the Lab ranges reported by getMinValue and
                // getMaxValue before being handed on.
                if (n11 < 0.0f) {
                    n13 = 0.0f;
                }
                if (n13 > 100.0f) {
                    n13 = 100.0f;
                }
                float n14;
                if (n12 < -128.0f) {
                    n14 = -128.0f;
                }
                else {
                    n14 = n12;
                }
                if (n14 > 128.0f) {
                    n14 = 128.0f;
                }
                final float n15 = 128.0f;
                if (n < -128.0f) {
                    n = -128.0f;
                }
                if (n > 128.0f) {
                    n = n15;
                }
                return do0.e(n13, n14, n, n4, colorSpace2);
            }
        }
    }
}
