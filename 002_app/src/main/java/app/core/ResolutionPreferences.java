package app.core;

/**
 * The picture settings a remote-control session asks the partner for: the quality preset with
 * its colour depth (bits per pixel) and image quality, and whether the partner's wallpaper is
 * removed. The wallpaper choice can change during the session; the preset is set when the
 * settings are made.
 */
public final class ResolutionPreferences {
    public final QualityPreset qualityMode;
    public final int bpp;
    public final int quality;
    public boolean removeWallpaper;

    public ResolutionPreferences(QualityPreset qualityMode, boolean removeWallpaper) {
        this.qualityMode = qualityMode;
        this.bpp = qualityMode.blockSize;
        this.quality = qualityMode.quality;
        this.removeWallpaper = removeWallpaper;
    }
}
