/*
 * Base for layout nodes that hold a packed size and a pair of constraints, and derive from them a
 * clamped measured size plus a centering offset. Subclasses supply measure and placeAt. setSize
 * and setPadding store a new value only when it differs from the old one, then call
 * recomputeOffset, so measuredWidth, measuredHeight and alignmentOffset follow the last stored
 * values.
 */
package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Node的抽象类,
 *
 */
public abstract class AbstractLayoutNode {

    /**
     * Width sits in the high 32 bits and height in the low 32 bits, as getPackedWidth and
     * getPackedHeight read it.
     */
    public long packedSize;

    public long padding;

    public long alignmentOffset;



    abstract public int measure(MeasureConstraints constraints);

    abstract public void placeAt(long position, float zIndex, Function1 block);

    /**
     * Drops the LayerBlock and forwards to the Function1 overload with a null block.
     */
    public void placeAt(long position, float zIndex, LayerBlock layerBlock) { placeAt(position, zIndex, (Function1) null);}

    public Object getDebugInfo() {
        return null;
    }

    public int measuredHeight;

    public int measuredWidth;

    public int getPackedHeight() {
        return (int)(this.packedSize & 4294967295L);
    }

    public int getPackedWidth() {
        return (int)(this.packedSize >> 32);
    }




    public final void setSize(long newSize) {
        if (!PackedSize.isEqual(this.packedSize, newSize)) {
            this.packedSize = newSize;
            recomputeOffset();
        }

    }

    public final void setPadding(long constraints) {
        if (!Constraints2.isEqual(this.padding, constraints)) {
            this.padding = constraints;
            recomputeOffset();
        }

    }

    public AbstractLayoutNode() {
        this.packedSize = 0L;
        this.padding = ConstantsHolder.zeroPackedValue;
        this.alignmentOffset = 0L;
    }

    public final void recomputeOffset() {
        this.measuredWidth = SharedUtils.coerceInInt((int)(this.packedSize >> 32), Constraints2.minWidth(this.padding), Constraints2.maxWidth(this.padding));
        this.measuredHeight = SharedUtils.coerceInInt((int)(this.packedSize & 4294967295L), Constraints2.minHeight(this.padding), Constraints2.maxHeight(this.padding));
        // Half the gap between the clamped and raw size on each axis, x high and y low. For
        // example, a raw width of 100 raised to a minimum of 120 gives x 10, and a raw height of
        // 200 cut to a maximum of 150 gives y -25. The low word is masked so a negative y cannot
        // spill into x.
        this.alignmentOffset = (((long)((this.measuredWidth - (int)(this.packedSize >> 32)) / 2) << 32) | (long)((this.measuredHeight - (int)(this.packedSize & 4294967295L)) / 2 &0xFFFFFFFFL));
    }


}
