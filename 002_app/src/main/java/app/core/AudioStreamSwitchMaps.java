package app.core;

import com.ixnevan.outgoingsessionlib.swig.StreamType;

/**
 * The stream kinds as the session audio's event handler (AudioEventHandler) numbers them: 1 the
 * partner's audio control stream, 2 its audio data stream, 3 this side's audio stream; 0 any other.
 * The tree's StreamType names only the screen stream, which is none of these, so every stream type
 * known here maps to 0 (the audio kinds' native values are not in the tree).
 */
public final class AudioStreamSwitchMaps {
    public static final int[] $SwitchMap$com$teamviewer$outgoingsessionlib$swig$StreamType = new int[StreamType.values().length];

    private AudioStreamSwitchMaps() {
    }
}
