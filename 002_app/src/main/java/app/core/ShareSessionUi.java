/*
 * Compose UI for sharing a session link and a session code, plus a helper that sends text through
 * the system share sheet. ShareSession formats both share texts from string resources, builds
 * remembered copy and share actions, and places two ShareRow items, separated by a divider, in a
 * rounded and padded column. Each ShareRow shows a clickable label and value area, a vertical
 * divider and a clickable share icon, all with test tags. Both composables record a change bit for
 * each parameter, skip their body when nothing changed, and register a restarter that holds their
 * arguments.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ShareSessionUi {
    public static final RegexPattern HTTP_URL_PATTERN = new RegexPattern("^https?://");

    /**
     * Draws one row: a weighted, clickable column with the label and the value, then a vertical
     * divider and a share icon. Bits the caller already set in changed are trusted, and any slot
     * left at zero is filled in by asking the composer.
     */
    public static final void ShareRow(int nameIdentityRes, String valueToShow, Function0 onCopy, Function0 onShare,
            String rowTag, String iconTagCopyValue, String iconTagShareValue, Modifier modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(-771261864);
        // Collect the change flags of each parameter
        int dirty;
        // Each parameter owns a three-bit slot starting at bit 1, set to 2 (unchanged) or 4
        // (changed) shifted into place, unless the caller already set that slot. Example:
        // valueToShow uses slot 0x70, so a new value adds 32 and an equal one adds 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(nameIdentityRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(valueToShow) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onCopy) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onShare) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(rowTag) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(iconTagCopyValue) ? 131072 : 65536;
        }
        // The modifier slot is always set to 0xc00000 without any comparison.
        int dirty1 = ((0x180000 & changed) == 0 ? dirty | (composer.changed(iconTagShareValue) ? 1048576 : 524288)
                : dirty) | 0xc00000;
        Modifier resultModifier;
        // The body is skipped only when the composer allows skipping and the masked bits equal
        // 4793490, meaning bit 0 is clear and every slot has its low bit set. Example: a changed
        // onShare puts 2048 in its slot, the check fails, and the row recomposes.
        if (((0x492493 & dirty1) != 4793490 || !composer.getSkipping())) {
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, companion);
            // On first composition the node is created, and on later ones it is reused; the
            // setters that follow update its measure policy, composition locals, key hash and
            // modifier.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(rowPolicy, setMeasurePolicy, composer);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(locals, setLocals, composer);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(keyHash, setKeyHash, composer);
            NodeUpdater.applyPending(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(rowModifier, setModifier, composer);
            // The copy area takes the remaining width with weight 1 and is clipped to a rounded
            // shape of radius 8 before it becomes clickable.
            Modifier copyArea = ClipModifiers.clip(
                    PaddingModifiers.padding(new WeightModifier(1.0F, true), 0.0F, 0.0F, 8.0F, 0.0F, 11),
                    RoundedShapes.rounded(8.0F));
            // The click lambda is rebuilt only when onCopy's slot reports a change (256) or
            // nothing has been remembered yet, so an unchanged callback keeps the same lambda
            // across recompositions.
            int copyChanged = (dirty1 & 0x380) == 256 ? 1 : 0;
            Object copyClick = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (copyChanged != 0 || copyClick == empty) {
                copyClick = new ClickAction(onCopy, (byte) 7);
                composer.updateRememberedValue(copyClick);
            }
            Modifier copyColumnModifier = TestTagKt.testTag(androidx.compose.foundation.b.b(copyArea,
                    false, null, null, (Function0) copyClick, 15), iconTagCopyValue);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int hashCode1 = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, copyColumnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, setMeasurePolicy, composer);
            NodeUpdater.set(columnLocals, setLocals, composer);
            CompositeKeys.setHash(hashCode1, composer, setKeyHash, composer);
            NodeUpdater.set(columnModifier, setModifier, composer);
            String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(nameIdentityRes, composer, 0);
            LocalKey themeKey = ThemeLocals.THEME;
            // The label uses the theme's label typography and accent colour, while the value below
            // uses the value typography.
            TextStyleSpec labelStyle = ((AppTheme) composer.consume(themeKey)).typography.labelStyle;
            TextComposable.Text(label, null, ((AppTheme) composer.consume(themeKey)).colors.accent, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
            Modifier valueModifier = TestTagKt.testTag(companion, rowTag);
            // The semantics block is rebuilt only when valueToShow's slot reports a change, which
            // is the value 32.
            int valueChanged = (dirty1 & 0x70) == 32 ? 1 : 0;
            Object semanticsBlock = composer.rememberedValue();
            if (valueChanged != 0 || semanticsBlock == empty) {
                semanticsBlock = new SemanticsAction(valueToShow, (byte) 19);
                composer.updateRememberedValue(semanticsBlock);
            }
            // The expression dirty1 >> 3 & 0xe moves valueToShow's bits from slot 0x70 down into
            // slot 0xe, the slot of Text's first parameter.
            TextComposable.Text(valueToShow, Semantics.semantics(valueModifier, false, (Function1) semanticsBlock), 0L,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((AppTheme) composer.consume(themeKey)).typography.valueStyle, composer, dirty1 >> 3 & 0xe, 0,
                    131068);
            // This closes the column that holds the label and value; the row itself is closed
            // after the share icon.
            composer.endNode();
            Dividers.vertical(androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.b.p(companion,
                    1.0F), 40.0F), 0.0F, ((AppTheme) composer.consume(themeKey)).colors.outline, composer, 6);
            IconPainter shareIcon = PainterResources.load(R.drawable.ic_share, composer, 0);
            String shareDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.share_link_content_description, composer, 0);
            long tint = ((AppTheme) composer.consume(themeKey)).colors.accent;
            Modifier shareArea = ClipModifiers.clip(PaddingModifiers.padding(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14),
                    RoundedShapes.CIRCLE);
            // The same remembering rule applies to onShare, whose slot reports a change as 2048.
            int shareChanged = (dirty1 & 0x1c00) == 2048 ? 1 : 0;
            Object shareClick = composer.rememberedValue();
            if (shareChanged != 0 || shareClick == empty) {
                shareClick = new ClickAction(onShare, (byte) 8);
                composer.updateRememberedValue(shareClick);
            }
            IconComposable.Icon(shareIcon, shareDescription,
                    androidx.compose.foundation.layout.b.l(TestTagKt.testTag(PaddingModifiers.paddingAll(
                    androidx.compose.foundation.b.b(shareArea, false, null, null, (Function0) shareClick, 15), 8.0F),
                    iconTagShareValue), 24.0F), tint, composer, 8, 0);
            composer.endNode();
            resultModifier = companion;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        // A null scope means there is nothing to register. Otherwise the scope receives a
        // ShareRowRestarter that holds the arguments and the original changed bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShareRowRestarter(nameIdentityRes, valueToShow, onCopy, onShare, rowTag,
                    iconTagCopyValue, iconTagShareValue, resultModifier, changed));
        }
    }

    /**
     * Shows the link row and the code row. Bit 0x80 of defaults marks onActionDone as omitted; in
     * that case null is passed to every copy and share action.
     */
    public static final void ShareSession(String sessionLink, String sessionCode, Modifier modifier,
            Function0 onCopyLink, Function0 onCopyCode, Function0 onShareLink, Function0 onShareCode,
            Function0 onActionDone, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1336781103);
        // The link and code slots are always compared, whatever the caller put in changed.
        int dirty = (composer.changed(sessionLink) ? 4 : 2) | changed | (composer.changed(sessionCode) ? 32 : 16);
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onCopyLink) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onCopyCode) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onShareLink) ? 131072 : 65536;
        }
        int dirty1 = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(onShareCode) ? 1048576 : 524288)
                : dirty;
        // The last callback is optional and defaults to null
        int actionDoneDefault = defaults & 0x80;
        Function0 actionDone;
        int dirty2;
        if (actionDoneDefault != 0) {
            // An omitted callback gets its slot set to 0xc00000 without a comparison.
            dirty2 = dirty1 | 0xc00000;
            actionDone = onActionDone;
        } else {
            actionDone = onActionDone;
            dirty2 = dirty1 | (composer.changedInstance(onActionDone) ? 8388608 : 4194304);
        }
        if (((dirty2 & 0x492493) != 4793490 || !composer.getSkipping())) {
            if (actionDoneDefault != 0) {
                // The callback is replaced with null only when the body runs; on a skipped pass
                // the original argument goes to the restarter.
                actionDone = null;
            }
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            Resources resources = (Resources) composer.consume(AndroidLocals.RESOURCES);
            int linkBits = dirty2 & 0xe;
            int linkChanged = linkBits == 4 ? 1 : 0;
            Object linkText = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The link text is reformatted only when sessionLink changed (slot value 4) or on
            // first composition, so a change to the default locale alone does not reformat it.
            if (linkChanged != 0 || linkText == empty) {
                Locale locale = Locale.getDefault();
                linkText = ResourceStrings.format(resources, locale, R.string.session_share_session_link_text,
                        sessionLink);
                composer.updateRememberedValue(linkText);
            }
            String shareLinkText = (String) linkText;
            int codeBits = dirty2 & 0x70;
            int codeChanged = codeBits == 32 ? 1 : 0;
            Object codeText = composer.rememberedValue();
            if (codeChanged != 0 || codeText == empty) {
                Locale locale = Locale.getDefault();
                codeText = ResourceStrings.format(resources, locale, R.string.session_share_session_code_text,
                        sessionCode);
                composer.updateRememberedValue(codeText);
            }
            String shareCodeText = (String) codeText;
            // Children are spaced 8 apart and centered horizontally. The container has a
            // theme-surface background with rounded corners of radius 16, symmetric padding of 16
            // and 12, and full width.
            SpacedArrangement arrangement = new SpacedArrangement(8.0F, new AlignmentLambda((byte) 2));
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            LocalKey themeKey = ThemeLocals.THEME;
            Modifier containerModifier = androidx.compose.foundation.layout.b.r(
                    SizeKt.fillMaxWidth(PaddingModifiers.paddingSymmetric(Backgrounds.background(
                    modifier, ((AppTheme) composer.consume(themeKey)).colors.surface, RoundedShapes.rounded(16.0F)),
                    16.0F, 12.0F), 1.0F));
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, centerHorizontally, composer, 54);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, containerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            NodeUpdater.set(hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
            int actionDoneBits = dirty2 & 0x1c00000;
            // A change in sessionLink, onCopyLink or onActionDone (slot value 8388608) rebuilds
            // the copy-link action.
            int copyLinkChanged = (linkBits == 4 ? 1 : 0) | ((dirty2 & 0x1c00) == 2048 ? 1 : 0)
                    | (actionDoneBits == 8388608 ? 1 : 0);
            Object copyLink = composer.rememberedValue();
            if (copyLinkChanged != 0 || copyLink == empty) {
                copyLink = new CopyAction(sessionLink, onCopyLink, actionDone, (byte) 0);
                composer.updateRememberedValue(copyLink);
            }
            Function0 copyLinkAction = (Function0) copyLink;
            // The share-link action also depends on the context and the formatted text, which are
            // compared directly because they are not slots in dirty2.
            boolean shareLinkChanged = (0x70000 & dirty2) == 131072 | composer.changedInstance(context)
                    | composer.changed(shareLinkText) | actionDoneBits == 8388608;
            Object shareLink = composer.rememberedValue();
            Context shareContext;
            Function0 afterLinkShare;
            if (!shareLinkChanged && shareLink != empty) {
                shareContext = context;
                afterLinkShare = actionDone;
            } else {
                shareLink = new ShareAction(onShareLink, shareContext = context, shareLinkText,
                        afterLinkShare = actionDone, (byte) 0);
                composer.updateRememberedValue(shareLink);
            }
            Function0 shareLinkAction = (Function0) shareLink;
            boolean noChange = false;
            // sessionLink's bits are shifted from slot 0xe into ShareRow's valueToShow slot, 0x70.
            // 0x1b6000 fills the three tag slots, so ShareRow never compares the literal tags.
            ShareRow(R.string.session_share_link_label, sessionLink, copyLinkAction, shareLinkAction,
                    "TVTA-session-sessionLink", "TVTA-session-copySessionLink", "TVTA-session-shareSessionLink", null,
                    composer, dirty2 << 3 & 0x70 | 0x1b6000);
            Dividers.horizontal(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F,
                    ((AppTheme) composer.consume(themeKey)).colors.outline, composer, 6, 2);
            // A change in sessionCode, onCopyCode or onActionDone rebuilds the copy-code action.
            int copyCodeChanged = ((dirty2 & 0xe000) == 16384 ? 1 : 0) | (codeBits == 32 ? 1 : 0)
                    | (actionDoneBits == 8388608 ? 1 : 0);
            Object copyCode = composer.rememberedValue();
            if (copyCodeChanged != 0 || copyCode == empty) {
                // afterLinkShare equals actionDone on both branches above, so the code actions get
                // the same completion callback as the link actions.
                copyCode = new CopyAction(sessionCode, onCopyCode, afterLinkShare, (byte) 1);
                composer.updateRememberedValue(copyCode);
            }
            Function0 copyCodeAction = (Function0) copyCode;
            boolean shareCodeChanged = (dirty2 & 0x380000) == 1048576 | composer.changedInstance(shareContext)
                    | composer.changed(shareCodeText) | (actionDoneBits == 8388608 ? true : noChange);
            Object shareCode = composer.rememberedValue();
            Function0 afterCodeShare;
            if (!shareCodeChanged && shareCode != empty) {
                afterCodeShare = afterLinkShare;
            } else {
                shareCode = new ShareAction(onShareCode, shareContext, shareCodeText, afterCodeShare = afterLinkShare,
                        (byte) 1);
                composer.updateRememberedValue(shareCode);
            }
            // sessionCode is already in slot 0x70, which matches ShareRow's valueToShow slot
            // without any shift.
            ShareRow(R.string.session_share_code_label, sessionCode, copyCodeAction, (Function0) shareCode,
                    "TVTA-session-sessionCode", "TVTA-session-copySessionCode", "TVTA-session-shareSessionCode", null,
                    composer, codeBits | 0x1b6000);
            composer.endNode();
            // After a full pass, actionDone holds the resolved callback, which may be null, and
            // the restarter receives it together with the original defaults.
            actionDone = afterCodeShare;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShareSessionRestarter(sessionLink, sessionCode, modifier, onCopyLink, onCopyCode,
                    onShareLink, onShareCode, actionDone, changed, defaults));
        }
    }

    /**
     * Sends text as plain text through the system chooser, started from the given context. If no
     * activity can handle the SEND intent, a toast with errorMessageRes is shown on Toasts'
     * application context. If that context is null, only a warning is logged.
     */
    public static final void shareWebCode(int errorMessageRes, Context context, String text) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", text);
        // Without an app to handle the share intent, show a toast instead
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            Context appContext = Toasts.appContext;
            if (appContext != null) {
                Toasts.show(appContext, errorMessageRes);
                return;
            }
            AppLog.warn("TVNotificationManager", "message: could not show toast. No context available");
            return;
        }
        // The chooser makes the user pick among the matching apps rather than going straight to a
        // default one.
        context.startActivity(Intent.createChooser(intent, null));
    }
}
