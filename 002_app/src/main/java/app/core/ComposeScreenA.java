/*
 * Holds a mix of static helpers: settings-screen composables, device-list mapping from API models,
 * BYOC setting import, MFA key loading, a lock-free segment lookup, descriptor-scope helpers and
 * an API client factory. AdvancedLoggingItem picks one of two child composables and passes each a
 * reshaped copy of its change bitmask. toRecentConnection turns an API item into a
 * RecentConnection, which fromRecentConnection then turns into a DeviceListEntry. loadDecryptedKey
 * hands its decrypt step to retryWithBackoff, which runs every block under the shared MFA_LOCK.
 * buildClient is the only instance method and reads the per-instance typeId.
 */
package app.core;

import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;
import android.view.inputmethod.CursorAnchorInfo;

import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.apidefinitions.contacts.models.AccountContactDeviceInfo;
import com.ixnevan.apidefinitions.legacydevices.models.Device;
import com.ixnevan.apidefinitions.legacydevices.models.DeviceOnlineStatus;
import com.ixnevan.apidefinitions.manageddevices.models.DeviceType;
import com.ixnevan.apidefinitions.recentconnections.models.ContactOnlineStatus;
import com.ixnevan.apidefinitions.recentconnections.models.RecentConnectionsItem;
import com.ixnevan.apidefinitions.recentconnections.models.RecentConnectionsItemType;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListGroupID;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListElementViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListElementViewModelSWIGJNI;
import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.settings.Settings;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.core.b35;
import app.core.bq7;
import app.core.br1;
import app.core.bs1;
import app.core.by3;
import app.core.c17;
import app.core.dm8;
import app.core.e08;
import app.core.e78;
import app.core.ez4;
import app.core.f27;
import app.core.f69;
import app.core.f71;
import app.core.fm;
import app.core.fm0;
import app.core.fn1;
import app.core.gs1;
import app.core.gt4;
import app.core.h57;
import app.core.hf1;
import app.core.hq1;
import app.core.hr1;
import app.core.ht4;
import app.core.ic;
import app.core.iq;
import app.core.iv6;
import app.core.j57;
import app.core.jc;
import app.core.jf8;
import app.core.jv6;
import app.core.k33;
import app.core.k77;
import app.core.kc;
import app.core.km3;
import app.core.l33;
import app.core.l85;
import app.core.ll5;
import app.core.lw4;
import app.core.nf5;
import app.core.nl1;
import app.core.ol0;
import app.core.ot2;
import app.core.oy0;
import app.core.p17;
import app.core.p44;
import app.core.pv7;
import app.core.qd2;
import app.core.ra6;
import app.core.rf4;
import app.core.rr;
import app.core.s4;
import app.core.sd6;
import app.core.sf4;
import app.core.sg1;
import app.core.ss1;
import app.core.t4;
import app.core.t41;
import app.core.ty0;
import app.core.u05;
import app.core.u34;
import app.core.u4;
import app.core.um3;
import app.core.ut7;
import app.core.uu2;
import app.core.v4;
import app.core.v7;
import app.core.vp7;
import app.core.vw8;
import app.core.wn0;
import app.core.wt1;
import app.core.ww4;
import app.core.x09;
import app.core.xf4;
import app.core.xs6;
import app.core.xx8;
import app.core.y87;
import app.core.yg7;
import app.core.yu2;
import app.core.yv0;
import app.core.yw8;
import app.core.z07;
import app.core.zu7;
import app.core.zx7;

import org.json.JSONException;
import org.json.JSONObject;

import sun.misc.Unsafe;

/**
 * Static helpers plus one instance method; the only instance state is typeId, which buildClient
 * reads to choose which client to build.
 */
public final class ComposeScreenA {

    // ----- Top-level constants / singletons -----

    public static final ComposableLambda SPRING_STIFF_A;
    public static final ComposableLambda SPRING_STIFF_B;
    public static final ComposableLambda SPRING_STIFF_C;
    public static final ComposableLambda SPRING_STIFF_D;
    public static final ComposableLambda SPRING_STIFF_E;
    public static final ComposableLambda SPRING_STIFF_F;
    public static final ComposableLambda SPRING_STIFF_G;
    public static final ComposableLambda SPRING_STIFF_H;

    public static final fm DEFAULT_INSTANCE = new fm();
    public static final f27 DEFAULT_CORNER = f27.CornerFull;
    public static final float DEFAULT_SCALE = 1f;
    /**
     * Sentinel that findOrCreateSegment compares by identity against a segment's next link and
     * returns as-is, so callers must test for it before treating the result as a segment.
     */
    public static final yu2 CLOSED_STATE = new yu2("CLOSED", (byte) 14);
    public static final br1 DEFAULT_SIZE = new br1(1f, 1f);
    public static final OneApiDeviceRepository DEFAULT_ARGS =
            new OneApiDeviceRepository(new CapabilitiesHelper((byte) 21), (byte) 0);
    /**
     * Shared monitor for retryWithBackoff, so at most one retried block runs at a time across all
     * threads and callers.
     */
    public static final Object MFA_LOCK = new Object();
    public static final Object CLASS_LOCK = new Object();
    public static final EmptyIterator UNSAFE_HELPER = new EmptyIterator((byte) 1);
    public static final EmptyIterable DEFAULT_SPEC = new EmptyIterable();
    public static final WakeOnLanHelper DEFAULT_TRANSFORM = new WakeOnLanHelper((byte) 20);
    public static ActivityLaunchCallback cachedHandler;
    public static Method reflectMethod;
    public static ll5 fallbackHandler = new rr((byte) 29);
    public static boolean initialized;

