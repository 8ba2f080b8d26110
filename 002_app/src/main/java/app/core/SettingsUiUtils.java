/*
 * Compose UI builders for the settings screen, snackbar host, themed surface, web-view error text
 * and loading bar sit beside plain helpers for reflection types, byte escaping, key-event checks
 * and reading a zip archive's central directory. Every composable follows one pattern. It folds
 * per-parameter change bits into a dirty mask, skips the body when the mask and the composer allow
 * it, and otherwise emits nodes and remembered values. It then registers a restart lambda with the
 * scope returned by endRestartGroup. On the zip path, openZip finds the end record, reads each
 * central entry through readCentralEntry and readExtraFields, filters the entries with the
 * caller's predicate and passes them to indexEntries. Checked exceptions from the zip code leave
 * through sneakyThrow.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.res.Resources;
import android.view.InputDevice;
import android.view.KeyEvent;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.teamviewer.market.mobile.R;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Only static members are declared here, so callers use them without an instance.
 */
public abstract class SettingsUiUtils {
    /**
     * Keeps a remembered zk2 holder whose field a is the last seen current value and whose list b
     * pairs each key with a composable wrapper. The list is rebuilt only when current differs from
     * a. The rebuilt list holds the old keys, then current if it is new, with nulls dropped. For
     * example, with entries [A] and current B the list becomes [A, B]; if current then turns null,
     * it stays [A, B]. This method itself never drops an entry. Each entry is then drawn inside
     * the Box emitted below.
     */
    public static final void SnackbarPane(f97 current, Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-977568115);
        int dirty;
        // Each parameter owns a three-bit slot in changed (bits 1-3, 4-6, 7-9). A zero slot means
        // the caller gave no information, so the composer compares the value itself and records 4
        // for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(current) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // The body is skipped only when bit 0 is clear, every slot carries its low bit (2, 16,
        // 128) and the composer is skipping. For example, if current changed, slot 0 holds 4, bit
        // 1 is missing, (dirty & 0x93) is not 146 and the body runs.
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            String stringResource = getStringResource(R.string.m3c_snackbar_pane_title, composer);
            // The holder is created on the first composition of this slot and reused afterwards,
            // so a and b survive recompositions.
            Object valueRememberedValue = composer.rememberedValue();
            if (valueRememberedValue == Composer.Companion.getEmpty()) {
                zk2 newHolder = new zk2();
                valueRememberedValue = newHolder;
                newHolder.a = new Object();
                newHolder.b = new ArrayList<>();
                composer.updateRememberedValue(valueRememberedValue);
            }
            zk2 snackbarHolder = (zk2) valueRememberedValue;
            Object previousKey = snackbarHolder.a;
            ArrayList registeredEntries = snackbarHolder.b;
            // The replace group keys differ between the rebuild and no-rebuild branches, so the
            // composer sees distinct group structures for the two paths.
            if (!ObjectUtils.areEqual(current, previousKey)) {
                composer.startReplaceGroup(1441886385);
                snackbarHolder.a = current;
                ArrayList keys = new ArrayList<>(registeredEntries.size());
                int size = registeredEntries.size();
                for (int index = 0; index < size; index++) {
                    // Keys are collected before the list is cleared, because clear() below would
                    // otherwise erase the only record of earlier entries.
                    keys.add((f97) ((yk2) registeredEntries.get(index)).a);
                }
                ArrayList keysWithCurrent = new ArrayList<>(keys);
                if (!keysWithCurrent.contains(current)) {
                    keysWithCurrent.add(current);
                }
                registeredEntries.clear();
                ArrayList nonNullKeys = new ArrayList<>(keysWithCurrent.size());
                int size2 = keysWithCurrent.size();
                for (int index = 0; index < size2; index++) {
                    Object itemOrNull = keysWithCurrent.get(index);
                    if (itemOrNull != null) {
                        nonNullKeys.add(itemOrNull);
                    }
                }
                int size3 = nonNullKeys.size();
                for (int index = 0; index < size3; index++) {
                    f97 snackbar = (f97) nonNullKeys.get(index);
                    // Each wrapper captures its own key together with the current value, the
                    // holder and the pane title string.
                    registeredEntries.add(new yk2(snackbar, ComposableLambdaKt.composableLambda(composer, -1952400805, true, new ScreenComposable(snackbar, current, snackbarHolder, stringResource, (byte) 9))));
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1443889109);
                composer.endReplaceGroup();
            }
            // The same node-emission sequence appears in each composable here. The measure policy,
            // composition-local map and compound key hash are set on the node, pending updates are
            // applied, and then the materialized modifier is set.
            ks4 boxMeasurePolicy = bc0.c(o33.o_3, false);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ou8.Y(composer, modifier);
            g31.c.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(boxMeasurePolicy, o33.K, composer);
            NodeUpdater.set(compositionLocalMap, o33.J, composer);
            NodeUpdater.set(compoundKeyHash, o33.L, composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materializedModifier, o33.I, composer);
            ScopeUpdateScope recomposeScope = composer.getRecomposeScope();
            // Without a recompose scope, the method reports through pl0.l and returns without
            // drawing any entry.
            if (recomposeScope == null) {
                pl0.l("no recompose scope found");
                return;
            }
            recomposeScope.b |= 1;
            // The scope is stored in holder field c after bit 0 of its b is set, so anything
            // holding the holder can reach this scope.
            snackbarHolder.c = recomposeScope;
            composer.startReplaceGroup(-1888182177);
            int size4 = registeredEntries.size();
            for (int index = 0; index < size4; index++) {
                yk2 snackbarEntry = (yk2) registeredEntries.get(index);
                f97 snackbarItem = (f97) snackbarEntry.a;
                ComposableLambda lambda = snackbarEntry.b;
                // The movable group is keyed by the entry's item, so each entry's composition
                // state follows its key if the list order changes.
                composer.startMovableGroup(1325010085, snackbarItem);
                // The caller's content is wrapped per item and handed to the entry's stored lambda
                // with flag 6.
                lambda.d(ComposableLambdaKt.composableLambda(composer, -1893791890, true, new ContentLambda(content, snackbarItem, (byte) 23)), composer, 6);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda reruns this method with the original arguments and changed bits when
        // the scope is invalidated.
        ScopeUpdateScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope(new SnackbarPaneCallback(current, modifier, content, changed, (byte) 23));
        }
    }

    /**
     * Builds the settings column from seven titled groups (account, general, control,
     * configuration, security, logging, about), then optionally adds an invite section. One
     * MutableState, created through qs1.E and keyed on the account/login mode, is shared by all
     * the row lambdas. A keyed effect fires when accountMode changes.
     */
    public static final void SettingsContent(AvailabilityState connectionAvailability, boolean enabled,
            LayoutConfig layoutConfig, SettingsPreferenceState settings, SettingsActionHandler settingsUiCallback,
            Function1 function1, boolean showInvite, Modifier modifier, String versionName, Composer composer, int changed) {
        // Calling getClass on layoutConfig, settings and function1 throws NullPointerException at
        // once when any of them is null.
        layoutConfig.getClass();
        settings.getClass();
        boolean accountMode = settings.accountMode;
        function1.getClass();
        composer.startRestartGroup(1613651542);
        // Slots 0 to 4 are always compared here, whatever changed already holds, and the result is
        // ORed into the caller's bits. A null connectionAvailability is compared as ordinal -1.
        int dirty = changed
                | (composer.changed(connectionAvailability == null ? -1 : connectionAvailability.ordinal()) ? 4 : 2)
                | (composer.changed(enabled) ? 32 : 16) | (composer.changed(layoutConfig) ? 256 : 128)
                | (composer.changed(settings) ? 2048 : 1024) | (composer.changed(settingsUiCallback) ? 16384 : 8192);
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(function1) ? 131072 : 65536;
        }
        // Slot 6 (showInvite) is compared only when the caller left it empty. The constant
        // 0x2c00000 sets slot 7 to 6 and slot 8 to 2, so modifier and versionName are never
        // compared and always count as unchanged.
        int dirtyWithDefaults = ((changed & 0x180000) == 0 ? dirty | (composer.changed(showInvite) ? 1048576 : 524288) : dirty)
                | 0x2c00000;
        String str;
        Modifier modifierDefaultRequired;
        // The mask covers bit 0 and the low bit of all nine slots; 38347922 is the same mask
        // without bit 0. Skipping needs every slot unchanged and bit 0 clear.
        if (((0x2492493 & dirtyWithDefaults) != 38347922 || !composer.getSkipping())) {
            composer.startDefaults();
            int flags;
            // When bit 0 of changed is set and defaults are still valid, the defaults group is
            // skipped and the passed modifier and versionName are kept. Otherwise the defaults
            // below replace both arguments.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Bits 25-27, the versionName slot, are cleared from the flags used for later
                // keying.
                flags = dirtyWithDefaults & 0xf1ffffff;
                modifierDefaultRequired = modifier;
                str = versionName;
            } else {
                str = QualityBottomSheetHelper.versionString;
                if (str == null) {
                    // An unset versionString is reported through throwUninitialized, and the
                    // following throw null keeps the compiler from treating str as possibly
                    // unassigned.
                    ObjectUtils.throwUninitialized("versionString");
                    throw null;
                }
                flags = dirtyWithDefaults & 0xf1ffffff;
                modifierDefaultRequired = lw4.m;
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(lh.b);
            // The mode string keys the state initializer, so switching between account and login
            // mode builds a fresh initializer for qs1.E.
            String str2 = accountMode ? "ACCOUNT" : "LOGIN";
            Object[] objArr = new Object[0];
            boolean zChanged = composer.changed(str2);
            Object valueRememberedValue = composer.rememberedValue();
            kq empty = m31.a;
            if (zChanged || valueRememberedValue == empty) {
                valueRememberedValue = new MfaRsaEncryptor(str2, (byte) 8);
                composer.updateRememberedValue(valueRememberedValue);
            }
            MutableState mutableState = (MutableState) qs1.E(objArr, (Function0) valueRememberedValue, composer, 0);
            Boolean boolValueOf = accountMode;
            boolean zChanged2 = composer.changed(mutableState);
            int enabledBits = flags & 0x70;
            // The effect is rebuilt when the state object changes or when slot 1, 3 or 5 holds 4.
            // For example, a changed enabled value puts 4 in slot 1, which makes flags & 0x70
            // equal 32.
            boolean zChanged3 = zChanged2 | enabledBits == 32 | (flags & 0x1c00) == 2048 | (0x70000 & flags) == 131072;
            Object valueRememberedValue2 = composer.rememberedValue();
            if (zChanged3 || valueRememberedValue2 == empty) {
                valueRememberedValue2 = new AccountModeEffect(mutableState, enabled, settings, function1, null);
                composer.updateRememberedValue(valueRememberedValue2);
            }
            // kq3.l is keyed on accountMode and runs the remembered AccountModeEffect. Because the
            // effect captures enabled, settings and function1, they are refreshed whenever their
            // slots change.
            kq3.l(boolValueOf, (Function2) valueRememberedValue2, composer);
            // When layoutConfig.hasVisibleArea is true, the modifier first goes through zg0.D with
            // 16 and 0. be8.V then combines it with be8.S(composer) and true, and the column gets
            // the test tag "TVTA-settings-column".
            Modifier modifierA = TestTagKt.testTag(
                    be8.V(layoutConfig.hasVisibleArea() ? zg0.D(modifierDefaultRequired, 16.0F, 0.0F) : modifierDefaultRequired,
                            be8.S(composer), true),
                    "TVTA-settings-column");
            mz0 columnMeasurePolicy = kz0.a(do0.d, o33.A, composer, 0);
            int compressed = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierW = ou8.Y(composer, modifierA);
            g31.c.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnMeasurePolicy, o33.K, composer);
            NodeUpdater.set(compositionLocalMap, o33.J, composer);
            NodeUpdater.set(compressed, o33.L, composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(modifierW, o33.I, composer);
            // Four empty replace groups are emitted on every composition, so later group positions
            // stay the same from one run to the next.
            composer.startReplaceGroup(-1101141802);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1100818410);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1100550570);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1100294634);
            composer.endReplaceGroup();
            // Every row lambda receives the same mutableState and enabled flag, and most also
            // receive function1, settings or the callback handler. A value change in one row is
            // therefore visible to the others through the shared state.
            ComposableLambda accountEntry = ComposableLambdaKt.composableLambda(composer, -1235264185, true, new SettingsPreferenceContent(settings, settingsUiCallback, function1, mutableState, enabled));
            ComposableLambda availabilityEntry = ComposableLambdaKt.composableLambda(composer, 397633544, true, new DismissCallback(connectionAvailability, (byte) 15));
            // Array order fixes the on-screen order of the sections. Static kq3 entries are mixed
            // into the control, configuration, security and about lists at fixed positions.
            SettingsGroup[] settingsGroupArr = new SettingsGroup[7];
            List accountItems = oy0.T(new Function2[]{accountEntry, availabilityEntry});
            List generalItems = oy0.T(new Function2[]{
                    ComposableLambdaKt.composableLambda(composer, -1317378196, true, new SettingsLambda(function1, mutableState, enabled, (byte) 4)),
                    ComposableLambdaKt.composableLambda(composer, 315519533, true, new SettingsLambda(function1, mutableState, enabled, (byte) 5))});
            List controlItems = oy0.T(new Function2[]{
                    lq3.G(450609175, new SettingsPreferenceContent(enabled, settings, settingsUiCallback, function1,
                            mutableState, (byte) 3), composer),
                    kq3.controlEntry});
            ComposableLambda configurationEntry1 = ComposableLambdaKt.composableLambda(composer, 1324034399, true, new SettingsPreferenceContent(enabled, settings, settingsUiCallback, function1, mutableState, (byte) 4));
            ComposableLambda configurationEntry2 = ComposableLambdaKt.composableLambda(composer, 1092771680, true, new SettingsPreferenceContent(enabled, settings, settingsUiCallback, function1, mutableState, (byte) 5));
            ComposableLambda configurationEntry3 = ComposableLambdaKt.composableLambda(composer, 861508961, true, new SettingsPreferenceContent(enabled, settings, settingsUiCallback, function1, mutableState, (byte) 6));
            List configurationItems = oy0.T(new Function2[]{kq3.configurationEntry, configurationEntry1, configurationEntry2,
                    configurationEntry3});
            ComposableLambda securityEntry1 = ComposableLambdaKt.composableLambda(composer, 127348050, true, new ConnectionLambda(settings, function1, mutableState, enabled, (byte) 5));
            ComposableLambda securityEntry2 = ComposableLambdaKt.composableLambda(composer, -792429903, true, new SettingsPreferenceContent(enabled, settings, settingsUiCallback, function1, mutableState, (byte) 0));
            ComposableLambda securityEntry3 = ComposableLambdaKt.composableLambda(composer, 1662981487, true, new ConnectionLambda(context, function1, mutableState, enabled, (byte) 4));
            List securityItems = oy0.T(new Function2[]{securityEntry1, securityEntry2, kq3.securityEntry, securityEntry3});
            List loggingItems = oy0.T(new Function2[]{
                    lq3.G(-743074987, new SettingsPreferenceContent(enabled, settings, settingsUiCallback, function1,
                            mutableState, (byte) 1), composer),
                    ComposableLambdaKt.composableLambda(composer, 889822742, true, new SettingsLambda(function1, mutableState, enabled, (byte) 0))});
            List aboutItems = oy0.T(new Function2[]{
                    ComposableLambdaKt.composableLambda(composer, -386562009, true, new SettingsLambda(function1, mutableState, enabled, (byte) 1)),
                    ComposableLambdaKt.composableLambda(composer, -845197528, true, new SettingsLambda(function1, mutableState, enabled, (byte) 2)),
                    ComposableLambdaKt.composableLambda(composer, -1303833047, true, new SettingsLambda(function1, mutableState, enabled, (byte) 3)),
                    ComposableLambdaKt.composableLambda(composer, -1762468566, true, new ContentLambda(str, settingsUiCallback, (byte) 21)),
                    kq3.aboutEntry});
            SettingsGroup settingsGroup = new SettingsGroup(R.string.settings_account, accountItems);
            SettingsGroup settingsGroup2 = new SettingsGroup(R.string.settings_general, generalItems);
            SettingsGroup settingsGroup3 = new SettingsGroup(R.string.settings_control, controlItems);
            SettingsGroup settingsGroup4 = new SettingsGroup(R.string.settings_configuration, configurationItems);
            SettingsGroup settingsGroup5 = new SettingsGroup(R.string.settings_security, securityItems);
            SettingsGroup settingsGroup6 = new SettingsGroup(R.string.settings_logging, loggingItems);
            SettingsGroup settingsGroup7 = new SettingsGroup(R.string.settings_about, aboutItems);
            settingsGroupArr[0] = settingsGroup;
            settingsGroupArr[1] = settingsGroup2;
            settingsGroupArr[2] = settingsGroup3;
            settingsGroupArr[3] = settingsGroup4;
            settingsGroupArr[4] = settingsGroup5;
            settingsGroupArr[5] = settingsGroup6;
            settingsGroupArr[6] = settingsGroup7;
            Iterable settingsGroups = oy0.T(settingsGroupArr);
            composer.startReplaceGroup(-727890178);
            // Each group's title resource is resolved through y87.C and drawn by
            // UiUtils4.SettingsSection together with its row list.
            for (SettingsGroup settingsGroup8 : (Iterable<SettingsGroup>) settingsGroups) {
                int groupTitleRes = settingsGroup8.titleRes;
                List groupItems = settingsGroup8.items;
                UiUtils4.SettingsSection(y87.C(groupTitleRes, composer), groupItems, null, null, null, composer, 0);
            }
            composer.endReplaceGroup();
            if (showInvite) {
                composer.startReplaceGroup(-1089465280);
                boolean isLandscape = layoutConfig.isLandscape;
                // The invite callback is rebuilt only when slot 4 (settingsUiCallback) holds 4,
                // that is when flags & 0xe000 equals 16384.
                boolean callbackChanged = (0xe000 & flags) == 16384;
                Object valueRememberedValue3 = composer.rememberedValue();
                if (callbackChanged || valueRememberedValue3 == empty) {
                    valueRememberedValue3 = new IndexCallback(settingsUiCallback, (byte) 0);
                    composer.updateRememberedValue(valueRememberedValue3);
                }
                // enabledBits already sit in slot 1, which matches InviteSection's enabled
                // parameter. 0x180 sets bits 7 and 8 of the slot that goes with the remembered
                // callback.
                UiHelpers3.InviteSection(isLandscape, enabled, (Function0) valueRememberedValue3, null, null, null, composer,
                        enabledBits | 0x180);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1089218954);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // On skip, the passed modifier and versionName are kept so the restart lambda reuses
            // the caller's values.
            composer.skipToGroupEnd();
            modifierDefaultRequired = modifier;
            str = versionName;
        }
        ScopeUpdateScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope(new SettingsContentRestart(connectionAvailability, enabled, layoutConfig, settings,
                    settingsUiCallback, function1, showInvite, modifierDefaultRequired, str, changed));
        }
    }

    /**
     * The callback receives the new string before the shared state is updated, so the callback
     * runs while the state still holds the old value.
     */
    public static final void notifyValueChanged(Function1 function1, MutableState mutableState, String str) {
        function1.invoke(str);
        mutableState.setValue(str);
    }

    /**
     * Shows snackbarManager.a() in a SnackbarPane and runs a keyed effect whenever that item or
     * the accessibility manager changes. The modifier is always lw4.m; no modifier parameter is
     * accepted.
     */
    public static final void SnackbarHost(h97 snackbarManager, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1077081618);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(snackbarManager) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierBits = changed & 0x30;
        lw4 modifier = lw4.m;
        if (modifierBits == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            // snackbarManager.a() is read here for the effect key and read again when SnackbarPane
            // is called.
            f97 snackbarItem = snackbarManager.a();
            t3 accessibilityManager = (t3) composer.consume(j41.a);
            // The ChatSyncCoroutine block is rebuilt when either the item or the consumed j41.a
            // instance changes. kq3.l is keyed on the item.
            boolean zChanged = composer.changed(snackbarItem) | composer.changedInstance(accessibilityManager);
            Object valueRememberedValue = composer.rememberedValue();
            if (zChanged || valueRememberedValue == Composer.Companion.getEmpty()) {
                valueRememberedValue = new ChatSyncCoroutine(snackbarItem, accessibilityManager, null, (byte) 27);
                composer.updateRememberedValue(valueRememberedValue);
            }
            kq3.l(snackbarItem, (Function2) valueRememberedValue, composer);
            // Masking with 0x3f0 clears bit 0 and slot 0, so SnackbarPane compares its item
            // itself. The modifier and content slots are passed through unchanged.
            SnackbarPane(snackbarManager.a(), modifier, content, composer, dirty & 0x3f0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope(new SnackbarHostRestart(snackbarManager, content, changed));
        }
    }

    /**
     * Wraps content in a provider for hostColorScheme, with themeValues, typography and text style
     * captured by ScopedContentLambda.
     */
    public static final void StyledSurface(HostColorScheme hostColorScheme, ThemeValues themeValues,
            TypographyRole defaultTypography, TextStyleHolder textStyle, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(1883145848);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(hostColorScheme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(themeValues) ? 32 : 16;
        }
        // Slots 2 and 3 are marked unchanged (0x80 and 0x400) without any comparison, so a new
        // defaultTypography or textStyle alone never defeats skipping.
        if ((changed & 0x180) == 0) {
            dirty |= 0x80;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= 0x400;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        // 9362 is 0x2492, the low bit of slots 0-4. Skipping needs all five slots unchanged plus a
        // skipping composer.
        if (((dirty & 0x2493) != 9362 || !composer.getSkipping())) {
            composer.startDefaults();
            // Unless bit 0 of changed is set with valid defaults, the passed defaultTypography and
            // textStyle are replaced by the values in the ThemeLocals.localTheme holder.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                ta2 localTheme = ThemeLocals.localTheme;
                TypographyRole themeTypography = ((ThemeHolder) composer.consume(localTheme)).typography;
                textStyle = ((ThemeHolder) composer.consume(localTheme)).textStyle;
                defaultTypography = themeTypography;
            }
            composer.endDefaults();
            do0.i(LocalThemeProvider.local.a(hostColorScheme),
                    ComposableLambdaKt.composableLambda(composer, -87930056, true, new ScopedContentLambda(themeValues, defaultTypography, textStyle, content)),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        // The resolved values, not the originals, go to the restart lambda, so a rerun starts from
        // the theme-derived defaults.
        TypographyRole resultTypography = defaultTypography;
        TextStyleHolder resultTextStyle = textStyle;
        ScopeUpdateScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope(new TypedLambdaDispatch(hostColorScheme, themeValues, resultTypography, resultTextStyle,
                    content, changed, (byte) 5));
        }
    }

    /**
     * Draws a full-size Box centering a Column that holds an error icon above the error text.
     * changed is the first parameter here, and the modifier argument is used only when the body is
     * skipped.
     */
    public static final void WebViewErrorText(int changed, String errorText, String tag, Composer composer, Modifier modifier) {
        errorText.getClass();
        composer.startRestartGroup(1767098285);
        // Slot 1 (modifier) is forced to 0x30, so the modifier never takes part in the comparison.
        int dirty = ((changed & 6) == 0 ? (composer.changed(errorText) ? 4 : 2) | changed : changed) | 0x30;
        int dirtyWithTag = (changed & 0x180) == 0 ? dirty | (composer.changed(tag) ? 256 : 128) : dirty;
        Modifier resultModifier;
        if (((dirtyWithTag & 0x93) != 146 || !composer.getSkipping())) {
            // The outer box is built from the FillElement and aligned with o33.s. The inner column
            // uses lw4.m with o33.B as horizontal alignment.
            FillElement fillElement = androidx.compose.foundation.layout.b.c;
            ks4 boxMeasurePolicy = bc0.c(o33.s, false);
            int compressed = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierW = ou8.Y(composer, fillElement);
            g31.c.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            hj3 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            p21 setMeasurePolicy = o33.K;
            NodeUpdater.set(boxMeasurePolicy, setMeasurePolicy, composer);
            p21 setCompositionLocalMap = o33.J;
            NodeUpdater.set(compositionLocalMap, setCompositionLocalMap, composer);
            Integer compoundHash = compressed;
            p21 setCompoundHash = o33.L;
            NodeUpdater.set(compoundHash, setCompoundHash, composer);
            NodeUpdater.applyPending(composer);
            p21 setModifier = o33.I;
            NodeUpdater.set(modifierW, setModifier, composer);
            d70 horizontalAlignment = o33.B;
            mz0 columnMeasurePolicy = kz0.a(do0.d, horizontalAlignment, composer, 48);
            int compressed2 = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            lw4 baseModifier = lw4.m;
            Modifier modifierW2 = ou8.Y(composer, baseModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnMeasurePolicy, setMeasurePolicy, composer);
            NodeUpdater.set(compositionLocalMap2, setCompositionLocalMap, composer);
            // For the inner column, q91.q takes the place of the compound-hash set and
            // applyPending calls used for the outer box.
            q91.q(compressed2, composer, setCompoundHash, composer);
            NodeUpdater.set(modifierW2, setModifier, composer);
            mn1.j(ki3.a((r92) ChatSessionState.errorIcon.getValue(), composer), null, null, null, null, 0.0F, null,
                    composer, 56, 124);
            // The tag is suffixed, so tag "login" yields test tag "login-TVWebViewErrorText". Only
            // the errorText slot (dirtyWithTag & 0xe) is forwarded to the text call.
            zz7.b(errorText, TestTagKt.testTag(baseModifier, tag + "-TVWebViewErrorText"), 0L, 0L, null,
                    0L, null, 0L, 0, false, 0, 0, null, null, composer, dirtyWithTag & 0xe, 0, 262140);
            composer.endNode();
            composer.endNode();
            // resultModifier becomes lw4.m after a full run, which is what the restart lambda
            // receives.
            resultModifier = baseModifier;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope(new ConfigurableInvoker(errorText, resultModifier, tag, changed));
        }
    }

    /**
     * Fills the area with a Box whose background comes from theme color p and vg0.u. qy5.a is
     * drawn inside at size 50 and aligned by o33.s, using theme color a.
     */
    public static final void LoadingBar(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1230621631);
        // ORing 6 marks slot 0 as unchanged, so (dirty & 3) equals 2 exactly when bit 0 is clear.
        // For example, changed = 0 gives 6 & 3 = 2, and the body may be skipped.
        int dirty = changed | 6;
        Modifier resultModifier;
        if (((dirty & 3) != 2 || !composer.getSkipping())) {
            FillElement fillElement = androidx.compose.foundation.layout.b.c;
            ta2 localTheme = ThemeLocals.localTheme;
            Modifier modifierE = x19.e(fillElement, ((ThemeHolder) composer.consume(localTheme)).colors.p, vg0.u);
            ks4 boxMeasurePolicy = bc0.c(o33.o_3, false);
            int compressed = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierW = ou8.Y(composer, modifierE);
            g31.c.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(boxMeasurePolicy, o33.K, composer);
            NodeUpdater.set(compositionLocalMap, o33.J, composer);
            NodeUpdater.set(compressed, o33.L, composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(modifierW, o33.I, composer);
            // The modifier argument is never applied. The box always uses the FillElement, and
            // lw4.m is the base of the indicator and the value passed to the restart lambda.
            resultModifier = lw4.m;
            Modifier modifierL = androidx.compose.foundation.layout.b.l(resultModifier, 50.0F);
            f70 boxAlignment = o33.s;
            qy5.a(fc0.a.a(modifierL, boxAlignment), ((ThemeHolder) composer.consume(localTheme)).colors.a, 0.0F, 0L, 0, 0.0F,
                    composer, 0, 60);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope(new LoadingBarRestart(resultModifier, changed, (byte) 13));
        }
    }

    /**
     * Shows the sign-in settings surface and a dialog for any pending error. Without a
     * caller-supplied view model, a LifecycleStateViewModel is obtained from the nearest
     * ViewModelStoreOwner. The state holder's callbacks, the view-model launch block and the
     * dialog dismiss call all go through remembered lambdas. Each lambda is rebuilt only when its
     * captured inputs change.
     */
    public static final void SignInSettingsScreen(boolean restricted, SettingsActionHandler settingsUiCallback,
            LayoutConfig layoutConfig, Function0 onBackPressed, Modifier modifier, LifecycleStateViewModel loginViewModel,
            Composer composer, int changed) {
        layoutConfig.getClass();
        onBackPressed.getClass();
        composer.startRestartGroup(-1988976565);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(restricted) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(settingsUiCallback) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(layoutConfig) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onBackPressed) ? 2048 : 1024;
        }
        // 0x6000 marks slot 4 (modifier) as 6. When the caller left slot 5 empty, 0x10000 also
        // marks the view-model slot as unchanged, so neither argument is ever compared.
        int dirtyWithDefaults = dirty | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirtyWithDefaults = 0x16000 | dirty;
        }
        Modifier resultModifier;
        LifecycleStateViewModel resultViewModel;
        // 74898 is 0x12492, the low bit of slots 0-5. Skipping needs all of them set with bit 0
        // clear.
        if (((0x12493 & dirtyWithDefaults) != 74898 || !composer.getSkipping())) {
            composer.startDefaults();
            LifecycleStateViewModel viewModel;
            int flags;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resultModifier = modifier;
                viewModel = loginViewModel;
                // Slot 5 is cleared from the flags, so later checks never read view-model bits.
                flags = dirtyWithDefaults & ~0x70000;
            } else {
                ViewModelCreatorLambda creator = new ViewModelCreatorLambda((byte) 18);
                ViewModelFactory viewModelFactory = new ViewModelFactory(creator, (byte) 1);
                tm8 viewModelStoreOwnerCurrent = rh4.a(composer);
                // Without a ViewModelStoreOwner, the method reports through pl0.l and returns
                // before composing anything.
                if (viewModelStoreOwnerCurrent == null) {
                    pl0.l("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ii1 creationExtras = z07.s(viewModelStoreOwnerCurrent);
                // A null key makes getViewModel use the default key derived from the class's
                // qualified name.
                viewModel = (LifecycleStateViewModel) getViewModel(sd6.a.b(LifecycleStateViewModel.class),
                        viewModelStoreOwnerCurrent, null, viewModelFactory, creationExtras, composer);
                lw4 defaultModifier = lw4.m;
                flags = dirtyWithDefaults & ~0x70000;
                resultModifier = defaultModifier;
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(lh.b);
            Resources resources = (Resources) composer.consume(lh.c);
            ke7 scopeState = f37.i(layoutConfig.scope, composer);
            ke7 errorState = f37.i(viewModel.errorFlow, composer);
            Object valueRememberedValue = composer.rememberedValue();
            kq empty = m31.a;
            // The coroutine scope from kq3.x is created once and kept for the lifetime of this
            // slot.
            if (valueRememberedValue == empty) {
                valueRememberedValue = kq3.x(composer);
                composer.updateRememberedValue(valueRememberedValue);
            }
            th1 coroutineScope = (th1) valueRememberedValue;
            int callbackBits = flags & 0x70;
            // The back handler is rebuilt when slot 1 (settingsUiCallback) or slot 3
            // (onBackPressed) holds 4.
            boolean zChanged = callbackBits == 32 | (flags & 0x1c00) == 2048;
            Object valueRememberedValue2 = composer.rememberedValue();
            if (zChanged || valueRememberedValue2 == empty) {
                valueRememberedValue2 = new DispatchingFunction0(settingsUiCallback, onBackPressed, (byte) 2);
                composer.updateRememberedValue(valueRememberedValue2);
            }
            Function0 function0 = (Function0) valueRememberedValue2;
            boolean zChanged2 = composer.changedInstance(coroutineScope) | composer.changedInstance(viewModel);
            Object valueRememberedValue3 = composer.rememberedValue();
            if (zChanged2 || valueRememberedValue3 == empty) {
                valueRememberedValue3 = new ViewModelLambda(coroutineScope, viewModel, (byte) 4);
                composer.updateRememberedValue(valueRememberedValue3);
            }
            Function1 function1 = (Function1) valueRememberedValue3;
            boolean zChanged3 = composer.changedInstance(viewModel);
            Object valueRememberedValue4 = composer.rememberedValue();
            if (zChanged3 || valueRememberedValue4 == empty) {
                valueRememberedValue4 = new StateUpdateCallback(viewModel, (byte) 1);
                composer.updateRememberedValue(valueRememberedValue4);
            }
            SettingsStateHolder settingsStateHolder = UiHelpers4.rememberStateHolder(context, function0, function1,
                    (Function1) valueRememberedValue4, composer, 24576);
            // The launch block is rebuilt when the view model, the callback slot or the Resources
            // instance changes. kq3.l receives the constant Unit, unlike the other kq3.l calls
            // here, which pass values that can change.
            boolean zChanged4 = composer.changedInstance(viewModel) | callbackBits == 32 | composer.changedInstance(resources);
            Object valueRememberedValue5 = composer.rememberedValue();
            boolean showActions = true;
            resultViewModel = viewModel;
            if (zChanged4 || valueRememberedValue5 == empty) {
                valueRememberedValue5 = new ChangeValueLambda(viewModel, settingsUiCallback, resources, null, (byte) 4);
                composer.updateRememberedValue(valueRememberedValue5);
            }
            Function2 launchBlock = (Function2) valueRememberedValue5;
            kq3.l(Unit.INSTANCE, launchBlock, composer);
            boolean scopeActive = (Boolean) scopeState.getValue();
            String stringResource = y87.C(R.string.sign_in_settings, composer);
            // Actions are hidden only when the screen is restricted and the layout has no visible
            // area. In every other case they stay shown.
            if (restricted && !layoutConfig.hasVisibleArea()) {
                showActions = false;
            }
            boolean hasVisibleArea = layoutConfig.hasVisibleArea();
            boolean zChanged5 = composer.changedInstance(settingsStateHolder);
            Object valueRememberedValue6 = composer.rememberedValue();
            if (zChanged5 || valueRememberedValue6 == empty) {
                valueRememberedValue6 = new ViewModelCallback(settingsStateHolder, (byte) 4);
                composer.updateRememberedValue(valueRememberedValue6);
            }
            Function0 function02 = (Function0) valueRememberedValue6;
            boolean zChanged6 = composer.changedInstance(settingsStateHolder);
            Object valueRememberedValue7 = composer.rememberedValue();
            if (zChanged6 || valueRememberedValue7 == empty) {
                valueRememberedValue7 = new ViewModelCallback(settingsStateHolder, (byte) 5);
                composer.updateRememberedValue(valueRememberedValue7);
            }
            // Only the modifier slot (flags & 0xe000) is forwarded. It sits at the same slot
            // position in StyledSurfaceInternal.
            y87.StyledSurfaceInternal(scopeActive, function02, (Function0) valueRememberedValue7, stringResource,
                    resultModifier, showActions, hasVisibleArea, composer, flags & 0xe000, 0);
            // A non-null error opens a dialog. Its dismiss action calls dismissDialog on the same
            // view model that was used for this composition.
            DialogError errorType = (DialogError) errorState.getValue();
            if (errorType == null) {
                composer.startReplaceGroup(-229662565);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-229662564);
                boolean zChanged7 = composer.changedInstance(errorType);
                Object valueRememberedValue8 = composer.rememberedValue();
                if (zChanged7 || valueRememberedValue8 == empty) {
                    valueRememberedValue8 = new DismissCallbackFn(errorType, (byte) 3);
                    composer.updateRememberedValue(valueRememberedValue8);
                }
                Function0 function03 = (Function0) valueRememberedValue8;
                boolean zChanged8 = composer.changedInstance(resultViewModel);
                Object valueRememberedValue9 = composer.rememberedValue();
                if (zChanged8 || valueRememberedValue9 == empty) {
                    valueRememberedValue9 = new ow6(0, resultViewModel, LifecycleStateViewModel.class, "dismissDialog",
                            "dismissDialog()V", 0, (byte) 22);
                    composer.updateRememberedValue(valueRememberedValue9);
                }
                qs1.showDialog(errorType, function03, (Function0) (vy3) valueRememberedValue9, null, null, composer, 0, 24);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
            resultViewModel = loginViewModel;
        }
        ScopeUpdateScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope(new SignInSettingsRestart(restricted, settingsUiCallback, layoutConfig, onBackPressed,
                    resultModifier, resultViewModel, changed));
        }
    }

    /**
     * Returns a LinkedHashMap from path to entry, seeded with a directory entry for "/", so every
     * parent chain ends at an existing entry. Entries are inserted in the order produced by
     * ComparatorSort(8). Each new path is linked into its parent's q list, and missing parents are
     * created as directory entries. For example, with only "/a/b/c.txt" given, "/a/b" and "/a" are
     * created. Then "/" gains "/a", "/a" gains "/a/b" and "/a/b" gains "/a/b/c.txt".
     */
    public static final LinkedHashMap indexEntries(ArrayList arrayList) {
        String separator = rl5.n;
        qi5[] rootPairs = new qi5[1];
        rl5 rootPath = su.v("/");
        gw8 rootEntry = new gw8(rootPath, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532);
        rootPairs[0] = new qi5(rootPath, rootEntry);
        LinkedHashMap entriesByPath = new LinkedHashMap<>(er4.R(1));
        er4.U(entriesByPath, rootPairs);
        for (gw8 entry : (List<gw8>) ny0.Y0(arrayList, new ComparatorSort((byte) 8))) {
            // put returns the earlier entry when a path repeats. The repeated entry replaces it,
            // but the parent is not linked again, so a child path appears at most once in its
            // parent's list per insertion.
            if ((gw8) entriesByPath.put(entry.a, entry) == null) {
                // Create missing parent directory entries and link each child to its parent
                while (true) {
                    rl5 childPath = entry.a;
                    rl5 parentPath = childPath.c();
                    // A null parent from c() ends the walk, which happens at the root.
                    if (parentPath == null) {
                        break;
                    }
                    gw8 parentEntry = (gw8) entriesByPath.get(parentPath);
                    // Once an existing parent is found, the link is added and the walk stops,
                    // because that parent is already linked upward.
                    if (parentEntry != null) {
                        parentEntry.q.add(childPath);
                        break;
                    }
                    // The created parent becomes the next child, so the loop keeps climbing until
                    // it reaches a path that already exists.
                    entry = new gw8(parentPath, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532);
                    entriesByPath.put(parentPath, entry);
                    entry.q.add(childPath);
                }
            }
        }
        return entriesByPath;
    }

    /**
     * For a type whose raw class implements Collection, ki8.d and ki8.h compute a Collection
     * supertype from the type and its raw class. A wildcard result is replaced by its first upper
     * bound, and a parameterized result yields its first type argument. A raw result yields
     * Object.class; for example, raw ArrayList gives Object.class. Any other type is passed to
     * hv4.c, after which the method returns null.
     */
    public static Type getCollectionElementType(Type type) {
        Class rawType = getRawClass(type);
        if (Collection.class.isAssignableFrom(rawType)) {
            Type supertype = ki8.d(type, rawType, Collection.class);
            Type typeH = ki8.h(type, rawType, supertype, new LinkedHashSet<>());
            if (typeH instanceof WildcardType) {
                typeH = ((WildcardType) typeH).getUpperBounds()[0];
            }
            if (typeH instanceof ParameterizedType) {
                return ((ParameterizedType) typeH).getActualTypeArguments()[0];
            }
            return Object.class;
        }
        hv4.c();
        return null;
    }

    /**
     * Structural equality over reflection types. A Class matches a GenericArrayType when their
     * component types match. Parameterized types need equal owners, equal raw types and equal
     * argument arrays, and for ii8 instances the o_3 array is read instead of
     * getActualTypeArguments. Wildcards compare both bound arrays. Type variables need the same
     * declaring object and the same name. Any other mix is unequal.
     */
    public static boolean typesEqual(Type type, Type type2) {
        if (type == type2) {
            return true;
        }
        if (type instanceof Class) {
            if (type2 instanceof GenericArrayType) {
                // For a non-array Class, getComponentType returns null, and the recursive call
                // then returns false unless both sides are null.
                return typesEqual(((Class) type).getComponentType(), ((GenericArrayType) type2).getGenericComponentType());
            }
            return type.equals(type2);
        }
        if (type instanceof ParameterizedType) {
            if (!(type2 instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType parameterizedType = (ParameterizedType) type;
            ParameterizedType parameterizedType2 = (ParameterizedType) type2;
            Type[] typeArrActualTypeArguments = parameterizedType instanceof ii8 ? ((ii8) parameterizedType).o_3 : parameterizedType.getActualTypeArguments();
            Type[] typeArrActualTypeArguments2 = parameterizedType2 instanceof ii8 ? ((ii8) parameterizedType2).o_3 : parameterizedType2.getActualTypeArguments();
            return typesEqual(parameterizedType.getOwnerType(), parameterizedType2.getOwnerType()) && parameterizedType.getRawType().equals(parameterizedType2.getRawType()) && Arrays.equals(typeArrActualTypeArguments, typeArrActualTypeArguments2);
        }
        if (type instanceof GenericArrayType) {
            if (type2 instanceof Class) {
                return typesEqual(((Class) type2).getComponentType(), ((GenericArrayType) type).getGenericComponentType());
            }
            if (!(type2 instanceof GenericArrayType)) {
                return false;
            }
            GenericArrayType genericArrayType = (GenericArrayType) type;
            GenericArrayType genericArrayType2 = (GenericArrayType) type2;
            return typesEqual(genericArrayType.getGenericComponentType(), genericArrayType2.getGenericComponentType());
        }
        if (type instanceof WildcardType) {
            if (!(type2 instanceof WildcardType)) {
                return false;
            }
            WildcardType wildcardType = (WildcardType) type;
            WildcardType wildcardType2 = (WildcardType) type2;
            return Arrays.equals(wildcardType.getUpperBounds(), wildcardType2.getUpperBounds()) && Arrays.equals(wildcardType.getLowerBounds(), wildcardType2.getLowerBounds());
        }
        if (!(type instanceof TypeVariable)) {
            return false;
        }
        if (!(type2 instanceof TypeVariable)) {
            return false;
        }
        TypeVariable typeVariable = (TypeVariable) type;
        TypeVariable typeVariable2 = (TypeVariable) type2;
        return typeVariable.getGenericDeclaration() == typeVariable2.getGenericDeclaration() && typeVariable.getName().equals(typeVariable2.getName());
    }

    /**
     * Prefixes the base-16 text of i with "0x". For example, 255 gives "0xff". Negative values
     * keep their minus sign after the prefix, so -1 gives "0x-1".
     */
    public static final String toHexString(int i) {
        kq3.u(16);
        String radix = Integer.toString(i, 16);
        radix.getClass();
        return "0x".concat(radix);
    }

    /**
     * Maps a reflection type to a Class. For a generic array, an empty array of the component's
     * raw class supplies the array class, so List<String>[] gives List[].class. A type variable
     * maps to Object.class, and a wildcard maps to the raw class of its first upper bound. Any
     * other input, including null, is passed with its runtime class name to hr4.w, and then null
     * is returned.
     */
    public static Class getRawClass(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            return Array.newInstance(getRawClass(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof TypeVariable) {
            return Object.class;
        }
        if (type instanceof WildcardType) {
            return getRawClass(((WildcardType) type).getUpperBounds()[0]);
        }
        hr4.w("Expected a Class, ParameterizedType, or GenericArrayType, but <", type, "> is of type ", type == null ? "null" : type.getClass().getName());
        return null;
    }

    /**
     * lh.a is consumed even though its value is unused, which still makes the calling composition
     * read that local. The string then comes from the Resources provided by lh.c.
     */
    public static final String getStringResource(int i, Composer composer) {
        composer.consume(lh.a);
        return ((Resources) composer.consume(lh.c)).getString(i);
    }

    /**
     * False when the event has no device. Otherwise true only for a non-virtual device with
     * keyboard type 2 whose event lacks flag bit 2, the same bit isFromSoftKeyboard tests.
     */
    public static final boolean isHardwareKeyboardEvent(KeyEvent keyEvent) {
        InputDevice device = keyEvent.getDevice();
        if (device == null) {
            return false;
        }
        return !device.isVirtual() && device.getKeyboardType() == 2 && (keyEvent.getFlags() & 2) != 2;
    }

    public static final boolean isFromSoftKeyboard(KeyEvent keyEvent) {
        return (keyEvent.getFlags() & 2) == 2;
    }

    /**
     * The second string is converted by b35.e before construction. The other three are passed
     * through as given.
     */
    public static uc7 createEntry(String str, String str2, String str3, String str4) {
        return new uc7(str, b35.e(str2), str3, str4);
    }

    /**
     * Opens rootPath through fileSystem and reads the archive's end record, switching to the zip64
     * record when the locator is present. It then reads every central directory entry and keeps
     * those for which function1 returns true. The result maps paths to entries for the returned
     * hw8, and the file handle is closed on both success and failure.
     */
    public static final hw8 openZip(rl5 rootPath, hn2 fileSystem, Function1 function1) {
        try {
            fileSystem.getClass();
            lw3 sourceSinkHandle = fileSystem.a0(rootPath);
            try {
                long size = sourceSinkHandle.size();
                // Scanning starts 22 bytes before the end of the file. A file shorter than 22
                // bytes is rejected at once.
                long scanOffset = size - 22L;
                if (scanOffset < 0L) {
                    throw new IOException("not a zip: size=" + sourceSinkHandle.size());
                }
                // The backward scan stops at 65558 bytes before the end, or at offset 0. For
                // example, a 100-byte file is scanned from offset 78 down to offset 0.
                long jMax = Math.max(size - 65558L, 0L);
                t86 zipSource;
                int diskNumber;
                int centralDirectoryDisk;
                long diskEntryCount;
                long totalEntryCount;
                // Scan backwards for the end of central directory record
                while (true) {
                    // A fresh source is opened at each candidate offset and closed before the
                    // offset moves back by one byte, so only one source is open at a time.
                    zipSource = new t86(sourceSinkHandle.d(scanOffset));
                    try {
                        if (zipSource.E() == 101010256) {
                            diskNumber = zipSource.X() & 0xffff;
                            centralDirectoryDisk = zipSource.X() & 0xffff;
                            diskEntryCount = zipSource.X() & 0xffff;
                            totalEntryCount = zipSource.X() & 0xffff;
                            break;
                        }
                    } catch (Throwable th) {
                        zipSource.close();
                        throw th;
                    }
                    zipSource.close();
                    scanOffset += -1L;
                    if (scanOffset < jMax) {
                        throw new IOException("not a zip: end of central directory signature not found");
                    }
                }
                int commentByteCount;
                ub0 endRecord;
                try {
                    // Archives whose two entry counts differ, or whose disk numbers are not 0, are
                    // rejected as spanned.
                    if (diskEntryCount != totalEntryCount || diskNumber != 0 || centralDirectoryDisk != 0) {
                        throw new IOException("unsupported zip: spanned");
                    }
                    // After the four skipped bytes, the central directory offset is read as an
                    // unsigned 32-bit value, then the comment length, and the comment bytes are
                    // consumed.
                    zipSource.skip(4L);
                    long centralDirectoryOffset = zipSource.E() & 0xffffffffL;
                    commentByteCount = zipSource.X() & 0xffff;
                    endRecord = new ub0(commentByteCount, diskEntryCount, centralDirectoryOffset);
                    zipSource.a0(commentByteCount);
                } catch (Throwable th) {
                    zipSource.close();
                    throw th;
                }
                zipSource.close();
                // The 20 bytes just before the found record are checked for a second signature.
                // When it matches, its fields point to a record that supplies 64-bit entry count
                // and offset values.
                long locatorOffset = scanOffset - 20L;
                if (locatorOffset > 0L) {
                    t86 locatorSource = new t86(sourceSinkHandle.d(locatorOffset));
                    try {
                        if (locatorSource.E() == 117853008) {
                            int locatorDisk = locatorSource.E();
                            long zip64RecordOffset = locatorSource.F();
                            // The locator must name disk 0 and a total of 1, otherwise the archive
                            // counts as spanned.
                            if (locatorSource.E() != 1 || locatorDisk != 0) {
                                throw new IOException("unsupported zip: spanned");
                            }
                            t86 zip64Source = new t86(sourceSinkHandle.d(zip64RecordOffset));
                            ub0 zip64Record;
                            try {
                                int signature = zip64Source.E();
                                if (signature != 101075792) {
                                    throw new IOException("bad zip: expected " + toHexString(101075792) + " but was "
                                            + toHexString(signature));
                                }
                                zip64Source.skip(12L);
                                int diskNumber64 = zip64Source.E();
                                int centralDirectoryDisk64 = zip64Source.E();
                                long entryCount64 = zip64Source.F();
                                // The two 64-bit counts must be equal and both disk numbers must
                                // be 0. The comment length from the first record is kept in the
                                // new record.
                                if (entryCount64 != zip64Source.F() || diskNumber64 != 0 || centralDirectoryDisk64 != 0) {
                                    throw new IOException("unsupported zip: spanned");
                                }
                                zip64Source.skip(8L);
                                long centralDirectoryOffset64 = zip64Source.F();
                                zip64Record = new ub0(commentByteCount, entryCount64, centralDirectoryOffset64);
                            } catch (Throwable th) {
                                // A failure while closing is attached to the original exception
                                // through hq1.p, so the original exception is the one rethrown.
                                try {
                                    zip64Source.close();
                                } catch (Throwable closeFailure) {
                                    hq1.p(th, closeFailure);
                                }
                                throw th;
                            }
                            zip64Source.close();
                            endRecord = zip64Record;
                        }
                    } catch (Throwable th2) {
                        try {
                            locatorSource.close();
                        } catch (Throwable closeFailure) {
                            hq1.p(th2, closeFailure);
                        }
                        throw th2;
                    }
                    locatorSource.close();
                }
                ArrayList arrayList = new ArrayList<>();
                // endRecord.b serves as the directory start and endRecord.a as the number of
                // entries to read.
                t86 directorySource = new t86(sourceSinkHandle.d(endRecord.b));
                try {
                    long entryCount = endRecord.a;
                    for (long index = 0L; index < entryCount; index += 1L) {
                        gw8 centralEntry = readCentralEntry(directorySource);
                        // An entry whose header offset h is at or past the directory start is
                        // rejected before the predicate sees it.
                        if (centralEntry.h >= endRecord.b) {
                            throw new IOException("bad zip: local file header offset >= central directory offset");
                        }
                        if ((Boolean) function1.invoke(centralEntry)) {
                            arrayList.add(centralEntry);
                        }
                    }
                } catch (Throwable th3) {
                    try {
                        directorySource.close();
                    } catch (Throwable closeFailure) {
                        hq1.p(th3, closeFailure);
                    }
                    throw th3;
                }
                directorySource.close();
                LinkedHashMap linkedHashMapIndexEntries = indexEntries(arrayList);
                hw8 zipFileSystem = new hw8(rootPath, fileSystem, linkedHashMapIndexEntries);
                // On success, a failure to close the handle is ignored and the built file system
                // is still returned.
                try {
                    sourceSinkHandle.close();
                } catch (Throwable ignored) {
                }
                return zipFileSystem;
            } catch (Throwable th4) {
                if (sourceSinkHandle != null) {
                    try {
                        sourceSinkHandle.close();
                    } catch (Throwable closeFailure) {
                        hq1.p(th4, closeFailure);
                    }
                }
                throw th4;
            }
        } catch (Throwable undeclared) {
            // Any Throwable, checked ones included, is rethrown unchanged through sneakyThrow, so
            // the method declares no checked exception.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Reads one central directory record and returns a gw8 holding path, comment, CRC, sizes,
     * method, header offset, date, time and optional timestamps. Records with flag bit 0 set and
     * names containing a NUL byte are reported through ol0.m, and null is returned.
     */
    public static final gw8 readCentralEntry(t86 zipSource) throws IOException {
        int signature = zipSource.E();
        if (signature != 33639248) {
            throw new IOException("bad zip: expected " + toHexString(33639248) + " but was " + toHexString(signature));
        }
        zipSource.skip(4L);
        short flagBits = zipSource.X();
        int flags = flagBits & 0xffff;
        // Bit 0 of the general-purpose flags must be clear for the record to be read.
        if ((flagBits & 1) == 0) {
            int compressionMethod = zipSource.X() & 0xffff;
            int time = zipSource.X() & 0xffff;
            int date = zipSource.X() & 0xffff;
            long crc = zipSource.E() & 0xffffffffL;
            fc6 compressedSize = new fc6();
            compressedSize.m = zipSource.E() & 0xffffffffL;
            fc6 uncompressedSize = new fc6();
            uncompressedSize.m = zipSource.E() & 0xffffffffL;
            int nameSize = zipSource.X() & 0xffff;
            int extraSize = zipSource.X() & 0xffff;
            int commentSize = zipSource.X() & 0xffff;
            // The eight skipped bytes lie between the comment length and the local header offset.
            zipSource.skip(8L);
            fc6 localHeaderOffset = new fc6();
            localHeaderOffset.m = zipSource.E() & 0xffffffffL;
            String name = zipSource.a0(nameSize);
            if (!yg7.Y(name, '\0')) {
                // Bytes that must come from the zip64 extra field
                long requiredZip64Bytes;
                // Each field equal to 4294967295 must be supplied by the zip64 extra field, and
                // each adds 8 required bytes. For example, if the uncompressed size and the header
                // offset are both at that value, zip64Bytes is 16.
                if (uncompressedSize.m == 4294967295L) {
                    requiredZip64Bytes = 8L;
                } else {
                    requiredZip64Bytes = 0L;
                }
                if (compressedSize.m == 4294967295L) {
                    requiredZip64Bytes += 8L;
                }
                long zip64Bytes = localHeaderOffset.m == 4294967295L ? requiredZip64Bytes + 8L : requiredZip64Bytes;
                gc6 lastModified = new gc6();
                gc6 lastAccess = new gc6();
                gc6 created = new gc6();
                cc6 hasZip64Extra = new cc6();
                // ExtraFieldCallback gets the mutable size and offset holders, so it can overwrite
                // them from the extra data and record the timestamps and the hasZip64Extra flag.
                readExtraFields(zipSource, extraSize, new ExtraFieldCallback(hasZip64Extra, zip64Bytes, uncompressedSize,
                        zipSource, compressedSize, localHeaderOffset, lastModified, lastAccess, created));
                // If any field needed zip64 data but no zip64 extra field set hasZip64Extra, the
                // record is reported through ol0.m.
                if (zip64Bytes > 0L && !hasZip64Extra.m) {
                    ol0.m("bad zip: zip64 extra required but absent");
                    return null;
                }
                String comment = zipSource.a0(commentSize);
                String separator = rl5.n;
                // The entry path is the name resolved against "/", so a stored name "a/b.txt"
                // becomes the path "/a/b.txt".
                rl5 entryPath = su.v("/").e(name);
                boolean isDirectory = fh7.N(false, name, "/");
                return new gw8(entryPath, isDirectory, comment, crc, compressedSize.m, uncompressedSize.m,
                        compressionMethod, localHeaderOffset.m, date, time, (Long) lastModified.m, (Long) lastAccess.m,
                        (Long) created.m, 57344);
            }
            ol0.m("bad zip: filename contains 0x00");
            return null;
        }
        ol0.m("unsupported zip: general purpose bit flag=".concat(toHexString(flags)));
        return null;
    }

    /**
     * Walks i bytes of extra data as records, each with a two-byte id, a two-byte size and that
     * many data bytes. The callback receives the id and size, and any data bytes it leaves unread
     * are skipped, so the next record starts at the right place. A header with fewer than 4 bytes
     * left, data longer than what remains, or a callback that reads past its record is reported
     * through ol0.m and ends the loop.
     */
    public static final void readExtraFields(t86 zipSource, int i, Function2 callback) {
        gg0 buffer = zipSource.n;
        long remaining = i;
        while (remaining != 0L) {
            if (remaining >= 4L) {
                int headerId = zipSource.X() & 0xffff;
                long dataSize = zipSource.X() & 0xffffL;
                long afterHeader = remaining - 4L;
                if (afterHeader >= dataSize) {
                    // zipSource.j0(dataSize) is called before buffer.n is sampled. The before and
                    // after values of buffer.n measure how many bytes the callback consumed.
                    zipSource.j0(dataSize);
                    long sizeBefore = buffer.n;
                    callback.invoke(headerId, dataSize);
                    // unread is the number of bytes the callback left. For example, with dataSize
                    // 24 and a callback that reads 16 bytes, buffer.n drops by 16 and unread is 8,
                    // which is then skipped.
                    long unread = buffer.n + dataSize - sizeBefore;
                    if (unread >= 0L) {
                        if (unread > 0L) {
                            buffer.skip(unread);
                        }
                        // remaining drops by the 4 header bytes plus the record's data, so a
                        // record with 24 data bytes uses 28 of the budget.
                        remaining = afterHeader - dataSize;
                        continue;
                    }
                    ol0.m(i44.g(headerId, "unsupported zip: too many bytes processed for "));
                    return;
                }
                ol0.m("bad zip: truncated value in extra field");
                return;
            }
            ol0.m("bad zip: truncated header in extra field");
            break;
        }
    }

    /**
     * Checks a local header's signature and flag bit 0, then skips the fixed fields and the name.
     * Without metadata, it skips the extra data and returns null. Otherwise it returns a copy of
     * fileMetadata with the three timestamps from the local extra field added.
     */
    public static final gw8 readLocalHeader(t86 zipSource, gw8 fileMetadata) {
        try {
            int signature = zipSource.E();
            if (signature != 67324752) {
                throw new IOException("bad zip: expected " + toHexString(67324752) + " but was " + toHexString(signature));
            }
            // Two bytes are skipped before the flags and 18 after them, which places the stream at
            // the name length.
            zipSource.skip(2L);
            short flagBits = zipSource.X();
            int flags = flagBits & 0xffff;
            if ((flagBits & 1) == 0) {
                zipSource.skip(18L);
                long nameSize = zipSource.X() & 0xffffL;
                int extraSize = zipSource.X() & 0xffff;
                zipSource.skip(nameSize);
                if (fileMetadata == null) {
                    zipSource.skip(extraSize);
                    return null;
                }
                gc6 lastModified = new gc6();
                gc6 lastAccess = new gc6();
                gc6 created = new gc6();
                // The timestamps are read into new holders and not into fileMetadata's own, so the
                // central values are kept in the copy and the local ones are added after them.
                readExtraFields(zipSource, extraSize, new LocalExtraFieldCallback(zipSource, lastModified, lastAccess, created));
                Integer num = (Integer) lastModified.m;
                Integer num2 = (Integer) lastAccess.m;
                Integer num3 = (Integer) created.m;
                return new gw8(fileMetadata.a, fileMetadata.b, fileMetadata.c, fileMetadata.d, fileMetadata.e,
                        fileMetadata.f, fileMetadata.g, fileMetadata.h, fileMetadata.i, fileMetadata.j, fileMetadata.k,
                        fileMetadata.l, fileMetadata.m, num, num2, num3);
            }
            ol0.m("unsupported zip: general purpose bit flag=".concat(toHexString(flags)));
            return null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Chooses what to pass to target.F from the number of ranges in selection.n. With more than
     * one range, an e18 built from the start and end objects' p and q fields is sent. With exactly
     * one range, two values are packed with z67.c from the range's c,d and a,b fields, and an e18
     * is sent only when q08.d fails for either value. With zero ranges, nothing is sent.
     */
    public static final void validateRange(ld7 target, lv7 start, lv7 end, em0 selection, boolean z) {
        f25 ranges = (f25) selection.n;
        int count = ranges.o_3;
        if (count > 1) {
            target.F(new e18(0, start.p.toString(), end.p.toString(), start.q, end.q, 0L, false, 32));
            return;
        }
        if (count == 1) {
            fo0 range = (fo0) ranges.m[0];
            long endRange = z67.c(range.c, range.d);
            fo0 range2 = (fo0) ((f25) selection.n).m[0];
            long startRange = z67.c(range2.a, range2.b);
            if (!q08.d(endRange) || !q08.d(startRange)) {
                target.F(new e18(q08.g(endRange), z67.u(endRange, start), z67.u(startRange, end), start.q, end.q, 0L, z,
                        32));
            }
        }
    }

    /**
     * Gets or creates a view model in the owner's store through an eg5 provider built from the
     * factory and the creation extras. A given key is used as it is. Otherwise the key is the
     * androidx default prefix plus the class's qualified name, so class app.core.Foo gives
     * "androidx.lifecycle.ViewModelProvider.DefaultKey:app.core.Foo". A class without a qualified
     * name is reported through pl0.g, and null is returned.
     */
    public static final lm8 getViewModel(by3 modelClass, tm8 viewModelStoreOwner, String str, pm8 factory,
            ii1 creationExtras, Composer composer) {
        creationExtras.getClass();
        sm8 viewModelStore = viewModelStoreOwner.n();
        viewModelStore.getClass();
        eg5 provider = new eg5(viewModelStore, factory, creationExtras);
        if (str != null) {
            modelClass.getClass();
            return provider.k(str, modelClass);
        }
        modelClass.getClass();
        String qualifiedName = modelClass.c();
        if (qualifiedName != null) {
            return provider.k("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
        }
        pl0.g("Local and anonymous classes can not be ViewModels");
        return null;
    }

    /**
     * Produces a C-style escaped text. Quote, apostrophe and backslash get a backslash, the
     * control bytes 7 to 13 get their letter escapes, and printable ASCII from 32 to 126 is copied
     * as it is. Every other byte becomes a three-digit octal escape.
     */
    public static String escapeBytes(byte[] bArr) {
        StringBuilder sb = new StringBuilder(bArr.length);
        for (int i = 0; i < bArr.length; i++) {
            byte b = bArr[i];
            if (b == 34) {
                sb.append("\\\"");
            } else if (b == 39) {
                sb.append("\\'");
            } else if (b != 92) {
                switch (b) {
                    case 7:
                        sb.append("\\a");
                        break;
                    case 8:
                        sb.append("\\b");
                        break;
                    case 9:
                        sb.append("\\t");
                        break;
                    case 10:
                        sb.append("\\n");
                        break;
                    case 11:
                        sb.append("\\v");
                        break;
                    case 12:
                        sb.append("\\f");
                        break;
                    case 13:
                        sb.append("\\r");
                        break;
                    default:
                        if (b >= 32 && b <= 126) {
                            sb.append((char) b);
                        } else {
                            // Octal escape for non-printable bytes
                            sb.append('\\');
                            // The unsigned shift and masks work on the sign-extended int, so
                            // negative bytes still give their unsigned octal digits. For example,
                            // -128 gives digits 2,0,0 and is written as backslash-200, and -1 is
                            // written as backslash-377.
                            sb.append((char) (((b >>> 6) & 3) + 48));
                            sb.append((char) (((b >>> 3) & 7) + 48));
                            sb.append((char) ((b & 7) + 48));
                        }
                        break;
                }
            } else {
                sb.append("\\\\");
            }
        }
        return sb.toString();
    }

    /**
     * The unchecked cast to T is not checked at run time, so any Throwable is thrown unchanged
     * while callers see T inferred as an unchecked type. The RuntimeException return type lets
     * callers write throw sneakyThrow(x), which tells the compiler that the path ends there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
