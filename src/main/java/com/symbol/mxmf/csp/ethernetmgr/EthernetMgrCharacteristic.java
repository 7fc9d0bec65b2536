/*
 * Handles EthernetMgr parameter and query requests. Each request name and value is checked first,
 * then acted on through the add-on, settings and system-information services given to the
 * constructor. handleParameter turns Ethernet on or off, resets the proxy, or sets static flags
 * for proxy, IP-configuration and DHCP handling. handleQuery reports the package version or the
 * Ethernet state. Both return SUCCESS, ERROR or EXCEPTION and leave either the error string or the
 * query answer in lastError, so callers read getLastError after each call. The service references
 * are static, and each constructor call replaces them for all instances.
 */
package com.symbol.mxmf.csp.ethernetmgr;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;

import com.symbol.osx.mxaddonservice.IMxAddonServiceManager;
import com.symbol.osx.proxyframework.ISettingsService;
import com.symbol.osx.proxyframework.ISystemInformationReporting;
import com.symbol.tool.xmlparser.XmlDoc;
import com.symbol.tool.xmlparser.XmlHelper;

public class EthernetMgrCharacteristic extends Characteristic {

    private static String TAG = "EthernetMgrCharacteristic";
    /**
     * Holds the result of the current request; it is reset to SUCCESS at the start of each handler
     * and returned at the end unless a branch returns early.
     */
    private int returnVal = SUCCESS;
    /**
     * Holds the outcome of the last proxy reset call and is read only right after it is set.
     */
    private boolean proxyresettings = false;


    /**
     * Request values are compared to these with equalsIgnoreCase, so "0", "1" and "2" are the only
     * accepted forms.
     */
    private static final String ZERO = "0";
    private static final String ONE = "1";
    private static final String TWO = "2";


    /**
     * Positions here are the case numbers in handleParameter's switch (ETHERNETSTATE is 0, USEDHCP
     * is 3), so inserting or reordering names changes which branch runs.
     */
    private String[] validParmNames = {"ETHERNETSTATE",
            "SETETHERNETPROXYSETTINGS",
            "CONFIGIPADDR",
            "USEDHCP"};

    /**
     * In the same way, VERSION is query case 0 and ETHERNETSTATE is case 1.
     */
    private String[] validQueryNames = {"VERSION",
            "ETHERNETSTATE"};

    /**
     * Because this is static, the most recently constructed instance decides which service every
     * instance uses; while it is null, every parameter request and the ETHERNETSTATE query fail
     * with a binding error.
     */
    private static IMxAddonServiceManager mIMxAddonServiceManager;
    private Context context;

    /**
     * These flags are set only as side effects of handleParameter; being static, they outlast the
     * request that set them and are shared by all instances.
     */
    public static boolean PROXY_SETTINGS_ACTION = false;
    public static boolean CONFIGURE_IP = false;
    public static boolean STATIC_IP = false;

    /**
     * This service is needed only for the proxy reset (value 1 of SETETHERNETPROXYSETTINGS) and is
     * not part of the general binding check.
     */
    private static ISettingsService mService;
    /**
     * When this is null, getOsxVersion reports 0, so the proxy parameter is refused as below OSx
     * 6.2.
     */
    private static ISystemInformationReporting mISystemInformationReporting = null;

    /**
     * API level 23 is the gate for CONFIGIPADDR and USEDHCP.
     */
    private static int M_API_LEVEL = Build.VERSION_CODES.M;


    /**
     * The name arrays are copied into the inherited lists here, because both handlers reject any
     * name missing from them.
     */
    public EthernetMgrCharacteristic(Context pContext, IMxAddonServiceManager service, ISystemInformationReporting systemInformationReporting, ISettingsService settingsService) {

        initializeParameterNames(validParmNames);
        initializeQueryNames(validQueryNames);
        context = pContext;
        mIMxAddonServiceManager = service;
        mISystemInformationReporting = systemInformationReporting;
        mService = settingsService;
    }

