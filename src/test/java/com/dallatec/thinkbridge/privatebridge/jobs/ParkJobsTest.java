/*
 * Drives the 企业选址 park tab under Robolectric: the park list and banner, provinces, classification
 * filters, keyword search, and a park's details with its tabs and cost screens. It also covers the
 * PDF download, following, sharing and news links. parksTab signs in from the tab and reopens it,
 * openPark clicks a list row and waits for the brief fragment's view, and park and parkName look
 * parks up by id in the backend's "parks" data. Several tests change host.backend's arrays or
 * objects before or during a run to steer what the app loads next. After every click, host.next or
 * host.nextIntent gives the screen or intent it started.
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
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.AppHost;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.fragment.recruit.RecruitDetailsBriefFragment;
import com.dallatec.thinkbridge.privatebridge.fragment.recruit.RecruitDetailsNewsFragment;
import com.dallatec.thinkbridge.privatebridge.fragment.recruit.RecruitDetailsPolicyFragment;
import com.dallatec.thinkbridge.privatebridge.view.ClassifyActivity;
import com.dallatec.thinkbridge.privatebridge.view.H5NewsActivity;
import com.dallatec.thinkbridge.privatebridge.view.MainActivity;
import com.dallatec.thinkbridge.privatebridge.view.MainBodyActivity;
import com.dallatec.thinkbridge.privatebridge.view.RecruitDetailsActivity;
import com.dallatec.thinkbridge.privatebridge.view.SearchActivity;
import com.dallatec.thinkbridge.privatebridge.view.bidding.X5WebFileActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ParkJobsTest {

    /**
     * A fresh AppHost for each test, holding the app, its backend data and the screens it started.
     */
    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        // Stops this test's host after every test.
        host.stop();
    }


    /** Signs in from the 企业选址 tab (a new user lands on the certification screen, goes back) and opens the tab again. */
    private MainActivity parksTab() {
        // launch starts the app and next returns its first screen, MainActivity.
        host.launch();
        MainActivity main = host.next();
        main.findViewById(R.id.recruit_radio).performClick();
        // The tab sends a signed-out user to sign in; signIn returns the screen that follows,
        // which finish closes.
        host.signIn(host.next(), "13900000014").finish();
        // Leaving the tab and entering it again reloads it as the signed-in user.
        main.findViewById(R.id.home_radio).performClick();
        main.findViewById(R.id.recruit_radio).performClick();
        RecyclerView list = main.findViewById(R.id.recruit_recyclerview);
        // count gives the number of rows in the list; waiting for at least one means the first
        // page has loaded.
        host.waitFor("the park list", () -> count(list) > 0);
        return main;
    }

    private String parkName(String id) {
        // The name comes from the backend data, so expectations follow the data rather than
        // literals.
        return Backend.str(park(id), "name");
    }

    private JsonObject park(String id) {
        for (JsonElement park : host.backend.array("parks")) {
            if (Backend.str(park.getAsJsonObject(), "id").equals(id)) {
                return park.getAsJsonObject();
            }
        }
        // Fails with the id when no park in the data has it.
        throw new AssertionError(id);
    }

    /** Opens the park at this position of the 企业选址 list. */
    private RecruitDetailsActivity openPark(MainActivity main, int position) {
        // host.row returns the list row at this position; its click starts RecruitDetailsActivity.
        host.row(main.findViewById(R.id.recruit_recyclerview), position).performClick();
        RecruitDetailsActivity detail = host.next();
        TextView name = detail.findViewById(R.id.recruit_details_name);
        // Waits for the name and for the brief fragment to have a view, since callers read views
        // from that fragment right away.
        host.waitFor("the park's profile", () -> name.getText().length() > 0 && fragment(detail, RecruitDetailsBriefFragment.class) != null
                && fragment(detail, RecruitDetailsBriefFragment.class).getView() != null);
        return detail;
    }

    private List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count(list); i++) {
            // Reads the item_recruit_data_name text of each row from 0 to count - 1, in list
            // order.
            out.add(((TextView) host.row(list, i).findViewById(R.id.item_recruit_data_name)).getText().toString());
        }
        return out;
    }

    @Test
    public void j33TheParksTabShowsBannerProvincesAndParks() {
        MainActivity main = parksTab();
        // The first page runs from park 101 to park 110, so 111 must not show until more is
        // loaded.
        host.waitFor("the provinces and the first page of parks", () -> AppHost.texts(main).containsAll(
                java.util.Arrays.asList(parkName("101"), "湖北", parkName("110"))));
        assertFalse(AppHost.texts(main).contains(parkName("111")));
        // the tab's bar: its title and the search word, no back button; each province shows its icon
        assertEquals(java.util.Arrays.asList("企业选址", "搜索"), AppHost.texts(main.findViewById(R.id.customtitlebar)));
        android.widget.ImageView icon = host.row(main.findViewById(R.id.recruit_classify), 0).findViewById(R.id.item_sitetesting_classify_img);
        // The province icon loads after the row is shown, so the test polls for its drawable.
        host.waitFor("the first province's icon", () -> icon.getDrawable() != null);
        RecyclerView list = main.findViewById(R.id.recruit_recyclerview);
        // One page holds 10 parks.
        assertEquals(10, count(list));
        // The VIP tip in the tab's own view opens MyVipEquityActivity.
        fragment(main, com.dallatec.thinkbridge.privatebridge.fragment.RecruitFragment.class).getView().findViewById(R.id.vip_tip_view).performClick();
        assertEquals(com.dallatec.thinkbridge.privatebridge.view.myuser.vip.MyVipEquityActivity.class.getName(), host.nextIntent().getComponent().getClassName());
        // Row 1 is park 102, and its id travels as the "id" extra.
        host.row(list, 1).performClick();
        Intent open = host.nextIntent();
        assertEquals(RecruitDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("102", open.getStringExtra("id"));
    }

    @Test
    public void j33APullToRefreshThatFindsNoParksEndsSoALaterPullListsThemAgain() {
        MainActivity main = parksTab();
        View tab = fragment(main, com.dallatec.thinkbridge.privatebridge.fragment.RecruitFragment.class).getView();
        RecyclerView list = tab.findViewById(R.id.recruit_recyclerview);
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = tab.findViewById(R.id.refreshLayout);
        com.google.gson.JsonArray parks = host.backend.array("parks");
        // deepCopy keeps the parks so they can be put back after the empty refresh.
        com.google.gson.JsonArray all = parks.deepCopy();
        // The array is emptied in place so the backend, which serves this same array, returns no
        // parks.
        while (parks.size() > 0) {
            parks.remove(0);
        }
        refresh.autoRefresh();
        // A refresh that finds nothing ends with the 没有更多数据 toast.
        host.waitFor("the toast 没有更多数据", () -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
        // Restoring the parks and pulling again must bring back a full page of 10 rows, which
        // shows the empty refresh did not leave the list stuck.
        parks.addAll(all);
        refresh.autoRefresh();
        host.waitFor("the parks again", () -> AppHost.laidOut(list).getChildCount() == 10);
    }

    @Test
    public void j33BTheBannerOfARefreshWhoseTopParksHaveNoPictureOpensNothing() {
        MainActivity main = parksTab();
        View tab = fragment(main, com.dallatec.thinkbridge.privatebridge.fragment.RecruitFragment.class).getView();
        com.stx.xhb.xbanner.XBanner banner = tab.findViewById(R.id.recruit_banner);
        // While a top park has a picture, the banner shows its text.
        host.waitFor("a top park on the banner", () -> !AppHost.texts(banner).isEmpty());
        for (JsonElement park : host.backend.array("parks")) {
            // Every park's img is blanked so the next refresh has no picture to put on the banner.
            park.getAsJsonObject().addProperty("img", "");
        }
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) tab.findViewById(R.id.refreshLayout)).autoRefresh();
        // The placeholder banner carries no text.
        host.waitFor("the placeholder banner", () -> AppHost.texts(banner).isEmpty());
        banner.getChildAt(0).performClick();
        // Clicking the placeholder starts no activity.
        assertEquals(null, host.nextIntent());
    }

    @Test
    public void j34ParksByProvinceAndTemplateType() {
        MainActivity main = parksTab();
        // Province row 1 opens the classify screen for 湖北.
        host.row(main.findViewById(R.id.recruit_classify), 1).performClick();
        ClassifyActivity classify = host.next();
        RecyclerView list = classify.findViewById(R.id.classify_data);
        // 湖北 has exactly two parks, listed as 105 then 106.
        host.waitFor("湖北's parks", () -> count(list) == 2);
        assertEquals(java.util.Arrays.asList(parkName("105"), parkName("106")), names(list));
        // The development radio narrows the list to the development zone, park 105.
        classify.findViewById(R.id.classify_radio_development).performClick();
        host.waitFor("湖北's development zones", () -> count(list) == 1);
        assertEquals(parkName("105"), names(list).get(0));
        host.row(list, 0).performClick();
        assertEquals("105", host.nextIntent().getStringExtra("id"));
    }

    @Test
    public void j35ParkSearchByKeyword() {
        MainActivity main = parksTab();
        // Province row 9's classify screen has a title bar whose right button opens search.
        host.row(main.findViewById(R.id.recruit_classify), 9).performClick();
        ClassifyActivity classify = host.next();
        ((com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar) classify.findViewById(R.id.customtitlebar)).getTitleBarRightBtn().performClick();
        SearchActivity search = host.next();
        ((EditText) search.findViewById(R.id.search_edittext)).setText("光谷");
        search.findViewById(R.id.search_or_close).performClick();
        RecyclerView list = search.findViewById(R.id.recycler);
        host.waitFor("the found parks", () -> count(list) > 0);
        assertEquals(java.util.Collections.singletonList(parkName("105")), names(list));
        host.row(list, 0).performClick();
        assertEquals("105", host.nextIntent().getStringExtra("id"));
    }

    /**
     * Depth-first search from root, itself included, returning the first view of this type or
     * null.
     */
    static <T> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private RecyclerView list(Fragment fragment) {
        // Each detail tab's fragment keeps its list under the id recycler.
        return fragment.getView().findViewById(R.id.recycler);
    }

    @Test
    public void j36AParksProfileWithTabsKeyPointsGuideAndMoreNews() {
        RecruitDetailsActivity detail = openPark(parksTab(), 0);
        JsonObject park = park("101");
        // 开发区详情 is the template label shown for park 101.
        host.waitFor("the park's name and template", () -> AppHost.texts(detail).containsAll(java.util.Arrays.asList(parkName("101"), "开发区详情")));
        // The first-run guide is a GuideView added somewhere in the window.
        host.waitFor("the first-run guide", () -> find(detail.getWindow().getDecorView(), com.dallatec.thinkbridge.privatebridge.myview.GuideView.class) != null);
        detail.findViewById(R.id.contact_sxq).performClick();
        Intent dial = host.nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Dashes are dropped, so a stored "027-1234" is dialled as "tel:0271234".
        assertEquals("tel:" + Backend.str(park.getAsJsonObject("template_type_json"), "basic_phone").replace("-", ""), dial.getDataString());
        RecruitDetailsBriefFragment brief = fragment(detail, RecruitDetailsBriefFragment.class);
        // The brief fragment shows the template's basic_pillar_industry value.
        host.waitFor("the pillar industry", () -> AppHost.texts(brief.getView()).contains(Backend.str(park.getAsJsonObject("template_type_json"), "basic_pillar_industry")));
        // recruit_details_all opens MainBodyActivity with the template's investment text.
        brief.getView().findViewById(R.id.recruit_details_all).performClick();
        MainBodyActivity keyPoints = host.next();
        host.waitFor("the key points", () -> AppHost.texts(keyPoints).contains(Backend.str(park.getAsJsonObject("template_type_json"), "investment")));

        TabLayout tabs = detail.findViewById(R.id.recruit_tablayout);
        // Tab 1 holds the policies; park 101 has two of them.
        tabs.getTabAt(1).select();
        host.waitFor("the policies", () -> count(list(fragment(detail, RecruitDetailsPolicyFragment.class))) == 2);
        RecyclerView policies = list(fragment(detail, RecruitDetailsPolicyFragment.class));
        assertTrue(AppHost.texts(host.row(policies, 0)).contains(Backend.str(park.getAsJsonArray("policies").get(0).getAsJsonObject(), "name")));

        tabs.getTabAt(2).select();
        // Tab 2's first page has 10 news items, and loading more brings the total to 13, so the
        // second page adds 3.
        host.waitFor("the first page of news", () -> count(list(fragment(detail, RecruitDetailsNewsFragment.class))) == 10);
        RecyclerView news = list(fragment(detail, RecruitDetailsNewsFragment.class));
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) detail.findViewById(R.id.refreshLayout)).autoLoadMore();
        host.waitFor("the next page of news", () -> count(news) == 13);
    }

    @Test
    public void j36TheCostScreensOfAParkProfile() {
        JsonObject json = park("104").getAsJsonObject("template_type_json");
        // Two extra PDFs are added to park 104 before it is opened, so its full list must include
        // 投资环境3.pdf.
        com.google.gson.JsonArray pdfs = json.getAsJsonArray("investment_climate_pdf");
        for (int i = 2; i <= 3; i++) {
            JsonObject pdf = new JsonObject();
            pdf.addProperty("name", "投资环境" + i + ".pdf");
            pdf.addProperty("url", "http://server.example/files/climate_104_" + i + ".pdf");
            pdfs.add(pdf);
        }
        // Position 3 of the list is expected to be park 104.
        RecruitDetailsActivity detail = openPark(parksTab(), 3);
        View brief = fragment(detail, RecruitDetailsBriefFragment.class).getView();
        RecyclerView costs = brief.findViewById(R.id.recruit_details_brief_investment);
        // Each entry pairs a cost row's title with the template field whose value that row's
        // screen must show.
        String[][] expected = {{"土地及能源", "costing_electric"}, {"人力成本", "costing_minimum_wage_standard"}, {"税收及附加", "costing_vat"}};
        for (int i = 0; i < 3; i++) {
            String[] cost = expected[i];
            host.row(costs, i).performClick();
            Activity screen = host.next();
            host.waitFor(cost[0], () -> AppHost.texts(screen).contains(cost[0]) && AppHost.texts(screen).toString().contains(Backend.str(json, cost[1])));
        }
        // This row opens the 主要高校 screen, which must show the first university's name.
        brief.findViewById(R.id.sitetesting_details_demand_rela).performClick();
        Activity universities = host.next();
        host.waitFor("主要高校", () -> AppHost.texts(universities).contains("主要高校") && AppHost.texts(universities).toString().contains(
                Backend.str(json.getAsJsonArray("basic_main_universities").get(0).getAsJsonObject(), "universities_name")));
        // This row opens the 主要领导 screen, which must show the first leader's name.
        brief.findViewById(R.id.sitetesting_details_other_rela).performClick();
        Activity leaders = host.next();
        host.waitFor("主要领导", () -> AppHost.texts(leaders).contains("主要领导") && AppHost.texts(leaders).toString().contains(
                Backend.str(json.getAsJsonArray("basic_main_leader").get(0).getAsJsonObject(), "leader_name")));
        brief.findViewById(R.id.investment_environment_all).performClick();
        Activity all = host.next();
        host.waitFor("投资环境", () -> AppHost.texts(all).contains("投资环境") && AppHost.texts(all).contains("投资环境3.pdf"));
    }

    @Test
    public void j37AParkPdfIsDownloadedAndOpened() {
        RecruitDetailsActivity detail = openPark(parksTab(), 0);
        // The name of park 101's first investment_climate_pdf entry is what the reader must show.
        String name = Backend.str(park("101").getAsJsonObject("template_type_json").getAsJsonArray("investment_climate_pdf").get(0).getAsJsonObject(), "name");
        View brief = fragment(detail, RecruitDetailsBriefFragment.class).getView();
        host.row(brief.findViewById(R.id.investment_environment_pdf_recycler), 0).performClick();
        // idle lets the click's work run, so the mobile-data popup is up before it is read.
        host.idle();
        // The phone is on a mobile network: the user confirms the large download.
        android.widget.PopupWindow prompt = shadowOf(host.app).getLatestPopupWindow();
        assertTrue(prompt.isShowing());
        prompt.getContentView().findViewById(R.id.goon_authincation).performClick();
        X5WebFileActivity reader = host.next();
        // The reader shows the name and size of the file it opened from the files dir ("(not found)" when it is missing).
        List<String> texts = AppHost.texts(reader);
        // The last text must be the name followed by a positive byte count without leading zeros,
        // such as "投资环境.pdf (2048 bytes)"; Pattern.quote makes the name's dot match literally.
        assertTrue(texts.toString(), texts.get(texts.size() - 1).matches(java.util.regex.Pattern.quote(name) + " \\([1-9][0-9]* bytes\\)"));
    }

    @Test
    public void j38FollowAndUnfollowAPark() {
        MainActivity main = parksTab();
        RecruitDetailsActivity detail = openPark(main, 0);
        CheckBox follow = detail.findViewById(R.id.buttom_collection);
        // A park starts out unfollowed.
        assertFalse(follow.isChecked());
        // The signed-in account is taken as the first key of the backend's users.
        String userId = host.backend.users.keySet().iterator().next();
        follow.performClick();
        host.waitFor("the follow", () -> followed(userId).contains("101"));
        // Closing and reopening the park shows that the followed state is read back from the
        // backend.
        detail.finish();
        RecruitDetailsActivity again = openPark(main, 0);
        CheckBox following = again.findViewById(R.id.buttom_collection);
        // The method reference is used directly as the polled condition.
        host.waitFor("the followed state", following::isChecked);
        // the update date starts with its label, not with the phone the first visit left in the shared text buffer
        TextView updated = again.findViewById(R.id.recruit_details_updatetime);
        host.waitFor("the update date", () -> updated.getText().toString().startsWith("更新日期:"));
        following.performClick();
        // Clicking the checked box again removes the id from the backend.
        host.waitFor("the unfollow", () -> !followed(userId).contains("101"));
    }

    private String followed(String userId) {
        // Returns "[]" when the user has no collections or no "2" entry, otherwise the JSON text
        // of that entry, which the callers search for the park id.
        JsonObject mine = host.backend.object("collections").getAsJsonObject(userId);
        return mine == null || !mine.has("2") ? "[]" : mine.get("2").toString();
    }

    @Test
    public void j39ShareAParkAsAMiniProgramCard() {
        RecruitDetailsActivity detail = openPark(parksTab(), 0);
        // Clearing lastTitle first keeps an earlier share from satisfying the check.
        ShareAction.lastTitle = null;
        detail.findViewById(R.id.buttom_share).performClick();
        // idle runs the share click's work before the recorded platform and title are checked.
        host.idle();
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.lastPlatform);
        assertEquals(parkName("101"), ShareAction.lastTitle);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j40AParksNewsItemAndItsLinkToAnother() {
        RecruitDetailsActivity detail = openPark(parksTab(), 0);
        ((TabLayout) detail.findViewById(R.id.recruit_tablayout)).getTabAt(2).select();
        // The first row of the news tab is clicked, and it must open the park's newest item.
        host.row(list(fragment(detail, RecruitDetailsNewsFragment.class)), 0).performClick();
        Intent open = host.nextIntent();
        // Scans press items of company 101 for the greatest sort_time; with times 100 and 200 the
        // id of the 200 item wins, and with equal times the one listed first is kept.
        String newest = null;
        long time = 0;
        for (JsonElement press : host.backend.array("press")) {
            JsonObject item = press.getAsJsonObject();
            if (Backend.str(item, "company_id").equals("101") && Long.parseLong(Backend.str(item, "sort_time")) > time) {
                time = Long.parseLong(Backend.str(item, "sort_time"));
                newest = Backend.str(item, "id");
            }
        }
        assertEquals(newest, open.getStringExtra("id"));
        // host.start launches the news screen from the captured intent.
        H5NewsActivity news = host.start(open);
        android.webkit.WebView web = find(news.getWindow().getDecorView(), android.webkit.WebView.class);
        ShadowWebView shadow = shadowOf(web);
        assertTrue(shadow.getLastLoadedUrl().endsWith("/h5/company-news.html"));
        // The web engine: the page finished loading, then its script follows a link to another news item.
        shadow.getWebViewClient().onPageFinished(web, shadow.getLastLoadedUrl());
        host.idle();
        assertEquals("javascript:callcompany(" + newest + ")", shadow.getLastLoadedUrl());
        // The page script reaches the app through the interface registered as CompanyCallback.
        Object bridge = shadow.getJavascriptInterface("CompanyCallback");
        try {
            // The bridge's class is not visible here, so godetails is found and called by
            // reflection, as the page script would call it.
            java.lang.reflect.Method godetails = bridge.getClass().getMethod("godetails", String.class);
            godetails.setAccessible(true);
            godetails.invoke(bridge, "502");
        } catch (ReflectiveOperationException e) {
            // Any reflective failure fails the test with its cause.
            throw new AssertionError(e);
        }
        Intent linked = host.nextIntent();
        assertEquals(H5NewsActivity.class.getName(), linked.getComponent().getClassName());
        // The linked item opens in a new H5NewsActivity with "502" as its id.
        assertEquals("502", linked.getStringExtra("id"));
    }
}
