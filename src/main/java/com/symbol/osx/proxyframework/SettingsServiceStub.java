/*
 * Decodes incoming Binder transactions for ISettingsService and routes them to the abstract
 * methods that a concrete subclass implements. Callers get an ISettingsService from asInterface.
 * Inside this process that is this object, registered by the constructor, and calls are plain Java
 * calls. Across processes it is a SettingsServiceProxy, whose calls arrive here through
 * onTransact. Each handled case checks the interface token, reads its arguments, calls the method,
 * and writes the no-exception header followed by any result. Booleans travel as int 1 or 0, and
 * nullable Parcelables as a presence int followed by the object.
 */
package com.symbol.osx.proxyframework;

import android.content.Intent;
import android.content.pm.PackageStats;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.List;

/**
 * Server side. Each call is decoded from the Parcel in the order the caller wrote it, passed to
 * the matching abstract method, and its result is written back. Codes 1 to 56 are the wire
 * contract: renumbering a case or reordering its reads breaks every existing caller.
 */
public abstract class SettingsServiceStub extends Binder implements ISettingsService {

    /**
     * The interface token that callers write first and every numbered case checks with
     * enforceInterface; changing it breaks existing callers and the in-process lookup in
     * asInterface.
     */
    private static final String DESCRIPTOR = "com.symbol.osx.proxyframework.ISettingsService";

