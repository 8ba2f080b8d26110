package app.core;

import com.ixnevan.teamviewerlib.swig.tvclientcertificateauthentication.AndroidKeyChainByteArray;
import com.ixnevan.teamviewerlib.swig.tvclientcertificateauthentication.AndroidKeyChainByteArrayVector;

/**
 * Copies the native byte arrays of the key chain interface into Java arrays; a missing array or
 * missing data gives an empty array.
 */
public final class ByteArrays {

    private ByteArrays() {
    }

    public static byte[] toBytes(AndroidKeyChainByteArray array) {
        byte[] data = array != null ? array.getData() : null;
        return data != null ? data : new byte[0];
    }

    public static byte[][] toByteArrays(AndroidKeyChainByteArrayVector vector) {
        if (vector == null) {
            return new byte[0][];
        }
        int size = vector.size();
        byte[][] arrays = new byte[size][];
        for (int i = 0; i < size; i++) {
            arrays[i] = toBytes(vector.get(i));
        }
        return arrays;
    }
}
