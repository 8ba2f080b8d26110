/*
 * Wraps another gs4 and forwards C, Q, a, j and n to it unchanged, whatever kind is; only q
 * behaves differently. Instead of passing the constraints on, q returns an sp2 whose sizes come
 * from the wrapped measurable's values and the constraint maxima. kind chooses which enum types
 * bound and dimension are cast to: 0 gives CompositeGestureDetector and MeasuredDimension, 1 gives
 * SizeBound2 and Dimension2, and any other value gives IntrinsicBound and Dimension. kind is also
 * passed on as sp2's last argument. Apart from those types, the three branches compute the same
 * way.
 */
package app.core;

import app.core.gs4;
import app.core.sp2;

public final class IntrinsicSizeWrapper implements gs4 {
    /**
     * Selects the enum pair used in q. A bound or dimension whose enum type does not match this
     * kind makes q throw ClassCastException.
     */
    public final byte kind;
    public final Enum bound;

    public final Enum dimension;

    public final gs4 measurable;

    public IntrinsicSizeWrapper(gs4 measurable, Enum bound, Enum dimension, byte kind) {
        this.kind = kind;
        this.measurable = measurable;
        this.bound = bound;
        this.dimension = dimension;
    }

    @Override 
    public final Object C() {
        switch (this.kind) {
            case 0:
                return this.measurable.C();
            case 1:
                return this.measurable.C();
            default:
                return this.measurable.C();
        }
    }

    @Override 
    public final int Q(int size) {
        switch (this.kind) {
            case 0:
                return this.measurable.Q(size);
            case 1:
                return this.measurable.Q(size);
            default:
                return this.measurable.Q(size);
        }
    }

    @Override 
    public final int a(int size) {
        switch (this.kind) {
            case 0:
                return this.measurable.a(size);
            case 1:
                return this.measurable.a(size);
            default:
                return this.measurable.a(size);
        }
    }

    @Override 
    public final int j(int size) {
        switch (this.kind) {
            case 0:
                return this.measurable.j(size);
            case 1:
                return this.measurable.j(size);
            default:
                return this.measurable.j(size);
        }
    }

    @Override 
    public final int n(int size) {
        switch (this.kind) {
            case 0:
                return this.measurable.n(size);
            case 1:
                return this.measurable.n(size);
            default:
                return this.measurable.n(size);
        }
    }

    /**
     * For a Width dimension, the width comes from measurable.n(maxHeight) when bound is Max and
     * from measurable.j(maxHeight) otherwise, and the height is the constraint's max height. For
     * any other dimension, the width is the constraint's max width and the height comes from
     * a(maxWidth) or Q(maxWidth) by the same bound test. Example: a bounded max height of 400 with
     * Width and Max gives an sp2 of n(400) by 400.
     */
    @Override 
    public final AbstractLayoutNode q(long constraints) {
        byte kind = this.kind;
        Enum bound = this.bound;
        Enum dimension = this.dimension;
        gs4 measurable = this.measurable;
        // used when the constraints leave the other dimension unbounded
        int unbounded = 32767;
        switch (kind) {
            case 0:
                {
                        MeasuredDimension orientation1 = (MeasuredDimension) dimension;
                        CompositeGestureDetector orientation2 = (CompositeGestureDetector) bound;
                        CompositeGestureDetector result = CompositeGestureDetector.Max;
                        if(orientation1 == MeasuredDimension.Width) {
                        	// maxHeight is passed to the measurable even when the height is
                        	// unbounded; only the sp2 height switches to the fallback.
                        	return new sp2(orientation2 == result ? measurable.n(Constraints2.maxHeight(constraints)) : measurable.j(Constraints2.maxHeight(constraints)), Constraints2.hasBoundedHeight(constraints) ? Constraints2.maxHeight(constraints) : unbounded, (byte)0);
                        } else {
	                        return new sp2(Constraints2.hasBoundedWidth(constraints) ? Constraints2.maxWidth(constraints) : unbounded, orientation2 == result ? measurable.a(Constraints2.maxWidth(constraints)) : measurable.Q(Constraints2.maxWidth(constraints)), (byte)0);
                        }
                }
            case 1:
                {
                        Dimension2 dim = (Dimension2) dimension;
                        SizeBound2 dim2 =(SizeBound2) bound;
                        SizeBound2 dim3 = SizeBound2.Max;
                        if(dim == Dimension2.Width) {
                        	return new sp2(dim2 == dim3 ? measurable.n(Constraints2.maxHeight(constraints)) : measurable.j(Constraints2.maxHeight(constraints)), Constraints2.hasBoundedHeight(constraints) ? Constraints2.maxHeight(constraints) : unbounded, (byte)1);
                        } else {
	                        return new sp2(Constraints2.hasBoundedWidth(constraints) ? Constraints2.maxWidth(constraints) : unbounded, dim2 == dim3 ? measurable.a(Constraints2.maxWidth(constraints)) : measurable.Q(Constraints2.maxWidth(constraints)), (byte)1);
                        }
                }
            default:
                {
                	Dimension dim = (Dimension)dimension;
                	IntrinsicBound intrinsicBound = (IntrinsicBound)bound;
                	IntrinsicBound intrinsicBound2 = IntrinsicBound.Max;
                	if(dim == Dimension.Width) {
                		return new sp2(intrinsicBound == intrinsicBound2 ? measurable.n(Constraints2.maxHeight(constraints)) : measurable.j(Constraints2.maxHeight(constraints)), Constraints2.hasBoundedHeight(constraints) ? Constraints2.maxHeight(constraints) : unbounded, (byte)2);
                	} else {
                        return new sp2(Constraints2.hasBoundedWidth(constraints) ? Constraints2.maxWidth(constraints) : unbounded, intrinsicBound == intrinsicBound2 ? measurable.a(Constraints2.maxWidth(constraints)) : measurable.Q(Constraints2.maxWidth(constraints)), (byte)2);
                    }
                }
        }
    }
}
