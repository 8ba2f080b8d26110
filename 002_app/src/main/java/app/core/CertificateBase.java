/*
 * Holds certificate bytes behind a binder stub and compares instances by their content. The
 * constructor accepts exactly 25 bytes and caches their Arrays.hashCode, which hashCode returns
 * and equals uses as a quick filter before comparing the bytes from getCertificateBytes.
 * onTransactCert answers two transaction codes: 1 replies with the bytes wrapped in an
 * ObjectWrapper written as a strong binder, and 2 replies with the cached hash.
 */
package app.core;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class CertificateBase
        extends BinderStub
        implements IInterface
{
    public final int hash;

    public CertificateBase(byte[] certBytes)
    {
        super("com.google.android.gms.common.internal.ICertData", (byte) 2);
        // Any other length fails the assertion and the constructor throws, so no instance exists
        // with a different byte count.
        if (certBytes.length != 25)
        {
            Assertions.fail();
            throw null;
        }
        hash = Arrays.hashCode(certBytes);
    }

    @Override
    public final boolean equals(Object obj)
    {
        boolean isCertificate = obj instanceof CertificateBase;
        try
        {
            //lets the RemoteException handler compile
            if (false)
            {
                throw (RemoteException) null;
            }
            if (isCertificate)
            {
                CertificateBase other = (CertificateBase) obj;
                // Unequal hashes mean unequal bytes, so the byte comparison only runs when the
                // hashes match.
                if (other.hash == hash)
                {
                    byte[] otherBytes = (byte[]) new ObjectWrapper(other.getCertificateBytes()).wrapped;
                    return Arrays.equals(getCertificateBytes(), otherBytes);
                }
            }
            return false;
        }
        catch (RemoteException e)
        {
            io.sentry.android.core.v0.d("GoogleCertificates", "Failed to get Google certificates from remote", e);
            return false;
        }
    }

    @Override
    public final boolean onTransactCert(int code, Parcel data, Parcel reply)
    {
        if (code != 1)
        {
            if (code != 2) {
                // Unknown codes return false so the caller can treat the transaction as unhandled.
                return false;
            }
            reply.writeNoException();
            reply.writeInt(hash);
            return true;
        }
        byte[] certBytes = getCertificateBytes();
        ObjectWrapper wrapper = new ObjectWrapper(certBytes);
        reply.writeNoException();
        //initializes ParcelHelper
        int flags = ParcelHelper.flags;
        reply.writeStrongBinder(wrapper);
        return true;
    }

    @Override
    public final int hashCode()
    {
        return hash;
    }

    public abstract byte[] getCertificateBytes();

    public static byte[] toIso88591Bytes(String str)
    {
        try
        {
            return str.getBytes("ISO-8859-1");
        }
        catch (UnsupportedEncodingException e)
        {
            throw new AssertionError(e);
        }
    }
}
