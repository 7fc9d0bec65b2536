/*
 * Static logging switches, all false by default; debugLogging gates the extra logs.
 */
package com.symbol.mxmf.csp.ethernetmgr;

public class LogFlags
{
	static boolean debugLogging  = false;
	static boolean traceLogging  = false;
	static boolean dumpLogging   = false;
}
