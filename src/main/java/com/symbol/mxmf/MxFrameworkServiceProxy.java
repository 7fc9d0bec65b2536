/*
 * Client-side half of the binder protocol: each call writes an interface token and its arguments
 * into a Parcel, sends it with a transaction code from MxFrameworkServiceStub, and reads back one
 * string.
 */
package com.symbol.mxmf;

/**
 * Remote side of the MX framework service binder interface.
 */
class MxFrameworkServiceProxy implements IMxFrameworkService {


	private android.os.IBinder remote;

	MxFrameworkServiceProxy(android.os.IBinder remote) {
		this.remote = remote;
	}

	public android.os.IBinder asBinder() {
		return remote;
	}

	/**
	 * Must match the stub's descriptor, because the service checks this token before reading
	 * arguments.
	 */
	private final static String DESCRIPTOR = "com.symbol.mxmf.IMxFrameworkService";

	public String query(String request) throws android.os.RemoteException {
		android.os.Parcel _data = android.os.Parcel.obtain();
		android.os.Parcel _reply = android.os.Parcel.obtain();
		String _result;
		try {
			_data.writeInterfaceToken(DESCRIPTOR);
			_data.writeString(request);
			remote.transact(MxFrameworkServiceStub.TRANSACTION_query, _data, _reply, 0);
			// Rethrows any exception the service wrote in place of a result, before the string is
			// read.
			_reply.readException();
			_result = _reply.readString();
		}
		finally {
			// Both parcels go back to the pool even when transact or readException throws.
			_reply.recycle();
			_data.recycle();
		}
		return _result;
	}

	@Override
	public String queryWithParams(String request, java.util.Map parms) throws android.os.RemoteException {
		android.os.Parcel _data = android.os.Parcel.obtain();
		android.os.Parcel _reply = android.os.Parcel.obtain();
		String _result;
		try {
			_data.writeInterfaceToken(DESCRIPTOR);
			_data.writeString(request);
			_data.writeMap(parms);
			remote.transact(MxFrameworkServiceStub.TRANSACTION_queryWithParams, _data, _reply, 0);
			_reply.readException();
			_result = _reply.readString();
		}
		finally {
			_reply.recycle();
			_data.recycle();
		}
		return _result;
	}

}
