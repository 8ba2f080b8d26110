/*
 * Keeps a tint list and tint mode for a view's button or check-mark drawable, and reapplies them
 * to a mutated copy of that drawable. It also reads button drawable and tint attributes into a
 * CompoundButton when it is inflated. The two has-flags decide which stored values the apply
 * methods push: a method does nothing when neither flag is set or the view has no drawable. Each
 * apply method casts the view to a different type, so callers must use the one that matches the
 * wrapped view.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.core.ms;

public final class CompoundButtonTintHelper {

    /**
     * Cast to CompoundButton by applyButtonTint and loadFromAttributes, and to ms by
     * applyCheckMarkTint, so a view of the wrong type makes those calls throw ClassCastException.
     */
    public final TextView view;

    public ColorStateList buttonTintList = null;

    public PorterDuff.Mode buttonTintMode = null;

    /**
     * Gates buttonTintList separately from its value, so with this flag set a null list is still
     * passed to setTintList, which clears the tint.
     */
    public boolean hasTintList = false;

    public boolean hasTintMode = false;

    public boolean isTintApplied;

    public CompoundButtonTintHelper(TextView view) {
        this.view = view;
    }

    /**
     * Stops early with no drawable or no flag set; otherwise tints a mutated drawable, syncs its
     * state and sets it back on the button.
     */
    public void applyButtonTint() {
        CompoundButton compoundButton = (CompoundButton) this.view;
        Drawable buttonDrawable = compoundButton.getButtonDrawable();
        if (buttonDrawable == null || (!this.hasTintList && !this.hasTintMode)) {
            return;
        }
        // Mutating first keeps the tint off other drawables that share the same constant state.
        Drawable mutate = buttonDrawable.mutate();
        if (this.hasTintList) {
            mutate.setTintList(this.buttonTintList);
        }
        if (this.hasTintMode) {
            mutate.setTintMode(this.buttonTintMode);
        }
        // Copies the button's current drawable state so a stateful tint shows the right color now
        // rather than after the next state change.
        if (mutate.isStateful()) {
            mutate.setState(compoundButton.getDrawableState());
        }
        compoundButton.setButtonDrawable(mutate);
    }

    /**
     * Works the same way as applyButtonTint, but on the check-mark drawable of an ms view.
     */
    public void applyCheckMarkTint() {
        ms checkedTextView = (ms) this.view;
        Drawable checkMarkDrawable = checkedTextView.getCheckMarkDrawable();
        if (checkMarkDrawable == null || (!this.hasTintList && !this.hasTintMode)) {
            return;
        }
        Drawable mutate = checkMarkDrawable.mutate();
        if (this.hasTintList) {
            mutate.setTintList(this.buttonTintList);
        }
        if (this.hasTintMode) {
            mutate.setTintMode(this.buttonTintMode);
        }
        if (mutate.isStateful()) {
            mutate.setState(checkedTextView.getDrawableState());
        }
        checkedTextView.setCheckMarkDrawable(mutate);
    }

    /**
     * Reads the styled attributes, records them on the view through ViewCompatTags, then sets the
     * drawable and tint on the button itself, not on this helper's fields.
     */
    public void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        CompoundButton compoundButton = (CompoundButton) this.view;
        Context context = compoundButton.getContext();
        int[] attrs = StyleableIds.COMPOUND_BUTTON;
        MultiTypeHolder obtainStyledAttributes = MultiTypeHolder.obtainStyled(context, attributeSet, attrs, defStyleAttr);
        TypedArray typedArray = (TypedArray) obtainStyledAttributes.secondary;
        ViewCompatTags.saveAttributeData(compoundButton, compoundButton.getContext(), attrs, attributeSet, (TypedArray) obtainStyledAttributes.secondary, defStyleAttr);
        try {
            // Attribute 0 is only used when attribute 1 is missing or its drawable cannot be found.
            boolean buttonDrawableSet = false;
            if (typedArray.hasValue(1)) {
                int resourceId = typedArray.getResourceId(1, 0);
                if (resourceId != 0) {
                    try {
                        // The flag is set only after the drawable loads, so a NotFoundException
                        // leaves it false and the fallback below runs.
                        compoundButton.setButtonDrawable(PermissionRequestor.getDrawable(compoundButton.getContext(), resourceId));
                        buttonDrawableSet = true;
                    } catch (Resources.NotFoundException e) {
                    }
                }
            }
            if (!buttonDrawableSet && typedArray.hasValue(0)) {
                int resourceId = typedArray.getResourceId(0, 0);
                if (resourceId != 0) {
                    // Unlike the attribute 1 lookup above, this lookup does not catch
                    // NotFoundException, so a failure here ends the method, after the finally
                    // block runs.
                    compoundButton.setButtonDrawable(PermissionRequestor.getDrawable(compoundButton.getContext(), resourceId));
                }
            }
            if (typedArray.hasValue(2)) {
                compoundButton.setButtonTintList(obtainStyledAttributes.resolveColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                // The int is read with -1 as its default, and null is passed to parseTintMode as
                // its second argument.
                compoundButton.setButtonTintMode(TintModeParser.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            // Recycling in finally releases the attributes even when a drawable lookup throws.
            obtainStyledAttributes.recycleAttributes();
        }
    }
}
