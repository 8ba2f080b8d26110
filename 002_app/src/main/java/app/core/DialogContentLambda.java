/*
 * Supplies many small composable content blocks through one ComposableLambda class, and the kind
 * byte fixed at construction picks which block runs. Each call receives the Composer and the
 * changed bitmask. A block skips to the end of its group when the caller reports unchanged inputs
 * and the composer is skipping; otherwise it emits its content. That content is a localized text,
 * an icon with a content description, a settings or action row, a hand-built icon box, or a
 * contact card filled with fixed sample data. Callbacks handed to child composables are created
 * once and kept in the composer's remembered slots, so later recompositions reuse the same
 * instances. Every path returns kotlin.Unit.INSTANCE.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.apidefinitions.contacts.models.ContactOnlineStatus;
import com.ixnevan.teamviewer.market.mobile.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One instance stands for one content block, and the class keeps no state beyond kind. Two
 * instances with equal kind therefore draw the same thing.
 */
public final class DialogContentLambda implements ComposableLambda {
    /**
     * Dispatch key read on every invoke. Values 0 through 28 match explicit cases, and any other
     * value, negatives included, runs the default contact-card block.
     */
    public final byte kind;

    public DialogContentLambda(byte kind) {
        this.kind = kind;
    }

    /**
     * The Compose runtime calls this with the Composer as obj and the changed mask boxed as an
     * Integer in obj2. Any other argument type fails the casts with ClassCastException, and a null
     * obj2 fails unboxing with NullPointerException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each kind is a separate composable content block
        switch (this.kind) {
            // Kinds 0 to 4 do nothing beyond the skip check, so they add no nodes to the
            // composition.
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The negated test is true only when (changed & 3) == 2 and the composer is
                // skipping. For example, changed 6 gives 6 & 3 = 2 and skips, while changed 1
                // gives 1 and renders. Every case below uses the same guard.
                if (!((changed & 3) != 2 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if (!((changed2 & 3) != 2 || !composer2.getSkipping())) {
                    composer2.skipToGroupEnd();
                }
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = (Integer) obj2;
                if (!((changed3 & 3) != 2 || !composer3.getSkipping())) {
                    composer3.skipToGroupEnd();
                }
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                int changed4 = (Integer) obj2;
                if (!((changed4 & 3) != 2 || !composer4.getSkipping())) {
                    composer4.skipToGroupEnd();
                }
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                int changed5 = (Integer) obj2;
                if (!((changed5 & 3) != 2 || !composer5.getSkipping())) {
                    composer5.skipToGroupEnd();
                }
                break;
            case 5:
                Composer composer6 = (Composer) obj;
                int changed6 = (Integer) obj2;
                if (!((changed6 & 3) != 2 || !composer6.getSkipping())) {
                    composer6.skipToGroupEnd();
                } else {
                    // Only the resolved string carries content here; the other positional
                    // arguments are zero, false or null.
                    ComposeContentRenderer2.renderText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.attractionGuid_modal_title, composer6, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 262142);
                }
                // Returns directly instead of breaking, which yields the same Unit the end of the
                // method returns.
                return kotlin.Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                int changed7 = (Integer) obj2;
                if (!((changed7 & 3) != 2 || !composer7.getSkipping())) {
                    composer7.skipToGroupEnd();
                } else {
                    // Unlike the title cases, this call passes 2 and 1 in two of the integer slots
                    // and a different pair of trailing masks. It therefore can't simply be swapped
                    // for the plain text calls.
                    ComposeContentRenderer2.renderText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.attractionGuid_placeholder, composer7, 0), null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer7, 0, 24960, 241662);
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                int changed8 = (Integer) obj2;
                if (!((changed8 & 3) != 2 || !composer8.getSkipping())) {
                    composer8.skipToGroupEnd();
                } else {
                    // Icon content whose painter and accessibility description both come from
                    // resources resolved against this composer. It passes no modifier and a zero
                    // color argument.
                    ActionRunner.renderIcon(ComposeScreenC.painterResource(R.drawable.modal_clear, composer8, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.clear_text_content_description, composer8, 0), null, 0L, composer8, 8, 12);
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                int changed9 = (Integer) obj2;
                if (!((changed9 & 3) != 2 || !composer9.getSkipping())) {
                    composer9.skipToGroupEnd();
                } else {
                    // Same icon call as kind 7; only the drawable and description resource ids
                    // differ.
                    ActionRunner.renderIcon(ComposeScreenC.painterResource(R.drawable.clipboard_paste, composer9, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.paste_content_description, composer9, 0), null, 0L, composer9, 8, 12);
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                int changed10 = (Integer) obj2;
                if (!((changed10 & 3) != 2 || !composer10.getSkipping())) {
                    composer10.skipToGroupEnd();
                } else {
                    ComposeContentRenderer2.renderText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.tv_trusted_device_background_data_not_available_title, composer10, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                int changed11 = (Integer) obj2;
                if (!((changed11 & 3) != 2 || !composer11.getSkipping())) {
                    composer11.skipToGroupEnd();
                } else {
                    // The body text gets a modifier built from a remembered span holder and a
                    // remembered coroutine scope. The plain title cases have no such modifier.
                    String stringRes = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.tv_trusted_device_background_data_not_available_text, composer11, 0);
                    TextSpanHolder textSpanHolderS = IconPainter.rememberSpanHolder(composer11);
                    // rememberedValue returns Composer.Companion.getEmpty() on the first
                    // composition, so the scope is created once and stored. Later recompositions
                    // read the same scope back from this slot.
                    Object nextSlot = composer11.rememberedValue();
                    if (nextSlot == Composer.Companion.getEmpty()) {
                        nextSlot = PermissionRequestor.rememberScope(composer11);
                        composer11.updateRememberedValue(nextSlot);
                    }
                    // The modifier built from the span holder and scope goes in the second
                    // argument, which the plain text cases leave null.
                    ComposeContentRenderer2.renderText(stringRes, ArrangementFactory.createAnnotated(Modifier.Companion, textSpanHolderS, (kotlinx.coroutines.CoroutineScope) nextSlot), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 262140);
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                int changed12 = (Integer) obj2;
                if (!((changed12 & 3) != 2 || !composer12.getSkipping())) {
                    composer12.skipToGroupEnd();
                    break;
                } else {
                    // The callback is remembered so the row gets the same Function0 instance on
                    // every recomposition. A fresh instance each time could count as a changed
                    // argument for the child.
                    Object nextSlot2 = composer12.rememberedValue();
                    if (nextSlot2 == Composer.Companion.getEmpty()) {
                        nextSlot2 = new DialogAction((byte) 29);
                        composer12.updateRememberedValue(nextSlot2);
                    }
                    SettingsSwitchRow.renderPrimary(6, (Function0) nextSlot2, composer12, null);
                    break;
                }
            case 12:
                Composer composer13 = (Composer) obj;
                int changed13 = (Integer) obj2;
                if (!((changed13 & 3) != 2 || !composer13.getSkipping())) {
                    composer13.skipToGroupEnd();
                } else {
                    // Reads the theme from the composition local and applies its caption style, so
                    // this disclaimer follows whichever theme the caller provides.
                    ComposeContentRenderer2.renderText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_biometric_authentication_disclaimer, composer13, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) composer13.consume(ThemeLocal.sharedProvider)).typography.captionStyle, composer13, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                int changed14 = (Integer) obj2;
                if (!((changed14 & 3) != 2 || !composer14.getSkipping())) {
                    composer14.skipToGroupEnd();
                    break;
                } else {
                    Object nextSlot3 = composer14.rememberedValue();
                    if (nextSlot3 == Composer.Companion.getEmpty()) {
                        nextSlot3 = new CompositionLocalDefault((byte) 0);
                        composer14.updateRememberedValue(nextSlot3);
                    }
                    // Same remember-once callback pattern as kind 11, here feeding the secondary
                    // row variant.
                    SettingsSwitchRow.renderSecondary(6, (Function0) nextSlot3, composer14, null);
                    break;
                }
            case 14:
                Composer composer15 = (Composer) obj;
                int changed15 = (Integer) obj2;
                if (!((changed15 & 3) != 2 || !composer15.getSkipping())) {
                    composer15.skipToGroupEnd();
                    break;
                } else {
                    // Hands the whole block to PreviewContent with a null first argument and zero
                    // changed flags.
                    PreviewContent.render(null, composer15, 0);
                    break;
                }
            case 15:
                Composer composer16 = (Composer) obj;
                int changed16 = (Integer) obj2;
                if (!((changed16 & 3) != 2 || !composer16.getSkipping())) {
                    composer16.skipToGroupEnd();
                    break;
                } else {
                    ComposeContentRenderer2.renderText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.scan_qr_code_camera_permission_dialog_title, composer16, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 262142);
                    break;
                }
            case 16:
                Composer composer17 = (Composer) obj;
                int changed17 = (Integer) obj2;
                if (!((changed17 & 3) != 2 || !composer17.getSkipping())) {
                    composer17.skipToGroupEnd();
                    break;
                } else {
                    ComposeContentRenderer2.renderText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.scan_qr_code_camera_permission_dialog_description, composer17, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 262142);
                    break;
                }
            case 17:
                Composer composer18 = (Composer) obj;
                int changed18 = (Integer) obj2;
                if (!((changed18 & 3) != 2 || !composer18.getSkipping())) {
                    composer18.skipToGroupEnd();
                } else {
                    // Two remembered slots are read in a fixed order, and the composer matches
                    // slots by position. Swapping these blocks, or adding a remember between them,
                    // would give each callback the other's stored value on recomposition.
                    Object nextSlot4 = composer18.rememberedValue();
                    if (nextSlot4 == Composer.Companion.getEmpty()) {
                        nextSlot4 = new CompositionLocalDefault((byte) 1);
                        composer18.updateRememberedValue(nextSlot4);
                    }
                    Function0 function0Provider = (Function0) nextSlot4;
                    Object nextSlot5 = composer18.rememberedValue();
                    if (nextSlot5 == Composer.Companion.getEmpty()) {
                        nextSlot5 = new CompositionLocalDefault((byte) 2);
                        composer18.updateRememberedValue(nextSlot5);
                    }
                    // Both stable callbacks go to renderActions: the one built with tag 1 first,
                    // then the one built with tag 2.
                    ContactActionsSection.renderActions(54, function0Provider, (Function0) nextSlot5, composer18, null);
                }
                return kotlin.Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                int changed19 = (Integer) obj2;
                if (!((changed19 & 3) != 2 || !composer19.getSkipping())) {
                    composer19.skipToGroupEnd();
                    break;
                } else {
                    ComposeContentRenderer2.renderText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.device_name, composer19, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 262142);
                    break;
                }
            case 19:
                Composer composer20 = (Composer) obj;
                int changed20 = (Integer) obj2;
                if (!((changed20 & 3) != 2 || !composer20.getSkipping())) {
                    composer20.skipToGroupEnd();
                    break;
                } else {
                    // Back-navigation icon with a localized content description for accessibility
                    // services.
                    ActionRunner.renderIcon(ComposeScreenC.painterResource(R.drawable.ic_arrow_back, composer20, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.navigation_back_content_description, composer20, 0), null, 0L, composer20, 8, 12);
                    break;
                }
            case 20:
                Composer composer21 = (Composer) obj;
                int changed21 = (Integer) obj2;
                if (!((changed21 & 3) != 2 || !composer21.getSkipping())) {
                    composer21.skipToGroupEnd();
                } else {
                    ComposeContentRenderer2.renderText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.delete_account_confirmation_dialog_title, composer21, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                int changed22 = (Integer) obj2;
                if (!((changed22 & 3) != 2 || !composer22.getSkipping())) {
                    composer22.skipToGroupEnd();
                    break;
                } else {
                    // Same annotated-text construction as kind 10: a resolved string, a remembered
                    // span holder, and a coroutine scope created once for this slot.
                    String stringRes2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.delete_account_confirmation_dialog_description, composer22, 0);
                    TextSpanHolder textSpanHolderS2 = IconPainter.rememberSpanHolder(composer22);
                    Object nextSlot6 = composer22.rememberedValue();
                    if (nextSlot6 == Composer.Companion.getEmpty()) {
                        nextSlot6 = PermissionRequestor.rememberScope(composer22);
                        composer22.updateRememberedValue(nextSlot6);
                    }
                    ComposeContentRenderer2.renderText(stringRes2, ArrangementFactory.createAnnotated(Modifier.Companion, textSpanHolderS2, (kotlinx.coroutines.CoroutineScope) nextSlot6), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 262140);
                    break;
                }
            case 22:
                Composer composer23 = (Composer) obj;
                int changed23 = (Integer) obj2;
                if (!((changed23 & 3) != 2 || !composer23.getSkipping())) {
                    composer23.skipToGroupEnd();
                } else {
                    // Same two-slot ordering rule as kind 17; here the callbacks feed
                    // ActionRow.render.
                    Object nextSlot7 = composer23.rememberedValue();
                    if (nextSlot7 == Composer.Companion.getEmpty()) {
                        nextSlot7 = new CompositionLocalDefault((byte) 3);
                        composer23.updateRememberedValue(nextSlot7);
                    }
                    Function0 function0Provider2 = (Function0) nextSlot7;
                    Object nextSlot8 = composer23.rememberedValue();
                    if (nextSlot8 == Composer.Companion.getEmpty()) {
                        nextSlot8 = new CompositionLocalDefault((byte) 4);
                        composer23.updateRememberedValue(nextSlot8);
                    }
                    ActionRow.render(54, function0Provider2, (Function0) nextSlot8, composer23, null);
                }
                return kotlin.Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                int changed24 = (Integer) obj2;
                if (!((changed24 & 3) != 2 || !composer24.getSkipping())) {
                    composer24.skipToGroupEnd();
                    break;
                } else {
                    // Logo image clipped to rounded corners of 16, with its accessibility
                    // description. DefaultValues.DEFAULT_VK is passed through as the fifth
                    // argument.
                    ComposeUtilsKt.image(ComposeScreenC.painterResource(R.drawable.solutions_qs_logo, composer24, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.qs_logo_content_description, composer24, 0), ClipModifiers.withClip(androidx.compose.foundation.layout.b.c, DpUnits.rounded(16.0f)), null, DefaultValues.DEFAULT_VK, 0.0f, null, composer24, 24584, 104);
                    break;
                }
            case 24:
                Composer composer25 = (Composer) obj;
                int changed25 = (Integer) obj2;
                if (!((changed25 & 3) != 2 || !composer25.getSkipping())) {
                    composer25.skipToGroupEnd();
                } else {
                    // testTag attaches a string that UI tests use to find this error hint.
                    // Changing the tag breaks any test that looks it up.
                    ComposeContentRenderer2.renderText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.device_tab_contact_edit_name_empty_error, composer25, 0), TestTagKt.testTag(Modifier.Companion, "TVTA-devicesScreen-contactEditScreen-name-hint"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer25, 48, 0, 262140);
                }
                return kotlin.Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj;
                int changed26 = (Integer) obj2;
                if (!((changed26 & 3) != 2 || !composer26.getSkipping())) {
                    composer26.skipToGroupEnd();
                } else {
                    // The box modifier clips to a corner radius of 8, then draws behind it the
                    // accent color at 0.08 alpha with BorderDefaults.defaultBorder.
                    Modifier modifierWithClip = ClipModifiers.withClip(androidx.compose.foundation.layout.b.l(Modifier.Companion, 40.0f), DpUnits.rounded(8.0f));
                    // Kept in a local because the theme is consumed twice: once for the background
                    // and once for the icon tint.
                    LocalCompositionKey localCompositionKey = ThemeLocal.sharedProvider;
                    Modifier modifier2AppendDrawBehind = BorderModifiers.applyDrawModifier(modifierWithClip, ColorOps.withAlpha(0.08f, ((ThemeHolder) composer26.consume(localCompositionKey)).colors.accentColor), BorderDefaults.defaultBorder);
                    // Measure policy for the hosting node, resolved from the default alignment
                    // with the second flag false.
                    LayoutPolicy layoutPolicy = ColorResources.resolveColor(LayoutKeys.DEFAULT_ALIGNMENT, false);
                    // These values are read from the composer before the node is opened. They are
                    // applied to the node after it is created or reused below.
                    int compositeKeyHash = composer26.getCompoundKeyHash();
                    CompositionLocalMap locals = composer26.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer26, modifier2AppendDrawBehind);
                    // Emit the box layout node that hosts the icon
                    composer26.startReusableNode();
                    // getInserting is true when this group is composed for the first time and a
                    // new node has to be created. On recomposition, useNode reuses the existing
                    // node instead.
                    if (composer26.getInserting()) {
                        composer26.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer26.useNode();
                    }
                    // NodeUpdater.set pushes each property onto the node. The measure policy,
                    // locals and key hash are set before applyPending, and the modifier after it.
                    NodeUpdater.set(layoutPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer26);
                    NodeUpdater.set(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer26);
                    NodeUpdater.set(compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer26);
                    NodeUpdater.applyPending(composer26);
                    NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer26);
                    Modifier iconModifier = androidx.compose.foundation.layout.b.l(Modifier.Companion, 24.0f);
                    ImagePainter painter = ComposeScreenC.painterResource(R.drawable.ic_filetransfer, composer26, 0);
                    // The icon tint is the full accent color, while the box background uses the
                    // same color at 0.08 alpha.
                    long iconColor = ((ThemeHolder) composer26.consume(localCompositionKey)).colors.accentColor;
                    ActionRunner.renderIcon(painter, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.option_file_transfer, composer26, 0), iconModifier, iconColor, composer26, 392, 0);
                    // Closes the node opened by startReusableNode; the icon emitted above becomes
                    // its child.
                    composer26.endNode();
                }
                return kotlin.Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) obj;
                int changed27 = (Integer) obj2;
                if (!((changed27 & 3) != 2 || !composer27.getSkipping())) {
                    composer27.skipToGroupEnd();
                } else {
                    // Same hand-built box as kind 25, but with the close drawable and the
                    // cancel-invitation description. Any change to the box style has to be made in
                    // both cases.
                    Modifier modifierWithClip2 = ClipModifiers.withClip(androidx.compose.foundation.layout.b.l(Modifier.Companion, 40.0f), DpUnits.rounded(8.0f));
                    LocalCompositionKey localCompositionKey2 = ThemeLocal.sharedProvider;
                    Modifier modifier2AppendDrawBehind2 = BorderModifiers.applyDrawModifier(modifierWithClip2, ColorOps.withAlpha(0.08f, ((ThemeHolder) composer27.consume(localCompositionKey2)).colors.accentColor), BorderDefaults.defaultBorder);
                    LayoutPolicy layoutPolicy2 = ColorResources.resolveColor(LayoutKeys.DEFAULT_ALIGNMENT, false);
                    int compositeKeyHash2 = composer27.getCompoundKeyHash();
                    CompositionLocalMap locals2 = composer27.getCurrentCompositionLocalMap();
                    Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer27, modifier2AppendDrawBehind2);
                    // Emit the box layout node that hosts the icon
                    composer27.startReusableNode();
                    if (composer27.getInserting()) {
                        composer27.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer27.useNode();
                    }
                    NodeUpdater.set(layoutPolicy2, ComposeUiNode.Companion.getSetMeasurePolicy(), composer27);
                    NodeUpdater.set(locals2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer27);
                    NodeUpdater.set(compositeKeyHash2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer27);
                    NodeUpdater.applyPending(composer27);
                    NodeUpdater.set(materialized2, ComposeUiNode.Companion.getSetModifier(), composer27);
                    Modifier iconModifier2 = androidx.compose.foundation.layout.b.l(Modifier.Companion, 24.0f);
                    ImagePainter painter2 = ComposeScreenC.painterResource(R.drawable.ic_close, composer27, 0);
                    long iconColor2 = ((ThemeHolder) composer27.consume(localCompositionKey2)).colors.accentColor;
                    ActionRunner.renderIcon(painter2, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.cancel_invitation, composer27, 0), iconModifier2, iconColor2, composer27, 392, 0);
                    composer27.endNode();
                }
                return kotlin.Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) obj;
                int changed28 = (Integer) obj2;
                if (!((changed28 & 3) != 2 || !composer28.getSkipping())) {
                    composer28.skipToGroupEnd();
                    break;
                } else {
                    // Sample personal contact that is online and has a numeric id, shown with the
                    // second card argument true.
                    Contact contact = new Contact(1, Integer.valueOf(12345), "John Doe", "john.doe@contacts.example", null, ContactOnlineStatus.Online, ContactType.PERSONAL_CONTACT, 32);
                    // UI state built from null and false values with 2047 as its final argument;
                    // all three sample cards use the same state.
                    ContactInfoScreenUiState contactInfoScreenUiState = new ContactInfoScreenUiState(null, null, false, false, 2047);
                    // The two Function1 callbacks sit in consecutive remembered slots, so their
                    // order has to stay as written.
                    Object nextSlot9 = composer28.rememberedValue();
                    if (nextSlot9 == Composer.Companion.getEmpty()) {
                        nextSlot9 = new ToolbarAction2((byte) 26);
                        composer28.updateRememberedValue(nextSlot9);
                    }
                    Function1 function1 = (Function1) nextSlot9;
                    Object nextSlot10 = composer28.rememberedValue();
                    if (nextSlot10 == Composer.Companion.getEmpty()) {
                        nextSlot10 = new ToolbarAction2((byte) 27);
                        composer28.updateRememberedValue(nextSlot10);
                    }
                    ContactActionsSection.renderContactCard(contact, true, false, contactInfoScreenUiState, function1, (Function1) nextSlot10, null, null, composer28, 221616, 192);
                    break;
                }
            case 28:
                Composer composer29 = (Composer) obj;
                int changed29 = (Integer) obj2;
                if (!((changed29 & 3) != 2 || !composer29.getSkipping())) {
                    composer29.skipToGroupEnd();
                    break;
                } else {
                    // Company contact with no numeric id and a null online status; the second card
                    // argument is false here.
                    Contact contact2 = new Contact(1, null, "John Doe", "john.doe@contacts.example", null, null, ContactType.COMPANY_CONTACT, 114);
                    ContactInfoScreenUiState contactInfoScreenUiState2 = new ContactInfoScreenUiState(null, null, false, false, 2047);
                    Object nextSlot11 = composer29.rememberedValue();
                    if (nextSlot11 == Composer.Companion.getEmpty()) {
                        nextSlot11 = new ToolbarAction2((byte) 28);
                        composer29.updateRememberedValue(nextSlot11);
                    }
                    Function1 function13 = (Function1) nextSlot11;
                    Object nextSlot12 = composer29.rememberedValue();
                    if (nextSlot12 == Composer.Companion.getEmpty()) {
                        nextSlot12 = new ToolbarAction2((byte) 29);
                        composer29.updateRememberedValue(nextSlot12);
                    }
                    ContactActionsSection.renderContactCard(contact2, false, false, contactInfoScreenUiState2, function13, (Function1) nextSlot12, null, null, composer29, 221616, 192);
                    break;
                }
            default:
                Composer composer30 = (Composer) obj;
                int changed30 = (Integer) obj2;
                if (!((changed30 & 3) != 2 || !composer30.getSkipping())) {
                    composer30.skipToGroupEnd();
                    break;
                } else {
                    // Invitation contact whose display name is the email address itself. Its
                    // callbacks come from Consumer3 rather than ToolbarAction2.
                    Contact contact3 = new Contact(1, Integer.valueOf(12345), "john.doe@contacts.example", "john.doe@contacts.example", null, null, ContactType.INVITATION_CONTACT, 112);
                    ContactInfoScreenUiState contactInfoScreenUiState3 = new ContactInfoScreenUiState(null, null, false, false, 2047);
                    Object nextSlot13 = composer30.rememberedValue();
                    if (nextSlot13 == Composer.Companion.getEmpty()) {
                        nextSlot13 = new Consumer3((byte) 0);
                        composer30.updateRememberedValue(nextSlot13);
                    }
                    Function1 function12 = (Function1) nextSlot13;
                    Object nextSlot14 = composer30.rememberedValue();
                    if (nextSlot14 == Composer.Companion.getEmpty()) {
                        nextSlot14 = new Consumer3((byte) 1);
                        composer30.updateRememberedValue(nextSlot14);
                    }
                    ContactActionsSection.renderContactCard(contact3, false, false, contactInfoScreenUiState3, function12, (Function1) nextSlot14, null, null, composer30, 221616, 192);
                    break;
                }
        }
        // Reached by every case that breaks; the cases that return early return the same value.
        return kotlin.Unit.INSTANCE;
    }
}
