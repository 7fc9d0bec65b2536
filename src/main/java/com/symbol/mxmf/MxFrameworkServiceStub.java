/*
 * Service-side binder dispatcher: onTransact picks the call by transaction code, unpacks its
 * arguments, runs the subclass's query or queryWithParams, and writes a no-exception marker then
 * the string result.
 */
package com.symbol.mxmf;

import java.util.Map;

/**
 * Local side of the MX framework service binder interface.
 */
public abstract class MxFrameworkServiceStub extends android.os.Binder implements IMxFrameworkService {


	private final static String DESCRIPTOR = "com.symbol.mxmf.IMxFrameworkService";

	/** Construct the stub at attach it to the interface. */
	public MxFrameworkServiceStub() {
		this.attachInterface(this , DESCRIPTOR);
	}

	public static IMxFrameworkService asInterface(android.os.IBinder obj) {
		if ((obj == null)) {
			return null;
		}
		// A local interface means caller and service share a process, so calls skip marshalling;
		// otherwise a proxy wraps the binder.
		android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
		if (((iin != null) && (iin instanceof IMxFrameworkService))) {
			return ((IMxFrameworkService) iin);
		}
		return new MxFrameworkServiceProxy(obj);
	}

	public android.os.IBinder asBinder() {
		return this;
	}

	@Override
	public boolean onTransact(int code , android.os.Parcel data, android.os.Parcel reply, int flags)
	        throws android.os.RemoteException {
		switch (code) {
		case INTERFACE_TRANSACTION: {
			reply.writeString(DESCRIPTOR);
			return true;
		}
		case TRANSACTION_query: {
			// Throws unless the parcel starts with this descriptor's token.
			data.enforceInterface(DESCRIPTOR);
			String _arg0;
			_arg0 = data.readString();
			String _result = this.query(_arg0);
			reply.writeNoException();
			reply.writeString(_result);
			return true;
		}
		case TRANSACTION_queryWithParams: {
			data.enforceInterface(DESCRIPTOR);
			String _arg0;
			_arg0 = data.readString();
			// Pairs with writeMap in the proxy; the stub's class loader resolves value classes.
			Map arg1 = data.readHashMap(this.getClass().getClassLoader());
			String _result = this.queryWithParams(_arg0 , arg1);
			reply.writeNoException();
			reply.writeString(_result);
			return true;
		}
		}
		return super.onTransact(code, data, reply, flags);
	}

	/**
	 * The proxy sends these same constants, so both sides need the same numbering.
	 */
	static final int TRANSACTION_query = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
	static final int TRANSACTION_queryWithParams = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);

}
