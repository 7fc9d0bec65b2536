package standin;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the device's OSX add-on manager service (action
 * com.symbol.osx.proxyframework.IMxAddonServiceManager), which only a device has. A plain Binder
 * that serves the Ethernet codes the CSP's MxAddonServiceProxy sends, in MxAddonServiceStub's
 * layout, and keeps the Ethernet state.
 */
public class AddonService extends Binder {

    private static final String DESCRIPTOR = "com.symbol.osx.mxaddonservice.IMxAddonServiceManager";

    /** Whether the admin lets Ethernet be turned on and off. */
    public boolean uiEnabled = true;

    /** 1 on, 0 off, -1 no Ethernet on this device, -2 the state cannot be read. */
    public int state = 1;

    /** Whether the Ethernet interface takes a change of state. */
    public boolean accepts = true;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            // getEthernetUIStatus
            case 70:
                data.enforceInterface(DESCRIPTOR);
                reply.writeNoException();
                reply.writeInt(uiEnabled ? 1 : 0);
                return true;
            // setEthernetState
            case 71:
                data.enforceInterface(DESCRIPTOR);
                boolean on = data.readInt() != 0;
                if (accepts) {
                    state = on ? 1 : 0;
                }
                reply.writeNoException();
                reply.writeInt(accepts ? 1 : 0);
                return true;
            // getEthernetState
            case 72:
                data.enforceInterface(DESCRIPTOR);
                reply.writeNoException();
                reply.writeInt(state);
                return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
