package app.core;

import com.ixnevan.teamviewerlib.settings.Settings;

import kotlin.jvm.functions.Function0;

/**
 * Builds the wallpaper setting's RemoveWallpaperPreferenceViewModel, the holder's fallback when no
 * native session is running: the role of ViewModelFactory7's kind 13, written beside the R8-merged
 * class with the same body (that class keeps its case 13).
 */
public final class RemoveWallpaperPreferenceViewModelFactory implements Function0 {
    public final ViewModelFactoryHolder holder;

    public RemoveWallpaperPreferenceViewModelFactory(ViewModelFactoryHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        ViewModelFactoryHolder holder = this.holder;
        ComputerConnector wallpaperConnector = holder.connectionState;
        Settings wallpaperSettings = holder.settings;
        return new RemoveWallpaperPreferenceViewModel(wallpaperConnector, wallpaperSettings);
    }
}
