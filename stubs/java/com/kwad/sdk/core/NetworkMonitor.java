// Stand-in for NetworkMonitor (outside ad SDK, not available here): tells its listeners the network type after each connectivity change.
package com.kwad.sdk.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NetworkMonitor {
    private static final NetworkMonitor INSTANCE = new NetworkMonitor();
    private final List<NetworkStateListener> listeners = new CopyOnWriteArrayList<>();
    private boolean receiverRegistered;

    public static com.kwad.sdk.core.NetworkMonitor getInstance() { return INSTANCE; }

    public void register(Object a0, com.kwad.sdk.core.NetworkMonitor.NetworkStateListener a1) {
        registerListener(a0 instanceof Context ? (Context) a0 : null, a1);
    }

    public synchronized void registerListener(android.content.Context a0, com.kwad.sdk.core.NetworkMonitor.NetworkStateListener a1) {
        if (a1 != null && !listeners.contains(a1)) listeners.add(a1);
        if (a0 == null || receiverRegistered) return;
        receiverRegistered = true;
        a0.getApplicationContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                NetworkState state = stateOf(context);
                for (NetworkStateListener l : listeners) {
                    l.onNetworkChange(state);
                    l.onNetworkStateChanged(state);
                }
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @SuppressWarnings("deprecation")
    static NetworkState stateOf(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return NetworkState.NETWORK_NONE;
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetworkState.NETWORK_WIFI : NetworkState.NETWORK_MOBILE;
    }

    public enum NetworkState {
        NETWORK_NONE, NETWORK_MOBILE, NETWORK_WIFI
    }

    public static class NetworkStateListener {
        public void onNetworkChange(com.kwad.sdk.core.NetworkMonitor.NetworkState a0) {  }
        public void onNetworkStateChanged(com.kwad.sdk.core.NetworkMonitor.NetworkState a0) {  }
    }
}
