/*
 * Supplies the composable body for many small dialog pieces, picking one of thirty paths (cases 0
 * to 28 plus a default) by the classId byte fixed at construction. Most paths render one localized
 * text label for a button such as confirm, cancel, retry or got-it. Others draw a full-width
 * colored box, an action bar laid out with the given content padding, or a padded node holding a
 * progress indicator, and one emits nothing. Each rendering path reads the change flags, skips its
 * group when nothing changed and the composer allows skipping, and otherwise emits its content.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.remotecontrolviewlib.activity.CopyrightActivity;
import com.ixnevan.teamviewer.market.mobile.R;

import java.util.Arrays;

// Composable content for dialog buttons and related pieces, chosen by classId.
public final class DialogButtonContent implements ThreeArgComposable {
    public final byte classId;

    /**
     * The classId is fixed for the object's lifetime, so an instance always renders the same
     * branch.
     */
    public DialogButtonContent(byte classId) {
        this.classId = classId;
    }

    /**
     * The argument types depend on the branch. Most branches expect a LayoutWeights scope, a
     * Composer and a boxed Integer of change flags. A wrong type throws ClassCastException.
     * Every branch returns the same SentinelMarker.
     */
    @Override
    public final Object renderContent(Object item, Object screenState, Object visibleItems) {
        byte classId = this.classId;
        // Modifier.Companion is the empty modifier chain that branches 5 and 19 build on.
        Modifier modifier = Modifier.Companion;
        SentinelMarker result = SentinelMarker.INSTANCE;
        switch (classId) {
            // Branch 0 shows the got_it string; the same label also appears in branches 4, 9, 14,
            // 20 and 21.
            case 0:
                {
                    LayoutWeights scope = (LayoutWeights) item;
                    // In every branch the second argument is cast to the Composer and the third is
                    // unboxed as the change flags.
                    Composer composer = (Composer) screenState;
                    int changed = (Integer) visibleItems;
                    // getClass() dereferences the scope, so a null scope throws
                    // NullPointerException before anything is drawn; the scope is otherwise
                    // unused.
                    scope.getClass();
                    // The group is skipped only when bit 0x10 of changed is set, bit 0x1 is clear
                    // and the composer reports it may skip. For example, changed = 16 with
                    // skipping allowed calls skipToGroupEnd, while changed = 17 or 0 always
                    // renders the label.
                    if (((changed & 0x11) != 16 || !composer.getSkipping())) {
                        // The string is looked up through the composer on each composition, and
                        // every other text argument is left at its default value. The trailing
                        // mask 262142 is shared by most text branches.
                        TextLabel.render(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.got_it, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 262142);
                    } else {
                        // Skipping leaves the label emitted by the previous composition in place.
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            // Branch 1 renders the tv_delete_button_text label with the same skip rule as branch
            // 0.
            case 1:
                {
                    LayoutWeights scope = (LayoutWeights) item;
                    Composer composer = (Composer) screenState;
                    int changed = (Integer) visibleItems;
                    scope.getClass();
                    if (((changed & 0x11) != 16 || !composer.getSkipping())) {
                        TextLabel.render(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.tv_delete_button_text, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                                0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            // Branch 2 shows tv_cancel, the same label as branch 23.
            case 2:
                {
                    LayoutWeights scope = (LayoutWeights) item;
                    Composer composer = (Composer) screenState;
                    int changed = (Integer) visibleItems;
                    scope.getClass();
                    if (((changed & 0x11) != 16 || !composer.getSkipping())) {
                        TextLabel.render(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.tv_cancel, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            // Branch 3 only checks its arguments: a non-Contact item or non-Integer flags throw
            // ClassCastException, and a null contact or null flags throw NullPointerException.
            case 3:
                {
                    Contact contact = (Contact) item;
                    Composer composer = (Composer) screenState;
                    ((Integer) visibleItems).intValue();
                    contact.getClass();
                    // Returns the sentinel without touching the composer, so this branch emits no
                    // content.
                    return result;
                }
            // Branch 4 repeats the got_it label of branch 0.
            case 4:
                {
                    LayoutWeights scope = (LayoutWeights) item;
                    Composer composer = (Composer) screenState;
                    int changed = (Integer) visibleItems;
                    scope.getClass();
                    if (((changed & 0x11) != 16 || !composer.getSkipping())) {
                        TextLabel.render(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.got_it, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            // Branch 5 draws a full-width box filled with colors.color in the default card shape.
            // It has no null check because the item is the colors value itself.
            case 5:
                {
                    ItemColors colors = (ItemColors) item;
                    Composer composer = (Composer) screenState;
                    int changed = (Integer) visibleItems;
                    // When the caller left the colors bits (mask 6) empty, the composer compares
                    // colors with the last value and records 4 if it changed or 2 if it did not.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(colors) ? 4 : 2;
                    }
                    // Skips only if the result has bits 0x10 and 0x2 set and bit 0x1 clear. For
                    // example, changed = 16 with unchanged colors becomes 18 and may skip, while
                    // changed colors give 20, and 20 & 0x13 = 16, so the box is redrawn.
                    if (((changed & 0x13) != 18 || !composer.getSkipping())) {
                        // Modifiers apply in call order: symmetric padding of 0 and
                        // Dimens.SMALL_SIZE, full width, b.d with Dimens.STROKE_WIDTH, then the
                        // background in colors.color.
                        BoxLayouts.box(ModifierBackgrounds.background(androidx.compose.foundation.layout.b.d(SizeKt.fillMaxWidth(PaddingModifiers.paddingSymmetric(modifier,
                                0.0F, Dimens.SMALL_SIZE, 1), 1.0F), Dimens.STROKE_WIDTH), colors.color, CardShapes.DEFAULT), composer, 0);
                    } else {
                        // A skipped box keeps its previous color until a composition with new
                        // colors runs.
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            // Branch 6 renders the action bar with the given content padding; a null padding
            // throws at getClass() before the change check.
            case 6:
                {
                    ContentPadding padding = (ContentPadding) item;
                    Composer composer = (Composer) screenState;
                    int changed = (Integer) visibleItems;
                    padding.getClass();
                    // As in branch 5, missing padding bits are filled from a composer comparison:
                    // 4 if the padding changed since the last composition, 2 if it did not.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    // Same rule as branch 5 with padding in place of colors: an unchanged padding
                    // on changed = 16 yields 18 and allows a skip, while a changed one yields 20
                    // and re-renders.
                    if (((changed & 0x13) != 18 || !composer.getSkipping())) {
                        int[] ids = CopyrightActivity.emptyIntArray;
                        ActionBarController.render(Arrays.copyOf(ids, ids.length), androidx.compose.foundation.layout.b.c, padding, composer,
                                changed << 6 & 0x380 | 0x30, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            // Branch 7 uses the crash_dialog_title string as its label text.
            case 7:
                {
                    LayoutWeights scope = (LayoutWeights) item;
                    Composer composer = (Composer) screenState;
                    int changed = (Integer) visibleItems;
                    scope.getClass();
                    if (((changed & 0x11) != 16 || !composer.getSkipping())) {
                        TextLabel.render(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.crash_dialog_title, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            // Branch 8 shows dialog_option_cancel.
            case 8:
                {
                    LayoutWeights scope = (LayoutWeights) item;
                    Composer composer = (Composer) screenState;
                    int changed = (Integer) visibleItems;
                    scope.getClass();
                    if (((changed & 0x11) != 16 || !composer.getSkipping())) {
                        TextLabel.render(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.dialog_option_cancel, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            // Branch 9 shows got_it, like branch 0.
            case 9:
                {
                    LayoutWeights scope = (LayoutWeights) item;
                    Composer composer = (Composer) screenState;
                    int changed = (Integer) visibleItems;
                    scope.getClass();
                    if (((changed & 0x11) != 16 || !composer.getSkipping())) {
                        TextLabel.render(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.got_it, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            // Branch 10 is the only text branch that passes a color. It reads the theme from
            // ThemeLocals.LOCAL_THEME and uses its textColor.
            case 10:
                {
                    LayoutWeights scope = (LayoutWeights) item;
                    Composer composer = (Composer) screenState;
                    int changed = (Integer) visibleItems;
                    scope.getClass();
                    if (((changed & 0x11) != 16 || !composer.getSkipping())) {
                        // The trailing mask here is 262138 rather than 262142, differing only in
                        // the 4 bit, and it is used together with the supplied color.
                        TextLabel.render(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.device_tab_device_details_delete_dialog_confirm, composer, 0), null,
                                ((AppTheme) composer.consume(ThemeLocals.LOCAL_THEME)).colors.textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                262138);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            // Branch 11 renders the device-details delete cancel label, the counterpart of branch
            // 10's confirm text.
            case 11:
                {
                    LayoutWeights scope = (LayoutWeights) item;
                    Composer composer = (Composer) screenState;
                    int changed = (Integer) visibleItems;
                    scope.getClass();
                    if (((changed & 0x11) != 16 || !composer.getSkipping())) {
                        TextLabel.render(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.device_tab_device_details_delete_dialog_cancel, composer, 0), null, 0L, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            // Branch 12 shows group_dialog_cancel, which branch 16 also uses.
            case 12:
                {
                    LayoutWeights scope = (LayoutWeights) item;
                    Composer composer = (Composer) screenState;
                    int changed = (Integer) visibleItems;
                    scope.getClass();
                    if (((changed & 0x11) != 16 || !composer.getSkipping())) {
                        TextLabel.render(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.group_dialog_cancel, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            // Branch 13 takes a LabelScope instead of a LayoutWeights and shows password_optional;
            // passing a LayoutWeights here throws ClassCastException.
            case 13:
                {
                    LabelScope scope = (LabelScope) item;
                    Composer composer = (Composer) screenState;
                    int changed = (Integer) visibleItems;
                    scope.getClass();
                    // LabelScope uses the same 0x11 mask as the LayoutWeights branches, so the
                    // skip rule is identical.
                    if (((changed & 0x11) != 16 || !composer.getSkipping())) {
                        TextLabel.render(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.password_optional, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            // Branch 14 shows got_it.
            case 14:
                {
                    LayoutWeights scope = (LayoutWeights) item;
                    Composer composer = (Composer) screenState;
                    int changed = (Integer) visibleItems;
                    scope.getClass();
                    if (((changed & 0x11) != 16 || !composer.getSkipping())) {
                        TextLabel.render(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.got_it, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            // Branch 15 shows contact_discard_changes_dialog_confirm.
            case 15:
                {
                    LayoutWeights scope = (LayoutWeights) item;
                    Composer composer = (Composer) screenState;
                    int changed = (Integer) visibleItems;
                    scope.getClass();
                    if (((changed & 0x11) != 16 || !composer.getSkipping())) {
                        TextLabel.render(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.contact_discard_changes_dialog_confirm, composer, 0), null, 0L, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            // Branch 16 repeats branch 12's group_dialog_cancel label.
            case 16:
                {
                    LayoutWeights scope = (LayoutWeights) item;
                    Composer composer = (Composer) screenState;
                    int changed = (Integer) visibleItems;
                    scope.getClass();
                    if (((changed & 0x11) != 16 || !composer.getSkipping())) {
                        TextLabel.render(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.group_dialog_cancel, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            // Branch 17 shows feedback_alert_confirm.
            case 17:
                {
                    LayoutWeights scope = (LayoutWeights) item;
                    Composer composer = (Composer) screenState;
                    int changed = (Integer) visibleItems;
                    scope.getClass();
                    if (((changed & 0x11) != 16 || !composer.getSkipping())) {
                        TextLabel.render(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.feedback_alert_confirm, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                                0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            // Branch 18 shows tv_retry.
            case 18:
                {
                    LayoutWeights scope = (LayoutWeights) item;
                    Composer composer = (Composer) screenState;
                    int changed = (Integer) visibleItems;
                    scope.getClass();
                    if (((changed & 0x11) != 16 || !composer.getSkipping())) {
                        TextLabel.render(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.tv_retry, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            // Branch 19 emits a layout node directly: a full-width box padded by 16 that holds a
            // progress indicator. The PairHolder item is only null-checked.
            case 19:
                {
                    PairHolder holder = (PairHolder) item;
                    Composer composer = (Composer) screenState;
                    int changed = (Integer) visibleItems;
                    holder.getClass();
                    // The node is built only when this check does not skip, so the skip path makes
                    // no node start or end call.
                    if (((changed & 0x11) != 16 || !composer.getSkipping())) {
                        // Padding of 16 is applied after fillMaxWidth on the empty chain.
                        Modifier paddedModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F);
                        // The policy, key hash, composition locals and materialized modifier are
                        // all read before startReusableNode, and each is written onto the node
                        // after it is created or reused.
                        LayoutPolicy policy = BoxLayouts.measurePolicy(LayoutConstants.DEFAULT_ALIGNMENT, false);
                        int hashCode = composer.getCompoundKeyHash();
                        // The current composition locals are captured so the node resolves locals
                        // as they stand at this point.
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        // materializeModifier resolves any composed modifiers in the chain against
                        // this composer before the node receives the chain.
                        Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        UiNodeFactory.INSTANCE.getClass();
                        composer.startReusableNode();
                        // While inserting, a new node is created from ComposeUiNode.Companion.getConstructor(). Otherwise the
                        // existing node is reused and only its properties are updated.
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, composition locals and key hash are set first, then
                        // applyPending runs, and only after that is the modifier set.
                        NodeUpdater.set(policy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                        NodeUpdater.set(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                        NodeUpdater.set(hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
                        NodeUpdater.applyPending(composer);
                        NodeUpdater.set(materializedModifier, ComposeUiNode.Companion.getSetModifier(), composer);
                        // The progress indicator is emitted with all defaults (mask 63) as the
                        // node's only child. It must come before endNode so it lands inside this
                        // node.
                        ProgressIndicator.show(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                        // endNode closes the node opened by startReusableNode, and the pair must
                        // stay balanced on this path.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            // Branch 20 shows got_it.
            case 20:
                {
                    LayoutWeights scope = (LayoutWeights) item;
                    Composer composer = (Composer) screenState;
                    int changed = (Integer) visibleItems;
                    scope.getClass();
                    if (((changed & 0x11) != 16 || !composer.getSkipping())) {
                        TextLabel.render(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.got_it, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            // Branch 21 shows got_it, the sixth branch with this label.
            case 21:
                {
                    LayoutWeights scope = (LayoutWeights) item;
                    Composer composer = (Composer) screenState;
                    int changed = (Integer) visibleItems;
                    scope.getClass();
                    if (((changed & 0x11) != 16 || !composer.getSkipping())) {
                        TextLabel.render(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.got_it, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            // Branch 22 shows continue_text.
            case 22:
                {
                    LayoutWeights scope = (LayoutWeights) item;
                    Composer composer = (Composer) screenState;
                    int changed = (Integer) visibleItems;
                    scope.getClass();
                    if (((changed & 0x11) != 16 || !composer.getSkipping())) {
                        TextLabel.render(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.continue_text, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            // Branch 23 shows tv_cancel, matching branch 2.
            case 23:
                {
                    LayoutWeights scope = (LayoutWeights) item;
                    Composer composer = (Composer) screenState;
                    int changed = (Integer) visibleItems;
                    scope.getClass();
                    if (((changed & 0x11) != 16 || !composer.getSkipping())) {
                        TextLabel.render(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.tv_cancel, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            // Branch 24 shows legal_agreement_link_EULA as plain text; no click handling is
            // attached here.
            case 24:
                {
                    LayoutWeights scope = (LayoutWeights) item;
                    Composer composer = (Composer) screenState;
                    int changed = (Integer) visibleItems;
                    scope.getClass();
                    if (((changed & 0x11) != 16 || !composer.getSkipping())) {
                        TextLabel.render(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.legal_agreement_link_EULA, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            // Branch 25 shows legal_agreement_link_DPA.
            case 25:
                {
                    LayoutWeights scope = (LayoutWeights) item;
                    Composer composer = (Composer) screenState;
                    int changed = (Integer) visibleItems;
                    scope.getClass();
                    if (((changed & 0x11) != 16 || !composer.getSkipping())) {
                        TextLabel.render(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.legal_agreement_link_DPA, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            // Branch 26 shows legal_agreement_privacy_policy_link_text.
            case 26:
                {
                    LayoutWeights scope = (LayoutWeights) item;
                    Composer composer = (Composer) screenState;
                    int changed = (Integer) visibleItems;
                    scope.getClass();
                    if (((changed & 0x11) != 16 || !composer.getSkipping())) {
                        TextLabel.render(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.legal_agreement_privacy_policy_link_text, composer, 0), null, 0L, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            // Branch 27 shows the logfile delete confirm label.
            case 27:
                {
                    LayoutWeights scope = (LayoutWeights) item;
                    Composer composer = (Composer) screenState;
                    int changed = (Integer) visibleItems;
                    scope.getClass();
                    if (((changed & 0x11) != 16 || !composer.getSkipping())) {
                        TextLabel.render(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.logfile_delete_dialog_confirm, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            // Branch 28 shows the logfile delete cancel label, paired with branch 27.
            case 28:
                {
                    LayoutWeights scope = (LayoutWeights) item;
                    Composer composer = (Composer) screenState;
                    int changed = (Integer) visibleItems;
                    scope.getClass();
                    if (((changed & 0x11) != 16 || !composer.getSkipping())) {
                        TextLabel.render(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.logfile_delete_dialog_cancel, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            // Any classId outside 0 to 28, including negative bytes, renders tv_ok with the usual
            // LayoutWeights skip rule.
            default:
                {
                    LayoutWeights scope = (LayoutWeights) item;
                    Composer composer = (Composer) screenState;
                    int changed = (Integer) visibleItems;
                    scope.getClass();
                    if (((changed & 0x11) != 16 || !composer.getSkipping())) {
                        // The label text is looked up again on each composition, so it follows the
                        // current string resources.
                        TextLabel.render(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.tv_ok, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                                0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
        }
    }
}
