package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.functions.Function2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.LifecycleOwner
import com.ixnevan.teamviewer.market.mobile.R
import javax.microedition.khronos.egl.EGL10
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.core.a77
import app.core.a92
import app.core.ad8
import app.core.aq5
import app.core.c17
import app.core.c93
import app.core.ci
import app.core.cq
import app.core.cs4
import app.core.cz0
import app.core.d18
import app.core.d3
import app.core.d5
import app.core.d74
import app.core.de8
import app.core.di0
import app.core.dm8
import app.core.e30
import app.core.eo1
import app.core.f27
import app.core.f37
import app.core.f47
import app.core.f9
import app.core.fn1
import app.core.fo3
import app.core.gd7
import app.core.gh4
import app.core.h0
import app.core.h52
import app.core.hk
import app.core.hm
import app.core.i92
import app.core.im
import app.core.j21
import app.core.j37
import app.core.j41
import app.core.j92
import app.core.jz0
import app.core.kh1
import app.core.kj6
import app.core.km6
import app.core.kq3
import app.core.lc
import app.core.lh
import app.core.lh4
import app.core.lj6
import app.core.lq3
import app.core.ls3
import app.core.lw4
import app.core.m21
import app.core.m31
import app.core.mj0
import app.core.mm6
import app.core.n21
import app.core.nb0
import app.core.nf5
import app.core.nw8
import app.core.o20
import app.core.o21
import app.core.o33
import app.core.ou2
import app.core.ou8
import app.core.p17
import app.core.p20
import app.core.pf1
import app.core.pl0
import app.core.pv0
import app.core.q18
import app.core.q31
import app.core.q44
import app.core.qf1
import app.core.qh4
import app.core.ql2
import app.core.qt2
import app.core.qu2
import app.core.qw8
import app.core.r90
import app.core.ra6
import app.core.rh4
import app.core.rr
import app.core.s07
import app.core.s90
import app.core.sd6
import app.core.su2
import app.core.t2
import app.core.t94
import app.core.u01
import app.core.u4
import app.core.v67
import app.core.wc6
import app.core.wq3
import app.core.xm6
import app.core.xr
import app.core.y87
import app.core.yg7
import app.core.yj
import app.core.yq1
import app.core.yr1
import app.core.z07
import app.core.z4
import app.core.zg0
import app.core.zp1
import org.json.JSONObject

@JvmField
val noOpUpdate: t2 = t2(28.toByte())

@JvmField
val lmsMatrix = arrayOf(
    floatArrayOf(0.401288f, 0.650173f, -0.051461f),
    floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
    floatArrayOf(-0.002079f, 0.048952f, 0.953127f))

@JvmField
val xyzToRgbMatrix = arrayOf(
    floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
    floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
    floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f))

/**
 * Y is scaled to 100, so XYZ values in this file run on a 0..100 scale.
 */
@JvmField
val whitePointD65 = floatArrayOf(95.047f, 100.0f, 108.883f)

/**
 * The middle row holds the luminance weights, so it yields Y. Each row sums to the matching white
 * point component divided by 100, e.g. the first row sums to 0.95047.
 */
@JvmField
val rgbToXyzMatrix = arrayOf(
    floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
    floatArrayOf(0.2126f, 0.7152f, 0.0722f),
    floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f))

@JvmField
val composableLambda1 = composableLambdaInstance(-1435500519, false, e30(25.toByte()))

@JvmField
val composableLambda2 = composableLambdaInstance(1072084453, false, e30(26.toByte()))

@JvmField
val composableLambda3 = composableLambdaInstance(-1336625581, false, j21(21.toByte()))

@JvmField
val composableLambda4 = composableLambdaInstance(-273744100, false, m21(22.toByte()))

@JvmField
val composableLambda5 = composableLambdaInstance(-21624197, false, n21(17.toByte()))

@JvmField
val composableLambda6 = composableLambdaInstance(-17171900, false, o21(27.toByte()))

// A further lambda is built right after this one but never stored.
@JvmField
val composableLambda7 = composableLambdaInstance(684762693, false, o21(28.toByte())).also {
    composableLambdaInstance(1822932154, false, o21(29.toByte()))
}

/**
 * A zero-length array has no element to write, so one instance can be shared by every caller.
 */
@JvmField
val emptyIntArray = IntArray(0)

@JvmField
val emptyLongArray = LongArray(0)

@JvmField
val emptyObjectArray = arrayOfNulls<Any>(0)

@JvmField
val sharedCallback = hk(3.toByte())

