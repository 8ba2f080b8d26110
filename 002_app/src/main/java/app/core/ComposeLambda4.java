/*
 * Renders one small piece of Compose UI per instance, picked by the byte passed to the
 * constructor: styled label text, themed or untinted icons, plain text, an action panel, a column
 * of four sample service queue items, or nothing. Compose calls invoke with a Composer and an
 * Integer of change flags. Every branch applies the same skip test before drawing and returns the
 * shared SentinelMarker instance. Theme colors and typography are read through
 * composer.consume(ThemeLocals.current). Only case 28 and the default branch keep values across
 * recompositions, through the composer's remembered-value slots.
 */
package app.core;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.foundation.layout.BoxMeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.apidefinitions.supportsessions.models.SupportSessionRecipientStatus;
import com.ixnevan.apidefinitions.supportsessions.models.SupportSessionType;
import com.ixnevan.teamviewer.market.mobile.R;

import java.time.OffsetDateTime;

import kotlin.jvm.functions.Function0;

/**
 * The only state is the selector byte, so the same instance draws the same body on every
 * recomposition. Two instances with equal bytes behave the same.
 */
public final class ComposeLambda4 implements Function2 {
    /**
     * Values 0 to 28 reach a numbered case. Every other byte value, including all negative ones,
     * falls through to the default branch.
     */
    public final byte type;

    public ComposeLambda4(byte type) {
        this.type = type;
    }

