/*
 * Shows a short toast on the caller's thread with the given context.
 */
package com.example.time_project.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void makeText(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
