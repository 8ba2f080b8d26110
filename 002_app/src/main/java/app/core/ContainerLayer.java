/*
 * Draws the shapes of a layer model as one content group. Drawing goes through an optional
 * drop-shadow effect, and the layer takes the parent layer's style when its own model has none.
 * Bounds combine the base layer's bounds with the group's bounds under boundsMatrix.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.Collections;
import java.util.List;

public final class ContainerLayer extends LayerBase {
    public final ResultCallback parentLayer;
    public final GroupContent contentGroup;
    public EffectLayer shadowAnimation;

    public ContainerLayer(AnimationHost animationHost, LayerModel layerModel, ResultCallback resultCallback, CompositionData compositionData) {
        super(animationHost, layerModel);
        this.parentLayer = resultCallback;
        ContainerModel contentModel = new ContainerModel("__container", layerModel.shapes, false);
        this.contentGroup = new GroupContent(animationHost, this, contentModel, compositionData);
        List list = Collections.EMPTY_LIST;
        // Both content lists are empty, so the group is linked to no neighboring content.
        this.contentGroup.setContents(list, list);
        ConnectState dropShadow = this.model.dropShadow;
        if (dropShadow != null) {
            this.shadowAnimation = new EffectLayer(this, this, dropShadow);
        }
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        super.getBounds(rectF, matrix, z);
        this.contentGroup.getBounds(rectF, this.boundsMatrix, z);
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int alpha, ShadowStyle parentShadow) {
        EffectLayer effectLayer = this.shadowAnimation;
        // When a shadow effect exists, its result replaces the shadow passed in from above;
        // otherwise the parent's shadow is forwarded unchanged.
        ShadowStyle drawingShadow = effectLayer != null ? effectLayer.apply(matrix, alpha) : parentShadow;
        this.contentGroup.draw(canvas, matrix, alpha, drawingShadow);
    }

    @Override
    public final ActivityLaunchCallback getLayerStyle() {
        ActivityLaunchCallback layerStyle = this.model.layerStyle;
        if (layerStyle != null) {
            return layerStyle;
        }
        // Falls back to the parent layer's style, which requires parentLayer to be non-null
        // whenever the model has no style.
        return this.parentLayer.model.layerStyle;
    }
}
