/*
 * Supplies composable content for many small UI slots from one class: the byte index chosen at
 * construction picks which block invoke runs, such as dialog titles and messages, icons, an alert
 * dialog, an options list or a no-internet banner. Each call receives the Composer and change mask
 * as untyped arguments, either emits its content or skips the group when nothing changed, and
 * returns the same SentinelMarker. Callbacks handed to child components are kept across
 * recompositions in the composer's remembered-value slots, and cases 4 and 22 build a layout node
 * step by step.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ScreenContentSlot
        implements BiCallable {
    /**
     * Fixed for the object's life, so each slot needs its own instance. Values 0 to 28 have their
     * own cases; every other byte value, negatives included, falls to the default connect icon.
     */
    public final byte index;

    public ScreenContentSlot(byte index) {
        this.index = index;
    }

    /**
     * Both arguments arrive as Object and are cast inside each case: a first argument that is not
     * a Composer fails with ClassCastException, and a null second argument fails with
     * NullPointerException when unboxed to int. Whatever branch runs, marker is returned.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte index = this.index;
        // Node factory handed to createNode when cases 4 and 22 insert a new layout node.
        Event node = ComposeUiNode.Companion.getConstructor();
        // Base modifier that cases build on, for example to add a test tag, width fill or padding.
        Modifier companion = Modifier.Companion;
        // Composer's empty sentinel: rememberedValue returns it while the current slot holds
        // nothing yet, and the remember blocks compare against it by identity (==) to decide
        // whether to create and store a new object.
        Object key = androidx.compose.runtime.Composer.Companion.getEmpty();
        // Returned by every branch, so callers get the same singleton whichever content ran.
        SentinelMarker marker = SentinelMarker.INSTANCE;
        switch (index) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Content runs unless the low two bits of the change mask equal 2 and the composer
                // reports it may skip; then skipToGroupEnd keeps the earlier output. Example:
                // changed = 6 gives 6 & 3 = 2, so a skipping composer jumps past the group, while
                // changed = 1 gives 1, so the icon is emitted again. Every other case repeats this
                // test.
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    // The delete-group drawable is drawn with null description and null modifier.
                    Painter icon = ComposeUtils.painterResource(R.drawable.ic_group_delete, composer, 0);
                    IconViews.Icon(icon, null, null, 0L, composer, 56, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return marker;
            }
            // Connect icon with a localized content description, tinted with
            // ColorConstants.iconTint; its modifier is b.l applied to the empty Modifier with
            // 20.0f.
            case 1: {
                Composer composer2 = (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                if (((changed2 & 3) != 2 || !composer2.getSkipping())) {
                    Painter icon = ComposeUtils.painterResource(R.drawable.ic_connect_device, composer2, 0);
                    String contentDesc = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_content_description, composer2, 0);
                    long tint = ColorConstants.iconTint;
                    IconViews.Icon(icon, contentDesc, androidx.compose.foundation.layout.b.l(companion, 20.0f), tint, composer2, 0xd88, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return marker;
            }
            // Title for the group-unavailable dialog as plain text, with every optional Text
            // argument left null, zero or false.
            case 2: {
                Composer composer3 = (Composer) composerArg;
                int changed3 = (Integer) changedArg;
                if (((changed3 & 3) != 2 || !composer3.getSkipping())) {
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.device_tab_group_unavailable_dialog_title, composer3, 0);
                    ContentRenderer2.Text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return marker;
            }
            // Message of the group-unavailable dialog; unlike case 2 it passes a modifier, so the
            // text carries a test tag.
            case 3: {
                Composer composer4 = (Composer) composerArg;
                int changed4 = (Integer) changedArg;
                if (((changed4 & 3) != 2 || !composer4.getSkipping())) {
                    // Lookups by this exact tag string stop matching if it is changed.
                    Modifier description = TestTagKt.testTag(companion, "TVTA-devicesScreen-groupScreen-groupUnavailableDialog-description");
                    String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.device_tab_group_unavailable_dialog_message, composer4, 0);
                    ContentRenderer2.Text(message, description, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 0x30, 0, 262140);
                } else {
                    composer4.skipToGroupEnd();
                }
                return marker;
            }
            // Builds a layout node by hand: a box measure policy aligned by
            // LayoutKeys.contentAlignment, the FillElement from b.c as its modifier, and an
            // indicator in the theme's primary colour as its only child.
            case 4: {
                Composer composer5 = (Composer) composerArg;
                int changed5 = (Integer) changedArg;
                if (((changed5 & 3) != 2 || !composer5.getSkipping())) {
                    FillElement fillSize = androidx.compose.foundation.layout.b.c;
                    LayoutPolicy measurePolicy = ColorResources.boxMeasurePolicy(LayoutKeys.contentAlignment, false);
                    // Key hash and composition locals are read at this position, before the node
                    // starts, and written into the node below.
                    int hash = composer5.getCompoundKeyHash();
                    CompositionLocalMap context = composer5.getCurrentCompositionLocalMap();
                    Modifier mod = ModifierLayout.layoutModifier(composer5, fillSize);
                    androidx.compose.ui.node.ComposeUiNode.Companion factory = androidx.compose.ui.node.ComposeUiNode.Companion;
                    factory.getClass();
                    // startReusableNode opens the node and endNode closes it; content emitted
                    // between the two, here the indicator, becomes the node's child.
                    composer5.startReusableNode();
                    // On first composition (inserting) a new node is created from the factory; on
                    // later passes the existing node is reused in place.
                    if (composer5.getInserting()) {
                        composer5.createNode(node);
                    } else {
                        composer5.useNode();
                    }
                    // Each call writes a value into the node through a ComposeUiNode setter:
                    // measure policy, resolved composition locals and key hash, then the modifier
                    // after applyPending.
                    NodeUpdater.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer5);
                    NodeUpdater.set(context, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer5);
                    NodeUpdater.set(hash, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer5);
                    NodeUpdater.applyPending(composer5);
                    NodeUpdater.set(mod, ComposeUiNode.Companion.getSetModifier(), composer5);
                    // Reads the AppTheme2 supplied through ThemedContentHelper.sharedProvider at
                    // this point in the composition.
                    AppTheme2 theme = (AppTheme2) composer5.consume(ThemedContentHelper.sharedProvider);
                    IndicatorViews.indicator(null, theme.colors.primary, 0.0f, 0L, 0, 0.0f, composer5, 0, 61);
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                return marker;
            }
            // Container whose content is CallableHelpers.onSurface, with its colour and size
            // arguments at 0L or 0.0f.
            case 5: {
                Composer composer6 = (Composer) composerArg;
                int changed6 = (Integer) changedArg;
                if (((changed6 & 3) != 2 || !composer6.getSkipping())) {
                    ContainerViews.container(null, null, 0L, 0L, 0.0f, 0.0f, CallableHelpers.onSurface, composer6, 0xc00000, 127);
                } else {
                    composer6.skipToGroupEnd();
                }
                return marker;
            }
            // Wraps CallableHelpers.onPrimary in AppTheme.ThemedContent.
            case 6: {
                Composer composer7 = (Composer) composerArg;
                int changed7 = (Integer) changedArg;
                if (((changed7 & 3) != 2 || !composer7.getSkipping())) {
                    AppTheme.ThemedContent(CallableHelpers.onPrimary, composer7, 0x30);
                } else {
                    composer7.skipToGroupEnd();
                }
                return marker;
            }
            // Alert dialog built from the no_browser_dialog title and message strings, packed into
            // a ScopeOwner, with two remembered callbacks.
            case 7: {
                Composer composer8 = (Composer) composerArg;
                int changed8 = (Integer) changedArg;
                if (((changed8 & 3) != 2 || !composer8.getSkipping())) {
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.no_browser_dialog_title, composer8, 0);
                    String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.no_browser_dialog_message, composer8, 0);
                    ScopeOwner alertData = new ScopeOwner(title, text, null);
                    // On the first pass the slot is empty, so a CompositionLocalDefault with byte
                    // 8 is created and stored; later passes get that same instance back instead of
                    // a new one.
                    Object fontOption = composer8.rememberedValue();
                    if (fontOption == key) {
                        fontOption = new CompositionLocalDefault((byte) 8);
                        composer8.updateRememberedValue(fontOption);
                    }
                    Function0 onDismiss = (Function0) fontOption;
                    // Remembered slots are handed out in call order, so these two reads must keep
                    // the same sequence on every pass; the second slot holds the byte-9 instance.
                    Object sizeOption = composer8.rememberedValue();
                    if (sizeOption == key) {
                        sizeOption = new CompositionLocalDefault((byte) 9);
                        composer8.updateRememberedValue(sizeOption);
                    }
                    Function0 onConfirm = (Function0) sizeOption;
                    AppComponents.AlertDialog(alertData, onDismiss, onConfirm, null, null, composer8, 0x1b0, 0x18);
                } else {
                    composer8.skipToGroupEnd();
                }
                return marker;
            }
            // Legal-agreement title styled from the theme: surface colour, TextAlignment(3) and
            // the typography's title style. The theme is read twice from the same provider at the
            // same position, so both reads give the same value.
            case 8: {
                Composer composer9 = (Composer) composerArg;
                int changed9 = (Integer) changedArg;
                if (((changed9 & 3) != 2 || !composer9.getSkipping())) {
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.legal_agreement_title, composer9, 0);
                    ValueRequestFactory provider = ThemedContentHelper.sharedProvider;
                    AppTheme2 theme2 = (AppTheme2) composer9.consume(provider);
                    androidx.compose.ui.text.TextStyle textStyle = theme2.typography.titleStyle;
                    AppTheme2 theme3 = (AppTheme2) composer9.consume(provider);
                    ContentRenderer2.Text(title, null, theme3.colors.surface, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, textStyle, composer9, 0, 0, 130042);
                } else {
                    composer9.skipToGroupEnd();
                }
                return marker;
            }
            // Cases 9 to 12 emit nothing; they only apply the skip test, so invoking them adds no
            // UI.
            case 9: {
                Composer composer10 = (Composer) composerArg;
                int changed10 = (Integer) changedArg;
                if (!((changed10 & 3) != 2 || !composer10.getSkipping())) {
                    composer10.skipToGroupEnd();
                }
                return marker;
            }
            case 10: {
                Composer composer11 = (Composer) composerArg;
                int changed11 = (Integer) changedArg;
                if (!((changed11 & 3) != 2 || !composer11.getSkipping())) {
                    composer11.skipToGroupEnd();
                }
                return marker;
            }
            case 11: {
                Composer composer12 = (Composer) composerArg;
                int changed12 = (Integer) changedArg;
                if (!((changed12 & 3) != 2 || !composer12.getSkipping())) {
                    composer12.skipToGroupEnd();
                }
                return marker;
            }
            case 12: {
                Composer composer13 = (Composer) composerArg;
                int changed13 = (Integer) changedArg;
                if (!((changed13 & 3) != 2 || !composer13.getSkipping())) {
                    composer13.skipToGroupEnd();
                }
                return marker;
            }
            // Icon loaded by a numeric resource id, with the literal string "Share" as description
            // rather than a string resource.
            case 13: {
                Composer composer14 = (Composer) composerArg;
                int changed14 = (Integer) changedArg;
                if (((changed14 & 3) != 2 || !composer14.getSkipping())) {
                    Painter icon = ComposeUtils.painterResource(2131231083, composer14, 0);
                    IconViews.Icon(icon, "Share", null, 0L, composer14, 56, 12);
                } else {
                    composer14.skipToGroupEnd();
                }
                return marker;
            }
            // Title of the log-file delete dialog; unlike the plain titles it passes 2 for two of
            // the integer Text options.
            case 14: {
                Composer composer15 = (Composer) composerArg;
                int changed15 = (Integer) changedArg;
                if (((changed15 & 3) != 2 || !composer15.getSkipping())) {
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.logfile_delete_dialog_title, composer15, 0);
                    ContentRenderer2.Text(title, null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0, null, null, composer15, 0, 24960, 241662);
                } else {
                    composer15.skipToGroupEnd();
                }
                return marker;
            }
            // Description of the log-file delete dialog, whose modifier comes from
            // FontFileOpener.modifierWithScope with a remembered label and a coroutine scope.
            case 15: {
                Composer composer16 = (Composer) composerArg;
                int changed16 = (Integer) changedArg;
                if (((changed16 & 3) != 2 || !composer16.getSkipping())) {
                    String description = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.logfile_delete_dialog_description, composer16, 0);
                    TextSpan accessibility = CallableHelpers.rememberLabel(composer16);
                    // The scope is made once by PermissionRequestor.rememberCoroutineScope and
                    // kept in a remember slot, so later passes hand the same scope to the
                    // modifier.
                    Object scope = composer16.rememberedValue();
                    if (scope == key) {
                        scope = PermissionRequestor.rememberCoroutineScope(composer16);
                        composer16.updateRememberedValue(scope);
                    }
                    TaskScope coroutineScope = (TaskScope) scope;
                    Modifier handled = FontFileOpener.modifierWithScope(companion, accessibility, coroutineScope);
                    ContentRenderer2.Text(description, handled, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 262140);
                } else {
                    composer16.skipToGroupEnd();
                }
                return marker;
            }
            // Plain title of the home-screen shortcut limit dialog, optional arguments unset.
            case 16: {
                Composer composer17 = (Composer) composerArg;
                int changed17 = (Integer) changedArg;
                if (((changed17 & 3) != 2 || !composer17.getSkipping())) {
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.tv_device_options_home_screen_shortcut_max_number_dialog_title, composer17, 0);
                    ContentRenderer2.Text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return marker;
            }
            // Plain text of the same shortcut limit dialog, laid out like the title in case 16.
            case 17: {
                Composer composer18 = (Composer) composerArg;
                int changed18 = (Integer) changedArg;
                if (((changed18 & 3) != 2 || !composer18.getSkipping())) {
                    String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.tv_device_options_home_screen_shortcut_max_number_dialog_text, composer18, 0);
                    ContentRenderer2.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return marker;
            }
            // Drag handle drawn through SheetHandleDefaults.INSTANCE with its optional arguments
            // null or zero.
            case 18: {
                Composer composer19 = (Composer) composerArg;
                int changed19 = (Integer) changedArg;
                if (((changed19 & 3) != 2 || !composer19.getSkipping())) {
                    SheetHandleDefaults.INSTANCE.drawDragHandle(null, 0.0f, 0.0f, null, 0L, composer19, 0x30000);
                } else {
                    composer19.skipToGroupEnd();
                }
                return marker;
            }
            // Emits nothing, like cases 9 to 12.
            case 19: {
                Composer composer20 = (Composer) composerArg;
                int changed20 = (Integer) changedArg;
                if (!((changed20 & 3) != 2 || !composer20.getSkipping())) {
                    composer20.skipToGroupEnd();
                }
                return marker;
            }
            // Device-details options list with a shortcut option and a delete option, plus a third
            // remembered callback passed beside the list. Each ListItemOption gets an icon, a
            // label resource, an empty string and two true flags.
            case 20: {
                Composer composer21 = (Composer) composerArg;
                int changed21 = (Integer) changedArg;
                if (((changed21 & 3) != 2 || !composer21.getSkipping())) {
                    // Three remember slots are read in fixed order, holding
                    // CompositionLocalDefault instances built with bytes 10, 11 and 12; each is
                    // created on the first pass and reused after.
                    Object lambda = composer21.rememberedValue();
                    if (lambda == key) {
                        lambda = new CompositionLocalDefault((byte) 10);
                        composer21.updateRememberedValue(lambda);
                    }
                    Function0 onShortcut = (Function0) lambda;
                    ListItemOption shortcutOption = new ListItemOption(R.drawable.ic_device_shortcut, R.string.device_tab_device_details_option_device_shortcut, "", true, true, onShortcut);
                    Object lambda2 = composer21.rememberedValue();
                    if (lambda2 == key) {
                        lambda2 = new CompositionLocalDefault((byte) 11);
                        composer21.updateRememberedValue(lambda2);
                    }
                    Function0 onDelete = (Function0) lambda2;
                    // listOf keeps argument order, so the shortcut entry comes before delete.
                    List options = ArrayUtils.listOf(shortcutOption, new ListItemOption(R.drawable.ic_delete, R.string.device_tab_device_details_option_delete, "", true, true, onDelete));
                    Object lambda3 = composer21.rememberedValue();
                    if (lambda3 == key) {
                        lambda3 = new CompositionLocalDefault((byte) 12);
                        composer21.updateRememberedValue(lambda3);
                    }
                    Function0 onRename = (Function0) lambda3;
                    AlignmentMath.ListSection(options, onRename, null, composer21, 0x30);
                } else {
                    composer21.skipToGroupEnd();
                }
                return marker;
            }
            // Icon for the new-chat button with a localized description, a test tag and the
            // theme's primary colour.
            case 21: {
                Composer composer22 = (Composer) composerArg;
                int changed22 = (Integer) changedArg;
                if (((changed22 & 3) != 2 || !composer22.getSkipping())) {
                    Painter icon = ComposeUtils.painterResource(R.drawable.ic_compose, composer22, 0);
                    String contentDesc = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.chat_tab_new_chat_fab_content_description, composer22, 0);
                    // Tag string used to find this icon in UI tests; it differs from the
                    // description text.
                    Modifier iconModifier = TestTagKt.testTag(companion, "TVTA-chatScreen-newChatFab-icon");
                    ValueRequestFactory provider2 = ThemedContentHelper.sharedProvider;
                    AppTheme2 theme4 = (AppTheme2) composer22.consume(provider2);
                    IconViews.Icon(icon, contentDesc, iconModifier, theme4.colors.primary, composer22, 0x188, 0);
                } else {
                    composer22.skipToGroupEnd();
                }
                return marker;
            }
            // No-internet banner inside a layout node built with the same steps as case 4, but
            // using the bare Modifier instead of the FillElement.
            case 22: {
                Composer composer23 = (Composer) composerArg;
                int changed23 = (Integer) changedArg;
                if (((changed23 & 3) != 2 || !composer23.getSkipping())) {
                    LayoutPolicy measurePolicy2 = ColorResources.boxMeasurePolicy(LayoutKeys.contentAlignment, false);
                    int hash2 = composer23.getCompoundKeyHash();
                    CompositionLocalMap context2 = composer23.getCurrentCompositionLocalMap();
                    Modifier mod2 = ModifierLayout.layoutModifier(composer23, companion);
                    androidx.compose.ui.node.ComposeUiNode.Companion factory2 = androidx.compose.ui.node.ComposeUiNode.Companion;
                    factory2.getClass();
                    composer23.startReusableNode();
                    if (composer23.getInserting()) {
                        composer23.createNode(node);
                    } else {
                        composer23.useNode();
                    }
                    NodeUpdater.set(measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy(), composer23);
                    NodeUpdater.set(context2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer23);
                    NodeUpdater.set(hash2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer23);
                    NodeUpdater.applyPending(composer23);
                    NodeUpdater.set(mod2, ComposeUiNode.Companion.getSetModifier(), composer23);
                    String noInternet = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.device_tab_no_internet_banner, composer23, 0);
                    // Width fill at fraction 1.0f is applied first, then PaddingModifiers.padding
                    // with 16.0f and 0.0f.
                    Modifier sized = SizeKt.fillMaxWidth(companion, 1.0f);
                    Modifier padded = PaddingModifiers.padding(sized, 16.0f, 0.0f, 2);
                    ValueRequestFactory provider3 = ThemedContentHelper.sharedProvider;
                    AppTheme2 theme5 = (AppTheme2) composer23.consume(provider3);
                    // Text uses the theme's error colour and caption style, with TextAlignment(3).
                    long errorColor = theme5.colors.error;
                    AppTheme2 theme6 = (AppTheme2) composer23.consume(provider3);
                    androidx.compose.ui.text.TextStyle captionStyle = theme6.typography.captionStyle;
                    ContentRenderer2.Text(noInternet, padded, errorColor, 0L, null, 0L, new TextAlignment(3), 0L, 2, false, 1, 0, null, captionStyle, composer23, 0x30, 24960, 109560);
                    composer23.endNode();
                } else {
                    composer23.skipToGroupEnd();
                }
                return marker;
            }
            // Plain title for the trusted-device notification permission prompt.
            case 23: {
                Composer composer24 = (Composer) composerArg;
                int changed24 = (Integer) changedArg;
                if (((changed24 & 3) != 2 || !composer24.getSkipping())) {
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.tv_trusted_device_notification_channel_permission_title, composer24, 0);
                    ContentRenderer2.Text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return marker;
            }
            // Permission prompt text, using the same remembered label and coroutine scope modifier
            // as case 15.
            case 24: {
                Composer composer25 = (Composer) composerArg;
                int changed25 = (Integer) changedArg;
                if (((changed25 & 3) != 2 || !composer25.getSkipping())) {
                    String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.tv_trusted_device_notification_channel_permission_text, composer25, 0);
                    TextSpan accessibility2 = CallableHelpers.rememberLabel(composer25);
                    // Scope is created on the first pass only and reused afterwards, like case 15.
                    Object scope2 = composer25.rememberedValue();
                    if (scope2 == key) {
                        scope2 = PermissionRequestor.rememberCoroutineScope(composer25);
                        composer25.updateRememberedValue(scope2);
                    }
                    TaskScope coroutineScope2 = (TaskScope) scope2;
                    Modifier handled = FontFileOpener.modifierWithScope(companion, accessibility2, coroutineScope2);
                    ContentRenderer2.Text(text, handled, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 262140);
                } else {
                    composer25.skipToGroupEnd();
                }
                return marker;
            }
            // DismissableBox whose callback is a remembered CompositionLocalDefault with byte 13,
            // created once.
            case 25: {
                Composer composer26 = (Composer) composerArg;
                int changed26 = (Integer) changedArg;
                if (((changed26 & 3) != 2 || !composer26.getSkipping())) {
                    Object lambda4 = composer26.rememberedValue();
                    if (lambda4 == key) {
                        lambda4 = new CompositionLocalDefault((byte) 13);
                        composer26.updateRememberedValue(lambda4);
                    }
                    Function0 onDismiss2 = (Function0) lambda4;
                    UiUtilsKt.DismissableBox(6, onDismiss2, composer26, null);
                } else {
                    composer26.skipToGroupEnd();
                }
                return marker;
            }
            // RetryButton whose callback is a remembered CompositionLocalDefault with byte 14,
            // created once.
            case 26: {
                Composer composer27 = (Composer) composerArg;
                int changed27 = (Integer) changedArg;
                if (((changed27 & 3) != 2 || !composer27.getSkipping())) {
                    Object lambda5 = composer27.rememberedValue();
                    if (lambda5 == key) {
                        lambda5 = new CompositionLocalDefault((byte) 14);
                        composer27.updateRememberedValue(lambda5);
                    }
                    Function0 onRetry = (Function0) lambda5;
                    AlignmentMath.RetryButton(6, onRetry, composer27, null);
                } else {
                    composer27.skipToGroupEnd();
                }
                return marker;
            }
            // Policy details section with the fixed strings "New policy" and "Nucleus policy", the
            // number 438 and a remembered byte-15 callback.
            case 27: {
                Composer composer28 = (Composer) composerArg;
                int changed28 = (Integer) changedArg;
                if (((changed28 & 3) != 2 || !composer28.getSkipping())) {
                    Object lambda6 = composer28.rememberedValue();
                    if (lambda6 == key) {
                        lambda6 = new CompositionLocalDefault((byte) 15);
                        composer28.updateRememberedValue(lambda6);
                    }
                    Function0 onClick = (Function0) lambda6;
                    InputMethodMapper.PolicyDetailsSection(438, "New policy", "Nucleus policy", onClick, composer28, null);
                } else {
                    composer28.skipToGroupEnd();
                }
                return marker;
            }
            // Connect option label in the theme's surface colour and body style, passing 2 and 1
            // for two integer Text options.
            case 28: {
                Composer composer29 = (Composer) composerArg;
                int changed29 = (Integer) changedArg;
                if (((changed29 & 3) != 2 || !composer29.getSkipping())) {
                    String text2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.option_connect, composer29, 0);
                    ValueRequestFactory provider4 = ThemedContentHelper.sharedProvider;
                    AppTheme2 theme7 = (AppTheme2) composer29.consume(provider4);
                    androidx.compose.ui.text.TextStyle bodyStyle = theme7.typography.bodyStyle;
                    AppTheme2 theme8 = (AppTheme2) composer29.consume(provider4);
                    ContentRenderer2.Text(text2, null, theme8.colors.surface, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, bodyStyle, composer29, 0, 24960, 110586);
                } else {
                    composer29.skipToGroupEnd();
                }
                return marker;
            }
            // Any index other than 0 to 28 ends here, for example 29 or -1, drawing the connect
            // icon with a localized description in the theme's secondary colour.
            default: {
                Composer composer30 = (Composer) composerArg;
                int changed30 = (Integer) changedArg;
                if (((changed30 & 3) != 2 || !composer30.getSkipping())) {
                    Painter icon = ComposeUtils.painterResource(R.drawable.ic_connect, composer30, 0);
                    String contentDesc2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.connect_content_description, composer30, 0);
                    ValueRequestFactory provider5 = ThemedContentHelper.sharedProvider;
                    AppTheme2 theme9 = (AppTheme2) composer30.consume(provider5);
                    IconViews.Icon(icon, contentDesc2, null, theme9.colors.secondary, composer30, 8, 4);
                } else {
                    composer30.skipToGroupEnd();
                }
                return marker;
            }
        }
    }
}
