package com.symbol.osx.proxyframework;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Server side of ISystemInformationReporting. Codes 1 to 5 and the read/write order in each case
 * must match SystemInformationReportingProxy.
 */
public abstract class SystemInformationReportingStub extends Binder implements ISystemInformationReporting {

    private static final String DESCRIPTOR = "com.symbol.osx.proxyframework.ISystemInformationReporting";

    /** Registers this object under DESCRIPTOR, so that asInterface in this process returns it. */
    public SystemInformationReportingStub() {
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * Cast an IBinder object into an ISystemInformationReporting interface,
     * generating a proxy if needed.
     */
    public static ISystemInformationReporting asInterface(IBinder obj) {
        // A null binder gives null. A binder with an in-process implementation under DESCRIPTOR is
        // returned directly, and any other binder is wrapped in a proxy.
        if (obj == null) {
            return null;
        }
        IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
        if (iface != null && iface instanceof ISystemInformationReporting) {
            return (ISystemInformationReporting) iface;
        }
        return new SystemInformationReportingProxy(obj);
    }

    /**
     *
     * @param code Transaction code to execute.
     * @param data Input data for the service, local or remote.
     * @param reply Output of the service.
     * @param flags Additional operational flags.
     * @return true if the transaction was handled
     * @throws RemoteException
     */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {

            // open
            case 1:
                data.enforceInterface(DESCRIPTOR);
                int openRet = open(data.readString());
                reply.writeNoException();
                reply.writeInt(openRet);
                return true;

            // close
            case 2:
                data.enforceInterface(DESCRIPTOR);
                close(data.readInt());
                reply.writeNoException();
                return true;

            // read
            case 3:
                data.enforceInterface(DESCRIPTOR);
                int fileDescriptor = data.readInt();
                // The buffer is in/out. The implementation fills the array it was given, and that
                // same array is sent back, so the reply array has the length the caller sent.
                byte[] buffer = data.createByteArray();
                int readRet = read(fileDescriptor, buffer);
                reply.writeNoException();
                reply.writeInt(readRet);
                // Written after the count, because the proxy reads the int first and then the
                // array.
                reply.writeByteArray(buffer);
                return true;

            // list
            case 4:
                data.enforceInterface(DESCRIPTOR);
                String[] listRet = list(data.readString());
                reply.writeNoException();
                reply.writeStringArray(listRet);
                return true;

            // getMXVersionInfo
            case 5:
                data.enforceInterface(DESCRIPTOR);
                String getMXVersionInfoRet = getMXVersionInfo();
                reply.writeNoException();
                reply.writeString(getMXVersionInfoRet);
                return true;

            // Answers the descriptor query, which carries no interface token.
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
