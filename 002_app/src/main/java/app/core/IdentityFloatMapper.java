package app.core;

/**
 * Mapping that returns its input value unchanged.
 */
public final class IdentityFloatMapper implements FloatMapping {

    @Override
    public final float transform(float f) {
        // NaN and the infinities also pass through unchanged.
        return f;
    }

}