@JvmField
val sharedHandler = rr(21.toByte())

@JvmField
val themeAttrs = intArrayOf(android.R.attr.theme, R.attr.theme)

@JvmField
val materialThemeOverlayAttrs = intArrayOf(R.attr.materialThemeOverlay)

@JvmField
val tooltipContainerColor: cz0 = cz0.InverseSurface

@JvmField
val tooltipContainerShape: f27 = f27.CornerExtraSmall

@JvmField
val tooltipSupportingTextColor: cz0 = cz0.InverseOnSurface

@JvmField
val tooltipSupportingTextFont: de8 = de8.BodySmall

@JvmField
val sharedWrapper = lj6(kj6())

@JvmField
val snackbarActionLabelColor: cz0 = cz0.InversePrimary

@JvmField
val snackbarActionLabelFont: de8 = de8.LabelLarge

/**
 * Snackbar tokens reuse the tooltip values, so changing tooltipContainerColor or
 * tooltipContainerShape also changes the snackbar.
 */
@JvmField
val snackbarContainerColor: cz0 = tooltipContainerColor

@JvmField
val snackbarContainerElevation: Float = 6.0f

@JvmField
val snackbarContainerShape: f27 = tooltipContainerShape

/**
 * snackbarIconColor and snackbarSupportingTextColor both resolve to tooltipSupportingTextColor.
 */
@JvmField
val snackbarIconColor: cz0 = tooltipSupportingTextColor

@JvmField
val snackbarSupportingTextColor: cz0 = snackbarIconColor

@JvmField
val snackbarSupportingTextFont: de8 = de8.BodyMedium

@JvmField
val snackbarSingleLineHeight: Float = 48.0f

@JvmField
val snackbarTwoLinesHeight: Float = 68.0f

@JvmField
val sharedStore = yj(1022)

@JvmField
val registerFeature = ql2("register", -1, 1L, true)

@JvmField
val unregisterFeature = ql2("unregister", -1, 1L, true)

@JvmField
val features: Array<ql2> = arrayOf(registerFeature, unregisterFeature)

fun requireNodeValue(node: LayoutNode): dm8 {
    // This throws with "Required value was null." rather than returning null when node.B is
    // missing.
    return node.B ?: throw nf5.r("Required value was null.")
}

fun safeToString(continuation: qf1): String {
    // h52 instances print with their own toString and get no identity suffix.
    if (continuation is h52) {
        return continuation.toString()
    }

    return try {
        buildString {
            append(continuation.toString())
            append('@')
            append(identityHexString(continuation))
        }
    } catch (t: Throwable) {
        // toString of an arbitrary continuation may throw. The class name is used instead, so
        // building the text never fails.
        buildString {
            append(continuation.javaClass.name)
            append('@')
            append(identityHexString(continuation))
        }
    }
}

fun presenceFromStatus(state: PresenceState): PresenceInfo {
    // The mapping goes by ordinal, so reordering PresenceState's constants changes the result.
    // Ordinals without a branch fall back to Desktop, Offline and Offline.
    return when (state.ordinal) {
        0 -> PresenceInfo(DeviceStatus(DeviceType.Desktop, ConnectionState.Offline), OnlineStatus.Busy)
        1 -> PresenceInfo(DeviceStatus(DeviceType.Unknown, ConnectionState.Unknown), OnlineStatus.Offline)
        2 -> PresenceInfo(DeviceStatus(DeviceType.Desktop, ConnectionState.Online), OnlineStatus.Online)
        3 -> PresenceInfo(DeviceStatus(DeviceType.Desktop, ConnectionState.Offline), OnlineStatus.Away)
        else -> PresenceInfo(DeviceStatus(DeviceType.Desktop, ConnectionState.Offline), OnlineStatus.Offline)
    }
}

// Installs the thread context of [context] while [block] runs and restores it once the block
// has finished, also when it finishes after a suspension.
suspend fun invokeWithThreadContext(context: kh1, value: Any?, countOrElement: Any?, block: Function2?): Any? {
    val oldValue = lq3.S(context, countOrElement)
    try {
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            val frame = gd7(continuation, context)
            if (block == null) {
                yr1.o0(block, value, frame)
            } else {
                block.invoke(value, frame)
            }
        }
    } finally {
        lq3.I(context, oldValue)
    }
}

