package com.brivator.bican;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.brivator.bican.mvp.ui.activity.MainActivity;
import com.brivator.bican.mvp.ui.activity.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, as the README's start command runs it: the backend stand-in, then the launcher,
 * its countdown, and the main screen with its tabs. Each screen reached is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherCountsDownToMainActivity() throws Exception {
        AppRun.backend();
        com.jess.arms.utils.DataHelper.setBooleanSF(RuntimeEnvironment.getApplication(), "has_started_APP", true);
        // a picture the backend serves (file/{fileId}/{name}, as an upload leaves it): a 1x1 PNG
        String fileId = AppRun.add("file", "name", "splash.png", "data",
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==").get("fileId").getAsString();
        AppRun.post("_debug/seed/guidePicture", "picture", AppRun.backend().baseUrl() + "file/" + fileId + "/splash.png",
                "type", "0", "status", "1");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppRun.print(splash);

        Intent next = AppRun.waitForStart(10_000);
        assertNotNull("the splash never went on", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        AppRun.print(main);

        ViewPager pages = main.findViewById(R.id.fl_fargment_container);
        assertEquals(4, pages.getAdapter().getCount());
        assertTrue(AppRun.texts(main).size() >= 4);
        assertTrue(main.findViewById(R.id.ll_center_img_container).isShown());
    }
}
