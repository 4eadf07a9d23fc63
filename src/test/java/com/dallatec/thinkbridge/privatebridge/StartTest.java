/*
 * Launcher tests, each on a fresh AppHost that is stopped afterwards. The first checks that the
 * launcher leads to MainActivity with its five tabs and the newest news title. The second checks
 * that a second launch, once the splash picture is cached, shows a skip countdown. The third
 * checks that a failing recommendation call still leads on to the main screen.
 */
package com.dallatec.thinkbridge.privatebridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.utils.AppConstants;
import com.dallatec.thinkbridge.privatebridge.view.MainActivity;
import com.dallatec.thinkbridge.privatebridge.view.StartActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * A new host is built before and stopped after every test, so no backend data or screens carry
     * over between tests.
     */
    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void theLauncherLeadsToTheMainScreenWithTheHomeFeed() {
        assertTrue(host.launch() instanceof StartActivity);
        Activity main = host.next();
        assertTrue(main instanceof MainActivity);
        // The five tab labels must appear in exactly this order.
        assertEquals(Arrays.asList("首页", "政府招商", "企业选址", "服务", "我的"),
                AppHost.texts(main.findViewById(R.id.radio_group)));
        // Keeps the item with the largest create_time, parsed as a long; on a tie the earlier item
        // stays, since only a strictly greater value replaces it.
        JsonObject newest = null;
        for (JsonElement item : host.backend.array("news")) {
            if (newest == null || Long.parseLong(Backend.str(item.getAsJsonObject(), "create_time"))
                    > Long.parseLong(Backend.str(newest, "create_time"))) {
                newest = item.getAsJsonObject();
            }
        }
        String title = Backend.str(newest, "title");
        // Waits until the main screen's texts include that newest title.
        host.waitFor("the home feed's news", () -> AppHost.texts(main).contains(title));
    }

    @Test
    public void aCachedSplashCountsDownAndSkipOpensTheMainScreen() {
        host.launch();
        host.next();
        // The first start had no cached picture: the splash handed its download to ADIntentService.
        host.runServices();
        // Only a banner with marketing_location "1" and status "0" counts, and when several match,
        // the last one wins.
        String url = "";
        for (JsonElement banner : host.backend.array("start_recommend")) {
            JsonObject item = banner.getAsJsonObject();
            if (Backend.str(item, "marketing_location").equals("1") && Backend.str(item, "status").equals("0")) {
                url = Backend.str(item, "img_logo");
            }
        }
        // The cached file is named after the URL's last path segment, so a URL ending in
        // "/img/a.png" gives "a.png" inside cacheDirPath.
        File picture = new File(AppConstants.cacheDirPath, url.substring(url.lastIndexOf('/') + 1));
        host.waitFor("the splash picture", picture::exists);

        // This second launch finds the picture already cached, so the splash shows its skip label
        // instead of handing off a download.
        StartActivity splash = (StartActivity) host.launch();
        TextView skip = splash.findViewById(R.id.start_up);
        // The skip label must first read 跳过3s, which shows the countdown has started, before it is
        // clicked.
        host.waitFor("the countdown", () -> skip.getText().toString().equals("跳过3s"));
        skip.performClick();
        assertTrue(host.next() instanceof MainActivity);
    }

    @Test
    public void aFailedRecommendationStillOpensTheMainScreen() {
        // Every App.Recommend.Start call now answers 503 with an empty text/plain body, so the
        // splash gets no recommendation at all.
        host.backend.on("App.Recommend.Start", call -> new Backend.Raw(503, "text/plain", new byte[0]));
        host.launch();
        assertTrue(host.next() instanceof MainActivity);
    }
}
