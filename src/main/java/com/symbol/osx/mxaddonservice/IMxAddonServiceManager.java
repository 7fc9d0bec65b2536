/*
 * Declares the remote calls of the add-on service, which AddonServiceConnection obtains through
 * MxAddonServiceStub.asInterface and stores in the service's static mIMxAddonServiceManager. Every
 * method declares RemoteException, as a binder interface extending IInterface does, so any call
 * can fail if the remote process dies or the link breaks. Most calls are enable/disable or set/get
 * pairs over device flags that return a boolean. The camera, imager, Bluetooth and Ethernet state
 * readers return int, as do the hosts-file calls.
 */
package com.symbol.osx.mxaddonservice;

import android.content.ComponentName;
import android.os.IInterface;
import android.os.RemoteException;

public interface IMxAddonServiceManager extends IInterface {

	 public boolean enableInstallApps() throws RemoteException;

	 public boolean disableInstallApps() throws RemoteException;

	 public boolean getInstallAppsStatus() throws RemoteException;

	 public boolean enableScreenshot() throws RemoteException;

	 public boolean disableScreenshot() throws RemoteException;

	 public boolean disableSDcardUsage() throws RemoteException;

	 public boolean getSDcardUsageStatus() throws RemoteException;

	 public boolean enableSDcardUsage() throws RemoteException;

	 public boolean getInstallCredential() throws RemoteException;

	 /**
	  * Unlike the enable/disable pairs above, the credential, remember-password and form-data
	  * flags are written through one setter that takes the desired boolean; the returned boolean
	  * is separate from the flag passed in.
	  */
	 public boolean setInstallCredential(boolean installCredential) throws RemoteException;

	 public boolean getClearCredential() throws RemoteException;

	 public boolean setClearCredential(boolean clearCredential) throws RemoteException;

	 public boolean getEthernetUIStatus() throws RemoteException;

	 public boolean getWiFiUIStatus() throws RemoteException;

	 public boolean setEthernetUIStatus(boolean enabled) throws RemoteException;

	 public boolean setWiFiUIStatus(boolean enabled) throws RemoteException;

	 /**
	  * There are two families of power-button instant-lock calls,
	  * enable/disable/getPowerButtonInstantlyLockStatus and
	  * turnOn/turnOff/getTurnOnPwrBtnInstantLockStatus; the declarations do not say whether they
	  * act on the same setting.
	  */
	 public boolean enablePowerButtonInstantlyLock() throws RemoteException;

	 public boolean setRememberPasswords(boolean enabled) throws RemoteException;

	 public boolean getRememberPasswords() throws RemoteException;

	 public boolean getSaveFormData() throws RemoteException;

	 public boolean setSaveFormData(boolean enabled) throws RemoteException;

	 public boolean disableBrowserAddressBar() throws RemoteException;

	 public boolean enableBrowserAddressBar() throws RemoteException;

	 public boolean isBrowserAddressBarEnabled() throws RemoteException;

	 public boolean disablePowerButtonInstantlyLock() throws RemoteException;

	 public boolean getTurnOnPwrBtnInstantLockStatus() throws RemoteException;

	 public boolean getPowerButtonInstantlyLockStatus() throws RemoteException;

	 public boolean turnOffPwrBtnInstantLock() throws RemoteException;

	 public boolean turnOnPwrBtnInstantLock() throws RemoteException;

	 /**
	  * The block flag is passed in, but getAppInfoStatus returns a bare boolean without stating
	  * whether true means blocked.
	  */
	 public boolean blockAppInfo(boolean value) throws RemoteException;

	 public boolean getAppInfoStatus() throws RemoteException;

	 public boolean getBTPairingPopupStatus() throws RemoteException;

	 public boolean enableBTPairingPopup() throws RemoteException;

	 public boolean disableBTPairingPopup() throws RemoteException;

	 /***************Camera, Bluetooth Manager *************/

	 public boolean blockBackCamera(boolean status) throws RemoteException;

	 /**
	  * The block calls take a boolean while the matching status readers below return int, so a
	  * caller cannot compare a status directly with the flag it passed.
	  */
	 public boolean blockFrontCamera(boolean status) throws RemoteException;

	 public boolean blockImager(boolean status) throws RemoteException;

	 public boolean blockBluetooth(boolean status) throws RemoteException;

	 public int getBackCameraStatus() throws RemoteException;

	 public int getFrontCameraStatus() throws RemoteException;

	 public int getBluetoothStatus() throws RemoteException;

	 public int getImagerStatus() throws RemoteException;

	 public boolean getNetworkMonitorNotificationStatus() throws RemoteException;

	 public boolean setNetworkMonitorNotification(boolean show) throws RemoteException;

	 public boolean getWWANStatus() throws RemoteException;

