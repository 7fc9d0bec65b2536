/*
 * Checks the gate a request passes before any parm is handled: the SDK level, the DSD version on
 * the characteristic, and the package name behind the caller's uid. A refusal returns the
 * characteristic as a characteristic-error with the parm unchanged. In each refusal, addon.state
 * staying 0 proves that ETHERNETSTATE 1 never reached the add-on binder. Requests go through
 * device.framework directly, so the version attribute can be left out or set.
 */
package com.symbol.mxmf.csp.ethernetmgr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;

import com.symbol.mxmf.MxFrameworkService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class RequestGateTest extends OnDevice {

    /**
     * The %s is filled with either nothing or a version attribute that includes its leading space.
     */
    private static final String STATE_1 = "<characteristic type=\"EthernetMgr\"%s>"
            + "<parm name=\"ETHERNETSTATE\" value=\"1\"/></characteristic>";

    private String request(String version) {
        return "<wap-provisioningdoc>" + String.format(STATE_1, version) + "</wap-provisioningdoc>";
    }

    private String refusal(String version, String desc) {
        return "<wap-provisioningdoc><characteristic-error type=\"EthernetMgr\"" + version + " desc=\""
                + desc + "\"><parm name=\"ETHERNETSTATE\" value=\"1\"/></characteristic-error></wap-provisioningdoc>";
    }

    @Before
    public void ethernetOff() {
        device.addon.state = 0;
    }

    @Test
    public void acceptedReplyCarriesVersion62() throws Exception {
        String reply = device.framework.send(csp, request(""));

        // A request that carries no version comes back with version 6.2 added.
        assertEquals(request(" version=\"6.2\""), reply);
        assertEquals(1, device.addon.state);
    }

    @Test
    public void refusesBelowApi19() throws Exception {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to 18 and restored in finally, so later tests see the real level
        // again.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 18);
        try {
            assertEquals(refusal("", "EthernetMgr Characteristic is unsupported"),
                    device.framework.send(csp, request("")));
            assertEquals(0, device.addon.state);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void refusesDsdVersionAbove62() throws Exception {
        assertEquals(refusal(" version=\"6.3\"", "The DSD version is higher than current supported DSD 6.2"),
                device.framework.send(csp, request(" version=\"6.3\"")));
        assertEquals(0, device.addon.state);
    }

    @Test
    public void refusesCallerOtherThanTheFramework() throws Exception {
        // Mapping the framework's uid to another package makes the same calling uid fail the
        // caller check.
        shadowOf(app.getPackageManager()).setNameForUid(MxFrameworkService.UID, "com.example.other");

        assertEquals(refusal("", "Caller is Unauthorized"), device.framework.send(csp, request("")));
        assertEquals(0, device.addon.state);
    }
}
