/*
 * Collects streams, requires them all to be live or all non-live and all quality-tagged or all
 * untagged, then builds a data source around them. The first non-null stream added fixes both
 * flags, and later streams that disagree are logged and dropped rather than thrown. build()
 * returns a QualityDataSource only when quality mode holds exactly two streams of different
 * quality, otherwise a SingleDataSource. The active stream is resolved at build time from the
 * requested quality, then the requested stream, then the first stream.
 */
package com.calvezo.player.source;

import com.calvezo.util.Log;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * Builder class for data source.
 *
 */
public final class DataSourceBuilder {
    private static final String TAG = Log.makeLogTag(DataSourceBuilder.class);

    /**
     * Insertion order matters: element 0 is the fallback active stream in every selection path.
     */
    private final List<Stream> mStreamList = new LinkedList<Stream>();
    private int mStartPosition;
    /**
     * Boxed so that null means not yet decided; it is set once from the first stream added and
     * unboxed in every later comparison.
     */
    private Boolean mIsLive;
    private Boolean mIsQualitySupport;
    private Stream mActiveStream;
    private Stream.StreamQuality mActiveQuality;
    private Metadata mMetadata;

    public DataSourceBuilder() {
    }

    public DataSourceBuilder(Stream stream) {
        this();
        add(stream);
    }

    public DataSourceBuilder(final Collection<? extends Stream> streams) {
        this();
        add(streams);
    }

    /**
     * Writes only while the flag is still null, so the first stream's value sticks for the
     * builder's lifetime.
     */
    private void setLive(boolean live) {
        if (mIsLive == null)
            mIsLive = live;
    }

    private void setQualitySupport(boolean qualitySupport) {
        if (mIsQualitySupport == null)
            mIsQualitySupport = qualitySupport;
    }

    public DataSourceBuilder setMetadata(Metadata metadata) {
        mMetadata = metadata;
        return this;
    }

    public DataSourceBuilder setStartPosition(int position) {
        mStartPosition = position;
        return this;
    }

    public DataSourceBuilder setActiveStream(Stream stream) {
        mActiveStream = stream;
        return this;
    }

    /**
     * Consulted only when the builder is in quality mode, where it takes priority over a stream
     * set through the other overload.
     */
    public DataSourceBuilder setActiveStream(Stream.StreamQuality quality) {
        mActiveQuality = quality;
        return this;
    }

    /**
     * Null elements are skipped here; a null collection itself fails when iterated.
     */
    public DataSourceBuilder add(Collection<? extends Stream> streams) {
        for (Stream stream : streams) {
            if (stream != null)
                add(stream);
        }
        return this;
    }

    public DataSourceBuilder add(Stream stream) {
        if (stream == null) {
            Log.w(TAG, "You cannot add null as stream!");

        } else {
            // Only the very first stream sets the mode, and it always passes the checks below, so
            // it is always stored.
            if (mStreamList.isEmpty()) {
                setLive(stream.isLive());
                setQualitySupport(isQualityStream(stream));
            }

            // Duplicates are detected through Stream.equals, via List.contains.
            if (mStreamList.contains(stream)) {
                Log.w(TAG, "Stream: " + stream + " is already exists at the source.");

            } else if (mIsLive != stream.isLive()) {
                Log.w(TAG, "You cannot mix live and non-live streams.");

            } else if (mIsQualitySupport && isQualityStream(stream)) {
                addQualityStream(stream);

            } else if (!mIsQualitySupport && !isQualityStream(stream)) {
                addSingleStream(stream);

            } else {
                Log.w(TAG, "Cannot mix quality and non-quality streams.");
            }
        }
        return this;
    }

    private boolean isQualityStream(Stream stream) {
        return stream != null && stream.getQuality() != Stream.StreamQuality.UNKNOWN;
    }

    /**
     * Keeps quality mode at two streams of distinct quality. For example, with a stream of quality
     * Q at index 0, another Q stream is rejected by the equality check, and any third stream is
     * rejected by the size check.
     */
    private void addQualityStream(Stream stream) {
        if (mStreamList.size() > 1) {
            Log.w(TAG, "You cannot add more 2 quality streams!");

        } else {
            if (mStreamList.size() > 0) {
                final Stream.StreamQuality existQuality = mStreamList.get(0).getQuality();

                if (existQuality == stream.getQuality()) {
                    Log.w(TAG, "Quality: " + existQuality + " is already added!");
                    return;
                }
            }

            Log.v(TAG, "Added quality stream: " + stream);
            mStreamList.add(stream);
        }
    }

    /**
     * Single mode holds exactly one stream; any further one is logged and dropped.
     */
    private void addSingleStream(Stream stream) {
        if (mStreamList.size() > 0) {
            Log.w(TAG, "You cannot add more 1 basic stream!");

        } else {
            Log.v(TAG, "Added basic stream: " + stream);
            mStreamList.add(stream);
        }
    }

    /**
     * Precedence is the requested quality (quality mode only), then the requested stream if it was
     * actually accepted into the list, then element 0. A requested quality that matches no stream
     * also yields element 0, through getQualityStream.
     */
    private Stream getActiveStream() {
        Stream result;

        if (mActiveQuality != null && mIsQualitySupport) {
            result = getQualityStream();

        } else if (mActiveStream != null && mStreamList.contains(mActiveStream)) {
            result = mActiveStream;

        } else {
            Log.v(TAG, "First stream selected as active.");
            result = mStreamList.get(0);
        }
        return result;
    }

    private Stream getQualityStream() {
        for (final Stream stream : mStreamList) {
            if (mActiveQuality == stream.getQuality()) {
                Log.v(TAG, "Quality selected: " + mActiveQuality);
                return stream;
            }
        }

        Log.v(TAG, "Quality not found: set active stream as first added!");
        return mStreamList.get(0);
    }

    /**
     * Throws IllegalArgumentException when no stream was accepted. The internal list itself is
     * handed to QualityDataSource.
     */
    public DataSource build() {
        DataSource result;

        if (mStreamList.isEmpty()) {
            throw new IllegalArgumentException("You cannot create empty data source.");

        } else {
            int listSize = mStreamList.size();
            // A quality-mode builder holding only one stream falls through to SingleDataSource.
            if (mIsQualitySupport && listSize == 2) {
                result = new QualityDataSource(mMetadata, mStartPosition, mStreamList, getActiveStream());

            } else {
                result = new SingleDataSource(mMetadata, mStartPosition, getActiveStream());
            }
        }
        return result;
    }
}
