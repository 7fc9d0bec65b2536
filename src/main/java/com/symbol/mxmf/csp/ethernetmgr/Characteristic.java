/*
 * Base class for a configuration handler. It keeps the accepted parameter and query names, plus a
 * last-error string that callers read through getLastError. Its default handlers do nothing and
 * return 0, which equals SUCCESS.
 */
package com.symbol.mxmf.csp.ethernetmgr;

import android.content.pm.PackageManager;

import com.symbol.tool.xmlparser.XmlDoc;

import java.util.ArrayList;

public class Characteristic {

    public static final String DSD_VERSION = "6.2";
    public static int SUCCESS = 0;
    public static int ERROR = -1;
    public static int EXCEPTION = 1;

    /**
     * Filled in array order by initializeParameterNames, so a subclass can use indexOf as a switch
     * key.
     */
    public ArrayList<String> validParmNamesList = new ArrayList<>();
    public ArrayList<String> validQueryNamesList = new ArrayList<>();
    public String lastError = "ERR_SUCCESS";


    public void initializeParameterNames(String[] validParamsArray){
        for (int i = 0; i < validParamsArray.length; i++){
            validParmNamesList.add(validParamsArray[i]);
        }
    }

    public void initializeQueryNames(String[] validQueryArray){
        for (int i = 0; i < validQueryArray.length; i++){
            validQueryNamesList.add(validQueryArray[i]);
        }
    }

    public String getLastError() {
        return lastError;
    }

    public int handleParameter(String paramType, String paramValue, XmlDoc xmlDoc) throws Exception {
        return 0;
    }

    public int handleQuery(String paramType, XmlDoc xmlDoc) throws PackageManager.NameNotFoundException, Exception {
        return 0;
    }

    /**
     * By default there are no sub-characteristics, and null is returned.
     */
    public Characteristic createSubCharacteristic(String name) {
        return null;
    }

    public void closeCharacteristic() {
    }

}
