package com.brivator.bican;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import backend.Backend;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/** Runs the app the way a person would under Robolectric: the backend, the looper, the screens. */
final class AppRun {
    private static Backend backend;

    private AppRun() {
    }

    static synchronized Backend backend() throws Exception {
        if (backend == null) {
            backend = Backend.start(Integer.getInteger("backend.port", 18080));
        }
        return backend;
    }

    static String post(String path, String... nameValues) throws Exception {
        return Backend.post(backend().baseUrl(), path, nameValues);
    }

    /** Stores a row (name, value, ...) of a table that app calls fill, as a test's given data. */
    static com.google.gson.JsonObject add(String table, String... nameValues) throws Exception {
        java.util.Map<String, String> row = new java.util.LinkedHashMap<>();
        for (int i = 0; i + 1 < nameValues.length; i += 2) {
            row.put(nameValues[i], nameValues[i + 1]);
        }
        return backend().store.add(table, row);
    }

    /** Lets the main looper run until the app starts another screen, or the time runs out. */
    static Intent waitForStart(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** Lets the main looper run for a while, so that answers from the backend arrive. */
    static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Clicks after the debounce interval of the app's click listeners has passed, as a user's later tap would. */
    static void tap(View v) throws Exception {
        ready();
        v.performClick();
    }

    /** A finger's tap on v: down and up at its middle, given to the view a tap reaches, which offers it to v first. */
    static void touch(View v) throws Exception {
        View to = clicked(v);
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        for (View p = v; p != to; p = (View) p.getParent()) {
            x += p.getLeft();
            y += p.getTop();
        }
        ready();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            to.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void ready() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        // ButterKnife re-enables clicks from a post on the clicked view; views of screens left
        // behind by earlier steps are detached, so that post may never run here.
        java.lang.reflect.Field on = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        on.setAccessible(true);
        on.setBoolean(null, true);
        // likewise ClickUtils keeps the last tap time of an earlier test's clock
        java.lang.reflect.Field last = framework.tools.ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -100000L);
    }

    /** Scrolls v into the window as a user's swipe would; fails unless it is shown and its middle then lies there. */
    static View reach(View v) throws Exception {
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        settle(300);
        android.graphics.Rect seen = new android.graphics.Rect();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (!v.isShown() || !v.getGlobalVisibleRect(seen) || !seen.contains(at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2)) {
            throw new AssertionError("off the screen: " + v + " " + seen);
        }
        return v;
    }

    /** The page of a pager that lies in its window (the one a finger on the pager lands on). */
    static View shownPage(android.support.v4.view.ViewPager pages) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) {
                return pages.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }

    /** The clickable view around the first TextView with this text under root. */
    static View row(View root, String text) {
        View v = first(root, x -> x instanceof TextView && text.equals(((TextView) x).getText().toString()));
        if (v == null) {
            throw new AssertionError("no " + text);
        }
        return clicked(v);
    }

    /** The view a tap on v reaches: v or its first ancestor with a click listener. */
    static View clicked(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The first shown picture under root drawn from this drawable, as a user finds an icon. */
    static View icon(View root, int drawable) {
        View v = first(root, x -> x instanceof ImageView && x.isShown() && ((ImageView) x).getDrawable() != null
                && shadowOf(((ImageView) x).getDrawable()).getCreatedFromResId() == drawable);
        if (v == null) {
            throw new AssertionError("no shown icon " + root.getResources().getResourceEntryName(drawable));
        }
        return v;
    }

    /** The first view under root, breadth first, that the test accepts; null when none. */
    private static View first(View root, java.util.function.Predicate<View> test) {
        List<View> todo = new ArrayList<>();
        todo.add(root);
        while (!todo.isEmpty()) {
            View v = todo.remove(0);
            if (test.test(v)) {
                return v;
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    todo.add(((ViewGroup) v).getChildAt(i));
                }
            }
        }
        return null;
    }

    static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    static void print(Activity activity) {
        System.out.println("== screen: " + activity.getClass().getSimpleName() + " " + texts(activity));
    }
}
