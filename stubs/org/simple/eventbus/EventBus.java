// Stand-in for AndroidEventBus (org.simple.eventbus.EventBus): delivers post(event, tag) to every
// registered object's @Subscriber(tag) methods whose single parameter accepts the event, found by
// reflection (non-public methods and superclasses included). Sticky events are kept per tag and
// handed to objects registered with registerSticky; as the library's main-thread handler does, a
// MAIN subscriber gets them in a later message of the main looper, so one that registers while it
// is being built is whole by then.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventBus {
    public static final String DEFAULT_TAG = "default_tag";

    private static volatile EventBus sDefault;

    private final List<Object> mSubscribers = new ArrayList<>();
    private final Map<String, List<Object>> mSticky = new LinkedHashMap<>();
    private Handler mMainHandler;

    public static EventBus getDefault() {
        if (sDefault == null) {
            synchronized (EventBus.class) {
                if (sDefault == null) {
                    sDefault = new EventBus();
                }
            }
        }
        return sDefault;
    }

    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (mSubscribers) {
            for (Object o : mSubscribers) {
                if (o == subscriber) {
                    return;
                }
            }
            mSubscribers.add(subscriber);
        }
    }

    public void registerSticky(Object subscriber) {
        register(subscriber);
        List<Object[]> pending = new ArrayList<>();
        synchronized (mSticky) {
            for (Map.Entry<String, List<Object>> e : mSticky.entrySet()) {
                for (Object event : e.getValue()) {
                    pending.add(new Object[]{event, e.getKey()});
                }
            }
        }
        for (Object[] p : pending) {
            deliver(subscriber, p[0], (String) p[1], true);
        }
    }

    public void unregister(Object subscriber) {
        synchronized (mSubscribers) {
            for (Iterator<Object> it = mSubscribers.iterator(); it.hasNext(); ) {
                if (it.next() == subscriber) {
                    it.remove();
                }
            }
        }
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        if (event == null) {
            return;
        }
        List<Object> targets;
        synchronized (mSubscribers) {
            targets = new ArrayList<>(mSubscribers);
        }
        for (Object subscriber : targets) {
            deliver(subscriber, event, tag, false);
        }
    }

    public void postSticky(Object event, String tag) {
        if (event == null) {
            return;
        }
        synchronized (mSticky) {
            List<Object> list = mSticky.get(tag);
            if (list == null) {
                list = new ArrayList<>();
                mSticky.put(tag, list);
            }
            list.add(event);
        }
        post(event, tag);
    }

    public void removeStickyEvent(Class<?> type, String tag) {
        synchronized (mSticky) {
            List<Object> list = mSticky.get(tag);
            if (list == null) {
                return;
            }
            for (Iterator<Object> it = list.iterator(); it.hasNext(); ) {
                if (type.isInstance(it.next())) {
                    it.remove();
                }
            }
            if (list.isEmpty()) {
                mSticky.remove(tag);
            }
        }
    }

    /** later: a MAIN subscriber gets it in a later message of the main looper even on the main thread. */
    private void deliver(Object subscriber, Object event, String tag, boolean later) {
        for (Class<?> c = subscriber.getClass(); c != null && !isFrameworkClass(c); c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                Subscriber s = m.getAnnotation(Subscriber.class);
                if (s == null || !s.tag().equals(tag) || m.getParameterTypes().length != 1
                        || !box(m.getParameterTypes()[0]).isInstance(event)) {
                    continue;
                }
                dispatch(s.mode(), subscriber, m, event, later);
            }
        }
    }

    private void dispatch(ThreadMode mode, final Object subscriber, final Method m, final Object event, boolean later) {
        Runnable call = new Runnable() {
            @Override
            public void run() {
                invoke(subscriber, m, event);
            }
        };
        if (mode == ThreadMode.ASYNC) {
            // Each ASYNC call gets a new thread in this stub, so such calls can overlap and run
            // out of order, unlike AndroidEventBus, which runs them one after another on a single
            // dispatcher thread.
            new Thread(call).start();
        } else if (mode == ThreadMode.POST || !later && Looper.myLooper() == Looper.getMainLooper()) {
            call.run();
        } else {
            synchronized (this) {
                if (mMainHandler == null) {
                    mMainHandler = new Handler(Looper.getMainLooper());
                }
            }
            mMainHandler.post(call);
        }
    }

    private static void invoke(Object subscriber, Method m, Object event) {
        try {
            m.setAccessible(true);
            m.invoke(subscriber, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            // A subscriber's exception reaches the caller of post in this stub, unlike
            // AndroidEventBus, which catches and logs failures from invoking a subscriber.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }

    private static boolean isFrameworkClass(Class<?> c) {
        String n = c.getName();
        return n.startsWith("java.") || n.startsWith("javax.") || n.startsWith("android.");
    }

    private static Class<?> box(Class<?> c) {
        if (!c.isPrimitive()) {
            return c;
        }
        if (c == int.class) return Integer.class;
        if (c == boolean.class) return Boolean.class;
        if (c == long.class) return Long.class;
        if (c == double.class) return Double.class;
        if (c == float.class) return Float.class;
        if (c == short.class) return Short.class;
        if (c == byte.class) return Byte.class;
        return Character.class;
    }
}
