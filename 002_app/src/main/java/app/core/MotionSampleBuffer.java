/*
 * Keeps up to four recent pointer samples in parallel x, y and time arrays, where a zero time
 * marks the first free slot.
 */
package app.core;

public final class MotionSampleBuffer {
    public float lastX;
    public float lastY;
    public final float[] xs = new float[4];
    public final float[] ys = new float[4];
    public final long[] times = new long[4];

    // Keeps at most four samples and drops those older than 200 ms before the new one.
    public final void addSample(float x, float y, long time) {
        long[] times = this.times;
        int dropIndex = -1;
        int count = 0;
        while (count < 4) {
            long sampleTime = times[count];
            if (sampleTime == 0) {
                break;
            }
            if (sampleTime < time - 200) {
                dropIndex = count;
            }
            count++;
        }
        // A full buffer with no stale sample still drops the oldest sample to make room.
        if (count == 4 && dropIndex < 0) {
            dropIndex = 0;
        }
        if (dropIndex == count) {
            dropIndex--;
        }
        float[] xs = this.xs;
        float[] ys = this.ys;
        // For example, count = 4 and dropIndex = 1 shift indices 2 and 3 down to 0 and 1, leaving
        // count = 2, so the new sample goes to index 2 and times[3] is cleared.
        if (dropIndex >= 0) {
            int shift = dropIndex + 1;
            int remaining = 3 - dropIndex;
            System.arraycopy(xs, shift, xs, 0, remaining);
            System.arraycopy(ys, shift, ys, 0, remaining);
            System.arraycopy(times, shift, times, 0, remaining);
            count -= shift;
        }
        xs[count] = x;
        ys[count] = y;
        times[count] = time;
        int next = count + 1;
        if (next < 4) {
            times[next] = 0;
        }
    }
}
