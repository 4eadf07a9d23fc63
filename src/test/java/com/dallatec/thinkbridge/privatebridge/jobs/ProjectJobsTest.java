/*
 * Drives the 政府招商 tab of the main screen under Robolectric through an AppHost whose in-memory
 * Backend holds JSON arrays ("projects", "industries", "registry", "collections"). The expected
 * texts are read from those arrays in their stored order, and some tests edit the arrays before a
 * refresh to change what the server returns. Each test starts from governmentTab, which signs a
 * new user in and waits for the project list. Helpers then lay RecyclerViews out at fixed sizes so
 * that rows beyond the screen are bound, read one TextView per row, and tap rows; the screen a tap
 * starts is taken from host.next() or host.nextIntent().
 */
package com.dallatec.thinkbridge.privatebridge.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.AppHost;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.fragment.SiteTestingFragment;
import com.dallatec.thinkbridge.privatebridge.myview.MyScrollView;
import com.dallatec.thinkbridge.privatebridge.view.AppealOrExplainActivity;
import com.dallatec.thinkbridge.privatebridge.view.ClassifyActivity;
import com.dallatec.thinkbridge.privatebridge.view.SearchActivity;
import com.dallatec.thinkbridge.privatebridge.view.SiteTestingDetailsActivity;
import com.dallatec.thinkbridge.privatebridge.view.TeamsActivity;
import com.dallatec.thinkbridge.privatebridge.view.company.CompanyDetailsActivity;
import com.dallatec.thinkbridge.privatebridge.view.myuser.vip.MyVipEquityActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import backend.Backend;

/** J28–J32: the 政府招商 tab, projects by industry, project search, a project's details, collecting a project. */
@RunWith(RobolectricTestRunner.class)
public class ProjectJobsTest {

    /**
     * Used both to sign in and, in collected, to find the user's backend record, so both lookups
     * refer to the same account.
     */
    private static final String PHONE = "13900000028";

