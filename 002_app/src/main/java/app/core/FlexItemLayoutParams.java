/*
 * Layout params for one child of a flex container. They add grow and shrink factors, self
 * alignment, a basis percent, min and max bounds and a wrap flag to the inherited size and
 * margins. The getters hand these values to the container through ChildLayoutParams, and
 * writeToParcel flattens all fifteen values. None of the flex fields has an initializer, so each
 * starts at 0 or false until assigned. There are no setters for the max bounds.
 */
package app.core;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

/**
 * Layout params that carry flex item attributes and can be written to a {@link Parcel}.
 */
public final class FlexItemLayoutParams extends CoordinatorLayoutParams implements ChildLayoutParams {



    public float flexGrow;

    public float flexShrink;

    public int alignSelf;

    public float flexBasisPercent;

    public int minWidth;

    public int minHeight;

    public int maxWidth;

    public int maxHeight;

    public boolean wrapBefore;


    @Override
    public int getHeight() {
        // Returns the inherited height field, so the container sees the size this params object
        // was built with.
        return height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getAlignSelf() {
        return this.alignSelf;
    }

    @Override
    public float getFlexShrink() {
        return this.flexShrink;
    }

    @Override
    public int getOrder() {
        // Returns the constant 1 for every item; no stored order value exists.
        return 1;
    }

    @Override
    public int getMinWidth() {
        int width = this.minWidth;
        return width;
    }

    @Override
    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
    }

    @Override
    public int getBottomMargin() {

        return this.bottomMargin;
    }

    @Override
    public int getLeftMargin() {

        return this.leftMargin;
    }

    @Override
    public int getTopMargin() {
        return this.topMargin;
    }

    @Override
    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
    }

    @Override
    public float getFlexGrow() {
        return this.flexGrow;
    }

    @Override
    public float getFlexBasisPercent() {
        return this.flexBasisPercent;
    }

    @Override
    public int getRightMargin() {
        return this.rightMargin;
    }

    @Override
    public int getMinHeight() {
        return this.minHeight;
    }

    @Override
    public boolean isWrapBefore() {
        return this.wrapBefore;
    }

    @Override
    public int getMaxHeight() {
        return this.maxHeight;
    }

    public FlexItemLayoutParams(int width, int height) {
        super(width, height);
    }

    public FlexItemLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);

    }


    public static final Parcelable.Creator<FlexItemLayoutParams> CREATOR = new UniversalParcelCreator((byte) 14);

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.flexGrow);
        dest.writeFloat(this.flexShrink);
        dest.writeInt(this.alignSelf);
        dest.writeFloat(this.flexBasisPercent);
        dest.writeInt(this.minWidth);
        dest.writeInt(this.minHeight);
        dest.writeInt(this.maxWidth);
        dest.writeInt(this.maxHeight);
        // wrapBefore travels as a byte: 1 for true, 0 for false.
        dest.writeByte((byte)(this.wrapBefore ? 1 : 0));
        dest.writeInt(this.bottomMargin);
        dest.writeInt(this.leftMargin);
        dest.writeInt(this.rightMargin);
        dest.writeInt(this.topMargin);
        // Height is written before width, the reverse of the constructor's argument order.
        dest.writeInt(this.height);
        dest.writeInt(this.width);
    }

    @Override
    public int getMaxWidth() {
        return this.maxWidth;
    }


}
