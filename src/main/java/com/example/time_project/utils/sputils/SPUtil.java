/*
 * Wraps one SharedPreferences file, which is looked up through the application context on every
 * call. put picks the editor method from the runtime type of value, and get picks the getter from
 * the type of defaultValue, so a key must be read with a default of the same type it was written
 * with.
 */
package com.example.time_project.utils.sputils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.example.time_project.apps.StartApp;
import com.example.time_project.constances.Constances;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Reads and writes the Constances.SP_NAME preferences file. Values other than String, Boolean,
 * Integer, Long and Float are stored as Base64 of their Java serialization.
 */
public class SPUtil {

    private static SharedPreferences getSp() {
        return StartApp.getContext().getSharedPreferences(Constances.SP_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = getSp().edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Anything else, including null, goes through serialize; a serialized null reads back
            // as null, so get then returns its default.
            editor.putString(key, serialize(value));
        }
        // apply writes in the background; when serialize throws, nothing is written because apply
        // is never reached.
        editor.apply();
    }

    /**
     * Returns the stored value read with the type of defaultValue, or defaultValue when the key
     * is absent.
     */
    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = getSp();
        // A mismatched type, such as reading an int key with a String default, makes
        // SharedPreferences throw ClassCastException.
        if (defaultValue instanceof String) {
            return sp.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // Reached for a null default or any other type; absent or unreadable data gives the
        // default.
        Object value = getObject(key);
        return value != null ? value : defaultValue;
    }

    public static void remove(String key) {
        getSp().edit().remove(key).apply();
    }

    /**
     * Reads back an object stored by put. Returns null when the key is absent or does not hold a
     * serialized object.
     */
    public static Object getObject(String key) {
        String text;
        try {
            text = getSp().getString(key, null);
        } catch (ClassCastException e) {
            // The key holds a non-String value, so it cannot be an object stored by put.
            return null;
        }
        if (text == null) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(text, Base64.NO_WRAP);
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            // IllegalArgumentException covers text that is not valid Base64, and IOException
            // covers a plain string that is not a serialized stream.
            return null;
        }
    }

    private static String serialize(Object value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            // NotSerializableException lands here and is turned into an unchecked exception, so
            // put can throw it.
            throw new IllegalArgumentException("Cannot store " + value, e);
        }
    }
}
