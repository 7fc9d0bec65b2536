/*
 * Exercises the SETETHERNETPROXYSETTINGS action and its proxy-details characteristic through the
 * bound service, then reads the outcome from the Settings.Global keys ethernet_http_proxy_host,
 * ethernet_http_proxy_port and ethernet_http_proxy_exclusion_list. The action value decides what
 * happens to the details: 2 writes them, 0 leaves the stored values alone and 1 resets them. Tests
 * force refusals in two ways: by lowering the reported system version and by clearing the settings
 * binder's accepts flag. One test calls ProxydeatilsCharacterstic directly, with null as its
 * second argument, to reach the binding error.
 */
package com.symbol.mxmf.csp.ethernetmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.provider.Settings;

import com.symbol.tool.xmlparser.XmlDoc;

import org.junit.Test;

public class ProxySettingsTest extends OnDevice {

    private static final String ACTION = "SETETHERNETPROXYSETTINGS";
    private static final String DETAILS = "proxy-details";

    private static final String PROXY = parm("PROXYHOSTNAME", "proxy.example.com")
            + parm("PROXYPORT", "8080") + parm("BYPASSPROXY", "*.local;localhost");

    /**
     * Reads through the same content resolver the app uses, and returns null when a key has never
     * been set or has been removed.
     */
    private String global(String name) {
        return Settings.Global.getString(app.getContentResolver(), name);
    }

    @Test
    public void twoSetsTheProxyZeroLeavesItOneResetsIt() throws Exception {
        // Action 2 with all three details writes each detail to its own global key.
        String set = parm(ACTION, "2") + inner(DETAILS, PROXY);
        assertEquals(doc(set), send(set));
        assertEquals("proxy.example.com", global("ethernet_http_proxy_host"));
        assertEquals("8080", global("ethernet_http_proxy_port"));
        assertEquals("*.local;localhost", global("ethernet_http_proxy_exclusion_list"));

        // Action 0 still accepts and echoes details that carry other values, but the stored host
        // remains proxy.example.com.
        String leave = parm(ACTION, "0") + inner(DETAILS, parm("PROXYHOSTNAME", "other.example.com")
                + parm("PROXYPORT", "3128") + parm("BYPASSPROXY", "none"));
        assertEquals(doc(leave), send(leave));
        assertEquals("proxy.example.com", global("ethernet_http_proxy_host"));

        // Action 1 needs no details, and after it the host key reads null.
        assertEquals(doc(parm(ACTION, "1")), send(parm(ACTION, "1")));
        assertNull(global("ethernet_http_proxy_host"));
    }

    @Test
    public void proxyQueriesReadTheSettingsWithoutTheAction() throws Exception {
        // The keys are seeded directly, so the only way the reply can carry these values is by
        // reading the settings.
        Settings.Global.putString(app.getContentResolver(), "ethernet_http_proxy_host", "proxy.example.com");
        Settings.Global.putString(app.getContentResolver(), "ethernet_http_proxy_port", "8080");
        Settings.Global.putString(app.getContentResolver(), "ethernet_http_proxy_exclusion_list", "*.local");

        String queries = query("PROXYHOSTNAME") + query("PROXYPORT") + query("BYPASSPROXY");
        // No action parm is sent. Each parm-query still comes back as a parm holding its stored
        // value, in the order the queries were asked.
        assertEquals(doc(inner(DETAILS, parm("PROXYHOSTNAME", "proxy.example.com") + parm("PROXYPORT", "8080")
                + parm("BYPASSPROXY", "*.local"))), send(inner(DETAILS, queries)));
    }

    @Test
    public void osxBelow62RefusesTheAction() throws Exception {
        // Any version below 6.2, here 6.1.9, turns the action parm into a parm-error. The details
        // are echoed unchanged and no key is written.
        device.systemInformation.version = "standin_OSX_6.1.9";

        assertEquals(doc(parmError(ACTION, "2", "Feature is not supported below OSx version 6.2") + inner(DETAILS, PROXY)),
                send(parm(ACTION, "2") + inner(DETAILS, PROXY)));
        assertNull(global("ethernet_http_proxy_host"));
    }

    @Test
    public void refusedResetOrSetIsAnError() throws Exception {
        // When the settings binder refuses, a failed reset turns the whole EthernetMgr
        // characteristic into a characteristic-error with desc missing. A failed set instead keeps
        // the action as a plain parm and attaches the error to BYPASSPROXY, the detail that
        // completes the set.
        device.settings.accepts = false;

        assertEquals(errorDoc("missing", parmError(ACTION, "1", "Error in resetting proxy")),
                send(parm(ACTION, "1")));
        assertEquals(doc(parm(ACTION, "2") + "<characteristic-error type=\"proxy-details\" desc=\"missing\">"
                + parm("PROXYHOSTNAME", "proxy.example.com") + parm("PROXYPORT", "8080")
                + parmError("BYPASSPROXY", "*.local;localhost", "Error in setting proxy") + "</characteristic-error>"),
                send(parm(ACTION, "2") + inner(DETAILS, PROXY)));
    }

    @Test
    public void portBeforeHostIsMissingTheHost() throws Exception {
        // When the port comes first, it is rejected because no host name is available yet. The
        // host, which arrives afterwards, is still echoed as a plain parm.
        String outOfOrder = parm("PROXYPORT", "8080") + parm("PROXYHOSTNAME", "proxy.example.com");

        assertEquals(doc(parm(ACTION, "2") + "<characteristic-error type=\"proxy-details\" desc=\"missing\">"
                + parmError("PROXYPORT", "8080", "proxy host name  is not avaliable")
                + parm("PROXYHOSTNAME", "proxy.example.com") + "</characteristic-error>"),
                send(parm(ACTION, "2") + inner(DETAILS, outOfOrder)));
    }

    @Test
    public void unboundSettingsServiceIsAnError() throws Exception {
        // No action parm runs before the handler here, so the flag is set by hand; @Before in
        // OnDevice resets it for the next test.
        EthernetMgrCharacteristic.PROXY_SETTINGS_ACTION = true;
        ProxydeatilsCharacterstic proxy = new ProxydeatilsCharacterstic(app, null);
        XmlDoc request = new XmlDoc(doc(inner(DETAILS, PROXY)));

        // The first two calls only collect their values. The third returns Characteristic.ERROR,
        // and getLastError then holds the whole inner characteristic with desc "Binding Error".
        proxy.handleParameter("PROXYHOSTNAME", "proxy.example.com", request);
        proxy.handleParameter("PROXYPORT", "8080", request);
        assertEquals(Characteristic.ERROR, proxy.handleParameter("BYPASSPROXY", "*.local;localhost", request));
        assertEquals(doc("<characteristic-error type=\"proxy-details\" desc=\"Binding Error\">"
                + parm("PROXYHOSTNAME", "proxy.example.com") + parm("PROXYPORT", "8080")
                + parmError("BYPASSPROXY", "*.local;localhost", "Not bind with Mx service") + "</characteristic-error>"),
                proxy.getLastError());
    }
}
