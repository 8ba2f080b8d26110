/*
 * Supplies many small Compose content lambdas through one class: the byte kind chosen at
 * construction selects which branch of renderContent runs on each call. Most branches cast their
 * arguments to a scope object, a Composer and an Integer of flag bits. They test those bits and
 * composer.getSkipping() to decide whether to draw. They then draw text from string resources,
 * icons or snackbars through helper renderers, with typography and colors read from the theme
 * provided by ThemedContentHelper.sharedProvider. Two branches emit a layout node by hand. The
 * fallback branch does no drawing and reads a SharedPreferences string.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import android.content.SharedPreferences;

import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.teamviewer.market.mobile.R;

/**
 * Holds no state besides kind, so what a call draws depends only on kind, the arguments and the
 * values the composer supplies.
 */
public final class ComposeSheetLambda implements ThreeArgComposable {
    /**
     * Selects the renderContent branch; 0 to 28 pick a drawing branch, and any other byte value,
     * negative ones included, reaches the preferences lookup.
     */
    public final byte kind;
    /**
     * Accepts any byte without a range check; an out-of-range value is not rejected and simply
     * selects the default branch.
     */
    public ComposeSheetLambda(byte kind) { this.kind = kind; }
    /**
     * Cases 0 to 28 take a receiver scope, a Composer and an Integer of flag bits, and return
     * SentinelMarker.INSTANCE. Only the default case returns a value of its own. Most cases either
     * render or call skipToGroupEnd, never both, so the composer sees exactly one of the two for
     * the group.
     */
    @Override
    public final Object renderContent(Object arg1, Object arg2, Object arg3) {
        // Each branch casts the arguments to its own types, so the caller must pass the types that
        // match kind; a mismatch throws ClassCastException before anything is drawn.
        switch (this.kind) {
            case 0: {
                // Kind 0 receives a PairHolder scope, which it only null-checks; the title layout
                // below takes nothing from it.
                PairHolder colScreenRelayout = (PairHolder) arg1;
                Composer helpersForNetwork = (Composer) arg2;
                int rowLayoutAnimated = ((Integer) arg3);
                // getClass() serves purely as a null check: a null scope throws
                // NullPointerException before the composer is used.
                colScreenRelayout.getClass();
                // Draws unless bit 4 is set, bit 0 is clear and the composer is skipping. Flags 16
                // give 16 & 17 = 16, so a skipping composer jumps to the group end. Flags 17 give
                // 17 and flags 0 give 0, and both draw whatever getSkipping() returns.
                if (((rowLayoutAnimated & 17) != 16 || !helpersForNetwork.getSkipping())) {
                    String color = WorkUiHelpers.getStringRes(R.string.device_tab_device_details_more_options_sheet_title, helpersForNetwork);
                    // Typography comes from the composer's current value for
                    // ThemedContentHelper.sharedProvider, so the nearest provider decides the
                    // title style.
                    MonetDesignSystem colorCircleView5 = ((AppThemeValues) helpersForNetwork.consume(ThemedContentHelper.sharedProvider)).typography.titleStyle;
                    Modifier exifWriter = Modifier.Companion;
                    // The title gets a full-width modifier (fraction 1.0), a new ActionCallback(3)
                    // in the seventh position and titleStyle; 48 and 130044 are the fixed ints for
                    // this call site.
                    ContentRenderer2.render(color, SizeKt.fillMaxWidth(exifWriter, 1.0f), 0L, 0L, null, 0L, new ActionCallback(3), 0L, 0, false, 0, 0, null, colorCircleView5, helpersForNetwork, 48, 0, 130044);
                    // Emitted after the title in the same group, on a fresh Modifier.Companion, so
                    // the title's full-width modifier does not carry over to it.
                    SharedUtils.PaddedSurface(PaddingModifiers.padding(exifWriter, 0.0f, 16.0f, 0.0f, 8.0f, 5), 0.0f, 0L, helpersForNetwork, 6, 6);
                } else {
                    // Reached only when the flag test and getSkipping() both allow it; no text or
                    // surface is emitted on this path.
                    helpersForNetwork.skipToGroupEnd();
                }
                // Both paths return the same sentinel, so a caller cannot tell a skipped call from
                // a drawn one by the result.
                return SentinelMarker.INSTANCE;
            }
            case 1: {
                // Branches with a LayoutWeights scope only null-check it and never pass it on, so
                // the text is drawn with no modifier taken from the scope.
                LayoutWeights optionWidget = (LayoutWeights) arg1;
                Composer appTheme2 = (Composer) arg2;
                int sizes = ((Integer) arg3);
                optionWidget.getClass();
                if (((sizes & 17) != 16 || !appTheme2.getSkipping())) {
                    // Every optional renderer argument stays null or zero and the last int is
                    // 0x3fffe, the same call shape as kinds 2, 10 to 12, 17 to 21 and 25 to 28;
                    // only the string differs.
                    ContentRenderer2.render(WorkUiHelpers.getStringRes(R.string.tv_trusted_device_notification_channel_permission_button_settings, appTheme2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, appTheme2, 0, 0, 0x3fffe);
                } else {
                    appTheme2.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            case 2: {
                LayoutWeights optionWidget = (LayoutWeights) arg1;
                Composer bar = (Composer) arg2;
                int sectionCard = ((Integer) arg3);
                optionWidget.getClass();
                if (((sectionCard & 17) != 16 || !bar.getSkipping())) {
                    // Same call shape as kind 1, with the tv_cancel string.
                    ContentRenderer2.render(WorkUiHelpers.getStringRes(R.string.tv_cancel, bar), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, bar, 0, 0, 0x3fffe);
                } else {
                    bar.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            case 3: {
                LayoutWeights optionWidget = (LayoutWeights) arg1;
                Composer sequence1 = (Composer) arg2;
                int sizes = ((Integer) arg3);
                optionWidget.getClass();
                if (((sizes & 17) != 16 || !sequence1.getSkipping())) {
                    String color = WorkUiHelpers.getStringRes(R.string.device_tab_device_details_password_warning_sheet_confirm, sequence1);
                    // Uses labelStyle from the same theme lookup as kind 0, where kind 0 used
                    // titleStyle.
                    MonetDesignSystem colorCircleView5 = ((AppThemeValues) sequence1.consume(ThemedContentHelper.sharedProvider)).typography.labelStyle;
                    // Compared with kind 0's call, this passes a null modifier, 0 instead of 48
                    // and 130046 instead of 130044, but keeps a new ActionCallback(3) in the
                    // seventh position.
                    ContentRenderer2.render(color, null, 0L, 0L, null, 0L, new ActionCallback(3), 0L, 0, false, 0, 0, null, colorCircleView5, sequence1, 0, 0, 130046);
                } else {
                    sequence1.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            case 4: {
                PermissionDialogParams permissionDialogParams = (PermissionDialogParams) arg1;
                // The flag Integer in arg3 is cast and null-checked but never read; this branch
                // neither tests getSkipping() nor calls skipToGroupEnd, so it draws the chip on
                // every call.
                Composer composer = (Composer) arg2;
                ((Integer) arg3).getClass();
                permissionDialogParams.getClass();
                // Forwards title, text, both callbacks and both button texts from the params; the
                // fifth argument is always null and the flags passed on are 0.
                UiUtils3.DeviceActionChip(permissionDialogParams.title, permissionDialogParams.text, permissionDialogParams.onDismiss, permissionDialogParams.onConfirm, null, permissionDialogParams.dismissButtonText, permissionDialogParams.confirmButtonText, composer, 0);
                return SentinelMarker.INSTANCE;
            }
            case 5: {
                LayoutWeights optionWidget = (LayoutWeights) arg1;
                Composer foundationInvalidated = (Composer) arg2;
                int verticalOverlay = ((Integer) arg3);
                optionWidget.getClass();
                if (((verticalOverlay & 17) != 16 || !foundationInvalidated.getSkipping())) {
                    // Passes 2 and 1 in the ninth and eleventh positions together with 0x6180 and
                    // 241662, a call shape shared with kinds 15, 16, 22 and 23.
                    ContentRenderer2.render(WorkUiHelpers.getStringRes(R.string.scan_qr_verification_pin_cancel, foundationInvalidated), null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, null, foundationInvalidated, 0, 0x6180, 241662);
                } else {
                    foundationInvalidated.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            case 6: {
                LayoutWeights optionWidget = (LayoutWeights) arg1;
                Composer colorStandard = (Composer) arg2;
                int sidebarLayoutStyle = ((Integer) arg3);
                optionWidget.getClass();
                if (((sidebarLayoutStyle & 17) != 16 || !colorStandard.getSkipping())) {
                    String color = WorkUiHelpers.getStringRes(R.string.got_it, colorStandard);
                    MonetDesignSystem colorCircleView5 = ((AppThemeValues) colorStandard.consume(ThemedContentHelper.sharedProvider)).typography.labelStyle;
                    // Same call as kind 3, including the ActionCallback and labelStyle, with the
                    // got_it string in place of the password-warning confirm text.
                    ContentRenderer2.render(color, null, 0L, 0L, null, 0L, new ActionCallback(3), 0L, 0, false, 0, 0, null, colorCircleView5, colorStandard, 0, 0, 130046);
                } else {
                    colorStandard.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            case 7: {
                SnackbarState material3 = (SnackbarState) arg1;
                Composer cellValueHolder = (Composer) arg2;
                int folderItemSelected = ((Integer) arg3);
                material3.getClass();
                // The flags are copied so the original value can still be tested for bits 1 and 2
                // while the copy is extended.
                int segmentedButton = folderItemSelected;
                // When neither bit 1 nor bit 2 is set, the composer is asked whether the snackbar
                // state changed, and 4 (changed) or 2 (unchanged) is merged in; otherwise the
                // caller's bits stand.
                if ((folderItemSelected & 6) == 0) {
                    segmentedButton |= cellValueHolder.changed(material3) ? 4 : 2;
                }
                // Masks with 0x13 (19). Flags 16 with an unchanged state become 18, and 18 & 19 =
                // 18 lets a skipping composer skip. A changed state gives 20, and 20 & 19 = 16, so
                // it draws.
                if (((segmentedButton & 0x13) != 18 || !cellValueHolder.getSkipping())) {
                    // Only bits 1 to 3 of the computed flags are kept (& 0xe) before 0x1b0 is ORed
                    // in; padding, test tag and the dismiss_content_description label are fixed
                    // for this kind.
                    ComposeUtils4.snackbar(material3, PaddingModifiers.padding(Modifier.Companion, 16.0f, 0.0f, 16.0f, 24.0f, 2), "TVTA-tvSnackbar", WorkUiHelpers.getStringRes(R.string.dismiss_content_description, cellValueHolder), cellValueHolder, (segmentedButton & 0xe) | 0x1b0);
                } else {
                    cellValueHolder.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            case 8: {
                SnackbarState material3 = (SnackbarState) arg1;
                Composer cellValueHolder = (Composer) arg2;
                int folderItemSelected = ((Integer) arg3);
                material3.getClass();
                int segmentedButton = folderItemSelected;
                if ((folderItemSelected & 6) == 0) {
                    segmentedButton |= cellValueHolder.changed(material3) ? 4 : 2;
                }
                if (((segmentedButton & 0x13) != 18 || !cellValueHolder.getSkipping())) {
                    // Same flag handling as kind 7; only the padding numbers (8 where kind 7 has
                    // 16 and 24) and the plain dismiss string differ.
                    ComposeUtils4.snackbar(material3, PaddingModifiers.padding(Modifier.Companion, 8.0f, 0.0f, 8.0f, 8.0f, 2), "TVTA-tvSnackbar", WorkUiHelpers.getStringRes(R.string.dismiss, cellValueHolder), cellValueHolder, (segmentedButton & 0xe) | 0x1b0);
                } else {
                    cellValueHolder.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            case 9: {
                LayoutWeights optionWidget = (LayoutWeights) arg1;
                Composer foundationVsync = (Composer) arg2;
                int calendarViewPadding = ((Integer) arg3);
                optionWidget.getClass();
                if (((calendarViewPadding & 17) != 16 || !foundationVsync.getSkipping())) {
                    // The only branch that passes a themed color: errorColor goes in the third
                    // position, and its last int is 262138 instead of 0x3fffe.
                    ContentRenderer2.render(WorkUiHelpers.getStringRes(R.string.remove_dialog_confirm, foundationVsync), null, ((AppThemeValues) foundationVsync.consume(ThemedContentHelper.sharedProvider)).colors.errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, foundationVsync, 0, 0, 262138);
                } else {
                    foundationVsync.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            case 10: {
                LayoutWeights optionWidget = (LayoutWeights) arg1;
                Composer colorCircleView = (Composer) arg2;
                int patchSize = ((Integer) arg3);
                optionWidget.getClass();
                if (((patchSize & 17) != 16 || !colorCircleView.getSkipping())) {
                    // Unlike kind 9, this cancel label keeps 0L in the color position.
                    ContentRenderer2.render(WorkUiHelpers.getStringRes(R.string.remove_dialog_cancel, colorCircleView), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, colorCircleView, 0, 0, 0x3fffe);
                } else {
                    colorCircleView.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            case 11: {
                LayoutWeights optionWidget = (LayoutWeights) arg1;
                Composer appThemeReferenceEffect = (Composer) arg2;
                int innerRotate = ((Integer) arg3);
                optionWidget.getClass();
                if (((innerRotate & 17) != 16 || !appThemeReferenceEffect.getSkipping())) {
                    // Plain label with the group_rename_dialog_confirm string; kind 12 uses the
                    // same call shape with group_dialog_cancel.
                    ContentRenderer2.render(WorkUiHelpers.getStringRes(R.string.group_rename_dialog_confirm, appThemeReferenceEffect), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, appThemeReferenceEffect, 0, 0, 0x3fffe);
                } else {
                    appThemeReferenceEffect.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            case 12: {
                LayoutWeights optionWidget = (LayoutWeights) arg1;
                Composer appThemeInvalidated = (Composer) arg2;
                int segmentedSelector = ((Integer) arg3);
                optionWidget.getClass();
                if (((segmentedSelector & 17) != 16 || !appThemeInvalidated.getSkipping())) {
                    ContentRenderer2.render(WorkUiHelpers.getStringRes(R.string.group_dialog_cancel, appThemeInvalidated), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, appThemeInvalidated, 0, 0, 0x3fffe);
                } else {
                    appThemeInvalidated.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            case 13: {
                PairHolder colScreenRelayout = (PairHolder) arg1;
                Composer optionWidget = (Composer) arg2;
                int columnScreenRelayout = ((Integer) arg3);
                colScreenRelayout.getClass();
                if (((columnScreenRelayout & 17) != 16 || !optionWidget.getSkipping())) {
                    // Takes a PairHolder scope like kind 0 but ignores it; the placeholder carries
                    // a fixed test tag and fixed flags of 6.
                    Helpers.SearchPlaceholder(TestTagKt.testTag(Modifier.Companion, "TVTA-searchScreen-description"), optionWidget, 6);
                } else {
                    optionWidget.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            case 14: {
                PairHolder colScreenRelayout = (PairHolder) arg1;
                Composer groupItem = (Composer) arg2;
                int choiceMode = ((Integer) arg3);
                colScreenRelayout.getClass();
                if (((choiceMode & 17) != 16 || !groupItem.getSkipping())) {
                    // The test tag lets UI tests locate the loading state; it becomes the node's
                    // modifier below.
                    Modifier invocationItem = TestTagKt.testTag(Modifier.Companion, "TVTA-searchScreen-loading");
                    // Measure policy built from CENTER alignment and BOX_MEASURE_POLICY; it is
                    // handed to the node through the SET_MEASURE_POLICY effect once the node
                    // exists.
                    Event event = StateFactory.rememberState(AlignmentValues.CENTER, AccountRepository.BOX_MEASURE_POLICY, groupItem, 0);
                    // Long.hashCode folds the 64-bit compoundKey to an int by XORing its upper and
                    // lower halves.
                    int adaptationItem = Long.hashCode(groupItem.compoundKey);
                    CompositionLocalMap rowScreenSwipeEdgeDecorIntervalItem = groupItem.getCurrentCompositionLocalMap();
                    Modifier helpersForNetwork = ModifierLayout.applyLayout(groupItem, invocationItem);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    // Opens the node; every path that reaches here also reaches endNode, which the
                    // composer needs to keep its node stack balanced.
                    groupItem.startReusableNode();
                    // A node is created only while the composer is inserting; on recomposition the
                    // existing node is reused through useNode.
                    if (groupItem.getInserting()) {
                        groupItem.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        groupItem.useNode();
                    }
                    // The four keyedEffect calls and installEffect run between node start and
                    // children, in a fixed order. They use the policy, locals map, key hash and
                    // modifier read before the node opened.
                    CommonUtils.keyedEffect(event, AccountRepository.SET_MEASURE_POLICY, groupItem);
                    CommonUtils.keyedEffect(rowScreenSwipeEdgeDecorIntervalItem, AccountRepository.SET_DENSITY, groupItem);
                    CommonUtils.keyedEffect(adaptationItem, AccountRepository.SET_COMPOSITE_KEY_HASH, groupItem);
                    CommonUtils.installEffect(groupItem);
                    CommonUtils.keyedEffect(helpersForNetwork, AccountRepository.SET_MODIFIER, groupItem);
                    // The layout node and the spacer are emitted before endNode, so they land
                    // inside the node opened above.
                    UiHelpers4.emitLayoutNode(groupItem, androidx.compose.foundation.layout.b.d(Modifier.Companion, 16.0f));
                    ObjectUtils.spacer(null, groupItem, 0);
                    groupItem.endNode();
                } else {
                    groupItem.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            case 15: {
                LayoutWeights optionWidget = (LayoutWeights) arg1;
                Composer normalizedAlpha = (Composer) arg2;
                int regionModeSelectorHide = ((Integer) arg3);
                optionWidget.getClass();
                if (((regionModeSelectorHide & 17) != 16 || !normalizedAlpha.getSkipping())) {
                    ContentRenderer2.render(WorkUiHelpers.getStringRes(R.string.option_file_transfer, normalizedAlpha), null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, null, normalizedAlpha, 0, 0x6180, 241662);
                } else {
                    normalizedAlpha.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            case 16: {
                LayoutWeights optionWidget = (LayoutWeights) arg1;
                Composer modalIntegration = (Composer) arg2;
                int edgeFadeColorStart = ((Integer) arg3);
                optionWidget.getClass();
                if (((edgeFadeColorStart & 17) != 16 || !modalIntegration.getSkipping())) {
                    ContentRenderer2.render(WorkUiHelpers.getStringRes(R.string.option_connect, modalIntegration), null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, null, modalIntegration, 0, 0x6180, 241662);
                } else {
                    modalIntegration.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            case 17: {
                LayoutWeights optionWidget = (LayoutWeights) arg1;
                Composer permissionGuidanceBottomSheetLauncher = (Composer) arg2;
                int accountRow = ((Integer) arg3);
                optionWidget.getClass();
                if (((accountRow & 17) != 16 || !permissionGuidanceBottomSheetLauncher.getSkipping())) {
                    // Kinds 17, 18 and 19 make the same got_it call with identical arguments; only
                    // the kind value differs.
                    ContentRenderer2.render(WorkUiHelpers.getStringRes(R.string.got_it, permissionGuidanceBottomSheetLauncher), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, permissionGuidanceBottomSheetLauncher, 0, 0, 0x3fffe);
                } else {
                    permissionGuidanceBottomSheetLauncher.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            case 18: {
                LayoutWeights optionWidget = (LayoutWeights) arg1;
                Composer permissionGuidanceListItem = (Composer) arg2;
                int postProcessingEffects = ((Integer) arg3);
                optionWidget.getClass();
                if (((postProcessingEffects & 17) != 16 || !permissionGuidanceListItem.getSkipping())) {
                    ContentRenderer2.render(WorkUiHelpers.getStringRes(R.string.got_it, permissionGuidanceListItem), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, permissionGuidanceListItem, 0, 0, 0x3fffe);
                } else {
                    permissionGuidanceListItem.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            case 19: {
                LayoutWeights optionWidget = (LayoutWeights) arg1;
                Composer shapedItemAction = (Composer) arg2;
                int playIconSize = ((Integer) arg3);
                optionWidget.getClass();
                if (((playIconSize & 17) != 16 || !shapedItemAction.getSkipping())) {
                    ContentRenderer2.render(WorkUiHelpers.getStringRes(R.string.got_it, shapedItemAction), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, shapedItemAction, 0, 0, 0x3fffe);
                } else {
                    shapedItemAction.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            case 20: {
                LayoutWeights optionWidget = (LayoutWeights) arg1;
                Composer showItems = (Composer) arg2;
                int webLoginIncompleteDialogMetadata = ((Integer) arg3);
                optionWidget.getClass();
                if (((webLoginIncompleteDialogMetadata & 17) != 16 || !showItems.getSkipping())) {
                    // Plain label with the web_login_incomplete_dialog_sign_in string in the
                    // shared plain call shape.
                    ContentRenderer2.render(WorkUiHelpers.getStringRes(R.string.web_login_incomplete_dialog_sign_in, showItems), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, showItems, 0, 0, 0x3fffe);
                } else {
                    showItems.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            case 21: {
                LayoutWeights optionWidget = (LayoutWeights) arg1;
                Composer layerCollector = (Composer) arg2;
                int multiplierAndRefreshHeight = ((Integer) arg3);
                optionWidget.getClass();
                if (((multiplierAndRefreshHeight & 17) != 16 || !layerCollector.getSkipping())) {
                    ContentRenderer2.render(WorkUiHelpers.getStringRes(R.string.cancel, layerCollector), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, layerCollector, 0, 0, 0x3fffe);
                } else {
                    layerCollector.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            case 22: {
                LayoutWeights optionWidget = (LayoutWeights) arg1;
                Composer unionItem = (Composer) arg2;
                int sessionMetadata = ((Integer) arg3);
                optionWidget.getClass();
                if (((sessionMetadata & 17) != 16 || !unionItem.getSkipping())) {
                    // Unlike kind 14, the node constructor is fetched up front and reused in
                    // createNode below.
                    NodeFactory event = ComposeUiNode.Companion.getConstructor();
                    Modifier infoContainer = Modifier.Companion;
                    VerticalBias flow = AccountRepository.verticalAlignment;
                    // Policy built by BoxLayoutFactory.create from top-start alignment and
                    // AccountRepository.verticalAlignment, with 48 passed as flags.
                    RowLayoutPolicy sharedData = BoxLayoutFactory.create(androidx.compose.ui.Alignment.Companion.getTopStart(), flow, unionItem, 48);
                    int graphicsLayerPlacementScope = Long.hashCode(unionItem.compoundKey);
                    CompositionLocalMap linkFilterQuestionDialogCallbackOf = unionItem.getCurrentCompositionLocalMap();
                    Modifier findSmallestDistance = ModifierLayout.applyLayout(unionItem, infoContainer);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    // Same node protocol as kind 14: start, create or reuse, apply the values in
                    // order, emit children, then endNode.
                    unionItem.startReusableNode();
                    if (unionItem.getInserting()) {
                        unionItem.createNode(event);
                    } else {
                        unionItem.useNode();
                    }
                    CommonUtils.keyedEffect(sharedData, AccountRepository.SET_MEASURE_POLICY, unionItem);
                    CommonUtils.keyedEffect(linkFilterQuestionDialogCallbackOf, AccountRepository.SET_DENSITY, unionItem);
                    CommonUtils.keyedEffect(graphicsLayerPlacementScope, AccountRepository.SET_COMPOSITE_KEY_HASH, unionItem);
                    CommonUtils.installEffect(unionItem);
                    CommonUtils.keyedEffect(findSmallestDistance, AccountRepository.SET_MODIFIER, unionItem);
                    // The icon is emitted before the session_start label, so both sit inside this
                    // node in that order; the sessions string serves as the icon's description.
                    IconComposables.Icon(ComposeUtils.painterResource(R.drawable.ic_arrow_right, unionItem, 0), WorkUiHelpers.getStringRes(R.string.sessions, unionItem), androidx.compose.foundation.layout.b.m(PaddingModifiers.padding(infoContainer, 0.0f, 0.0f, 8.0f, 0.0f, 11), 20.0f, 20.0f), 0L, unionItem, 8, 8);
                    ContentRenderer2.render(WorkUiHelpers.getStringRes(R.string.session_start, unionItem), null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, null, unionItem, 0, 0x6180, 241662);
                    unionItem.endNode();
                } else {
                    unionItem.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            case 23: {
                LayoutWeights optionWidget = (LayoutWeights) arg1;
                Composer previewItems = (Composer) arg2;
                int formRowNumber = ((Integer) arg3);
                optionWidget.getClass();
                if (((formRowNumber & 17) != 16 || !previewItems.getSkipping())) {
                    // Same call shape as kind 5, with the session_close string.
                    ContentRenderer2.render(WorkUiHelpers.getStringRes(R.string.session_close, previewItems), null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, null, previewItems, 0, 0x6180, 241662);
                } else {
                    previewItems.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            case 24: {
                LayoutWeights optionWidget = (LayoutWeights) arg1;
                Composer navItemWithDrawable = (Composer) arg2;
                int secondaryBadgeColorAnimated = ((Integer) arg3);
                optionWidget.getClass();
                if (((secondaryBadgeColorAnimated & 17) != 16 || !navItemWithDrawable.getSkipping())) {
                    // An icon with no description and no modifier, then a layout node built with
                    // 8.0f, then the label, emitted in this order.
                    IconComposables.Icon(ComposeUtils.painterResource(R.drawable.ic_qr_code, navItemWithDrawable, 0), null, null, 0L, navItemWithDrawable, 56, 0xc);
                    UiHelpers4.emitLayoutNode(navItemWithDrawable, androidx.compose.foundation.layout.b.p(Modifier.Companion, 8.0f));
                    // Passes labelStyle in the style position with 0x1fffe as the last int, where
                    // plain labels pass null and 0x3fffe.
                    ContentRenderer2.render(WorkUiHelpers.getStringRes(R.string.settings_twoFactorAuthentication_scan_qr, navItemWithDrawable), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppThemeValues) navItemWithDrawable.consume(ThemedContentHelper.sharedProvider)).typography.labelStyle, navItemWithDrawable, 0, 0, 0x1fffe);
                } else {
                    navItemWithDrawable.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            case 25: {
                LayoutWeights optionWidget = (LayoutWeights) arg1;
                Composer dotSpace = (Composer) arg2;
                int segmentedControlShape = ((Integer) arg3);
                optionWidget.getClass();
                if (((segmentedControlShape & 17) != 16 || !dotSpace.getSkipping())) {
                    ContentRenderer2.render(WorkUiHelpers.getStringRes(R.string.dialog_option_settings, dotSpace), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, dotSpace, 0, 0, 0x3fffe);
                } else {
                    dotSpace.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            case 26: {
                LayoutWeights optionWidget = (LayoutWeights) arg1;
                Composer foundationTop = (Composer) arg2;
                int badgeDefaultColorAnimated = ((Integer) arg3);
                optionWidget.getClass();
                if (((badgeDefaultColorAnimated & 17) != 16 || !foundationTop.getSkipping())) {
                    ContentRenderer2.render(WorkUiHelpers.getStringRes(R.string.dialog_option_cancel, foundationTop), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, foundationTop, 0, 0, 0x3fffe);
                } else {
                    foundationTop.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            case 27: {
                LayoutWeights optionWidget = (LayoutWeights) arg1;
                Composer densityInsetsCalculator = (Composer) arg2;
                int viewCallback = ((Integer) arg3);
                optionWidget.getClass();
                if (((viewCallback & 17) != 16 || !densityInsetsCalculator.getSkipping())) {
                    ContentRenderer2.render(WorkUiHelpers.getStringRes(R.string.tv_close_session, densityInsetsCalculator), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, densityInsetsCalculator, 0, 0, 0x3fffe);
                } else {
                    densityInsetsCalculator.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            case 28: {
                LayoutWeights optionWidget = (LayoutWeights) arg1;
                Composer vertical = (Composer) arg2;
                int waitingSectionLayout = ((Integer) arg3);
                optionWidget.getClass();
                if (((waitingSectionLayout & 17) != 16 || !vertical.getSkipping())) {
                    ContentRenderer2.render(WorkUiHelpers.getStringRes(R.string.waiting_room_leave_session, vertical), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, vertical, 0, 0, 0x3fffe);
                } else {
                    vertical.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            // Every kind outside 0 to 28 lands here, so for these kinds the arguments are a
            // SharedPreferences, a key and a default rather than a scope, composer and flags.
            default: {
                // Reads a string preference, falling back to the given default.
                SharedPreferences cachePrefs = (SharedPreferences) arg1;
                String indentationString = (String) arg2;
                String lineSeparator = (String) arg3;
                // All three arguments are null-checked first, so a null preferences object, key or
                // default throws NullPointerException before getString runs.
                cachePrefs.getClass();
                indentationString.getClass();
                lineSeparator.getClass();
                String string = cachePrefs.getString(indentationString, lineSeparator);
                // Because the default was null-checked, the result is never null: a null from
                // getString is replaced by it.
                return string != null ? string : lineSeparator;
            }
        }
    }
}