// Wraps the context in the theme overlay given by materialThemeOverlay unless it already carries it.
fun wrapWithStyleTheme(context: Context, set: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): Context {
    val obtainStyledAttributes = context.obtainStyledAttributes(set, materialThemeOverlayAttrs, defStyleAttr, defStyleRes)
    val resourceId = obtainStyledAttributes.getResourceId(0, 0)
    obtainStyledAttributes.recycle()
    // If the context is already a pf1 for this overlay, wrapping is skipped so nested views do not
    // stack the same overlay twice.
    val alreadyWrapped = context is pf1 && context.a == resourceId
    // A resource id of 0 means no overlay was set for this view or style.
    return if (resourceId == 0 || alreadyWrapped) {
        context
    } else {
        val themedContext = pf1(context, resourceId)
        val obtainStyledAttributes2 = context.obtainStyledAttributes(set, themeAttrs)
        var resourceId2 = obtainStyledAttributes2.getResourceId(0, 0)
        val resourceId3 = obtainStyledAttributes2.getResourceId(1, 0)
        obtainStyledAttributes2.recycle()
        // android:theme at index 0 wins. The app's own theme attribute is used only when the
        // platform one is unset.
        if (resourceId2 == 0) {
            resourceId2 = resourceId3
        }
        if (resourceId2 != 0) {
            // force = true lets the view's own theme override values the overlay already set.
            themedContext.getTheme().applyStyle(resourceId2, true)
        }
        themedContext
    }
}

// Relative luminance (0..100) of the lightness L* = 50.
fun middleGrayLuminance(): Float {
    // 0.5689655 is (50 + 16) / 116. Cubing it gives about 0.18419, so the result is about 18.42.
    return Math.pow(0.5689655172413793, 3.0).toFloat() * 100.0f
}

fun AccountSettingsSection(
    signedIn: Boolean,
    effectCallback: () -> Unit,
    rowAction: () -> Unit,
    modifier: Modifier?,
    testTag: String?,
    viewModel: AccountViewModel?,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1771810554)
    val dirty = changed or (if (composer.changed(signedIn)) 4 else 2) or (if (composer.changedInstance(effectCallback)) 32 else 16) or
        (if (composer.changedInstance(rowAction)) 256 else 128) or (if (composer.changed(modifier)) 2048 else 1024) or 0x16000
    val tag: String?
    val model: AccountViewModel?
    if (((0x12493 and dirty) != 74898 || !composer.skipping)) {
        composer.startDefaults()
        val dirtyWithDefaults: Int
        // When changed bit 0 is set and composer.defaultsInvalid is false, the caller's testTag and viewModel
        // are kept as given instead of the defaults.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            dirtyWithDefaults = dirty and 0x70000.inv()
            tag = testTag
            model = viewModel
        } else {
            val initializer = d5(0.toByte())
            val factory = aq5(initializer, 1.toByte())
            val owner = rh4.a(composer)
            // Without a ViewModelStoreOwner, the section reports through pl0.l and returns before
            // any content or restart scope is set up.
            if (owner == null) {
                pl0.l("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val extras = z07.s(owner)
            model = s07.w(sd6.a.b(AccountViewModel::class.java), owner, null, factory, extras, composer) as AccountViewModel
            dirtyWithDefaults = dirty and 0x70000.inv()
            tag = "TVTA-settings-accountSignedOut"
        }
        composer.endDefaults()
        val state = f37.i(model!!.uiState, composer)
        val shifted = dirtyWithDefaults shr 3
        val currentCallback = j37.w(effectCallback, composer)
        val invalid = composer.changed(state) or composer.changed(currentCallback)
        var effect = composer.rememberedValue()
        // The effect is rebuilt only when state or the current callback changed, or on first
        // composition.
        if (invalid || effect == Composer.Empty) {
            effect = h0(state, currentCallback, null, 4.toByte())
            composer.updateRememberedValue(effect)
        }
        val block = effect as Function2
        kq3.l(Unit.INSTANCE, block, composer)
        val title: String
        if (signedIn) {
            // Every W opened in a branch is closed by p(false) in the same branch, so both
            // branches leave the group structure balanced.
            composer.startReplaceGroup(1140636533)
            val name = (state.value as AccountState).name
            if (name == null) {
                title = d18.k(composer, -1902866962, R.string.tv_account_name, composer, false)
            } else {
                composer.startReplaceGroup(-1902867923)
                composer.endReplaceGroup()
                title = name
            }
            composer.endReplaceGroup()
        } else {
            title = d18.k(composer, 1140718621, R.string.settings_accountSignIn, composer, false)
        }
        val subtitle: String?
        if (signedIn) {
            composer.startReplaceGroup(1140841598)
            val displayName = (state.value as AccountState).displayName
            if (displayName == null) {
                subtitle = d18.k(composer, -1902860254, R.string.tv_account_display_name_empty_state, composer, false)
            } else {
                composer.startReplaceGroup(-1902861308)
                composer.endReplaceGroup()
                subtitle = displayName
            }
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1140944456)
            composer.endReplaceGroup()
            subtitle = null
        }
        val avatarUrl: String? = if (signedIn) {
            (state.value as AccountState).avatarUrl
        } else {
            null
        }
        qw8.a(
            AccountInfo(title, subtitle, avatarUrl),
            signedIn,
            modifier,
            null,
            rowAction,
            tag,
            composer,
            ((dirtyWithDefaults shl 6) and 0xe000) or ((shifted and 0x380) or ((dirtyWithDefaults shl 3) and 0x70)) or 0x30000,
            8
        )
    } else {
        composer.skipToGroupEnd()
        tag = testTag
        model = viewModel
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda captures the resolved tag and model, so a later recomposition reuses
        // the same view model instead of fetching it again.
        scope.updateScope(z4(signedIn, effectCallback, rowAction, modifier, tag, model, changed)
    }
}

