/*
 * Collects a static IP setup for the Ethernet interface from five parameters and applies it on a
 * background thread. handleParameter checks that each value is a dotted IPv4 address and stores it
 * in static fields. It enforces the order IPADDRESS, GATEWAY, NETMASK, DNS1, DNS2 through
 * per-instance flags, with each case requiring the flag before it. Once all five flags are set and
 * EthernetMgrCharacteristic.CONFIGURE_IP is true, Setip starts MyThread. That thread reads the
 * static fields and builds a static or DHCP IpConfiguration, depending on
 * EthernetMgrCharacteristic.STATIC_IP. It then passes that configuration to
 * EthernetManager.setConfiguration, reached through reflection.
 */
package com.symbol.mxmf.csp.ethernetmgr;

import android.content.Context;
import android.net.IpConfiguration;
import android.net.LinkAddress;
import android.net.NetworkUtils;
import android.net.StaticIpConfiguration;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.symbol.tool.xmlparser.XmlDoc;
import com.symbol.tool.xmlparser.XmlHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IPdetailsCharacterstic extends Characteristic {

    private static String TAG = "IPdetailsCharacterstic";
	public static final String IP_DETAILS_TLC = "ip-details";
	private int returnVal = SUCCESS;
	/**
	 * Progress flags for the required order. Each flag is set only by its own case, and nothing
	 * here clears it, so it stays true across later calls on the same instance.
	 */
	boolean isIpAddress = false;
	boolean isGateway = false;
	boolean isNetmask = false;
	boolean isDNS1 = false;
	boolean isDNS2 = false;
	 boolean allparam = false;
    /**
     * Static so that MyThread, a static nested class, can read the values stored by
     * handleParameter. The strings are held as received and are trimmed only when the thread uses
     * them.
     */
    static String IpAddress;
    static String Gateway;
    static String NetMask;
    static String DNS1;
    static String DNS2;
    /**
     * Passed to initializeParameterNames. The switch in handleParameter numbers its cases 0 to 4
     * in this same order.
     */
    private String[] validParmNames = { "IPADDRESS", "GATEWAY", "NETMASK", "DNS1", "DNS2" };

    /**
     * Static because MyThread passes it to the EthernetManager constructor. Every new instance
     * overwrites it.
     */
    private static Context context;

	public IPdetailsCharacterstic(Context appContext) {

		super();
		initializeParameterNames(validParmNames);
		context = appContext;

    }

	/**
	 * Validates one parameter and returns SUCCESS or ERROR, leaving the error text in lastError.
	 * Names are matched after upper-casing, so "ipaddress" is accepted. On the call that completes
	 * all five values, the configuration thread is started. The result does not wait for that
	 * thread, so a failure there is only logged.
	 */
	@Override
	public int handleParameter(String paramName, String paramValue, XmlDoc xmlDoc) throws Exception {
        //set SUCCESS
        this.returnVal = SUCCESS;
        
        this.lastError = "ERR_SUCCESS";
        if (MXDebug.D) Log.d(TAG, "param Type is in handleParameter:: " + paramName );

        //check if parm-name is supported
        if (!validParmNamesList.contains(paramName.toUpperCase())) {
            XmlDoc errDoc = XmlHelper.createCharErrorDoc(xmlDoc, IP_DETAILS_TLC, "unsupported");
            this.lastError = XmlHelper.createParmErrorString(errDoc, IP_DETAILS_TLC, paramName, paramValue,
                    "Param type is not supported");
            return ERROR;
        }
        if (MXDebug.D) Log.d(TAG, "param Type is in handleParameter:: " + paramName + "  value is ::" + paramValue );

        //check if parm-value is null or empty
        if (paramValue == null || paramValue.isEmpty()) {
            lastError = XmlHelper.createParmErrorString(XmlHelper.createCharErrorDoc(xmlDoc, IP_DETAILS_TLC, "invalid"),
                    IP_DETAILS_TLC, paramName, paramValue, "Param value is null or empty");
            return ERROR;
        }

        //carry out paramater specific validations
        switch (validParmNamesList.indexOf(paramName.toUpperCase())) {

	        // Accepted at any time. A second IPADDRESS replaces the stored value but leaves the
	        // later flags as they were.
	        case 0: // IPADDRESS
	            if (isValidAddress(paramValue)) {
	                IpAddress=paramValue;
	                Log.e(TAG, "received ip address"+IpAddress);
	                isIpAddress = true;
	            } else {
	                lastError = XmlHelper.createParmErrorString(
	                        XmlHelper.createCharErrorDoc(xmlDoc, IP_DETAILS_TLC, "invalid"), IP_DETAILS_TLC, paramName, paramValue,
	                        "IPAddress  is not valid");
	                return ERROR;
	            }
	        break;

            // Rejected with a "missing" error unless an IPADDRESS was accepted earlier on this
            // instance. The cases below follow the same chain, each checking only the flag just
            // before it.
            case 1: // GATEWAY
                if (isIpAddress) {
                    if (isValidAddress(paramValue)) {
                        Gateway=paramValue;
	                    Log.e(TAG, "received gateway address"+Gateway);
                        isGateway = true;
			         }  else {
                        lastError = XmlHelper.createParmErrorString(
                                XmlHelper.createCharErrorDoc(xmlDoc, IP_DETAILS_TLC, "invalid"), IP_DETAILS_TLC, paramName,
                                paramValue, "Gateway Address  is not valid");
                        return ERROR;
		             }
                } else {
                    lastError = XmlHelper.createParmErrorString(
                            XmlHelper.createCharErrorDoc(xmlDoc, IP_DETAILS_TLC, "missing"), IP_DETAILS_TLC, paramName,
                            paramValue, "IPAddress  is not avaliable");
                return ERROR;
	    	    }
                break;

	    	case 2: // NETMASK
                if (isGateway) {
                    if (isValidAddress(paramValue)) {
                        NetMask=paramValue;
                        isNetmask = true;
			         } else {
                        lastError = XmlHelper.createParmErrorString(
                                XmlHelper.createCharErrorDoc(xmlDoc, IP_DETAILS_TLC, "invalid"), IP_DETAILS_TLC, paramName,
                                paramValue, "Netmask Address  is not valid");
                        return ERROR;
			         }
	            }  else {
                    lastError = XmlHelper.createParmErrorString(
                            XmlHelper.createCharErrorDoc(xmlDoc, IP_DETAILS_TLC, "missing"), IP_DETAILS_TLC, paramName, paramValue,
                            "Gateway is missing");
                    return ERROR;
	            }
                break;

            case 3: // DNS1
		        if (isNetmask) {
                    if (isValidAddress(paramValue)) {
                        DNS1=paramValue;
                        isDNS1 = true;
			         } else {
                        lastError = XmlHelper.createParmErrorString(
                                XmlHelper.createCharErrorDoc(xmlDoc, IP_DETAILS_TLC, "invalid"), IP_DETAILS_TLC, paramName,
                                paramValue, "DNS1 Address  is not valid");
                        return ERROR;
			         }
		        } else {
                    lastError = XmlHelper.createParmErrorString(
                            XmlHelper.createCharErrorDoc(xmlDoc, IP_DETAILS_TLC, "missing"), IP_DETAILS_TLC, paramName, paramValue,
                            "Netmask is missing");
                    return ERROR;
		        }
		        break;

		    // DNS2 is required as well: areAllparmAvaliable needs all five flags, so without DNS2
		    // Setip is never reached.
		    case 4: //DNS2
                if (isDNS1) {
                    if (isValidAddress(paramValue)) {
                        DNS2=paramValue;
                        isDNS2 = true;
                    } else {
                        lastError = XmlHelper.createParmErrorString(
                                XmlHelper.createCharErrorDoc(xmlDoc, IP_DETAILS_TLC, "invalid"), IP_DETAILS_TLC, paramName,
                                paramValue, "DNS2 Address  is not valid");
                        return ERROR;
                    }
		        } else {
                    lastError = XmlHelper.createParmErrorString(
                            XmlHelper.createCharErrorDoc(xmlDoc, IP_DETAILS_TLC, "missing"), IP_DETAILS_TLC, paramName, paramValue,
                            "DNS value is missing");
                    return ERROR;
		        }
                break;
         

            default: {
                //not a supported parm type
                lastError = XmlHelper.createParmErrorString(
                        XmlHelper.createCharErrorDoc(xmlDoc, IP_DETAILS_TLC, "unknown"), IP_DETAILS_TLC, paramName, paramValue,
                        "Wrong value of parm-name");
                return ERROR;
            }
        }
        
        // When CONFIGURE_IP is false, nothing is checked or applied. Otherwise, for each parameter
        // before the fifth, areAllparmAvaliable returns false and writes a "missing" message into
        // lastError, yet this method still returns returnVal, which is SUCCESS. Because the flags
        // persist, every later accepted parameter while CONFIGURE_IP is true starts another
        // thread.
        if((EthernetMgrCharacteristic.CONFIGURE_IP && areAllparmAvaliable(xmlDoc)))
		 Setip();
		
		return returnVal;

	}
	

	

	/**
	 * Returns at once. The configuration is applied on a new MyThread, so callers get no result
	 * from it.
	 */
	public static void Setip() {

		MyThread myThread = new MyThread();
		myThread.start();
		
	}


	public static class MyThread extends Thread {

		@Override
		public void run() {

			// Gives this thread a Looper. It is quit before Looper.loop() at the end, which then
			// handles the messages already due and returns, so the thread ends.
			Looper.prepare();

			IpConfiguration ipConfiguration = null;
			if (EthernetMgrCharacteristic.STATIC_IP) {
				ipConfiguration = new IpConfiguration();
				ipConfiguration.setIpAssignment(IpConfiguration.IpAssignment.STATIC);
				if (MXDebug.D)
					Log.e(TAG, "made to set static ip");

				try {

					// set static ip configuration

					Inet4Address netmask = (Inet4Address) InetAddress.getByName(NetMask.trim());
					Log.e(TAG, "NET mask" + netmask);

					int netmaskInt = NetworkUtils.inetAddressToInt(netmask);
					int netmaskLength = NetworkUtils.netmaskIntToPrefixLength(netmaskInt);

					// LinkAddress is built through its String constructor, looked up by
					// reflection, which takes the "address/prefix" form.
					Constructor<LinkAddress> linkAddressConstructor = LinkAddress.class.getConstructor(new Class[] { String.class, });
					LinkAddress ipAddr = linkAddressConstructor.newInstance(new Object[] { IpAddress.trim() + "/" + Integer.toString(netmaskLength), });

					Log.e(TAG, "IPAddress" + ipAddr);

					InetAddress gwAddr = InetAddress.getByName(Gateway.trim());

					StaticIpConfiguration staticIpConfiguration = new StaticIpConfiguration();
					staticIpConfiguration.ipAddress = ipAddr;
					staticIpConfiguration.gateway = gwAddr;
					// DNS1 is added before DNS2, so it is first in the server list.
					String dns1 = DNS1.trim();
					String dns2 = DNS2.trim();
					if (dns1 != null) {
						staticIpConfiguration.dnsServers.add(InetAddress.getByName(dns1));
					}
					if (dns2 != null) {
						staticIpConfiguration.dnsServers.add(InetAddress.getByName(dns2));
					}

					ipConfiguration.staticIpConfiguration = staticIpConfiguration;
					Log.d(TAG, "Static IP configuration succeeded");

				} catch (IllegalStateException e) {
					// Each catch returns from run, so the thread ends without reaching the Looper
					// calls at the end.
					Log.e(TAG, "Static IP configuration failed: " + e);
					return;
				} catch (IllegalArgumentException e) {
					Log.e(TAG, "Wrong Static IP: " + e);
					return;
				} catch (Exception e) {
					// After any failure in this block, ipConfiguration holds no static configuration,
					// so it is not passed to setConfiguration.
					Log.e(TAG, "Exception in setting Static IP");
					return;
				}
			}

			else if (!EthernetMgrCharacteristic.STATIC_IP) {

				// DHCP mode ignores the five stored addresses; only the assignment type is set.
				ipConfiguration = new IpConfiguration();
				if (MXDebug.D)
					Log.e(TAG, "set dhcp");

				ipConfiguration.setIpAssignment(IpConfiguration.IpAssignment.DHCP);
				if (MXDebug.D)
					Log.e(TAG, "made to set dhcp");
			}

			Class<?> serviceManagerClass;

			try {
				if (MXDebug.D)
					Log.e(TAG, "Load class");
				// ServiceManager and IEthernetManager are looked up by name.
				// getService("ethernet") returns the binder, and Stub.asInterface wraps it in the
				// object later passed to the EthernetManager constructor.
				serviceManagerClass = Class.forName("android.os.ServiceManager");

				Method getServiceMethod = serviceManagerClass.getMethod("getService", new Class[] { String.class });
				IBinder ethernetBinder = (IBinder) getServiceMethod.invoke(null, new Object[] { "ethernet" });

				Class<?> iEthernetManagerStubClass = Class.forName("android.net.IEthernetManager$Stub");

				Method asInterface = iEthernetManagerStubClass.getMethod("asInterface", new Class[] { android.os.IBinder.class });

				Object ethernetService = asInterface.invoke(null, new Object[] { ethernetBinder });

				Class<?> ethernetManagerClass = Class.forName("android.net.EthernetManager");

				Constructor<?> constructors[] = ethernetManagerClass.getDeclaredConstructors();

				Constructor<?> constructor = null;

				// Stops at the first constructor with no parameters; if none qualifies, the last
				// declared constructor is kept. Either way, it is then called with two arguments,
				// context and ethernetService.
				for (int i = 0; i < constructors.length; i++) {
					if (MXDebug.D)
						Log.e(TAG, "Constructor" + constructors[i]);
					constructor = constructors[i];
					if (constructor.getGenericParameterTypes().length == 0)
						break;
				}
				if (constructor != null) {
					// Lets the chosen constructor be called even when it is not public.
					constructor.setAccessible(true);
				}

				Object ethernetManager = null;

				// A failure here is only logged, so ethernetManager can stay null. In that case
				// the invoke below throws, and that exception is logged in turn.
				try {
					ethernetManager = constructor.newInstance(context, ethernetService);
				} catch (Exception e) {
					if (MXDebug.D)
						Log.e(TAG, "new instance creation exception: " + e.getMessage());
					e.printStackTrace();
				}
				ethernetManagerClass.getMethods();
				Method setConfiguration = null;
				try {

					setConfiguration = ethernetManagerClass.getMethod("setConfiguration", new Class[] { IpConfiguration.class });
					setConfiguration.setAccessible(true);
					if (MXDebug.D)
						Log.e(TAG, "method setconfiguration found" + setConfiguration);
				} catch (Exception e) {
					if (MXDebug.D)
						Log.e(TAG, "exception: " + e.getMessage());

					if (MXDebug.D)
						Log.e(TAG, "required method not found" + setConfiguration);
					e.printStackTrace();
				}

				try {
					// Hands the built configuration to the Ethernet service. Any exception is
					// logged, and the thread still reaches the Looper shutdown below.
					setConfiguration.invoke(ethernetManager, new Object[] { ipConfiguration });
				} catch (Exception e) {
					if (MXDebug.D)
						Log.e(TAG, "method invoke failed: " + e.getMessage());

					e.printStackTrace();
				}
			} catch (Exception e) {
				if (MXDebug.D)
					Log.e(TAG, "Class not found");

				e.printStackTrace();
			}
			Looper.myLooper().quitSafely();
			Looper.loop();

		}
	}

	/**
	 * True only when all five values have been accepted on this instance. Otherwise it writes a
	 * characteristic-level "missing" error into lastError as a side effect and returns false.
	 */
	public boolean areAllparmAvaliable(XmlDoc xmlDoc) {

		if ((isIpAddress && isGateway && isNetmask && isDNS1 && isDNS2)) {
			return true;
		}else {
			lastError = XmlHelper.createCharErrorString(
					XmlHelper.createCharErrorDoc(xmlDoc, IP_DETAILS_TLC, "missing"), IP_DETAILS_TLC,
					"Parm names are missing in Input XML");
			return false;
		}

	}


	public boolean isValidAddress(String address) {

		if (address.isEmpty())
			return false;

		String ADDRESS_PATTERN = "^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\."
				+ "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\."
				+ "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\."
				+ "([01]?\\d\\d?|2[0-4]\\d|25[0-5])$";
		Pattern pattern = Pattern.compile(ADDRESS_PATTERN);
		Matcher matcher = pattern.matcher(address);
		return matcher.matches();
	}

}
