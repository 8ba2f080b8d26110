/*
 * Returns one value per call from a single Function0, with the branch fixed by the byte kind given
 * at construction. Each call runs one switch branch. Some branches return a constant or shared
 * instance. Some build a fresh object: colour schemes, a disk-cache description sized from the
 * volume, a view model, or a window layout adapter matched to the extensions version. Others
 * perform a side effect (posting an event, reporting a statistic, logging) and then return
 * SentinelMarker.INSTANCE. The instance holds no state besides kind, and kind 22 or any kind
 * outside 0 to 21 throws IllegalStateException.
 */
package app.core;

import android.os.StatFs;

import androidx.window.extensions.layout.WindowLayoutComponent;

import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import java.io.File;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier implements Function0 {
    /**
     * Selects the branch invoke() runs; being final, one instance keeps producing the same kind of
     * value for its whole life.
     */
    public final byte kind;

    /**
     * The first argument is discarded and only kind is stored, so both constructors behave
     * identically for the same kind.
     */
    public DefaultValueSupplier(Object ignored, byte kind) {
        this.kind = kind;
    }

    public DefaultValueSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object result = null;
        switch (kind) {
            // Kind 0 yields null, so any caller using this kind must accept a null result.
            case 0:
                result = null;
                return result;
            case 1:
                result = fe8.a;
                return result;
            // Kinds 2 and 3 build equal-looking values but allocate a new FocusPropertyOnEnterExit
            // on every call, so two calls never return the same instance.
            case 2:
                result = new FocusPropertyOnEnterExit(0L);
                return result;
            case 3:
                result = new FocusPropertyOnEnterExit(0L);
                return result;
            case 4:
                result = NoneValue.INSTANCE;
                return result;
            case 5:
                {
                    long color01 = ColorPalette.firstSchemeColor01;
                    long color03 = ColorPalette.firstSchemeColor03;
                    long color02 = ColorPalette.firstSchemeColor02;
                    long color04 = ColorPalette.firstSchemeColor04;
                    long color05 = ColorPalette.firstSchemeColor05;
                    long color06 = ColorPalette.firstSchemeColor06;
                    long color07 = ColorPalette.firstSchemeColor07;
                    long color08 = ColorPalette.firstSchemeColor08;
                    long color09 = ColorPalette.firstSchemeColor09;
                    long color10 = ColorPalette.firstSchemeColor10;
                    long color11 = ColorPalette.firstSchemeColor11;
                    long color12 = ColorPalette.firstSchemeColor12;
                    long color13 = ColorPalette.firstSchemeColor13;
                    long color14 = ColorPalette.firstSchemeColor14;
                    long color15 = ColorPalette.firstSchemeColor15;
                    long color16 = ColorPalette.firstSchemeColor16;
                    long color17 = ColorPalette.firstSchemeColor17;
                    long color18 = ColorPalette.firstSchemeColor18;
                    long color19 = ColorPalette.firstSchemeColor19;
                    long color20 = ColorPalette.firstSchemeColor20;
                    long color21 = ColorPalette.firstSchemeColor21;
                    long color22 = ColorPalette.firstSchemeColor22;
                    long color23 = ColorPalette.firstSchemeColor23;
                    long color24 = ColorPalette.firstSchemeColor24;
                    long color28 = ColorPalette.firstSchemeColor28;
                    long color29 = ColorPalette.firstSchemeColor29;
                    long color30 = ColorPalette.firstSchemeColor30;
                    long color25 = ColorPalette.firstSchemeColor25;
                    long color26 = ColorPalette.firstSchemeColor26;
                    // Arguments are positional and not in numeric colour order: color03 sits near
                    // the end, and colours 27, 31, 32 and 33 are read straight from ColorPalette.
                    // Reordering them changes which colour fills which slot. The scheme is rebuilt
                    // on every call.
                    result = ThemeFactory.createScheme(color01, color02, color04, color05, ColorPalette.firstSchemeColor27,
                            color06, color07, color08, color09, color10, color11, color12, color13, color19, color20,
                            color21, color22, color23, color24, ColorPalette.firstSchemeColor31, color25, color26,
                            color14, color15, color16, color17, color18, ColorPalette.firstSchemeColor32,
                            ColorPalette.firstSchemeColor33, color29, color30, color28, color03, 1610612736, 65500);
                    return result;
                }
            case 6:
                {
                    long color01 = ColorPalette.secondSchemeColor01;
                    long color03 = ColorPalette.secondSchemeColor03;
                    long color02 = ColorPalette.secondSchemeColor02;
                    long color04 = ColorPalette.secondSchemeColor04;
                    long color05 = ColorPalette.secondSchemeColor05;
                    long color06 = ColorPalette.secondSchemeColor06;
                    long color07 = ColorPalette.secondSchemeColor07;
                    long color08 = ColorPalette.secondSchemeColor08;
                    long color09 = ColorPalette.secondSchemeColor09;
                    long color10 = ColorPalette.secondSchemeColor10;
                    long color11 = ColorPalette.secondSchemeColor11;
                    long color12 = ColorPalette.secondSchemeColor12;
                    long color13 = ColorPalette.secondSchemeColor13;
                    long color14 = ColorPalette.secondSchemeColor14;
                    long color15 = ColorPalette.secondSchemeColor15;
                    long color16 = ColorPalette.secondSchemeColor16;
                    long color17 = ColorPalette.secondSchemeColor17;
                    long color18 = ColorPalette.secondSchemeColor18;
                    long color19 = ColorPalette.secondSchemeColor19;
                    long color20 = ColorPalette.secondSchemeColor20;
                    long color21 = ColorPalette.secondSchemeColor21;
                    long color22 = ColorPalette.secondSchemeColor22;
                    long color23 = ColorPalette.secondSchemeColor23;
                    long color24 = ColorPalette.secondSchemeColor24;
                    long color25 = ColorPalette.secondSchemeColor25;
                    long color26 = ColorPalette.secondSchemeColor26;
                    long color27 = ColorPalette.secondSchemeColor27;
                    long color28 = ColorPalette.secondSchemeColor28;
                    long color29 = ColorPalette.secondSchemeColor29;
                    long color30 = ColorPalette.secondSchemeColor30;
                    long color31 = ColorPalette.secondSchemeColor31;
                    long color32 = ColorPalette.secondSchemeColor32;
                    long color33 = ColorPalette.secondSchemeColor33;
                    LocalKey localKey = ThemeFactory.localKey;
                    long token10 = TypographyTokens.token10;
                    long token11 = TypographyTokens.token11;
                    long token12 = TypographyTokens.token12;
                    long token13 = TypographyTokens.token13;
                    long token07 = TypographyTokens.token07;
                    long token01 = TypographyTokens.token01;
                    long token02 = TypographyTokens.token02;
                    long token08 = TypographyTokens.token08;
                    long token09 = TypographyTokens.token09;
                    long token03 = TypographyTokens.token03;
                    long token04 = TypographyTokens.token04;
                    long token14 = TypographyTokens.token14;
                    long token15 = TypographyTokens.token15;
                    long token05 = TypographyTokens.token05;
                    long token06 = TypographyTokens.token06;
                    // The 48 arguments carry the same 33 colours as kind 5, from the second
                    // palette and in the same relative order. TypographyTokens values are
                    // interleaved at fixed positions between them, so an edit must keep every
                    // colour and token at its index.
                    result = new bz0(color01, color02, color04, color05, color27, color06, color07, color08, color09,
                            color10, color11, color12, color13, color19, color20, color21, color22, color23, color24,
                            color31, color25, color26, color14, color15, color16, color17, color18, color32, color33,
                            token10, token13, token11, color29, color30, color28, token12, token07, color03, token01,
                            token02, token08, token09, token03, token04, token14, token15, token05, token06);
                    return result;
                }
            case 7:
                {
                    LocalKey localKey = LayoutLocals.localKey;
                    // Returns the shared LayoutComposable.instance rather than allocating; the
                    // localKey read above is not used in the result.
                    result = LayoutComposable.instance;
                    return result;
                }
            case 8:
                Boolean successes = Boolean.TRUE;
                result = successes;
                return result;
            case 9:
                result = new ce8();
                return result;
            case 10:
                // Hands EVENT_IN_APP_PURCHASE_UPGRADE_PLAN_REQUEST to EventHub.e on every call, so
                // each invoke of kind 10 triggers it once; the return value carries no information
                // beyond the marker.
                EventHub.e(EventHub.e.f(), EventType.EVENT_IN_APP_PURCHASE_UPGRADE_PLAN_REQUEST);
                result = SentinelMarker.INSTANCE;
                return result;
            case 11:
                CacheConfig defaultFileSystem = hn2.m;
                FilePath cacheDir = hn2.n.e("coil3_disk_cache");
                // Fallback of 10485760 bytes (10 MiB), kept when any step in the try block throws,
                // for example when StatFs cannot read the path.
                long size = 10485760L;
                try {
                    File ownDir = cacheDir.toFile();
                    // The mkdir result is ignored; an existing directory makes it return false,
                    // and StatFs still measures the volume holding the path.
                    ownDir.mkdir();
                    String ownDirPath = ownDir.getAbsolutePath();
                    StatFs stats = new StatFs(ownDirPath);
                    // Volume size in bytes is block count times block size. For example, 8,388,608
                    // blocks of 4096 bytes give 34,359,738,368 (32 GiB), and 2% of that truncates
                    // to 687,194,767 before the bounds are applied.
                    long diskSize = stats.getBlockCountLong() * stats.getBlockSizeLong();
                    // Use 2% of the disk, kept between 10 MiB and 250 MiB
                    long diskCacheSize = SharedUtils.clamp(
                            (long) (0.02 * diskSize),
                            10485760L,
                            262144000L);
                    size = diskCacheSize;
                } catch (Exception ignored) {
                }
                // The size, computed or fallback, is passed with the cache config and directory to
                // b96, and a new one is built per call.
                result = new b96(size, defaultFileSystem, cacheDir);
                return result;
            case 12:
                // Kinds 12, 13, 14 and 17 have no side effect and only return the marker.
                result = SentinelMarker.INSTANCE;
                return result;
            case 13:
                result = SentinelMarker.INSTANCE;
                return result;
            case 14:
                result = SentinelMarker.INSTANCE;
                return result;
            case 15:
                {
                    IStatisticsHandler handler = StatisticsReporter.statisticsHandler;
                    // Reports the share-link press to StatisticsReporter on each call; kind 16
                    // does the same for the session code.
                    StatisticsReporter.report(BannerEventType.OnShareSessionLinkPressed);
                    result = SentinelMarker.INSTANCE;
                    return result;
                }
            case 16:
                {
                    IStatisticsHandler handler = StatisticsReporter.statisticsHandler;
                    StatisticsReporter.report(BannerEventType.OnShareSessionCodePressed);
                    result = SentinelMarker.INSTANCE;
                    return result;
                }
            case 17:
                result = SentinelMarker.INSTANCE;
                return result;
            case 18:
                // The view model is built only when AppComponents.instance is set. If
                // getInAppPurchaseViewModel returns null, requireNonNull throws
                // NullPointerException.
                if (AppComponents.instance != null) {
                    result = new LifecycleStateViewModel(new InAppPurchaseStateProvider(
                            BillingHolder.instance,
                            Objects.requireNonNull(ComposeUtils6.getInAppPurchaseViewModel()),
                            EventHub.e.f()));
                } else {
                    // If this call returns instead of throwing, kind 18 yields null.
                    ErrorThrower2.throwIllegalArgument("Required value was null.");
                    result = null;
                }
                return result;
            case 19:
                // Only writes a log line under the WebLoginViewModel tag and returns the marker.
                Logger3.log("WebLoginViewModel", "login successful, no UI update");
                result = SentinelMarker.INSTANCE;
                return result;
            case 20:
                // Any Throwable, Errors included, is swallowed and leaves result null. Null is
                // also returned when there is no class loader or loader, or when the loader
                // reports no component.
                try {
                    ClassLoader classLoader = LoaderAnchor.class.getClassLoader();

                    WindowExtensionsLoader loader = null;
                    if (classLoader != null) {
                        ClassLoaderAdapter loaderAdapter = new ClassLoaderAdapter(classLoader);
                        loader = new WindowExtensionsLoader(classLoader, loaderAdapter);
                    }
                    if (loader != null) {
                        WindowLayoutComponent component = loader.getWindowLayoutComponent();
                        if (component != null) {
                            ClassLoaderAdapter componentAdapter = new ClassLoaderAdapter(classLoader);
                            int extensionsVersion = ExtensionsVersion.current();
                            // Pick the implementation matching the available extensions version
                            if (extensionsVersion >= 9) {
                                result = new WindowLayoutAdapter(component, componentAdapter);
                            } else if (extensionsVersion >= 6) {
                                result = new WindowBridgeV6(component, componentAdapter);
                            } else if (extensionsVersion >= 2) {
                                result = new WindowLayoutRegistry(component, componentAdapter);
                            } else if (extensionsVersion == 1) {
                                result = new WindowBridgeV1(component, componentAdapter);
                            } else {
                                result = new WindowBridgeFallback();
                            }
                        }
                    }
                } catch (Throwable ignored) {
                }
                return result;
            case 21:
                // Allocates a new DisplayHelper with byte 0 on every call.
                result = new DisplayHelper((byte) 0);
                return result;
            case 22:
            // Kind 22 shares the default branch, so it throws just like any kind outside 0 to 21,
            // negative bytes included.
            default:
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
        }
    }
}
