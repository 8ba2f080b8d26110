/*
 * Holds a clock and a map from JobKey to JobConfig, and turns a target time and an attempt number
 * into a delay; equals and hashCode cover both fields.
 */
package app.core;

import java.util.HashMap;

public final class JobBackoffConfig {
    public final TimeSource clock;
    public final HashMap values;

    public JobBackoffConfig(TimeSource clock, HashMap hashMap) {
        this.clock = clock;
        this.values = hashMap;
    }

    /**
     * The delay grows as 3^(attempt-1) times the base, scaled by max(1, ln 10000 /
     * ln(logBase*retries)), then raised to at least the time left until targetTime and capped at
     * the job's maximum. With useMinimalBase and attempt 2 this gives 3*1*13.29, about 39. The key
     * must be present in the map, because maximum is always read from its JobConfig.
     */
    public final long computeDelay(JobKey jobKey, long targetTime, int attempt, boolean useMinimalBase) {
        long remaining = targetTime - this.clock.now();
        JobConfig jobConfig = (JobConfig) this.values.get(jobKey);
        long base;
        if (useMinimalBase) {
            base = 1L;
        } else {
            base = jobConfig.base;
        }
        int retries = attempt - 1;
        long logBase = base > 1L ? base : 2L;
        // For attempt 1 the log argument is 0, the ratio becomes negative zero, and the factor
        // falls back to 1.
        double max = Math.max(1.0d, Math.log(10000.0d) / Math.log(logBase * retries));
        return Math.min(Math.max((long) (Math.pow(3.0d, retries) * base * max), remaining), jobConfig.maximum);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof JobBackoffConfig) {
            JobBackoffConfig config = (JobBackoffConfig) obj;
            if (this.clock.equals(config.clock) && this.values.equals(config.values)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
