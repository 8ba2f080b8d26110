/*
 * Reads colors, points and point lists from a JSON token stream, leaving the reader after each
 * value it consumes. A point may arrive as an array of two numbers, as two bare numbers, or as an
 * object with x and y members, and each form is multiplied by the caller's scale. parseFloat
 * accepts a number, or an array whose first number is used. On an unexpected token both parsers
 * report through IllegalStateReporter and then return null or 0.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;

import java.util.ArrayList;

public abstract class ColorPointParser {
    /**
     * These are the names matched by selectName: index 0 is x and index 1 is y.
     */
    public static final TokenOptions POINT_OPTIONS = TokenOptions.of("x", "y");

    /**
     * Each component is a fraction scaled to 0–255 by truncation, so 0.5 becomes 127. Alpha is
     * always 255, and any values after the third are skipped.
     */
    public static int parseColor(JsonReader2 reader) {
        reader.beginArray();
        int red = (int) (reader.nextDouble() * ((double) 255));
        int green = (int) (reader.nextDouble() * ((double) 255));
        int blue = (int) (reader.nextDouble() * ((double) 255));
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return Color.argb(255, red, green, blue);
    }

    public static PointF parsePoint(JsonReader2 reader, float scale) {
        float arrayX;
        float y;
        float x;
        int kind = MessageFormatter.typeIndex(reader.peek());
        if (kind == 0) {
            reader.beginArray();
            arrayX = (float) reader.nextDouble();
            y = (float) reader.nextDouble();
            // Any trailing elements after x and y are skipped before the array is closed.
            while (reader.peek() != 2) {
                reader.skipValue();
            }
            reader.endArray();
        } else if (kind != 2) {
            // This form reads x and y as consecutive numbers from the enclosing container without
            // opening a new one, then skips the values left in it.
            if (kind == 6) {
                arrayX = (float) reader.nextDouble();
                y = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
            } else {
                IllegalStateReporter.report("Unknown point starts with ".concat(StringUtils.tokenName(reader.peek())));
                return null;
            }
        } else {
            reader.beginObject();
            x = 0.0f;
            y = 0.0f;
            // Unknown members are skipped, both name and value. A missing x or y stays 0, so an
            // empty object gives the point (0, 0).
            while (reader.hasNext()) {
                int index = reader.selectName(POINT_OPTIONS);
                if (index == 0) {
                    x = parseFloat(reader);
                } else if (index != 1) {
                    reader.skipName();
                    reader.skipValue();
                } else {
                    y = parseFloat(reader);
                }
            }
            reader.endObject();
            return new PointF(x * scale, y * scale);
        }
        x = arrayX;
        return new PointF(x * scale, y * scale);
    }

    /**
     * Each element is wrapped in an array opened here, so parsePoint sees only its contents. A
     * null returned for an unknown point is still added to the list.
     */
    public static ArrayList parsePointList(JsonReader2 reader, float scale) {
        ArrayList arrayList = new ArrayList();
        reader.beginArray();
        while (reader.peek() == 1) {
            reader.beginArray();
            arrayList.add(parsePoint(reader, scale));
            reader.endArray();
        }
        reader.endArray();
        return arrayList;
    }

    /**
     * No scale is applied here; parsePoint multiplies afterwards. Any other token is reported and
     * yields 0.
     */
    public static float parseFloat(JsonReader2 reader) {
        int token = reader.peek();
        int kind = MessageFormatter.typeIndex(token);
        if (kind == 0) {
            reader.beginArray();
            float value = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
            return value;
        } else if (kind == 6) {
            return (float) reader.nextDouble();
        } else {
            IllegalStateReporter.report("Unknown value for token of type ".concat(StringUtils.tokenName(token)));
            return 0.0f;
        }
    }
}
