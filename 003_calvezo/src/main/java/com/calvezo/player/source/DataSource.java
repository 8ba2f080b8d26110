/*
 * What a player opens: the stream to play now, its description and where to start.
 */
package com.calvezo.player.source;

public interface DataSource {

    Stream getStream();

    boolean isLive();

    Metadata getMetadata();

    /**
     * Milliseconds from the start of the stream.
     */
    int getStartPosition();
}
