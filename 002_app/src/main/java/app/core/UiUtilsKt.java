/*
 * Gathers static helpers for unrelated jobs: offsets for ellipsized text-layout lines, reflection
 * lookups, progression and bit-packing arithmetic, reading an HTTPS response, building JSON and
 * query strings, replaying PathSegment lists onto an Android Path with an arc approximation, IME
 * EditorInfo setup, and Compose screens for search and support-session details. Every composable
 * follows one pattern: open a restart group, record per-parameter change bits, compose or skip,
 * then register a lambda that calls the function again. sessionInfoScreen composes sessionHeader,
 * sessionOptions and sessionDetails, and these use actionButton, sectionTitle and detailRow.
 * buildPath hands arcs to addArcToPath, and compareFlagged builds on isPrimaryFlag,
 * isSecondaryFlag and unpackHighFloat.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.graphics.PathSegment;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.Layout;
import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.apidefinitions.supportsessions.models.SupportSession;
import com.ixnevan.apidefinitions.supportsessions.models.SupportSessionRecipientStatus;
import com.ixnevan.teamviewer.market.mobile.R;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Declared abstract with the single abstract method provider(); every other member is static and
 * needs no instance.
 */
public abstract class UiUtilsKt {

    public static int counter;

    /** Horizontal offset needed to keep an ellipsized left-to-right line visible. */
    public static final float getEllipsizedLeftOffset(Layout layout, int line, Paint paint) {
        // This is negative when the line starts left of the layout's origin, which is the only
        // case the method corrects.
        float lineLeft = layout.getLineLeft(line);
        ThreadLocal cache = TextLayoutHelpers.threadLocalCache;
        // The offset applies only to ellipsized lines in a left-to-right paragraph (direction 1)
        // whose left edge is negative; any other line falls through and gets 0.
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0F) {
            int lineStart = layout.getLineStart(line);
            // getEllipsisStart is relative to the line start, so it is shifted by lineStart before
            // its x position is read; subtracting lineLeft gives the width of the kept text,
            // measured from the line's left edge.
            float ellipsisStart = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft;
            // The kept text plus one ellipsis glyph is the width that has to stay visible.
            float visibleWidth = paint.measureText("\u2026") + ellipsisStart;
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
            float abs;
            float offset;
            // The alignment that the switch table sends to case 1 gets half of the free width, as
            // centered text would; every other alignment, and a null alignment (mapped to -1),
            // gets all of it.
            if ((paragraphAlignment == null ? -1
                    : LayoutAlignmentMappings.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()]) == 1) {
                abs = Math.abs(lineLeft);
                offset = (layout.getWidth() - visibleWidth) / 2.0F;
            } else {
                abs = Math.abs(lineLeft);
                offset = layout.getWidth() - visibleWidth;
            }
            // Adding |lineLeft| cancels the negative start. Example: width 200, lineLeft -30 and
            // visibleWidth 150 give 50 + 30 = 80 in the full-width case and 25 + 30 = 55 in the
            // halved case.
            return offset + abs;
        }
        return 0.0F;
    }

    /** Horizontal offset needed to keep an ellipsized right-to-left line visible. */
    public static final float getEllipsizedRightOffset(Layout layout, int line, Paint paint) {
        ThreadLocal cache = TextLayoutHelpers.threadLocalCache;
        if (layout.getEllipsisCount(line) > 0) {
            int paragraphDirection = layout.getParagraphDirection(line);
            int noAlignment = -1;
            // This mirrors the left-to-right case: only right-to-left paragraphs (direction -1)
            // whose right edge runs past the layout width are adjusted.
            if (paragraphDirection == -1 && layout.getWidth() < layout.getLineRight(line)) {
                int lineStart = layout.getLineStart(line);
                float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart);
                // This is the distance from the first ellipsized character to the line's right
                // edge, which is the part of a right-to-left line that stays visible.
                float ellipsisWidth = layout.getLineRight(line) - primaryHorizontal;
                float visibleWidth = paint.measureText("\u2026") + ellipsisWidth;
                Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
                float overflow;
                float offset;
                if ((paragraphAlignment != null
                        ? LayoutAlignmentMappings.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()]
                        : noAlignment) == 1) {
                    // The value is negative by the amount the line overshoots the layout width on
                    // the right.
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    offset = (layout.getWidth() - visibleWidth) / 2.0F;
                } else {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    offset = layout.getWidth() - visibleWidth;
                }
                // The result is negative, so the line shifts left. Example: width 200, lineRight
                // 230 and visibleWidth 150 give -30 - 50 = -80 in the full-width case and -30 - 25
                // = -55 in the halved case.
                return overflow - offset;
            }
        }
        // Lines without an ellipsis, left-to-right lines and lines that fit the width all return
        // 0.
        return 0.0F;
    }

    /**
     * Converts the getter into a property reference and returns its backing Java field through the
     * reference's lazy value. A getter that does not convert gives null.
     */
    public static final Field reflectField(GetterHolder getter) {
        PropertyReferenceImpl propertyReference = ReflectionHelper.toProperty(getter);
        if (propertyReference != null) {
            return (Field) propertyReference.javaFieldLazy.getValue();
        }
        return null;
    }

    /**
     * Returns the Java method behind a callable reference. It gives null when the callback is not
     * callable, when it has no member caller, or when its member is some other kind of Member,
     * such as a constructor or field.
     */
    public static final Method reflectMethod(ExtendedCallback2 callback) {
        CallableMethod callableMethod = ReflectionHelper.toCallable(callback);
        MemberCaller caller;
        Member member;
        if (callableMethod != null && (caller = callableMethod.getJavaMemberRef()) != null) {
            member = caller.getMember();
        } else {
            member = null;
        }
        if (member instanceof Method) {
            return (Method) member;
        }
        return null;
    }

    /**
     * Prefers the Java type that the reference's type provider already supplies. It falls back to
     * CallableHelpers.javaTypeOf with false when the provider is missing or returns null.
     */
    public static final Type javaType(JavaType type) {
        TypeProvider typeProvider = ((TypeReferenceImpl) type).typeProvider;
        Type type2 = null;
        Type type3;
        if (typeProvider != null) {
            type3 = (Type) typeProvider.get();
        } else {
            type3 = null;
        }
        if (type3 == null) {
            if (type instanceof TypeReferenceImpl) {
                TypeProvider typeProvider2 = ((TypeReferenceImpl) type).typeProvider;
                if (typeProvider2 != null) {
                    type2 = (Type) typeProvider2.get();
                }
                if (type2 != null) {
                    return type2;
                }
            }
            return CallableHelpers.javaTypeOf(type, false);
        }
        return type3;
    }

    /**
     * Returns the last value that a progression from first toward last with the given step
     * actually reaches. Examples: (0, 10, 3) gives 9, because 0, 3, 6, 9 stops short of 10; (10,
     * 0, -3) gives 1, from 10, 7, 4, 1.
     */
    public static final int lastProgressionValue(int first, int last, int step) {
        if (step > 0) {
            if (first < last) {
                int lastMod = last % step;
                // Java's % keeps the sign of the dividend, so a negative remainder is moved into
                // 0..step-1; for example, -7 % 3 is -1, which becomes 2.
                int lastRem = lastMod < 0 ? lastMod + step : lastMod;
                int firstMod = first % step;
                // diff is (last - first) mod step, the distance by which last overshoots the final
                // reachable element. The outer % and the correction below keep it in 0..step-1.
                int diff = (lastRem - (firstMod < 0 ? firstMod + step : firstMod)) % step;
                return last - (diff < 0 ? diff + step : diff);
            }
        } else {
            // A step of exactly zero is rejected through throwIllegalArgument; the return 0 is
            // reached only if that helper returns.
            if (step >= 0) {
                ErrorThrower2.throwIllegalArgument("Step is zero.");
                return 0;
            }
            // For negative steps the same arithmetic runs on the negated step, and the overshoot
            // is added to last because the progression descends.
            if (first > last) {
                int negatedStep = -step;
                int firstMod = first % negatedStep;
                int firstRem = firstMod < 0 ? firstMod + negatedStep : firstMod;
                int lastMod = last % negatedStep;
                int diff = (firstRem - (lastMod < 0 ? lastMod + negatedStep : lastMod)) % negatedStep;
                return (diff < 0 ? diff + negatedStep : diff) + last;
            }
        }
        // An empty progression returns last unchanged. That is first >= last with a positive step,
        // or first <= last with a negative one.
        return last;
    }

    /**
     * Starts from the delegate's layout node and repeatedly replaces it: with node.F() when the u
     * of node.F() has t set, and with that u otherwise. It stops once node.F() or its u is null,
     * then returns the lookahead delegate of the final node's outer coordinator.
     */
    public static final LookaheadNodeDelegate findRootCoordinator(LookaheadNodeDelegate delegate) {
        LayoutNode node = delegate.coordinator.layoutNode;
        while (true) {
            LayoutNode parent = node.F();
            LayoutNode parentRoot = null;
            if ((parent != null ? parent.u : null) == null) {
                break;
            }
            LayoutNode parent2 = node.F();
            if (parent2 != null) {
                parentRoot = parent2.u;
            }
            if (parentRoot.t) {
                node = node.F();
                continue;
            }
            LayoutNode parent3 = node.F();
            node = parent3.u;
        }
        LookaheadNodeDelegate result = node.getOuterCoordinator$ui().getLookaheadDelegate();
        return result;
    }

    /**
     * Runs a composable lambda directly in the caller's current group, with 1 as its changed bits.
     * Bit 0 set is the value that the composables here treat as blocking a skip.
     */
    public static final void invokeComposable(Composer composer, Lambda2 content) {
        content.invoke(composer, 1);
    }

    /**
     * True when the marker key is present in the node's semantics property map, whatever value it
     * holds.
     */
    public static final boolean hasSemanticsFlag(NodeInfo nodeInfo) {
        NodeConfig config = nodeInfo.getNodeConfig();
        SemanticsKey key = SemanticsKeys.markerProperty;
        return config.properties.containsKey(key);
    }

    /**
     * True when the type arguments are a FlexibleSpec, either directly or as the delegate of an
     * AbbreviatedSpec; no other wrapper is unwrapped.
     */
    public static final boolean isTextCompound(BaseSpec baseSpec) {
        ConfigurableSpec spec = baseSpec.getTypeArguments();
        return spec instanceof FlexibleSpec
                || spec instanceof AbbreviatedSpec && ((AbbreviatedSpec) spec).getDelegate() instanceof FlexibleSpec;
    }

    /**
     * Tests bit 1, which compareFlagged uses as the secondary ordering flag.
     */
    public static final boolean isSecondaryFlag(long value) {
        return (value & 2L) != 0L;
    }

    /**
     * Tests bit 0; compareFlagged sorts values with this bit ahead of values without it.
     */
    public static final boolean isPrimaryFlag(long value) {
        return (value & 1L) != 0L;
    }

    /**
     * Always throws. The message says the JSON input is too nested, and the hint built from
     * maxNestingDepth and the two strings points the caller to the maxNestingDepth builder
     * setting.
     */
    public static final void throwNestingLimitExceeded(int maxNestingDepth) {
        String hint = BuilderUtils.concatIntAndStrings(maxNestingDepth, "Current nesting limit is ",
                ". To adjust it, use 'maxNestingDepth' in 'Json {}' builder.");
        throw new WrappedException2(UiHelpers2.buildJsonErrorMessage(
                "Json input is too nested and may be impossible to parse without stack overflow.", null, -1, hint,
                null), null);
    }

    /** Packs two 31-bit values into a long; bit 63 and bit 31 carry the flags. */
    public static final long packIntsWithFlags(int first, int second, boolean firstFlag, boolean secondFlag) {
        // first is widened with sign extension, but the masks below keep only its low 31 bits, in
        // positions 32..62. Bit 63 is reserved for firstFlag, and the mask clears it when the flag
        // is false.
        long high = first;
        // Masking to 31 bits stops a negative second from filling the upper half with ones, and it
        // frees bit 31 for secondFlag.
        long low = second & 0x7fffffffL;
        // Example: first 3, second 5, firstFlag true and secondFlag false give 0x8000000300000005.
        // unpackFirstInt then returns 3, isFirstFlagSet is true and isSecondFlagSet is false.
        return (secondFlag ? low | 0x80000000L : low)
                | (firstFlag ? high << 32 | 0x8000000000000000L : high << 32 & 0x7fffffffffffffffL);
    }

    /**
     * Reads the status code and the whole response body from an HTTPS connection, disconnects it,
     * and returns them as a RestResponse. On an IOException the code is 0 and the body is empty.
     */
    public static RestResponse readRestResponse(HttpsURLConnection connection) {
        StringBuilder builder = new StringBuilder();
        int responseCode = 0;
        try {
            responseCode = connection.getResponseCode();
            // Only 200, 201 and 204 count as success and are read from the normal input stream;
            // every other status is read from the error stream.
            Integer[] responseCodesList = new Integer[3];
            responseCodesList[0] = 200;
            responseCodesList[1] = 201;
            responseCodesList[2] = 204;
            InputStream inputStream;
            if (ArrayHelpers.asList(responseCodesList).contains(responseCode)) {
                inputStream = connection.getInputStream();
                Logger3.info("RestRequestHandler", "Request successful");
            } else {
                inputStream = connection.getErrorStream();
                // getErrorStream can return null when there is no error body. An empty byte stream
                // replaces it, so the read loop below ends at once.
                if (inputStream == null) {
                    inputStream = new ByteArrayInputStream(new byte[0]);
                }
                Logger3.warn("RestRequestHandler", "Server returned a bad request");
            }
            // An InputStreamReader without a charset decodes with the platform default charset.
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            while (true) {
                String readLine = reader.readLine();
                if (readLine == null) {
                    break;
                }
                // readLine drops line terminators, so each line is ended again with a newline. A
                // body of a, CRLF, b comes back as a, newline, b, newline, with a trailing newline
                // even when the server sent none.
                builder.append(readLine);
                builder.append("\n");
            }
            reader.close();
            Logger3.info("RestRequestHandler", builder.toString());
        } catch (IOException e) {
            Logger3.warn("RestRequestHandler", "Bad response!");
            // Any I/O failure, even one after the status was read, resets both the code and the
            // body, so callers see 0 and an empty string rather than partial data.
            responseCode = 0;
            builder.setLength(0);
        } finally {
            // This runs on both success and failure, so the connection is released before the
            // result is built.
            connection.disconnect();
        }
        return new RestResponse(responseCode, builder.toString());
    }

    /**
     * Nulls the slots from from (inclusive) to to (exclusive) so the array drops those references.
     * from >= to changes nothing, and indexes outside the array throw.
     */
    public static final void clearRange(Object[] objArr, int from, int to) {
        for (; from < to; from++) {
            objArr[from] = null;
        }
    }

    /**
     * Renders length elements starting at offset as a bracketed, comma-separated list. An element
     * that is the owner itself (compared by identity) prints as "(this Collection)", so a list
     * that contains itself does not recurse; null elements print as null.
     */
    public static final String collectionToString(Object[] elementData, int offset, int length, BackedList owner) {
        // The capacity guess is three characters per element plus the two brackets; the builder
        // grows if the guess is exceeded.
        StringBuilder builder = new StringBuilder(length * 3 + 2);
        builder.append("[");
        for (int index = 0; index < length; index++) {
            if (index > 0) {
                builder.append(", ");
            }
            Object element = elementData[offset + index];
            if (element == owner) {
                builder.append("(this Collection)");
            } else {
                builder.append(element);
            }
        }
        return builder.append("]").toString();
    }

    /**
     * Strips other, and the dot after it, from the front of scopeDescriptor. Examples: a.b.c
     * relative to a.b is c; a.b relative to itself is ROOT; a.bc relative to a.b stays a.bc;
     * anything relative to the root is returned unchanged.
     */
    public static final ScopeDescriptor relativeScope(ScopeDescriptor scopeDescriptor, ScopeDescriptor other) {
        if (!scopeDescriptor.equals(other) && !other.isRoot()) {
            String name = scopeDescriptor.asString();
            String prefix = other.asString();
            // The prefix counts only when a dot follows it, so a sibling name that merely shares
            // leading characters is left untouched.
            if (!StringHelpers.startsWith(false, name, prefix) || name.charAt(prefix.length()) != '.') {
                return scopeDescriptor;
            }
        }
        if (!other.isRoot()) {
            if (scopeDescriptor.equals(other)) {
                return ScopeDescriptor.ROOT;
            }
            // length() + 1 skips both the prefix and its dot.
            return new ScopeDescriptor(scopeDescriptor.asString().substring(other.asString().length() + 1));
        }
        return scopeDescriptor;
    }

    /**
     * Replays the segments onto target's Android path in order. It tracks the current point, the
     * start of the current subpath and the last control point, so relative, horizontal, vertical,
     * smooth and arc segments can become absolute path commands.
     */
    public static final void buildPath(List segments, Path target) {
        Path path = target.path;
        Path.FillType fillType = path.getFillType();
        Path.FillType evenOdd = Path.FillType.EVEN_ODD;
        // Only EVEN_ODD survives the rewind; every other fill type, the inverse ones included, is
        // reset to WINDING.
        int isEvenOdd = fillType == evenOdd ? 1 : 0;
        path.rewind();
        path.setFillType(isEvenOdd != 1 ? Path.FillType.WINDING : evenOdd);
        PathSegment previous;
        // previous starts as the first segment itself, or as a close when the list is empty, so at
        // index 0 the smooth-curve checks read that segment's own flags.
        if (segments.isEmpty()) {
            previous = PathClose.INSTANCE;
        } else {
            previous = (PathSegment) segments.get(0);
        }
        int size = segments.size();
        int index = 0;
        // ctrlX and ctrlY hold the last control point in absolute coordinates; smooth segments
        // reflect it through the current point.
        float ctrlX = 0.0F;
        float ctrlY = 0.0F;
        float currentX = 0.0F;
        float currentY = 0.0F;
        float subpathStartX = 0.0F;
        float subpathStartY = 0.0F;
        while (index < size) {
            PathSegment segment = (PathSegment) segments.get(index);
            // Closing returns the pen to the subpath start. The control point moves there too, so
            // a smooth segment that follows reflects to a zero offset.
            if (segment instanceof PathClose) {
                path.close();
                ctrlX = subpathStartX;
                currentX = ctrlX;
                ctrlY = subpathStartY;
                currentY = ctrlY;
            } else if (segment instanceof MoveToRelative) {
                MoveToRelative move = (MoveToRelative) segment;
                float dx = move.dx;
                currentX += dx;
                float dy = move.dy;
                currentY += dy;
                // A move starts a new subpath, so its end becomes the point that a later close
                // returns to.
                path.rMoveTo(dx, dy);
                subpathStartX = currentX;
                subpathStartY = currentY;
            } else if (segment instanceof MoveTo) {
                MoveTo move = (MoveTo) segment;
                currentX = move.x;
                currentY = move.y;
                path.moveTo(currentX, currentY);
                subpathStartY = currentY;
                subpathStartX = currentX;
            } else if (segment instanceof LineToRelative) {
                LineToRelative line = (LineToRelative) segment;
                float dy = line.dy;
                float dx = line.dx;
                path.rLineTo(dx, dy);
                currentX += dx;
                currentY += dy;
            } else if (segment instanceof LineTo) {
                LineTo line = (LineTo) segment;
                currentY = line.y;
                currentX = line.x;
                // Absolute lines go through target.lineTo rather than the raw path, while the
                // relative ones call rLineTo directly.
                target.lineTo(currentX, currentY);
            } else if (segment instanceof HorizontalToRelative) {
                float dx = ((HorizontalToRelative) segment).dx;
                path.rLineTo(dx, 0.0F);
                currentX += dx;
            } else if (segment instanceof HorizontalTo) {
                currentX = ((HorizontalTo) segment).x;
                // Horizontal and vertical segments keep the other coordinate at the tracked
                // current value.
                target.lineTo(currentX, currentY);
            } else if (segment instanceof VerticalToRelative) {
                float dy = ((VerticalToRelative) segment).dy;
                path.rLineTo(0.0F, dy);
                currentY += dy;
            } else if (segment instanceof VerticalTo) {
                currentY = ((VerticalTo) segment).y;
                target.lineTo(currentX, currentY);
            } else {
                if (!(segment instanceof CurveToRelative)) {
                    if (segment instanceof CurveTo) {
                        CurveTo curve = (CurveTo) segment;
                        path.cubicTo(curve.x1, curve.y1, curve.x2, curve.y2, curve.x3, curve.y3);
                        ctrlX = curve.x2;
                        ctrlY = curve.y2;
                        currentX = curve.x3;
                        currentY = curve.y3;
                    } else if (segment instanceof SmoothCurveToRelative) {
                        float reflectedDx;
                        float reflectedDy;
                        // For a relative smooth cubic, the first control point is the previous
                        // second control point reflected through the current point; as a relative
                        // offset that is current minus control. Without a preceding cubic the
                        // offset is zero, so the first control sits on the current point.
                        if (previous.isPrevCubic) {
                            reflectedDx = currentX - ctrlX;
                            reflectedDy = currentY - ctrlY;
                        } else {
                            reflectedDx = 0.0F;
                            reflectedDy = 0.0F;
                        }
                        SmoothCurveToRelative curve = (SmoothCurveToRelative) segment;
                        path.rCubicTo(reflectedDx, reflectedDy, curve.dx1, curve.dy1, curve.dx2, curve.dy2);
                        // The second control point is stored in absolute form so the next smooth
                        // segment can reflect it.
                        ctrlX = curve.dx1 + currentX;
                        ctrlY = curve.dy1 + currentY;
                        currentX += curve.dx2;
                        currentY += curve.dy2;
                    } else if (!(segment instanceof SmoothCurveTo)) {
                        if (segment instanceof QuadToRelative) {
                            QuadToRelative quad = (QuadToRelative) segment;
                            float dy2 = quad.dy2;
                            float dx2 = quad.dx2;
                            float dy1 = quad.dy1;
                            float dx1 = quad.dx1;
                            path.rQuadTo(dx1, dy1, dx2, dy2);
                            ctrlX = dx1 + currentX;
                            ctrlY = dy1 + currentY;
                            currentX += dx2;
                            currentY += dy2;
                        } else if (segment instanceof QuadTo) {
                            QuadTo quad = (QuadTo) segment;
                            currentY = quad.y2;
                            currentX = quad.x2;
                            ctrlY = quad.y1;
                            ctrlX = quad.x1;
                            path.quadTo(ctrlX, ctrlY, currentX, currentY);
                        } else if (segment instanceof SmoothQuadToRelative) {
                            float reflectedDx;
                            float reflectedDy;
                            if (previous.isPrevQuad) {
                                reflectedDx = currentX - ctrlX;
                                reflectedDy = currentY - ctrlY;
                            } else {
                                reflectedDx = 0.0F;
                                reflectedDy = 0.0F;
                            }
                            SmoothQuadToRelative quad = (SmoothQuadToRelative) segment;
                            float dy = quad.dy;
                            float dx = quad.dx;
                            path.rQuadTo(reflectedDx, reflectedDy, dx, dy);
                            // The reflected control is recorded as the new control point, so a
                            // chain of smooth quads keeps reflecting from one to the next.
                            ctrlX = reflectedDx + currentX;
                            ctrlY = reflectedDy + currentY;
                            currentX += dx;
                            currentY += dy;
                        } else if (segment instanceof SmoothQuadTo) {
                            if (previous.isPrevQuad) {
                                // An absolute smooth segment computes the reflected control as 2 ×
                                // current - control and holds it in currentX/currentY for a
                                // moment. Example: current (10, 10) and previous control (6, 8)
                                // give (14, 12).
                                currentX = currentX * 2.0F - ctrlX;
                                currentY = 2.0F * currentY - ctrlY;
                            }
                            SmoothQuadTo quad = (SmoothQuadTo) segment;
                            float y = quad.y;
                            float x = quad.x;
                            path.quadTo(currentX, currentY, x, y);
                            ctrlY = currentY;
                            currentY = y;
                            ctrlX = currentX;
                            currentX = x;
                        } else if (segment instanceof RelativeArc) {
                            RelativeArc arc = (RelativeArc) segment;
                            // For arcs, ctrlX/ctrlY are reused to hold the arc's absolute end
                            // point. Afterwards the control point and the current point coincide,
                            // so a smooth segment right after an arc gets no reflected offset.
                            ctrlX = arc.arcStartDx + currentX;
                            ctrlY = arc.arcStartDy + currentY;
                            addArcToPath(target, currentX, currentY, ctrlX, ctrlY, arc.horizontalEllipseRadius,
                                    arc.verticalEllipseRadius, arc.theta, arc.isMoreThanHalf, arc.isPositiveArc);
                            currentX = ctrlX;
                            currentY = ctrlY;
                        } else {
                            if (!(segment instanceof Arc)) {
                                // Any other segment type is reported through throwNoSuchElement,
                                // and the path keeps whatever was drawn before it.
                                DataUtils3.throwNoSuchElement();
                                return;
                            }
                            Arc arc = (Arc) segment;
                            ctrlY = arc.arcStartY;
                            ctrlX = arc.arcStartX;
                            addArcToPath(target, currentX, currentY, ctrlX, ctrlY, arc.horizontalEllipseRadius,
                                    arc.verticalEllipseRadius, arc.theta, arc.isMoreThanHalf, arc.isPositiveArc);
                            currentY = ctrlY;
                            currentX = ctrlX;
                        }
                    } else {
                        if (previous.isPrevCubic) {
                            // This is the same reflection as for absolute smooth quads, but it
                            // checks for a preceding cubic instead.
                            currentX = currentX * 2.0F - ctrlX;
                            currentY = 2.0F * currentY - ctrlY;
                        }
                        SmoothCurveTo curve = (SmoothCurveTo) segment;
                        path.cubicTo(currentX, currentY, curve.x1, curve.y1, curve.x2, curve.y2);
                        ctrlX = curve.x1;
                        ctrlY = curve.y1;
                        currentX = curve.x2;
                        currentY = curve.y2;
                    }
                } else {
                    CurveToRelative curve = (CurveToRelative) segment;
                    path.rCubicTo(curve.dx1, curve.dy1, curve.dx2, curve.dy2, curve.dx3, curve.dy3);
                    ctrlX = curve.dx2 + currentX;
                    ctrlY = curve.dy2 + currentY;
                    currentX += curve.dx3;
                    currentY += curve.dy3;
                }
            }
            index++;
            // previous has to advance after each segment, because the smooth branches read its
            // isPrevCubic and isPrevQuad flags.
            previous = segment;
        }
    }

    public static String pointerIdToString(long value) {
        return FormatHelpers.wrapLong(value, "PointerId(value=", ")");
    }

    /**
     * Reads bit 63, where packIntsWithFlags writes firstFlag.
     */
    public static final boolean isFirstFlagSet(long packed) {
        return (packed & 0x8000000000000000L) != 0L;
    }

    /**
     * Reads bit 31, where packIntsWithFlags writes secondFlag.
     */
    public static final boolean isSecondFlagSet(long packed) {
        return (packed & 0x80000000L) != 0L;
    }

    /**
     * Extracts bits 32..62. Bit 63 is masked off first, so the result is always in
     * 0..Integer.MAX_VALUE; a packed -1 comes back as 0x7fffffff.
     */
    public static final int unpackFirstInt(long packed) {
        return (int) ((packed & 0x7fffffff00000000L) >>> 32);
    }

    /**
     * Fills an EditorInfo for an input session from the options: the action into imeOptions, the
     * keyboard type into inputType, plus hint locales, selection, surrounding text and stylus
     * handwriting support. An unknown action or keyboard value is reported through
     * throwIllegalState before the remaining fields are written.
     */
    public static final void configureEditorInfo(EditorInfo info, CharSequence text, long selection,
            ImeOptionsSpec options) {
        int imeAction = options.imeAction;
        int keyboardType = options.keyboardType;
        boolean singleLine = options.singleLine;
        int imeOptions;
        // The imeOptions values are the platform EditorInfo action codes: 0 unspecified, 1 none, 2
        // go, 3 search, 4 send, 5 next, 6 done, 7 previous. Action 1 becomes done for single-line
        // fields and unspecified for multi-line ones.
        if (imeAction == 1) {
            if (!singleLine) {
                imeOptions = 0;
            } else {
                imeOptions = 6;
            }
        } else if (imeAction == 0) {
            imeOptions = 1;
        } else if (imeAction == 2) {
            imeOptions = 2;
        } else if (imeAction == 6) {
            imeOptions = 5;
        } else if (imeAction == 5) {
            imeOptions = 7;
        } else if (imeAction == 3) {
            imeOptions = 3;
        } else if (imeAction == 4) {
            imeOptions = 4;
        } else {
            if (imeAction != 7) {
                ErrorThrower2.throwIllegalState("invalid ImeAction");
                return;
            }
            imeOptions = 6;
        }
        info.imeOptions = imeOptions;
        LocaleListSpec hintLocales = options.hintLocales;
        // An empty locale list clears hintLocales. Otherwise the platform Locale of every item is
        // copied, in order, into a new LocaleList.
        if (RuntimeHelpers.areEqual(hintLocales, LocaleListSpec.EMPTY)) {
            info.hintLocales = null;
        } else {
            ArrayList list = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(hintLocales, 10));
            for (LocaleSpec localeSpec : (List<LocaleSpec>) hintLocales.localeItems) {
                list.add(localeSpec.platformLocale);
            }
            Locale[] locales = (Locale[]) list.toArray(new Locale[0]);
            Locale[] localesCopy = Arrays.copyOf(locales, locales.length);
            info.hintLocales = new LocaleList(localesCopy);
        }
        int inputType;
        // The inputType values are platform InputType bits: the class sits in the low nibble (1
        // text, 2 number, 3 phone, 4 date/time), with variations and flags above it. For example,
        // 17 is text with the URI variation, 129 is a text password and 8194 is a decimal number.
        if (keyboardType != 1) {
            if (keyboardType != 2) {
                if (keyboardType == 3) {
                    inputType = 2;
                } else if (keyboardType == 4) {
                    inputType = 3;
                } else {
                    inputType = 17;
                    if (keyboardType != 5) {
                        if (keyboardType == 6) {
                            inputType = 33;
                        } else if (keyboardType == 7) {
                            inputType = 129;
                        } else if (keyboardType == 8) {
                            inputType = 18;
                        } else if (keyboardType == 9) {
                            inputType = 8194;
                        } else if (keyboardType == 10) {
                            inputType = 145;
                        } else if (keyboardType == 11) {
                            inputType = 113;
                        } else if (keyboardType == 12) {
                            inputType = 97;
                        } else if (keyboardType == 13) {
                            inputType = 49;
                        } else if (keyboardType == 14) {
                            inputType = 65;
                        } else if (keyboardType == 15) {
                            inputType = 81;
                        } else if (keyboardType == 16) {
                            inputType = 177;
                        } else if (keyboardType == 17) {
                            inputType = 193;
                        } else if (keyboardType == 18) {
                            inputType = 4;
                        } else {
                            inputType = 20;
                            if (keyboardType != 19) {
                                if (keyboardType == 20) {
                                    inputType = 36;
                                } else if (keyboardType == 21) {
                                    inputType = 4098;
                                } else if (keyboardType == 22) {
                                    inputType = 12290;
                                } else if (keyboardType == 23) {
                                    inputType = 8210;
                                } else if (keyboardType == 24) {
                                    inputType = 4114;
                                } else {
                                    if (keyboardType != 25) {
                                        ErrorThrower2.throwIllegalState("Invalid Keyboard Type");
                                        return;
                                    }
                                    inputType = 12306;
                                }
                            }
                        }
                    }
                }
            } else {
                // Keyboard type 2 is plain text with the force-ASCII flag, bit 31 of imeOptions,
                // added.
                info.imeOptions |= 0x80000000;
                inputType = 1;
            }
        } else {
            inputType = 1;
        }
        info.inputType = inputType;
        // Multi-line text fields get the multi-line flag 0x20000. With action 1 they also get the
        // no-enter-action flag, so the Enter key is not replaced by an action.
        if (!singleLine && (inputType & 0xf) == 1) {
            inputType |= 0x20000;
            info.inputType = inputType;
            if (options.imeAction == 1) {
                info.imeOptions |= 0x40000000;
            }
        }
        // Capitalization (0x1000 characters, 0x2000 words, 0x4000 sentences) and auto-correct
        // (0x8000) are applied only to the text class; number, phone and date types skip them.
        if ((inputType & 0xf) == 1) {
            int capitalization = options.capitalization;
            if (capitalization == 1) {
                inputType |= 0x1000;
                info.inputType = inputType;
            } else if (capitalization == 2) {
                inputType |= 0x2000;
                info.inputType = inputType;
            } else if (capitalization == 3) {
                inputType |= 0x4000;
                info.inputType = inputType;
            }
            if (options.autoCorrect) {
                inputType |= 0x8000;
                info.inputType = inputType;
            }
            if (Build.VERSION.SDK_INT >= 37) {
                info.inputType = 0x200000 | inputType;
            }
        }
        int initialRange = TextRangeHelpers.initialValue;
        // selection holds the start in its high 32 bits and the end in its low 32 bits, so
        // 0x0000000300000007 gives start 3 and end 7.
        info.initialSelStart = (int) (selection >> 32);
        info.initialSelEnd = (int) (selection & 0xffffffffL);
        EditorInfoHelpers.setInitialSurroundingText(info, text);
        // The no-fullscreen flag 0x2000000 is added for every field.
        info.imeOptions |= 0x2000000;
        // Handwriting is offered unless the keyboard type maps to a password inputType (7, 8, 10,
        // 23, 24 and 25 above). The extras key is written on every SDK level, and the API 35
        // setter is called only where it exists.
        if (HandwritingSupport.enabled && keyboardType != 7 && keyboardType != 10 && keyboardType != 8
                && keyboardType != 23 && keyboardType != 24 && keyboardType != 25) {
            if (Build.VERSION.SDK_INT >= 35) {
                EditorInfoApi35.setStylusHandwritingEnabled(info, true);
            }
            Bundle extras = info.extras;
            if (extras == null) {
                extras = new Bundle();
                info.extras = extras;
            }
            extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", true);
            // All seven gesture types are accepted, but previews are limited to the first four,
            // the select and delete gestures.
            info.setSupportedHandwritingGestures(CollectionHelpers.listOf(new Class[]{SelectGesture.class,
                    DeleteGesture.class, SelectRangeGesture.class, DeleteRangeGesture.class, JoinOrSplitGesture.class,
                    InsertGesture.class, RemoveSpaceGesture.class}));
            info.setSupportedHandwritingGesturePreviews(ArrayHelpers.asList(new Class[]{SelectGesture.class,
                    DeleteGesture.class, SelectRangeGesture.class, DeleteRangeGesture.class}));
            return;
        }
        // The handwriting branch returns early, so this disabling path runs only for password
        // types or when handwriting support is off.
        if (Build.VERSION.SDK_INT >= 35) {
            EditorInfoApi35.setStylusHandwritingEnabled(info, false);
        }
        Bundle extras = info.extras;
        if (extras == null) {
            extras = new Bundle();
            info.extras = extras;
        }
        extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", false);
    }

    /**
     * Reads the current theme's motion scheme from the composition and picks the spec for key
     * through resolveMotionSpec; it has to be called during composition.
     */
    public static final AnimationSpecValue motionSpecFor(MotionKey key, Composer composer) {
        return resolveMotionSpec(((ThemeValues) composer.consume(ThemeLocals.localTheme)).motionScheme, key);
    }

    /**
     * Returns the integer mean of the visible item sizes plus the spacing between items. Example:
     * sizes 100, 120 and 110 with spacing 8 give 330 / 3 + 8 = 118. The division truncates, and an
     * empty list returns 0 without the spacing.
     */
    public static final int averageVisibleItemSize(ListLayoutInfo layoutInfo) {
        List items = layoutInfo.visibleItems;
        boolean empty = items.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int size = items.size();
        int total = 0;
        for (; index < size; index++) {
            total += ((ListItemInfo) items.get(index)).size;
        }
        return total / items.size() + layoutInfo.itemSpacing;
    }

    public static FloatPair unitPair() {
        return new FloatPair(1.0F, 1.0F);
    }

    /**
     * Draws a full-width column of three shimmer placeholder rows that share one test tag. When
     * bit 2 of defaultMask is set, the tag takes its default value.
     */
    public static final void deviceListShimmer(ShimmerState shimmer, Modifier modifier, String testTag,
            Composer composer, int changed, int defaultMask) {
        composer.startRestartGroup(740800366);
        // Each parameter owns a three-bit slot in dirty, starting at bit 1: shimmer at bits 1-3,
        // modifier at 4-6 and testTag at 7-9. A slot gets 4 shifted into place when the composer
        // reports the value changed, and 2 when it is the same. Bit 0 of changed, when set, blocks
        // skipping.
        int dirty = (composer.changed(shimmer) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        // A defaulted tag fills its slot with 0x180, which carries the same bit, so it never
        // forces recomposition on its own.
        int tagDefault = defaultMask & 4;
        if (tagDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(testTag) ? 256 : 128;
        }
        // 0x93 picks bit 0 and the same bit of each slot (bits 1, 4 and 7). The body is skipped
        // only when all three read same (146), bit 0 is clear and the composer allows skipping.
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            if (tagDefault != 0) {
                testTag = "TVTA-devicesOfflineScreen-deviceItemShimmer";
            }
            // Node emission below follows the fixed sequence that every layout here uses: start a
            // reusable node, create or reuse it, set the measure policy, composition locals and
            // key hash, apply pending updates, set the modifier, compose the children, then end
            // the node.
            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy policy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), NodeKeys.start, composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierHelpers.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(policy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            NodeUpdater.set(hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
            composer.startReplaceGroup(-2086561273);
            // The loop count fixes the placeholder at three rows, whatever the data.
            for (int index = 0; index < 3; index++) {
                // The child receives shimmer's slot as it is (dirty & 0xe) and testTag's slot
                // moved down from bits 7-9 to bits 4-6, where the child expects its second
                // parameter.
                DeviceShimmerItems.shimmerItem(shimmer, testTag, composer, dirty >> 3 & 0x70 | dirty & 0xe);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Captures the tag after the default was applied, so the restart lambda recomposes with
        // the same value.
        String finalTag = testTag;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // A scope exists only when this group can be recomposed on its own. The lambda calls
            // the function again with the original changed and defaultMask.
            scope.updateScope(new ShimmerRestartLambda(shimmer, modifier, finalTag, changed, defaultMask));
        }
    }

    /**
     * Shows an alert dialog that dismisses through onDismiss and whose confirm-button lambda is
     * also built from onDismiss; the shared dialog title and text lambdas fill in the content.
     */
    public static final void simpleAlertDialog(Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1398643379);
        // changedInstance compares by identity, which suits lambdas. Only the onDismiss slot, bits
        // 1-3, is tracked.
        int dirty = changed | (composer.changedInstance(onDismiss) ? 4 : 2);
        // The body is skipped when onDismiss reads same (2), bit 0 is clear and the composer
        // allows skipping.
        if (((dirty & 3) != 2 || !composer.getSkipping())) {
            // The flags pass on onDismiss's slot and OR in constant bits for the other arguments.
            UiComponents.alertDialog(onDismiss,
                    ComposableLambdaKt.composableLambda(composer, -917625339, true, new FunctionLambda(onDismiss, (byte) 22)), null, null, SharedComposableLambdas.dialogTitle,
                    SharedComposableLambdas.dialogText, null, 0L, 0L, 0L, 0L, null, composer,
                    dirty & 0xe | 0x1b0030, 0, 16284);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FunctionLambda(onDismiss, changed, (byte) 23));
        }
    }

    /**
     * Works like simpleAlertDialog but adds a dismiss button, and its confirm-button lambda also
     * captures the current Android Context.
     */
    public static final void contextAlertDialog(int changed, Function0 onDismiss, Composer composer,
            Modifier modifier) {
        composer.startRestartGroup(1449868412);
        // The modifier slot is set to 0x30 instead of being compared, so the 0x13 skip test
        // depends only on onDismiss and bit 0.
        int dirty = ((changed & 6) == 0 ? (composer.changedInstance(onDismiss) ? 4 : 2) | changed : changed) | 0x30;
        Modifier currentModifier;
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            ComposableLambdaHandle confirmButton = ComposableLambdaKt.composableLambda(composer, -1858381004, true, new ContextFunctionLambda(context, onDismiss, (byte) 1));
            ComposableLambdaHandle dismissButton = ComposableLambdaKt.composableLambda(composer, -1349602190, true, new FunctionLambda(onDismiss, (byte) 27));
            ComposableLambdaHandle title = UiComponents.infoDialogTitle;
            ComposableLambdaHandle text = UiComponents.infoDialogText;
            // The dialog is composed with the empty modifier, and that is the value the restart
            // lambda stores.
            currentModifier = ModifierRoot.INSTANCE;
            UiComponents.alertDialog(onDismiss, confirmButton, currentModifier, dismissButton, title, text, null, 0L,
                    0L, 0L, 0L, null, composer, dirty & 0xe | 0x1b0db0, 0, 16272);
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FunctionModifierLambda(onDismiss, currentModifier, changed, (byte) 4));
        }
    }

    /**
     * Draws a radio-button circle whose inner dot size and color animate with selected and
     * enabled. It uses colors, or theme-derived defaults when bit 4 of defaultMask is set.
     */
    public static final void radioIndicator(boolean selected, Modifier modifier, boolean enabled,
            RadioColors colors, Composer composer, int changed, int defaultMask) {
        composer.startRestartGroup(408580840);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(null) ? 32 : 16;
        }
        int modifierDefault = defaultMask & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // The enabled slot (0xc00) and the last slot (0x30000 below) are filled as same and never
        // compared.
        int dirtyWithEnabled = dirty | 0xc00;
        RadioColors currentColors;
        if ((changed & 0x6000) == 0) {
            int colorsFlag;
            if ((defaultMask & 0x10) == 0) {
                currentColors = colors;
                if (composer.changed(colors)) {
                    colorsFlag = 16384;
                } else {
                    colorsFlag = 8192;
                }
            } else {
                currentColors = colors;
                colorsFlag = 8192;
            }
            dirtyWithEnabled |= colorsFlag;
        } else {
            currentColors = colors;
        }
        int dirtyAll = dirtyWithEnabled | 0x30000;
        // 0x12493 checks bit 0 and the same bit of all six slots. Since two slots are filled as
        // same, only selected, the second slot, modifier and colors can trigger recomposition.
        if (((0x12493 & dirtyAll) != 74898 || !composer.getSkipping())) {
            composer.startDefaults();
            Modifier empty = ModifierRoot.INSTANCE;
            // Defaults are recomputed unless bit 0 of changed is set and the composer's stored
            // defaults are still valid; in that case the stored values stand and the defaults
            // group is skipped.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    currentModifier = empty;
                }
                // Default colors are built once per color scheme from the radio tokens, with both
                // disabled colors at 38% alpha, and are cached on scheme.defaultRadioColors for
                // later calls.
                if ((defaultMask & 0x10) != 0) {
                    ColorSchemeValues scheme = ((ThemeValues) composer.consume(ThemeLocals.localTheme)).colorScheme;
                    currentColors = scheme.defaultRadioColors;
                    if (currentColors == null) {
                        currentColors = new RadioColors(ColorTokens.fromToken(scheme, RadioTokens.selectedColor),
                                ColorTokens.fromToken(scheme, RadioTokens.unselectedColor),
                                ColorValue.withAlpha(0.38F,
                                        ColorTokens.fromToken(scheme, RadioTokens.disabledSelectedColor)),
                                ColorValue.withAlpha(0.38F,
                                        ColorTokens.fromToken(scheme, RadioTokens.disabledUnselectedColor)));
                        scheme.defaultRadioColors = currentColors;
                    }
                }
                // enabled is set to true whenever defaults are evaluated. The caller's enabled
                // value therefore reaches drawing only on the path where defaults were skipped.
                enabled = true;
            }
            composer.endDefaults();
            // The dot animates between 6 and 0 with the FastSpatial motion spec.
            float dotRadius = selected ? 6.0F : 0.0F;
            AnimationSpecValue spatialSpec = motionSpecFor(MotionKey.FastSpatial, composer);
            AnimationSpecValue defaultSpec = Animations.defaultSpec;
            StateValue dotState = Animations.animateValueAsState(new DpValue(dotRadius), ModifierHelpers.dpConverter,
                    spatialSpec, null, "DpAnimation", composer, 0, 8);
            long color;
            // The color comes from the enabled and selected pair; disabled and unselected is the
            // fallback.
            if (enabled && selected) {
                color = currentColors.selectedColor;
            } else if (enabled && !selected) {
                color = currentColors.unselectedColor;
            } else if (!enabled && selected) {
                color = currentColors.disabledSelectedColor;
            } else {
                color = currentColors.disabledUnselectedColor;
            }
            StateValue colorState;
            // Enabled radios animate color changes with DefaultEffects, while disabled ones switch
            // at once through rememberUpdatedState. The two replace groups have distinct keys, so
            // toggling enabled swaps their remembered state instead of mixing it.
            if (enabled) {
                composer.startReplaceGroup(1194671677);
                colorState = ColorAnimations.animateColorAsState(color, motionSpecFor(MotionKey.DefaultEffects, composer),
                        composer, 0, 12);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1194849338);
                colorState = SnapshotStateKt.rememberUpdatedState(new ColorValue(color), composer, 0);
                composer.endReplaceGroup();
            }
            // A padding of 2 and RadioTokens.iconSize are layered onto the caller's modifier;
            // then(empty) adds nothing.
            Modifier canvasModifier = androidx.compose.foundation.layout.b.h(Paddings.all(
                    androidx.compose.foundation.layout.b.s(currentModifier.then(empty).then(empty)), 2.0F),
                    RadioTokens.iconSize);
            // The draw lambda is remembered and rebuilt only when either animated state object
            // changes; between rebuilds it reads new values through those states.
            boolean invalid = composer.changed(colorState) | composer.changed(dotState);
            Object drawLambda = composer.rememberedValue();
            if (invalid || drawLambda == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                drawLambda = new RadioDrawLambda(colorState, dotState, (byte) 0);
                composer.updateRememberedValue(drawLambda);
            }
            Arrangements.drawCanvas(0, (Function1) drawLambda, composer, canvasModifier);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores currentModifier and currentColors, the values after defaults, so a restart
            // reuses them.
            scope.updateScope(new RadioIndicatorRestartLambda(selected, currentModifier, enabled, currentColors, changed,
                    defaultMask));
        }
    }

    /**
     * Hosts the search screen. It gets a SearchViewModel from the current ViewModelStoreOwner,
     * collects its UI state, remembers the callbacks it hands to searchContent, runs effects keyed
     * on the search arguments and navigation target, and shows the account-required sheet, the
     * info dialog and the empty-group dialog as the state requires.
     */
    public static final void searchScreen(boolean active, Function0 primaryAction, Function1 messageHandler,
            Function0 secondaryAction, SearchMode searchMode, Modifier modifier, SearchArgs searchArgs,
            NavTarget navTarget, SearchViewModel viewModel, Composer composer, int changed, int defaultMask) {
        composer.startRestartGroup(-1368135805);
        int dirty;
        // Slots: active 1-3, primaryAction 4-6, messageHandler 7-9, secondaryAction 10-12,
        // searchMode 13-15, modifier 16-18, searchArgs 19-21, navTarget 22-24 and viewModel 25-27.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(active) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(primaryAction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(messageHandler) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(secondaryAction) ? 2048 : 1024;
        }
        // When bit 15 of changed is set, searchMode is compared by identity rather than equality;
        // searchArgs uses bit 21 in the same way.
        if ((changed & 0x6000) == 0) {
            dirty |= ((changed & 0x8000) == 0 ? composer.changed(searchMode) : composer.changedInstance(searchMode))
                    ? 16384 : 8192;
        }
        int modifierDefault = defaultMask & 0x20;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            currentModifier = modifier;
        } else if ((changed & 0x30000) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ((0x200000 & changed) == 0 ? composer.changed(searchArgs) : composer.changedInstance(searchArgs))
                    ? 1048576 : 524288;
        }
        int navTargetDefault = defaultMask & 0x80;
        if (navTargetDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(navTarget) ? 8388608 : 4194304;
        }
        // The viewModel slot is marked same (0x2000000) unless the caller filled it, because the
        // view model is resolved here rather than compared.
        int dirtyAll = (changed & 0x6000000) == 0 ? dirty | 0x2000000 : dirty;
        NavTarget currentNavTarget;
        SearchViewModel currentViewModel;
        // 0x2492493 tests bit 0 and the same bit of all nine slots against 38347922.
        if (((dirtyAll & 0x2492493) != 38347922 || !composer.getSkipping())) {
            composer.startDefaults();
            Modifier empty = ModifierRoot.INSTANCE;
            int flags;
            SearchViewModel vm;
            // Defaults are skipped only when bit 0 of changed is set and the stored defaults are
            // valid; the passed navTarget and viewModel are then used as they are.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentNavTarget = navTarget;
                vm = viewModel;
                // Clearing bits 25-27 removes the viewModel slot from the flag arithmetic that
                // follows.
                flags = dirtyAll & 0xf1ffffff;
            } else {
                // A defaulted modifier becomes empty and a defaulted navTarget becomes null, and
                // the viewModel argument is replaced by one requested from the store owner.
                currentModifier = modifierDefault != 0 ? empty : currentModifier;
                if (navTargetDefault != 0) {
                    currentNavTarget = null;
                } else {
                    currentNavTarget = navTarget;
                }
                ViewModelFactoryLambda factory = new ViewModelFactoryLambda((byte) 1);
                ViewModelInitializer initializer = new ViewModelInitializer(factory, (byte) 1);
                StoreOwner owner = OwnerLocals.current(composer);
                // Without a ViewModelStoreOwner in the composition, the screen reports an illegal
                // state and returns before emitting any node.
                if (owner == null) {
                    ErrorThrower2.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ExtrasHolder extras = ViewModelHelpers.defaultExtras(owner);
                // The view model is requested for the SearchViewModel class from the owner, with
                // the initializer and the owner's default extras.
                vm = (SearchViewModel) ViewModelProviders.viewModel(
                        ReflectionFactoryHolder.factory.classOf(SearchViewModel.class), owner, null, initializer, extras,
                        composer);
                flags = dirtyAll & 0xf1ffffff;
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            Resources resources = (Resources) composer.consume(AndroidLocals.localResources);
            Object rememberedScope = composer.rememberedValue();
            Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The coroutine scope is remembered on first composition and kept for as long as this
            // call site stays in the composition.
            if (rememberedScope == emptyMarker) {
                rememberedScope = EffectHelpers.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScopeHandle coroutineScope = (CoroutineScopeHandle) rememberedScope;
            Activity activity = (Activity) composer.consume(ActivityLocals.localActivity);
            FocusController focusController = (FocusController) composer.consume(PlatformLocals.localFocusManager);
            KeyboardControl keyboard = (KeyboardControl) composer.consume(PlatformLocals.localKeyboardController);
            // The flag passed to the back handler is true only in DefaultSearchMode.
            BackHandling.backHandler(0, composer, searchMode.equals(DefaultSearchMode.INSTANCE));
            int shiftedFlags = flags >> 6;
            // Both handlers are wrapped in updated-state holders, so long-running effects read the
            // latest lambdas without restarting.
            MutableStateValue messageHandlerState = SnapshotStateKt.rememberUpdatedState(messageHandler, composer, 0);
            MutableStateValue secondaryActionState = SnapshotStateKt.rememberUpdatedState(secondaryAction, composer, 0);
            // Reading uiState.getValue() below subscribes this scope, so each new UI state
            // recomposes the screen.
            StateValue uiState = StateCollectors.collectAsState(vm.uiState, composer);
            boolean vmChanged = composer.changedInstance(vm);
            Object dismissChooser = composer.rememberedValue();
            // Each remember block reads and writes the next positional slot. The order of these
            // blocks has to stay the same from one composition to the next, or values land in the
            // wrong slots.
            if (vmChanged || dismissChooser == emptyMarker) {
                dismissChooser = new FunctionReferenceLambda(0, vm, SearchViewModel.class,
                        "dismissChooseComputerOfContact", "dismissChooseComputerOfContact()V", 0, (byte) 24);
                composer.updateRememberedValue(dismissChooser);
            }
            ExtendedCallback2 dismissChooserReference = (ExtendedCallback2) dismissChooser;
            // A modeFlags value of 16384 means the caller reported searchMode as changed; with bit
            // 15 set, an identity check is done here instead.
            int modeFlags = flags & 0xe000;
            boolean invalid1 = (modeFlags == 16384 || (flags & 0x8000) != 0 && composer.changedInstance(searchMode))
                    | composer.changedInstance(vm);
            Object modeCallback = composer.rememberedValue();
            if (invalid1 || modeCallback == emptyMarker) {
                modeCallback = new SearchCallbackLambda(searchMode, vm);
                composer.updateRememberedValue(modeCallback);
            }
            Function1 onModeSelected = (Function1) modeCallback;
            boolean invalid2 = (modeFlags == 16384 || (flags & 0x8000) != 0 && composer.changedInstance(searchMode))
                    | composer.changedInstance(vm);
            Object viewModelCallback = composer.rememberedValue();
            if (invalid2 || viewModelCallback == emptyMarker) {
                viewModelCallback = new SearchCallbackLambda(vm, searchMode);
                composer.updateRememberedValue(viewModelCallback);
            }
            Function1 onViewModelSelected = (Function1) viewModelCallback;
            boolean invalid3 = (modeFlags == 16384 || (flags & 0x8000) != 0 && composer.changedInstance(searchMode))
                    | composer.changedInstance(focusController) | composer.changed(keyboard)
                    | composer.changedInstance(vm);
            Object rememberedConnect = composer.rememberedValue();
            KeyboardControl currentKeyboard;
            Object connectCallback;
            FocusController currentFocusController;
            if (!invalid3 && rememberedConnect != emptyMarker) {
                currentKeyboard = keyboard;
                connectCallback = rememberedConnect;
                currentFocusController = focusController;
            } else {
                currentFocusController = focusController;
                currentKeyboard = keyboard;
                connectCallback = new SearchConnectLambda(searchMode, vm, currentFocusController, currentKeyboard,
                        (byte) 7);
                composer.updateRememberedValue(connectCallback);
            }
            Function1 onConnect = (Function1) connectCallback;
            // (flags & 0x70) == 32 means the caller reported primaryAction as changed.
            boolean invalid4 = (modeFlags == 16384 || (flags & 0x8000) != 0 && composer.changedInstance(searchMode))
                    | composer.changedInstance(vm) | (flags & 0x70) == 32;
            Object actionCallback = composer.rememberedValue();
            if (invalid4 || actionCallback == emptyMarker) {
                actionCallback = new SearchActionLambda(vm, primaryAction, searchMode, (byte) 27);
                composer.updateRememberedValue(actionCallback);
            }
            Function0 onPrimaryAction = (Function0) actionCallback;
            // This callback depends on searchMode alone.
            int modeInvalid = modeFlags != 16384 && ((flags & 0x8000) == 0 || !composer.changedInstance(searchMode))
                    ? 0 : 1;
            Object modeActionCallback = composer.rememberedValue();
            if (modeInvalid != 0 || modeActionCallback == emptyMarker) {
                modeActionCallback = new SearchModeLambda(searchMode, (byte) 0);
                composer.updateRememberedValue(modeActionCallback);
            }
            Function0 onModeAction = (Function0) modeActionCallback;
            boolean invalid5 = composer.changedInstance(currentFocusController) | composer.changed(currentKeyboard)
                    | composer.changedInstance(vm);
            Object contactCallback = composer.rememberedValue();
            if (invalid5 || contactCallback == emptyMarker) {
                contactCallback = new SearchContactLambda(vm, currentFocusController, currentKeyboard, (byte) 0);
                composer.updateRememberedValue(contactCallback);
            }
            Function1 onContactSelected = (Function1) contactCallback;
            boolean invalid6 = composer.changedInstance(currentFocusController) | composer.changed(currentKeyboard)
                    | composer.changedInstance(vm);
            Object contactCallback2 = composer.rememberedValue();
            if (invalid6 || contactCallback2 == emptyMarker) {
                contactCallback2 = new SearchContactLambda(vm, currentFocusController, currentKeyboard, (byte) 1);
                composer.updateRememberedValue(contactCallback2);
            }
            Function1 onContactAction = (Function1) contactCallback2;
            Function0 onDismissChooser = (Function0) dismissChooserReference;
            // A new SearchCallbacks bundling the eight callbacks is built on every composition,
            // while the lambdas inside it come from remembered slots.
            SearchCallbacks callbacks = new SearchCallbacks(onPrimaryAction, onModeAction, onDismissChooser,
                    onModeSelected, onViewModelSelected, onConnect, onContactSelected, onContactAction);
            List firstItems = searchArgs.firstItems;
            boolean vmChanged1 = composer.changedInstance(vm);
            // The XOR remaps the searchArgs slot. Example: changed (0x100000) becomes 0x80000 and
            // is caught by the second test; same (0x80000) becomes 0x100000 and triggers neither;
            // an empty slot becomes 0x180000, which is above 1048576 and falls back to
            // changedInstance.
            int argsFlags = flags & 0x380000 ^ 0x180000;
            boolean invalid7 = vmChanged1
                    | (argsFlags > 1048576 && composer.changedInstance(searchArgs) || (flags & 0x180000) == 1048576);
            Object firstEffect = composer.rememberedValue();
            if (invalid7 || firstEffect == emptyMarker) {
                firstEffect = new SearchEffectLambda(vm, searchArgs, null, (byte) 0);
                composer.updateRememberedValue(firstEffect);
            }
            // Each launched effect restarts when its key changes: firstItems, secondItems, the
            // navigation target and searchArgs.flag each drive their own effect.
            EffectHelpers.launchedEffect(firstItems, (Lambda2) firstEffect, composer);
            List secondItems = searchArgs.secondItems;
            boolean vmChanged2 = composer.changedInstance(vm);
            boolean invalid8 = (argsFlags > 1048576 && composer.changedInstance(searchArgs)
                    || (flags & 0x180000) == 1048576) | vmChanged2;
            Object secondEffect = composer.rememberedValue();
            if (invalid8 || secondEffect == emptyMarker) {
                secondEffect = new SearchEffectLambda(vm, searchArgs, null, (byte) 1);
                composer.updateRememberedValue(secondEffect);
            }
            EffectHelpers.launchedEffect(secondItems, (Lambda2) secondEffect, composer);
            boolean invalid9 = composer.changedInstance(currentNavTarget) | composer.changedInstance(vm);
            Object navigationEffect = composer.rememberedValue();
            if (invalid9 || navigationEffect == emptyMarker) {
                navigationEffect = new NavigationEffectLambda(currentNavTarget, vm, null, (byte) 22);
                composer.updateRememberedValue(navigationEffect);
            }
            EffectHelpers.launchedEffect(currentNavTarget, (Lambda2) navigationEffect, composer);
            Boolean argsFlag = searchArgs.flag;
            boolean invalid10 = composer.changedInstance(vm)
                    | (argsFlags > 1048576 && composer.changedInstance(searchArgs) || (flags & 0x180000) == 1048576);
            Object flagEffect = composer.rememberedValue();
            if (invalid10 || flagEffect == emptyMarker) {
                flagEffect = new SearchEffectLambda(vm, searchArgs, null, (byte) 2);
                composer.updateRememberedValue(flagEffect);
            }
            EffectHelpers.launchedEffect(argsFlag, (Lambda2) flagEffect, composer);
            boolean vmChanged3 = composer.changedInstance(vm);
            Object refreshReference = composer.rememberedValue();
            if (vmChanged3 || refreshReference == emptyMarker) {
                refreshReference = new FunctionReferenceLambda(0, vm, SearchViewModel.class, "refreshAfterLogin",
                        "refreshAfterLogin()V", 0, (byte) 25);
                composer.updateRememberedValue(refreshReference);
            }
            // The function reference to refreshAfterLogin is passed on as a plain Function0.
            Function0 onRefreshAfterLogin = (Function0) (ExtendedCallback2) refreshReference;
            boolean invalid11 = composer.changedInstance(coroutineScope) | composer.changedInstance(vm);
            Object loginCallback = composer.rememberedValue();
            if (invalid11 || loginCallback == emptyMarker) {
                loginCallback = new SearchLoginLambda(coroutineScope, vm, (byte) 0);
                composer.updateRememberedValue(loginCallback);
            }
            Function1 onLoginResult = (Function1) loginCallback;
            boolean invalid12 = composer.changedInstance(coroutineScope) | composer.changedInstance(vm);
            Object loginCallback2 = composer.rememberedValue();
            if (invalid12 || loginCallback2 == emptyMarker) {
                loginCallback2 = new SearchLoginLambda(coroutineScope, vm, (byte) 1);
                composer.updateRememberedValue(loginCallback2);
            }
            // The login launcher gets the refresh callback and two result handlers, which capture
            // the remembered coroutine scope and the view model.
            LoginLauncher loginLauncher = LoginHelpers.rememberLoginLauncher(context, onRefreshAfterLogin,
                    onLoginResult, (Function1) loginCallback2, composer, 24576);
            // The message block is remembered again whenever the scope, view model, resources or
            // either updated-state holder changes.
            boolean invalid13 = composer.changedInstance(coroutineScope) | composer.changedInstance(vm)
                    | composer.changedInstance(resources) | composer.changed(secondaryActionState)
                    | composer.changed(messageHandlerState);
            Object messageEffect = composer.rememberedValue();
            if (invalid13 || messageEffect == emptyMarker) {
                messageEffect = new MessageEffectLambda(coroutineScope, vm, resources, secondaryActionState,
                        messageHandlerState, null, (byte) 5);
                composer.updateRememberedValue(messageEffect);
            }
            Lambda2 messageEffectBlock = (Lambda2) messageEffect;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            // The key is the constant kotlin.Unit, so this effect never restarts through a key change.
            // The updated-state holders keep its handlers current.
            EffectHelpers.launchedEffect(unit, messageEffectBlock, composer);
            boolean invalid14 = composer.changedInstance(activity) | composer.changedInstance(vm);
            Object activityEffect = composer.rememberedValue();
            if (invalid14 || activityEffect == emptyMarker) {
                activityEffect = new ActivityEffectLambda(activity, vm, (byte) 8);
                composer.updateRememberedValue(activityEffect);
            }
            EffectHelpers.disposableEffect(unit, (Function1) activityEffect, composer);
            Modifier filled = currentModifier.then(androidx.compose.foundation.layout.b.c);
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == emptyMarker) {
                semanticsBlock = new SemanticsLambda((byte) 7);
                composer.updateRememberedValue(semanticsBlock);
            }
            // The whole screen is a box tagged for tests, with semantics from a lambda created
            // once.
            Modifier screenModifier = TestTagKt.testTag(
                    androidx.compose.ui.semantics.SemanticsModifierKt.semantics(filled, false, (Function1) semanticsBlock), "TVTA-searchScreen");
            MeasurePolicyHandle boxPolicy = BoxLayout.boxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierHelpers.materialize(composer, screenModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            NodeUpdater.set(hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
            // flags >> 6 moves searchMode's slot from bits 13-15 to bits 7-9, the position of
            // searchContent's third parameter.
            UiHelpers.searchContent((SearchUiState) uiState.getValue(), callbacks, searchMode, null, composer,
                    shiftedFlags & 0x380);
            // The sheet branch and the empty branch use different replace-group keys, so showing
            // or hiding the sheet does not disturb the groups that follow.
            if (((SearchUiState) uiState.getValue()).showAccountRequired) {
                composer.startReplaceGroup(1613493715);
                boolean launcherChanged = composer.changedInstance(loginLauncher);
                Object signIn = composer.rememberedValue();
                if (launcherChanged || signIn == emptyMarker) {
                    signIn = new LoginPromptLambda(loginLauncher, (byte) 2);
                    composer.updateRememberedValue(signIn);
                }
                Function0 onSignIn = (Function0) signIn;
                boolean launcherChanged2 = composer.changedInstance(loginLauncher);
                Object signUp = composer.rememberedValue();
                if (launcherChanged2 || signUp == emptyMarker) {
                    signUp = new LoginPromptLambda(loginLauncher, (byte) 3);
                    composer.updateRememberedValue(signUp);
                }
                Function0 onSignUp = (Function0) signUp;
                boolean vmChanged4 = composer.changedInstance(vm);
                Object dismissSheet = composer.rememberedValue();
                if (vmChanged4 || dismissSheet == emptyMarker) {
                    dismissSheet = new SearchDismissLambda(vm, (byte) 0);
                    composer.updateRememberedValue(dismissSheet);
                }
                // active's slot (flags & 0xe) decides whether the sheet recomposes; sign-in and
                // sign-up both go through the login launcher.
                UiComponents.bottomSheetDialog(active, onSignIn, onSignUp, (Function0) dismissSheet, null,
                        "TVTA-searchScreen-accountRequiredBottomSheet", null, composer, flags & 0xe | 0x30000);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1614268281);
                composer.endReplaceGroup();
            }
            // A null infoDialog composes an empty group. Otherwise the confirm action is built
            // from the dialog content, and dismiss calls dismissDialog on the view model.
            InfoDialogContent infoDialog = ((SearchUiState) uiState.getValue()).infoDialog;
            if (infoDialog == null) {
                composer.startReplaceGroup(1614310440);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1614310441);
                boolean dialogChanged = composer.changedInstance(infoDialog);
                Object confirm = composer.rememberedValue();
                if (dialogChanged || confirm == emptyMarker) {
                    confirm = new DialogConfirmLambda(infoDialog, (byte) 1);
                    composer.updateRememberedValue(confirm);
                }
                Function0 onConfirm = (Function0) confirm;
                boolean vmChanged5 = composer.changedInstance(vm);
                Object dismissDialog = composer.rememberedValue();
                if (vmChanged5 || dismissDialog == emptyMarker) {
                    dismissDialog = new FunctionReferenceLambda(0, vm, SearchViewModel.class, "dismissDialog",
                            "dismissDialog()V", 0, (byte) 22);
                    composer.updateRememberedValue(dismissDialog);
                }
                Dialogs.infoDialog(infoDialog, onConfirm, (Function0) (ExtendedCallback2) dismissDialog,
                        TestTagKt.testTag(empty, "TVTA-searchScreen-infoDialog"),
                        "TVTA-searchScreen-infoDialog-okButton", composer, 27648, 0);
                composer.endReplaceGroup();
            }
            EmptyGroupReason emptyGroupReason = ((SearchUiState) uiState.getValue()).emptyGroupReason;
            if (emptyGroupReason == null) {
                composer.startReplaceGroup(1614785174);
                composer.endReplaceGroup();
                currentViewModel = vm;
            } else {
                composer.startReplaceGroup(1614785175);
                // Title and subtitle are picked by ordinal. 0 gives the connect title and
                // subtitle; 1 the transfer title and subtitle; 2 the connect title with the
                // no-online-devices connect subtitle; 3 the transfer title with the
                // no-online-devices transfer subtitle. Any other ordinal goes to
                // throwNoSuchElement and returns.
                int ordinal = emptyGroupReason.ordinal();
                int titleRes;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            titleRes = R.string.search_unable_to_connect_to_group_title;
                        } else {
                            if (ordinal != 3) {
                                DataUtils3.throwNoSuchElement();
                                return;
                            }
                            titleRes = R.string.search_unable_to_transfer_files_to_group_title;
                        }
                    } else {
                        titleRes = R.string.search_unable_to_transfer_files_to_group_title;
                    }
                } else {
                    titleRes = R.string.search_unable_to_connect_to_group_title;
                }
                int ordinal1 = emptyGroupReason.ordinal();
                int subtitleRes;
                if (ordinal1 != 0) {
                    if (ordinal1 != 1) {
                        if (ordinal1 != 2) {
                            if (ordinal1 != 3) {
                                DataUtils3.throwNoSuchElement();
                                return;
                            }
                            subtitleRes = R.string.search_unable_to_transfer_files_to_group_no_online_devices_subtitle;
                        } else {
                            subtitleRes = R.string.search_unable_to_connect_to_group_no_online_devices_subtitle;
                        }
                    } else {
                        subtitleRes = R.string.search_unable_to_transfer_files_to_group_subtitle;
                    }
                } else {
                    subtitleRes = R.string.search_unable_to_connect_to_group_subtitle;
                }
                InfoDialogContent emptyGroupDialog = new InfoDialogContent(androidx.compose.ui.res.StringResources_androidKt.stringResource(titleRes, composer, 0),
                        androidx.compose.ui.res.StringResources_androidKt.stringResource(subtitleRes, composer, 0), null);
                Object noOp = composer.rememberedValue();
                if (noOp == emptyMarker) {
                    // Confirm does nothing; the dialog closes through dismissEmptyGroupDialog on
                    // the view model.
                    noOp = new NoOpLambda((byte) 24);
                    composer.updateRememberedValue(noOp);
                }
                Function0 onConfirm = (Function0) noOp;
                boolean vmChanged6 = composer.changedInstance(vm);
                Object dismissEmptyGroup = composer.rememberedValue();
                if (!vmChanged6 && dismissEmptyGroup != emptyMarker) {
                    currentViewModel = vm;
                } else {
                    currentViewModel = vm;
                    dismissEmptyGroup = new FunctionReferenceLambda(0, currentViewModel, SearchViewModel.class,
                            "dismissEmptyGroupDialog", "dismissEmptyGroupDialog()V", 0, (byte) 23);
                    composer.updateRememberedValue(dismissEmptyGroup);
                }
                Dialogs.infoDialog(emptyGroupDialog, onConfirm, (Function0) (ExtendedCallback2) dismissEmptyGroup,
                        TestTagKt.testTag(empty, "TVTA-searchScreen-emptyGroupDialog"),
                        "TVTA-searchScreen-emptyGroupDialog-okButton", composer, 27696, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // On a skip, the passed navTarget and viewModel are kept for the restart lambda.
            composer.skipToGroupEnd();
            currentNavTarget = navTarget;
            currentViewModel = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the navTarget and view model as they stand after
            // defaults.
            scope.updateScope(new SearchScreenRestartLambda(active, primaryAction, messageHandler, secondaryAction,
                    searchMode, currentModifier, searchArgs, currentNavTarget, currentViewModel, changed, defaultMask));
        }
    }

    /**
     * Clears focus through the controller and hides the keyboard when there is one. A non-null
     * keyboard has to be a KeyboardControlImpl, or the cast fails.
     */
    public static final void clearFocusAndHideKeyboard(FocusController focusController, KeyboardControl keyboard) {
        FocusController.clearFocus(focusController);
        if (keyboard != null) {
            ((KeyboardControlImpl) keyboard).hide();
        }
    }

    /**
     * DefaultSearchMode runs the action at once. CallbackSearchMode hands the action to its
     * callback, which decides when, or whether, it runs. Any other mode is reported through
     * throwNoSuchElement.
     */
    public static final void runWithSearchMode(SearchMode searchMode, Function0 action) {
        if (searchMode.equals(DefaultSearchMode.INSTANCE)) {
            action.invoke();
            return;
        }
        if (searchMode instanceof CallbackSearchMode) {
            ((CallbackSearchMode) searchMode).callback.invoke(action);
            return;
        }
        DataUtils3.throwNoSuchElement();
    }

    public static final void sectionTitle(int changed, String title, Composer composer, Modifier modifier) {
        composer.startRestartGroup(1442619733);
        // The modifier slot is set to 0x30, and the composed text uses the empty modifier, so only
        // title and bit 0 decide skipping.
        int dirty = (composer.changed(title) ? 4 : 2) | changed | 0x30;
        Modifier currentModifier;
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            ModifierRoot empty = ModifierRoot.INSTANCE;
            // The title is drawn in titleSmall with the onSurface color, inside a padding of 16
            // and 8.
            Modifier padded = Paddings.symmetric(empty, 16.0F, 8.0F);
            LocalKey themeKey = ThemeLocals.localTheme;
            TextStyleValue style = ((ThemeValues) composer.consume(themeKey)).typography.titleSmall;
            TextComponents.text(title, padded, ((ThemeValues) composer.consume(themeKey)).colorScheme.onSurface, 0L,
                    null, 0L, null, 0L, 2, false, 1, 0, null, style, composer, dirty & 0xe, 24960, 110584);
            currentModifier = empty;
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextModifierLambda(title, currentModifier, changed, (byte) 8));
        }
    }

    /**
     * Composes a scrolling column padded by 16 that holds the session header, the action row and
     * the detail card, each tagged for tests.
     */
    public static final void sessionInfoScreen(SupportSession session, SessionActions actions, Modifier modifier,
            String assigneeName, Composer composer, int changed) {
        composer.startRestartGroup(-1553212759);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(session) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(actions) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // Slots: session 1-3, actions 4-6, modifier 7-9 and assigneeName 10-12. The 0x493 skip
        // test reads all four same bits plus bit 0.
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.changed(assigneeName) ? 2048 : 1024) : dirty;
        if (((dirtyAll & 0x493) != 1170 || !composer.getSkipping())) {
            // The scroll state and coroutine scope are remembered, so the scroll position survives
            // recomposition.
            ScrollStateValue scrollState = CallableHelpers.rememberScrollState(composer);
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedScope = EffectHelpers.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            Modifier scrollable = Paddings.all(
                    ScrollModifiers.verticalScroll(modifier, scrollState, (CoroutineScopeHandle) rememberedScope), 16.0F);
            androidx.compose.ui.layout.MeasurePolicy policy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), NodeKeys.start, composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierHelpers.materialize(composer, scrollable);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(policy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            NodeUpdater.set(hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
            ModifierRoot empty = ModifierRoot.INSTANCE;
            Modifier headerModifier = TestTagKt.testTag(
                    Paddings.sides(empty, 0.0F, 0.0F, 0.0F, 24.0F, 7), "TVTA-devicesScreen-sessionInfoScreen-header");
            // The children get session's slot, plus 0x30 for their modifier slot, since those
            // modifiers are built fresh here and are not compared.
            int sessionFlags = dirtyAll & 0xe | 0x30;
            sessionHeader(session, headerModifier, composer, sessionFlags);
            Function0 onStart = actions.onStart;
            Function0 onShare = actions.onShare;
            Function0 onMore = actions.onMore;
            sessionOptions(session,
                    TestTagKt.testTag(Paddings.sides(empty, 0.0F, 0.0F, 0.0F, 24.0F, 7),
                            "TVTA-devicesScreen-sessionInfoScreen-options"), onStart, onShare, onMore, composer,
                    sessionFlags);
            // dirtyAll >> 3 & 0x380 moves assigneeName from bits 10-12 to bits 7-9, the slot where
            // sessionDetails reads it.
            sessionDetails(dirtyAll >> 3 & 0x380 | sessionFlags, session, assigneeName, composer,
                    TestTagKt.testTag(empty, "TVTA-devicesScreen-sessionInfoScreen-details"));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SessionScreenRestartLambda(session, actions, modifier, assigneeName, changed, (byte) 13));
        }
    }

    /**
     * Shows a section title followed by a rounded card of four rows: assignment, session code,
     * end-user email and description.
     */
    public static final void sessionDetails(int changed, SupportSession session, String assigneeName,
            Composer composer, Modifier modifier) {
        composer.startRestartGroup(151694743);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(session) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(assigneeName) ? 256 : 128;
        }
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal start = NodeKeys.start;
            androidx.compose.ui.layout.MeasurePolicy policy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierHelpers.materialize(composer, modifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(policy, setMeasurePolicy, composer);
            Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(locals, setCompositionLocals, composer);
            Integer keyHash = hashCode;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(keyHash, setCompositeKeyHash, composer);
            NodeUpdater.applyPending(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(materialized, setModifier, composer);
            // Changed bits of 0 leave every slot for sectionTitle to compare itself.
            sectionTitle(0, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.session_info_details_title, composer, 0), composer, null);
            ModifierRoot empty = ModifierRoot.INSTANCE;
            // The card is padded 16 and 8, clipped to an 8 rounded shape, filled with
            // surfaceContainer, then given an inner padding of 8.
            Modifier cardModifier = Paddings.symmetricDefault(BackgroundModifiers.background(
                    UiComponents.clip(Paddings.symmetric(empty, 16.0F, 8.0F), ShapeHelpers.rounded(8.0F)),
                    ((ThemeValues) composer.consume(ThemeLocals.localTheme)).colorScheme.surfaceContainer,
                    Shapes.rectangle), 0.0F, 8.0F, 1);
            androidx.compose.ui.layout.MeasurePolicy cardPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int cardHashCode = composer.getCompoundKeyHash();
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ModifierHelpers.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(cardPolicy, setMeasurePolicy, composer);
            NodeUpdater.set(cardLocals, setCompositionLocals, composer);
            NodeHashHelper.applyCompositeKeyHash(cardHashCode, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(cardMaterialized, setModifier, composer);
            String assignmentLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.session_info_assign_to, composer, 0);
            String assignee;
            // A name that is null, or blank after trimming, becomes null, so the branches below
            // fall back to generic texts.
            if (assigneeName == null || (assignee = TextHelpers.trim(assigneeName).toString()) == null
                    || assignee.length() <= 0) {
                assignee = null;
            }
            int groupKey;
            int stringRes;
            // Assignment text: account id 0 shows the empty-field string. A name with assignedToMe
            // true shows the assigned-to-current-user string formatted with the name, and a name
            // alone is shown as it is. With no name, assignedToMe picks the myself string and
            // anything else the contact string.
            if (session.getAssignedAccountId() == 0) {
                groupKey = 1210524547;
                stringRes = R.string.field_empty;
                assignee = FormatHelpers.groupedStringResource(composer, groupKey, stringRes, composer, false);
            } else if (assignee != null && RuntimeHelpers.areEqual(session.getAssignedToMe(), Boolean.TRUE)) {
                composer.startReplaceGroup(1210657196);
                assignee = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.service_queue_assigned_to_current_user, new Object[]{assignee}, composer, 0);
                composer.endReplaceGroup();
            } else if (assignee != null) {
                composer.startReplaceGroup(1210816877);
                composer.endReplaceGroup();
            } else {
                if (RuntimeHelpers.areEqual(session.getAssignedToMe(), Boolean.TRUE)) {
                    groupKey = 1210901166;
                    stringRes = R.string.service_queue_assigned_to_myself;
                } else {
                    groupKey = 1210999405;
                    stringRes = R.string.service_queue_assigned_to_contact;
                }
                assignee = FormatHelpers.groupedStringResource(composer, groupKey, stringRes, composer, false);
            }
            // 384 (0x180) fills detailRow's third slot, which its skip test reads as same.
            detailRow(384, assignmentLabel, assignee, composer,
                    TestTagKt.testTag(empty, "TVTA-devicesScreen-sessionInfoScreen-details-assignment"));
            // The session code is turned into its decimal string and formatted by CodeFormatter
            // before display.
            detailRow(384, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.session_info_session_code, composer, 0),
                    CodeFormatter.format(String.valueOf(session.getSessioncode())), composer,
                    TestTagKt.testTag(empty, "TVTA-devicesScreen-sessionInfoScreen-details-sessioncode"));
            detailRow(384, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.session_info_end_user_email, composer, 0), session.getEmail(),
                    composer,
                    TestTagKt.testTag(empty, "TVTA-devicesScreen-sessionInfoScreen-details-email"));
            detailRow(384, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.description_title, composer, 0), session.getDescription(),
                    composer,
                    TestTagKt.testTag(empty, "TVTA-devicesScreen-sessionInfoScreen-details-description"));
            // The two endNode calls close the card first and then the outer column, matching the
            // two startReusableNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SessionDetailsRestartLambda(session, modifier, assigneeName, changed));
        }
    }

    /**
     * Shows the session avatar, its name (or the default name when the name is blank) and a status
     * chip whose label and colors depend on the recipient status.
     */
    public static final void sessionHeader(SupportSession session, Modifier modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(-1425825951);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(session) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            SupportSessionRecipientStatus recipientStatus = session.getRecipientStatus();
            TripleValue statusChip;
            // Ready shows the waiting label on the status colors. NotReady shows the not-joined
            // label with onSurface text on surfaceVariant. Any other status throws.
            switch (recipientStatus) {
                case Ready:
                    {
                        composer.startReplaceGroup(-124163787);
                        String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.user_waiting, composer, 0);
                        LocalKey statusKey = StatusColorLocals.localStatusColors;
                        long background = ((StatusColors) composer.consume(statusKey)).waitingBackground;
                        ColorValue backgroundColor = new ColorValue(background);
                        long content = ((StatusColors) composer.consume(statusKey)).waitingContent;
                        ColorValue contentColor = new ColorValue(content);
                        statusChip = new TripleValue(label, backgroundColor, contentColor);
                        composer.endReplaceGroup();
                        break;
                    }
                case NotReady:
                    {
                        composer.startReplaceGroup(-124156363);
                        String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.user_not_joined, composer, 0);
                        LocalKey themeKey = ThemeLocals.localTheme;
                        long background = ((ThemeValues) composer.consume(themeKey)).colorScheme.surfaceVariant;
                        ColorValue backgroundColor = new ColorValue(background);
                        long content = ((ThemeValues) composer.consume(themeKey)).colorScheme.onSurface;
                        ColorValue contentColor = new ColorValue(content);
                        statusChip = new TripleValue(label, backgroundColor, contentColor);
                        composer.endReplaceGroup();
                        break;
                    }
                default:
                    throw BuilderUtils.noBranchMatched(-124166029, composer, false);
            }
            // The triple carries the label, background color and content color out of the status
            // switch.
            String statusLabel = (String) statusChip.first;
            long chipBackground = ((ColorValue) statusChip.second).value;
            long chipContent = ((ColorValue) statusChip.third).value;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy policy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierHelpers.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(policy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            NodeUpdater.set(hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
            AvatarSize avatarSize = AvatarSize.Size72dp;
            ModifierRoot empty = ModifierRoot.INSTANCE;
            SessionAvatars.sessionAvatar(session, avatarSize, Paddings.sides(empty, 0.0F, 0.0F, 0.0F, 16.0F, 7),
                    composer, dirty & 0xe | 0x1b0);
            String name = session.getName();
            // Null and blank names are treated alike and replaced by the default session name.
            if (name == null || TextHelpers.isBlank(name)) {
                name = null;
            }
            if (name == null) {
                name = FormatHelpers.groupedStringResource(composer, -1526709148, R.string.session_default_name,
                        composer, false);
            } else {
                composer.startReplaceGroup(-1526710512);
                composer.endReplaceGroup();
            }
            LocalKey themeKey = ThemeLocals.localTheme;
            TextStyleValue titleStyle = ((ThemeValues) composer.consume(themeKey)).typography.titleLarge;
            long onSurface = ((ThemeValues) composer.consume(themeKey)).colorScheme.onSurface;
            TextComponents.text(name,
                    TestTagKt.testTag(Paddings.sides(empty, 0.0F, 0.0F, 0.0F, 8.0F, 7),
                            "TVTA-devicesScreen-sessionInfoScreen-name"), onSurface, 0L, null, 0L,
                    new TextAlignValue(3), 0L, 2, false, 2, 0, null, titleStyle, composer, 48, 24960, 109560);
            // The chip is text on a background clipped to an 8 rounded shape, padded 12 and 4.
            TextComponents.text(statusLabel, TestTagKt.testTag(Paddings.symmetric(
                    BackgroundModifiers.background(UiComponents.clip(empty, ShapeHelpers.rounded(8.0F)),
                            chipBackground, Shapes.rectangle), 12.0F, 4.0F),
                    "TVTA-devicesScreen-sessionInfoScreen-chip-userStatus"), chipContent, 0L, null, 0L, null, 0L, 2,
                    false, 1, 0, null, ((ThemeValues) composer.consume(themeKey)).typography.labelSmall, composer, 0,
                    24960, 110584);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SessionModifierLambda((byte) 12, changed, session, modifier));
        }
    }

    /**
     * Shows label above value in a full-width padded column; a null value displays the empty-field
     * string.
     */
    public static final void detailRow(int changed, String label, String value, Composer composer,
            Modifier modifier) {
        // displayValue holds the text shown, while value itself stays unchanged for the restart
        // lambda.
        String displayValue = value;
        composer.startRestartGroup(-2084758572);
        // Slots: label 1-3, value 4-6 and modifier 7-9. The modifier slot is never filled here, so
        // callers pass it in changed, as sessionDetails does with 384.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16);
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            Modifier rowModifier = Paddings.symmetric(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F,
                    8.0F);
            androidx.compose.ui.layout.MeasurePolicy policy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), NodeKeys.start, composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierHelpers.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(policy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            NodeUpdater.set(hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
            LocalKey themeKey = ThemeLocals.localTheme;
            TextStyleValue labelStyle = ((ThemeValues) composer.consume(themeKey)).typography.labelMedium;
            TextComponents.text(label, null, ((ThemeValues) composer.consume(themeKey)).colorScheme.onSurfaceVariant,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, dirty & 0xe, 0, 131066);
            if (value == null) {
                displayValue = FormatHelpers.groupedStringResource(composer, -923888306, R.string.field_empty,
                        composer, false);
            } else {
                composer.startReplaceGroup(-923888554);
                composer.endReplaceGroup();
            }
            TextStyleValue valueStyle = ((ThemeValues) composer.consume(themeKey)).typography.bodyLarge;
            TextComponents.text(displayValue, null, ((ThemeValues) composer.consume(themeKey)).colorScheme.onSurface,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 0, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DetailRowRestartLambda(label, value, modifier, changed, (byte) 1));
        }
    }

    /**
     * Draws a circular icon button above a small centered label. When disabled, the icon button
     * receives enabled false and the label is drawn at 38% alpha.
     */
    public static final void actionButton(int iconRes, String label, Modifier modifier, boolean enabled,
            Function0 onClick, Composer composer, int changed, int defaultMask) {
        composer.startRestartGroup(-1034482449);
        int dirty = changed | (composer.changed(iconRes) ? 4 : 2) | (composer.changed(label) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        // Bit 3 of defaultMask makes enabled default to true and fills its slot as same (0xc00).
        int enabledDefault = defaultMask & 8;
        int dirtyWithEnabled;
        if (enabledDefault != 0) {
            dirtyWithEnabled = dirty | 0xc00;
        } else {
            dirtyWithEnabled = dirty | (composer.changed(enabled) ? 2048 : 1024);
        }
        int dirtyAll = dirtyWithEnabled | (composer.changedInstance(onClick) ? 16384 : 8192);
        // 0x2493 reads bit 0 and the same bits of the five slots (bits 1, 4, 7, 10 and 13); 9362
        // means all five are unchanged.
        if (((dirtyAll & 0x2493) != 9362 || !composer.getSkipping())) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy policy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierHelpers.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(policy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            NodeUpdater.set(hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
            Modifier buttonModifier = androidx.compose.foundation.layout.b.l(
                    Paddings.sides(ModifierRoot.INSTANCE, 0.0F, 0.0F, 0.0F, 3.0F, 7), 40.0F);
            ShapeValue circle = ShapeHelpers.circle;
            // The button colors come from primary and onSurface, with 38%-alpha versions of both
            // for the disabled state.
            ButtonColorSet colors = IconButtonStyles.current(composer).colors(ThemeAccess.colors(composer).primary,
                    ThemeAccess.colors(composer).onSurface,
                    ColorValue.withAlpha(0.38F, ThemeAccess.colors(composer).primary),
                    ColorValue.withAlpha(0.38F, ThemeAccess.colors(composer).onSurface));
            ComposableLambdaHandle icon = ComposableLambdaKt.composableLambda(composer, -2142882429, true, new ActionIconLambda(iconRes, label, enabled));
            int shiftedFlags = dirtyAll >> 3;
            // The flags pass on onClick's slot (bits 13-15 moved to 1-3) and enabled's slot (bits
            // 10-12 moved to 7-9) to the icon button.
            Buttons.iconButton(onClick, buttonModifier, enabled, colors, circle, icon, composer,
                    shiftedFlags & 0x380 | (dirtyAll >> 12 & 0xe | 0x180030), 16);
            TextStyleValue labelStyle = ThemeAccess.typography(composer).labelSmall;
            // shiftedFlags & 0xe is label's slot, moved from bits 4-6 to bits 1-3 for the text.
            TextComponents.text(label, null,
                    ColorValue.withAlpha(enabled ? 1.0F : 0.38F, ThemeAccess.colors(composer).onSurface), 0L, null, 0L,
                    new TextAlignValue(3), 0L, 2, false, 1, 0, null, labelStyle, composer, shiftedFlags & 0xe, 24960,
                    109562);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionButtonRestartLambda(iconRes, label, modifier, enabled, onClick, changed,
                    defaultMask));
        }
    }

    /**
     * Lays out three equally weighted action buttons spaced 8 apart (start, share and more), each
     * with a remembered click lambda wrapping its callback.
     */
    public static final void sessionOptions(SupportSession session, Modifier modifier, Function0 onStart,
            Function0 onShare, Function0 onMore, Composer composer, int changed) {
        composer.startRestartGroup(-1675004168);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(session) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onStart) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onShare) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onMore) ? 16384 : 8192;
        }
        if (((dirty & 0x2493) != 9362 || !composer.getSkipping())) {
            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy policy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(new SpacedArrangement(8.0F, new ErrorThrower2((byte) 2)),
                    centerVertically, composer, 54);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierHelpers.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(policy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            NodeUpdater.set(hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
            ModifierRoot empty = ModifierRoot.INSTANCE;
            Modifier startModifier = TestTagKt.testTag(RowScopeModifiers.weight(empty, 1.0F),
                    "TVTA-devicesScreen-sessionInfoScreen-startSessionAction");
            String startLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.session_start, composer, 0);
            // Start is enabled only when the session is assigned to the current user; a null or
            // false value disables it.
            boolean assignedToMe = RuntimeHelpers.areEqual(session.getAssignedToMe(), Boolean.TRUE);
            // (dirty & 0x380) == 256 means the caller reported onStart as changed; otherwise the
            // remembered click lambda is reused.
            int startChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object startClick = composer.rememberedValue();
            Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (startChanged != 0 || startClick == emptyMarker) {
                startClick = new ClickLambda(onStart, (byte) 28);
                composer.updateRememberedValue(startClick);
            }
            actionButton(R.drawable.ic_start_session_arrow, startLabel, startModifier, assignedToMe,
                    (Function0) startClick, composer, 0, 0);
            Modifier shareModifier = TestTagKt.testTag(RowScopeModifiers.weight(empty, 1.0F),
                    "TVTA-devicesScreen-sessionInfoScreen-shareSessionAction");
            String shareLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.service_queue_share_session_title, composer, 0);
            int shareChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object shareClick = composer.rememberedValue();
            if (shareChanged != 0 || shareClick == emptyMarker) {
                shareClick = new ClickLambda(onShare, (byte) 29);
                composer.updateRememberedValue(shareClick);
            }
            // Share and more pass enabled false but set bit 3 of defaultMask, so actionButton
            // defaults enabled to true and both are composed as enabled.
            actionButton(R.drawable.ic_share, shareLabel, shareModifier, false, (Function0) shareClick, composer, 0,
                    8);
            Modifier moreModifier = TestTagKt.testTag(RowScopeModifiers.weight(empty, 1.0F),
                    "TVTA-devicesScreen-sessionInfoScreen-moreAction");
            String moreLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.device_tab_session_details_option_more_actions, composer, 0);
            int moreChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object moreClick = composer.rememberedValue();
            if (moreChanged != 0 || moreClick == emptyMarker) {
                moreClick = new MoreClickLambda(onMore, (byte) 0);
                composer.updateRememberedValue(moreClick);
            }
            actionButton(R.drawable.ic_more, moreLabel, moreModifier, false, (Function0) moreClick, composer, 0, 8);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SessionOptionsRestartLambda(session, modifier, onStart, onShare, onMore, changed));
        }
    }

    /**
     * Bounds value to min..max, so clamp(15, 0, 10) is 10 and clamp(-3, 0, 10) is 0. The min test
     * runs first, so when min > max a value below min returns min.
     */
    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * Runs action on the values from source through a channel flow built around a LatestCollector,
     * buffers it with size 0, and collects the result with a no-op collector.
     */
    public static final Object collectLatest(FlowSource source, Lambda2 action, CoroutineContinuation continuation) {
        int bufferSize = FlowDefaults.bufferSize;
        LatestCollector collector = new LatestCollector(action, null, (byte) 0);
        BufferOverflowMode overflow = BufferOverflowMode.SUSPEND;
        EmptyContext context = EmptyContext.INSTANCE;
        Object result = UiHelpers.buffer(new ChannelFlowImpl(collector, source, context, -2, overflow), 0)
                .collect(NoOpCollector.INSTANCE, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // Any outcome that is not a suspension is reported as Unit. COROUTINE_SUSPENDED is passed
        // through, so the caller suspends and resumes through continuation.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    /** Finds a column by name, also accepting the name wrapped in backticks. */
    public static final int getColumnIndex(StatementCursor cursor, String name) {
        int columnCount = cursor.getColumnCount();
        int quotedIndex = 0;
        int index = 0;
        while (true) {
            // An exact, case-sensitive match is tried first, and the first matching column index
            // wins.
            if (index >= columnCount) {
                index = -1;
                break;
            }
            if (name.equals(cursor.getColumnName(index))) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            return index;
        }
        // The backtick-wrapped form is tried only when the plain name is absent; for example, name
        // id matches a column reported as id inside backticks.
        String quotedName = FormatHelpers.surround('`', "`", name);
        int columnCount1 = cursor.getColumnCount();
        while (true) {
            if (quotedIndex >= columnCount1) {
                quotedIndex = -1;
                break;
            }
            if (quotedName.equals(cursor.getColumnName(quotedIndex))) {
                break;
            }
            quotedIndex++;
        }
        if (quotedIndex >= 0) {
            return quotedIndex;
        }
        // Returns -1 when neither form is found.
        return -1;
    }

    /**
     * Orders packed values. Values with bit 0 set come first; then the float in the upper 32 bits
     * decides. When both floats are non-negative and bit 1 differs, the value with bit 1 set comes
     * first instead.
     */
    public static final int compareFlagged(long first, long second) {
        boolean firstPrimary = isPrimaryFlag(first);
        if (firstPrimary != isPrimaryFlag(second)) {
            if (firstPrimary) {
                return -1;
            }
            return 1;
        }
        // The signum of the float difference gives -1, 0 or 1, and a NaN difference casts to 0.
        int sign = (int) Math.signum(unpackHighFloat(first) - unpackHighFloat(second));
        // Example: floats 5.0 and 2.0 with bit 1 set only on the first return -1, despite the
        // larger float. If either float were negative, the float order would give 1.
        if (Math.min(unpackHighFloat(first), unpackHighFloat(second)) < 0.0F
                || isSecondaryFlag(first) == isSecondaryFlag(second)) {
            return sign;
        }
        if (isSecondaryFlag(first)) {
            return -1;
        }
        return 1;
    }

    /**
     * Builds a JSON-style object with one quoted name/value pair per line. Example: names a and b
     * with values 1 and 2 give four lines: an opening brace, "a":"1" followed by a comma, "b":"2",
     * and a closing brace.
     */
    public static String toJsonObject(String[] attrNames, String[] attrValues) {
        StringBuilder resultJson = new StringBuilder("{\n");
        int length = attrNames.length;
        for (int i = 0; i < length; i++) {
            String attrName = BuilderUtils.concatThree("\"", escapeJsonString(attrNames[i]), "\"");
            if (i < attrValues.length) {
                String attrValue = BuilderUtils.concatThree("\"", escapeJsonString(attrValues[i]), "\"");
                resultJson.append(new StringBuilder(attrName).append(":").append(attrValue).toString());
            } else {
                resultJson.append(attrName);
                resultJson.append(":");
            }
            // The separator is left out after the last entry, so no trailing comma appears.
            if (i != attrNames.length - 1) {
                resultJson.append(",\n");
            }
        }
        return resultJson.append("\n}").toString();
    }

    /**
     * Escapes a string for a JSON string literal. A quote or backslash gets a backslash before it;
     * newline, carriage return and tab use their short escapes; other characters below 0x20 become
     * a backslash-u escape in lowercase hex, so 0x1b gives backslash-u001b. Null returns null.
     */
    private static String escapeJsonString(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder escaped = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '"' || c == '\\') {
                escaped.append('\\').append(c);
            } else if (c == '\n') {
                escaped.append("\\n");
            } else if (c == '\r') {
                escaped.append("\\r");
            } else if (c == '\t') {
                escaped.append("\\t");
            } else if (c < 0x20) {
                // Locale.ROOT keeps the hex digits ASCII, whatever the device locale.
                escaped.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            } else {
                escaped.append(c);
            }
        }
        return escaped.toString();
    }

    /**
     * Joins entries with "&", each value percent-encoded. A missing, null or empty value leaves the
     * bare name, so names [a, b] with values ["1", ""] give "a=1&b". Values beyond the names are
     * ignored.
     */
    public static String buildQueryString(String[] attrNames, String[] attrValues) {
        StringBuilder queryBuilder = new StringBuilder();
        int length = attrNames.length;
        for (int i = 0; i < length; i++) {
            String attrValue;
            // A value that is missing because the values array is shorter, or that is null or
            // empty, leaves only the name.
            if (i < attrValues.length && (attrValue = attrValues[i]) != null && attrValue.length() != 0) {
                // Only the value is percent-encoded by Uri.encode (a space becomes %20); names are
                // appended as given.
                queryBuilder.append(attrNames[i] + "=" + Uri.encode(attrValues[i]));
            } else {
                queryBuilder.append(attrNames[i]);
            }
            if (i != attrNames.length - 1) {
                queryBuilder.append("&");
            }
        }
        return queryBuilder.toString();
    }

    /** Approximates an elliptical arc with cubic Bezier segments. */
    public static final void addArcToPath(Path target, double startX, double startY, double endX, double endY,
            double horizontalEllipseRadius, double verticalEllipseRadius, double thetaDegrees, boolean largeArcFlag,
            boolean sweepFlag) {
        // Converts the rotation from degrees to radians.
        double theta = thetaDegrees / 180.0 * 3.141592653589793;
        double cosTheta = Math.cos(theta);
        double sinTheta = Math.sin(theta);
        // Rotates both endpoints by -theta and divides by the radii, which maps the ellipse onto a
        // unit circle where the center can be found.
        double x0Prime = (startY * sinTheta + startX * cosTheta) / horizontalEllipseRadius;
        double y0Prime = (startY * cosTheta + -startX * sinTheta) / verticalEllipseRadius;
        double x1Prime = (endY * sinTheta + endX * cosTheta) / horizontalEllipseRadius;
        double y1Prime = (endY * cosTheta + -endX * sinTheta) / verticalEllipseRadius;
        double dx = x0Prime - x1Prime;
        double dy = y0Prime - y1Prime;
        double xm = (x0Prime + x1Prime) / 2.0;
        double ym = (y0Prime + y1Prime) / 2.0;
        // dsq is the squared chord between the mapped endpoints. Zero means identical endpoints,
        // and the method then draws nothing.
        double dsq = dy * dy + dx * dx;
        if (dsq != 0.0) {
            // disc is (h/d) squared, where d is the chord length and h the distance from the chord
            // midpoint to the center, since h² = 1 - d²/4. A negative value means the chord is
            // longer than the diameter 2.
            double disc = 1.0 / dsq - 0.25;
            if (disc < 0.0) {
                // Radii too small to span the endpoints are scaled up just past the minimum, and
                // the arc is drawn again. Example: dsq 16 (chord 4) gives an adjust of about
                // 2.00001, so the new chord is about 1.99999 and disc is slightly positive.
                double adjust = (float) (Math.sqrt(dsq) / 1.99999);
                addArcToPath(target, startX, startY, endX, endY, horizontalEllipseRadius * adjust,
                        verticalEllipseRadius * adjust, thetaDegrees, largeArcFlag, sweepFlag);
                return;
            }
            double s = Math.sqrt(disc);
            double sdx = dx * s;
            double sdy = s * dy;
            double cxPrime;
            double cyPrime;
            // Two circles pass through both points. Equal largeArc and sweep flags put the center
            // on one side of the chord, and differing flags put it on the other.
            if (largeArcFlag == sweepFlag) {
                cxPrime = xm - sdy;
                cyPrime = ym + sdx;
            } else {
                cxPrime = xm + sdy;
                cyPrime = ym - sdx;
            }
            double theta1 = Math.atan2(y0Prime - cyPrime, x0Prime - cxPrime);
            double deltaTheta = Math.atan2(y1Prime - cyPrime, x1Prime - cxPrime) - theta1;
            // Forces the sign of the sweep to match sweepFlag by adding or subtracting 2π.
            if (sweepFlag != deltaTheta >= 0.0) {
                if (deltaTheta > 0.0) {
                    deltaTheta -= 6.283185307179586;
                } else {
                    deltaTheta += 6.283185307179586;
                }
            }
            // Scales the center by the radii and rotates it by theta to bring it back into path
            // coordinates.
            double scaledCx = cxPrime * horizontalEllipseRadius;
            double scaledCy = cyPrime * verticalEllipseRadius;
            double cx = scaledCx * cosTheta - scaledCy * sinTheta;
            double cy = scaledCy * cosTheta + scaledCx * sinTheta;
            // Each cubic covers at most a quarter π of sweep: a half turn (π) uses 4 segments, a
            // sweep of 0.1 uses 1, and a zero sweep draws none.
            int segmentsNum = (int) Math.ceil(Math.abs(deltaTheta * 4.0 / 3.141592653589793));
            double cosPhi = Math.cos(theta);
            double sinPhi = Math.sin(theta);
            double cosTheta1 = Math.cos(theta1);
            double sinTheta1 = Math.sin(theta1);
            double negRadius = -horizontalEllipseRadius;
            double n1x = negRadius * cosPhi;
            double n1y = verticalEllipseRadius * sinPhi;
            double n2x = negRadius * sinPhi;
            double n2y = verticalEllipseRadius * cosPhi;
            double deta = deltaTheta / segmentsNum;
            // ndx/ndy is the ellipse's tangent at the start angle, and it places the first control
            // point of each segment.
            double ndx = n1x * sinTheta1 - n1y * cosTheta1;
            int i = 0;
            double ndy = cosTheta1 * n2y + sinTheta1 * n2x;
            while (i < segmentsNum) {
                double nextTheta = theta1 + deta;
                double stepSin = Math.sin(nextTheta);
                double stepCos = Math.cos(nextTheta);
                double stepX = horizontalEllipseRadius * cosPhi * stepCos + cx - n1y * stepSin;
                double stepY = n2y * stepSin + (horizontalEllipseRadius * sinPhi * stepCos + cy);
                double ndx2 = n1x * stepSin - n1y * stepCos;
                double ndy2 = stepCos * n2y + stepSin * n2x;
                double stepDelta = nextTheta - theta1;
                double tanDetaHalf = Math.tan(stepDelta / 2.0);
                double sin0 = Math.sin(stepDelta);
                // This is the handle length for a cubic spanning stepDelta: sin(Δ)·(√(4 +
                // 3·tan²(Δ/2)) - 1)/3. For Δ = π/4, tan(π/8) ≈ 0.4142 and the root ≈ 2.1248, so
                // the length ≈ 0.7071 · 1.1248 / 3 ≈ 0.2651.
                double stepLength = (Math.sqrt(tanDetaHalf * 3.0 * tanDetaHalf + 4.0) - 1.0) * sin0 / 3.0;
                // The controls lie along the start tangent from the segment start and back along
                // the end tangent from the segment end, so consecutive segments join smoothly.
                target.path.cubicTo((float) (ndx * stepLength + startX), (float) (ndy * stepLength + startY),
                        (float) (stepX - stepLength * ndx2), (float) (stepY - stepLength * ndy2), (float) stepX,
                        (float) stepY);
                // The segment end becomes the next start, and its tangent becomes the next start
                // tangent.
                startX = stepX;
                i++;
                theta1 = nextTheta;
                ndy = ndy2;
                ndx = ndx2;
                startY = stepY;
            }
        }
    }

    /**
     * Compares two packed values bit for bit.
     */
    public static final boolean valuesEqual(long first, long second) {
        return first == second;
    }

    /**
     * Maps the key's ordinal to a spec: 0 default spatial, 1 fast spatial, 2 slow spatial, 3
     * default effects, 4 fast effects, 5 slow effects. Any other ordinal goes to
     * throwNoSuchElement.
     */
    public static final AnimationSpecValue resolveMotionSpec(MotionSchemeValues scheme, MotionKey key) {
        int ordinal = key.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal == 5) {
                                return MotionSchemeValues.slowEffectsSpec;
                            }
                            DataUtils3.throwNoSuchElement();
                            return null;
                        }
                        return MotionSchemeValues.fastEffectsSpec;
                    }
                    return MotionSchemeValues.defaultEffectsSpec;
                }
                return MotionSchemeValues.slowSpatialSpec;
            }
            return MotionSchemeValues.fastSpatialSpec;
        }
        return MotionSchemeValues.defaultSpatialSpec;
    }

    /**
     * Reinterprets the upper 32 bits as float bits, so upper bits of 0x3F800000 give 1.0f.
     */
    public static final float unpackHighFloat(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /**
     * This is the only abstract member, and each concrete subclass supplies the ValueProvider.
     */
    public abstract ValueProvider provider();
}
