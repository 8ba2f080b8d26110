/*
 * Builds the starting UI state for the options screen from shared preferences. A boolean flag
 * starts false. The input-method state is resolved from the stored input-method int. The
 * resolution state holds a label resource id chosen from the stored preferred-resolution string.
 * The event hub and preferences are kept for later use.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import android.content.SharedPreferences;

import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.event.EventHub;

import java.util.Iterator;

public final class OptionsStateHolder extends CloseableHolder
{
    public final EventHub eventHub;
    public final SharedPreferences preferences;
    public final MutableState flagState;
    public final MutableIntState inputMethodState;
    public final MutableIntState resolutionState;

    public OptionsStateHolder(final EventHub eventHub, final SharedPreferences preferences) {
        super();
        eventHub.getClass();
        preferences.getClass();

        this.eventHub = eventHub;
        this.preferences = preferences;
        this.flagState = CommonUtils.createMutableState(Boolean.FALSE);

        // The stored int is compared with each type's selected flag as 0 or 1, and the first match
        // wins; a value such as 5 matches nothing and falls back to MOUSE.
        final int inputMethodInt = preferences.getInt("INPUT_METHOD_INT", 0);
        InputMethodType type = null;
        final Iterator iterator = InputMethodType.VALUES.iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            if ((((InputMethodType)next).selected ? 1 : 0) == inputMethodInt) {
                type = (InputMethodType)next;
                break;
            }
        }
        if (type == null) {
            type = InputMethodType.MOUSE;
        }
        // The state holds the matched type's value, not the enum itself.
        final int inputMethodValue = type.value;
        this.inputMethodState = new MutableIntState(inputMethodValue);

        // A missing key reads as "DontChange"; a null value becomes "" and, like any unrecognized
        // string, maps to the don't-change label.
        String preferredResolution = this.preferences.getString("PREFERRED_RESOLUTION", "DontChange");
        if (preferredResolution == null) {
            preferredResolution = "";
        }

        int resolutionStringResourceId;
        if (preferredResolution.equals("DontChange")) {
            resolutionStringResourceId = R.string.tv_options_PreferredResolutionDontChange;
        } else {
            if (preferredResolution.equals("BestFit")) {
                resolutionStringResourceId = R.string.tv_options_PreferredResolutionBestFit;
            } else {
                resolutionStringResourceId = R.string.tv_options_PreferredResolutionDontChange;
            }
        }

        // The state holds a string resource id, not the preference string.
        this.resolutionState = new MutableIntState(resolutionStringResourceId);
    }
}
