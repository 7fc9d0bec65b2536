/*
 * Connects the CSP service to the Mx framework service for a single status query. On connect, it
 * stores the framework proxy on the owning service and sends a CspMgr query built from the
 * service's lastStatus. It then unbinds and stops the service, in that order. On disconnect, it
 * only clears the stored proxy.
 */
package com.symbol.mxmf.csp.ethernetmgr;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.symbol.csp.util.ValueFormatter;
import com.symbol.csp.xml.ResponseBuilder;
import com.symbol.csp.xml.XmlDocument;
import com.symbol.csp.xml.XmlElement;
import com.symbol.mxmf.MxFrameworkServiceStub;

class MxServiceConnection implements ServiceConnection
{
    /**
     * The owning service, whose mxFrameworkService field this connection sets and clears.
     */
    final MxEthernetMgrCSPService service;

    MxServiceConnection(final MxEthernetMgrCSPService s)
    {
        this.service = s;
    }

    @Override
    public void onServiceConnected(final ComponentName className, final IBinder iBinder)
    {
        String strValue = null;
        this.service.mxFrameworkService = MxFrameworkServiceStub.asInterface(iBinder);
        if ((this.service.mxFrameworkService != null) && MxEthernetMgrCSPService.loggingEnabled) {
            Log.d("MxEthernetMgrCSPService", "onServiceConnected: Mx framework service is connected");
        }
        try {
            final XmlDocument xmlDocument = new XmlDocument(this.service.lastStatus);
            final XmlElement xmlElement = ResponseBuilder.createQueryElement(xmlDocument, "CspMgr", "ETV", new ValueFormatter().format(MxEthernetMgrCSPService.cspName));
            final String strXmlRequest = xmlElement.toString();
            // A RemoteException is dropped, which leaves strValue null; that null is only logged.
            strValue = this.service.mxFrameworkService.queryWithParams(strXmlRequest, null);
        } catch (RemoteException e) {}
        if ( MxEthernetMgrCSPService.loggingEnabled ) {
            Log.d("MxEthernetMgrCSPService", "onServiceConnected: received Mx framework response: returnValueFromFramework=" + strValue);
        }
        // Unbinding comes before stopSelf, so the framework binding is released first, and the
        // service stops after this one query.
        this.service.unbindService(this.service.mxFrameworkConnection);
        if (MxEthernetMgrCSPService.loggingEnabled) {
            Log.d("MxEthernetMgrCSPService", "onServiceConnected: unbindService");
        }
        this.service.stopSelf();
        if (MxEthernetMgrCSPService.loggingEnabled) {
            Log.d("MxEthernetMgrCSPService", "onServiceConnected: stopSelf");
        }
    }

    @Override
    public void onServiceDisconnected(final ComponentName className)
    {
        // Cleared so that the owner holds no proxy to a framework process that has gone away.
        this.service.mxFrameworkService = null;
        if (MxEthernetMgrCSPService.loggingEnabled) {
            Log.d("MxEthernetMgrCSPService", "onServiceDisconnected");
        }
    }
}
