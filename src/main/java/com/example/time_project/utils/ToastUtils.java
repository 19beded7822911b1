/*
 * Posts each toast to the main looper so that any thread may call these methods; the toast appears
 * after the current main-thread work, not at once.
 */
package com.example.time_project.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.example.time_project.apps.StartApp;

/**
 * Toasts with the application context; callable from any thread.
 */
public class ToastUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void showToast(String msg) {
        HANDLER.post(() -> Toast.makeText(StartApp.getContext(), msg, Toast.LENGTH_SHORT).show());
    }

    public static void showCenterToast(String msg) {
        HANDLER.post(() -> {
            Toast toast = Toast.makeText(StartApp.getContext(), msg, Toast.LENGTH_SHORT);
            // Gravity CENTER with zero offsets puts the toast in the middle of the screen.
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        });
    }
}
