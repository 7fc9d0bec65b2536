/*
 * Applies and reads the Ethernet proxy settings for the "proxy-details" characteristic.
 * handleParameter gathers the host name, port and bypass list from separate calls into instance
 * fields and accepts them only in that order. Once all three are held and
 * EthernetMgrCharacteristic.PROXY_SETTINGS_ACTION is set, it passes them together to the settings
 * service. handleQuery reads the current values from global system settings and hands the value
 * back in lastError rather than in the return code. On failure each method builds an error
 * document, keeps its string in lastError and signals ERROR.
 */
package com.symbol.mxmf.csp.ethernetmgr;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.util.Log;

import com.symbol.osx.proxyframework.ISettingsService;
import com.symbol.osx.proxyframework.ISystemInformationReporting;
import com.symbol.tool.xmlparser.XmlDoc;
import com.symbol.tool.xmlparser.XmlHelper;

public class ProxydeatilsCharacterstic extends Characteristic {

    public final static String PROXY_DETAILS_TLC = "proxy-details";
    private static String TAG = "ProxydeatilsCharacterstic";
    /**
     * Static, so all instances share it, and each constructor overwrites it with its own service;
     * the most recently built instance decides which service every instance calls.
     */
    private static ISettingsService mService;
    private static ISystemInformationReporting mISystemInformationReporting = null;
    /**
     * Reset to SUCCESS at the start of each handleParameter and handleQuery call, so a failure
     * does not carry into the next call.
     */
    private int returnVal = SUCCESS;
    String ProxyHostName;
    String ProxyPort;
    String Bypassproxy;
    /**
     * These flags record which values have been accepted so far. No shown code clears them, so
     * they persist across calls on the same instance.
     */
    boolean isProxyhostname = false;
    boolean isPortvalue = false;
    boolean isBypassproxy = false;
    private boolean proxysettings = false;
    /**
     * The array order fixes the switch cases below: index 0 is host name, 1 is port and 2 is
     * bypass list.
     */
    private String[] validParmNames = {"PROXYHOSTNAME","PROXYPORT","BYPASSPROXY"};
    private String[] validQueryNames = {"PROXYHOSTNAME","PROXYPORT","BYPASSPROXY"};
    private Context context;

    public ProxydeatilsCharacterstic(Context appContext, ISettingsService settingsService) {
        initializeParameterNames(validParmNames);
        initializeQueryNames(validQueryNames);

        context = appContext;
        mService = settingsService;

    }

