package standin;

import android.content.ContentResolver;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import android.provider.Settings;

/**
 * Stand-in for the device's OSX settings service (action
 * com.symbol.osx.proxyframework.ISettingsService), which only a device has. A plain Binder that
 * serves the two codes the CSP's SettingsServiceProxy sends, in SettingsServiceStub's layout: it
 * sets the Ethernet proxy in Settings.Global and resets it.
 */
public class SettingsService extends Binder {

    private static final String DESCRIPTOR = "com.symbol.osx.proxyframework.ISettingsService";

    static final String HOST = "ethernet_http_proxy_host";
    static final String PORT = "ethernet_http_proxy_port";
    static final String EXCLUSION_LIST = "ethernet_http_proxy_exclusion_list";

    private final ContentResolver resolver;

    /** Whether the settings take a change. */
    public boolean accepts = true;

    public SettingsService(ContentResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            // setEthernetProxySettings(host, port, exclusion list)
            case 54:
                data.enforceInterface(DESCRIPTOR);
                boolean set = put(data.readString(), data.readString(), data.readString());
                reply.writeNoException();
                reply.writeInt(set ? 1 : 0);
                return true;
            // resetEthernetProxySettings
            case 56:
                data.enforceInterface(DESCRIPTOR);
                boolean reset = put(null, null, null);
                reply.writeNoException();
                reply.writeInt(reset ? 1 : 0);
                return true;
        }
        return super.onTransact(code, data, reply, flags);
    }

    private boolean put(String host, String port, String exclusionList) {
        return accepts
                && Settings.Global.putString(resolver, HOST, host)
                && Settings.Global.putString(resolver, PORT, port)
                && Settings.Global.putString(resolver, EXCLUSION_LIST, exclusionList);
    }
}
