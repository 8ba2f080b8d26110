package app.core;

/**
 * Wraps one JobRef, set at construction and exposed as source.
 */
public final class ProviderHolder {
    public final JobRef source;

    public ProviderHolder(JobRef source) {
        this.source = source;
    }
}
