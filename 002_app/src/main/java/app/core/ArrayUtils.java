/*
 * Gathers static helpers of several kinds: reflective type handling (supertype lookup,
 * type-variable substitution, raw classes, equality), list and argument-check utilities, the
 * locale record file, a depth-first graph walk, view-tree lookups, and Jetpack Compose functions
 * that draw a contact information screen. getMapValueType chains resolveSupertype into
 * resolveTypeVariable, and resolveTypeVariable calls resolveSupertype again for every type
 * variable it meets. dfsAnyMatch runs traverseDfs, which drives doDfs over one shared visited set.
 * ContactInfoScreen obtains its view model, starts effects and renders ContactInfoContent, while
 * the row and section composables are assembled from ActionButton, InfoField and SectionTitle. The
 * Compose functions share one protocol: open a group, compute per-parameter change bits, compose
 * or skip the body, and register a restart lambda from endRestartGroup.
 */
package app.core;

import androidx.compose.foundation.gestures.Orientation;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.CompositionContext;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Trace;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.LifecycleOwner;

import com.ixnevan.apidefinitions.contacts.models.ContactOnlineStatus;
import com.ixnevan.remotecontrolviewlib.activity.MainActivity;
import com.ixnevan.teamviewer.market.mobile.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public abstract class ArrayUtils {
    public static boolean enabled = true;
    /**
     * Monitor held by persistLocales and readLocales for the whole of each file operation, so a
     * write of the locale record never interleaves with a read or delete of the same file.
     */
    public static final Object LOCALES_LOCK = new Object();
    /**
     * Shared composable lambdas, each created once in the static initializer from a body object
     * and an integer key and then reused by every composition that references the field.
     */
    public static final ComposableLambda lambda2080284153;
    public static final ComposableLambda lambda1676622697;
    public static final ComposableLambda lambda1078103250;
    public static final ComposableLambda lambdaNeg159923713;
    public static final ComposableLambda lambdaNeg666078746;
    public static final ComposableLambda lambda1247466353;
    public static final ComposableLambda lambda697113564;
    public static final ComposableLambda lambdaNeg279621334;
    public static final ComposableLambda lambda1479194691;
    public static final ComposableLambda lambdaNeg177811550;
    public static final ComposableLambda lambda1179744774;
    public static final ComposableLambda lambdaNeg1436750523;
    public static final ComposableLambda lambda1662840598;
    public static final PlatformTextSettings platformStyle;
    public static final TypographyToken labelTypography;
    public static final Marker emptyValue;
    public static final ViewModelVariant[] emptyArray;
    public static final int[] statusCodes;
    public static final Timeout timeoutShort;
    public static final Timeout timeoutMedium;
    public static final Timeout timeoutLong;
    public static final ProjectContext stdlibClassFinder;
    /**
     * Zero-length Type array that resolveTypeVariable passes as the lower bounds when it rebuilds
     * a wildcard of the form ? extends X.
     */
    public static final Type[] EMPTY_TYPES;

    static {
        // Runs once at class load. Each body object is wrapped by composableLambdaInstance with
        // tracking off, so the stored lambda is one fixed instance instead of one remembered per
        // composition.
        ContactScreenBodies body23 = new ContactScreenBodies((byte) 23);
        lambda2080284153 = ComposableLambdaKt.composableLambdaInstance(2080284153, false, body23);
        ContactScreenBodies body24 = new ContactScreenBodies((byte) 24);
        lambda1676622697 = ComposableLambdaKt.composableLambdaInstance(1676622697, false, body24);
        ContactScreenBodies body25 = new ContactScreenBodies((byte) 25);
        lambda1078103250 = ComposableLambdaKt.composableLambdaInstance(1078103250, false, body25);
        ContactScreenBodies body26 = new ContactScreenBodies((byte) 26);
        lambdaNeg159923713 = ComposableLambdaKt.composableLambdaInstance(-159923713, false, body26);
        ContactScreenBodies body27 = new ContactScreenBodies((byte) 27);
        lambdaNeg666078746 = ComposableLambdaKt.composableLambdaInstance(-666078746, false, body27);
        ContactScreenBodies body28 = new ContactScreenBodies((byte) 28);
        lambda1247466353 = ComposableLambdaKt.composableLambdaInstance(1247466353, false, body28);
        SharedScreenBodies sharedBody11 = new SharedScreenBodies((byte) 11);
        lambda697113564 = ComposableLambdaKt.composableLambdaInstance(697113564, false, sharedBody11);
        ListScreenBodies listBody4 = new ListScreenBodies((byte) 4);
        lambdaNeg279621334 = ComposableLambdaKt.composableLambdaInstance(-279621334, false, listBody4);
        HeaderBodies headerBody1 = new HeaderBodies((byte) 1);
        lambda1479194691 = ComposableLambdaKt.composableLambdaInstance(1479194691, false, headerBody1);
        HeaderBodies headerBody2 = new HeaderBodies((byte) 2);
        lambdaNeg177811550 = ComposableLambdaKt.composableLambdaInstance(-177811550, false, headerBody2);
        ListScreenBodies listBody21 = new ListScreenBodies((byte) 21);
        lambda1179744774 = ComposableLambdaKt.composableLambdaInstance(1179744774, false, listBody21);
        ItemBodies itemBody7 = new ItemBodies((byte) 7);
        ComposableLambdaKt.composableLambdaInstance(1789270639, false, itemBody7);
        PanelBodies panelBody8 = new PanelBodies((byte) 8);
        lambdaNeg1436750523 = ComposableLambdaKt.composableLambdaInstance(-1436750523, false, panelBody8);
        PanelBodies panelBody24 = new PanelBodies((byte) 24);
        lambda1662840598 = ComposableLambdaKt.composableLambdaInstance(1662840598, false, panelBody24);
        platformStyle = new PlatformTextSettings(null, new ParagraphSettings());
        labelTypography = TypographyToken.LabelLarge;
        emptyValue = new Marker((byte) 20);
        emptyArray = new ViewModelVariant[0];
        statusCodes = new int[]{13, 15, 14};
        timeoutShort = new Timeout(1000);
        new Timeout(1007);
        timeoutMedium = new Timeout(1008);
        timeoutLong = new Timeout(1002);
        stdlibClassFinder = new ProjectContext("StdlibClassFinder", (byte) 11);
        EMPTY_TYPES = new Type[0];
    }

    /**
     * Returns the CompositionContext stored as a WeakReference in the view's compose view context
     * tag, or null when that tag is absent, holds some other object, or its referent has been
     * collected. findOwnerRootView uses a non-null result to stop its upward walk.
     */
    public static final CompositionContext getComposeViewContext(View view) {
        Object tag = view.getTag(R.id.androidx_compose_ui_view_compose_view_context);
        Reference reference;
        // Any tag that is not a WeakReference, null included, counts as no context; a cleared
        // reference also yields null through get().
        if (tag instanceof WeakReference) {
            reference = (WeakReference) tag;
        } else {
            reference = null;
        }
        if (reference != null) {
            return (CompositionContext) reference.get();
        }
        return null;
    }

    /**
     * Finds how contextRawType inherits from supertype and returns that inheritance as a generic
     * Type, so type arguments survive. Directly implemented interfaces are checked first, then the
     * superclass chain; when an ancestor only leads toward supertype, the search recurses from it
     * with its generic form as the new subtype. Example: context ArrayList<String> with supertype
     * List finds List among ArrayList's interfaces and returns its generic form List<E>, whose E
     * resolveTypeVariable later replaces.
     */
    public static Type resolveSupertype(Type subtype, Class contextRawType, Class supertype) {
        // Identity case: when the context class already is the target, the caller's generic form
        // is the answer.
        if (supertype == contextRawType) {
            return subtype;
        }
        if (supertype.isInterface()) {
            Class[] interfaces = contextRawType.getInterfaces();
            int length = interfaces.length;
            for (int i = 0; i < length; i++) {
                if (interfaces[i] == supertype) {
                    // getGenericInterfaces lists interfaces in the same order as getInterfaces, so
                    // index i picks the generic form of the matching raw interface.
                    return contextRawType.getGenericInterfaces()[i];
                }
                if (supertype.isAssignableFrom(interfaces[i])) {
                    return resolveSupertype(contextRawType.getGenericInterfaces()[i], interfaces[i], supertype);
                }
            }
        }
        // Interfaces have no superclass chain to walk, so only classes continue here, and the loop
        // stops once Object is reached.
        if (!contextRawType.isInterface()) {
            while (contextRawType != Object.class) {
                Class<?> rawSupertype = contextRawType.getSuperclass();
                if (rawSupertype == supertype) {
                    return contextRawType.getGenericSuperclass();
                }
                if (supertype.isAssignableFrom(rawSupertype)) {
                    return resolveSupertype(contextRawType.getGenericSuperclass(), rawSupertype, supertype);
                }
                contextRawType = rawSupertype;
            }
        }
        // Reached when supertype is not among the ancestors; the raw class itself is returned so
        // callers still receive a usable Type.
        return supertype;
    }

    /**
     * Returns the index of the final element, which is -1 for an empty list.
     */
    public static int lastIndex(List list) {
        // getClass is called only to throw NullPointerException for a null list before size is
        // read; the result is discarded. The same idiom recurs across this class.
        list.getClass();
        return list.size() - 1;
    }

    /**
     * Returns the type argument at index of a parameterized type, replacing a wildcard by its
     * first upper bound. Example: for Map<String, ? extends Number>, index 1 gives Number; for
     * List<?> index 0 gives Object, the implicit upper bound.
     */
    public static Type getTypeArgument(int index, ParameterizedType type) {
        Type[] actualTypeArguments = type.getActualTypeArguments();
        // A negative index or one at or past the argument count becomes an
        // IllegalArgumentException whose message carries the index, the count and the type.
        if (index < 0 || index >= actualTypeArguments.length) {
            StringBuilder m = BuilderUtils.builderWithInt(index, "Index ", " not in range [0,");
            m.append(actualTypeArguments.length);
            m.append(") for ");
            m.append(type);
            throw new IllegalArgumentException(m.toString());
        }
        Type actualTypeArgument = actualTypeArguments[index];
        return actualTypeArgument instanceof WildcardType ? ((WildcardType) actualTypeArgument).getUpperBounds()[0] : actualTypeArgument;
    }

    /**
     * Derives a PropertyName from the extension attached to property under
     * ExtensionKeys.extensionKey, or returns null. Without that extension the result is null
     * whatever the flags. With it, skipScopeCheck selects full decoding through
     * ExtensionCodec.decodeExtension; otherwise a name can only come from the extension's nameId,
     * and only when ignoreDeprecatedExtensions is true and bit 2 of bitField0 is set.
     */
    public static final PropertyName getPropertyName(
            SettingsMessage property,
            ResourceLookup schema,
            StateSpec state,
            boolean skipScopeCheck,
            boolean ignoreDeprecatedExtensions,
            boolean allowExtensionCustomName) {
        // schema must be non-null even when no extension is found, because this check runs first.
        schema.getClass();
        ExtensionKey link = ExtensionKeys.extensionKey;
        link.getClass();
        ExtensionEntry extension = (ExtensionEntry) UiHelpers.getExtension(property, link);
        if (extension != null) {
            if (skipScopeCheck) {
                // When this decode returns null the method returns null; the nameId branch is not
                // tried because it sits in the else-if.
                ExtensionField field = ExtensionCodec.decodeExtension(property, schema, state, allowExtensionCustomName);
                if (field != null) {
                    return CollectionUtils4.toPropertyName(field);
                }
            } else if (ignoreDeprecatedExtensions && (extension.bitField0 & 2) == 2) {
                // The name is the string at nameId.postfix_ followed by the string at nameId.idx_,
                // both looked up in schema.
                SpeexMessage nameId = extension.nameId_;
                nameId.getClass();
                return new PropertyName(
                        schema.getString(nameId.postfix_).concat(schema.getString(nameId.idx_)));
            }
        }

        return null;
    }

    /**
     * Maps a flag word onto getPropertyName: a clear 8 bit enables skipScopeCheck, a clear 16 bit
     * enables ignoreDeprecatedExtensions, and custom extension names are always allowed. Example:
     * flags 8 gives skipScopeCheck false and ignoreDeprecatedExtensions true, so only the nameId
     * path can produce a name; flags 0 decodes through ExtensionCodec.
     */
    public static PropertyName getPropertyNameFromFlags(
            SettingsMessage property, ResourceLookup schema, StateSpec state, int flags) {
        return getPropertyName(
                property,
                schema,
                state,
                (flags & 8) == 0,
                (flags & 16) == 0,
                true);
    }

    /**
     * Reduces any reflective Type to the Class that erases it. A parameterized type maps to its
     * raw class, a generic array to the array class of its component's raw class, a type variable
     * to Object and a wildcard to the raw class of its first upper bound. Example: List<String>[]
     * becomes List[].class and ? extends Number becomes Number.class.
     */
    public static Class getRawClass(Type type) {
        // A null type fails fast with NullPointerException carrying the message type == null.
        Objects.requireNonNull(type, "type == null");
        if (type instanceof Class) {
            return (Class) type;
        }

        if (type instanceof ParameterizedType) {
            Type rawType = ((ParameterizedType) type).getRawType();
            if (rawType instanceof Class) {
                return (Class) rawType;
            }

            // A parameterized type whose raw type is not a Class is reported as an error; if the
            // reporter returns, the method falls through to null.
            ErrorReporter.reportError();
        } else {
            if (type instanceof GenericArrayType) {
                // A zero-length array instance is created only to read its runtime class; the
                // instance itself is discarded.
                return Array.newInstance(getRawClass(((GenericArrayType) type).getGenericComponentType()), 0)
                        .getClass();
            }

            if (type instanceof TypeVariable) {
                return Object.class;
            }

            if (type instanceof WildcardType) {
                return getRawClass(((WildcardType) type).getUpperBounds()[0]);
            }

            // Any other Type implementation is reported together with its class name, and null is
            // returned if the reporter returns.
            ErrorReporter.reportUnexpectedType(
                    new StringBuilder("Expected a Class, ParameterizedType, or GenericArrayType, but <").append(type),
                    "> is of type ", type.getClass().getName());
        }

        return null;
    }

    /**
     * Resolves how mapRawClass implements Map, with mapType's arguments substituted. Example: for
     * HashMap<String, Integer>, resolveSupertype returns Map<K, V> written with HashMap's own
     * variables, and resolveTypeVariable replaces them to give Map<String, Integer>. A class that
     * is not a Map is reported, and null is returned if the reporter returns.
     */
    public static Type getMapValueType(Type mapType, Class mapRawClass) {
        if (Map.class.isAssignableFrom(mapRawClass)) {
            return resolveTypeVariable(mapType, mapRawClass, resolveSupertype(mapType, mapRawClass, Map.class));
        }

        ErrorReporter.reportError();
        return null;
    }

    /**
     * Reports whether a type still mentions a type variable or wildcard anywhere inside it.
     * Example: List<String> gives false, List<T> and Map<String, ?> give true, and T[] gives true
     * through its component. Only the actual type arguments of a parameterized type are searched,
     * not its owner type.
     */
    public static boolean containsTypeVariable(Type type) {
        if (type instanceof Class) {
            return false;
        }
        if (type instanceof ParameterizedType) {
            Type[] types = ((ParameterizedType) type).getActualTypeArguments();
            for (Type t : types) {
                if (containsTypeVariable(t)) {
                    return true;
                }
            }
            return false;
        }
        if (type instanceof GenericArrayType) {
            return containsTypeVariable(((GenericArrayType) type).getGenericComponentType());
        }
        if (type instanceof TypeVariable) {
            return true;
        }
        if (type instanceof WildcardType) {
            return true;
        }
        // Null and any other Type implementation are rejected through ErrorThrower with a message
        // naming the type's class, or null when the type itself is null.
        ErrorThrower.throwIllegalArgumentTriple(
                "Expected a Class, ParameterizedType, or GenericArrayType, but <",
                type,
                "> is of type ",
                type == null ? "null" : type.getClass().getName());
        return false;
    }

    /**
     * Runs traverseDfs over every start node with a MatchVisitor built around predicate and
     * returns the visitor's result as a Boolean.
     */
    public static Boolean dfsAnyMatch(List nodes, NeighborProvider neighbors, Function1 predicate) {
        // One-element array giving the visitor a flag it can change from inside the traversal,
        // since a captured local cannot be reassigned.
        final boolean[] lazyValue = new boolean[1];

        return (Boolean)
                traverseDfs(
                        nodes,
                        neighbors,
                        new MatchVisitor(predicate, lazyValue, (byte) 0));
    }

    /**
     * Returns null when the item passes the filter and the filter's description when it fails, so
     * a non-null result signals failure.
     */
    public static String getDescriptionIfFailed(TextFilter2 filter, ValidationTarget item) {
        return !filter.matches(item) ? filter.getDescription() : null;
    }

    /**
     * True as soon as one annotation is an instance of klass; an empty array gives false.
     */
    public static boolean hasAnnotation(Annotation[] annotations, Class klass) {
        for (Annotation annotation : annotations) {
            if (klass.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Throws ValidationException with the caller's message when condition is false and returns
     * silently otherwise.
     */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new ValidationException(message);
        }
    }

    public static void checkTrue(boolean condition) {
        if (!condition) {
            throw new ValidationException("Must be true");
        }
    }

    /**
     * Rejects a null array with NullPointerException, then wraps it in an ArrayWrapper.
     */
    public static final ArrayWrapper wrapArray(Object[] array) {
        array.getClass();
        return new ArrayWrapper(array);
    }

    /**
     * Blends two lists of packed colors stop by stop at fraction through DesignDefaults.lerpColor.
     * The result has the length of the longer list, and the shorter list keeps supplying its last
     * stop. Example: three start stops and two end stops give three colors, the third blending
     * start[2] with end[1]. Two empty lists give an empty result.
     */
    public static final ArrayList interpolateColorStops(List startStops, List endStops, float fraction) {
        int resultSize = Math.max(startStops.size(), endStops.size());
        ArrayList result = new ArrayList(resultSize);
        for (int i = 0; i < resultSize; i++) {
            // Clamping the index to size - 1 is what repeats the last stop of the shorter list; a
            // list that is empty while the other is not clamps to -1.
            int startIndex = Math.min(i, startStops.size() - 1);
            int endIndex = Math.min(i, endStops.size() - 1);
            long startColor = ((Color3) startStops.get(startIndex)).packedValue;
            long endColor = ((Color3) endStops.get(endIndex)).packedValue;
            result.add(new Color3(DesignDefaults.lerpColor(startColor, endColor, fraction)));
        }
        return result;
    }

    /**
     * Same stop-by-stop blending as interpolateColorStops but for Number lists through
     * MathHelpers.lerpFloat; a null list on either side yields null instead of a list.
     */
    public static final ArrayList interpolateFloats(List startStops, List endStops, float fraction) {
        if (endStops == null || startStops == null) {
            return null;
        }
        int resultSize = Math.max(startStops.size(), endStops.size());
        ArrayList result = new ArrayList(resultSize);
        for (int i = 0; i < resultSize; i++) {
            int startIndex = Math.min(i, startStops.size() - 1);
            int endIndex = Math.min(i, endStops.size() - 1);
            float startStop = ((Number)startStops.get(startIndex)).floatValue();
            float endStop = ((Number)endStops.get(endIndex)).floatValue();
            result.add(Float.valueOf(MathHelpers.lerpFloat(startStop, endStop, fraction)));
        }
        return result;
    }

    /**
     * Blends two packed color values at fraction t. Both inputs pass through the same
     * mask-and-subtract test, and only when both tests succeed are they interpolated by
     * UiHelpers.lerpPackedOffset.
     */
    public static final long lerpPackedColor(long a, long b, float t) {
        boolean isSrgbA = ((((a & 0x7f8000007f800000L) ^ 0x7f8000007f800000L) - 4294967297L) & 0x8000000080000000L) == 0L;
        boolean isSrgbB = (((0x7f8000007f800000L ^ (b & 0x7f8000007f800000L)) - 4294967297L) & 0x8000000080000000L) == 0L;

        if (isSrgbA && isSrgbB) {
            return UiHelpers.lerpPackedOffset(a, b, t);
        } else {
            // Otherwise no blending happens: the result switches from a to b at the midpoint, so t
            // 0.3 gives a and t 0.5 gives b.
            return t < 0.5f ? a : b;
        }
    }

    /**
     * Immutable one-element list from Collections.singletonList; the getClass call only guards the
     * result against null.
     */
    public static List singletonList(Object element) {
        List list = Collections.singletonList(element);
        list.getClass();
        return list;
    }

    /**
     * Returns the shared EmptyLists.INSTANCE for no arguments, otherwise a fixed-size view from
     * Arrays.asList that writes through to the varargs array.
     */
    public static List listOf(Object... elements) {
        elements.getClass();
        if (elements.length > 0) {
            List list = Arrays.asList(elements);
            list.getClass();
            return list;
        }
        return EmptyLists.INSTANCE;
    }

    /**
     * Null becomes the shared empty list; any other element becomes a one-element immutable list.
     */
    public static List listOfNullable(Object element) {
        if (element != null) {
            return singletonList(element);
        }
        return EmptyLists.INSTANCE;
    }

    /**
     * Builds, but does not throw, an IllegalArgumentException for a reflective method. message is
     * a String.format pattern filled with formatArgs, then the declaring class's simple name and
     * the method name are appended. Example: pattern Bad %s with argument x for method bar of
     * class Foo gives Bad x, a newline, four spaces and for method Foo.bar. cause is wrapped as
     * given and may be null.
     */
    public static IllegalArgumentException methodError(Method method, Exception cause, String message, Object... formatArgs) {
        message = String.format(message, formatArgs);
        return new IllegalArgumentException(
                message
                        + "\n    for method "
                        + method.getDeclaringClass().getSimpleName()
                        + "."
                        + method.getName(),
                cause);
    }

    /**
     * Creates a mutable ArrayList: empty for no arguments, otherwise filled from an ArrayAsList
     * over the elements through the ArrayList copy constructor.
     */
    public static ArrayList newArrayList(Object... elements) {
        return elements.length == 0
                ? new ArrayList()
                : new ArrayList(new ArrayAsList(elements, true));
    }

    /**
     * Rejects null as well as the empty string with ValidationException.
     */
    public static void checkNotEmpty(String arg) {
        if (arg == null || arg.length() == 0) {
            throw new ValidationException("String must not be empty");
        }
    }

    /**
     * Unlike checkNotEmpty, a null arg fails with NullPointerException from length() rather than
     * ValidationException; an empty string raises the caller's message.
     */
    public static void checkNotEmptyWithMessage(
            String arg, String message) {
        if (arg.length() == 0) {
            throw new ValidationException(message);
        }
    }

    /**
     * A null or empty arg raises ValidationException whose message quotes paramName.
     */
    public static void checkParamNotEmpty(String arg, String paramName) {
        if (arg == null || arg.length() == 0) {
            throw new ValidationException(
                    BuilderUtils.concat3("The '", paramName, "' parameter must not be empty."));
        }
    }

    /**
     * Composes a ScaffoldPanel whose two composable slots are built around the file transfer and
     * call callbacks, with onCallClicked also passed as the panel's first argument. A composed
     * body uses Modifier.Companion; the modifier argument reaches the restart lambda only when the
     * body is skipped.
     */
    public static final void ContactActionsSection(int changed, Function0 onCallClicked, Function0 onFileTransferClicked, Composer composer, Modifier modifier) {
        // Both callbacks must be non-null; getClass throws NullPointerException before any group
        // is opened.
        onCallClicked.getClass();
        onFileTransferClicked.getClass();
        composer.startReplaceGroup(162563378);

        int dirty;
        // Each parameter owns a three-bit slot in the changed word: onCallClicked 0xe,
        // onFileTransferClicked 0x70. A slot the caller left at zero is filled by asking the
        // composer, setting the higher bit (4 or 32) when the value changed and the lower bit (2
        // or 16) when it did not.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(onCallClicked) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // 0x180 fills the third slot as if its argument were known unchanged, so that slot never
        // forces the body to run.
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.changed(onFileTransferClicked) ? 32 : 16) : dirty) | 0x180;
        Modifier currentModifier;
        // The body is skipped only when every checked slot holds its unchanged bit, bit 0 is clear
        // and the composer is skipping. Example: both callbacks unchanged gives 0x192, masked to
        // 0x92 = 146, so the group is skipped; if onCallClicked changed, the mask gives 0x90 and
        // the body runs.
        if (((dirty1 & 0x93) != 146 || !composer.getSkipping())) {
            TransitionFlags transition = new TransitionFlags(4);
            // composableLambda remembers each slot lambda in the composition under its key and
            // refreshes its captured block, so the panel receives stable lambda instances across
            // recompositions.
            ComposableLambda confirmContent =
                    ComposableLambdaKt.composableLambda(composer, 224561130, true, new ParamLambda(onFileTransferClicked, (byte) 2));
            ComposableLambda dismissContent =
                    ComposableLambdaKt.composableLambda(composer, -1278537176, true, new ParamLambda(onCallClicked, (byte) 3));
            ComposableLambda icon = AppUtils.dialogIcon;
            ComposableLambda title = AppUtils.dialogTitle;
            Modifier companion = Modifier.Companion;
            ComposeHelpers4.ScaffoldPanel(
                    onCallClicked,
                    confirmContent,
                    companion,
                    dismissContent,
                    icon,
                    title,
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    transition,
                    composer,
                    dirty1 & 0xe | 0x1b0db0,
                    3072,
                    8080);
            currentModifier = companion;
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        // endRestartGroup returns null when nothing can invalidate this group; otherwise the
        // registered lambda re-invokes this function with the same arguments when it is
        // invalidated.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionsSectionRecompose(onCallClicked, onFileTransferClicked, currentModifier, changed, (byte) 0));
        }
    }

    public static void checkNotNull(Object arg) {
        if (arg == null) {
            throw new ValidationException("Object must not be null");
        }
    }

    /**
     * Composes one settings row that cancels an invitation, clipped to
     * DpUnits.roundedCorner(8.0F), styled with ActionBarController.warningStyle and calling
     * onClick through a remembered CallbackAction.
     */
    public static final void CancelInvitationAction(int changed, Function0 onClick, Composer composer, Modifier modifier) {
        composer.startReplaceGroup(1579985303);
        // Only onClick is checked here, in the 0x70 slot; the 0x2 bit the skip test needs must
        // already be set by the caller in the modifier's slot.
        int dirty = (composer.changed(onClick) ? 32 : 16) | changed;
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            Modifier itemModifier = ComposeHelpers4.withClip(modifier, DpUnits.roundedCorner(8.0F));
            TextResource cancelInvitationText = Helpers.textResource(R.string.cancel_invitation);
            SettingsItem2 settingsItem = new SettingsItem2(cancelInvitationText, null, null, ActionBarController.warningStyle, 6);
            // True when onClick changed in this pass.
            boolean clickChanged = (dirty & 0x70) == 32;
            // rememberedValue returns slot-table entries in call order, so remember pairs must
            // keep the same order on every composition; a new CallbackAction is stored when
            // onClick changed or nothing has been stored yet.
            Object clickAction = composer.rememberedValue();
            if (clickChanged || clickAction == Composer.Companion.getEmpty()) {
                clickAction = new CallbackAction(onClick, (byte) 16);
                composer.updateRememberedValue(clickAction);
            }
            ListItems.SettingsRow(
                    settingsItem,
                    itemModifier,
                    null,
                    (Function0) clickAction,
                    "TVTA-devicesScreen-contactInfoScreen-cancelInvitationAction",
                    composer,
                    24576,
                    36);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionRecompose(modifier, onClick, changed, (byte) 1));
        }
    }

    /**
     * A null arg raises ValidationException whose message quotes paramName.
     */
    public static void checkParamNotNull(Object arg, String paramName) {
        if (arg == null) {
            throw new ValidationException(BuilderUtils.concat3("The parameter '", paramName, "' must not be null."));
        }
    }

    /**
     * Composes a full-width row holding connect and file transfer ActionButtons, both given weight
     * 1.0F, spaced by SpaceBetweenSpacing(8.0F) and centered vertically. Each button gets its
     * callback through a remembered CallbackAction that is rebuilt only when that callback
     * changed.
     */
    public static final void ConnectAndTransferRow(int changed, Function0 onConnectClicked, Function0 onFileTransferClicked, Composer composer, Modifier modifier) {
        composer.startReplaceGroup(-324283614);
        // onConnectClicked fills slot 0x70 and onFileTransferClicked slot 0x380; the modifier's
        // 0x2 bit in slot 0xe must come from the caller for skipping to happen.
        int dirty = (composer.changed(onConnectClicked) ? 32 : 16) | changed | (composer.changed(onFileTransferClicked) ? 256 : 128);
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            Alignment verticalCenter = Alignment.Companion.getCenterVertically();
            LayoutResult measurePolicy = BoxLayoutFactory.createLayout(new SpaceBetweenSpacing(8.0F, new ErrorThrower2((byte) 2)), verticalCenter, composer, 54);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            // The layout node is emitted by hand: startReusableNode opens it, createNode builds it
            // on first insertion and useNode reuses the existing one on recomposition, then
            // measure policy, composition locals, key hash and modifier are written to it.
            // Composables called before endNode become its children, so the steps from
            // startReusableNode to endNode must stay paired and in this order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            NodeUpdater.set(hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
            Modifier companion = Modifier.Companion;
            Modifier connectModifier = TestTagKt.testTag(LayoutWeights.weight(companion, 1.0F),
                    "TVTA-devicesScreen-contactInfoScreen-connectOption");
            String connectLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.option_connect, composer, 0);
            boolean connectChanged = (dirty & 0x70) == 32;
            Object connectAction = composer.rememberedValue();
            // The empty marker is what rememberedValue returns for a slot that has never been
            // written.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (connectChanged || connectAction == empty) {
                connectAction = new CallbackAction(onConnectClicked, (byte) 14);
                composer.updateRememberedValue(connectAction);
            }
            ActionButton(R.drawable.ic_connect, 0, connectLabel, (Function0) connectAction, composer, connectModifier);
            Modifier transferModifier = TestTagKt.testTag(LayoutWeights.weight(companion, 1.0F),
                    "TVTA-devicesScreen-contactInfoScreen-transferFileAction");
            String transferLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.option_file_transfer, composer, 0);
            // 0x380 holds onFileTransferClicked's bits; 256 means it changed in this pass.
            boolean transferChanged = (dirty & 0x380) == 256;
            Object transferAction = composer.rememberedValue();
            if (transferChanged || transferAction == empty) {
                transferAction = new CallbackAction(onFileTransferClicked, (byte) 15);
                composer.updateRememberedValue(transferAction);
            }
            ActionButton(R.drawable.ic_filetransfer, 0, transferLabel, (Function0) transferAction, composer, transferModifier);
            // Closes the row node opened by startReusableNode, making the two buttons above its
            // children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConnectRowRecompose(modifier, onConnectClicked, onFileTransferClicked, changed));
        }
    }

    /**
     * Normalizes a read-only list: size 0 returns the shared EmptyLists.INSTANCE, size 1 returns a
     * new immutable singleton holding the element, and larger lists are returned as the same
     * instance.
     */
    public static final List optimizeReadOnlyList(List list) {
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                return list;
            }
            return singletonList(list.get(0));
        }
        return EmptyLists.INSTANCE;
    }

    /**
     * Composes a centered full-width column: the contact's avatar with an optional status badge,
     * the name in the theme's headline style, and, unless isPending, a FlowRow of labels built
     * from contactOffline and a type label. The type label is chosen from contactInfo.type before
     * that branch, so it is looked up for pending contacts as well.
     */
    public static final void ContactHeader(
            ContactInfo contactInfo,
            boolean isPending,
            Modifier modifier,
            boolean contactOffline,
            Composer composer,
            int changed) {
        composer.startReplaceGroup(1440604465);
        // Slot bits: contactInfo 0xe, isPending 0x70, contactOffline 0x1c00; the 0x380 slot is
        // left to the caller's changed word, and the 0x493 test needs its 0x80 bit.
        int dirty = changed | (composer.changed(contactInfo) ? 4 : 2) | (composer.changed(isPending) ? 32 : 16) | (composer.changed(contactOffline) ? 2048 : 1024);
        boolean hasStatus = true;
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            Modifier columnModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            HorizontalBias2 horizontalCenter = Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(DesignDefaults.topArrangement, horizontalCenter, composer, 48);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            NodeUpdater.set(hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
            ContactType type = contactInfo.type;
            String name = contactInfo.name;
            int ordinal = type.ordinal();
            int groupKey;
            int labelRes;
            // Ordinal to label: 0 personal_contact, 1 company_contact, 2
            // personal_and_company_contact, 3 pending_acceptance. Each case carries its own group
            // key, so the string lookup sits in a distinct group per contact type.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            // Any ordinal above 3 throws the exception that
                            // BuilderUtils.unexpectedOrdinal builds.
                            throw BuilderUtils.unexpectedOrdinal(-2080329096, composer, false);
                        }
                        groupKey = -2080318318;
                        labelRes = R.string.pending_acceptance;
                    } else {
                        groupKey = -2080321508;
                        labelRes = R.string.personal_and_company_contact;
                    }
                } else {
                    groupKey = -2080324625;
                    labelRes = R.string.company_contact;
                }
            } else {
                groupKey = -2080327344;
                labelRes = R.string.personal_contact;
            }
            String typeLabel = StringConcat.stringResourceInGroup(composer, groupKey, labelRes, composer, false);
            // The avatar state is remembered inside a movable group keyed by contactInfo, so it
            // follows the contact's identity rather than its position in the composition.
            composer.startMovableGroup(-2080315458, contactInfo);
            boolean nameChanged = composer.changed(name);
            Object avatarValue = composer.rememberedValue();
            // AvatarStates.forName recomputes the avatar state only when the name changes or on
            // first composition.
            if (nameChanged || avatarValue == Composer.Companion.getEmpty()) {
                avatarValue = AvatarStates.forName(name);
                composer.updateRememberedValue(avatarValue);
            }
            ContactAvatarState avatarState = (ContactAvatarState) avatarValue;
            ModifierLayout.markGroupEnd(composer);
            Modifier companion = Modifier.Companion;
            Modifier avatarModifier = TestTagKt.testTag(Dimens.paddingSides(companion, 0.0F, 0.0F, 0.0F, 16.0F, 7),
                    "TVTA-devicesScreen-contactInfoScreen-avatar");
            ContactSize size = ContactSize.Size72dp;
            String avatarName = contactInfo.name;
            ContactOnlineStatus onlineStatus = contactInfo.onlineStatus;
            // Badge rules: a null status hides the badge and uses the Offline icon; a non-null
            // status keeps the badge, and if ContactStatusMapper.toOnlineStatus returns null the
            // Offline icon is shown with it.
            if (onlineStatus == null) {
                hasStatus = false;
            }
            IconColor statusIcon;
            if (onlineStatus == null || (statusIcon = ContactStatusMapper.toOnlineStatus(onlineStatus)) == null) {
                statusIcon = IconColor.Offline;
            }
            String avatarPath = contactInfo.avatarPath;
            avatarState.getClass();
            long avatarColor = avatarState.color;
            Avatars.ContactAvatar(size, avatarModifier, hasStatus, statusIcon, 0L, 0L, avatarName, avatarPath, avatarState.initials,
                    new Color3(avatarColor), composer, 54, 104);
            composer.endReplaceGroup();
            Modifier nameModifier = TestTagKt.testTag(Dimens.paddingSides(companion, 0.0F, 0.0F, 0.0F, 8.0F, 7),
                    "TVTA-devicesScreen-contactInfoScreen-name");
            String displayName = contactInfo.name;
            LocalKey themeKey = ThemeLocals.LOCAL_THEME;
            TextStyleSpec headlineStyle = ((ThemeHolder) composer.consume(themeKey)).typography.headline;
            TextComposables.Text(displayName, nameModifier, ((ThemeHolder) composer.consume(themeKey)).colors.textPrimary, 0L, null, 0L,
                    new TextAlignment(3), 0L, 2, false, 2, 0, null, headlineStyle, composer, 48, 24960, 109560);
            // Both branches open a replaceable group with its own key, the pending one empty, so
            // toggling isPending swaps whole groups and leaves the slots of later content in
            // place.
            if (!isPending) {
                composer.startReplaceableGroup(-63944351);
                FlowHelpers.FlowRow(null, new SpaceBetweenSpacing(8.0F, new AlignedSpacing(horizontalCenter, (byte) 1)),
                        new SpaceBetweenSpacing(8.0F, new ErrorThrower2((byte) 2)), null, 0, 0,
                        ComposableLambdaKt.composableLambda(composer, 1608878375, true, new ContactLabelsContent(contactOffline, typeLabel)),
                        composer, 1573296);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-62381765);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HeaderRecompose(contactInfo, isPending, modifier, contactOffline, changed));
        }
    }

    /**
     * Like methodError without a cause, but first appends the ParamFormatter description of
     * parameter p in parentheses to message. Example: Bad value with p 0 becomes Bad value, a
     * space and the parameter description in parentheses, followed by the for method suffix.
     */
    public static IllegalArgumentException methodParamError(Method method, int p, String message, Object... args) {
        message =
                StringConcat.concatFour(
                        message,
                        " (",
                        ParamFormatter.INSTANCE.formatParameter(method, p),
                        ")");
        return methodError(method, null, message, args);
    }

    /**
     * Top-level contact info screen. It resolves ContactInfoViewModel from the current
     * ViewModelStoreOwner, collects its uiState, launches effects that connect view-model events
     * to the caller's callbacks, and renders ContactInfoContent with an optional prompt and remove
     * dialog. Callbacks read by effects keyed on kotlin.Unit are wrapped in remembered state
     * holders. Nothing is rendered unless the loaded contact isSameAs contactInfo.
     */
    public static final void ContactInfoScreen(
            ContactInfo contactInfo,
            boolean isEditing,
            Function1 onOnlineStatusChanged,
            Function1 onUnsavedChangesChanged,
            Function0 onClose,
            Modifier modifier,
            Function1 onStateChanged,
            Function1 onConnectRequested,
            Function1 onMessageRequested,
            EventChannel events,
            Function0 onFileTransferRequested,
            ContactComposable headerContent,
            ContactInfoViewModel viewModel,
            Composer composer,
            int changed,
            int changed1) {
        // Four parameters are required non-null; getClass throws before any group is opened.
        contactInfo.getClass();
        onOnlineStatusChanged.getClass();
        onUnsavedChangesChanged.getClass();
        onClose.getClass();
        composer.startReplaceGroup(394615453);
        // First changed word, three bits per parameter: contactInfo 0xe, isEditing 0x70,
        // onOnlineStatusChanged 0x380, onUnsavedChangesChanged 0x1c00, onClose 0xe000, modifier
        // 0x70000, onStateChanged 0x380000, onConnectRequested 0x1c00000, onMessageRequested
        // 0xe000000, events 0x70000000.
        int dirty = changed | (composer.changed(contactInfo) ? 4 : 2);
        boolean editingChanged = composer.changed(isEditing);
        int dirty1 = dirty | (editingChanged ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty1 |= composer.changed(onOnlineStatusChanged) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty1 |= composer.changed(onUnsavedChangesChanged) ? 2048 : 1024;
        }
        // 0x30000 marks the modifier slot as unchanged without asking the composer.
        int dirty2 = ((changed & 0x6000) == 0 ? dirty1 | (composer.changed(onClose) ? 16384 : 8192) : dirty1) | 0x30000;
        if ((changed & 0x180000) == 0) {
            dirty2 |= composer.changed(onStateChanged) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty2 |= composer.changed(onConnectRequested) ? 8388608 : 4194304;
        }
        int dirty3 = (changed & 0x6000000) == 0 ? dirty2 | (composer.changed(onMessageRequested) ? 67108864 : 33554432) : dirty2;
        if ((changed & 0x30000000) == 0) {
            dirty3 |= ((changed & 0x40000000) == 0 ? composer.changed(events) : composer.changed(events)) ? 536870912 : 268435456;
        }
        int extraDirty;
        // Second changed word: onFileTransferRequested 0xe, headerContent 0x70, viewModel 0x380.
        if ((changed1 & 6) == 0) {
            extraDirty = changed1 | (composer.changed(onFileTransferRequested) ? 4 : 2);
        } else {
            extraDirty = changed1;
        }
        int extraDirty1 = (changed1 & 0x30) == 0 ? extraDirty | (composer.changed(headerContent) ? 32 : 16) : extraDirty;
        // When the caller gave no bits for viewModel, 0x80 marks it unchanged so it cannot block
        // skipping.
        if ((changed1 & 0x180) == 0) {
            extraDirty1 |= 0x80;
        }
        ContactInfoViewModel currentViewModel;
        Modifier currentModifier;
        body: {
            // Skipping needs the unchanged bit of all ten slots of the first word (0x12492492 =
            // 306783378) and of the three slots of the second (0x92 = 146), bit 0 clear in both,
            // and a skipping composer; any changed argument runs the body.
            if (((dirty3 & 0x12492493) != 306783378 || (extraDirty1 & 0x93) != 146 || !composer.getSkipping())) {
                // Defaults for modifier and viewModel are computed between startDefaults and
                // endDefaults.
                composer.startDefaults();
                int extraDirty2;
                ContactInfoViewModel resolvedViewModel;
                // When bit 0 of changed is set and the composer is not skipping, the defaults
                // group is skipped and the passed modifier and viewModel are kept.
                if ((changed & 1) != 0 && !composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    extraDirty2 = extraDirty1 & ~0x380;
                    currentModifier = modifier;
                    resolvedViewModel = viewModel;
                } else {
                    // Otherwise the view model is fetched or created through ViewModels.get with a
                    // factory around ViewModelCreator and the owner's default creation extras, and
                    // the modifier becomes Modifier.Companion.
                    ViewModelCreator creator = new ViewModelCreator((byte) 0);
                    ViewModelFactory factory = new ViewModelFactory(creator, (byte) 1);
                    StoreOwner owner = StoreOwnerLocals.current(composer);
                    // An absent owner goes to ErrorThrower2.throwIllegalState with a message about
                    // LocalViewModelStoreOwner, and the method returns without composing anything
                    // further.
                    if (owner == null) {
                        ErrorThrower2.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return;
                    }
                    CreationExtrasValue extras = ListItems.defaultExtras(owner);
                    resolvedViewModel = (ContactInfoViewModel) ViewModels.get(ClassReflection.factory.kotlinClass(ContactInfoViewModel.class), owner, null,
                            factory, extras, composer);
                    extraDirty2 = extraDirty1 & ~0x380;
                    currentModifier = Modifier.Companion;
                }
                composer.endDefaults();
                currentViewModel = resolvedViewModel;
                // collectAsState subscribes to uiState, so each new emission recomposes this
                // function with the latest state.
                ContactInfoUiState uiState = (ContactInfoUiState) FlowStates.collectAsState(resolvedViewModel.uiState, composer).getValue();
                // rememberMutableState keeps a holder updated with the newest callback on every
                // pass; effects below capture the holder, not the lambda, and so call whatever the
                // caller passed last.
                StateHolder connectState = CommonUtils.rememberMutableState(onConnectRequested, composer);
                StateHolder messageState = CommonUtils.rememberMutableState(onMessageRequested, composer);
                int fileTransferBits = extraDirty2 & 0xe;
                StateHolder fileTransferState = CommonUtils.rememberMutableState(onFileTransferRequested, composer);
                // hasUnsavedChanges is computed from the flow's current value rather than from the
                // collected uiState.
                boolean online = resolvedViewModel.isOnline();
                ContactInfoUiState latestState = (ContactInfoUiState) resolvedViewModel.uiState.flow.getValue();
                ContactInfo latestContact = latestState.contact;
                boolean hasUnsavedChanges;
                // Only personal contacts can carry unsaved edits. An edit is pending when name or
                // description is marked invalid, the name differs from editedName, or the
                // description differs from editedDescription, with a null description compared as
                // the empty string. Example: description null, editedDescription empty, names
                // equal and both valid gives false.
                if (latestContact != null && latestContact.type.isPersonal()) {
                    String description = latestContact.description;
                    String descriptionText = description == null ? "" : description;
                    if (!latestState.nameValid || !latestState.descriptionValid || !ObjectUtils.areEqual(latestContact.name, latestState.editedName)
                            || !descriptionText.equals(latestState.editedDescription)) {
                        hasUnsavedChanges = true;
                    } else {
                        hasUnsavedChanges = false;
                    }
                } else {
                    hasUnsavedChanges = false;
                }
                StateHolder onlineStatusState = CommonUtils.rememberMutableState(onOnlineStatusChanged, composer);
                StateHolder stateChangedState = CommonUtils.rememberMutableState(onStateChanged, composer);
                StateHolder unsavedState = CommonUtils.rememberMutableState(onUnsavedChangesChanged, composer);
                StateHolder closeState = CommonUtils.rememberMutableState(onClose, composer);
                // The back callback ties the view model to the closeState holder and is rebuilt
                // when either changes.
                boolean backChanged = composer.changed(resolvedViewModel) | composer.changed(closeState);
                Object backValue = composer.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (backChanged || backValue == empty) {
                    backValue = new ViewModelCallback(resolvedViewModel, closeState, (byte) 25);
                    composer.updateRememberedValue(backValue);
                }
                Function0 onBack = (Function0) backValue;
                // editingBits == 32 means isEditing changed in this pass, so the provider lambda
                // capturing the previous value is replaced.
                int editingBits = dirty3 & 0x70;
                boolean editingBitsChanged = editingBits == 32;
                Object editingValue = composer.rememberedValue();
                if (editingBitsChanged || editingValue == empty) {
                    editingValue = (Function0) () -> Boolean.valueOf(isEditing);
                    composer.updateRememberedValue(editingValue);
                }
                Function0 editingProvider = (Function0) editingValue;
                boolean unsavedChanged = composer.changed(hasUnsavedChanges);
                Object unsavedValue = composer.rememberedValue();
                if (unsavedChanged || unsavedValue == empty) {
                    boolean unsaved = hasUnsavedChanges;
                    unsavedValue = (Function0) () -> Boolean.valueOf(unsaved);
                    composer.updateRememberedValue(unsavedValue);
                }
                // BackGuards.remember receives providers rather than plain booleans, so it can
                // read the current editing and unsaved values whenever it needs them, along with
                // onBack.
                BackGuard backGuard = BackGuards.remember(editingProvider, (Function0) unsavedValue, onBack, composer);
                // Shifting dirty3 right by 3 moves isEditing's bits from the 0x70 slot down into
                // the low 0xe slot passed to EditModeEffects.apply.
                EditModeEffects.apply(dirty3 >> 3 & 0xe, composer, isEditing);
                LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LifecycleLocals.LOCAL_OWNER);
                boolean loadChanged = composer.changed(resolvedViewModel) | composer.changed(contactInfo) | composer.changed(lifecycleOwner);
                Object loadEffect = composer.rememberedValue();
                // The load effect restarts when contactInfo or the lifecycle owner changes, the
                // two keys given to launchedEffect2Keys; its block is also rebuilt when the view
                // model changes.
                if (loadChanged || loadEffect == empty) {
                    loadEffect = new ContactEffect(resolvedViewModel, contactInfo, lifecycleOwner, null, (byte) 20);
                    composer.updateRememberedValue(loadEffect);
                }
                Effects.launchedEffect2Keys(contactInfo, lifecycleOwner, (SuspendBlock) loadEffect, composer);
                Object startEffect = composer.rememberedValue();
                // Remembered once with no key and launched under kotlin.Unit, so it runs once for as long
                // as this screen stays in composition.
                if (startEffect == empty) {
                    startEffect = new EffectTask(2, null, (byte) 10);
                    composer.updateRememberedValue(startEffect);
                }
                SuspendBlock startBlock = (SuspendBlock) startEffect;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // A kotlin.Unit-keyed effect is never restarted by recomposition. It sees new callbacks
                // only through the rememberUpdated holders, which is why the holders are passed
                // instead of the lambdas.
                Effects.launchedEffect(unit, startBlock, composer);
                // Connect, message and file transfer each get a Unit-keyed effect over the view
                // model and the matching state holder, differing only in holder and in the byte
                // passed to CallbackEffect.
                boolean connectChanged = composer.changed(resolvedViewModel) | composer.changed(connectState);
                Object connectEffect = composer.rememberedValue();
                if (connectChanged || connectEffect == empty) {
                    connectEffect = new CallbackEffect(resolvedViewModel, connectState, null, (byte) 0);
                    composer.updateRememberedValue(connectEffect);
                }
                Effects.launchedEffect(unit, (SuspendBlock) connectEffect, composer);
                boolean messageChanged = composer.changed(resolvedViewModel) | composer.changed(messageState);
                Object messageEffect = composer.rememberedValue();
                if (messageChanged || messageEffect == empty) {
                    messageEffect = new CallbackEffect(resolvedViewModel, messageState, null, (byte) 1);
                    composer.updateRememberedValue(messageEffect);
                }
                Effects.launchedEffect(unit, (SuspendBlock) messageEffect, composer);
                boolean fileTransferChanged = composer.changed(resolvedViewModel) | composer.changed(fileTransferState);
                Object fileTransferEffect = composer.rememberedValue();
                if (fileTransferChanged || fileTransferEffect == empty) {
                    fileTransferEffect = new CallbackEffect(resolvedViewModel, fileTransferState, null, (byte) 2);
                    composer.updateRememberedValue(fileTransferEffect);
                }
                Effects.launchedEffect(unit, (SuspendBlock) fileTransferEffect, composer);
                // This effect captures both closeState and connectState, so it is rebuilt when
                // either holder or the view model changes.
                boolean closeChanged = composer.changed(resolvedViewModel) | composer.changed(closeState) | composer.changed(connectState);
                Object closeEffect = composer.rememberedValue();
                if (closeChanged || closeEffect == empty) {
                    closeEffect = new ContactEffect(resolvedViewModel, closeState, connectState, null, (byte) 18);
                    composer.updateRememberedValue(closeEffect);
                }
                Effects.launchedEffect(unit, (SuspendBlock) closeEffect, composer);
                // The events effect is keyed by events itself, so a new channel restarts it; its
                // block also captures closeState, the view model and the back guard. The slot test
                // counts events as changed when its bits equal 0x20000000, or when bit 0x40000000
                // is set and the composer reports a change.
                boolean eventsChanged = ((dirty3 & 0x70000000) == 536870912 || (dirty3 & 0x40000000) != 0 && composer.changed(events))
                        | composer.changed(closeState) | composer.changed(resolvedViewModel) | composer.changed(backGuard);
                Object eventsEffect = composer.rememberedValue();
                if (eventsChanged || eventsEffect == empty) {
                    EventEffect effect = new EventEffect(events, closeState, resolvedViewModel, backGuard, null, (byte) 6);
                    composer.updateRememberedValue(effect);
                    eventsEffect = effect;
                }
                Effects.launchedEffect(events, (SuspendBlock) eventsEffect, composer);
                ContactInfo loadedContact = uiState.contact;
                ContactInfo shownContact = uiState.contact;
                // Keys for the state effect: the loaded contact's id and type, both null while no
                // contact is loaded, plus isEditing; changing any one restarts the effect.
                Integer contactId = loadedContact != null ? Integer.valueOf(loadedContact.id) : null;
                ContactType contactType;
                if (shownContact != null) {
                    contactType = shownContact.type;
                } else {
                    contactType = null;
                }
                Boolean editingKey = isEditing;
                boolean stateChanged = composer.changed(uiState) | editingBits == 32 | composer.changed(resolvedViewModel)
                        | composer.changed(closeState);
                Object stateEffect = composer.rememberedValue();
                if (stateChanged || stateEffect == empty) {
                    stateEffect = new ContactEffect(uiState, isEditing, resolvedViewModel, closeState, null);
                    composer.updateRememberedValue(stateEffect);
                }
                Effects.launchedEffect3Keys(contactId, contactType, editingKey, (SuspendBlock) stateEffect, composer);
                Boolean onlineKey = online;
                // The online, edit-mode and unsaved flags each drive an effect keyed by the flag
                // value, so each one restarts whenever its flag flips.
                boolean onlineChanged = composer.changed(onlineStatusState) | composer.changed(online);
                Object onlineEffect = composer.rememberedValue();
                if (onlineChanged || onlineEffect == empty) {
                    onlineEffect = new FlagEffect(onlineStatusState, online, null, (byte) 0);
                    composer.updateRememberedValue(onlineEffect);
                }
                Effects.launchedEffect(onlineKey, (SuspendBlock) onlineEffect, composer);
                Boolean editModeKey = uiState.inEditMode;
                boolean uiStateChanged = composer.changed(stateChangedState) | composer.changed(uiState);
                Object uiStateEffect = composer.rememberedValue();
                if (uiStateChanged || uiStateEffect == empty) {
                    uiStateEffect = new StateEffect(stateChangedState, uiState, null, (byte) 3);
                    composer.updateRememberedValue(uiStateEffect);
                }
                Effects.launchedEffect(editModeKey, (SuspendBlock) uiStateEffect, composer);
                Boolean unsavedKey = hasUnsavedChanges;
                boolean unsavedFlagChanged = composer.changed(unsavedState) | composer.changed(hasUnsavedChanges);
                Object unsavedEffect = composer.rememberedValue();
                if (unsavedFlagChanged || unsavedEffect == empty) {
                    unsavedEffect = new FlagEffect(unsavedState, hasUnsavedChanges, null, (byte) 1);
                    composer.updateRememberedValue(unsavedEffect);
                }
                Effects.launchedEffect(unsavedKey, (SuspendBlock) unsavedEffect, composer);
                // Content appears only for a loaded contact that isSameAs the contactInfo
                // argument; otherwise shownContact becomes null and control falls to the restart
                // registration just after this block.
                if (shownContact != null) {
                    if (!shownContact.isSameAs(contactInfo)) {
                        shownContact = null;
                    }
                    if (shownContact != null) {
                        headerContent.invoke(shownContact, composer, extraDirty2 & 0x70);
                        // Click callbacks are remembered per view model and contact, so
                        // recomposition keeps the same instances until either changes; edit, save,
                        // cancel and value change depend on the view model alone.
                        boolean connectClickChanged = composer.changed(resolvedViewModel) | composer.changed(shownContact);
                        Object connectClickValue = composer.rememberedValue();
                        if (connectClickChanged || connectClickValue == empty) {
                            connectClickValue = new ContactAction(resolvedViewModel, shownContact, (byte) 1);
                            composer.updateRememberedValue(connectClickValue);
                        }
                        Function0 onConnectClick = (Function0) connectClickValue;
                        boolean messageClickChanged = composer.changed(resolvedViewModel) | composer.changed(shownContact);
                        Object messageClickValue = composer.rememberedValue();
                        if (messageClickChanged || messageClickValue == empty) {
                            messageClickValue = new ContactAction(resolvedViewModel, shownContact, (byte) 2);
                            composer.updateRememberedValue(messageClickValue);
                        }
                        Function0 onMessageClick = (Function0) messageClickValue;
                        boolean transferClickChanged = composer.changed(resolvedViewModel) | composer.changed(shownContact);
                        Object transferClickValue = composer.rememberedValue();
                        if (transferClickChanged || transferClickValue == empty) {
                            transferClickValue = new ContactAction(resolvedViewModel, shownContact, (byte) 0);
                            composer.updateRememberedValue(transferClickValue);
                        }
                        Function0 onFileTransferClick = (Function0) transferClickValue;
                        boolean editClickChanged = composer.changed(resolvedViewModel);
                        Object editClickValue = composer.rememberedValue();
                        if (editClickChanged || editClickValue == empty) {
                            editClickValue = new ViewModelAction(resolvedViewModel, (byte) 0);
                            composer.updateRememberedValue(editClickValue);
                        }
                        Function0 onEditClick = (Function0) editClickValue;
                        boolean removeClickChanged = composer.changed(resolvedViewModel) | composer.changed(shownContact);
                        Object removeClickValue = composer.rememberedValue();
                        if (removeClickChanged || removeClickValue == empty) {
                            removeClickValue = new ContactAction(resolvedViewModel, shownContact, (byte) 3);
                            composer.updateRememberedValue(removeClickValue);
                        }
                        Function0 onRemoveClick = (Function0) removeClickValue;
                        boolean saveClickChanged = composer.changed(resolvedViewModel);
                        Object saveClickValue = composer.rememberedValue();
                        if (saveClickChanged || saveClickValue == empty) {
                            saveClickValue = new ViewModelAction(resolvedViewModel, (byte) 1);
                            composer.updateRememberedValue(saveClickValue);
                        }
                        Function0 onSaveClick = (Function0) saveClickValue;
                        boolean cancelClickChanged = composer.changed(resolvedViewModel);
                        Object cancelClickValue = composer.rememberedValue();
                        if (cancelClickChanged || cancelClickValue == empty) {
                            cancelClickValue = new ViewModelAction(resolvedViewModel, (byte) 2);
                            composer.updateRememberedValue(cancelClickValue);
                        }
                        Function0 onCancelClick = (Function0) cancelClickValue;
                        boolean valueChangeChanged = composer.changed(resolvedViewModel);
                        Object valueChangeValue = composer.rememberedValue();
                        if (valueChangeChanged || valueChangeValue == empty) {
                            valueChangeValue = new ViewModelFunction(resolvedViewModel, (byte) 0);
                            composer.updateRememberedValue(valueChangeValue);
                        }
                        Function1 onValueChange = (Function1) valueChangeValue;
                        ContactCallbacks callbacks = new ContactCallbacks(onConnectClick, onMessageClick, onFileTransferClick, onEditClick,
                                onRemoveClick, onSaveClick, onCancelClick, onValueChange);
                        Number ownerId = shownContact.accountId;
                        boolean ownContact;
                        // ownContact is true only when the contact has an accountId equal to the
                        // view model's accountId; a null accountId counts as not own.
                        if (ownerId != null && ownerId.intValue() == resolvedViewModel.accountId) {
                            ownContact = true;
                        } else {
                            ownContact = false;
                        }
                        boolean editable;
                        // Editing is offered only while isEditing is true and the contact is
                        // personal.
                        if (isEditing && shownContact.type.isPersonal()) {
                            editable = true;
                        } else {
                            editable = false;
                        }
                        boolean nameRefChanged = composer.changed(resolvedViewModel);
                        Object nameRefValue = composer.rememberedValue();
                        if (nameRefChanged || nameRefValue == empty) {
                            // Method references to updateContactName and updateContactDescription
                            // are remembered per view model, so the text fields receive stable
                            // Function1 instances.
                            nameRefValue = new MethodReference(1, resolvedViewModel, ContactInfoViewModel.class, "updateContactName",
                                    "updateContactName(Ljava/lang/String;)V", 0, (byte) 21);
                            composer.updateRememberedValue(nameRefValue);
                        }
                        FunctionRef nameRef = (FunctionRef) nameRefValue;
                        boolean descriptionRefChanged = composer.changed(resolvedViewModel);
                        Object descriptionRefValue = composer.rememberedValue();
                        if (descriptionRefChanged || descriptionRefValue == empty) {
                            descriptionRefValue = new MethodReference(1, resolvedViewModel, ContactInfoViewModel.class, "updateContactDescription",
                                    "updateContactDescription(Ljava/lang/String;)V", 0, (byte) 22);
                            composer.updateRememberedValue(descriptionRefValue);
                        }
                        FunctionRef descriptionRef = (FunctionRef) descriptionRefValue;
                        ContactInfoContent(shownContact, ownContact, editable, uiState, (Function1) nameRef, (Function1) descriptionRef,
                                currentModifier, callbacks, composer, 1572864, 0);
                        // Each optional overlay has a replaceable group for both branches, empty
                        // when hidden, so the slot layout stays stable as showPrompt and
                        // showRemoveDialog toggle.
                        if (uiState.showPrompt) {
                            composer.startReplaceableGroup(669594572);
                            // fileTransferBits == 4 means onFileTransferRequested changed in this
                            // pass, which rebuilds the prompt callback.
                            boolean promptChanged = composer.changed(resolvedViewModel) | fileTransferBits == 4;
                            Object promptValue = composer.rememberedValue();
                            if (promptChanged || promptValue == empty) {
                                promptValue = new ViewModelCallback(resolvedViewModel, onFileTransferRequested, (byte) 26);
                                composer.updateRememberedValue(promptValue);
                            }
                            DesignDefaults.ConfirmationPrompt((Function0) promptValue, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(669772357);
                            composer.endReplaceGroup();
                        }
                        if (uiState.showRemoveDialog) {
                            composer.startReplaceableGroup(669842696);
                            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.contact_remove_dialog_title, composer, 0);
                            String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.contact_remove_dialog_message, composer, 0);
                            // Confirm and dismiss are built from the callbacks bundle and rebuilt
                            // whenever a new bundle instance arrives.
                            boolean confirmChanged = composer.changed(callbacks);
                            Object confirmValue = composer.rememberedValue();
                            if (confirmChanged || confirmValue == empty) {
                                confirmValue = new DialogAction(callbacks, (byte) 0);
                                composer.updateRememberedValue(confirmValue);
                            }
                            Function0 onConfirmRemove = (Function0) confirmValue;
                            boolean dismissChanged = composer.changed(callbacks);
                            Object dismissValue = composer.rememberedValue();
                            if (dismissChanged || dismissValue == empty) {
                                dismissValue = new DialogAction(callbacks, (byte) 1);
                                composer.updateRememberedValue(dismissValue);
                            }
                            ConfirmDialogs.show(title, message, "TVTA-devicesScreen-removeContactDialog", onConfirmRemove, (Function0) dismissValue,
                                    null, composer, 384);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(670331845);
                            composer.endReplaceGroup();
                        }
                        // A fully rendered screen leaves the labelled block for the bottom
                        // registration, the same one a skipped body reaches.
                        break body;
                    }
                }
                // Reached when no matching contact is loaded; this registration passes byte 0
                // where the bottom one passes 1.
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ScreenRecompose(contactInfo, isEditing, onOnlineStatusChanged, onUnsavedChangesChanged, onClose,
                            currentModifier, onStateChanged, onConnectRequested, onMessageRequested, events, onFileTransferRequested,
                            headerContent, currentViewModel, changed, changed1, (byte) 0));
                    return;
                }
                return;
            }
            // Skipped body: the previously passed modifier and view model are kept for the restart
            // lambda.
            composer.skipToGroupEnd();
            currentModifier = modifier;
            currentViewModel = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRecompose(contactInfo, isEditing, onOnlineStatusChanged, onUnsavedChangesChanged, onClose,
                    currentModifier, onStateChanged, onConnectRequested, onMessageRequested, events, onFileTransferRequested,
                    headerContent, currentViewModel, changed, changed1, (byte) 1));
        }
    }

    /**
     * Same as methodParamError but keeps cause as the wrapped exception.
     */
    public static IllegalArgumentException methodErrorWithCause(Method method, Exception cause, int p, String message, Object... args) {
        message =
                StringConcat.concatFour(
                        message,
                        " (",
                        ParamFormatter.INSTANCE.formatParameter(method, p),
                        ")");
        return methodError(method, cause, message, args);
    }

    /**
     * defaults bit 0x40 means no modifier was supplied, so Modifier.Companion is used. Bit 0x80
     * means no callbacks were supplied, so every action becomes a no-op.
     */
    public static final void ContactInfoContent(ContactInfo contactInfo, boolean isOwnContact, boolean isEditable, ContactInfoUiState uiState,
            Function1 onNameChanged, Function1 onDescriptionChanged, Modifier modifier, ContactCallbacks callbacks, Composer composer,
            int changed, int defaults) {
        // Composes the scrollable, inset-padded body of the contact screen inside
        // Scaffolds.EditableContainer, whose content lambda receives the focus manager, UI state,
        // callbacks, contact, both flags and the two text callbacks. The container's editing flag
        // is true only when isEditable and uiState.inEditMode are both true. The two text
        // callbacks must be non-null.
        onNameChanged.getClass();
        onDescriptionChanged.getClass();
        composer.startReplaceGroup(1079518420);
        int dirty;
        // Slots: contactInfo 0xe, isOwnContact 0x70, isEditable 0x380, uiState 0x1c00,
        // onNameChanged 0xe000, onDescriptionChanged 0x70000, modifier 0x380000, callbacks
        // 0x1c00000.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(contactInfo) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isOwnContact) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(isEditable) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(uiState) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(onNameChanged) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(onDescriptionChanged) ? 131072 : 65536;
        }
        int modifierDefault = defaults & 0x40;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked 0x180000 so it counts as unchanged; its real value is
            // set inside the defaults group below.
            dirty |= 0x180000;
            currentModifier = modifier;
        } else if ((0x180000 & changed) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        } else {
            currentModifier = modifier;
        }
        ContactCallbacks currentCallbacks;
        if ((0xc00000 & changed) == 0) {
            int callbacksBits;
            if ((defaults & 0x80) == 0) {
                currentCallbacks = callbacks;
                if (composer.changed(callbacks)) {
                    callbacksBits = 8388608;
                } else {
                    callbacksBits = 4194304;
                }
            } else {
                currentCallbacks = callbacks;
                // Defaulted callbacks are marked unchanged (0x400000) without asking the composer,
                // because the no-op bundle replaces them below.
                callbacksBits = 4194304;
            }
            dirty |= callbacksBits;
        } else {
            currentCallbacks = callbacks;
        }
        // Skipping needs the unchanged bit in all eight slots, 0x492492 = 4793490, with bit 0
        // clear and a skipping composer.
        if (((0x492493 & dirty) != 4793490 || !composer.getSkipping())) {
            composer.startDefaults();
            // With bit 0 of changed set and a non-skipping composer, defaults are not recomputed
            // and the values passed in stay.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if ((defaults & 0x80) != 0) {
                    currentCallbacks = new ContactCallbacks(new NoOpAction((byte) 23), new NoOpAction((byte) 24), new NoOpAction((byte) 25),
                            new NoOpAction((byte) 26), new NoOpAction((byte) 27), new NoOpAction((byte) 28), new NoOpAction((byte) 29),
                            new NoOpFunction((byte) 9));
                }
            }
            composer.endDefaults();
            ScrollStateHolder scrollState = NodeHandler.rememberScrollState(composer);
            FocusManagerRef focusManager = (FocusManagerRef) composer.consume(UiLocals.focusManager);
            boolean editing = isEditable && uiState.inEditMode;
            // The modifier chain is padded by InsetModifiers.systemBarsInsets through
            // InsetModifiers.withInsets before scrolling is added.
            Modifier contentModifier = InsetModifiers.withInsets(currentModifier.then(androidx.compose.foundation.layout.b.c),
                    InsetModifiers.systemBarsInsets);
            // The coroutine scope is remembered once without keys, so ScrollModifiers.scroll
            // receives the same scope on every recomposition.
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == Composer.Companion.getEmpty()) {
                scopeValue = Effects.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            Scaffolds.EditableContainer(editing, ScrollModifiers.scroll(contentModifier, scrollState, (CoroutineScopeRef) scopeValue),
                    ComposableLambdaKt.composableLambda(composer, -1821787697, true, new ContentLambda(focusManager, uiState, currentCallbacks, contactInfo, isEditable,
                            isOwnContact, onNameChanged, onDescriptionChanged)), composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda stores the resolved modifier and callbacks together with the defaults
        // word as passed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentRecompose(contactInfo, isOwnContact, isEditable, uiState, onNameChanged, onDescriptionChanged,
                    currentModifier, currentCallbacks, changed, defaults));
        }
    }

    /**
     * Stores the application locales record as a one-element XML file in the app's files
     * directory, or deletes that file when the record is the empty string. The whole operation
     * runs under LOCALES_LOCK, which readLocales also takes. Example: record en-US,fr produces a
     * UTF-8 standalone document with one locales element whose application_locales attribute is
     * en-US,fr.
     */
    public static void persistLocales(Context context, String nonEmptyRecord) {
        Object lock = LOCALES_LOCK;
        synchronized (lock) {
            if (!nonEmptyRecord.equals("")) {
                FileOutputStream fos;
                try {
                    // If the file cannot be opened for writing the method returns without writing
                    // anything.
                    fos = context.openFileOutput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file", 0);
                } catch (FileNotFoundException e) {
                    io.sentry.android.core.v0.j("AppLocalesStorageHelper", "Storing App Locales : FileNotFoundException: Cannot open file androidx.appcompat.app.AppCompatDelegate.application_locales_record_file for writing ");
                    return;
                }

                XmlSerializer xml = Xml.newSerializer();

                try {
                    xml.setOutput(fos, null);
                    // The declaration names UTF-8, the same encoding readLocales hands to its
                    // parser.
                    xml.startDocument("UTF-8", Boolean.TRUE);
                    xml.startTag(null, "locales");
                    xml.attribute(null, "application_locales", nonEmptyRecord);
                    xml.endTag(null, "locales");
                    xml.endDocument();
                } catch (Exception e) {
                    io.sentry.android.core.v0.l("AppLocalesStorageHelper",
                            "Storing App Locales : Failed to persist app-locales in storage ", e);
                } finally {
                    // The stream is closed in finally whether or not serialization failed, and an
                    // exception while closing is ignored.
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                return;
            }
            // An empty record is not written; the existing file is deleted instead, which
            // readLocales then reports as the empty string.
            context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
        }
    }

    /**
     * Composes a titled section: an outer column holding SectionTitle and an inner card column
     * with the email field and, for personal contacts only, the description field. The card is
     * padded, clipped with DpUnits.roundedCorner(8.0F) and filled with the theme's
     * sectionBackground color.
     */
    public static final void ContactInformationSection(ContactInfo contactInfo, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(1860195399);
        // Only contactInfo is checked, in slot 0xe; 0x30 marks the modifier slot unchanged.
        int dirty = (composer.changed(contactInfo) ? 4 : 2) | changed | 0x30;
        Modifier currentModifier;
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            androidx.compose.foundation.layout.Arrangement.Vertical top = DesignDefaults.topArrangement;
            HorizontalBias2 start = Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            // The outer column and its children build on Modifier.Companion; the modifier argument
            // reaches the restart lambda only when the body is skipped.
            currentModifier = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, currentModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UpdaterKey setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(measurePolicy, setMeasurePolicy, composer);
            UpdaterKey setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(locals, setLocals, composer);
            Integer hash = hashCode;
            UpdaterKey setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(hash, setHash, composer);
            NodeUpdater.applyPending(composer);
            UpdaterKey setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(materialized, setModifier, composer);
            SectionTitle(0, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.contact_information_title, composer, 0), composer, null);
            Modifier cardModifier = Dimens.paddingSymmetricDefaults(
                    Backgrounds.background(ComposeHelpers4.withClip(Dimens.paddingSymmetric(currentModifier, 16.0F, 8.0F), DpUnits.roundedCorner(8.0F)),
                            ((ThemeHolder) composer.consume(ThemeLocals.LOCAL_THEME)).colors.sectionBackground, ShapeDefaults.rectangle),
                    0.0F, 8.0F, 1);
            androidx.compose.ui.layout.MeasurePolicy cardPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int cardHash = composer.getCompoundKeyHash();
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            // The card is a second node nested in the outer column, built with the same
            // constructor and updater keys; the two endNode calls below close the card first and
            // the outer column second.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(cardPolicy, setMeasurePolicy, composer);
            NodeUpdater.set(cardLocals, setLocals, composer);
            NodeUpdates.setHashAndEnd(cardHash, composer, setHash, composer);
            NodeUpdater.set(cardMaterialized, setModifier, composer);
            InfoField(384, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.tv_email, composer, 0), contactInfo.email, composer,
                    TestTagKt.testTag(currentModifier, "TVTA-devicesScreen-contactInfoScreen-contactInfo-email"));
            // The description field appears only for personal contacts; other types get an empty
            // replaceable group, so slot positions stay stable when the type changes.
            if (contactInfo.type.isPersonal()) {
                composer.startReplaceableGroup(-1821152430);
                InfoField(384, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.description_title, composer, 0), contactInfo.description, composer,
                        TestTagKt.testTag(currentModifier,
                        "TVTA-devicesScreen-contactInfoScreen-contactInfo-description"));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1820847793);
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new InfoRecompose((byte) 12, changed, contactInfo, currentModifier));
        }
    }

    /**
     * Reads the application locales record written by persistLocales, returning the empty string
     * when the file is missing, cannot be parsed or has no locales element. It scans parse events
     * to the end of the document and takes the application_locales attribute of the first locales
     * start tag. An empty result deletes the file, so such a record is not read again. Runs under
     * LOCALES_LOCK.
     */
    public static String readLocales(Context context) {
        Object lock = LOCALES_LOCK;
        String record;
        synchronized (lock) {
            record = "";
            FileInputStream fis;
            try {
                // A missing file returns the empty string at once, without touching the file
                // system further.
                fis = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            } catch (FileNotFoundException e) {
                return "";
            }
            try {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(fis, "UTF-8");
                // The depth taken before the first event bounds the scan: an end tag at or above
                // it ends the loop, as does END_DOCUMENT.
                int outerDepth = parser.getDepth();
                while (true) {
                    int type = parser.next();
                    if (type == XmlPullParser.END_DOCUMENT || (type == XmlPullParser.END_TAG && parser.getDepth() <= outerDepth)) {
                        break;
                    }
                    // End tags and text are passed over, and so is any start tag whose name is not
                    // locales.
                    if (type == XmlPullParser.END_TAG || type == XmlPullParser.TEXT || !parser.getName().equals("locales")) {
                        continue;
                    }
                    record = parser.getAttributeValue(null, "application_locales");
                    break;
                }
            } catch (XmlPullParserException | IOException e) {
                // A parse or I/O failure leaves record empty, so the file is deleted below.
                io.sentry.android.core.v0.j("AppLocalesStorageHelper",
                        "Reading app Locales : Unable to parse through file :androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            if (record.isEmpty()) {
                context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            }
        }
        return record;
    }

    /**
     * Composes a padded full-width column with a label line in the theme's label style and
     * secondary text color, then a value line in the body style and primary color. A null value
     * shows the field_empty string resource, looked up in its own group.
     */
    public static final void InfoField(int changed, String label, String value, Composer composer, Modifier modifier) {
        String displayValue = value;
        composer.startReplaceGroup(-911302504);
        // label fills slot 0xe and value slot 0x70; the modifier's 0x80 bit must come from the
        // caller.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16);
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            Modifier fieldModifier = Dimens.paddingSymmetric(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 8.0F);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(DesignDefaults.topArrangement, Alignment.Companion.getStart(), composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fieldModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            NodeUpdater.set(hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
            LocalKey themeKey = ThemeLocals.LOCAL_THEME;
            TextStyleSpec labelStyle = ((ThemeHolder) composer.consume(themeKey)).typography.label;
            // dirty & 0xe forwards label's bits because label is Text's first argument as given;
            // the value Text receives 0 since displayValue can differ from value.
            TextComposables.Text(label, null, ((ThemeHolder) composer.consume(themeKey)).colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, null, labelStyle, composer, dirty & 0xe, 0, 131066);
            if (value == null) {
                displayValue = StringConcat.stringResourceInGroup(composer, -1388502714, R.string.field_empty, composer, false);
            } else {
                composer.startReplaceableGroup(-1388503179);
                composer.endReplaceGroup();
            }
            TextStyleSpec bodyStyle = ((ThemeHolder) composer.consume(themeKey)).typography.body;
            TextComposables.Text(displayValue, null, ((ThemeHolder) composer.consume(themeKey)).colors.textPrimary, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda stores value as passed, not displayValue, so a null value is
            // mapped to the placeholder again on each run.
            scope.updateScope(new FieldRecompose(label, value, modifier, changed, (byte) 0));
        }
    }

    /**
     * Substitutes type variables in toResolve with the arguments that context supplies, rebuilding
     * arrays, parameterized types and wildcards only where a part changed. Example: for class
     * StringList extends ArrayList<String>, resolving ArrayList's E finds ArrayList<String>
     * through resolveSupertype, matches E at index 0 and returns String. A variable declared by a
     * method or constructor, or reached only through a raw supertype, comes back unchanged.
     */
    public static Type resolveTypeVariable(Type context, Class contextRawType, Type toResolve) {
        int index;
        while (true) {
            boolean isVariable = toResolve instanceof TypeVariable;
            // index is reset to 0 on every pass; the parameterized-type loop further down reuses
            // it as its counter starting from 0.
            index = 0;
            if (!isVariable) {
                break;
            }
            TypeVariable variable = (TypeVariable) toResolve;
            GenericDeclaration declaration = variable.getGenericDeclaration();
            Class declaringClass;
            if (declaration instanceof Class) {
                declaringClass = (Class) declaration;
            } else {
                declaringClass = null;
            }
            Type resolved;
            lookup: {
                if (declaringClass != null) {
                    // Finds how context inherits from the class that declares the variable, in
                    // order to read the argument supplied for it.
                    Type declaredBy = resolveSupertype(context, contextRawType, declaringClass);
                    if (declaredBy instanceof ParameterizedType) {
                        TypeVariable[] typeParameters = declaringClass.getTypeParameters();
                        for (; index < typeParameters.length; index++) {
                            if (variable.equals(typeParameters[index])) {
                                resolved = ((ParameterizedType) declaredBy).getActualTypeArguments()[index];
                                break lookup;
                            }
                        }
                        // A variable not found among its own declaring class's type parameters
                        // goes to ErrorThrower.throwNoSuchElement.
                        ErrorThrower.throwNoSuchElement();
                        return null;
                    }
                }
                resolved = variable;
            }
            // Resolving to the same variable means no progress, so it is returned; resolving to
            // another variable, as when a subclass passes its own parameter up, loops again.
            if (resolved == variable) {
                return resolved;
            }
            toResolve = resolved;
        }
        // An array class such as String[] is rebuilt only if its component resolves to something
        // else; the identity check returns the same instance when nothing changed.
        if (toResolve instanceof Class) {
            Class original = (Class) toResolve;
            if (original.isArray()) {
                Class componentType = original.getComponentType();
                Type newComponentType = resolveTypeVariable(context, contextRawType, componentType);
                if (componentType == newComponentType) {
                    return original;
                }
                return new ResolvedArrayType(newComponentType);
            }
        }
        if (toResolve instanceof GenericArrayType) {
            GenericArrayType original = (GenericArrayType) toResolve;
            Type componentType = original.getGenericComponentType();
            Type newComponentType = resolveTypeVariable(context, contextRawType, componentType);
            if (componentType == newComponentType) {
                return original;
            }
            return new ResolvedArrayType(newComponentType);
        }
        if (toResolve instanceof ParameterizedType) {
            ParameterizedType original = (ParameterizedType) toResolve;
            Type ownerType = original.getOwnerType();
            // A null owner type matches none of the cases and comes back as null, so it never
            // marks the type as changed.
            Type newOwnerType = resolveTypeVariable(context, contextRawType, ownerType);
            boolean changed = newOwnerType != ownerType;
            Type[] actualTypeArguments = original.getActualTypeArguments();
            int length = actualTypeArguments.length;
            for (; index < length; index++) {
                Type resolvedArgument = resolveTypeVariable(context, contextRawType, actualTypeArguments[index]);
                if (resolvedArgument != actualTypeArguments[index]) {
                    // The argument array is cloned before its first write and only then, so an
                    // unchanged type is returned as the same instance.
                    if (!changed) {
                        actualTypeArguments = (Type[]) actualTypeArguments.clone();
                        changed = true;
                    }
                    actualTypeArguments[index] = resolvedArgument;
                }
            }
            if (changed) {
                return new ResolvedParameterizedType(newOwnerType, original.getRawType(), actualTypeArguments);
            }
            return original;
        }
        if (toResolve instanceof WildcardType) {
            WildcardType original = (WildcardType) toResolve;
            Type[] lowerBounds = original.getLowerBounds();
            Type[] upperBounds = original.getUpperBounds();
            // A wildcard with a lower bound is rebuilt as ? super the resolved bound with Object
            // as upper bound; otherwise a single upper bound is rebuilt as ? extends the resolved
            // bound with no lower bounds. Unchanged bounds keep the wildcard as it was.
            if (lowerBounds.length == 1) {
                Type lowerBound = resolveTypeVariable(context, contextRawType, lowerBounds[0]);
                if (lowerBound != lowerBounds[0]) {
                    return new ResolvedWildcardType(new Type[]{Object.class}, new Type[]{lowerBound});
                }
            } else if (upperBounds.length == 1) {
                Type upperBound = resolveTypeVariable(context, contextRawType, upperBounds[0]);
                if (upperBound != upperBounds[0]) {
                    return new ResolvedWildcardType(new Type[]{upperBound}, EMPTY_TYPES);
                }
            }
        }
        return toResolve;
    }

    /**
     * Composes a centered column holding a FilledIconButton in shape DpUnits.circle, colored from
     * the default set with the theme's buttonBackground and textPrimary, and below it the label
     * centered in the caption style. The button's content is an IconContent built from iconRes and
     * label.
     */
    public static final void ActionButton(int iconRes, int changed, String label, Function0 onClick, Composer composer, Modifier modifier) {
        composer.startReplaceGroup(915308793);
        // Slots: iconRes 0xe, label 0x70, modifier 0x380, onClick 0x1c00; all four are checked
        // against the composer.
        int dirty = changed | (composer.changed(iconRes) ? 4 : 2) | (composer.changed(label) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128) | (composer.changed(onClick) ? 2048 : 1024);
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            HorizontalBias2 horizontalCenter = Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(DesignDefaults.topArrangement, horizontalCenter, composer, 48);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            NodeUpdater.set(hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
            Modifier buttonModifier = androidx.compose.foundation.layout.b.l(Dimens.paddingSides(Modifier.Companion, 0.0F, 0.0F, 0.0F, 3.0F, 7), 40.0F);
            CornerShape circle = DpUnits.circle;
            IconButtonColors defaultColors = IconButtons.defaultColors(composer);
            LocalKey themeKey = ThemeLocals.LOCAL_THEME;
            // dirty >> 9 & 0xe moves onClick's bits from 0x1c00 down to 0xe, the slot of
            // FilledIconButton's first argument; a changed onClick, 0x800, becomes 0x4.
            FilledIcons.FilledIconButton(onClick, buttonModifier, false,
                    IconButtonColors.withColors(defaultColors, ((ThemeHolder) composer.consume(themeKey)).colors.buttonBackground,
                            ((ThemeHolder) composer.consume(themeKey)).colors.textPrimary, 0L, 12),
                    circle, ComposableLambdaKt.composableLambda(composer, -1815808027, true, new IconContent(iconRes, label)), composer,
                    dirty >> 9 & 0xe | 0x180030, 20);
            TextStyleSpec captionStyle = ((ThemeHolder) composer.consume(themeKey)).typography.caption;
            // Likewise dirty >> 3 & 0xe moves label's bits from 0x70 into Text's first slot.
            TextComposables.Text(label, null, ((ThemeHolder) composer.consume(themeKey)).colors.textPrimary, 0L, null, 0L, new TextAlignment(3), 0L,
                    2, false, 1, 0, null, captionStyle, composer, dirty >> 3 & 0xe, 24960, 109562);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionButtonRecompose(iconRes, label, modifier, onClick, changed));
        }
    }

    /**
     * Builds a scrollable modifier chain: the incoming modifier, then a clip from ScrollClips
     * chosen by orientation, then a NodeFactory element carrying state, orientation, overscroll,
     * enablement, fling behavior, interaction source and bring-into-view handling. Any orientation
     * other than Vertical receives the horizontal clip.
     */
    public static final Modifier scrollableModifier(Modifier modifier, ScrollHandler state, Orientation orientation, ScrollLogic overscroll,
            boolean isEnabled, NestedScrollState flingBehavior, ChannelHandler interactionSource, FlingState bringIntoView) {
        Orientation vertical = Orientation.Vertical;
        Modifier companion = Modifier.Companion;
        return modifier.then(orientation == vertical ? ComposeHelpers4.withClip(companion, ScrollClips.vertical)
                : ComposeHelpers4.withClip(companion, ScrollClips.horizontal))
                .then(new NodeFactory(overscroll, bringIntoView, flingBehavior, interactionSource, orientation, state, isEnabled, false));
    }

    /**
     * Composes a column with a section title and a single file transfer settings row showing title
     * and description, clipped to DpUnits.roundedCorner(8.0F); clicks reach onFileTransferClicked
     * through a remembered CallbackAction.
     */
    public static final void OtherConnectionMethodsSection(int changed, Function0 onFileTransferClicked, Composer composer, Modifier modifier) {
        composer.startReplaceGroup(-2054557833);
        // Only the callback is checked, in slot 0x70; the column uses the modifier as passed.
        int dirty = (composer.changed(onFileTransferClicked) ? 32 : 16) | changed;
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(DesignDefaults.topArrangement, Alignment.Companion.getStart(), composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            NodeUpdater.set(hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
            SectionTitle(0, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.other_connection_methods_title, composer, 0), composer, null);
            CornerShape shape = DpUnits.roundedCorner(8.0F);
            Modifier itemModifier = ComposeHelpers4.withClip(Modifier.Companion, shape);
            TextResource title = Helpers.textResource(R.string.option_file_transfer);
            TextResource subtitle = Helpers.textResource(R.string.option_file_transfer_description);
            SettingsItem2 settingsItem = new SettingsItem2(title, subtitle, null, ActionBarController.defaultStyle, 4);
            boolean clickChanged = (dirty & 0x70) == 32;
            Object clickAction = composer.rememberedValue();
            if (clickChanged || clickAction == Composer.Companion.getEmpty()) {
                clickAction = new CallbackAction(onFileTransferClicked, (byte) 17);
                composer.updateRememberedValue(clickAction);
            }
            ListItems.SettingsRow(settingsItem, itemModifier, null, (Function0) clickAction,
                    "TVTA-devicesScreen-contactInfoScreen-transferFileAction", composer, 24576, 36);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionRecompose(modifier, onFileTransferClicked, changed, (byte) 2));
        }
    }

    /**
     * Starts MainActivity from activity with a MAIN, LAUNCHER intent carrying the account name,
     * shortcut flag, member id, shortcut id and management id as extras; a null accountName or
     * managementId is stored as a null extra.
     */
    public static final void startMainActivity(Activity activity, String accountName, long memberId, boolean isShortcut, String managementId, long shortcutDyngateId) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        intent.addFlags(335544320);
        intent.putExtra("KEY_ACCOUNTNAME", accountName);
        intent.putExtra("IS_SHORTCUT", isShortcut);
        intent.putExtra("MEMBER_ID", memberId);
        intent.putExtra("SHORTCUT_DYNGATE_ID", shortcutDyngateId);
        intent.putExtra("MDV2_MANAGEMENT_ID", managementId);
        activity.startActivity(intent);
    }

    /**
     * Composes a full-width row of three ActionButtons, each with weight 1.0F, for connect, send
     * message and remove contact, spaced by 8.0F and centered vertically; the remove button uses
     * the ic_dismiss icon.
     */
    public static final void ConnectMessageRemoveRow(Modifier modifier, Function0 onCallClicked, Function0 onSendMessageClicked, Function0 onRemoveContactClicked, Composer composer, int changed) {
        composer.startReplaceGroup(-331766091);

        // Slots: onCallClicked 0x70, onSendMessageClicked 0x380, onRemoveContactClicked 0x1c00;
        // the modifier's 0x2 bit in slot 0xe comes from the caller.
        int dirty = changed
                | (composer.changed(onCallClicked) ? 32 : 16)
                | (composer.changed(onSendMessageClicked) ? 256 : 128)
                | (composer.changed(onRemoveContactClicked) ? 2048 : 1024);
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            Alignment verticalCenter = Alignment.Companion.getCenterVertically();
            LayoutResult measurePolicy = BoxLayoutFactory.createLayout(new SpaceBetweenSpacing(8.0F, new ErrorThrower2((byte) 2)), verticalCenter, composer, 54);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            NodeUpdater.set(hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
            Modifier companion = Modifier.Companion;
            Modifier connectModifier = TestTagKt.testTag(LayoutWeights.weight(companion, 1.0F),
                    "TVTA-devicesScreen-contactInfoScreen-connectOption");
            String connectLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.option_connect, composer, 0);
            boolean connectChanged = (dirty & 0x70) == 32;
            Object connectAction = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (connectChanged || connectAction == empty) {
                connectAction = new CallbackAction(onCallClicked, (byte) 18);
                composer.updateRememberedValue(connectAction);
            }
            ActionButton(R.drawable.ic_connect, 0, connectLabel, (Function0) connectAction, composer, connectModifier);
            Modifier messageModifier = TestTagKt.testTag(LayoutWeights.weight(companion, 1.0F),
                    "TVTA-devicesScreen-contactInfoScreen-SendMessageAction");
            String messageLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.option_send_message, composer, 0);
            boolean messageChanged = (dirty & 0x380) == 256;
            Object messageAction = composer.rememberedValue();
            if (messageChanged || messageAction == empty) {
                messageAction = new CallbackAction(onSendMessageClicked, (byte) 19);
                composer.updateRememberedValue(messageAction);
            }
            ActionButton(R.drawable.ic_send_message, 0, messageLabel, (Function0) messageAction, composer, messageModifier);
            Modifier removeModifier = TestTagKt.testTag(LayoutWeights.weight(companion, 1.0F),
                    "TVTA-devicesScreen-contactInfoScreen-MoreAction");
            String removeLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.option_remove_contact, composer, 0);
            // 2048 in slot 0x1c00 means onRemoveContactClicked changed in this pass.
            boolean removeChanged = (dirty & 0x1c00) == 2048;
            Object removeAction = composer.rememberedValue();
            if (removeChanged || removeAction == empty) {
                removeAction = new CallbackAction(onRemoveContactClicked, (byte) 20);
                composer.updateRememberedValue(removeAction);
            }
            ActionButton(R.drawable.ic_dismiss, 0, removeLabel, (Function0) removeAction, composer, removeModifier);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MessageRowRecompose(modifier, onCallClicked, onSendMessageClicked, onRemoveContactClicked, changed));
        }
    }

    /**
     * Rethrows VirtualMachineError (OutOfMemoryError among them), ThreadDeath and LinkageError
     * unchanged, and returns normally for any other throwable, leaving the caller to handle it.
     */
    public static void throwIfFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError)error;
        }
        if (error instanceof ThreadDeath) {
            throw (ThreadDeath)error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError)error;
        }
    }

    /**
     * Composes one line of title text padded through Dimens.paddingSymmetric(16.0F, 8.0F), in the
     * theme's sectionTitle style and primary text color.
     */
    public static final void SectionTitle(int changed, String title, Composer composer, Modifier modifier) {
        composer.startReplaceGroup(503608641);

        // 0x30 marks the modifier slot unchanged, and Text receives title's bits through dirty &
        // 0xe.
        int dirty = (composer.changed(title) ? 4 : 2) | changed | 0x30;
        Modifier currentModifier;
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            Modifier companion = Modifier.Companion;
            Modifier titleModifier = Dimens.paddingSymmetric(companion, 16.0F, 8.0F);
            LocalKey themeKey = ThemeLocals.LOCAL_THEME;
            TextStyleSpec titleStyle = ((ThemeHolder) composer.consume(themeKey)).typography.sectionTitle;
            TextComposables.Text(title, titleModifier, ((ThemeHolder) composer.consume(themeKey)).colors.textPrimary, 0L, null, 0L, null, 0L, 2,
                    false, 1, 0, null, titleStyle, composer, dirty & 0xe, 24960, 110584);
            // The body does not use the modifier argument; Modifier.Companion is what the restart
            // lambda stores after a composed pass.
            currentModifier = companion;
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TitleRecompose(title, currentModifier, changed, (byte) 1));
        }
    }

    /**
     * Throws ArithmeticException with the index overflow message on every call and never returns
     * normally.
     */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Adds page up, down, left and right accessibility actions to info for each of them present in
     * the node's semantics properties, using the stored label. Nothing is added unless
     * ModifierLayout.supportsPageActions accepts the node and its scroll info is absent or has a
     * kind other than 8.
     */
    public static final void addPageActions(NodeInfo info, SemanticsEntry node) {
        SemanticsConfig config = node.config;
        PropertyMap properties = config.props;
        SemanticsKey scrollKey = SemanticsKeys.scrollInfo;
        Object scrollValue = config.props.get(scrollKey);
        ScrollInfo scrollInfo = (ScrollInfo) (scrollValue == null ? null : scrollValue);
        if (ModifierLayout.supportsPageActions(node) && (scrollInfo == null || scrollInfo.kind != 8)) {
            Object pageUpValue = properties.get(SemanticsActions.pageUp);
            ActionLabel pageUp = (ActionLabel) (pageUpValue == null ? null : pageUpValue);
            if (pageUp != null) {
                info.addAction(new NodeAction(android.R.id.accessibilityActionPageUp, pageUp.label));
            }
            Object pageDownValue = properties.get(SemanticsActions.pageDown);
            ActionLabel pageDown = (ActionLabel) (pageDownValue == null ? null : pageDownValue);
            if (pageDown != null) {
                info.addAction(new NodeAction(android.R.id.accessibilityActionPageDown, pageDown.label));
            }
            Object pageLeftValue = properties.get(SemanticsActions.pageLeft);
            ActionLabel pageLeft = (ActionLabel) (pageLeftValue == null ? null : pageLeftValue);
            if (pageLeft != null) {
                info.addAction(new NodeAction(android.R.id.accessibilityActionPageLeft, pageLeft.label));
            }
            Object pageRightValue = properties.get(SemanticsActions.pageRight);
            ActionLabel pageRight = (ActionLabel) (pageRightValue == null ? null : pageRightValue);
            if (pageRight != null) {
                info.addAction(new NodeAction(android.R.id.accessibilityActionPageRight, pageRight.label));
            }
        }
    }

    /**
     * Formats a packed corner radius whose upper 32 bits hold x and lower 32 bits hold y, each as
     * raw float bits. Equal values print as circular with one number, different ones as elliptical
     * with both. Example: x 4.0 and y 2.0 give CornerRadius.elliptical with x then y formatted by
     * FlowHelpers.formatFloat. A NaN x never equals itself, so it takes the elliptical form.
     */
    public static String cornerRadiusToString(long packed) {
        int xBits = (int) (packed >> 32);
        float x = Float.intBitsToFloat(xBits);
        // Masking with 0xffffffffL keeps only the low half before the narrowing cast.
        int yBits = (int) (packed & 0xffffffffL);
        if (x == Float.intBitsToFloat(yBits)) {
            return BuilderUtils.concat3("CornerRadius.circular(", FlowHelpers.formatFloat(Float.intBitsToFloat(xBits)), ")");
        }
        return BuilderUtils.concat5("CornerRadius.elliptical(", FlowHelpers.formatFloat(Float.intBitsToFloat(xBits)), ", ",
                FlowHelpers.formatFloat(Float.intBitsToFloat(yBits)), ")");
    }

    /**
     * Same behavior as newArrayList.
     */
    public static ArrayList arrayListOf(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new ArrayAsList(elements, true));
    }

    /**
     * Trace.setCounter exists only from API 29, so on older platform versions the call is a no-op.
     */
    public static final void setTraceCounter(String counterName, long value) {
        if (Build.VERSION.SDK_INT >= 29) {
            Trace.setCounter(counterName, value);
        }
    }

    /**
     * Binary search over the whole list, which must be sorted ascending by AppUtils.compareValues.
     * A match returns its index; a miss returns -(insertion point + 1). Example: in [1, 3, 5] key
     * 3 gives 1, while key 4 narrows to low 2 and returns -3.
     */
    public static int binarySearch(ArrayList list, Comparable key) {
        int toIndex = list.size();
        list.getClass();
        int size = list.size();
        int low = 0;
        if (toIndex >= 0) {
            if (toIndex <= size) {
                int high = toIndex - 1;
                while (low <= high) {
                    // The sum is shifted with the unsigned >>>, so even if low + high overflows
                    // int the midpoint stays correct and non-negative.
                    int mid = low + high >>> 1;
                    int comparison = AppUtils.compareValues((Comparable) list.get(mid), key);
                    if (comparison < 0) {
                        low = mid + 1;
                        continue;
                    }
                    if (comparison <= 0) {
                        return mid;
                    }
                    high = mid - 1;
                }
                // After the loop low is the insertion point; incrementing before negating makes
                // every miss negative, even insertion point 0.
                low++;
                return -low;
            }
            ErrorThrower2.throwIndexOutOfBounds(BuilderUtils.formatTwoInts(toIndex, size, "toIndex (", ") is greater than size (", ")."));
            return 0;
        }
        ErrorThrower2.throwIllegalArgument(BuilderUtils.formatInt(toIndex, "fromIndex (0) is greater than toIndex (", ")."));
        return 0;
    }

    /**
     * A Class prints through getName, so a nested class shows its binary name with $ and String[]
     * shows [Ljava.lang.String;; other types use their own toString.
     */
    public static String typeToString(Type type) {
        if (type instanceof Class) {
            return ((Class) type).getName();
        }
        return type.toString();
    }

    /**
     * Freezes a map builder: checkIsMutable runs first, the map is marked read-only, and an empty
     * map is swapped for the shared BuildableMap.EMPTY while a non-empty one is returned itself.
     */
    public static BuildableMap finishBuild(BuildableMap map) {
        map.checkIsMutable();
        map.isReadOnly = true;
        if (map.size > 0) {
            return map;
        }
        return BuildableMap.EMPTY;
    }

    /**
     * Primitive classes such as int.class are reported through ErrorReporter; every other type
     * passes silently.
     */
    public static void checkNotPrimitive(Type type) {
        if (type instanceof Class && ((Class) type).isPrimitive()) {
            ErrorReporter.reportError();
        }
    }

    /**
     * Returns the exact size of a Collection and defaultSize for any other Iterable, without
     * iterating.
     */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        iterable.getClass();
        if (iterable instanceof Collection) {
            return ((Collection) iterable).size();
        }
        return defaultSize;
    }

    /**
     * Starts a BuildableMap to be filled and then closed with finishBuild.
     */
    public static BuildableMap newMapBuilder() {
        return new BuildableMap(10);
    }

    /**
     * Deletes the children of a directory depth-first and reports whether every child reported
     * success; a directory whose listing returns null gives false. A non-directory is handed to
     * File.delete and reported as true.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null) {
                return false;
            }
            boolean allDeleted = true;
            for (File child : files) {
                // Every child is still visited after a failure because the recursive call comes
                // before && allDeleted; the flag only records that some child failed.
                if (deleteRecursively(child) && allDeleted) {
                    allDeleted = true;
                } else {
                    allDeleted = false;
                }
            }
            return allDeleted;
        }
        file.delete();
        return true;
    }

    /**
     * Walks depth-first from each start node in order with one shared VisitedSet, so a node
     * reachable from several starts is handled once, then returns the handler's result.
     */
    public static Object traverseDfs(List nodes, NeighborProvider neighbors, NodeHandler handler) {
        VisitedSet visited = new VisitedSet((byte) 0);
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            doDfs(iterator.next(), neighbors, visited, handler);
        }
        return handler.result();
    }

    public static void doDfs(Object current, NeighborProvider neighbors, VisitedSet visited, NodeHandler handler) {
        if (current != null) {
            // A repeated node, for which add reports false, stops here; so does a false
            // beforeChildren, which leaves the node marked visited and skips afterChildren for it.
            if (!visited.items.add(current) || !handler.beforeChildren(current)) {
                return;
            }
            // Neighbors are explored before afterChildren, so beforeChildren sees nodes in
            // pre-order and afterChildren in post-order.
            for (Object neighbor : neighbors.getNeighbors(current)) {
                doDfs(neighbor, neighbors, visited, handler);
            }
            handler.afterChildren(current);
            return;
        }
        // Reports a null argument passed to a @NotNull parameter.
        Object[] args = new Object[3];
        // The selector is the constant 22, so the message names parameter current, and the second
        // switch likewise resolves to doDfs.
        switch (22) {
            case 1:
            case 5:
            case 8:
            case 11:
            case 15:
            case 18:
            case 21:
            case 23:
                args[0] = "neighbors";
                break;
            case 2:
            case 12:
            case 16:
            case 19:
            case 24:
                args[0] = "visited";
                break;
            case 3:
            case 6:
            case 13:
            case 25:
                args[0] = "handler";
                break;
            case 9:
                args[0] = "predicate";
                break;
            case 10:
            case 14:
                args[0] = "node";
                break;
            case 22:
                args[0] = "current";
                break;
            default:
                args[0] = "nodes";
                break;
        }
        args[1] = "kotlin/reflect/jvm/internal/impl/utils/DFS";
        switch (22) {
            case 7:
            case 8:
            case 9:
                args[2] = "ifAny";
                break;
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                args[2] = "dfsFromNode";
                break;
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                args[2] = "topologicalOrder";
                break;
            case 22:
            case 23:
            case 24:
            case 25:
                args[2] = "doDfs";
                break;
            default:
                args[2] = "dfs";
                break;
        }
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        throw new IllegalArgumentException(message);
    }

    /**
     * Structural equality for reflective types regardless of implementation, for example a
     * ParameterizedType from reflection against a ResolvedParameterizedType from
     * resolveTypeVariable. Classes use equals; parameterized types compare owner, raw type and
     * arguments; generic arrays recurse on components; wildcards compare both bound arrays;
     * variables need the same declaration and name.
     */
    public static boolean typesEqual(Type first, Type second) {
        if (first == second) {
            return true;
        }
        if (first instanceof Class) {
            return first.equals(second);
        }
        if (first instanceof ParameterizedType) {
            if (!(second instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType firstParameterized = (ParameterizedType) first;
            ParameterizedType secondParameterized = (ParameterizedType) second;
            Type firstOwner = firstParameterized.getOwnerType();
            Type secondOwner = secondParameterized.getOwnerType();
            // Owners are compared null-safely, so two null owners count as equal.
            boolean ownersEqual = firstOwner == secondOwner || (firstOwner != null && firstOwner.equals(secondOwner));
            boolean rawTypesEqual = firstParameterized.getRawType().equals(secondParameterized.getRawType());
            // Arguments are compared with their own equals through Arrays.equals, not by recursing
            // into typesEqual.
            boolean argumentsEqual = Arrays.equals(firstParameterized.getActualTypeArguments(), secondParameterized.getActualTypeArguments());
            return ownersEqual && rawTypesEqual && argumentsEqual;
        }
        if (first instanceof GenericArrayType) {
            if (!(second instanceof GenericArrayType)) {
                return false;
            }
            GenericArrayType firstArray = (GenericArrayType) first;
            GenericArrayType secondArray = (GenericArrayType) second;
            return typesEqual(firstArray.getGenericComponentType(), secondArray.getGenericComponentType());
        }
        if (first instanceof WildcardType) {
            if (!(second instanceof WildcardType)) {
                return false;
            }
            WildcardType firstWildcard = (WildcardType) first;
            WildcardType secondWildcard = (WildcardType) second;
            return Arrays.equals(firstWildcard.getUpperBounds(), secondWildcard.getUpperBounds())
                    && Arrays.equals(firstWildcard.getLowerBounds(), secondWildcard.getLowerBounds());
        }
        // Two type variables match only when they share the same declaring element by identity and
        // the same name.
        if (first instanceof TypeVariable) {
            if (!(second instanceof TypeVariable)) {
                return false;
            }
            TypeVariable firstVariable = (TypeVariable) first;
            TypeVariable secondVariable = (TypeVariable) second;
            if (firstVariable.getGenericDeclaration() == secondVariable.getGenericDeclaration()
                    && firstVariable.getName().equals(secondVariable.getName())) {
                return true;
            }
        }
        return false;
    }

    public static final boolean longEquals(long first, long second) {
        return first == second;
    }

    /**
     * Walks from view up through its parents and returns the depth of the farthest ancestor whose
     * tag under key equals the first tag found, stopping early at a different non-null tag. With
     * no tag anywhere the result is Integer.MAX_VALUE. Example: no tag at depth 0, tag A at depths
     * 1 and 2, tag B at depth 3 gives 2.
     */
    public static final int tagDistance(View view, int key) {
        int depth = 0;
        int distance = Integer.MAX_VALUE;
        Object firstTag = null;
        while (view != null) {
            Object tag = view.getTag(key);
            if (tag != null) {
                if (firstTag == null) {
                    firstTag = tag;
                } else if (!tag.equals(firstTag)) {
                    return distance;
                }
                // distance moves up to each matching view, so it ends at the farthest match seen
                // before the walk stops.
                distance = depth;
            }
            depth++;
            ViewParent parent = Helpers.parentOf(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return distance;
    }

    /**
     * Picks the view treated as root for lifecycle and saved-state owners. A detached view is
     * returned as is. Otherwise it climbs until it reaches the nearer of the two owner tag
     * distances or a view holding a compose view context. If neither happens, it returns the child
     * of the topmost view reached, or the view itself when it has no parent view.
     */
    public static final View findOwnerRootView(View view) {
        if (!view.isAttachedToWindow()) {
            return view;
        }
        // Both distances are Integer.MAX_VALUE when neither tag exists, and then the depth test
        // below never matches.
        int minDistance = Math.min(tagDistance(view, R.id.view_tree_lifecycle_owner), tagDistance(view, R.id.view_tree_saved_state_registry_owner));
        View previous = view;
        int depth = 0;
        View result = previous;
        View next;
        for (; view != null; view = next) {
            // At the owner depth the view itself is returned when its parent is a ViewGroup,
            // otherwise the child visited just before it.
            if (depth == minDistance) {
                if (!(view.getParent() instanceof ViewGroup)) {
                    return previous;
                }
                return view;
            }
            if (getComposeViewContext(view) != null) {
                return view;
            }
            depth++;
            ViewParent parent = Helpers.parentOf(view);
            next = parent instanceof View ? (View) parent : null;
            result = previous;
            previous = view;
        }
        // result trails previous by one step, so after the loop it holds the child of the topmost
        // view, or the starting view when it had no parent view.
        return result;
    }
}
