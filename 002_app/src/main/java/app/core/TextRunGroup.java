/*
 * Immutable text group holding a string, seven float metrics, a list of spans and a list of
 * annotations. Equality compares every field, and the hash folds in every field in declaration
 * order. Iteration is delegated to a bp5 created over this group.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import app.core.bp5;
import app.core.zj8;

public final class TextRunGroup extends zj8 implements Iterable, KMappedMarker {
    public final String text;
    public final float ascent;
    public final float descent;
    public final float baseline;
    public final float leading;
    public final float width;
    public final float height;
    public final float lineSpacing;
    public final List spans;
    public final ArrayList annotations;

    public TextRunGroup(String text, float ascent, float descent, float baseline, float leading, float width, float height, float lineSpacing, List spans, ArrayList annotations) {
        this.text = text;
        this.ascent = ascent;
        this.descent = descent;
        this.baseline = baseline;
        this.leading = leading;
        this.width = width;
        this.height = height;
        this.lineSpacing = lineSpacing;
        this.spans = spans;
        this.annotations = annotations;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Only the this == obj shortcut can make a group equal to itself when any metric is NaN,
        // because the float fields below are compared with ==, under which NaN never matches. The
        // same == makes 0.0f and -0.0f count as equal.
        if (this != obj) {
            if (obj != null && (obj instanceof TextRunGroup)) {
                TextRunGroup textRunGroup = (TextRunGroup) obj;
                if (Intrinsics.areEqual(this.text, textRunGroup.text)) {
                    if (this.ascent == textRunGroup.ascent) {
                        if (this.descent == textRunGroup.descent) {
                            if (this.baseline == textRunGroup.baseline) {
                                if (this.leading == textRunGroup.leading) {
                                    if (this.width == textRunGroup.width) {
                                        if (this.height == textRunGroup.height) {
                                            if (this.lineSpacing == textRunGroup.lineSpacing) {
                                                // spans goes through Intrinsics.areEqual, which
                                                // tolerates null, but annotations.equals is called
                                                // directly, so a null annotations list throws
                                                // NullPointerException.
                                                if (Intrinsics.areEqual(this.spans, textRunGroup.spans) && this.annotations.equals(textRunGroup.annotations)) {
                                                    return true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The text hash times 31 seeds the chain, and ascent, descent, baseline, leading, width,
        // height and lineSpacing are folded in that order with multiplier 31. A null text throws
        // NullPointerException.
        int d = StringUtils2.hashFloat(this.lineSpacing, StringUtils2.hashFloat(this.height, StringUtils2.hashFloat(this.width, StringUtils2.hashFloat(this.leading, StringUtils2.hashFloat(this.baseline, StringUtils2.hashFloat(this.descent, StringUtils2.hashFloat(this.ascent, (this.text.hashCode() * 31), 31), 31), 31), 31), 31), 31), 31);
        List list = this.spans;
        // The spans list is folded in last with multiplier 31, and the annotations hash is added
        // to the result.
        return this.annotations.hashCode() + HashCombiner.hashList(d, 31, list);
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        // Each call returns a new bp5, so separate iterations do not share position.
        return new bp5(this);
    }
}
