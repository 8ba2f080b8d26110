package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import kotlin.Unit

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.Window
import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.LifecycleOwner
import com.journeyapps.barcodescanner.BarcodeView
import com.ixnevan.apidefinitions.supportsessions.models.SupportSession
import com.ixnevan.apidefinitions.supportsessions.models.SupportSessionRecipientStatus
import com.ixnevan.apidefinitions.supportsessions.models.SupportSessionType
import com.ixnevan.remotecontrollib.swig.IRemoteScreenInformationViewModel
import com.ixnevan.remotecontrollib.swig.IRemoteScreenKeyboardViewModel
import com.ixnevan.remotecontrollib.swig.RemoteScreenViewModelFactorySWIGJNI
import com.ixnevan.teamviewer.market.mobile.R
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction
import java.time.OffsetDateTime
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Set after the first lookup attempt, even a failed one, so reflection runs only once per process.
 */
@JvmField
var menuKeyMethodFetched: Boolean = false

@JvmField
var menuKeyMethod: Method? = null

@JvmField
var dialogKeyListenerFetched: Boolean = false

/**
 * Null after a completed lookup means the field could not be found or made accessible.
 */
@JvmField
var dialogKeyListenerField: Field? = null

/**
 * Reading this before it is assigned throws UninitializedPropertyAccessException.
 */
lateinit var factory: AppFactory

/**
 * Resolves the remote screen information view model from the native factory.
 *
 * @return the wrapped view model, or null when the native pointer is 0.
 */
fun getRemoteScreenInformationViewModel(sessionId: Int): IRemoteScreenInformationViewModel? {
    val native = RemoteScreenViewModelFactorySWIGJNI.RemoteScreenViewModelsFactory_GetRemoteScreenInformationViewModel(sessionId)

    // A native pointer of 0 means the factory has no view model for this session.
    if (native == 0L) {
        return null
    }

    return IRemoteScreenInformationViewModel().apply {
        // The wrapper is marked as owning the native object it was handed.
        this.ownsNativeMemory = true
        this.swigCPtr = native
    }
}

fun getRemoteScreenKeyboardViewModel(sessionId: Int): IRemoteScreenKeyboardViewModel? {
    val native = RemoteScreenViewModelFactorySWIGJNI.RemoteScreenViewModelsFactory_GetRemoteScreenKeyboardViewModel(sessionId)
    // Same contract as the information view model: pointer 0 gives null.
    return if (native != 0L) IRemoteScreenKeyboardViewModel().apply {
        this.ownsNativeMemory = true
        this.swigCPtr = native
    } else {
        null
    }
}

fun createStatusMessage(kind: SnackbarCategory, message: Int, onDismiss: Function0<*>, composer: Composer, changed: Int): SnackbarVisualsHolder {
    val text = StringResources.stringResource(message, composer)
    // Text and tag come from the same resource, so the tag always equals the localized text.
    val testTag = StringResources.stringResource(message, composer)
    // Snackbars built here always use the long duration.
    return SnackbarVisualsHolder(kind, text, ToastDuration.Long, testTag, null, onDismiss, 168)
}

