/*
 * Holds mutable graphics-layer properties and records which ones changed in a bitmask. Each setter
 * compares the new value with the current one, and only on a difference stores it and ORs its own
 * bit into changedFlags, so a reader of the mask can apply just the changed properties. reset
 * restores the defaults and then clears the mask. Density and font scale come from
 * densityDelegate.
 */
package app.core;

public final class GraphicsLayerState implements DensityConverter {
  public float alpha = 1.0F;

  public long ambientShadowColor = 9205357640488583168L;

  public float cameraDistance = 8.0F;

  public boolean clip;

  public long color;

  public byte compositingStrategy = 3;

  public DensityConverter densityDelegate = UiUtilsKt.createDefaultScale();

  /**
   * Bits: scaleX 1, scaleY 2, alpha 4, rotationX 8, rotationY 16, rotationZ 32, color 64,
   * spotShadowColor 128, translationX 256, translationY 512, shadowElevation 1024, cameraDistance
   * 2048, size 4096, shape 8192, clip 16384, renderEffect 262144, compositingStrategy 524288,
   * transformOrigin 1048576.
   */
  public int changedFlags;

  public TextDirection2 layoutDirection = TextDirection2.Ltr;

  public UiUtilsKt outline;

  public BorderShape shape = BorderDefaults.NONE;

  public long size = Clock2.DEFAULT;

  public long spotShadowColor;

  public TintFilterBase renderEffect;

  public TransformOrigin transformOrigin = TransformOrigin.Center;

  public float rotationX;

  public float rotationY;

  public float rotationZ;

  public float scaleX = 1.0F;

  public float scaleY = 1.0F;

  public float shadowElevation;

  public float translationX;

  public float translationY;

  /**
   * Color and spot shadow color start from the same TimeoutDefaults.defaultTimeout value that
   * reset reapplies.
   */
  public GraphicsLayerState() {
    long initialColor = TimeoutDefaults.defaultTimeout;
    this.color = initialColor;
    this.spotShadowColor = initialColor;
  }

  public final void reset() {
    // Each call below raises a bit only if that property differs from its default.
    setScaleX(1.0F);
    setScaleY(1.0F);
    setAlpha(1.0F);
    setRotationX(0.0F);
    setRotationY(0.0F);
    setRotationZ(0.0F);
    long defaultTimeout = TimeoutDefaults.defaultTimeout;
    setColor(defaultTimeout);
    setSpotShadowColor(defaultTimeout);
    setTranslationX(0.0F);
    setTranslationY(0.0F);
    setShadowElevation(0.0F);
    // Camera distance and compositing strategy are compared and flagged inline with their own
    // bits.
    if (this.cameraDistance != 8.0F) {
      this.changedFlags = 2048 | this.changedFlags;
      this.cameraDistance = 8.0F;
    }
    setSize(Clock2.DEFAULT);
    setShape(BorderDefaults.NONE);
    setClip(false);
    setRenderEffect(null);
    if (this.compositingStrategy != 3) {
      this.changedFlags |= 524288;
      this.compositingStrategy = 3;
    }
    TransformOrigin transformOriginCenter = TransformOrigin.Center;
    if (!ObjectUtils.areEqual(this.transformOrigin, transformOriginCenter)) {
      this.changedFlags |= 1048576;
      this.transformOrigin = transformOriginCenter;
    }
    // ambientShadowColor and outline are restored without setting any bit.
    this.ambientShadowColor = 9205357640488583168L;
    this.outline = null;
    // Clearing last discards every bit raised above, so after reset changedFlags is 0 even if
    // values moved.
    this.changedFlags = 0;
  }

  public final void setAlpha(float value) {
    // Setting alpha to 0.5 from 1 raises bit 4, and repeating 0.5 changes nothing; NaN never
    // equals itself, so it raises the bit every time.
    if (this.alpha == value) {
      return;
    }
    this.changedFlags |= 4;
    this.alpha = value;
  }

  public final void setColor(long value) {
    long color = this.color;
    int unused = ColorOps.UNSPECIFIED;
    if (!UnsignedLong.areEqual(color, value)) {
      this.changedFlags |= 64;
      this.color = value;
    }
  }

  public final void setClip(boolean value) {
    if (this.clip != value) {
      this.changedFlags |= 16384;
      this.clip = value;
    }
  }

  public final void setRenderEffect(TintFilterBase tintFilterBase) {
    if (!ObjectUtils.areEqual(this.renderEffect, tintFilterBase)) {
      this.changedFlags |= 262144;
      this.renderEffect = tintFilterBase;
    }
  }

  @Override
  public final float getDensity() {
    return this.densityDelegate.getDensity();
  }

  @Override
  public final float getFontScale() {
    return this.densityDelegate.getFontScale();
  }

  public final void setRotationX(float value) {
    if (this.rotationX == value) {
      return;
    }
    this.changedFlags |= 8;
    this.rotationX = value;
  }

  public final void setRotationY(float value) {
    if (this.rotationY == value) {
      return;
    }
    this.changedFlags |= 16;
    this.rotationY = value;
  }

  public final void setRotationZ(float value) {
    if (this.rotationZ == value) {
      return;
    }
    this.changedFlags |= 32;
    this.rotationZ = value;
  }

  public final void setScaleX(float value) {
    if (this.scaleX == value) {
      return;
    }
    this.changedFlags |= 1;
    this.scaleX = value;
  }

  public final void setScaleY(float value) {
    if (this.scaleY == value) {
      return;
    }
    this.changedFlags |= 2;
    this.scaleY = value;
  }

  public final void setShadowElevation(float value) {
    if (this.shadowElevation == value) {
      return;
    }
    this.changedFlags |= 1024;
    this.shadowElevation = value;
  }

  public final void setShape(BorderShape value) {
    if (!ObjectUtils.areEqual(this.shape, value)) {
      this.changedFlags |= 8192;
      this.shape = value;
    }
  }

  public final void setSpotShadowColor(long value) {
    long spotShadowColor = this.spotShadowColor;
    int unused = ColorOps.UNSPECIFIED;
    if (!UnsignedLong.areEqual(spotShadowColor, value)) {
      this.changedFlags |= 128;
      this.spotShadowColor = value;
    }
  }

  public final void setTranslationX(float value) {
    if (this.translationX == value) {
      return;
    }
    this.changedFlags |= 256;
    this.translationX = value;
  }

  public final void setTranslationY(float value) {
    if (this.translationY == value) {
      return;
    }
    this.changedFlags |= 512;
    this.translationY = value;
  }

  public final void setSize(long value) {
    // Size equality goes through Clock2.isEqual; an equal size leaves bit 4096 clear.
    if (Clock2.isEqual(this.size, value)) {
      return;
    }
    this.changedFlags |= 4096;
    this.size = value;
  }
}
