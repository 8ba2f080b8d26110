/*
 * Gathers static helpers of several kinds: a two-dimensional focus search over a tree of focus
 * targets, Compose screens for a purchasable plan, a window size-class and fold-posture
 * calculator, and small string, map and view utilities. The focus search enters at
 * searchFocusFromActive and follows the active path down. It then hands off to
 * searchFocusInFocusTree, searchFocusedChildren or searchFocusAmongChildren, which gather
 * candidates and rank them through findNearestCandidate and isBetterCandidate. The screens nest
 * PlanDetailsScreen over PlanCard, PlanTitleRow, BenefitsSection, TermsAndConditionsSection and
 * LinkedTermsText, and parents pass change bits down so children can skip comparisons. Directions
 * are int codes 3 to 6; only searchFocusAmongChildren accepts 7, which it maps to 4.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.focus.FocusState;

import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.teamviewer.market.mobile.R;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds static helpers plus one empty instance method; being abstract, it cannot be instantiated
 * directly.
 */
public abstract class FocusAndPlanUtils {

    // Directions: 3 = left, 4 = right, 5 = up, 6 = down.
    public static final boolean isInDirection(int direction, BoundsRect sourceRect, BoundsRect destinationRect) {
        // Callers pass the candidate as sourceRect and the focused rectangle as destinationRect
        // (see isBetterCandidate), so each branch asks whether the candidate lies on the given
        // side of the focused one. For left, the focused rectangle must reach further right than
        // the candidate or start at or beyond its right edge, and its left edge must be strictly
        // right of the candidate's left edge. A candidate equal to the focused rectangle therefore
        // never counts.
        if (direction == 3) {
            float destRight = destinationRect.right;
            float destLeft = destinationRect.left;
            float sourceRight = sourceRect.right;
            return (destRight > sourceRight || destLeft >= sourceRight) && destLeft > sourceRect.left;
        }
        if (direction == 4) {
            float destLeft = destinationRect.left;
            float destRight = destinationRect.right;
            float sourceLeft = sourceRect.left;
            return (destLeft < sourceLeft || destRight <= sourceLeft) && destRight < sourceRect.right;
        }
        if (direction == 5) {
            float destBottom = destinationRect.bottom;
            float destTop = destinationRect.top;
            float sourceBottom = sourceRect.bottom;
            return (destBottom > sourceBottom || destTop >= sourceBottom) && destTop > sourceRect.top;
        }
        if (direction == 6) {
            float destTop = destinationRect.top;
            float destBottom = destinationRect.bottom;
            float sourceTop = sourceRect.top;
            return (destTop < sourceTop || destBottom <= sourceTop) && destBottom < sourceRect.bottom;
        }
        // Direction codes outside 3 to 6 are rejected here.
        Helpers.throwIllegalState("This function should only be used for 2-D focus search");
        return false;
    }

    /**
     * Scores how far destinationRect (the candidate) lies from sourceRect (the focused rectangle)
     * in the direction; a lower score is nearer. The squared gap along the travel axis is weighted
     * 13 times the squared offset between the centres across it. Example for left, with focused
     * 100..200 by 0..50 and candidate 0..80 by 20..60: the gap is 100 - 80 = 20, the centres 25
     * and 40 give an offset of -15, and the score is 225 + 13 * 400 = 5425.
     */
    public static final long getBeamScore(int direction, BoundsRect sourceRect, BoundsRect destinationRect) {
        float nearEdge;
        float farEdge;
        if (direction == 3) {
            nearEdge = sourceRect.left;
            farEdge = destinationRect.right;
        } else if (direction == 4) {
            nearEdge = destinationRect.left;
            farEdge = sourceRect.right;
        } else if (direction == 5) {
            nearEdge = sourceRect.top;
            farEdge = destinationRect.bottom;
        } else {
            if (direction != 6) {
                Helpers.throwIllegalState("This function should only be used for 2-D focus search");
                return 0L;
            }
            nearEdge = destinationRect.top;
            farEdge = sourceRect.bottom;
        }
        // Overlapping rectangles give a negative gap, which is clamped to zero so they compete on
        // the cross-axis offset alone.
        float majorAxisDistance = nearEdge - farEdge;
        long majorAxisScore = (long) (majorAxisDistance < 0.0F ? 0.0F : majorAxisDistance);
        float sourceCenter;
        float destinationStart;
        float destinationEnd;
        if (direction == 3 || direction == 4) {
            float sourceTop = sourceRect.top;
            sourceCenter = (sourceRect.bottom - sourceTop) / 2.0F + sourceTop;
            destinationStart = destinationRect.top;
            destinationEnd = destinationRect.bottom;
        } else {
            if (direction != 5 && direction != 6) {
                Helpers.throwIllegalState("This function should only be used for 2-D focus search");
                return 0L;
            }
            float sourceLeft = sourceRect.left;
            sourceCenter = (sourceRect.right - sourceLeft) / 2.0F + sourceLeft;
            destinationStart = destinationRect.left;
            destinationEnd = destinationRect.right;
        }
        // The two centres are subtracted before the cast, so the offset is truncated toward zero;
        // its sign is lost once it is squared.
        long minorAxisScore = (long) (sourceCenter - ((destinationEnd - destinationStart) / 2.0F + destinationStart));
        return minorAxisScore * minorAxisScore + 13L * majorAxisScore * majorAxisScore;
    }

    public static final HashableBase interpolateSize(HashableBase start, HashableBase hashableBase, float fraction) {
        start.getClass();
        hashableBase.getClass();
        float interpolatedWidth = SharedHelpers.lerpFloat(DpOffset.unpackX(0L), DpOffset.unpackX(0L), fraction);
        float interpolatedHeight = SharedHelpers.lerpFloat(DpOffset.unpackY(0L), DpOffset.unpackY(0L), fraction);
        Float.floatToRawIntBits(interpolatedWidth);
        Float.floatToRawIntBits(interpolatedHeight);
        Alignment.lerp(0L, 0L, fraction);
        throw null;
    }

    /**
     * Opens the URL with a view intent. The getClass call makes a null URL fail with
     * NullPointerException before parsing.
     */
    public static final void openUrl(Activity activity, String urlString) {
        urlString.getClass();
        Uri uri = Uri.parse(urlString);
        uri.getClass();
        Intent appLinkIntent = new Intent("android.intent.action.VIEW");
        appLinkIntent.setData(uri);
        appLinkIntent.addFlags(268435456);
        // When no installed activity handles the URI, the exception is caught and the method
        // returns quietly, so the caller gets no signal that nothing opened.
        try {
            activity.startActivity(appLinkIntent);
        } catch (ActivityNotFoundException e) {
            // No activity can handle the URL; ignore.
        }
    }

    /**
     * Builds an AnnotatedText whose name is the given name followed by the name of
     * DescriptorConstants.defaultAnnotated, and whose scope is that same constant's scope.
     */
    public static final AnnotatedText appendLinkSuffix(Name name) {
        ScopeDescriptor defaultScope = DescriptorConstants.defaultScope;
        AnnotatedText annotatedText = DescriptorConstants.defaultAnnotated;
        ScopeDescriptor scopeDescriptor = annotatedText.scope;
        Name joined = Name.of(name.asString().concat(annotatedText.getName().asString()));
        return new AnnotatedText(scopeDescriptor, joined);
    }

    /**
     * Wraps the text as a name in DescriptorConstants.fallbackScope.
     */
    public static final AnnotatedText makeAnnotatedText(String text) {
        ScopeDescriptor defaultScope = DescriptorConstants.defaultScope;
        return new AnnotatedText(DescriptorConstants.fallbackScope, Name.of(text));
    }

