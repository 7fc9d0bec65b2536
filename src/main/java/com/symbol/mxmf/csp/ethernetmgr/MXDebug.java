package com.symbol.mxmf.csp.ethernetmgr;

/**
 * MXDebug is created to enable/disable debug logs from CSP library in single place.
 * By default it is set to false as production release. During debugging at development
 * make it as true.
 *
 */
public class MXDebug {

    /**
     * Gates debug logs, though some Log.e calls in this package ignore it.
     */
    static boolean D = false;
    static boolean I = false;
    static boolean E = false;

}
