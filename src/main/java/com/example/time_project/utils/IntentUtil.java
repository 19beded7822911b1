/*
 * Starts activities from any context. The overloads build the Intent for a class and attach String
 * extras, and each one ends in startActivity(Context, Intent), which adds the new-task flag when
 * it is needed.
 */
package com.example.time_project.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class IntentUtil {

    public static void startActivity(Context context, Intent intent) {
        // A context that is not an Activity has no task to start into.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivity(Context context, Class<?> cls) {
        startActivity(context, new Intent(context, cls));
    }

    /**
     * Puts keys[i] → values[i] as String extras.
     */
    public static void startActivity(Context context, Class<?> cls, String[] keys, String[] values) {
        Intent intent = new Intent(context, cls);
        // keys drives the loop, so values must be at least as long or values[i] throws
        // ArrayIndexOutOfBoundsException. Extra values are ignored, and a repeated key keeps its
        // last value.
        for (int i = 0; i < keys.length; i++) {
            intent.putExtra(keys[i], values[i]);
        }
        startActivity(context, intent);
    }

    public static void startActivity(Context context, Class<?> cls, String key, String value) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(key, value);
        startActivity(context, intent);
    }
}
