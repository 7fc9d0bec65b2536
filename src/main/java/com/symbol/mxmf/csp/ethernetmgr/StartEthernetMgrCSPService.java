/*
 * Starts MxEthernetMgrCSPService each time this receiver gets a broadcast, without checking the
 * intent's action or extras.
 */
package com.symbol.mxmf.csp.ethernetmgr;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class StartEthernetMgrCSPService extends BroadcastReceiver {

    private static final String TAG = "StartEthernetMgrCSPService";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (MxEthernetMgrCSPService.DEBUG) {
            Log.i(TAG, "Start MxEthernetMgrCSPService based on receiving this intent:" + intent);
        }
        // The explicit component intent targets the service class directly, so no intent filter is
        // needed.
        Intent startMxCSPServiceIntent = new Intent(context, MxEthernetMgrCSPService.class);
        context.startService(startMxCSPServiceIntent);
    }
}