	 public boolean setWWANStatus(boolean wwanStatus) throws RemoteException;

	 public boolean clearClipboard() throws RemoteException;

	 public boolean getClipboardStatus() throws RemoteException;

	 public boolean enableClipboard() throws RemoteException;

	 public boolean disableClipboard() throws RemoteException;

	 public boolean getAutoCorrectionStatus() throws RemoteException;

	 public boolean disableAutoCorrection() throws RemoteException;

	 public boolean enableAutoCorrection() throws RemoteException;

	 /**
	  * turnOnAirplaneMode and setAirplaneMode both take an enable flag; nothing in the
	  * declarations tells them apart.
	  */
	 public boolean turnOnAirplaneMode(boolean enable) throws RemoteException;

	 public boolean getAirplaneModeStatus() throws RemoteException;

	 public boolean setAirplaneMode(boolean enable) throws RemoteException;

	 public boolean getEnablePwrBtnMenuStatus() throws RemoteException;

	 public boolean getDisplayPwrBtnMenuStatus() throws RemoteException;

	 public boolean setEnablePwrBtnMenu(boolean enable) throws RemoteException;

	 public boolean setDisplayPwrBtnMenu(boolean display) throws RemoteException;

	 public void setSystemProperty(String key, String value) throws RemoteException;

	 public boolean getSafeModeStatus() throws RemoteException;

	 public boolean setSafeMode(boolean value) throws RemoteException;

	 /**
	  * Ethernet state is written as a boolean but read back as an int.
	  */
	 public boolean setEthernetState(boolean state) throws RemoteException;

	 public int getEthernetState() throws RemoteException;

	 public boolean getNotificationPullDown() throws RemoteException;

	 public boolean getNavigationVisibility() throws RemoteException;

	 public boolean getQuickSettingsMenu() throws RemoteException;

	 public boolean getNotificationSettingsMenu() throws RemoteException;

	 public boolean setNotificationPullDown(boolean show) throws RemoteException;

	 public boolean setNavigationVisibility(boolean show) throws RemoteException;

	 public boolean setQuickSettingsMenu(boolean show) throws RemoteException;

	 public boolean setNotificationSettingsMenu(boolean show) throws RemoteException;

	 public boolean setAppSectionSettingUI(boolean show) throws RemoteException;

	 public boolean getAppSectionSettingUIStatus() throws RemoteException;

	 public boolean disableEnterpriseResetUI() throws RemoteException;

	 public boolean getEnterpriseResetUIStatus() throws RemoteException;

	 public boolean enableEnterpriseResetUI() throws RemoteException;

	public boolean getReducedSysSettings() throws RemoteException;

	public boolean setReducedSysSettings(boolean setreduced) throws RemoteException;

	 public boolean addAdminToProtectedList(ComponentName cn) throws RemoteException;

	 public boolean removeAdminFromProtectedList(ComponentName cn) throws RemoteException;

	 public boolean isAdminProtected(ComponentName cn) throws RemoteException;

	    /**
	     * Adds an entry to the hosts file
	     */
	 public int addToHostsFileWithIP(String host, String ip) throws RemoteException;

	    /**
	     * Gets the IP address for the specified host name
	     */
	 public int getIpFromHostsFile(String sHost, String[] sIP) throws RemoteException;

	    /**
	     * Adds an entry for the given host to the Hosts file.
	     */
	 public int addToHostsFile(String sHost, boolean bWrite) throws RemoteException;

	    /**
	     * Removes the given host from the Hosts File
	     */
	 public int removeFromHostsFile(String sHost) throws RemoteException;

		/**
		 * getHomePage is the only method returning a String, and setHomePage takes that value back
		 * as its URL argument.
		 */
		public String getHomePage() throws RemoteException;

		public boolean setHomePage(String URL) throws RemoteException;

		/**
		 * These reset calls, like setSystemProperty, return void, so a caller gets nothing back
		 * beyond a possible RemoteException.
		 */
		public void factoryReset() throws RemoteException;

		public void enterpriseReset() throws RemoteException;

		public void fullDeviceWipe() throws RemoteException;

	public boolean setNtpSyncUI(boolean sNotification) throws RemoteException;
	public boolean getNtpSyncUIStatus() throws RemoteException;
	public boolean initiateNtpSync() throws RemoteException;
	/**
	 * Returns the protected-admin components as an array, using the same ComponentName type that
	 * the add, remove and isAdminProtected calls take.
	 */
	public ComponentName[] getAdminProtectedList() throws RemoteException;

	public boolean isCallingPackageOSX() throws RemoteException;
	/**
	 * This is the only screenshot reader; the writers are enableScreenshot and disableScreenshot
	 * near the top.
	 */
	public boolean isScreenshotEnabled() throws RemoteException;
}
