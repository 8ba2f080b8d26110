/*
 * Bundles sixteen unrelated three-argument callbacks into one class, choosing the branch by the
 * kind byte and casting the captured payload and the three arguments to the types that branch
 * expects. Most kinds are Compose content lambdas that take a scope, the Composer and the change
 * flags; others handle selection changes, pointer moves, measurement, a fragment result, or
 * coroutine completion. The return value also depends on the kind: Unit for most, a Boolean for
 * kinds 6 and 15, a layout result for kind 4 and a Modifier for the default branch.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.ui.SessionMutex;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;

import android.os.Bundle;

import com.ixnevan.remotecontrollib.swig.INearbyDevicesViewModel;
import com.ixnevan.remotecontrollib.swig.INearbyDevicesViewModelSWIGJNI;
import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeLambda implements ThreeArgComposable {
   /**
    * Must match the payload's runtime type, since each branch casts payload and the arguments
    * without checking and a mismatch throws ClassCastException.
    */
   public final byte kind;
   public final Object payload;

   public ComposeLambda(Object payload, byte kind) {
      this.kind = kind;
      this.payload = payload;
   }

   /**
    * Builds the kind-11 completion handler; only the mutex is kept as payload, and invoking the
    * handler clears the mutex owner and unlocks it.
    */
   public ComposeLambda(SessionMutex mutex, OwnedContinuation continuation) {
      this.kind = 11;
      this.payload = mutex;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      byte kind = this.kind;
      // Only kinds 6 and 15 ever set this to false; every other branch returns its own value.
      boolean result = true;
      Modifier.Companion modifier = Modifier.Companion;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      Object payload = this.payload;
      switch(kind) {
      // Bottom-sheet button content: a 24 dp progress spinner in the theme's primary color while
      // loading, otherwise the send-invite label.
      case 0: {
         AddContactUiState state = (AddContactUiState)payload;
         BoxScopeImpl scope = (BoxScopeImpl)first;
         Composer composer = (Composer)second;
         int changed = (Integer)third;
         scope.getClass();
         // The body is skipped with skipToGroupEnd only when the flags under mask 0x11 equal 16
         // and the composer allows skipping; any other flag combination emits content.
         if(((changed & 0x11) != 16 || !composer.getSkipping())) {
            if(state.loading) {
               // Each branch opens its own replace group with a distinct key so the slot table
               // stays consistent when loading flips.
               composer.startReplaceGroup(-1373812961);
               long color = ((ThemeHolder)composer.consume(ThemeLocal.LOCAL)).colors.primary;
               ProgressIndicators.circular(TestTagKt.testTag(androidx.compose.foundation.layout.b.l(modifier, 24.0F), "TVTA-devices-add-contact-bottom-sheet-loading-content"), color, 0.0F, 0L, 0, 0.0F, composer, 6, 60);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-1373519081);
               ContentRenderer2.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.device_tab_add_contact_send_invite, composer, 0), TestTagKt.testTag(modifier, "TVTA-devices-add-contact-bottom-sheet-normal-content"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262140);
               composer.endReplaceGroup();
            }
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 1: {
         NearbyDevicesDialogFragment fragment = (NearbyDevicesDialogFragment)payload;
         DyngateID id = (DyngateID)first;
         String alias = (String)second;
         // The getClass calls throw for a null id or alias before anything is posted.
         boolean confirmed = (Boolean)third;
         id.getClass();
         alias.getClass();
         if(confirmed) {
            Bundle bundle = new Bundle();
            // Posts the device ID and alias under fixed keys, reports event 1 to the native view
            // model only when the fragment still holds one, and then dismisses the dialog.
            bundle.putString("DeviceDyngateId", id.toString());
            bundle.putString("DeviceAlias", alias);
            fragment.getParentFragmentManager().setFragmentResult("NearbyDeviceAddCallbackRequestKey", bundle);
            ListenerMarker listener = fragment.viewModel;
            if(listener != null) {
               INearbyDevicesViewModel nativeModel = ((NearbyDevicesController)listener).nativeViewModel;
               INearbyDevicesViewModelSWIGJNI.INearbyDevicesViewModel_ReportEvent(nativeModel.swigCPtr, nativeModel, 1);
            }

            fragment.dismiss();
         }

         return unit;
      }
      case 2: {
         AddDeviceUiState state = (AddDeviceUiState)payload;
         BoxScopeImpl scope = (BoxScopeImpl)first;
         Composer composer = (Composer)second;
         int changed = (Integer)third;
         scope.getClass();
         if(((changed & 0x11) != 16 || !composer.getSkipping())) {
            if(state.loading) {
               composer.startReplaceGroup(-101550568);
               long color = ((ThemeHolder)composer.consume(ThemeLocal.LOCAL)).colors.primary;
               ProgressIndicators.circular(TestTagKt.testTag(androidx.compose.foundation.layout.b.l(modifier, 24.0F), "TVTA-devices-add-remote-device-via-id-bottom-sheet-loading-content"), color, 0.0F, 0L, 0, 0.0F, composer, 6, 60);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-101243079);
               ContentRenderer2.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.add_device, composer, 0), TestTagKt.testTag(modifier, "TVTA-devices-add-remote-device-via-id-bottom-sheet-normal-content"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262140);
               composer.endReplaceGroup();
            }
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 3: {
         // Renders the host's title text with default styling.
         DialogHost2 host = (DialogHost2)payload;
         BoxScopeImpl scope = (BoxScopeImpl)first;
         Composer composer = (Composer)second;
         int changed = (Integer)third;
         scope.getClass();
         if(((changed & 0x11) != 16 || !composer.getSkipping())) {
            ContentRenderer2.text(host.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 4: {
         ViewportMapper mapper = (ViewportMapper)payload;
         MeasureContext scope = (MeasureContext)first;
         MeasurableChild child = (MeasurableChild)second;
         Constraints2 constraints = (Constraints2)third;
         // Reads the height state in dp and converts it to pixels through the measure scope.
         float height = ((DpValue)mapper.heightState.getValue()).value;
         int heightPx = scope.roundToPx(height);
         // A height of exactly 0 dp leaves the upper height bound unbounded instead of pinning it
         // to heightPx, and the result is then constrained by the incoming constraints.
         MeasuredChild placeable = child.measure(ConstraintsOps.constrain(constraints.value, ConstraintsOps.create(0, Integer.MAX_VALUE, heightPx, DpValue.areEqual(height, 0.0F) ? Integer.MAX_VALUE : heightPx)));
         int width = placeable.width;
         int measuredHeight = placeable.height;
         PlaceLambda place = new PlaceLambda(placeable, (byte)4);
         // The placeable's own size becomes the layout size, and a kind-4 PlaceLambda places it.
         return scope.layout(width, measuredHeight, EmptyLineMap.INSTANCE, place);
      }
      case 5: {
         // Completion handler: forwards the throwable to the callback and ignores the value and
         // the context arguments.
         ErrorCallback callback = (ErrorCallback)payload;
         Throwable error = (Throwable)first;
         kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext)third;
         callback.invoke(error);
         return unit;
      }
      case 6: {
         TextSelectionState selection = (TextSelectionState)payload;
         int start = (Integer)first;
         int end = (Integer)second;
         boolean originalOffsets = (Boolean)third;
         // With originalOffsets false both ends are first mapped back from transformed to original
         // text offsets.
         if(!originalOffsets) {
            start = selection.offsetMapping.transformedToOriginal(start);
         }

         if(!originalOffsets) {
            end = selection.offsetMapping.transformedToOriginal(end);
         }

         if(selection.enabled) {
            long current = selection.value.selection;
            // The current selection is packed with start in the high 32 bits and end in the low
            // 32; for example (3L << 32) | 7 means start 3, end 7, and an identical range returns
            // false without changes.
            if(start != (int)(current >> 32) || end != (int)(0xffffffffL & current)) {
               int min = Math.min(start, end);
               // Both ends must lie within 0 and the text length; out-of-range input hides the
               // toolbar and handles and returns false.
               if(min >= 0 && Math.max(start, end) <= selection.value.annotatedText.text.length()) {
                  // A non-collapsed range in transformed offsets enters selection mode; a
                  // collapsed range or original offsets hide the toolbar and handles instead.
                  if(!originalOffsets && start != end) {
                     selection.selectionManager.enterSelectionMode(true);
                  } else {
                     SelectionManager manager = selection.selectionManager;
                     manager.setToolbarShown(false);
                     manager.setHandleState(SelectionMode.None);
                  }

                  // Publishes a new value with the same text and the packed range, passing null
                  // for the third field.
                  selection.state.onValueChange.invoke(new EditValue(selection.value.annotatedText, PointerHandler.packRange(start, end), null));
               } else {
                  SelectionManager manager = selection.selectionManager;
                  manager.setToolbarShown(false);
                  manager.setHandleState(SelectionMode.None);
                  result = false;
               }
            } else {
               result = false;
            }
         } else {
            result = false;
         }

         return result;
      }
      case 7: {
         ComposableBlock block = (ComposableBlock)payload;
         ItemScope scope = (ItemScope)first;
         Composer composer = (Composer)second;
         int changed = (Integer)third;
         scope.getClass();
         // Keeps the scope's flag bits 1 to 3 and ORs in 0x30; for example changed 0x17 becomes
         // 0x06 | 0x30 = 0x36.
         block.invoke(scope, composer, changed & 0xe | 0x30);
         return unit;
      }
      case 8: {
         ToolbarGroup group = (ToolbarGroup)payload;
         BoxScopeImpl scope = (BoxScopeImpl)first;
         Composer composer = (Composer)second;
         int changed = (Integer)third;
         scope.getClass();
         if(((changed & 0x11) != 16 || !composer.getSkipping())) {
            // Hidden buttons still open and close an empty group, so the group structure keeps the
            // same shape in both branches.
            if(group.showSearch) {
               composer.startReplaceGroup(-2117403748);
               ComposeScreenB.iconButton(group.onSearchClick, TestTagKt.testTag(modifier, "TVTA-devicesScreen-groupTopBarSearch"), false, null, null, ToolbarIcons.SEARCH, composer, 1572912, 60);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-2116961688);
               composer.endReplaceGroup();
            }

            if(group.showSort) {
               composer.startReplaceGroup(-2116875105);
               boolean enabled = !group.sortDisabled;
               // The sort button is shown disabled when sortDisabled is set, and its icon comes
               // from a composable lambda keyed -32449398.
               ComposeScreenB.iconButton(group.onSortClick, TestTagKt.testTag(modifier, "TVTA-devicesScreen-groupTopBarSort"), enabled, null, null, ComposableLambdaKt.composableLambda(composer, -32449398, true, new SortIconLambda(group, (byte)22)), composer, 1572912, 56);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-2115960760);
               composer.endReplaceGroup();
            }

            // Null and non-null trailing actions open differently keyed groups, and the single
            // endReplaceGroup after the if closes whichever was opened.
            Function2 trailing = group.trailingActions;
            if(trailing == null) {
               composer.startReplaceGroup(-2115911905);
            } else {
               composer.startReplaceGroup(763028770);
               trailing.invoke(composer, 0);
            }

            composer.endReplaceGroup();
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 9: {
         Function1 callback = (Function1)payload;
         PointerChange previous = (PointerChange)first;
         PointerChange current = (PointerChange)second;
         PositionValue offset = (PositionValue)third;
         // Only the current change's position is forwarded; the previous change and offset
         // arguments are not read.
         long position = current.position;
         callback.invoke(new PositionValue(position));
         return unit;
      }
      case 10: {
         FeedbackUiState state = (FeedbackUiState)payload;
         BoxScopeImpl scope = (BoxScopeImpl)first;
         Composer composer = (Composer)second;
         int changed = (Integer)third;
         scope.getClass();
         if(((changed & 0x11) != 16 || !composer.getSkipping())) {
            if(state.sending) {
               composer.startReplaceGroup(-907246216);
               long color = ((ThemeHolder)composer.consume(ThemeLocal.LOCAL)).colors.primary;
               ProgressIndicators.circular(androidx.compose.foundation.layout.b.l(modifier, 24.0F), color, 0.0F, 0L, 0, 0.0F, composer, 6, 60);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-907036253);
               ContentRenderer2.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.feedback_send_button, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
               composer.endReplaceGroup();
            }
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 11: {
         SessionMutex mutex = (SessionMutex)payload;
         Throwable cause = (Throwable)first;
         kotlin.Unit value = (kotlin.Unit)second;
         kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext)third;
         // The owner field is cleared before unlock is called with a null owner.
         SessionMutex.OWNER.set(mutex, null);
         mutex.unlock(null);
         return unit;
      }
      case 12: {
         ItemSource source = (ItemSource)payload;
         Row3 scope = (Row3)first;
         Composer composer = (Composer)second;
         int changed = (Integer)third;
         scope.getClass();
         if(((changed & 0x11) != 16 || !composer.getSkipping())) {
            InputMethodMapper.sectionHeader(0, androidx.compose.ui.res.StringResources_androidKt.stringResource(source.titleRes(), composer, 0), composer, TestTagKt.testTag(modifier, source.tag() + "-header"));
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 13: {
         TabKey key = (TabKey)payload;
         TabBounds bounds = (TabBounds)first;
         Composer composer = (Composer)second;
         int changed = (Integer)third;
         bounds.getClass();
         // When the flags carry no state for bounds (bits 1 and 2 clear), it is checked with
         // changed or changedInstance depending on bit 3, and the result sets 4 for changed or 2
         // for unchanged.
         if((changed & 6) == 0) {
            boolean boundsChanged = (changed & 8) == 0 ? composer.changed(bounds) : composer.changedInstance(bounds);
            changed |= boundsChanged ? 4 : 2;
         }

         // Skipping needs the mask 0x13 to equal 18, meaning bounds is marked unchanged, bit 4 is
         // set and no forced recomposition is requested.
         if(((changed & 0x13) != 18 || !composer.getSkipping())) {
            AccountRepository indicator = AccountRepository.DEFAULT;
            int ordinal = key.ordinal();
            // The indicator is built from the bound's left and width, with the tab key's ordinal
            // as its index.
            indicator.drawIndicator(new TabIndicatorModifier(bounds.left, ordinal, false, bounds.width), Float.NaN, 2.0F, 0L, null, composer, 197040, 24);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 14: {
         ResumeHandle handle = (ResumeHandle)payload;
         Throwable cause = (Throwable)first;
         kotlin.Unit value = (kotlin.Unit)second;
         kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext)third;
         // Completion handler that releases the resume handle whatever the cause.
         handle.release();
         return unit;
      }
      case 15: {
         ToolbarController toolbar = (ToolbarController)payload;
         int start = (Integer)first;
         int end = (Integer)second;
         boolean untransformed = (Boolean)third;
         TextFieldController controller = toolbar.controller;
         InputState input;
         // The untransformed flag picks whether offsets are checked against the raw value or the
         // visual value and applied through the matching select method.
         if(untransformed) {
            input = controller.state.getUntransformedValue();
         } else {
            input = controller.getVisualValue();
         }

         long current = input.selection;
         // A disabled toolbar or an out-of-range end returns false; an in-range but unchanged
         // selection returns true without any update.
         if(toolbar.enabled && Math.min(start, end) >= 0 && Math.max(start, end) <= input.text.length()) {
            if(start != (int)(current >> 32) || end != (int)(0xffffffffL & current)) {
               long range = PointerHandler.packRange(start, end);
               // Collapsed ranges and untransformed selections reset the toolbar phase to None;
               // only a transformed non-empty range moves it to Selection.
               if(!untransformed && start != end) {
                  toolbar.toolbarState.update(SelectionPhase.Selection);
               } else {
                  toolbar.toolbarState.update(SelectionPhase.None);
               }

               TextFieldController target = toolbar.controller;
               if(untransformed) {
                  target.selectUntransformedCharsIn(range);
               } else {
                  target.selectCharsIn(range);
               }
            }
         } else {
            result = false;
         }

         return result;
      }
      default: {
         SelectionManager manager = (SelectionManager)payload;
         Modifier base = (Modifier)first;
         Composer composer = (Composer)second;
         ((Integer)third).getClass();
         // The three rememberedValue reads below must happen in this same order on every
         // composition, because each one reads the next slot in the group.
         composer.startReplaceGroup(1980580247);
         ScreenDensity density = (ScreenDensity)composer.consume(CompositionLocalsKt.getLocalDensity());
         Object sizeValue = composer.rememberedValue();
         Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
         // The magnifier size state is created once, starting from a packed size of 0, and kept
         // across recompositions.
         if(sizeValue == empty) {
            sizeValue = SnapshotStates.mutableStateOf(new PackedSize(0L));
            composer.updateRememberedValue(sizeValue);
         }

         MutableState magnifierSize = (MutableState)sizeValue;
         boolean managerChanged = composer.changedInstance(manager);
         Object centerValue = composer.rememberedValue();
         // The center lambda is rebuilt when the selection manager instance changes, and the size
         // callback is rebuilt when the density changes.
         if(managerChanged || centerValue == empty) {
            centerValue = new MagnifierCenterLambda(manager, magnifierSize, (byte)28);
            composer.updateRememberedValue(centerValue);
         }

         Function0 center = (Function0)centerValue;
         boolean densityChanged = composer.changed(density);
         Object sizeCallbackValue = composer.rememberedValue();
         if(densityChanged || sizeCallbackValue == empty) {
            sizeCallbackValue = new MagnifierSizeLambda(density, magnifierSize, (byte)0);
            composer.updateRememberedValue(sizeCallbackValue);
         }

         Function1 onSizeChanged = (Function1)sizeCallbackValue;
         // The magnifier modifier is chained onto the incoming modifier and returned as this
         // branch's result.
         Modifier magnified = SelectionMagnifier.animatedMagnifier(base, new MagnifierModifierLambda(center, onSizeChanged, (byte)14));
         composer.endReplaceGroup();
         return magnified;
      }
      }
   }
}
