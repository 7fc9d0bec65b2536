/*
 * Declares the remote settings contract that the Binder stub serves and its callers use. It covers
 * key-value puts and queries by string key, a set of component names, char-keyed intents, a float
 * array, boolean state flags and Ethernet proxy settings. SettingsServiceStub.onTransact decodes
 * each call from a Parcel and dispatches it to these methods on the server side. asInterface hands
 * callers either the local object or a proxy that marshals the same calls. Every method declares
 * RemoteException because a call may cross a process boundary and fail in transit.
 */
package com.symbol.osx.proxyframework;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageStats;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Extending IInterface lets the stub register an implementation with attachInterface and find it
 * again through queryLocalInterface.
 */
public interface ISettingsService extends IInterface{
    public abstract int getVersion() throws RemoteException;
    /**
     * The char key crosses the wire as an int and is cast back on the server, so only its low 16
     * bits survive. A null intent is sent as a lone 0 presence flag.
     */
    public abstract void setIntent(char c, Intent intent) throws RemoteException;
    public abstract void setPriority(int i) throws RemoteException;
    public abstract void setTimeout(long timeout ) throws RemoteException;
    public abstract void setComponent(ComponentName componentName) throws RemoteException;
    public abstract void putBoolean(String key, boolean flag) throws RemoteException;
    public abstract void setEnabled(boolean flag) throws RemoteException;
    public abstract void setFloatValues(float[] f) throws RemoteException;
    public abstract boolean hasKey(String key) throws RemoteException;
    public abstract boolean putFloat(String key, float f) throws RemoteException;
    public abstract boolean putInt(String key, int i) throws RemoteException;
    public abstract boolean putLong(String key, long value) throws RemoteException;
    public abstract boolean putString(String key, String value) throws RemoteException;
    /**
     * The port is a String, not a number, and the boolean result travels as int 1 or 0.
     */
    public abstract boolean setEthernetProxySettings(String host, String port, String exclusionList) throws RemoteException;

    public abstract String getString(String key, String value) throws RemoteException;
    public abstract Intent getIntent(char c) throws RemoteException;
    public abstract void clearIntent(char c) throws RemoteException;
    public abstract void removeComponent(ComponentName componentName) throws RemoteException;
    public abstract void removeKey(String key) throws RemoteException;
    public abstract boolean putBooleanIfAbsent(String key, boolean flag) throws RemoteException;
    public abstract boolean toggleEnabled(boolean flag) throws RemoteException;
    public abstract float[] getFloatValues() throws RemoteException;
    /**
     * This raw List is sent with writeTypedList, so an implementation must return only Parcelable
     * elements.
     */
    public abstract List getComponents() throws RemoteException;
    public abstract void setStringAlias(String key, String alias) throws RemoteException;
    public abstract boolean isKeyEnabled(String key) throws RemoteException;
    public abstract boolean setBooleanOverride(String key, boolean flag) throws RemoteException;
    public abstract boolean setFlagOverride(boolean flag) throws RemoteException;

    /**
     * May return null; the stub then writes only a 0 flag instead of the stats object.
     */
    public abstract PackageStats getPackageStats(String packageName) throws RemoteException;
    public abstract void commitBoolean(String key, boolean flag) throws RemoteException;
    public abstract boolean isReady() throws RemoteException;
    public abstract boolean applyFlag(boolean flag) throws RemoteException;
    public abstract void removeEntry(String key) throws RemoteException;
    public abstract boolean isActive() throws RemoteException;
    public abstract boolean putBooleanDefault(String key, boolean flag) throws RemoteException;
    public abstract boolean setWriteable(boolean flag) throws RemoteException;
    public abstract boolean isLocked() throws RemoteException;
    public abstract boolean isSet(String key) throws RemoteException;
    /**
     * Sent with writeStringList, so the returned list must hold only Strings.
     */
    public abstract List getKeys() throws RemoteException;
    public abstract void deleteKey(String key) throws RemoteException;
    public abstract String getName() throws RemoteException;
    public abstract boolean isDefined(String key) throws RemoteException;
    public abstract void reset() throws RemoteException;
    public abstract void unsetKey(String key) throws RemoteException;
    public abstract void clear() throws RemoteException;
    public abstract boolean isPersistent(String key) throws RemoteException;
    public abstract boolean isDirty() throws RemoteException;
    public abstract boolean hasOverride(String key) throws RemoteException;
    public abstract String getStringValue(String key) throws RemoteException;
    public abstract boolean isRunning() throws RemoteException;
    public abstract boolean isSupported() throws RemoteException;
    public abstract boolean isAvailable() throws RemoteException;
    public abstract boolean isConnected() throws RemoteException;
    public abstract String getSignature() throws RemoteException;
    public abstract boolean isReadOnly() throws RemoteException;
    public abstract boolean isInitialized() throws RemoteException;
    public abstract boolean resetEthernetProxySettings() throws RemoteException;
}
