/*
 * Stores and reads typed settings, keeping values in a SafeSpManager store named "sciener" and
 * falling back to the plain "share_data" SharedPreferences file for keys that store lacks. put
 * removes the key from the plain file and writes the value into the SafeSpManager store. get reads
 * the SafeSpManager store first; on a miss it reads the plain file and hands the result to put, so
 * the value moves across on first read. The runtime type of the value or default picks the typed
 * setter or getter, and the nested helper commits plain-file edits through apply when available,
 * otherwise commit.
 */
package com.quavatec.android.client.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dongdong.animal.tortoise.safestorage.SafeSpManager;
import com.quavatec.android.client.MyApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * SharedPreferences 工具
 */
public class SPUtils {
    /**
     * Name of the plain SharedPreferences file used by remove, contains and the fallback branch of
     * get; put only deletes from it.
     */
    public static final String FILE_NAME = "share_data";

    /**
     * Every method is static; constructing the class throws UnsupportedOperationException.
     */
    public SPUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * Uses the application context from MyApplication, so callers need no Context of their own.
     */
    public static void put(String key, Object object) {
        put(MyApplication.getInstance().getApplicationContext(),
                key, object);
    }

    public static void put(Context context, String key, Object object) {

        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // A null value writes nothing and leaves any existing entry in either store untouched.
        if (object == null) {
            return;
        }

        // Removes the old copy from the plain file, so after this write the key lives only in the
        // SafeSpManager store.
        if (contains(context, key)) {
            remove(context, key);
        }

        if (object instanceof String) {
            SafeSpManager.getInstance("sciener").putString(key, (String) object);
        } else if (object instanceof Integer) {
            SafeSpManager.getInstance("sciener").putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            SafeSpManager.getInstance("sciener").putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            SafeSpManager.getInstance("sciener").putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            SafeSpManager.getInstance("sciener").putLong(key, (Long) object);
        } else {
            // Any other type is stored as its toString text, e.g. a Double 1.5 becomes the String
            // "1.5"; reading it back needs a String default.
            SafeSpManager.getInstance("sciener").putString(key, object.toString());
        }

        SharedPreferencesCompat.apply(editor);

    }

    /**
     * Same lookup as the Context overload, using the application context from MyApplication.
     */
    public static Object get(String key, Object defaultObject) {
        return get(MyApplication.getInstance().getApplicationContext(),
                key, defaultObject);
    }

    /**
     * The default's runtime type selects the getter; a null default or a type outside String,
     * Integer, Boolean, Float and Long returns null and copies nothing. Example: get("k", 0) with
     * "k" only in the plain file as 5 reads 5 via getInt, put deletes it from the plain file and
     * saves 5 in the SafeSpManager store, and the next call returns 5 from there.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        Object result;
        SafeSpManager safeSpManager = SafeSpManager.getInstance("sciener");
        if (safeSpManager.contains(key)) {
            if (defaultObject instanceof String) {
                result = safeSpManager.getString(key, (String) defaultObject);
                return result;
            } else if (defaultObject instanceof Integer) {
                result = safeSpManager.getInt(key, (Integer) defaultObject);
                return result;
            } else if (defaultObject instanceof Boolean) {
                result = safeSpManager.getBoolean(key, (Boolean) defaultObject);
                return result;
            } else if (defaultObject instanceof Float) {
                result = safeSpManager.getFloat(key, (Float) defaultObject);
                return result;
            } else if (defaultObject instanceof Long) {
                result = safeSpManager.getLong(key, (Long) defaultObject);
                return result;
            }
        } else {
            // Key missing from the SafeSpManager store: read the plain file. If the key is absent
            // there too, the default itself is returned and also written through put, so later
            // calls take the first branch.
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                    Context.MODE_PRIVATE);
            if (defaultObject instanceof String) {
                result = sp.getString(key, (String) defaultObject);
                put(context, key, result);
                return result;
            } else if (defaultObject instanceof Integer) {
                result = sp.getInt(key, (Integer) defaultObject);
                put(context, key, result);
                return result;
            } else if (defaultObject instanceof Boolean) {
                result = sp.getBoolean(key, (Boolean) defaultObject);
                put(context, key, result);
                return result;
            } else if (defaultObject instanceof Float) {
                result = sp.getFloat(key, (Float) defaultObject);
                put(context, key, result);
                return result;
            } else if (defaultObject instanceof Long) {
                result = sp.getLong(key, (Long) defaultObject);
                put(context, key, result);
                return result;
            }
        }

        // Reached only when the default's type matches none of the branches above.
        return null;
    }

    /**
     * Deletes the key from the plain file only; a SafeSpManager copy is kept.
     */
    public static void remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * Checks the plain file only, not the SafeSpManager store.
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    private static class SharedPreferencesCompat {
        /**
         * Looked up once when the nested class is first used; null if Editor has no public apply
         * method.
         */
        private static final Method sApplyMethod = findApplyMethod();

        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }

            return null;
        }

        /**
         * Calls apply reflectively for an asynchronous write; if the method is missing or the
         * invocation throws, the exception is swallowed and commit writes synchronously instead.
         */
        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }

            editor.commit();
        }
    }
}
