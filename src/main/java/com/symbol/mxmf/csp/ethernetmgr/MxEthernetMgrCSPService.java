/*
 * An Android service that registers itself with an Mx framework service and then answers that
 * framework's XML requests for an Ethernet-manager characteristic. On start it binds the framework
 * and sends a registration document carrying a token from SymbolSecurityManager. It then unbinds
 * and stops itself. Requests arrive through the binder returned by onBind: query checks the API
 * level, the DSD version and the caller, and then hands the request to processXMLRequest.
 * processXMLRequest binds three proxy-framework services, waits for them, and dispatches to the
 * EthernetMgr, proxy-details or ip-details handlers, calling itself again for each inner
 * characteristic. Static fields hold the bound service interfaces and a shared status code, and
 * that status passes from nested calls back to their caller.
 */
package com.symbol.mxmf.csp.ethernetmgr;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.symbol.mxmf.IMxFrameworkService;
import com.symbol.mxmf.MxFrameworkServiceStub;
import com.symbol.osx.mxaddonservice.IMxAddonServiceManager;
import com.symbol.osx.proxyframework.ISettingsService;
import com.symbol.osx.proxyframework.ISystemInformationReporting;
import com.symbol.tool.getetv.SymbolSecurityManager;
import com.symbol.tool.xmlparser.XmlDoc;
import com.symbol.tool.xmlparser.XmlHelper;

import java.util.Map;

public class MxEthernetMgrCSPService extends Service {
	
	private static final String TAG = "MxEthernetMgrCSPService";
	
	/**
	 * Registration document for CspMgr with an empty ETV parameter. onServiceConnected parses it
	 * and replaces the empty value with a token before sending it.
	 */
	private String mRegisterCSPString = XmlDoc.formDocOpen() +
			XmlDoc.genApplyXml("CspMgr", "ETV", "") + XmlDoc.formDocClose();
	private ISystemInformationReporting mSystemInformationReporting = null;
	private EthernetMgrCharacteristic mEthernetMgrCharacteristic;
	private IPdetailsCharacterstic mIPdetailsCharacterstic;
	static IMxAddonServiceManager mIMxAddonServiceManager;
	static ISystemInformationReporting mISystemInformationReporting = null;
	static ISettingsService mService;
	private String returnString = "";
	/**
	 * Key passed to SymbolSecurityManager.getETV when building the registration token.
	 */
	private static String smPrivKey;
	private ProxydeatilsCharacterstic mProxydeatilsCharacterstic;
	public static Boolean DEBUG = true;
	/**
	 * Requests on devices below this API level get an "unsupported" error document and are never
	 * processed.
	 */
	private static int KK_API_LEVEL = Build.VERSION_CODES.KITKAT;
	public static final String ETHERNET_MGR_TLC = "EthernetMgr";
	public static final String IP_DETAILS_TLC = "ip-details";
	public static final String PROXY_DETAILS_TLC = "proxy-details";
	/**
	 * Status of the last handled parameter or characteristic. It is shared across recursive
	 * processXMLRequest calls: an inner call sets it, and the outer loop reads it after the inner
	 * call returns.
	 */
	private static int result = 0;
	/**
	 * waitServices blocks on this monitor until mService is non-null, so a notify on this object
	 * is needed to wake that wait.
	 */
	static Object sServiceMutex = new Object();
	private static final String MX_FRAMEWORK_PKG = "com.symbol.mxmf";
	private static final String MX_FRAMEWORK_SERVICE_CLS =
			"com.symbol.mxmf.MxFrameworkService";
	
	private IMxFrameworkService mMxFrameworkService;	

	@Override
	public void onCreate() {
		super.onCreate();
		if (DEBUG) {
			Log.d(TAG, "onCreate = " + mRegisterCSPString);
		}
	}
	
