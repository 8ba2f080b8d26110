/*
 * Swaps toolbar icons on the owning ToolbarButtonsController whenever a Boolean changes, and kind,
 * fixed at construction, picks which button is updated. Kind 0 switches item 2 between play and
 * pause icons. Any other kind marks item 1 checked and gives it a muted or unmuted microphone
 * icon. Items are looked up by id on every change, so a missing item is skipped without error.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;

import com.ixnevan.teamviewer.market.mobile.R;

public final class ControlIconObserver implements Observer
{
    public final byte kind;
    public final ToolbarButtonsController owner;
    
    public ControlIconObserver(final ToolbarButtonsController owner, final byte kind) {
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public final void onChanged(final Object o) {
        // The value must be a non-null Boolean, because the unboxing cast throws on null or on any
        // other type.
        final boolean booleanValue = (boolean)o;
        switch (this.kind) {
            default: {
                final DrawableEntry drawableEntry = (DrawableEntry)this.owner.findItemById(1);
                if (drawableEntry != null) {
                    // Checked is written only when it is not already true, so an unchanged state
                    // is not posted again.
                    if (!drawableEntry.isChecked()) {
                        drawableEntry.checked.setValue(Boolean.TRUE);
                    }
                    final Resources resources = this.owner.resources;
                    Drawable drawable;
                    if (booleanValue) {
                        drawable = resources.getDrawable(R.drawable.ic_mic_muted, null);
                    }
                    else {
                        drawable = resources.getDrawable(R.drawable.ic_mic_unmuted, null);
                    }
                    if (drawable != null) {
                        drawableEntry.drawable.setValue(drawable);
                    }
                }
                return;
            }
            case 0: {
                final Resources resources = this.owner.resources;
                Drawable drawable2;
                // True selects ic_play and false selects ic_pause. The drawable is fetched before
                // the item lookup, so a null drawable skips the lookup entirely.
                if (booleanValue) {
                    drawable2 = resources.getDrawable(R.drawable.ic_play, null);
                }
                else {
                    drawable2 = resources.getDrawable(R.drawable.ic_pause, null);
                }
                if (drawable2 != null) {
                    final DrawableEntry drawableEntry2 = (DrawableEntry)this.owner.findItemById(2);
                    if (drawableEntry2 != null) {
                        drawableEntry2.drawable.setValue(drawable2);
                    }
                }
                return;
            }
        }
    }
}
