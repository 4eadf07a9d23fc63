/*
 * Drives the app under Robolectric through an AppHost and its fake Backend, checking the home
 * screen's 精选 feed, the per-channel news lists, the article screen, collecting, sharing and news
 * search. Each test first seeds or reroutes backend data, then launches or signs in, then taps
 * views and asserts on the next started Intent, on toasts or on the backend's stored state. The
 * static helpers derive expected values from the same backend data the app reads; for example,
 * newsTitles yields the newest-first order that list rows are compared against. Slow or failing
 * servers are simulated by wrapping an endpoint's routed handler in a delay, or in an exception
 * driven by an AtomicInteger call count.
 */
package com.dallatec.thinkbridge.privatebridge.jobs;

import static com.dallatec.thinkbridge.privatebridge.AppHost.count;
import static com.dallatec.thinkbridge.privatebridge.AppHost.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.AppHost;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.fragment.home.HomeFragment;
import com.dallatec.thinkbridge.privatebridge.fragment.home.NewsListFragment;
import com.dallatec.thinkbridge.privatebridge.fragment.home.RecommendFragment;
import com.dallatec.thinkbridge.privatebridge.view.ActivityDetailsActivity;
import com.dallatec.thinkbridge.privatebridge.view.AppH5Activity;
import com.dallatec.thinkbridge.privatebridge.view.ClassifyActivity;
import com.dallatec.thinkbridge.privatebridge.view.HomeDetailsActivity;
import com.dallatec.thinkbridge.privatebridge.view.LoginActivity;
import com.dallatec.thinkbridge.privatebridge.view.MainActivity;
import com.dallatec.thinkbridge.privatebridge.view.RecruitDetailsActivity;
import com.dallatec.thinkbridge.privatebridge.view.ReportActivity;
import com.dallatec.thinkbridge.privatebridge.view.SearchActivity;
import com.dallatec.thinkbridge.privatebridge.view.SiteTestingDetailsActivity;
import com.dallatec.thinkbridge.privatebridge.view.company.CompanyDetailsActivity;
import com.dallatec.thinkbridge.privatebridge.view.company.CompanyListActivity;
import com.dallatec.thinkbridge.privatebridge.view.demandsheet.DemandSheetActivity;
import com.dallatec.thinkbridge.privatebridge.view.demandsheet.DemandSheetDetailsActivity;
import com.dallatec.thinkbridge.privatebridge.view.myuser.MyActivityActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.umeng.socialize.ShareAction;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import backend.Backend;

