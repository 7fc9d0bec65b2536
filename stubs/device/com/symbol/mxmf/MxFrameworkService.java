package com.symbol.mxmf;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.IBinder;
import android.os.Looper;

import com.symbol.tool.xmlparser.XmlDoc;

import org.robolectric.shadows.ShadowBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stand-in for the device's MX framework service (com.symbol.mxmf /
 * com.symbol.mxmf.MxFrameworkService), which only a device has. As the service a CSP binds, it
 * records each registration doc it is sent and refuses it: only the device maker's framework can
 * verify an ETV, and no key exists here. As the caller, it sends requests to a CSP's binder through
 * MxFrameworkServiceProxy, so the CSP's stub decodes them from a Parcel, under its own uid, from a
 * thread of its own as a binder thread would, while the calling thread runs the main looper.
 */
public class MxFrameworkService extends MxFrameworkServiceStub {

	public static final ComponentName COMPONENT =
			new ComponentName("com.symbol.mxmf", "com.symbol.mxmf.MxFrameworkService");

	/** The uid that the device's package manager maps to com.symbol.mxmf. */
	public static final int UID = 10042;

	public final List<String> registrations = new ArrayList<String>();

	@Override
	public String query(String request) {
		return queryWithParams(request, null);
	}

	@Override
	public String queryWithParams(String request, Map parms) {
		registrations.add(request);
		return XmlDoc.formDocOpen() + XmlDoc.formCharError("CspMgr", null, "ETV cannot be verified")
				+ XmlDoc.formDocClose();
	}

	/**
	 * Sends one request to a CSP's binder and returns its reply.
	 */
	public String send(final IBinder csp, final String request) throws Exception {
		ExecutorService binderThread = Executors.newSingleThreadExecutor();
		try {
			Future<String> reply = binderThread.submit(new Callable<String>() {
				public String call() throws Exception {
					ShadowBinder.setCallingUid(UID);
					return new MxFrameworkServiceProxy(csp).query(request);
				}
			});
			while (!reply.isDone()) {
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(5);
			}
			return reply.get();
		} finally {
			binderThread.shutdown();
		}
	}
}
