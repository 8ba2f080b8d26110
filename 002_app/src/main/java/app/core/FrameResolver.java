/*
 * Resolves a vector from three FloatVectorBase producers in two steps: resolve first reduces them
 * to a long key with computeKey, then passes that key and the same three producers to
 * createFromKey. Implementations supply both steps, plus isUnbounded and createFallback; resolve
 * calls neither of these last two.
 */
package app.core;

public interface FrameResolver {
    default FloatVectorBase resolve(FloatVectorBase cachingProducer, FloatVectorBase immediateProducer, FloatVectorBase animatedProducer) {
        return createFromKey(computeKey(cachingProducer, immediateProducer, animatedProducer), cachingProducer, immediateProducer, animatedProducer);
    }

    boolean isUnbounded();

    long computeKey(FloatVectorBase cachingProducer, FloatVectorBase immediateProducer, FloatVectorBase animatedProducer);

    FloatVectorBase createFromKey(long key, FloatVectorBase cachingProducer, FloatVectorBase immediateProducer, FloatVectorBase animatedProducer);

    FloatVectorBase createFallback(long key, FloatVectorBase cachingProducer, FloatVectorBase immediateProducer, FloatVectorBase animatedProducer);
}
