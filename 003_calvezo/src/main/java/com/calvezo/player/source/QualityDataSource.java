/*
 * Holds the builder's two streams and switches the active one by quality at runtime. getStream
 * returns the current choice and falls back to the first stream when none is set, while liveness
 * is always read from the first stream.
 */
package com.calvezo.player.source;

import com.calvezo.util.Log;

import java.util.List;

/**
 * Quality data source class for two streams.
 *
 */
public final class QualityDataSource extends AbstractDataSource {
    private static final String TAG = Log.makeLogTag(QualityDataSource.class);
    /**
     * Kept exactly as passed in by the builder; order decides the default stream.
     */
    private final List<Stream> mStreamList;
    private Stream mActiveStream;

    QualityDataSource(Metadata metadata, int position, List<Stream> streams, Stream activeStream) {
        super(metadata, position);
        mStreamList = streams;
        mActiveStream = activeStream;
    }

    @Override
    public Stream getStream() {
        return getActiveStream();
    }

    public List<Stream> getStreamList() {
        return mStreamList;
    }

    public Stream setQuality(Stream.StreamQuality quality) {
        return setActiveStream(quality);
    }

    @Override
    public boolean isLive() {
        Stream stream = getDefaultStream();
        return stream != null && stream.isLive();
    }

    private Stream getDefaultStream() {
        return mStreamList.size() <= 0 ? null : mStreamList.get(0);
    }

    private Stream getActiveStream() {
        return mActiveStream == null ? getDefaultStream() : mActiveStream;
    }

    /**
     * Null and UNKNOWN requests leave the selection unchanged, and a quality equal to the current
     * one is a no-op. Otherwise the first stream with that quality becomes active. Every path
     * returns the stream that is active afterwards, so a caller can compare it with the previous
     * one to tell whether the switch happened.
     */
    private Stream setActiveStream(Stream.StreamQuality quality) {
        Stream result;

        if (quality == null) {
            Log.w(TAG, "Quality is not defined.");
            return getActiveStream();

        } else if (quality == Stream.StreamQuality.UNKNOWN) {
            Log.w(TAG, "Cannot switch quality to unknown quality");
            return getActiveStream();
        }

        if (mActiveStream.getQuality() == quality) {
            Log.w(TAG, "This quality already selected, skip...");
            result = getActiveStream();
        } else {
            for (Stream stream : mStreamList) {
                if (stream.getQuality() == quality) {
                    mActiveStream = stream;
                    Log.i(TAG, "Quality selected to: " + quality + ", with stream: " + stream);
                    return getActiveStream();
                }
            }
            Log.w(TAG, "Request quality not found!");

            result = getActiveStream();
        }
        return result;
    }
}
