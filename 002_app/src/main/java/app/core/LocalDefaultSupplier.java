/*
 * Supplies zero-argument default values for many composition locals and callbacks from one class,
 * picking the behaviour by a byte fixed at construction. Most variants name a local through
 * missingLocal and then fail, so reading that local without a provider raises an error. Other
 * variants return null, a shared sentinel, a fresh integer state or a wrapped null. Three variants
 * first send a statistics event and then return the sentinel.
 */
package app.core;

import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler;

import kotlin.jvm.functions.Function0;

public final class LocalDefaultSupplier implements Function0 {

    /**
     * Picks the branch in invoke: values 0 to 22 have their own case, and any other value falls to
     * default and returns the sentinel.
     */
    public final byte variant;

    public LocalDefaultSupplier(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        // Returned by the cases that have no real value to give, so callers get the same object
        // each time.
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        switch (variant) {
            case 0:
                CompositionLocalErrorsKt.missingLocal("LocalClipboardManager");
                // Throwing null raises a NullPointerException, so this branch ends in an exception
                // even if missingLocal returns normally.
                throw null;
            case 1:
                CompositionLocalErrorsKt.missingLocal("LocalClipboard");
                throw null;
            case 2:
                CompositionLocalErrorsKt.missingLocal("LocalGraphicsContext");
                throw null;
            case 3:
                CompositionLocalErrorsKt.missingLocal("LocalFontFamilyResolver");
                throw null;
            case 4:
                CompositionLocalErrorsKt.missingLocal("LocalDensity");
                throw null;
            case 5:
                CompositionLocalErrorsKt.missingLocal("LocalFocusManager");
                throw null;
            case 6:
                CompositionLocalErrorsKt.missingLocal("LocalFontLoader");
                throw null;
            case 7:
                CompositionLocalErrorsKt.missingLocal("LocalHapticFeedback");
                throw null;
            case 8:
                CompositionLocalErrorsKt.missingLocal("LocalInputManager");
                throw null;
            case 9:
                CompositionLocalErrorsKt.missingLocal("LocalLayoutDirection");
                throw null;
            case 10:
                CompositionLocalErrorsKt.missingLocal("LocalProvidableLocaleList");
                throw null;
            case 11:
                // Variants 11 and 12 give null as a legal default instead of failing.
                return null;
            case 12:
                return null;
            case 13:
                CompositionLocalErrorsKt.missingLocal("LocalTextToolbar");
                throw null;
            case 14:
                CompositionLocalErrorsKt.missingLocal("LocalUriHandler");
                throw null;
            case 15:
                Diagnostics.reportError("Unexpected call to default provider");
                // Variant 15 records the error through Diagnostics before it throws, so the
                // failure is logged as well as raised.
                throw new RequestMessage();
            case 16:
                return sentinelMarker;
            case 17:
                // A new state starting at 0 is built on each call, so callers never share one
                // counter.
                return new MutableIntState(0);
            case 18:
                IStatisticsHandler iStatisticsHandler = StatisticsReporter.handler;
                // The banner event is sent each time this default is invoked, before the sentinel
                // is returned.
                StatisticsReporter.report(BannerEventType.QuickSupportBannerAppeared);
                return sentinelMarker;
            case 19:
                return sentinelMarker;
            case 20:
                return CommonUtils.wrap(null);
            case 21:
                IStatisticsHandler iStatisticsHandler2 = StatisticsReporter.handler;
                // Variants 21 and 22 differ only in the session event they report, PRIMARY here
                // and SECONDARY below.
                StatisticsReporter.report(SessionEventType.PRIMARY);
                return sentinelMarker;
            case 22:
                IStatisticsHandler iStatisticsHandler3 = StatisticsReporter.handler;
                StatisticsReporter.report(SessionEventType.SECONDARY);
                return sentinelMarker;
            default:
                return sentinelMarker;
        }
    }
}
