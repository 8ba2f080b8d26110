/*
 * Base of the data sources: the metadata and start position given when it was built.
 */
package com.calvezo.player.source;

public abstract class AbstractDataSource implements DataSource {

    private final Metadata mMetadata;
    private final int mStartPosition;

    public AbstractDataSource(Metadata metadata, int startPosition) {
        mMetadata = metadata;
        mStartPosition = startPosition;
    }

    @Override
    public Metadata getMetadata() {
        return mMetadata;
    }

    @Override
    public int getStartPosition() {
        return mStartPosition;
    }
}
