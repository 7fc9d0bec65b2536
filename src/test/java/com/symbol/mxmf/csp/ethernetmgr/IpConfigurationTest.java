package com.symbol.mxmf.csp.ethernetmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

public class IpConfigurationTest extends OnDevice {

    private static final String STATIC = parm("CONFIGIPADDR", "1") + parm("USEDHCP", "0");

    private List<String> logs() {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("IPdetailsCharacterstic")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void staticAddressInOrderBuildsTheConfiguration() throws Exception {
        String details = inner("ip-details", parm("IPADDRESS", "192.168.1.20") + parm("GATEWAY", "192.168.1.1")
                + parm("NETMASK", "255.255.255.0") + parm("DNS1", "192.168.1.2") + parm("DNS2", "192.168.1.3"));

        assertEquals(doc(STATIC + details), send(STATIC + details));
        long deadline = System.currentTimeMillis() + 5000;
        while (!logs().contains("Static IP configuration succeeded") && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertTrue(logs().contains("IPAddress192.168.1.20/24"));
        assertTrue(logs().contains("Static IP configuration succeeded"));
    }

    @Test
    public void parmOutOfOrderIsMissingItsPredecessor() throws Exception {
        String details = parm("IPADDRESS", "192.168.1.20") + parm("NETMASK", "255.255.255.0");

        assertEquals(doc(STATIC + "<characteristic-error type=\"ip-details\" desc=\"missing\">"
                + parm("IPADDRESS", "192.168.1.20") + parmError("NETMASK", "255.255.255.0", "Gateway is missing")
                + "</characteristic-error>"), send(STATIC + inner("ip-details", details)));
    }

    @Test
    public void addressThatIsNoDottedQuadIsInvalid() throws Exception {
        assertEquals(doc(STATIC + "<characteristic-error type=\"ip-details\" desc=\"invalid\">"
                + parmError("IPADDRESS", "192.168.1.256", "IPAddress  is not valid") + "</characteristic-error>"),
                send(STATIC + inner("ip-details", parm("IPADDRESS", "192.168.1.256"))));
    }
}
