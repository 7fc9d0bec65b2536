/*
 * Applies the pending Ethernet IP settings on a thread of its own. When
 * EthernetMgrCharacteristic.useStaticIp is set, it builds a static IpConfiguration from the static
 * fields of IpDetailsCharacteristic: the address, netmask, gateway and two DNS servers. Otherwise
 * it builds a DHCP configuration. It then reaches the hidden ethernet system service through
 * reflection, wraps that service in an EthernetManager and passes the configuration to
 * setConfiguration. The static fields and IpDetailsCharacteristic.context must be filled before
 * start(), because run() reads them directly.
 */
package com.symbol.mxmf.csp.ethernetmgr;

import android.net.IpConfiguration;
import android.net.IpConfiguration.IpAssignment;
import android.net.LinkAddress;
import android.net.NetworkUtils;
import android.net.StaticIpConfiguration;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;

/**
 * Each instance runs once, and IpDetailsCharacteristic.applyStaticIp starts a new one for each
 * apply.
 */
public class IpConfigThread extends Thread {

            @Override
            public void run()
            {

                // The looper is quit before Looper.loop() at the end, which then handles the
                // messages already due and returns, so the thread ends after applying.
                Looper.prepare();

                   // Filled by the reflective lookup further down, and stays null if that lookup
                   // throws.
                   Method setConfiguration = null;

                   IpConfiguration config = null;

                   if (EthernetMgrCharacteristic.useStaticIp){
                       config = new IpConfiguration();
                       config.setIpAssignment(IpAssignment.STATIC);
                       if(LogFlags.debugLogging){
                           Log.e(IpDetailsCharacteristic.logTag, "made to set static ip");
                       }
                       Inet4Address inetAddr = null;
                       int prefixLength = 0;
                       try {

                           inetAddr = (Inet4Address) InetAddress.getByName(IpDetailsCharacteristic.netmask.trim());
                           Log.e(IpDetailsCharacteristic.logTag, "NET mask" + inetAddr);
                           prefixLength = NetworkUtils.netmaskIntToPrefixLength(NetworkUtils.inetAddressToInt(inetAddr));

                           // LinkAddress(String) is hidden, so it is created through reflection
                           Class<LinkAddress> c = LinkAddress.class;
                           LinkAddress ip = c.getConstructor(String.class).newInstance(IpDetailsCharacteristic.ipAddress.trim() + "/" + Integer.toString(prefixLength));
                           Log.e(IpDetailsCharacteristic.logTag, "IPAddress" + ip);

                           InetAddress gatewayAddress = InetAddress.getByName(IpDetailsCharacteristic.gateway.trim());
                           // The address and gateway go into a StaticIpConfiguration, which then
                           // becomes the static part of config.
                           StaticIpConfiguration staticIpConfiguration = new StaticIpConfiguration();
                           staticIpConfiguration.ipAddress = ip;
                           staticIpConfiguration.gateway = gatewayAddress;
                           String strDns1 = IpDetailsCharacteristic.dns1.trim();
                           String strDns2 = IpDetailsCharacteristic.dns2.trim();
                           if (strDns1 != null) {
                               // dns1 is added before dns2, so the list keeps that order.
                               staticIpConfiguration.dnsServers.add(InetAddress.getByName(strDns1));
                           }
                           if (strDns2 != null) {
                               staticIpConfiguration.dnsServers.add(InetAddress.getByName(strDns2));

                           }
                           config.staticIpConfiguration = staticIpConfiguration;
                           Log.d(IpDetailsCharacteristic.logTag, "Static IP configuration succeeded");

                       } catch (IllegalStateException e) {
                           // Any failure while building the static settings returns at once, so no
                           // configuration is sent to the ethernet service.
                           Log.e(IpDetailsCharacteristic.logTag, "Static IP configuration failed: " + e);
                           return;
                       } catch (IllegalArgumentException i) {
                           Log.e(IpDetailsCharacteristic.logTag, "Wrong Static IP: " + i);
                           return;
                       } catch (Exception ex) {
                           Log.e(IpDetailsCharacteristic.logTag, "Exception in setting Static IP");
                           return;
                       }


                   }
                   else if (!EthernetMgrCharacteristic.useStaticIp) {
                       // DHCP needs no address fields, so only the assignment mode is set.
                       config = new IpConfiguration();
                       if (LogFlags.debugLogging) {
                           Log.e(IpDetailsCharacteristic.logTag, "set dhcp");
                       }
                       config.setIpAssignment(IpAssignment.DHCP);
                       if (LogFlags.debugLogging) {
                           Log.e(IpDetailsCharacteristic.logTag, "made to set dhcp");
                       }

                   }

                   try {


                       if (LogFlags.debugLogging) {
                           Log.e(IpDetailsCharacteristic.logTag, "Load class");
                       }

                       // Get ethernet service
                       Class<?> serviceManager = Class.forName("android.os.ServiceManager");
                       // ServiceManager.getService is hidden, so it is called reflectively; the
                       // receiver is null because the method is static, and "ethernet" names the
                       // system service.
                       Method getService = serviceManager.getMethod("getService", String.class);
                       IBinder ibinderInstance = (IBinder) getService.invoke(null,
                               "ethernet");
                       // asInterface turns the raw binder into the IEthernetManager proxy that the
                       // EthernetManager constructor takes.
                       Class<?> ethernetService = Class.forName("android.net.IEthernetManager$Stub");
                       Method asInterface = ethernetService.getMethod("asInterface",
                               IBinder.class);
                       Object ethernetInstance = asInterface.invoke(null,
                               ibinderInstance);

                       // Get ethernet manager object
                       Class<?> clazz = Class.forName("android.net.EthernetManager");
                       Constructor<?>[] constructors = clazz.getDeclaredConstructors();
                       Constructor<?> constructor = null;
                       // Stops at the first constructor without parameters, otherwise keeps the last one
                       for (int i = 0; i < constructors.length; i++) {

                           if (LogFlags.debugLogging) {
                               Log.e(IpDetailsCharacteristic.logTag, "Constructor" + constructors[i]);

                           }
                           constructor = constructors[i];
                           if (constructor.getGenericParameterTypes().length == 0)
                               break;
                       }


                       // If no constructors are declared, the variable stays null, and the
                       // newInstance call below then throws inside its own catch.
                       if (constructor != null) {
                           constructor.setAccessible(true);
                       }

                       Object ethernetManager = null;
                       try {
                           // Passes the app context and the service proxy. If this throws,
                           // ethernetManager stays null, and the invoke below then fails and is
                           // caught there.
                           ethernetManager = constructor.newInstance(IpDetailsCharacteristic.context, ethernetInstance);
                       } catch (Exception e) {
                           if (LogFlags.debugLogging)
                               Log.e(IpDetailsCharacteristic.logTag, "new instance creation exception: " + e.getMessage());
                           e.printStackTrace();
                       }


                       clazz.getMethods();

                       try {
                           // getMethod searches only public methods, inherited ones included, and
                           // setAccessible lets the reflective call run.
                           setConfiguration = clazz.getMethod("setConfiguration", IpConfiguration.class);
                           setConfiguration.setAccessible(true);
                           if (LogFlags.debugLogging) {
                               Log.e(IpDetailsCharacteristic.logTag, "method setconfiguration found" + setConfiguration);
                           }
                       } catch (Exception e) {
                           if (LogFlags.debugLogging) {
                               Log.e(IpDetailsCharacteristic.logTag, "exception: " + e.getMessage());
                           }

                           if (LogFlags.debugLogging) {
                               Log.e(IpDetailsCharacteristic.logTag, "required method not found" + setConfiguration);
                           }
                           e.printStackTrace();

                       }

                       try {

                           // If the lookup above failed, setConfiguration is null and this throws,
                           // which is caught. No failure is ever reported back to the caller.
                           setConfiguration.invoke(ethernetManager, config);

                       } catch (Exception e) {
                           if (LogFlags.debugLogging) {
                               Log.e(IpDetailsCharacteristic.logTag, "method invoke failed: " + e.getMessage());
                           }
                           e.printStackTrace();
                       }
                   } catch (Exception e) {
                       if (LogFlags.debugLogging) {
                           Log.e(IpDetailsCharacteristic.logTag, "Class not found");
                       }
                       e.printStackTrace();
                   }

                Looper.myLooper().quitSafely();
                Looper.loop();

            }

        }
