package app.core

import androidx.compose.runtime.MutableState

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda

import android.content.Context
import android.content.SharedPreferences
import android.graphics.PorterDuff
import android.os.Looper
import android.system.Os
import android.util.TypedValue
import android.view.View
import com.ixnevan.apidefinitions.supportsessions.models.SupportSession
import com.ixnevan.apidefinitions.supportsessions.models.SupportSessionState
import java.time.Clock
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Members of the R8-merged CommonUtils that nothing in the tree calls and that name classes found
 * nowhere in it (the item list with its dialog and bottom sheet, a theme-coloured indication, an
 * effect applier, a thread-tracing helper, an offset mapping). They stay out of the build.
 */
object CommonUtilsRest {
    // Compose change flags: every parameter takes three bits of the changed masks.
    fun itemListContent(
      data: ListData?,
      dialogItem: ListItemModel?,
      sheetItem: ListItemModel?,
      onDialogItemChange: Function1<*, *>,
      onSheetItemChange: Function1<*, *>,
      modifier: ViewModifier,
      scrollState: ListScrollState,
      contentPadding: ContentPadding,
      options: ListOptions,
      shape: ContainerShape,
      colors: ListColors,
      density: ListDensity?,
      variant: ListVariant,
      itemColors: ItemColors,
      textStyles: ItemTextStyles,
      dialogButtons: ComposableContent?,
      confirmText: String,
      resources: ListResources,
      composer: Composer,
      changed: Int,
      changed1: Int,
      changed2: Int
    ) {
      composer.startRestartGroup(-1919376111)
      // Each parameter slot reads 4 when the composer reports a change and 2 when it does not.
      // Slot k sits at bit 1 + 3k, so the first two are 4/2 and 32/16. Bit 0 is left as passed.
      var dirty = if ((changed and 6) == 0) changed or (if (composer.changed(data)) 4 else 2) else changed
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(dialogItem)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(sheetItem)) 256 else 128)
      }
      if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onDialogItemChange)) 2048 else 1024)
      }
      if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSheetItemChange)) 16384 else 8192)
      }
      if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 131072 else 65536)
      }
      if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changed(scrollState)) 1048576 else 524288)
      }
      // slot 7 has no parameter and counts as static
      dirty = dirty or 0xc00000
      if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changed(contentPadding)) 67108864 else 33554432)
      }
      if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changed(options)) 536870912 else 268435456)
      }
      var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.changed(shape)) 4 else 2) else changed1
      if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.changed(colors)) 32 else 16)
      }
      if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.changed(0)) 256 else 128)
      }
      if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.changed(density?.ordinal ?: -1)) 2048 else 1024)
      }
      if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composer.changed(variant.ordinal)) 16384 else 8192)
      }
      if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (composer.changed(0)) 131072 else 65536)
      }
      if ((changed1 and 0x180000) == 0) {
        dirty1 = dirty1 or (if (composer.changed(itemColors)) 1048576 else 524288)
      }
      if ((changed1 and 0xc00000) == 0) {
        dirty1 = dirty1 or (if (composer.changed(textStyles)) 8388608 else 4194304)
      }
      if ((changed1 and 0x6000000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(null)) 67108864 else 33554432)
      }
      if ((changed1 and 0x30000000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(null)) 536870912 else 268435456)
      }
      var dirty2 = if ((changed2 and 6) == 0) changed2 or (if (composer.changedInstance(null)) 4 else 2) else changed2
      if ((changed2 and 0x30) == 0) {
        dirty2 = dirty2 or (if (composer.changedInstance(null)) 32 else 16)
      }
      if ((changed2 and 0x180) == 0) {
        dirty2 = dirty2 or (if (composer.changedInstance(null)) 256 else 128)
      }
      if ((changed2 and 0xc00) == 0) {
        dirty2 = dirty2 or (if (composer.changedInstance(null)) 2048 else 1024)
      }
      if ((changed2 and 0x6000) == 0) {
        dirty2 = dirty2 or (if (composer.changedInstance(dialogButtons)) 16384 else 8192)
      }
      if ((changed2 and 0x30000) == 0) {
        dirty2 = dirty2 or (if (composer.changed(confirmText)) 131072 else 65536)
      }
      if ((changed2 and 0x180000) == 0) {
        dirty2 = dirty2 or (if (composer.changed(resources)) 1048576 else 524288)
      }
      // 0x12492493 keeps bit 0 and the "2" bit of each slot. The body is skipped only when the
      // result equals 0x12492492, that is, every slot reads 2 and bit 0 is clear. One slot reading
      // 4 clears its "2" bit and forces execution. dirty2 uses the same test over seven slots
      // (0x92493 against 0x92492).
      if (((dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378 || (dirty2 and 0x92493) != 599186 || !composer.skipping)
      ) {
        composer.startDefaults()
        // When bit 0 is set and defaults are still valid, the defaults group is skipped.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
          composer.skipToGroupEnd()
        }
        composer.endDefaults()
        val items = data?.items
        val list = items ?: emptyList<Any?>()
        // Slot 2 of dirty1 reads 256 (4 << 6) when changed. That value, or an empty slot, rebuilds
        // the remembered paddings, spacing and shapes.
        val styleTypeFlags = dirty1 and 0x380
        var paddings = composer.rememberedValue()
        val styleType = ListStyleType.Traditional
        val empty = ComposeEmptyHolder.EMPTY
        if (styleTypeFlags == 256 || paddings == empty) {
          when (styleType.ordinal) {
            0 -> paddings = ItemDefaults.paddings(null, null, 2047)
            1 -> paddings = ItemDefaults.paddings(
              FixedContentPadding(16.0f, 10.0f, 16.0f, 10.0f),
              FixedContentPadding(16.0f, 8.0f, 16.0f, 8.0f),
              2040
            )
            else -> {
              throw NoWhenBranchMatchedException()
              return
            }
          }
          composer.updateRememberedValue(paddings)
        }
        val itemPaddings = paddings as ItemPaddings
        var spacing = composer.rememberedValue()
        if (styleTypeFlags == 256 || spacing == empty) {
          spacing = ItemSpacing()
          composer.updateRememberedValue(spacing)
        }
        val itemSpacing = spacing as ItemSpacing
        var shapes = composer.rememberedValue()
        if (styleTypeFlags == 256 || shapes == empty) {
          when (styleType.ordinal) {
            0 -> shapes = ItemDefaults.shapes(null, 255)
            1 -> shapes = ItemDefaults.shapes(CornerShapes.rounded(8.0f), 253)
            else -> {
              throw NoWhenBranchMatchedException()
              return
            }
          }
          composer.updateRememberedValue(shapes)
        }
        val itemShapes = shapes as ItemShapes
        // Moves dirty1 slot 6 (bits 19-21) into slot 1 and slot 7 (bits 22-24) into slot 4, and
        // marks slot 0 static (6).
        val styleFlags = ((dirty1 shr 15) and 0x70) or 6 or ((dirty1 shr 9) and 0xe000)
        // Only an uncertain or unstable slot asks the composer. A slot of 32 counts as changed
        // outright, while 16 (unchanged) and 48 (static) count as unchanged.
        val colorsChanged = ((styleFlags and 0x70 xor 0x30) > 32 && composer.changed(itemColors)) || (styleFlags and 0x30) == 32
        val styleChanged = composer.changed(itemPaddings) or colorsChanged or composer.changed(itemSpacing) or
          (((styleFlags and 0xe000 xor 0x6000) > 16384 && composer.changed(textStyles)) || (styleFlags and 0x6000) == 16384) or
          composer.changed(itemShapes)
        var styleValue = composer.rememberedValue()
        // The style is rebuilt whenever any of its five parts differs, so equal inputs keep the
        // same ItemStyle instance.
        if (styleChanged || styleValue == empty) {
          val created = ItemStyle(itemColors, itemPaddings, itemSpacing, textStyles, itemShapes)
          composer.updateRememberedValue(created)
          styleValue = created
        }
        val itemStyle = styleValue as ItemStyle
        var clickHandler = composer.rememberedValue()
        if ((dirty1 and 0xe000000) == 67108864 || clickHandler == empty) {
          composer.updateRememberedValue(null)
          clickHandler = null
        }
        val onItemClick = clickHandler as Function1<*, *>?
        val sheetFlags = dirty and 0xe000
        var sheetHandler = composer.rememberedValue()
        // Slot 4 of dirty reads 16384 (4 << 12) when onSheetItemChange is a new instance, so the
        // wrapper is recreated only then.
        if (sheetFlags == 16384 || sheetHandler == empty) {
          sheetHandler = ItemCallback(onSheetItemChange, 13.toByte())
          composer.updateRememberedValue(sheetHandler)
        }
        val onSheetRequest = sheetHandler as Function1<*, *>
        // Slot 3 of dirty covers onDialogItemChange. A value of 2048 (4 << 9) means a new
        // instance.
        val dialogFlags = dirty and 0x1c00
        var dialogHandler = composer.rememberedValue()
        if (dialogFlags == 2048 || dialogHandler == empty) {
          dialogHandler = ItemCallback(onDialogItemChange, 14.toByte())
          composer.updateRememberedValue(dialogHandler)
        }
        val onDialogRequest = dialogHandler as Function1<*, *>
        val backgroundModifier = Backgrounds.background(modifier, colors.background, Shapes.RECTANGLE)
        // These shifts move each parameter's three bits into the callee's slot for that argument.
        // For example, dirty shr 6 moves slot k to slot k - 2.
        val dirty1Left = dirty1 shl 3
        val dirtyRight = dirty shr 6
        val dirty2Left = dirty2 shl 6
        val dirty1Right = dirty1 shr 3
        ListLayouts.content(
          list, itemStyle, backgroundModifier, density, variant, options, shape, contentPadding, scrollState,
          onItemClick, onSheetRequest, onDialogRequest, resources, composer,
          (0x3ffc00 and dirty1Left) or (dirtyRight and 0x1c00000) or ((dirty1 shl 24) and 0xe000000) or ((dirty shl 3) and 0x70000000),
          ((dirty shr 18) and 0xe) or (dirty2Left and 0x380) or (dirty2Left and 0x1c00) or (dirty2Left and 0xe000) or
            (dirty2Left and 0x70000) or (dirty1Right and 0xe000000),
          (dirty2 shr 18) and 0xe
        )
        // Each branch opens a replace group with its own key, including the empty ones. This keeps
        // remembered slots in later groups from shifting when a dialog or sheet appears or
        // disappears.
        if (dialogItem != null && dialogButtons != null) {
          composer.startReplaceGroup(-1229979719)
          var dismiss = composer.rememberedValue()
          // Same test as dialogFlags above: the dismiss action is rebuilt only when
          // onDialogItemChange changes.
          if (dialogFlags == 2048 || dismiss == empty) {
            dismiss = ItemAction(onDialogItemChange, 14.toByte())
            composer.updateRememberedValue(dismiss)
          }
          itemDialog(
            dialogItem, itemStyle, colors, confirmText, dialogButtons, dismiss as Function0<*>, composer,
            ((dirty shr 3) and 0xe) or (dirty1Left and 0x380) or ((dirty2 shr 6) and 0x1c00) or (dirty2 and 0xe000)
          )
          composer.endReplaceGroup()
        } else {
          composer.startReplaceGroup(-1229710639)
          composer.endReplaceGroup()
        }
        if (sheetItem != null) {
          composer.startReplaceGroup(-1229666960)
          var dismiss = composer.rememberedValue()
          if (sheetFlags == 16384 || dismiss == empty) {
            dismiss = ItemAction(onSheetItemChange, 15.toByte())
            composer.updateRememberedValue(dismiss)
          }
          val onSheetDismiss = dismiss as Function0<*>
          composer.startReplaceGroup(-1979321140)
          val sheetState = SheetStates.remember(null, composer, 6, 2)
          composer.endReplaceGroup()
          BottomSheets.itemSheet(
            sheetItem, onSheetDismiss, itemStyle, null, shape, sheetState, null, null, composer,
            (dirtyRight and 0xe) or (dirty1Right and 0xe000) or ((dirty1 shl 15) and 0x70000) or (dirty1 and 0x70000000)
          )
          composer.endReplaceGroup()
        } else {
          composer.startReplaceGroup(-1229296975)
          composer.endReplaceGroup()
        }
      } else {
        composer.skipToGroupEnd()
      }
      // A null scope means nothing read here can trigger a recomposition. Otherwise the block
      // reruns this function with the same arguments and flags.
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.updateScope(ItemListContentRestart(
          data, dialogItem, sheetItem, onDialogItemChange, onSheetItemChange, modifier, scrollState,
          contentPadding, options, shape, colors, density, variant, itemColors, textStyles, dialogButtons,
          confirmText, resources, changed, changed1, changed2
        ))
      }
    }

    fun itemList(
      data: ListData?,
      modifier: ViewModifier,
      scrollState: ListScrollState,
      contentPadding: ContentPadding,
      options: ListOptions,
      shape: ContainerShape,
      colors: ListColors,
      density: ListDensity?,
      variant: ListVariant,
      itemColors: ItemColors,
      textStyles: ItemTextStyles,
      dialogButtons: ComposableContent?,
      confirmText: String,
      resources: ListResources,
      composer: Composer,
      changed: Int
    ) {
      composer.startRestartGroup(902590939)
      var dirty = if ((changed and 6) == 0) (if (composer.changed(data)) 4 else 2) or changed else changed
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        // scrollState and shape are marked unchanged (2 in their slot) without asking the
        // composer.
        dirty = dirty or 0x80
      }
      if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(contentPadding)) 2048 else 1024)
      }
      if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(options)) 16384 else 8192)
      }
      if ((changed and 0x30000) == 0) {
        dirty = dirty or 0x10000
      }
      if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(colors)) 1048576 else 524288)
      }
      // 0x6000000 marks slot 8 as static (6 << 24).
      var dirtyLow = (if ((0xc00000 and changed) == 0) dirty or (if (composer.changed(0)) 8388608 else 4194304) else dirty) or 0x6000000
      if ((0x30000000 and changed) == 0) {
        dirtyLow = dirtyLow or (if (composer.changed(variant.ordinal)) 536870912 else 268435456)
      }
      val dirtyHigh = (if (composer.changed(itemColors)) 32 else 16) or 0x36db6c86
      val scrollState1: ListScrollState
      val shape1: ContainerShape
      val density1: ListDensity?
      val textStyles1: ItemTextStyles
      val dialogButtons1: ComposableContent?
      val confirmText1: String
      val resources1: ListResources
      if (((dirtyLow and 0x12492493) != 306783378 || (0x12492493 and dirtyHigh) != 306783378 || !composer.skipping)) {
        composer.startDefaults()
        val highFlags: Int
        val lowFlags: Int
        // With bit 0 set and valid defaults, the caller's values are kept. Otherwise scrollState,
        // shape, textStyles, dialogButtons, confirmText, resources and density are replaced by
        // defaults, whatever was passed.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
          composer.skipToGroupEnd()
          // Slots 2 and 5 (0x380, 0x70000) are cleared because their values may now come from
          // defaults.
          lowFlags = dirtyLow and 0x70380.inv()
          shape1 = shape
          textStyles1 = textStyles
          dialogButtons1 = dialogButtons
          confirmText1 = confirmText
          resources1 = resources
          highFlags = dirtyHigh and 0x380.inv()
          scrollState1 = scrollState
          density1 = density
        } else {
          scrollState1 = ListScrollStates.remember(0, 0, composer, 3)
          shape1 = ItemDefaults.containerShape
          lowFlags = dirtyLow and 0x70380.inv()
          textStyles1 = ItemTextStyleDefaults.current(composer)
          val buttons = composableLambda(composer, 2010472210, true, DialogButtonsLambda(colors, 3.toByte()))
          resources1 = ListResourceDefaults.current(composer)
          density1 = ListDensity.Cozy
          dialogButtons1 = buttons
          highFlags = dirtyHigh and 0x380.inv()
          confirmText1 = "OK"
        }
        composer.endDefaults()
        var dialogState = composer.rememberedValue()
        val empty = ComposeEmptyHolder.EMPTY
        // Both states are remembered with no key, so dialog and sheet selections survive
        // recompositions of this function.
        if (dialogState == empty) {
          dialogState = createMutableState(null)
          composer.updateRememberedValue(dialogState)
        }
        val dialogItemState = dialogState as MutableState<Any?>
        var sheetState = composer.rememberedValue()
        if (sheetState == empty) {
          sheetState = createMutableState(null)
          composer.updateRememberedValue(sheetState)
        }
        val sheetItemState = sheetState as MutableState<Any?>
        val dialogItem = dialogItemState.getValue() as ListItemModel?
        val sheetItem = sheetItemState.getValue() as ListItemModel?
        var dialogSetter = composer.rememberedValue()
        // The setters wrap the remembered states and are created only once, so their instances
        // stay stable for itemListContent.
        if (dialogSetter == empty) {
          dialogSetter = StateSetter(dialogItemState, 4.toByte())
          composer.updateRememberedValue(dialogSetter)
        }
        val onDialogItemChange = dialogSetter as Function1<*, *>
        var sheetSetter = composer.rememberedValue()
        if (sheetSetter == empty) {
          sheetSetter = StateSetter(sheetItemState, 5.toByte())
          composer.updateRememberedValue(sheetSetter)
        }
        val onSheetItemChange = sheetSetter as Function1<*, *>
        val shiftedLow = lowFlags shl 15
        itemListContent(
          data, dialogItem, sheetItem, onDialogItemChange, onSheetItemChange, modifier, scrollState1, contentPadding,
          options, shape1, colors, density1, variant, itemColors, textStyles1, dialogButtons1, confirmText1, resources1,
          composer,
          (lowFlags and 0xe) or 0x6c00 or ((lowFlags shl 12) and 0x70000) or (0xe000000 and shiftedLow) or (shiftedLow and 0x70000000),
          ((lowFlags shr 15) and 0xfffe) or 0x30000 or ((highFlags shl 15) and 0x380000) or 0x36000000,
          224694
        )
      } else {
        composer.skipToGroupEnd()
        scrollState1 = scrollState
        shape1 = shape
        density1 = density
        textStyles1 = textStyles
        dialogButtons1 = dialogButtons
        confirmText1 = confirmText
        resources1 = resources
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        // The restart block receives the resolved defaults but the original changed mask.
        scope.updateScope(ItemListRestart(
          data, modifier, scrollState1, contentPadding, options, shape1, colors, density1, variant, itemColors,
          textStyles1, dialogButtons1, confirmText1, resources1, changed
        ))
      }
    }

    fun itemDialog(
      item: ListItemModel,
      style: ItemStyle,
      colors: ListColors,
      confirmText: String,
      buttons: ComposableContent,
      onDismiss: Function0<*>,
      composer: Composer,
      changed: Int
    ) {
      composer.startRestartGroup(-537064783)
      var dirty = if ((changed and 6) == 0) (if (composer.changed(item)) 4 else 2) or changed else changed
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(style)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(colors)) 256 else 128)
      }
      if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(confirmText)) 2048 else 1024)
      }
      if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(buttons)) 16384 else 8192)
      }
      val dirty2 = if ((0x30000 and changed) == 0) dirty or (if (composer.changedInstance(onDismiss)) 131072 else 65536) else dirty
      // Six slots are tested: 0x12493 against 0x12492 skips only when every slot reads 2 and bit 0
      // is clear.
      if (((0x12493 and dirty2) != 74898 || !composer.skipping)) {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
          composer.skipToGroupEnd()
        }
        composer.endDefaults()
        val scrollState = ScrollStates.remember(composer)
        Dialogs.basicDialog(
          onDismiss,
          DialogSettings(3),
          composableLambda(composer, 1975290362, true, ItemDialogContent(colors, style, scrollState, onDismiss, buttons, item, confirmText)),
          composer,
          ((dirty2 shr 15) and 0xe) or 0x1b0
        )
      } else {
        composer.skipToGroupEnd()
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.updateScope(ItemDialogRestart(item, style, colors, confirmText, buttons, onDismiss, changed))
      }
    }

    fun rememberIndication(color: Long, composer: Composer, defaultMask: Int): ComposeAction {
      var resolvedColor = color
      // Bit 1 of defaultMask swaps the given color for the theme's primary color.
      if ((defaultMask and 1) != 0) {
        resolvedColor = (composer.consume(ThemeLocals.LOCAL_THEME) as ThemeValues).colors.primary
      }
      if ((defaultMask and 2) != 0) {
        ColorDefaults.resolve(resolvedColor, composer)
      }
      // A new action is returned on every call and is not remembered.
      return ComposeAction(11.toByte())
    }

    fun installEffect(composer: Composer) {
      val callback = EffectCallback(4.toByte())
      composer.apply(SharedConstants.DEFAULT, callback)
    }

    fun logAndRethrow(session: TraceSession, e: Throwable) {
      try {
        val currentThread = Thread.currentThread()
        val id = currentThread.id
        // The two most recent thread entries are cached. A new entry is created only when neither
        // matches the current thread))); the old current then becomes previous.
        var lastEvent = session.threads.current
        val secondToLast = session.threads.previous
        if (lastEvent == null || lastEvent.threadId.toLong() != id) {
          if (secondToLast == null || secondToLast.threadId.toLong() != id) {
            // The kernel thread id from gettid is stored next to the Java thread id.
            val descriptor = Os.gettid().toLong()
            lastEvent = session.threads.createThreadEntry(currentThread.name, id, descriptor)
            session.threads.previous = session.threads.current
            session.threads.current = lastEvent
          } else {
            lastEvent = secondToLast
          }
        }
        // Frames are read but not recorded.
        for (element in e.stackTrace) {
          element.className
          element.methodName
          element.fileName
          element.lineNumber
        }
        // The throwable always propagates unchanged; the catch rethrows the same object.
        throw e
      } catch (error: Throwable) {
        throw error
      }
    }

    fun toOffsetMapping(text: AnnotatedString): GsRange? {
      val range = text.range
      if (range != null) {
        // Without a range, null is returned rather than an empty mapping.
        return GsRange(TextRange2(range, false), text.text.length)
      }
      return null
    }
}
