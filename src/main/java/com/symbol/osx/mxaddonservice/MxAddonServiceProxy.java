/*
 * Turns each call on IMxAddonServiceManager into a Binder transaction sent to one remote IBinder,
 * which is held from construction onward. Every method follows the same steps. It takes two pooled
 * Parcels, writes the interface token and then any arguments, and calls transact synchronously
 * with a method-specific code. It then lets readException rethrow any failure the remote side
 * reported, decodes the result, and recycles both Parcels in a finally block. Booleans travel as
 * the ints 1 and 0, strings and string arrays use Parcel's length-prefixed encodings, and
 * ComponentName arguments are preceded by a presence flag. The only state shared between calls is
 * the binder, and this class imposes no order on calls.
 */
package com.symbol.osx.mxaddonservice;

import android.content.ComponentName;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of IMxAddonServiceManager. Each method writes its arguments in the order
 * MxAddonServiceStub reads them, and blocks in transact until the reply arrives.
 */
class MxAddonServiceProxy implements IMxAddonServiceManager {

    /**
     * Binder handle that every transaction goes through. It is assigned only in the constructor,
     * so a null handle surfaces as a NullPointerException on the first call, and a dead one
     * surfaces as a RemoteException thrown by transact.
     */
    private IBinder remote;

    /**
     * Stores the binder without checking or contacting it; no transaction happens until one of the
     * methods below is called.
     */
    MxAddonServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    /**
     * Hands back the exact binder given to the constructor, so code holding only this proxy can
     * get at the underlying object, for example to compare two proxies or to watch for the remote
     * process dying.
     */
    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * Serves as the reference layout for every single-flag request in this class: token, one int,
     * transaction code 1, exception header, then one int result.
     */
    @Override
    public boolean blockFrontCamera(boolean status) throws RemoteException {
        // Both Parcels come from a shared pool. They are handed back in the finally block, so
        // neither may be stored or read once this method returns.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token goes first so the receiving side can check the interface descriptor before
            // it reads any argument; every argument must come after it.
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            // True is written as 1 and false as 0. This int form is how every boolean argument in
            // this file travels.
            data.writeInt(status ? 1 : 0);
            // Code 1 picks this method on the receiving side. Flags 0 makes the call synchronous,
            // so this thread waits here until the service has filled the reply.
            remote.transact(1, data, reply, 0);
            // This must run before any result is read. If the service wrote an exception it is
            // rethrown here and the result read is skipped; otherwise the read position moves past
            // the no-exception header.
            reply.readException();
            // Any non-zero int counts as true, so a reply of 2 or -1 also yields true; only an
            // exact 0 gives false.
            return reply.readInt() != 0;
        } finally {
            // Recycling runs on every path, including when transact or readException throws, so an
            // exception never leaks a pooled Parcel.
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 2 sends nothing after the token. The reply int is returned unchanged rather than
     * compared with zero, so callers get whatever status number the service wrote, not only 0 or
     * 1.
     */
    @Override
    public int getFrontCameraStatus() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(2, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Same layout as the front-camera request, with transaction code 3 instead of 1. A reply of 0
     * returns false even though no exception was raised.
     */
    @Override
    public boolean blockBackCamera(boolean status) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            data.writeInt(status ? 1 : 0);
            remote.transact(3, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 4 sends only the token and passes the reply int through untouched, as the front-camera
     * status call does.
     */
    @Override
    public int getBackCameraStatus() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(4, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 5 carries the flag as a single int after the token, and the reply is read as true for
     * any non-zero value.
     */
    @Override
    public boolean blockImager(boolean status) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            data.writeInt(status ? 1 : 0);
            remote.transact(5, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 6 returns the imager status as a raw int with no conversion on this side.
     */
    @Override
    public int getImagerStatus() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(6, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 7 sends the host string first and the write flag second. The receiver must read them in
     * that order, because swapping the two writes would misalign every later read.
     */
    @Override
    public int addToHostsFile(String sHost, boolean bWrite) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            // writeString accepts null and encodes it with length -1, so a null host reaches the
            // service as null instead of failing in this method.
            data.writeString(sHost);
            data.writeInt(bWrite ? 1 : 0);
            remote.transact(7, data, reply, 0);
            reply.readException();
            // The int code comes back uninterpreted; this method attaches no meaning to any
            // particular value.
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Treats sIP as an in/out buffer. Its current contents are sent with the request, and
     * afterwards the reply's array is copied into the same object, so results are seen through the
     * caller's reference rather than a new array.
     */
    @Override
    public int getIpFromHostsFile(String sHost, String[] sIP) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            data.writeString(sHost);
            // A null array is sent as length -1; otherwise its length and then each element are
            // written, so the array's size is part of the request.
            data.writeStringArray(sIP);
            remote.transact(8, data, reply, 0);
            reply.readException();
            // The reply holds the int result first and the string array second. Reading the array
            // first would misread both values.
            int result = reply.readInt();
            // With a null array there is nowhere to copy results, so any strings in the reply stay
            // unread and are discarded when the reply is recycled.
            if (sIP != null) {
                // Overwrites elements of the caller's array in place. Parcel.readStringArray with
                // an array argument throws if the length in the reply does not equal sIP.length,
                // so the service must reply with an array of the same size it received.
                reply.readStringArray(sIP);
            }
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 9 sends only the host string and returns the service's int unchanged, the same result
     * handling as the add call at code 7.
     */
    @Override
    public int removeFromHostsFile(String sHost) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            data.writeString(sHost);
            remote.transact(9, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 10 sends two strings, host then ip. Both are plain strings, so the receiver cannot
     * notice if they arrive swapped; the write order here must match its read order exactly.
     */
    @Override
    public int addToHostsFileWithIP(String host, String ip) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            data.writeString(host);
            data.writeString(ip);
            remote.transact(10, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 11 follows the single-flag layout, returning true for any non-zero reply int.
     */
    @Override
    public boolean blockBluetooth(boolean status) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            data.writeInt(status ? 1 : 0);
            remote.transact(11, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 12 returns the reply int as-is, like the camera and imager status calls, instead of
     * reducing it to a boolean.
     */
    @Override
    public int getBluetoothStatus() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(12, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 13 is one of the few calls whose reply carries a string instead of an int. readString
     * gives null when the service wrote a null string.
     */
    @Override
    public String getHomePage() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(13, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 14 sends the URL as one string with no checks on this side, so an empty or null value
     * reaches the service exactly as given.
     */
    @Override
    public boolean setHomePage(String URL) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            data.writeString(URL);
            remote.transact(14, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 15 reads one int and maps zero to false and anything else to true.
     */
    @Override
    public boolean getSaveFormData() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(15, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 16 pairs with the getter at code 15 and sends the flag as 1 or 0. The boolean returned
     * is the service's reply, not an echo of the argument.
     */
    @Override
    public boolean setSaveFormData(boolean enabled) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            data.writeInt(enabled ? 1 : 0);
            remote.transact(16, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 17 sends only the token; the boolean comes solely from the reply int.
     */
    @Override
    public boolean getRememberPasswords() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(17, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 18 is the setter that pairs with code 17, and its result is decoded the same way.
     */
    @Override
    public boolean setRememberPasswords(boolean enabled) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            data.writeInt(enabled ? 1 : 0);
            remote.transact(18, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 19 carries no argument: the choice between enabling and disabling is made by which
     * transaction code is sent, not by a flag.
     */
    @Override
    public boolean enableClipboard() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(19, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 20 is the disabling counterpart of code 19, with the same empty request after the
     * token.
     */
    @Override
    public boolean disableClipboard() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(20, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 21 uses the same empty request; its reply int is read as a boolean success indicator.
     */
    @Override
    public boolean clearClipboard() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(21, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 22 reports the clipboard state as a boolean derived from a non-zero check.
     */
    @Override
    public boolean getClipboardStatus() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(22, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 23 returns nothing. readException is therefore the only step after transact, and it is
     * what lets a failure reported by the service reach the caller as an exception instead of
     * being silently lost.
     */
    @Override
    public void factoryReset() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(23, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 24, a void call with the same structure: the caller learns of success only by the
     * method returning normally.
     */
    @Override
    public void enterpriseReset() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(24, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 25, void as well. Beyond the exception header, nothing is read from the reply.
     */
    @Override
    public void fullDeviceWipe() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(25, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 26 takes no argument; enabling and disabling are split across codes 26 and 28, with the
     * status getter at 27 in between.
     */
    @Override
    public boolean enableEnterpriseResetUI() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(26, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 27 returns the enterprise-reset UI status as a boolean.
     */
    @Override
    public boolean getEnterpriseResetUIStatus() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(27, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 28 is the disabling counterpart of code 26.
     */
    @Override
    public boolean disableEnterpriseResetUI() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(28, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 29 writes the value flag as an int; a true argument is sent as 1.
     */
    @Override
    public boolean blockAppInfo(boolean value) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            data.writeInt(value ? 1 : 0);
            remote.transact(29, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 30 reads the status back as a boolean.
     */
    @Override
    public boolean getAppInfoStatus() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(30, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 31 sends the flag and returns the service's boolean reply. That reply need not match
     * the argument.
     */
    @Override
    public boolean setWiFiUIStatus(boolean enabled) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            data.writeInt(enabled ? 1 : 0);
            remote.transact(31, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 32 is the matching status read for code 31.
     */
    @Override
    public boolean getWiFiUIStatus() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(32, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 33 sends no argument; the action is fixed by the code alone.
     */
    @Override
    public boolean enableAutoCorrection() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(33, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 34 is the opposite action of code 33 and uses the same empty request.
     */
    @Override
    public boolean disableAutoCorrection() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(34, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 35 returns the current state, derived from a non-zero reply int.
     */
    @Override
    public boolean getAutoCorrectionStatus() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(35, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 36 follows the enable/disable/status triple pattern with no arguments.
     */
    @Override
    public boolean enableInstallApps() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(36, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 37 is the disabling half of that triple.
     */
    @Override
    public boolean disableInstallApps() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(37, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 38 reads the install-apps state back as a boolean.
     */
    @Override
    public boolean getInstallAppsStatus() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(38, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 39 sends the WWAN flag as 1 or 0 and decodes the reply as a boolean.
     */
    @Override
    public boolean setWWANStatus(boolean wwanStatus) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            data.writeInt(wwanStatus ? 1 : 0);
            remote.transact(39, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 40 is the WWAN status read, with no argument after the token.
     */
    @Override
    public boolean getWWANStatus() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(40, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 41 takes no argument. The turnOn/turnOff methods at codes 52 to 54 are separate
     * transactions even though their names read alike, so each set reaches its own handler.
     */
    @Override
    public boolean enablePowerButtonInstantlyLock() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(41, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 42 is the disabling counterpart of code 41.
     */
    @Override
    public boolean disablePowerButtonInstantlyLock() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(42, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 43 returns the state controlled by codes 41 and 42.
     */
    @Override
    public boolean getPowerButtonInstantlyLockStatus() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(43, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 44 sends only the token, so whatever the service decides about the caller cannot come
     * from this request's payload.
     */
    @Override
    public boolean isCallingPackageOSX() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(44, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 45, one of the argument-free toggles, returning true for any non-zero reply.
     */
    @Override
    public boolean enableSDcardUsage() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(45, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 46 undoes what code 45 sets, using the same empty request.
     */
    @Override
    public boolean disableSDcardUsage() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(46, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 47 reads the SD card state as a boolean.
     */
    @Override
    public boolean getSDcardUsageStatus() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(47, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 48 writes the enable flag. turnOnAirplaneMode uses code 62 with the same layout, so the
     * two methods reach different handlers despite sending identical payloads.
     */
    @Override
    public boolean setAirplaneMode(boolean enable) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            data.writeInt(enable ? 1 : 0);
            remote.transact(48, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 49 returns the airplane-mode status as a boolean.
     */
    @Override
    public boolean getAirplaneModeStatus() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(49, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 50 sends the flag as an int, 1 for true.
     */
    @Override
    public boolean setSafeMode(boolean value) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            data.writeInt(value ? 1 : 0);
            remote.transact(50, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 51 reads the safe-mode status back.
     */
    @Override
    public boolean getSafeModeStatus() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(51, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 52 is distinct from code 41 even though both concern the power button lock. Switching
     * one method's code to the other's would route the call to the wrong handler.
     */
    @Override
    public boolean turnOnPwrBtnInstantLock() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(52, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 53 is the off counterpart to code 52.
     */
    @Override
    public boolean turnOffPwrBtnInstantLock() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(53, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 54 reads the state that codes 52 and 53 set.
     */
    @Override
    public boolean getTurnOnPwrBtnInstantLockStatus() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(54, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 55 sends the display flag; the returned boolean is whatever the service reports.
     */
    @Override
    public boolean setDisplayPwrBtnMenu(boolean display) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            data.writeInt(display ? 1 : 0);
            remote.transact(55, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 56 returns the display status written by code 55.
     */
    @Override
    public boolean getDisplayPwrBtnMenuStatus() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(56, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 57 sends the enable flag for the power-button menu, a separate setting from the display
     * flag at code 55.
     */
    @Override
    public boolean setEnablePwrBtnMenu(boolean enable) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            data.writeInt(enable ? 1 : 0);
            remote.transact(57, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 58 reads back the setting from code 57.
     */
    @Override
    public boolean getEnablePwrBtnMenuStatus() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(58, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 59 takes no argument; pairing-popup enable and disable are separate codes.
     */
    @Override
    public boolean enableBTPairingPopup() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(59, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 60 is the disabling half, with the same empty request.
     */
    @Override
    public boolean disableBTPairingPopup() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(60, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 61 returns the pairing-popup status as a boolean.
     */
    @Override
    public boolean getBTPairingPopupStatus() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(61, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 62 carries a flag despite the turnOn name, so calling it with false still sends the
     * request, with 0 in the payload.
     */
    @Override
    public boolean turnOnAirplaneMode(boolean enable) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            data.writeInt(enable ? 1 : 0);
            remote.transact(62, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 63 sends the reduced-settings flag as 1 or 0.
     */
    @Override
    public boolean setReducedSysSettings(boolean setreduced) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            data.writeInt(setreduced ? 1 : 0);
            remote.transact(63, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 64 reads that setting back as a non-zero check on the reply int.
     */
    @Override
    public boolean getReducedSysSettings() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(64, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 65 sends key then value as two strings and returns nothing. The order must match the
     * receiver's reads, since swapping them cannot be detected from the payload.
     */
    @Override
    public void setSystemProperty(String key, String value) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            data.writeString(key);
            data.writeString(value);
            remote.transact(65, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 66 is an argument-free enable, with its opposite at code 67 and the query at code 68.
     */
    @Override
    public boolean enableBrowserAddressBar() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(66, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 67 disables the address bar using the same empty request.
     */
    @Override
    public boolean disableBrowserAddressBar() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(67, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 68 returns the address-bar state; only a zero reply int yields false.
     */
    @Override
    public boolean isBrowserAddressBarEnabled() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(68, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 69 sends the Ethernet UI flag and reads a boolean reply.
     */
    @Override
    public boolean setEthernetUIStatus(boolean enabled) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            data.writeInt(enabled ? 1 : 0);
            remote.transact(69, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 70 returns the Ethernet UI status reduced to a boolean.
     */
    @Override
    public boolean getEthernetUIStatus() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(70, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 71 sets the Ethernet state from a boolean, but its getter at code 72 returns an int, so
     * the two are not symmetric in type.
     */
    @Override
    public boolean setEthernetState(boolean state) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            data.writeInt(state ? 1 : 0);
            remote.transact(71, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 72 returns the raw reply int unchanged, unlike code 70, which compares with zero.
     */
    @Override
    public int getEthernetState() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(72, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 73 sends the show flag for the app section and decodes the reply as a boolean.
     */
    @Override
    public boolean setAppSectionSettingUI(boolean show) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            data.writeInt(show ? 1 : 0);
            remote.transact(73, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 74 reads back the app-section setting.
     */
    @Override
    public boolean getAppSectionSettingUIStatus() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(74, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 75 writes the sNotification flag as 1 or 0.
     */
    @Override
    public boolean setNtpSyncUI(boolean sNotification) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            data.writeInt(sNotification ? 1 : 0);
            remote.transact(75, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 76 returns the NTP sync UI status.
     */
    @Override
    public boolean getNtpSyncUIStatus() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(76, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 77 sends no argument. The boolean reply is the service's answer about starting the
     * sync, and this method adds no waiting beyond the synchronous transaction itself.
     */
    @Override
    public boolean initiateNtpSync() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(77, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 78 follows the argument-free enable pattern.
     */
    @Override
    public boolean enableScreenshot() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(78, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 79 is the disabling counterpart of code 78.
     */
    @Override
    public boolean disableScreenshot() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(79, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 80 returns the screenshot state as a boolean.
     */
    @Override
    public boolean isScreenshotEnabled() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(80, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 81 sends the pull-down flag; its getter is at code 82.
     */
    @Override
    public boolean setNotificationPullDown(boolean show) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            data.writeInt(show ? 1 : 0);
            remote.transact(81, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 82 reads the pull-down setting as a non-zero check.
     */
    @Override
    public boolean getNotificationPullDown() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(82, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 83 sends the settings-menu flag as an int.
     */
    @Override
    public boolean setNotificationSettingsMenu(boolean show) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            data.writeInt(show ? 1 : 0);
            remote.transact(83, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 84 returns the notification settings menu status.
     */
    @Override
    public boolean getNotificationSettingsMenu() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(84, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 85 sends the quick-settings flag.
     */
    @Override
    public boolean setQuickSettingsMenu(boolean show) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            data.writeInt(show ? 1 : 0);
            remote.transact(85, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 86 returns the quick-settings status.
     */
    @Override
    public boolean getQuickSettingsMenu() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(86, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 87 writes the show flag for the network monitor notification.
     */
    @Override
    public boolean setNetworkMonitorNotification(boolean show) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            data.writeInt(show ? 1 : 0);
            remote.transact(87, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 88 returns that notification's status as a boolean.
     */
    @Override
    public boolean getNetworkMonitorNotificationStatus() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(88, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 89 sends the navigation visibility flag.
     */
    @Override
    public boolean setNavigationVisibility(boolean show) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            data.writeInt(show ? 1 : 0);
            remote.transact(89, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 90 reads the navigation visibility back as a boolean.
     */
    @Override
    public boolean getNavigationVisibility() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(90, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 91 accepts null. The presence flag written before the component lets the receiver tell
     * a missing argument from a real one without reading past the data.
     */
    @Override
    public boolean addAdminToProtectedList(ComponentName cn) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            // The receiver must read this int before deciding whether to unflatten a
            // ComponentName; reading the component unconditionally would consume the next field.
            if (cn != null) {
                data.writeInt(1);
                // The component is written right after the 1 flag, as its package and class name
                // strings.
                cn.writeToParcel(data, 0);
            } else {
                // For a null argument only the 0 flag is sent, and nothing else follows it in the
                // request.
                data.writeInt(0);
            }
            remote.transact(91, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 92 uses the same presence-flag encoding as code 91; only the transaction code differs.
     */
    @Override
    public boolean removeAdminFromProtectedList(ComponentName cn) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            if (cn != null) {
                data.writeInt(1);
                cn.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(92, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 93 checks one component using the same flagged encoding; a null argument is still sent,
     * as a lone 0.
     */
    @Override
    public boolean isAdminProtected(ComponentName cn) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            if (cn != null) {
                data.writeInt(1);
                cn.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(93, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 94 gets the list through createTypedArray. A length of -1 in the reply yields a null
     * array, and an element whose flag is 0 becomes a null entry, so callers must handle both.
     */
    @Override
    public ComponentName[] getAdminProtectedList() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(94, data, reply, 0);
            reply.readException();
            // Each element is rebuilt through ComponentName.CREATOR into a new array owned by the
            // caller. The reply Parcel can then be recycled without affecting the result.
            return reply.createTypedArray(ComponentName.CREATOR);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 95 sends the clear-credential flag as 1 or 0.
     */
    @Override
    public boolean setClearCredential(boolean clearCredential) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            data.writeInt(clearCredential ? 1 : 0);
            remote.transact(95, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 96 reads the clear-credential setting back as a boolean.
     */
    @Override
    public boolean getClearCredential() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(96, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 97 sends the install-credential flag.
     */
    @Override
    public boolean setInstallCredential(boolean installCredential) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            data.writeInt(installCredential ? 1 : 0);
            remote.transact(97, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Code 98 returns the install-credential setting and is the last transaction code this proxy
     * sends.
     */
    @Override
    public boolean getInstallCredential() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.symbol.osx.mxaddonservice.IMxAddonServiceManager");
            remote.transact(98, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
