/*
 * Maps a time in microseconds to a value between start and end by easing progress over a fixed
 * duration that starts after a fixed delay. toSeed reports delay plus duration as the total span,
 * and sample estimates a rate of change from two eased points.
 */
package app.core;

public final class DelayedEasing implements FloatFunction3D {
    public final int durationSeconds;
    public final BrushStyle easing;
    public final long durationMicros;
    public final long delayMicros;

    public DelayedEasing(int durationSeconds, int delaySeconds, BrushStyle easing) {
        this.durationSeconds = durationSeconds;
        this.easing = easing;
        this.durationMicros = (long) durationSeconds * 1000000L;
        this.delayMicros = (long) delaySeconds * 1000000L;
    }

    @Override
    public final float sampleWithOffset(long time, float start, float end, float velocity) {
        long t = time - delayMicros;
        // Clamping keeps progress in 0..1; for example, duration 2 s, delay 1 s and time 2,000,000
        // µs give t = 1,000,000 and a progress of 0.5.
        if (t < 0) t = 0;
        if (t > durationMicros) t = durationMicros;

        float progressMicros = (float) t / (float) durationMicros;
        // A zero duration would make 0/0 and give NaN, so progress is forced to 1 instead.
        if (durationSeconds == 0) progressMicros = 1.0f;

        float easedProgress = easing.ease(progressMicros);
        // Linear blend of the endpoints; eased progress 0.25 with start 0 and end 100 gives 25.
        return (end * easedProgress) + ((1 - easedProgress) * start);
    }

    @Override
    public final long toSeed(float start, float end, float threshold) {
        return durationMicros + delayMicros;
    }

    @Override
    public final float sample(long time, float start, float end, float velocity) {
        long t = time - delayMicros;
        if (t < 0) t = 0;
        if (t > durationMicros) t = durationMicros;

        if (t == 0) return velocity;

        float previous = sampleWithOffset(t + delayMicros - 1000000L, start, end, velocity);
        float current = sampleWithOffset(t + delayMicros, start, end, velocity);

        return (current - previous) * 1000.0F;
    }
}