fun AdvancedLoggingSection(
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1154230571)
    val dirty = changed or (if (composer.changed(enabled)) 4 else 2) or (if (composer.changedInstance(onCheckedChange)) 32 else 16) or 0x180
    val usedModifier: Modifier?
    if (((dirty and 0x93) != 146 || !composer.skipping)) {
        val icon = DrawableIcon(R.drawable.diagram)
        val label = p17.i(R.string.tv_advanced_logging)
        val item = SettingsItem(label, null, icon, null, 26)
        val description = y87.C(R.string.tv_advanced_logging, composer)
        val shifted = dirty shl 3
        val defaultModifier = lw4.m
        c17.d(
            item,
            enabled,
            onCheckedChange,
            defaultModifier,
            "TVTA-settings-advancedLogging",
            description,
            composer,
            (shifted and 0x380) or ((shifted and 0x70) or 0x6000) or 0xc00,
            32
        )
        usedModifier = defaultModifier
    } else {
        composer.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(lc(enabled, onCheckedChange, usedModifier, changed, 0.toByte())
    }
}

// Hosts a view created by [factory] inside the composition and keeps it in sync with the composition locals.
fun ContentWithContext(
    factory: Function1<*, *>?,
    modifier: Modifier?,
    update: Function1<*, *>?,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-180024211)
    val initial: Int
    if ((changed and 6) == 0) {
        initial = (if (composer.changedInstance(factory)) 4 else 2) or changed
    } else {
        initial = changed
    }
    var dirty = (if ((changed and 0x30) == 0) initial or (if (composer.changed(modifier)) 32 else 16) else initial) or 0x180
    val releaseChanged = changed and 0xc00
    val release = noOpUpdate
    if (releaseChanged == 0) {
        dirty = dirty or (if (composer.changedInstance(release)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(update)) 16384 else 8192)
    }
    if (((dirty and 0x2493) != 9362 || !composer.skipping)) {
        val compositeKeyHash = composer.T.hashCode()
        val materialized = ou8.Y(composer, modifier!!.A0(qt2.m).A0(qu2.m).A0(su2.m).A0(ou2.m))
        val density = composer.consume(j41.h) as yq1
        val layoutDirection = composer.consume(j41.n) as q44
        val localMap = composer.currentCompositionLocalMap
        val lifecycleOwner = composer.consume(lh4.a) as LifecycleOwner
        val savedStateOwner = composer.consume(qh4.a) as xm6
        composer.startReplaceGroup(1314774735)
        val factoryBits = dirty and 0xe
        val innerKeyHash = composer.T.hashCode()
        val context = composer.consume(lh.b) as Context
        val parentReference = cs4.E(composer)
        val stateRegistry = composer.consume(mm6.a) as km6
        val ownerView = composer.consume(lh.f) as View
        val contextChanged = composer.changedInstance(context)
        val factoryChanged = ((factoryBits and 0xe) xor 6) > 4 && composer.changed(factory) || (factoryBits and 6) == 4
        val invalid = contextChanged or factoryChanged or composer.changedInstance(parentReference) or composer.changedInstance(stateRegistry) or
            composer.changed(innerKeyHash) or composer.changedInstance(ownerView)
        var created = composer.rememberedValue()
        // The node factory is rebuilt when context, factory, parent reference, state registry, key
        // hash or owner view changed.
        if (invalid || created == Composer.Empty) {
            created = im(context, factory, parentReference, stateRegistry, innerKeyHash, ownerView)
            composer.updateRememberedValue(created)
        }
        val nodeFactory = created as Function0<*>
        composer.R(125, 1, null, null)
        composer.r = true
        // While inserting, a new node is created through nodeFactory. Otherwise the existing node
        // is reused, and only the properties set below are updated.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        j37.z(localMap, o33.J, composer)
        j37.z(materialized, f9(5.toByte()), composer)
        j37.z(density, f9(6.toByte()), composer)
        j37.z(lifecycleOwner, f9(7.toByte()), composer)
        j37.z(savedStateOwner, f9(8.toByte()), composer)
        j37.z(layoutDirection, f9(2.toByte()), composer)
        j37.z(compositeKeyHash, o33.L, composer)
        j37.z(update, f9(3.toByte()), composer)
        j37.z(release, f9(4.toByte()), composer)
        composer.endNode()
        composer.endReplaceGroup()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ci(factory, modifier, update, changed, 2.toByte())
    }
}

