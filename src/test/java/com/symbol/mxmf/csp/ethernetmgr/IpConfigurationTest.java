/*
 * Drives the ip-details characteristic through the bound service and checks two things: the
 * replies, and the log lines written under the IPdetailsCharacterstic tag. Every request starts
 * with the two parms in STATIC, which put the inner ip-details on the static path. The
 * configuration is applied on IPdetailsCharacterstic.MyThread threads, so each test that applies a
 * configuration waits for those threads before it reads the log. Errors in parm order and address
 * format come back in the reply itself, so those tests need no wait.
 */
package com.symbol.mxmf.csp.ethernetmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

public class IpConfigurationTest extends OnDevice {

    /**
     * CONFIGIPADDR 1 with USEDHCP 0 selects a static configuration, and each test puts these two
     * parms ahead of its ip-details characteristic.
     */
    private static final String STATIC = parm("CONFIGIPADDR", "1") + parm("USEDHCP", "0");

    private List<String> logs() {
        List<String> messages = new ArrayList<String>();
        // Keeps only the messages logged under the handler's tag, so the assertions can match
        // whole message strings with contains.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("IPdetailsCharacterstic")) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** Waits for the threads that apply a configuration, and checks that each one ends. */
    private void awaitApply() throws InterruptedException {
        // The apply threads are not handed to the test, so every live thread is scanned for them.
        // Each join waits at most five seconds, and assertFalse fails the test if a thread is
        // still running after that wait.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof IPdetailsCharacterstic.MyThread) {
                thread.join(5000);
                assertFalse(thread.isAlive());
            }
        }
    }

    /**
     * Builds a complete ip-details in the order IPADDRESS, GATEWAY, NETMASK, DNS1, DNS2, where
     * only the address changes from test to test.
     */
    private static String details(String address) {
        return inner("ip-details", parm("IPADDRESS", address) + parm("GATEWAY", "192.168.1.1")
                + parm("NETMASK", "255.255.255.0") + parm("DNS1", "192.168.1.2") + parm("DNS2", "192.168.1.3"));
    }

    @Test
    public void staticAddressInOrderBuildsTheConfiguration() throws Exception {
        String details = details("192.168.1.20");

        // When a request is accepted, the reply is the request doc unchanged.
        assertEquals(doc(STATIC + details), send(STATIC + details));
        awaitApply();
        assertTrue(logs().contains("IPAddress192.168.1.20/24"));
        assertTrue(logs().contains("Static IP configuration succeeded"));
    }

    @Test
    public void addressThatBuildsNoLinkAddressAppliesNoConfiguration() throws Exception {
        // The flag is raised only for this request and is reset in finally even if an assertion
        // fails, so later tests start with it false.
        MXDebug.D = true;
        try {
            // a multicast address is a dotted quad, but no address of an interface
            assertEquals(doc(STATIC + details("224.0.0.1")), send(STATIC + details("224.0.0.1")));
            awaitApply();
        } finally {
            MXDebug.D = false;
        }
        // The reply is still a plain echo, but the log shows only the attempt: neither the success
        // message nor "Load class" appears.
        assertTrue(logs().contains("made to set static ip"));
        assertFalse(logs().contains("Static IP configuration succeeded"));
        assertFalse(logs().contains("Load class"));
    }

    @Test
    public void parmOutOfOrderIsMissingItsPredecessor() throws Exception {
        String details = parm("IPADDRESS", "192.168.1.20") + parm("NETMASK", "255.255.255.0");

        // GATEWAY is skipped, so NETMASK becomes a parm-error "Gateway is missing" while IPADDRESS
        // stays a plain parm. The inner characteristic turns into a characteristic-error with desc
        // missing.
        assertEquals(doc(STATIC + "<characteristic-error type=\"ip-details\" desc=\"missing\">"
                + parm("IPADDRESS", "192.168.1.20") + parmError("NETMASK", "255.255.255.0", "Gateway is missing")
                + "</characteristic-error>"), send(STATIC + inner("ip-details", details)));
    }

    @Test
    public void addressThatIsNoDottedQuadIsInvalid() throws Exception {
        // The octet 256 is out of range, so the address is rejected as invalid without any other
        // detail being sent.
        assertEquals(doc(STATIC + "<characteristic-error type=\"ip-details\" desc=\"invalid\">"
                + parmError("IPADDRESS", "192.168.1.256", "IPAddress  is not valid") + "</characteristic-error>"),
                send(STATIC + inner("ip-details", parm("IPADDRESS", "192.168.1.256"))));
    }
}
