package app.core;

/**
 * The remove-wallpaper switch's view model as the settings screen sees it: the session-backed
 * RemoveWallpaperViewModel and the preference-backed RemoveWallpaperPreferenceViewModel.
 */
public interface RemoveWallpaperListener {
    void toggleRemoveWallpaper(boolean enabled);

    androidx.lifecycle.MutableLiveData getRemoveWallpaperState();
}
