/*
 * A contract for a drawing layer's rendering properties: alpha, transforms, shadows, clipping,
 * blend and compositing settings, render effect, outline, size and bounds. It also covers
 * recording the layer's drawing and clearing it. Implementations supply every member except
 * isClipEnabled, which defaults to true.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface GraphicsLayer {
    /**
     * A shared default draw block, reachable through the interface by implementations and callers.
     */
    public static final LayerDrawBlock DEFAULT_INSTANCE = LayerDrawBlock.DEFAULT;

    float getAlpha();

    Matrix getMatrix();

    /**
     * Records drawing for the given density, direction and layer through the passed block.
     */
    void recordDrawing(DensityConverter density, TextDirection2 layoutDirection, LayerHandle layer, io.sentry.okhttp.b block);

    void setAlpha(float alpha);

    void setAmbientShadowColor(long color);

    void setBlendMode(int blendMode);

    default boolean isClipEnabled() {
        return true;
    }

    void setClip(boolean clip);

    float getCameraDistance();

    void setCameraDistance(float distance);

    int getCompositingStrategy();

    void setCompositingStrategy(int strategy);

    void setColorFilter(DrawCanvas colorFilter);

    void setElevation(float elevation);

    float getElevation();

    float getRotationX();

    void setRotationX(float rotation);

    float getRotationY();

    void setRotationY(float rotation);

    float getRotationZ();

    void setRotationZ(float rotation);

    float getScaleX();

    void setScaleX(float scale);

    float getScaleY();

    void setScaleY(float scale);

    long getSpotShadowColor();

    void setSpotShadowColor(long color);

    TintFilterBase getRenderEffect();

    void setRenderEffect(TintFilterBase renderEffect);

    float getTranslationY();

    void setTranslationY(float translation);

    float getTranslationX();

    void setOutline(Outline outline, long size);

    void setSize(long size);

    /**
     * Position is given as two ints, while size travels as one long, the same form that setSize
     * and getPackedSize use.
     */
    void setPosition(int left, int top, long size);

    void setBounds(int left, int top, int right, int bottom);

    void clear();

    long getPackedSize();

    int getBlendMode();

    void setTranslationX(float translation);
}