fun InteractionMode(modifier: Modifier, interaction: OptionsStateHolder, testTag: String, composer: Composer, changed: Int) {
    composer.startRestartGroup(262569132)
    val dirty = changed or 0x196
    val finalModifier: Modifier
    val finalInteraction: OptionsStateHolder
    val finalTag: String
    if (((dirty and 0x93) != 146 || !composer.skipping)) {
        composer.startDefaults()
        // When the caller has already supplied resolved arguments and defaults are still valid,
        // they are reused instead of recomputed.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            finalModifier = modifier
            finalInteraction = interaction
            finalTag = testTag
        } else {
            val initializer = InteractionViewModelInit(26.toByte())
            val viewModelFactory = ViewModelFactoryWrapper(initializer, 1.toByte())
            val owner = ViewModelOwners.current(composer)
            // With no ViewModelStoreOwner in scope, no view model can be obtained and composition
            // fails.
            if (owner == null) {
                UtilLambda.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val extras = SettingsUi.defaultExtras(owner)
            finalInteraction = ViewModels.get(OptionsStateHolder::class, owner, null, viewModelFactory, extras, composer) as OptionsStateHolder
            finalModifier = Modifier.Companion
            finalTag = "TVTA-settings-interaction"
        }
        composer.endDefaults()
        val textModeId = composer.consume(AndroidLocals.context) as Context
        // interactionText holds a string resource id, shown here as the row subtitle and below as
        // the dialog title.
        val interactionMode = (finalInteraction.interactionText.value as Number).toInt()
        val icon = IconResource(R.drawable.interaction)
        val title = TextResources.of(R.string.settings_interaction)
        val subtitle = TextResources.of(interactionMode)
        val row = SettingsRowData(title, subtitle, icon, null, 8)
        val interactionChanged = composer.changedInstance(finalInteraction)
        var onClick = composer.rememberedValue()
        val empty = ComposerDefaults.empty
        // The click lambda is rebuilt only for a new view model instance, so the row keeps a
        // stable callback across recompositions.
        if (interactionChanged || onClick === empty) {
            onClick = InteractionLambda(finalInteraction, 0.toByte())
            composer.changedInstance(onClick)
        }
        SettingsUi.settingsItem(row, finalModifier, null, onClick as Function0<*>, finalTag, composer, 24624, 36)
        // The two replace groups keep the slot structure aligned whether or not the dialog is
        // shown.
        if (finalInteraction.showDialog.value as Boolean) {
            composer.startReplaceGroup(1062517687)
            val dialogTitle = StringResources.stringResource((finalInteraction.interactionText.value as Number).toInt(), composer)
            val dialogMessage = StringResources.stringResource((finalInteraction.dialogMessage.value as Number).toInt(), composer)
            // The select callback captures the context too, so a new context also rebuilds it.
            val selectChanged = composer.changedInstance(finalInteraction) or composer.changedInstance(textModeId)
            var onSelect = composer.rememberedValue()
            if (selectChanged || onSelect === empty) {
                onSelect = InteractionSelectLambda(finalInteraction, textModeId, 27.toByte())
                composer.changedInstance(onSelect)
            }
            val confirm = onSelect as Callback2
            val dismissChanged = composer.changedInstance(finalInteraction)
            var onDismiss = composer.rememberedValue()
            if (dismissChanged || onDismiss === empty) {
                onDismiss = InteractionLambda(finalInteraction, 1.toByte())
                composer.changedInstance(onDismiss)
            }
            Dialogs.choiceDialog(dialogTitle, dialogMessage, confirm, onDismiss as Function0<*>, null, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1063193270)
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
        finalModifier = modifier
        finalInteraction = interaction
        finalTag = testTag
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // On recomposition the restart block calls again with the resolved values, not the
        // original defaults.
        scope.updateScope(MultiRestart(finalModifier, finalInteraction, finalTag, changed, 16.toByte())
    }
}

fun LockDeviceOptionsDialog(lockDevice: String, onItemSelected: Function1<*, *>, onDismissRequest: Function0<*>, modifier: Modifier, composer: Composer, changed: Int) {
    composer.startRestartGroup(1929282338)
    val dirty = changed or (if (composer.changed(lockDevice)) 4 else 2) or
        (if (composer.changedInstance(onItemSelected)) 32 else 16) or
        (if (composer.changedInstance(onDismissRequest)) 256 else 128) or 0xc00
    val finalModifier: Modifier
    if (((dirty and 0x493) != 1170 || !composer.skipping)) {
        val sheetState = ThemeSupport.rememberSheetState(null, composer, 6, 2)
        // Order here is the order the sheet lists them: automatic, always, never.
        val options = listOf(
            LockOption(
                StringResources.stringResource(R.string.tv_options_Automatic, composer),
                LockDeviceAdjustment.OnLockDeviceAdjustedAutomatic,
                "TVTA-settings-lockDevice-automatic",
                2
            ),
            LockOption(
                StringResources.stringResource(R.string.tv_options_always, composer),
                LockDeviceAdjustment.OnLockDeviceAdjustedAlways,
                "TVTA-settings-lockDevice-always",
                2
            ),
            LockOption(
                StringResources.stringResource(R.string.tv_options_never, composer),
                LockDeviceAdjustment.OnLockDeviceAdjustedNever,
                "TVTA-settings-lockDevice-never",
                2
            )
        )

        val keys = arrayOf<Any?>(lockDevice)
        // True when lockDevice differs from the previous composition. The initializer is then
        // rebuilt with the new value.
        val lockDeviceChanged = (dirty and 0xe) == 4
        var initializer = composer.rememberedValue()
        if (lockDeviceChanged || initializer === ComposerDefaults.empty) {
            initializer = SettingsStringHolder(lockDevice, 4.toByte())
            composer.changedInstance(initializer)
        }
        // Keyed on lockDevice: the selection survives recreation but resets when lockDevice
        // changes.
        val saved = SaveableHelpers.rememberSaveable(keys, initializer as Function0<*>, composer, 0) as SavedState

        val selectedOption = saved.current() as String
        val onClose = saved.updater()

        val content = composableLambda(composer, 1766118016, true, LockOptionsContent(options, selectedOption, onClose, onItemSelected, onDismissRequest, sheetState, 1.toByte()))
        val emptyModifier = Modifier.Companion
        ThemeSupport.bottomSheet(
            onDismissRequest, emptyModifier, sheetState, 0.0f, false, null, 0L, 0L, 0L, null, null, null, content,
            composer, (dirty shr 6) and 0x7e, 3072, 8184
        )
        finalModifier = emptyModifier
    } else {
        composer.skipToGroupEnd()
        finalModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(LockDialogRestart(lockDevice, onItemSelected, onDismissRequest, finalModifier, changed, 1.toByte())
    }
}

fun SettingsTopAppBar(
    changed: Int,
    defaults: Int,
    onInfoClicked: Function0<*>,
    onSearchClicked: Function0<*>,
    composer: Composer,
    modifier: Modifier,
    showSearchButton: Boolean
) {
    var showSearch = showSearchButton
    composer.startRestartGroup(-1889925038)
    var dirtyBase = if ((changed and 6) == 0) (if (composer.changedInstance(onInfoClicked)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirtyBase = dirtyBase or (if (composer.changedInstance(onSearchClicked)) 32 else 16)
    }
    var dirty = dirtyBase or 0x180
    val searchDefault = defaults and 8
    // With the search default, showSearchButton is treated as true.
    if (searchDefault != 0) {
        dirty = dirtyBase or 0xd80
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(showSearch)) 2048 else 1024)
    }
    val finalModifier: Modifier
    if (((dirty and 0x493) != 1170 || !composer.skipping)) {
        if (searchDefault != 0) {
            showSearch = true
        }
        val title = StringResources.stringResource(R.string.device_tab_title, composer)
        // Search comes before info, and info is always present.
        val actionItems = buildList {
            if (showSearch) {
                add(ActionItem(IconResource(R.drawable.ic_search_app_bar), true, TextResources.of(R.string.search_placeholder_title), onSearchClicked))
            }
            add(ActionItem(IconResource(R.drawable.settings_icon), true, TextResources.of(R.string.tv_session_toolbar_info_button_options), onInfoClicked))
        }
        val colors = SharedUi2.topBarColors
        var onNavigation = composer.rememberedValue()
        // Remembered with no keys, so the no-op navigation callback is created once.
        if (onNavigation === ComposerDefaults.empty) {
            onNavigation = NoOpLambda(23.toByte())
            composer.changedInstance(onNavigation)
        }
        val emptyModifier = Modifier.Companion
        TopBars.topAppBar(
            title, onNavigation as Function0<*>, emptyModifier, null, actionItems,
            "TVTA-devicesScreen-settingsIcon-TopAppBarActionItemView", colors, composer,
            (dirty and 0x380) or 0x180030, 280
        )
        finalModifier = emptyModifier
    } else {
        composer.skipToGroupEnd()
        finalModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(TopBarRestart(changed, defaults, onInfoClicked, onSearchClicked, finalModifier, showSearch)
    }
}

fun createBitmapFromSpec(width: Int, height: Int, config: Int, defaultsMask: Int): AndroidImage {
    // Defaults bit 4 replaces config with 0.
    val safeConfig = if ((defaultsMask and 4) != 0) {
        0
    } else {
        config
    }
    val spec = ColorSpaceSet.srgb
    BitmapConfigs.toConfig(safeConfig)
    val bitmapConfig = BitmapConfigs.toConfig(safeConfig)
    // The bitmap always has alpha. Width and height must be positive or createBitmap throws.
    val bitmap = Bitmap.createBitmap(null as DisplayMetrics?, width, height, bitmapConfig, true, resolveColorSpace(spec))
    return AndroidImage(bitmap)
}

private fun resolveColorSpace(spec: ColorSpaceSpec?): ColorSpace {
    // A null spec falls back to sRGB.
    if (spec == null) {
        return ColorSpace.get(ColorSpace.Named.SRGB)
    }

    val named = namedColorSpace(spec)
    if (named != null) {
        return named
    }

    // BT.2020 HLG and PQ need API 34 and OkLab needs API 36. On older releases these specs go
    // through the generic build below.
    if (Build.VERSION.SDK_INT >= 34) {
        val createResource = when {
            spec == ColorSpaceSet.bt2020Hlg -> ColorSpace.get(ColorSpace.Named.BT2020_HLG)
            spec == ColorSpaceSet.bt2020Pq -> ColorSpace.get(ColorSpace.Named.BT2020_PQ)
            else -> null
        }
        if (createResource != null) {
            return createResource
        }
    }

    if (Build.VERSION.SDK_INT >= 36) {
        if (spec == ColorSpaceSet.okLab) {
            return ColorSpace.get(ColorSpace.Named.OK_LAB)
        }
    }

    val name = spec.name
    val whitePoint = spec.whitePoint.toXyz()
    val transferParams = spec.transferParams?.let { params ->
        ColorSpace.Rgb.TransferParameters(
            params.coefA, params.coefB, params.coefC, params.coefD, params.coefE, params.coefF, params.gamma
        )
    }
    val transform = spec.transform
    val primaries = spec.primaries

    return if (transferParams != null) {
        val rgb = ColorSpace.Rgb(name, primaries, whitePoint, transferParams)
        // A NaN first element means no explicit transform was given. Otherwise the explicit
        // transform is used only when it differs from the one derived from primaries and white
        // point.
        if (java.lang.Float.isNaN(transform[0]) || Arrays.equals(rgb.transform, transform)) {
            rgb
        } else {
            ColorSpace.Rgb(name, transform, transferParams)
        }
    } else {
        // Without parametric curves, the spec's own OETF and EOTF are wrapped, limited to the
        // spec's min and max.
        ColorSpace.Rgb(
            name, primaries, whitePoint,
            TransferFunctionAdapter(spec.oetf, 0.toByte()),
            TransferFunctionAdapter(spec.eotf, 1.toByte()),
            spec.min, spec.max
        )
    }
}

private fun namedColorSpace(spec: ColorSpaceSpec): ColorSpace? {
    // Equality lookup: any spec not in this table returns null, including HLG, PQ and OkLab.
    return listOf(
        ColorSpaceSet.srgb to ColorSpace.Named.SRGB,
        ColorSpaceSet.aces to ColorSpace.Named.ACES,
        ColorSpaceSet.acescg to ColorSpace.Named.ACESCG,
        ColorSpaceSet.adobeRgb to ColorSpace.Named.ADOBE_RGB,
        ColorSpaceSet.bt2020 to ColorSpace.Named.BT2020,
        ColorSpaceSet.bt709 to ColorSpace.Named.BT709,
        ColorSpaceSet.cieLab to ColorSpace.Named.CIE_LAB,
        ColorSpaceSet.cieXyz to ColorSpace.Named.CIE_XYZ,
        ColorSpaceSet.dciP3 to ColorSpace.Named.DCI_P3,
        ColorSpaceSet.displayP3 to ColorSpace.Named.DISPLAY_P3,
        ColorSpaceSet.extendedSrgb to ColorSpace.Named.EXTENDED_SRGB,
        ColorSpaceSet.linearExtendedSrgb to ColorSpace.Named.LINEAR_EXTENDED_SRGB,
        ColorSpaceSet.linearSrgb to ColorSpace.Named.LINEAR_SRGB,
        ColorSpaceSet.ntsc1953 to ColorSpace.Named.NTSC_1953,
        ColorSpaceSet.proPhotoRgb to ColorSpace.Named.PRO_PHOTO_RGB,
        ColorSpaceSet.smpteC to ColorSpace.Named.SMPTE_C
    ).firstOrNull { (candidate, _) ->
        spec == candidate
    }?.second?.let { named ->
        ColorSpace.get(named)
    }
}

fun DeviceInfoRows(context: ArrayList<*>, modifier: Modifier, onMoreActionsClicked: Function0<*>, composer: Composer, changed: Int) {
    composer.startRestartGroup(1363734099)
    val dirty = changed or (if (composer.changed(context)) 4 else 2) or (if (composer.changedInstance(onMoreActionsClicked)) 256 else 128)
    if (((dirty and 0x93) != 146 || !composer.skipping)) {
        val buffer = ArrayList<LayoutResult>()
        for (item in context) {
            if ((item as LayoutResult).visible) {
                buffer.add(item)
            }
        }

        // More than three visible actions show two of them plus a More button))); otherwise up to
        // three actions and no More button.
        val toList = if (buffer.size > 3) {
            buffer.take(2)
        } else {
            buffer.take(3)
        }

        // 1 when the More button takes a slot, else 0.
        val toMutableList = if (buffer.size > 3) {
            1
        } else {
            0
        }

        // True only when exactly three slots are filled. Example: 5 visible gives 2 + 1 = 3, so
        // true; 2 visible gives 2 + 0, so false.
        val isLargestScreenSmall = toList.size + toMutableList == 3

        val rowModifier = androidx.compose.foundation.layout.b.c(modifier, 1.0f)
        val vertical = LayoutConstants.centerVertical
        // Three slots share the width equally with 8 spacing between them; fewer slots are spread
        // with spaceBetween.
        val rowPolicy = RowPolicies.measurePolicy(
            if (isLargestScreenSmall) SpacedArrangement(8.0f, UtilLambda(2.toByte())) else Arrangements.spaceBetween,
            vertical, composer, 48
        )
        val keyHash = java.lang.Long.hashCode(composer.compoundKey)
        val localMap = composer.currentCompositionLocalMap
        val nodeModifier = ModifierMaterializer.materialize(composer, rowModifier)
        composer.startReusableNode()
        // The layout node is created on first composition and reused on later ones, where only its
        // properties are set again.
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor)
        } else {
            composer.startReusableNode()
        }
        ComposeRuntimeHelpers.setValue(rowPolicy, ComposeUiNode.SetMeasurePolicy, composer)
        ComposeRuntimeHelpers.setValue(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
        ComposeRuntimeHelpers.setValue(keyHash, ComposeUiNode.SetCompositeKeyHash, composer)
        ComposeRuntimeHelpers.applyKeyHash(composer)
        ComposeRuntimeHelpers.setValue(nodeModifier, ComposeUiNode.SetModifier, composer)
        composer.startReplaceGroup(-1299964532)
        for (action in toList) {
            var itemModifier: Modifier = Modifier.Companion
            if (isLargestScreenSmall) {
                itemModifier = RowScopeWeights.weight(itemModifier, 1.0f)
            }
            val tagged = androidx.compose.ui.platform.a.a(itemModifier, action.testTag)
            LabeledIconRow(action.icon, StringResources.stringResource(action.label, composer), tagged, action.enabled, action.onClick, composer, 0, 0)
        }
        composer.endReplaceGroup()
        if (toMutableList != 0) {
            composer.startReplaceGroup(-1643750069)
            val moreModifier = androidx.compose.ui.platform.a.a(
                if (isLargestScreenSmall) RowScopeWeights.weight(Modifier.Companion, 1.0f) else Modifier.Companion,
                "TVTA-devicesScreen-deviceInfoScreen-MoreAction"
            )
            // The false enabled argument never takes effect. Defaults value 8 makes LabeledIconRow
            // use its default of true.
            LabeledIconRow(
                R.drawable.ic_more,
                StringResources.stringResource(R.string.device_tab_device_details_option_more_actions, composer),
                moreModifier, false, onMoreActionsClicked, composer, (dirty shl 6) and 0xe000, 8
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1643371125)
            composer.endReplaceGroup()
        }
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(MultiRestart(10.toByte(), changed, context, modifier, onMoreActionsClicked, false)
    }
}

fun LabeledIconRow(iconById: Int, text: String, modifier: Modifier, enabled: Boolean, action: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
    var isEnabled = enabled
    composer.startRestartGroup(753846986)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(iconById)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(text)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    // Defaults bit 8 replaces the enabled argument with true.
    val enabledDefault = defaults and 8
    if (enabledDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(isEnabled)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(action)) 16384 else 8192)
    }
    if (((dirty and 0x2493) != 9362 || !composer.skipping)) {
        if (enabledDefault != 0) {
            isEnabled = true
        }
        val contentColor: Long
        if (isEnabled) {
            composer.startReplaceGroup(-528211035)
            // Disabled rows draw text and icon at 38% alpha of the primary text color.
            contentColor = ThemeSupport.colors(composer).primaryText
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-528153375)
            contentColor = Colors.withAlpha(0.38f, ThemeSupport.colors(composer).primaryText)
            composer.endReplaceGroup()
        }
        val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, LayoutConstants.centerHorizontal, composer, 48)
        val keyHash = java.lang.Long.hashCode(composer.compoundKey)
        val localMap = composer.currentCompositionLocalMap
        val nodeModifier = ModifierMaterializer.materialize(composer, modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor)
        } else {
            composer.startReusableNode()
        }
        ComposeRuntimeHelpers.setValue(columnPolicy, ComposeUiNode.SetMeasurePolicy, composer)
        ComposeRuntimeHelpers.setValue(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
        ComposeRuntimeHelpers.setValue(keyHash, ComposeUiNode.SetCompositeKeyHash, composer)
        ComposeRuntimeHelpers.applyKeyHash(composer)
        ComposeRuntimeHelpers.setValue(nodeModifier, ComposeUiNode.SetModifier, composer)
        val buttonModifier = androidx.compose.foundation.layout.b.l(
            Paddings.paddingDefaults(Modifier.Companion, 0.0f, 0.0f, 0.0f, 3.0f, 7), 40.0f
        )
        val shape = Shapes.circle
        val colors = ButtonColorSource.defaults(composer).copyColors(
            ThemeSupport.colors(composer).accent,
            ThemeSupport.colors(composer).primaryText,
            Colors.withAlpha(0.38f, ThemeSupport.colors(composer).accent),
            contentColor
        )
        val content = composableLambda(composer, -1743691682, true, ActionButtonContent(iconById, contentColor, text))
        val shifted = dirty shr 3
        ButtonsUi.iconButton(
            action, buttonModifier, isEnabled, colors, shape, content, composer,
            (shifted and 0x380) or ((dirty shr 12) and 0xe or 0x180030), 16
        )
        val style = ThemeSupport.typography(composer).labelSmall
        TextUi.text(
            text, null, contentColor, 0L, null, 0L, TextAlignValue(3), 0L, 2, false, 1, 0, null, style,
            composer, shifted and 0xe, 24960, 109562
        )
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ActionButtonRestart(iconById, text, modifier, isEnabled, action, changed, defaults)
    }
}

fun newMultiMap(): KeyedMap {
    return KeyedMap()
}

/**
 * Returns null when no system provider answers the emoji font action or its package cannot be
 * looked up.
 */
fun createDefaultEmojiConfig(context: Context): FontRequestConfig? {
    val helper: SharedHelper = if (Build.VERSION.SDK_INT >= 28) SharedHelperApi28(11.toByte()) else SharedHelper(11.toByte())
    val packageManager = context.packageManager
    SharedFunctions.requireNotNull(packageManager, "Package manager required to locate emoji font provider")
    val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
    var info: ProviderInfo? = null
    for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
        val candidate = resolveInfo.providerInfo ?: continue
        val applicationInfo = candidate.applicationInfo
        // Only a provider from a system application is accepted.
        if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
            info = candidate
            break
        }
    }
    val spec: FontRequestSpec? = if (info != null) {
        try {
            val authority = info.authority
            val packageName = info.packageName
            // The provider's signing certificates become the one certificate set the font request
            // checks.
            val signatures = helper.signaturesOf(packageManager, packageName)
            val list = ArrayList<ByteArray>()
            for (signature in signatures) {
                list.add(signature.toByteArray())
            }
            FontRequestSpec(authority, packageName, "emojicompat-emoji-font", Collections.singletonList(list), null, null)
        } catch (e: PackageManager.NameNotFoundException) {
            io.sentry.android.core.v0.a("emoji2.text.DefaultEmojiConfig", io.sentry.f6.ERROR, null, e)
            io.sentry.android.core.v0.b(io.sentry.j6.FATAL, null, e)
            Log.wtf("emoji2.text.DefaultEmojiConfig", e)
            null
        }
    } else {
        null
    }
    return if (spec != null) FontRequestConfig(FontRequestLoader(context, spec)) else null
}

/**
 * A null handler never handles the event.
 */
