/*
 * Contract for a cipher that works on one segment at a time, with associated data set apart from
 * segment processing.
 */
package app.core;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public interface ChunkCipher {
    void processSegment(ByteBuffer chunkBuffer, int chunkSize, boolean lastSegment, ByteBuffer keystreamBuffer) throws GeneralSecurityException;

    void setAssociatedData(ByteBuffer keystreamBuffer, byte[] dataBuffer) throws GeneralSecurityException;
}