    @Override
    public int handleParameter(String paramName, String param, XmlDoc xmlDoc) throws Exception {
        XmlDoc errDoc;
        String desc;
        // Both result fields are reset so that a failure from a previous request does not carry
        // over into this one.
        returnVal = SUCCESS;
        lastError = "ERR_SUCCESS";


        if (MxEthernetMgrCSPService.DEBUG)
            Log.d(TAG, "param Type is in handleParameter:: " + paramName);
        // Names match case-insensitively through toUpperCase; a null paramName throws
        // NullPointerException here.
        if (!validParmNamesList.contains(paramName.toUpperCase())) {

            errDoc = XmlHelper.createCharErrorDoc(xmlDoc, "EthernetMgr", "unsupported");
            desc = "Param type is not supported";
            lastError = XmlHelper.createParmErrorString(errDoc, "EthernetMgr", paramName, param, desc);
            returnVal = ERROR;
        } else {
            if (MxEthernetMgrCSPService.DEBUG)
                Log.d(TAG, "param Type is in handleParameter:: " + paramName + "  value is ::" + param);

            // The value is checked before the service, so a null or empty value yields "invalid"
            // even when nothing is bound.
            if ((param == null) || (param.isEmpty())) {
                errDoc = XmlHelper.createCharErrorDoc(xmlDoc, "EthernetMgr", "invalid");
                desc = "Param value is null or empty";
                lastError = XmlHelper.createParmErrorString(errDoc, "EthernetMgr", paramName, param, desc);
                returnVal = ERROR;
            } else if (mIMxAddonServiceManager == null) {
                errDoc = XmlHelper.createCharErrorDoc(xmlDoc, "EthernetMgr", "Binding Error");
                desc = "Not bind with Mx service";
                // This error names a Reason of "Not Bind" rather than the requested parameter.
                lastError = XmlHelper.createParmErrorString(errDoc, "EthernetMgr", "Reason", "Not Bind", desc);
                returnVal = ERROR;
            } else {
                // The index into validParmNames picks the branch; the contains check above keeps
                // it between 0 and 3.
                switch (validParmNamesList.indexOf(paramName.toUpperCase())) {
                    case 0:
                        // Value 0 succeeds without calling any service.
                        if (param.equalsIgnoreCase(ZERO)) {
                            returnVal = SUCCESS;

                        } else if (param.equalsIgnoreCase(ONE)) {
                            // A service-side refusal in ETHERNETSTATE returns EXCEPTION (1), and a
                            // wrong value ERROR (-1), so callers can tell the two apart.
                            if (mIMxAddonServiceManager.getEthernetUIStatus()) {
                                // Only state 0 leads to setEthernetState(true). A state outside
                                // -1, -2 and 0, such as 1, matches no case, so no call is made and
                                // SUCCESS is returned.
                                switch (mIMxAddonServiceManager.getEthernetState()) {
                                    case -1:
                                        errDoc = XmlHelper.createCharErrorDoc(xmlDoc, "EthernetMgr", "exception");
                                        desc = "Ethernet feature is not Supported";
                                        lastError = XmlHelper.createParmErrorString(errDoc, "EthernetMgr", paramName, param, desc);
                                        return EXCEPTION;
                                    case -2:
                                        errDoc = XmlHelper.createCharErrorDoc(xmlDoc, "EthernetMgr", "exception");
                                        desc = "Error in turning on Ethernet Status";
                                        lastError = XmlHelper.createParmErrorString(errDoc, "EthernetMgr", paramName, param, desc);
                                        return EXCEPTION;
                                    case 0:
                                        if (mIMxAddonServiceManager.setEthernetState(true)) {
                                            returnVal = SUCCESS;
                                        } else {
                                            errDoc = XmlHelper.createCharErrorDoc(xmlDoc, "EthernetMgr", "exception");
                                            desc = "Error in turning on Ethernet Status";
                                            lastError = XmlHelper.createParmErrorString(errDoc, "EthernetMgr", paramName, param, desc);
                                            return EXCEPTION;
                                        }
                                }
                            } else {
                                errDoc = XmlHelper.createCharErrorDoc(xmlDoc, "EthernetMgr", "exception");
                                desc = "Failed to Turn On. Ethernet is disabled by admin";
                                lastError = XmlHelper.createParmErrorString(errDoc, "EthernetMgr", paramName, param, desc);
                                return EXCEPTION;
                            }
                        } else if (param.equalsIgnoreCase(TWO)) {
                            if (mIMxAddonServiceManager.getEthernetUIStatus()) {
                                switch (mIMxAddonServiceManager.getEthernetState()) {
                                    case -1:
                                        errDoc = XmlHelper.createCharErrorDoc(xmlDoc, "EthernetMgr", "exception");
                                        desc = "Ethernet feature is not Supported";
                                        lastError = XmlHelper.createParmErrorString(errDoc, "EthernetMgr", paramName, param, desc);
                                        return EXCEPTION;
                                    case -2:
                                        errDoc = XmlHelper.createCharErrorDoc(xmlDoc, "EthernetMgr", "exception");
                                        desc = "Error in turning off Ethernet Status";
                                        lastError = XmlHelper.createParmErrorString(errDoc, "EthernetMgr", paramName, param, desc);
                                        return EXCEPTION;
                                    case 1:
                                        if (mIMxAddonServiceManager.setEthernetState(false)) {
                                            returnVal = SUCCESS;
                                        } else {
                                            errDoc = XmlHelper.createCharErrorDoc(xmlDoc, "EthernetMgr", "exception");
                                            desc = "Error in turning off Ethernet Status";
                                            lastError = XmlHelper.createParmErrorString(errDoc, "EthernetMgr", paramName, param, desc);
                                            return EXCEPTION;
                                        }
                                }
                            } else {
                                errDoc = XmlHelper.createCharErrorDoc(xmlDoc, "EthernetMgr", "exception");
                                desc = "Failed to Turn Off.Ethernet is disabled by admin";
                                lastError = XmlHelper.createParmErrorString(errDoc, "EthernetMgr", paramName, param, desc);
                                return EXCEPTION;
                            }
                        } else {
                            // Any other value counts as a wrong value and returns ERROR, not
                            // EXCEPTION.
                            errDoc = XmlHelper.createCharErrorDoc(xmlDoc, "EthernetMgr", "unsupported");
                            desc = "Wrong value of parm";
                            lastError = XmlHelper.createParmErrorString(errDoc, "EthernetMgr", paramName, param, desc);
                            return ERROR;
                        }
                        break;

                    case 1:

                        // Version 6.2 itself passes because the test is >=. If the version string
                        // lacks the expected form, the parse exception leaves handleParameter to
                        // the caller.
                        if (getOsxVersion() >= 6.2F) {
                            if (MXDebug.D)
                                Log.e(TAG, "Osx version is above 6.2");

                            // Value 0 clears the flag and calls no service.
                            if (param.equalsIgnoreCase(ZERO)) {
                                returnVal = SUCCESS;
                                PROXY_SETTINGS_ACTION = false;

                            } else if (param.equalsIgnoreCase(ONE)) {
                                // Value 1 resets the proxy and clears the flag. If mService is
                                // null, nothing is reset and a binding error is returned.
                                PROXY_SETTINGS_ACTION = false;
                                if (mService != null) {
                                    proxyresettings = mService.resetEthernetProxySettings();
                                    if (proxyresettings) {
                                        Log.e(TAG, "Set ethernet proxy success");
                                        returnVal = SUCCESS;
                                    } else {
                                        errDoc = XmlHelper.createCharErrorDoc(xmlDoc, "EthernetMgr", "missing");
                                        desc = "Error in resetting proxy";
                                        lastError = XmlHelper.createParmErrorString(errDoc, "EthernetMgr", paramName, param, desc);
                                        return ERROR;
                                    }
                                } else {
                                    if (MXDebug.D) Log.e(TAG, "Binding error");
                                    errDoc = XmlHelper.createCharErrorDoc(xmlDoc, "EthernetMgr", "Binding Error");
                                    desc = "Not bind with Mx service";
                                    lastError = XmlHelper.createParmErrorString(errDoc, "EthernetMgr", paramName, param, desc);
                                    return ERROR;
                                }
                                returnVal = SUCCESS;

                            } else if (param.equalsIgnoreCase(TWO)) {
                                // Value 2 only raises PROXY_SETTINGS_ACTION; nothing in this
                                // method applies a proxy.
                                PROXY_SETTINGS_ACTION = true;
                                returnVal = SUCCESS;
                            } else {
                                // A wrong value also clears the flag before ERROR is returned.
                                PROXY_SETTINGS_ACTION = false;
                                errDoc = XmlHelper.createCharErrorDoc(xmlDoc, "EthernetMgr", "unsupported");
                                desc = "Wrong value of parm";
                                lastError = XmlHelper.createParmErrorString(errDoc, "EthernetMgr", paramName, param, desc);
                                return ERROR;
                            }
                        } else {
                            // Below 6.2, the error document is built with createParmErrorDoc
                            // rather than createCharErrorDoc.
                            errDoc = XmlHelper.createParmErrorDoc(xmlDoc, "EthernetMgr", paramName, param, "unsupported");
                            desc = "Feature is not supported below OSx version 6.2";
                            lastError = XmlHelper.createParmErrorString(errDoc, "EthernetMgr", paramName, param, desc);
                            return ERROR;
                        }
                        break;

                    case 2:
                        // On API 23 and later, CONFIGIPADDR only records its choice in
                        // CONFIGURE_IP; a wrong value resets the flag to false before returning
                        // ERROR.
                        if (Build.VERSION.SDK_INT >= M_API_LEVEL) {

                            if (param.equalsIgnoreCase(ZERO)) {
                                CONFIGURE_IP = false;
                                returnVal = SUCCESS;
                            } else if (param.equalsIgnoreCase(ONE)) {
                                CONFIGURE_IP = true;
                                returnVal = SUCCESS;
                            } else {
                                CONFIGURE_IP = false;
                                errDoc = XmlHelper.createCharErrorDoc(xmlDoc, "EthernetMgr", "unsupported");
                                desc = "Wrong value of parm";
                                lastError = XmlHelper.createParmErrorString(errDoc, "EthernetMgr", paramName, param, desc);
                                return ERROR;
                            }
                        } else {
                            errDoc = XmlHelper.createParmErrorDoc(xmlDoc, "EthernetMgr", paramName, param, "unsupported");
                            desc = "Feature is not supported below M";
                            lastError = XmlHelper.createParmErrorString(errDoc, "EthernetMgr", paramName, param, desc);
                            return ERROR;
                        }
                        break;

                    case 3:
                        if (Build.VERSION.SDK_INT >= M_API_LEVEL) {

                            // The values map inversely: 0 sets STATIC_IP true, and 1 sets it false
                            // and then calls Setip.
                            if (param.equalsIgnoreCase(ZERO)) {
                                STATIC_IP = true;
                                returnVal = SUCCESS;

                            } else if (param.equalsIgnoreCase(ONE)) {
                                STATIC_IP = false;
                                // Any exception from Setip is printed and swallowed, so value 1
                                // still reports SUCCESS when that call throws.
                                try {
                                    if (MXDebug.D) Log.e(TAG, "Call setip to set dhcp");
                                    IPdetailsCharacterstic.Setip();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                returnVal = SUCCESS;
                            } else {
                                STATIC_IP = false;
                                errDoc = XmlHelper.createCharErrorDoc(xmlDoc, "EthernetMgr", "unsupported");
                                desc = "Wrong value of parm";
                                lastError = XmlHelper.createParmErrorString(errDoc, "EthernetMgr", paramName, param, desc);
                                return ERROR;
                            }
                        } else {
                            // On levels below API 23, both IP parameters are refused before their
                            // value is examined, so the static flags keep their earlier settings.
                            errDoc = XmlHelper.createParmErrorDoc(xmlDoc, "EthernetMgr", paramName, param, "unsupported");
                            desc = "Feature is not supported below M";
                            lastError = XmlHelper.createParmErrorString(errDoc, "EthernetMgr", paramName, param, desc);
                            return ERROR;
                        }
                        break;

                    default:
                        errDoc = XmlHelper.createCharErrorDoc(xmlDoc, "EthernetMgr", "unknown");
                        desc = "Wrong value of parm-name";
                        lastError = XmlHelper.createParmErrorString(errDoc, "EthernetMgr", paramName, param, desc);
                        returnVal = ERROR;
                }
            }
        }
        return returnVal;
    }

    /**
     * @param: paramType
     * @param: xmlDoc
     * @return return code.
     * @throws: Exception
     * @description: This method works as a client request handler.
     * Depending upon the query we process it and set return code.
     */

    @Override
    public int handleQuery(String paramType, XmlDoc xmlDoc) throws PackageManager.NameNotFoundException, Exception {
        if (MxEthernetMgrCSPService.DEBUG)
            Log.d(TAG, "handleQuery method::" + paramType);
        XmlDoc errDoc;
        String desc;
        // Unlike handleParameter, this method does not reset lastError; the branches below write
        // the answer into it.
        returnVal = SUCCESS;
        // For an unsupported query, the query name is passed as both the name and the value of the
        // error.
        if (!validQueryNamesList.contains(paramType.toUpperCase())) {
            errDoc = XmlHelper.createCharErrorDoc(xmlDoc, "EthernetMgr", "unsupported");
            desc = "Param query is not supported";
            lastError = XmlHelper.createParmErrorString(errDoc, "EthernetMgr", paramType, paramType, desc);
            returnVal = ERROR;


        } else {
            switch (validQueryNamesList.indexOf(paramType.toUpperCase())) {
                case 0:
                    if (MXDebug.D) Log.d(TAG, "handleQuery method::" + paramType);
                    // VERSION answers with this app's versionName, placed in lastError alongside
                    // SUCCESS; getPackageInfo's NameNotFoundException is not caught and reaches
                    // the caller.
                    String packageName = context.getPackageName();
                    PackageInfo info;
                    info = context.getPackageManager().getPackageInfo(packageName, 0);
                    lastError = info.versionName;
                    returnVal = SUCCESS;
                    break;

                case 1:
                    // With no service bound, the answer is the binding error that handleParameter
                    // gives. The state is read once, so every comparison sees the same value.
                    if (mIMxAddonServiceManager == null) {
                        errDoc = XmlHelper.createCharErrorDoc(xmlDoc, "EthernetMgr", "Binding Error");
                        desc = "Not bind with Mx service";
                        lastError = XmlHelper.createParmErrorString(errDoc, "EthernetMgr", "Reason", "Not Bind", desc);
                        returnVal = ERROR;
                        break;
                    }
                    // State 1 becomes "1" and state 0 becomes "2". These are the ETHERNETSTATE
                    // parameter codes, where 1 turns Ethernet on from state 0 and 2 turns it off
                    // from state 1.
                    int state = mIMxAddonServiceManager.getEthernetState();
                    if (state == 1) {
                        lastError = "1";
                    } else if (state == 0) {
                        lastError = "2";
                    } else if (state == -2) {
                        lastError = "Error while getting the state of ethernet";
                    } else if (state == -1) {
                        lastError = "Ethernet feature is not supported";
                    }
                    // States -2 and -1 still return SUCCESS, so callers can tell them apart only
                    // by the text in lastError.
                    returnVal = SUCCESS;
                    break;


                default:
                    errDoc = XmlHelper.createCharErrorDoc(xmlDoc, "EthernetMgr", "invalid");
                    lastError = XmlHelper.createParmErrorString(errDoc, "EthernetMgr", paramType, paramType, "Wrong value of param - query");
                    returnVal = ERROR;
                    break;
            }

        }
        return returnVal;

    }


    /**
     * Parses the OSx version from getMXVersionInfo: it splits on underscores, takes the third
     * piece and reads its first three characters as a float. For example, "a_b_6.2.1" gives
     * "6.2.1", then "6.2", then 6.2F. Fewer than three pieces, a piece shorter than three
     * characters, or a non-numeric prefix throws, and the exception goes to the caller. With no
     * reporting service it returns 0.
     */
    private float getOsxVersion() throws RemoteException {
        float currentOSXVersion;
        currentOSXVersion = 0;
        if (mISystemInformationReporting != null) {
            String osxVersion = mISystemInformationReporting.getMXVersionInfo();
            if (MXDebug.D)
                Log.d(TAG, "mxVersion: " + mISystemInformationReporting.getMXVersionInfo());
            String osxVersionArray[] = osxVersion.split("_");
            String osxVersionPart = osxVersionArray[2];
            String osxVersionfinalString = osxVersionPart.substring(0, 3);
            currentOSXVersion = Float.parseFloat(osxVersionfinalString);
        }

        return currentOSXVersion;
    }


}
