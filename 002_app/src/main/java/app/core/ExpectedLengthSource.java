/*
 * Wraps an upstream source, counts the bytes passing through h0 and rejects a body longer than the
 * expected length. Every ending path goes through finishWithError: normal end of stream, the
 * exchange's early completion check, close, or an I/O failure. That method runs its reporting at
 * most once, handing the byte count, completion flag and any error to io.sentry.z7.a and returning
 * that result.
 */
package app.core;

import java.io.IOException;
import java.net.ProtocolException;

import app.core.ai2;
import app.core.pl0;
import app.core.vb7;
import app.core.ww2;
import app.core.x86;

public final class ExpectedLengthSource extends ww2 {
    public final io.sentry.z7 exchange;
    /**
     * A value of -1 means no limit; 0 makes the constructor finish the source before any read
     * happens.
     */
    public final long expectedLength;
    public final boolean completionFlag;
    public long bytesRead;
    public boolean finished;
    public boolean closed;
    /**
     * Guards the call on the exchange's b field so it fires once, at the first read or, failing
     * that, at an error-free finish.
     */
    public boolean firstReadPending;

    public ExpectedLengthSource(io.sentry.z7 z7Var, vb7 vb7Var, long j, boolean z) {
        super(vb7Var);
        vb7Var.getClass();
        this.exchange = z7Var;
        this.expectedLength = j;
        this.completionFlag = z;
        this.firstReadPending = true;
        if (j == 0) {
            finishWithError(null);
        }
    }

    @Override
    public final void close() throws IOException {
        IOException finishWithError;
        if (this.closed) {
            return;
        }
        this.closed = true;
        try {
            super.close();
            finishWithError(null);
        } catch (IOException e) {
            finishWithError = finishWithError(e);
            finishWithError.getClass();
            throw finishWithError;
        }
    }

    public final IOException finishWithError(IOException iOException) {
        // Later calls pass their error straight back without reporting again, so close after end
        // of stream does not report a second time.
        if (this.finished) {
            return iOException;
        }
        this.finished = true;
        if (iOException == null && this.firstReadPending) {
            this.firstReadPending = false;
            ((x86) this.exchange.b).p.v((x86) this.exchange.b);
        }
        return io.sentry.z7.a(this.exchange, this.bytesRead, this.completionFlag, iOException, 8);
    }

    @Override
    public final long h0(Buffer2 buffer2, long j) throws IOException {
        buffer2.getClass();
        if (!this.closed) {
            try {
                long h0 = this.m.h0(buffer2, j);
                if (this.firstReadPending) {
                    this.firstReadPending = false;
                    ((x86) this.exchange.b).p.v((x86) this.exchange.b);
                }
                if (h0 != -1) {
                    long j3 = this.bytesRead + h0;
                    long j4 = this.expectedLength;
                    // With expected 100, reads of 60 then 50 give 110, which throws "expected 100
                    // bytes but received 110"; the catch below routes it through finishWithError.
                    if (j4 == -1 || j3 <= j4) {
                        this.bytesRead = j3;
                        ai2 completionCheck = (ai2) this.exchange.d;
                        if (completionCheck.b()) {
                            finishWithError(null);
                        }
                        return h0;
                    }
                    throw new ProtocolException("expected " + this.expectedLength + " bytes but received " + j3);
                }
                finishWithError(null);
                return -1L;
            } catch (IOException e) {
                IOException finishWithError = finishWithError(e);
                finishWithError.getClass();
                throw finishWithError;
            }
        }
        pl0.l("closed");
        return 0L;
    }
}
