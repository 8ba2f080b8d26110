/*
 * Float provider that always yields 0.
 */
package app.core;

public final class ZeroFloatProvider implements FloatProvider {
    @Override
    public final float value() {
        return 0.0F;
    }
}