    /** Registers this object under DESCRIPTOR, so that asInterface in this process returns it. */
    public SettingsServiceStub() {
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * Returns null for a null binder. queryLocalInterface yields the object attached under
     * DESCRIPTOR only when the binder lives in this process, so local callers skip parceling
     * entirely. Any other binder is wrapped in a SettingsServiceProxy that turns each call into a
     * transaction.
     */
    public static ISettingsService asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        } else {
            IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof check keeps an object of another type attached under the same
            // descriptor from causing a ClassCastException on the cast.
            if (iface != null && iface instanceof ISettingsService) {
                return (ISettingsService) iface;
            } else {
                return new SettingsServiceProxy(obj);
            }
        }
    }

    /**
     * Returns true when the code is handled here; every handled case returns at its end, so no
     * case falls through into the next.
     */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

        switch (code) {

            //putString
            case 1:
                // enforceInterface reads the token the caller wrote first and throws
                // SecurityException if it is not DESCRIPTOR, so a transaction meant for another
                // interface never reaches putString.
                data.enforceInterface(DESCRIPTOR);
                // Java evaluates arguments left to right, so the first string read is the key and
                // the second the value, matching the caller's write order.
                boolean putStringRet = this.putString(data.readString(), data.readString());
                // The no-exception header must come before the result, because the caller's
                // readException consumes it before the int is read.
                reply.writeNoException();
                // A boolean result is sent as int 1 for true and 0 for false.
                reply.writeInt(putStringRet ? 1 : 0);
                return true;

            //putInt
            case 2:
                data.enforceInterface(DESCRIPTOR);
                // putInt, putLong and putFloat follow the putString shape but read a typed value
                // after the key; each read width must match what the caller wrote.
                boolean putIntRet = this.putInt(data.readString(), data.readInt());
                reply.writeNoException();
                reply.writeInt(putIntRet ? 1 : 0);
                return true;

            //putLong
            case 3:
                data.enforceInterface(DESCRIPTOR);
                // readLong consumes 8 bytes, so if the caller wrote an int instead of a long, this
                // read and any later one would be misaligned.
                boolean putLongRet = this.putLong(data.readString(), data.readLong());
                reply.writeNoException();
                reply.writeInt(putLongRet ? 1 : 0);
                return true;

            //putFloat
            case 4:
                data.enforceInterface(DESCRIPTOR);
                boolean putFloatRet = this.putFloat(data.readString(), data.readFloat());
                reply.writeNoException();
                reply.writeInt(putFloatRet ? 1 : 0);
                return true;

            //setPriority
            case 5:
                data.enforceInterface(DESCRIPTOR);
                // Void methods write only the no-exception header, with no result after it.
                this.setPriority(data.readInt());
                reply.writeNoException();
                return true;

            //getVersion
            case 6:
                data.enforceInterface(DESCRIPTOR);
                // The version int is written raw, with no presence flag.
                int getVersionRet = this.getVersion();
                reply.writeNoException();
                reply.writeInt(getVersionRet);
                return true;

            //getFloatValues
            case 7:
                data.enforceInterface(DESCRIPTOR);
                float[] getFloatValuesRet = this.getFloatValues();
                reply.writeNoException();
                // writeFloatArray writes the length and then each element, or -1 for a null array,
                // which the reading side turns back into null.
                reply.writeFloatArray(getFloatValuesRet);
                return true;

            //setFloatValues
           case 8:
                data.enforceInterface(DESCRIPTOR);
                // createFloatArray allocates a new array of the length the caller wrote and
                // returns null when that length is -1.
                this.setFloatValues(data.createFloatArray());
                reply.writeNoException();
                return true;

            //hasKey
            case 9:
                data.enforceInterface(DESCRIPTOR);
                boolean hasKeyRet = this.hasKey(data.readString());
                reply.writeNoException();
                reply.writeInt(hasKeyRet ? 1 : 0);
                return true;

            //putBoolean
            case 10:
                data.enforceInterface(DESCRIPTOR);
                // Any nonzero int decodes as true, so a caller that writes 2 still sets the flag.
                // This putBoolean returns nothing, unlike the other put methods.
                this.putBoolean(data.readString(), data.readInt() != 0);
                reply.writeNoException();
                return true;

            //getComponents
            case 11:
                data.enforceInterface(DESCRIPTOR);
                List getComponentsRet = this.getComponents();
                reply.writeNoException();
                // writeTypedList writes the size and then each element with its own presence flag,
                // so the list must hold only Parcelables. A null list is written as -1.
                reply.writeTypedList(getComponentsRet);
                return true;

            //setComponent
            case 12:
                data.enforceInterface(DESCRIPTOR);
                // The caller writes an int presence flag before the ComponentName. A 0 means null
                // and no object bytes follow, so CREATOR is called only when the flag is nonzero.
                this.setComponent(data.readInt() != 0 ? android.content.ComponentName.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;

            //removeComponent
            case 13:
                data.enforceInterface(DESCRIPTOR);
                // Uses the same presence-flag scheme as setComponent, so a null component reaches
                // removeComponent as null.
                this.removeComponent(data.readInt() != 0 ? android.content.ComponentName.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;

            //getIntent
            case 14:
                data.enforceInterface(DESCRIPTOR);
                // The char key arrives as an int and the cast keeps its low 16 bits, so 0x10041
                // becomes 'A' (0x41).
                Intent getIntentRet = this.getIntent((char) data.readInt());
                reply.writeNoException();
                // A null Intent is answered with a lone 0; otherwise 1 is followed by the Intent,
                // and the reader must check the flag before unparceling.
                if (getIntentRet != null) {
                    reply.writeInt(1);
                    // PARCELABLE_WRITE_RETURN_VALUE tells the Intent it is being written as a
                    // return value, which lets it release resources tied to the call.
                    getIntentRet.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }

                return true;

            //clearIntent
            case 15:
                data.enforceInterface(DESCRIPTOR);
                this.clearIntent((char) data.readInt());
                reply.writeNoException();
                return true;

            //setIntent
            case 16:
                data.enforceInterface(DESCRIPTOR);
                // The char key is read before the Intent's presence flag; reading them in the
                // other order would take the flag as the key.
                this.setIntent((char) data.readInt(), data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;

            //removeKey
            case 17:
                data.enforceInterface(DESCRIPTOR);
                this.removeKey(data.readString());
                reply.writeNoException();
                return true;

            //isKeyEnabled
            case 18:
                data.enforceInterface(DESCRIPTOR);
                boolean isKeyEnabledRet = this.isKeyEnabled(data.readString());
                reply.writeNoException();
                reply.writeInt(isKeyEnabledRet ? 1 : 0);
                return true;

            //putBooleanIfAbsent
            case 19:
                data.enforceInterface(DESCRIPTOR);
                // putBooleanIfAbsent, setBooleanOverride and putBooleanDefault all take a key and
                // a boolean sent as an int, and reply with a boolean as an int.
                boolean putBooleanIfAbsentRet = this.putBooleanIfAbsent(data.readString(), data.readInt() != 0);
                reply.writeNoException();
                reply.writeInt(putBooleanIfAbsentRet ? 1 : 0);
                return true;

            //getPackageStats
            case 20:
                data.enforceInterface(DESCRIPTOR);
                PackageStats getPackageStatsRet = this.getPackageStats(data.readString());
                reply.writeNoException();
                if (getPackageStatsRet != null) {
                    reply.writeInt(1);
                    // Uses the same flag scheme as the Intent result, so a null PackageStats costs
                    // a single int in the reply.
                    getPackageStatsRet.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;

            //setEnabled
            case 21:
                data.enforceInterface(DESCRIPTOR);
                // setEnabled takes only a flag and reads no key.
                this.setEnabled(data.readInt() != 0);
                reply.writeNoException();
                return true;

            //setTimeout
            case 22:
                data.enforceInterface(DESCRIPTOR);
                this.setTimeout(data.readLong());
                reply.writeNoException();
                return true;

            //removeEntry
             case 23:
                data.enforceInterface(DESCRIPTOR);
                this.removeEntry(data.readString());
                reply.writeNoException();
                return true;

            //isReady
            case 24:
                data.enforceInterface(DESCRIPTOR);
                boolean isReadyRet = this.isReady();
                reply.writeNoException();
                reply.writeInt(isReadyRet ? 1 : 0);
                return true;

            //isActive
            case 25:
                data.enforceInterface(DESCRIPTOR);
                boolean isActiveRet = this.isActive();
                reply.writeNoException();
                reply.writeInt(isActiveRet ? 1 : 0);
                return true;

            //isLocked
            case 26:
                data.enforceInterface(DESCRIPTOR);
                boolean isLockedRet = this.isLocked();
                reply.writeNoException();
                reply.writeInt(isLockedRet ? 1 : 0);
                return true;

            //getKeys
            case 27:
                data.enforceInterface(DESCRIPTOR);
                List getKeysRet = this.getKeys();
                reply.writeNoException();
                // writeStringList writes the count and then each entry, so the list must hold only
                // Strings. A null list is written as -1.
                reply.writeStringList(getKeysRet);
                return true;

            //getName
            case 28:
                data.enforceInterface(DESCRIPTOR);
                String getNameRet = this.getName();
                reply.writeNoException();
                // writeString accepts a null name, which the reader gets back as null.
                reply.writeString(getNameRet);
                return true;

            //isSet
            case 29:
                data.enforceInterface(DESCRIPTOR);
                boolean isSetRet = this.isSet(data.readString());
                reply.writeNoException();
                reply.writeInt(isSetRet ? 1 : 0);
                return true;

            //reset
            case 30:
                data.enforceInterface(DESCRIPTOR);
                // Argumentless void calls such as reset and clear still check the token and write
                // the header, so the caller's readException succeeds.
                this.reset();
                reply.writeNoException();
                return true;

            //setBooleanOverride
            case 31:
                data.enforceInterface(DESCRIPTOR);
                boolean setBooleanOverrideRet = this.setBooleanOverride(data.readString(), data.readInt() != 0);
                reply.writeNoException();
                reply.writeInt(setBooleanOverrideRet ? 1 : 0);
                return true;

            //commitBoolean
            case 32:
                data.enforceInterface(DESCRIPTOR);
                this.commitBoolean(data.readString(), data.readInt() != 0);
                reply.writeNoException();
                return true;

            //getString
            case 33:
                data.enforceInterface(DESCRIPTOR);
                // Reads two strings in parameter order: the key first, then the second string
                // argument.
                String getStringRet = this.getString(data.readString(), data.readString());
                reply.writeNoException();
                reply.writeString(getStringRet);
                return true;

            //setStringAlias
            case 34:
                data.enforceInterface(DESCRIPTOR);
                this.setStringAlias(data.readString(), data.readString());
                reply.writeNoException();
                return true;

            //clear
            case 35:
                data.enforceInterface(DESCRIPTOR);
                this.clear();
                reply.writeNoException();
                return true;

            //deleteKey
            case 36:
                data.enforceInterface(DESCRIPTOR);
                this.deleteKey(data.readString());
                reply.writeNoException();
                return true;

            //isDirty
            case 37:
                data.enforceInterface(DESCRIPTOR);
                boolean isDirtyRet = this.isDirty();
                reply.writeNoException();
                reply.writeInt(isDirtyRet ? 1 : 0);
                return true;

            //putBooleanDefault
            case 38:
                data.enforceInterface(DESCRIPTOR);
                boolean putBooleanDefaultRet = this.putBooleanDefault(data.readString(), data.readInt() != 0);
                reply.writeNoException();
                reply.writeInt(putBooleanDefaultRet ? 1 : 0);
                return true;

            //isDefined
            case 39:
                data.enforceInterface(DESCRIPTOR);
                boolean isDefinedRet = this.isDefined(data.readString());
                reply.writeNoException();
                reply.writeInt(isDefinedRet ? 1 : 0);
                return true;

            //unsetKey
            case 40:
                data.enforceInterface(DESCRIPTOR);
                this.unsetKey(data.readString());
                reply.writeNoException();
                return true;

            //isPersistent
            case 41:
                data.enforceInterface(DESCRIPTOR);
                boolean isPersistentRet = this.isPersistent(data.readString());
                reply.writeNoException();
                reply.writeInt(isPersistentRet ? 1 : 0);
                return true;

            //toggleEnabled
            case 42:
                data.enforceInterface(DESCRIPTOR);
                boolean toggleEnabledRet = this.toggleEnabled(data.readInt() != 0);
                reply.writeNoException();
                reply.writeInt(toggleEnabledRet ? 1 : 0);
                return true;

            //isRunning
            case 43:
                data.enforceInterface(DESCRIPTOR);
                boolean isRunningRet = this.isRunning();
                reply.writeNoException();
                reply.writeInt(isRunningRet ? 1 : 0);
                return true;

            //isSupported
            case 44:
                data.enforceInterface(DESCRIPTOR);
                boolean isSupportedRet = this.isSupported();
                reply.writeNoException();
                reply.writeInt(isSupportedRet ? 1 : 0);
                return true;

            //setFlagOverride
            case 45:
                data.enforceInterface(DESCRIPTOR);
                boolean setFlagOverrideRet = this.setFlagOverride(data.readInt() != 0);
                reply.writeNoException();
                reply.writeInt(setFlagOverrideRet ? 1 : 0);
                return true;

            //isAvailable
            case 46:
                data.enforceInterface(DESCRIPTOR);
                boolean isAvailableRet = this.isAvailable();
                reply.writeNoException();
                reply.writeInt(isAvailableRet ? 1 : 0);
                return true;

            //applyFlag
            case 47:
                data.enforceInterface(DESCRIPTOR);
                boolean applyFlagRet = this.applyFlag(data.readInt() != 0);
                reply.writeNoException();
                reply.writeInt(applyFlagRet ? 1 : 0);
                return true;

            //isConnected
            case 48:
                data.enforceInterface(DESCRIPTOR);
                boolean isConnectedRet = this.isConnected();
                reply.writeNoException();
                reply.writeInt(isConnectedRet ? 1 : 0);
                return true;

            //hasOverride
            case 49:
                data.enforceInterface(DESCRIPTOR);
                boolean hasOverrideRet = this.hasOverride(data.readString());
                reply.writeNoException();
                reply.writeInt(hasOverrideRet ? 1 : 0);
                return true;

            //getStringValue
            case 50:
                data.enforceInterface(DESCRIPTOR);
                String getStringValueRet = this.getStringValue(data.readString());
                reply.writeNoException();
                reply.writeString(getStringValueRet);
                return true;

            //getSignature
            case 51:
                data.enforceInterface(DESCRIPTOR);
                String getSignatureRet = this.getSignature();
                reply.writeNoException();
                reply.writeString(getSignatureRet);
                return true;

            //setWriteable
            case 52:
                data.enforceInterface(DESCRIPTOR);
                boolean setWriteableRet = this.setWriteable(data.readInt() != 0);
                reply.writeNoException();
                reply.writeInt(setWriteableRet ? 1 : 0);
                return true;

            //isReadOnly
            case 53:
                data.enforceInterface(DESCRIPTOR);
                boolean isReadOnlyRet = this.isReadOnly();
                reply.writeNoException();
                reply.writeInt(isReadOnlyRet ? 1 : 0);
                return true;

            //setEthernetProxySettings
            case 54:
                data.enforceInterface(DESCRIPTOR);
                // Three strings are read in parameter order: host, port, exclusion list.
                boolean setEthernetProxySettingsRet = this.setEthernetProxySettings(data.readString(), data.readString(), data.readString());
                reply.writeNoException();
                reply.writeInt(setEthernetProxySettingsRet ? 1 : 0);
                return true;

            //isInitialized
            case 55:
                data.enforceInterface(DESCRIPTOR);
                boolean isInitializedRet = this.isInitialized();
                reply.writeNoException();
                reply.writeInt(isInitializedRet ? 1 : 0);
                return true;

            //resetEthernetProxySettings
            case 56:
                data.enforceInterface(DESCRIPTOR);
                // Reads no arguments beyond the token.
                boolean resetEthernetProxySettingsRet = this.resetEthernetProxySettings();
                reply.writeNoException();
                reply.writeInt(resetEthernetProxySettingsRet ? 1 : 0);
                return true;

            // INTERFACE_TRANSACTION is Binder's descriptor query. It carries no token, so it is
            // answered with DESCRIPTOR without calling enforceInterface.
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;

        }

        // Codes not listed here, including other system codes, go to Binder's default handling,
        // which returns false for codes it does not know.
        return super.onTransact(code, data, reply, flags);
    }
}
