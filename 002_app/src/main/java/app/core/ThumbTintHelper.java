/*
 * Adds to seek bar attribute handling a step drawable, kept in thumbDrawable, that is tinted and
 * drawn at every step. applyAttributes reads the thumb, the step drawable and the tint attributes,
 * attaches the step drawable to the seek bar, and then applies the tint. drawTicks paints the step
 * drawable across the track. updateTint mutates the drawable before tinting, so state shared with
 * other users of the same drawable is not changed.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.ixnevan.teamviewer.market.mobile.R;

public final class ThumbTintHelper extends ConnectionArgs {
    public Drawable thumbDrawable;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = null;
    public boolean hasTintList = false;
    public boolean hasTintMode = false;
    public final SeekBarView seekBar;

    @Override
    public final void applyAttributes(AttributeSet attrs, int defStyleAttr) {
        // The defStyleAttr argument is ignored; the seek bar style attribute is always used.
        super.applyAttributes(attrs, R.attr.seekBarStyle);
        SeekBarView seekBar = this.seekBar;
        Context context = seekBar.getContext();
        int[] seekBarAttrs = StyleableIds.seekBarAttrs;
        MultiTypeHolder a = MultiTypeHolder.obtainStyled(context, attrs, seekBarAttrs, R.attr.seekBarStyle);
        TypedArray array = (TypedArray) a.secondary;
        ViewCompatTags.applyStyleAttributes(seekBar, seekBar.getContext(), seekBarAttrs, attrs, (TypedArray) a.secondary, R.attr.seekBarStyle);
        // Index 0 sets the seek bar's own thumb. Index 1 is the step drawable kept in
        // thumbDrawable.
        Drawable drawable = a.resolveCachedDrawable(0);
        if (drawable != null) {
            seekBar.setThumb(drawable);
        }
        Drawable newDrawable = a.resolveDrawable(1);
        Drawable drawable2 = this.thumbDrawable;
        // Detaches the old drawable's callback, so once replaced it no longer invalidates the seek
        // bar.
        if (drawable2 != null) {
            drawable2.setCallback(null);
        }
        this.thumbDrawable = newDrawable;
        if (newDrawable != null) {
            newDrawable.setCallback(seekBar);
            newDrawable.setLayoutDirection(seekBar.getLayoutDirection());
            if (newDrawable.isStateful()) {
                newDrawable.setState(seekBar.getDrawableState());
            }
            // At this point the tint uses the previously held values. updateTint runs again below,
            // after the tint attributes are read.
            updateTint();
        }
        seekBar.invalidate();
        if (array.hasValue(3)) {
            this.tintMode = TintModeParser.parseTintMode(array.getInt(3, -1), this.tintMode);
            this.hasTintMode = true;
        }
        if (array.hasValue(2)) {
            this.tintList = a.resolveColorStateList(2);
            this.hasTintList = true;
        }
        // Recycling must come after every read from the typed array.
        a.recycleAttributes();
        updateTint();
    }

    public final void drawTicks(Canvas canvas) {
        if (this.thumbDrawable != null) {
            SeekBarView seekBar = this.seekBar;
            int max = seekBar.getMax();
            // A max of 0 or 1 draws nothing.
            if (max > 1) {
                int intrinsicWidth = this.thumbDrawable.getIntrinsicWidth();
                int intrinsicHeight = this.thumbDrawable.getIntrinsicHeight();
                int i = 1;
                // Bounds are centred on the origin using half the intrinsic size. A negative
                // intrinsic size means the drawable has none, and 1 is used instead.
                int i2 = intrinsicWidth >= 0 ? intrinsicWidth / 2 : 1;
                if (intrinsicHeight >= 0) {
                    i = intrinsicHeight / 2;
                }
                this.thumbDrawable.setBounds(-i2, -i, i2, i);
                // The spacing is the padded track width divided by max. For example, width 220,
                // padding 10 on each side and max 4 give 50, so 5 marks are drawn at 0, 50, 100,
                // 150 and 200 from the left padding.
                float width = (float) ((seekBar.getWidth() - seekBar.getPaddingLeft()) - seekBar.getPaddingRight()) / max;
                // Restoring to this save count undoes the cumulative translations.
                int save = canvas.save();
                canvas.translate(seekBar.getPaddingLeft(), seekBar.getHeight() / 2);
                for (int i3 = 0; i3 <= max; i3++) {
                    this.thumbDrawable.draw(canvas);
                    canvas.translate(width, 0.0f);
                }
                canvas.restoreToCount(save);
            }
        }
    }

    public final void updateTint() {
        Drawable drawable = this.thumbDrawable;
        // Nothing happens unless a drawable exists and at least one tint attribute was set.
        if (drawable != null && (this.hasTintList || this.hasTintMode)) {
            Drawable mutate = drawable.mutate();
            this.thumbDrawable = mutate;
            if (this.hasTintList) {
                mutate.setTintList(this.tintList);
            }
            if (this.hasTintMode) {
                this.thumbDrawable.setTintMode(this.tintMode);
            }
            // A stateful drawable gets the seek bar's current state, so the tint resolves its
            // colour at once.
            if (this.thumbDrawable.isStateful()) {
                this.thumbDrawable.setState(this.seekBar.getDrawableState());
            }
        }
    }

    public ThumbTintHelper(SeekBarView seekBarView) {
        super(seekBarView, (byte) 1);
        this.seekBar = seekBarView;
    }
}
