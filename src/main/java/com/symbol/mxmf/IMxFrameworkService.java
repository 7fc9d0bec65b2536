package com.symbol.mxmf;

import java.util.Map;

/**
 * Binder interface of the MX framework service.
 */
public interface IMxFrameworkService extends android.os.IInterface {


	/**
	 * Runs the given query string and returns the result string.
	 */
	public String query(String request) throws android.os.RemoteException;

	/**
	 * Like query, with an extra map of parameters.
	 */
	public String queryWithParams(String request, Map parms) throws android.os.RemoteException;



	}