    /**
     * Rebuilt before each test and stopped after it.
     */
    private AppHost host;
    /**
     * Set by governmentTab to the main activity returned from signing in.
     */
    private Activity main;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }


    /**
     * From the icon: the 政府招商 tab asks a signed-out user to sign in; the new user leaves the
     * certification screen for later (back, then the dialog's home choice) and taps the tab again.
     */
    private View governmentTab() {
        // The tapped radio is the tab itself, so the sign-in flow starts from the tab that the
        // test then needs.
        main = host.signInNewUserVia(R.id.sitetesting_radio, PHONE);
        main.findViewById(R.id.sitetesting_radio).performClick();
        // Later lookups go through the fragment's root view, so ids are resolved inside this tab
        // only.
        View tab = AppHost.fragment(main, SiteTestingFragment.class).getView();
        RecyclerView list = tab.findViewById(R.id.sitetesting_recyclerview);
        // Waits until the adapter is set and holds at least one row, which is when the first page
        // has arrived.
        host.waitFor("the projects", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return tab;
    }

    /**
     * Keeps the backend's order and returns the backend's own JsonObjects, because Gson's
     * getAsJsonObject casts rather than copies; editing them, as the no-picture test does, changes
     * what later requests return.
     */
    private List<JsonObject> projects(Predicate<JsonObject> which) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement element : host.backend.array("projects")) {
            if (which.test(element.getAsJsonObject())) {
                out.add(element.getAsJsonObject());
            }
        }
        return out;
    }

    /**
     * Reads one field of each item, in list order, so the result can be compared directly with
     * what shown reads from a list.
     */
    private static List<String> names(List<JsonObject> items, String field) {
        List<String> out = new ArrayList<>();
        for (JsonObject item : items) {
            out.add(Backend.str(item, field));
        }
        return out;
    }

    /**
     * True as soon as any entry of the project's "leading_industry" array has this id, so a
     * project in several industries matches each of them.
     */
    private static boolean inIndustry(JsonObject project, String industryId) {
        for (JsonElement industry : project.getAsJsonArray("leading_industry")) {
            if (Backend.str(industry.getAsJsonObject(), "id").equals(industryId)) {
                return true;
            }
        }
        return false;
    }

    /** Lays a list out long enough for all its rows (a side-scrolling one row by row) and reads one text of each row. */
    private static List<String> shown(RecyclerView list, int textId) {
        List<String> out = new ArrayList<>();
        // A hidden list gives an empty result without being laid out, so a wait on its size simply
        // keeps polling.
        if (list.getVisibility() != View.VISIBLE) {
            return out;
        }
        // A horizontal list binds only the rows around the scrolled position, so it is walked one
        // position at a time; a vertical list is laid out once, 20000 px tall, so that every row
        // fitting in that height is bound.
        boolean across = list.getLayoutManager().canScrollHorizontally();
        for (int i = 0; i < (across ? list.getAdapter().getItemCount() : 1); i++) {
            // scrollToPosition only records the target; the measure and layout that follow apply
            // it, so row i is bound before it is read.
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(across ? 1000 : 20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, across ? 1000 : 20000);
            for (int j = 0; j < list.getChildCount(); j++) {
                TextView text = list.getChildAt(j).findViewById(textId);
                // Rows without the text view are skipped. Across, neighbours of row i are bound
                // too, so only the child at adapter position i counts. For example, with three
                // tabs, pass 0 may bind rows 0 and 1 but adds only row 0's text, and pass 1 adds
                // row 1's, which keeps each row once and in order.
                if (text != null && (!across || list.getChildAdapterPosition(list.getChildAt(j)) == i)) {
                    out.add(text.getText().toString());
                }
            }
        }
        return out;
    }

    /** Taps the row at this position once the list holds it and has laid it out. */
    private void tap(RecyclerView list, int position) {
        // The list is laid out again on every check, so a row whose adapter arrives late is still
        // bound once it exists.
        host.waitFor("row " + position + " of the list", () -> laidOut(list, position).findViewHolderForAdapterPosition(position) != null);
        // Lays the list out once more and clicks the bound row's itemView, which runs the click
        // listener the adapter set on it.
        laidOut(list, position).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Uses the same fixed sizes as shown, scrolled to one position, and returns the list so that
     * findViewHolderForAdapterPosition can be chained.
     */
    private static RecyclerView laidOut(RecyclerView list, int position) {
        boolean across = list.getLayoutManager().canScrollHorizontally();
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(across ? 1000 : 20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, across ? 1000 : 20000);
        return list;
    }

    /**
     * T is chosen by the caller's variable; the tap must start an activity for host.next() to
     * return it.
     */
    private <T extends Activity> T open(RecyclerView list, int position) {
        tap(list, position);
        return host.next();
    }

    private SiteTestingDetailsActivity details(RecyclerView list, int position) {
        SiteTestingDetailsActivity detail = open(list, position);
        TextView title = detail.findViewById(R.id.sitetesting_details_title);
        // The wait ends only when the title has text, which shows that the project's details have
        // arrived.
        host.waitFor("the project's details", () -> title.getText().length() > 0);
        return detail;
    }

    /**
     * A new user gets a first page of ten projects, then the rest after one load-more, and exactly
     * the first ten again after a pull-down.
     */
    @Test
    public void theGovernmentTabAsksToSignInThenShowsBannerIndustriesProjectsCompaniesAndTheVipTip() {
        View tab = governmentTab();
        List<JsonObject> all = projects(p -> true);
        RecyclerView list = tab.findViewById(R.id.sitetesting_recyclerview);
        // Ten is the size of the first page; the rows must then match the first ten backend names
        // in order.
        host.waitFor("the first page's rows", () -> shown(list, R.id.item_sitetesting_data_name).size() == 10);
        assertEquals(names(all, "name").subList(0, 10), shown(list, R.id.item_sitetesting_data_name));
        ((SmartRefreshLayout) tab.findViewById(R.id.refreshLayout)).autoLoadMore();
        // One more page is expected to bring every remaining project, so the list grows to the
        // size of the whole backend array.
        host.waitFor("the next page", () -> shown(list, R.id.item_sitetesting_data_name).size() == all.size());
        assertEquals(names(all, "name"), shown(list, R.id.item_sitetesting_data_name));
        // A pull down shows the first page again, each row once.
        ((SmartRefreshLayout) tab.findViewById(R.id.refreshLayout)).autoRefresh();
        // Requires exactly the first ten names, so a refresh that appended the page instead of
        // replacing the rows would keep this wait from ending.
        host.waitFor("the first page again", () -> shown(list, R.id.item_sitetesting_data_name).equals(names(all, "name").subList(0, 10)));

        List<String> industries = new ArrayList<>();
        for (JsonElement industry : host.backend.array("industries")) {
            industries.add(Backend.str(industry.getAsJsonObject(), "name"));
        }
        // The grid shows the first nine industries with 全部 as its tenth entry, so the backend
        // needs at least nine industries.
        List<String> grid = new ArrayList<>(industries.subList(0, 9));
        grid.add("全部");
        RecyclerView classify = tab.findViewById(R.id.sitetesting_classify);
        host.waitFor("the industry grid", () -> shown(classify, R.id.item_sitetesting_classify_name).size() == grid.size());
        assertEquals(grid, shown(classify, R.id.item_sitetesting_classify_name));
        // Scrolled down, the industry tabs stick to the top: 全部, then every industry.
        RecyclerView tabs = tab.findViewById(R.id.top_classify);
        // Before any scroll, the sticky industry tabs are invisible.
        assertEquals(View.INVISIBLE, tabs.getVisibility());
        ((MyScrollView) tab.findViewById(R.id.scrollView)).scrollTo(0, 3000);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        List<String> tabNames = new ArrayList<>(industries);
        // Unlike the grid, the tabs list every industry, with 全部 first.
        tabNames.add(0, "全部");
        host.waitFor("the industry tabs", () -> shown(tabs, R.id.top_name).size() == tabNames.size());
        assertEquals(tabNames, shown(tabs, R.id.top_name));

        List<String> registry = new ArrayList<>();
        for (JsonElement company : host.backend.array("registry")) {
            registry.add(Backend.str(company.getAsJsonObject(), "companyName"));
        }
        RecyclerView companies = tab.findViewById(R.id.sitetesting_company_recycler);
        // The wait accepts ten or more rows, but the assertion that follows compares the whole
        // shown list with ten names, so exactly ten must be shown.
        host.waitFor("the registry's companies", () -> shown(companies, R.id.item_company_list_title).size() >= 10);
        assertEquals(registry.subList(0, 10), shown(companies, R.id.item_company_list_title));

        // The banner shows the top projects, the newest first; a tap opens that project.
        List<JsonObject> tops = projects(p -> !Backend.str(p, "top_time").isEmpty());
        // Top projects are ordered by top_time parsed as a long, newest first; for example, "200"
        // comes before "150". Projects with an empty top_time were left out by the filter above.
        tops.sort((a, b) -> Long.compare(Long.parseLong(Backend.str(b, "top_time")), Long.parseLong(Backend.str(a, "top_time"))));
        XBanner banner = tab.findViewById(R.id.sitetesting_banner);
        host.waitFor("the banner's first project", () -> banner.getChildCount() > 1 && !AppHost.texts(banner).isEmpty());
        List<String> bannerTexts = AppHost.texts(banner);
        // The banner shows exactly one text, the name of the project it displays.
        assertEquals(1, bannerTexts.size());
        // Finds the displayed project by name; an unknown name makes indexOf return -1 and get
        // throws, which fails the test.
        JsonObject shownTop = tops.get(names(tops, "name").indexOf(bannerTexts.get(0)));
        banner.getChildAt(0).performClick();
        Intent opened = host.nextIntent();
        assertEquals(SiteTestingDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The details screen is given the project's id as its "id" extra.
        assertEquals(Backend.str(shownTop, "id"), opened.getStringExtra("id"));

        // A user without VIP sees the VIP tip, which leads to the VIP benefits.
        View tip = tab.findViewById(R.id.vip_tip_view);
        // The user was just created, so it has no VIP and the tip is expected to appear.
        host.waitFor("the VIP tip", () -> tip.getVisibility() == View.VISIBLE);
        tip.performClick();
        assertEquals(MyVipEquityActivity.class.getName(), host.nextIntent().getComponent().getClassName());
    }

    @Test
    public void aPullToRefreshThatFindsNoProjectsEmptiesTheListAndEndsSoALaterPullListsThemAgain() {
        View tab = governmentTab();
        RecyclerView list = tab.findViewById(R.id.sitetesting_recyclerview);
        SmartRefreshLayout refresh = tab.findViewById(R.id.refreshLayout);
        // This is the backend's live array, so emptying it makes the next refresh receive no
        // projects.
        com.google.gson.JsonArray projects = host.backend.array("projects");
        List<String> firstPage = names(projects(p -> true), "name").subList(0, 10);
        // Keeps the projects so they can be put back after the empty refresh.
        com.google.gson.JsonArray all = projects.deepCopy();
        while (projects.size() > 0) {
            projects.remove(0);
        }
        refresh.autoRefresh();
        // Waits for both the 没有更多数据 toast and an empty list, so the rows of the earlier page must
        // be cleared.
        host.waitFor("the empty list", () -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast())
                && shown(list, R.id.item_sitetesting_data_name).isEmpty());
        // With the projects restored, a second pull must show the first page again, which shows
        // the refresh still works after an empty result.
        projects.addAll(all);
        refresh.autoRefresh();
        host.waitFor("the projects again", () -> shown(list, R.id.item_sitetesting_data_name).equals(firstPage));
    }

    @Test
    public void theBannerOfARefreshWhoseTopProjectsHaveNoPictureOpensNothing() {
        View tab = governmentTab();
        XBanner banner = tab.findViewById(R.id.sitetesting_banner);
        host.waitFor("a top project on the banner", () -> !AppHost.texts(banner).isEmpty());
        // These are the backend's own objects, so blanking img here changes what the next refresh
        // returns for every project.
        for (JsonObject project : projects(p -> true)) {
            project.addProperty("img", "");
        }
        ((SmartRefreshLayout) tab.findViewById(R.id.refreshLayout)).autoRefresh();
        // A banner showing no texts is the placeholder, not a project.
        host.waitFor("the placeholder banner", () -> AppHost.texts(banner).isEmpty());
        banner.getChildAt(0).performClick();
        // Clicking the placeholder starts nothing, so no intent follows.
        assertEquals(null, host.nextIntent());
    }

    @Test
    public void projectsByIndustryShowOnlyThatIndustrysProjects() {
        View tab = governmentTab();
        RecyclerView grid = tab.findViewById(R.id.sitetesting_classify);
        // The second grid entry is expected to open the industry screen titled 云计算.
        tap(grid, 1);
        ClassifyActivity classify = host.next();
        assertEquals("云计算", ((TextView) classify.findViewById(R.id.title_bar_title)).getText().toString());
        RecyclerView list = classify.findViewById(R.id.classify_data);
        // The expected rows are the projects whose leading_industry contains id "11", in backend
        // order.
        List<String> cloud = names(projects(p -> inIndustry(p, "11")), "name");
        // Guards the data: at least two projects match but not all of them, so the filter is
        // actually exercised.
        assertTrue(cloud.size() > 1 && cloud.size() < host.backend.array("projects").size());
        host.waitFor("the 云计算 projects", () -> shown(list, R.id.item_sitetesting_data_name).equals(cloud));

        // Another industry's tab: only its projects; a project opens its details.
        List<JsonObject> finance = projects(p -> inIndustry(p, "8"));
        ((TabLayout) classify.findViewById(R.id.top_classify)).getTabAt(11).select();
        // After tab 11 is selected, the list must hold only the projects with industry id "8".
        host.waitFor("the 金融服务 projects", () -> shown(list, R.id.item_sitetesting_data_name).equals(names(finance, "name")));
        tap(list, 0);
        Intent opened = host.nextIntent();
        assertEquals(SiteTestingDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // Tapping the first row opens the details of the first of those projects.
        assertEquals(Backend.str(finance.get(0), "id"), opened.getStringExtra("id"));
    }

    @Test
    public void aFirstPageWithFiveIndustriesShowsThemInTheGridWithAllAfterThem() {
        com.google.gson.JsonArray industries = host.backend.array("industries");
        // Trims the backend to five industries before the tab is opened, so its first request
        // returns only five.
        while (industries.size() > 5) {
            industries.remove(5);
        }
        List<String> grid = new ArrayList<>();
        for (JsonElement industry : industries) {
            grid.add(Backend.str(industry.getAsJsonObject(), "name"));
        }
        grid.add("全部");
        // The tab is opened only after the trim, so the grid is built from the five industries and
        // 全部 lands at position 5.
        RecyclerView classify = governmentTab().findViewById(R.id.sitetesting_classify);
        host.waitFor("the industry grid", () -> shown(classify, R.id.item_sitetesting_classify_name).size() == grid.size());
        assertEquals(grid, shown(classify, R.id.item_sitetesting_classify_name));
        tap(classify, 5);
        ClassifyActivity all = host.next();
        assertEquals("全部", ((TextView) all.findViewById(R.id.title_bar_title)).getText().toString());
        assertEquals(Arrays.asList("搜索"), AppHost.texts(all.findViewById(R.id.title_bar_right)));
    }

    /** The 全部 entry of the industry grid opens all projects; its title bar's right button, the project search. */
    private SearchActivity projectSearch(String keyword) {
        RecyclerView grid = governmentTab().findViewById(R.id.sitetesting_classify);
        // Position 9 is 全部 only while the backend keeps at least nine industries, as the first
        // test relies on.
        tap(grid, 9);
        ClassifyActivity classify = host.next();
        assertEquals(Arrays.asList("搜索"), AppHost.texts(classify.findViewById(R.id.title_bar_right)));
        classify.findViewById(R.id.title_bar_right).performClick();
        SearchActivity search = host.next();
        ((EditText) search.findViewById(R.id.search_edittext)).setText(keyword);
        // Submits the keyword; the method returns without waiting for results.
        search.findViewById(R.id.search_or_close).performClick();
        return search;
    }

    @Test
    public void projectSearchShowsOnlyMatchingProjectsAndTheEmptyStateWithoutMatch() {
        String keyword = "基地";
        // A project matches when the keyword occurs in one string made of name, company_name,
        // city_name, the JSON text of leading_industry and characteristic, and basic_main_business
        // from template_type_json.
        List<JsonObject> matching = projects(p -> (Backend.str(p, "name") + Backend.str(p, "company_name") + Backend.str(p, "city_name")
                + p.get("leading_industry") + p.get("characteristic")
                + Backend.str(p.getAsJsonObject("template_type_json"), "basic_main_business")).contains(keyword));
        // Guards the data: more than one project matches but not every one, so the search actually
        // filters.
        assertTrue(matching.size() > 1 && matching.size() < host.backend.array("projects").size());
        SearchActivity search = projectSearch(keyword);
        RecyclerView results = search.findViewById(R.id.recycler);
        // Results must equal the matching names in backend order.
        host.waitFor("the matching projects", () -> shown(results, R.id.item_sitetesting_data_name).equals(names(matching, "name")));
        tap(results, 1);
        // The second result opens the details of the second matching project.
        assertEquals(Backend.str(matching.get(1), "id"), host.nextIntent().getStringExtra("id"));

        ((EditText) search.findViewById(R.id.search_edittext)).setText("海底隧道");
        // A keyword that matches nothing must bring up the empty-state view.
        search.findViewById(R.id.search_or_close).performClick();
        View empty = search.findViewById(R.id.company_project_null_body);
        host.waitFor("the empty state", () -> empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aProjectShowsItsDetailsAppealRemarksTeamMemberAndOwnerCompany() {
        JsonObject project = host.backend.array("projects").get(0).getAsJsonObject();
        JsonObject template = project.getAsJsonObject("template_type_json");
        // The screen is expected to show one more than the stored count; for example, a stored 41
        // gives 42人已看过, so the opening itself is counted.
        int looked = Integer.parseInt(Backend.str(project, "num_looked"));
        SiteTestingDetailsActivity detail = details(governmentTab().findViewById(R.id.sitetesting_recyclerview), 0);
        List<String> fields = Arrays.asList(Backend.str(project, "name"), (looked + 1) + "人已看过",
                Backend.str(project, "company_name"), Backend.str(project, "city_name"), "大数据", "云计算", "政府合作",
                Backend.str(template, "basic_main_business"), "投资规模", Backend.str(template, "investment_sum"), "核心团队");
        // Only presence is checked, so the fields may appear in any order on the screen.
        host.waitFor("the project's fields " + fields, () -> AppHost.texts(detail).containsAll(fields));

        detail.findViewById(R.id.sitetesting_details_demand_rela).performClick();
        AppealOrExplainActivity appeal = host.next();
        host.waitFor("the appeal", () -> AppHost.texts(appeal).containsAll(Arrays.asList("核心诉求", Backend.str(template, "core_appeal"))));
        // The details activity stays reachable after the appeal screen opens, so its second entry
        // can still be clicked.
        detail.findViewById(R.id.sitetesting_details_other_rela).performClick();
        AppealOrExplainActivity remarks = host.next();
        host.waitFor("the remarks", () -> AppHost.texts(remarks).containsAll(Arrays.asList("备注说明", Backend.str(template, "remarks"))));

        JsonObject member = template.getAsJsonArray("teams").get(0).getAsJsonObject();
        RecyclerView groups = detail.findViewById(R.id.site_details_expandable);
        // The fourth group of the expandable list is the team group, and its row holds its own
        // RecyclerView of members.
        host.waitFor("the team group", () -> laidOut(groups, 3).findViewHolderForAdapterPosition(3) != null);
        RecyclerView team = laidOut(groups, 3).findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.recycler);
        tap(team, 0);
        TeamsActivity teams = host.next();
        host.waitFor("the team member", () -> AppHost.texts(teams).containsAll(Arrays.asList(Backend.str(member, "teams_name"),
                Backend.str(member, "teams_job"), Backend.str(member, "teams_experience"))));

        detail.findViewById(R.id.project_rela).performClick();
        CompanyDetailsActivity company = host.next();
        // The company screen receives the project's company_id as its "id" extra.
        assertEquals(Backend.str(project, "company_id"), company.getIntent().getStringExtra("id"));
        TextView companyName = company.findViewById(R.id.company_details_title);
        host.waitFor("the owner company", () -> companyName.getText().toString().equals(Backend.str(project, "company_name")));
    }

    @Test
    public void aTeamMemberStillShowsWhenTheTeamScreenIsRecreated() {
        JsonObject member = host.backend.array("projects").get(0).getAsJsonObject()
                .getAsJsonObject("template_type_json").getAsJsonArray("teams").get(0).getAsJsonObject();
        SiteTestingDetailsActivity detail = details(governmentTab().findViewById(R.id.sitetesting_recyclerview), 0);
        RecyclerView groups = detail.findViewById(R.id.site_details_expandable);
        host.waitFor("the team group", () -> laidOut(groups, 3).findViewHolderForAdapterPosition(3) != null);
        tap(laidOut(groups, 3).findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.recycler), 0);
        // The phone turns: the system recreates the team screen.
        ActivityController<TeamsActivity> teams = Robolectric.buildActivity(TeamsActivity.class, host.waitForNextIntent()).setup();
        // recreate destroys the activity and builds a new one from the saved state, as a rotation
        // would.
        teams.recreate();
        host.idle();
        // The member's name must still be shown after the screen is rebuilt.
        assertTrue(AppHost.texts(teams.get()).contains(Backend.str(member, "teams_name")));
    }

    @Test
    public void collectingAProjectTogglesBothWaysOnTheServer() {
        RecyclerView list = governmentTab().findViewById(R.id.sitetesting_recyclerview);
        String id = Backend.str(host.backend.array("projects").get(0).getAsJsonObject(), "id");
        SiteTestingDetailsActivity detail = details(list, 0);
        CheckBox collect = detail.findViewById(R.id.buttom_collection);
        // A new user has collected nothing, so the box starts unchecked.
        assertFalse(collect.isChecked());
        collect.performClick();
        host.waitFor("the collection", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the 收藏成功 toast, the server must list the project as collected.
        assertTrue(collected(id));
        // Leaves the details through the title bar, so the next open loads them again from the
        // server.
        detail.findViewById(R.id.title_bar_left).performClick();

        // Opened again, the project shows as collected (the server's state) and the tap uncollects it.
        SiteTestingDetailsActivity again = details(list, 0);
        CheckBox collected = again.findViewById(R.id.buttom_collection);
        // The box is checked only after the details load, which shows the collected state comes
        // from the server.
        host.waitFor("the collected state", collected::isChecked);
        collected.performClick();
        host.waitFor("the uncollection", () -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(collected.isChecked());
        // After the 取消收藏 toast, both the box and the server show the project as no longer
        // collected.
        assertFalse(collected(id));
    }

    /** Whether the server keeps the project among this user's favourites (category 3). */
    private boolean collected(String projectId) {
        // "collections" is keyed by user id, and each user's object is keyed by category.
        JsonObject mine = host.backend.object("collections").getAsJsonObject(Backend.str(host.user(PHONE), "id"));
        // Searching the array's JSON text for the quoted id avoids partial matches; for example,
        // id "1" is not found in ["12","5"], because "\"1\"" does not occur in it.
        return mine != null && mine.has("3") && mine.getAsJsonArray("3").toString().contains("\"" + projectId + "\"");
    }
}
