/*
 * Routes a packed two-axis scroll delta through overscroll edge effects before and after handing
 * it to the controller's scroll function. Offsets are longs with the x float bits in the high 32
 * bits and the y bits in the low 32. Edges that are already showing an effect absorb movement
 * first, and the remainder is offered to scrollRunnable. In phase 1, the gap between that request
 * and the runnable's return pulls new edges, and active edges moved by the raw delta are stretched
 * or released. Without a FlingDecay, or when the controller is not scrollable, the whole delta
 * goes to scrollByDelta instead.
 */
package app.core;

import android.widget.EdgeEffect;

import kotlin.jvm.functions.Function1;

public final class EdgeEffectScroller {
    public final ScrollFlingController state;

    public EdgeEffectScroller(ScrollFlingController state) {
        this.state = state;
    }

    public final long consumeScroll(int scrollPhase, long delta) {
        ScrollFlingController controller = this.state;
        // Stored before any branch, so the controller holds the latest phase even when the
        // fallback path is taken.
        controller.phase = (byte) scrollPhase;
        FlingDecay decay = controller.flingDecay;
        if (decay != null && controller.isScrollable()) {
            byte phase = controller.phase;
            Function1 runnable = controller.scrollRunnable;
            EdgeEffects edges = decay.edges;
            // While the decay state counts as reset, the edges are bypassed entirely and the
            // runnable's result is returned as is.
            if (ShaderCacheKey.isReset(decay.decayState)) {
                Offset offset = new Offset(delta);
                return ((Offset) runnable.invoke(offset)).packedValue;
            }
            // On first use only, each edge that already shows an effect is consumed once with a
            // zero offset; setting initialized stops this from repeating.
            if (!decay.initialized) {
                if (EdgeEffects.hasEffect(edges.leftEffect)) {
                    decay.consumeLeft(0L);
                }
                if (EdgeEffects.hasEffect(edges.rightEffect)) {
                    decay.consumeRight(0L);
                }
                if (EdgeEffects.hasEffect(edges.topEffect)) {
                    decay.consumeTop(0L);
                }
                if (EdgeEffects.hasEffect(edges.bottomEffect)) {
                    decay.consumeBottom(0L);
                }
                decay.initialized = true;
            }
            int defaultsMode = ScrollDefaults.mode;
            // Phase 2 scales the delta by 4 before it is fed to the edges, and the edge results
            // are divided back by the same factor.
            float flingMultiplier = phase == 2 ? 4.0f : 1.0f;
            long deltaExtended = Offset.times(flingMultiplier, delta);
            // The low 32 bits hold y as float bits.
            float axisY = Float.intBitsToFloat((int) (delta & 0xFFFFFFFFL));
            float consumedY = 0.0f;
            if (axisY != 0.0f) {
                // The top edge absorbs only negative y and the bottom edge only positive y, and an
                // edge whose effect is cleared by consuming is finished. If the edge returns the
                // scaled value unchanged, the raw y is counted; otherwise the result is unscaled.
                // For example, in phase 2 a y of -10 is scaled to -40, and a return of -20 counts
                // as -5.
                if (EdgeEffects.hasEffect(edges.topEffect) && Float.intBitsToFloat((int) (delta & 0xFFFFFFFFL)) < 0.0f) {
                    float remainder = decay.consumeTop(deltaExtended);
                    if (!EdgeEffects.hasEffect(edges.topEffect)) {
                        edges.obtainTop().finish();
                    }
                    consumedY = remainder == Float.intBitsToFloat((int) (deltaExtended & 0xFFFFFFFFL))
                            ? Float.intBitsToFloat((int) (delta & 0xFFFFFFFFL))
                            : remainder / flingMultiplier;
                } else if (EdgeEffects.hasEffect(edges.bottomEffect) && Float.intBitsToFloat((int) (delta & 0xFFFFFFFFL)) > 0.0f) {
                    float remainder = decay.consumeBottom(deltaExtended);
                    if (!EdgeEffects.hasEffect(edges.bottomEffect)) {
                        edges.obtainBottom().finish();
                    }
                    consumedY = remainder == Float.intBitsToFloat((int) (deltaExtended & 0xFFFFFFFFL))
                            ? Float.intBitsToFloat((int) (delta & 0xFFFFFFFFL))
                            : remainder / flingMultiplier;
                }
            }

            float consumedX = 0.0f;
            // The same rule applies to x in the high 32 bits: the left edge takes negative x and
            // the right edge positive x.
            if (Float.intBitsToFloat((int) (delta >> 32)) != 0.0f) {
                float remainder;
                if (EdgeEffects.hasEffect(edges.leftEffect) && Float.intBitsToFloat((int) (delta >> 32)) < 0.0f) {
                    remainder = decay.consumeLeft(deltaExtended);
                    if (!EdgeEffects.hasEffect(edges.leftEffect)) {
                        edges.obtainLeft().finish();
                    }
                    consumedX = remainder == Float.intBitsToFloat((int) (deltaExtended >> 32))
                            ? Float.intBitsToFloat((int) (delta >> 32))
                            : remainder / flingMultiplier;
                } else if (EdgeEffects.hasEffect(edges.rightEffect) && Float.intBitsToFloat((int) (delta >> 32)) > 0.0f) {
                    remainder = decay.consumeRight(deltaExtended);
                    if (!EdgeEffects.hasEffect(edges.rightEffect)) {
                        edges.obtainRight().finish();
                    }
                    consumedX = remainder == Float.intBitsToFloat((int) (deltaExtended >> 32))
                            ? Float.intBitsToFloat((int) (delta >> 32))
                            : remainder / flingMultiplier;
                }
            }

            // Packs consumedX high and consumedY low; masking keeps a negative y from overwriting
            // the x bits through sign extension.
            long consumed = ((long) Float.floatToRawIntBits(consumedX)) << 32 | Float.floatToRawIntBits(consumedY) & 0xFFFFFFFFL;
            // Any nonzero edge consumption stops the decay.
            if (!Offset.isSame(consumed, 0L)) {
                decay.stop();
            }

            // The runnable is offered only what the edges did not take. Its returned offset is
            // added to the edge share in the result, and the request minus that return becomes
            // propagatedDelta.
            long deltaAfterEdge = Offset.minus(delta, consumed);
            Offset request = new Offset(deltaAfterEdge);
            long remainingDelta = ((Offset) runnable.invoke(request)).packedValue;
            long propagatedDelta = Offset.minus(deltaAfterEdge, remainingDelta);

            // The request and the runnable's return must both be nonzero on some axis; together
            // with any edge still showing an effect, this finishes the fling.
            boolean isStuck = (Float.intBitsToFloat((int) (deltaAfterEdge >> 32)) != 0.0f || Float.intBitsToFloat((int) (deltaAfterEdge & 0xFFFFFFFFL)) != 0.0f)
                    && (Float.intBitsToFloat((int) (remainingDelta >> 32)) != 0.0f || Float.intBitsToFloat((int) (remainingDelta & 0xFFFFFFFFL)) != 0.0f);
            if (isStuck && (EdgeEffects.hasEffect(edges.leftEffect) || EdgeEffects.hasEffect(edges.topEffect) || EdgeEffects.hasEffect(edges.rightEffect) || EdgeEffects.hasEffect(edges.bottomEffect))) {
                decay.finishFling();
            }

            boolean shouldFling = false;
            // In phase 1, a propagated component beyond plus or minus 0.5 pulls the matching edge:
            // positive x goes left, negative x right, positive y top and negative y bottom. For
            // example, a propagated x of 3.0 goes to consumeLeft, while 0.4 is ignored.
            if (phase == 1) {
                boolean strongFlingX = false;
                if (Float.intBitsToFloat((int) (propagatedDelta >> 32)) > 0.5f) {
                    decay.consumeLeft(propagatedDelta);
                    strongFlingX = true;
                } else if (Float.intBitsToFloat((int) (propagatedDelta >> 32)) < -0.5f) {
                    decay.consumeRight(propagatedDelta);
                    strongFlingX = true;
                }
                boolean strongFlingY = false;
                if (Float.intBitsToFloat((int) (propagatedDelta & 0xFFFFFFFFL)) > 0.5f) {
                    decay.consumeTop(propagatedDelta);
                    strongFlingY = true;
                } else if (Float.intBitsToFloat((int) (propagatedDelta & 0xFFFFFFFFL)) < -0.5f) {
                    decay.consumeBottom(propagatedDelta);
                    strongFlingY = true;
                }
                if (strongFlingX || strongFlingY) {
                    shouldFling = true;
                }
            }

            // The edge release pass runs only when some delta remained after the edges took their
            // share.
            if (!Offset.isSame(deltaAfterEdge, 0L)) {
                boolean edgeActive = false;
                // For an active left edge with negative x, a StretchEdgeEffect adds x to its
                // stretch and is released once the absolute stretch exceeds maxStretch. For
                // example, -95 plus -10 gives -105, which releases at a max of 100. Any other
                // EdgeEffect is released at once, and the other three edges repeat this with their
                // own axis and sign.
                if (EdgeEffects.isActive(edges.leftEffect) && Float.intBitsToFloat((int) (delta >> 32)) < 0.0f) {
                    EdgeEffect effect = edges.obtainLeft();
                    float pullDelta = Float.intBitsToFloat((int) (delta >> 32));
                    if (effect instanceof StretchEdgeEffect) {
                        StretchEdgeEffect stretch = (StretchEdgeEffect) effect;
                        stretch.stretch += pullDelta;
                        if (Math.abs(stretch.stretch) > stretch.maxStretch) {
                            stretch.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    // edgeActive ends true if any handled edge is still active after its update.
                    edgeActive = EdgeEffects.isActive(edges.leftEffect);
                }
                if (EdgeEffects.isActive(edges.rightEffect) && Float.intBitsToFloat((int) (delta >> 32)) > 0.0f) {
                    EdgeEffect effect = edges.obtainRight();
                    float pullDelta = Float.intBitsToFloat((int) (delta >> 32));
                    if (effect instanceof StretchEdgeEffect) {
                        StretchEdgeEffect stretch = (StretchEdgeEffect) effect;
                        stretch.stretch += pullDelta;
                        if (Math.abs(stretch.stretch) > stretch.maxStretch) {
                            stretch.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    edgeActive = edgeActive || EdgeEffects.isActive(edges.rightEffect);
                }
                if (EdgeEffects.isActive(edges.topEffect) && Float.intBitsToFloat((int) (delta & 0xFFFFFFFFL)) < 0.0f) {
                    EdgeEffect effect = edges.obtainTop();
                    float pullDelta = Float.intBitsToFloat((int) (delta & 0xFFFFFFFFL));
                    if (effect instanceof StretchEdgeEffect) {
                        StretchEdgeEffect stretch = (StretchEdgeEffect) effect;
                        stretch.stretch += pullDelta;
                        if (Math.abs(stretch.stretch) > stretch.maxStretch) {
                            stretch.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    edgeActive = edgeActive || EdgeEffects.isActive(edges.topEffect);
                }
                if (EdgeEffects.isActive(edges.bottomEffect) && Float.intBitsToFloat((int) (delta & 0xFFFFFFFFL)) > 0.0f) {
                    EdgeEffect effect = edges.obtainBottom();
                    float pullDelta = Float.intBitsToFloat((int) (delta & 0xFFFFFFFFL));
                    if (effect instanceof StretchEdgeEffect) {
                        StretchEdgeEffect stretch = (StretchEdgeEffect) effect;
                        stretch.stretch += pullDelta;
                        if (Math.abs(stretch.stretch) > stretch.maxStretch) {
                            stretch.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    edgeActive = edgeActive || EdgeEffects.isActive(edges.bottomEffect);
                }
                // A still-active edge or a phase 1 pull leads to decay.stop() below.
                if (edgeActive || shouldFling) {
                    shouldFling = true;
                }
            }

            if (shouldFling) {
                decay.stop();
            }

            // The result is the edge share plus the runnable's returned offset.
            return Offset.plus(consumed, remainingDelta);
        }
        // With no decay, or when the controller is not scrollable, the controller scrolls the full
        // delta using its own config.
        return controller.scrollByDelta(controller.scrollConfig, delta, scrollPhase);
    }
}