    @Override
    public int handleParameter(String paramName, String paramValue, XmlDoc doc) throws Exception {
        returnVal = SUCCESS;
        lastError = "ERR_SUCCESS";
        if (MXDebug.D)
            Log.d(TAG, "param Type is in handleParameter:: " + paramName);
        /* Check if Param type is valid */
        if (!validParmNamesList.contains(paramName.toUpperCase())) {
            // Names are compared in upper case, so "proxyHostName" and "PROXYHOSTNAME" are both
            // accepted.
            XmlDoc errDoc = XmlHelper.createCharErrorDoc(doc, PROXY_DETAILS_TLC, "unsupported");
            lastError = XmlHelper.createParmErrorString(errDoc, PROXY_DETAILS_TLC, paramName, paramValue,
                    "Param type is not supported");

            return ERROR;
        }

        if (MXDebug.D)
            Log.d(TAG, "param Type is in handleParameter:: " + paramName +"  value is ::"+paramValue);

        // An empty value is rejected before any flag changes, so the earlier state stays as it
        // was.
        if ((paramValue == null) || (paramValue.isEmpty())) {
            XmlDoc errDoc = XmlHelper.createCharErrorDoc(doc, PROXY_DETAILS_TLC, "invalid");
            lastError = XmlHelper.createParmErrorString(errDoc, PROXY_DETAILS_TLC, paramName, paramValue,
                    "Param value is null or empty");
            return ERROR;
        }

        switch (validParmNamesList.indexOf(paramName.toUpperCase())) {
            case 0:
                ProxyHostName = paramValue;
                isProxyhostname = true;
                break;

            case 1:
                // A port is refused until a host name has been accepted by an earlier call on this
                // instance.
                if (isProxyhostname) {
                    ProxyPort = paramValue;
                    isPortvalue = true;
                } else {
                    XmlDoc errDoc = XmlHelper.createCharErrorDoc(doc, PROXY_DETAILS_TLC, "missing");
                    lastError = XmlHelper.createParmErrorString(errDoc, PROXY_DETAILS_TLC, paramName, paramValue,
                            "proxy host name  is not avaliable");
                    return ERROR;
                }
                break;

            case 2:
                // Example: calls for host "h", port "8080" and then bypass "x" succeed in that
                // order; sending bypass first, or after only the host, reaches the "missing"
                // error.
                if (isProxyhostname && isPortvalue) {
                    Bypassproxy = paramValue;
                    isBypassproxy = true;
                } else {
                    XmlDoc errDoc = XmlHelper.createCharErrorDoc(doc, PROXY_DETAILS_TLC, "missing");
                    lastError = XmlHelper.createParmErrorString(errDoc, PROXY_DETAILS_TLC, paramName, paramValue,
                            "proxy host name or port is missing");
                    return ERROR;
                }
                break;

            default:
                XmlDoc errDoc = XmlHelper.createCharErrorDoc(doc, PROXY_DETAILS_TLC, "unknown");
                lastError = XmlHelper.createParmErrorString(errDoc, PROXY_DETAILS_TLC, paramName, paramValue,
                        "Wrong value of parm-name");
                return ERROR;
        }
            // Settings are sent only after a bypass list has been accepted. Because the flags stay
            // set, a later host, port or bypass call sends all three again with the newest stored
            // values.
            if( EthernetMgrCharacteristic.PROXY_SETTINGS_ACTION && isBypassproxy)
            {
            if (mService != null) {
                // The boolean result decides the outcome; false becomes an ERROR with "Error in
                // setting proxy".
                proxysettings = mService.setEthernetProxySettings(ProxyHostName,ProxyPort,Bypassproxy);
                if (proxysettings) {
                    Log.e(TAG,"Set ethernet proxy success");
                    returnVal = SUCCESS;
                } else {
                    // Host name, port and bypass list could not be applied
                    XmlDoc errDoc = XmlHelper.createCharErrorDoc(doc, PROXY_DETAILS_TLC, "missing");
                    lastError = XmlHelper.createParmErrorString(errDoc, PROXY_DETAILS_TLC, paramName, paramValue,
                            "Error in setting proxy");
                    return ERROR;
                }
            } else {
                // With no service, nothing is applied and a binding error is returned.
                if (MXDebug.D)
                    Log.e(TAG, "Binding error");
                XmlDoc errDoc = XmlHelper.createCharErrorDoc(doc, PROXY_DETAILS_TLC, "Binding Error");
                lastError = XmlHelper.createParmErrorString(errDoc, PROXY_DETAILS_TLC, paramName, paramValue,
                        "Not bind with Mx service");
                return ERROR;
            }
        }

        // SUCCESS here means the value was stored, or stored and applied.
        return returnVal;
    }

    @Override
    public int handleQuery(String paramName, XmlDoc doc) throws PackageManager.NameNotFoundException, Exception {
        if (MxEthernetMgrCSPService.DEBUG)
            Log.d(TAG, "handleQuery method::" + paramName);

        returnVal = SUCCESS;

        /* Check if Query type is valid */
        if (!validQueryNamesList.contains(paramName.toUpperCase())) {
            // An unknown query name sets ERROR but still falls through to the single return at the
            // end.
            XmlDoc errDoc = XmlHelper.createCharErrorDoc(doc, PROXY_DETAILS_TLC, "unsupported");
            lastError = XmlHelper.createParmErrorString(errDoc, PROXY_DETAILS_TLC, paramName, paramName,
                    "Param query is not supported");
            returnVal = ERROR;
        } else {
            // Each case copies a global setting string into lastError as the query answer.
            // Settings.Global.getString returns null when the key is unset, so lastError can be
            // null while the method returns SUCCESS.
            switch (validQueryNamesList.indexOf(paramName.toUpperCase())) {

                case 0:
                    if (MXDebug.D)
                        Log.e(TAG, "host" + (Settings.Global.getString(context.getContentResolver(), "ethernet_http_proxy_host")));
                    lastError = Settings.Global.getString(context.getContentResolver(), "ethernet_http_proxy_host");
                    break;
                case 1:
                    if (MXDebug.D)
                        Log.e(TAG, "port" + (Settings.Global.getString(context.getContentResolver(), "ethernet_http_proxy_port")));
                    lastError = Settings.Global.getString(context.getContentResolver(), "ethernet_http_proxy_port");
                    break;

                case 2:
                    if (MXDebug.D)
                        Log.e(TAG, "list" +  (Settings.Global.getString(context.getContentResolver(),"ethernet_http_proxy_exclusion_list") ));
                    lastError =  Settings.Global.getString(context.getContentResolver(),"ethernet_http_proxy_exclusion_list");

                    break;
                default:
                    XmlDoc errDoc = XmlHelper.createCharErrorDoc(doc, PROXY_DETAILS_TLC, "invalid");
                    lastError = XmlHelper.createParmErrorString(errDoc, PROXY_DETAILS_TLC, paramName, paramName,
                            "Wrong value of param - query");
                    returnVal = ERROR;
            }
        }
        return returnVal;
    }
}