fun dispatchKeyEventCompat(handler: KeyEventHandler?, view: View?, callback: Window.Callback?, event: KeyEvent): Boolean {
    if (handler == null) {
        return false
    }
    // From API 28 the handler dispatches directly)); older releases need the Activity and Dialog
    // paths below.
    if (Build.VERSION.SDK_INT >= 28) {
        return handler.dispatchKey(event)
    }
    if (callback is Activity) {
        callback.onUserInteraction()
        val window = callback.window
        // Window.FEATURE_ACTION_BAR
        if (window.hasFeature(8)) {
            val actionBar = callback.actionBar
            // KeyEvent.KEYCODE_MENU
            if (event.keyCode == 82 && actionBar != null) {
                // The reflective lookup runs at most once. A failed lookup leaves the method null,
                // and the menu key then falls through to normal dispatch.
                if (!menuKeyMethodFetched) {
                    try {
                        menuKeyMethod = actionBar.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                    } catch (e: NoSuchMethodException) {
                    }
                    menuKeyMethodFetched = true
                }
                var handled = false
                val method = menuKeyMethod
                if (method != null) {
                    try {
                        // Reflection failures and a null result both count as not handled.
                        val result = method.invoke(actionBar, event)
                        if (result != null) {
                            handled = result as Boolean
                        }
                    } catch (e: IllegalAccessException) {
                    } catch (e: InvocationTargetException) {
                    }
                }
                if (handled) {
                    return true
                }
            }
        }
        // Unhandled-key listeners on the decor view run after the window declines the event and
        // before the callback's own KeyEvent.dispatch.
        if (!window.superDispatchKeyEvent(event)) {
            val decorView = window.decorView
            if (!ViewKeyHelpers.dispatchUnhandledBefore(decorView, event)) {
                return event.dispatch(callback, decorView?.keyDispatcherState, callback)
            }
        }
        // Returns true whenever the window or an unhandled-key listener consumed the event.
        return true
    }
    if (callback is Dialog) {
        // Dialog has no getter for its key listener, so the private field is read by reflection,
        // looked up only once.
        if (!dialogKeyListenerFetched) {
            try {
                val field = Dialog::class.java.getDeclaredField("mOnKeyListener")
                dialogKeyListenerField = field
                field.isAccessible = true
            } catch (e: NoSuchFieldException) {
            }
            dialogKeyListenerFetched = true
        }
        val field = dialogKeyListenerField
        val listener: DialogInterface.OnKeyListener? = if (field != null) {
            try {
                field.get(callback) as DialogInterface.OnKeyListener?
            } catch (e: IllegalAccessException) {
                null
            }
        } else {
            null
        }
        // The dialog's key listener gets the event first. Only if it is missing or declines does
        // window dispatch run.
        if (listener == null || !listener.onKey(callback, event.keyCode, event)) {
            val window = callback.window!!
            if (!window.superDispatchKeyEvent(event)) {
                val decorView = window.decorView
                if (!ViewKeyHelpers.dispatchUnhandledBefore(decorView, event)) {
                    return event.dispatch(callback, decorView?.keyDispatcherState, callback)
                }
            }
        }
        return true
    }
    // For other callbacks, the view's unhandled-key listeners run before the handler.
    return view != null && ViewKeyHelpers.dispatchUnhandledBefore(view, event) || handler.dispatchKey(event)
}

/** Groups the code into blocks of three characters and wraps it for the current layout direction. */
fun formatSessionCode(code: String): String? {
    // Spaces are inserted from the right, every three characters, never at index 0. Example:
    // "1234567" becomes "1 234 567".
    val builder = StringBuilder(code)
    // Codes of three characters or fewer, and the empty string, get no spaces.
    var position = builder.length - 3
    while (position >= 1) {
        builder.insert(position, ' ')
        position -= 3
    }
    val grouped = builder.toString()
    val length = grouped.length
    if (length >= 0 && grouped.length - length >= 0) {
        // The grouped code is wrapped for the locale's direction, so in right-to-left locales the
        // groups keep their order.
        val rtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1
        val wrapper = if (rtl) TextDirectionWrapper.rtlInstance else TextDirectionWrapper.ltrInstance
        return wrapper.wrap(grouped, wrapper.heuristic).toString()
    }
    CharacterMode.throwOutOfBounds()
    return null
}

fun searchForward(node: FocusNode, callback: FocusCallback): Boolean {
    // Ordinal 1 must have an active child; the search continues inside it, then among the siblings
    // after it.
    when (node.focusState().ordinal) {
        0, 2 -> return forwardFocusSearchChildren(node, callback)
        1 -> {
            val child = NodeUtils.activeChild(node)
            if (child != null) {
                return searchForward(child, callback) || generateAndSearchChildren(node, child, 1, callback)
            }
            UtilLambda.throwIllegalState("ActiveParent must have a focusedChild")
            return false
        }
        3 -> {
            // Ordinal 3 offers the node itself first if it can take focus, otherwise its children.
            if (node.focusProperties().canFocus) {
                return callback.invoke(node) as Boolean
            }
            return forwardFocusSearchChildren(node, callback)
        }
        else -> {
            WhenErrors.noWhenBranchMatched()
            return false
        }
    }
}

fun generateAndSearchChildren(node: FocusNode, focused: FocusNode, direction: Int, callback: FocusCallback): Boolean {
    // Sibling search comes first. Only when it finds nothing is the search retried beyond the
    // visible bounds, and a null result there counts as false.
    if (searchChildren1D(node, focused, direction, callback)) {
        return true
    }
    val active = (NodeUtils.owner(node).focusOwner as FocusManagerNode).activeNode()
    val result = BeyondBounds.search(node, direction, BeyondBoundsLambda(active, node, focused, direction, callback)) as Boolean?
    if (result != null) {
        return result
    }
    return false
}

fun getColorStateList(context: Context, array: TypedArray, index: Int): ColorStateList? {
    // The resource id is resolved through ResourceCompat first. An inline color (id 0) or a failed
    // lookup falls back to the array's own value.
    if (array.hasValue(index)) {
        val resourceId = array.getResourceId(index, 0)
        if (resourceId != 0) {
            val list = ResourceCompat.colorStateList(context, resourceId)
            if (list != null) {
                return list
            }
        }
    }
    return array.getColorStateList(index)
}

fun getColorStateListFromAttrs(context: Context, attributes: StyledAttributes, index: Int): ColorStateList? {
    val array = attributes.array as TypedArray
    if (array.hasValue(index)) {
        val resourceId = array.getResourceId(index, 0)
        if (resourceId != 0) {
            val list = ResourceCompat.colorStateList(context, resourceId)
            if (list != null) {
                return list
            }
        }
    }
    return attributes.colorStateList(index)
}

fun getDrawable(context: Context, array: TypedArray, index: Int): Drawable? {
    // Same order as for color lists: resource lookup first, then the array's value.
    if (array.hasValue(index)) {
        val resourceId = array.getResourceId(index, 0)
        if (resourceId != 0) {
            val drawable = EffectsAndResources.loadDrawable(context, resourceId)
            if (drawable != null) {
                return drawable
            }
        }
    }
    return array.getDrawable(index)
}

fun requireInteropView(node: ModifierNodeBase): View? {
    // Throws when the layout node has no interop holder or the holder has no view.
    val holder = NodeUtils.layoutNode(node.node).B
    val interopView = holder?.interopView
    if (interopView != null) {
        return interopView
    }
    UtilLambda.throwIllegalState("Could not fetch interop view")
    return null
}

fun lineForPosition(layout: MultiParagraphLayout, position: Long, config: TouchConfig?): Int {
    // With no touch config, slop is 0 and the point must lie strictly within the line and width
    // bounds.
    val slop = config?.slop() ?: 0.0f
    // position packs x in the high 32 bits and y in the low 32 bits as raw float bits, the same
    // layout packPoint produces.
    val yBits = (0xffffffffL and position).toInt()
    val line = layout.lineForY(Float.fromBits(yBits))
    // lineForY always yields some line, so the point is checked against that line's top and
    // bottom, widened by slop on each side. Outside that band the result is -1.
    if (!(Float.fromBits(yBits) < layout.lineTop(line) - slop) && !(Float.fromBits(yBits) > layout.lineBottom(line) + slop)) {
        val xBits = (position shr 32).toInt()
        // x must lie within the layout width, widened by slop. Example: with slop 8 and width 200,
        // x = 205 is accepted and x = 210 gives -1.
        if (!(Float.fromBits(xBits) < -slop) && !(Float.fromBits(xBits) > layout.width + slop)) {
            return line
        }
    }
    return -1
}

fun offsetForHandwritingPoint(layout: MultiParagraphLayout, position: Long, coordinates: LayoutCoords?, config: TouchConfig?): Int {
    if (coordinates != null) {
        val local = coordinates.toLocal(position)
        val line = lineForPosition(layout, local, config)
        // A point off every line (-1) yields -1 rather than the nearest offset.
        if (line != -1) {
            val top = layout.lineTop(line)
            // y snaps to the line's vertical center, so the offset comes from that line whatever
            // the point's exact height.
            return layout.offsetForPosition(Offsets.withY((layout.lineBottom(line) + top) / 2.0f, 1, local))
        }
    }
    return -1
}

fun rangeBetweenPoints(layout: TextLayout?, start: Long, end: Long, coordinates: LayoutCoords?, config: TouchConfig?): Long {
    if (layout != null) {
        val paragraphs = layout.paragraphs
        if (coordinates != null) {
            val localStart = coordinates.toLocal(start)
            val localEnd = coordinates.toLocal(end)
            val startLine = lineForPosition(paragraphs, localStart, config)
            var line = lineForPosition(paragraphs, localEnd, config)
            // When neither point lies on a line, the result is the zero range.
            if (startLine == -1) {
                if (line == -1) {
                    return TextRanges.zero
                }
            } else {
                // With both points on lines, the upper line (the smaller index) wins; with only
                // one, that one is used.
                line = if (line != -1) Math.min(startLine, line) else startLine
            }
            val top = paragraphs.lineTop(line)
            // Searching a rect 0.2 tall around the line's vertical center keeps the search on that
            // single line.
            val centerY = (paragraphs.lineBottom(line) + top) / 2.0f
            val endX = (localEnd shr 32).toInt()
            val startX = (localStart shr 32).toInt()
            // x spans both points in either order, and any overlap counts, so the characters under
            // both ends are included.
            return paragraphs.rangeInRect(
                Bounds(
                    Math.min(Float.fromBits(startX), Float.fromBits(endX)), centerY - 0.1f,
                    Math.max(Float.fromBits(startX), Float.fromBits(endX)), centerY + 0.1f
                ),
                0, ContainmentRules.anyOverlap
            )
        }
    }
    return TextRanges.zero
}

fun legacyRangeInRect(state: LegacyTextState, rect: Bounds, granularity: Int): Long {
    val holder = state.layoutResult()
    val paragraphs = holder?.value?.paragraphs
    val coordinates = state.coordinates()
    val rule = ContainmentRules.centerInside
    if (paragraphs != null && coordinates != null) {
        // toLocal(0L) gives the layout's origin in local coordinates, which moves the rect into
        // text-layout space. Only characters whose center lies inside the rect count.
        return paragraphs.rangeInRect(rect.translate(coordinates.toLocal(0L)), granularity, rule)
    }
    return TextRanges.zero
}

fun fieldRangeInRect(state: FieldLayoutState, rect: Bounds, granularity: Int): Long {
    val layout = state.cache.result()
    val paragraphs = layout?.paragraphs
    val coordinates = state.coordinates()
    val rule = ContainmentRules.centerInside
    if (paragraphs != null && coordinates != null) {
        return paragraphs.rangeInRect(rect.translate(coordinates.toLocal(0L)), granularity, rule)
    }
    return TextRanges.zero
}

fun legacyRangeBetweenRects(state: LegacyTextState, startRect: Bounds, endRect: Bounds, granularity: Int): Long {
    val startRange = legacyRangeInRect(state, startRect, granularity)
    // If either rect selects nothing, the result is the zero range.
    if (TextRanges.isCollapsed(startRange)) {
        return TextRanges.zero
    }
    val endRange = legacyRangeInRect(state, endRect, granularity)
    if (TextRanges.isCollapsed(endRange)) {
        return TextRanges.zero
    }
    // The result runs from the earlier start to the later end of the two rects' ranges.
    val start = (startRange shr 32).toInt()
    val min = Math.min(start, (endRange shr 32).toInt())
    val end = (endRange and 0xffffffffL).toInt()
    return RangeMath.pack(min, Math.max(end, (startRange and 0xffffffffL).toInt()))
}

fun fieldRangeBetweenRects(state: FieldLayoutState, startRect: Bounds, endRect: Bounds, granularity: Int): Long {
    val startRange = fieldRangeInRect(state, startRect, granularity)
    if (TextRanges.isCollapsed(startRange)) {
        return TextRanges.zero
    }
    val endRange = fieldRangeInRect(state, endRect, granularity)
    if (TextRanges.isCollapsed(endRange)) {
        return TextRanges.zero
    }
    val start = (startRange shr 32).toInt()
    val min = Math.min(start, (endRange shr 32).toInt())
    val end = (endRange and 0xffffffffL).toInt()
    return RangeMath.pack(min, Math.max(end, (startRange and 0xffffffffL).toInt()))
}

