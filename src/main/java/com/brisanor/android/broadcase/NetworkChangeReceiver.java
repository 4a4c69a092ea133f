/*
 * A single process-wide receiver is shared by every page, with a reference count. Each page calls
 * registerReceiver/unRegisterReceiver in pairs and adds its observer separately. onReceive turns
 * the active network into none, WiFi or mobile, and passes only changes of type to the observers.
 */
package com.brisanor.android.broadcase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络变化广播：网络类型改变时通知已注册的观察者（移动网络、WiFi、断开）
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * -1 does not clash with any ConnectivityManager network type, since those are zero or
     * greater, so it can mean "no connection".
     */
    private static final int TYPE_NONE = -1;
    private static NetworkChangeReceiver sReceiver;
    /**
     * 注册次数：每个页面各注册一次，全部注销后才真正注销广播
     */
    private static int sRegisterCount;
    private static final List<NetStateChangeObserver> sObservers = new ArrayList<>();
    /**
     * 上次通知的网络类型，类型不变时不重复通知
     */
    private int lastType = Integer.MIN_VALUE;

    public interface NetStateChangeObserver {
        void onMobileConnect();

        void onWifiConnect();

        void onDisconnect();
    }

    public static void registerReceiver(Context context) {
        // Post-increment: only the call that finds the count at 0 registers. For example, two
        // pages registering leave the count at 2 with one receiver.
        if (sRegisterCount++ > 0) {
            return;
        }
        sReceiver = new NetworkChangeReceiver();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13起须声明是否接收其它应用的广播；系统的网络广播照常收到
            context.getApplicationContext().registerReceiver(sReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Registered on the application context, so the receiver does not belong to the
            // activity that happened to register it first.
            context.getApplicationContext().registerReceiver(sReceiver, filter);
        }
    }

    public static void unRegisterReceiver(Context context) {
        // The null check comes first, so an unregister with nothing registered leaves the count
        // alone. Otherwise the count drops, and only the call that brings it to 0 unregisters.
        // From 2, the first call leaves 1 and the second unregisters.
        if (sReceiver == null || --sRegisterCount > 0) {
            return;
        }
        context.getApplicationContext().unregisterReceiver(sReceiver);
        sReceiver = null;
    }

    public static void registerObserver(NetStateChangeObserver observer) {
        if (observer != null && !sObservers.contains(observer)) {
            sObservers.add(observer);
        }
    }

    public static void unRegisterObserver(NetStateChangeObserver observer) {
        sObservers.remove(observer);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A network that exists but is not connected counts as no connection.
        int type = info != null && info.isConnected() ? info.getType() : TYPE_NONE;
        if (type == lastType) {
            return;
        }
        lastType = type;
        // Iterates over a copy, so an observer can unregister itself inside its callback without a
        // ConcurrentModificationException.
        for (NetStateChangeObserver observer : new ArrayList<>(sObservers)) {
            if (type == TYPE_NONE) {
                observer.onDisconnect();
            } else if (type == ConnectivityManager.TYPE_WIFI) {
                observer.onWifiConnect();
            } else {
                // Any connected type other than WiFi, including Ethernet or Bluetooth, is reported
                // as mobile.
                observer.onMobileConnect();
            }
        }
    }
}
