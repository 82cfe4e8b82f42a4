package com.brivator.bican;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.ui.activity.found.HotReadActivity;
import com.brivator.bican.mvp.ui.fragment.found.FoundFragment;
import com.brivator.bican.mvp.ui.fragment.hotread.beautifulessay.SearchEssayResultFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;

import java.util.List;

/**
 * Hot reading (the hot-topic and beautiful-essay tabs, the essay search results) against the
 * backend stand-in, reached the way the app reaches them.
 */
@RunWith(RobolectricTestRunner.class)
public class FamousJobsTest {
    private static int seq;

    @Before
    public void freshStart() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        UserSession.clearUser();
        // a new process would start with a fresh router context and click throttle
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
                .getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, org.robolectric.RuntimeEnvironment.getApplication());
        // ARouter's own interceptor service is routed from a class inside its jar, which the
        // Robolectric route list (class files of the build directory) does not hold
        java.lang.reflect.Field service = context.getDeclaringClass().getDeclaredField("interceptorService");
        service.setAccessible(true);
        if (service.get(null) == null) {
            com.alibaba.android.arouter.core.InterceptorServiceImpl impl =
                    new com.alibaba.android.arouter.core.InterceptorServiceImpl();
            impl.init(org.robolectric.RuntimeEnvironment.getApplication());
            service.set(null, impl);
        }
        java.lang.reflect.Field last = framework.tools.ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, -1000L);
    }

    private static String unique(String s) {
        return s + (System.nanoTime() % 100000) + (++seq);
    }

    private static Activity openHotReadFromFound() throws Exception {
        Activity found = FoundJobsTest.host(new FoundFragment());
        AppRun.settle(300);
        found.findViewById(R.id.tv_hot_read).performClick();
        Intent next = AppRun.waitForStart(3000);
        assertNotNull("hot read screen not started", next);
        assertEquals(HotReadActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(HotReadActivity.class, next).setup().get();
    }

    @Test
    public void hotReadFromFoundListsNewestTopicsFirst() throws Exception {
        AppRun.backend();
        String older = unique("校园里的银杏"), newer = unique("春天的约定");
        AppRun.post("_debug/seed/read", "title", older, "picture", "", "sendDate", "2024-03-01 08:00:00");
        AppRun.post("_debug/seed/read", "title", newer, "picture", "", "sendDate", "2024-04-01 08:00:00");

        Activity hotRead = openHotReadFromFound();
        List<String> texts = FoundJobsTest.settled(hotRead);
        assertTrue(texts.toString(), texts.contains(newer));
        assertTrue(texts.contains(older));
        assertTrue(texts.indexOf(newer) < texts.indexOf(older));
    }

    @Test
    public void essayTabListsNewestFirstAndSortsByReads() throws Exception {
        AppRun.backend();
        String popular = unique("月光下的小河"), fresh = unique("雨后的彩虹");
        AppRun.post("_debug/seed/beautiful", "title", popular, "introduction", "静静流淌", "readNumber", "90",
                "sendDate", "2024-01-01 08:00:00");
        AppRun.post("_debug/seed/beautiful", "title", fresh, "introduction", "七彩的桥", "readNumber", "3",
                "sendDate", "2024-05-01 08:00:00");

        Activity hotRead = openHotReadFromFound();
        ((android.support.v4.view.ViewPager) hotRead.findViewById(R.id.id_stickynavlayout_viewpager)).setCurrentItem(1);
        List<String> texts = FoundJobsTest.settled(hotRead);
        assertTrue(texts.toString(), texts.indexOf(fresh) >= 0 && texts.indexOf(fresh) < texts.indexOf(popular));

        hotRead.findViewById(R.id.tv_sort).performClick();
        texts = FoundJobsTest.settled(hotRead);
        assertTrue(texts.toString(), texts.indexOf(popular) >= 0 && texts.indexOf(popular) < texts.indexOf(fresh));
    }

    @Test
    public void essaySearchShowsOnlyMatchesAndEmptyViewWhenNone() throws Exception {
        AppRun.backend();
        String key = unique("荷塘");
        String hit = key + "月色", miss = unique("山间小路");
        AppRun.post("_debug/seed/beautiful", "title", hit, "introduction", "曲曲折折", "sendDate", "2024-02-01 08:00:00");
        AppRun.post("_debug/seed/beautiful", "title", miss, "introduction", "弯弯曲曲", "sendDate", "2024-02-02 08:00:00");

        SearchEssayResultFragment result = AppRouter.getSearchEssayResultFragment();
        Activity host = FoundJobsTest.host(result);
        EventBus.getDefault().post(key, "sticky_do_search_composition");
        List<String> texts = FoundJobsTest.settled(host);
        assertTrue(texts.toString(), texts.contains(hit));
        assertFalse(texts.contains(miss));
        assertEquals(View.GONE, host.findViewById(R.id.fl_search_default_view).getVisibility());

        EventBus.getDefault().post(unique("没有这篇"), "sticky_do_search_composition");
        FoundJobsTest.settled(host);
        assertEquals(View.VISIBLE, host.findViewById(R.id.fl_search_default_view).getVisibility());
    }
}
