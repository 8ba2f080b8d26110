/*
 * Text paint that remembers the last decoration, alpha, shadow, color, brush and draw style it
 * applied, so each apply method skips platform calls when the value is unchanged. Shader brushes
 * are built lazily and cached per brush and size. Applying a color drops the shader state, and
 * applying a shader brush drops the remembered color. Alpha, stroke and shader settings go through
 * a wrapper that getNativePaint creates on first use.
 */
package app.core;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

public final class StyledTextPaint extends TextPaint {
    public FilePickerResult nativePaint;
    public TextDecorationFlags decoration;
    public byte alpha;
    private boolean alphaApplied;
    public TextShadow shadow;
    public Color3 color;
    public PaintBrush brush;
    public DerivedStateImpl shaderLazy;
    public ShaderCacheKey shaderKey;
    public PaintDrawStyle drawStyle;

    public StyledTextPaint(int break_strategy) {
        super(break_strategy);
    }

    /**
     * Creates the wrapper around this paint once and returns that same wrapper on later calls.
     */
    public final FilePickerResult getNativePaint() {
        FilePickerResult filePickerResult = this.nativePaint;
        if (filePickerResult != null) {
            return filePickerResult;
        }
        FilePickerResult created = new FilePickerResult(this);
        this.nativePaint = created;
        return created;
    }

    /**
     * Returns early when an alpha was applied before and the value narrowed to a byte equals the
     * stored byte; the stored value is the int narrowed to a byte.
     */
    public final void updateAlpha(int alpha) {
        if (this.alphaApplied && (byte) alpha == this.alpha) {
            return;
        }
        getNativePaint().setAlpha(alpha);
        this.alpha = (byte) alpha;
        this.alphaApplied = true;
    }

    /**
     * Null removes any shader. A BorderBrush becomes a plain color whose alpha is scaled by the
     * alpha argument. A ShaderPaintBrush rebuilds its lazy shader only when the brush or the size
     * differs from the cached key. Any other brush type throws.
     */
    public final void setBrush(PaintBrush brush, long size, float alpha) {
        if (brush == null) {
            this.shaderLazy = null;
            this.brush = null;
            this.shaderKey = null;
            setShader(null);
        } else if (brush instanceof BorderBrush) {
            applyColor(ComposeHelpers2.applyAlphaScale(alpha, ((BorderBrush) brush).color));
        } else if (brush instanceof ShaderPaintBrush) {
            ShaderCacheKey cachedKey = this.shaderKey;
            if (!EqualityUtils.areEqual(this.brush, brush) ? true : !(cachedKey == null ? false : ShaderCacheKey.areEqual(cachedKey.packedSize, size))) {
                // this size value marks an unspecified size; the shader is not rebuilt for it
                if (size != 9205357640488583168L) {
                    this.brush = brush;
                    this.shaderKey = new ShaderCacheKey(size);
                    this.shaderLazy = LazyUtils.lazy(new ShaderSupplier((byte) 0, size, brush));
                }
            }
            FilePickerResult nativePaint = getNativePaint();
            DerivedStateImpl derivedStateImpl = this.shaderLazy;
            // The shader is set on every call, even when it is cached, and color is cleared so the
            // next applyColor call is not skipped as a repeat.
            nativePaint.setShader(derivedStateImpl != null ? (Shader) derivedStateImpl.getValue() : null);
            this.color = null;
            ActionBarController.setPaintAlpha(this, alpha);
        } else {
            PlatformAdapter.throwNoSuchElement();
        }
    }

    public final void applyColor(long color) {
        Color3 color3 = this.color;
        // Returns when the color equals the remembered one or is 16. A null remembered color never
        // matches, so the first call applies unless the color is 16.
        if (!(color3 == null ? true : !PackedLongs.areEqual(color3.value, color)) || color == 16) {
            return;
        }
        this.color = new Color3(color);
        setColor(ColorConverter.toArgb(color));
        this.shaderLazy = null;
        this.brush = null;
        this.shaderKey = null;
        setShader(null);
    }

    public final void applyDrawStyle(PaintDrawStyle drawStyle) {
        if (drawStyle == null || EqualityUtils.areEqual(this.drawStyle, drawStyle)) {
            return;
        }
        this.drawStyle = drawStyle;
        if (drawStyle.equals(SharedInstance.INSTANCE)) {
            setStyle(Paint.Style.FILL);
            return;
        }
        if (!(drawStyle instanceof StrokeStyle)) {
            PlatformAdapter.throwNoSuchElement();
            return;
        }
        // The stroke style is set through the wrapper, then width, miter, join and cap are copied
        // from the StrokeStyle and any path effect is removed.
        getNativePaint().setStyle(1);
        FilePickerResult nativePaint = getNativePaint();
        StrokeStyle strokeStyle = (StrokeStyle) drawStyle;
        nativePaint.setStrokeWidth(strokeStyle.width);
        ((Paint) getNativePaint().paint).setStrokeMiter(strokeStyle.miter);
        getNativePaint().setStrokeJoin(strokeStyle.join);
        getNativePaint().setStrokeCap(strokeStyle.cap);
        ((Paint) getNativePaint().paint).setPathEffect(null);
    }

    public final void applyShadow(TextShadow shadow) {
        if (shadow == null || EqualityUtils.areEqual(this.shadow, shadow)) {
            return;
        }
        this.shadow = shadow;
        if (shadow.equals(TextShadow.NONE)) {
            clearShadowLayer();
        } else {
            TextShadow current = this.shadow;
            float blur = current.blurRadius;
            // A zero blur is replaced by Float.MIN_VALUE because Android removes the shadow layer
            // when the radius is 0. The packed offset keeps x as float bits in the high 32 bits
            // and y in the low 32 bits.
            setShadowLayer(blur == 0.0f ? Float.MIN_VALUE : blur, Float.intBitsToFloat((int) (current.offset >> 32)), Float.intBitsToFloat((int) (this.shadow.offset & 4294967295L)), ColorConverter.toArgb(this.shadow.color));
        }
    }

    public final void applyDecoration(TextDecorationFlags textDecoration) {
        if (textDecoration == null || EqualityUtils.areEqual(this.decoration, textDecoration)) {
            return;
        }
        this.decoration = textDecoration;
        int i = textDecoration.mask;
        // (mask | 1) == mask tests bit 1 for underline, and the same test with 2 checks
        // strike-through. Mask 3 turns on both; mask 2 turns on only strike-through.
        setUnderlineText((i | 1) == i);
        int i2 = this.decoration.mask;
        setStrikeThruText((i2 | 2) == i2);
    }
}
