// Stand-in for MVPArms' DataHelper (com.jess.arms.utils): flags kept in SharedPreferences, and small
// objects (lists of ids) kept as serialized files under the app's files directory, and clearing them.
package com.jess.arms.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class DataHelper {
    private static final String SP_NAME = "config";
    private static Context sContext;

    private DataHelper() {
    }

    /** Called once when the AppComponent is built; the object store needs it. */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void setBooleanSF(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBooleanSF(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }

    /** Deletes the saved objects and the files in the app's cache directory. */
    public static void clearCache(Context context) {
        deleteContents(new File(context.getFilesDir(), "data_helper"));
        deleteContents(context.getCacheDir());
    }

    private static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }

    private static File objectFile(String key) {
        return new File(new File(sContext.getFilesDir(), "data_helper"), key);
    }

    public static void saveDeviceData(String key, Object value) {
        File file = objectFile(key);
        file.getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
        } catch (IOException e) {
            throw new IllegalStateException("cannot save " + key, e);
        }
    }

    /** The object saved under key, or null when nothing is saved. */
    public static Object getDeviceData(String key) {
        File file = objectFile(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }
}
