/*
 * Client side of ISystemInformationReporting. Each method packs its arguments into a Parcel behind
 * the interface token and sends it to the remote binder with a fixed code: open 1, close 2, read
 * 3, list 4, getMXVersionInfo 5. SystemInformationReportingStub switches on those same codes. Each
 * method then reads the exception header and the result from the reply. Both Parcels come from the
 * pool and are recycled in finally, after the results have been copied out.
 */
package com.symbol.osx.proxyframework;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class SystemInformationReportingProxy implements ISystemInformationReporting {

    private IBinder remote;

    SystemInformationReportingProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public int open(String path) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISystemInformationReporting");
            data.writeString(path);
            // Flags 0 make this a blocking two-way call; transact returns once the reply Parcel
            // has been filled.
            remote.transact(1, data, reply, 0);
            // readException rethrows an exception the server wrote; otherwise it consumes the
            // no-exception header, so readInt gets the result.
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void close(int fileDescriptor) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISystemInformationReporting");
            data.writeInt(fileDescriptor);
            remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public int read(int fileDescriptor, byte[] buffer) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        int num;
        try
        {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISystemInformationReporting");
            data.writeInt(fileDescriptor);
            // The whole buffer is sent to the server, which fills its own copy and writes it back
            // after the count.
            data.writeByteArray(buffer);
            this.remote.transact(3, data, reply, 0);
            reply.readException();
            num = reply.readInt();
            // readByteArray copies the returned bytes into the caller's array and requires the
            // reply length to equal buffer.length. For example, a 4096-byte buffer goes out and
            // 4096 bytes come back, with num holding the count the server returned.
            reply.readByteArray(buffer);
        }
        finally
        {
            reply.recycle();
            data.recycle();
        }
        return num;
    }

    @Override
    public String[] list(String string) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        String[] ret;
        try
        {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISystemInformationReporting");
            data.writeString(string);
            this.remote.transact(4, data, reply, 0);
            reply.readException();
            // createStringArray returns null when the server wrote a null array.
            ret = reply.createStringArray();
        }
        finally
        {
            reply.recycle();
            data.recycle();
        }
        return ret;
    }

    @Override
    public String getMXVersionInfo() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        String ret;
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISystemInformationReporting");
            remote.transact(5, data, reply, 0);
            reply.readException();
            ret = reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return ret;
    }
}