fun hasDirectionChangeAt(layout: TextLayout, offset: Int): Boolean {
    val paragraphs = layout.paragraphs
    val line = paragraphs.lineForOffset(offset)
    // Inside a line, the run direction is compared with the preceding character. At a line start
    // or end there is no neighbour in the line, so the paragraph direction is compared instead.
    return if (offset != layout.lineStart(line) && offset != paragraphs.lineEnd(line, false)) {
        layout.directionAt(offset) != layout.directionAt(offset - 1)
    } else {
        layout.bidiDirectionAt(offset) != layout.directionAt(offset)
    }
}

fun isLargeFont(context: Context): Boolean {
    // Font scale at or above 1.3 counts as large. Example: 1.3 is large, 1.15 is not.
    return context.resources.configuration.fontScale >= 1.3f
}

fun isPunctuation(codePoint: Int): Boolean {
    // True for the seven Unicode punctuation general categories, quotes included.
    val type = Character.getType(codePoint)
    return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
}

fun hasUniformCorners(rect: CornerRect): Boolean {
    val corner = rect.topLeft
    // A corner counts as uniform only when its two packed radii are equal and all four corners
    // match.
    return (corner ushr 32) == (0xffffffffL and corner) && corner == rect.topRight && corner == rect.bottomRight && corner == rect.bottomLeft
}

fun isWhitespaceOrNbsp(codePoint: Int): Boolean {
    // Adds U+00A0, which Character.isWhitespace excludes.
    return Character.isWhitespace(codePoint) || codePoint == 160
}

/** Whitespace that is not a line or paragraph separator and not a line feed. */
fun isInlineWhitespace(codePoint: Int): Boolean {
    if (isWhitespaceOrNbsp(codePoint)) {
        val type = Character.getType(codePoint)
        if (type != 14 && type != 13 && codePoint != 10) {
            return true
        }
    }
    return false
}

suspend fun awaitSelectionGesture(scope: PointerScope, handler: DragHandler, counter: ClickCounter, event: PointerEventData) {
    val characterMode = SelectionModes.character
    val down = event.changes[0] as PointerChange
    // With flag bit 1 set, a drag starts right away and click count is ignored. If
    // startMouseSelection refuses, nothing is consumed.
    if ((event.flags and 1) != 0) {
        if (!handler.startMouseSelection(down.position)) {
            return
        }
        try {
            down.consume()
            // Moved changes in the last event are consumed only after a drag that completed
            // normally, so they don't reach other handlers.
            if (PointerGestures.drag(scope, down.id, DragLambda(handler, 7.toByte())) as Boolean) {
                val changes = scope.node.lastEvent.changes
                val size = changes.size
                for (index in 0 until size) {
                    val change = changes[index] as PointerChange
                    if (ChangeChecks.hasMoved(change)) {
                        change.consume()
                    }
                }
            }
        } finally {
            // finishSelection runs on every exit, including cancellation and a rejected drag.
            handler.finishSelection()
        }
        return
    }
    val clicks = counter.clickCount
    // One click selects by character and two by word. Any other count, including 0, selects by
    // paragraph.
    val mode = if (clicks != 1) {
        if (clicks != 2) SelectionModes.paragraph else SelectionModes.word
    } else {
        characterMode
    }
    if (!handler.startSelection(down.position, mode, clicks)) {
        return
    }
    try {
        val modeChanged = FlagHolder()
        // Starts true for word or paragraph mode. Moved changes are consumed at the end only if
        // the drag lambda leaves it true.
        modeChanged.value = mode != characterMode
        if (PointerGestures.drag(scope, down.id, SelectionDragLambda(handler, mode, modeChanged, 6.toByte())) as Boolean && modeChanged.value) {
            val changes = scope.node.lastEvent.changes
            val size = changes.size
            for (index in 0 until size) {
                val change = changes[index] as PointerChange
                if (ChangeChecks.hasMoved(change)) {
                    change.consume()
                }
            }
        }
    } finally {
        handler.finishSelection()
    }
}

