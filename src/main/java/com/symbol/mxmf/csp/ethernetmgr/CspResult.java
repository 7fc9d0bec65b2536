/*
 * Base holder for a handler's outcome: result codes, a status message that starts as ERR_SUCCESS,
 * and lists of parameter names and values that the add methods append to in array order.
 */
package com.symbol.mxmf.csp.ethernetmgr;

import android.content.pm.PackageManager;
import android.os.RemoteException;

import com.symbol.tool.xmlparser.XmlDoc;

import java.util.ArrayList;

public class CspResult {

    public static int RESULT_OK = 0;

    public static int RESULT_ERROR = -1;

    public static int RESULT_UPDATED = 1;

    public ArrayList paramNames = new ArrayList();

    public ArrayList paramValues = new ArrayList();

    public String statusMessage = "ERR_SUCCESS";

    /**
     * Default handlers ignore their arguments and return 0, the initial value of RESULT_OK;
     * subclasses can override them.
     */
    public int handle(String paramName, XmlDoc document)
            throws PackageManager.NameNotFoundException, RemoteException {
        return 0;
    }

    public int handleWithValue(String paramName, String paramValue, XmlDoc document) throws RemoteException {
        return 0;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    /**
     * Appends every element in order, keeping existing entries and duplicates; a null array throws
     * NullPointerException.
     */
    public void addParamNames(String[] paramNames) {
        for (int i = 0; i < paramNames.length; i++) {
            this.paramNames.add(paramNames[i]);
        }
    }

    public void addParamValues(String[] paramValues) {
        for (int i = 0; i < paramValues.length; i++) {
            this.paramValues.add(paramValues[i]);
        }
    }

}
