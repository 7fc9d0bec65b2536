package com.symbol.mxmf.csp.ethernetmgr;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.symbol.osx.mxaddonservice.MxAddonServiceStub;

/**
 * Mirrors the add-on binding into the service's static mIMxAddonServiceManager. It is cleared on
 * disconnect, so readers must expect null.
 */
class AddonServiceConnection implements ServiceConnection {

	final MxEthernetMgrCSPService service;

	AddonServiceConnection(MxEthernetMgrCSPService service) {
		this.service = service;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		MxEthernetMgrCSPService.mIMxAddonServiceManager = MxAddonServiceStub.asInterface(service);
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {

		MxEthernetMgrCSPService.mIMxAddonServiceManager =  null;

	}

}
