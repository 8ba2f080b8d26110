/*
 * Hashes length bytes from offset as seed times 31 plus each byte, with bytes taken as signed
 * values.
 */
package app.core;

import java.nio.ByteBuffer;

public abstract class ByteHashUtil {
	public static final byte[] EMPTY_BYTES = new byte[0];
	static {
		ByteBuffer.wrap(EMPTY_BYTES);
	}

	public static int hash(int seed, int offset, int length, byte[] bytes) {
		for (int index = offset; index < offset + length; index++) {
			seed = (seed * 31) + bytes[index];
		}
		return seed;
	}
}
