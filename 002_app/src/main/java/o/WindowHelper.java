package o;

import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * Window styling of the full-screen onboarding screens: dark status and navigation bar icons over
 * their light background.
 */
public final class WindowHelper {
    public static final WindowHelper INSTANCE = new WindowHelper();

    private WindowHelper() {
    }

    public void applyStyle(Window window) {
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(true);
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightNavigationBars(true);
    }
}