    /**
     * Collects the attached focus targets directly below focusedChild, then repeatedly takes the
     * nearest one in the direction from focusRect. A target whose isCustomSearch flag is set goes
     * to onFound and its answer is returned. Any other target is searched into with
     * searchFocusInFocusTree. A candidate that yields nothing is dropped and the next nearest is
     * tried, so the method returns false once none remain or none lie in the direction.
     */
    public static final boolean searchFocusedChildren(int direction, DispatchingLambda onFound, FocusTarget focusedChild, BoundsRect focusRect) {
        ObjectArrayList2 candidates = new ObjectArrayList2(0, new FocusTarget[16]);
        // The traversal requires focusedChild's node to be attached; a detached one is reported
        // through Check.check.
        if (!focusedChild.node.isAttached) {
            Check.check("visitChildren called on an unattached node");
        }
        // branches works as a stack. The node's own child chain is pushed when present, otherwise
        // collectChildNodes gathers its children, and nodes are popped from the end, so the walk
        // is depth-first.
        ObjectArrayList2 branches = new ObjectArrayList2(0, new Modifier.Node[16]);
        Modifier.Node rootNode = focusedChild.node;
        Modifier.Node firstChild = rootNode.child;
        if (firstChild == null) {
            ComposeUtils3.collectChildNodes(branches, rootNode);
        } else {
            branches.add(firstChild);
        }
        while (true) {
            int size = branches.size;
            if (size == 0) {
                break;
            }
            size--;
            Modifier.Node node = (Modifier.Node) branches.removeAt(size);
            // A node whose aggregateChildKindSet lacks bit 0x400 is not scanned; its children are
            // pushed instead.
            if ((node.aggregateChildKindSet & 0x400) == 0) {
                ComposeUtils3.collectChildNodes(branches, node);
                continue;
            }
            // Otherwise the chain is followed through child links to the first node carrying bit
            // 0x400. Only that node and its delegates are examined. The break after it leaves the
            // rest of the chain and everything below it unvisited, so targets nested under a found
            // target are not collected here.
            for (; node != null; node = node.child) {
                if ((node.kindSet & 0x400) != 0) {
                    ObjectArrayList2 pending = null;
                    while (node != null) {
                        if (node instanceof FocusTarget) {
                            Modifier.Node target = (FocusTarget) node;
                            // Detached targets are skipped; attached ones become candidates.
                            if (target.isAttached) {
                                candidates.add(target);
                            }
                        } else if ((node.kindSet & 0x400) != 0 && node instanceof BaseState) {
                            // A delegating node's delegate chain is scanned. A single matching
                            // delegate replaces node and is examined on the next pass of the inner
                            // loop. Two or more are all moved to the pending stack, including the
                            // first one, which was held in node.
                            Modifier.Node delegate = ((BaseState) node).delegate;
                            int matches = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 0x400) != 0) {
                                    if (++matches == 1) {
                                        node = delegate;
                                    } else {
                                        if (pending == null) {
                                            pending = new ObjectArrayList2(0, new Modifier.Node[16]);
                                        }
                                        if (node != null) {
                                            pending.add(node);
                                            node = null;
                                        }
                                        pending.add(delegate);
                                    }
                                }
                            }
                            // With exactly one match, continue re-examines that delegate. With
                            // zero or several matches, the next node comes from pending.
                            if (matches == 1) {
                                continue;
                            }
                        }
                        // popNode supplies the next held node from pending, and the inner loop
                        // ends once node is null.
                        node = ComposeUtils3.popNode(pending);
                    }
                    break;
                }
            }
        }
        while (candidates.size != 0) {
            FocusTarget nearest = findNearestCandidate(candidates, focusRect, direction);
            if (nearest == null) {
                break;
            }
            // A target with isCustomSearch set ends the search with whatever onFound returns, even
            // false, so no further candidate is tried.
            if (nearest.getFocusProperties().isCustomSearch) {
                return (Boolean) onFound.invoke(nearest);
            }
            if (searchFocusInFocusTree(direction, onFound, nearest, focusRect)) {
                return true;
            }
            // Removing the failed candidate guarantees progress; without it the same nearest
            // target would be picked on every pass.
            candidates.remove(nearest);
        }
        return false;
    }

    /**
     * Starts a directional search from target according to its focus-state ordinal and returns the
     * result of the search or of onFound. Ordinals 0 and 2 search target's children from its own
     * corner, and ordinal 1 follows the active child downward. With ordinal 3, target answers
     * through onFound when its isCustomSearch flag is set; otherwise its children are searched
     * from focusRect, or from its corner when focusRect is null. Paths that report an invalid
     * state return null.
     */
    public static final Boolean searchFocusFromActive(int direction, DispatchingLambda onFound, FocusTarget target, BoundsRect focusRect) {
        int ordinal = target.getFocusState().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                // findNextFocusTarget must return the child on the active path; a missing child is
                // reported as an invalid state.
                FocusTarget activeChild = ComposeUtils3.findNextFocusTarget(target);
                if (activeChild != null) {
                    int childOrdinal = activeChild.getFocusState().ordinal();
                    if (childOrdinal != 0) {
                        if (childOrdinal == 1) {
                            Boolean result = searchFocusFromActive(direction, onFound, activeChild, focusRect);
                            // A TRUE result, or a null from a failed nested state check, is passed
                            // straight up; only FALSE falls back to searching target's own
                            // subtree.
                            if (!ObjectUtils.areEqual(result, Boolean.FALSE)) {
                                return result;
                            }
                            // Without a starting rectangle, the search starts from the rectangle
                            // of the target holding focus under activeChild. That requires
                            // activeChild to still be FocusState.ActiveParent and to have a
                            // focused target.
                            if (focusRect == null) {
                                if (activeChild.getFocusState() != FocusState.ActiveParent) {
                                    Helpers.throwIllegalState("Searching for active node in inactive hierarchy");
                                    return null;
                                }
                                FocusTarget focused = ComposeUtils3.getFocusedTarget(activeChild);
                                if (focused == null) {
                                    Helpers.throwIllegalState("ActiveParent must have a focusedChild");
                                    return null;
                                }
                                focusRect = ComposeUtils3.getFocusRect(focused);
                            }
                            // The search continues from target, not from activeChild, so siblings
                            // of the active branch are also candidates.
                            return searchFocusInFocusTree(direction, onFound, target, focusRect);
                        }
                        // Child ordinal 3 is rejected with the same message as a missing child;
                        // ordinals above 3 reach throwNoSuchElement.
                        if (childOrdinal != 2) {
                            if (childOrdinal != 3) {
                                PlatformAdapter.throwNoSuchElement();
                                return null;
                            }
                            Helpers.throwIllegalState("ActiveParent must have a focusedChild");
                            return null;
                        }
                    }
                    // Child ordinals 0 and 2 arrive here. The search runs under target and starts
                    // from activeChild's rectangle unless focusRect was given.
                    return searchFocusInFocusTree(direction, onFound, target,
                            focusRect == null ? ComposeUtils3.getFocusRect(activeChild) : focusRect);
                }
                Helpers.throwIllegalState("ActiveParent must have a focusedChild");
                return null;
            }
            if (ordinal != 2) {
                if (ordinal == 3) {
                    // Target answers for itself through onFound when its isCustomSearch flag is
                    // set.
                    if (target.getFocusProperties().isCustomSearch) {
                        return (Boolean) onFound.invoke(target);
                    }
                    // Without focusRect the children are searched from target's corner; with it,
                    // they are searched from that rectangle.
                    if (focusRect == null) {
                        return searchFocusAmongChildren(target, direction, onFound);
                    }
                    return searchFocusedChildren(direction, onFound, target, focusRect);
                }
                PlatformAdapter.throwNoSuchElement();
                return null;
            }
        }
        // Ordinals 0 and 2 reach here.
        return searchFocusAmongChildren(target, direction, onFound);
    }

    /**
     * Puts "U" in front of the text's name in defaultScope, so a name "Id" becomes "UId". The
     * input's own scope is not carried over.
     */
    public static final AnnotatedText prefixWithU(AnnotatedText text) {
        ScopeDescriptor scope = DescriptorConstants.defaultScope;
        Name name = Name.of("U".concat(text.getName().asString()));
        return new AnnotatedText(scope, name);
    }

    public static String formatWithCode(int code, String text) {
        return IntStringFormatter.format(code, text);
    }

    // Substitutes each "%s" in order; arguments left over are appended in square brackets.
    public static String lenientFormat(String template, Object... args) {
        // The builder is presized for the template plus about 16 characters per argument. A null
        // args array fails at args.length, while null elements print as "null" through
        // lenientToString.
        int argCount = args.length;
        int templateLength = template.length();
        StringBuilder builder = new StringBuilder(templateLength + argCount * 16);
        int argIndex = 0;
        int templateStart = 0;
        int totalArgs;
        // Placeholders are consumed left to right until either the arguments or the "%s"
        // occurrences run out; unused placeholders stay literally in the text. For example, ("x=%s
        // y=%s", 1) gives "x=1 y=%s", and ("x=%s", 1, 2, 3) gives "x=1 [2, 3]".
        while (true) {
            totalArgs = args.length;
            if (argIndex >= totalArgs) {
                break;
            }
            int placeholder = template.indexOf("%s", templateStart);
            if (placeholder == -1) {
                break;
            }
            builder.append(template, templateStart, placeholder);
            builder.append(lenientToString(args[argIndex]));
            templateStart = placeholder + 2;
            argIndex++;
        }
        // The tail after the last replaced placeholder is always appended, including any
        // placeholders left in it.
        builder.append(template, templateStart, template.length());
        // The first surplus argument is preceded by " [" and every later one by ", ".
        if (argIndex < totalArgs) {
            String separator = " [";
            while (argIndex < args.length) {
                builder.append(separator);
                builder.append(lenientToString(args[argIndex]));
                argIndex++;
                separator = ", ";
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * An Exception thrown by toString is caught. The method then builds the class name and the hex
     * identity hash, logs a warning carrying the exception, and returns a marker such as
     * "<java.lang.Object@1b6d3586 threw java.lang.IllegalStateException>". Throwables that are not
     * Exceptions are not caught.
     */
    public static String lenientToString(Object value) {
        if (value == null) {
            return "null";
        }
        try {
            return value.toString();
        } catch (Exception e) {
            String className = value.getClass().getName();
            String hash = Integer.toHexString(System.identityHashCode(value));
            int nameLength = className.length();
            int hashLength = String.valueOf(hash).length();
            String objectToString = new StringBuilder(nameLength + 1 + hashLength).append(className).append("@").append(hash).toString();
            Logger.getLogger("com.google.common.base.Strings")
                    .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                    "Exception during lenientFormat for ".concat(objectToString), e);
            String exceptionName = e.getClass().getName();
            // The capacity is exact: 8 covers "<" and " threw ", and the extra 1 covers the
            // closing ">".
            int capacity = objectToString.length() + 8;
            int exceptionLength = exceptionName.length();
            StringBuilder builder = new StringBuilder(capacity + exceptionLength + 1);
            MiscHelpers.appendAll(builder, "<", objectToString, " threw ", exceptionName);
            return builder.append(">").toString();
        }
    }

    /**
     * Lays out a row made of a weighted column and an optional icon. The column holds the title
     * string, a 4-unit spacer and the subtitle string. When iconRes is non-null, that drawable
     * follows, tinted with the theme's icon tint and described by the title string. changed
     * carries the caller's per-parameter bits, which are combined with this composer's own checks
     * to decide whether the body can be skipped.
     */
    public static final void PlanTitleRow(int titleRes, int subtitleRes, Integer iconRes, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(373703757);
        // Each parameter owns a three-bit slot in which 4 means changed and 2 means unchanged.
        // titleRes, subtitleRes and iconRes use the slots at 0x6, 0x30 and 0x180, filled here from
        // composer.changed.
        int dirty = changed | (composer.changed(titleRes) ? 4 : 2) | (composer.changed(subtitleRes) ? 32 : 16)
                | (composer.changed(iconRes) ? 256 : 128);
        // The body is skipped only when the lowest bit is clear, all four slots read unchanged (2
        // + 16 + 128 + 1024 = 1170 under mask 0x493) and the composer allows skipping. The
        // modifier slot, 1024, comes only from changed because modifier is never compared here.
        // Example: a new titleRes sets 4 instead of 2, the masked value becomes 1168, and the row
        // recomposes.
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            VerticalAlign verticalTop = androidx.compose.ui.Alignment.Companion.getTop();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Alignment.start, verticalTop, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierKt.modifierComposed(composer, modifier);
            UiNodeFactory.companion.getClass();
            // startReusableNode opens the row's layout node. A node is created only while
            // inserting; otherwise the existing one is reused. The set calls that follow store the
            // measure policy, composition locals, key hash and modifier on the node, so they must
            // run between this start and the matching endNode that closes the row.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            LayoutNodeKey nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = AccountRepository.setMeasurePolicy;
            NodeUpdater.set(rowPolicy, setMeasurePolicy, composer);
            Function2 setLocalMap = AccountRepository.setLocalMap;
            NodeUpdater.set(localMap, setLocalMap, composer);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = AccountRepository.setCompositeKeyHash;
            NodeUpdater.set(keyHashValue, setKeyHash, composer);
            NodeUpdater.applyPending(composer);
            Function2 setModifier = AccountRepository.setModifier;
            NodeUpdater.set(rowModifier, setModifier, composer);
            WeightSpec weight = new WeightSpec(1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Alignment.top, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierKt.modifierComposed(composer, weight);
            // The column is a second layout node nested inside the row, opened with the same
            // create-or-reuse steps.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, setMeasurePolicy, composer);
            NodeUpdater.set(columnLocalMap, setLocalMap, composer);
            MiscHelpers.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(columnModifier, setModifier, composer);
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(titleRes, composer, 0);
            LocalKey themeKey = ValueRequestFactory.localTheme;
            TextStyle titleStyle = ((AppTheme2) composer.consume(themeKey)).typography.titleStyle;
            ContentRenderer2.renderText(title, null, ((ColorScheme) composer.consume(LocalThemeProvider.localColors)).textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
            Modifier empty = Modifier.Companion;
            ThemeSpacer.spacer(composer, androidx.compose.foundation.layout.b.d(empty, 4.0F));
            String subtitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(subtitleRes, composer, 0);
            TextStyle subtitleStyle = ((AppTheme2) composer.consume(themeKey)).typography.bodyStyle;
            ContentRenderer2.renderText(subtitle, null, ((AppTheme2) composer.consume(themeKey)).colors.onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131066);
            // Closes the column, so the icon that follows becomes the row's next child.
            composer.endNode();
            // Separate group keys for the icon and no-icon cases let the composer tell the two
            // shapes apart when iconRes switches between null and a value.
            if (iconRes != null) {
                composer.startReplaceableGroup(444883505);
                Modifier iconModifier = PaddingModifiers.paddingSides(empty, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                // dirty >> 6 & 0xe moves iconRes's slot into painterResource's first slot, passing
                // on whether the resource changed.
                Painter painter = PainterResources.painterResource(iconRes, composer, dirty >> 6 & 0xe);
                String iconDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(titleRes, composer, 0);
                long iconTint = ((AppTheme2) composer.consume(themeKey)).colors.iconTint;
                ComposeUtilsKt.IconImage(painter, iconDescription, iconModifier, null, null, 0.0F, new TintFilter(5, iconTint), composer, 392, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(445177881);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope when this call can be recomposed on its own. The
        // restarter stores the same arguments so the function can rerun without its caller.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableRestarter(titleRes, subtitleRes, iconRes, modifier, changed, (byte) 1));
        }
    }

    // Shows the label text with its leading highlight part in bold.
    public static final void HighlightedPrefixText(HighlightedLabel label, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-2925086);
        // Only label gets a slot here. The skip test needs the lowest bit clear, label unchanged
        // (2) and the modifier slot (16) set by the caller, which together mask to 18 under 0x13.
        int dirty = changed | (composer.changed(label) ? 4 : 2);
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Alignment.start, androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierKt.modifierComposed(composer, modifier);
            UiNodeFactory.companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(rowPolicy, AccountRepository.setMeasurePolicy, composer);
            NodeUpdater.set(localMap, AccountRepository.setLocalMap, composer);
            NodeUpdater.set(keyHash, AccountRepository.setCompositeKeyHash, composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(rowModifier, AccountRepository.setModifier, composer);
            label.getClass();
            AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
            String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(label.textRes, composer, 0);
            // Only the length of the highlight string is used. The first highlightLength
            // characters of the text are bolded whatever they are, so the text should begin with
            // the highlight and be at least as long. Example: the text "Save 20% today" with the
            // highlight "Save 20%" bolds the first 8 characters and leaves " today" plain.
            int highlightLength = androidx.compose.ui.res.StringResources_androidKt.stringResource(label.highlightRes, composer, 0).length();
            LocalKey themeKey = ValueRequestFactory.localTheme;
            // The pushed style sets the onSurface colour and bold weight. The pop in the finally
            // block closes the style even if appending fails.
            int styleIndex = builder.pushStyle(new TextSpanStyle(((AppTheme2) composer.consume(themeKey)).colors.onSurface, 0L, FontWeights.bold, null, null, null, null, 0L, null, null, null,
                    0L, null, null, 65530));
            try {
                IndexRange range = CommonUtils.rangeUntil(0, highlightLength);
                text.getClass();
                range.getClass();
                // substring ends at last + 1, so the range is read as including its last index.
                builder.append(text.substring(range.first, range.last + 1));
            } finally {
                builder.pop(styleIndex);
            }
            // The remainder, from highlightLength to the end, is appended after the pop and so
            // keeps the default style.
            IndexRange range = CommonUtils.rangeUntil(highlightLength, text.length());
            range.getClass();
            builder.append(text.substring(range.first, range.last + 1));
            StyledText styledText = builder.toAnnotatedString();
            TextStyle bodyStyle = ((AppTheme2) composer.consume(themeKey)).typography.bodyStyle;
            ContentRenderer2.renderAnnotatedText(styledText, null, ((AppTheme2) composer.consume(themeKey)).colors.onSurface, 0L, 0L, 0L, 0, false, 0, 0, null, null, bodyStyle, composer, 0, 0, 262138);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelRestarter((byte) 26, changed, label, modifier));
        }
    }

    /**
     * Shows the item's benefits content in an area that expands and shrinks with animation. When
     * item.hasBenefits is true, a clickable row with a label and an up or down arrow toggles it.
     * The expanded flag lives in a saveable state created from ExpandedStateFactory for item, and
     * the content follows that flag.
     */
    public static final void BenefitsSection(PlanItem item, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(924568388);
        int dirty;
        // When the caller left item's slot empty, bit 8 of changed selects changedInstance over
        // changed. The modifier slot is compared only if the caller left it empty.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            Object[] saveableInputs = new Object[0];
            // The factory is rebuilt when item's slot reads changed, or, with bit 8 set, when item
            // is a different instance; otherwise the remembered factory is reused.
            int itemChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(item)) ? 0 : 1;
            Object expandedFactory = composer.rememberedValue();
            Object emptyKey = androidx.compose.runtime.Composer.Companion.getEmpty();
            // rememberedValue returns Composer.Companion.getEmpty() when nothing is stored yet,
            // which is how every remember block here detects the first composition.
            if (itemChanged != 0 || expandedFactory == emptyKey) {
                expandedFactory = new ExpandedStateFactory(item, (byte) 26);
                composer.updateRememberedValue(expandedFactory);
            }
            MutableState expanded = (MutableState) SaveableState.rememberSaveable(saveableInputs, (Function0) expandedFactory, composer, 0);
            boolean hasBenefits = item.hasBenefits;
            boolean benefitsChanged = composer.changed(hasBenefits);
            Object duration = composer.rememberedValue();
            // The expansion tween lasts 300 when the item has benefits and 0 otherwise, and it is
            // recomputed only when hasBenefits changes.
            if (benefitsChanged || duration == emptyKey) {
                duration = hasBenefits ? 300 : 0;
                composer.updateRememberedValue(duration);
            }
            int durationMillis = ((Number) duration).intValue();
            boolean expandedChanged = composer.changed(((Boolean) expanded.getValue()).booleanValue());
            Object iconHolder = composer.rememberedValue();
            // The arrow follows the current expanded value: up while expanded, down while
            // collapsed. It is recomputed only when that value changes.
            if (expandedChanged || iconHolder == emptyKey) {
                int iconRes = ((Boolean) expanded.getValue()).booleanValue() ? R.drawable.expandable_list_up_icon
                        : R.drawable.expandable_list_down_icon;
                iconHolder = new IconHolder(iconRes);
                composer.updateRememberedValue(iconHolder);
            }
            IconHolder toggleIcon = (IconHolder) iconHolder;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Alignment.top, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierKt.modifierComposed(composer, modifier);
            UiNodeFactory.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            LayoutNodeKey nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = AccountRepository.setMeasurePolicy;
            NodeUpdater.set(columnPolicy, setMeasurePolicy, composer);
            Function2 setLocalMap = AccountRepository.setLocalMap;
            NodeUpdater.set(localMap, setLocalMap, composer);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = AccountRepository.setCompositeKeyHash;
            NodeUpdater.set(keyHashValue, setKeyHash, composer);
            NodeUpdater.applyPending(composer);
            Function2 setModifier = AccountRepository.setModifier;
            NodeUpdater.set(columnModifier, setModifier, composer);
            ReadableState expandedState;
            // Without benefits no toggle row is emitted, but the content below still follows
            // whatever the expanded state holds.
            if (hasBenefits) {
                composer.startReplaceableGroup(1357472130);
                // The toggle action is tied to the state object, so it is rebuilt only when a
                // different state instance arrives.
                boolean stateChanged = composer.changed(expanded);
                Object toggle = composer.rememberedValue();
                if (stateChanged || toggle == emptyKey) {
                    toggle = new ToggleAction(expanded, (byte) 19);
                    composer.updateRememberedValue(toggle);
                }
                Function0 onToggle = (Function0) toggle;
                Modifier empty = Modifier.Companion;
                Modifier clickableModifier = androidx.compose.foundation.b.b(empty, false, null, null, onToggle, 15);
                // The row spaces its children 8 apart and centres them vertically. Because the
                // clickable modifier sits on the row, the whole row is the toggle target.
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(new SpacedArrangement(8.0F, new Helpers((byte) 2)), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 54);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ModifierKt.modifierComposed(composer, clickableModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(rowPolicy, setMeasurePolicy, composer);
                NodeUpdater.set(rowLocalMap, setLocalMap, composer);
                MiscHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(rowModifier, setModifier, composer);
                String toggleLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.in_app_purchase_toggle_benefits_label, composer, 0);
                LocalKey themeKey = ValueRequestFactory.localTheme;
                TextStyle bodyStyle = ((AppTheme2) composer.consume(themeKey)).typography.bodyStyle;
                long textColor = ((AppTheme2) composer.consume(themeKey)).colors.onSurface;
                expandedState = expanded;
                ContentRenderer2.renderText(toggleLabel, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
                Modifier iconModifier = androidx.compose.foundation.layout.b.l(empty, 20.0F);
                Painter painter = PainterResources.painterResource(toggleIcon.resId(), composer, 0);
                String iconDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.in_app_purchase_toggle_benefits_label, composer, 0);
                long iconTint = ((AppTheme2) composer.consume(themeKey)).colors.onSurface;
                int colorIndex = ColorConstants.defaultIndex;
                ComposeUtilsKt.IconImage(painter, iconDescription, iconModifier, null, null, 0.0F, new TintFilter(5, iconTint), composer, 392, 56);
                composer.endNode();
                // A 16-unit spacer separates the toggle row from the content.
                ThemeSpacer.spacer(composer, androidx.compose.foundation.layout.b.d(empty, 16.0F));
                composer.endReplaceGroup();
            } else {
                expandedState = expanded;
                composer.startReplaceableGroup(1358431208);
                composer.endReplaceGroup();
            }
            // The content drawn by PlanItemContent for item expands with a tween of durationMillis
            // and shrinks out; a duration of 0 makes the expansion immediate.
            Visibility.animatedVisibility((Boolean) expandedState.getValue(), null, Transitions.expandIn(AnimationSpecs.tween(durationMillis, 6, null), 12), Transitions.shrinkOut(null, 13), null,
                    ComposableLambdaKt.composableLambda(composer, 303201298, true, new PlanItemContent(item, (byte) 1)), composer, 1597446, 18);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlanItemRestarter(item, modifier, changed, (byte) 1));
        }
    }

    /**
     * Builds the scrollable plan screen in this order: the header text, an optional clickable card
     * for the current plan that calls onChangePlan, the PlanCard whose purchase button calls
     * onPurchase, and the terms section. The getClass calls make a null item or callback fail at
     * once with NullPointerException.
     */
    public static final void PlanDetailsScreen(PlanItem item, Function0 onPurchase, Function0 onChangePlan, Modifier modifier, Composer composer, int changed) {
        item.getClass();
        onPurchase.getClass();
        onChangePlan.getClass();
        composer.startRestartGroup(-696458057);
        int dirty;
        // The four slots are item, onPurchase and onChangePlan (both compared by instance) and
        // modifier; only the slots the caller left empty are checked here.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onPurchase) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onChangePlan) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            // The caller's modifier is padded with 24 and 16 and made vertically scrollable with a
            // remembered scroll state.
            Modifier scrollModifier = ScrollModifiers.verticalScroll(PaddingModifiers.paddingSymmetric(modifier, 24.0F, 16.0F), ScrollModifiers.rememberScrollState(composer), true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Alignment.top, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierKt.modifierComposed(composer, scrollModifier);
            UiNodeFactory.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            LayoutNodeKey nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = AccountRepository.setMeasurePolicy;
            NodeUpdater.set(columnPolicy, setMeasurePolicy, composer);
            Function2 setLocalMap = AccountRepository.setLocalMap;
            NodeUpdater.set(localMap, setLocalMap, composer);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = AccountRepository.setCompositeKeyHash;
            NodeUpdater.set(keyHashValue, setKeyHash, composer);
            NodeUpdater.applyPending(composer);
            Function2 setModifier = AccountRepository.setModifier;
            NodeUpdater.set(columnModifier, setModifier, composer);
            String header = androidx.compose.ui.res.StringResources_androidKt.stringResource(item.headerRes, composer, 0);
            TextStyle headlineStyle = ThemeAccess.typography(composer).headlineStyle;
            ContentRenderer2.renderText(header, null, ThemeAccess.colors(composer).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, headlineStyle, composer, 0, 0, 131066);
            Modifier empty = Modifier.Companion;
            ThemeSpacer.spacer(composer, androidx.compose.foundation.layout.b.d(empty, 24.0F));
            CurrentPlan currentPlan = item.currentPlan;
            Object emptyKey = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The current-plan card appears only when item.currentPlan is non-null, and each
            // branch uses its own group key.
            if (currentPlan != null) {
                composer.startReplaceableGroup(-1540034971);
                Modifier cardModifier = DrawModifiers.background(ClipModifiers.clip(SizeKt.fillMaxWidth(empty, 1.0F), Shapes.rounded(12.0F)), ThemeAccess.colors(composer).surfaceVariant, ShapeConstants.rectangle);
                // The onChangePlan wrapper is rebuilt only when that slot reads changed (256 under
                // mask 0x380); otherwise the remembered wrapper stays in use.
                int changePlanChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object changePlanAction = composer.rememberedValue();
                if (changePlanChanged != 0 || changePlanAction == emptyKey) {
                    changePlanAction = new InvokeAction(onChangePlan, (byte) 4);
                    composer.updateRememberedValue(changePlanAction);
                }
                // The card is full width, clipped and filled with surfaceVariant in a 12-unit
                // rounded shape, and clickable as a whole. The 16-unit padding is added after the
                // click handling, so it lies inside the clickable area.
                Modifier clickableCard = PaddingModifiers.paddingAll(androidx.compose.foundation.b.b(cardModifier, false, null, null, (Function0) changePlanAction, 15), 16.0F);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(new SpacedArrangement(16.0F, new Helpers((byte) 2)), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 54);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ModifierKt.modifierComposed(composer, clickableCard);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(rowPolicy, setMeasurePolicy, composer);
                NodeUpdater.set(rowLocalMap, setLocalMap, composer);
                MiscHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(rowModifier, setModifier, composer);
                // The pencil icon, the weighted label and the caret all use the your-plan label
                // string; the two icons use it as their content description.
                Modifier pencilModifier = androidx.compose.foundation.layout.b.l(empty, 24.0F);
                Painter pencilPainter = PainterResources.painterResource(R.drawable.ic_pencil_circle, composer, 0);
                String pencilDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.in_app_purchase_your_plan_label, composer, 0);
                long pencilTint = ThemeAccess.colors(composer).onSurface;
                int colorIndex = ColorConstants.defaultIndex;
                ComposeUtilsKt.IconImage(pencilPainter, pencilDescription, pencilModifier, null, null, 0.0F, new TintFilter(5, pencilTint), composer, 392, 56);
                WeightSpec weight = new WeightSpec(1.0F, true);
                String planLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.in_app_purchase_your_plan_label, composer, 0);
                TextStyle planLabelStyle = ThemeAccess.typography(composer).headlineStyle;
                ContentRenderer2.renderText(planLabel, weight, ThemeAccess.colors(composer).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, planLabelStyle, composer, 0, 0, 131064);
                Modifier caretModifier = androidx.compose.foundation.layout.b.l(empty, 16.0F);
                Painter caretPainter = PainterResources.painterResource(R.drawable.ic_caret_right, composer, 0);
                String caretDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.in_app_purchase_your_plan_label, composer, 0);
                long caretTint = ThemeAccess.colors(composer).onSurface;
                ComposeUtilsKt.IconImage(caretPainter, caretDescription, caretModifier, null, null, 0.0F, new TintFilter(5, caretTint), composer, 392, 56);
                composer.endNode();
                ThemeSpacer.spacer(composer, androidx.compose.foundation.layout.b.d(empty, 24.0F));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1538531967);
                composer.endReplaceGroup();
            }
            FillElement fillWidth = androidx.compose.foundation.layout.b.c;
            // The onPurchase wrapper is rebuilt only when its slot reads changed (32 under mask
            // 0x70).
            int purchaseChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object purchaseAction = composer.rememberedValue();
            if (purchaseChanged != 0 || purchaseAction == emptyKey) {
                purchaseAction = new InvokeAction(onPurchase, (byte) 1);
                composer.updateRememberedValue(purchaseAction);
            }
            Function0 onPurchaseClick = (Function0) purchaseAction;
            int itemBits = dirty & 0xe;
            // 0x180 marks PlanCard's modifier slot as known, so PlanCard does not compare the
            // fill-width modifier. itemBits hands on this screen's finding for item, so item is
            // not compared twice.
            PlanCard(item, onPurchaseClick, fillWidth, composer, 0x180 | itemBits);
            ThemeSpacer.spacer(composer, androidx.compose.foundation.layout.b.d(empty, 24.0F));
            // TermsAndConditionsSection gets a null modifier and the same item bits; it fills its
            // modifier slot itself.
            TermsAndConditionsSection(item, null, composer, itemBits);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlanDetailsRestarter(item, onPurchase, onChangePlan, modifier, changed, (byte) 14));
        }
    }

    /**
     * Draws the plan card: a bordered, rounded column centred horizontally. It holds the title
     * row, an optional price line, the description, a divider, the benefits section and, when
     * item.offer is non-null, a purchase button. Its skip test covers item, onPurchase and
     * modifier (mask 0x93, target 146).
     */
    public static final void PlanCard(PlanItem item, Function0 onPurchase, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-2068396739);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onPurchase) ? 32 : 16;
        }
        // The modifier slot is compared only when the caller left it empty; PlanDetailsScreen
        // fills it.
        int fullDirty = (changed & 0x180) == 0 ? dirty | (composer.changed(modifier) ? 256 : 128) : dirty;
        if (((fullDirty & 0x93) != 146 || !composer.getSkipping())) {
            // Background and border share a 16-unit rounded shape with a 1-unit outline, and the
            // symmetric 16 by 12 padding is applied inside both.
            Modifier cardModifier = PaddingModifiers.paddingSymmetric(ObjectUtils.border(DrawModifiers.background(modifier, ThemeAccess.colors(composer).surfaceVariant, Shapes.rounded(16.0F)), 1.0F, ThemeAccess.colors(composer).outline, Shapes.rounded(16.0F)), 16.0F, 12.0F);
            HorizontalAlign horizontalCenter = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Alignment.top, horizontalCenter, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierKt.modifierComposed(composer, cardModifier);
            UiNodeFactory.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            LayoutNodeKey nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = AccountRepository.setMeasurePolicy;
            NodeUpdater.set(columnPolicy, setMeasurePolicy, composer);
            Function2 setLocalMap = AccountRepository.setLocalMap;
            NodeUpdater.set(localMap, setLocalMap, composer);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = AccountRepository.setCompositeKeyHash;
            NodeUpdater.set(keyHashValue, setKeyHash, composer);
            NodeUpdater.applyPending(composer);
            Function2 setModifier = AccountRepository.setModifier;
            NodeUpdater.set(columnModifier, setModifier, composer);
            int titleRes = item.titleRes;
            int subtitleRes = item.subtitleRes;
            Integer iconRes = item.iconRes;
            Modifier empty = Modifier.Companion;
            // 3072 fills PlanTitleRow's modifier slot so its skip test can pass even though a new
            // padding modifier is built on every call.
            PlanTitleRow(titleRes, subtitleRes, iconRes, PaddingModifiers.paddingSymmetricMask(empty, 0.0F, 12.0F, 1), composer, 3072);
            ThemeSpacer.spacer(composer, androidx.compose.foundation.layout.b.d(empty, 16.0F));
            String price = item.getPrice();
            // The price line appears only for a non-blank price. getPrice is called again below,
            // and a null from that second call prints as an empty string.
            if (price != null && !StringChecks.isBlank(price)) {
                composer.startReplaceableGroup(-207357005);
                Modifier priceRowModifier = SizeKt.fillMaxWidth(empty, 1.0F);
                VerticalAlign verticalBottom = androidx.compose.ui.Alignment.Companion.getBottom();
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Alignment.start, verticalBottom, composer, 48);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ModifierKt.modifierComposed(composer, priceRowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(rowPolicy, setMeasurePolicy, composer);
                NodeUpdater.set(rowLocalMap, setLocalMap, composer);
                MiscHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(rowModifier, setModifier, composer);
                String currentPrice = item.getPrice();
                String priceText = currentPrice == null ? "" : currentPrice;
                TextStyle priceStyle = ThemeAccess.typography(composer).priceStyle;
                ContentRenderer2.renderText(priceText, null, ((ColorScheme) composer.consume(LocalThemeProvider.localColors)).textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, priceStyle, composer, 0, 0, 131066);
                Modifier cycleModifier = PaddingModifiers.paddingSides(empty, 0.0F, 0.0F, 0.0F, 4.0F, 7);
                String billingCycle = item.getBillingCycle();
                // A null billing cycle is formatted into the price-cycle label as an empty string.
                String cycleText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.in_app_purchase_price_cycle_label, new Object[]{billingCycle != null ? billingCycle : ""}, composer, 0);
                TextStyle cycleStyle = ThemeAccess.typography(composer).headlineStyle;
                ContentRenderer2.renderText(cycleText, cycleModifier, ThemeAccess.colors(composer).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, cycleStyle, composer, 48, 0, 131064);
                composer.endNode();
                ThemeSpacer.spacer(composer, androidx.compose.foundation.layout.b.d(empty, 32.0F));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-206499793);
                composer.endReplaceGroup();
            }
            Modifier descriptionModifier = SizeKt.fillMaxWidth(empty, 1.0F);
            String description = androidx.compose.ui.res.StringResources_androidKt.stringResource(item.descriptionRes, composer, 0);
            TextStyle bodyStyle = ThemeAccess.typography(composer).bodyStyle;
            ContentRenderer2.renderText(description, descriptionModifier, ThemeAccess.colors(composer).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 131064);
            ThemeSpacer.spacer(composer, androidx.compose.foundation.layout.b.d(empty, 16.0F));
            CommonUtils.divider(null, 0.0F, ThemeAccess.colors(composer).outline, composer, 0, 3);
            ThemeSpacer.spacer(composer, androidx.compose.foundation.layout.b.d(empty, 16.0F));
            // 0x30 fills BenefitsSection's modifier slot, and itemBits passes on item's slot.
            Modifier benefitsModifier = androidx.compose.foundation.layout.b.r(SizeKt.fillMaxWidth(empty, 1.0F));
            int itemBits = fullDirty & 0xe;
            BenefitsSection(item, benefitsModifier, composer, 0x30 | itemBits);
            ThemeSpacer.spacer(composer, androidx.compose.foundation.layout.b.d(empty, 32.0F));
            if (item.offer != null) {
                composer.startReplaceableGroup(-205764814);
                Modifier boxModifier = SizeKt.fillMaxWidth(empty, 1.0F);
                androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                int boxKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier boxNodeModifier = ModifierKt.modifierComposed(composer, boxModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(boxPolicy, setMeasurePolicy, composer);
                NodeUpdater.set(boxLocalMap, setLocalMap, composer);
                MiscHelpers.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(boxNodeModifier, setModifier, composer);
                // The purchase action captures both onPurchase and item. It is rebuilt when either
                // slot reads changed, or, with bit 8 set, when item is a new instance.
                int purchaseChanged = (fullDirty & 0x70) == 32 ? 1 : 0;
                int shouldRecreate = (itemBits != 4 && ((fullDirty & 8) == 0 || !composer.changedInstance(item)) ? 0 : 1) | purchaseChanged;
                Object purchaseClick = composer.rememberedValue();
                if (shouldRecreate != 0 || purchaseClick == Composer.Companion.getEmpty()) {
                    purchaseClick = new PurchaseAction(onPurchase, item, (byte) 19);
                    composer.updateRememberedValue(purchaseClick);
                }
                // The button runs the remembered purchase action and draws PlanItemContent for
                // item as its content.
                StringResources.primaryButton((Function0) purchaseClick, androidx.compose.foundation.layout.b.d(empty, 40.0F), null, false, null, null,
                        ComposableLambdaKt.composableLambda(composer, -182783686, true, new PlanItemContent(item, (byte) 0)), composer, 1572912, 60);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-205029649);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlanCardRestarter(item, onPurchase, modifier, changed));
        }
    }

    /**
     * Shows the purchase terms text with privacy-policy and EULA links. Each link runs an
     * OpenUrlAction holding the current Activity and the matching URL string resource.
     */
    public static final void TermsAndConditionsSection(PlanItem term, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1535874028);
        // The modifier slot is forced to 0x30, so the modifier never takes part in the skip test.
        int dirty = ((changed & 6) == 0 ? (((changed & 8) == 0 ? composer.changed(term) : composer.changedInstance(term)) ? 4 : 2) | changed : changed) | 0x30;
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            Activity activity = (Activity) composer.consume(ActivityLocal.current);
            // Without an Activity in composition the section renders nothing. It closes the
            // restart group itself, because the endRestartGroup at the end is not reached on this
            // path, and registers TermsRestarter so a later recomposition can try again.
            if (activity == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new TermsRestarter(term, changed));
                    return;
                }
                return;
            }
            String privacyUrl = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.legal_agreement_privacy_policy_url, composer, 0);
            String eulaUrl = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.legal_agreement_EULA_url, composer, 0);
            // Non-recurring items get their own description text. Both branches build the same two
            // actions, each under its own group key.
            boolean nonRecurring = term.isNonRecurring();
            Object emptyKey = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (nonRecurring) {
                composer.startReplaceableGroup(-936172948);
                // Each action is rebuilt when the Activity instance or its URL changes.
                boolean privacyChanged = composer.changedInstance(activity) | composer.changed(privacyUrl);
                Object openPrivacy = composer.rememberedValue();
                if (privacyChanged || openPrivacy == emptyKey) {
                    openPrivacy = new OpenUrlAction(activity, privacyUrl, (byte) 0);
                    composer.updateRememberedValue(openPrivacy);
                }
                Function0 onPrivacyClick = (Function0) openPrivacy;
                boolean eulaChanged = composer.changedInstance(activity) | composer.changed(eulaUrl);
                Object openEula = composer.rememberedValue();
                if (eulaChanged || openEula == emptyKey) {
                    openEula = new OpenUrlAction(activity, eulaUrl, (byte) 1);
                    composer.updateRememberedValue(openEula);
                }
                // dirty << 6 & 0x1c00 moves this function's modifier slot into LinkedTermsText's
                // fourth slot. With the forced 0x30 that yields 0xc00, so LinkedTermsText does not
                // compare its own modifier.
                LinkedTermsText(R.string.in_app_purchase_terms_description_non_recurring, onPrivacyClick, (Function0) openEula, composer,
                        dirty << 6 & 0x1c00);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-935797414);
                boolean privacyChanged = composer.changedInstance(activity) | composer.changed(privacyUrl);
                Object openPrivacy = composer.rememberedValue();
                if (privacyChanged || openPrivacy == emptyKey) {
                    openPrivacy = new OpenUrlAction(activity, privacyUrl, (byte) 2);
                    composer.updateRememberedValue(openPrivacy);
                }
                Function0 onPrivacyClick = (Function0) openPrivacy;
                boolean eulaChanged = composer.changedInstance(activity) | composer.changed(eulaUrl);
                Object openEula = composer.rememberedValue();
                if (eulaChanged || openEula == emptyKey) {
                    openEula = new OpenUrlAction(activity, eulaUrl, (byte) 3);
                    composer.updateRememberedValue(openEula);
                }
                LinkedTermsText(R.string.in_app_purchase_terms_description, onPrivacyClick, (Function0) openEula, composer, dirty << 6 & 0x1c00);
                composer.endReplaceGroup();
            }
            // On the composing path the restarter receives Modifier.Companion; when the body is
            // skipped, it keeps the incoming modifier.
            modifier = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlanItemRestarter(term, modifier, changed, (byte) 0));
        }
    }

    /**
     * Renders the description string, a space, and a sentence built from the terms-and-condition
     * string with the privacy-policy and terms-of-use labels substituted in. LinkTextBuilder
     * receives those two labels paired with click handlers that call onPrivacyClick and
     * onTermsClick.
     */
    public static final void LinkedTermsText(int descriptionRes, Function0 onPrivacyClick, Function0 onTermsClick, Composer composer, int changed) {
        composer.startRestartGroup(1313655337);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(descriptionRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onPrivacyClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onTermsClick) ? 256 : 128;
        }
        // The modifier is always Modifier.Companion, and it is compared only when the caller left
        // its slot empty.
        int modifierBits = changed & 0xc00;
        Modifier empty = Modifier.Companion;
        int fullDirty = modifierBits == 0 ? dirty | (composer.changed(empty) ? 2048 : 1024) : dirty;
        if (((fullDirty & 0x493) != 1170 || !composer.getSkipping())) {
            Object[] linkLabels = new Object[2];
            // The label strings serve both as format arguments and as link texts, so each link
            // text matches what appears in the sentence.
            String privacyLabel = (String) (linkLabels[0] = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.in_app_purchase_privacy_policy_label, composer, 0));
            String termsLabel = (String) (linkLabels[1] = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.in_app_purchase_terms_of_use_label, composer, 0));
            String fullText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.in_app_purchase_terms_and_condition_label, linkLabels, composer, 0);
            // Each click wrapper is rebuilt only when its callback's slot reads changed.
            int privacyChanged = (fullDirty & 0x70) == 32 ? 1 : 0;
            Object privacyAction = composer.rememberedValue();
            Object emptyKey = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (privacyChanged != 0 || privacyAction == emptyKey) {
                privacyAction = new InvokeAction(onPrivacyClick, (byte) 2);
                composer.updateRememberedValue(privacyAction);
            }
            Function0 privacyClick = (Function0) privacyAction;
            LinkClickHandler privacyHandler = new LinkClickHandler(privacyClick);
            LinkSpan privacySpan = new LinkSpan(privacyLabel, privacyHandler);
            int termsChanged = (fullDirty & 0x380) == 256 ? 1 : 0;
            Object termsAction = composer.rememberedValue();
            if (termsChanged != 0 || termsAction == emptyKey) {
                termsAction = new InvokeAction(onTermsClick, (byte) 3);
                composer.updateRememberedValue(termsAction);
            }
            LinkSpan[] spans = new LinkSpan[2];
            spans[0] = privacySpan;
            Function0 termsClick = (Function0) termsAction;
            LinkClickHandler termsHandler = new LinkClickHandler(termsClick);
            spans[1] = new LinkSpan(termsLabel, termsHandler);
            StyledText linkedText = LinkTextBuilder.build(fullText, CollectionBuilders.listOf(spans), null, 0L, composer, 28);
            AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
            builder.append(androidx.compose.ui.res.StringResources_androidKt.stringResource(descriptionRes, composer, 0));
            builder.append(" ");
            builder.appendStyled(linkedText);
            // fullDirty >> 6 & 0x70 forwards the modifier slot as renderAnnotatedText's second
            // slot; for example, 0xc00 becomes 0x30.
            ContentRenderer2.renderAnnotatedText(builder.toAnnotatedString(), empty, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, ((AppTheme2) composer.consume(ValueRequestFactory.localTheme)).typography.bodyStyle, composer, fullDirty >> 6 & 0x70, 0,
                    262140);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableRestarter(descriptionRes, onPrivacyClick, onTermsClick, changed));
        }
    }

    /**
     * Plays the onboarding animation from a fixed raw resource, with progress from
     * animateComposition driven by config.isPlaying, and draws it with the given modifier.
     */
    public static final void OnboardingAnimation(OnboardingAnimationConfig config, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-535795212);
        int dirty;
        if ((changed & 6) == 0) {
            // The first slot is tested against the fixed raw resource id, which is the same on
            // every call.
            dirty = (composer.changed(R.raw.lottie_animation_onboarding_tv) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(config) : composer.changedInstance(config)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // The skip test covers the resource id, config and modifier (mask 0x93, target 146).
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            CompositionResult compositionResult = LottieLoaders.rememberComposition(new RawResSpec(R.raw.lottie_animation_onboarding_tv), composer);
            ProgressState progress = DrawModifiers.animateComposition((AnimationComposition) compositionResult.getValue(), config.isPlaying, composer, 914);
            AnimationComposition composition = (AnimationComposition) compositionResult.getValue();
            // The progress provider is remembered per progress state object and handed to the
            // renderer as a function rather than as a value.
            boolean progressChanged = composer.changed(progress);
            Object progressProvider = composer.rememberedValue();
            if (progressChanged || progressProvider == Composer.Companion.getEmpty()) {
                progressProvider = new ProgressProvider(progress, (byte) 2);
                composer.updateRememberedValue(progressProvider);
            }
            // dirty & 0x380 passes the modifier slot through unchanged as the renderer's third
            // slot.
            LottieViews.animation(composition, (Function0) progressProvider, modifier, composer, dirty & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AnimationRestarter((byte) 14, changed, config, modifier));
        }
    }

    /**
     * Wraps resId with an empty argument array.
     */
    public static FormattedResource resourceWithoutArgs(int resId) {
        Object[] args = new Object[0];
        return new FormattedResource(resId, args);
    }

    public static final AnnotatedText makeDefaultText(String text) {
        ScopeDescriptor scope = DescriptorConstants.defaultScope;
        Name name = Name.of(text);
        return new AnnotatedText(scope, name);
    }

    // Whether rect1 beats rect2 as the next focus candidate from source in the given direction.
    public static final boolean beamBeats(BoundsRect source, BoundsRect rect1, BoundsRect rect2, int direction) {
        // rect1 can win here only when it lies in source's beam and rect2 does not. In every other
        // case the method returns false and leaves the choice to the caller's score comparison.
        boolean rect2InBeam = inSourceBeam(direction, rect2, source);
        float top2 = rect2.top;
        float bottom2 = rect2.bottom;
        float left2 = rect2.left;
        float right2 = rect2.right;
        float sourceBottom = source.bottom;
        float sourceTop = source.top;
        float sourceRight = source.right;
        float sourceLeft = source.left;
        if (!rect2InBeam && inSourceBeam(direction, rect1, source)) {
            // For left, rect1 also wins outright when rect2 is not entirely beyond source's left
            // edge; the other directions test the matching edge.
            if (direction == 3) {
                if (!(sourceLeft >= right2)) {
                    return true;
                }
            } else if (direction == 4) {
                if (!(sourceRight <= left2)) {
                    return true;
                }
            } else if (direction == 5) {
                if (!(sourceTop >= bottom2)) {
                    return true;
                }
            } else {
                if (direction != 6) {
                    Helpers.throwIllegalState("This function should only be used for 2-D focus search");
                    return false;
                }
                if (!(sourceBottom <= top2)) {
                    return true;
                }
            }
            // Past that check, a horizontal direction always lets rect1 win. Vertically, rect1
            // wins only if its gap from source is smaller than the distance to rect2's far edge,
            // floored at 1. Example upward: source top 100, rect1 bottom 90 and rect2 spanning
            // 50..80 give 10 < 50, so rect1 wins.
            if (direction == 3 || direction == 4) {
                return true;
            }
            float majorDistance;
            if (direction == 3) {
                majorDistance = sourceLeft - rect1.right;
            } else if (direction == 4) {
                majorDistance = rect1.left - sourceRight;
            } else if (direction == 5) {
                majorDistance = sourceTop - rect1.bottom;
            } else {
                if (direction != 6) {
                    Helpers.throwIllegalState("This function should only be used for 2-D focus search");
                    return false;
                }
                majorDistance = rect1.top - sourceBottom;
            }
            // Overlap gives a negative gap, which is clamped to zero.
            if (majorDistance < 0.0F) {
                majorDistance = 0.0F;
            }
            float farEdgeDistance;
            if (direction == 3) {
                farEdgeDistance = sourceLeft - left2;
            } else if (direction == 4) {
                farEdgeDistance = right2 - sourceRight;
            } else if (direction == 5) {
                farEdgeDistance = sourceTop - top2;
            } else {
                if (direction != 6) {
                    Helpers.throwIllegalState("This function should only be used for 2-D focus search");
                    return false;
                }
                farEdgeDistance = bottom2 - sourceBottom;
            }
            return majorDistance < (farEdgeDistance < 1.0F ? 1.0F : farEdgeDistance);
        }
        return false;
    }

    /**
     * A rectangle is in source's beam when it overlaps source's span across the travel axis: the
     * vertical span for left and right, the horizontal span for up and down. Edges that only touch
     * do not count, since both comparisons are strict.
     */
    public static final boolean inSourceBeam(int direction, BoundsRect rect, BoundsRect source) {
        if (direction == 3 || direction == 4) {
            return rect.bottom > source.top && rect.top < source.bottom;
        }
        if (direction == 5 || direction == 6) {
            return rect.right > source.left && rect.left < source.right;
        }
        Helpers.throwIllegalState("This function should only be used for 2-D focus search");
        return false;
    }

    /**
     * Adds to result the nearest focus targets below target that are attached, whose layout node
     * has c0 false, and that have isCustomSearch set. An eligible target without that flag is not
     * added but searched recursively, so its own descendants can be added. The traversal follows
     * the same stack, kind-bit and delegate rules as searchFocusedChildren.
     */
    public static final void collectFocusableDescendants(FocusTarget target, ObjectArrayList2 result) {
        if (!target.node.isAttached) {
            Check.check("visitChildren called on an unattached node");
        }
        ObjectArrayList2 branches = new ObjectArrayList2(0, new Modifier.Node[16]);
        Modifier.Node rootNode = target.node;
        Modifier.Node firstChild = rootNode.child;
        if (firstChild == null) {
            ComposeUtils3.collectChildNodes(branches, rootNode);
        } else {
            branches.add(firstChild);
        }
        while (true) {
            int size = branches.size;
            if (size == 0) {
                return;
            }
            size--;
            Modifier.Node node = (Modifier.Node) branches.removeAt(size);
            if ((node.aggregateChildKindSet & 0x400) == 0) {
                ComposeUtils3.collectChildNodes(branches, node);
                continue;
            }
            for (; node != null; node = node.child) {
                if ((node.kindSet & 0x400) != 0) {
                    ObjectArrayList2 pending = null;
                    while (node != null) {
                        if (node instanceof FocusTarget) {
                            FocusTarget child = (FocusTarget) node;
                            // A target that fails the attached or c0 test is skipped together with
                            // everything below it.
                            if (child.isAttached && !ComposeUtils3.requireLayoutNode(child).c0) {
                                if (child.getFocusProperties().isCustomSearch) {
                                    result.add(child);
                                } else {
                                    collectFocusableDescendants(child, result);
                                }
                            }
                        } else if ((node.kindSet & 0x400) != 0 && node instanceof BaseState) {
                            Modifier.Node delegate = ((BaseState) node).delegate;
                            int matches = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 0x400) != 0) {
                                    if (++matches == 1) {
                                        node = delegate;
                                    } else {
                                        if (pending == null) {
                                            pending = new ObjectArrayList2(0, new Modifier.Node[16]);
                                        }
                                        if (node != null) {
                                            pending.add(node);
                                            node = null;
                                        }
                                        pending.add(delegate);
                                    }
                                }
                            }
                            if (matches == 1) {
                                continue;
                            }
                        }
                        node = ComposeUtils3.popNode(pending);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Wraps the text as a name in DescriptorConstants.alternateScope.
     */
    public static final AnnotatedText makeAlternateText(String text) {
        ScopeDescriptor scope = DescriptorConstants.alternateScope;
        Name name = Name.of(text);
        return new AnnotatedText(scope, name);
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    // Computes the window size class and the fold/hinge postures of the current window.
    public static final WindowAdaptiveInfo buildPricingGrid(Composer composer) {
        // Reads the window's container size and converts it through the density local into a
        // packed dp size. That size feeds the breakpoint matching below, and a remembered flow
        // supplies the window's layout features.
        WindowPosture horizontal = WindowPosture.horizontal;
        WindowPosture vertical = WindowPosture.vertical;
        composer.startReplaceableGroup(760658738);
        long windowSize = ((DensityConverter) composer.consume(AppCompositionLocals.localDensity)).toDpSize(SizeConversions.toSize(((LazyStateHolder) (Marker10) composer.consume(AppCompositionLocals.localWindowInfo)).getContainerSize()));
        composer.endReplaceGroup();
        List sizeClasses = WindowSizeClass.sizeClasses;
        Set widthBreakpoints = WindowSizeBreakpoints2.widthClasses;
        Set heightBreakpoints = WindowSizeBreakpoints.heightClasses;
        Iterable widthIterable = (Iterable) widthBreakpoints;
        ArrayList matchingWidths = new ArrayList<>();
        // The width class is the largest breakpoint at or below the window width. For instance,
        // breakpoints 0, 600 and 840 with a width of 700 keep 0 and 600 and pick 600. When no
        // breakpoint matches, the list is empty and noSuchElement is reported.
        for (Object breakpoint : widthIterable) {
            float breakpointValue = ((SizeBreakpoint) breakpoint).value;
            if (SizeBreakpoint.compare(WindowSizeDp.unpackWidth(windowSize), breakpointValue) >= 0) {
                matchingWidths.add(breakpoint);
            }
        }
        Iterator widthIterator = matchingWidths.iterator();
        if (widthIterator.hasNext()) {
            float maxWidth = ((SizeBreakpoint) widthIterator.next()).value;
            while (widthIterator.hasNext()) {
                maxWidth = Math.max(maxWidth, ((SizeBreakpoint) widthIterator.next()).value);
            }
            Iterable heightIterable = (Iterable) heightBreakpoints;
            ArrayList matchingHeights = new ArrayList<>();
            // Height is classified the same way against heightClasses.
            for (Object breakpoint : heightIterable) {
                float breakpointValue = ((SizeBreakpoint) breakpoint).value;
                if (SizeBreakpoint.compare(WindowSizeDp.unpackHeight(windowSize), breakpointValue) >= 0) {
                    matchingHeights.add(breakpoint);
                }
            }
            Iterator heightIterator = matchingHeights.iterator();
            if (heightIterator.hasNext()) {
                float maxHeight = ((SizeBreakpoint) heightIterator.next()).value;
                while (heightIterator.hasNext()) {
                    maxHeight = Math.max(maxHeight, ((SizeBreakpoint) heightIterator.next()).value);
                }
                // Breakpoint values are truncated to int for the size class.
                WindowSizeClass sizeClass = new WindowSizeClass((int) maxWidth, (int) maxHeight);
                Context context = (Context) composer.consume(ActivityLocals.context);
                boolean contextChanged = composer.changed(context);
                Object flowHolder = composer.rememberedValue();
                // The feature flow is built once per Context and remembered; a new Context
                // rebuilds it.
                if (contextChanged || flowHolder == Composer.Companion.getEmpty()) {
                    TaskHolder.sharedInstance.getClass();
                    context.getClass();
                    // backend prefers the value of TrackerState.lazyInstance, and the shared
                    // registry is used only when that value is null.
                    PluginLifecycle backend = (PluginLifecycle) TrackerState.lazyInstance.getValue();
                    if (backend == null) {
                        ActivityWindowRegistry currentRegistry = ActivityWindowRegistry.instance;
                        // Double-checked creation: the unlocked check avoids taking the lock once
                        // the instance exists, and the second check under the lock stops two
                        // racing threads from each creating a registry.
                        if (ActivityWindowRegistry.instance == null) {
                            ReentrantLock lock = ActivityWindowRegistry.lock;
                            lock.lock();
                            try {
                                if (ActivityWindowRegistry.instance == null) {
                                    SidecarHolder sidecar;
                                    try {
                                        // A sidecar is kept only when a version is reported, that
                                        // version is at least SidecarVersion.minimum when compared
                                        // as BigInteger, and the holder reports itself valid. Any
                                        // Throwable here leaves the sidecar null, and the registry
                                        // is still created.
                                        SidecarVersion version = SidecarUtils.getVersion();
                                        if (version != null) {
                                            SidecarVersion minimum = SidecarVersion.minimum;
                                            minimum.getClass();
                                            Object versionValue = version.bigInteger.getValue();
                                            versionValue.getClass();
                                            BigInteger versionNumber = (BigInteger) versionValue;
                                            Object minimumValue = minimum.bigInteger.getValue();
                                            minimumValue.getClass();
                                            if (versionNumber.compareTo((BigInteger) minimumValue) >= 0) {
                                                sidecar = new SidecarHolder(context);
                                                if (!sidecar.isValid()) {
                                                    sidecar = null;
                                                }
                                            } else {
                                                sidecar = null;
                                            }
                                        } else {
                                            sidecar = null;
                                        }
                                    } catch (Throwable e) {
                                        sidecar = null;
                                    }
                                    ActivityWindowRegistry.instance = new ActivityWindowRegistry(sidecar);
                                }
                            } finally {
                                // The lock is released in finally, so a failure during creation
                                // cannot leave it held.
                                lock.unlock();
                            }
                        }
                        backend = ActivityWindowRegistry.instance;
                        backend.getClass();
                    }
                    ErrorCollector windowBackend = new ErrorCollector();
                    LoaderAnchor featureProducer = new LoaderAnchor((byte) 18);
                    ExtensionsVersion.check();
                    LoginWebView tracker = new LoginWebView(windowBackend, backend, featureProducer);
                    TrackerState.decorator.getClass();
                    // The features come from a callback flow driven by LoginCoroutine for this
                    // tracker and context, moved by flowOn to MainDispatcher.immediate.
                    ColdFlow layoutFlow = SharedHelpers.callbackFlow(new LoginCoroutine(tracker, context, null));
                    DispatcherRef defaultDispatcher = Dispatchers2.defaultDispatcher;
                    FlowSource mainFlow = CommonUtils.flowOn(layoutFlow, MainDispatcher.immediate);
                    flowHolder = new FlowHolder(mainFlow, (byte) 0);
                    composer.updateRememberedValue(flowHolder);
                }
                // Until the flow emits, the list is the empty initial value, so the first
                // composition reports no hinges.
                Iterable layoutFeatures = (List) StateCollectors.collectAsState((FlowSource) flowHolder, kotlin.collections.EmptyList.INSTANCE, composer, 48, 2).getValue();
                WindowPosture present = WindowPosture.present;
                WindowPosture halfOpened = WindowPosture.halfOpened;
                ArrayList hinges = new ArrayList<>();
                boolean hasHorizontalHalfOpened = false;
                for (DeviceEvent feature : (Iterable<DeviceEvent>) layoutFeatures) {
                    FoldBounds orientationBounds = feature.bounds;
                    // A feature is horizontal only when its bounds are wider than tall; square
                    // bounds count as vertical.
                    WindowPosture orientation = orientationBounds.getWidth() > orientationBounds.getHeight() ? horizontal : vertical;
                    FoldBounds featureBounds = feature.bounds;
                    WindowPosture state = feature.state;
                    // hasHorizontalHalfOpened records whether any horizontal feature is in the
                    // halfOpened state.
                    if (orientation == horizontal && state == halfOpened) {
                        hasHorizontalHalfOpened = true;
                    }
                    BoundsRect rect = ComposeUtils3.toBoundsRect(featureBounds.toRect());
                    boolean isFlat = state == WindowPosture.flat;
                    FoldBounds verticalBounds = feature.bounds;
                    boolean isVertical = (verticalBounds.getWidth() > verticalBounds.getHeight() ? horizontal : vertical) == vertical;
                    WindowPosture occlusion = feature.occlusion;
                    // A feature counts as separating when it occludes fully, or when it is
                    // half-opened with no occlusion.
                    boolean isSeparating = occlusion == WindowPosture.fullOcclusion || occlusion == WindowPosture.noOcclusion && state == halfOpened;
                    // hasArea is false when the bounds have zero width or zero height.
                    boolean hasArea = (featureBounds.getWidth() != 0 && featureBounds.getHeight() != 0 ? present : WindowPosture.absent) == present;
                    hinges.add(new HingeInfo(rect, isFlat, isVertical, isSeparating, hasArea));
                }
                WindowPostureState postureState = new WindowPostureState(hinges, hasHorizontalHalfOpened);
                return new WindowAdaptiveInfo(sizeClass, postureState);
            }
            CollectionErrors.noSuchElement();
            return null;
        }
        CollectionErrors.noSuchElement();
        return null;
    }

    // True if the text equals the expected value, or is one pair of outer parentheses around it.
    public static final boolean matchesIgnoringParentheses(String expression, String expected) {
        // A null expression fails at getClass, and exact equality returns true before any parsing.
        expression.getClass();
        if (expression.equals(expected)) {
            return true;
        }
        // The scan requires the first character to be "(" and rejects the text as soon as a ")"
        // brings the depth back to 0 anywhere but the last position, so "(a)+(b)" fails at its
        // first ")". An empty expression returns false.
        if (expression.length() != 0) {
            int index = 0;
            int depth = 0;
            int position = 0;
            while (index < expression.length()) {
                char current = expression.charAt(index);
                int nextPosition = position + 1;
                if (position == 0 && current != '(') {
                    return false;
                }
                if (current != '(') {
                    if (current == ')' && --depth == 0 && position != expression.length() - 1) {
                        return false;
                    }
                } else {
                    depth++;
                }
                index++;
                position = nextPosition;
            }
            // Unbalanced text such as "(a" ends with a nonzero depth and fails. Otherwise the
            // trimmed inner text is compared with expected: "( x )" matches "x", but "((x))" does
            // not, because only one pair is removed and "(x)" is compared.
            if (depth == 0) {
                return ObjectUtils.areEqual(StringChecks.trim(expression.substring(1, expression.length() - 1)).toString(), expected);
            }
            return false;
        }
        return false;
    }

    /**
     * Returns the candidate that isBetterCandidate ranks best in the direction from focusedRect,
     * or null when none qualifies. The comparison starts from a dummy rectangle: focusedRect
     * shifted by its own size plus 1 to the opposite side, which never lies in the direction. The
     * first attached candidate in the direction therefore replaces it. Example for left with
     * focused 100..200: the dummy spans 201..301.
     */
    public static final FocusTarget findNearestCandidate(ObjectArrayList2 candidates, BoundsRect focusedRect, int direction) {
        FocusTarget best = null;
        BoundsRect bestRect;
        if (direction == 3) {
            bestRect = focusedRect.translate(focusedRect.right - focusedRect.left + 1.0F, 0.0F);
        } else if (direction == 4) {
            bestRect = focusedRect.translate(-(focusedRect.right - focusedRect.left + 1.0F), 0.0F);
        } else if (direction == 5) {
            bestRect = focusedRect.translate(0.0F, focusedRect.bottom - focusedRect.top + 1.0F);
        } else {
            if (direction != 6) {
                Helpers.throwIllegalState("This function should only be used for 2-D focus search");
                return null;
            }
            bestRect = focusedRect.translate(0.0F, -(focusedRect.bottom - focusedRect.top + 1.0F));
        }
        Object[] elements = candidates.elements;
        int size = candidates.size;
        for (int index = 0; index < size; index++) {
            FocusTarget candidate = (FocusTarget) elements[index];
            // Detached candidates are ignored. On an exact tie the earlier candidate is kept,
            // because a later one must rank strictly better.
            if (ComposeUtils3.isFocusTargetAttached(candidate)) {
                BoundsRect candidateRect = ComposeUtils3.getFocusRect(candidate);
                if (isBetterCandidate(candidateRect, bestRect, focusedRect, direction)) {
                    best = candidate;
                    bestRect = candidateRect;
                }
            }
        }
        return best;
    }

    /**
     * Chooses among target's focusable descendants without a previous focus position. No
     * descendants gives false, and a single one goes straight to onFound. With several, the search
     * starts from a zero-size rectangle at a corner of target and picks the nearest. Right and
     * down start at the top-left corner and left and up at the bottom-right, so descendants inside
     * target lie ahead of the start.
     */
    public static final boolean searchFocusAmongChildren(FocusTarget target, int direction, Function1 onFound) {
        ObjectArrayList2 children = new ObjectArrayList2(0, new FocusTarget[16]);
        collectFocusableDescendants(target, children);
        int size = children.size;
        if (size <= 1) {
            FocusTarget onlyChild = (FocusTarget) (size == 0 ? null : children.elements[0]);
            if (onlyChild != null) {
                return (Boolean) onFound.invoke(onlyChild);
            }
        } else {
            // Direction 7 is handled as 4, right, from here on.
            if (direction == 7) {
                direction = 4;
            }
            BoundsRect startRect;
            if (direction == 4 || direction == 6) {
                BoundsRect focusRect = ComposeUtils3.getFocusRect(target);
                float left;
                float top;
                startRect = new BoundsRect(left = focusRect.left, top = focusRect.top, left, top);
            } else {
                if (direction != 3 && direction != 5) {
                    Helpers.throwIllegalState("This function should only be used for 2-D focus search");
                    return false;
                }
                BoundsRect focusRect = ComposeUtils3.getFocusRect(target);
                float right;
                float bottom;
                startRect = new BoundsRect(right = focusRect.right, bottom = focusRect.bottom, right, bottom);
            }
            FocusTarget nearest = findNearestCandidate(children, startRect, direction);
            if (nearest != null) {
                return (Boolean) onFound.invoke(nearest);
            }
        }
        return false;
    }

    /**
     * Non-empty input is joined one item per line, with ",\n" between items and a newline before
     * and after, then passed through StringUtils.indent and closed with "},". For items a and b
     * the joined text is "\na,\nb\n" before indenting. Empty input gives " }".
     */
    public static final String joinForDisplay(Collection<?> items) {
        if (!items.isEmpty()) {
            return StringUtils.indent(ArrayUtils.joinToString((Iterable) items, ",\n", "\n", "\n", null, 56)).concat("},");
        }
        return " }";
    }

    /**
     * Searches target's children from focusRect first. If that finds nothing, BeyondBoundsSearch
     * gets a chance from target, with a callback holding the owner's active focus target; a null
     * result from it counts as false.
     */
    public static final boolean searchFocusInFocusTree(int direction, DispatchingLambda onFound, FocusTarget target, BoundsRect focusRect) {
        if (searchFocusedChildren(direction, onFound, target, focusRect)) {
            return true;
        }
        FocusTarget activeTarget = ((FocusOwnerHandle) ComposeUtils3.requireOwner(target).getFocusOwner()).getActiveFocusTarget();
        Boolean result = (Boolean) BeyondBoundsSearch.search(target, direction, new BeyondBoundsCallback(activeTarget, target, focusRect, direction, onFound));
        if (result != null) {
            return result;
        }
        return false;
    }

    /**
     * Returns the real parent when present, otherwise a ViewParent stored under the
     * view_tree_disjoint_parent tag, otherwise null. A tag of any other type is ignored.
     */
    public static final ViewParent getParentOrDisjointParent(View view) {
        view.getClass();
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        Object tag = view.getTag(R.id.view_tree_disjoint_parent);
        if (tag instanceof ViewParent) {
            return (ViewParent) tag;
        }
        return null;
    }

    /**
     * Returns the 5-bit field starting at bit shift; for 0x3E0 with shift 5 the result is 31. The
     * shift is arithmetic, but the mask keeps only five bits, so negative inputs still give 0 to
     * 31.
     */
    public static final int extractFiveBits(int value, int shift) {
        return value >> shift & 0x1f;
    }

    /**
     * Builds a map from each value to its key in source order. Duplicate values collapse, with the
     * last key winning while the entry stays where that value first appeared, so {a=1, b=1}
     * becomes {1=b}. The capacity comes from mapCapacity over the entry count and is at least 16.
     */
    public static final LinkedHashMap invertMap(LinkedHashMap map) {
        Iterable entries = (Iterable) map.entrySet();
        int capacity = CollectionBuilders.mapCapacity(CollectionSizes.sizeOrDefault(entries, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap inverted = new LinkedHashMap<>(initialCapacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            Object key = entry.getKey();
            inverted.put(entry.getValue(), key);
        }
        return inverted;
    }

    /**
     * Decides whether candidateRect should replace currentRect as the best rectangle in the
     * direction from focusedRect. The candidate must lie in the direction. It then wins if the
     * current rectangle does not lie in the direction, or if the candidate beam-beats it. When
     * neither beats the other, the candidate wins only with the lower beam score.
     */
    public static final boolean isBetterCandidate(BoundsRect candidateRect, BoundsRect currentRect, BoundsRect focusedRect, int direction) {
        return isInDirection(direction, candidateRect, focusedRect)
                && (!isInDirection(direction, currentRect, focusedRect) || beamBeats(focusedRect, candidateRect, currentRect, direction)
                || !beamBeats(focusedRect, currentRect, candidateRect, direction)
                && getBeamScore(direction, focusedRect, candidateRect) < getBeamScore(direction, focusedRect, currentRect));
    }

    public void noOp() {}
}
