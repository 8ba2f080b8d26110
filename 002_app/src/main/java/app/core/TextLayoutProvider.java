/*
 * Produces a text layout from two mutable state inputs, layout parameters and measuring inputs,
 * and returns null until both are set. layoutText merges the text's spans with ranges collected
 * from its stream key, then tries three levels of reuse: the snapshot-backed ParagraphCacheRecord
 * (either the whole result, or the same lines with a new style), a layout cache reached through
 * the lazily created SessionHolder, and finally a fresh paragraph measurement. A new result is
 * written back into the state record under Clock2.lock when the current snapshot is writable. The
 * record methods let the snapshot system read and swap cacheState.
 */
package app.core;

import androidx.compose.ui.text.intl.LocaleList;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.StateRecord;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextLayoutInput;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.caches.LruCache;
import androidx.compose.ui.unit.Density;

import android.icu.text.DecimalFormatSymbols;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public final class TextLayoutProvider implements ValueSource2, Dependency {
    /**
     * Holds the text, style and line options; a null value means getValue and layoutFromState
     * return null without measuring.
     */
    public final MutableState paramsState = new MutableState(null, TextLayoutParams.POLICY);
    /**
     * Holds the constraints, density, layout direction and font resolver used when measuring.
     */
    public final MutableState densityState = new MutableState(null, MeasureInputs.POLICY);
    /**
     * Head of the state record chain; read through Clock2.current for the active snapshot and
     * replaced by setRecord.
     */
    public ParagraphCacheRecord cacheState = new ParagraphCacheRecord();
    /**
     * Created on the first layout that needs it from that call's measuring inputs and kept
     * afterwards, so later calls with a different density or font resolver still use the holder
     * built from the first ones.
     */
    public SessionHolder intrinsics;

    @Override
    public final Object getValue() {
        TextLayoutParams params = (TextLayoutParams)this.paramsState.getValue();
        if (params != null) {
            MeasureInputs inputs = (MeasureInputs)this.densityState.getValue();
            if (inputs != null) {
                return this.layoutText(params, inputs);
            }
        }
        return null;
    }

    public final TextLayoutResult layoutFromState() {
        TextLayoutParams params = (TextLayoutParams)this.paramsState.getValue();
        if (params != null) {
            MeasureInputs inputs = (MeasureInputs)this.densityState.getValue();
            if (inputs != null) {
                return this.layoutText(params, inputs);
            }
        }
        return null;
    }

    /**
     * Both arguments must be non-null, which both callers ensure. The result is the cached result
     * object itself, a copy sharing the cached lines, or a freshly measured layout.
     */
    public final TextLayoutResult layoutText(TextLayoutParams textParams, MeasureInputs density) {
        ArrayList links;
        AnnotatedText2 source = textParams.source.getText();
        List spans = source.spans;
        StreamKey streamKey = source.streamKey;
        // Without a stream key there are no extra ranges and links stays null.
        if (streamKey != null) {
            RangeSet rangeSet = streamKey.rangeSet;
            links = new ArrayList<>();
            TextPaint2 textPaint2 = rangeSet.entries;
            // Equal head and tail means the entry table is empty, which leaves links as an empty
            // list.
            if (textPaint2.head != textPaint2.tail) {
                // Collect every live entry as a tagged range.
                int n = 4;
                while (n < textPaint2.keys.size) {
                    if (!UiUtilsKt.isBit31Set(textPaint2.keys.get(n))) {
                        Object object = textPaint2.values.valueAt(n / 4);
                        if (object != null) {
                            long l2 = textPaint2.rangeAt(n);
                            int n3 = UiUtilsKt.getHighInt(l2);
                            // Positions above rangeSet.threshold wrap by subtracting the capacity;
                            // with threshold 100 and capacity 128, a value of 120 becomes -8.
                            if (n3 > rangeSet.threshold) {
                                n3 -= rangeSet.capacity();
                            }
                            // The high int becomes the first TaggedRange bound and the low 31 bits
                            // the second, and both get the same wrap-around.
                            int n2 = (int)(l2 & Integer.MAX_VALUE);
                            if (n2 > rangeSet.threshold) {
                                n2 -= rangeSet.capacity();
                            }
                            links.add(new TaggedRange(n3, n2, object));
                        }
                    }
                    n += 4;
                }
            }
        } else {
            links = null;
        }
        // Combine the spans with the collected ranges; null when both are empty.
        if (spans != null && !spans.isEmpty() || links != null && !links.isEmpty()) {
            if (spans != null && !spans.isEmpty()) {
                if (links != null && !links.isEmpty()) {
                    // A new merged buffer is built only when both lists are non-empty, with spans
                    // first and then links; otherwise the single non-empty list is used as it is.
                    ObjectArrayList merged = AppHelpers.createBuffer();
                    merged.addAll(spans);
                    merged.addAll(links);
                    spans = AppHelpers.orEmptyBuilder(merged);
                }
            } else {
                spans = links;
            }
        } else {
            spans = null;
        }
        // Reads the record visible in the current snapshot; if it holds no result, the whole reuse
        // check is skipped.
        ParagraphCacheRecord paragraphCacheRecord = (ParagraphCacheRecord)Clock2.current(this.cacheState);
        TextLayoutResult textLayoutResult = paragraphCacheRecord.result;
        if (textLayoutResult != null) {
            CharSequence cachedText = paragraphCacheRecord.text;
            // Every input that affects line breaking must match, and the cached paragraph must not
            // be stale, before the style comparison is even attempted.
            if (cachedText != null && PathUtils.contentEquals(cachedText, source) && ObjectUtils.areEqual(paragraphCacheRecord.spans, spans) && ObjectUtils.areEqual(paragraphCacheRecord.locales, source.locales) && paragraphCacheRecord.singleLine == textParams.singleLine && paragraphCacheRecord.softWrap == textParams.softWrap && paragraphCacheRecord.layoutDirection == density.layoutDirection && paragraphCacheRecord.density == density.density.getDensity() && paragraphCacheRecord.fontScale == density.density.getFontScale() && Constraints2.equal(paragraphCacheRecord.constraints, density.constraints) && ObjectUtils.areEqual(paragraphCacheRecord.fontFamilyResolver, density.fontFamilyResolver) && !textLayoutResult.lineLayout.paragraph.isStale()) {
                TextStyleSpec cachedStyle = paragraphCacheRecord.style;
                // sameLayout decides whether the lines can be kept; the second flag also requires
                // the identical style object or matching span styles, so that nothing about
                // drawing changed either.
                boolean bl = cachedStyle != null ? cachedStyle.sameLayout(textParams.style) : false;
                cachedStyle = paragraphCacheRecord.style;
                boolean bl2 = cachedStyle != null ? cachedStyle == textParams.style || cachedStyle.spanStyle.matches(textParams.style.spanStyle) : false;
                // When both hold, the stored result object is returned unchanged.
                if (bl && bl2) {
                    return textLayoutResult;
                }
                if (bl) {
                    // Same layout, different drawing attributes: reuse the lines with the new style.
                    TextLayoutInput textLayoutInput = textLayoutResult.layoutInput;
                    Painter cachedPainter = textLayoutInput.text;
                    TextStyleSpec newStyle = textParams.style;
                    List placeholders = textLayoutInput.placeholders;
                    int maxLines = textLayoutInput.maxLines;
                    boolean bl3 = textLayoutInput.softWrap;
                    int n4 = textLayoutInput.overflow;
                    DensityConverter densityConverter = textLayoutInput.density;
                    TextDirection2 layoutDirection = textLayoutInput.layoutDirection;
                    FontFamilyResolver fontFamilyResolver = textLayoutInput.fontFamilyResolver;
                    long l2 = textLayoutInput.constraints;
                    // Only the style changes; text, placeholders, line limit, wrap, overflow,
                    // density, direction, font resolver and constraints are copied from the cached
                    // input, and the size and lines are reused.
                    TextLayoutInput updatedInput = new TextLayoutInput(cachedPainter, newStyle, placeholders, maxLines, bl3, n4, densityConverter, layoutDirection, fontFamilyResolver, l2);
                    long l3 = textLayoutResult.size;
                    LineLayout cachedLines = textLayoutResult.lineLayout;
                    return new TextLayoutResult(updatedInput, cachedLines, l3);
                }
            }
        }
        // This empty list is used both as the placeholders for the input and as the span list when
        // no spans survived merging.
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        SessionHolder holder = this.intrinsics;
        if (holder == null) {
            holder = new SessionHolder(density.fontFamilyResolver, density.density, density.layoutDirection);
            this.intrinsics = holder;
        }
        TextStyleSpec style = textParams.style;
        if (textParams.resolveDirection) {
            // Derive the text direction from the directionality of the locale's digits.
            LocaleSpan2 localeSpan = style.spanStyle.localeSpan;
            LocaleList locale;
            if (localeSpan == null || (locale = localeSpan.getLocale()) == null) {
                locale = Constants2.platform.currentLocales().getLocale();
            }
            byte directionality;
            if (Build.VERSION.SDK_INT >= 28) {
                directionality = Character.getDirectionality(Character.codePointAt(DecimalFormatSymbols.getInstance(locale.locale).getDigitStrings()[0], 0));
            } else {
                directionality = Character.getDirectionality(DecimalFormatSymbols.getInstance(locale.locale).getZeroDigit());
            }
            // Only directionality values 1 and 2, Java's right-to-left classes, select direction
            // 2; any other value, such as left-to-right European digits, selects 1.
            int textDirection = directionality != 1 && directionality != 2 ? 1 : 2;
            style = style.merge(new TextStyleSpec(0L, 0L, null, 0L, 0, textDirection, 0L, 16711679));
        }
        // The text is flattened to a String, and a null span list becomes the empty list.
        Painter text2 = new Painter(source.text.toString(), spans == null ? emptyList : spans);
        boolean bl = textParams.softWrap;
        boolean bl4 = textParams.singleLine;
        // Single-line text is limited to one line; otherwise the line count is unbounded.
        int n5 = bl4 ? 1 : Integer.MAX_VALUE;
        long longValue = density.constraints;
        TextDirection2 layoutDirection = density.layoutDirection;
        Density density2 = density.density;
        FontFamilyResolver fontFamilyResolver = density.fontFamilyResolver;
        // The holder's target may be null, in which case no layout cache is consulted or filled.
        MultiTypeHolder cache = (MultiTypeHolder)holder.target;
        TextLayoutInput input = new TextLayoutInput(text2, style, emptyList, n5, bl, 1, density2, layoutDirection, fontFamilyResolver, longValue);
        TextLayoutResult cached = null;
        if (cache != null) {
            TextLayoutKey key = new TextLayoutKey(input);
            // With an LruCache the key is looked up there; otherwise the single remembered key in
            // secondary is compared by equality and its result is taken from tertiary.
            LruCache lruCache = (LruCache)cache.primary;
            if (lruCache != null) {
                cached = (TextLayoutResult)lruCache.get(key);
            } else if (ObjectUtils.areEqual((TextLayoutKey)cache.secondary, key)) {
                cached = (TextLayoutResult)cache.tertiary;
            }
            // A cached layout whose paragraph went stale is measured again.
            if (cached != null && cached.lineLayout.paragraph.isStale()) {
                cached = null;
            }
        }
        TextLayoutResult result;
        if (cached != null) {
            LineLayout cachedLines = cached.lineLayout;
            // Width and height are rounded up to whole pixels and packed with width in the high 32
            // bits and height in the low 32, then clamped to the constraints; for 99.2 by 20.5 the
            // packed value holds 100 and 21.
            int width = (int)(float)Math.ceil(cachedLines.width);
            long size = ConstraintMath.constrain(longValue, (int)(float)Math.ceil(cachedLines.height) & 0xffffffffL | (long)width << 32);
            result = new TextLayoutResult(input, cached.lineLayout, size);
        } else {
            TextStyleSpec resolvedStyle = StyleDefaults.resolve(style, layoutDirection);
            ConnectState paragraph = new ConnectState(emptyList, text2, density2, fontFamilyResolver, resolvedStyle, bl);
            // When the min and max widths differ, the width is the paragraph's max intrinsic width
            // rounded up and clamped into that range: min 0, max 300 and intrinsic 412.3 give 300.
            // Without soft wrap, or with an unbounded max, the upper bound is Integer.MAX_VALUE.
            int widthMode = Constraints2.minWidth(longValue);
            int n = bl && Constraints2.hasBoundedWidth(longValue) ? Constraints2.maxWidth(longValue) : Integer.MAX_VALUE;
            long childConstraints = MathUtils.createConstraints(0, widthMode != n ? SharedUtils.coerceIn((int)(float)Math.ceil(paragraph.maxIntrinsicWidth()), widthMode, n) : n, 0, Constraints2.maxHeight(longValue));
            LineLayout lineLayout = new LineLayout(paragraph, childConstraints, n5, 1);
            // Same rounding and packing as in the cached branch.
            int width = (int)(float)Math.ceil(lineLayout.width);
            long size = ConstraintMath.constrain(longValue, (int)(float)Math.ceil(lineLayout.height) & 0xffffffffL | (long)width << 32);
            result = new TextLayoutResult(input, lineLayout, size);
            // The fresh result is stored in whichever cache form exists, so a later call with an
            // equal input finds it there.
            if (cache != null) {
                LruCache lruCache = (LruCache)cache.primary;
                if (lruCache != null) {
                    lruCache.put(new TextLayoutKey(input), result);
                } else {
                    cache.secondary = new TextLayoutKey(input);
                    cache.tertiary = result;
                }
            }
        }
        // The record is written only when the result differs from the stored one; in a read-only
        // snapshot nothing is written and the result is simply returned.
        if (!result.equals(textLayoutResult)) {
            Snapshot snapshot = Clock2.currentSnapshot();
            if (!snapshot.isReadOnly()) {
                paragraphCacheRecord = this.cacheState;
                // The fields are filled under the global lock in a record that is writable for
                // this snapshot, and the write is reported only after the lock is released.
                synchronized (Clock2.lock) {
                    ParagraphCacheRecord object = (ParagraphCacheRecord)Clock2.writableRecord(paragraphCacheRecord, this, snapshot);
                    object.text = source;
                    object.spans = spans;
                    object.locales = source.locales;
                    object.singleLine = textParams.singleLine;
                    object.softWrap = textParams.softWrap;
                    object.style = textParams.style;
                    object.layoutDirection = density.layoutDirection;
                    object.density = density.densityValue;
                    object.fontScale = density.fontScale;
                    object.constraints = density.constraints;
                    object.fontFamilyResolver = density.fontFamilyResolver;
                    object.result = result;
                }
                Clock2.notifyWrite(snapshot, this);
                return result;
            }
        }
        return result;
    }

    @Override
    public final StateRecord getRecord() {
        return this.cacheState;
    }

    @Override
    public final StateRecord mergeRecords(StateRecord previous, StateRecord into, StateRecord current) {
        return current;
    }

    @Override
    public final void setRecord(StateRecord value) {
        // Installs a record chosen by the snapshot system; any record that is not a
        // ParagraphCacheRecord fails the cast.
        this.cacheState = (ParagraphCacheRecord)value;
    }
}
