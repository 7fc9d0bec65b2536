/*
 * Tests the ETHERNETSTATE parm of EthernetMgrCharacteristic through OnDevice's helpers, which send
 * a request doc and compare the reply string with an expected doc built from parm, query,
 * parmError and errorDoc. Each test sets fields on device.addon first: state, accepts and
 * uiEnabled. In state, 1 means on, 0 off, and -1 and -2 error cases; state 0 is reported as "2".
 * Sets are checked against the resulting state as well as the reply.
 */
package com.symbol.mxmf.csp.ethernetmgr;

import static org.junit.Assert.assertEquals;

import com.symbol.tool.xmlparser.XmlDoc;

import org.junit.Test;

public class EthernetStateTest extends OnDevice {

    private static final String STATE = "ETHERNETSTATE";

    /**
     * Expected reply to a refused set: an "exception" error wrapping a parm-error for
     * ETHERNETSTATE that carries the sent value and desc.
     */
    private String refused(String value, String desc) {
        return errorDoc("exception", parmError(STATE, value, desc));
    }

    @Test
    public void oneTurnsEthernetOnTwoOffZeroLeavesIt() throws Exception {
        // From off, "1" sets state 1 and "2" sets it back to 0, each reply echoing the parm sent.
        device.addon.state = 0;
        assertEquals(doc(parm(STATE, "1")), send(parm(STATE, "1")));
        assertEquals(1, device.addon.state);

        assertEquals(doc(parm(STATE, "2")), send(parm(STATE, "2")));
        assertEquals(0, device.addon.state);

        // With the addon refusing changes, "0" is still echoed and the state stays 0.
        device.addon.accepts = false;
        assertEquals(doc(parm(STATE, "0")), send(parm(STATE, "0")));
        assertEquals(0, device.addon.state);
    }

    @Test
    public void queriesAnswerStateAndVersion() throws Exception {
        device.addon.state = 0;

        // Queries are answered in request order, with off reported as "2".
        assertEquals(doc(parm(STATE, "2") + parm("VERSION", "1.0")), send(query(STATE) + query("VERSION")));
    }

    @Test
    public void stateQueryTellsOnAndItsErrors() throws Exception {
        device.addon.state = 1;
        assertEquals(doc(parm(STATE, "1")), send(query(STATE)));
        // Negative states are answered with an error text in the value rather than a number.
        device.addon.state = -1;
        assertEquals(doc(parm(STATE, "Ethernet feature is not supported")), send(query(STATE)));
        device.addon.state = -2;
        assertEquals(doc(parm(STATE, "Error while getting the state of ethernet")), send(query(STATE)));
    }

    @Test
    public void stateQueryWithoutAddonServiceIsABindingError() throws Exception {
        // No addon service is given, so the query fails with a Binding Error.
        EthernetMgrCharacteristic ethernet = new EthernetMgrCharacteristic(app, null, null, null);

        assertEquals(Characteristic.ERROR, ethernet.handleQuery(STATE, new XmlDoc(doc(query(STATE)))));
        assertEquals(errorDoc("Binding Error", query(STATE) + parmError("Reason", "Not Bind", "Not bind with Mx service")),
                ethernet.getLastError());
    }

    @Test
    public void adminDisabledRefusesBothWays() throws Exception {
        device.addon.uiEnabled = false;
        device.addon.state = 0;

        assertEquals(refused("1", "Failed to Turn On. Ethernet is disabled by admin"), send(parm(STATE, "1")));
        assertEquals(refused("2", "Failed to Turn Off.Ethernet is disabled by admin"), send(parm(STATE, "2")));
        assertEquals(0, device.addon.state);
    }

    @Test
    public void unsupportedOrUnreadableStateRefuses() throws Exception {
        device.addon.state = -1;
        assertEquals(refused("1", "Ethernet feature is not Supported"), send(parm(STATE, "1")));
        device.addon.state = -2;
        assertEquals(refused("2", "Error in turning off Ethernet Status"), send(parm(STATE, "2")));
    }

    @Test
    public void alreadyInStateSetsNothingAndARefusedSetFails() throws Exception {
        // The addon refuses changes, yet setting the state it already has still succeeds.
        device.addon.accepts = false;
        device.addon.state = 1;
        assertEquals(doc(parm(STATE, "1")), send(parm(STATE, "1")));

        device.addon.state = 0;
        assertEquals(refused("1", "Error in turning on Ethernet Status"), send(parm(STATE, "1")));
    }

    @Test
    public void wrongValueIsRefused() throws Exception {
        assertEquals(errorDoc("unsupported", parmError(STATE, "3", "Wrong value of parm")), send(parm(STATE, "3")));
        assertEquals(1, device.addon.state);

        // A wrong value stops the request: the parm after it is not run.
        assertEquals(errorDoc("unsupported", parmError(STATE, "3", "Wrong value of parm") + parm(STATE, "2")),
                send(parm(STATE, "3") + parm(STATE, "2")));
        assertEquals(1, device.addon.state);
    }
}
