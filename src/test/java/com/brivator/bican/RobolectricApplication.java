package com.brivator.bican;

import android.content.SharedPreferences;

import com.brivator.bican.app.BCApplication;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The app under Robolectric. Robolectric has no dex files, so ARouter cannot list its generated
 * route classes there; on a device it finds them itself. This does that device's part alone: it
 * hands ARouter the names through ARouter's own route cache, then starts the app as it is.
 * Robolectric runs the tests of a class in one JVM, so the static state a new process would start
 * with is set here too, for every test: ARouter's context and interceptor service, the click
 * guards and the event bus.
 */
public class RobolectricApplication extends BCApplication {
    private static final String ROUTES = "com/alibaba/android/arouter/routes/";

    @Override
    public void onCreate() {
        Set<String> names = new HashSet<>();
        try {
            // the app's routes in the class directory and ARouter's own (its interceptor service) in its jar
            List<URL> places = Collections.list(getClass().getClassLoader().getResources(ROUTES));
            // a jar without directory entries is found through one of its classes
            places.add(getClass().getClassLoader().getResource("com/alibaba/android/arouter/launcher/ARouter.class"));
            for (URL url : places) {
                List<String> files = new ArrayList<>();
                if ("jar".equals(url.getProtocol())) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    for (JarEntry e : Collections.list(jar.entries())) {
                        if (e.getName().startsWith(ROUTES)) {
                            files.add(e.getName().substring(ROUTES.length()));
                        }
                    }
                } else if (new File(url.getPath()).isDirectory()) {
                    files.addAll(Arrays.asList(new File(url.getPath()).list()));
                }
                for (String file : files) {
                    if (file.endsWith(".class")) {
                        names.add(ROUTES.replace('/', '.') + file.substring(0, file.length() - 6));
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        SharedPreferences.Editor cache = getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit();
        cache.putStringSet("ROUTER_MAP", names)
                .putString("LAST_VERSION_NAME", BuildConfig.VERSION_NAME)
                .putInt("LAST_VERSION_CODE", BuildConfig.VERSION_CODE)
                .commit();
        super.onCreate();
        // ARouter starts once per JVM and keeps the first test's application; each test has a new one
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, this);
            // ARouter's own interceptor service is routed from a class inside its jar
            java.lang.reflect.Field service = context.getDeclaringClass().getDeclaredField("interceptorService");
            service.setAccessible(true);
            if (service.get(null) == null) {
                com.alibaba.android.arouter.core.InterceptorServiceImpl impl = new com.alibaba.android.arouter.core.InterceptorServiceImpl();
                impl.init(this);
                service.set(null, impl);
            }
            // the double-tap guards: no last tap from an earlier test's clock
            java.lang.reflect.Field last = framework.tools.ClickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.set(null, -1000L);
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
            // an event bus without the screens of earlier tests listening on it
            java.lang.reflect.Field bus = org.simple.eventbus.EventBus.class.getDeclaredField("sDefault");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
