/*
 * Per-child layout parameters for a flex-style container. They add ordering, grow and shrink
 * factors, self-alignment, basis, size limits, an origin and a wrap flag to the margin params, and
 * expose them through ChildLayoutParams getters. Instances can be written to a Parcel and are read
 * back through a shared parcel creator.
 */
package app.core;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class FlexLayoutParams extends ViewGroup.MarginLayoutParams implements ChildLayoutParams {
    /**
     * Reading is delegated to the UniversalParcelCreator selected by code 13, which has to read
     * the values in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<FlexLayoutParams> CREATOR = new UniversalParcelCreator((byte) 13);

    /**
     * No constructor sets the flex fields, so they start at 0, 0.0 and false; a fresh instance has
     * grow 0 and shrink 0 until they are assigned.
     */
    public int order;
    public float flexGrow;
    public float flexShrink;
    public int alignSelf;
    public float flexBasisFraction;
    public int minWidth;
    public int minHeight;
    public int flexOrigin;
    public int maxWidth;
    public boolean wrapBefore;

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final int getWidth() {
        return width;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int getAlignSelf() {
        return alignSelf;
    }

    @Override
    public final float getFlexShrink() {
        return flexShrink;
    }

    @Override
    public final int getOrder() {
        return order;
    }

    @Override
    public final int getMinWidth() {
        return minWidth;
    }

    @Override
    public final void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
    }

    @Override
    public final int getBottomMargin() {
        return bottomMargin;
    }

    @Override
    public final int getLeftMargin() {
        return leftMargin;
    }

    @Override
    public final int getTopMargin() {
        return topMargin;
    }

    @Override
    public final void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
    }

    @Override
    public final float getFlexGrow() {
        return flexGrow;
    }

    @Override
    public final float getFlexBasisFraction() {
        return flexBasisFraction;
    }

    @Override
    public final int getRightMargin() {
        return rightMargin;
    }

    @Override
    public final int getMinHeight() {
        return minHeight;
    }

    @Override
    public final boolean isWrapBefore() {
        return wrapBefore;
    }

    @Override
    public final int getMaxWidth() {
        return maxWidth;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order is fixed: the ten flex fields, with wrapBefore as a single byte of 1 or
        // 0, then the bottom, left, right and top margins, then height and width. Swapping any two
        // int writes would silently mix values on read.
        parcel.writeInt(order);
        parcel.writeFloat(flexGrow);
        parcel.writeFloat(flexShrink);
        parcel.writeInt(alignSelf);
        parcel.writeFloat(flexBasisFraction);
        parcel.writeInt(minWidth);
        parcel.writeInt(minHeight);
        parcel.writeInt(flexOrigin);
        parcel.writeInt(maxWidth);
        parcel.writeByte(wrapBefore ? (byte) 1 : (byte) 0);
        parcel.writeInt(bottomMargin);
        parcel.writeInt(leftMargin);
        parcel.writeInt(rightMargin);
        parcel.writeInt(topMargin);
        parcel.writeInt(height);
        parcel.writeInt(width);
    }

    @Override
    public final int getFlexOrigin() {
        return flexOrigin;
    }

    /**
     * The constructors only forward to MarginLayoutParams. The copying ones take size, and margins
     * where the source has them, but never flex fields, even from another FlexLayoutParams.
     */
    public FlexLayoutParams(int width, int height) {
        super(width, height);
    }

    public FlexLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public FlexLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    /**
     * Width, height and margins come from the XML attributes; flex attributes are not parsed here.
     */
    public FlexLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