fun backwardFocusSearchChildren(node: FocusNode, callback: FocusCallback): Boolean {
    // Collects the first focus node on each child chain. Delegates are searched too, and nothing
    // below a found focus node is visited.
    var nodes = arrayOfNulls<FocusNode>(16)
    if (!node.node.attached) {
        NodeChecks.fail("visitChildren called on an unattached node")
    }
    val stack = NodeVector(0, arrayOfNulls<ModifierNodeBase>(16))
    val root = node.node
    val firstChild = root.child
    if (firstChild == null) {
        NodeUtils.addChildren(stack, root)
    } else {
        stack.add(firstChild)
    }
    var count = 0
    while (stack.size != 0) {
        var current = stack.removeAt(stack.size - 1) as ModifierNodeBase?
        if ((current!!.aggregateKinds and 0x400) == 0) {
            NodeUtils.addChildren(stack, current)
            continue
        }
        while (current != null) {
            if ((current.kinds and 0x400) != 0) {
                var branches: NodeVector? = null
                var found: ModifierNodeBase? = current
                while (found != null) {
                    if (found is FocusNode) {
                        val next = count + 1
                        // The array grows to at least double its size, so collecting n nodes
                        // copies O(n) elements overall.
                        if (nodes.size < next) {
                            val length = nodes.size
                            val grown = arrayOfNulls<FocusNode>(Math.max(next, length * 2))
                            System.arraycopy(nodes, 0, grown, 0, length)
                            nodes = grown
                        }
                        nodes[count] = found
                        count = next
                    } else if ((found.kinds and 0x400) != 0 && found is DelegatingNode) {
                        var delegate = found.delegate
                        var matches = 0
                        while (delegate != null) {
                            if ((delegate.kinds and 0x400) != 0) {
                                // With exactly one matching delegate, the walk continues into it.
                                // With several, all of them go onto the branches stack and are
                                // popped in turn.
                                if (++matches == 1) {
                                    found = delegate
                                } else {
                                    if (branches == null) {
                                        branches = NodeVector(0, arrayOfNulls<ModifierNodeBase>(16))
                                    }
                                    if (found != null) {
                                        branches.add(found)
                                        found = null
                                    }
                                    branches.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (matches == 1) {
                            continue
                        }
                    }
                    found = NodeUtils.popOrNull(branches)
                }
                break
            }
            current = current.child
        }
    }
    @Suppress("UNCHECKED_CAST")
    Arrays.sort(nodes as Array<FocusNode>, 0, count, FocusComparators.order)
    var index = count - 1
    if (index < nodes.size) {
        while (index >= 0) {
            val candidate = nodes[index]
            // Ineligible children are skipped. The first child whose subtree accepts the callback
            // ends the search.
            if (NodeUtils.isEligible(candidate) && searchBackward(candidate, callback)) {
                return true
            }
            index--
        }
    }
    return false
}

fun forwardFocusSearchChildren(node: FocusNode, callback: FocusCallback): Boolean {
    var nodes = arrayOfNulls<FocusNode>(16)
    if (!node.node.attached) {
        NodeChecks.fail("visitChildren called on an unattached node")
    }
    val stack = NodeVector(0, arrayOfNulls<ModifierNodeBase>(16))
    val root = node.node
    val firstChild = root.child
    if (firstChild == null) {
        NodeUtils.addChildren(stack, root)
    } else {
        stack.add(firstChild)
    }
    var count = 0
    while (stack.size != 0) {
        var current = stack.removeAt(stack.size - 1) as ModifierNodeBase?
        if ((current!!.aggregateKinds and 0x400) == 0) {
            NodeUtils.addChildren(stack, current)
            continue
        }
        while (current != null) {
            if ((current.kinds and 0x400) != 0) {
                var branches: NodeVector? = null
                var found: ModifierNodeBase? = current
                while (found != null) {
                    if (found is FocusNode) {
                        val next = count + 1
                        if (nodes.size < next) {
                            val length = nodes.size
                            val grown = arrayOfNulls<FocusNode>(Math.max(next, length * 2))
                            System.arraycopy(nodes, 0, grown, 0, length)
                            nodes = grown
                        }
                        nodes[count] = found
                        count = next
                    } else if ((found.kinds and 0x400) != 0 && found is DelegatingNode) {
                        var delegate = found.delegate
                        var matches = 0
                        while (delegate != null) {
                            if ((delegate.kinds and 0x400) != 0) {
                                if (++matches == 1) {
                                    found = delegate
                                } else {
                                    if (branches == null) {
                                        branches = NodeVector(0, arrayOfNulls<ModifierNodeBase>(16))
                                    }
                                    if (found != null) {
                                        branches.add(found)
                                        found = null
                                    }
                                    branches.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (matches == 1) {
                            continue
                        }
                    }
                    found = NodeUtils.popOrNull(branches)
                }
                break
            }
            current = current.child
        }
    }
    @Suppress("UNCHECKED_CAST")
    Arrays.sort(nodes as Array<FocusNode>, 0, count, FocusComparators.order)
    // Forward search tries the sorted children from first to last.
    for (index in 0 until count) {
        val candidate = nodes[index]
        if (NodeUtils.isEligible(candidate) && searchForward(candidate, callback)) {
            return true
        }
    }
    return false
}

fun createSupportSession(
    name: String?,
    number: Int,
    status: SupportSessionRecipientStatus?,
    time: OffsetDateTime?,
    type: SupportSessionType?,
    defaultsMask: Int
): SupportSession {
    val assigned = java.lang.Boolean.TRUE
    // Each defaultsMask bit replaces one argument with a fixed value: 4 number, 8 assignedToMe
    // (null), 0x10 Ready, 0x20 time (null), 0x40 RemoteControl.
    val sessionNumber = if ((defaultsMask and 4) != 0) 123 else number
    // Without bit 8, assignedToMe is always true, whatever the caller passes.
    val assignedToMe = if ((defaultsMask and 8) != 0) null else assigned
    val recipientStatus = if ((defaultsMask and 0x10) != 0) SupportSessionRecipientStatus.Ready else status
    val assignedTime = if ((defaultsMask and 0x20) != 0) null else time
    val sessionType = if ((defaultsMask and 0x40) != 0) SupportSessionType.RemoteControl else type
    val start = OffsetDateTime.parse("2024-01-01T00:00:00Z")
    val end = OffsetDateTime.parse("2024-01-01T01:00:00Z")
    return SupportSession(
        12345678, start, end, "https://session.example/s12345678", recipientStatus, sessionNumber, 123, assignedTime,
        name, null, sessionType, null, null, null, null, null, null, null, null, assignedToMe
    )
}

fun whitespaceRangeAround(offset: Int, text: CharSequence): Long {
    var start = offset
    // Both walks step by whole code points, so a surrogate pair is never split. Example: in "a
    // b", offset 2 gives (1,3).
    while (start > 0) {
        val codePointBefore = Character.codePointBefore(text, start)
        if (!isWhitespaceOrNbsp(codePointBefore)) {
            break
        }
        start -= Character.charCount(codePointBefore)
    }
    var end = offset
    while (end < text.length) {
        val codePointAt = Character.codePointAt(text, end)
        if (!isWhitespaceOrNbsp(codePointAt)) {
            break
        }
        end += Character.charCount(codePointAt)
    }
    // An offset with no adjacent whitespace gives a collapsed range at that offset.
    return RangeMath.pack(start, end)
}

fun removeFromMultiMap(map: KeyedMap, key: Any?, value: Any?): Boolean {
    val current = map.get(key) ?: return false
    // The key is dropped once its set becomes empty, so no key maps to an empty set.
    if (current is ValueSet) {
        val removed = current.remove(value)
        if (removed && current.isEmpty()) {
            map.remove(key)
        }
        return removed
    }
    // A single stored value is matched with equals here, unlike removeValueFromAll, which needs
    // the same instance.
    if (current == value) {
        map.remove(key)
        return true
    }
    return false
}

fun removeValueFromAll(map: KeyedMap, value: Any?) {
    val metadata = map.metadata
    val lastIndex = metadata.size - 2
    if (lastIndex >= 0) {
        var group = 0
        while (true) {
            var word = metadata[group]
            // 0x8080808080808080: the high bit of every control byte
            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // Every group but the last scans all 8 slots; the last one scans 7. Example: with
                // lastIndex 3, group 3 gives (0).inv() ushr 31 = 1, so 8 - 1 = 7.
                val slots = 8 - ((group - lastIndex).inv() ushr 31)
                for (slot in 0 until slots) {
                    // A control byte below 128 marks an occupied slot; the word is shifted by 8
                    // bits per slot to bring the next byte down.
                    if ((0xffL and word) < 128L) {
                        val index = (group shl 3) + slot
                        val stored = map.values[index]
                        val matched: Boolean
                        // A set entry loses only the value, and the key goes only once the set is
                        // empty. A single value must be the same instance to be removed.
                        if (stored is ValueSet) {
                            stored.remove(value)
                            matched = stored.isEmpty()
                        } else {
                            matched = stored === value
                        }
                        if (matched) {
                            map.removeValueAt(index)
                        }
                    }
                    word = word shr 8
                }
                // A partial scan only happens on the last group, so the walk ends there.
                if (slots != 8) {
                    return
                }
            }
            if (group == lastIndex) {
                return
            }
            group++
        }
    }
}

fun searchChildren1D(node: FocusNode, focused: FocusNode, direction: Int, callback: FocusCallback): Boolean {
    // Calling this on anything but an ActiveParent throws.
    if (node.focusState() == FocusStateKind.ActiveParent) {
        var nodes = arrayOfNulls<FocusNode>(16)
        if (!node.node.attached) {
            NodeChecks.fail("visitChildren called on an unattached node")
        }
        val stack = NodeVector(0, arrayOfNulls<ModifierNodeBase>(16))
        val root = node.node
        val firstChild = root.child
        if (firstChild == null) {
            NodeUtils.addChildren(stack, root)
        } else {
            stack.add(firstChild)
        }
        var count = 0
        while (stack.size != 0) {
            var current = stack.removeAt(stack.size - 1) as ModifierNodeBase?
            if ((current!!.aggregateKinds and 0x400) == 0) {
                NodeUtils.addChildren(stack, current)
                continue
            }
            while (current != null) {
                if ((current.kinds and 0x400) != 0) {
                    var branches: NodeVector? = null
                    var found: ModifierNodeBase? = current
                    while (found != null) {
                        if (found is FocusNode) {
                            val next = count + 1
                            if (nodes.size < next) {
                                val length = nodes.size
                                val grown = arrayOfNulls<FocusNode>(Math.max(next, length * 2))
                                System.arraycopy(nodes, 0, grown, 0, length)
                                nodes = grown
                            }
                            nodes[count] = found
                            count = next
                        } else if ((found.kinds and 0x400) != 0 && found is DelegatingNode) {
                            var delegate = found.delegate
                            var matches = 0
                            while (delegate != null) {
                                if ((delegate.kinds and 0x400) != 0) {
                                    if (++matches == 1) {
                                        found = delegate
                                    } else {
                                        if (branches == null) {
                                            branches = NodeVector(0, arrayOfNulls<ModifierNodeBase>(16))
                                        }
                                        if (found != null) {
                                            branches.add(found)
                                            found = null
                                        }
                                        branches.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (matches == 1) {
                                continue
                            }
                        }
                        found = NodeUtils.popOrNull(branches)
                    }
                    break
                }
                current = current.child
            }
        }
        @Suppress("UNCHECKED_CAST")
        Arrays.sort(nodes as Array<FocusNode>, 0, count, FocusComparators.order)
        // Only directions 1 (forward) and 2 (backward) are accepted; any other value throws.
        if (direction != 1) {
            if (direction != 2) {
                UtilLambda.throwIllegalState("This function should only be used for 1-D focus search")
                return false
            }
            val range = 0 until count
            val first = range.first
            var last = range.last
            if (first <= last) {
                // Only children past the focused one are tried: later ones going forward, earlier
                // ones going backward.
                var passedFocused = false
                while (true) {
                    if (passedFocused) {
                        val candidate = nodes[last]
                        if (NodeUtils.isEligible(candidate) && searchBackward(candidate, callback)) {
                            return true
                        }
                    }
                    if (nodes[last] == focused) {
                        passedFocused = true
                    }
                    if (last == first) {
                        break
                    }
                    last--
                }
            }
        } else {
            val range = 0 until count
            var first = range.first
            val last = range.last
            if (first <= last) {
                var passedFocused = false
                while (true) {
                    if (passedFocused) {
                        val candidate = nodes[first]
                        if (NodeUtils.isEligible(candidate) && searchForward(candidate, callback)) {
                            return true
                        }
                    }
                    if (nodes[first] == focused) {
                        passedFocused = true
                    }
                    if (first == last) {
                        break
                    }
                    first++
                }
            }
        }
        // Backward search can climb out to the parent, but only if the parent can take focus and
        // has a focus ancestor above it.
        if (direction != 1 && node.focusProperties().canFocus) {
            if (!node.node.attached) {
                NodeChecks.fail("visitAncestors called on an unattached node")
            }
            var ancestor: ModifierNodeBase? = node.node.parent
            var layoutNode: LayoutNode? = NodeUtils.layoutNode(node)
            var focusAncestor: ModifierNodeBase? = null
            // Walks up through layout nodes to the nearest focus-node ancestor. Reaching the root
            // without one returns false.
            search@ while (layoutNode != null) {
                if (((layoutNode.S.head as ModifierNodeBase).aggregateKinds and 0x400) != 0) {
                    while (ancestor != null) {
                        if ((ancestor.kinds and 0x400) != 0) {
                            var candidate: ModifierNodeBase? = ancestor
                            var branches: NodeVector? = null
                            while (candidate != null) {
                                if (candidate is FocusNode) {
                                    focusAncestor = candidate
                                    break@search
                                }
                                if ((candidate.kinds and 0x400) != 0 && candidate is DelegatingNode) {
                                    var delegate = candidate.delegate
                                    var matches = 0
                                    while (delegate != null) {
                                        if ((delegate.kinds and 0x400) != 0) {
                                            if (++matches == 1) {
                                                candidate = delegate
                                            } else {
                                                if (branches == null) {
                                                    branches = NodeVector(0, arrayOfNulls<ModifierNodeBase>(16))
                                                }
                                                if (candidate != null) {
                                                    branches.add(candidate)
                                                    candidate = null
                                                }
                                                branches.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (matches == 1) {
                                        continue
                                    }
                                }
                                candidate = NodeUtils.popOrNull(branches)
                            }
                        }
                        ancestor = ancestor.parent
                    }
                }
                layoutNode = layoutNode.F()
                ancestor = if (layoutNode != null && layoutNode.S != null) {
                    layoutNode.S.tail as TailModifierNode
                } else {
                    null
                }
            }
            if (focusAncestor == null) {
                return false
            }
            return callback.invoke(node) as Boolean
        }
        return false
    }
    UtilLambda.throwIllegalState("This function should only be used within a parent that has focus.")
    return false
}

fun DefaultLazyColumn(
    changed: Int,
    defaults: Int,
    content: Function1<*, *>,
    horizontalAlignment: AlignmentBase,
    overscroll: OverscrollSpec,
    verticalArrangement: VerticalArrangement,
    flingBehavior: FlingSpec,
    composer: Composer,
    state: LazyState,
    modifier: Modifier,
    contentPadding: PaddingSpec,
    userScrollEnabled: Boolean
) {
    composer.startRestartGroup(53695811)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if ((defaults and 2) == 0 && composer.changed(state)) 32 else 16)
    }
    val paddingDefault = defaults and 4
    var padding = contentPadding
    if (paddingDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(contentPadding)) 256 else 128)
    }
    var dirtyWithArrangement = dirty or 0xc00
    var arrangement = verticalArrangement
    if ((changed and 0x6000) == 0) {
        dirtyWithArrangement = dirtyWithArrangement or (if ((defaults and 0x10) == 0 && composer.changed(verticalArrangement)) 16384 else 8192)
    }
    var fullDirty = 0xc00000 or (if ((0x180000 and changed) == 0) 0xb0000 or dirtyWithArrangement else 0x30000 or dirtyWithArrangement)
    var effect = overscroll
    if ((0x6000000 and changed) == 0) {
        fullDirty = fullDirty or (if ((defaults and 0x100) == 0 && composer.changed(overscroll)) 67108864 else 33554432)
    }
    if ((0x30000000 and changed) == 0) {
        fullDirty = fullDirty or (if (composer.changedInstance(content)) 536870912 else 268435456)
    }
    val alignment: AlignmentBase
    val fling: FlingSpec
    val listState: LazyState
    var scrollEnabled = userScrollEnabled
    if (((0x12492493 and fullDirty) != 306783378 || !composer.skipping)) {
        composer.startDefaults()
        var flags: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            if ((defaults and 2) != 0) {
                fullDirty = fullDirty and 0x70.inv()
            }
            if ((defaults and 0x10) != 0) {
                fullDirty = fullDirty and 0xe000.inv()
            }
            flags = fullDirty and 0x380000.inv()
            if ((defaults and 0x100) != 0) {
                flags = fullDirty and 0xf1c7ffff.toInt()
            }
            fling = flingBehavior
            listState = state
            alignment = horizontalAlignment
        } else {
            if ((defaults and 2) != 0) {
                // Without a caller state, the list starts at the first item with offset 0.
                listState = LazyStates.rememberState(0, 0, composer, 3)
                fullDirty = fullDirty and 0x70.inv()
            } else {
                listState = state
            }
            if (paddingDefault != 0) {
                // The padding default is zero on every side.
                padding = EdgePadding(0.0f, 0.0f, 0.0f, 0.0f)
            }
            if ((defaults and 0x10) != 0) {
                val top = Arrangements.top
                fullDirty = fullDirty and 0xe000.inv()
                arrangement = top
            }
            val start = LayoutConstants.startHorizontal
            val defaultFling = FabAndFling.flingBehavior(composer)
            flags = 0x380000.inv() and fullDirty
            if ((defaults and 0x100) != 0) {
                effect = OverscrollDefaults.effect(composer)
                fling = defaultFling
                scrollEnabled = true
                alignment = start
                flags = fullDirty and 0xf1c7ffff.toInt()
            } else {
                fling = defaultFling
                alignment = start
                scrollEnabled = true
            }
        }
        composer.endDefaults()
        val shifted = flags shr 3
        SharedUi.lazyList(
            (flags and 0xe) or 0x6000 or (flags and 0x70) or (flags and 0x380) or (flags and 0x1c00) or
                (0x380000 and shifted) or (shifted and 0x1c00000) or ((flags shl 12) and 0x70000000),
            ((flags shr 12) and 0xe) or ((flags shr 18) and 0x1c00),
            content, alignment, effect, arrangement, fling, composer, listState, modifier, padding, scrollEnabled
        )
    } else {
        composer.skipToGroupEnd()
        fling = flingBehavior
        listState = state
        alignment = horizontalAlignment
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(LazyColumnRestart(changed, defaults, content, alignment, effect, arrangement, fling, listState, modifier, padding, scrollEnabled)
    }
}

fun packPoint(point: PointF): Long {
    val x = point.x
    val y = point.y
    // x goes into the high 32 bits and y into the low 32 bits. The mask keeps a negative y from
    // sign-extending over x. Example: PointF(1f, 2f) gives 0x3F80000040000000.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

fun MessageCard(
    content: MessageContent,
    style: MessageStyle,
    modifier: Modifier,
    actions: MessageActions,
    padding: PaddingSpec,
    composer: Composer,
    changed: Int
) {
    val colors = style.colors
    composer.startRestartGroup(253390812)
    val contentDirty = changed or (if (composer.changed(content)) 4 else 2)
    val partialDirty = contentDirty or (if (composer.changed(0)) 32 else 16) or
        (if (composer.changed(style)) 256 else 128) or 0xc00 or
        (if (composer.changed(actions)) 16384 else 8192) or 0x10000
    var joined: String? = null
    val dirty = partialDirty or (if (composer.changedInstance(null)) 1048576 else 524288)
    val cardPadding: PaddingSpec
    val cardModifier: Modifier
    if (((0x92493 and dirty) != 599186 || !composer.skipping)) {
        composer.startDefaults()
        val flags: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            flags = dirty and 0x70000.inv()
            cardModifier = modifier
            cardPadding = padding
        } else {
            cardPadding = style.layout.padding
            flags = dirty and 0x70000.inv()
            cardModifier = Modifier.Companion
        }
        composer.endDefaults()
        val contentChanged = (flags and 0xe) == 4
        var remembered = composer.rememberedValue()
        // The joined text is recomputed only when content changes.
        if (contentChanged || remembered === ComposerDefaults.empty) {
            // Lines are joined with blank lines between them. A blank result becomes null, so no
            // body text is shown.
            val text = (content.lines as Iterable<*>).joinToString("\n\n\n\n", transform = LineFormatter(4.toByte()))
            if (!text.isBlank()) {
                joined = text
            }
            composer.changedInstance(joined)
            remembered = joined
        }
        val body = remembered as String?
        val primary = SharedUi.orElse(colors.primary, Colors.fallback)
        // Missing colors derive from primary: secondary at 60% alpha, surface at 8%.
        val secondary = SharedUi.orElse(colors.secondary, Colors.withAlpha(0.6f, primary))
        val surface = SharedUi.orElse(colors.surface, Colors.withAlpha(0.08f, primary))
        Surfaces.card(
            androidx.compose.foundation.layout.b.c(cardModifier, 1.0f), null, false,
            composableLambda(composer, 17155142, true, MessageCardContent(cardPadding, content, style, primary, secondary, actions, body, surface)),
            composer, 3072, 6
        )
    } else {
        composer.skipToGroupEnd()
        cardModifier = modifier
        cardPadding = padding
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(MessageCardRestart(content, style, cardModifier, actions, cardPadding, changed, 7.toByte())
    }
}

suspend fun touchSelectionAfterSlop(scope: PointerScope, listener: SelectionListener, event: PointerEventData) {
    try {
        val down = event.changes.first() as PointerChange
        val change = PointerGestures.awaitSlop(scope, down.id) as PointerChange? ?: return
        val position = change.position
        val slop = PointerGestures.slopFor(scope.viewConfig(), down.type)
        // Selection begins only when the distance from the down position is below the pointer
        // type's slop.
        if (!(Offsets.distance(Offsets.minus(down.position, position)) < slop)) {
            return
        }
        listener.begin(position, InitialMode.instance)
        if (PointerGestures.drag(scope, change.id, GestureDragLambda(listener, 1.toByte())) as Boolean) {
            val changes = scope.node.lastEvent.changes
            val size = changes.size
            for (index in 0 until size) {
                val moved = changes[index] as PointerChange
                if (ChangeChecks.hasMoved(moved)) {
                    moved.consume()
                }
            }
            // A normally finished drag ends the selection)); any other drag result cancels it.
            listener.end()
            return
        }
        listener.onCancel()
    } catch (e: CancellationException) {
        listener.onCancel()
        throw e
    }
}

suspend fun longPressSelection(scope: PointerScope, listener: SelectionListener, event: PointerEventData, clicks: Int) {
    try {
        val down = event.changes.first() as PointerChange
        val pointerId = down.id
        // More than two clicks select by paragraph, otherwise by word.
        listener.begin(down.position, if (clicks > 2) SelectionModes.paragraph else SelectionModes.word)
        val dragOffset = LongHolder()
        // Two packed NaN floats: an unspecified offset.
        dragOffset.value = 9205357640488583168L
        val timeout = scope.viewConfig().longPressTimeout()
        var outcome = scope.awaitWithTimeout(timeout, PressWaitLambda(pointerId, dragOffset, null)) as PressOutcome?
        if (outcome == null) {
            outcome = PressOutcome.Timeout
        }
        // Cancel aborts. Up ends the selection at the down position, since the press was released
        // before any drag.
        if (outcome == PressOutcome.Cancel) {
            listener.onCancel()
            return
        }
        if (outcome == PressOutcome.Up) {
            listener.end()
            return
        }
        if (outcome == PressOutcome.Drag) {
            // A drag seen during the wait first moves the selection to the recorded offset, then
            // the drag continues.
            listener.dragTo(dragOffset.value)
        }
        if (PointerGestures.drag(scope, pointerId, GestureDragLambda(listener, 2.toByte())) as Boolean) {
            val changes = scope.node.lastEvent.changes
            val size = changes.size
            for (index in 0 until size) {
                val change = changes[index] as PointerChange
                if (ChangeChecks.hasMoved(change)) {
                    change.consume()
                }
            }
            listener.end()
            return
        }
        listener.onCancel()
    } catch (e: CancellationException) {
        listener.onCancel()
        throw e
    }
}

fun NewChatFab(changed: Int, onClick: Function0<*>, composer: Composer, modifier: Modifier) {
    composer.startRestartGroup(1187197169)
    val dirty = (if ((changed and 6) == 0) (if (composer.changedInstance(onClick)) 4 else 2) or changed else changed) or 0x30
    val finalModifier: Modifier
    if (((dirty and 0x13) != 18 || !composer.skipping)) {
        finalModifier = Modifier.Companion
        val tagged = androidx.compose.ui.platform.a.a(finalModifier, "TVTA-chatScreen-newChatFab")
        val schemeLocal = ThemeLocals.scheme
        FabAndFling.floatingButton(
            onClick, tagged, null,
            (composer.consume(schemeLocal) as ThemeValues).palette.highlight,
            (composer.consume(schemeLocal) as ThemeValues).palette.onHighlight,
            null, FabContent.newChatIcon, composer, (dirty and 0xe) or 0xc00000, 100
        )
    } else {
        composer.skipToGroupEnd()
        finalModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(FabRestart(onClick, finalModifier, changed, 3.toByte())
    }
}

@Throws(IOException::class)
fun writeString(stream: FileOutputStream, text: String, charset: Charset) {
    // Strings under 16384 chars are encoded in one call. Longer ones are streamed in 8192-char
    // chunks so no byte array for the whole text is built.
    if (text.length < 16384) {
        val bytes = text.toByteArray(charset)
        stream.write(bytes)
        return
    }
    // Malformed or unmappable input becomes the charset's replacement bytes instead of throwing.
    val action = CodingErrorAction.REPLACE
    val encoder = charset.newEncoder().onMalformedInput(action).onUnmappableCharacter(action)
    val chars = CharBuffer.allocate(8192)
    // The byte buffer holds the worst case for a full chunk, so one encode call never overflows
    // and must end in underflow. Example: 8192 chars times a maxBytesPerChar of 3.0 gives 24576
    // bytes.
    val bytes = ByteBuffer.allocate(8192 * Math.ceil(encoder.maxBytesPerChar().toDouble()).toFloat().toInt())
    // Number of characters carried over from the previous chunk.
    var carried = 0
    var position = 0
    while (position < text.length) {
        // The chunk takes fewer chars when some are carried, so carried plus new chars never
        // exceeds the 8192-char buffer.
        val count = Math.min(8192 - carried, text.length - position)
        val next = position + count
        val array = chars.array()
        text.toCharArray(array, carried, position, next)
        chars.limit(count + carried)
        val length = text.length
        carried = 1
        // endOfInput is true only for the last chunk. On earlier chunks the encoder can leave a
        // trailing char, such as a high surrogate, unconsumed.
        if (!encoder.encode(chars, bytes, next == length).isUnderflow) {
            UtilLambda.throwIllegalState("Check failed.")
            break
        }
        stream.write(bytes.array(), 0, bytes.position())
        // One char left unconsumed is moved to index 0, and the next chunk's chars are copied in
        // after it.
        if (chars.position() != chars.limit()) {
            chars.put(0, chars.get())
        } else {
            carried = 0
        }
        chars.clear()
        bytes.clear()
        position = next
    }
}

fun NavigationBackHandler(enabled: Boolean, onBack: Callback2, composer: Composer, changed: Int) {
    composer.startRestartGroup(-642000585)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(enabled)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onBack)) 32 else 16)
    }
    if (((dirty and 0x13) != 18 || !composer.skipping)) {
        // A navigation event dispatcher owner wins); an OnBackPressedDispatcherOwner is the
        // fallback, and with neither composition fails.
        var owner: Any? = composer.consume(NavigationLocals.dispatcherOwner) as NavigationOwner?
        if (owner == null) {
            composer.startReplaceGroup(1512740606)
            owner = BackPressedLocals.current(composer)
        } else {
            composer.startReplaceGroup(1512737723)
        }
        composer.endReplaceGroup()
        if (owner == null) {
            UtilLambda.throwIllegalState("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.")
            return
        }
        val ownerChanged = composer.changed(owner)
        var dispatchers = composer.rememberedValue()
        val empty = ComposerDefaults.empty
        // Dispatchers are looked up again only when the owner changes.
        if (ownerChanged || dispatchers === empty) {
            val navigationOwner = owner as? NavigationOwner
            val navigationDispatcher = navigationOwner?.dispatcher()
            val pressedOwner = owner as? BackPressedOwner
            val pressedDispatcher = pressedOwner?.dispatcher()
            dispatchers = BackDispatchers(navigationDispatcher, pressedDispatcher)
            composer.changedInstance(dispatchers)
        }
        val backDispatchers = dispatchers as BackDispatchers
        var rememberedScope = composer.rememberedValue()
        if (rememberedScope === empty) {
            rememberedScope = EffectsAndResources.rememberScope(composer)
            composer.changedInstance(rememberedScope)
        }
        val coroutineScope = rememberedScope as ScopeHandle
        val keyHash = composer.compoundKey
        val holderChanged = composer.changed(backDispatchers) or composer.changed(keyHash)
        var holder = composer.rememberedValue()
        // The holder is keyed on the compound key as well, so each call site keeps its own back
        // callback.
        if (holderChanged || holder === empty) {
            val key = BackCallbackKey(keyHash, owner)
            holder = BackCallbackHolder(coroutineScope, key)
            composer.changedInstance(holder)
        }
        val callbackHolder = holder as BackCallbackHolder
        composer.startReplaceGroup(-348514256)
        val effectChanged = composer.changedInstance(callbackHolder) or composer.changedInstance(onBack)
        var effect = composer.rememberedValue()
        if (effectChanged || effect === empty) {
            effect = BackEffectLambda(callbackHolder, onBack, 26.toByte())
            composer.changedInstance(effect)
        }
        // Runs after every successful composition, so the callback always sees the latest onBack.
        EffectsAndResources.sideEffect(effect as Function0<*>, composer)
        val enabledFlags = dirty and 0xe
        val enabledChanged = composer.changedInstance(callbackHolder) or (enabledFlags == 4)
        var enabledEffect = composer.rememberedValue()
        if (enabledChanged || enabledEffect === empty) {
            enabledEffect = EnabledLambda(callbackHolder, enabled, 3.toByte())
            composer.changedInstance(enabledEffect)
        }
        // Enabling and disabling follow the enabled argument without recreating the holder.
        NodeUtils.keyedEffect(enabled, callbackHolder, null, enabledEffect as Function1<*, *>, composer, enabledFlags)
        val disposeChanged = composer.changedInstance(backDispatchers) or composer.changedInstance(callbackHolder)
        var disposer = composer.rememberedValue()
        if (disposeChanged || disposer === empty) {
            disposer = PairLambda(backDispatchers, callbackHolder, 26.toByte())
            composer.changedInstance(disposer)
        }
        // Re-runs when the dispatchers or the holder change, and its disposal runs when this
        // leaves composition.
        EffectsAndResources.disposableEffect2(backDispatchers, callbackHolder, disposer as Function1<*, *>, composer)
        composer.endReplaceGroup()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(BackHandlerRestart(enabled, onBack, changed)
    }
}

fun TwoFactorScanScreen(
    isActive: Boolean,
    onScanned: Function1<*, *>,
    onSnackbarDismiss: Function0<*>,
    onClose: Function0<*>,
    modifier: Modifier,
    viewModel: TwoFactorViewModel,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(162909298)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(isActive)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onScanned)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSnackbarDismiss)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClose)) 2048 else 1024)
    }
    val fullDirty = if ((0x30000 and changed) == 0) 0x16000 or dirty else dirty or 0x6000
    val finalModifier: Modifier
    val finalViewModel: TwoFactorViewModel
    if (((0x12493 and fullDirty) != 74898 || !composer.skipping)) {
        composer.startDefaults()
        val flags: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            finalModifier = modifier
            flags = fullDirty and 0x70000.inv()
            finalViewModel = viewModel
        } else {
            val initializer = NoOpLambda(5.toByte())
            val viewModelFactory = ViewModelFactoryWrapper(initializer, 1.toByte())
            val owner = ViewModelOwners.current(composer)
            if (owner == null) {
                UtilLambda.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val extras = SettingsUi.defaultExtras(owner)
            finalViewModel = ViewModels.get(TwoFactorViewModel::class, owner, null, viewModelFactory, extras, composer) as TwoFactorViewModel
            flags = fullDirty and 0x70000.inv()
            finalModifier = Modifier.Companion
        }
        composer.endDefaults()
        val context = composer.consume(AndroidLocals.context) as Context
        val activity = composer.consume(ActivityLocals.activity) as Activity
        val empty = ComposerDefaults.empty
        var dialogInit = composer.rememberedValue()
        if (dialogInit === empty) {
            dialogInit = StateInitLambda(1.toByte())
            composer.changedInstance(dialogInit)
        }
        // Both permission flags are saveable, so the dialog and the already-requested state
        // survive recreation.
        val showPermissionDialog = SaveableHelpers.rememberSaveable(arrayOfNulls<Any>(0), dialogInit as Function0<*>, composer, 48) as SavedState
        var requestInit = composer.rememberedValue()
        if (requestInit === empty) {
            requestInit = StateInitLambda(2.toByte())
            composer.changedInstance(requestInit)
        }
        val permissionRequested = SaveableHelpers.rememberSaveable(arrayOfNulls<Any>(0), requestInit as Function0<*>, composer, 48) as SavedState
        val latestOnScanned = ComposeRuntimeHelpers.rememberUpdated(onScanned, composer)
        var holder = composer.rememberedValue()
        if (holder === empty) {
            holder = ActivityHolder(activity)
            composer.changedInstance(holder)
        }
        val activityHolder = holder as ActivityHolder
        val lifecycleOwner = composer.consume(LifecycleLocals.owner) as LifecycleOwner
        val snackbarFlags = (flags and 0x380) or 6
        val scannedMessage = createStatusMessage(SnackbarCategory.Action, R.string.settings_twoFactorAuthentication_scanned_successfully, onSnackbarDismiss, composer, snackbarFlags)
        val invalidMessage = createStatusMessage(SnackbarCategory.Error, R.string.settings_twoFactorAuthentication_scanned_invalid, onSnackbarDismiss, composer, snackbarFlags)
        val offlineMessage = createStatusMessage(SnackbarCategory.Offline, R.string.settings_twoFactorAuthentication_scanned_no_internet, onSnackbarDismiss, composer, snackbarFlags)
        val permissionContract = ActivityContracts(2.toByte())
        val resultChanged = composer.changedInstance(finalViewModel) or composer.changed(showPermissionDialog)
        var onResult = composer.rememberedValue()
        if (resultChanged || onResult === empty) {
            onResult = ScanResultLambda(finalViewModel, showPermissionDialog, 0.toByte())
            composer.changedInstance(onResult)
        }
        val permissionLauncher = SharedUi2.rememberLauncher(permissionContract, onResult as Function1<*, *>, composer)
        val permissionChanged = composer.changedInstance(context) or composer.changed(permissionRequested) or
            composer.changed(showPermissionDialog) or composer.changedInstance(permissionLauncher) or
            composer.changedInstance(finalViewModel)
        var permissionEffect = composer.rememberedValue()
        if (permissionChanged || permissionEffect === empty) {
            permissionEffect = CameraPermissionEffect(context, permissionLauncher, finalViewModel, permissionRequested, showPermissionDialog, null)
            composer.changedInstance(permissionEffect)
        }
        val dialogState = showPermissionDialog
        // Keyed on Unit: it launches once on entering composition, and later rebuilt lambdas do
        // not restart it.
        EffectsAndResources.launchedEffect(Unit, permissionEffect as Callback2, composer)
        var rememberedView = composer.rememberedValue()
        if (rememberedView === empty) {
            // The scanner view is created once per composition entry and decodes QR codes only.
            val created = BarcodeView(context)
            rememberedView = created
            created.setDecoderFactory(FormatDecoderFactory(listOf(BarcodeType.QR_CODE)))
            composer.changedInstance(rememberedView)
        }
        val view = rememberedView as BarcodeView
        val callbackChanged = composer.changedInstance(finalViewModel) or ((flags and 0x70) == 32) or
            composer.changed(offlineMessage) or composer.changedInstance(view)
        val closeFlags = flags and 0x1c00
        val callbackChangedAll = callbackChanged or (closeFlags == 2048) or composer.changedInstance(activityHolder)
        var rememberedCallback = composer.rememberedValue()
        // The scan callback is rebuilt whenever the view model, onScanned, the offline message,
        // the view, onClose or the activity holder changes.
        if (callbackChangedAll || rememberedCallback === empty) {
            val created = ScanCallbackImpl(finalViewModel, onScanned, offlineMessage, view, onClose, activityHolder)
            composer.changedInstance(created)
            rememberedCallback = created
        }
        val scanCallback = rememberedCallback as ScanCallback
        view.N = 3
        view.O = scanCallback
        view.i()
        val eventsChanged = composer.changedInstance(finalViewModel) or composer.changed(latestOnScanned) or
            composer.changed(scannedMessage) or composer.changed(invalidMessage)
        var events = composer.rememberedValue()
        if (eventsChanged || events === empty) {
            val created = ScanEventCollector(finalViewModel, scannedMessage, invalidMessage, latestOnScanned, null, 17.toByte())
            composer.changedInstance(created)
            events = created
        }
        EffectsAndResources.launchedEffect(Unit, events as Callback2, composer)
        val lifecycleChanged = composer.changedInstance(view) or composer.changedInstance(lifecycleOwner)
        var lifecycleEffect = composer.rememberedValue()
        if (lifecycleChanged || lifecycleEffect === empty) {
            lifecycleEffect = LifecycleObserverLambda(lifecycleOwner, view, 1.toByte())
            composer.changedInstance(lifecycleEffect)
        }
        // The lifecycle observer is attached to the current owner and removed when the owner or
        // view changes.
        EffectsAndResources.disposableEffect(lifecycleOwner, lifecycleEffect as Function1<*, *>, composer)
        val viewChanged = composer.changedInstance(view)
        var viewEffect = composer.rememberedValue()
        if (viewChanged || viewEffect === empty) {
            viewEffect = BarcodeDisposeLambda(view, 1.toByte())
            composer.changedInstance(viewEffect)
        }
        EffectsAndResources.disposableEffect(view, viewEffect as Function1<*, *>, composer)
        ScaffoldUi.scaffold(
            finalModifier,
            composableLambda(composer, 618278958, true, ScanTopBar(onClose, 0.toByte())),
            null, null, null, 0, 0L, 0L, null,
            composableLambda(composer, 1833697987, true, ScanContent(view, isActive, 1.toByte())),
            composer, ((flags shr 12) and 0xe) or 0x30000030, 508
        )
        val settingsContract = ActivityContracts(3.toByte())
        val settingsChanged = composer.changedInstance(context) or (closeFlags == 2048)
        var onSettingsResult = composer.rememberedValue()
        if (settingsChanged || onSettingsResult === empty) {
            onSettingsResult = PairLambda(context, onClose, 29.toByte())
            composer.changedInstance(onSettingsResult)
        }
        val settingsLauncher = SharedUi2.rememberLauncher(settingsContract, onSettingsResult as Function1<*, *>, composer)
        // The permission dialog shows only while its saved flag is true.
        if (dialogState.value as Boolean) {
            composer.startReplaceGroup(-77167951)
            val dismissChanged = composer.changed(dialogState) or (closeFlags == 2048)
            var onDismiss = composer.rememberedValue()
            if (dismissChanged || onDismiss === empty) {
                onDismiss = DismissLambda(onClose, dialogState, 1.toByte())
                composer.changedInstance(onDismiss)
            }
            val dismiss = onDismiss as Function0<*>
            val confirmChanged = composer.changed(dialogState) or composer.changedInstance(context) or composer.changedInstance(settingsLauncher)
            var onConfirm = composer.rememberedValue()
            if (confirmChanged || onConfirm === empty) {
                onConfirm = PermissionRequestLambda(context, settingsLauncher, dialogState, 25.toByte())
                composer.changedInstance(onConfirm)
            }
            DialogHelpers.permissionDialog(0, dismiss, onConfirm as Function0<*>, composer, null)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-76676880)
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
        finalModifier = modifier
        finalViewModel = viewModel
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(TwoFactorRestart(isActive, onScanned, onSnackbarDismiss, onClose, finalModifier, finalViewModel, changed)
    }
}

fun ServiceQueueItem(
    session: SupportSession,
    showActions: Boolean,
    actions: ServiceQueueActions,
    modifier: Modifier,
    highlighted: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var isHighlighted = highlighted
    composer.startRestartGroup(-1427958999)
    val sessionDirty = changed or (if (composer.changedInstance(session)) 4 else 2)
    val actionsDirty = (if ((changed and 0x30) == 0) sessionDirty or (if (composer.changed(showActions)) 32 else 16) else sessionDirty) or
        (if (composer.changedInstance(actions)) 256 else 128)
    val modifierDirty = actionsDirty or 0xc00
    val highlightDefault = defaults and 0x10
    val dirty = if (highlightDefault != 0) {
        actionsDirty or 0x6c00
    } else {
        modifierDirty or (if (composer.changed(isHighlighted)) 16384 else 8192)
    }
    val finalModifier: Modifier
    if (((dirty and 0x2493) != 9362 || !composer.skipping)) {
        if (highlightDefault != 0) {
            isHighlighted = false
        }
        // Null assignedToMe counts as not assigned to me.
        val assignedToMe = session.assignedToMe == true
        var rememberedMenu = composer.rememberedValue()
        val empty = ComposerDefaults.empty
        if (rememberedMenu === empty) {
            // Menu visibility uses plain mutable state, not saveable state, so it resets when the
            // item is recreated.
            rememberedMenu = ComposeRuntimeHelpers.mutableState(false)
            composer.changedInstance(rememberedMenu)
        }
        val menuVisible = rememberedMenu as SavedState
        val emptyModifier = Modifier.Companion
        val clipped = ClipHelpers.clip(androidx.compose.foundation.layout.b.c(emptyModifier, 1.0f), Shapes.rounded(12.0f))
        val background: Long
        if (isHighlighted) {
            composer.startReplaceGroup(1325017411)
            background = (composer.consume(ThemeLocals.scheme) as ThemeValues).palette.highlight
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1325107776)
            composer.endReplaceGroup()
            background = Colors.transparent
        }
        val withBackground = SharedUi2.background(clipped, background, BasicShapes.rectangle)
        val longClickChanged = composer.changedInstance(actions) or composer.changedInstance(session)
        var onLongClick = composer.rememberedValue()
        if (longClickChanged || onLongClick === empty) {
            onLongClick = QueueItemLambda(actions, session, menuVisible, 0.toByte())
            composer.changedInstance(onLongClick)
        }
        val longClick = onLongClick as Function0<*>
        val clickChanged = composer.changedInstance(actions) or composer.changedInstance(session)
        var onClick = composer.rememberedValue()
        if (clickChanged || onClick === empty) {
            onClick = QueueActionLambda(actions, session, 0.toByte())
            composer.changedInstance(onClick)
        }
        val itemModifier = androidx.compose.ui.platform.a.a(
            Paddings.padding(androidx.compose.foundation.b.d(withBackground, longClick, onClick as Function0<*>), 16.0f, 12.0f, 8.0f, 12.0f),
            "TVTA-devicesScreen-serviceQueue-item"
        )
        val vertical = LayoutConstants.centerVertical
        val rowPolicy = RowPolicies.measurePolicy(Arrangements.start, vertical, composer, 48)
        val keyHash = java.lang.Long.hashCode(composer.compoundKey)
        val localMap = composer.currentCompositionLocalMap
        val rowModifier = ModifierMaterializer.materialize(composer, itemModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = ComposeUiNode.Constructor
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.startReusableNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        ComposeRuntimeHelpers.setValue(rowPolicy, setPolicy, composer)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        ComposeRuntimeHelpers.setValue(localMap, setLocals, composer)
        val setKey = ComposeUiNode.SetCompositeKeyHash
        ComposeRuntimeHelpers.setValue(keyHash, setKey, composer)
        ComposeRuntimeHelpers.applyKeyHash(composer)
        val setModifier = ComposeUiNode.SetModifier
        ComposeRuntimeHelpers.setValue(rowModifier, setModifier, composer)
        SharedFunctions.sessionIcon(
            session, SessionIconStyles.small, Paddings.paddingDefaults(emptyModifier, 0.0f, 0.0f, 12.0f, 0.0f, 11),
            composer, (dirty and 0xe) or 0x1b0
        )
        val weighted = WeightModifier(1.0f, true)
        val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, LayoutConstants.startHorizontal, composer, 0)
        val columnKeyHash = java.lang.Long.hashCode(composer.compoundKey)
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = ModifierMaterializer.materialize(composer, weighted)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.startReusableNode()
        }
        ComposeRuntimeHelpers.setValue(columnPolicy, setPolicy, composer)
        ComposeRuntimeHelpers.setValue(columnLocals, setLocals, composer)
        KeyHashHelper.apply(columnKeyHash, composer, setKey, composer)
        ComposeRuntimeHelpers.setValue(columnModifier, setModifier, composer)
        var name: String? = session.name
        // A blank name is treated like null and replaced by the default session name.
        if (name == null || name.isBlank()) {
            name = null
        }
        if (name == null) {
            name = StringGroups.stringInGroup(composer, -406029232, R.string.session_default_name, composer, false)
        } else {
            composer.startReplaceGroup(-406030596)
            composer.endReplaceGroup()
        }
        val titleStyle = ThemeSupport.typography(composer).titleMedium
        TextUi.text(name, null, ThemeSupport.colors(composer).primaryText, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 24960, 110586)
        // Session codes are shown grouped by three digits, for example "123 456 789".
        val code = formatSessionCode(session.sessioncode.toString())
        val codeStyle = ThemeSupport.typography(composer).bodyMedium
        TextUi.text(code, null, ThemeSupport.colors(composer).secondaryText, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, codeStyle, composer, 0, 24960, 110586)
        val assignment = if (session.assignedToMe == true) {
            StringGroups.stringInGroup(composer, -1576040795, R.string.service_queue_assigned_to_myself, composer, false)
        } else if (session.assignedAccountId == 0) {
            StringGroups.stringInGroup(composer, -1576037603, R.string.service_queue_unassigned, composer, false)
        } else {
            StringGroups.stringInGroup(composer, -1576035482, R.string.service_queue_assigned_to_contact, composer, false)
        }
        // Only Ready and NotReady are displayable)); any other status, including null, throws.
        val status = when (session.recipientStatus) {
            SupportSessionRecipientStatus.Ready ->
                StringGroups.stringInGroup(composer, -1576030031, R.string.user_waiting, composer, false)
            SupportSessionRecipientStatus.NotReady ->
                StringGroups.stringInGroup(composer, -1576027212, R.string.user_not_joined, composer, false)
            else -> throw GroupErrors.unexpected(-1576032414, composer, false)
        }
        val statusLine = StringResources.formattedStringResource(R.string.service_queue_assignment_and_status, arrayOf<Any?>(assignment, status), composer)
        val statusStyle = ThemeSupport.typography(composer).bodySmall
        TextUi.text(statusLine, null, ThemeSupport.colors(composer).secondaryText, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, statusStyle, composer, 0, 24960, 110586)
        composer.endNode()
        // The connect button appears only for an assigned session and is enabled only when it is
        // assigned to me.
        if (!assignedToMe && session.assignedAccountId == 0) {
            composer.startReplaceGroup(-759351211)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-760337507)
            val connectModifier = androidx.compose.ui.platform.a.a(
                androidx.compose.foundation.layout.b.l(Paddings.paddingAll(emptyModifier, 4.0f), 40.0f),
                "TVTA-devicesScreen-serviceQueue-connectButton"
            )
            val shape = Shapes.rounded(8.0f)
            val connectChanged = composer.changedInstance(actions) or composer.changedInstance(session)
            var onConnect = composer.rememberedValue()
            if (connectChanged || onConnect === empty) {
                onConnect = QueueActionLambda(actions, session, 1.toByte())
                composer.changedInstance(onConnect)
            }
            ButtonsUi.iconButton(
                onConnect as Function0<*>, connectModifier, assignedToMe, null, shape,
                composableLambda(composer, -1735860986, true, ConnectButtonContent(2.toByte(), assignedToMe)),
                composer, 1572912, 24
            )
            composer.endReplaceGroup()
        }
        val boxPolicy = BoxPolicies.measurePolicy(LayoutConstants.topStart, false)
        val boxKeyHash = java.lang.Long.hashCode(composer.compoundKey)
        val boxLocals = composer.currentCompositionLocalMap
        val boxModifier = ModifierMaterializer.materialize(composer, emptyModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.startReusableNode()
        }
        ComposeRuntimeHelpers.setValue(boxPolicy, setPolicy, composer)
        ComposeRuntimeHelpers.setValue(boxLocals, setLocals, composer)
        KeyHashHelper.apply(boxKeyHash, composer, setKey, composer)
        ComposeRuntimeHelpers.setValue(boxModifier, setModifier, composer)
        val moreChanged = composer.changedInstance(actions) or composer.changedInstance(session)
        var onMore = composer.rememberedValue()
        if (moreChanged || onMore === empty) {
            onMore = QueueItemLambda(actions, session, menuVisible, 1.toByte())
            composer.changedInstance(onMore)
        }
        val menuState = menuVisible
        ButtonsUi.iconButton(
            onMore as Function0<*>,
            androidx.compose.ui.platform.a.a(
                androidx.compose.foundation.layout.b.l(Paddings.paddingAll(emptyModifier, 4.0f), 40.0f),
                "TVTA-devicesScreen-serviceQueue-moreButton"
            ),
            false, null, null, Paddings.moreButtonContent, composer, 1572912, 60
        )
        val expanded = menuState.value as Boolean
        val offsetX = (-16.0f).toRawBits().toLong()
        // Packs x = -16 in the high bits and y = 0 in the low bits, the same layout as packPoint.
        val menuOffset = ((0.0f).toRawBits().toLong() and 0xffffffffL) or (offsetX shl 32)
        val menuColor = ThemeSupport.colors(composer).surfaceContainer
        val dismissChanged = composer.changedInstance(actions) or composer.changedInstance(session)
        var onMenuDismiss = composer.rememberedValue()
        if (dismissChanged || onMenuDismiss === empty) {
            onMenuDismiss = QueueItemLambda(actions, session, menuState, 2.toByte())
            composer.changedInstance(onMenuDismiss)
        }
        DropdownMenus.menu(
            expanded, onMenuDismiss as Function0<*>, null, menuOffset, null, null, null, menuColor, 0.0f,
            composableLambda(composer, -410889992, true, QueueMenuContent(actions, session, showActions, menuState)),
            composer, 3072, 1908
        )
        composer.endNode()
        composer.endNode()
        finalModifier = emptyModifier
    } else {
        composer.skipToGroupEnd()
        finalModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ServiceQueueRestart(session, showActions, actions, finalModifier, isHighlighted, changed, defaults)
    }
}

