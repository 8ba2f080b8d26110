/*
 * Reads an animation property's keyframes from a JSON object and then links neighbouring keyframes
 * to each other. parseKeyframes looks only at the "k" entry, which may hold an array of keyframes
 * or a single value, and hands each piece to KeyframeEntryParser.parse; linkKeyframes then gives
 * each keyframe the next one's start frame as its end frame and fills a missing end value from the
 * next start value.
 */
package app.core;

import java.util.ArrayList;

public abstract class KeyframeListParser {
    public static final TokenOptions keyName = TokenOptions.ofJsonEscaped("k");

    public static <T> ArrayList<AnimationKeyframe<T>> parseKeyframes(JsonReader2 reader, Holder2 composition, float scale, KeyframeValueParser valueParser, boolean multiDimensional) {
        ArrayList<AnimationKeyframe<T>> list = new ArrayList<>();
        // When the next token has code 6, a warning is added to the composition and an empty list
        // returned at once, without opening or consuming the object.
        if (reader.peek() == 6) {
            composition.addWarning("Lottie doesn't support expressions.");
            return list;
        }

        reader.beginObject();
        while (reader.hasNext()) {
            // Only the "k" name is read; every other value in the object is skipped.
            if (reader.selectName(keyName) != 0) {
                reader.skipValue();
                continue;
            }

            int k = reader.peek();
            ArrayList<AnimationKeyframe<T>> inner;
            // Token code 1 opens an array; any other token is parsed as one entry with the fifth
            // argument false.
            if (k == 1) {
                reader.beginArray();
                inner = list;
                // Inside the array, a first token of code 7 means the whole array is one entry
                // (flag false); otherwise every element is parsed as its own entry with the flag
                // true, in order.
                if (reader.peek() == 7) {
                    inner.add(KeyframeEntryParser.parse(reader, composition, scale, valueParser, false, multiDimensional));
                } else {
                    while (reader.hasNext()) {
                        inner.add(KeyframeEntryParser.parse(reader, composition, scale, valueParser, true, multiDimensional));
                    }
                }
                reader.endArray();
            } else {
                inner = list;
                inner.add(KeyframeEntryParser.parse(reader, composition, scale, valueParser, false, multiDimensional));
            }
        }
        reader.endObject();

        // Linking runs only after all entries are read, since each keyframe needs its successor.
        linkKeyframes(list);
        return list;
    }

    /**
     * Links neighbours in place and may drop the last keyframe. Example: starts 0, 10, 20 give end
     * frames 10 and 20 to the first two; the last keeps its own end frame.
     */
    public static <T> void linkKeyframes(ArrayList<AnimationKeyframe<T>> keyframes) {
        int size = keyframes.size();
        if (size == 0) {
            return;
        }

        int i;
        for (i = 0; i < size - 1; ++i) {
            AnimationKeyframe<T> k0 = (AnimationKeyframe) keyframes.get(i);
            int index = i + 1;
            AnimationKeyframe<T> k1 = (AnimationKeyframe) keyframes.get(index);
            k0.endFrame = k1.startFrame;
            // A missing end value is borrowed from the next start value; a DependentKeyframe then
            // recomputes so its derived data follows the new end value.
            if (k0.endValue == null && k1.startValue != null) {
                k0.endValue = k1.startValue;
                if (k0 instanceof DependentKeyframe) {
                    ((DependentKeyframe) k0).recompute();
                }
            }
        }

        AnimationKeyframe last = (AnimationKeyframe) keyframes.get(size - 1);
        // A trailing keyframe missing its start or end value is removed, but only when others
        // remain; a single keyframe is kept even with null values.
        if ((last.startValue == null || last.endValue == null) && keyframes.size() > 1) {
            keyframes.remove(last);
        }
    }
}