    // Instance fields
    public final byte typeId;

    static {
        // Built once at class load with tracking off, so every composition shares the same lambda
        // objects; each pairs a fixed int key with a lambda object whose byte argument selects its
        // behaviour.
        SPRING_STIFF_A = ComposableLambdaKt.composableLambdaInstance(2079397133, false, new ByocConfigurationHelper$Companion$applyByocConfiguration$1((byte) 23));
        SPRING_STIFF_B = ComposableLambdaKt.composableLambdaInstance(576298827, false, new ByocConfigurationHelper$Companion$applyByocConfiguration$1((byte) 24));
        SPRING_STIFF_C = ComposableLambdaKt.composableLambdaInstance(1513331814, false, new DialogContentLambda((byte) 15));
        SPRING_STIFF_D = ComposableLambdaKt.composableLambdaInstance(761782661, false, new DialogContentLambda((byte) 16));
        ComposableLambdaKt.composableLambdaInstance(-1510559068, false, new DialogContentLambda((byte) 17));
        SPRING_STIFF_E = ComposableLambdaKt.composableLambdaInstance(-969967911, false, new DialogContentLambda2((byte) 20));
        SPRING_STIFF_F = ComposableLambdaKt.composableLambdaInstance(-251318797, false, new ScreenContentSlot((byte) 21));
        SPRING_STIFF_G = ComposableLambdaKt.composableLambdaInstance(-370820252, false, new ComposeLambda4((byte) 25));
        SPRING_STIFF_H = ComposableLambdaKt.composableLambdaInstance(2026212512, false, new ComposeLambda4((byte) 26));
    }

    /**
     * typeId selects the branch in buildClient: 0 to 4 have cases there, and any other value makes
     * buildClient throw UnsupportedOperationException.
     */
    public ComposeScreenA(byte typeId) {
        this.typeId = typeId;
    }

    // ----- Top-level statics -----

    // Maps a rect from the source coordinates into the target coordinates, or returns the empty rect
    // when either side is not attached.
    public static final ra6 mapRectBetween(ra6 rect, p44 source, p44 target) {
        // Only the rect's offset from rect.f() goes through source and then target, while rect.e()
        // is passed on unchanged, so the result keeps its size and only moves.
        if (source.l() && target.l()) {
            long offset = rect.f();
            return hq1.k(target.K(bs1.O(source).p(offset)), rect.e());
        }
        return ra6.e;
    }