/** J14–J19: the 精选 feed, news by channel, reading, collecting, sharing and searching news. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * A new host is made for every test, so seeded data, rerouted endpoints and started activities
     * from one test never reach another.
     */
    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        // @After runs whether the test passed or failed, so the host is stopped in both cases.
        host.stop();
    }

    // ---------------- helpers ----------------

    /** The news list of one channel code ("0" = 推荐). */
    static NewsListFragment channel(FragmentActivity main, String code) {
        // Only child fragments that HomeFragment's manager holds right now are searched, so a
        // channel whose page has not been created yet gives null. Callers poll until the result is
        // non-null. A fragment matches on its "channelCode" argument.
        for (Fragment fragment : fragment(main, HomeFragment.class).getChildFragmentManager().getFragments()) {
            if (fragment instanceof NewsListFragment && code.equals(fragment.getArguments().getString("channelCode"))) {
                return (NewsListFragment) fragment;
            }
        }
        return null;
    }

    static RecyclerView list(Fragment fragment) {
        // Precondition: the fragment's view must already exist, because the lookup goes through
        // getView().
        return fragment.getView().findViewById(R.id.recycler);
    }

    static RecommendFragment feed(FragmentActivity main) {
        return fragment(main, RecommendFragment.class);
    }

    Intent opened(Class<? extends Activity> type) {
        // Takes the next Intent the host recorded. Each call consumes one, so every tap that
        // starts a screen must be matched by exactly one call here or by a nextIntent call.
        Intent intent = host.nextIntent();
        assertNotNull("nothing opened, expected " + type.getSimpleName(), intent);
        // The target is compared by class name, so the check passes only for the exact activity
        // class.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static List<String> newsTitles(Backend backend, String channel) {
        List<JsonObject> news = new ArrayList<>();
        for (JsonElement item : backend.array("news")) {
            // Channel "0" keeps every item. Any other code keeps only the items whose "channel"
            // field equals it.
            if (channel.equals("0") || channel.equals(Backend.str(item.getAsJsonObject(), "channel"))) {
                news.add(item.getAsJsonObject());
            }
        }
        // Sorts by create_time, newest first; the comparator passes b before a to reverse the
        // order. For example, times 300, 100 and 200 come out as 300, 200, 100. A missing or
        // non-numeric create_time makes parseLong throw.
        news.sort((a, b) -> Long.compare(Long.parseLong(Backend.str(b, "create_time")), Long.parseLong(Backend.str(a, "create_time"))));
        List<String> titles = new ArrayList<>();
        for (JsonObject item : news) {
            titles.add(Backend.str(item, "title"));
        }
        return titles;
    }

    /** The server answers this endpoint only after a while, as over a slow network. */
    void slow(String endpoint, long millis) {
        // The current handler is captured before the endpoint is replaced, because the delayed
        // wrapper still has to produce the real answer through it.
        Backend.Handler handler = host.route(endpoint);
        host.backend.on(endpoint, call -> {
            try {
                // The sleep runs on whichever thread handles the call, so only answers from this
                // endpoint arrive late.
                Thread.sleep(millis);
            } catch (InterruptedException e) {
                // An interrupt turns into a failed call instead of an early answer.
                throw new IllegalStateException(e);
            }
            return handler.handle(call);
        });
    }

    static TextView textView(View root, String text) {
        // Depth-first, root before children. Only a TextView whose whole text equals the given
        // string matches, and the first match in that order is returned, or null if there is none.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static List<String> tabTitles(TabLayout tabs) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Each tab must carry a custom view containing R.id.tablayout_title; a tab without one
            // would fail here.
            out.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tablayout_title)).getText().toString());
        }
        return out;
    }

    static JsonObject news(Backend backend, String title) {
        for (JsonElement item : backend.array("news")) {
            // Exact title match. When two items share a title, the first one in backend order is
            // returned.
            if (Backend.str(item.getAsJsonObject(), "title").equals(title)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** The main screen's 资讯 page, its 推荐 list loaded. */
    RecyclerView newsPage(FragmentActivity main) {
        ((TabLayout) main.findViewById(R.id.home_change_activity_tablayout)).getTabAt(1).select();
        // The null check comes first, so list() is never given null while the channel page is
        // still being built. The ten rows are the first page of the 推荐 list.
        host.waitFor("the 推荐 list", () -> channel(main, "0") != null && count(list(channel(main, "0"))) == 10);
        return list(channel(main, "0"));
    }

    /** A signed-in user who collected the newest article earlier opens it from the news list; returns it once its answer is shown. */
    HomeDetailsActivity openCollectedArticle(String phone) {
        // Stores user_type "1" on the seeded user. The feed tests below use the same value for the
        // project-side feed.
        JsonObject user = host.certifiedUser(phone);
        user.addProperty("user_type", "1");
        JsonObject mine = new JsonObject();
        JsonArray collected = new JsonArray();
        // The collected id is the newest article's, which is the one shown at row 0 of the 推荐 list
        // and tapped below.
        collected.add(Backend.str(news(host.backend, newsTitles(host.backend, "0").get(0)), "id"));
        mine.add("1", collected);
        // Collections are stored per user id, then under the key "1" as an array of news ids.
        // collectedOnServer reads the same layout.
        host.backend.object("collections").add(Backend.str(user, "id"), mine);
        FragmentActivity main = host.signInOnTheFeed(phone);
        host.row(newsPage(main), 0).performClick();
        HomeDetailsActivity details = host.next();
        CheckBox collect = details.findViewById(R.id.buttom_collection);
        // Once the box is checked, the article screen has received its collected state, so callers
        // start from a known checked state.
        host.waitFor("the article's answer", collect::isChecked);
        return details;
    }

    static boolean collectedOnServer(Backend backend, String userId, String newsId) {
        JsonObject mine = backend.object("collections").getAsJsonObject(userId);
        // JsonArray.contains uses equals, so the id must match as the same string primitive. A
        // user without collections, or without the "1" key, counts as not collected.
        return mine != null && mine.has("1") && mine.getAsJsonArray("1").contains(new JsonPrimitive(newsId));
    }

    // ---------------- J14 精选 ----------------

    @Test
    public void loggedOutTapsOnTheFeedOpenLogin() {
        host.launch();
        FragmentActivity main = host.next();
        ((TabLayout) main.findViewById(R.id.home_change_activity_tablayout)).getTabAt(0).select();
        View page = feed(main).getView();
        // A signed-out feed shows the sign-in prompt; every entry point tapped below must then
        // lead to login instead of its own screen.
        assertTrue(AppHost.texts(page).contains("登录/注册"));
        for (int id : new int[]{R.id.recommend_grid_one_lin, R.id.recommend_grid_two_lin, R.id.recommend_grid_three_lin,
                R.id.recommend_grid_four_lin, R.id.recommend_report_lin}) {
            page.findViewById(id).performClick();
            opened(LoginActivity.class);
        }
        XBanner banner = page.findViewById(R.id.recommend_banner);
        // Waits until the banner holds more than one child before tapping the first, so the tap
        // reaches a loaded item.
        host.waitFor("the banner's first item", () -> banner.getChildCount() > 1);
        banner.getChildAt(0).performClick();
        opened(LoginActivity.class);
        host.row(page.findViewById(R.id.recommend_platform_recycler), 0).performClick();
        opened(LoginActivity.class);
    }

    @Test
    public void theFeedOfAProjectSideUserOpensEachEntry() {
        Backend backend = host.backend;
        // Each pair is a marketing type and a name_id. Three banners with types 2, 3 and 4 are
        // added, with ids "92" to "94" and names "横幅2" to "横幅4".
        String[][] extra = {{"2", "1"}, {"3", "1"}, {"4", "1"}};
        for (String[] banner : extra) {
            // The added banners are deep copies of the first one, so every field not overwritten
            // here keeps the first banner's value.
            JsonObject item = backend.array("banners").get(0).getAsJsonObject().deepCopy();
            item.addProperty("id", "9" + banner[0]);
            item.addProperty("name", "横幅" + banner[0]);
            item.addProperty("marketing_type", banner[0]);
            item.addProperty("name_id", banner[1]);
            backend.array("banners").add(item);
        }
        host.certifiedUser("13800000501").addProperty("user_type", "1");
        FragmentActivity main = host.signInOnTheFeed("13800000501");
        View page = feed(main).getView();
        host.waitForText(page, "找项目");
        host.waitForText(page, "平台推荐");
        host.waitFor("the recommended companies", () -> count(page.findViewById(R.id.recommend_company_recycler)) == 5);

        // platform cards: type 1 park, 2 company, 3 project
        RecyclerView platforms = page.findViewById(R.id.recommend_platform_recycler);
        // Rows 0, 2 and 4 of the six cards are tapped, one for each card type named above.
        host.waitFor("the platform cards", () -> count(platforms) == 6);
        host.row(platforms, 0).performClick();
        opened(RecruitDetailsActivity.class);
        host.row(platforms, 2).performClick();
        opened(CompanyDetailsActivity.class);
        host.row(platforms, 4).performClick();
        // The site-testing screen needs an "id" extra to know what to show.
        assertTrue(opened(SiteTestingDetailsActivity.class).hasExtra("id"));

        host.row(page.findViewById(R.id.recommend_company_recycler), 0).performClick();
        opened(CompanyDetailsActivity.class);

        // top banners, one at a time: each marketing type opens its screen
        XBanner banner = page.findViewById(R.id.recommend_banner);
        // The order the banner shows its items: the first seeded banner, the three added ones,
        // then another seeded banner. Each pairs a title with the screen a tap must open.
        Object[][] expected = {{"集成电路产业发展报告发布", AppH5Activity.class}, {"横幅2", CompanyDetailsActivity.class},
                {"横幅3", RecruitDetailsActivity.class}, {"横幅4", SiteTestingDetailsActivity.class},
                {"2027产业招商对接会报名中", ActivityDetailsActivity.class}};
        for (Object[] item : expected) {
            // Relies on the banner advancing by itself: each round waits for the next title to
            // appear, then taps child 0.
            host.waitForText(banner, (String) item[0]);
            banner.getChildAt(0).performClick();
            // The cast is unchecked because the class is stored in an Object array.
            @SuppressWarnings("unchecked")
            Intent intent = opened((Class<? extends Activity>) item[1]);
            if (item[1] == AppH5Activity.class) {
                // Only the H5 banner is checked for a full url; the others only need an "id"
                // extra.
                assertEquals("http://api.portal.example/h5/news_details.html?id=1", intent.getStringExtra("url"));
            } else {
                assertTrue(intent.hasExtra("id"));
            }
        }

        page.findViewById(R.id.recommend_grid_one_lin).performClick();
        // For this user the first grid entry opens ClassifyActivity with type 3 and the fourth
        // with type 4. The park-side test below expects type 1 for the first entry.
        assertEquals(3, opened(ClassifyActivity.class).getIntExtra("type", 0));
        page.findViewById(R.id.recommend_grid_two_lin).performClick();
        // Entries that lead to a main-screen tab start MainActivity with the radio button id of
        // that tab as "index".
        assertEquals(R.id.activity_radio, opened(MainActivity.class).getIntExtra("index", 0));
        page.findViewById(R.id.recommend_grid_three_lin).performClick();
        opened(DemandSheetActivity.class);
        page.findViewById(R.id.recommend_grid_four_lin).performClick();
        assertEquals(4, opened(ClassifyActivity.class).getIntExtra("type", 0));
        page.findViewById(R.id.recommend_report_lin).performClick();
        opened(ReportActivity.class);
        page.findViewById(R.id.company_select_lin).performClick();
        opened(CompanyListActivity.class);
        page.findViewById(R.id.recommend_company_lookall).performClick();
        assertEquals(R.id.sitetesting_radio, opened(MainActivity.class).getIntExtra("index", 0));
        host.waitFor("the recommended activity", () -> ((TextView) page.findViewById(R.id.activity_title)).getText().length() > 0);
        page.findViewById(R.id.item_activity_rela).performClick();
        // The recommended activity card is tapped only after its title has text, so the tap opens
        // a loaded item with id "4".
        assertEquals("4", opened(ActivityDetailsActivity.class).getStringExtra("id"));
    }

    @Test
    public void theFeedOfAParkSideUserShowsParksDemandNewsAndNotices() {
        Backend backend = host.backend;
        // the notice tip shows once the tip's 500 ms hide has ended
        slow("App.Recommend.Park", 800);
        String id = Backend.str(host.certifiedUser("13800000502"), "id");
        JsonObject sheet = new JsonObject();
        sheet.addProperty("id", "7001");
        sheet.addProperty("name", "新能源电池项目");
        // The demand sheet belongs to the signed-in user, so the feed reports its new status, and
        // the status "2" sheet is what the accepted-sheet text is expected for.
        sheet.addProperty("create_uid", id);
        sheet.addProperty("status", "2");
        sheet.addProperty("update_time", "1796000000");
        backend.array("demands").add(sheet);
        // Copying an existing enrolment keeps its other fields. This one ties the user to activity
        // "4" with status "2", which is expected to produce the unpaid notice checked below.
        JsonObject enrolment = backend.array("enrolments").get(0).getAsJsonObject().deepCopy();
        enrolment.addProperty("id", "9002");
        enrolment.addProperty("activity_id", "4");
        enrolment.addProperty("user_id", id);
        enrolment.addProperty("status", "2");
        backend.array("enrolments").add(enrolment);

        FragmentActivity main = host.signInOnTheFeed("13800000502");
        View page = feed(main).getView();
        host.waitForText(page, "您提交的新能源电池项目意向单,有新的动态");
        host.waitForText(page, "提交的意向单已受理");
        host.waitForText(page, "找园区");
        String notice = "您报名的「新能源产业链投资论坛」尚未支付，请尽快完成支付";
        host.waitForText(page, notice);
        JsonObject newestPark = null;
        for (JsonElement park : backend.array("parks")) {
            // Keeps the park with the greatest update_time. On a tie, the one earlier in backend
            // order stays.
            if (newestPark == null || Long.parseLong(Backend.str(park.getAsJsonObject(), "update_time")) > Long.parseLong(Backend.str(newestPark, "update_time"))) {
                newestPark = park.getAsJsonObject();
            }
        }
        RecyclerView parks = page.findViewById(R.id.recommend_company_recycler);
        String newestName = Backend.str(newestPark, "name");
        // The card must name the newest park, and its tap must carry that park's id.
        host.waitFor("the newest park first", () -> AppHost.texts(host.row(parks, 0)).contains(newestName));
        host.row(parks, 0).performClick();
        assertEquals(Backend.str(newestPark, "id"), opened(RecruitDetailsActivity.class).getStringExtra("id"));

        page.findViewById(R.id.recommend_newdynamic_rela).performClick();
        assertEquals("7001", opened(DemandSheetDetailsActivity.class).getStringExtra("id"));
        page.findViewById(R.id.tip_view).performClick();
        opened(MyActivityActivity.class);
        page.findViewById(R.id.recommend_grid_one_lin).performClick();
        // For this user the same first grid entry opens ClassifyActivity with type 1, and "look
        // all" goes to the recruit tab instead of the site-testing tab.
        assertEquals(1, opened(ClassifyActivity.class).getIntExtra("type", 0));
        page.findViewById(R.id.recommend_company_lookall).performClick();
        assertEquals(R.id.recruit_radio, opened(MainActivity.class).getIntExtra("index", 0));
    }

    @Test
    public void aFeedThatFailsToLoadClosesItsWaitDialogAndLoadsWhenTheUserComesBack() {
        host.certifiedUser("13800000503").addProperty("user_type", "1");
        Backend.Handler companies = host.route("App.Recommend.Company");
        AtomicInteger calls = new AtomicInteger();
        host.backend.on("App.Recommend.Company", call -> {
            // Only the very first company request fails; every later one is answered by the
            // captured handler.
            if (calls.incrementAndGet() == 1) {
                throw new IllegalStateException("server down");
            }
            return companies.handle(call);
        });
        FragmentActivity main = host.signInOnTheFeed("13800000503");
        // calls == 1 is part of the condition, so the check cannot pass before the failing request
        // has been made.
        host.waitFor("the failed feed's wait dialog to close", () -> calls.get() == 1 && !ShadowDialog.getLatestDialog().isShowing());

        // the user goes to 资讯 and back to 精选
        TabLayout tabs = main.findViewById(R.id.home_change_activity_tablayout);
        // Leaving the 精选 tab and coming back is what makes the feed ask again.
        tabs.getTabAt(1).select();
        tabs.getTabAt(0).select();
        View page = feed(main).getView();
        host.waitFor("the recommended companies", () -> count(page.findViewById(R.id.recommend_company_recycler)) == 5);
        // Exactly two calls: the failed one and one reload. No retries happen beyond the user's
        // return.
        assertEquals(2, calls.get());
    }

    // ---------------- J15 news by channel ----------------

    @Test
    public void newsByChannelPagesUntilNoMoreAndMarksReadItems() {
        Backend backend = host.backend;
        host.launch();
        FragmentActivity main = host.next();
        RecyclerView all = newsPage(main);
        // the newest article's thumbnail is the picture the server sends, not the placeholder
        host.waitFor("the first thumbnail", () -> ((android.widget.ImageView) host.row(all, 0).findViewById(R.id.item_homepage_typetwo_img)).getDrawable()
                instanceof com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable);
        // the server's channels, with 推荐 put first
        TabLayout tabs = fragment(main, HomeFragment.class).getView().findViewById(R.id.home_tablayout);
        assertEquals(Arrays.asList("推荐", "产业动态", "招商政策", "园区资讯", "企业新闻"), tabTitles(tabs));
        List<String> titles = newsTitles(backend, "0");
        // The row is tapped before paging, and the Intent it starts is only taken further down.
        // Row 0 is therefore already marked read when the colours are checked.
        host.row(all, 0).performClick();
        assertTrue(AppHost.texts(all).containsAll(titles.subList(0, 10)));

        // paging: 10 + 10 + 2, then an empty page ends load-more and keeps the list
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = channel(main, "0").getView().findViewById(R.id.refresh_layout);
        // Each autoLoadMore asks for the next page. The third one asks past the end, so it yields
        // the toast below and the list keeps its rows.
        refresh.autoLoadMore();
        host.waitFor("page 2", () -> count(all) == 20);
        refresh.autoLoadMore();
        host.waitFor("page 3", () -> count(all) == titles.size());
        refresh.autoLoadMore();
        host.waitFor("the end of the list", () -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
        // The empty page left the list as it was.
        assertEquals(titles.size(), count(all));
        refresh.autoRefresh();
        // A refresh drops the loaded pages and reloads only the first ten.
        host.waitFor("the first page again", () -> count(all) == 10);

        // the read mark: a tapped item turns grey, in every list showing it
        Intent read = host.nextIntent();
        assertEquals(HomeDetailsActivity.class.getName(), read.getComponent().getClassName());
        assertEquals(Backend.str(news(backend, titles.get(0)), "id"), read.getStringExtra("id"));
        host.row(all, 1).performClick();
        // The Intent from the second tap is discarded; only the read mark of row 1 matters here.
        host.nextIntent();
        int grey = Color.parseColor("#888888");
        assertEquals(grey, textView(host.row(all, 0), titles.get(0)).getCurrentTextColor());
        assertEquals(grey, textView(host.row(all, 1), titles.get(1)).getCurrentTextColor());
        // Row 2 was never tapped, so it must keep a colour other than the grey.
        assertTrue(grey != textView(host.row(all, 2), titles.get(2)).getCurrentTextColor());

        // one channel: its own news only
        tabs.getTabAt(1).select();
        List<String> industry = newsTitles(backend, "1");
        // Math.min handles channels with fewer than ten items, whose first page is shorter.
        host.waitFor("the 产业动态 list", () -> count(list(channel(main, "1"))) == Math.min(10, industry.size()));
        RecyclerView channelList = list(channel(main, "1"));
        host.row(channelList, 0).performClick();
        assertTrue(AppHost.texts(channelList).containsAll(industry.subList(0, Math.min(10, industry.size()))));
        // Row 0 of this channel was tapped just above, so it turns grey here too.
        assertEquals(grey, textView(host.row(channelList, 0), industry.get(0)).getCurrentTextColor());
    }

    @Test
    public void aChannelsFirstPageIsKeptAndShownWhenTheServerFailsLater() {
        host.launch();
        // The first launch loads the 推荐 list normally, so its first page is on record before the
        // server starts failing.
        newsPage(host.next());
        List<String> firstPage = newsTitles(host.backend, "0").subList(0, 10);

        // the next start: the server sends the channels, then fails the list's own request
        Backend.Handler lists = host.route("App.News.Lists");
        AtomicInteger calls = new AtomicInteger();
        host.backend.on("App.News.Lists", call -> {
            // In the second launch only the first list request is answered; every later one
            // throws.
            if (calls.incrementAndGet() > 1) {
                throw new IllegalStateException("server down");
            }
            return lists.handle(call);
        });
        host.launch();
        FragmentActivity main = host.next();
        ((TabLayout) main.findViewById(R.id.home_change_activity_tablayout)).getTabAt(1).select();
        host.waitFor("the failed refresh", () -> calls.get() > 1 && channel(main, "0") != null);
        // Gives the failed request a second to settle, so the assertions see the list as it stays
        // afterwards.
        host.pass(java.time.Duration.ofSeconds(1));
        RecyclerView all = list(channel(main, "0"));
        // The list still has the ten rows of the first page, despite the failure.
        assertEquals(10, count(all));
        host.row(all, 9);
        // Only the first three titles are checked against the first page.
        assertTrue(AppHost.texts(all).containsAll(firstPage.subList(0, 3)));
    }

    @Test
    public void aNewsRefreshThatFailsEndsAndCanBePulledAgain() {
        host.launch();
        FragmentActivity main = host.next();
        newsPage(main);
        Backend.Handler lists = host.route("App.News.Lists");
        AtomicInteger calls = new AtomicInteger();
        host.backend.on("App.News.Lists", call -> {
            // Only the next list request fails; every pull after it reaches the real handler.
            if (calls.incrementAndGet() == 1) {
                throw new IllegalStateException("server down");
            }
            return lists.handle(call);
        });
        SmartRefreshLayout refresh = channel(main, "0").getView().findViewById(R.id.refresh_layout);
        refresh.autoRefresh();
        // Waits until the failing request has actually been made, before pulling again.
        host.waitFor("the failed refresh", () -> calls.get() == 1);

        // the user pulls again until the list refreshes
        host.waitFor("a second pull to reach the server", () -> {
            // A fresh pull is started on each poll, so the test passes as soon as any pull gets
            // through, however long the failed refresh takes to end.
            refresh.autoRefresh();
            return calls.get() == 2;
        });
    }

    // ---------------- J16 read an article ----------------

    @Test
    public void anArticleLoadsItsPageOpensRelatedOnesAndPlaysItsVideo() throws ReflectiveOperationException {
        Backend backend = host.backend;
        host.launch();
        RecyclerView all = newsPage(host.next());
        List<String> titles = newsTitles(backend, "0");
        host.row(all, 0).performClick();
        HomeDetailsActivity details = host.next();
        WebView page = details.findViewById(R.id.web_view);
        String url = "http://api.portal.example/h5/news_details.html";
        // Every article loads the same details page; the article is chosen afterwards through
        // JavaScript.
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        // the engine has loaded the page: it is told which article to show
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        host.idle();
        String id = Backend.str(news(backend, titles.get(0)), "id");
        // After the page finishes, the app calls the page's callindex function with the article's
        // id.
        assertEquals("javascript:callindex(" + id + ")", shadowOf(page).getLastLoadedUrl());

        // a related article's link in the page
        Object bridge = shadowOf(page).getJavascriptInterface("WebCallback");
        // The page calls back into the app through the "WebCallback" bridge. Calling godetails by
        // reflection stands in for a related-article link in the page.
        Method related = bridge.getClass().getMethod("godetails", String.class);
        // setAccessible lets the call go through even if the bridge's class is not public.
        related.setAccessible(true);
        related.invoke(bridge, "5");
        HomeDetailsActivity other = host.next();
        assertEquals("5", other.getIntent().getStringExtra("id"));

        // an item with a video gets the player
        int video = -1;
        // Only the first ten titles are searched, because only the first page's rows exist to be
        // tapped. The loop stops at the first item with a non-empty news_video.
        for (int i = 0; i < 10 && video < 0; i++) {
            if (!Backend.str(news(backend, titles.get(i)), "news_video").isEmpty()) {
                video = i;
            }
        }
        // The seeded data must contain a video on the first page; otherwise the player check would
        // be skipped.
        assertTrue(video >= 0);
        host.row(all, video).performClick();
        HomeDetailsActivity withVideo = host.next();
        android.view.ViewGroup frame = withVideo.findViewById(R.id.jzvd_frame);
        assertEquals(View.VISIBLE, frame.getVisibility());
        // The player is the last child of the frame, and its source must be the item's .mp4 file.
        assertTrue(frame.getChildAt(frame.getChildCount() - 1) instanceof cn.jzvd.JzvdStd);
        assertTrue(((cn.jzvd.JzvdStd) frame.getChildAt(frame.getChildCount() - 1)).jzDataSource.getCurrentUrl().toString().endsWith(".mp4"));
    }

    @Test
    public void aVolumeKeyLeavesTheArticleOpenAndBackClosesIt() {
        host.launch();
        host.row(newsPage(host.next()), 0).performClick();
        HomeDetailsActivity details = host.next();
        details.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        // A volume key is handed to the activity without closing it.
        assertFalse(details.isFinishing());
        details.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(details.isFinishing());
    }

    // ---------------- J17 collect ----------------

    @Test
    public void collectAndUncollectAnArticle() {
        HomeDetailsActivity details = openCollectedArticle("13800000511");
        String id = details.getIntent().getStringExtra("id");
        String me = Backend.str(host.user("13800000511"), "id");
        CheckBox collect = details.findViewById(R.id.buttom_collection);
        // The article starts out collected, so the first tap removes it. The toast, the box and
        // the server must all agree on that.
        collect.performClick();
        host.waitFor("uncollected", () -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(collect.isChecked());
        assertFalse(collectedOnServer(host.backend, me, id));
        // A second tap collects it again, and the server's "1" list holds the id once more.
        collect.performClick();
        host.waitFor("collected", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(collect.isChecked());
        assertTrue(collectedOnServer(host.backend, me, id));
    }

    // ---------------- J18 share ----------------

    @Test
    public void shareAnArticleAndCopyItsLink() {
        HomeDetailsActivity details = openCollectedArticle("13800000512");
        // The shared link uses the /h5/share/ page with the article's id, which is a different
        // path from the page the article loads.
        String link = "http://api.portal.example/h5/share/news_details.html?id=" + details.getIntent().getStringExtra("id");
        host.share(details.findViewById(R.id.buttom_share));
        assertEquals(link, ShareAction.lastLink);
        // The share title is the newest article's title, the one openCollectedArticle opened.
        assertEquals(newsTitles(host.backend, "0").get(0), ShareAction.lastTitle);
        // Copying gives the same link that sharing sends.
        assertEquals(link, host.copyLink(details.findViewById(R.id.buttom_share)));
    }

    // ---------------- J19 search ----------------

    @Test
    public void searchNewsKeepsAHistoryThatCanBeClearedAndIgnoresAnEmptyKeyword() {
        Backend backend = host.backend;
        host.launch();
        FragmentActivity main = host.next();
        newsPage(main);
        fragment(main, HomeFragment.class).getView().findViewById(R.id.home_fragment_search).performClick();
        SearchActivity search = host.next();
        // The "intent" extra tells the search screen to search news.
        assertEquals("news", search.getIntent().getStringExtra("intent"));
        EditText keyword = search.findViewById(R.id.search_edittext);
        RecyclerView results = search.findViewById(R.id.recycler);
        RecyclerView history = search.findViewById(R.id.historical_records_recycler);

        for (String word : new String[]{"新能源", "产业"}) {
            List<String> expected = new ArrayList<>();
            for (String title : newsTitles(backend, "0")) {
                JsonObject item = news(backend, title);
                // A hit matches the keyword in its title or its summary_title. The expected hits
                // keep newsTitles' newest-first order.
                if (title.contains(word) || Backend.str(item, "summary_title").contains(word)) {
                    expected.add(title);
                }
            }
            assertFalse(expected.isEmpty());
            keyword.setText(word);
            keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // Both the count and the first row are checked, so results from the previous keyword
            // cannot satisfy the wait.
            host.waitFor("results for " + word, () -> count(results) == Math.min(10, expected.size())
                    && AppHost.texts(host.row(results, 0)).contains(expected.get(0)));
            host.row(results, 0).performClick();
            assertEquals(Backend.str(news(backend, expected.get(0)), "id"), opened(HomeDetailsActivity.class).getStringExtra("id"));
            // a pull-up goes on to page 2; the next keyword is searched from page 1 again
            ShadowToast.reset();
            ((com.scwang.smartrefresh.layout.SmartRefreshLayout) search.findViewById(R.id.refreshLayout)).autoLoadMore();
            // The end-of-results text has a trailing 了 that the news list's toast lacks.
            host.waitFor("the end of the results", () -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        }
        keyword.setText("");
        host.row(history, 1);
        // History lists the most recent keyword first.
        assertEquals(Arrays.asList("产业", "新能源"), AppHost.texts(history));

        // an empty keyword is not searched
        AtomicInteger searches = host.answers("App.News.SearchNews");
        // A keyword of only spaces counts as empty: the app shows a toast and makes no request.
        keyword.setText("  ");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.idle();
        assertEquals("关键字不可为空~", ShadowToast.getTextOfLatestToast());
        assertEquals(0, searches.get());

        search.findViewById(R.id.delete_search_body).performClick();
        // Clearing needs a confirmation: the button in the dialog is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.goon_authincation).performClick();
        assertEquals("已清空~", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, search.findViewById(R.id.search_record_lin).getVisibility());
        fragment(main, HomeFragment.class).getView().findViewById(R.id.home_fragment_search).performClick();
        SearchActivity again = host.next();
        // A new search screen opens with its history section still hidden, so the clearing
        // outlasted the screen that did it.
        assertEquals(View.GONE, again.findViewById(R.id.search_record_lin).getVisibility());
    }
}