	/**
	 * Each start binds the framework again, which triggers another registration. START_NOT_STICKY
	 * means the system does not recreate the service after killing it.
	 */
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (DEBUG) {
			Log.d(TAG, "onStartCommand: flags=" + flags +
					" startId=" + startId + " intent=" + intent);
		}
		bindAidlMxFrameworkService();		
		return Service.START_NOT_STICKY;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}	
    
	@Override
	public IBinder onBind(Intent arg0) {
		// Clients get the stub that serves query requests; the registration connection below is a
		// separate, outgoing binding.
		return mEthernetMgrCSPBinder;
	}	
	
	/**
	 * The framework binding lives only for registration: once the response arrives, the connection
	 * unbinds and the service stops itself.
	 */
	private ServiceConnection mAidlMxFrameworkServiceConnection =
		new ServiceConnection() {

		public void onServiceConnected(ComponentName className, IBinder service) {
			// This is called when the connection with the service has been
			// established, giving us the service object we can use to
			// interact with the service.

			// Mx framework AIDL service can be used from here
			mMxFrameworkService = MxFrameworkServiceStub.asInterface(service);
			if ((mMxFrameworkService != null) && (DEBUG)) {
				Log.d(TAG, "onServiceConnected: Mx framework service is connected");
			}

			// Register this CSP through the Mx Framework XML interface
			String returnValueFromFramework = null;
			try {
				// The stored registration template is parsed afresh on each connect, so the token
				// is computed per registration and the template itself is not changed.
				XmlDoc xdRegisterCSPString = new XmlDoc(mRegisterCSPString);
				SymbolSecurityManager msm = new SymbolSecurityManager();
				String ETV = msm.getETV(smPrivKey);
				XmlDoc xdETV = XmlHelper.changeParmValue(xdRegisterCSPString,
						"CspMgr", "ETV", ETV);

				// A RemoteException below is logged, leaving the return value null. Unbinding and
				// stopping still happen.
				returnValueFromFramework = mMxFrameworkService.queryWithParams(
						xdETV.toString(), null);

			} catch (RemoteException e) {
				Log.e(TAG, "onServiceConnected: registration failed: " + e);
			}
			if (DEBUG) {
				Log.d(TAG, "onServiceConnected: received Mx framework response: " +
						"returnValueFromFramework=" + returnValueFromFramework);
			}

			// Unbind service that was used by this service
			unbindService(mAidlMxFrameworkServiceConnection);
			if (DEBUG) {
				Log.d(TAG, "onServiceConnected: unbindService");
			}

			// stop this service once the work is done
			MxEthernetMgrCSPService.this.stopSelf();
			if (DEBUG) {
				Log.d(TAG, "onServiceConnected: stopSelf");
			}
		}

		// Clears the framework reference so a stale binder is not used after the framework process
		// goes away.
		public void onServiceDisconnected(ComponentName className) {
			mMxFrameworkService = null;
			if (DEBUG) {
				Log.d(TAG, "onServiceDisconnected");
			}
		}
	};
	
	/**
	 * Binds by explicit component. If the bind fails, it is only logged, so onServiceConnected
	 * never runs and this service is not stopped by it.
	 */
	private void bindAidlMxFrameworkService() {
		boolean bBind;

		Intent bindServiceIntent = new Intent();
		bindServiceIntent.setComponent(
				new ComponentName( MX_FRAMEWORK_PKG, MX_FRAMEWORK_SERVICE_CLS));

		bBind = bindService(bindServiceIntent, mAidlMxFrameworkServiceConnection,
				Context.BIND_AUTO_CREATE);
		if (bBind) {
			if (DEBUG) {
				Log.d(TAG, "bindAidlMxFrameworkService: " +
						" bindServiceIntent=" + bindServiceIntent);
			}
		} else {
			if (DEBUG) {
				Log.e(TAG, "bindAidlMxFrameworkService: bBind=" + bBind);
			}
		}
	}
	
	/**
	 * Binder exposed to clients; both entry points end in query.
	 */
	private final MxFrameworkServiceStub mEthernetMgrCSPBinder =
			new MxFrameworkServiceStub() {

		// Checks run in this order, and the first failing check produces an EthernetMgr error
		// document: API level, then DSD version, then caller identity. Only when all three pass is
		// the request processed and stamped with DSD version 6.2.
		public String query(String request) {
			if (DEBUG) {
				Log.i(TAG, "processXML: received Mx framework request: sRequest=" + request);
			}

			String sReturn;
			XmlDoc doc = new XmlDoc(request);
			if (Build.VERSION.SDK_INT < MxEthernetMgrCSPService.KK_API_LEVEL) {
				sReturn = XmlHelper.createCharErrorDoc(doc,
						MxEthernetMgrCSPService.ETHERNET_MGR_TLC,
						"EthernetMgr Characteristic is unsupported").toString();
			}
			else if(!validateDsd(request)) {
				sReturn = XmlHelper.createCharErrorDoc(doc,
						MxEthernetMgrCSPService.ETHERNET_MGR_TLC,
						"The DSD version is higher than current supported DSD 6.2").toString();
			}
			else if(!validateCaller()) {
				sReturn = XmlHelper.createCharErrorDoc(doc,
						MxEthernetMgrCSPService.ETHERNET_MGR_TLC,
						"Caller is Unauthorized").toString();				
			}
			else {
				// Only the first characteristic type in the request is processed; any further
				// top-level characteristics are not passed to processXMLRequest.
				String[] characteristicType = XmlHelper.getCharacteristicTypes(doc);
				if(MXDebug.D){
					Log.e(TAG,"Characterstic type to be processed" +characteristicType[0]);
				}

				String sCharReturn = processXMLRequest(characteristicType[0],
						doc, request);

				//Add dsd version to the output
				XmlDoc docETV = new XmlDoc(sCharReturn);
				sReturn = XmlHelper.addOrChangeDSDVersion(docETV, ETHERNET_MGR_TLC,
						"6.2").toString();
				if(DEBUG){
					Log.d(TAG,"Result from EthernetMgrCSP "+sReturn);
				}
			}			
			return sReturn;
		}

		// mapExtra is only logged; the request is handled the same as query.
		public String queryWithParams(String sRequest, Map mapExtra) {
			if (DEBUG) {
				Log.d(TAG, "processXmlRequest: " +  mapExtra);
			}
			return query(sRequest);
		}

	};
	
	/**
	 * Compares the request's EthernetMgr DSD version as a float against 6.2. For example "6.1" and
	 * "6.2" pass and "7.0" fails. A non-numeric value makes Float.valueOf throw
	 * NumberFormatException.
	 */
	private boolean validateDsd(String xmlRequest) {
		XmlDoc docXML = new XmlDoc(xmlRequest);
		String xmlDsdVersion = XmlHelper.getDSDVersion(docXML,
				MxEthernetMgrCSPService.ETHERNET_MGR_TLC);

		// A request without a DSD version is accepted
		return (xmlDsdVersion == null || Float.valueOf(xmlDsdVersion) <= Float.valueOf(
				"6.2"));
	}	
	
	/**
	 * Passes only when the binder caller's uid maps to the package name com.symbol.mxmf, compared
	 * case-insensitively. It must run on the binder thread handling the call, so that
	 * getCallingUid reports the caller.
	 */
	private boolean validateCaller() {
		// Validate the caller
		int callingUid = Binder.getCallingUid();
		String pkgName = getPackageManager().getNameForUid(callingUid);
		return pkgName.equalsIgnoreCase(MX_FRAMEWORK_PKG);
	}
	
	/**
	 * Returns the response XML for one characteristic. The string is initialised to the request
	 * itself and replaced as steps produce results or errors. Nested characteristics are handled
	 * by recursion, and each recursive call binds and waits for the services again.
	 */
	private String processXMLRequest(String strQuery, XmlDoc doc,String request){
		bindServices();
		// waitForServiceToBeReady may give up after about 4 s, and processing continues whether or
		// not it returned true. waitServices, by contrast, has no timeout and blocks until
		// mService is set.
		waitForServiceToBeReady();
		waitServices();
		String[] parmQuries = null;
		if(MXDebug.D){
			Log.d(TAG,"Type is "+strQuery);
		}
		if(strQuery.trim().equalsIgnoreCase(ETHERNET_MGR_TLC)){
			if(MXDebug.D){
				Log.e(TAG,"Charcterstic type is ethernetmgr");
			}
			if(DEBUG){
				Log.d(TAG,"Type is "+strQuery.trim());
			}
			// A fresh handler is built on each call from the static service interfaces that were
			// current after the waits above.
			mEthernetMgrCharacteristic = new EthernetMgrCharacteristic(this,mIMxAddonServiceManager,mISystemInformationReporting, mService);
			returnString = request;
			/*
			 * process parm values
			 * */
			String[] paramTypes = XmlHelper.getNormalParmNamesByCharacteristic(doc,ETHERNET_MGR_TLC);
			// For each normal parm, result is reset to SUCCESS, so a RemoteException leaves it at
			// SUCCESS. An EXCEPTION result replaces doc with the handler's error document and the
			// loop continues on that document. An ERROR result returns the error immediately.
			for(int i=0;i<paramTypes.length;i++){
				if(DEBUG){
					Log.d(TAG,"param Type is "+paramTypes[i]);
				}
				result = Characteristic.SUCCESS;
				try{
					try {
						result = mEthernetMgrCharacteristic.handleParameter(paramTypes[i].trim(), XmlHelper.getParmValue(doc, ETHERNET_MGR_TLC, paramTypes[i]).trim(),doc);
					} catch (RemoteException e) {
						e.printStackTrace();
					}
					if(EthernetMgrCharacteristic.EXCEPTION==result){
						returnString = mEthernetMgrCharacteristic.getLastError();
						doc = new XmlDoc(returnString);
					}
					else if(EthernetMgrCharacteristic.ERROR==result){
						returnString = mEthernetMgrCharacteristic.getLastError();
						return returnString;
					}
				}catch(Exception e){
					if(DEBUG){
						Log.d(TAG, "param Type Exception "+e.getMessage());
					}
					e.printStackTrace();
				}
			}
			/*
			 * process inner characteristics which in turn process parmvalue queries,returns result doc on execution
			 * */
			if(MXDebug.D){
				Log.e(TAG,"Check for inner characterstics");							}
			// Inner characteristics are taken only one level deep; deeper levels are reached
			// through the recursive call below.
			String[] charTypes = XmlHelper.getInnerCharTypesOneLvl(doc,ETHERNET_MGR_TLC);
			// Reset here so that the value checked after each inner call reflects what that
			// recursion set.
			result = Characteristic.SUCCESS;
			if(charTypes.length != 0 && charTypes != null && !charTypes.equals("")){
				String[] charStrs = XmlHelper.getXmlStringForInnerCharacteristics(doc, ETHERNET_MGR_TLC);
				if(MXDebug.D){
					Log.d(TAG,"subCharType is :"+charTypes[0]+" and the inner char string array is "+charStrs[0]);
				}
				for(int i=0;i<charTypes.length;i++){
					// The inner call overwrites the static result. For example, an inner
					// ip-details parm that returns ERROR leaves result at ERROR, so the code below
					// merges the inner error into doc and returns at once.
					String resultFromInnerChar = processXMLRequest(charTypes[i].trim(),new XmlDoc(charStrs[i]), charStrs[i].trim());
					Log.d(TAG,"result after executing inner char is "+result+" and the doc is "+doc.toString());
					if(MXDebug.I){
						Log.i(TAG,"result from inner char::"+resultFromInnerChar);
					}
					// On SUCCESS the inner result is merged into doc and the loop moves to the
					// next inner characteristic. On ERROR or EXCEPTION the merged document is
					// returned straight away, skipping later inner characteristics and all parm
					// queries.
					if(result==Characteristic.SUCCESS){
						XmlDoc innerDoc = new XmlDoc(resultFromInnerChar);
						doc = XmlHelper.mergeCharIntoDoc(doc,charTypes[i],innerDoc);
						returnString = doc.toString();
					}
					else if(result==Characteristic.ERROR){
						XmlDoc innerDoc = new XmlDoc(resultFromInnerChar);
						innerDoc = XmlHelper.mergeCharIntoDoc(doc,charTypes[i],innerDoc);
						returnString = innerDoc.toString();
						return returnString;
					}
					else if(result==Characteristic.EXCEPTION){
						XmlDoc innerDoc = new XmlDoc(resultFromInnerChar);
						innerDoc = XmlHelper.mergeCharIntoDoc(doc,charTypes[i],innerDoc);
						returnString = innerDoc.toString();
						return returnString;
					}
				}
			}
			/*
			 * process parm Queries
			 * */
			parmQuries = XmlHelper.getParmQueryTypes(doc, ETHERNET_MGR_TLC);
			if(DEBUG){
				Log.d(TAG,"param Query length"+parmQuries.length);
			}
			String[] finalstringQuery = null; 
			if(parmQuries.length > 0 ){
				finalstringQuery = new String[parmQuries.length];
			}
			if(parmQuries != null){
				for(int i=0;i<parmQuries.length;i++){
					int qResult = Characteristic.SUCCESS;
					if(DEBUG){
						Log.d(TAG,"param Query is "+parmQuries[i]);
					}
					try{
						qResult = mEthernetMgrCharacteristic.handleQuery(parmQuries[i].trim(), doc);
						if(Characteristic.ERROR==qResult){
							returnString = mEthernetMgrCharacteristic.getLastError();
							return returnString;
						}
						else{
							finalstringQuery[i] = mEthernetMgrCharacteristic.getLastError();
						}
					}catch(Exception e){
						if(DEBUG){
							Log.d(TAG, "param query Exception "+e.getMessage());
						}
					}
				}

				if(finalstringQuery != null && finalstringQuery.length>0){
					returnString = XmlHelper.convertParmQueriesString(doc, parmQuries, finalstringQuery);
				}
			}
		}
		else if(strQuery.trim().equalsIgnoreCase(PROXY_DETAILS_TLC)){
			returnString = request;
			result = Characteristic.SUCCESS;
			mProxydeatilsCharacterstic = new ProxydeatilsCharacterstic(this, mService);
			// Proxy parms are applied only when the EthernetMgr handler has set
			// PROXY_SETTINGS_ACTION. Parm queries below run either way.
			if(EthernetMgrCharacteristic.PROXY_SETTINGS_ACTION) {
				String[] proxyDetailParams = XmlHelper.getNormalParmNamesByCharacteristic(doc, PROXY_DETAILS_TLC);
				if (proxyDetailParams != null) {
					if (MXDebug.I) {
						Log.i(TAG, "log1");
					}
					for (int i = 0; i < proxyDetailParams.length; i++) {
						if (MXDebug.I) {
							Log.i(TAG, "log2");
						}
						result = Characteristic.SUCCESS;
						try {
							if (MXDebug.I) {
								Log.i(TAG, "came for proxy details :::looping..");
							}
							result = mProxydeatilsCharacterstic.handleParameter(proxyDetailParams[i].trim(), XmlHelper.getParmValue(doc, PROXY_DETAILS_TLC, proxyDetailParams[i]).trim(), doc);
							if (MXDebug.I) {
								Log.i(TAG, "result for each parms of proxy-details :;" + result);
							}
							if (Characteristic.EXCEPTION == result) {
								returnString = mProxydeatilsCharacterstic.getLastError();
								doc = new XmlDoc(returnString);
							} else if (Characteristic.ERROR == result) {
								returnString = mProxydeatilsCharacterstic.getLastError();
								doc = new XmlDoc(returnString);
								// This branch unbinds the proxy-framework services before
								// returning its error. It also clears mService, so the next
								// request binds the settings service again.
								unbindServices();
								if (MXDebug.I) {
									Log.i(TAG, "result in case of error in proxy details::" + returnString);
								}
								return returnString;
							}
						} catch (Exception e) {
							if (MXDebug.D) {
								Log.d(TAG, "param Type Exception " + e.getMessage());
							}
							e.printStackTrace();
						}
					}
				}
			}
			/*
			 * process parm Queries
			 * */
			parmQuries = XmlHelper.getParmQueryTypes(doc, PROXY_DETAILS_TLC);
			if(DEBUG){
				Log.d(TAG,"param Query length"+parmQuries.length);
			}
			String[] finalstringQuery = null;
			if(parmQuries.length > 0 ){
				finalstringQuery = new String[parmQuries.length];
			}
			if(parmQuries != null){
				for(int i=0;i<parmQuries.length;i++){
					int qResult = Characteristic.SUCCESS;
					if(DEBUG){
						Log.d(TAG,"param Query is "+parmQuries[i]);
					}
					try{
						qResult = mProxydeatilsCharacterstic.handleQuery(parmQuries[i].trim(), doc);
						if(Characteristic.ERROR==qResult){
							returnString = mProxydeatilsCharacterstic.getLastError();
							return returnString;
						}
						else{
							finalstringQuery[i] = mProxydeatilsCharacterstic.getLastError();
						}
					}catch(Exception e){
						if(DEBUG){
							Log.d(TAG, "param query Exception "+e.getMessage());
						}
					}
				}

				if(finalstringQuery != null && finalstringQuery.length>0){
					returnString = XmlHelper.convertParmQueriesString(doc, parmQuries, finalstringQuery);
				}
			}
		}
		else if (strQuery.trim().equalsIgnoreCase(IP_DETAILS_TLC)){
			returnString = request;
			result = Characteristic.SUCCESS;
			// ip-details parms are applied only when both CONFIGURE_IP and STATIC_IP are set. This
			// branch processes no parm queries, so its response is the request or the last error
			// document.
			if(EthernetMgrCharacteristic.CONFIGURE_IP && EthernetMgrCharacteristic.STATIC_IP) {
				String[] ipDetailParams = XmlHelper.getNormalParmNamesByCharacteristic(doc, IP_DETAILS_TLC);
				if (ipDetailParams != null) {
					if (MXDebug.I) {
						Log.i(TAG, "log1");
					}
					mIPdetailsCharacterstic = new IPdetailsCharacterstic(this);
					for (int i = 0; i < ipDetailParams.length; i++) {
						if (MXDebug.I) {
							Log.i(TAG, "log2");
						}
						result = Characteristic.SUCCESS;
						try {
							if (MXDebug.I) {
								Log.i(TAG, "came for ip details :::looping..");
							}
							result = mIPdetailsCharacterstic.handleParameter(ipDetailParams[i].trim(), XmlHelper.getParmValue(doc, IP_DETAILS_TLC, ipDetailParams[i]).trim(), doc);
							if (MXDebug.I) {
								Log.i(TAG, "result for each parms of ip-details :;" + result);
							}
							if (Characteristic.EXCEPTION == result) {
								returnString = mIPdetailsCharacterstic.getLastError();
								doc = new XmlDoc(returnString);
							} else if (Characteristic.ERROR == result) {
								returnString = mIPdetailsCharacterstic.getLastError();
								doc = new XmlDoc(returnString);
								unbindServices();
								if (MXDebug.I) {
									Log.i(TAG, "result in case of error in ip details::" + returnString);
								}
								return returnString;
							}
						} catch (Exception e) {
							if (MXDebug.D) {
								Log.d(TAG, "param Type Exception " + e.getMessage());
							}
							e.printStackTrace();
						}
					}
				}
			}
		}
		else{
			if(MXDebug.I){
				Log.i(TAG, "unsupported char::");
			}
			// An unknown characteristic type yields an "unsupported" error string for EthernetMgr;
			// the result status is left as it was.
			doc = XmlHelper.createCharErrorDoc(doc,ETHERNET_MGR_TLC,"unsupported");
			returnString = XmlHelper.createCharErrorString(doc, ETHERNET_MGR_TLC, "unsupported");
			
		}
		return returnString;
	}

	/**
	 * Binds the add-on and system-information services on every call. The settings service is
	 * bound only while mService is null. The return value is the AND of the bind results, and
	 * processXMLRequest does not use it.
	 */
	private boolean bindServices(){
		boolean bResult = false;
		try{
			Intent MxAddOnServiceIntent = new Intent("com.symbol.osx.proxyframework.IMxAddonServiceManager");
			MxAddOnServiceIntent.setPackage("com.symbol.osx.proxyframework");
			bResult = bindService(MxAddOnServiceIntent,mMxAddonServiceConnection, Context.BIND_AUTO_CREATE);
			if(MXDebug.D){
				Log.e(TAG,"Addon binding"+bResult);
			}
			Intent mSystemInfomationReportingIntent = new Intent("com.symbol.osx.proxyframework.ISystemInformationReporting");
			mSystemInfomationReportingIntent.setPackage("com.symbol.osx.proxyframework");
			// The non-short-circuit & means the second bind is attempted even when the first one
			// failed.
			bResult = bResult & bindService(mSystemInfomationReportingIntent, mMxSystemInformationConnection,
					Context.BIND_AUTO_CREATE);

			if(mService == null){
				Intent mISettingsServiceIntent = new Intent("com.symbol.osx.proxyframework.ISettingsService");
				mISettingsServiceIntent.setPackage("com.symbol.osx.proxyframework");

				bResult = bResult & bindService(mISettingsServiceIntent, mServiceConnection,
						Context.BIND_AUTO_CREATE);
			}
		}
		catch(SecurityException e){
			e.printStackTrace();
		}
		return bResult;
	}

	/**
	 * Unbinds only the connections whose interfaces are currently set. Only mService is cleared
	 * here, which is what allows bindServices to bind the settings service again.
	 */
	private void unbindServices(){
		if(mIMxAddonServiceManager != null){
			unbindService(mMxAddonServiceConnection);
		}
		if(mISystemInformationReporting != null){
			unbindService(mMxSystemInformationConnection);
		}
		if(mService!=null){
			unbindService(mServiceConnection);
			mService = null;
		}
	}

	private ServiceConnection mMxAddonServiceConnection = new AddonServiceConnection(this);

	private ServiceConnection mMxSystemInformationConnection = new ProxyFrameworkConnection(this);

	/**
	 * Polls only for the add-on manager, sleeping 40 ms at a time for at most 100 counted sleeps,
	 * which is about 4 s. An interrupted sleep is not counted. It returns true only if both the
	 * add-on and system-information interfaces are set.
	 */
	public boolean waitForServiceToBeReady() {

		int nTimeout = 0;
		while (mIMxAddonServiceManager == null && nTimeout < 100) {
			try {
				Thread.sleep(40);
				nTimeout++;
			} catch (InterruptedException e) {
			}
		}
		if (mIMxAddonServiceManager == null || mISystemInformationReporting == null) {
			return false;
		} else {
			return true;
		}
	}

	private ServiceConnection mServiceConnection = new ProxyServiceConnection(this);

	/**
	 * Waits with no timeout. Interrupts are swallowed, and the loop checks mService again after
	 * every wake-up, so only a non-null mService ends the wait.
	 */
	void waitServices() {
		synchronized (sServiceMutex) {
			while (mService == null) {
				try {
					sServiceMutex.wait();
				} catch (InterruptedException e) {
				}
			}			
		}
	}
}
