/*
 * Turns a timestamp into an alpha value for a two-phase fade, using only startTime,
 * fadeInDuration, secondStart, secondDuration and finalAlpha. The remaining fields are public
 * state that alphaAt never reads.
 */
package app.core;

public final class FadeAnimation {
    public float endScale;
    public short fadeInDuration;
    public short fadeOutDuration;
    public long lastUpdate;
    public float finalAlpha;
    public float startScale;
    public int secondDuration;
    public long startTime;
    public long secondStart;

    public final float alphaAt(long time) {
        long start = this.startTime;
        if (time < start) {
            return 0.0f;
        }
        long second = this.secondStart;
        // A negative secondStart turns the second phase off, so only the first ramp applies.
        if (second >= 0 && time >= second) {
            float alpha = this.finalAlpha;
            // The second phase rises from 1 - finalAlpha to 1; with finalAlpha 0.8, halfway
            // through gives 0.5 * 0.8 + 0.2 = 0.6.
            return MathHelper.clamp((float) (time - second) / this.secondDuration, 0.0f, 1.0f) * alpha + (1.0f - alpha);
        }
        // The first phase ramps from 0 to 0.5 and then holds at 0.5 once fadeInDuration has
        // passed.
        return MathHelper.clamp((float) (time - start) / this.fadeInDuration, 0.0f, 1.0f) * 0.5f;
    }
}
