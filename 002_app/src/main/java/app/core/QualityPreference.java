/*
 * View model for the session quality choice, which is automatic, quality or speed. It restores the
 * saved choice into a live label at construction. It shows a choice dialog preselected from the
 * active session's settings. A picked option is persisted and, if it differs from the current
 * preset, applied to the session. The picked string is mapped back by comparing it with the same
 * label resources, and a string that matches none becomes Auto.
 */
package app.core;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.List;

import androidx.fragment.app.FragmentActivity;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class QualityPreference extends androidx.lifecycle.ViewModel implements SessionQualityBinding {
    public final TitleDialogFactory dialogFactory;
    public final SharedPreferences preferences;
    /**
     * Holds the string resource id of the current label, not the preset itself.
     */
    public final androidx.lifecycle.MutableLiveData qualityValue;
    public final Resources resources;
    public final SessionController sessionHolder;

    public QualityPreference(SessionController sessionControl, Resources resources, TitleDialogFactory dialogFactory, SharedPreferences preferences) {
        this.sessionHolder = sessionControl;
        this.resources = resources;
        this.dialogFactory = dialogFactory;
        this.preferences = preferences;
        this.qualityValue = new androidx.lifecycle.MutableLiveData();
        int storedQuality = preferences.getInt("QUALITY_SETTINGS_INT", 0);
        // A stored 0 shows Automatic and 1 shows Optimize Quality; any other value, including 2,
        // shows Optimize Speed. A missing key reads as 0.
        this.qualityValue.setValue(storedQuality != 0 ? storedQuality != 1 ? R.string.tv_options_OptimizeSpeed : R.string.tv_options_OptimizeQuality : R.string.tv_options_Automatic);
    }

    @Override
    public final void showQualityDialog(FragmentActivity activityHolder, Function1 dialogCallback) {
        QualityPreset qualityPreset;
        RemoteSettings session;
        ResolutionPreferences settings;
        String selected;
        SessionController sessionControl = this.sessionHolder;
        // If the controller, its participant handler or its resolution preferences are missing,
        // Auto is preselected.
        if (sessionControl != null && (session = sessionControl.participantHandler) != null && (settings = session.resolutionPreferences) != null) {
            qualityPreset = settings.qualityMode;
        } else {
            qualityPreset = QualityPreset.Auto;
        }
        List<String> list = ArraysKt.toList(this.resources.getStringArray(R.array.tv_options_QualitySettings));
        int presetOrdinal = qualityPreset.ordinal();
        // Ordinal 3 also preselects Automatic, and any ordinal above 3 throws.
        if (presetOrdinal == 0) {
            selected = this.resources.getString(R.string.tv_options_Automatic);
        } else if (presetOrdinal == 1) {
            selected = this.resources.getString(R.string.tv_options_OptimizeQuality);
        } else if (presetOrdinal == 2) {
            selected = this.resources.getString(R.string.tv_options_OptimizeSpeed);
        } else if (presetOrdinal != 3) {
            throw new kotlin.NoWhenBranchMatchedException();
        } else {
            selected = this.resources.getString(R.string.tv_options_Automatic);
        }
        TvDialogFragment dialog = ChoiceDialogs.create(selected, list);
        dialog.positiveButtonId = R.string.tv_ok;
        dialog.negativeButtonId = R.string.tv_cancel;
        // The callback gets the dialog before it is shown, so whatever it configures is already in
        // place on display.
        dialogCallback.invoke(dialog);
        TvDialogFragment.showOnActivity(dialog, activityHolder);
    }

    @Override
    public final androidx.lifecycle.MutableLiveData getQualityState() {
        return this.qualityValue;
    }

    @Override
    public final void onOptionSelected(String option) {
        RemoteSettings session;
        ResolutionPreferences settings;
        SessionController sessionControl = this.sessionHolder;
        // Without the active session's settings, the choice is neither saved nor applied.
        if (sessionControl == null || (session = sessionControl.participantHandler) == null || (settings = session.resolutionPreferences) == null) {
            return;
        }
        QualityPreset resolution = option.equals(this.resources.getString(R.string.tv_options_Automatic)) ? QualityPreset.Auto : option.equals(this.resources.getString(R.string.tv_options_OptimizeQuality)) ? QualityPreset.Quality : option.equals(this.resources.getString(R.string.tv_options_OptimizeSpeed)) ? QualityPreset.Speed : QualityPreset.Auto;
        byte presetValue = resolution.value;
        SharedPreferences sharedPreferences = this.preferences;
        SharedPreferences.Editor editorEdit = sharedPreferences.edit();
        // The preset's byte value is stored, not its ordinal, using the same encoding that the
        // constructor decodes.
        editorEdit.putInt("QUALITY_SETTINGS_INT", presetValue);
        // commit writes synchronously, so the value is saved before the session is touched.
        editorEdit.commit();
        // Picking the preset already in effect still saves it, but skips the log, the session
        // update and the label refresh.
        if (settings.qualityMode != resolution) {
            Logger3.log("TVSessionQualityPreference", "change quality: " + resolution);
            // removeWallpaper is carried over into the new preferences. The session's controller
            // must be a Host, or the following cast fails.
            session.resolutionPreferences = new ResolutionPreferences(resolution, settings.removeWallpaper);
            ((Host) session.sessionController).sendSessionInfo();
            // Uses the same byte mapping as the constructor, so value 1 shows Optimize Quality.
            Integer labelId = presetValue != 0 ? presetValue != 1 ? R.string.tv_options_OptimizeSpeed : R.string.tv_options_OptimizeQuality : R.string.tv_options_Automatic;
            this.qualityValue.setValue(labelId);
        }
    }
}