    /**
     * Each parameter takes a 3-bit slot in changed/dirty starting at bit 1 (item bits 1-3,
     * selected 4-6, modifier 7-9, colors 10-12, onClick 13-15, testTag 16-18); 2 in a slot means
     * unchanged and 4 means changed, and bits in defaults mark parameters the caller left out.
     */
    public static final void TVListItem(fm0 item, boolean selected, Modifier modifier, rf4 colors, Function0 onClick,
            String testTag, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1752757078);
        int dirty;
        // Bit 8 (the top bit of item's slot) makes the item compare by instance with
        // changedInstance instead of by equality with changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier gets both low slot bits set, so it can never force the body to
            // run.
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 0xc00) == 0) {
            // The colors slot is always set to 1024 ("unchanged") when the caller gives no bits,
            // so a new colors value alone never stops skipping.
            dirty |= 0x400;
        }
        int onClickDefault = defaults & 0x10;
        Function0 actualOnClick;
        if (onClickDefault != 0) {
            dirty |= 0x6000;
            actualOnClick = onClick;
        } else if ((changed & 0x6000) == 0) {
            actualOnClick = onClick;
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        } else {
            actualOnClick = onClick;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(testTag) ? 131072 : 65536;
        }
        rf4 actualColors;
        // Skips only when the composer is skipping and all six slots read unchanged with bit 0
        // clear: 2+16+128+1024+8192+65536 = 74898 under mask 0x12493.
        if (((0x12493 & dirty) != 74898 || !composer.getSkipping())) {
            composer.startDefaults();
            // Bit 0 of changed with valid defaults means the caller's values already stand, so the
            // default block is skipped and colors keep the passed value.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                actualColors = colors;
            } else {
                // Colors are always recomputed from sf4.a on this path, and a defaulted onClick
                // becomes null, which later drops the clickable wrapper.
                actualModifier = modifierDefault != 0 ? lw4.m : actualModifier;
                int colorDefaults = sf4.a;
                actualColors = sf4.a(ty0.g, composer);
                if (onClickDefault != 0) {
                    actualOnClick = null;
                }
            }
            composer.endDefaults();
            Modifier itemModifier;
            // Only a clickable row gets the test tag, with a suffix added: testTag "row" becomes
            // "row-TVListItem"; with a null onClick the modifier is used bare and no tag is set.
            if (actualOnClick != null) {
                itemModifier = TestTagKt.testTag(androidx.compose.foundation.b.b(actualModifier, false, null,
                        null, actualOnClick, 15), testTag + "-TVListItem");
            } else {
                itemModifier = actualModifier;
            }
            // Four content slots are built as remembered lambdas keyed by fixed ints: two s4
            // objects share item and testTag (bytes 0 and 1), t4 gets selected, u4 gets the
            // resolved onClick.
            xf4.a(ComposableLambdaKt.composableLambda(composer, -456354040, true, new s4(item, testTag, (byte) 0)), itemModifier,
                    ComposableLambdaKt.composableLambda(composer, 2117107915, true, new s4(item, testTag, (byte) 1)),
                    ComposableLambdaKt.composableLambda(composer, 111617036, true, new t4((byte) 0, item, selected)),
                    ComposableLambdaKt.composableLambda(composer, -1893873843, true, new u4(actualOnClick, (byte) 0)),
                    actualColors, composer, 224262, 388);
        } else {
            composer.skipToGroupEnd();
            actualColors = colors;
        }
        // The restart scope keeps the resolved modifier, colors and onClick but the caller's
        // original changed and defaults, so a restart resolves defaults again the same way.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new v4(item, selected, actualModifier, actualColors, actualOnClick, testTag, changed, defaults));
        }
    }

    // Shows the advanced logging entry either as a navigation item or as a toggle.
    public static final void AdvancedLoggingItem(boolean showNavigation, boolean checked, Function1 onCheckedChange,
            int summaryRes, Function0 onClick, Modifier modifier, String testTag, Composer composer, int changed) {
        // Unlike the other composables, every parameter is compared with the composer whatever
        // bits changed already holds, and the testTag slot (bits 19-21) is forced to 0x180000, so
        // testTag never counts as a change.
        composer.startRestartGroup(1592045132);
        int dirty = changed | (composer.changed(showNavigation) ? 4 : 2) | (composer.changed(checked) ? 32 : 16)
                | (composer.changedInstance(onCheckedChange) ? 256 : 128) | (composer.changed(summaryRes) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192) | (composer.changed(modifier) ? 131072 : 65536) | 0x180000;
        String actualTestTag;
        // Seven slots all unchanged give 2+16+128+1024+8192+65536+524288 = 599186 under mask
        // 0x92493, the only case that skips.
        if (((0x92493 & dirty) != 599186 || !composer.getSkipping())) {
            if (showNavigation) {
                composer.startReplaceGroup(-707035564);
                // Slots move into the child's layout: dirty>>9 & 0x7e shifts summaryRes (bits
                // 10-12) and onClick (13-15) to the child's slots 0 and 1, 0x180 marks its tag
                // slot unchanged, and dirty>>6 & 0x1c00 shifts modifier from bits 16-18 to 10-12.
                AdvancedLoggingNavigationItem(summaryRes, dirty >> 6 & 0x1c00 | (dirty >> 9 & 0x7e | 0x180), onClick,
                        composer, modifier);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-706868381);
                // Same reshaping for the toggle: dirty>>3 & 0x7e moves checked (bits 4-6) and
                // onCheckedChange (7-9) to slots 0 and 1, and modifier again lands in bits 10-12.
                AdvancedLoggingToggle(checked, onCheckedChange, modifier, composer,
                        dirty >> 6 & 0x1c00 | (dirty >> 3 & 0x7e | 0x180));
                composer.endReplaceGroup();
            }
            // The passed testTag is replaced by this constant whenever the body runs; the caller's
            // value is kept only on the skip path.
            actualTestTag = "TVTA-settings-advancedLogging";
        } else {
            composer.skipToGroupEnd();
            actualTestTag = testTag;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ic(showNavigation, checked, onCheckedChange, summaryRes, onClick, modifier, actualTestTag,
                    changed, (byte) 0));
        }
    }

    /**
     * Slot layout is checked (bits 1-3), onCheckedChange (4-6), the constant test tag (7-9) and
     * modifier (10-12); the tag is compared as a fixed string, so its slot reads unchanged once
     * composed.
     */
    public static final void AdvancedLoggingToggle(boolean checked, Function1 onCheckedChange, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(2142663744);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed("TVTA-settings-advancedLogging") ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // All four slots unchanged give 2+16+128+1024 = 1170 under mask 0x493, so the body is
        // skipped only then.
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            // The same string resource is read twice: once resolved to a String for the title
            // argument and once through p17.i for the content model.
            String title = y87.C(R.string.tv_advanced_logging, composer);
            bq7 icon = new bq7(R.drawable.diagram);
            jf8 titleText = p17.i(R.string.tv_advanced_logging);
            // dirty<<3 & 0x3f0 moves checked and onCheckedChange up one slot to match c17.d's
            // order, dirty & 0x1c00 keeps modifier in slot 3, and dirty<<6 & 0xe000 moves the tag
            // from slot 2 to slot 4.
            c17.d(new vp7(titleText, null, icon, null, 26), checked, onCheckedChange, modifier,
                    "TVTA-settings-advancedLogging", title, composer,
                    dirty << 3 & 0x3f0 | dirty & 0x1c00 | dirty << 6 & 0xe000, 32);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new kc(checked, onCheckedChange, modifier, changed, (byte) 0));
        }
    }

    /**
     * Flag 7 is ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG | DITHER_FLAG (1+2+4).
     */
    public static final f69 createPaint() {
        return new f69(new Paint(7));
    }

    public static final void DelegatingContent(boolean enabled, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-1437916225);
        int dirty = (composer.changed(enabled) ? 4 : 2) | changed | (composer.changedInstance(content) ? 32 : 16);
        // Two slots unchanged give 2+16 = 18 under mask 0x13.
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            // The slots already match fn1.p's parameter order, so dirty & 0x7e forwards bits 1-6
            // unchanged.
            fn1.p(enabled, content, composer, dirty & 0x7e);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new t4(enabled, content, changed));
        }
    }

    /**
     * Parameter order differs from slot order: summaryRes is slot 0, onClick slot 1, the constant
     * tag slot 2 and modifier slot 3, though modifier comes last in the signature.
     */
    public static final void AdvancedLoggingNavigationItem(int summaryRes, int changed, Function0 onClick,
            Composer composer, Modifier modifier) {
        composer.startRestartGroup(1450764483);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(summaryRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed("TVTA-settings-advancedLogging") ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            jf8 title = p17.i(R.string.tv_advanced_logging);
            bq7 icon = new bq7(R.drawable.diagram);
            jf8 summary = p17.i(summaryRes);
            vp7 content = new vp7(title, summary, icon, null, 24);
            int shifted = dirty << 6;
            // shifted & 0xe000 moves the tag to z07.h's slot 4, dirty>>6 & 0x70 moves modifier
            // from slot 3 to slot 1, and shifted & 0x1c00 moves onClick from slot 1 to slot 3.
            z07.h(content, modifier, null, onClick, "TVTA-settings-advancedLogging", composer,
                    shifted & 0xe000 | (dirty >> 6 & 0x70 | shifted & 0x1c00), 36);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new jc(summaryRes, onClick, modifier, changed, (byte) 0));
        }
    }

    // Adds the bounds of every line touched by the rect to the cursor anchor info.
    public static final void addCharacterBounds(CursorAnchorInfo.Builder builder, e08 layout, ra6 rect) {
        // Nothing is added when rect.h() is true.
        if (!rect.h()) {
            ez4 multiParagraph = layout.b;
            // lastLine is floored at 0 so the clamps below keep a valid range even when the text
            // has no lines.
            int lastLine = multiParagraph.f - 1;
            if (lastLine < 0) {
                lastLine = 0;
            }
            int line = hr1.p(multiParagraph.e(rect.b), 0, lastLine);
            int endLine = hr1.p(multiParagraph.e(rect.d), 0, lastLine);
            // The loop covers line through endLine inclusive, adding one bounds entry per line; if
            // the start line is after the end line nothing is added.
            if (line <= endLine) {
                while (true) {
                    v7.n(builder, layout.f(line), multiParagraph.f(line), layout.g(line), multiParagraph.b(line));
                    if (line == endLine) {
                        return;
                    }
                    line++;
                }
            }
        }
    }

    public static void applyByocConfiguration(Settings settings, String byocConfigurationJson) {
        Setting configurationSetting = Setting.P_SECURITY_BYOC_CONFIGURATION;
        // The raw JSON is stored before parsing, so it stays saved even when parsing fails below.
        com.ixnevan.teamviewerlib.settings.Settings.setString(configurationSetting, byocConfigurationJson);
        ByocConfiguration configuration;
        try {
            JSONObject root = new JSONObject(byocConfigurationJson);
            JSONObject rootCa = root.optJSONObject("root_ca");
            JSONObject cert = root.optJSONObject("cert");
            boolean requireOutgoing = false;
            boolean hasUserCertificate;
            if (cert == null) {
                hasUserCertificate = false;
            } else {
                JSONObject androidCert = cert.optJSONObject("android");
                // optString gives a non-null value when the key is missing, so the yg7.i0 check on
                // alias decides the outcome when the android object exists.
                String alias = androidCert == null ? null : androidCert.optString("keychain_alias");
                hasUserCertificate = !(alias == null || yg7.i0(alias));
            }

            // A missing root_ca object or flag reads as false, so both directions then require
            // validation; for example {"root_ca":{"dont_validate_outgoing":true}} gives
            // requireIncoming true and requireOutgoing false.
            boolean dontValidateIncoming = rootCa != null ? rootCa.optBoolean("dont_validate_incoming", false) : false;
            boolean dontValidateOutgoing = rootCa != null ? rootCa.optBoolean("dont_validate_outgoing", false) : false;
            boolean requireIncoming = dontValidateIncoming ^ true;
            if (!dontValidateOutgoing) {
                requireOutgoing = true;
            }

            // The certificate flag is passed for both of the last two constructor arguments.
            configuration = new ByocConfiguration(requireIncoming, requireOutgoing, hasUserCertificate, hasUserCertificate);
        } catch (JSONException e) {
            LogHelper.error("Failed to parse BYOC configuration: ", e.getMessage(), "ByocConfigurationHelper");
            return;
        }

        Setting incomingSetting = Setting.P_SECURITY_BYOC_REQUIRE_FOR_INCOMING;
        boolean incoming = configuration.requireForIncoming;
        EndpointKind machine = EndpointKind.MACHINE;
        // All four flags are written at machine level, in this fixed order, after a successful
        // parse.
        com.ixnevan.teamviewerlib.settings.Settings.setBoolean(machine, incomingSetting, incoming);
        com.ixnevan.teamviewerlib.settings.Settings.setBoolean(machine, Setting.P_SECURITY_BYOC_REQUIRE_FOR_OUTGOING, configuration.requireForOutgoing);
        com.ixnevan.teamviewerlib.settings.Settings.setBoolean(machine, Setting.P_SECURITY_BYOC_NEGOTIATION, configuration.negotiation);
        com.ixnevan.teamviewerlib.settings.Settings.setBoolean(machine, Setting.P_SECURITY_BYOC_HAS_USER_CERTIFICATE, configuration.hasUserCertificate);
    }

    /**
     * Nulls sort first and two nulls are equal: (null, "a") gives -1, ("a", null) gives 1, and two
     * non-nulls use first.compareTo(second).
     */
    public static int compareNullable(Comparable first, Comparable second) {
        return first == null ? (second == null ? 0 : -1) : (second == null ? 1 : first.compareTo(second));
    }

    // Collects the classes in the scope that have the base class as a direct supertype, optionally descending
    // into nested scopes.
    public static final void collectSubclasses(ww4 baseClass, LinkedHashSet result, ht4 scope, boolean collectNested) {
        // hq1.w filters the scope's contents with gs1.o_3 before the loop; elements that are not
        // ww4 are ignored.
        for (nl1 descriptor : (Collection<nl1>) hq1.w(scope, gs1.o_3, 2)) {
            if (descriptor instanceof ww4) {
                ww4 candidate = (ww4) descriptor;
                // When candidate.A() is true the class is looked up again by name in the scope; a
                // wt1 result is replaced by its D0() value, and any other result drops the
                // candidate.
                if (candidate.A()) {
                    b35 name = candidate.getName();
                    yv0 resolved = scope.g(name, l85.WHEN_GET_ALL_DESCRIPTORS);
                    if (resolved instanceof ww4) {
                        candidate = (ww4) resolved;
                    } else if (resolved instanceof wt1) {
                        candidate = ((wt1) resolved).D0();
                    } else {
                        candidate = null;
                    }
                }
                if (candidate == null) {
                    continue;
                }
                int checkerInstance = ss1.a;
                // A class is added at most once, on the first direct supertype that ss1.p matches
                // with baseClass.n0_2(); the LinkedHashSet also drops duplicates found through
                // nested scopes while keeping discovery order.
                for (u34 supertype : (Collection<u34>) candidate.q().b()) {
                    if (ss1.p(supertype, baseClass.n0_2())) {
                        result.add(candidate);
                        break;
                    }
                }
                // The recursion happens whether or not the candidate matched, so subclasses nested
                // inside unrelated classes are still found.
                if (collectNested) {
                    ht4 innerScope = candidate.r0();
                    collectSubclasses(baseClass, result, innerScope, collectNested);
                }
            }
        }
    }

    // Flattens the given scopes, skipping the empty scope, and chains them when more than one remains.
    public static ht4 combineDescriptors(String debugName, List scopes) {
        // gt4.b is treated as the empty scope, and wn0 scopes are unpacked one level into their
        // array c, so chains are not nested inside chains.
        k77 collected = new k77();
        for (Object element : scopes) {
            ht4 scope = (ht4) element;
            if (scope == gt4.b) {
                continue;
            }
            if (scope instanceof wn0) {
                ht4[] inner = ((wn0) scope).c;
                List innerList = Arrays.asList(inner);
                collected.addAll(innerList);
                continue;
            }
            collected.add(scope);
        }

        // Zero scopes give gt4.b and exactly one is returned as-is; for example [gt4.b, wn0(a, b),
        // c] gives a new wn0 over [a, b, c].
        int count = collected.m;
        if (count == 0) {
            return gt4.b;
        }
        if (count != 1) {
            return new wn0(debugName, (ht4[]) collected.toArray(new ht4[0]));
        }
        return (ht4) collected.get(0);
    }

    // Walks the segment list until a live segment with at least the target index is found, appending new
    // segments created by the factory where the list ends.
    public static final Object findOrCreateSegment(xs6 start, long targetIndex, Function2 factory) {
        // The next link is read and written through Unsafe at field offset t41.m with volatile and
        // compare-and-swap access, so several threads can extend the list without locks.
        while (true) {
            xs6 seg = start;
            while (true) {
                // A segment counts only if its id p has reached targetIndex and seg.d() is false;
                // a segment for which d() is true is stepped over.
                if (seg.p >= targetIndex && !seg.d()) {
                    return seg;
                }
                Object nextObj = unnamed.a.a.getObjectVolatile(seg, t41.m);
                yu2 closed = CLOSED_STATE;
                if (nextObj == closed) {
                    return closed;
                }
                // A non-null next leaves the inner loop, and the outer loop starts again from that
                // segment.
                start = (xs6) (t41) nextObj;
                if (start != null) {
                    break;
                }
                // At the end of the list a segment with id seg.p + 1 is created with seg as its
                // second argument; starting at id 3 with target 5 this creates 4 and then 5.
                xs6 created = (xs6) factory.invoke(seg.p + 1L, seg);
                Unsafe unsafe;
                long nextOffset;
                do {
                    unsafe = unnamed.a.a;
                    nextOffset = t41.m;
                    // Only a CAS from null installs the new segment; if another thread linked one
                    // first the loop ends, the created segment is discarded, and the inner loop
                    // follows the link that was installed.
                    if (unsafe.compareAndSwapObject(seg, nextOffset, null, created)) {
                        // After linking, a segment whose d() has become true gets e() called on
                        // it.
                        if (seg.d()) {
                            seg.e();
                        }
                        seg = created;
                        break;
                    }
                } while (unsafe.getObjectVolatile(seg, nextOffset) == null);
            }
        }
    }

    public static final Modifier thenDefaultElement(Modifier modifier) {
        // ot2.m is added after whatever the modifier already holds.
        return modifier.A0(ot2.m);
    }

    public static final Modifier conditionalElement(Modifier modifier, boolean enabled, u05 value) {
        // When disabled, lw4.m is added instead, the same value TVListItem uses as its default
        // modifier.
        return modifier.A0(enabled ? new uu2(value) : lw4.m);
    }

    public static final by3 extractInner(iv6 value) {
        // jv6 wrappers are unwrapped recursively until an hf1 is reached, whose field b is
        // returned; any other value at any depth gives null.
        if (value instanceof hf1) {
            return ((hf1) value).b;
        }
        if (value instanceof jv6) {
            return extractInner(((jv6) value).a);
        }
        return null;
    }

    public static final Paint getNativePaint(f69 $this$nativePaint) {
        if ($this$nativePaint == null) {
            String actual = sd6.a.b($this$nativePaint.getClass()).c();
            km3.a("Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received " + actual);
        }
        // The wrapper's field c is cast to Paint, which throws ClassCastException if it holds
        // anything else.
        return (Paint) $this$nativePaint.c;
    }

    public static final void placeAtNodeOffset(dm8 view, LayoutNode node) {
        // L(0L) maps the node's origin, and the long packs x as float bits in the high 32 bits and
        // y in the low 32.
        long offset = ((um3) node.S.d).L(0L);
        int left = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int top = Math.round(Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)));
        // The view keeps its measured size and is moved so its top-left sits at the rounded
        // offset; x 10.6 and y 4.4 give left 11 and top 4.
        view.layout(left, top, view.getMeasuredWidth() + left, view.getMeasuredHeight() + top);
    }

    /**
     * initial acts as a floor and is returned for an empty array: ([3, 9, 2], 5) gives 9 and ([],
     * 5) gives 5.
     */
    public static int maxInArray(int[] values, int initial) {
        int acc = initial;
        for (int v : values) {
            acc = Math.max(acc, v);
        }
        return acc;
    }

    public static final Modifier thenCompositeElement(Modifier modifier, e78 first, pv7 second, zx7 third, sg1 fourth) {
        return modifier.A0(new zu7(first, second, third, fourth));
    }

    /**
     * Each of the four listed types maps to the same-named DeviceKind.
     */
    public static final DeviceKind mapManagedDeviceType(DeviceType type) {
        switch (type) {
            case Desktop:
                return DeviceKind.Desktop;
            case Mobile:
                return DeviceKind.Mobile;
            case IoT:
                return DeviceKind.IoT;
            case NAS:
                return DeviceKind.NAS;
            default:
                // Any other type goes to ol0.s(); null comes back only if that call returns.
                ol0.s();
                return null;
        }
    }

    public static final DeviceListEntry fromAccountContact(AccountContactDeviceInfo info) {
        String name = info.getName();
        // With no name the TeamViewer id as text serves as both display name and id; the entry has
        // no groups, is always Online and is tagged as a RecentConnection source.
        String displayName = name == null ? String.valueOf(info.getTeamviewerId()) : name;
        String id = String.valueOf(info.getTeamviewerId());
        qd2 noGroups = qd2.m;
        OnlineState state = OnlineState.Online;
        EntrySource source = EntrySource.RecentConnection;
        return new DeviceListEntry(displayName, noGroups, null, id, null, null, null, null, state, source, null, null,
                null, 7268);
    }

    public static final DeviceListEntry fromLegacyDevice(Device device) {
        long groupId = device.getGroupId();
        // The group name comes from a native lookup by group id; if no group is found the single
        // group-name entry becomes "".
        GroupListElementViewModel model = GroupLookup.findGroup(new PListGroupID(groupId));
        DeviceKind kind = null;
        String groupName;
        if (model != null) {
            groupName = GroupListElementViewModelSWIGJNI.GroupListElementViewModel_GetName(model.swigCPtr, model);
        } else {
            groupName = null;
        }
        String displayName = device.getDisplayName();
        List groupNames = oy0.S(groupName == null ? "" : groupName);
        List groupIds = oy0.S(String.valueOf(device.getGroupId()));
        String id = String.valueOf(device.getTeamViewerId());
        DeviceOnlineStatus onlineStatus = device.getOnlineStatus();
        OnlineState state;
        // Only Online and Offline are mapped; other statuses go to ol0.s().
        switch (onlineStatus) {
            case Online:
                state = OnlineState.Online;
                break;
            case Offline:
                state = OnlineState.Offline;
                break;
            default:
                ol0.s();
                return null;
        }
        com.ixnevan.apidefinitions.legacydevices.models.DeviceType deviceType = device.getDeviceType();
        // A null device type leaves kind null, while an unlisted non-null type goes to ol0.s().
        if (deviceType != null) {
            switch (deviceType) {
                case Desktop:
                    kind = DeviceKind.Desktop;
                    break;
                case Mobile:
                    kind = DeviceKind.Mobile;
                    break;
                case IoT:
                    kind = DeviceKind.IoT;
                    break;
                case NAS:
                    kind = DeviceKind.NAS;
                    break;
                default:
                    ol0.s();
                    return null;
            }
        }
        Integer deviceId = device.getDeviceId();
        ManagementType managementType = ManagementType.Legacy;
        EntrySource source = EntrySource.LegacyDevice;
        return new DeviceListEntry(displayName, groupNames, groupIds, id, null, null, null, null, state, source, kind,
                deviceId, managementType, 96);
    }

    public static final DeviceListEntry fromRecentConnection(RecentConnection connection) {
        String displayName = connection.displayName;
        String id = connection.id;
        OnlineState state = connection.onlineState;
        DeviceKind kind = connection.deviceKind;
        ManagementType managementType = connection.managementType;
        qd2 noGroups = qd2.m;
        EntrySource source = EntrySource.RecentConnection;
        // Fields are copied as given, with the same empty group list as account contacts and a
        // RecentConnection source.
        return new DeviceListEntry(displayName, noGroups, null, id, null, null, null, null, state, source, kind, null,
                managementType, 2164);
    }

    public static final RecentConnection toRecentConnection(RecentConnectionsItem item) {
        String id = String.valueOf(item.getConnectId());
        String displayName = item.getDisplayName();
        ContactOnlineStatus onlineState = item.getOnlineState();
        int mapped;
        // A null online state maps to Unknown; otherwise the switch-map array turns the enum
        // ordinal into a case number from 1 to 5.
        if (onlineState == null) {
            mapped = -1;
        } else {
            mapped = f71.$SwitchMap$com$teamviewer$apidefinitions$recentconnections$models$ContactOnlineStatus[onlineState.ordinal()];
        }
        OnlineState state;
        switch (mapped) {
            case -1:
                state = OnlineState.Unknown;
                break;
            case 1:
                state = OnlineState.Online;
                break;
            case 2:
                state = OnlineState.Offline;
                break;
            case 3:
                state = OnlineState.Away;
                break;
            case 4:
                state = OnlineState.Busy;
                break;
            case 5:
                state = OnlineState.Standby;
                break;
            default:
                ol0.s();
                return null;
        }
        RecentConnectionsItemType itemType = item.getItemType();
        RecentConnectionsItemType deviceType = RecentConnectionsItemType.Device;
        ManagementType managementType = ManagementType.Unknown;
        resolve: {
            // Only Device items get a management type; all others stay Unknown.
            if (itemType == deviceType) {
                // A non-zero buddy id means Legacy; with no buddy id, or an id of 0, an item that
                // cannot be added to the partner list becomes Managed and otherwise stays Unknown.
                if (item.getBuddyId() != null) {
                    Long buddyId = item.getBuddyId();
                    if (buddyId == null || buddyId.longValue() != 0L) {
                        managementType = ManagementType.Legacy;
                        break resolve;
                    }
                }
                if (!item.getCanBeAddedToPartnerList()) {
                    managementType = ManagementType.Managed;
                }
            }
        }
        return new RecentConnection(id, displayName, state, null, managementType);
    }

    // Runs the block under the shared lock, retrying up to three times with a growing delay.
    public static Object retryWithBackoff(String operation, Function0 block) {
        // block is called at most three times in total; if every call throws, result is still null
        // and null is returned.
        int attempt = 0;
        Object result = null;
        while (attempt < 3) {
            try {
                Object lock = MFA_LOCK;
                synchronized (lock) {
                    // The lock is held only while block runs, not during the sleep, so other
                    // callers can run between retries.
                    result = block.invoke();
                }
                // A success is logged only when it needed a retry, with the attempt count starting
                // at 1.
                if (attempt > 0) {
                    Logger3.info("MFAUtils", operation + " succeeded after " + (attempt + 1) + " attempts");
                }
                break;
            } catch (Exception exception) {
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                exception.printStackTrace(pw);
                pw.flush();
                String stack = sw.toString();
                Logger3.error("MFAUtils", operation + " failed: " + stack);
                // The sleep is 100 ms after the first failure and 200 ms after the second; there
                // is no sleep after the third.
                if (attempt < 2) {
                    try {
                        Thread.sleep((long) ((attempt + 1) * 100));
                    } catch (InterruptedException interrupted) {
                        // An interrupt during the sleep ends the retries, and the
                        // InterruptedException itself reaches the caller unwrapped.
                        throw rethrowUnchecked(interrupted);
                    }
                }
                attempt++;
            }
        }
        return result;
    }

    public static String loadDecryptedKey(SharedPreferences preferences, String alias) {
        String encodedEncrypted = preferences.getString(alias, null);
        // A missing value or one flagged by yg7.i0 returns null without trying to decrypt.
        if (encodedEncrypted == null || yg7.i0(encodedEncrypted)) {
            Logger3.error("MFAUtils", "No encrypted MFA key found for alias '" + alias + "'");
            return null;
        }

        byte[] encrypted;
        try {
            // Flag 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException, which is
            // logged and turned into null.
            encrypted = Base64.decode(encodedEncrypted, 0);
        } catch (IllegalArgumentException ex) {
            Logger3.error("MFAUtils", "Stored MFA key for alias '" + alias + "' is not valid Base64");
            return null;
        }
        // Decryption runs through retryWithBackoff, so it is serialized on MFA_LOCK and gives null
        // after three failed attempts.
        return (String) retryWithBackoff("Decryption", new ActionRunner2(encrypted, (byte) 11));
    }

    public com.google.android.gms.common.internal.a buildClient(Context context, Looper looper,
            io.sentry.android.core.d clientSettings, Object apiOptions, k33 connectionCallbacks,
            l33 connectionFailedListener) {
        byte type = this.typeId;
        switch (type) {
            case 0:
                {
                    j57 signInOptions = (j57) apiOptions;
                    // clientSettings.r becomes the requested account and clientSettings.s the
                    // optional session id.
                    Object account = clientSettings.r;
                    Integer sessionId = (Integer) clientSettings.s;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", (android.os.Parcelable) account);
                    // The session id key is added only when one exists; every other option is
                    // written with a fixed value.
                    if (sessionId != null) {
                        bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", sessionId);
                    }
                    bundle.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", false);
                    bundle.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", false);
                    bundle.putString("com.google.android.gms.signin.internal.serverClientId", null);
                    bundle.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true);
                    bundle.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", false);
                    bundle.putString("com.google.android.gms.signin.internal.hostedDomain", null);
                    bundle.putString("com.google.android.gms.signin.internal.logSessionId", null);
                    bundle.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", false);
                    return new h57(context, looper, clientSettings, bundle, connectionCallbacks, connectionFailedListener);
                }
            case 1:
                // Type 1 builds no client and throws whatever nf5.j creates from the options.
                throw nf5.j(apiOptions);
            default:
                {
                    // Types 2 to 4 need both callback objects to be yw8 instances, or the casts
                    // throw ClassCastException.
                    yw8 callbacks = (yw8) connectionCallbacks;
                    yw8 failedListener = (yw8) connectionFailedListener;
                    com.google.android.gms.common.internal.a client;
                    switch (type) {
                        case 2:
                            {
                                iq options = (iq) apiOptions;
                                // Types 2 and 4 pass only a fixed int and the shared arguments,
                                // while type 3 also passes its typed options.
                                client = new vw8(context, looper, 449, clientSettings, callbacks, failedListener);
                                break;
                            }
                        case 3:
                            {
                                ut7 options = (ut7) apiOptions;
                                client = new xx8(context, looper, clientSettings, options, callbacks, failedListener);
                                break;
                            }
                        case 4:
                            {
                                iq options = (iq) apiOptions;
                                client = new x09(context, looper, 457, clientSettings, callbacks, failedListener);
                                break;
                            }
                        // typeId values outside 0 to 4 throw UnsupportedOperationException.
                        default:
                            throw new UnsupportedOperationException("buildClient must be implemented");
                    }
                    return client;
                }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original checked exception is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrowUnchecked(e).
        throw (T) thrown;
    }
}
