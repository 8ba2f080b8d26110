package app.core;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AccountServiceProxy implements AccountAccessor, IInterface {
    public final IBinder remote;

    public AccountServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * Sends transaction code 2. The request parcel is always recycled in finally; the reply parcel
     * is recycled on a RuntimeException or RemoteException, or after the Account is read.
     */
    public final Account getAccount() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("o.dd3");
        Parcel obtain2 = Parcel.obtain();
        try {
            this.remote.transact(2, obtain, obtain2, 0);
            // Throws any exception the remote side wrote before the reply is read.
            obtain2.readException();
        } catch (RuntimeException | RemoteException e) {
            obtain2.recycle();
            throw e;
        } finally {
            obtain.recycle();
        }
        Account account = (Account) ParcelReader.readTyped(obtain2, Account.CREATOR);
        obtain2.recycle();
        return account;
    }
}
