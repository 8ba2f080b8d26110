/*
 * A result provider in which interpolate and resolve both resolve the function pair through a
 * fixed spring DurationSpec and wrap the result in io.sentry.android.core.v.
 */
package app.core;

public final class SpringAnimationSpec implements ResultProvider {
    public final DurationSpec spring;

    public SpringAnimationSpec(ThresholdValue threshold) {
        // The spec is built with 0.8 and 380 as its first two arguments, followed by the threshold
        // supplied by the caller.
        this.spring = new DurationSpec(0.8f, 380.0f, threshold);
    }

    @Override // app.core.ResultProvider
    public final FrameResolver interpolate(FunctionPair functionPair) {
        return resolve(functionPair);
    }

    @Override
    public final FiniteFrameResolver resolve(FunctionPair functionPair) {
        return new io.sentry.android.core.v(this.spring.resolve(functionPair));
    }
}
