/*
 * Checks connectivity through the ConnectivityManager of the application context taken from
 * StartApp.
 */
package com.example.time_project.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.example.time_project.apps.StartApp;

public class SystemUtils {

    /**
     * True when the active network is connected.
     */
    public static boolean checkNetWork() {
        ConnectivityManager manager = (ConnectivityManager) StartApp.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService may return null; having no manager counts as offline, and so does
        // having no active network.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
