package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * What the sender of a multimedia quit command quits, matched by its code: Nothing, or its audio
 * (the session audio then removes the sender's audio source). The codes are the flags' places in
 * this list, and the second flag's name is not in the tree.
 */
public enum QuitFlag {
    Nothing((byte) 0),
    Audio((byte) 1);

    public static final List<QuitFlag> valueList = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    QuitFlag(byte code) {
        this.code = code;
    }
}
