/*
 * Provides many orderings in one comparator class, chosen by a mode byte fixed at construction.
 * Each mode casts both arguments to its own type, so the wrong type throws ClassCastException.
 * Modes 0 to 8 cover toggles, strings, byte arrays, slot refs, spans, layout nodes, priorities,
 * options and cursor states; any other value delegates to TreeLayoutSorter.defaultOrder.
 */
package app.core;

import androidx.compose.foundation.lazy.staggeredgrid.SpanRange;

import androidx.compose.ui.node.LayoutNode;

import java.util.Comparator;

public final class MultiComparator implements Comparator {
    public final byte mode;

    public MultiComparator(byte b) {
        this.mode = b;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        byte b = this.mode;
        // i also serves as the loop index for byte arrays; the other modes never read it.
        int i = 0;
        if (b != 0) {
            if (b != 1) {
                if (b == 2) {
                    byte[] bArr = (byte[]) obj;
                    byte[] bArr2 = (byte[]) obj2;
                    // Byte arrays of different lengths are ordered by length alone, shorter first.
                    // Equal lengths compare element by element as signed bytes, so {1,-1} sorts
                    // before {1,2}.
                    if (bArr.length == bArr2.length) {
                        int length = bArr.length;
                        while (i < length) {
                            if (bArr[i] != bArr2[i]) {
                                return bArr[i] - bArr2[i];
                            }
                            i++;
                        }
                        return 0;
                    }
                    return bArr.length - bArr2.length;
                } else if (b != 3) {
                    if (b != 4) {
                        if (b == 5) {
                            LayoutNode layoutNode = (LayoutNode) obj;
                            LayoutNode layoutNode2 = (LayoutNode) obj2;
                            // Layout nodes sort by ascending J(), and equal J() values fall back
                            // to comparing G().
                            if (layoutNode.J() == layoutNode2.J()) {
                                return ObjectUtils.compare(layoutNode.G(), layoutNode2.G());
                            }
                            return Float.compare(layoutNode.J(), layoutNode2.J());
                        } else if (b != 6) {
                            if (b != 7) {
                                if (b != 8) {
                                    return ((Number) TreeLayoutSorter.defaultOrder.invoke(obj, obj2)).intValue();
                                }
                                CursorState cursorState = (CursorState) obj;
                                CursorState cursorState2 = (CursorState) obj2;
                                cursorState.getClass();
                                cursorState2.getClass();
                                // Cursor states sort in descending order of primary, then
                                // secondary, tertiary and quaternary, and the first field that
                                // differs decides. For example, primary 5 comes before primary 3.
                                int i2 = cursorState.primary;
                                int i3 = cursorState2.primary;
                                if (i2 != i3) {
                                    return i2 < i3 ? 1 : -1;
                                }
                                int i4 = cursorState.secondary;
                                int i5 = cursorState2.secondary;
                                if (i4 != i5) {
                                    return i4 < i5 ? 1 : -1;
                                }
                                int i6 = cursorState.tertiary;
                                int i7 = cursorState2.tertiary;
                                if (i6 != i7) {
                                    return i6 < i7 ? 1 : -1;
                                }
                                int i8 = cursorState.quaternary;
                                int i9 = cursorState2.quaternary;
                                if (i8 == i9) {
                                    return 0;
                                }
                                return i8 < i9 ? 1 : -1;
                            }
                            Option option = (Option) obj;
                            Option option2 = (Option) obj2;
                            // Options follow the natural ordering of their keys.
                            return option.key.compareTo(option2.key);
                        } else {
                            Priority priority = (Priority) obj;
                            Priority priority2 = (Priority) obj2;
                            // Priorities compare by value in ascending order.
                            return ObjectUtils.compare(priority.value, priority2.value);
                        }
                    } else {
                        Span span = (Span) obj;
                        Span span2 = (Span) obj2;
                        // Spans sort by length, end minus start, shortest first: [2,5) of length 3
                        // comes before [0,4) of length 4.
                        return (span.end - span.start) - (span2.end - span2.start);
                    }
                } else {
                    SlotRef slotRef = (SlotRef) obj;
                    SlotRef slotRef2 = (SlotRef) obj2;
                    // Slot refs compare by index in ascending order.
                    return ObjectUtils.compare(slotRef.index, slotRef2.index);
                }
            }
            String str = (String) obj;
            String str2 = (String) obj2;
            // Strings sort longest first because the first length is subtracted from the second;
            // "abc" precedes "ab", and equal lengths tie.
            return str2.length() - str.length();
        }
        ToggleState toggleState = (ToggleState) obj;
        ToggleState toggleState2 = (ToggleState) obj2;
        // The arguments are swapped, so enabled toggles (1) sort before disabled ones (0).
        return ObjectUtils.compare(toggleState2.enabled ? 1 : 0, toggleState.enabled ? 1 : 0);
    }
}
