package com.symbol.mxmf.csp.ethernetmgr;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.symbol.osx.proxyframework.SystemInformationReportingStub;

/**
 * Mirrors the binding into the static mISystemInformationReporting. Unlike
 * ProxyServiceConnection, it takes no lock and wakes no waiters.
 */
class ProxyFrameworkConnection implements ServiceConnection {

	final MxEthernetMgrCSPService service;

	ProxyFrameworkConnection(MxEthernetMgrCSPService service) {
		this.service = service;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {

		MxEthernetMgrCSPService.mISystemInformationReporting = SystemInformationReportingStub.asInterface(service);

	}

	@Override
	public void onServiceDisconnected(ComponentName name) {

		MxEthernetMgrCSPService.mISystemInformationReporting =  null;

	}

}
