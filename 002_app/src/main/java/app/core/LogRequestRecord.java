/*
 * Holds one log-upload request as an immutable value: wall-clock and uptime timestamps, client
 * info, an optional numeric and named log source, and the event list. equals, hashCode and
 * toString cover every field plus the constant DataUsagePolicy.DEFAULT, which toString labels as
 * qosTier.
 */
package app.core;

import java.util.ArrayList;

public final class LogRequestRecord extends LogRequestBase {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    /**
     * clientInfo and logEvents are dereferenced in equals and hashCode, so both must be non-null;
     * the two log-source fields may be null.
     */
    public final LogClientInfo clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final ArrayList logEvents;

    public LogRequestRecord(long requestTimeMs, long requestUptimeMs, LogClientInfo clientInfo, Integer logSource, String logSourceName, ArrayList logEvents) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof LogRequestBase)) {
            return false;
        } else {
            LogRequestRecord that = (LogRequestRecord) ((LogRequestBase) other);
            // The timestamps are compared first because that is cheap, then clientInfo, then the
            // nullable source fields, where two nulls count as equal.
            if (this.requestTimeMs == that.requestTimeMs && this.requestUptimeMs == that.requestUptimeMs && this.clientInfo.equals(that.clientInfo)) {
                Integer logSource = this.logSource;
                if (logSource == null ? that.logSource == null : logSource.equals(that.logSource)) {
                    String logSourceName = this.logSourceName;
                    if ((logSourceName == null ? that.logSourceName == null : logSourceName.equals(that.logSourceName))
                            && this.logEvents.equals(that.logEvents)
                            && DataUsagePolicy.DEFAULT.equals(DataUsagePolicy.DEFAULT)) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        long requestTimeMs = this.requestTimeMs;
        long requestUptimeMs = this.requestUptimeMs;
        // Folds each long into an int by XOR of its high and low halves, then chains the results
        // with XOR and multiplication by 1000003. For example, requestTimeMs = 1 folds to 1, and 1
        // ^ 1000003 = 1000002 is the starting value.
        int hash = ((((int) (requestTimeMs ^ requestTimeMs >>> 32) ^ 1000003) * 1000003 ^ (int) (requestUptimeMs >>> 32 ^ requestUptimeMs)) * 1000003 ^ this.clientInfo.hashCode()) * 1000003;
        Integer logSource = this.logSource;
        // A null logSource contributes 0, matching how equals treats two nulls.
        hash = (hash ^ (logSource == null ? 0 : logSource.hashCode())) * 1000003;
        String logSourceName = this.logSourceName;
        hash = (hash ^ (logSourceName != null ? logSourceName.hashCode() : 0)) * 1000003;
        return (this.logEvents.hashCode() ^ hash) * 1000003 ^ DataUsagePolicy.DEFAULT.hashCode();
    }

    @Override
    public final String toString() {
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + DataUsagePolicy.DEFAULT + "}";
    }
}
