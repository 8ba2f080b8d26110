/*
 * Tracks the current position while walking nested serialized values and renders it as a path
 * starting with $. path holds one entry per level, and indices holds the matching element or list
 * index. size is the deepest level in use, and -1 means empty.
 */
package app.core;

import java.util.Arrays;

public final class ValuePathTracker {
    public final boolean isLenient;
    public final short protocolId;
    public Object[] path;
    public int[] indices;
    public int size;

    public ValuePathTracker(ProtocolConfig config) {
        this.protocolId = config.h;
        this.isLenient = config.g;
        // Both arrays start with 8 slots; -1 in indices means no index is recorded for that level.
        this.path = new Object[8];
        int[] iArr = new int[8];
        for (int i = 0; i < 8; i++) {
            iArr[i] = -1;
        }
        this.indices = iArr;
        this.size = -1;
    }

    public final String toPath() {
        StringBuilder sb = new StringBuilder();
        sb.append("$");
        // Levels 0 through size are printed; with size -1 the result is just "$".
        int count = this.size + 1;
        for (int i = 0; i < count; i++) {
            Object element = this.path[i];
            if (element instanceof ElementDescriptor) {
                ElementDescriptor descriptor = (ElementDescriptor) element;
                // For a descriptor whose kind equals SerialKind.e, a recorded index prints in
                // brackets, such as [2]. Other descriptors print .name for any index of 0 or more.
                if (ObjectUtils.o(descriptor.getKind(), SerialKind.e)) {
                    int[] iArr = this.indices;
                    if (iArr[i] != -1) {
                        sb.append("[");
                        sb.append(this.indices[i]);
                        sb.append("]");
                    }
                } else {
                    int elementIndex = this.indices[i];
                    if (elementIndex >= 0) {
                        sb.append(".");
                        sb.append(descriptor.getElementName(elementIndex));
                    }
                }
            } else if (element == PathMarkers.z) {
                sb.append("[<debug info disabled>]");
            } else if (element != ValueMarkers.C) {
                sb.append("['");
                sb.append(element);
                sb.append("']");
            }
        }
        return sb.toString();
    }

    public final void grow() {
        // The new length is twice size rather than twice the array length; with size 8, both
        // arrays become 16 long.
        int newLength = this.size * 2;
        this.path = Arrays.copyOf(this.path, newLength);
        int[] iArr = new int[newLength];
        for (int i = 0; i < newLength; i++) {
            iArr[i] = -1;
        }
        // The new slots are pre-filled with -1 before ArrayUtils.W is applied to the old and new
        // index arrays.
        ArrayUtils.W(0, 0, 14, this.indices, iArr);
        this.indices = iArr;
    }

    @Override
    public final String toString() {
        return toPath();
    }
}
