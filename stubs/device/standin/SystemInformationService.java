package standin;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the device's OSX system information service (action
 * com.symbol.osx.proxyframework.ISystemInformationReporting), which only a device has. A plain
 * Binder that serves getMXVersionInfo, the one code the CSP sends, in
 * SystemInformationReportingStub's layout.
 */
public class SystemInformationService extends Binder {

    private static final String DESCRIPTOR = "com.symbol.osx.proxyframework.ISystemInformationReporting";

    /** '_'-separated; the third part starts with the OSX version. */
    public String version = "standin_OSX_7.1.2";

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // getMXVersionInfo
        if (code == 5) {
            data.enforceInterface(DESCRIPTOR);
            reply.writeNoException();
            reply.writeString(version);
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