    /**
     * composerArg must be an Composer and changedArg an Integer in every branch; anything else fails
     * with ClassCastException before anything is drawn.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte type = this.type;
        // Every branch returns this one instance, whether it drew or skipped, so the result never
        // shows whether content was emitted.
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        // Compose uses this marker for a remembered slot that holds nothing yet. Only case 28 and
        // the default branch compare against it.
        Object emptyMarker = Composer.Companion.getEmpty();
        // Shared base for the modifiers built in cases 10, 11, 18, 25, 26 and 28.
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Each type selects one composable body; a body is skipped when the composer reports nothing changed.
        switch (type) {
            // Label text for the file transfer option, colored with the theme's textColor and
            // styled with its labelStyle. Cases 12, 14, 16, 20, 22 and 24 repeat this shape with
            // other string resources.
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The body runs unless the two low bits of changed equal 2 and the composer allows
                // skipping. For example, changed=6 gives 6&3=2, so it skips while getSkipping() is
                // true, but changed=3 or changed=0 always draws.
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.option_file_transfer, composer, 0);
                    // The theme holder is consumed twice, once for typography and once for colors.
                    // Both reads go through the same composition local, so a theme change reaches
                    // both the style and the color.
                    ta2 themeLocal = ThemeLocals.current;
                    TextStyleSpec style = ((ThemeHolder) composer.consume(themeLocal)).typography.labelStyle;
                    // Only text, color and style change between the label cases. Every other
                    // argument, including the trailing integers, is the same in cases 0, 12, 14,
                    // 16, 20, 22 and 24.
                    ContentRenderer2.render(
                            text,
                            null,
                            ((ThemeHolder) composer.consume(themeLocal)).colors.textColor,
                            0L,
                            null, 0L,
                            null,
                            0L, 2, false, 1,
                            0,
                            null,
                            style,
                            composer,
                            0, 24960,
                            110586
                    );
                } else {
                    // Skipping moves the composer past this group's slots, so the content emitted
                    // on an earlier pass stays as it was.
                    composer.skipToGroupEnd();
                }
                return sentinelMarker;
            }
            // File transfer icon with a resolved content description and the theme's iconColor as
            // tint. The modifier slot is left null.
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    ActionRunner.render(
                            ComposeScreenC.painterResource(R.drawable.ic_filetransfer, composer, 0),
                            androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.file_transfer_content_description, composer, 0),
                            null,
                            ((ThemeHolder) composer.consume(ThemeLocals.current)).colors.iconColor,
                            composer,
                            8,
                            4
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return sentinelMarker;
            }
            // Group rename title. Every styling slot is empty, so ContentRenderer2 gets only the
            // resolved string and the composer, with no theme lookup.
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    ContentRenderer2.render(
                            androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.group_rename_title, composer, 0),
                            null,
                            0L,
                            0L,
                            null, 0L, null, 0L,
                            0,
                            false,
                            0, 0,
                            null, null,
                            composer, 0,
                            0, 262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return sentinelMarker;
            }
            // Cases 3 to 6 have no body. On a pass that must draw they emit nothing and return. On
            // a skippable pass they still call skipToGroupEnd.
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // This condition is the negation of the drawing cases' test, so skipToGroupEnd
                // runs exactly when those cases would skip. For example, changed=2 while skipping
                // calls it, and changed=1 does nothing.
                if (!((changed & 3) != 2 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                }
                return sentinelMarker;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!((changed & 3) != 2 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                }
                return sentinelMarker;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!((changed & 3) != 2 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                }
                return sentinelMarker;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!((changed & 3) != 2 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                }
                return sentinelMarker;
            }
            // Clear icon. Cases 7 and 8 pass 0L instead of a theme color for the tint, never
            // consume the theme, and differ only in drawable and string.
            case 7: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    ActionRunner.render(
                            ComposeScreenC.painterResource(R.drawable.ic_clear, composer, 0),
                            androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.clear, composer, 0),
                            null,
                            0L, composer, 8, 12
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return sentinelMarker;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    ActionRunner.render(
                            ComposeScreenC.painterResource(R.drawable.ic_search, composer, 0),
                            androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.search, composer, 0),
                            null,
                            0L, composer, 8, 12
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return sentinelMarker;
            }
            // Chevron icon with no content description and no modifier. Like cases 7 and 8 it
            // passes 0L as tint and reads no theme.
            case 9: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    ActionRunner.render(
                            ComposeScreenC.painterResource(R.drawable.ic_chevron_down, composer, 0),
                            null, null,
                            0L, composer, 56, 12
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return sentinelMarker;
            }
            // Options menu icon. It is the only icon case that builds its own modifier: 8.0F of
            // padding with a test tag chained after it, placed in the slot the other icon cases
            // leave null.
            case 10: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    Modifier modifier = TestTagKt.testTag(PaddingModifiers.padding(modifierCompanion, 8.0F), "TVTA-devicesScreen-contactList-dropDownMenu");
                    ActionRunner.render(
                            ComposeScreenC.painterResource(R.drawable.ic_drop_down_menu, composer, 0),
                            androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.options_menu_content_description, composer, 0),
                            modifier,
                            ((ThemeHolder) composer.consume(ThemeLocals.current)).colors.iconColor,
                            composer, 392, 0
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return sentinelMarker;
            }
            // Full-width column with 16.0F padding that holds four service queue rows. Its layout
            // node is emitted inline rather than through a single Column call, so each step of
            // node creation appears below.
            case 11: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    // This is an inline node emission, so the steps below must keep their order:
                    // modifier and policy, node setup, the three setters and commit, the modifier
                    // setter, the four children, then composer.endNode().
                    Modifier modifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 16.0F);
                    // Children are spaced 8 apart and aligned to Alignment.Companion.getStart().
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new SpacedArrangement(8.0F, new IllegalStateReporter((byte) 2)), Alignment.Companion.getStart(), composer, 6);
                    // The key hash and local map are captured before startReusableNode so that
                    // they belong to this call site. The setters write them into the node after it
                    // is created or reused.
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // The composed parts of the modifier are resolved against this composer before
                    // the node is opened. The result goes into the node last, after applyPending.
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    // Opens the node that composer.endNode() closes after the four rows. A return
                    // or exception between the two would leave the composer's node nesting
                    // unbalanced.
                    composer.startReusableNode();
                    // The branch on composer.getInserting() picks one of two calls, and whichever one runs must
                    // come before the setters below.
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                    NodeUpdater.set(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                    NodeUpdater.set(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
                    NodeUpdater.applyPending(composer);
                    NodeUpdater.set(materializedModifier, ComposeUiNode.Companion.getSetModifier(), composer);
                    // Each row comes from createSampleSupportSession with a title, a number and
                    // optional recipient status, time value and session type. Only the second row
                    // sets a recipient status, only the third a session type and only the fourth a
                    // parsed OffsetDateTime.
                    ComposeUtils2.ServiceQueueItem(ComposeUtils2.createSampleSupportSession("Assigned to me", 0, null, null, null, 118), false, new SupportSessionCallbacks(), null, false, composer, 48, 24);
                    // Nothing here is remembered, so every recomposition builds a new sample
                    // session and a new SupportSessionCallbacks for each row.
                    ComposeUtils2.ServiceQueueItem(ComposeUtils2.createSampleSupportSession("Assigned to contact", 456, SupportSessionRecipientStatus.NotReady, null, null, 106), false, new SupportSessionCallbacks(), null, false, composer, 48, 24);
                    ComposeUtils2.ServiceQueueItem(ComposeUtils2.createSampleSupportSession("Unassigned Assist AR", 0, null, null, SupportSessionType.AssistAR, 58), false, new SupportSessionCallbacks(), null, false, composer, 48, 24);
                    // OffsetDateTime.parse throws DateTimeParseException on malformed text, which
                    // would abort this composition pass before endNode runs.
                    ComposeUtils2.ServiceQueueItem(ComposeUtils2.createSampleSupportSession("Ongoing session", 0, null, OffsetDateTime.parse("2024-01-01T00:05:00Z"), null, 86), false, new SupportSessionCallbacks(), null, false, composer, 48, 24);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return sentinelMarker;
            }
            // Same label shape as case 0, using the assign-to-me action string.
            case 12: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.service_queue_more_actions_assign_to_me, composer, 0);
                    ta2 themeLocal = ThemeLocals.current;
                    TextStyleSpec style = ((ThemeHolder) composer.consume(themeLocal)).typography.labelStyle;
                    ContentRenderer2.render(
                            text,
                            null,
                            ((ThemeHolder) composer.consume(themeLocal)).colors.textColor,
                            0L,
                            null, 0L, null, 0L,
                            2,
                            false,
                            1,
                            0,
                            null,
                            style, composer,
                            0, 24960, 110586
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return sentinelMarker;
            }
            // Share icon with a null description and the theme's iconColor. Cases 13, 15, 17, 19,
            // 21 and 23 pass identical arguments apart from the drawable.
            case 13: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    ActionRunner.render(
                            ComposeScreenC.painterResource(R.drawable.ic_share, composer, 0),
                            null,
                            null,
                            ((ThemeHolder) composer.consume(ThemeLocals.current)).colors.iconColor,
                            composer, 56, 4
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return sentinelMarker;
            }
            // Remove label. Only the string resource differs from case 0.
            case 14: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.service_queue_more_options_remove, composer, 0);
                    ta2 themeLocal = ThemeLocals.current;
                    TextStyleSpec style = ((ThemeHolder) composer.consume(themeLocal)).typography.labelStyle;
                    ContentRenderer2.render(
                            text,
                            null,
                            ((ThemeHolder) composer.consume(themeLocal)).colors.textColor,
                            0L, null, 0L, null, 0L,
                            2,
                            false,
                            1,
                            0,
                            null,
                            style, composer,
                            0,
                            24960,
                            110586
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return sentinelMarker;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    ActionRunner.render(
                            ComposeScreenC.painterResource(R.drawable.ic_close, composer, 0),
                            null,
                            null,
                            ((ThemeHolder) composer.consume(ThemeLocals.current)).colors.iconColor,
                            composer, 56, 4
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return sentinelMarker;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.service_queue_more_actions_show_details, composer, 0);
                    ta2 themeLocal = ThemeLocals.current;
                    TextStyleSpec style = ((ThemeHolder) composer.consume(themeLocal)).typography.labelStyle;
                    ContentRenderer2.render(
                            text,
                            null,
                            ((ThemeHolder) composer.consume(themeLocal)).colors.textColor, 0L,
                            null, 0L,
                            null,
                            0L,
                            2,
                            false,
                            1,
                            0,
                            null,
                            style, composer,
                            0,
                            24960, 110586
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return sentinelMarker;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    ActionRunner.render(
                            ComposeScreenC.painterResource(R.drawable.ic_show, composer, 0),
                            null,
                            null,
                            ((ThemeHolder) composer.consume(ThemeLocals.current)).colors.iconColor, composer, 56, 4
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return sentinelMarker;
            }
            // Device actions panel with three fixed flags and a modifier built from 280.0F. The
            // six optional slots after it are all null.
            case 18: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    // The flags are false, true, true in that order. Changing any of them changes
                    // what the panel is asked to show, since nothing else here varies between
                    // recompositions.
                    ComposeUtilsKt.DeviceActionsPanel(
                            false, true, true,
                            androidx.compose.foundation.layout.b.p(modifierCompanion, 280.0F),
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            composer,
                            3510,
                            1008
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return sentinelMarker;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    ActionRunner.render(
                            ComposeScreenC.painterResource(R.drawable.ic_assign, composer, 0),
                            null,
                            null,
                            ((ThemeHolder) composer.consume(ThemeLocals.current)).colors.iconColor, composer, 56, 4
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return sentinelMarker;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.service_queue_more_actions_unassign, composer, 0);
                    ta2 themeLocal = ThemeLocals.current;
                    TextStyleSpec style = ((ThemeHolder) composer.consume(themeLocal)).typography.labelStyle;
                    ContentRenderer2.render(
                            text,
                            null,
                            ((ThemeHolder) composer.consume(themeLocal)).colors.textColor,
                            0L,
                            null, 0L,
                            null,
                            0L,
                            2,
                            false, 1,
                            0,
                            null,
                            style,
                            composer, 0, 24960,
                            110586
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return sentinelMarker;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    ActionRunner.render(
                            ComposeScreenC.painterResource(R.drawable.ic_unassign, composer, 0),
                            null,
                            null,
                            ((ThemeHolder) composer.consume(ThemeLocals.current)).colors.iconColor, composer, 56, 4
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return sentinelMarker;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.service_queue_more_actions_edit_session, composer, 0);
                    ta2 themeLocal = ThemeLocals.current;
                    TextStyleSpec style = ((ThemeHolder) composer.consume(themeLocal)).typography.labelStyle;
                    ContentRenderer2.render(
                            text,
                            null,
                            ((ThemeHolder) composer.consume(themeLocal)).colors.textColor, 0L,
                            null, 0L,
                            null, 0L,
                            2,
                            false,
                            1,
                            0,
                            null,
                            style,
                            composer, 0, 24960,
                            110586
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return sentinelMarker;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    ActionRunner.render(
                            ComposeScreenC.painterResource(R.drawable.ic_edit, composer, 0), null,
                            null, ((ThemeHolder) composer.consume(ThemeLocals.current)).colors.iconColor, composer, 56, 4
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return sentinelMarker;
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.service_queue_more_actions_share_session, composer, 0);
                    ta2 themeLocal = ThemeLocals.current;
                    TextStyleSpec style = ((ThemeHolder) composer.consume(themeLocal)).typography.labelStyle;
                    ContentRenderer2.render(
                            text,
                            null,
                            ((ThemeHolder) composer.consume(themeLocal)).colors.textColor,
                            0L,
                            null, 0L,
                            null, 0L,
                            2, false,
                            1,
                            0,
                            null,
                            style, composer, 0,
                            24960, 110586
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return sentinelMarker;
            }
            // Error hint for an empty session name. It uses plain ContentRenderer2 defaults with a
            // test-tagged modifier in the second slot. Case 26 does the same for the email error.
            case 25: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    ContentRenderer2.render(
                            androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.session_info_edit_name_empty_error, composer, 0),
                            TestTagKt.testTag(modifierCompanion, "TVTA-devicesScreen-sessionEditScreen-name-hint"),
                            0L, 0L,
                            null, 0L,
                            null, 0L, 0, false, 0, 0,
                            null,
                            null, composer,
                            48, 0,
                            262140
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return sentinelMarker;
            }
            case 26: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    // Unlike case 25, only the string resource and the test tag differ. All the
                    // other arguments match.
                    ContentRenderer2.render(
                            androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.device_tab_add_contact_email_error, composer, 0),
                            TestTagKt.testTag(modifierCompanion, "TVTA-devicesScreen-sessionEditScreen-email-hint"),
                            0L,
                            0L,
                            null, 0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null, null,
                            composer,
                            48,
                            0,
                            262140
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return sentinelMarker;
            }
            // Dialog title. It passes 2, false, 2 where the label cases pass 2, false, 1, and it
            // supplies neither style nor color.
            case 27: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    ContentRenderer2.render(
                            androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.session_unavailable_dialog_title, composer, 0),
                            null,
                            0L,
                            0L,
                            null, 0L,
                            null,
                            0L,
                            2,
                            false,
                            2,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            24960, 241662
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return sentinelMarker;
            }
            // No-longer-in-list description. Its modifier is built from a remembered state holder
            // and a remembered scope, so both survive recomposition.
            case 28: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.service_queue_no_longer_in_list_dialog_description, composer, 0);
                    // rememberHolder runs on every pass before the remembered slot below it.
                    // Keeping the calls in this order keeps the slot positions consistent from one
                    // recomposition to the next.
                    StateHolder stateHolder = IconPainter.rememberHolder(composer);
                    Object remembered = composer.rememberedValue();
                    // The first composition finds emptyMarker, creates the scope once and stores
                    // it. Later passes get the same object back, so it lives as long as this group
                    // stays in the composition.
                    if (remembered == emptyMarker) {
                        remembered = ScopeFactory.create(composer);
                        composer.updateRememberedValue(remembered);
                    }
                    ContentRenderer2.render(
                            text,
                            ArrangementFactory.applyTo(
                                    modifierCompanion,
                                    stateHolder,
                                    (th1) remembered
                            ),
                            0L,
                            0L,
                            null, 0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            0, 0,
                            262140
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return sentinelMarker;
            }
            // Handles every selector outside 0 to 28, for example 29, 127 or -1. It passes a
            // remembered Function0 to InputMethodMapper.render with the value 6.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    Object remembered = composer.rememberedValue();
                    // The CompositionLocalDefault is created only on the first composition and
                    // then reused. InputMethodMapper.render therefore gets the same instance on
                    // every recomposition.
                    if (remembered == emptyMarker) {
                        remembered = new CompositionLocalDefault((byte) 16);
                        composer.updateRememberedValue(remembered);
                    }
                    InputMethodMapper.render(6, (Function0) remembered, composer, null);
                } else {
                    composer.skipToGroupEnd();
                }
                return sentinelMarker;
            }
        }
    }
}
