/*
 * Wraps a source so that a failure during h0 is kept before it is passed on. The mode byte, fixed
 * by the constructor used, decides where the failure goes: mode 0 keeps any Exception in the
 * recorder field itself, and mode 1 writes IOExceptions to the lastException of the Recorder
 * passed in.
 */
package app.core;

import java.io.IOException;

import app.core.tg0;
import app.core.vb7;
import app.core.ww2;

public final class ExceptionRecordingSource
extends ww2 {
    public final byte mode;
    public Object recorder;

    public ExceptionRecordingSource(vb7 source) {
        super(source);
        this.mode = 0;
    }

    public ExceptionRecordingSource(Recorder recorder, tg0 bufferedSource) {
        super(bufferedSource);
        this.mode = 1;
        this.recorder = recorder;
    }

    @Override
    public final long h0(Buffer2 buffer22, long l) {
        try {
            switch (this.mode) {
                case 0:
                    try {
                        return super.h0(buffer22, l);
                    } catch (Exception exception) {
                        this.recorder = exception;
                        throw exception;
                    }
                default:
                    try {
                        // Makes the IOException catch below legal for the compiler
                        if (false) {
                            throw (IOException) null;
                        }
                        // Only IOExceptions are recorded in this mode; other exceptions pass on
                        // without touching the Recorder.
                        return super.h0(buffer22, l);
                    } catch (IOException iOException) {
                        ((Recorder) this.recorder).lastException = iOException;
                        throw iOException;
                    }
            }
        } catch (Throwable thrown) {
            // Everything caught is rethrown unchanged, so callers see the original exception even
            // though h0 declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
