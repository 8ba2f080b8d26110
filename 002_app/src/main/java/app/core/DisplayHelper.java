/*
 * Gathers unrelated stateless callbacks in one class. Instances differ only by a byte kind, and
 * only convert reads it. Shared constants give one instance per listed kind, plus a default
 * density, a default layout direction and an all-NaN rectangle. parseDescriptor and toDescriptor
 * turn descriptor strings into a small tree of array, primitive-or-void and named-type nodes and
 * back again. areEquivalent and areTypeParametersEquivalent compare declarations by structure and
 * recurse through their containers. getWindowRect reads the window bounds by reflection and widens
 * them over the navigation bar or cutout.
 */
package app.core;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.layout.LayoutModifier;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityImpl;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.DisplayCutout;

import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

/**
 * Every interface method except convert gives the same result whatever the kind, so the KIND
 * constants behave differently only when used as a response converter.
 */
public final class DisplayHelper implements Configurator, WindowRectProvider, ResponseConverter, kotlin.coroutines.CoroutineContext.Key, CancelCallback, ResettableSource, SuccessCallback, Predicate2, DensityScope {
    public static final int NONE = 0;
    /**
     * Shared instances, one per listed kind value; kinds not listed here have no constant.
     */
    public static final DisplayHelper KIND_1 = new DisplayHelper((byte) 1);
    public static final DisplayHelper KIND_2 = new DisplayHelper((byte) 2);
    public static final DisplayHelper KIND_3 = new DisplayHelper((byte) 3);
    public static final DisplayHelper KIND_4 = new DisplayHelper((byte) 4);
    public static final DisplayHelper KIND_5 = new DisplayHelper((byte) 5);
    public static final DisplayHelper KIND_6 = new DisplayHelper((byte) 6);
    public static final DisplayHelper KIND_7 = new DisplayHelper((byte) 7);
    public static final DisplayHelper KIND_8 = new DisplayHelper((byte) 8);
    public static final TextDirection2 DEFAULT_DIRECTION = TextDirection2.Ltr;
    /**
     * Unit density and unit font scale, returned by getDensity for every instance.
     */
    public static final DensityImpl DEFAULT_DENSITY = new DensityImpl(1.0F, 1.0F);
    public static final DisplayHelper KIND_9 = new DisplayHelper((byte) 9);
    /**
     * All four edges are NaN, so any numeric comparison against one of its edges is false.
     */
    public static final FloatRect UNSPECIFIED_RECT = new FloatRect(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    public static final DisplayHelper KIND_11 = new DisplayHelper((byte) 11);
    public static final DisplayHelper KIND_12 = new DisplayHelper((byte) 12);
    public static final DisplayHelper KIND_14 = new DisplayHelper((byte) 14);
    public static final DisplayHelper KIND_15 = new DisplayHelper((byte) 15);
    public static final SharedDefaults SHARED_DEFAULTS = new SharedDefaults();
    public static final DisplayHelper KIND_17 = new DisplayHelper((byte) 17);
    public static final DisplayHelper KIND_18 = new DisplayHelper((byte) 18);
    public static final DisplayHelper KIND_19 = new DisplayHelper((byte) 19);
    public static final DisplayHelper KIND_20 = new DisplayHelper((byte) 20);
    public static final DisplayHelper KIND_21 = new DisplayHelper((byte) 21);
    public static final DisplayHelper KIND_22 = new DisplayHelper((byte) 22);
    public static final DisplayHelper KIND_23 = new DisplayHelper((byte) 23);
    public static final KindedCallback CALLBACK_19 = new KindedCallback((byte) 19);
    public static final KindedHandler HANDLER_20 = new KindedHandler((byte) 20);
    public static final DisplayHelper KIND_25 = new DisplayHelper((byte) 25);
    /**
     * Read only by convert: 4 closes the body, 19 reads one byte as a Byte, and any other value
     * reads one byte as a Long.
     */
    public final byte kind;

    public DisplayHelper(byte b) {
        this.kind = b;
    }

    /** Parses a JVM type descriptor such as "I", "[J" or "Ljava/lang/String;". */
    public static DeviceOptionsBase parseDescriptor(String descriptor) {
        // Empty input throws StringIndexOutOfBoundsException here, before any lookup.
        char charAt = descriptor.charAt(0);
        DeviceModel deviceModel = null;
        // The first DeviceModel whose descriptor starts with the same character wins. This lookup
        // runs before the 'V', '[' and 'L' checks, so a model descriptor starting with one of
        // those characters takes precedence over them.
        for (DeviceModel deviceModel2 : DeviceModel.values()) {
            if (deviceModel2.descriptor.charAt(0) == charAt) {
                deviceModel = deviceModel2;
                break;
            }
        }
        if (deviceModel != null) {
            return new DeviceOptionsState(deviceModel);
        }
        // A 'V' that matches no model yields a state with a null model, which toDescriptor turns
        // back into "V".
        if (charAt != 'V') {
            if (charAt != '[') {
                if (charAt == 'L') {
                    StringScan.indexOf(descriptor, ';');
                }
                // Any other leading character lands here, not only 'L'. The first and last
                // characters are dropped, so "Ljava/lang/String;" gives the text
                // "java/lang/String". A one-character input throws because substring(1, 0) is
                // invalid, and a two-character input gives empty text.
                return new TextHolder(descriptor.substring(1, descriptor.length() - 1));
            }
            // Arrays recurse on the rest of the string, so "[[I" nests two ArrayDescriptor layers
            // around whatever "I" resolves to, and "[" alone recurses on an empty string and
            // throws.
            return new ArrayDescriptor(parseDescriptor(descriptor.substring(1)));
        }
        return new DeviceOptionsState(null);
    }

    /**
     * Unwraps nested MutableItemList values. While the current value is a list whose size() is 2,
     * it is replaced by the element that singleOrNull picks from values(), cast to
     * MutableItemList, and a null pick returns null at once. The loop stops at a list of any other
     * size or at a non-list, and that value's getSource() is returned. areEquivalent uses this to
     * compare two members that share a container.
     */
    public static SourceElement resolveLeafType(ScopeFunction scopeFunction) {
        while (scopeFunction instanceof MutableItemList) {
            MutableItemList mutableItemList = (MutableItemList) scopeFunction;
            if (mutableItemList.size() != 2) {
                break;
            }
            Collection collection = mutableItemList.values();
            scopeFunction = (MutableItemList) AnimationModifierKt.singleOrNull((Iterable) collection);
            if (scopeFunction == null) {
                return null;
            }
        }
        return scopeFunction.getSource();
    }

    /**
     * Reverses parseDescriptor for the three node kinds it builds. Arrays get a "[" prefix, a
     * present model gives its own descriptor, a null model gives "V", and text is wrapped in "L"
     * and ";". Other input does not always come back unchanged: "Qfoo;" with no matching model
     * parses to text "foo" and returns as "Lfoo;". Any other subtype goes to
     * Exceptions.throwNoSuchElement, and the final return null is reached only if that call
     * returns.
     */
    public static String toDescriptor(DeviceOptionsBase deviceOptionsBase) {
        if (deviceOptionsBase instanceof ArrayDescriptor) {
            return "[".concat(toDescriptor(((ArrayDescriptor) deviceOptionsBase).component));
        }
        if (deviceOptionsBase instanceof DeviceOptionsState) {
            DeviceModel deviceModel = ((DeviceOptionsState) deviceOptionsBase).deviceModel;
            if (deviceModel != null) {
                return deviceModel.descriptor;
            }
            return "V";
        }
        if (deviceOptionsBase instanceof TextHolder) {
            return "L" + ((TextHolder) deviceOptionsBase).text + ";";
        }
        Exceptions.throwNoSuchElement();
        return null;
    }

    @Override
    public void onCancel() {}

    /**
     * Rejects every pair of arguments, whatever the kind.
     */
    @Override
    public boolean test(Object obj, Object obj2) {
        return false;
    }

    @Override
    public long getRange(int i, DispatchParams dispatchParams) {
        // dispatchParams.value must hold a TextLayoutResult, or the cast throws. Line start and
        // line end are both found around offset i in the plain text and packed together into one
        // long by packRange.
        String str = ((TextLayoutResult) dispatchParams.value).layoutInput.text.content;
        return ViewUtils.packRange(TwoFactorLayout.findLineStart(i, str), TwoFactorLayout.findLineEnd(i, str));
    }

    @Override
    public void configure(EncoderConfig encoderConfig) {
        // Each call pairs one model class with the encoder that writes it. A model class missing
        // from this list gets no encoder from this configurator.
        encoderConfig.registerEncoder(ClientMetrics.class, ClientMetricsEncoder.INSTANCE);
        encoderConfig.registerEncoder(SourceMetrics.class, SourceMetricsEncoder.INSTANCE);
        encoderConfig.registerEncoder(MetricsWindow.class, MetricsWindowEncoder.INSTANCE);
        encoderConfig.registerEncoder(LogEvent.class, LogEventEncoder.INSTANCE);
        encoderConfig.registerEncoder(TimedValue3.class, EventsDroppedEncoder.instance);
        encoderConfig.registerEncoder(StateWrapper.class, StateWrapperEncoder.INSTANCE);
        encoderConfig.registerEncoder(CacheSize.class, CacheSizeEncoder.INSTANCE);
    }

    @Override
    public void reset(ClearableTarget target) {
        // Delegates entirely to the target; kind has no effect.
        target.clear();
    }

    @Override
    public long getPackedOffset() {
        // Fixed constant, the same for every instance and every kind.
        return 9205357640488583168L;
    }

    /**
     * Composable that draws the drawable at Dimens.LARGE_SIZE. It follows the restart-group
     * protocol: the body runs unless the drawable is unchanged and the composer allows skipping.
     * The returned scope gets a ShowDrawableRestart, which lets recomposition call back with the
     * same arguments.
     */
    public void showDrawable(Drawable drawable, Composer composer, int i) {
        composer.startRestartGroup(257732500);
        // The low two bits record the change state. An unchanged drawable with i = 0 gives 2, and
        // (2 & 3) == 2 allows skipping. A changed drawable gives 4, and 4 & 3 = 0 forces the body
        // to run. A caller passing i = 1 gives 3, which also forces it.
        int i2 = (composer.changed(drawable) ? 4 : 2) | i;
        if (((i2 & 3) != 2 || !composer.getSkipping())) {
            LayoutModifier modifier = androidx.compose.foundation.layout.b.l(Modifier.Companion, Dimens.LARGE_SIZE);
            boolean h = composer.changed(drawable);
            Object remembered = composer.rememberedValue();
            // The draw lambda is rebuilt only when the drawable changed or nothing was remembered
            // yet, so recompositions with the same drawable reuse one ActionHandler2.
            if (h || remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionHandler2(drawable, (byte) 24);
                composer.updateRememberedValue(remembered);
            }
            ColorResources.render(ModifierNodes.drawWith(modifier, (Function1) remembered), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null, and the restart lambda is registered only when a scope
        // comes back.
        ScopeUpdateScope r = composer.endRestartGroup();
        if (r != null) {
            r.updateScope(new ShowDrawableRestart(this, drawable, i));
        }
    }

    /**
     * Compares two declarations by structure. z passes unchanged through every recursive call and
     * also decides the case where two members share a container. The type checks run in the order
     * shown, so the first branch that both arguments fit decides the result, and a pair that fits
     * no branch together falls through to plain equality.
     */
    public boolean areEquivalent(BaseContract baseContract, BaseContract baseContract2, boolean z) {
        if (baseContract instanceof ClassDescriptor && baseContract2 instanceof ClassDescriptor) {
            ClassifierDescriptor classifier = (ClassDescriptor) baseContract;
            ClassifierDescriptor classifier2 = (ClassDescriptor) baseContract2;
            // Classes count as equivalent when their type constructors are equal, even if the
            // descriptor objects differ.
            return ObjectsUtil.areEqual(classifier.getTypeConstructor(), classifier2.getTypeConstructor());
        }
        if (baseContract instanceof ViewModelHandle && baseContract2 instanceof ViewModelHandle) {
            return areTypeParametersEquivalent((ViewModelHandle) baseContract, (ViewModelHandle) baseContract2, z, DefaultLambdas.DESCRIPTOR_EQUIVALENCE);
        }
        if (baseContract instanceof ScopeFunction && baseContract2 instanceof ScopeFunction) {
            ScopeFunction scopeFunction = (ScopeFunction) baseContract;
            ScopeFunction scopeFunction2 = (ScopeFunction) baseContract2;
            // Equal members return true at once; the checks below apply only to distinct objects.
            if (!scopeFunction.equals(scopeFunction2)) {
                // Distinct members need the same name and must both be non-local. When both are
                // MemberDescriptor they also need the same modality. If they share a container,
                // they qualify only when z is true and resolveLeafType gives equal results for
                // both.
                if (ObjectsUtil.areEqual(scopeFunction.getName(), scopeFunction2.getName())
                        && (!(scopeFunction instanceof MemberDescriptor) || !(scopeFunction2 instanceof MemberDescriptor) || ((MemberDescriptor) scopeFunction).getModality() == ((MemberDescriptor) scopeFunction2).getModality())
                        && (!ObjectsUtil.areEqual(scopeFunction.getContainingDeclaration(), scopeFunction2.getContainingDeclaration()) || z && ObjectsUtil.areEqual(resolveLeafType(scopeFunction), resolveLeafType(scopeFunction2)))
                        && !DescriptorUtils2.isLocal(scopeFunction) && !DescriptorUtils2.isLocal(scopeFunction2)) {
                    BaseContract container = scopeFunction.getContainingDeclaration();
                    BaseContract container2 = scopeFunction2.getContainingDeclaration();
                    // The containers must be equivalent in turn, which recurses up the declaration
                    // chain. If either container is a MutableItemList, the pair is rejected.
                    if (!(container instanceof MutableItemList) && !(container2 instanceof MutableItemList) ? areEquivalent(container, container2, z) : false) {
                        io.sentry.android.core.n1 constructorEquality = new io.sentry.android.core.n1((byte) 2, scopeFunction, scopeFunction2, z);
                        OverrideChecker overrideChecker = new OverrideChecker(constructorEquality);
                        // The override check runs in both directions and both results need code 1;
                        // a match in one direction alone returns false.
                        if (overrideChecker.checkOverride(scopeFunction, scopeFunction2, null, true).getResultCode() == 1
                                && overrideChecker.checkOverride(scopeFunction2, scopeFunction, null, true).getResultCode() == 1) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return true;
        }
        // Package-level values compare by fqName, so two distinct fragments of the same package
        // are equivalent.
        if (baseContract instanceof HasSession && baseContract2 instanceof HasSession) {
            return ObjectsUtil.areEqual(((PackageFragment) (HasSession) baseContract).fqName, ((PackageFragment) (HasSession) baseContract2).fqName);
        }
        // Handles any other pair, including mixed kinds, through ObjectsUtil.areEqual.
        return ObjectsUtil.areEqual(baseContract, baseContract2);
    }

    @Override
    public Density getDensity() {
        // Fixed unit density, whatever the kind and whatever the real display.
        return DEFAULT_DENSITY;
    }

    @Override
    public TextDirection2 getLayoutDirection() {
        return DEFAULT_DIRECTION;
    }

    /**
     * Works out the activity's window bounds in pixels in four ordered stages. It reads the base
     * bounds from the hidden configuration or from the display, then gets the real display size,
     * then widens over the navigation bar, then widens over the cutout. Both widening stages are
     * skipped in multi-window mode, so there the base bounds are returned as read.
     */
    @Override
    public Rect getWindowRect(Activity activity) {
        try {
            Rect rect = new Rect();
            Resources resources = activity.getResources();
            Configuration configuration = resources.getConfiguration();
            DisplayCutout displayCutout = null;
            try {
                // windowConfiguration is a hidden field, so it is read by reflection. Multi-window
                // mode takes its full bounds; otherwise the app bounds are used.
                Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
                declaredField.setAccessible(true);
                Object obj = declaredField.get(configuration);
                if (activity.isInMultiWindowMode()) {
                    Object invoke = obj.getClass().getDeclaredMethod("getBounds", new Class[0]).invoke(obj, new Object[0]);
                    rect.set((Rect) invoke);
                } else {
                    Object invoke2 = obj.getClass().getDeclaredMethod("getAppBounds", new Class[0]).invoke(obj, new Object[0]);
                    rect.set((Rect) invoke2);
                }
            } catch (Exception e2) {
                // Only these four reflection failures fall back: they are logged and the display's
                // rect size is used instead. Any other exception is rethrown and reaches the outer
                // catch.
                if (!(e2 instanceof NoSuchFieldException) && !(e2 instanceof NoSuchMethodException) && !(e2 instanceof IllegalAccessException) && !(e2 instanceof InvocationTargetException)) {
                    throw e2;
                }
                io.sentry.android.core.v0.k(AndroidVersionSelector.TAG, e2);
                activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
            }
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            Point point = new Point();
            // The real size includes system decorations, so it is the size the bounds are widened
            // toward.
            defaultDisplay.getRealSize(point);
            if (!activity.isInMultiWindowMode()) {
                int dimensionPixelSize;
                // A missing system dimension gives identifier 0 and a bar height of 0, so the
                // adjustments below change nothing.
                int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                if (identifier > 0) {
                    dimensionPixelSize = resources.getDimensionPixelSize(identifier);
                } else {
                    dimensionPixelSize = 0;
                }
                // Only one side is widened, tried in the order bottom, right, left. Example: a
                // bottom of 2280 plus a bar of 120 equals a real height of 2400, so bottom becomes
                // 2400 and right and left are not touched.
                int i = rect.bottom + dimensionPixelSize;
                if (i == point.y) {
                    rect.bottom = i;
                } else {
                    int i2 = rect.right + dimensionPixelSize;
                    if (i2 == point.x) {
                        rect.right = i2;
                    } else if (rect.left == dimensionPixelSize) {
                        rect.left = 0;
                    }
                }
            }
            // Cutout handling runs only while the bounds are still smaller than the real display
            // in either direction.
            if ((rect.width() < point.x || rect.height() < point.y) && !activity.isInMultiWindowMode()) {
                try {
                    // DisplayInfo and getDisplayInfo are hidden, so a new DisplayInfo is filled by
                    // reflection and its displayCutout field is read. A failure listed below
                    // leaves the cutout null, and the widening is skipped.
                    Class<?> cls = Class.forName("android.view.DisplayInfo");
                    Constructor<?> constructor = cls.getConstructor(new Class[0]);
                    constructor.setAccessible(true);
                    Object newInstance = constructor.newInstance(new Object[0]);
                    Method declaredMethod = defaultDisplay.getClass().getDeclaredMethod("getDisplayInfo", newInstance.getClass());
                    declaredMethod.setAccessible(true);
                    declaredMethod.invoke(defaultDisplay, newInstance);
                    Field declaredField2 = newInstance.getClass().getDeclaredField("displayCutout");
                    declaredField2.setAccessible(true);
                    Object obj2 = declaredField2.get(newInstance);
                    if (obj2 instanceof DisplayCutout) {
                        displayCutout = (DisplayCutout) obj2;
                    }
                } catch (Exception e3) {
                    if (!(e3 instanceof ClassNotFoundException) && !(e3 instanceof NoSuchMethodException) && !(e3 instanceof NoSuchFieldException) && !(e3 instanceof IllegalAccessException) && !(e3 instanceof InvocationTargetException) && !(e3 instanceof InstantiationException)) {
                        throw e3;
                    }
                    io.sentry.android.core.v0.k(AndroidVersionSelector.TAG, e3);
                }
                // Each edge moves out to the display edge when its gap equals that side's safe
                // inset. Example: real width 1080, right 1000 and right inset 80 give 1080 - 1000
                // = 80, so right becomes 1080.
                if (displayCutout != null) {
                    if (rect.left == displayCutout.getSafeInsetLeft()) {
                        rect.left = 0;
                    }
                    if (point.x - rect.right == displayCutout.getSafeInsetRight()) {
                        rect.right = displayCutout.getSafeInsetRight() + rect.right;
                    }
                    if (rect.top == displayCutout.getSafeInsetTop()) {
                        rect.top = 0;
                    }
                    if (point.y - rect.bottom == displayCutout.getSafeInsetBottom()) {
                        rect.bottom = displayCutout.getSafeInsetBottom() + rect.bottom;
                    }
                }
            }
            return rect;
        } catch (Throwable thrown) {
            // Every failure not handled above leaves here as the same exception object, not
            // wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Two identical handles are equivalent. Otherwise they must sit in different but equivalent
     * containers at the same index, and distinct handles in a shared container are not equivalent.
     * Containers are compared by areEquivalent, except that containerEquivalence decides when
     * either one is a MutableItemList. Example: index 0 in two equivalent containers gives true,
     * while index 0 against index 1 gives false.
     */
    public boolean areTypeParametersEquivalent(ViewModelHandle handle, ViewModelHandle handle2, boolean z, PairPredicate containerEquivalence) {
        if (!handle.equals(handle2)) {
            if (!ObjectsUtil.areEqual(handle.getContainingDeclaration(), handle2.getContainingDeclaration())) {
                BaseContract container = handle.getContainingDeclaration();
                BaseContract container2 = handle2.getContainingDeclaration();
                if ((!(container instanceof MutableItemList) && !(container2 instanceof MutableItemList) ? areEquivalent(container, container2, z)
                        : ((Boolean) containerEquivalence.invoke(container, container2)).booleanValue()) && handle.getIndex() == handle2.getIndex()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public void onSuccess() {}

    @Override
    public Object convert(Object obj) {
        // Every branch casts obj to ResponseBody, so any other type throws ClassCastException.
        switch (this.kind) {
            // Kind 4 reads nothing: it closes the body and returns the shared marker.
            case 4:
                ((ResponseBody) obj).close();
                return SentinelMarker.INSTANCE;
            case 19:
                return Byte.valueOf(((ResponseBody) obj).readByte());
            default:
                // Any kind other than 4 and 19 widens the byte to a Long and keeps its sign: a
                // read of -1 gives Byte -1 for kind 19 and Long -1 here.
                return Long.valueOf(((ResponseBody) obj).readByte());
        }
    }

    @Override
    public boolean isApplicable(ClassDescriptor classDescriptor, AnnotatedOwner annotatedOwner) {
        // classDescriptor is ignored; the result depends only on the owner not having the MARKER
        // annotation.
        return !annotatedOwner.getAnnotations().hasAnnotation(AnnotationNames.MARKER);
    }

    // Lets checked reflection exceptions escape without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
