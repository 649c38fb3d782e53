/*
 * Registers and unregisters a receiver with LocalBroadcastManager for a single action, catching
 * every exception so that callers never see a failure.
 */
package com.obvevex.equalizer.virtrualizer.pro.unit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class MyBroadcastReceiver {
    public  void onCreateReceiver(Context context, String action, BroadcastReceiver receiver){
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(action);
        try {
            LocalBroadcastManager.getInstance(context).registerReceiver(receiver, intentFilter);
        }catch (Exception e){
            // If registering threw, the receiver is unregistered and registered again with the
            // same filter; a second failure is only logged.
            try {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
                LocalBroadcastManager.getInstance(context).registerReceiver(receiver, intentFilter);
            }catch (Exception ex){
                Log.d("QQQQQQ", "onCreateReceiver: ");
            }
        }
    }

    public void onDestroyReceiver(Context context, BroadcastReceiver receiver){
        try {
            // Unregistering is guarded too, so calling this twice or before registering does not
            // throw.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        }catch (Exception e){
            Log.d("AAAA", "onDestroyReceiver: ");
        }
    }
}
