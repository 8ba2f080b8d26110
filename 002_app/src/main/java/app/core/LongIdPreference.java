/*
 * Preference whose id comes from a mutable field and whose bound view holder never shows a
 * divider.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

public final class LongIdPreference extends Preference {
    /**
     * Starts at 0 until a caller assigns it; getId returns whatever is stored.
     */
    public long itemId;

    public LongIdPreference(final Context context, final AttributeSet set) {
        super(context, set);
    }

    @Override
    public long getId() {
        return this.itemId;
    }

    @Override
    public void onBindViewHolder(final SettingsItemViewHolder settingsItemViewHolder) {
        super.onBindViewHolder(settingsItemViewHolder);
        // Assigned after the superclass binding runs, so false is the value the holder keeps.
        settingsItemViewHolder.isDividerVisible = false;
    }
}
