package com.brivator.bican;

import android.content.SharedPreferences;

import com.brivator.bican.app.BCApplication;

import java.io.File;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

/**
 * The app under Robolectric. Robolectric has no dex files, so ARouter cannot list its generated
 * route classes there; on a device it finds them itself. This does that device's part alone: it
 * hands ARouter the names through ARouter's own route cache, then starts the app as it is.
 */
public class RobolectricApplication extends BCApplication {
    private static final String ROUTES = "com/alibaba/android/arouter/routes/";

    @Override
    public void onCreate() {
        Set<String> names = new HashSet<>();
        URL dir = getClass().getClassLoader().getResource(ROUTES);
        String[] files = dir == null ? new String[0] : new File(dir.getPath()).list();
        for (String file : files) {
            if (file.endsWith(".class")) {
                names.add(ROUTES.replace('/', '.') + file.substring(0, file.length() - 6));
            }
        }
        SharedPreferences.Editor cache = getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit();
        cache.putStringSet("ROUTER_MAP", names)
                .putString("LAST_VERSION_NAME", BuildConfig.VERSION_NAME)
                .putInt("LAST_VERSION_CODE", BuildConfig.VERSION_CODE)
                .commit();
        super.onCreate();
    }
}
