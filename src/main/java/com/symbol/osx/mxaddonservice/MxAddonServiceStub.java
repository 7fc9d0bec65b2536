/*
 * Receives binder calls for the IMxAddonServiceManager interface and passes each one to an
 * abstract method that a subclass supplies. A caller gets the interface through asInterface. That
 * returns the local object when the binder lives in the same process, and otherwise wraps the
 * binder in MxAddonServiceProxy. For a remote call, onTransact maps the transaction code to one
 * method, checks the interface token, reads the arguments from data in a fixed order, calls the
 * method, and writes a no-exception header followed by any result into reply. The code numbers,
 * the descriptor string and the order of each read and write form the wire contract, so both sides
 * must change together.
 */
package com.symbol.osx.mxaddonservice;

import android.content.ComponentName;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Declared abstract because it defines none of the service operations itself. A concrete subclass
 * supplies them, and this class only unpacks the arguments and packs the results around each call.
 * Because it extends Binder, an instance can be handed out directly as the IBinder for the
 * service.
 */
public abstract class MxAddonServiceStub extends Binder implements IMxAddonServiceManager {

    /** Registers this object under the descriptor, so that asInterface in this process returns it. */
    public MxAddonServiceStub() {
        // The descriptor passed here must equal the one queried in asInterface and enforced in
        // onTransact. If they differed, queryLocalInterface would find nothing, and same-process
        // callers would be given a proxy instead of this object.
        attachInterface(this, "com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
    }

    /**
     * Converts a raw IBinder into the interface a caller can use, choosing between the local
     * object and a remote wrapper by asking the binder itself.
     */
    public static IMxAddonServiceManager asInterface(IBinder i) {
        // A null binder gives a null interface rather than a wrapper around nothing, so callers
        // must check the result before using it.
        if (i == null) {
            return null;
        }
        // queryLocalInterface returns the object registered through attachInterface only when the
        // binder is a local Binder carrying this exact descriptor. For a binder that reaches into
        // another process it returns null.
        IInterface iin = i.queryLocalInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
        // The instanceof test covers a local object registered under the same descriptor that does
        // not implement this interface. Such an object falls through to the proxy path instead of
        // causing a ClassCastException on the cast.
        if (iin != null && (iin instanceof IMxAddonServiceManager)) {
            return (IMxAddonServiceManager) iin;
        }
        // Any binder that is not a matching local object is wrapped in MxAddonServiceProxy, and
        // each call to asInterface creates a new wrapper rather than reusing one.
        return new MxAddonServiceProxy(i);
    }

    /**
     * Dispatches one incoming transaction. data holds the interface token followed by the
     * arguments, which must be read in exactly the order the caller wrote them. reply receives the
     * status header and then the result. Each handled code returns true. flags is not consulted
     * here and is only passed on to the base class for unknown codes.
     */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // These hold the optional ComponentName argument of codes 91, 92 and 93. Each is assigned
        // on both branches of its presence-marker test before it is used, so none is read
        // uninitialised.
        ComponentName addedAdmin;
        ComponentName removedAdmin;
        ComponentName checkedAdmin;
        // Codes 1 to 98 each select one operation, and the sender must use the same numbering. A
        // shifted number would run a different method and parse its arguments with the wrong
        // layout.
        switch (code) {
            // Wire layout for code 1: the token, then one int as the flag. A sender passing true
            // writes 1, which is read back as true. The reply is the no-exception header followed
            // by 1 when blockFrontCamera returned true and 0 otherwise.
            case 1:
                // enforceInterface reads the token the caller wrote first and throws
                // SecurityException if it is not this descriptor. A parcel meant for another
                // interface is therefore rejected before any argument is read or any method runs.
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                // Any nonzero int counts as true, so a sender writing 2 or -1 gets the same
                // behaviour as 1; only 0 means false.
                boolean blockFrontCameraArg = data.readInt() != 0;
                // Runs the subclass implementation on the binder thread that received the call.
                // Several incoming calls can arrive on different binder threads at once, so the
                // implementation must tolerate running concurrently with itself and with the other
                // methods.
                boolean blockFrontCameraResult = blockFrontCamera(blockFrontCameraArg);
                // Written only after the method returns normally. If the implementation throws,
                // this line is skipped and the exception leaves onTransact, so neither the header
                // nor the result is written for that call.
                reply.writeNoException();
                // Booleans go back as the int 1 or 0, the same convention used when reading
                // boolean arguments, so the caller can test the reply against zero.
                reply.writeInt(blockFrontCameraResult ? 1 : 0);
                return true;
            // Code 2 carries nothing after the token. The int from getFrontCameraStatus is written
            // unchanged, so the meaning of its values is agreed between the implementation and the
            // caller; this layer does not check them.
            case 2:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                int frontCameraStatus = getFrontCameraStatus();
                reply.writeNoException();
                reply.writeInt(frontCameraStatus);
                return true;
            // Codes 3 to 6 repeat the pattern of codes 1 and 2, for blockBackCamera and
            // blockImager in turn. Each pair is one boolean argument with a 1 or 0 reply, then a
            // getter with no arguments and an int reply.
            case 3:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean blockBackCameraArg = data.readInt() != 0;
                boolean blockBackCameraResult = blockBackCamera(blockBackCameraArg);
                reply.writeNoException();
                reply.writeInt(blockBackCameraResult ? 1 : 0);
                return true;
            case 4:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                int backCameraStatus = getBackCameraStatus();
                reply.writeNoException();
                reply.writeInt(backCameraStatus);
                return true;
            case 5:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean blockImagerArg = data.readInt() != 0;
                boolean blockImagerResult = blockImager(blockImagerArg);
                reply.writeNoException();
                reply.writeInt(blockImagerResult ? 1 : 0);
                return true;
            case 6:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                int imagerStatus = getImagerStatus();
                reply.writeNoException();
                reply.writeInt(imagerStatus);
                return true;
            // Code 7 reads a String first and then the int flag, the same order the sender wrote
            // them. The String arrives as null if the sender wrote null. The int result from
            // addToHostsFile is written back as is, not reduced to 1 or 0.
            case 7:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                String addedHost = data.readString();
                boolean addToHostsFileArg = data.readInt() != 0;
                int addToHostsFileResult = addToHostsFile(addedHost, addToHostsFileArg);
                reply.writeNoException();
                reply.writeInt(addToHostsFileResult);
                return true;
            // Code 8 treats the String array as an in-out argument. It is read from data, passed
            // to getIpFromHostsFile, and then written back after the int result, so any changes
            // the method makes to its elements reach the caller. The array keeps the length the
            // caller sent. A negative length on the wire gives a null array here, which
            // writeStringArray sends back as null.
            case 8:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                String lookupHost = data.readString();
                String[] lookupIps = data.createStringArray();
                int ipFromHostsFileResult = getIpFromHostsFile(lookupHost, lookupIps);
                reply.writeNoException();
                reply.writeInt(ipFromHostsFileResult);
                // Written after the int, so the caller must read the status first and the array
                // second.
                reply.writeStringArray(lookupIps);
                return true;
            // Code 9 carries a single String and returns the int from removeFromHostsFile
            // unchanged.
            case 9:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                String removedHost = data.readString();
                int removeFromHostsFileResult = removeFromHostsFile(removedHost);
                reply.writeNoException();
                reply.writeInt(removeFromHostsFileResult);
                return true;
            // Code 10 reads two Strings, the host and then the IP, and passes them in that order.
            // A sender that swaps them is not detected at this layer, because both have the same
            // wire type.
            case 10:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                String hostWithIp = data.readString();
                String ipForHost = data.readString();
                int addToHostsFileWithIPResult = addToHostsFileWithIP(hostWithIp, ipForHost);
                reply.writeNoException();
                reply.writeInt(addToHostsFileWithIPResult);
                return true;
            // Codes 11 and 12 follow the same boolean-setter and int-getter pattern as the camera
            // and imager codes.
            case 11:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean blockBluetoothArg = data.readInt() != 0;
                boolean blockBluetoothResult = blockBluetooth(blockBluetoothArg);
                reply.writeNoException();
                reply.writeInt(blockBluetoothResult ? 1 : 0);
                return true;
            case 12:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                int bluetoothStatus = getBluetoothStatus();
                reply.writeNoException();
                reply.writeInt(bluetoothStatus);
                return true;
            // Code 13 has no arguments and writes a String reply. writeString accepts null, and
            // the caller then reads null.
            case 13:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                String homePage = getHomePage();
                reply.writeNoException();
                reply.writeString(homePage);
                return true;
            // Code 14 reads one String and returns a boolean. Unlike codes 7 to 10, its reply is 1
            // or 0 rather than an int status.
            case 14:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                String homePageUrl = data.readString();
                boolean setHomePageResult = setHomePage(homePageUrl);
                reply.writeNoException();
                reply.writeInt(setHomePageResult ? 1 : 0);
                return true;
            // Codes 15 to 18 pair a getter that takes no arguments with a setter that takes one
            // flag, for two separate settings. The getters return booleans, so their replies are
            // only ever 1 or 0.
            case 15:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean saveFormData = getSaveFormData();
                reply.writeNoException();
                reply.writeInt(saveFormData ? 1 : 0);
                return true;
            case 16:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean setSaveFormDataArg = data.readInt() != 0;
                boolean setSaveFormDataResult = setSaveFormData(setSaveFormDataArg);
                reply.writeNoException();
                reply.writeInt(setSaveFormDataResult ? 1 : 0);
                return true;
            case 17:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean rememberPasswords = getRememberPasswords();
                reply.writeNoException();
                reply.writeInt(rememberPasswords ? 1 : 0);
                return true;
            case 18:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean setRememberPasswordsArg = data.readInt() != 0;
                boolean setRememberPasswordsResult = setRememberPasswords(setRememberPasswordsArg);
                reply.writeNoException();
                reply.writeInt(setRememberPasswordsResult ? 1 : 0);
                return true;
            // Codes 19 to 22 split one feature into separate enable, disable and clear calls
            // without arguments, plus a boolean status. The caller's choice is carried by the code
            // number instead of a flag.
            case 19:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean enableClipboardResult = enableClipboard();
                reply.writeNoException();
                reply.writeInt(enableClipboardResult ? 1 : 0);
                return true;
            case 20:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean disableClipboardResult = disableClipboard();
                reply.writeNoException();
                reply.writeInt(disableClipboardResult ? 1 : 0);
                return true;
            case 21:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean clearClipboardResult = clearClipboard();
                reply.writeNoException();
                reply.writeInt(clearClipboardResult ? 1 : 0);
                return true;
            case 22:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean clipboardStatus = getClipboardStatus();
                reply.writeNoException();
                reply.writeInt(clipboardStatus ? 1 : 0);
                return true;
            // Codes 23 to 25 call methods that return nothing, so the reply holds only the
            // no-exception header. For these calls, success is shown solely by the transaction
            // returning.
            case 23:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                factoryReset();
                reply.writeNoException();
                return true;
            case 24:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                enterpriseReset();
                reply.writeNoException();
                return true;
            case 25:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                fullDeviceWipe();
                reply.writeNoException();
                return true;
            // Codes 26 to 28 are enable, status and disable for one setting. The status code sits
            // between the two actions, so these numbers do not follow the enable, disable, status
            // order used by codes 33 to 38.
            case 26:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean enableEnterpriseResetUIResult = enableEnterpriseResetUI();
                reply.writeNoException();
                reply.writeInt(enableEnterpriseResetUIResult ? 1 : 0);
                return true;
            case 27:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean enterpriseResetUIStatus = getEnterpriseResetUIStatus();
                reply.writeNoException();
                reply.writeInt(enterpriseResetUIStatus ? 1 : 0);
                return true;
            case 28:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean disableEnterpriseResetUIResult = disableEnterpriseResetUI();
                reply.writeNoException();
                reply.writeInt(disableEnterpriseResetUIResult ? 1 : 0);
                return true;
            // Codes 29 and 30 take one flag and then report a boolean status. Codes 31 and 32 have
            // the same shape for setWiFiUIStatus and getWiFiUIStatus.
            case 29:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean blockAppInfoArg = data.readInt() != 0;
                boolean blockAppInfoResult = blockAppInfo(blockAppInfoArg);
                reply.writeNoException();
                reply.writeInt(blockAppInfoResult ? 1 : 0);
                return true;
            case 30:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean appInfoStatus = getAppInfoStatus();
                reply.writeNoException();
                reply.writeInt(appInfoStatus ? 1 : 0);
                return true;
            case 31:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean setWiFiUIStatusArg = data.readInt() != 0;
                boolean setWiFiUIStatusResult = setWiFiUIStatus(setWiFiUIStatusArg);
                reply.writeNoException();
                reply.writeInt(setWiFiUIStatusResult ? 1 : 0);
                return true;
            case 32:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean wiFiUIStatus = getWiFiUIStatus();
                reply.writeNoException();
                reply.writeInt(wiFiUIStatus ? 1 : 0);
                return true;
            // Codes 33 to 38 are two enable, disable, status triples, none of which read anything
            // after the token.
            case 33:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean enableAutoCorrectionResult = enableAutoCorrection();
                reply.writeNoException();
                reply.writeInt(enableAutoCorrectionResult ? 1 : 0);
                return true;
            case 34:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean disableAutoCorrectionResult = disableAutoCorrection();
                reply.writeNoException();
                reply.writeInt(disableAutoCorrectionResult ? 1 : 0);
                return true;
            case 35:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean autoCorrectionStatus = getAutoCorrectionStatus();
                reply.writeNoException();
                reply.writeInt(autoCorrectionStatus ? 1 : 0);
                return true;
            case 36:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean enableInstallAppsResult = enableInstallApps();
                reply.writeNoException();
                reply.writeInt(enableInstallAppsResult ? 1 : 0);
                return true;
            case 37:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean disableInstallAppsResult = disableInstallApps();
                reply.writeNoException();
                reply.writeInt(disableInstallAppsResult ? 1 : 0);
                return true;
            case 38:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean installAppsStatus = getInstallAppsStatus();
                reply.writeNoException();
                reply.writeInt(installAppsStatus ? 1 : 0);
                return true;
            // Codes 39 and 40 are a flag setter and a boolean getter, with the same layout as
            // codes 29 and 30.
            case 39:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean setWWANStatusArg = data.readInt() != 0;
                boolean setWWANStatusResult = setWWANStatus(setWWANStatusArg);
                reply.writeNoException();
                reply.writeInt(setWWANStatusResult ? 1 : 0);
                return true;
            case 40:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean wwanStatus = getWWANStatus();
                reply.writeNoException();
                reply.writeInt(wwanStatus ? 1 : 0);
                return true;
            // Codes 41 to 43 are a triple without arguments. Codes 52 to 54 form a second triple
            // with similar names, but each code calls its own method, so the two sets are not
            // aliases at this layer.
            case 41:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean enablePowerButtonInstantlyLockResult = enablePowerButtonInstantlyLock();
                reply.writeNoException();
                reply.writeInt(enablePowerButtonInstantlyLockResult ? 1 : 0);
                return true;
            case 42:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean disablePowerButtonInstantlyLockResult = disablePowerButtonInstantlyLock();
                reply.writeNoException();
                reply.writeInt(disablePowerButtonInstantlyLockResult ? 1 : 0);
                return true;
            case 43:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean powerButtonInstantlyLockStatus = getPowerButtonInstantlyLockStatus();
                reply.writeNoException();
                reply.writeInt(powerButtonInstantlyLockStatus ? 1 : 0);
                return true;
            // Code 44 takes no arguments. Because the method runs inside this transaction, any
            // Binder.getCallingUid or getCallingPid it consults returns the remote caller's
            // identity rather than this process's.
            case 44:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean callingPackageOSX = isCallingPackageOSX();
                reply.writeNoException();
                reply.writeInt(callingPackageOSX ? 1 : 0);
                return true;
            // Codes 45 to 47 are another enable, disable, status triple with boolean replies.
            case 45:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean enableSDcardUsageResult = enableSDcardUsage();
                reply.writeNoException();
                reply.writeInt(enableSDcardUsageResult ? 1 : 0);
                return true;
            case 46:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean disableSDcardUsageResult = disableSDcardUsage();
                reply.writeNoException();
                reply.writeInt(disableSDcardUsageResult ? 1 : 0);
                return true;
            case 47:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean sDcardUsageStatus = getSDcardUsageStatus();
                reply.writeNoException();
                reply.writeInt(sDcardUsageStatus ? 1 : 0);
                return true;
            // Codes 48 to 51 are two pairs, each a flag setter followed by a boolean getter.
            case 48:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean setAirplaneModeArg = data.readInt() != 0;
                boolean setAirplaneModeResult = setAirplaneMode(setAirplaneModeArg);
                reply.writeNoException();
                reply.writeInt(setAirplaneModeResult ? 1 : 0);
                return true;
            case 49:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean airplaneModeStatus = getAirplaneModeStatus();
                reply.writeNoException();
                reply.writeInt(airplaneModeStatus ? 1 : 0);
                return true;
            case 50:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean setSafeModeArg = data.readInt() != 0;
                boolean setSafeModeResult = setSafeMode(setSafeModeArg);
                reply.writeNoException();
                reply.writeInt(setSafeModeResult ? 1 : 0);
                return true;
            case 51:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean safeModeStatus = getSafeModeStatus();
                reply.writeNoException();
                reply.writeInt(safeModeStatus ? 1 : 0);
                return true;
            // Codes 52 to 54 form a triple without arguments and with boolean replies, dispatched
            // separately from codes 41 to 43.
            case 52:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean turnOnPwrBtnInstantLockResult = turnOnPwrBtnInstantLock();
                reply.writeNoException();
                reply.writeInt(turnOnPwrBtnInstantLockResult ? 1 : 0);
                return true;
            case 53:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean turnOffPwrBtnInstantLockResult = turnOffPwrBtnInstantLock();
                reply.writeNoException();
                reply.writeInt(turnOffPwrBtnInstantLockResult ? 1 : 0);
                return true;
            case 54:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean turnOnPwrBtnInstantLockStatus = getTurnOnPwrBtnInstantLockStatus();
                reply.writeNoException();
                reply.writeInt(turnOnPwrBtnInstantLockStatus ? 1 : 0);
                return true;
            // Codes 55 to 58 are two setter and getter pairs. Each setter reads one flag, where
            // any nonzero int counts as true.
            case 55:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean setDisplayPwrBtnMenuArg = data.readInt() != 0;
                boolean setDisplayPwrBtnMenuResult = setDisplayPwrBtnMenu(setDisplayPwrBtnMenuArg);
                reply.writeNoException();
                reply.writeInt(setDisplayPwrBtnMenuResult ? 1 : 0);
                return true;
            case 56:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean displayPwrBtnMenuStatus = getDisplayPwrBtnMenuStatus();
                reply.writeNoException();
                reply.writeInt(displayPwrBtnMenuStatus ? 1 : 0);
                return true;
            case 57:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean setEnablePwrBtnMenuArg = data.readInt() != 0;
                boolean setEnablePwrBtnMenuResult = setEnablePwrBtnMenu(setEnablePwrBtnMenuArg);
                reply.writeNoException();
                reply.writeInt(setEnablePwrBtnMenuResult ? 1 : 0);
                return true;
            case 58:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean enablePwrBtnMenuStatus = getEnablePwrBtnMenuStatus();
                reply.writeNoException();
                reply.writeInt(enablePwrBtnMenuStatus ? 1 : 0);
                return true;
            // Codes 59 to 61 are enable, disable and status, none carrying arguments.
            case 59:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean enableBTPairingPopupResult = enableBTPairingPopup();
                reply.writeNoException();
                reply.writeInt(enableBTPairingPopupResult ? 1 : 0);
                return true;
            case 60:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean disableBTPairingPopupResult = disableBTPairingPopup();
                reply.writeNoException();
                reply.writeInt(disableBTPairingPopupResult ? 1 : 0);
                return true;
            case 61:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean btPairingPopupStatus = getBTPairingPopupStatus();
                reply.writeNoException();
                reply.writeInt(btPairingPopupStatus ? 1 : 0);
                return true;
            // Code 62 reads a flag just as setAirplaneMode does at code 48, but calls
            // turnOnAirplaneMode, which is a separate method.
            case 62:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean turnOnAirplaneModeArg = data.readInt() != 0;
                boolean turnOnAirplaneModeResult = turnOnAirplaneMode(turnOnAirplaneModeArg);
                reply.writeNoException();
                reply.writeInt(turnOnAirplaneModeResult ? 1 : 0);
                return true;
            // Codes 63 and 64 take one flag in and give a boolean out, then provide the matching
            // boolean status.
            case 63:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean setReducedSysSettingsArg = data.readInt() != 0;
                boolean setReducedSysSettingsResult = setReducedSysSettings(setReducedSysSettingsArg);
                reply.writeNoException();
                reply.writeInt(setReducedSysSettingsResult ? 1 : 0);
                return true;
            case 64:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean reducedSysSettings = getReducedSysSettings();
                reply.writeNoException();
                reply.writeInt(reducedSysSettings ? 1 : 0);
                return true;
            // Code 65 reads the name and then the value, and calls a method that returns nothing,
            // so the reply is just the header. Either String may be null if the sender wrote null.
            case 65:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                String propertyName = data.readString();
                String propertyValue = data.readString();
                setSystemProperty(propertyName, propertyValue);
                reply.writeNoException();
                return true;
            case 66:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean enableBrowserAddressBarResult = enableBrowserAddressBar();
                reply.writeNoException();
                reply.writeInt(enableBrowserAddressBarResult ? 1 : 0);
                return true;
            // Codes 66 to 68 are enable, disable and a status query, all with boolean replies and
            // no arguments.
            case 67:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean disableBrowserAddressBarResult = disableBrowserAddressBar();
                reply.writeNoException();
                reply.writeInt(disableBrowserAddressBarResult ? 1 : 0);
                return true;
            case 68:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean browserAddressBarEnabled = isBrowserAddressBarEnabled();
                reply.writeNoException();
                reply.writeInt(browserAddressBarEnabled ? 1 : 0);
                return true;
            // Codes 69 and 70 are a flag setter and a boolean getter; code 71 is another flag
            // setter.
            case 69:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean setEthernetUIStatusArg = data.readInt() != 0;
                boolean setEthernetUIStatusResult = setEthernetUIStatus(setEthernetUIStatusArg);
                reply.writeNoException();
                reply.writeInt(setEthernetUIStatusResult ? 1 : 0);
                return true;
            case 70:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean ethernetUIStatus = getEthernetUIStatus();
                reply.writeNoException();
                reply.writeInt(ethernetUIStatus ? 1 : 0);
                return true;
            case 71:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean setEthernetStateArg = data.readInt() != 0;
                boolean setEthernetStateResult = setEthernetState(setEthernetStateArg);
                reply.writeNoException();
                reply.writeInt(setEthernetStateResult ? 1 : 0);
                return true;
            // Code 72 is the only getter after code 13 whose reply is a raw int rather than 1 or
            // 0, even though its setter at code 71 takes a boolean.
            case 72:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                int ethernetState = getEthernetState();
                reply.writeNoException();
                reply.writeInt(ethernetState);
                return true;
            // Codes 73 to 76 are two setter and getter pairs, each setter reading one flag.
            case 73:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean setAppSectionSettingUIArg = data.readInt() != 0;
                boolean setAppSectionSettingUIResult = setAppSectionSettingUI(setAppSectionSettingUIArg);
                reply.writeNoException();
                reply.writeInt(setAppSectionSettingUIResult ? 1 : 0);
                return true;
            case 74:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean appSectionSettingUIStatus = getAppSectionSettingUIStatus();
                reply.writeNoException();
                reply.writeInt(appSectionSettingUIStatus ? 1 : 0);
                return true;
            case 75:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean setNtpSyncUIArg = data.readInt() != 0;
                boolean setNtpSyncUIResult = setNtpSyncUI(setNtpSyncUIArg);
                reply.writeNoException();
                reply.writeInt(setNtpSyncUIResult ? 1 : 0);
                return true;
            case 76:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean ntpSyncUIStatus = getNtpSyncUIStatus();
                reply.writeNoException();
                reply.writeInt(ntpSyncUIStatus ? 1 : 0);
                return true;
            // Code 77 has no argument and returns the boolean from initiateNtpSync as 1 or 0.
            case 77:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean initiateNtpSyncResult = initiateNtpSync();
                reply.writeNoException();
                reply.writeInt(initiateNtpSyncResult ? 1 : 0);
                return true;
            // Codes 78 to 80 are enable, disable and an is-enabled query, none carrying arguments.
            case 78:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean enableScreenshotResult = enableScreenshot();
                reply.writeNoException();
                reply.writeInt(enableScreenshotResult ? 1 : 0);
                return true;
            case 79:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean disableScreenshotResult = disableScreenshot();
                reply.writeNoException();
                reply.writeInt(disableScreenshotResult ? 1 : 0);
                return true;
            case 80:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean screenshotEnabled = isScreenshotEnabled();
                reply.writeNoException();
                reply.writeInt(screenshotEnabled ? 1 : 0);
                return true;
            // Codes 81 to 90 are five flag-setter and boolean-getter pairs with identical wire
            // layouts; only the method called differs.
            case 81:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean setNotificationPullDownArg = data.readInt() != 0;
                boolean setNotificationPullDownResult = setNotificationPullDown(setNotificationPullDownArg);
                reply.writeNoException();
                reply.writeInt(setNotificationPullDownResult ? 1 : 0);
                return true;
            case 82:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean notificationPullDown = getNotificationPullDown();
                reply.writeNoException();
                reply.writeInt(notificationPullDown ? 1 : 0);
                return true;
            case 83:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean setNotificationSettingsMenuArg = data.readInt() != 0;
                boolean setNotificationSettingsMenuResult = setNotificationSettingsMenu(setNotificationSettingsMenuArg);
                reply.writeNoException();
                reply.writeInt(setNotificationSettingsMenuResult ? 1 : 0);
                return true;
            case 84:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean notificationSettingsMenu = getNotificationSettingsMenu();
                reply.writeNoException();
                reply.writeInt(notificationSettingsMenu ? 1 : 0);
                return true;
            case 85:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean setQuickSettingsMenuArg = data.readInt() != 0;
                boolean setQuickSettingsMenuResult = setQuickSettingsMenu(setQuickSettingsMenuArg);
                reply.writeNoException();
                reply.writeInt(setQuickSettingsMenuResult ? 1 : 0);
                return true;
            case 86:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean quickSettingsMenu = getQuickSettingsMenu();
                reply.writeNoException();
                reply.writeInt(quickSettingsMenu ? 1 : 0);
                return true;
            case 87:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean setNetworkMonitorNotificationArg = data.readInt() != 0;
                boolean setNetworkMonitorNotificationResult = setNetworkMonitorNotification(setNetworkMonitorNotificationArg);
                reply.writeNoException();
                reply.writeInt(setNetworkMonitorNotificationResult ? 1 : 0);
                return true;
            case 88:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean networkMonitorNotificationStatus = getNetworkMonitorNotificationStatus();
                reply.writeNoException();
                reply.writeInt(networkMonitorNotificationStatus ? 1 : 0);
                return true;
            case 89:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean setNavigationVisibilityArg = data.readInt() != 0;
                boolean setNavigationVisibilityResult = setNavigationVisibility(setNavigationVisibilityArg);
                reply.writeNoException();
                reply.writeInt(setNavigationVisibilityResult ? 1 : 0);
                return true;
            case 90:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean navigationVisibility = getNavigationVisibility();
                reply.writeNoException();
                reply.writeInt(navigationVisibility ? 1 : 0);
                return true;
            // Codes 91 to 93 carry a nullable ComponentName. The layout is an int presence marker,
            // then, when the marker is nonzero, the fields read by ComponentName.CREATOR. For
            // example, a sender that wrote 0 sends no component, so addedAdmin is null and nothing
            // more is read.
            case 91:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                // The marker must be read before the component. Without it, CREATOR would parse
                // the marker as the component's first field and misread everything after it.
                if (data.readInt() != 0) {
                    addedAdmin = ComponentName.CREATOR.createFromParcel(data);
                } else {
                    // A null admin is passed through to the implementation, which decides how to
                    // handle it.
                    addedAdmin = null;
                }
                boolean addAdminToProtectedListResult = addAdminToProtectedList(addedAdmin);
                reply.writeNoException();
                reply.writeInt(addAdminToProtectedListResult ? 1 : 0);
                return true;
            case 92:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                // Same presence-marker layout as code 91, for removeAdminFromProtectedList.
                if (data.readInt() != 0) {
                    removedAdmin = ComponentName.CREATOR.createFromParcel(data);
                } else {
                    removedAdmin = null;
                }
                boolean removeAdminFromProtectedListResult = removeAdminFromProtectedList(removedAdmin);
                reply.writeNoException();
                reply.writeInt(removeAdminFromProtectedListResult ? 1 : 0);
                return true;
            case 93:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                // Same presence-marker layout again; the reply is 1 or 0 from isAdminProtected.
                if (data.readInt() != 0) {
                    checkedAdmin = ComponentName.CREATOR.createFromParcel(data);
                } else {
                    checkedAdmin = null;
                }
                boolean adminProtected = isAdminProtected(checkedAdmin);
                reply.writeNoException();
                reply.writeInt(adminProtected ? 1 : 0);
                return true;
            case 94:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                // Code 94 has no arguments, and the whole protected list comes back in a single
                // reply.
                ComponentName[] adminProtectedList = getAdminProtectedList();
                reply.writeNoException();
                // writeTypedArray writes the length and then, for each element, a presence marker
                // before its fields. A null array is sent as length -1, and a null element as a
                // zero marker, so the caller must accept both.
                reply.writeTypedArray(adminProtectedList, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                return true;
            // Codes 95 to 98 are two flag-setter and boolean-getter pairs, the last operations in
            // the numbering.
            case 95:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean setClearCredentialArg = data.readInt() != 0;
                boolean setClearCredentialResult = setClearCredential(setClearCredentialArg);
                reply.writeNoException();
                reply.writeInt(setClearCredentialResult ? 1 : 0);
                return true;
            case 96:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean clearCredential = getClearCredential();
                reply.writeNoException();
                reply.writeInt(clearCredential ? 1 : 0);
                return true;
            case 97:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean setInstallCredentialArg = data.readInt() != 0;
                boolean setInstallCredentialResult = setInstallCredential(setInstallCredentialArg);
                reply.writeNoException();
                reply.writeInt(setInstallCredentialResult ? 1 : 0);
                return true;
            case 98:
                data.enforceInterface("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                boolean installCredential = getInstallCredential();
                reply.writeNoException();
                reply.writeInt(installCredential ? 1 : 0);
                return true;
            // The framework sends INTERFACE_TRANSACTION to ask which interface this binder
            // implements, so it needs no enforceInterface check and reads nothing from data. The
            // descriptor written back must stay the same string that every other case enforces, or
            // callers that compare descriptors will not recognise this service.
            case INTERFACE_TRANSACTION:
                reply.writeString("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
                return true;
            // Any other code, including framework codes such as dump requests, goes to
            // Binder.onTransact. That method handles the codes it knows and returns false for the
            // rest.
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