fun ContentWithContextDefault(
    factory: Function1<*, *>?,
    modifier: Modifier?,
    update: Function1<*, *>?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(-1783766393)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(factory)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    val updateDefault = defaults and 4
    if (updateDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(update)) 256 else 128)
    }
    var resolver: Function1<*, *>? = update
    if (((dirty and 0x93) != 146 || !composer.skipping)) {
        if (updateDefault != 0) {
            // Bit 4 of defaults means update was omitted. noOpUpdate is passed instead, and the
            // restart lambda receives it too.
            resolver = noOpUpdate
        }
        ContentWithContext(factory, modifier, resolver, composer, ((dirty shl 6) and 0xe000) or ((dirty and 0xe) or 0xc00 or (dirty and 0x70)))
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(hm(factory, modifier, resolver, changed, defaults, 0.toByte())
    }
}

fun ActionButtonSection(
    changed: Int,
    onDismiss: () -> Unit,
    composer: Composer,
    modifier: Modifier?
) {
    composer.startRestartGroup(-2080485906)
    val dirty = (if ((changed and 6) == 0) (if (composer.changedInstance(onDismiss)) 4 else 2) or changed else changed) or 0x30
    val usedModifier: Modifier?
    if (((dirty and 0x13) != 18 || !composer.skipping)) {
        val context = composer.consume(lh.b) as Context
        val e = composableLambda(composer, 1262591654, true, o20(context, onDismiss, 0.toByte()))
        val e2 = composableLambda(composer, 572760164, true, u4(onDismiss, 1.toByte()))
        val icon = nb0.i
        val title = nb0.j
        val defaultModifier = lw4.m
        usedModifier = defaultModifier
        fo3.b(
            onDismiss,
            e,
            defaultModifier,
            e2,
            icon,
            title,
            null,
            0L,
            0L,
            0L,
            0L,
            null,
            composer,
            (dirty and 0xe) or 0x1b0db0,
            0,
            16272
        )
    } else {
        composer.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(p20(onDismiss, usedModifier, changed, 0.toByte())
    }
}

fun SheetContent(onDismiss: () -> Unit, modifier: Modifier?, sheetState: f47?, composer: Composer, changed: Int) {
    composer.startRestartGroup(532171420)
    val dirty = changed or (if (composer.changedInstance(onDismiss)) 4 else 2) or 0xb0
    val usedState: f47?
    val usedModifier: Modifier?
    if (((dirty and 0x93) != 146 || !composer.skipping)) {
        composer.startDefaults()
        val dirtyWithDefaults: Int
        // When defaults are skipped, the caller's modifier and sheetState are kept. Otherwise a
        // new f47 from eo1.Z and lw4.m are used.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            usedModifier = modifier
            dirtyWithDefaults = dirty and 0x380.inv()
            usedState = sheetState
        } else {
            usedState = eo1.Z(null, composer, 6, 2)
            usedModifier = lw4.m
            dirtyWithDefaults = dirty and 0x380.inv()
        }
        composer.endDefaults()
        eo1.o(
            onDismiss,
            usedModifier,
            usedState,
            0.0f,
            false,
            null,
            0L,
            0L,
            0L,
            null,
            null,
            null,
            composableLambda(composer, -1833346946, true, r90(onDismiss, 0.toByte())),
            composer,
            dirtyWithDefaults and 0x3fe,
            3072,
            8184
        )
    } else {
        composer.skipToGroupEnd()
        usedModifier = modifier
        usedState = sheetState
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(s90(onDismiss, usedModifier, usedState, changed, 0.toByte())
    }
}

fun PaddedButtonSection(changed: Int, onClick: () -> Unit, composer: Composer, modifier: Modifier?) {
    composer.startRestartGroup(-1372476819)
    val dirty = (if ((changed and 6) == 0) (if (composer.changedInstance(onClick)) 4 else 2) or changed else changed) or 0x30
    val usedModifier: Modifier?
    if (((dirty and 0x13) != 18 || !composer.skipping)) {
        val defaultModifier = lw4.m
        usedModifier = defaultModifier
        val padded = zg0.D(androidx.compose.foundation.layout.b.c(defaultModifier, 1.0f), 16.0f, 16.0f)
        val callbackChanged = (dirty and 0xe) == 4
        var content = composer.rememberedValue()
        // The click content is rebuilt only when onClick changed. Otherwise the remembered
        // instance is kept.
        if (callbackChanged || content == Composer.Empty) {
            content = xr(onClick, 1.toByte())
            composer.updateRememberedValue(content)
        }
        fn1.l(0, 510, content as Function1<*, *>, null, null, null, null, composer, null, padded, null, false)
    } else {
        composer.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(p20(onClick, usedModifier, changed, 1.toByte())
    }
}

fun createDefaultSnackbarState(): u01 {
    val state = u01(true)
    state.J(null)
    return state
}

fun binarySearchIntArray(size: Int, key: Int, array: IntArray): Int {
    var high = size - 1

    var low = 0
    while (low <= high) {
        // ushr keeps the midpoint correct even when low + high overflows Int.
        val mid = (low + high) ushr 1
        val value = array[mid]
        when {
            value < key -> low = mid + 1
            value <= key -> return mid
            else -> high = mid - 1
        }
    }

    // When the key is not found, the result is the bitwise inverse of the insertion point, which
    // is always negative: for [1, 3, 5] and key 4 it is inv(2) = -3. Only the first size elements
    // are searched, and they must be sorted ascending. With duplicates, any matching index may be
    // returned.
    return low.inv()
}

fun binarySearchLongArray(array: LongArray, size: Int, key: Long): Int {
    var high = size - 1

    var low = 0
    while (low <= high) {
        val mid = (low + high) ushr 1
        val value = array[mid]
        when {
            value < key -> low = mid + 1
            value <= key -> return mid
            else -> high = mid - 1
        }
    }

    // This uses the same result encoding as binarySearchIntArray.
    return low.inv()
}

// Drains and reports every pending EGL error until EGL_SUCCESS is returned.
fun checkEglErrors(operation: String, egl10: EGL10) {
    while (true) {
        val eglGetError = egl10.eglGetError()
        if (eglGetError == 12288) {
            return
        }

        q18.MAIN.a(
            di0(
                buildString {
                    append(operation)
                    append(": EGL error: 0x")
                    // Each report reads "<operation>: EGL error: 0x" followed by the code in
                    // lowercase hex without padding.
                    append(Integer.toHexString(eglGetError))
                },
                3.toByte()
            )
        )
    }
}

fun combineWithDefaults(
    base: gh4,
    addition: pv0,
    replacement: wc6?,
    defaults: Int
): gh4 {
    var effectiveReplacement = replacement
    // Bit 2 of defaults means replacement was omitted. It is then ignored even if non-null, and
    // second falls back to base.n.
    if ((defaults and 2) != 0) {
        effectiveReplacement = null
    }
    val initializer = d3(3.toByte(), base, addition, false)
    val lazyValue = zp1.E(t94.NONE, initializer)
    val first = base.m as ls3
    val second: ad8 = if (effectiveReplacement != null) d74(base, addition, effectiveReplacement, 0) else base.n as ad8
    return gh4(first, second, lazyValue)
}

fun collectLeafNodes(reader: v67, list: ArrayList<Any?>, group: Int) {
    // A group for which reader.l is true is collected as a whole, and its children are not
    // visited.
    if (reader.l(group)) {
        list.add(reader.n(group))
        return
    }

    // Each group takes five ints in reader.b, and the one at offset 3 is the number of groups it
    // spans, itself included. A group 10 with span 4 covers 10..13, so its children are searched
    // from 11 up to 14.
    val end = reader.b[group * 5 + 3] + group
    var child = group + 1
    while (child < end) {
        collectLeafNodes(reader, list, child)
        // Stepping by the child's span skips its whole subtree, so only direct children are
        // visited here and deeper ones through the recursion.
        child += reader.b[child * 5 + 3]
    }
}

fun rectContainsPoint(rect: ra6, x: Float, y: Float): Boolean {
    return x >= rect.a && x <= rect.c && y >= rect.b && y <= rect.d
}

fun withAppendedItems(base: gh4, items: cq): gh4 {
    // Empty items return base itself rather than a new gh4.
    if (items.isEmpty()) {
        return base
    }

    val first = base.m as ls3
    val second = base.n as ad8
    val initializer = d3(4.toByte(), base, items, false)
    val lazyValue = zp1.E(t94.NONE, initializer)
    return gh4(first, second, lazyValue)
}

fun pointerInputClick(ow: Modifier, function: (Any) -> Unit): Modifier {
    return ow.A0(a92(function))
}

fun pointerInputDrag(ow: Modifier, function: (Any) -> Unit): Modifier {
    return ow.A0(i92(function))
}

fun pointerInputHover(ow: Modifier, function: (Any) -> Unit): Modifier {
    return ow.A0(j92(function))
}

fun binarySearchWindows(key: Int, list: List<wq3>): Int {
    var high = list.size - 1
    var low = 0

    while (low <= high) {
        val mid = (low + high) ushr 1
        // lq3.t decides the order, so list must be sorted by b in that order.
        val cmp = lq3.t(list[mid].b, key)
        when {
            cmp < 0 -> low = mid + 1
            cmp <= 0 -> return mid
            else -> high = mid - 1
        }
    }

    // -(low + 1) equals low.inv(), so this result shares the encoding of the array searches.
    return -(low + 1)
}

fun identityHexString(o: Any?): String {
    // The identity hash ignores any overridden hashCode, so two equal objects still print
    // differently. null gives "0".
    return Integer.toHexString(System.identityHashCode(o))
}

fun labLightnessToArgb(lstar: Float): Int {
    val useLinear: Boolean
    val y: Float

    // Below L* 1 this returns opaque black and above 99 opaque white, without converting.
    if (lstar < 1.0f) {
        return -16777216
    } else if (lstar > 99.0f) {
        return -1
    }

    // This is the inverse CIE L* mapping. For L* = 50, fy = 66/116 ≈ 0.569 and Y ≈ 0.1842.
    val fy = (lstar + 16.0f) / 116.0f
    y = if (lstar > 8.0f) {
        fy * fy * fy
    } else {
        lstar / 903.2963f
    }

    // X and Z come from the same fy as Y, so the colour is a neutral grey on the D65 white: L* 50
    // gives XYZ ≈ (17.51, 18.42, 20.06) before jz0.a.
    useLinear = fy * fy * fy > 0.008856452f
    val fx = if (useLinear) fy * fy * fy else (fy * 116.0f - 16.0f) / 903.2963f
    val fz = if (useLinear) fy * fy * fy else (fy * 116.0f - 16.0f) / 903.2963f
    return jz0.a(
        fx * whitePointD65[0],
        y * whitePointD65[1],
        fz * whitePointD65[2]
    )
}

fun argbToLinearLightness(component: Int): Float {
    val normalized = component / 255.0f
    // This is sRGB decoding: small values are linear and the rest follow the 2.4 power curve. 128
    // gives 0.502 and then about 21.6))))))); 0 gives 0 and 255 gives 100.
    val resultLinear = if (normalized <= 0.04045f) {
        normalized / 12.92f
    } else {
        Math.pow(((normalized + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
    }
    return 100.0f * resultLinear
}

fun optNullableString(jSONObject: JSONObject, str: String): String? {
    val opt: Any? = jSONObject.opt(str)
    // JSONObject.NULL counts as absent. Other values are turned into text, so 5 becomes "5".
    return if (opt == null || opt == JSONObject.NULL) null else opt.toString()
}

// Collects the directives of all Cache-Control and Pragma headers.
fun parseCacheControl(headers: c93): mj0 {
    var headerValue: String? = null
    val size = headers.size
    var canUseHeaderValue = true
    var noCache = false
    var noStore = false
    // -1 marks a numeric directive that was not present.
    var maxAgeSeconds = -1
    var sMaxAgeSeconds = -1
    var isPrivate = false
    var isPublic = false
    var mustRevalidate = false
    var maxStaleSeconds = -1
    var minFreshSeconds = -1
    var onlyIfCached = false
    var noTransform = false
    var immutable = false

    for (index in 0 until size) {
        val name = c17.l(headers, index)
        val value = c17.n(headers, index)

        if (name.equals("Cache-Control", ignoreCase = true)) {
            if (headerValue
                    == null
            ) {
                headerValue = value
            } else {
                canUseHeaderValue = false
            }
        } else if (!name.equals(
                "Pragma",
                ignoreCase = true
            )
        ) {
            continue
        } else {
            canUseHeaderValue = false
        }

        var pos = 0

        while (pos < value.length) {
            val length = value.length
            var tokenEnd = pos

            while (true) {
                if (tokenEnd >= length) {
                    tokenEnd = value.length
                    break
                } else if (yg7.Y("=,;", value[tokenEnd])) {
                    break
                } else {
                    ++tokenEnd
                }
            }

            val directive = yg7.F0(value.substring(pos, tokenEnd)).toString()
            val parameter: String?

            if (tokenEnd != value.length && value[tokenEnd] != ',' && value[tokenEnd] != ';') {
                val afterEquals = ++tokenEnd
                var paramStart = afterEquals

                while (true) {
                    if (paramStart >= value.length) {
                        paramStart = value.length
                        break
                    }

                    val ch = value[paramStart]
                    if (ch != ' ' && ch != '\t') {
                        break
                    }

                    ++paramStart
                }

                if (paramStart >= value.length || value[paramStart] != '"') {
                    val valueLength = value.length
                    pos = paramStart

                    while (true) {
                        if (pos >= valueLength) {
                            pos = value.length
                            break
                        } else if (yg7.Y(",;", value[pos])) {
                            break
                        } else {
                            ++pos
                        }
                    }

                    parameter = yg7.F0(value.substring(paramStart, pos)).toString()
                } else {
                    val quotedStart = paramStart + 1
                    val quoteEnd = yg7.f0(value, '"', quotedStart, 4)
                    parameter = value.substring(quotedStart, quoteEnd)
                    // This skips the closing quote. Quoted text is taken as is, without trimming,
                    // and may contain ',' or ';'.
                    pos = quoteEnd + 1
                }
            } else {
                // With no parameter, the cursor steps past the separator. The comma left after a
                // parameter yields one empty directive that matches nothing, so "max-age=60,
                // private" gives "max-age" with "60", then "", then "private".
                pos = tokenEnd + 1
                parameter = null
            }

            if (directive.equals("no-cache", ignoreCase = true)) {
                noCache = true
            } else if (directive.equals("no-store", ignoreCase = true)) {
                noStore = true
            } else if (directive.equals("max-age", ignoreCase = true)) {
                maxAgeSeconds = nw8.m(-1, parameter)
            } else if (directive.equals("s-maxage", ignoreCase = true)) {
                sMaxAgeSeconds = nw8.m(-1, parameter)
            } else if (directive.equals("private", ignoreCase = true)) {
                isPrivate = true
            } else if (directive.equals("public", ignoreCase = true)) {
                isPublic = true
            } else if (directive.equals("must-revalidate", ignoreCase = true)) {
                mustRevalidate = true
            } else if (directive.equals("max-stale", ignoreCase = true)) {
                // max-stale passes Int.MAX_VALUE to nw8.m where the other numeric directives pass
                // -1.
                maxStaleSeconds = nw8.m(Int.MAX_VALUE, parameter)
            } else if (directive.equals("min-fresh", ignoreCase = true)) {
                minFreshSeconds = nw8.m(-1, parameter)
            } else if (directive.equals("only-if-cached", ignoreCase = true)) {
                onlyIfCached = true
            } else if (directive.equals("no-transform", ignoreCase = true)) {
                noTransform = true
            } else if (directive.equals("immutable", ignoreCase = true)) {
                immutable = true
            }
        }
    }

    val resultHeaderValue = if (canUseHeaderValue) headerValue else null
    return mj0(
        noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate,
        maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, resultHeaderValue
    )
}

fun releaseSlot(writer: a77, index: Int, expected: Any?) {
    val slot = writer.g(index)
    val key = writer.c[slot]
    // The slot is cleared before the check, so it is released even when the stored key does not
    // match expected.
    writer.c[slot] = m31.a

    // This is an identity comparison: an equal but distinct object counts as a mismatch and is
    // reported through q31.a.
    if (expected === key) {
        return
    }

    q31.a("Slot table is out of sync (expected $expected, got $key)")
}

fun removeFromListBefore(start: Int, end: Int, list: MutableList<wq3>) {
    var index = binarySearchWindows(start, list)
    if (index < 0) {
        // A miss returns -(insertion point) - 1. This turns it back into the first index whose b
        // is not below start.
        index = -(index + 1)
    }

    // This removes the run of entries from that index whose b is below end and stops at the first
    // entry that is not, so list must be sorted by b.
    while (index < list.size) {
        if (list[index].b < end) {
            list.removeAt(index)
        } else {
            return
        }
    }
}
