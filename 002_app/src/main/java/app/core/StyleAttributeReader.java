/*
 * Reads a fixed set of styleable attributes from XML into public fields. ATTRIBUTE_MAP turns each
 * styleable index present in the TypedArray into a case number. readAttributes stores each value
 * in its field, using the field's current value as the default. The TypedArray is recycled after
 * the loop.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;

public final class StyleAttributeReader {

    // Maps styleable indexes to the attribute kinds handled below.
    public static final SparseIntArray ATTRIBUTE_MAP = new SparseIntArray();

    public String resourceName;
    public int resourceId;
    public int gravity;
    public float alpha;
    public int paddingValue;
    public float scale;
    public float elevation;
    public int textStyle;
    public int maxLines;

    static {
        // Pairs are (styleable index, case). For example, index 3 goes to case 1 (alpha), and
        // index 6 goes to case 10 (resource reference).
        ATTRIBUTE_MAP.append(3, 1);
        ATTRIBUTE_MAP.append(5, 2);
        ATTRIBUTE_MAP.append(9, 3);
        ATTRIBUTE_MAP.append(2, 4);
        ATTRIBUTE_MAP.append(1, 5);
        ATTRIBUTE_MAP.append(0, 6);
        ATTRIBUTE_MAP.append(4, 7);
        ATTRIBUTE_MAP.append(8, 8);
        ATTRIBUTE_MAP.append(7, 9);
        ATTRIBUTE_MAP.append(6, 10);
    }

    public final void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, Styleables.styleAttributes);
        int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = typedArray.getIndex(i);
            // An index missing from the map yields 0 and falls to default, so it is ignored.
            int itemId = ATTRIBUTE_MAP.get(index);
            switch (itemId) {
                case 1:
                    alpha = typedArray.getFloat(index, alpha);
                    break;
                case 2:
                    paddingValue = typedArray.getInt(index, paddingValue);
                    break;
                case 3:
                    // Type 3 is TypedValue.TYPE_STRING; any other type is read as an integer index
                    // into EASING_NAMES.
                    if (typedArray.peekValue(index).type != 3) {
                        String easingName = ComposeHelpers4.EASING_NAMES[typedArray.getInteger(index, 0)];
                    } else {
                        typedArray.getString(index);
                    }
                    break;
                case 4:
                    typedArray.getInt(index, 0);
                    break;
                case 5:
                    gravity = AttributeIds.lookupId(typedArray, index, gravity);
                    break;
                case 6:
                    textStyle = typedArray.getInteger(index, textStyle);
                    break;
                case 7:
                    scale = typedArray.getFloat(index, scale);
                    break;
                case 8:
                    maxLines = typedArray.getInteger(index, maxLines);
                    break;
                case 9:
                    elevation = typedArray.getFloat(index, elevation);
                    break;
                case 10:
                    TypedValue typedValue = typedArray.peekValue(index);
                    // A reference value (TypedValue.TYPE_REFERENCE) gives the id directly, with -1
                    // if it cannot be resolved.
                    if (typedValue.type == 1) {
                        resourceId = typedArray.getResourceId(index, -1);
                    } else if (typedValue.type == 3) {
                        resourceName = typedArray.getString(index);
                        // A string with a slash after its first character, such as "layout/main",
                        // is also read as a resource id. "/main" or "main" keeps only the name.
                        if (resourceName.indexOf("/") > 0) {
                            resourceId = typedArray.getResourceId(index, -1);
                        }
                    } else {
                        typedArray.getInteger(index, resourceId);
                    }
                    break;
                default:
                    break;
            }
        }
        // Recycling returns the array to the framework pool, so it must not be read after this
        // line.
        typedArray.recycle();
    }
}
