/*
 * Turns each ISettingsService call into a blocking Binder transaction on one held IBinder, with
 * codes 1 to 56 assigned in declaration order. Every method takes the same path: obtain a data
 * Parcel and a reply Parcel, write the interface token and then the arguments, call transact with
 * flags 0, let readException rethrow any error the service reported, and then unpack the result.
 * Booleans travel as ints (1 or 0), and any nonzero reply int reads back as true. Nullable
 * Parcelables are preceded by a 1 or 0 presence marker. Both Parcels are recycled in a finally
 * block, so they go back to the pool even when transact or readException throws.
 */
package com.symbol.osx.proxyframework;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageStats;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Client side of ISettingsService. Each method writes its arguments in the order
 * SettingsServiceStub reads them, and blocks in transact until the reply arrives.
 */
class SettingsServiceProxy implements ISettingsService {

    /**
     * Binder handle that every transaction goes to and that asBinder hands back. It is set once in
     * the constructor and not checked, so a null handle makes the first call throw
     * NullPointerException at transact.
     */
    private IBinder remote;

    /**
     * Package-private, so only code in this package can wrap a binder in this proxy.
     */
    SettingsServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    /**
     * Returns the wrapped handle rather than this object, so passing the proxy on through Binder
     * sends the same remote reference.
     */
    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * Code 1: after the token the service reads the key and then the value, both as strings.
     * writeString accepts null, which arrives at the other side as null.
     */
    @Override
    public boolean putString(String key, String value) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token must be written first; on the receiving side the AIDL enforceInterface
            // check compares it with the interface name and rejects the call if it is missing or
            // differs.
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            data.writeString(key);
            data.writeString(value);
            // Flags 0 makes this a two-way call: the thread blocks here until the service has
            // filled reply, and a dead remote surfaces as a RemoteException.
            remote.transact(1, data, reply, 0);
            // Must come before any other read from reply: it consumes the status header and
            // rethrows a service-side exception, so the result int is only read after a successful
            // call.
            reply.readException();
            // Any nonzero int counts as true, so a reply of 1 gives true and 0 gives false.
            return reply.readInt() != 0;
        } finally {
            // Runs on success and on throw alike; a recycled Parcel returns to the pool and must
            // not be touched again, so neither Parcel may escape this method.
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 2: the key as a string, then the value as one 32-bit int; the single reply int becomes
     * the boolean result.
     */
    @Override
    public boolean putInt(String key, int i) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            data.writeString(key);
            data.writeInt(i);
            remote.transact(2, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 3: same layout as putInt, but the value goes as a 64-bit long via writeLong, so the
     * service must read it with readLong or every later position shifts.
     */
    @Override
    public boolean putLong(String key, long value) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            data.writeString(key);
            data.writeLong(value);
            remote.transact(3, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 4: the key, then a 32-bit float written as float bits, so 1.5f arrives as 1.5 and is
     * not rounded to an int.
     */
    @Override
    public boolean putFloat(String key, float f) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            data.writeString(key);
            data.writeFloat(f);
            remote.transact(4, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 5: one int and no result; the reply Parcel is still needed so that readException can
     * bring a service-side error back to the caller.
     */
    @Override
    public void setPriority(int i) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            data.writeInt(i);
            remote.transact(5, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 6 sends only the token; the int after the status header is returned unchanged, with no
     * boolean mapping.
     */
    @Override
    public int getVersion() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            remote.transact(6, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 7: no arguments. createFloatArray reads a length and then that many floats; a length of
     * -1 yields null, so callers must handle a null array as well as an empty one.
     */
    @Override
    public float[] getFloatValues() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            remote.transact(7, data, reply, 0);
            reply.readException();
            return reply.createFloatArray();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 8: writeFloatArray writes the length before the elements, so {0.5f, 2f} goes as 2, 0.5,
     * 2.0, and a null array goes as length -1 with no elements.
     */
    @Override
    public void setFloatValues(float[] f) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            data.writeFloatArray(f);
            remote.transact(8, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 9: sends the key alone and maps the reply int to a boolean.
     */
    @Override
    public boolean hasKey(String key) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            data.writeString(key);
            remote.transact(9, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 10: the key, then the flag as 1 or 0. Unlike the calls with codes 19 and 38, which send
     * the same arguments, no result is read back.
     */
    @Override
    public void putBoolean(String key, boolean flag) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            data.writeString(key);
            data.writeInt(flag ? 1 : 0);
            remote.transact(10, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 11: no arguments; the result is a raw List holding ComponentName entries.
     */
    @Override
    public List getComponents() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            remote.transact(11, data, reply, 0);
            reply.readException();
            // createTypedArrayList reads a count and then, for each entry, a presence int followed
            // by a ComponentName built through its CREATOR; a count of -1 returns null instead of
            // a list.
            return reply.createTypedArrayList(ComponentName.CREATOR);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 12: sends one optional ComponentName and reads no result.
     */
    @Override
    public void setComponent(ComponentName componentName) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            // The 1 or 0 marker lets the reader tell null apart from a present object.
            // writeToParcel then appends the component's fields, and flags 0 selects the plain
            // write mode.
            if (componentName != null) {
                data.writeInt(1);
                componentName.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(12, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 13: uses the same nullable ComponentName encoding as setComponent and reads no result.
     */
    @Override
    public void removeComponent(ComponentName componentName) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            if (componentName != null) {
                data.writeInt(1);
                componentName.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(13, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 14: the char key is widened to an int, so 'A' travels as 65 and the service must read
     * it back with readInt.
     */
    @Override
    public Intent getIntent(char c) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            data.writeInt(c);
            remote.transact(14, data, reply, 0);
            reply.readException();
            // A 0 marker returns null without reading further; any other marker means the Intent
            // is rebuilt from the bytes that follow it.
            if (reply.readInt() != 0) {
                return Intent.CREATOR.createFromParcel(reply);
            }
            return null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 15: sends only the widened char and reads no value.
     */
    @Override
    public void clearIntent(char c) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            data.writeInt(c);
            remote.transact(15, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 16: the wire order is the char as an int, then the presence marker, then the Intent
     * fields, so a null intent sends just the char and 0.
     */
    @Override
    public void setIntent(char c, Intent intent) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            data.writeInt(c);
            if (intent != null) {
                data.writeInt(1);
                intent.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(16, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 17: sends the key alone and reads no result.
     */
    @Override
    public void removeKey(String key) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            data.writeString(key);
            remote.transact(17, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 18: sends the key; the reply int is read as a boolean.
     */
    @Override
    public boolean isKeyEnabled(String key) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            data.writeString(key);
            remote.transact(18, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 19: the key, then the flag as 1 or 0; the service's int reply becomes the returned
     * boolean.
     */
    @Override
    public boolean putBooleanIfAbsent(String key, boolean flag) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            data.writeString(key);
            data.writeInt(flag ? 1 : 0);
            remote.transact(19, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 20: sends the package name. The result is a nullable PackageStats read with the same
     * marker scheme as getIntent, so a 0 marker yields null.
     */
    @Override
    public PackageStats getPackageStats(String packageName) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            data.writeString(packageName);
            remote.transact(20, data, reply, 0);
            reply.readException();
            if (reply.readInt() != 0) {
                return PackageStats.CREATOR.createFromParcel(reply);
            }
            return null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 21: one flag int, with true sent as 1 and false as 0, and no result.
     */
    @Override
    public void setEnabled(boolean flag) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            data.writeInt(flag ? 1 : 0);
            remote.transact(21, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 22: the value goes as a 64-bit long with no unit conversion here, so the caller's
     * number reaches the service unchanged.
     */
    @Override
    public void setTimeout(long timeout) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            data.writeLong(timeout);
            remote.transact(22, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 23: sends one string. removeKey (17), deleteKey (36) and unsetKey (40) send the same
     * single string and return nothing, so on the wire only the code tells these four apart.
     */
    @Override
    public void removeEntry(String key) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            data.writeString(key);
            remote.transact(23, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 24 sends nothing beyond the token and reads the reply int as a boolean. The methods
     * with codes 25, 26, 37, 43, 44, 46, 48, 53, 55 and 56 have this same shape and differ only in
     * code.
     */
    @Override
    public boolean isReady() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            remote.transact(24, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 25: no arguments; a reply of 0 gives false.
     */
    @Override
    public boolean isActive() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            remote.transact(25, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 26: no arguments; any nonzero reply, 2 as well as 1, gives true.
     */
    @Override
    public boolean isLocked() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            remote.transact(26, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 27: createStringArrayList reads a count and then that many strings, and returns null
     * for a count of -1. The raw List holds String elements.
     */
    @Override
    public List getKeys() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            remote.transact(27, data, reply, 0);
            reply.readException();
            return reply.createStringArrayList();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 28: token only; the string is returned as read and is null if the service wrote null.
     */
    @Override
    public String getName() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            remote.transact(28, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 29: sends the key; the reply int is read as a boolean.
     */
    @Override
    public boolean isSet(String key) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            data.writeString(key);
            remote.transact(29, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 30: no arguments and no value, so the only thing that can reach the caller is an
     * exception rethrown by readException.
     */
    @Override
    public void reset() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            remote.transact(30, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 31: the key, then the flag as 1 or 0, and the reply read as a boolean; this matches the
     * wire layout of codes 19 and 38.
     */
    @Override
    public boolean setBooleanOverride(String key, boolean flag) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            data.writeString(key);
            data.writeInt(flag ? 1 : 0);
            remote.transact(31, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 32: the same arguments as putBoolean (10) under a different code, and again no result
     * is read.
     */
    @Override
    public void commitBoolean(String key, boolean flag) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            data.writeString(key);
            data.writeInt(flag ? 1 : 0);
            remote.transact(32, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 33: two strings go out, key first, and one string comes back, which may be null.
     */
    @Override
    public String getString(String key, String value) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            data.writeString(key);
            data.writeString(value);
            remote.transact(33, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 34: the key, then the alias, both as strings, and no result. Swapping the two writes
     * would swap them at the service as well.
     */
    @Override
    public void setStringAlias(String key, String alias) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            data.writeString(key);
            data.writeString(alias);
            remote.transact(34, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 35: token only; nothing is returned.
     */
    @Override
    public void clear() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            remote.transact(35, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 36: sends the key alone; nothing is returned.
     */
    @Override
    public void deleteKey(String key) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            data.writeString(key);
            remote.transact(36, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 37: token only; the reply int is read as a boolean.
     */
    @Override
    public boolean isDirty() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            remote.transact(37, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 38: the key and the flag as 1 or 0; the reply int becomes the boolean result.
     */
    @Override
    public boolean putBooleanDefault(String key, boolean flag) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            data.writeString(key);
            data.writeInt(flag ? 1 : 0);
            remote.transact(38, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 39: sends the key; the reply int is read as a boolean.
     */
    @Override
    public boolean isDefined(String key) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            data.writeString(key);
            remote.transact(39, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 40: sends the key alone; nothing is returned.
     */
    @Override
    public void unsetKey(String key) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            data.writeString(key);
            remote.transact(40, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 41: sends the key; the reply int is read as a boolean.
     */
    @Override
    public boolean isPersistent(String key) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            data.writeString(key);
            remote.transact(41, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 42: sends the flag as 1 or 0 and reads a boolean back. setFlagOverride (45), applyFlag
     * (47) and setWriteable (52) use this same layout.
     */
    @Override
    public boolean toggleEnabled(boolean flag) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            data.writeInt(flag ? 1 : 0);
            remote.transact(42, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 43: token only; a nonzero reply means true.
     */
    @Override
    public boolean isRunning() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            remote.transact(43, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 44: token only; a nonzero reply means true.
     */
    @Override
    public boolean isSupported() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            remote.transact(44, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 45: sends one flag int, 1 for true, and returns the reply as a boolean.
     */
    @Override
    public boolean setFlagOverride(boolean flag) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            data.writeInt(flag ? 1 : 0);
            remote.transact(45, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 46: token only; a nonzero reply means true.
     */
    @Override
    public boolean isAvailable() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            remote.transact(46, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 47: sends one flag int, 0 for false, and returns the reply as a boolean.
     */
    @Override
    public boolean applyFlag(boolean flag) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            data.writeInt(flag ? 1 : 0);
            remote.transact(47, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 48: token only; a nonzero reply means true.
     */
    @Override
    public boolean isConnected() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            remote.transact(48, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 49: sends the key; the reply int is read as a boolean.
     */
    @Override
    public boolean hasOverride(String key) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            data.writeString(key);
            remote.transact(49, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 50: sends the key and returns the string reply, passing a null through unchanged.
     */
    @Override
    public String getStringValue(String key) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            data.writeString(key);
            remote.transact(50, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 51: token only; the string reply is returned and may be null.
     */
    @Override
    public String getSignature() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            remote.transact(51, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 52: sends one flag int and returns the reply int as a boolean.
     */
    @Override
    public boolean setWriteable(boolean flag) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            data.writeInt(flag ? 1 : 0);
            remote.transact(52, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 53: token only; a nonzero reply means true.
     */
    @Override
    public boolean isReadOnly() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            remote.transact(53, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 54: three strings in the order host, port, exclusion list. The port travels as text, so
     * "8080" is neither parsed nor range-checked here, and a null in any slot is sent as a null
     * string.
     */
    @Override
    public boolean setEthernetProxySettings(String host, String port, String exclusionList) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            data.writeString(host);
            data.writeString(port);
            data.writeString(exclusionList);
            remote.transact(54, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 55: token only; a nonzero reply means true.
     */
    @Override
    public boolean isInitialized() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            remote.transact(55, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 56, the highest code in this proxy: token only, and the reply int becomes the boolean
     * result.
     */
    @Override
    public boolean resetEthernetProxySettings() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.proxyframework.ISettingsService");
            remote.transact(56, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