fun addToMultiMap(map: KeyedMap, key: Any?, value: Any?) {
    // A negative slot means the key is absent, and slot.inv() is the index to insert it at.
    val slot = map.findSlot(key)
    // Found keys keep their slot, and only the value is replaced.
    val isNew = slot < 0
    val existing = if (isNew) null else map.values[slot]
    var stored = value
    if (existing != null) {
        // A key holds one value until a second, distinct instance arrives, then it holds a
        // ValueSet. Example: adding a then b gives {a, b}); adding a to a lone a leaves it as is.
        if (existing is ValueSet) {
            existing.add(value)
            stored = existing
        } else if (existing !== value) {
            val set = ValueSet()
            set.add(existing)
            set.add(value)
            stored = set
        } else {
            stored = existing
        }
    }
    if (isNew) {
        val index = slot.inv()
        map.keys[index] = key
        map.values[index] = stored
        return
    }
    map.values[slot] = stored
}

fun extendRangeOverWhitespace(range: Long, text: CharSequence): Long {
    var start = (range shr 32).toInt()
    var end = (0xffffffffL and range).toInt()
    // Text edges count as a line feed: whitespace, but not inline whitespace.
    var before = if (start > 0) Character.codePointBefore(text, start) else 10
    var after = 10
    if (end < text.length) {
        after = Character.codePointAt(text, end)
    }
    // Backward extension is tried first. Inline whitespace before the range is absorbed only when
    // whitespace or punctuation follows it. Example: "foo bar" with range (4,7) becomes (3,7).
    if (isInlineWhitespace(before) && (isWhitespaceOrNbsp(after) || isPunctuation(after))) {
        do {
            start -= Character.charCount(before)
            // Stops at the text start, so codePointBefore is never called with offset 0.
            if (start == 0) {
                break
            }
            before = Character.codePointBefore(text, start)
        } while (isInlineWhitespace(before))
        return RangeMath.pack(start, end)
    }
    // At the text start, before is a line feed, so inline whitespace after the range is absorbed.
    if (isInlineWhitespace(after) && (isWhitespaceOrNbsp(before) || isPunctuation(before))) {
        do {
            end += Character.charCount(after)
            // Stops at the text end, so codePointAt never reads past it.
            if (end == text.length) {
                break
            }
            after = Character.codePointAt(text, end)
        } while (isInlineWhitespace(after))
        return RangeMath.pack(start, end)
    }
    // The range comes back unchanged when neither side qualifies.
    return range
}

