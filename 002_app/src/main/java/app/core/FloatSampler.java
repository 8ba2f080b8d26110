/*
 * Callback that samples an easing at a float value, takes a continuation and returns an Object
 * result.
 */
package app.core;

public interface FloatSampler {
    Object sample(Easing easing, float value, kotlin.coroutines.Continuation continuation);
}
