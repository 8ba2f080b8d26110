package app.core;

import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.apidefinitions.contacts.models.ContactOnlineStatus;
import com.ixnevan.teamviewer.market.mobile.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One invoke implementation serves many small composable content blocks. The byte kind fixed at
 * construction selects the block, so each instance always renders the same block.
 */
public final class DialogContentLambda implements ComposableLambda {
    /**
     * Values 0 to 28 have their own case. Every other byte value, including 29 and all negative
     * values, falls to the default branch.
     */
    public final byte kind;

    public DialogContentLambda(byte kind) {
        this.kind = kind;
    }

    /**
     * The first argument is always cast to Composer and the second is unboxed as the Integer
     * change flags. Other argument types fail with ClassCastException, and a null second argument
     * fails on unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each kind is a separate composable content block
        switch (this.kind) {
            // Kinds 0 to 4 emit nothing; they only perform the skip check.
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The low bit of changed is passed through as is. The second argument is false
                // only when the low two bits are exactly binary 10: changed 2 gives false, while
                // 0, 1 and 3 give true. When shouldExecute refuses, the current group is skipped
                // instead of emitting its content again.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipCurrentGroup();
                }
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if (!composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    composer2.skipCurrentGroup();
                }
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = (Integer) obj2;
                if (!composer3.shouldExecute(changed3 & 1, (changed3 & 3) != 2)) {
                    composer3.skipCurrentGroup();
                }
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                int changed4 = (Integer) obj2;
                if (!composer4.shouldExecute(changed4 & 1, (changed4 & 3) != 2)) {
                    composer4.skipCurrentGroup();
                }
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                int changed5 = (Integer) obj2;
                if (!composer5.shouldExecute(changed5 & 1, (changed5 & 3) != 2)) {
                    composer5.skipCurrentGroup();
                }
                break;
            case 5:
                Composer composer6 = (Composer) obj;
                int changed6 = (Integer) obj2;
                if (!composer6.shouldExecute(changed6 & 1, (changed6 & 3) != 2)) {
                    composer6.skipCurrentGroup();
                } else {
                    ComposeContentRenderer2.renderText(StringResources.getStringRes(R.string.attractionGuid_modal_title, composer6), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                int changed7 = (Integer) obj2;
                if (!composer7.shouldExecute(changed7 & 1, (changed7 & 3) != 2)) {
                    composer7.skipCurrentGroup();
                } else {
                    ComposeContentRenderer2.renderText(StringResources.getStringRes(R.string.attractionGuid_placeholder, composer7), null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer7, 0, 24960, 241662);
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                int changed8 = (Integer) obj2;
                if (!composer8.shouldExecute(changed8 & 1, (changed8 & 3) != 2)) {
                    composer8.skipCurrentGroup();
                } else {
                    ActionRunner.renderIcon(ComposeScreenC.painterResource(R.drawable.modal_clear, composer8, 0), StringResources.getStringRes(R.string.clear_text_content_description, composer8), null, 0L, composer8, 8, 12);
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                int changed9 = (Integer) obj2;
                if (!composer9.shouldExecute(changed9 & 1, (changed9 & 3) != 2)) {
                    composer9.skipCurrentGroup();
                } else {
                    ActionRunner.renderIcon(ComposeScreenC.painterResource(R.drawable.clipboard_paste, composer9, 0), StringResources.getStringRes(R.string.paste_content_description, composer9), null, 0L, composer9, 8, 12);
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                int changed10 = (Integer) obj2;
                if (!composer10.shouldExecute(changed10 & 1, (changed10 & 3) != 2)) {
                    composer10.skipCurrentGroup();
                } else {
                    ComposeContentRenderer2.renderText(StringResources.getStringRes(R.string.tv_trusted_device_background_data_not_available_title, composer10), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                int changed11 = (Integer) obj2;
                if (!composer11.shouldExecute(changed11 & 1, (changed11 & 3) != 2)) {
                    composer11.skipCurrentGroup();
                } else {
                    String stringRes = StringResources.getStringRes(R.string.tv_trusted_device_background_data_not_available_text, composer11);
                    TextSpanHolder textSpanHolderS = IconPainter.rememberSpanHolder(composer11);
                    // The coroutine scope is created only while the slot still holds the empty
                    // marker. Later runs read back the stored scope, so the annotated modifier
                    // keeps one scope across recompositions.
                    Object nextSlot = composer11.nextSlot();
                    if (nextSlot == ComposeEmptyHolder.defaultKey) {
                        nextSlot = PermissionRequestor.rememberScope(composer11);
                        composer11.updateValue(nextSlot);
                    }
                    ComposeContentRenderer2.renderText(stringRes, ArrangementFactory.createAnnotated(EmptyModifier.INSTANCE, textSpanHolderS, (CoroutineScope) nextSlot), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 262140);
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                int changed12 = (Integer) obj2;
                if (!composer12.shouldExecute(changed12 & 1, (changed12 & 3) != 2)) {
                    composer12.skipCurrentGroup();
                    break;
                } else {
                    // The DialogAction is created once and stored in the slot. renderPrimary
                    // therefore receives the same Function0 instance on every recomposition
                    // instead of a fresh object each time.
                    Object nextSlot2 = composer12.nextSlot();
                    if (nextSlot2 == ComposeEmptyHolder.defaultKey) {
                        nextSlot2 = new DialogAction((byte) 29);
                        composer12.updateValue(nextSlot2);
                    }
                    SettingsSwitchRow.renderPrimary(6, (Function0) nextSlot2, composer12, null);
                    break;
                }
            case 12:
                Composer composer13 = (Composer) obj;
                int changed13 = (Integer) obj2;
                if (!composer13.shouldExecute(changed13 & 1, (changed13 & 3) != 2)) {
                    composer13.skipCurrentGroup();
                } else {
                    // The caption style is read from the ThemeHolder consumed here, so this text's
                    // typography follows whatever theme is provided above it.
                    ComposeContentRenderer2.renderText(StringResources.getStringRes(R.string.settings_biometric_authentication_disclaimer, composer13), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) composer13.consume(ThemeLocal.sharedProvider)).typography.captionStyle, composer13, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                int changed14 = (Integer) obj2;
                if (!composer14.shouldExecute(changed14 & 1, (changed14 & 3) != 2)) {
                    composer14.skipCurrentGroup();
                    break;
                } else {
                    Object nextSlot3 = composer14.nextSlot();
                    if (nextSlot3 == ComposeEmptyHolder.defaultKey) {
                        nextSlot3 = new CompositionLocalDefault((byte) 0);
                        composer14.updateValue(nextSlot3);
                    }
                    SettingsSwitchRow.renderSecondary(6, (Function0) nextSlot3, composer14, null);
                    break;
                }
            case 14:
                Composer composer15 = (Composer) obj;
                int changed15 = (Integer) obj2;
                if (!composer15.shouldExecute(changed15 & 1, (changed15 & 3) != 2)) {
                    composer15.skipCurrentGroup();
                    break;
                } else {
                    PreviewContent.render(null, composer15, 0);
                    break;
                }
            case 15:
                Composer composer16 = (Composer) obj;
                int changed16 = (Integer) obj2;
                if (!composer16.shouldExecute(changed16 & 1, (changed16 & 3) != 2)) {
                    composer16.skipCurrentGroup();
                    break;
                } else {
                    ComposeContentRenderer2.renderText(StringResources.getStringRes(R.string.scan_qr_code_camera_permission_dialog_title, composer16), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 262142);
                    break;
                }
            case 16:
                Composer composer17 = (Composer) obj;
                int changed17 = (Integer) obj2;
                if (!composer17.shouldExecute(changed17 & 1, (changed17 & 3) != 2)) {
                    composer17.skipCurrentGroup();
                    break;
                } else {
                    ComposeContentRenderer2.renderText(StringResources.getStringRes(R.string.scan_qr_code_camera_permission_dialog_description, composer17), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 262142);
                    break;
                }
            case 17:
                Composer composer18 = (Composer) obj;
                int changed18 = (Integer) obj2;
                if (!composer18.shouldExecute(changed18 & 1, (changed18 & 3) != 2)) {
                    composer18.skipCurrentGroup();
                } else {
                    // Slots are read back strictly in call order, so the two remembered providers
                    // must keep this order. Swapping the reads would hand each call the other's
                    // stored instance.
                    Object nextSlot4 = composer18.nextSlot();
                    if (nextSlot4 == ComposeEmptyHolder.defaultKey) {
                        nextSlot4 = new CompositionLocalDefault((byte) 1);
                        composer18.updateValue(nextSlot4);
                    }
                    Function0 function0Provider = (Function0) nextSlot4;
                    Object nextSlot5 = composer18.nextSlot();
                    if (nextSlot5 == ComposeEmptyHolder.defaultKey) {
                        nextSlot5 = new CompositionLocalDefault((byte) 2);
                        composer18.updateValue(nextSlot5);
                    }
                    ContactActionsSection.renderActions(54, function0Provider, (Function0) nextSlot5, composer18, null);
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                int changed19 = (Integer) obj2;
                if (!composer19.shouldExecute(changed19 & 1, (changed19 & 3) != 2)) {
                    composer19.skipCurrentGroup();
                    break;
                } else {
                    ComposeContentRenderer2.renderText(StringResources.getStringRes(R.string.device_name, composer19), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 262142);
                    break;
                }
            case 19:
                Composer composer20 = (Composer) obj;
                int changed20 = (Integer) obj2;
                if (!composer20.shouldExecute(changed20 & 1, (changed20 & 3) != 2)) {
                    composer20.skipCurrentGroup();
                    break;
                } else {
                    ActionRunner.renderIcon(ComposeScreenC.painterResource(R.drawable.ic_arrow_back, composer20, 0), StringResources.getStringRes(R.string.navigation_back_content_description, composer20), null, 0L, composer20, 8, 12);
                    break;
                }
            case 20:
                Composer composer21 = (Composer) obj;
                int changed21 = (Integer) obj2;
                if (!composer21.shouldExecute(changed21 & 1, (changed21 & 3) != 2)) {
                    composer21.skipCurrentGroup();
                } else {
                    ComposeContentRenderer2.renderText(StringResources.getStringRes(R.string.delete_account_confirmation_dialog_title, composer21), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                int changed22 = (Integer) obj2;
                if (!composer22.shouldExecute(changed22 & 1, (changed22 & 3) != 2)) {
                    composer22.skipCurrentGroup();
                    break;
                } else {
                    String stringRes2 = StringResources.getStringRes(R.string.delete_account_confirmation_dialog_description, composer22);
                    // As in kind 10, the scope passed to createAnnotated is remembered in a slot
                    // rather than created on every run.
                    TextSpanHolder textSpanHolderS2 = IconPainter.rememberSpanHolder(composer22);
                    Object nextSlot6 = composer22.nextSlot();
                    if (nextSlot6 == ComposeEmptyHolder.defaultKey) {
                        nextSlot6 = PermissionRequestor.rememberScope(composer22);
                        composer22.updateValue(nextSlot6);
                    }
                    ComposeContentRenderer2.renderText(stringRes2, ArrangementFactory.createAnnotated(EmptyModifier.INSTANCE, textSpanHolderS2, (CoroutineScope) nextSlot6), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 262140);
                    break;
                }
            case 22:
                Composer composer23 = (Composer) obj;
                int changed23 = (Integer) obj2;
                if (!composer23.shouldExecute(changed23 & 1, (changed23 & 3) != 2)) {
                    composer23.skipCurrentGroup();
                } else {
                    // This is the same ordered pair of remembered providers as kind 17, built from
                    // bytes 3 and 4 instead of 1 and 2.
                    Object nextSlot7 = composer23.nextSlot();
                    if (nextSlot7 == ComposeEmptyHolder.defaultKey) {
                        nextSlot7 = new CompositionLocalDefault((byte) 3);
                        composer23.updateValue(nextSlot7);
                    }
                    Function0 function0Provider2 = (Function0) nextSlot7;
                    Object nextSlot8 = composer23.nextSlot();
                    if (nextSlot8 == ComposeEmptyHolder.defaultKey) {
                        nextSlot8 = new CompositionLocalDefault((byte) 4);
                        composer23.updateValue(nextSlot8);
                    }
                    ActionRow.render(54, function0Provider2, (Function0) nextSlot8, composer23, null);
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                int changed24 = (Integer) obj2;
                if (!composer24.shouldExecute(changed24 & 1, (changed24 & 3) != 2)) {
                    composer24.skipCurrentGroup();
                    break;
                } else {
                    ComposeUtilsKt.image(ComposeScreenC.painterResource(R.drawable.solutions_qs_logo, composer24, 0), StringResources.getStringRes(R.string.qs_logo_content_description, composer24), ClipModifiers.withClip(androidx.compose.foundation.layout.b.c, DpUnits.rounded(16.0f)), null, DefaultValues.DEFAULT_VK, 0.0f, null, composer24, 24584, 104);
                    break;
                }
            case 24:
                Composer composer25 = (Composer) obj;
                int changed25 = (Integer) obj2;
                if (!composer25.shouldExecute(changed25 & 1, (changed25 & 3) != 2)) {
                    composer25.skipCurrentGroup();
                } else {
                    ComposeContentRenderer2.renderText(StringResources.getStringRes(R.string.device_tab_contact_edit_name_empty_error, composer25), androidx.compose.ui.platform.a.a(EmptyModifier.INSTANCE, "TVTA-devicesScreen-contactEditScreen-name-hint"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer25, 48, 0, 262140);
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj;
                int changed26 = (Integer) obj2;
                if (!composer26.shouldExecute(changed26 & 1, (changed26 & 3) != 2)) {
                    composer26.skipCurrentGroup();
                } else {
                    // These inputs are all gathered before startNode. The setters after it then
                    // write them onto the node being emitted.
                    Modifier2 modifierWithClip = ClipModifiers.withClip(androidx.compose.foundation.layout.b.l(EmptyModifier.INSTANCE, 40.0f), DpUnits.rounded(8.0f));
                    LocalCompositionKey localCompositionKey = ThemeLocal.sharedProvider;
                    // The background uses the theme accent at 0.08 alpha and the icon below uses
                    // the full accent color, so both track the same theme value.
                    Modifier2 modifier2AppendDrawBehind = BorderModifiers.applyDrawModifier(modifierWithClip, ColorOps.withAlpha(0.08f, ((ThemeHolder) composer26.consume(localCompositionKey)).colors.accentColor), BorderDefaults.defaultBorder);
                    LayoutPolicy layoutPolicy = ColorResources.resolveColor(LayoutKeys.DEFAULT_ALIGNMENT, false);
                    // Long.hashCode folds the composite key to an int by XORing its upper and
                    // lower 32 bits. For example, a key of 0x1_00000002 yields 3.
                    int compositeKeyHash = Long.hashCode(composer26.compositeKey);
                    LocalsMap locals = composer26.currentLocals();
                    Modifier2 materialized = ModifierMaterializer.materialize(composer26, modifier2AppendDrawBehind);
                    // Emit the box layout node that hosts the icon
                    composer26.startNode();
                    // A new LayoutNode is created only while the composer is inserting. On later
                    // compositions the existing node is reused, and the setters below update it in
                    // place.
                    if (composer26.inserting) {
                        composer26.createNode(LayoutNode.e0);
                    } else {
                        composer26.useNode();
                    }
                    // The measure policy, locals and composite key are set before syncNode, and
                    // the modifier after it. Kind 26 repeats this exact sequence, and the two
                    // should stay identical.
                    NodeUpdater.set(layoutPolicy, LayoutKeys.SET_MEASURE_POLICY, composer26);
                    NodeUpdater.set(locals, LayoutKeys.SET_LOCALS, composer26);
                    NodeUpdater.set(compositeKeyHash, LayoutKeys.SET_COMPOSITE_KEY, composer26);
                    NodeUpdater.syncNode(composer26);
                    NodeUpdater.set(materialized, LayoutKeys.SET_MODIFIER, composer26);
                    // The icon is rendered between startNode and endNode, so it becomes the child
                    // of the box node. Moving it after endNode would place it outside the box.
                    Modifier2 iconModifier = androidx.compose.foundation.layout.b.l(EmptyModifier.INSTANCE, 24.0f);
                    ImagePainter painter = ComposeScreenC.painterResource(R.drawable.ic_filetransfer, composer26, 0);
                    long iconColor = ((ThemeHolder) composer26.consume(localCompositionKey)).colors.accentColor;
                    ActionRunner.renderIcon(painter, StringResources.getStringRes(R.string.option_file_transfer, composer26), iconModifier, iconColor, composer26, 392, 0);
                    composer26.endNode(true);
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) obj;
                int changed27 = (Integer) obj2;
                if (!composer27.shouldExecute(changed27 & 1, (changed27 & 3) != 2)) {
                    composer27.skipCurrentGroup();
                } else {
                    // This is the same box-and-icon sequence as kind 25; only the drawable and its
                    // content description differ.
                    Modifier2 modifierWithClip2 = ClipModifiers.withClip(androidx.compose.foundation.layout.b.l(EmptyModifier.INSTANCE, 40.0f), DpUnits.rounded(8.0f));
                    LocalCompositionKey localCompositionKey2 = ThemeLocal.sharedProvider;
                    Modifier2 modifier2AppendDrawBehind2 = BorderModifiers.applyDrawModifier(modifierWithClip2, ColorOps.withAlpha(0.08f, ((ThemeHolder) composer27.consume(localCompositionKey2)).colors.accentColor), BorderDefaults.defaultBorder);
                    LayoutPolicy layoutPolicy2 = ColorResources.resolveColor(LayoutKeys.DEFAULT_ALIGNMENT, false);
                    int compositeKeyHash2 = Long.hashCode(composer27.compositeKey);
                    LocalsMap locals2 = composer27.currentLocals();
                    Modifier2 materialized2 = ModifierMaterializer.materialize(composer27, modifier2AppendDrawBehind2);
                    // Emit the box layout node that hosts the icon
                    composer27.startNode();
                    if (composer27.inserting) {
                        composer27.createNode(LayoutNode.e0);
                    } else {
                        composer27.useNode();
                    }
                    NodeUpdater.set(layoutPolicy2, LayoutKeys.SET_MEASURE_POLICY, composer27);
                    NodeUpdater.set(locals2, LayoutKeys.SET_LOCALS, composer27);
                    NodeUpdater.set(compositeKeyHash2, LayoutKeys.SET_COMPOSITE_KEY, composer27);
                    NodeUpdater.syncNode(composer27);
                    NodeUpdater.set(materialized2, LayoutKeys.SET_MODIFIER, composer27);
                    Modifier2 iconModifier2 = androidx.compose.foundation.layout.b.l(EmptyModifier.INSTANCE, 24.0f);
                    ImagePainter painter2 = ComposeScreenC.painterResource(R.drawable.ic_close, composer27, 0);
                    long iconColor2 = ((ThemeHolder) composer27.consume(localCompositionKey2)).colors.accentColor;
                    ActionRunner.renderIcon(painter2, StringResources.getStringRes(R.string.cancel_invitation, composer27), iconModifier2, iconColor2, composer27, 392, 0);
                    composer27.endNode(true);
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) obj;
                int changed28 = (Integer) obj2;
                if (!composer28.shouldExecute(changed28 & 1, (changed28 & 3) != 2)) {
                    composer28.skipCurrentGroup();
                    break;
                } else {
                    // The contact values are fixed literals, and no lookup happens here. Kinds 27,
                    // 28 and the default differ in contact type (personal, company, invitation),
                    // and only kind 27 passes true as the second argument.
                    Contact contact = new Contact(1, Integer.valueOf(12345), "John Doe", "john.doe@contacts.example", null, ContactOnlineStatus.Online, ContactType.PERSONAL_CONTACT, 32);
                    ContactInfoScreenUiState contactInfoScreenUiState = new ContactInfoScreenUiState(null, null, false, false, 2047);
                    // Both Function1 callbacks are remembered in slot order, like the Function0
                    // pairs above, so each keeps its identity between recompositions.
                    Object nextSlot9 = composer28.nextSlot();
                    if (nextSlot9 == ComposeEmptyHolder.defaultKey) {
                        nextSlot9 = new ToolbarAction2((byte) 26);
                        composer28.updateValue(nextSlot9);
                    }
                    Function1 function1 = (Function1) nextSlot9;
                    Object nextSlot10 = composer28.nextSlot();
                    if (nextSlot10 == ComposeEmptyHolder.defaultKey) {
                        nextSlot10 = new ToolbarAction2((byte) 27);
                        composer28.updateValue(nextSlot10);
                    }
                    ContactActionsSection.renderContactCard(contact, true, false, contactInfoScreenUiState, function1, (Function1) nextSlot10, null, null, composer28, 221616, 192);
                    break;
                }
            case 28:
                Composer composer29 = (Composer) obj;
                int changed29 = (Integer) obj2;
                if (!composer29.shouldExecute(changed29 & 1, (changed29 & 3) != 2)) {
                    composer29.skipCurrentGroup();
                    break;
                } else {
                    Contact contact2 = new Contact(1, null, "John Doe", "john.doe@contacts.example", null, null, ContactType.COMPANY_CONTACT, 114);
                    ContactInfoScreenUiState contactInfoScreenUiState2 = new ContactInfoScreenUiState(null, null, false, false, 2047);
                    Object nextSlot11 = composer29.nextSlot();
                    if (nextSlot11 == ComposeEmptyHolder.defaultKey) {
                        nextSlot11 = new ToolbarAction2((byte) 28);
                        composer29.updateValue(nextSlot11);
                    }
                    Function1 function13 = (Function1) nextSlot11;
                    Object nextSlot12 = composer29.nextSlot();
                    if (nextSlot12 == ComposeEmptyHolder.defaultKey) {
                        nextSlot12 = new ToolbarAction2((byte) 29);
                        composer29.updateValue(nextSlot12);
                    }
                    ContactActionsSection.renderContactCard(contact2, false, false, contactInfoScreenUiState2, function13, (Function1) nextSlot12, null, null, composer29, 221616, 192);
                    break;
                }
            default:
                Composer composer30 = (Composer) obj;
                int changed30 = (Integer) obj2;
                if (!composer30.shouldExecute(changed30 & 1, (changed30 & 3) != 2)) {
                    composer30.skipCurrentGroup();
                    break;
                } else {
                    // The invitation case passes the same address string in both text positions.
                    // Its two callbacks are Consumer3 instances rather than ToolbarAction2.
                    Contact contact3 = new Contact(1, Integer.valueOf(12345), "john.doe@contacts.example", "john.doe@contacts.example", null, null, ContactType.INVITATION_CONTACT, 112);
                    ContactInfoScreenUiState contactInfoScreenUiState3 = new ContactInfoScreenUiState(null, null, false, false, 2047);
                    Object nextSlot13 = composer30.nextSlot();
                    if (nextSlot13 == ComposeEmptyHolder.defaultKey) {
                        nextSlot13 = new Consumer3((byte) 0);
                        composer30.updateValue(nextSlot13);
                    }
                    Function1 function12 = (Function1) nextSlot13;
                    Object nextSlot14 = composer30.nextSlot();
                    if (nextSlot14 == ComposeEmptyHolder.defaultKey) {
                        nextSlot14 = new Consumer3((byte) 1);
                        composer30.updateValue(nextSlot14);
                    }
                    ContactActionsSection.renderContactCard(contact3, false, false, contactInfoScreenUiState3, function12, (Function1) nextSlot14, null, null, composer30, 221616, 192);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