fun setScopeOwner(writer: SlotTableWriter, anchors: List<*>, owner: CompositionRef) {
    // Each anchor's group is read for its first slot. A group with no slots, or whose first slot
    // is not a ScopeUpdateScope, is left alone.
    if (!anchors.isEmpty()) {
        val size = anchors.size
        for (index in 0 until size) {
            val group = writer.anchorIndex(anchors[index] as GroupAnchor)
            val address = writer.groupAddress(group)
            val slot = writer.slotStart(writer.groups, address)
            val value: Any? = if (slot < writer.dataEnd(writer.groups, writer.groupAddress(group + 1))) {
                writer.slots[writer.slotAddress(slot)]
            } else {
                ComposerDefaults.empty
            }
            val scope = value as? ScopeUpdateScope
            if (scope != null) {
                scope.owner = owner
            }
        }
    }
}

suspend fun awaitAllUp(scope: PointerScope): PointerEventData {
    var event = scope.awaitEvent(PassKind.Main) as PointerEventData
    while (true) {
        val changes = event.changes
        val size = changes.size
        var allReleased = true
        // An event with no changes counts as all released and is returned at once.
        for (index in 0 until size) {
            if (!ChangeChecks.isReleased(changes[index] as PointerChange)) {
                allReleased = false
                break
            }
        }
        // Returns the first event in which every pointer is up; earlier events are skipped.
        if (allReleased) {
            return event
        }
        event = scope.awaitEvent(PassKind.Main) as PointerEventData
    }
}

