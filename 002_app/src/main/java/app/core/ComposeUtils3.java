package app.core;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;

import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * R8-merged static helpers (only the members the built callers use are written here).
 */
public final class ComposeUtils3 {
    /**
     * What the application stores at start (initializeFeatures / initializeComponents): the login
     * factory SessionController3 asks for each session's login, and capabilitiesHelper, which
     * nothing in this build reads.
     */
    public static NativeSessionControllerFactory deviceRepository;
    public static CapabilitiesHelperRole capabilitiesHelper;

    private ComposeUtils3() {
    }

    /**
     * Reads a partner ID as typed: the spaces of the formatted form ("123 456 789") are ignored.
     * Anything that is not a positive number gives the invalid ID, which callers check with IsValid.
     */
    public static DyngateID parseDyngateId(String text) {
        if (text != null) {
            String digits = text.replace(" ", "").replace("\u00a0", "").trim();
            if (digits.length() != 0 && digits.length() <= 18 && digits.chars().allMatch(Character::isDigit)) {
                long value = Long.parseLong(digits);
                if (value > 0L) {
                    return DyngateID.FromLong(value);
                }
            }
        }
        return DyngateID.InvalidDyngateID();
    }

    /**
     * Whether the text is a network address to connect to directly (in the LAN, without the
     * ID routing): an IPv4 address such as "192.168.0.10", or a host name with a dot in it such as
     * "pc.office.local". A partner ID ("123 456 789") is none.
     */
    public static boolean isDirectAddress(String text) {
        if (text == null) {
            return false;
        }
        String address = text.trim();
        if (address.matches("(\\d{1,3})(\\.\\d{1,3}){3}")) {
            for (String part : address.split("\\.")) {
                if (Integer.parseInt(part) > 255) {
                    return false;
                }
            }
            return true;
        }
        return address.matches("([A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?\\.)+[A-Za-z]([A-Za-z0-9-]*[A-Za-z0-9])?");
    }

    /**
     * Whether the text is typed as a session code: the letter s followed by its digits, which may
     * be grouped with dashes ("s12-345-678"). Whether it is a usable code is toSessionCode's
     * answer.
     */
    public static boolean isSessionCode(String text) {
        if (text == null) {
            return false;
        }
        String code = text.replace(" ", "").trim();
        return code.length() > 1 && (code.charAt(0) == 's' || code.charAt(0) == 'S') && code.substring(1).matches("[0-9-]+");
    }

    /**
     * The session code in the form the connection takes: "s" and its digits without dashes, 9 to
     * 11 characters long (as ConnectionTarget keeps it). Anything else gives null.
     */
    public static String toSessionCode(String text) {
        if (!isSessionCode(text)) {
            return null;
        }
        String code = "s" + text.replace(" ", "").trim().substring(1).replace("-", "");
        return 9 <= code.length() && code.length() < 12 ? code : null;
    }

    /**
     * The layout state of the QR-code assignment screen, remembered in the composition: its coroutine
     * scope lives as long as the composition keeps it (as rememberCoroutineScope's), and the state is
     * made again when the configuration or the window size classes change. Remember slots are read
     * in call order.
     */
    public static LayoutConfig rememberConfigurationState(Configuration configuration, ScreenMetrics metrics,
                                                          NetworkValidator networkValidator, Composer composer) {
        Object empty = Composer.Companion.getEmpty();
        Object canceller = composer.rememberedValue();
        if (canceller == empty) {
            canceller = new CompositionScopedCoroutineScopeCanceller(
                    EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
            composer.updateRememberedValue(canceller);
        }
        CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) canceller).getCoroutineScope();
        boolean changed = composer.changed(configuration) | composer.changed(metrics.widthSizeClass)
                | composer.changed(metrics.heightSizeClass);
        Object state = composer.rememberedValue();
        if (changed || state == empty) {
            state = new LayoutConfig(configuration, scope, metrics, networkValidator);
            composer.updateRememberedValue(state);
        }
        return (LayoutConfig) state;
    }
}
