/*
 * Level-filtered logger that also serves as a stepped animation spec. Its comparisons follow
 * Android log priorities, 3 for debug up to 6 for error. A message is emitted when level is at or
 * below that priority. getInstance lazily creates a shared instance at level 3. As an animation
 * spec, level is reused as a duration in milliseconds, and the value jumps from initial to target
 * once that time has passed.
 */
package app.core;

import android.util.Log;

import io.sentry.android.core.v0;

public final class Logger2 implements DurationAnimationSpec {
    public static volatile Logger2 instance = null;
    public static final Object lock = new Object();

    public Logger2(int i) {
        this.level = (byte) i;
    }

    public static Logger2 getInstance() {
        Logger2 instance2;
        synchronized (lock) {
            // Creation and read both happen inside the lock, so concurrent first calls get the
            // same instance.
            if (instance == null) {
                instance = new Logger2(3);
            }
            instance2 = instance;
        }
        return instance2;
    }

    /**
     * The tag is "WM-" plus at most the first 20 characters of key, 23 characters in all; a
     * 25-character key keeps only its first 20.
     */
    public static String createTag(String key) {
        int keyLength = key.length();
        StringBuilder sb = new StringBuilder(23);
        sb.append("WM-");
        if (keyLength >= 20) {
            sb.append(key.substring(0, 20));
        } else {
            sb.append(key);
        }
        return sb.toString();
    }

    public void debug(String s, String s2) {
        if (this.level <= 3) {
            Log.d(s, s2);
        }
    }

    public void error(String s, String s2) {
        if (this.level <= 6) {
            v0.c(s, s2);
        }
    }

    public void error(String s, String s2, Throwable t) {
        if (this.level <= 6) {
            v0.d(s, s2, t);
        }
    }

    public void info(String s, String s2) {
        if (this.level <= 4) {
            Log.i(s, s2);
        }
    }

    public void warning(String s, String s2) {
        if (this.level <= 5) {
            v0.j(s, s2);
        }
    }

    public void logException(String s, String s2, Exception exc) {
        if (this.level <= 5) {
            v0.l(s, s2, exc);
        }
    }

    @Override
    public int durationMillis() {
        return this.level;
    }

    @Override
    public int delayMillis() {
        return 0;
    }

    @Override
    public AnimVector valueFromNanos(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        // Example: at level 3, initialValue is returned before 3,000,000 ns and targetValue from
        // then on.
        return playTimeNanos < ((long) this.level) * 1000000 ? initialValue : targetValue;
    }

    @Override
    public AnimVector velocityFromNanos(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        // Velocity passes through unchanged, because the value jumps rather than moves.
        return initialVelocity;
    }

    public final byte level;
}