suspend fun selectionGestures(handle: PointerInputHandle, dragHandler: DragHandler, listener: SelectionListener) {
    val node = handle as PointerInputNode
    val config = NodeUtils.layoutNode(node).N
    val counter = ClickCounter(config)
    SharedUi.forEachGesture(handle, SelectionGestureLambda(counter, dragHandler, listener, null))
}

fun searchBackward(node: FocusNode, callback: FocusCallback): Boolean {
    when (node.focusState().ordinal) {
        0, 2 -> return backwardFocusSearchChildren(node, callback)
        1 -> {
            val child = NodeUtils.activeChild(node)
            if (child != null) {
                when (child.focusState().ordinal) {
                    0, 2 -> return generateAndSearchChildren(node, child, 2, callback)
                    // Backward order: inside the active child first, then the siblings before it,
                    // then the child itself if it can take focus.
                    1 -> return searchBackward(child, callback) || generateAndSearchChildren(node, child, 2, callback) ||
                        child.focusProperties().canFocus && callback.invoke(child) as Boolean
                    3 -> {
                        UtilLambda.throwIllegalState("ActiveParent must have a focusedChild")
                        return false
                    }
                    else -> {
                        WhenErrors.noWhenBranchMatched()
                        return false
                    }
                }
            }
            UtilLambda.throwIllegalState("ActiveParent must have a focusedChild")
            return false
        }
        // Backward order visits descendants before the node itself, the reverse of searchForward.
        3 -> return backwardFocusSearchChildren(node, callback) ||
            (if (node.focusProperties().canFocus) callback.invoke(node) as Boolean else false)
        else -> {
            WhenErrors.noWhenBranchMatched()
            return false
        }
    }
}

/**
 * Column count comes from width: 0 or 600 give one column with no margin, 840 gives two, anything
 * else gives three with a 24 margin and a 412 max pane width.
 */
fun calculatePaneLayout(info: WindowInfo): PaneLayout {
    val size = info.size
    val posture = info.posture
    val width = size.widthDp
    var maxPaneWidth = 360.0f
    val margin: Float
    val columns: Int
    if (DpCompare.equal(width, 0.0f) || DpCompare.equal(width, 600.0f)) {
        margin = 0.0f
        columns = 1
    } else {
        if (DpCompare.equal(width, 840.0f)) {
            columns = 2
        } else {
            maxPaneWidth = 412.0f
            columns = 3
        }
        margin = 24.0f
    }
    val rowSpacing: Float
    val rows: Int
    // Two rows with 24 spacing only in tabletop posture, or with a single column at height 900;
    // otherwise one row.
    if (!posture.tabletop && (columns != 1 || !DpCompare.equal(size.heightDp, 900.0f))) {
        rowSpacing = 0.0f
        rows = 1
    } else {
        rows = 2
        rowSpacing = 24.0f
    }
    val hingeBounds = ArrayList<Bounds>()
    @Suppress("UNCHECKED_CAST")
    for (hinge in posture.hinges as ArrayList<Hinge>) {
        // Only hinges that both separate and occlude contribute bounds.
        val bounds = if (hinge.separating && hinge.occluding) hinge.bounds else null
        if (bounds != null) {
            hingeBounds.add(bounds)
        }
    }
    return PaneLayout(columns, margin, rows, rowSpacing, maxPaneWidth, 420.0f, hingeBounds)
}

abstract class ComposeUtils2 : BoundaryFinder {
    abstract fun createQuery(): String

    fun insert(connection: DbConnection, entity: Any?) {
        // A null entity is skipped without preparing a statement.
        if (entity == null) {
            return
        }
        val statement = connection.prepare(createQuery())
        // The statement is closed even when bind or step throws.
        statement.use {
            bind(it, entity)
            it.step()
        }
    }

    /** The next boundary, or -1 when no boundary follows it. */
    override fun nextIfFollowed(offset: Int): Int {
        val next = nextBoundary(offset)
        // Two boundary lookups per call. Example: boundaries at 3 and 8 with offset 5 give -1,
        // because nothing follows 8.
        if (next == -1 || nextBoundary(next) == -1) {
            return -1
        }
        return next
    }

    /** The previous boundary, or -1 when no boundary precedes it. */
    override fun previousIfPreceded(offset: Int): Int {
        val previous = previousBoundary(offset)
        if (previous == -1 || previousBoundary(previous) == -1) {
            return -1
        }
        return previous
    }

    override fun previous(offset: Int): Int {
        return previousBoundary(offset)
    }

    abstract fun nextBoundary(offset: Int): Int

    override fun next(offset: Int): Int {
        return nextBoundary(offset)
    }

    abstract fun previousBoundary(offset: Int): Int

    abstract fun bind(statement: DbStatement, entity: Any?)
}
