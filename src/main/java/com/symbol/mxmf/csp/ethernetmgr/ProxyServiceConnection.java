/*
 * Publishes the settings-service binding into MxEthernetMgrCSPService's static mService.
 * Connecting assigns it under sServiceMutex and wakes any waiters, and disconnecting clears it to
 * null.
 */
package com.symbol.mxmf.csp.ethernetmgr;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.symbol.osx.proxyframework.SettingsServiceStub;

class ProxyServiceConnection implements ServiceConnection {

	final MxEthernetMgrCSPService service;

	ProxyServiceConnection(MxEthernetMgrCSPService service) {
		this.service = service;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {

		// Assigning under sServiceMutex and then calling notifyAll wakes threads waiting on
		// sServiceMutex for the settings service.
		synchronized (MxEthernetMgrCSPService.sServiceMutex) {

			MxEthernetMgrCSPService.mService = SettingsServiceStub.asInterface(service);

			MxEthernetMgrCSPService.sServiceMutex.notifyAll();

		}

	}

	@Override
	public void onServiceDisconnected(ComponentName name) {

		// Clearing happens outside sServiceMutex and wakes no waiters, so readers must still check
		// for null.
		MxEthernetMgrCSPService.mService =  null;

	}

}
