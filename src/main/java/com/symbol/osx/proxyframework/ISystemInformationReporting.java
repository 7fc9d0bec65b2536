package com.symbol.osx.proxyframework;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * System information offered over Binder. SystemInformationReportingStub gives each method its
 * transaction code, 1 to 5 in this order, and SystemInformationReportingProxy sends them.
 */
public interface ISystemInformationReporting extends IInterface {
    public abstract int open(String path) throws RemoteException;
    public abstract void close(int fileDescriptor) throws RemoteException;
    /**
     * buffer is in/out: the service fills it and the same length comes back.
     */
    public abstract int read(int fileDescriptor, byte[] buffer) throws RemoteException;
    public abstract String[] list(String string) throws RemoteException;
    /**
     * The MX/OSX version, '_'-separated, whose third part starts with the OSX version.
     */
    public abstract String getMXVersionInfo() throws RemoteException;
}
