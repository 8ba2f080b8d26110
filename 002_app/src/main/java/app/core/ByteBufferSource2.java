/*
 * Subclass of UiHelpers6 that carries a single ByteBuffer reference fixed at construction.
 */
package app.core;

import java.nio.ByteBuffer;

public final class ByteBufferSource2 extends UiHelpers6 {
    public final ByteBuffer buffer;

    public ByteBufferSource2(final ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
