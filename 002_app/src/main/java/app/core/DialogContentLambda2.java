/*
 * Renders small Compose content blocks for dialogs, menus, device details and previews. These are
 * dialog titles and messages from string resources, themed icons, a confirm button, an action
 * scaffold, a boxed file-transfer icon and preview device sections. invoke reads a few shared
 * values once, then a switch on classId runs a single block. Each block first checks the change
 * flags and skips the group when nothing changed and the composer allows skipping; otherwise it
 * emits its content. Blocks that need callbacks or a coroutine scope keep them in the composer's
 * remembered slots, so recomposition reuses the same objects. Every path returns the same marker
 * instance.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.layout.b;
import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.teamviewer.market.mobile.R;

import kotlin.jvm.functions.Function0;

/**
 * Packs thirty content blocks into one two-argument function, and classId picks the block on each
 * call. Every block casts the first argument to Composer and unboxes the second as an Integer.
 * Other types throw ClassCastException, and a null second argument throws on unboxing.
 */
public final class DialogContentLambda2 implements kotlin.jvm.functions.Function2 {
    // Selects which dialog content block this instance renders.
    public final byte classId;

    public DialogContentLambda2(byte classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch returns this one instance, so callers get the same value whichever block
        // ran.
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        // Becomes true when the flag bits show a change. Only one case runs per call, so sharing
        // this local across cases is harmless.
        boolean i = false;
        // Node factory that cases 12 and 13 pass to createNode when the composer is inserting a
        // new node.
        Event event = ComposeUiNode.Companion.getConstructor();
        // The composer's empty marker. A remembered slot that returns it has never been written,
        // which is how the remember steps decide to create a value.
        Object sharedHelper = androidx.compose.runtime.Composer.Companion.getEmpty();
        // Base modifier that the blocks extend with padding, test tags, sizing, clipping or link
        // handling.
        Modifier modifier2 = Modifier.Companion;
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Skips only when the low two flag bits equal 2 and the composer reports skipping.
                // For example, a flag of 6 (binary 110) gives 2 and may skip, while 7 gives 3 and
                // always draws.
                if (!((intValue & 3) != 2 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    // Pads the icon by 8 and tags it so UI tests can find the contacts drop-down
                    // menu.
                    Modifier taggedModifier = TestTagKt.testTag(PaddingModifiers.padding(modifier2, 8.0f), "TVTA-devicesScreen-contactList-dropDownMenu");
                    // The tint comes from the theme's icon color, read from the current
                    // composition.
                    IconContent.icon(ComposeUtils.painterResource(R.drawable.ic_drop_down_menu, composer, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.options_menu_content_description, composer, 0), taggedModifier, ((ThemeValues) composer.consume(ThemedContentHelper.sharedProvider)).colors.iconColor, composer, 392, 0);
                }
                return sentinelMarker;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                // The flag bits differ from 2 here, so i forces the content to render even when
                // the composer could skip.
                if ((intValue2 & 3) != 2) {
                    i = true;
                }
                if (!(i || !composer2.getSkipping())) {
                    composer2.skipToGroupEnd();
                } else {
                    // Contact-unavailable dialog title, with every optional text parameter left at
                    // its default.
                    ContentRenderer2.renderText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.device_tab_contact_unavailable_dialog_title, composer2, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                }
                return sentinelMarker;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if ((intValue3 & 3) != 2) {
                    i = true;
                }
                if (!(i || !composer3.getSkipping())) {
                    composer3.skipToGroupEnd();
                } else {
                    // Unlike the title, the message carries a test tag so UI tests can locate the
                    // dialog description.
                    ContentRenderer2.renderText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.device_tab_contact_unavailable_dialog_message, composer3, 0), TestTagKt.testTag(modifier2, "TVTA-devicesScreen-contactInfoScreen-contactUnavailableDialog-description"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 48, 0, 262140);
                }
                return sentinelMarker;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                if ((intValue4 & 3) != 2) {
                    i = true;
                }
                if (!(i || !composer4.getSkipping())) {
                    composer4.skipToGroupEnd();
                } else {
                    // Crash dialog title. It passes non-default integer text options, unlike the
                    // plain titles in cases 1 and 5.
                    ContentRenderer2.renderText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.crash_dialog_title, composer4, 0), null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0, null, null, composer4, 0, 24960, 241662);
                }
                return sentinelMarker;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                if ((intValue5 & 3) != 2) {
                    i = true;
                }
                if (!(i || !composer5.getSkipping())) {
                    composer5.skipToGroupEnd();
                } else {
                    String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.crash_dialog_message, composer5, 0);
                    // The message gets link handling, built from a link span state and a coroutine
                    // scope kept in the next remembered slot.
                    LinkSpanState linkSpan = CallableHelpers.rememberLinkSpan(composer5);
                    Object remembered = composer5.rememberedValue();
                    // A slot still holding the empty marker is new, so the scope is created and
                    // stored once. Later recompositions get the same scope back from this slot.
                    if (remembered == sharedHelper) {
                        remembered = ScopeHolderFactory.create(composer5);
                        composer5.updateRememberedValue(remembered);
                    }
                    // The cast relies on the slot holding the scope stored above. Any other object
                    // in that slot would throw ClassCastException.
                    ContentRenderer2.renderText(text, FontFileOpener.createLinkText(modifier2, linkSpan, (kotlinx.coroutines.CoroutineScope) remembered), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262140);
                }
                return sentinelMarker;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = (Integer) obj2;
                if ((intValue6 & 3) != 2) {
                    i = true;
                }
                if (!(i || !composer6.getSkipping())) {
                    composer6.skipToGroupEnd();
                } else {
                    // Company-account deletion error title, with default text options.
                    ContentRenderer2.renderText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.delete_company_account_error_dialog_title, composer6, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 262142);
                }
                return sentinelMarker;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = (Integer) obj2;
                if ((intValue7 & 3) != 2) {
                    i = true;
                }
                if (!(i || !composer7.getSkipping())) {
                    composer7.skipToGroupEnd();
                } else {
                    // Same link-aware message pattern as case 4, here for the company-account
                    // deletion error description.
                    String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.delete_company_account_error_dialog_description, composer7, 0);
                    LinkSpanState linkSpan = CallableHelpers.rememberLinkSpan(composer7);
                    Object remembered = composer7.rememberedValue();
                    if (remembered == sharedHelper) {
                        remembered = ScopeHolderFactory.create(composer7);
                        composer7.updateRememberedValue(remembered);
                    }
                    ContentRenderer2.renderText(text, FontFileOpener.createLinkText(modifier2, linkSpan, (kotlinx.coroutines.CoroutineScope) remembered), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262140);
                }
                return sentinelMarker;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = (Integer) obj2;
                if ((intValue8 & 3) != 2) {
                    i = true;
                }
                if (!(i || !composer8.getSkipping())) {
                    composer8.skipToGroupEnd();
                } else {
                    Object remembered = composer8.rememberedValue();
                    // The action is created only when the slot is empty, so the confirm button
                    // keeps one callback across recompositions instead of receiving a new one each
                    // time.
                    if (remembered == sharedHelper) {
                        remembered = new DialogActionLambda((byte) 5);
                        composer8.updateRememberedValue(remembered);
                    }
                    UiUtils2.ConfirmButton(6, (Function0) remembered, composer8, null);
                }
                return sentinelMarker;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = (Integer) obj2;
                if ((intValue9 & 3) != 2) {
                    i = true;
                }
                if (!(i || !composer9.getSkipping())) {
                    composer9.skipToGroupEnd();
                } else {
                    // Device delete dialog title, with default text options.
                    ContentRenderer2.renderText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.device_tab_device_details_delete_dialog_title, composer9, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 262142);
                }
                return sentinelMarker;
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = (Integer) obj2;
                if ((intValue10 & 3) != 2) {
                    i = true;
                }
                if (!(i || !composer10.getSkipping())) {
                    composer10.skipToGroupEnd();
                } else {
                    // Device delete dialog body text, with default text options.
                    ContentRenderer2.renderText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.device_tab_device_details_delete_dialog_content, composer10, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 262142);
                }
                return sentinelMarker;
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = (Integer) obj2;
                if ((intValue11 & 3) != 2) {
                    i = true;
                }
                if (!(i || !composer11.getSkipping())) {
                    composer11.skipToGroupEnd();
                } else {
                    // The two actions come from consecutive remembered slots, which are matched by
                    // call order. Swapping these reads would hand each action the other's slot on
                    // recomposition.
                    Object remembered = composer11.rememberedValue();
                    if (remembered == sharedHelper) {
                        remembered = new DialogActionLambda((byte) 6);
                        composer11.updateRememberedValue(remembered);
                    }
                    Function0 firstAction = (Function0) remembered;
                    Object rememberedSecond = composer11.rememberedValue();
                    if (rememberedSecond == sharedHelper) {
                        rememberedSecond = new DialogActionLambda((byte) 7);
                        composer11.updateRememberedValue(rememberedSecond);
                    }
                    // Both remembered actions go to the scaffold, the first action ahead of the
                    // second.
                    ContainerScaffold.render(firstAction, (Function0) rememberedSecond, composer11, 54);
                }
                return sentinelMarker;
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = (Integer) obj2;
                if ((intValue12 & 3) != 2) {
                    i = true;
                }
                if (!(i || !composer12.getSkipping())) {
                    composer12.skipToGroupEnd();
                } else {
                    // Group delete title with default styling. The default branch shows the same
                    // string with explicit theme color and style.
                    ContentRenderer2.renderText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.group_delete_title, composer12, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 262142);
                }
                return sentinelMarker;
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = (Integer) obj2;
                if (!((intValue13 & 3) != 2 || !composer13.getSkipping())) {
                    composer13.skipToGroupEnd();
                } else {
                    // Box background: clipped to an 8 rounded-corner shape, then filled with the
                    // theme icon color at 0.08 alpha.
                    Modifier withClip = FoldersHelper.withClip(b.l(modifier2, 40.0f), DpUnits.cornerShape(8.0f));
                    ValueRequestFactory valueRequestFactory = ThemedContentHelper.sharedProvider;
                    Modifier applyDrawModifier = BorderModifiers.applyDrawModifier(withClip, ColorOps.withAlpha(0.08f, ((ThemeValues) composer13.consume(valueRequestFactory)).colors.iconColor), BorderDefaults.shape);
                    // Box layout that aligns content to the top start.
                    LayoutPolicy boxPolicy = ColorResources.boxPolicy(Alignment.Companion.getTopStart(), false);
                    // Key hash derived from the composer's composition id; it is set on the node
                    // below.
                    int hashCode = Long.hashCode(composer13.compositionId);
                    CompositionLocalMap compositionContext = composer13.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer13, applyDrawModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    // Opens a layout node that endNode closes. The icon emitted in between becomes
                    // its child.
                    composer13.startReusableNode();
                    // A new node is built with the factory only on first insertion. On
                    // recomposition the existing node is reused.
                    if (composer13.getInserting()) {
                        composer13.createNode(event);
                    } else {
                        composer13.useNode();
                    }
                    // Sets the measure policy, composition locals and key hash, then applies
                    // pending updates before the modifier is set.
                    NodeUpdater.set(boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer13);
                    NodeUpdater.set(compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer13);
                    NodeUpdater.set(hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer13);
                    NodeUpdater.applyPending(composer13);
                    NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer13);
                    Modifier iconModifier = b.l(modifier2, 24.0f);
                    // File-transfer icon with its own smaller size, tinted with the theme icon
                    // color.
                    IconPainter painter = ComposeUtils.painterResource(R.drawable.ic_filetransfer, composer13, 0);
                    long tint = ((ThemeValues) composer13.consume(valueRequestFactory)).colors.iconColor;
                    // The icon's content description is the confirmation-prompt tooltip text.
                    IconContent.icon(painter, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.tv_device_options_rc_prompt_tooltip, composer13, 0), iconModifier, tint, composer13, 392, 0);
                    // Must pair with startReusableNode. Without it the node would stay open and
                    // swallow whatever content follows.
                    composer13.endNode();
                }
                return sentinelMarker;
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = (Integer) obj2;
                if (!((intValue14 & 3) != 2 || !composer14.getSkipping())) {
                    composer14.skipToGroupEnd();
                } else {
                    // Same boxed file-transfer icon as case 12, differing only in the content
                    // description string.
                    Modifier withClip2 = FoldersHelper.withClip(b.l(modifier2, 40.0f), DpUnits.cornerShape(8.0f));
                    ValueRequestFactory valueRequestFactory2 = ThemedContentHelper.sharedProvider;
                    Modifier applyDrawModifier2 = BorderModifiers.applyDrawModifier(withClip2, ColorOps.withAlpha(0.08f, ((ThemeValues) composer14.consume(valueRequestFactory2)).colors.iconColor), BorderDefaults.shape);
                    LayoutPolicy boxPolicy2 = ColorResources.boxPolicy(Alignment.Companion.getTopStart(), false);
                    int hashCode2 = Long.hashCode(composer14.compositionId);
                    CompositionLocalMap compositionContext2 = composer14.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer14, applyDrawModifier2);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    composer14.startReusableNode();
                    if (composer14.getInserting()) {
                        composer14.createNode(event);
                    } else {
                        composer14.useNode();
                    }
                    NodeUpdater.set(boxPolicy2, ComposeUiNode.Companion.getSetMeasurePolicy(), composer14);
                    NodeUpdater.set(compositionContext2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer14);
                    NodeUpdater.set(hashCode2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer14);
                    NodeUpdater.applyPending(composer14);
                    NodeUpdater.set(materialized2, ComposeUiNode.Companion.getSetModifier(), composer14);
                    Modifier iconModifier2 = b.l(modifier2, 24.0f);
                    IconPainter painter2 = ComposeUtils.painterResource(R.drawable.ic_filetransfer, composer14, 0);
                    long tint2 = ((ThemeValues) composer14.consume(valueRequestFactory2)).colors.iconColor;
                    IconContent.icon(painter2, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.option_file_transfer, composer14, 0), iconModifier2, tint2, composer14, 392, 0);
                    composer14.endNode();
                }
                return sentinelMarker;
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue15 = (Integer) obj2;
                if ((intValue15 & 3) != 2) {
                    i = true;
                }
                if (!(i || !composer15.getSkipping())) {
                    composer15.skipToGroupEnd();
                } else {
                    // Preview of the device details section: an online desktop device whose UI
                    // state offers the confirmation-prompt and file-transfer actions.
                    ComposeUtilsKt.DeviceDetailsSection(new DeviceInfoScreenUiState(ArrayUtils.setOf(new SessionAction2[]{SessionAction2.PromptForConfirmation, SessionAction2.FileTransfer}), false, false, null, 16777079), ComposeUtilsKt.createPreviewDevice(PresenceState.Online, DeviceType3.Desktop, null), null, null, null, null, composer15, 0, 60);
                }
                return sentinelMarker;
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue16 = (Integer) obj2;
                if ((intValue16 & 3) != 2) {
                    i = true;
                }
                if (!(i || !composer16.getSkipping())) {
                    composer16.skipToGroupEnd();
                } else {
                    // Preview with a sleeping mobile device carrying the mobile-wake flag, with
                    // one UI-state boolean set true and no action set.
                    ComposeUtilsKt.DeviceDetailsSection(new DeviceInfoScreenUiState(null, false, true, null, 16777087), ComposeUtilsKt.createPreviewDevice(PresenceState.Sleeping, DeviceType3.Mobile, DeviceFlagSet.MobileWake), null, null, null, null, composer16, 0, 60);
                }
                return sentinelMarker;
            case 16:
                Composer composer17 = (Composer) obj;
                int intValue17 = (Integer) obj2;
                if ((intValue17 & 3) != 2) {
                    i = true;
                }
                if (!(i || !composer17.getSkipping())) {
                    composer17.skipToGroupEnd();
                } else {
                    // Renders a fixed literal of bullet characters rather than a string resource.
                    ContentRenderer2.renderText("•••••••••", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 262142);
                }
                return sentinelMarker;
            case 17:
                Composer composer18 = (Composer) obj;
                int intValue18 = (Integer) obj2;
                if ((intValue18 & 3) != 2) {
                    i = true;
                }
                if (!(i || !composer18.getSkipping())) {
                    composer18.skipToGroupEnd();
                } else {
                    // Info icon whose content description is the password warning sheet title.
                    IconContent.icon(ComposeUtils.painterResource(R.drawable.ic_info, composer18, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.device_tab_device_details_password_warning_sheet_title, composer18, 0), null, 0L, composer18, 8, 12);
                }
                return sentinelMarker;
            case 18:
                Composer composer19 = (Composer) obj;
                int intValue19 = (Integer) obj2;
                if ((intValue19 & 3) != 2) {
                    i = true;
                }
                if (!(i || !composer19.getSkipping())) {
                    composer19.skipToGroupEnd();
                } else {
                    // Device-unavailable dialog title, with default text options.
                    ContentRenderer2.renderText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.device_tab_device_unavailable_dialog_title, composer19, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 262142);
                }
                return sentinelMarker;
            case 19:
                Composer composer20 = (Composer) obj;
                int intValue20 = (Integer) obj2;
                if ((intValue20 & 3) != 2) {
                    i = true;
                }
                if (!(i || !composer20.getSkipping())) {
                    composer20.skipToGroupEnd();
                } else {
                    // Device-unavailable message, test-tagged for UI tests, the same pattern as
                    // the contact message in case 2.
                    ContentRenderer2.renderText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.device_tab_device_unavailable_dialog_message, composer20, 0), TestTagKt.testTag(modifier2, "TVTA-devicesScreen-deviceInfoScreen-deviceUnavailableDialog-description"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer20, 48, 0, 262140);
                }
                return sentinelMarker;
            case 20:
                Composer composer21 = (Composer) obj;
                int intValue21 = (Integer) obj2;
                if ((intValue21 & 3) != 2) {
                    i = true;
                }
                if (!(i || !composer21.getSkipping())) {
                    composer21.skipToGroupEnd();
                } else {
                    // Search hint text, using the same non-default integer options as the crash
                    // dialog title.
                    ContentRenderer2.renderText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.device_tab_devices_search_hint, composer21, 0), null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer21, 0, 24960, 241662);
                }
                return sentinelMarker;
            case 21:
                Composer composer22 = (Composer) obj;
                int intValue22 = (Integer) obj2;
                if (!((intValue22 & 3) != 2 || !composer22.getSkipping())) {
                    composer22.skipToGroupEnd();
                } else {
                    // Search icon for the app bar, with its content description from resources.
                    IconContent.icon(ComposeUtils.painterResource(R.drawable.ic_search_app_bar, composer22, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.device_tab_search_content_description, composer22, 0), null, 0L, composer22, 8, 12);
                }
                return sentinelMarker;
            case 22:
                Composer composer23 = (Composer) obj;
                int intValue23 = (Integer) obj2;
                if ((intValue23 & 3) != 2) {
                    i = true;
                }
                if (!(i || !composer23.getSkipping())) {
                    composer23.skipToGroupEnd();
                } else {
                    // Discard-changes dialog title, with default text options.
                    ContentRenderer2.renderText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.contact_discard_changes_dialog_title, composer23, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 262142);
                }
                return sentinelMarker;
            case 23:
                Composer composer24 = (Composer) obj;
                int intValue24 = (Integer) obj2;
                if ((intValue24 & 3) != 2) {
                    i = true;
                }
                if (!(i || !composer24.getSkipping())) {
                    composer24.skipToGroupEnd();
                } else {
                    // Discard-changes dialog message, with default text options.
                    ContentRenderer2.renderText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.contact_discard_changes_dialog_message, composer24, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 262142);
                }
                return sentinelMarker;
            case 24:
                Composer composer25 = (Composer) obj;
                int intValue25 = (Integer) obj2;
                if ((intValue25 & 3) != 2) {
                    i = true;
                }
                // Only the skip check runs here. This block never emits content, so classId 24
                // yields an empty slot.
                if (!(i || !composer25.getSkipping())) {
                    composer25.skipToGroupEnd();
                }
                return sentinelMarker;
            case 25:
                Composer composer26 = (Composer) obj;
                int intValue26 = (Integer) obj2;
                if ((intValue26 & 3) != 2) {
                    i = true;
                }
                if (!(i || !composer26.getSkipping())) {
                    composer26.skipToGroupEnd();
                } else {
                    // Feedback alert title, styled like the crash dialog title.
                    ContentRenderer2.renderText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.feedback_alert_title, composer26, 0), null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0, null, null, composer26, 0, 24960, 241662);
                }
                return sentinelMarker;
            case 26:
                Composer composer27 = (Composer) obj;
                int intValue27 = (Integer) obj2;
                if ((intValue27 & 3) != 2) {
                    i = true;
                }
                if (!(i || !composer27.getSkipping())) {
                    composer27.skipToGroupEnd();
                } else {
                    // Same link-aware message pattern as case 4, for the feedback alert content.
                    String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.feedback_alert_content, composer27, 0);
                    LinkSpanState linkSpan = CallableHelpers.rememberLinkSpan(composer27);
                    Object remembered = composer27.rememberedValue();
                    if (remembered == sharedHelper) {
                        remembered = ScopeHolderFactory.create(composer27);
                        composer27.updateRememberedValue(remembered);
                    }
                    ContentRenderer2.renderText(text, FontFileOpener.createLinkText(modifier2, linkSpan, (kotlinx.coroutines.CoroutineScope) remembered), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 262140);
                }
                return sentinelMarker;
            case 27:
                Composer composer28 = (Composer) obj;
                int intValue28 = (Integer) obj2;
                if ((intValue28 & 3) != 2) {
                    i = true;
                }
                if (!(i || !composer28.getSkipping())) {
                    composer28.skipToGroupEnd();
                } else {
                    // Group rename title, styled explicitly with the theme text color and text
                    // style, unlike the default-styled titles.
                    ContentRenderer2.renderText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.group_rename_title, composer28, 0), null, ((ThemeValues) composer28.consume(ThemedContentHelper.sharedProvider)).colors.textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, ((ThemeValues) composer28.consume(ThemedContentHelper.sharedProvider)).typography.textStyle, composer28, 0, 24960, 110586);
                }
                return sentinelMarker;
            case 28:
                Composer composer29 = (Composer) obj;
                int intValue29 = (Integer) obj2;
                if ((intValue29 & 3) != 2) {
                    i = true;
                }
                if (!(i || !composer29.getSkipping())) {
                    composer29.skipToGroupEnd();
                } else {
                    // Group rename icon with no content description.
                    IconContent.icon(ComposeUtils.painterResource(R.drawable.ic_group_rename, composer29, 0), null, null, 0L, composer29, 56, 12);
                }
                return sentinelMarker;
            // Handles classId 29 and every other value outside 0 to 28, including negative bytes.
            default:
                Composer composer30 = (Composer) obj;
                int intValue30 = (Integer) obj2;
                if ((intValue30 & 3) != 2) {
                    i = true;
                }
                if (!(i || !composer30.getSkipping())) {
                    composer30.skipToGroupEnd();
                } else {
                    // Themed group delete title, with the same explicit styling as case 27.
                    ContentRenderer2.renderText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.group_delete_title, composer30, 0), null, ((ThemeValues) composer30.consume(ThemedContentHelper.sharedProvider)).colors.textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, ((ThemeValues) composer30.consume(ThemedContentHelper.sharedProvider)).typography.textStyle, composer30, 0, 24960, 110586);
                }
                return sentinelMarker;
        }
    }
}
