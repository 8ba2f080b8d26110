/*
 * Parses a JSON shape object into a ShapeOutline made of a start point, a closed flag and curve
 * segments. Keys c, v, i and o supply the closed flag and the vertex, in-tangent and out-tangent
 * point lists, each point list read by ColorPointParser with f passed through. Other keys are
 * skipped. Each segment joins consecutive vertices, with both control points formed by
 * ColorUtils2.addPoints from a vertex and its tangent.
 */
package app.core;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeOutlineParser implements JsonValueParser {
    public static final ShapeOutlineParser INSTANCE = new ShapeOutlineParser();
    public static final TokenOptions NAMES = TokenOptions.ofJsonEscaped("c", "v", "i", "o");

    @Override
    public final Object parse(JsonReader2 jsonReader2, float f) {
        // The object may come wrapped in an array; the closing bracket is consumed only if one
        // follows the object.
        if (jsonReader2.peek() == 1) {
            jsonReader2.beginArray();
        }
        jsonReader2.beginObject();
        List vertices = null;
        List inTangents = null;
        List outTangents = null;
        boolean closed = false;
        while (jsonReader2.hasNext()) {
            int nameIndex = jsonReader2.selectName(NAMES);
            if (nameIndex != 0) {
                if (nameIndex != 1) {
                    if (nameIndex != 2) {
                        if (nameIndex != 3) {
                            jsonReader2.skipName();
                            jsonReader2.skipValue();
                        } else {
                            outTangents = ColorPointParser.parsePointList(jsonReader2, f);
                        }
                    } else {
                        inTangents = ColorPointParser.parsePointList(jsonReader2, f);
                    }
                } else {
                    vertices = ColorPointParser.parsePointList(jsonReader2, f);
                }
            } else {
                closed = jsonReader2.nextBoolean();
            }
        }
        jsonReader2.endObject();
        if (jsonReader2.peek() == 2) {
            jsonReader2.endArray();
        }
        // All three point lists are required; if any is missing, throwIllegalArgument is called.
        if (vertices == null || inTangents == null || outTangents == null) {
            IllegalStateReporter.throwIllegalArgument("Shape data was missing information.");
            return null;
        }
        // With no vertices the result is an open outline at a default PointF with no curves, even
        // when c is true.
        if (vertices.isEmpty()) {
            return new ShapeOutline(new PointF(), false, Collections.EMPTY_LIST);
        }
        int size = vertices.size();
        PointF startingPoint = (PointF) vertices.get(0);
        ArrayList curves = new ArrayList(size);
        // Segment i runs from vertex i-1 to vertex i, using the out tangent of i-1 and the in
        // tangent of i, so both tangent lists must be at least as long as the vertex list. Three
        // vertices give two segments, plus a third from vertex 2 back to vertex 0 when closed.
        for (int i = 1; i < size; i++) {
            PointF vertex = (PointF) vertices.get(i);
            int previousIndex = i - 1;
            PointF previousVertex = (PointF) vertices.get(previousIndex);
            PointF previousOutTangent = (PointF) outTangents.get(previousIndex);
            PointF inTangent = (PointF) inTangents.get(i);
            PointF previousTangent = ColorUtils2.addPoints(previousVertex, previousOutTangent);
            PointF tangent = ColorUtils2.addPoints(vertex, inTangent);
            curves.add(new CurveSegment(previousTangent, tangent, vertex));
        }
        if (closed) {
            PointF vertex2 = (PointF) vertices.get(0);
            PointF previousVertex2 = (PointF) vertices.get(size - 1);
            PointF previousOutTangent2 = (PointF) outTangents.get(size - 1);
            PointF inTangent2 = (PointF) inTangents.get(0);
            PointF previousTangent2 = ColorUtils2.addPoints(previousVertex2, previousOutTangent2);
            PointF tangent2 = ColorUtils2.addPoints(vertex2, inTangent2);
            curves.add(new CurveSegment(previousTangent2, tangent2, vertex2));
        }
        return new ShapeOutline(startingPoint, closed, curves);
    }
}
