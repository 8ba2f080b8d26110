/*
 * Parses a flat JSON number array into an InterpolationTable of gradient stops, and also picks the
 * stopCount-th item from a ListHolder. Each color stop takes four numbers, a position followed by
 * red, green and blue in the range 0 to 1, and these become opaque ARGB colors. Any numbers after
 * the color stops are read as position and opacity pairs. When such pairs exist, both position
 * lists are merged, and every merged position gets a color and an alpha taken from, or
 * interpolated between, the surrounding stops.
 */
package app.core;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;

public final class GradientEvaluator implements IndexedSelector, ValueMapper {
    /**
     * Number of color stops. A value of -1 makes parse derive it from the value count; any other
     * value is used as given.
     */
    public int stopCount;

    @Override // app.core.IndexedSelector
    public final Object map(Object obj, GetterHolder getterHolder) {
        ListHolder listHolder = (ListHolder) obj;
        return listHolder.items.get(this.stopCount);
    }

    @Override // app.core.ValueMapper
    public final Object parse(JsonReader2 jsonReader, float f) {
        ArrayList arrayList = new ArrayList();
        // When the reader reports token 1, the numbers sit inside an array that is opened here and
        // closed after reading.
        boolean z = jsonReader.peekToken() == 1;
        if (z) {
            jsonReader.beginArray();
        }
        while (jsonReader.hasNext()) {
            arrayList.add(Float.valueOf((float) jsonReader.nextDouble()));
        }
        // Exactly four values starting at position 1.0 describe a single stop, which is expanded
        // to the same color at positions 0 and 1. For example, [1, 0.2, 0.4, 0.6] becomes [0, 0.2,
        // 0.4, 0.6, 1, 0.2, 0.4, 0.6] with stopCount 2.
        if (arrayList.size() == 4 && ((Float) arrayList.get(0)).floatValue() == 1.0f) {
            arrayList.set(0, Float.valueOf(0.0f));
            arrayList.add(Float.valueOf(1.0f));
            arrayList.add((Float) arrayList.get(1));
            arrayList.add((Float) arrayList.get(2));
            arrayList.add((Float) arrayList.get(3));
            this.stopCount = 2;
        }
        if (z) {
            jsonReader.endArray();
        }
        if (this.stopCount == -1) {
            // Integer division drops a partial group. For example, 10 values give 2 stops and
            // leave 2 values for the opacity pairs.
            this.stopCount = arrayList.size() / 4;
        }
        float[] fArr = new float[this.stopCount];
        int[] iArr = new int[fArr.length];
        int i2 = 0;
        int i3 = 0;
        for (int i4 = 0; i4 < this.stopCount * 4; i4++) {
            int i5 = i4 / 4;
            double dFloatValue = ((Float) arrayList.get(i4)).floatValue();
            int i6 = i4 % 4;
            if (i6 == 0) {
                if (i5 <= 0) {
                    fArr[i5] = (float) dFloatValue;
                } else if (fArr[i5 - 1] >= ((float) dFloatValue)) {
                    fArr[i5] = ((float) dFloatValue) + 0.01f;
                } else {
                    fArr[i5] = (float) dFloatValue;
                }
            } else if (i6 == 1) {
                // Red and green are kept across iterations until blue arrives. Each channel is
                // scaled by 255 and truncated, so 0.5 gives 127.
                i3 = (int) (dFloatValue * 255.0d);
            } else if (i6 == 2) {
                i2 = (int) (dFloatValue * 255.0d);
            } else if (i6 == 3) {
                iArr[i5] = Color.argb(255, i3, i2, (int) (dFloatValue * 255.0d));
            }
        }
        InterpolationTable interpolationTable = new InterpolationTable(fArr, iArr);
        int size = this.stopCount * 4;
        // Values after the color stops are (position, opacity) pairs.
        if (arrayList.size() <= size) {
            return interpolationTable;
        }
        int size2 = (arrayList.size() - size) / 2;
        float[] fArr2 = new float[size2];
        float[] fArr3 = new float[size2];
        int i7 = 0;
        for (int i8 = size; i8 < arrayList.size(); i8++) {
            // Absolute index parity works here because the color block length is a multiple of
            // four. Even indices therefore hold positions and odd indices hold opacities.
            if (i8 % 2 == 0) {
                fArr2[i7] = ((Float) arrayList.get(i8)).floatValue();
            } else {
                fArr3[i7] = ((Float) arrayList.get(i8)).floatValue();
                i7++;
            }
        }
        float[] fArr4 = interpolationTable.keys;
        if (fArr4.length == 0) {
            fArr4 = fArr2;
        } else if (size2 != 0) {
            float[] fArr5 = new float[fArr4.length + size2];
            int i9 = 0;
            int iM = 0;
            int i10 = 0;
            // Merges the two ascending position lists. An exhausted list reads as NaN, and equal
            // positions are written only once and counted in i10. For example, colors [0, 0.5, 1]
            // and opacities [0, 0.3, 1] fill [0, 0.3, 0.5, 1, NaN, NaN], and the copy on the next
            // line trims the two trailing slots.
            for (int i11 = 0; i11 < fArr5.length; i11++) {
                float f2 = Float.NaN;
                float f3 = i9 < fArr4.length ? fArr4[i9] : Float.NaN;
                if (iM < size2) {
                    f2 = fArr2[iM];
                }
                if (!Float.isNaN(f2) && !(f3 < f2)) {
                    if (!Float.isNaN(f3) && !(f2 < f3)) {
                        fArr5[i11] = f3;
                        i9++;
                        iM++;
                        i10++;
                    } else {
                        fArr5[i11] = f2;
                        iM++;
                    }
                } else {
                    fArr5[i11] = f3;
                    i9++;
                }
            }
            fArr4 = i10 == 0 ? fArr5 : Arrays.copyOf(fArr5, fArr5.length - i10);
        }
        int[] iArr2 = new int[fArr4.length];
        for (int i12 = 0; i12 < iArr2.length; i12++) {
            float f4 = fArr4[i12];
            int iBinarySearch = Arrays.binarySearch(fArr, f4);
            int iBinarySearch2 = Arrays.binarySearch(fArr2, f4);
            // A position that is not a color stop, or that matches an opacity stop past the first,
            // takes its alpha from the opacity stop at that position or from the next one after it
            // (the insertion point of a failed search). Its color comes from the color stops
            // around it.
            if (iBinarySearch < 0 || iBinarySearch2 > 0) {
                if (iBinarySearch2 < 0) {
                    iBinarySearch2 = -(iBinarySearch2 + 1);
                }
                float f5 = fArr3[iBinarySearch2];
                // With a single color stop, or at the first color position, the first color's RGB
                // is used unchanged.
                if (this.stopCount < 2 || f4 == fArr[0]) {
                    iBinarySearch = iArr[0];
                } else {
                    int i13 = 1;
                    while (true) {
                        int i14 = this.stopCount;
                        if (i13 >= i14) {
                            IllegalStateReporter.throwIllegalArgument("Unreachable code.");
                            return null;
                        }
                        float f6 = fArr[i13];
                        // Walks to the first color stop at or beyond the position. At or past the
                        // last stop, that stop's color is used; otherwise colors i13-1 and i13 are
                        // mixed by the fraction of the way between them. For example, stops at 0
                        // and 1 with position 0.3 mix at 0.3. The walk always exits through one of
                        // these branches by the last index.
                        if (f6 < f4 && i13 != i14 - 1) {
                            i13++;
                        } else if (i13 == i14 - 1 && f4 >= f6) {
                            iBinarySearch = Color.argb((int) (f5 * 255.0f), Color.red(iArr[i13]), Color.green(iArr[i13]), Color.blue(iArr[i13]));
                            break;
                        } else {
                            int i15 = i13 - 1;
                            float f7 = fArr[i15];
                            int blended = ColorMixer.mix((f4 - f7) / (f6 - f7), iArr[i15], iArr[i13]);
                            iBinarySearch = Color.argb((int) (f5 * 255.0f), Color.red(blended), Color.green(blended), Color.blue(blended));
                            break;
                        }
                    }
                }
            } else {
                int i16 = iArr[iBinarySearch];
                // A color stop keeps its own color. It takes the first opacity when there are
                // fewer than two opacity stops or when it lies at or before the first one.
                if (size2 < 2 || f4 <= fArr2[0]) {
                    iBinarySearch = Color.argb((int) (fArr3[0] * 255.0f), Color.red(i16), Color.green(i16), Color.blue(i16));
                } else {
                    int i17 = 1;
                    while (true) {
                        if (i17 < size2) {
                            float f7 = fArr2[i17];
                            if (f7 < f4 && i17 != size2 - 1) {
                                i17++;
                            } else {
                                float alpha;
                                // An opacity stop at or before the position supplies its alpha
                                // directly. Otherwise alpha is interpolated between the
                                // neighboring opacity stops; for example, stops at 0 and 1 with a
                                // color stop at 0.5 use the fraction 0.5.
                                if (f7 <= f4) {
                                    alpha = fArr3[i17];
                                } else {
                                    int i18 = i17 - 1;
                                    float f8 = fArr2[i18];
                                    alpha = MathUtils.lerp(fArr3[i18], fArr3[i17], (f4 - f8) / (f7 - f8));
                                }
                                iBinarySearch = Color.argb((int) (alpha * 255.0f), Color.red(i16), Color.green(i16), Color.blue(i16));
                                break;
                            }
                        } else {
                            IllegalStateReporter.throwIllegalArgument("Unreachable code.");
                            return null;
                        }
                    }
                }
            }
            iArr2[i12] = iBinarySearch;
        }
        return new InterpolationTable(fArr4, iArr2);
    }
}
