/*
 * Gathers many unrelated behaviours behind one class whose instances differ only in a kind byte.
 * Instance methods switch on that byte to act as an equality policy, a JSON point reader, an HTTP
 * body converter or a supertype iterable. The static methods form a subtype checker around
 * areArgumentsEqual: it calls collectSupertypes, filterSupertypes, isSubtypeForSameConstructor and
 * isEqualType, which call back into it, and they all share the deque, visited set and depth
 * counter held by CheckContext. Other static methods cache outlined text-field colors, draw a
 * field border and an alert dialog in Compose, hash text with SHA-256, zip log files for sharing
 * and wrap plain values as typed constants.
 */
package app.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextLayoutResult;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PointF;
import android.graphics.Rect;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.ixnevan.teamviewerlib.bcommands.BCommandNativeImpl;
import com.ixnevan.teamviewerlib.swig.tvnetwork.NetworkLogFilePathProvider;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class TypeRelations implements Serializer2, WindowRectProvider, ResponseConverter, MotionProvider, Traversable, ValueReader, IterableProvider, kotlin.coroutines.CoroutineContext.Key, ValueComparator, Identifiable, MenuCallback {
    /**
     * These shared instances differ only in their kind byte, which the instance methods switch on:
     * kind 19 compares by identity and prints ReferentialEqualityPolicy, 23 prints
     * StructuralEqualityPolicy, 12 changes readPoint, 5 and 20 change readValue, and 8 changes
     * asIterable. Any other kind takes each method's default branch.
     */
    public static final TypeRelations Default = new TypeRelations((byte) 0);
    /**
     * Referential has kind 1, so it takes the default branch in every switch. The subtype checker
     * passes this instance as the relations argument of each recursive areArgumentsEqual call.
     */
    public static final TypeRelations Referential = new TypeRelations((byte) 1);
    public static final SharedPolicy Shared = new SharedPolicy();
    public static final TypeRelations Kind3 = new TypeRelations((byte) 3);
    public static final TypeRelations Kind4 = new TypeRelations((byte) 4);
    public static final TypeRelations Kind5 = new TypeRelations((byte) 5);
    public static final TypeRelations Kind7 = new TypeRelations((byte) 7);
    public static final TypeRelations Kind8 = new TypeRelations((byte) 8);
    public static final TypeRelations Kind9 = new TypeRelations((byte) 9);
    public static final TypeRelations Kind10 = new TypeRelations((byte) 10);
    public static final TypeRelations Kind11 = new TypeRelations((byte) 11);
    public static final TypeRelations Kind12 = new TypeRelations((byte) 12);
    public static final TypeRelations Kind13 = new TypeRelations((byte) 13);
    public static final TypeRelations Kind14 = new TypeRelations((byte) 14);
    public static final TypeRelations Kind15 = new TypeRelations((byte) 15);
    public static final TypeRelations Kind16 = new TypeRelations((byte) 16);
    /**
     * Each MotionKind pairs a name with a small integer code, and several names share a code; for
     * example, EnterFromLeft and EnterFromRight both use 2.
     */
    public static final MotionKind NoMotion = new MotionKind("NoMotion", 0);
    public static final MotionKind AnimateBounds = new MotionKind("AnimateBounds", 3);
    public static final MotionKind EnterFromLeft = new MotionKind("EnterFromLeft", 2);
    public static final MotionKind EnterFromRight = new MotionKind("EnterFromRight", 2);
    public static final MotionKind EnterFromLeftDelayed = new MotionKind("EnterFromLeftDelayed", 2);
    public static final MotionKind EnterFromRightDelayed = new MotionKind("EnterFromRightDelayed", 2);
    public static final MotionKind ExitToLeft = new MotionKind("ExitToLeft", 1);
    public static final MotionKind ExitToRight = new MotionKind("ExitToRight", 1);
    public static final MotionKind EnterWithExpand = new MotionKind("EnterWithExpand", 2);
    public static final MotionKind ExitWithShrink = new MotionKind("ExitWithShrink", 1);
    public static final MotionKind EnterAsModal = new MotionKind("EnterAsModal", 6);
    public static final MotionKind ExitAsModal = new MotionKind("ExitAsModal", 5);
    public static final TypeRelations Kind18 = new TypeRelations((byte) 18);
    public static final TypeRelations Kind19 = new TypeRelations((byte) 19);
    public static final TypeRelations Kind20 = new TypeRelations((byte) 20);
    public static final TypeRelations Kind21 = new TypeRelations((byte) 21);
    public static final TypeRelations Kind22 = new TypeRelations((byte) 22);
    public static final TypeRelations Kind23 = new TypeRelations((byte) 23);
    public static final TypeRelations Kind24 = new TypeRelations((byte) 24);
    public static final TypeRelations Kind25 = new TypeRelations((byte) 25);
    /**
     * Special is an ErrorThrower, not a TypeRelations, even though it is built from the same byte
     * as Kind25.
     */
    public static final ErrorThrower Special = new ErrorThrower((byte) 25);
    /**
     * Discriminator fixed at construction; areEqual, asIterable, readPoint, readValue and toString
     * branch on it.
     */
    public final byte kind;

    public TypeRelations(byte kind) {
        this.kind = kind;
    }

    /**
     * Goes past its guards only when sub unwraps to a captured type that is not fresh, was
     * captured from a star projection and has capture status FOR_SUBTYPING; only then does it look
     * up the constructor of sup. isSubtypeForSameConstructor calls it both ways for each invariant
     * argument pair.
     */
    public static void addSubtypeLink(TypeContext ctx, Marker15 sub, Marker15 sup) {
        AnnotatedType unwrapped = ctx.asAnnotatedType(sub);
        if (!(unwrapped instanceof CapturedType)) {
            return;
        }

        CapturedType captured = (CapturedType) unwrapped;
        if (ctx.isFresh(captured)) {
            return;
        }

        TypeProjection projection = ctx.typeProjectionOf(ctx.captureSourceOf(captured));
        if (!ctx.isStarProjection(projection)) {
            return;
        }

        if (ctx.captureStatusOf(captured) != CaptureKind.FOR_SUBTYPING) {
            return;
        }

        ctx.constructorOf(sup);
    }
    /**
     * Despite the name, it returns true for any dynamic type, and true for a captured type only
     * when that type was captured from a non-star projection whose projected type has a dynamic
     * upper bound. A type that is neither dynamic nor captured gives false.
     */
    public static final boolean isCapturedType(TypeContext ctx, TypeRef type) {
        if (ctx.isDynamic(type)) {
            return true;
        }

        if (!(type instanceof CapturedType)) {
            return false;
        }

        // A star projection has no projected type to inspect, so it counts as not captured here.
        TypeProjection projection = ctx.typeProjectionOf(ctx.captureSourceOf((CapturedType) type));
        if (ctx.isStarProjection(projection)) {
            return false;
        }

        return ctx.isDynamic(ctx.upperBound(ctx.projectedType(projection)));
    }
    /**
     * Walks the supertypes of superType and succeeds on the first one whose constructor equals
     * subType's constructor. When invariantOnly is set, it also succeeds if subType is a subtype
     * of that supertype. The dynamic branch of areArgumentsEqual calls it once each way round.
     */
    public static final boolean anyArgumentMatches(TypeContext ctx, CheckContext checkContext, TypeRef superType, TypeRef subType, boolean invariantOnly) {
        Iterable supertypes = (Iterable) ctx.supertypesOf(superType);
        // Fast path for an empty collection; an empty Iterable that is not a Collection still ends
        // at the final false, after zero loop passes.
        if (supertypes instanceof Collection && ((Collection) supertypes).isEmpty()) {
            return false;
        }

        for (Object sup : supertypes) {
            Marker15 supertype = (Marker15) sup;
            ClassDescriptor candidateCtor = ctx.constructorOf(supertype);
            ClassDescriptor expectedCtor = ctx.constructorOfType(subType);
            if (ObjectUtils.areEqual(candidateCtor, expectedCtor)) {
                return true;
            }
            // The recursive check runs only in the second dynamic case, where the caller passes
            // true.
            if (invariantOnly && areArgumentsEqual(Referential, checkContext, subType, supertype)) {
                return true;
            }
        }

        return false;
    }
    /**
     * Returns the supertypes of type, type included, whose constructor matches the target
     * constructor, found by walking up the supertype graph. A branch stops at its first match, so
     * an ancestor of a matching supertype is never collected as well. It returns an empty list
     * when nothing matches.
     */
    public static List collectSupertypes(final CheckContext checkContext, TypeRef type, IntersectionTypeMarker intersection) {
        CommonUtils initial = SupertypeStates.none;
        TypeContext ctx = checkContext.typeContext;
        // initialize must run before any other query on this context, because the remaining
        // lookups rely on the pair it records.
        ctx.initialize(type, intersection);

        // An incomplete type has no supertypes to walk unless the target is an intersection
        // constructor, so the result is empty.
        if (!ctx.isIntersectionConstructor(intersection) && ctx.isIncompleteType(type)) {
            return kotlin.collections.EmptyList.INSTANCE;
        }

        // With a trivial target no walk is needed: the answer is the type itself, or its stub when
        // one exists, if the constructors match, and empty otherwise.
        if (ctx.isTrivial(intersection)) {
            ClassDescriptor typeCtor = ctx.constructorOfType(type);
            if (!ctx.sameConstructor(typeCtor, intersection)) {
                return kotlin.collections.EmptyList.INSTANCE;
            }
            AnnotatedType stub = ctx.getStubOrNull(type);
            return CollectionUtils3.singletonList(stub != null ? stub : type);
        }

        ArrayList2 result = new ArrayList2();
        // begin and end bracket the use of the deque and visited set owned by checkContext. Every
        // walk in this class reuses them, so nested walks must not overlap.
        checkContext.begin();
        ArrayDeque deque = checkContext.supertypesDeque;
        CompactSet visited = checkContext.visitedSupertypes;
        // The start is pushed to the head and later supertypes are added at the tail, while pop
        // takes from the head, so the walk runs breadth-first.
        deque.push(type);

        while (!deque.isEmpty()) {
            int visitedCount = visited.size();
            CommonUtils state = null;
            // Guard against runaway hierarchies: past 1000 distinct visited types it builds a
            // message listing them and hands it to appendTwoAndThrowState.
            if (visitedCount > 1000) {
                ErrorHandler.appendTwoAndThrowState(new StringBuilder("Too many supertypes for type: ").append(type),
                        ". Supertypes = ", CollectionUtils.joinToString(visited, null, null, null, null, 63));
                return null;
            }

            TypeRef current = (TypeRef) deque.pop();
            // A type reached by two paths, as in a diamond hierarchy, is expanded only once.
            if (!visited.add(current)) {
                continue;
            }

            // A stub stands in for the type when present; the result keeps the stub, but expansion
            // below still uses the original current type.
            TypeRef action = ctx.getStubOrNull(current);
            if (action == null) {
                action = current;
            }

            CommonUtils next;
            ClassDescriptor actionCtor = ctx.constructorOfType(action);
            // A match is recorded and next becomes the initial state, which stops expansion of
            // that branch.
            if (ctx.sameConstructor(actionCtor, intersection)) {
                result.add(action);
                next = initial;
            } else if (ctx.projectionVariance(action) == 0) {
                next = SupertypeStates.lowerIfFlexible;
            } else {
                next = ctx.getRelationKind(action);
            }

            // Only a state other than none leads to expansion; each supertype is mapped through
            // that state's createAnimation before it is queued.
            if (!next.equals(initial)) {
                state = next;
            }
            if (state == null) {
                continue;
            }

            Collection supers = ctx.supertypeList(ctx.constructorOfType(current));
            for (Object super_ : supers) {
                Marker15 superType = (Marker15) super_;
                TypeRef newType = state.createAnimation(checkContext, superType);
                deque.add(newType);
            }
        }

        checkContext.end();
        return (List) result;
    }
    /**
     * Narrows collectSupertypes when it finds two or more paths: it drops any candidate with a
     * flexible argument. For example, [A<String!>, A<String>] becomes [A<String>]. If every
     * candidate would be dropped, it returns the full list so the caller never loses all
     * candidates.
     */
    public static List filterSupertypes(CheckContext checkContext, TypeRef type, IntersectionTypeMarker superType) {
        Object supertypes = collectSupertypes(checkContext, type, superType);
        TypeContext ctx = checkContext.typeContext;
        if (((List) supertypes).size() < 2) {
            return (List) supertypes;
        }

        ArrayList filtered = new ArrayList();
        Iterator it = ((List) supertypes).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object element = it.next();
            TypeRef candidate = (TypeRef) element;
            TypeParams parameters = ctx.parametersOf(candidate);
            int count = ctx.parameterCount(parameters);
            boolean allowed = true;
            for (int i = 0; i < count; i++) {
                TypeProjection param = ctx.paramAt(parameters, i);
                UnwrappedType projection = ctx.projectedType(param);
                // A single flexible argument disqualifies the whole candidate, so the scan stops
                // at it.
                if (ctx.asFlexibleType(projection) != null) {
                    allowed = false;
                    break;
                }
            }
            if (allowed) {
                filtered.add(element);
            }
        }

        if (filtered.isEmpty()) {
            return (List) supertypes;
        }
        return filtered;
    }

    /**
     * Type equality. Two distinct references are equal either through the nullability shortcut for
     * argument-free final class types or when each is a subtype of the other.
     */
    public static boolean isEqualType(CheckContext checkContext, Marker15 first, Marker15 second) {
        TypePreparator preparator = checkContext.typePreparator;
        TypeContext ctx = checkContext.typeContext;
        if (first == second) {
            return true;
        }
        // The shortcut applies only when both sides are denotable, not definitely-not-null, not
        // Nothing and not intersections.
        if (isFinalClassType(ctx, first) && isFinalClassType(ctx, second)) {
            UnwrappedType preparedFirst = preparator.prepare((ConcreteType) first);
            UnwrappedType preparedSecond = preparator.prepare((ConcreteType) second);
            AnnotatedType firstLower = ctx.lowerBound(preparedFirst);
            // Different constructors settle the answer as false without any subtype check.
            if (!ctx.sameConstructor(ctx.constructorOf(preparedFirst), ctx.constructorOf(preparedSecond))) {
                return false;
            }
            // With zero arguments only nullability can differ. For example, Int and Int? are
            // unequal, while either one against a type of unknown nullability counts as equal.
            if (ctx.projectionVariance(firstLower) == 0) {
                return ctx.isUnknownNullability(preparedFirst) || ctx.isUnknownNullability(preparedSecond)
                        || ctx.isMarkedNullable(firstLower) == ctx.isMarkedNullable(ctx.lowerBound(preparedSecond));
            }
        }
        // For all other cases equality is defined as mutual subtyping, which costs two full
        // checks.
        return areArgumentsEqual(Referential, checkContext, first, second)
                && areArgumentsEqual(Referential, checkContext, second, first);
    }

    /**
     * Hashes the text with SHA-256 and returns the digest as lowercase hex, two characters per
     * byte, so a 32-byte digest gives 64 characters. If the algorithm is unavailable it logs the
     * error and returns an empty string instead of throwing.
     */
    public static String sha256Hex(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = text.getBytes(TextCharsets.DEFAULT);
            digest.update(bytes);
            byte[] hash = digest.digest();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < hash.length; i++) {
                // Masking with 0xff removes sign extension: byte -1 becomes 255, which prints as
                // ff, and byte 10 prints as a and is padded below to 0a.
                String hex = Integer.toHexString(hash[i] & 0xff);
                // Pad each byte to two hex digits
                while (hex.length() < 2) {
                    hex = "0" + hex;
                }
                builder.append(hex);
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            Logger3.logError("AccountIdEncryption", e);
            return "";
        }
    }

    /**
     * Returns the outlined text-field colors cached on the scheme and builds them on first use.
     * Each branch opens its own replace group, so the composer's slot layout stays consistent
     * whichever branch a recomposition takes.
     */
    public static ColorSchemeData rememberColorScheme(ColorSchemeImpl scheme, Composer composer) {
        ColorSchemeData cached = scheme.cachedFieldColors;
        if (cached == null) {
            composer.startReplaceGroup(390452338);
            composer.endReplaceGroup();
            cached = null;
        } else {
            composer.startReplaceGroup(390452339);
            SelectionColors selectionColors = (SelectionColors) composer.consume(SelectionColorsLocals.current);
            // The cache is reused but refreshed when the ambient selection colors change, and the
            // refreshed copy replaces the cached one.
            if (!ObjectUtils.areEqual(cached.selectionColors, selectionColors)) {
                cached = ColorSchemeData.withSelectionColors(cached, selectionColors);
                scheme.cachedFieldColors = cached;
            }
            composer.endReplaceGroup();
        }
        // First use: every color is resolved from its token, with the disabled variants dimmed and
        // the four container colors left clear.
        if (cached == null) {
            composer.startReplaceGroup(-1788321191);
            ColorToken disabledText = OutlinedFieldTokens.disabledInputText;
            long clear = ColorOps.CLEAR;
            ColorToken placeholder = OutlinedFieldTokens.placeholder;
            ColorToken prefix = OutlinedFieldTokens.prefix;
            ColorToken suffix = OutlinedFieldTokens.suffix;
            // Disabled text, icons, labels, placeholder, supporting text, prefix and suffix get
            // alpha 0.38, while the disabled outline gets 0.12. Placeholder and prefix or suffix
            // reuse one token for their focused, unfocused and error slots.
            ColorSchemeData created = new ColorSchemeData(
                    ColorSchemeTokens.fromToken(scheme, OutlinedFieldTokens.focusedInputText),
                    ColorSchemeTokens.fromToken(scheme, OutlinedFieldTokens.unfocusedInputText),
                    ColorOps.withAlpha(0.38F, ColorSchemeTokens.fromToken(scheme, disabledText)),
                    ColorSchemeTokens.fromToken(scheme, OutlinedFieldTokens.errorInputText),
                    clear, clear, clear, clear,
                    ColorSchemeTokens.fromToken(scheme, OutlinedFieldTokens.caretColor),
                    ColorSchemeTokens.fromToken(scheme, OutlinedFieldTokens.errorCaretColor),
                    (SelectionColors) composer.consume(SelectionColorsLocals.current),
                    ColorSchemeTokens.fromToken(scheme, OutlinedFieldTokens.focusedOutline),
                    ColorSchemeTokens.fromToken(scheme, OutlinedFieldTokens.unfocusedOutline),
                    ColorOps.withAlpha(0.12F, ColorSchemeTokens.fromToken(scheme, OutlinedFieldTokens.disabledOutline)),
                    ColorSchemeTokens.fromToken(scheme, OutlinedFieldTokens.errorOutline),
                    ColorSchemeTokens.fromToken(scheme, OutlinedFieldTokens.focusedLeadingIcon),
                    ColorSchemeTokens.fromToken(scheme, OutlinedFieldTokens.unfocusedLeadingIcon),
                    ColorOps.withAlpha(0.38F, ColorSchemeTokens.fromToken(scheme, OutlinedFieldTokens.disabledLeadingIcon)),
                    ColorSchemeTokens.fromToken(scheme, OutlinedFieldTokens.errorLeadingIcon),
                    ColorSchemeTokens.fromToken(scheme, OutlinedFieldTokens.focusedTrailingIcon),
                    ColorSchemeTokens.fromToken(scheme, OutlinedFieldTokens.unfocusedTrailingIcon),
                    ColorOps.withAlpha(0.38F, ColorSchemeTokens.fromToken(scheme, OutlinedFieldTokens.disabledTrailingIcon)),
                    ColorSchemeTokens.fromToken(scheme, OutlinedFieldTokens.errorTrailingIcon),
                    ColorSchemeTokens.fromToken(scheme, OutlinedFieldTokens.focusedLabel),
                    ColorSchemeTokens.fromToken(scheme, OutlinedFieldTokens.unfocusedLabel),
                    ColorOps.withAlpha(0.38F, ColorSchemeTokens.fromToken(scheme, OutlinedFieldTokens.disabledLabel)),
                    ColorSchemeTokens.fromToken(scheme, OutlinedFieldTokens.errorLabel),
                    ColorSchemeTokens.fromToken(scheme, placeholder),
                    ColorSchemeTokens.fromToken(scheme, placeholder),
                    ColorOps.withAlpha(0.38F, ColorSchemeTokens.fromToken(scheme, disabledText)),
                    ColorSchemeTokens.fromToken(scheme, placeholder),
                    ColorSchemeTokens.fromToken(scheme, OutlinedFieldTokens.focusedSupportingText),
                    ColorSchemeTokens.fromToken(scheme, OutlinedFieldTokens.unfocusedSupportingText),
                    ColorOps.withAlpha(0.38F, ColorSchemeTokens.fromToken(scheme, OutlinedFieldTokens.disabledSupportingText)),
                    ColorSchemeTokens.fromToken(scheme, OutlinedFieldTokens.errorSupportingText),
                    ColorSchemeTokens.fromToken(scheme, prefix),
                    ColorSchemeTokens.fromToken(scheme, prefix),
                    ColorOps.withAlpha(0.38F, ColorSchemeTokens.fromToken(scheme, prefix)),
                    ColorSchemeTokens.fromToken(scheme, prefix),
                    ColorSchemeTokens.fromToken(scheme, suffix),
                    ColorSchemeTokens.fromToken(scheme, suffix),
                    ColorOps.withAlpha(0.38F, ColorSchemeTokens.fromToken(scheme, suffix)),
                    ColorSchemeTokens.fromToken(scheme, suffix));
            // The built colors are stored so later compositions take the cached branch above.
            scheme.cachedFieldColors = created;
            composer.endReplaceGroup();
            return created;
        }
        composer.startReplaceGroup(-1788515437);
        composer.endReplaceGroup();
        return cached;
    }

    /**
     * Searches the arguments of type, recursing depth-first, for one equal to target. It returns
     * the parameter of the constructor that owns the matching argument, or null when no argument
     * matches. For example, with target T inside Map<K, List<T>>, the parameter returned comes
     * from List and not from Map.
     */
    public static TypeParameter findTypeParameter(TypeContext ctx, Marker15 type, Marker15 target) {
        int argumentCount = ctx.projectionVariance(type);
        for (int i = 0; i < argumentCount; i++) {
            TypeProjection argument = ctx.argumentAt(type, i);
            // Star projections and arguments without a projected type are skipped because there is
            // nothing to compare.
            if (ctx.isStarProjection(argument)) {
                argument = null;
            }
            if (argument == null) {
                continue;
            }
            ConcreteType argumentType = ctx.projectedType(argument);
            if (argumentType == null) {
                continue;
            }
            // Besides plain equality, two types also match when both lower bounds have special
            // constructors and the full constructors are equal.
            boolean bothSpecial = ctx.isSpecialConstructor(ctx.constructorOfSimple(ctx.lowerBound(argumentType)))
                    && ctx.isSpecialConstructor(ctx.constructorOfSimple(ctx.lowerBound(target)));
            if (argumentType.equals(target)
                    || bothSpecial && ObjectUtils.areEqual(ctx.constructorOf(argumentType), ctx.constructorOf(target))) {
                return ctx.parameterAt(ctx.constructorOf(type), i);
            }
            TypeParameter nested = findTypeParameter(ctx, argumentType, target);
            if (nested != null) {
                return nested;
            }
        }
        return null;
    }

    /**
     * True only for a denotable constructor that is not definitely-not-null, not Nothing and not
     * an intersection; isEqualType requires this of both sides before using its shortcut.
     */
    public static boolean isFinalClassType(TypeContext ctx, Marker15 type) {
        if (ctx.isDenotableConstructor(ctx.constructorOf(type))) {
            ctx.simpleTypeOf(type);
            if (!ctx.isDefinitelyNotNull(type) && !ctx.isNothing(type) && !ctx.isIntersectionType(type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks argument by argument whether a type with the given arguments is a subtype of
     * superType, where both share superType's constructor. A count mismatch on either side gives
     * false. Each pair is compared in the direction set by the combined variance, and recursion
     * depth is tracked on checkContext.
     */
    public static boolean isSubtypeForSameConstructor(CheckContext checkContext, TypeParams arguments, TypeRef superType) {
        TypeContext ctx = checkContext.typeContext;
        ClassDescriptor superCtor = ctx.constructorOfType(superType);
        int argumentCount = ctx.parameterCount(arguments);
        int parameterCount = ctx.constructorParameterCount(superCtor);
        if (argumentCount != parameterCount || argumentCount != ctx.projectionVariance(superType)) {
            return false;
        }
        for (int index = 0; index < parameterCount; index++) {
            TypeProjection superArgument = ctx.argumentAt(superType, index);
            // A star argument on the super side accepts any sub argument, so that index is not
            // checked.
            if (ctx.isStarProjection(superArgument)) {
                continue;
            }
            UnwrappedType superArgumentType = ctx.projectedType(superArgument);
            TypeProjection subArgument = ctx.paramAt(arguments, index);
            ctx.projectionKind(subArgument);
            UnwrappedType subArgumentType = ctx.projectedType(subArgument);
            Variance variance = ctx.varianceOf(ctx.parameterAt(superCtor, index));
            Variance used = ctx.projectionKind(superArgument);
            Variance invariant = Variance.INV;
            // Combine declaration-site and use-site variance; conflicting ones give null
            if (variance == invariant) {
                variance = used;
            } else if (used != invariant && variance != used) {
                variance = null;
            }
            // Conflicting variance cannot be resolved, so the whole result falls back to the
            // errorTypesMatch setting.
            if (variance == null) {
                return checkContext.errorTypesMatch;
            }
            if (variance == invariant) {
                addSubtypeLink(ctx, subArgumentType, superArgumentType);
                addSubtypeLink(ctx, superArgumentType, subArgumentType);
            }
            // Nested arguments recurse through areArgumentsEqual. Beyond depth 100 it hands the
            // offending argument to throwWithArgument rather than recursing further.
            int depth = checkContext.argumentsDepth;
            if (depth > 100) {
                ErrorThrower2.throwWithArgument(subArgumentType, "Arguments depth is too high. Some related argument: ");
                return false;
            }
            depth++;
            checkContext.argumentsDepth = depth;
            // Ordinal 0 requires the super argument to be a subtype of the sub argument, ordinal 1
            // the reverse, and ordinal 2 both through isEqualType.
            int ordinal = variance.ordinal();
            boolean argumentResult;
            if (ordinal == 0) {
                argumentResult = areArgumentsEqual(Referential, checkContext, superArgumentType, subArgumentType);
            } else if (ordinal == 1) {
                argumentResult = areArgumentsEqual(Referential, checkContext, subArgumentType, superArgumentType);
            } else if (ordinal == 2) {
                argumentResult = isEqualType(checkContext, subArgumentType, superArgumentType);
            } else {
                ErrorHandler.throwNoWhenBranch();
                return false;
            }
            // The depth is restored before the result is inspected, so an early false return
            // leaves the counter balanced for the caller.
            checkContext.argumentsDepth--;
            if (!argumentResult) {
                return false;
            }
        }
        return true;
    }

    /**
     * Despite its name, this is the central subtype check: it answers whether subType is a subtype
     * of superType. It runs in stages, each of which may settle the answer: identity, a quick
     * check on captured, composite and error types, nullability compatibility, dynamic types, and
     * finally argument comparison against the supertypes of subType that share superType's
     * constructor. The final line returns true when no stage rejects.
     */
    public static boolean areArgumentsEqual(TypeRelations relations, CheckContext checkContext, Marker15 subType, Marker15 superType) {
        TypePreparator preparator = checkContext.typePreparator;
        TypeContext ctx = checkContext.typeContext;
        if (subType == superType) {
            return true;
        }
        // Both sides are prepared first, and the rest works on the lower bound of the sub side and
        // the upper bound of the super side.
        UnwrappedType preparedSub = preparator.prepare((ConcreteType) subType);
        UnwrappedType preparedSuper = preparator.prepare((ConcreteType) superType);
        AnnotatedType lower = ctx.lowerBound(preparedSub);
        AnnotatedType upper = ctx.upperBound(preparedSuper);
        Boolean quickResult;
        quick: {
            // A null quickResult means undecided and passes control to the later stages; TRUE or
            // FALSE ends the check at once.
            if (!ctx.isError(lower) && !ctx.isError(upper)) {
                ctx.isIntegerLiteralType(lower);
                ctx.isStubType(lower);
                ctx.isStubType(upper);
                DefinitelyNotNullType notNull = ctx.asDefinitelyNotNull(upper);
                AnnotatedType target;
                // A definitely-not-null upper bound is unwrapped to its original type so a
                // captured type inside it can be found.
                if (notNull == null || (target = ctx.original(notNull)) == null) {
                    target = upper;
                }
                CapturedType captured = ctx.asCapturedType(target);
                Marker15 capturedLower = captured != null ? ctx.lowerTypeOf(captured) : null;
                // The captured type's lower type takes the upper bound's nullability before the
                // recursive check. For example, a nullable upper makes the lower type nullable
                // too.
                if (captured != null && capturedLower != null) {
                    if (ctx.isMarkedNullable(upper)) {
                        capturedLower = ctx.makeNullable(capturedLower);
                    } else if (ctx.isDefinitelyNotNull(upper)) {
                        capturedLower = ctx.makeDefinitelyNotNull(capturedLower);
                    }
                    if (areArgumentsEqual(Referential, checkContext, lower, capturedLower)) {
                        quickResult = Boolean.TRUE;
                        break quick;
                    }
                }
                ClassDescriptor upperCtor = ctx.constructorOfType(upper);
                // For a composite constructor on the super side the answer is definite: the sub
                // type must be a subtype of every one of its supertypes.
                if (ctx.isCompositeConstructor(upperCtor)) {
                    ctx.isMarkedNullable(upper);
                    boolean allMatch = true;
                    for (Object supertype : (Iterable) ctx.supertypeList(upperCtor)) {
                        if (!areArgumentsEqual(Referential, checkContext, lower, (Marker15) supertype)) {
                            allMatch = false;
                            break;
                        }
                    }
                    quickResult = allMatch;
                } else {
                    ClassDescriptor lowerCtor = ctx.constructorOfType(lower);
                    // Apart from a captured lower type, or a composite lower constructor whose
                    // supertypes are all captured, the quick check stays undecided.
                    if (!(lower instanceof CapturedType)) {
                        if (!ctx.isCompositeConstructor(lowerCtor)) {
                            quickResult = null;
                            break quick;
                        }
                        for (Object supertype : (Iterable) ctx.supertypeList(lowerCtor)) {
                            if (!(supertype instanceof CapturedType)) {
                                quickResult = null;
                                break quick;
                            }
                        }
                    }
                    // Succeeds only when lower appears as an argument of upper and the matching
                    // parameter depends on upper's constructor; otherwise it stays undecided.
                    TypeParameter parameter = findTypeParameter(ctx, upper, lower);
                    if (parameter != null && ctx.dependsOn(parameter, ctx.constructorOfType(upper))) {
                        quickResult = Boolean.TRUE;
                    } else {
                        quickResult = null;
                    }
                }
            } else if (checkContext.errorTypesMatch) {
                quickResult = Boolean.TRUE;
            } else if (ctx.isMarkedNullable(lower) && !ctx.isMarkedNullable(upper)) {
                quickResult = Boolean.FALSE;
            } else {
                AnnotatedType lowerNotNull = ctx.withNullability(lower, false);
                AnnotatedType upperNotNull = ctx.withNullability(upper, false);
                quickResult = OutlinedFieldTokens.compareErrorTypes(ctx, lowerNotNull, upperNotNull);
            }
        }
        if (quickResult != null) {
            return quickResult;
        }

        AnnotatedType subLower = ctx.lowerBound(preparedSub);
        AnnotatedType superUpper = ctx.upperBound(preparedSuper);
        CommonUtils none = SupertypeStates.none;
        CommonUtils lowerIfFlexible = SupertypeStates.lowerIfFlexible;
        // This block runs only when a non-nullable super faces a sub that is not provably non-null
        // by any cheap test.
        if (!ctx.isMarkedNullable(superUpper) && !ctx.isDefinitelyNotNull(subLower) && !ctx.isNothing(subLower)
                && (!(subLower instanceof CapturedType) || !ctx.isNotNullProjection((CapturedType) subLower))
                && !SupertypeChecks.hasNotNullSupertype(checkContext, subLower, lowerIfFlexible)) {
            // In that case a definitely-not-null super, a super with a not-null supertype, or an
            // incomplete sub is rejected outright.
            if (ctx.isDefinitelyNotNull(superUpper)
                    || SupertypeChecks.hasNotNullSupertype(checkContext, superUpper, SupertypeStates.upperIfFlexible)
                    || ctx.isIncompleteType(subLower)) {
                return false;
            }
            ClassDescriptor superCtor = ctx.constructorOfType(superUpper);
            // Without a direct not-nullable path, it searches the supertypes of the sub; reaching
            // a supertype from which such a path exists lets the check continue, while an
            // exhausted deque returns false.
            if (!SupertypeChecks.hasPathByNotNullableNodes(checkContext, subLower, superCtor)) {
                checkContext.begin();
                ArrayDeque deque = checkContext.supertypesDeque;
                CompactSet visited = checkContext.visitedSupertypes;
                deque.push(subLower);
                search: while (true) {
                    if (deque.isEmpty()) {
                        checkContext.end();
                        return false;
                    }
                    if (visited.size() > 1000) {
                        ErrorHandler.appendTwoAndThrowState(new StringBuilder("Too many supertypes for type: ").append(subLower),
                                ". Supertypes = ", CollectionUtils.joinToString(visited, null, null, null, null, 63));
                        return false;
                    }
                    TypeRef current = (TypeRef) deque.pop();
                    if (!visited.add(current)) {
                        continue;
                    }
                    // Nullable supertypes are not expanded, because a path through them cannot be
                    // non-nullable.
                    CommonUtils state = ctx.isMarkedNullable(current) ? none : lowerIfFlexible;
                    if (state.equals(none)) {
                        state = null;
                    }
                    if (state == null) {
                        continue;
                    }
                    for (Object supertype : (Collection) ctx.supertypeList(ctx.constructorOfType(current))) {
                        TypeRef next = state.createAnimation(checkContext, (Marker15) supertype);
                        if (SupertypeChecks.hasPathByNotNullableNodes(checkContext, next, superCtor)) {
                            checkContext.end();
                            break search;
                        }
                        deque.add(next);
                    }
                }
            }
        }

        AnnotatedType subSimple = ctx.lowerBound(subLower);
        AnnotatedType superSimple = ctx.upperBound(superUpper);
        Boolean dynamicResult;
        dynamic: {
            // Dynamic handling: two sides that both pass isCapturedType are accepted. Otherwise
            // the dynamic side's supertypes or the sub's intersection parts are searched, and a
            // failed search leaves the check undecided rather than rejected.
            if (ctx.isDynamic(subSimple) || ctx.isDynamic(superSimple)) {
                if (isCapturedType(ctx, subSimple) && isCapturedType(ctx, superSimple)) {
                    dynamicResult = Boolean.TRUE;
                } else if (ctx.isDynamic(subSimple)) {
                    dynamicResult = anyArgumentMatches(ctx, checkContext, subSimple, superSimple, false) ? Boolean.TRUE : null;
                } else if (ctx.isDynamic(superSimple)) {
                    ClassDescriptor subCtor = ctx.constructorOfType(subSimple);
                    // A sub intersection that contains a dynamic component is accepted against a
                    // dynamic super.
                    if (subCtor instanceof IntersectionConstructor) {
                        for (Object supertype : (Iterable) ctx.supertypeList(subCtor)) {
                            AnnotatedType simple = ctx.asAnnotatedType((Marker15) supertype);
                            if (simple != null && ctx.isDynamic(simple)) {
                                dynamicResult = Boolean.TRUE;
                                break dynamic;
                            }
                        }
                    }
                    dynamicResult = anyArgumentMatches(ctx, checkContext, superSimple, subSimple, true) ? Boolean.TRUE : null;
                } else {
                    dynamicResult = null;
                }
            } else {
                dynamicResult = null;
            }
        }
        if (dynamicResult != null) {
            return dynamicResult;
        }

        // Equal constructors without parameters, or a super constructor that is the Any
        // constructor, skip this stage and reach the final true.
        ClassDescriptor superCtor = ctx.constructorOfType(superUpper);
        if ((!ctx.sameConstructor(ctx.constructorOfType(subLower), superCtor) || ctx.constructorParameterCount(superCtor) != 0)
                && !ctx.isAnyConstructor(ctx.constructorOfType(superUpper))) {
            List candidates;
            // Candidate selection: incomplete subs use filterSupertypes, ordinary targets use
            // collectSupertypes, and intersection or literal targets take the custom walk below.
            if (ctx.isIncompleteType(subLower)) {
                candidates = filterSupertypes(checkContext, subLower, superCtor);
            } else if (!ctx.isIntersectionConstructor(superCtor) && !ctx.isLiteralConstructor(superCtor)) {
                candidates = collectSupertypes(checkContext, subLower, superCtor);
            } else {
                // This walk gathers every incomplete supertype without expanding past it, then
                // merges the filtered candidates found from each one.
                ArrayList2 incompleteSupertypes = new ArrayList2();
                checkContext.begin();
                ArrayDeque deque = checkContext.supertypesDeque;
                CompactSet visited = checkContext.visitedSupertypes;
                deque.push(subLower);
                while (!deque.isEmpty()) {
                    if (visited.size() > 1000) {
                        ErrorHandler.appendTwoAndThrowState(new StringBuilder("Too many supertypes for type: ").append(subLower),
                                ". Supertypes = ", CollectionUtils.joinToString(visited, null, null, null, null, 63));
                        return false;
                    }
                    TypeRef current = (TypeRef) deque.pop();
                    if (!visited.add(current)) {
                        continue;
                    }
                    CommonUtils state;
                    if (ctx.isIncompleteType(current)) {
                        incompleteSupertypes.add(current);
                        state = none;
                    } else {
                        state = lowerIfFlexible;
                    }
                    if (state.equals(none)) {
                        state = null;
                    }
                    if (state == null) {
                        continue;
                    }
                    for (Object supertype : (Collection) ctx.supertypeList(ctx.constructorOfType(current))) {
                        deque.add(state.createAnimation(checkContext, (Marker15) supertype));
                    }
                }
                checkContext.end();
                ArrayList merged = new ArrayList();
                for (Object incomplete : (Iterable) incompleteSupertypes) {
                    MutableCollections.addAll(merged, filterSupertypes(checkContext, (TypeRef) incomplete, superCtor));
                }
                candidates = merged;
            }
            candidates.size();
            ArrayList prepared = new ArrayList(CollectionUtils3.sizeOrDefault(candidates, 10));
            for (Object candidate : candidates) {
                TypeRef candidateType = (TypeRef) candidate;
                // Each candidate is prepared, and its simple form is used whenever one exists.
                AnnotatedType simple = ctx.asAnnotatedType(checkContext.typePreparator.prepare(candidateType));
                if (simple != null) {
                    candidateType = simple;
                }
                prepared.add(candidateType);
            }
            int candidateCount = prepared.size();
            if (candidateCount != 0) {
                // One candidate: its arguments alone decide the result.
                if (candidateCount == 1) {
                    return isSubtypeForSameConstructor(checkContext, ctx.parametersOf((TypeRef) kotlin.collections.CollectionsKt.first(prepared)), superUpper);
                }
                // Several candidates with only OUT parameters: each argument position is replaced
                // by the intersection of all candidates' arguments. For example, A<Int> and
                // A<String> with A<out T> are checked as A<Int & String>.
                ArgumentList arguments = new ArgumentList(ctx.constructorParameterCount(superCtor));
                int parameterCount = ctx.constructorParameterCount(superCtor);
                boolean anyNonOut = false;
                for (int index = 0; index < parameterCount; index++) {
                    // Once a non-OUT parameter is seen the flag stays set and the remaining
                    // positions are skipped, so the intersected arguments are used only when all
                    // parameters are OUT.
                    anyNonOut = anyNonOut || ctx.varianceOf(ctx.parameterAt(superCtor, index)) != Variance.OUT;
                    if (anyNonOut) {
                        continue;
                    }
                    ArrayList projections = new ArrayList(CollectionUtils3.sizeOrDefault(prepared, 10));
                    for (Object element : prepared) {
                        TypeRef candidateType = (TypeRef) element;
                        TypeProjection argument = ctx.argumentOrNull(candidateType, index);
                        if (argument != null) {
                            // Intersecting requires invariant, present arguments; any other
                            // candidate argument throws IllegalStateException naming the candidate
                            // and both types.
                            if (ctx.projectionKind(argument) != Variance.INV) {
                                argument = null;
                            }
                            if (argument != null) {
                                UnwrappedType argumentType = ctx.projectedType(argument);
                                if (argumentType != null) {
                                    projections.add(argumentType);
                                    continue;
                                }
                            }
                        }
                        throw new IllegalStateException("Incorrect type: " + candidateType + ", subType: " + subLower
                                + ", superType: " + superUpper);
                    }
                    arguments.add(ctx.asTypeArgument(ctx.intersectTypes(projections)));
                }
                // If intersection is impossible or fails, the check succeeds when any single
                // candidate passes; after the first success the remaining candidates are iterated
                // but not checked.
                if (anyNonOut || !isSubtypeForSameConstructor(checkContext, arguments, superUpper)) {
                    Iterator iterator = prepared.iterator();
                    boolean result = false;
                    while (iterator.hasNext()) {
                        TypeRef candidateType = (TypeRef) iterator.next();
                        if (result) {
                            continue;
                        }
                        result = isSubtypeForSameConstructor(checkContext, ctx.parametersOf(candidateType), superUpper);
                    }
                    return result;
                }
            } else {
                // No candidate at all: an intersection sub passes only if its constructor is
                // Nothing, and otherwise the check looks for a Nothing constructor among the sub's
                // supertypes.
                ClassDescriptor subCtor = ctx.constructorOfType(subLower);
                if (ctx.isIntersectionConstructor(subCtor)) {
                    return ctx.isNothingConstructor(subCtor);
                }
                if (!ctx.isNothingConstructor(ctx.constructorOfType(subLower))) {
                    checkContext.begin();
                    ArrayDeque deque = checkContext.supertypesDeque;
                    CompactSet visited = checkContext.visitedSupertypes;
                    deque.push(subLower);
                    while (!deque.isEmpty()) {
                        if (visited.size() > 1000) {
                            ErrorHandler.appendTwoAndThrowState(new StringBuilder("Too many supertypes for type: ").append(subLower),
                                    ". Supertypes = ", CollectionUtils.joinToString(visited, null, null, null, null, 63));
                            return false;
                        }
                        TypeRef current = (TypeRef) deque.pop();
                        if (!visited.add(current)) {
                            continue;
                        }
                        // Incomplete supertypes are not expanded in this search.
                        CommonUtils state = ctx.isIncompleteType(current) ? none : lowerIfFlexible;
                        if (state.equals(none)) {
                            state = null;
                        }
                        if (state == null) {
                            continue;
                        }
                        for (Object supertype : (Collection) ctx.supertypeList(ctx.constructorOfType(current))) {
                            TypeRef next = state.createAnimation(checkContext, (Marker15) supertype);
                            if (ctx.isNothingConstructor(ctx.constructorOfType(next))) {
                                checkContext.end();
                                return true;
                            }
                            deque.add(next);
                        }
                    }
                    checkContext.end();
                    return false;
                }
            }
        }
        // Reached when the constructor stage is skipped, when the intersected arguments pass, or
        // when the sub itself has the Nothing constructor.
        return true;
    }

    @Override
    public boolean areEqual(Object inputA, Object inputB) {
        boolean result;
        byte type = kind;
        switch (type) {
            case 19:
                result = inputA == inputB;
                break;
            default:
                result = ObjectUtils.areEqual(inputA, inputB);
                break;
        }
        return result;
    }

    /**
     * Draws the text-field border as a Compose restartable group. Each parameter's change state is
     * packed into flags, the stream state and border drawer are remembered in slots, and the
     * chosen modifier is passed to ProfileBlock. On restart, RecomposeBlockA calls the method
     * again with the same arguments.
     */
    public void drawBackground(boolean isFocused, boolean isHovered,
                               ChannelHandler channelHandler,
                               Modifier modifier,
                               ColorSchemeData color,
                               BorderShape shape,
                               float outlineWidth,
                               float boldOutlineWidth,
                               Composer composer,
                               int changed,
                               int changedFlags) {
        composer.startRestartGroup(1035477640);
        // Each parameter owns a three-bit slot in flags; within a slot the larger value means
        // changed and the smaller means the same, so isFocused gives 4 or 2.
        int flags = (composer.changed(isFocused) ? 4 : 2) | changed
                | (composer.changed(isHovered) ? 32 : 16)
                | (composer.changed(channelHandler) ? 256 : 128);

        int modifierDefault = changedFlags & 8;
        Modifier resolvedModifier;
        // Bit 8 of changedFlags marks modifier as defaulted, in which case the slot is marked
        // static and the default is applied further down.
        if (modifierDefault != 0) {
            flags |= 0xc00;
            resolvedModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            resolvedModifier = modifier;
            flags |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            resolvedModifier = modifier;
        }

        flags = flags | (composer.changed(color) ? 16384 : 8192) | (composer.changed(shape) ? 131072 : 65536);

        if ((changed & 0x180000) == 0) {
            // Bits 0x40 and 0x80 of changedFlags mark the two widths as defaulted; a defaulted
            // width is never asked about change.
            flags |= ((changedFlags & 0x40) == 0 && composer.changed(outlineWidth)) ? 1048576 : 524288;
        }

        if ((changed & 0xc00000) == 0) {
            flags |= ((changedFlags & 0x80) == 0 && composer.changed(boldOutlineWidth)) ? 8388608 : 4194304;
        }

        // The body runs unless the masked flags equal the all-unchanged pattern and the composer
        // allows skipping; otherwise skipToGroupEnd keeps the previous output.
        if (((flags & 0x2492493) != 38347922 || !composer.getSkipping())) {
            composer.startDefaults();
            // On a restart with valid defaults the previous defaults stand and the default bits
            // for the widths are cleared; otherwise the defaults are applied: Modifier.Companion,
            // outlineWidth 2 and boldOutlineWidth 1.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((changedFlags & 0x40) != 0) {
                    flags &= ~0x380000;
                }
                if ((changedFlags & 0x80) != 0) {
                    flags &= 0xfe3fffff;
                }
            } else {
                resolvedModifier = modifierDefault != 0 ? Modifier.Companion : resolvedModifier;

                if ((changedFlags & 0x40) != 0) {
                    flags &= ~0x380000;
                    outlineWidth = 2.0F;
                }
                if ((changedFlags & 0x80) != 0) {
                    flags &= 0xfe3fffff;
                    boldOutlineWidth = 1.0F;
                }
            }

            composer.endDefaults();

            // The stream state is rebuilt only when the handler's slot reports changed or on first
            // composition; the remembered slots must be read in this fixed order or they would
            // swap contents.
            boolean handlerChanged = (flags & 0x380) == 256;
            Object internalValue = composer.rememberedValue();
            EmptyMarker empty = CompositionSentinel.EMPTY;
            if (handlerChanged || internalValue == empty) {
                internalValue = new StreamState(channelHandler);
                composer.updateRememberedValue(internalValue);
            }

            StreamState streamState = (StreamState) internalValue;

            // The motion spec resolved here is compared by instance, so a new spec object forces a
            // rebuild of the border drawer.
            DurationSpec activeColor = CommonUtils2.resolveOrNull(MotionSchemeKey.FastEffects, composer);

            // The drawer is rebuilt if any input slot reports changed. Slots marked uncertain are
            // asked through composer.changed, so each key below is consulted in every composition.
            boolean rebuild = ((flags & 0x70000 ^ 0x30000) > 131072 && composer.changed(shape) || (flags & 0x30000) == 131072)
                    | ((0xe000 & flags ^ 0x6000) > 16384 && composer.changed(color) || (flags & 0x6000) == 16384)
                    | (flags & 0xe) == 4
                    | (flags & 0x70) == 32
                    | ((0x1c00000 & flags ^ 0xc00000) > 8388608 && composer.changed(boldOutlineWidth) || (flags & 0xc00000) == 8388608)
                    | composer.changedInstance(activeColor)
                    | ((0x380000 & flags ^ 0x180000) > 1048576 && composer.changed(outlineWidth) || (flags & 0x180000) == 1048576);

            Object lastRenderData = composer.rememberedValue();
            if (rebuild || lastRenderData == empty) {
                BorderDrawer borderDrawer = new BorderDrawer(shape, color, isFocused, isHovered,
                        boldOutlineWidth, activeColor, outlineWidth);
                composer.updateRememberedValue(borderDrawer);
                lastRenderData = borderDrawer;
            }
            RenderData renderData = (RenderData) lastRenderData;

            // When the remembered render data is NONE the modifier is passed through unchanged;
            // otherwise the stream style and the singleton element are chained after it.
            ExtensionsKt.ProfileBlock(renderData == RenderDataDefaults.NONE
                    ? resolvedModifier
                    : resolvedModifier.then(new StyleElement(streamState, renderData)).then(SingletonNodeElement.BLACK_COLOR),
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        // A null scope means nothing can trigger recomposition of this group, so no restart lambda
        // is registered.
        ScopeUpdateScope rpc = composer.endRestartGroup();
        if (rpc != null) {
            rpc.updateScope(new RecomposeBlockA(this, isFocused, isHovered, channelHandler,
                    resolvedModifier, color, shape, outlineWidth, boldOutlineWidth,
                    changed, changedFlags));
        }
    }

    @Override
    public void setVisible(MenuBuilder menu, boolean isVisible) {
    }

    @Override
    public long getDuration(int index, DispatchParams ctx) {
        Object textLayoutResult = ctx.layoutResult;
        long value = ((TextLayoutResult) textLayoutResult).lineWidth(index);
        return value;
    }

    @Override
    public Iterable asIterable(Object instance) {
        switch (kind) {
            case 8: {
                ValueParameterDescriptor param = (ValueParameterDescriptor) instance;
                int unusedFlags = DescriptorFlags.DEFAULT;
                Collection collection = param.getOverriddenDescriptors();
                ArrayList items = new ArrayList(CollectionUtils3.sizeOrDefault(collection, 10));
                for (Object entry : collection) {
                    ValueParameterDescriptor item = (ValueParameterDescriptor) entry;
                    items.add(item.getOriginal());
                }
                return items;
            }
            default: {
                ClassifierNode node = (DeclarationNode) instance;
                int level = TypeCheckerFlags.LEVEL;
                Collection supertypes = node.typeConstructor().supertypes();
                Iterable iterable = (Iterable) supertypes;
                MappedSequence mapped = SequenceOps.map(new IterableSequence(iterable, (byte) 1), DescriptorMappers.TO_CLASSIFIER);
                return new SequenceIterable(mapped, (byte) 2);
            }
        }
    }

    @Override
    public boolean shouldAnimate(MenuBuilder menuBuilder) {
        return false;
    }

    /**
     * Composes an alert dialog. The title is turned into a remembered styled holder through
     * inputFactory, the optional buttonsContent is wrapped as a composable lambda, and everything
     * is forwarded to FontFileOpener.render together with repacked change flags. RecomposeBlockB
     * restarts it with the same arguments.
     */
    public void showAlertDialog(String title,
                                kotlin.jvm.functions.Function2 confirmAction,
                                boolean isLoading,
                                boolean showCancel,
                                PainterFactory inputFactory,
                                ChannelHandler channel,
                                boolean enableBackupCodes,
                                kotlin.jvm.functions.Function2 buttonsContent,
                                kotlin.jvm.functions.Function2 primaryContent,
                                kotlin.jvm.functions.Function2 contentEnd,
                                kotlin.jvm.functions.Function2 contentStart,
                                kotlin.jvm.functions.Function2 headerContent,
                                ColorSchemeData colorOverride,
                                PaddingValues paddingValues,
                                ComposableLambda customContent,
                                Composer composer,
                                int changed) {
        composer.startRestartGroup(-1732281618);

        int flags;
        // Each parameter's slot is filled in only when the caller left it uncertain; a slot the
        // caller already set is kept as given.
        if ((changed & 6) == 0) {
            flags = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(confirmAction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changed(isLoading) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changed(showCancel) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.changed(inputFactory) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            flags |= composer.changed(channel) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            flags |= composer.changed(enableBackupCodes) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            flags |= composer.changedInstance(buttonsContent) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            flags |= composer.changedInstance(primaryContent) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            flags |= composer.changedInstance(contentEnd) ? 536870912 : 268435456;
        }

        // Parameters past the first int of flags go into a second word; two slots query
        // composer.changedInstance(null), and some bits are fixed.
        int trailing = 0xd80000 | (composer.changedInstance(contentStart) ? 4 : 2)
                | (composer.changedInstance(null) ? 32 : 16)
                | (composer.changedInstance(null) ? 256 : 128)
                | (!composer.changedInstance(headerContent) ? 1024 : 2048)
                | (composer.changed(colorOverride) ? 16384 : 8192)
                | 0x10000;

        PaddingValues resolvedPadding;
        // Skipping requires both flag words to match their all-unchanged patterns and the composer
        // to allow it.
        if (((flags & 0x12492493) != 306783378 || (trailing & 0x492493) != 4793490 || !composer.getSkipping())) {
            composer.startDefaults();
            int contentFlags;
            // A restart with valid defaults keeps the passed padding; the other path replaces it
            // with a 16-unit inset on every side.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                contentFlags = trailing & ~0x70000;
                resolvedPadding = paddingValues;
            } else {
                resolvedPadding = new PaddingInsets(16.0F, 16.0F, 16.0F, 16.0F);
                contentFlags = trailing & ~0x70000;
            }

            composer.endDefaults();

            // The styled holder is rebuilt when the title or inputFactory slot reports changed, or
            // on first composition.
            boolean sameKey = (flags & 0xe000) == 16384 | (flags & 0xe) == 4;
            Object internalValue = composer.rememberedValue();
            if (sameKey || internalValue == CompositionSentinel.EMPTY) {
                internalValue = inputFactory.create(new Painter(title));
                composer.updateRememberedValue(internalValue);
            }

            StyledHolder styledHolder = (StyledHolder) internalValue;
            String textWithValues = styledHolder.value.text;

            CutoutConfig style = new CutoutConfig(false);
            ComposableLambda contentComposable;

            // Separate replace groups for the null and non-null cases keep the slot layout stable
            // when buttonsContent toggles between them.
            if (buttonsContent == null) {
                composer.startReplaceGroup(1927010204);
                composer.endReplaceGroup();
                contentComposable = null;
            } else {
                composer.startReplaceGroup(1927010205);
                contentComposable = ComposableLambdaKt.composableLambda(composer, -1819131923, true, new ComposeLambdaWrapper(buttonsContent, (byte) 1));
                composer.endReplaceGroup();
            }

            // The change bits are shifted and masked into the slot positions that render expects
            // for its own parameter order.
            int shiftedFlags = flags >> 12;
            int shiftedContent = contentFlags << 18;
            FontFileOpener.render(textWithValues,
                    confirmAction,
                    style,
                    contentComposable,
                    primaryContent,
                    contentEnd,
                    contentStart,
                    headerContent,
                    showCancel,
                    isLoading,
                    enableBackupCodes,
                    channel,
                    resolvedPadding,
                    colorOverride,
                    customContent,
                    composer,
                    flags & 0x70 | shiftedFlags & 0xe000 | shiftedFlags & 0x70000 | shiftedContent & 0x380000
                            | shiftedContent & 0x1c00000 | shiftedContent & 0xe000000 | shiftedContent & 0x70000000,
                    flags >> 9 & 0xe | flags >> 3 & 0x70 | shiftedFlags & 0x380 | flags >> 6 & 0x1c00
                            | contentFlags << 3 & 0x70000 | 0x180000);
        } else {
            composer.skipToGroupEnd();
            resolvedPadding = paddingValues;
        }

        // A null scope means no restart is possible, so the method ends without registering
        // RecomposeBlockB.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }

        scope.updateScope(new RecomposeBlockB(
                this,
                title,
                confirmAction,
                isLoading,
                showCancel,
                inputFactory,
                channel,
                enableBackupCodes,
                buttonsContent,
                primaryContent,
                contentEnd,
                contentStart,
                headerContent,
                colorOverride,
                resolvedPadding,
                customContent,
                changed
        ));
    }

    @Override
    public Object readPoint(JsonReader2 reader, float inputScale) {
        Object result;
        int kind = this.kind;
        switch (kind) {
            case 12:
                float scale = ColorPointParser.parseFloat(reader);
                // Worked example: 1.6 with inputScale 2 gives 3.2, which rounds to 3.
                float scaled = scale * inputScale;
                int rounded = Math.round(scaled);
                result = Integer.valueOf(rounded);
                return result;
            default:
                int token = reader.peek();
                PointF finalPoint;

                switch (token) {
                    case 1:
                        finalPoint = ColorPointParser.parsePoint(reader, inputScale);
                        break;
                    case 3:
                        finalPoint = ColorPointParser.parsePoint(reader, inputScale);
                        break;
                    case 7:
                        // Token 7 is read as x then y, each scaled, and any further values in the
                        // same container are skipped so the reader ends past them.
                        finalPoint = new PointF((float) reader.nextDouble() * inputScale,
                                (float) reader.nextDouble() * inputScale);
                        while (reader.hasNext()) {
                            reader.skipValue();
                        }
                        break;
                    default:
                        // Any other token builds a message naming the token and passes it to
                        // throwIllegalArgument.
                        String tokenName = StringUtils2.tokenName(token);
                        String message = "Cannot convert json to point. Next token is ".concat(tokenName);
                        ErrorThrower2.throwIllegalArgument(message);
                        finalPoint = null;
                        break;
                }

                result = finalPoint;
                return result;
        }
    }

    @Override
    public Rect getWindowRect(Activity activity) {
        try {
            Configuration configuration = activity.getResources().getConfiguration();
            try {
                Class<Configuration> configClass = Configuration.class;
                Field windowConfigField = configClass.getDeclaredField("windowConfiguration");
                windowConfigField.setAccessible(true);
                Object windowConfiguration = windowConfigField.get(configuration);
                Class<?> windowConfigClass = windowConfiguration.getClass();
                Method boundsMethod = windowConfigClass.getDeclaredMethod("getBounds", new Class[0]);
                Object boundsObj = boundsMethod.invoke(windowConfiguration, new Object[0]);
                boundsObj.getClass();
                Rect sourceRect = (Rect) boundsObj;
                // Copying means callers can change the returned Rect without touching the bounds
                // held by the configuration.
                return new Rect(sourceRect);
            } catch (Exception e) {
                boolean isKnown = e instanceof NoSuchFieldException;
                if (isKnown || (e instanceof NoSuchMethodException) ||
                        (e instanceof IllegalAccessException) ||
                        (e instanceof InvocationTargetException)) {

                    WindowRectProvider.defaultProvider.getClass();
                    io.sentry.android.core.v0.k(AndroidVersionSelector.TAG, e);
                    return DisplayHelper.INSTANCE.getWindowRect(activity);
                }
                // Only the four reflective exception types fall back; anything else, such as a
                // ClassCastException, propagates.
                throw e;
            }
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked exceptions through without adding a throws clause to the
            // overridden method.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public byte[] serialize(Object controller) {
        BCommandNativeImpl cmd = (BCommandNativeImpl) controller;
        cmd.getClass();
        byte[] message = (byte[]) cmd.toPayload().data;
        return message;
    }

    @Override
    public Object readValue(Object response) {
        try {
            switch (kind) {
                case 5:
                    ((ResponseBody) response).close();
                    return null;
                case 20:
                    ResponseBody body = (ResponseBody) response;
                    String text = body.string();
                    // The body must be exactly one character: "ab" fails with an IOException
                    // reporting length 2, and so does an empty body with length 0.
                    if (text.length() != 1) {
                        String message = "Expected body of length 1 for Character conversion but was " + text.length();
                        throw new IOException(message);
                    }
                    return text.charAt(0);
                default:
                    ResponseBody regularBody = (ResponseBody) response;
                    // For example, "42" gives 42, while text outside the short range or
                    // non-numeric text makes Short.valueOf throw NumberFormatException.
                    return Short.valueOf(regularBody.string());
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public String toString() {
        byte type = this.kind;
        switch (type) {
            case 19:
                return "ReferentialEqualityPolicy";
            case 23:
                return "StructuralEqualityPolicy";
            default:
                return super.toString();
        }
    }
    public static ColorSchemeData currentColorScheme(int index, Composer composer) {
        // Looks up the theme from the composition local and returns its remembered field colors.
        Object delegate = composer.consume(ThemedContentHelper.sharedProvider);
        Object scheme = ((AppTheme2) delegate).scheme;
        return rememberColorScheme((ColorSchemeImpl) scheme, composer);
    }

    /**
     * Returns the theme's field colors copied with selected slots overridden. Each color argument
     * is replaced by TRANSPARENT when its bit is set in changed, or bit 4 of changedFlags for the
     * disabled text color, and every slot not taken from an argument is also given TRANSPARENT.
     */
    public static ColorSchemeData copyWithDefaults(long backgroundColor, long surfaceColor, long textColor, long secondaryTextColor, long primaryColor, long secondaryColor, long tertiaryColor, long errorColor, long disabledTextColor, Composer composer, int changed, int changedFlags) {
        long transparent = ColorOps.TRANSPARENT;
        // For example, changed with bit 4 set makes the background transparent regardless of
        // backgroundColor.
        long safeBackground = (changed & 4) != 0 ? transparent : backgroundColor;
        long safeSurface = (changed & 16) != 0 ? transparent : surfaceColor;
        long safeText = (changed & 32) != 0 ? transparent : textColor;
        long safeSecondary = (changed & 2048) != 0 ? transparent : secondaryTextColor;
        long safePrimary = (changed & 4096) != 0 ? transparent : primaryColor;
        long safeSecondaryColor = (changed & 8192) != 0 ? transparent : secondaryColor;
        long safeTertiary = (changed & 2097152) != 0 ? transparent : tertiaryColor;
        long safeError = (changed & 33554432) != 0 ? transparent : errorColor;
        long safeDisabled = (changedFlags & 4) != 0 ? transparent : disabledTextColor;
        Object delegate = composer.consume(ThemedContentHelper.sharedProvider);
        Object scheme = ((AppTheme2) delegate).scheme;
        ColorSchemeData resolved = rememberColorScheme((ColorSchemeImpl) scheme, composer);
        ColorSchemeData copy = resolved.copyWith(transparent, transparent, safeBackground, transparent, safeSurface, safeText,
                transparent, transparent, transparent, transparent, null, safeSecondary, safePrimary, safeSecondaryColor,
                transparent, transparent, transparent, transparent, transparent, transparent, transparent, safeTertiary,
                transparent, transparent, transparent, safeError, transparent, transparent, transparent, transparent,
                transparent, transparent, transparent, safeDisabled, transparent, transparent, transparent, transparent,
                transparent, transparent, transparent, transparent, transparent);
        return copy;
    }

    /**
     * Collects log files from several places into one zip under an export directory and returns a
     * content URI for sharing through FileProvider. On a file-not-found or I/O error while writing
     * it logs and returns null. Files enter the zip in this order: filtered files from filesDir,
     * named logs, pattern matches, then the native network logs.
     */
    public static Uri createLogFilesZip(Context context, String zipFileName) {
        Collection initialCollection;
        Uri uri;

        context.getClass();
        Pattern logPattern = LogFilePattern.dumpLogPattern;
        ArrayList<Object> baseCollection = new ArrayList<>();

        File filesDir = context.getFilesDir();
        filesDir.getClass();
        // listFiles returns null when the directory cannot be read, in which case this source adds
        // nothing.
        File[] primaryFiles = filesDir.listFiles(new LogFileFilter());
        if (primaryFiles != null) {
            List primaryList = CollectionUtils3.listOf(Arrays.copyOf(primaryFiles, primaryFiles.length));
            baseCollection.addAll(primaryList);
        }

        try {
            // The native network log paths come from a native library; if it is not loaded,
            // UnsatisfiedLinkError empties this source instead of failing the export.
            File backupLog0 = new File(NetworkLogFilePathProvider.GetLogFilePath());
            File backupLog1 = new File(NetworkLogFilePathProvider.GetLogFilePath2());
            File oldLog = new File(NetworkLogFilePathProvider.GetLogFilePathOld());
            Iterable fileList = CollectionUtils3.listOf(new File[]{backupLog0, backupLog1, oldLog});
            Collection<Object> filteredFiles = new ArrayList<>();
            initialCollection = filteredFiles;
            Iterator iterator = fileList.iterator();
            while (iterator.hasNext()) {
                File candidate = (File) iterator.next();
                Object candidateObj = candidate.exists() ? candidate : null;
                if (candidateObj != null) {
                    filteredFiles.add(candidate);
                }
            }
        } catch (UnsatisfiedLinkError linkError) {
            initialCollection = kotlin.collections.EmptyList.INSTANCE;
        }

        List logFileNames = LogFileNames.fileNames;
        File baseDir = context.getFilesDir();
        baseDir.getClass();
        ArrayList<Object> existingPaths = new ArrayList<>();
        for (Object name : LogFileNames.fileNames) {
            String fileName = (String) name;
            File logFile = new File(baseDir, fileName);
            // Only existing named logs are kept, so a missing name just shrinks the list.
            if (logFile.exists()) {
                String absolutePath = logFile.getAbsolutePath();
                absolutePath.getClass();
                existingPaths.add(absolutePath);
            }
        }

        Collection<Object> preparedPaths = new ArrayList<>(existingPaths.size());
        Iterator<Object> pathIterator = existingPaths.iterator();
        while (pathIterator.hasNext()) {
            String entry = (String) pathIterator.next();
            // Existence is checked again here because a file can disappear between the two passes;
            // a vanished file is logged and skipped.
            File checkFile = new File(entry);
            if (!checkFile.exists()) {
                StringUtils2.logWithTag("could not find ", entry, "FileHelper");
                continue;
            }
            preparedPaths.add(checkFile);
        }

        baseCollection.addAll(preparedPaths);

        ArrayList<Object> patternMatches = new ArrayList<>();
        Iterator patternIterator = LogFilePattern.logFiles.iterator();
        while (patternIterator.hasNext()) {
            File match = (File) patternIterator.next();
            // Null entries and entries that no longer exist are dropped from the pattern matches.
            if (match != null && match.exists()) {
                patternMatches.add(match);
            }
        }

        baseCollection.addAll(patternMatches);
        baseCollection.addAll(initialCollection);
        Logger3.logInfo("FileManager", "createAndPublishLogFilesZip: create");

        // The first external files directory is preferred; if the array is empty, or its first
        // entry is null because storage is unavailable, the export goes under filesDir instead.
        File[] externalDirs = context.getExternalFilesDirs(null);
        externalDirs.getClass();
        File storageDir = null;
        int dirCount = externalDirs.length;
        boolean dirMissing = dirCount == 0;
        if (dirMissing) {
            Logger3.logWarning("FileManager", "Could not determine external storage path. Maybe it's not mounted");
        } else {
            storageDir = externalDirs[0];
        }

        File exportRoot = storageDir != null ? new File(storageDir, "export") : new File(context.getFilesDir(), "export");
        exportRoot.mkdirs();
        File outputFile = new File(exportRoot, zipFileName);
        // An existing zip of the same name is deleted first so the output never mixes in old
        // entries.
        if (outputFile.exists()) {
            outputFile.delete();
        } else {
            File parent = outputFile.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
        }

        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(outputFile);
            BufferedOutputStream buffered = new BufferedOutputStream(io.sentry.config.a.g(stream, outputFile));
            ZipOutputStream zipStream = new ZipOutputStream(buffered);
            byte[] buffer = new byte[1024];
            Iterator<Object> logIterator = baseCollection.iterator();
            while (logIterator.hasNext()) {
                Object obj = logIterator.next();
                File logFile = (File) obj;
                // A null entry is logged and skipped rather than aborting the archive.
                if (logFile == null) {
                    Logger3.logWarning("FileHelper", "zip: input file is null");
                    continue;
                }
                FileInputStream inputStream = new FileInputStream(logFile);
                FileInputStream wrapped = io.sentry.config.a.c(logFile, inputStream);
                BufferedInputStream bufferedInput = new BufferedInputStream(wrapped, 1024);
                try {
                    // Entries are named by file name only, so two files with the same name in
                    // different directories make putNextEntry throw a ZipException, and the method
                    // returns null.
                    ZipEntry zipEntry = new ZipEntry(logFile.getName());
                    zipStream.putNextEntry(zipEntry);
                    while (true) {
                        // Copies in 1024-byte chunks until read returns -1.
                        int bytesRead = bufferedInput.read(buffer, 0, 1024);
                        if (bytesRead == -1) {
                            break;
                        }
                        zipStream.write(buffer, 0, bytesRead);
                    }
                } catch (Throwable throwable) {
                    ObjectUtils.closeSuppressed(bufferedInput, throwable);
                    throw throwable;
                }
                bufferedInput.close();
            }
            zipStream.close();
        } catch (FileNotFoundException notFound) {
            StringUtils2.logWithTag("zip: FileNotFoundException: ", notFound.getMessage(), "FileHelper");
            Logger3.logWarning("FileManager", "could not package log files");
            return null;
        } catch (IOException ioException) {
            StringUtils2.logWithTag("zip: IOException: ", ioException.getMessage(), "FileHelper");
            Logger3.logWarning("FileManager", "could not package log files");
            return null;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }

        String packageName = context.getPackageName();
        // The authority is the package name plus ".export", which must match a FileProvider
        // declared for that authority, or getUriForFile throws.
        String authority = packageName + ".export";
        uri = FileProvider.getUriForFile(context, authority, outputFile);
        uri.getClass();
        return uri;
    }

    /**
     * Wraps each list element with wrapValue and silently drops elements that give null. The
     * result is an ItemListAdapter typed by the query's array type when a query is given, and a
     * plain ListValue otherwise.
     */
    public static ListValue wrapListValue(List inputList, RemoteQuery query, ListElementType elementType) {
        Iterable iterable = CollectionUtils.toIterable(inputList);
        ArrayList collected = new ArrayList<>();
        for (Object element : iterable) {
            // Nested elements are wrapped without the outer query or state.
            TypeResolverBase typed = wrapValue(element, null);
            if (typed != null) {
                collected.add(typed);
            }
        }
        if (query != null) {
            return new ItemListAdapter(collected, query.module().arrayTypeOf(elementType));
        }
        return new ListValue(collected, new ValueTransform(elementType, (byte) 15));
    }

    /**
     * Maps a runtime value to its typed constant by checking boxed primitives, String, primitive
     * arrays and null in that order. Arrays become list values tagged with their element type,
     * null becomes NullValue, and any other type returns null.
     */
    public static TypeResolverBase wrapValue(Object value, DeviceState state) {
        if (value instanceof Byte) {
            Number number = (Number) value;
            byte raw = number.byteValue();
            return new ByteValue(raw);
        }
        if (value instanceof Short) {
            Number number = (Number) value;
            short raw = number.shortValue();
            return new ShortValue(raw);
        }
        if (value instanceof Integer) {
            Number number = (Number) value;
            int raw = number.intValue();
            return new IntegerTypeFactory(raw);
        }
        if (value instanceof Long) {
            Number number = (Number) value;
            long raw = number.longValue();
            return new LongValue(raw);
        }
        boolean isChar = value instanceof Character;
        TypeResolverBase resolver = null;
        if (isChar) {
            Character charValue = (Character) value;
            return new CharValue(charValue);
        }

        boolean isFloat = value instanceof Float;
        if (isFloat) {
            Number number = (Number) value;
            float raw = number.floatValue();
            return new PrimitiveValue(raw);
        }

        if (value instanceof Double) {
            Number number = (Number) value;
            double raw = number.doubleValue();
            return new PrimitiveValue(raw);
        }

        boolean isBoolean = value instanceof Boolean;
        if (isBoolean) {
            Boolean boolValue = (Boolean) value;
            return new PrimitiveValue(boolValue);
        }

        if (value instanceof String) {
            String text = (String) value;
            return new StringConstantExpression(text);
        }

        if (value instanceof byte[]) {
            byte[] raw = (byte[]) value;
            java.util.List byteList = ArrayUtils.toByteList(raw);
            return wrapListValue(byteList, state, ListElementType.BYTE);
        }

        boolean isShort = value instanceof short[];
        java.util.List entries = kotlin.collections.EmptyList.INSTANCE;
        int index;
        // Primitive arrays are boxed element by element into an empty, singleton or full list
        // depending on length; for example, short[] {7} becomes a singleton [7].
        if (isShort) {
            short[] shortArray = (short[]) value;
            int size = shortArray.length;
            java.util.List collected = entries;
            if (size != 0) {
                if (size != 1) {
                    collected = new ArrayList(shortArray.length);
                    int n = shortArray.length;
                    index = 0;
                    while (index < n) {
                        short element = shortArray[index];
                        collected.add(Short.valueOf(element));
                        index++;
                    }
                } else {
                    short element = shortArray[0];
                    collected = CollectionUtils3.singletonList(Short.valueOf(element));
                }
            }
            entries = collected;
            return wrapListValue(entries, state, ListElementType.SHORT);
        }

        boolean isInt = value instanceof int[];
        if (isInt) {
            int[] intArray = (int[]) value;
            int size = intArray.length;
            java.util.List collected = entries;
            if (size != 0) {
                if (size != 1) {
                    collected = new ArrayList(intArray.length);
                    int n = intArray.length;
                    index = 0;
                    while (index < n) {
                        int element = intArray[index];
                        collected.add(Integer.valueOf(element));
                        index++;
                    }
                } else {
                    int element = intArray[0];
                    collected = CollectionUtils3.singletonList(Integer.valueOf(element));
                }
            }
            entries = collected;
            return wrapListValue(entries, state, ListElementType.INT);
        }

        boolean isLong = value instanceof long[];
        if (isLong) {
            long[] longArray = (long[]) value;
            int size = longArray.length;
            java.util.List collected = entries;
            if (size != 0) {
                if (size != 1) {
                    collected = new java.util.ArrayList(longArray.length);
                    int n = longArray.length;
                    index = 0;
                    while (index < n) {
                        long element = longArray[index];
                        collected.add(Long.valueOf(element));
                        index++;
                    }
                } else {
                    long element = longArray[0];
                    collected = CollectionUtils3.singletonList(Long.valueOf(element));
                }
            }
            entries = collected;
            return wrapListValue(entries, state, ListElementType.LONG);
        }

        boolean isChars = value instanceof char[];
        if (isChars) {
            char[] charArray = (char[]) value;
            int size = charArray.length;
            java.util.List collected = entries;
            if (size != 0) {
                if (size != 1) {
                    collected = new java.util.ArrayList(charArray.length);
                    int n = charArray.length;
                    index = 0;
                    while (index < n) {
                        char element = charArray[index];
                        Character boxed = Character.valueOf(element);
                        collected.add(boxed);
                        index++;
                    }
                } else {
                    char element = charArray[0];
                    collected = CollectionUtils3.singletonList(Character.valueOf(element));
                }
            }
            entries = collected;
            return wrapListValue(entries, state, ListElementType.CHAR);
        }

        boolean isFloats = value instanceof float[];
        if (isFloats) {
            float[] floatArray = (float[]) value;
            java.util.List floatList = ArrayUtils.toFloatList(floatArray);
            return wrapListValue(floatList, state, ListElementType.FLOAT);
        }

        boolean isDoubles = value instanceof double[];
        if (isDoubles) {
            double[] doubleArray = (double[]) value;
            int size = doubleArray.length;
            java.util.List collected = entries;
            if (size != 0) {
                if (size != 1) {
                    collected = new java.util.ArrayList(doubleArray.length);
                    int n = doubleArray.length;
                    index = 0;
                    while (index < n) {
                        double element = doubleArray[index];
                        collected.add(Double.valueOf(element));
                        index++;
                    }
                } else {
                    double element = doubleArray[0];
                    collected = CollectionUtils3.singletonList(Double.valueOf(element));
                }
            }
            entries = collected;
            return wrapListValue(entries, state, ListElementType.DOUBLE);
        }

        boolean isBooleans = value instanceof boolean[];
        if (isBooleans) {
            boolean[] boolArray = (boolean[]) value;
            int size = boolArray.length;
            java.util.List collected = entries;
            if (size != 0) {
                if (size != 1) {
                    collected = new java.util.ArrayList(boolArray.length);
                    int n = boolArray.length;
                    index = 0;
                    while (index < n) {
                        boolean element = boolArray[index];
                        Boolean boxed = Boolean.valueOf(element);
                        collected.add(boxed);
                        index++;
                    }
                } else {
                    boolean element = boolArray[0];
                    collected = CollectionUtils3.singletonList(Boolean.valueOf(element));
                }
            }
            entries = collected;
            return wrapListValue(entries, state, ListElementType.BOOLEAN);
        }

        // Null is tested last; instanceof is false for null, so none of the earlier branches catch
        // it.
        boolean isNull = value == null;
        if (isNull) {
            return new NullValue(null);
        }

        return resolver;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable propagates unchanged.
        // The RuntimeException return type is never produced; it only lets callers write throw
        // sneakyThrow(e) so the compiler sees the path end.
        throw (T) thrown;
    }
}
