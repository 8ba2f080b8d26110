package common;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixnevan.teamviewer.market.mobile.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.core.InputMethod;

/**
 * The help page's state: which help it shows (the input method chosen in the settings), whether
 * the "don't show again" box is offered, and what closing does (finish the screen or remove the
 * page). Listeners are held weakly. Keys, the stored startup choice and the size threshold are
 * the older help model's (ShowHelpFragmentViewModel).
 */
public final class ShowHelpViewModel extends AndroidViewModel {
    /** The help layouts: pointer, touch, and touch on both sides. */
    public enum InputMode {
        Mouse,
        Touch,
        Touch2Touch
    }

    /** The page the model drives. */
    public interface Listener {
        void showError(String message);

        void dismiss();

        void finishActivity();
    }

    // Local size from which the help fits without scrolling
    private static final int MAX_SIZE_THRESHOLD = 1024;

    private final List<WeakReference<Listener>> listeners = new ArrayList<>();
    private final MutableLiveData<Integer> dontShowAgainVisibility = new MutableLiveData<>(View.GONE);
    private final SharedPreferences sharedPreferences;
    private boolean finishActivityOnClose;
    private boolean showDontShowAgainCheckBox;
    private boolean dontShowAgain;

    public ShowHelpViewModel(Application application) {
        super(application);
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(application);
    }

    public void addListener(Listener listener) {
        listeners.add(new WeakReference<>(listener));
    }

    public void removeListener(Listener listener) {
        for (WeakReference<Listener> reference : new ArrayList<>(listeners)) {
            if (reference.get() == listener) {
                listeners.remove(reference);
            }
        }
    }

    public void configure(boolean finishActivityOnClose, boolean showDontShowAgainCheckBox) {
        this.finishActivityOnClose = finishActivityOnClose;
        this.showDontShowAgainCheckBox = showDontShowAgainCheckBox;
        dontShowAgainVisibility.setValue(Visibility.fromBoolean(showDontShowAgainCheckBox));
    }

    /** The visibility of the "don't show again" box. */
    public LiveData<Integer> getDontShowAgain() {
        return dontShowAgainVisibility;
    }

    /** The stored input method (Mouse when none is stored); touch help for Touch. */
    public InputMode getInputMode() {
        InputMethod inputMethod = InputMethod.fromModeCode(sharedPreferences.getInt("INPUT_METHOD_INT", 0));
        return inputMethod == InputMethod.Touch ? InputMode.Touch : InputMode.Mouse;
    }

    /** Either side of the local screen reaching the threshold: the help fits, so it does not scroll. */
    public boolean isScrollDisabled() {
        DisplayMetrics displayMetrics = getApplication().getResources().getDisplayMetrics();
        return displayMetrics.widthPixels >= MAX_SIZE_THRESHOLD || displayMetrics.heightPixels >= MAX_SIZE_THRESHOLD;
    }

    // Enter is passed on, Escape closes the help, any other key is consumed.
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_ENTER:
                return false;
            case KeyEvent.KEYCODE_ESCAPE:
                onCloseClicked();
                return true;
            default:
                return true;
        }
    }

    public boolean isBackAllowed() {
        return true;
    }

    public void onDoNotShowAgainChanged(boolean isChecked) {
        this.dontShowAgain = isChecked;
    }

    /**
     * With the box offered, the startup choice is stored as the negated box; then the screen
     * finishes or the page is removed, as configured.
     */
    public void onCloseClicked() {
        if (showDontShowAgainCheckBox) {
            sharedPreferences.edit().putBoolean("HELP_ON_STARTUP_ROCKHOPPER", !dontShowAgain).apply();
        }
        for (WeakReference<Listener> reference : new ArrayList<>(listeners)) {
            Listener listener = reference.get();
            if (listener == null) {
                continue;
            }
            if (finishActivityOnClose) {
                listener.finishActivity();
            } else {
                listener.dismiss();
            }
        }
    }

    /** Opens the touch video in the browser; without one the page shows the error. */
    public void onShowVideoClicked() {
        Application application = getApplication();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(application.getString(R.string.tv_url_touchvideo)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            application.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            String message = application.getString(R.string.no_browser_snackbar_text);
            for (WeakReference<Listener> reference : new ArrayList<>(listeners)) {
                Listener listener = reference.get();
                if (listener != null) {
                    listener.showError(message);
                }
            }
        }
    }
}
