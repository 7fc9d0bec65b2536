package com.symbol.mxmf.csp.ethernetmgr;

import android.app.Application;
import android.os.IBinder;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Device;

/**
 * The app on the stand-in device, with the service bound by the framework: a test sends requests
 * as the framework does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class OnDevice {

    Application app;
    Device device;
    IBinder csp;

    @Before
    public void bindService() {
        // Each test starts as a fresh process of the app would: no OSX binding held, no flag set.
        MxEthernetMgrCSPService.mIMxAddonServiceManager = null;
        MxEthernetMgrCSPService.mISystemInformationReporting = null;
        MxEthernetMgrCSPService.mService = null;
        EthernetMgrCharacteristic.PROXY_SETTINGS_ACTION = false;
        EthernetMgrCharacteristic.CONFIGURE_IP = false;
        EthernetMgrCharacteristic.STATIC_IP = false;
        app = RuntimeEnvironment.getApplication();
        device = new Device(app);
        csp = device.bind(MxEthernetMgrCSPService.class);
    }

    /** Sends a request whose EthernetMgr characteristic (DSD 6.2) holds body; returns the reply. */
    String send(String body) throws Exception {
        return device.framework.send(csp, doc(body));
    }

    /** A doc whose EthernetMgr characteristic, version 6.2, holds body. */
    static String doc(String body) {
        return "<wap-provisioningdoc><characteristic type=\"EthernetMgr\" version=\"6.2\">" + body
                + "</characteristic></wap-provisioningdoc>";
    }

    /** A doc whose EthernetMgr characteristic-error, version 6.2, has desc and holds body. */
    static String errorDoc(String desc, String body) {
        return "<wap-provisioningdoc><characteristic-error type=\"EthernetMgr\" version=\"6.2\" desc=\""
                + desc + "\">" + body + "</characteristic-error></wap-provisioningdoc>";
    }

    static String parm(String name, String value) {
        return "<parm name=\"" + name + "\" value=\"" + value + "\"/>";
    }

    static String parmError(String name, String value, String desc) {
        return "<parm-error name=\"" + name + "\" value=\"" + value + "\" desc=\"" + desc + "\"/>";
    }

    static String query(String name) {
        return "<parm-query name=\"" + name + "\"/>";
    }

    static String inner(String type, String body) {
        return "<characteristic type=\"" + type + "\">" + body + "</characteristic>";
    }
}
