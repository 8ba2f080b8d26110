/*
 * Wraps exactly the one stream chosen by the builder; both the stream accessor and the live flag
 * come straight from it.
 */
package com.calvezo.player.source;

/**
 * Basic data source class for only one stream.
 *
 */
public final class SingleDataSource extends AbstractDataSource {
    private final Stream mStream;

    SingleDataSource(Metadata metadata, int position, Stream stream) {
        super(metadata, position);
        mStream = stream;
    }

    @Override
    public Stream getStream() {
        return mStream;
    }

    @Override
    public boolean isLive() {
        return getStream().isLive();
    }
}
