/*
 * Draws a loading placeholder for a sidebar section: a top action row, an optional offline banner,
 * and shimmer lists where content would be. Screen adds a test tag and calls ScreenContent.
 * ScreenContent builds a column holding TabActionButton, the banner and a box. The box holds a row
 * with the list shimmer and, in two-pane mode, a divider and a detail shimmer chosen by tab
 * ordinal. In single-pane mode a FAB-shaped shimmer is added for the sections listed in
 * sectionsWithFab. Each composable follows the Compose restart-group protocol: it works out dirty
 * bits, skips when nothing changed, and registers a lambda that reruns it with the same arguments.
 */
package app.core;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.ui.graphics.Brush;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class DevicesOfflineScreen {
   // Sections that show a floating action button placeholder.
   public static final Set sectionsWithFab = ArrayUtils.setOf(new SidebarSection[]{SidebarSection.GROUPS, SidebarSection.CONTACTS});

   /**
    * changed packs three bits per parameter. Bits 1–3 are twoPane, bits 4–6 bannerHidden, bits 7–9
    * tab, bits 10–12 onAddManagedGroup and bits 13–15 modifier, which gives the masks 6, 48, 384,
    * 3072 and 24576 below.
    */
   public static final void ScreenContent(boolean twoPane, boolean bannerHidden, SidebarSection tab, Function0 onAddManagedGroup, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(856351105);
      int dirty;
      // When the caller left a slot at zero, the composer is asked. The result is 4 for changed
      // and 2 for the same, shifted into that slot, for example 32 or 16 for bannerHidden.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(twoPane) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changed(bannerHidden) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         // tab is compared by its ordinal, not by identity.
         dirty |= composer.changed(tab.ordinal()) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composer.changedInstance(onAddManagedGroup) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         dirty |= composer.changed(modifier) ? 16384 : 8192;
      }

      // The mask 9363 keeps bit 0 and the lowest bit of each slot. It equals 9362
      // (2+16+128+1024+8192) only when all five slots hold the "same" value and bit 0 is clear.
      // Only then, and only if the composer allows skipping, is the body skipped.
      if (((dirty & 9363) != 9362 || !composer.getSkipping())) {
         String description = WorkUiHelpers.stringResource(R.string.device_tab_loading_content_description, composer);
         Brush brush = SolutionsScreens.shimmerBrush(composer);
         // This fill-max-size element is reused below as the modifier of the row.
         FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
         Modifier filled = modifier.then(fillMaxSize);
         LocalKey themeKey = ThemedContentHelper.sharedProvider;
         Modifier withBackground = BorderModifiers.applyDrawModifier(filled, ((AppTheme2)composer.consume(themeKey)).colors.backgroundColor, CertUtils.rectangleShape);
         boolean descriptionChanged = composer.changed(description);
         Object remembered = composer.rememberedValue();
         // The semantics lambda is rebuilt only when the localized description changes; otherwise
         // the remembered instance is reused.
         if (descriptionChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new TextLambda(description, (byte)8);
            composer.updateRememberedValue(remembered);
         }

         Modifier semanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(withBackground, false, (Function1)remembered);
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(do0.d, AccountRepository.columnAlignment, composer, 0);
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, semanticsModifier);
         // For each layout node, the composer creates a new node while inserting and reuses the
         // existing one otherwise. The measure policy, local map, key hash and modifier are then
         // set on that node.
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         Event constructor = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         DoubleProvider setMeasurePolicy = AccountRepository.setMeasurePolicy;
         NodeUpdater.set(columnPolicy, setMeasurePolicy, composer);
         DoubleProvider setLocalMap = AccountRepository.setLocalMap;
         NodeUpdater.set(localMap, setLocalMap, composer);
         Integer keyHashValue = keyHash;
         DoubleProvider setCompositeKeyHash = AccountRepository.setCompositeKeyHash;
         NodeUpdater.set(keyHashValue, setCompositeKeyHash, composer);
         NodeUpdater.applyPending(composer);
         DoubleProvider setModifier = AccountRepository.setModifier;
         NodeUpdater.set(columnModifier, setModifier, composer);
         // The bits are remapped into TabActionButton's slots. twoPane stays at dirty & 14. tab
         // moves from bits 7–9 to 4–6, because (dirty & 896) >> 3 equals shifted & 112.
         // onAddManagedGroup moves from bits 10–12 to 7–9, because (dirty & 7168) >> 3 equals
         // shifted & 896.
         int shifted = dirty >> 3;
         TabActionButton(twoPane, tab, onAddManagedGroup, composer, shifted & 896 | (dirty & 14 | shifted & 112));
         // Both branches open a replace group, even the empty one, so the group structure stays
         // the same whichever branch runs.
         if (!bannerHidden) {
            composer.startReplaceGroup(1426161505);
            ComposeUtilsKt.OfflineBanner(null, composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1426201867);
            composer.endReplaceGroup();
         }

         // Weight 1 with fill makes the box take the height left below the button row and the
         // banner.
         Modifier contentModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(new WeightElement(1.0F, true), 1.0F), "TVTA-devicesOfflineScreen-content");
         androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(AccountRepository.boxAlignment, false);
         int boxKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, contentModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(boxPolicy, setMeasurePolicy, composer);
         NodeUpdater.set(boxLocalMap, setLocalMap, composer);
         StringUtils2.setKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer);
         NodeUpdater.set(boxModifier, setModifier, composer);
         LayoutResult rowPolicy = BoxLayoutFactory.measurePolicy(do0.b_2, AccountRepository.rowAlignment, composer, 0);
         int rowKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(rowPolicy, setMeasurePolicy, composer);
         NodeUpdater.set(rowLocalMap, setLocalMap, composer);
         StringUtils2.setKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
         NodeUpdater.set(rowModifier, setModifier, composer);
         Modifier companion = Modifier.Companion;
         // dirty >> 6 & 14 moves tab's bits 7–9 down to slot 0, where it is ShimmerList's first
         // parameter. The list takes a 0.4 weight in two-pane mode and full width otherwise.
         DevicesOfflineShimmer.ShimmerList(tab, brush, twoPane ? LayoutWeights.weight(companion, 0.4F) : SizeKt.fillMaxWidth(companion, 1.0F), composer, dirty >> 6 & 14);
         if (twoPane) {
            composer.startReplaceGroup(-1740165406);
            long dividerColor = ((AppTheme2)composer.consume(themeKey)).colors.dividerColor;
            SharedUtils.FooterContainer(androidx.compose.foundation.layout.b.p(androidx.compose.foundation.layout.b.b, 2.0F), 0.0F, dividerColor, composer, 6);
            // Ordinals 0, 1 and 3 each get a dedicated detail shimmer; every other ordinal falls
            // back to the generic shimmer. Each detail pane takes the remaining 0.6 weight.
            int ordinal = tab.ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 3) {
                     composer.startReplaceGroup(-1739129727);
                     GenericShimmer.Content(composer, LayoutWeights.weight(companion, 0.6F));
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(-1739389383);
                     DevicesOfflineShimmerKt.sessionInfoShimmer(brush, LayoutWeights.weight(companion, 0.6F), composer, 0);
                     composer.endReplaceGroup();
                  }
               } else {
                  composer.startReplaceGroup(-1739730011);
                  DevicesOfflineShimmers.ContactInfoShimmer(brush, LayoutWeights.weight(companion, 0.6F), composer, 48);
                  composer.endReplaceGroup();
               }
            } else {
               composer.startReplaceGroup(-1739900077);
               UiUtilsKt.DeviceItemShimmer(brush, LayoutWeights.weight(companion, 0.6F), null, composer, 0, 4);
               composer.endReplaceGroup();
            }

            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1738997791);
            composer.endReplaceGroup();
         }

         // This closes the row. The FAB placeholder that follows is a child of the box, aligned by
         // fabAlignment, so it is drawn over the list.
         composer.endNode();
         if (!twoPane && sectionsWithFab.contains(tab)) {
            composer.startReplaceGroup(-582471985);
            f70 fabAlignment = AccountRepository.fabAlignment;
            // The FAB placeholder is padded by 16, sized 56, filled with the shimmer brush and
            // clipped to a rounded shape of 16.
            BoxLayouts.box(TestTagKt.testTag(BorderModifiers.withClickable(androidx.compose.foundation.layout.b.l(PaddingModifiers.padding(BoxScopeObject.INSTANCE.align(companion, fabAlignment),
                  16.0F), 56.0F), brush, RoundedShapes.create(16.0F), 4), "TVTA-devicesOfflineScreen-fabShimmer"), composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-582112571);
            composer.endReplaceGroup();
         }

         // These two calls close the box and then the column, matching the two startReusableNode
         // calls still open.
         composer.endNode();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      // The restarter receives the caller's original changed bits, not the computed dirty value,
      // so a recomposition recomputes them.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ScreenContentRestarter(twoPane, bannerHidden, tab, onAddManagedGroup, modifier, changed));
      }

   }

   /**
    * Unlike ScreenContent, this asks the composer about every parameter regardless of the caller's
    * bits. It passes dirty & 8190, which keeps bits 1–12 and drops bit 0 and the modifier slot.
    * This is needed because the modifier handed on is a new test-tagged one, which ScreenContent
    * must compare itself.
    */
   public static final void Screen(boolean twoPane, boolean bannerHidden, SidebarSection tab, Function0 onAddManagedGroup, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(-1781687656);
      int dirty = (composer.changed(twoPane) ? 4 : 2) | changed | (composer.changed(bannerHidden) ? 32 : 16) | (composer.changed(tab.ordinal()) ? 256 : 128)
            | (composer.changedInstance(onAddManagedGroup) ? 2048 : 1024) | (composer.changed(modifier) ? 16384 : 8192);
      if (((dirty & 9363) != 9362 || !composer.getSkipping())) {
         ScreenContent(twoPane, bannerHidden, tab, onAddManagedGroup, TestTagKt.testTag(modifier, "TVTA-devicesOfflineScreen"), composer, dirty & 8190);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ScreenRestarter(twoPane, bannerHidden, tab, onAddManagedGroup, modifier, changed));
      }

   }

   /**
    * Lays out a full-width row. Its first child is a column holding the managed-group button, at a
    * 0.4 weight in two-pane mode and full width otherwise. In two-pane mode a 64-high divider and
    * a section title item at 0.6 weight follow.
    */
   public static final void TabActionButton(boolean twoPane, SidebarSection tab, Function0 onAddManagedGroup, Composer composer, int changed) {
      composer.startRestartGroup(-287876714);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(twoPane) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changed(tab.ordinal()) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.changedInstance(onAddManagedGroup) ? 256 : 128;
      }

      // The mask 147 is bit 0 plus the low bit of each of the three slots; 146 (2+16+128) means
      // all three are unchanged.
      if (((dirty & 147) != 146 || !composer.getSkipping())) {
         Modifier companion = Modifier.Companion;
         Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
         LayoutResult rowPolicy = BoxLayoutFactory.measurePolicy(do0.b_2, AccountRepository.rowAlignment, composer, 0);
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         Event constructor = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         DoubleProvider setMeasurePolicy = AccountRepository.setMeasurePolicy;
         NodeUpdater.set(rowPolicy, setMeasurePolicy, composer);
         DoubleProvider setLocalMap = AccountRepository.setLocalMap;
         NodeUpdater.set(localMap, setLocalMap, composer);
         Integer keyHashValue = keyHash;
         DoubleProvider setCompositeKeyHash = AccountRepository.setCompositeKeyHash;
         NodeUpdater.set(keyHashValue, setCompositeKeyHash, composer);
         NodeUpdater.applyPending(composer);
         DoubleProvider setModifier = AccountRepository.setModifier;
         NodeUpdater.set(rowModifier, setModifier, composer);
         Modifier columnLayout = twoPane ? LayoutWeights.weight(companion, 0.4F) : SizeKt.fillMaxWidth(companion, 1.0F);
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(do0.d, AccountRepository.columnAlignment, composer, 0);
         int columnKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, columnLayout);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(columnPolicy, setMeasurePolicy, composer);
         NodeUpdater.set(columnLocalMap, setLocalMap, composer);
         StringUtils2.setKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
         NodeUpdater.set(columnModifier, setModifier, composer);
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (remembered == empty) {
            // This lambda has no keys, so it is created once and the same instance is reused on
            // every recomposition.
            remembered = new ActionLambda((byte)20);
            composer.updateRememberedValue(remembered);
         }

         // dirty >> 6 & 14 moves onAddManagedGroup's bits 7–9 into slot 0 of the call, OR-ed with
         // the fixed value 3120.
         ManagedGroupButton.Show(dirty >> 6 & 14 | 3120, 4, onAddManagedGroup, (Function0)remembered, composer, null, false);
         composer.endNode();
         if (twoPane) {
            composer.startReplaceGroup(-1463588858);
            long dividerColor = ((AppTheme2)composer.consume(ThemedContentHelper.sharedProvider)).colors.dividerColor;
            SharedUtils.FooterContainer(androidx.compose.foundation.layout.b.p(androidx.compose.foundation.layout.b.d(companion, 64.0F), 2.0F),
                  0.0F, dividerColor, composer, 6);
            // The title comes from ordinals 0, 1 and 3. Other ordinals leave it null after an
            // empty replace group, which sends the code to the generic shimmer below.
            int ordinal = tab.ordinal();
            String title;
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 3) {
                     composer.startReplaceGroup(-1463089821);
                     composer.endReplaceGroup();
                     title = null;
                  } else {
                     title = GroupedStrings.stringInGroup(composer, -185745915, R.string.session_info_title, composer, false);
                  }
               } else {
                  title = GroupedStrings.stringInGroup(composer, -185749389, R.string.device_tab_contact_details_title, composer, false);
               }
            } else {
               title = GroupedStrings.stringInGroup(composer, -185752438, R.string.all_managed_group_label, composer, false);
            }

            if (title != null) {
               composer.startReplaceGroup(-1463028440);
               TextLabel label = new TextLabel(title);
               Object action = composer.rememberedValue();
               if (action == empty) {
                  action = new ActionLambda((byte)21);
                  composer.updateRememberedValue(action);
               }

               Function0 onClick = (Function0)action;
               // The title item's click handler is another key-less remembered lambda, built once
               // and reused.
               UiHelpers6.editableItem(new DeviceScreenState(label, false, onClick, null), LayoutWeights.weight(companion, 0.6F), composer, 0, 0);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-1462651232);
               GenericShimmer.Content(composer, LayoutWeights.weight(companion, 0.6F));
               composer.endReplaceGroup();
            }

            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1462572120);
            composer.endReplaceGroup();
         }

         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // As in the other composables, the original changed value is captured for the restart.
         scope.updateScope(new ComposeLambda5(twoPane, tab, onAddManagedGroup, changed, (byte)1));
      }

   }
}
