/*
 * Checks each proxy against its real stub's onTransact by making the round trip through a Parcel.
 * The stub is a Mockito mock that calls its real methods, with only the service methods stubbed.
 * remote() hides the stub's interface, so asInterface has to build a proxy instead of returning
 * the stub. The values the test sees can only have crossed the Parcel. Matching them on both sides
 * shows that arguments, results and out-array contents are written and read in the same order.
 */
package com.symbol.osx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.withSettings;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.symbol.osx.mxaddonservice.IMxAddonServiceManager;
import com.symbol.osx.mxaddonservice.MxAddonServiceStub;
import com.symbol.osx.proxyframework.ISettingsService;
import com.symbol.osx.proxyframework.SettingsServiceStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each proxy against its real stub's onTransact, through Binder.transact.
 */
@RunWith(RobolectricTestRunner.class)
public class ProxyMarshallingTest {

    /**
     * useConstructor builds the stub with its own constructor, and CALLS_REAL_METHODS keeps
     * onTransact real; only the methods stubbed with doReturn or doAnswer are replaced.
     */
    private static <T> T stub(Class<T> stubClass) {
        return mock(stubClass, withSettings().useConstructor().defaultAnswer(CALLS_REAL_METHODS));
    }

    /** The stub as another process's binder: its transactions reach the stub, its interface does not. */
    private static IBinder remote(Binder stub) {
        // This anonymous Binder has no attached interface, so queryLocalInterface finds nothing on
        // it and asInterface wraps it in a proxy.
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return stub.transact(code, data, reply, flags);
            }
        };
    }

    @Test
    public void addonProxyCarriesArgumentsAndResults() throws Exception {
        MxAddonServiceStub stub = stub(MxAddonServiceStub.class);
        // The argument false is matched exactly. If it arrived as true, the mock would return the
        // default false and the assertion would fail. Likewise -2 and 3 cannot be mistaken for a
        // default zero.
        doReturn(true).when(stub).setEthernetState(false);
        doReturn(-2).when(stub).getEthernetState();
        // The answer writes into the out array on the stub side, so "found" reaches ip[0] only if
        // the proxy reads the array back from the reply.
        doAnswer(call -> {
            ((String[]) call.getArgument(1))[0] = "found";
            return 3;
        }).when(stub).getIpFromHostsFile(eq("host"), any());
        IMxAddonServiceManager proxy = MxAddonServiceStub.asInterface(remote(stub));

        assertTrue(proxy.setEthernetState(false));
        assertEquals(-2, proxy.getEthernetState());
        String[] ip = new String[1];
        assertEquals(3, proxy.getIpFromHostsFile("host", ip));
        assertEquals("found", ip[0]);
    }

    @Test
    public void settingsProxyCarriesArgumentsInOrderAndTheReset() throws Exception {
        SettingsServiceStub stub = stub(SettingsServiceStub.class);
        // All three arguments are matched by exact value, so if they were swapped in transit no
        // stubbing would match and the call would return false.
        doReturn(true).when(stub).setEthernetProxySettings("proxy.example.com", "8080", "*.local");
        doReturn(true).when(stub).resetEthernetProxySettings();
        ISettingsService proxy = SettingsServiceStub.asInterface(remote(stub));

        assertTrue(proxy.setEthernetProxySettings("proxy.example.com", "8080", "*.local"));
        assertTrue(proxy.resetEthernetProxySettings());
    }
}
