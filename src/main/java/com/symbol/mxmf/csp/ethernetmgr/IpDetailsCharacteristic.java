/*
 * Handles the ip-details parameters of an XML request one at a time. Each value must be a dotted
 * IPv4 address, and the values must arrive in the order IPADDRESS, GATEWAY, NETMASK, DNS1, DNS2,
 * because each step checks the flag set by the step before. Accepted values go into static fields
 * that IpConfigThread reads. Once all five flags are set and
 * EthernetMgrCharacteristic.applyIpConfig is true, each accepted parameter starts that thread. A
 * rejected value builds an error element in the response document and stores its text in
 * statusMessage.
 */
package com.symbol.mxmf.csp.ethernetmgr;

import android.content.Context;
import android.util.Log;

import com.symbol.csp.xml.ResponseBuilder;
import com.symbol.csp.xml.XmlDocument;
import com.symbol.csp.xml.XmlElement;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IpDetailsCharacteristic extends CspResult {

    /**
     * Also used by IpConfigThread as its log tag.
     */
    static String logTag = "IPdetailsCharacterstic";

    private int resultCode = IpDetailsCharacteristic.RESULT_OK;

    /**
     * Instance flags for the ordering chain. The shown code only ever sets them to true, so one
     * instance keeps its progress across calls.
     */
    boolean ipAddressSet = false;
    boolean gatewaySet = false;
    boolean netmaskSet = false;
    boolean dns1Set = false;
    boolean dns2Set = false;
    boolean ipDetailsReady = false;



    /**
     * Registered through addParamNames. The switch in handleParameter expects these names at
     * positions 0 to 4 of paramNames, in this order.
     */
    private String[] ipParamNames= {"IPADDRESS",
            "GATEWAY",
            "NETMASK",
            "DNS1",
            "DNS2"};

    /**
     * Static so that IpConfigThread can read them without a reference. Each accepted value
     * overwrites the previous one for every instance.
     */
    static String ipAddress;
    static String gateway;
    static String netmask;
    static String dns1;
    static String dns2;

    /**
     * Overwritten by each constructor call. IpConfigThread passes it to the EthernetManager
     * constructor.
     */
    static Context context;



   public IpDetailsCharacteristic(Context _context)
   {
       addParamNames(ipParamNames);
       context = _context;

   }


   // Applies the pending configuration (static or DHCP) on a separate thread
   public static void applyStaticIp(){

            // Returns at once. The thread reads the static fields when it runs, not when it is
            // started.
            new IpConfigThread().start();

           }


    @Override
    public int handleParameter( String paramType, String paramValue, XmlDocument xmlDoc) {

        // Reset on every call so that an earlier failure does not carry into this result.
        resultCode = IpDetailsCharacteristic.RESULT_OK;
        statusMessage = "ERR_SUCCESS";
        if(LogFlags.debugLogging) {
            Log.d(logTag, "param Type is in handleParameter:: " + paramType);
        }

        // Names are matched in upper case, so "ipaddress" and "IPADDRESS" both pass.
        if(!paramNames.contains(paramType.toUpperCase()))
        {
            XmlElement rspBundle= ResponseBuilder.createErrorElement(xmlDoc,"ip-details","unsupported");
            statusMessage= ResponseBuilder.buildParamError(rspBundle,"ip-details",paramType,paramValue,
                    "Param type is not supported");
            return IpDetailsCharacteristic.RESULT_ERROR;
        }

        if(LogFlags.debugLogging){
            Log.d(logTag, "param Type is in handleParameter:: "+paramType + "  value is ::"+paramValue);
        }


        // Null or empty values are rejected as invalid before any ordering check.
        if(paramValue == null || paramValue.isEmpty()){
            XmlElement rspBundle= ResponseBuilder.createErrorElement(xmlDoc, "ip-details","invalid");
            statusMessage =ResponseBuilder.buildParamError(rspBundle,"ip-details",paramType,paramValue, "Param value is null or empty");
            return IpDetailsCharacteristic.RESULT_ERROR;
        }


        // The position of the name picks the case; for example, "NETMASK" is at position 2.
        switch (paramNames.indexOf(paramType.toUpperCase())){


            case 0:

                if(isValidIpv4(paramValue)){
                    ipAddress =paramValue;
                    Log.e(logTag, "received ip address"+ipAddress);
                    ipAddressSet = true;
                }
                else {
                    XmlElement rspBundle = ResponseBuilder.createErrorElement(xmlDoc, "ip-details", "invalid");
                    statusMessage = ResponseBuilder.buildParamError(rspBundle, "ip-details", paramType, paramValue, "IPAddress  is not valid");
                    return IpDetailsCharacteristic.RESULT_ERROR;
                }

                break;


            case 1:
                // GATEWAY is accepted only after IPADDRESS. If it is sent first, it is reported as
                // missing rather than invalid.
                if(ipAddressSet) {
                    if (isValidIpv4(paramValue)) {
                        gateway = paramValue;
                        Log.e(logTag, "received gateway address" + gateway);
                        gatewaySet = true;
                    } else {
                        XmlElement rspBundle = ResponseBuilder.createErrorElement(xmlDoc, "ip-details", "invalid");
                        statusMessage = ResponseBuilder.buildParamError(rspBundle, "ip-details", paramType, paramValue, "Gateway Address  is not valid");
                        return IpDetailsCharacteristic.RESULT_ERROR;
                    }
                }
                else {
                    XmlElement rspBundle = ResponseBuilder.createErrorElement(xmlDoc, "ip-details", "missing");
                    statusMessage = ResponseBuilder.buildParamError(rspBundle, "ip-details", paramType, paramValue, "IPAddress  is not avaliable");
                    return IpDetailsCharacteristic.RESULT_ERROR;
                }

                break;

            case 2:

                // The same ordering rule applies: NETMASK needs an accepted GATEWAY.
                if(gatewaySet) {
                    if (isValidIpv4(paramValue)) {
                        netmask = paramValue;
                        netmaskSet = true;
                    } else {
                        XmlElement rspBundle = ResponseBuilder.createErrorElement(xmlDoc, "ip-details", "invalid");
                        statusMessage = ResponseBuilder.buildParamError(rspBundle, "ip-details", paramType, paramValue, "Netmask Address  is not valid");
                        return IpDetailsCharacteristic.RESULT_ERROR;
                    }
                }
                else {
                    XmlElement rspBundle = ResponseBuilder.createErrorElement(xmlDoc, "ip-details", "missing");
                    statusMessage = ResponseBuilder.buildParamError(rspBundle, "ip-details", paramType, paramValue, "Gateway is missing");
                    return IpDetailsCharacteristic.RESULT_ERROR;
                }

                break;

            case 3:

                if(netmaskSet) {
                    if (isValidIpv4(paramValue)) {
                        dns1 = paramValue;
                        dns1Set = true;
                    } else {
                        XmlElement rspBundle = ResponseBuilder.createErrorElement(xmlDoc, "ip-details", "invalid");
                        statusMessage = ResponseBuilder.buildParamError(rspBundle, "ip-details", paramType, paramValue, "DNS1 Address  is not valid");
                        return IpDetailsCharacteristic.RESULT_ERROR;
                    }
                }
                else {
                    XmlElement rspBundle = ResponseBuilder.createErrorElement(xmlDoc, "ip-details", "missing");
                    statusMessage = ResponseBuilder.buildParamError(rspBundle, "ip-details", paramType, paramValue, "Netmask is missing");
                    return IpDetailsCharacteristic.RESULT_ERROR;
                }

                break;

            case 4:

                // DNS2 closes the chain, and its flag is the last one that allParamsSet needs.
                if(dns1Set) {
                    if (isValidIpv4(paramValue)) {
                        dns2 = paramValue;
                        dns2Set = true;
                    } else {
                        XmlElement rspBundle = ResponseBuilder.createErrorElement(xmlDoc, "ip-details", "invalid");
                        statusMessage = ResponseBuilder.buildParamError(rspBundle, "ip-details", paramType, paramValue, "DNS2 Address  is not valid");
                        return IpDetailsCharacteristic.RESULT_ERROR;
                    }
                }
                else {
                    XmlElement rspBundle = ResponseBuilder.createErrorElement(xmlDoc, "ip-details", "missing");
                    statusMessage = ResponseBuilder.buildParamError(rspBundle, "ip-details", paramType, paramValue, "DNS value is missing");
                    return IpDetailsCharacteristic.RESULT_ERROR;
                }

                break;


            //default case
            default:
                // Reached only if paramNames holds this name at a position above 4.
                XmlElement rspBundle= ResponseBuilder.createErrorElement(xmlDoc,"ip-details","unknown");
                statusMessage= ResponseBuilder.buildParamError(rspBundle,"ip-details",paramType,paramValue,"Wrong value of parm-name");
                resultCode= IpDetailsCharacteristic.RESULT_ERROR;
                return IpDetailsCharacteristic.RESULT_ERROR;

        }
        // Checked after every accepted value. Until all five are in, allParamsSet replaces
        // statusMessage with a missing-parameters error while the result stays RESULT_OK. Once all
        // five are in, each further accepted value starts another IpConfigThread.
        if(EthernetMgrCharacteristic.applyIpConfig && allParamsSet(xmlDoc))
        {
            applyStaticIp();
        }



        return  resultCode;

    }



    //takes in all params and checks if they are set or not
   public boolean allParamsSet(XmlDocument xmlDoc) {
        boolean paramsReady;
        if (ipAddressSet && gatewaySet && netmaskSet && dns1Set && dns2Set
                ) {
            paramsReady = true;
        } else {
            // When parameters are missing, it also writes statusMessage, so a call has a side
            // effect even when the caller only wants the answer.
            XmlElement rspBundle = ResponseBuilder.createErrorElement(xmlDoc, "ip-details", "missing");
            statusMessage = ResponseBuilder.buildError(rspBundle, "ip-details", "Parm names are missing in Input XML");
            paramsReady = false;
        }
        return paramsReady;


    }



    public boolean isValidIpv4(String ip) {
        if (ip.isEmpty()) {
            return false;
        }
        String ipv4Pattern = "^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\."

                + "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\."

                + "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\."

                + "([01]?\\d\\d?|2[0-4]\\d|25[0-5])$";
        // The pattern is compiled again on each call.
        Pattern p = Pattern.compile(ipv4Pattern);
        Matcher m = p.matcher(ip);
        return m.matches();

    }


}
