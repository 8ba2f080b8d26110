package app.core;

/**
 * What the native core is started with: the app's storage paths, locale, device identity,
 * permissions and features, proxy and screen size.
 */
public final class InitializationValues {
    public final String filesPath;
    public final String cachePath;
    public final String publicFilesPath;
    public final String languageCode;
    public final String countryCode;
    public final String androidId;
    public final String deviceSerial;
    public final boolean hasRecordAudioPermission;
    public final boolean hasStoragePermission;
    public final boolean hasBluetoothSystemFeature;
    public final String proxyHost;
    public final int proxyPort;
    public final int screenWidth;
    public final int screenHeight;

    public InitializationValues(String filesPath, String cachePath, String publicFilesPath, String languageCode,
            String countryCode, String androidId, String deviceSerial, boolean hasRecordAudioPermission,
            boolean hasStoragePermission, boolean hasBluetoothSystemFeature, String proxyHost, int proxyPort,
            int screenWidth, int screenHeight) {
        this.filesPath = filesPath;
        this.cachePath = cachePath;
        this.publicFilesPath = publicFilesPath;
        this.languageCode = languageCode;
        this.countryCode = countryCode;
        this.androidId = androidId;
        this.deviceSerial = deviceSerial;
        this.hasRecordAudioPermission = hasRecordAudioPermission;
        this.hasStoragePermission = hasStoragePermission;
        this.hasBluetoothSystemFeature = hasBluetoothSystemFeature;
        this.proxyHost = proxyHost;
        this.proxyPort = proxyPort;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }
}
