/*
 * Checks start-up. A BOOT_COMPLETED broadcast makes the receiver start MxEthernetMgrCSPService.
 * The started service then sends exactly one registration doc to the framework, unbinds, and stops
 * itself. The registration's CspMgr ETV parm is expected to be an empty string.
 */
package com.symbol.mxmf.csp.ethernetmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import com.symbol.tool.xmlparser.XmlDoc;
import com.symbol.tool.xmlparser.XmlHelper;

import org.junit.Test;

public class StartUpTest extends OnDevice {

    @Test
    public void bootCompletedStartsTheService() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The main looper is run until idle so the broadcast reaches the receiver before the
        // started services are checked.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MxEthernetMgrCSPService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void startedServiceRegistersWithAnEtvThenUnbindsAndStops() throws Exception {
        // boot() sends the broadcast, creates and starts the service the receiver asked for, and
        // runs the looper until it is idle, so the registration and unbind have already happened.
        Service service = device.boot();

        assertEquals(1, device.framework.registrations.size());
        XmlDoc registration = new XmlDoc(device.framework.registrations.get(0));
        assertEquals("", XmlHelper.getParmValue(registration, "CspMgr", "ETV"));
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
