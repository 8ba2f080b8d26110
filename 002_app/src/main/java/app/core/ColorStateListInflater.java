/*
 * Builds a ColorStateList from a color selector XML resource. inflate advances the parser to the
 * first start tag and hands off to inflateSelector. For each item, inflateSelector reads a base
 * color, an alpha multiplier, an optional L* lightness and the item's state attributes. When alpha
 * or L* changes the color, a nested binary search in the CAM color model finds a color of the
 * requested lightness that keeps the hue, and then the alpha byte is replaced. Colors and state
 * specs are stored in two parallel growable arrays, which are trimmed to the item count at the
 * end. A color that points at another selector is inflated recursively, and that selector's
 * default color is used.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import com.ixnevan.teamviewer.market.mobile.R;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {
    /**
     * Each thread keeps one TypedValue that is reused for every resolved color resource, so
     * threads inflating at the same time never share one.
     */
    public static final ThreadLocal sTypedValue = new ThreadLocal();

    public static ColorStateList inflate(Resources r, XmlResourceParser parser, Resources.Theme theme) throws IOException, XmlPullParserException {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        int type;
        // XmlPullParser event 2 is START_TAG and 1 is END_DOCUMENT. The loop skips everything
        // else, and reaching the end of the document without a tag throws.
        do {
            type = parser.next();
        } while (type != 2 && type != 1);
        if (type == 2) {
            return inflateSelector(r, parser, attrs, theme);
        }
        throw new XmlPullParserException("No start tag found");
    }

    /**
     * The parser must be positioned on the root start tag, and that tag must be "selector".
     */
    public static ColorStateList inflateSelector(Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        float lStar;
        float alphaMod;
        TypedArray typedArray;
        int baseColor;
        boolean hasLStar;
        String name = parser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        // Items sit one level below the selector. For example, a selector at depth 1 has items at
        // depth 2, and its closing tag (event 3, END_TAG) reports depth 1, which ends the loop.
        int listEndDepth = parser.getDepth() + 1;
        // Both arrays start with room for 20 items and grow together, so an index always pairs a
        // color with its state spec.
        int[][] stateSpecList = new int[20][];
        int[] colorList = new int[20];
        int listSize = 0;
        while (true) {
            int type = parser.next();
            if (type == 1) {
                break;
            }
            int depth = parser.getDepth();
            if (depth < listEndDepth && type == 3) {
                break;
            }
            // Only "item" start tags directly under the selector are read. Deeper or differently
            // named tags are skipped.
            if (type == 2 && depth <= listEndDepth && parser.getName().equals("item")) {
                // Further down, the code reads index 0 as the color, index 1 or 3 as the alpha
                // multiplier, and index 2 or 4 as L*.
                int[] attrIds = AttrIds.tintAttrsA;
                // Without a theme, the attributes are resolved through Resources alone.
                if (theme == null) {
                    typedArray = r.obtainAttributes(attrs, attrIds);
                } else {
                    typedArray = theme.obtainStyledAttributes(attrs, attrIds, 0, 0);
                }
                // -1 means the color attribute is not a resource reference, so its literal value
                // is read directly.
                int colorRes = typedArray.getResourceId(0, -1);
                if (colorRes != -1) {
                    ThreadLocal threadLocal = sTypedValue;
                    TypedValue value = (TypedValue) threadLocal.get();
                    if (value == null) {
                        value = new TypedValue();
                        threadLocal.set(value);
                    }
                    // Passing true resolves chains of references down to the final value before
                    // the type is checked.
                    r.getValue(colorRes, value, true);
                    int valueType = value.type;
                    // Types 28..31 are plain color values; anything else may be a nested color state list
                    if (valueType < 28 || valueType > 31) {
                        try {
                            XmlResourceParser nestedParser = r.getXml(colorRes);
                            try {
                                baseColor = inflate(r, nestedParser, theme).getDefaultColor();
                            } finally {
                                nestedParser.close();
                            }
                        } catch (Exception e) {
                            // If the referenced resource cannot be parsed as a selector, the plain
                            // color value is used instead. -65281 (0xFFFF00FF) is returned only
                            // when the attribute has no value.
                            baseColor = typedArray.getColor(0, -65281);
                        }
                    } else {
                        baseColor = typedArray.getColor(0, -65281);
                    }
                } else {
                    baseColor = typedArray.getColor(0, -65281);
                }
                // Index 1 takes priority over index 3. A multiplier of 1.0 leaves the alpha
                // unchanged and, on its own, skips the adjustment below.
                if (typedArray.hasValue(1)) {
                    alphaMod = typedArray.getFloat(1, 1.0f);
                } else if (typedArray.hasValue(3)) {
                    alphaMod = typedArray.getFloat(3, 1.0f);
                } else {
                    alphaMod = 1.0f;
                }
                // On API 31 and later, index 2 is preferred. Otherwise index 4 is read, and -1
                // means no lightness was given.
                if (Build.VERSION.SDK_INT >= 31 && typedArray.hasValue(2)) {
                    lStar = typedArray.getFloat(2, -1.0f);
                } else {
                    lStar = typedArray.getFloat(4, -1.0f);
                }
                typedArray.recycle();
                int numAttrs = attrs.getAttributeCount();
                int[] stateSpec = new int[numAttrs];
                int stateSpecSize = 0;
                // Every attribute except the four excluded color, alpha and L* ids becomes a
                // state. A false boolean stores the negated id, so state_pressed="false" is stored
                // as the negative of that state's id and means the state must be absent.
                for (int i3 = 0; i3 < numAttrs; i3++) {
                    int stateResId = attrs.getAttributeNameResource(i3);
                    if (stateResId != 16843173 && stateResId != 16843551 && stateResId != R.attr.alpha && stateResId != R.attr.lStar) {
                        int stateSpecSize2 = stateSpecSize + 1;
                        if (!attrs.getAttributeBooleanValue(i3, false)) {
                            stateResId = -stateResId;
                        }
                        stateSpec[stateSpecSize] = stateResId;
                        stateSpecSize = stateSpecSize2;
                    }
                }
                // The array is copied down to exactly stateSpecSize entries, dropping the unused
                // slots reserved for the excluded attributes.
                int[] stateSpec2 = StateSet.trimStateSet(stateSpec, stateSpecSize);
                // Any value outside 0..100, including the -1 default, means there is no lightness
                // override.
                if (lStar >= 0.0f && lStar <= 100.0f) {
                    hasLStar = true;
                } else {
                    hasLStar = false;
                }
                if (alphaMod != 1.0f || hasLStar) {
                    // New alpha = round(old alpha × alphaMod), clamped to 0..255. For example, 255
                    // × 0.5 + 0.5 = 128.
                    int alpha = UiUtilsKt.clampInt((int) ((((float) Color.alpha(baseColor)) * alphaMod) + 0.5f), 0, 255);
                    lStarBlock:
                    {
                        if (hasLStar) {
                            CamColorModel sourceColor = CamColorModel.fromInt(baseColor);
                            float hue = sourceColor.hue;
                            float chroma = sourceColor.chroma;
                            ColorViewingConditions viewingConditions = ColorViewingConditions.DEFAULT;
                            // For near-gray sources (chroma below 1), or when L* rounds to 0 or
                            // 100, the search is skipped and labLightnessToArgb(lStar) gives the
                            // color directly.
                            if (!(chroma < 1.0d) && !(Math.round(lStar) <= 0.0d) && !(Math.round(lStar) >= 100.0d)) {
                                if (hue < 0.0f) {
                                    hue = 0.0f;
                                } else if (hue > 360.0f) {
                                    hue = 360.0f;
                                }
                                // Binary search over chroma, with an inner binary search over J for the requested L*
                                float low = 0.0f;
                                float high = chroma;
                                boolean isFirstLoop = true;
                                CamColorModel answer = null;
                                // The outer loop bisects chroma between low and the current upper
                                // bound, chroma, and stops once they are within 0.4 of each other.
                                while (Math.abs(low - chroma) >= 0.4f) {
                                    float bestDeltaL = 1000.0f;
                                    float highLStar = 100.0f;
                                    float lowLStar = 0.0f;
                                    float bestDeltaE = 1000.0f;
                                    CamColorModel candidate = null;
                                    // The inner loop bisects J over 0..100 until the interval is
                                    // narrower than 0.01. Each candidate is converted to ARGB so
                                    // that its actual L* can be measured.
                                    while (Math.abs(lowLStar - highLStar) > 0.01f) {
                                        float mid = ((highLStar - lowLStar) / 2.0f) + lowLStar;
                                        int candidateColor = CamColorModel.fromJch(mid, high, hue).toInt(viewingConditions);
                                        float red = ComposeUtils5.linearized(Color.red(candidateColor));
                                        float green = ComposeUtils5.linearized(Color.green(candidateColor));
                                        float blue = ComposeUtils5.linearized(Color.blue(candidateColor));
                                        float[] row = ComposeUtils5.SRGB_TO_XYZ[1];
                                        // Relative luminance Y is the Y row of the sRGB-to-XYZ
                                        // matrix applied to the linearized channels, divided by
                                        // 100 to fall in 0..1.
                                        float relativeY = (blue * row[2] + (green * row[1] + red * row[0])) / 100.0f;
                                        float lstarCandidate;
                                        // This is the CIE L* formula, linear below 0.008856 and
                                        // cube-root above it. For example, Y = 0.18 gives ∛0.18 ≈
                                        // 0.5646 and 116 × 0.5646 − 16 ≈ 49.5.
                                        if (relativeY <= 0.008856452f) {
                                            lstarCandidate = relativeY * 903.2963f;
                                        } else {
                                            lstarCandidate = (float) Math.cbrt(relativeY) * 116.0f - 16.0f;
                                        }
                                        float deltaL = Math.abs(lStar - lstarCandidate);
                                        // A candidate within 0.2 of the target L* is accepted only
                                        // if refitting it at the target hue moves it at most 1.0.
                                        // That distance is measured in CAM J*a*b* and mapped
                                        // through 1.41·d^0.63.
                                        if (deltaL < 0.2f) {
                                            CamColorModel possibleAnswer = CamColorModel.fromInt(candidateColor);
                                            CamColorModel reference = CamColorModel.fromJch(possibleAnswer.j, possibleAnswer.chroma, hue);
                                            float deltaJ = possibleAnswer.jStar - reference.jStar;
                                            float deltaA = possibleAnswer.aStar - reference.aStar;
                                            float deltaB = possibleAnswer.bStar - reference.bStar;
                                            float deltaE = (float) (Math.pow(Math.sqrt(deltaB * deltaB + (deltaA * deltaA + deltaJ * deltaJ)), 0.63d) * 1.41d);
                                            if (deltaE <= 1.0f) {
                                                bestDeltaE = deltaE;
                                                bestDeltaL = deltaL;
                                                candidate = possibleAnswer;
                                            }
                                        }
                                        // Both best values start at 1000, so this early exit fires
                                        // only on an exact match.
                                        if (bestDeltaL == 0.0f && bestDeltaE == 0.0f) {
                                            break;
                                        }
                                        // A candidate that is too dark raises the lower J bound,
                                        // and otherwise the upper bound is lowered.
                                        if (lstarCandidate < lStar) {
                                            lowLStar = mid;
                                        } else {
                                            highLStar = mid;
                                        }
                                    }
                                    // The first pass tries the full chroma and returns immediately
                                    // on success. For example, with chroma 40 a failure sets high
                                    // to 20. Later, success at 20 sets low to 20 and high to 30,
                                    // and failure at 30 sets chroma to 30 and high to 25.
                                    if (isFirstLoop) {
                                        if (candidate != null) {
                                            baseColor = candidate.toInt(viewingConditions);
                                            break lStarBlock;
                                        }
                                        high = ((chroma - low) / 2.0f) + low;
                                        isFirstLoop = false;
                                    } else {
                                        if (candidate == null) {
                                            chroma = high;
                                        } else {
                                            answer = candidate;
                                            low = high;
                                        }
                                        high = ((chroma - low) / 2.0f) + low;
                                    }
                                }
                                // If no pass found an acceptable candidate, only the lightness is
                                // kept.
                                baseColor = answer == null ? ComposeUtils5.labLightnessToArgb(lStar) : answer.toInt(viewingConditions);
                            } else {
                                baseColor = ComposeUtils5.labLightnessToArgb(lStar);
                            }
                        }
                    }
                    // The RGB bits of the adjusted color are kept, and the computed alpha becomes
                    // the top byte.
                    baseColor = (baseColor & 16777215) | (alpha << 24);
                }
                int listSize2 = listSize + 1;
                int newSize = 8;
                // Growth rule: the new capacity is 8 when listSize ≤ 4, otherwise double. With the
                // initial 20 slots, the 21st item grows the arrays to 40.
                if (listSize2 > colorList.length) {
                    int[] newColorList = new int[listSize <= 4 ? 8 : listSize * 2];
                    System.arraycopy(colorList, 0, newColorList, 0, listSize);
                    colorList = newColorList;
                }
                colorList[listSize] = baseColor;
                if (listSize2 > stateSpecList.length) {
                    // The new outer array is created by reflection with the same component type,
                    // int[], so that the cast back to int[][] holds.
                    Class<?> componentType = stateSpecList.getClass().getComponentType();
                    if (listSize > 4) {
                        newSize = listSize * 2;
                    }
                    Object[] newStateSpecList = (Object[]) Array.newInstance(componentType, newSize);
                    System.arraycopy(stateSpecList, 0, newStateSpecList, 0, listSize);
                    stateSpecList = (int[][]) newStateSpecList;
                }
                stateSpecList[listSize] = stateSpec2;
                listSize = listSize2;
            }
        }
        // Both results are cut to exactly listSize, so a selector with no items yields empty
        // arrays.
        int[] colors = new int[listSize];
        int[][] stateSpecs = new int[listSize][];
        System.arraycopy(colorList, 0, colors, 0, listSize);
        System.arraycopy((Object[]) stateSpecList, 0, stateSpecs, 0, listSize);
        return new ColorStateList(stateSpecs, colors);
    }
}
