/*
 * Drives the app's company screens on the JVM and checks them against the backend's data: the
 * registry list with its industry tabs, the registry search with its filters and history, registry
 * and platform company profiles, and follow, share and demand-sheet actions. Each test gets a
 * fresh AppHost from setUp, and tearDown stops it. Helpers chain screens by taking the next
 * started activity with host.next() and poll with host.waitFor until the UI matches. Expected
 * values are computed from JSON arrays in host.backend ("registry", "companies", "projects",
 * "press", "collections"), not from fixed strings. List helpers wait until paging has finished
 * before reading rows.
 */
package com.dallatec.thinkbridge.privatebridge.jobs;

import static com.dallatec.thinkbridge.privatebridge.AppHost.count;
import static com.dallatec.thinkbridge.privatebridge.AppHost.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.AppHost;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.fragment.company.CompanyDetailsBriefFragment;
import com.dallatec.thinkbridge.privatebridge.fragment.company.CompanyDetailsNewsFragment;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.view.CompanySearchActivity;
import com.dallatec.thinkbridge.privatebridge.view.H5NewsActivity;
import com.dallatec.thinkbridge.privatebridge.view.MainActivity;
import com.dallatec.thinkbridge.privatebridge.view.MainBodyActivity;
import com.dallatec.thinkbridge.privatebridge.view.company.CompanyDetailsActivity;
import com.dallatec.thinkbridge.privatebridge.view.company.CompanyListActivity;
import com.dallatec.thinkbridge.privatebridge.view.company.CompanyProjectsActivity;
import com.dallatec.thinkbridge.privatebridge.view.company.CompanyShareTenAllActivity;
import com.dallatec.thinkbridge.privatebridge.view.company.EnterpriseDetailsActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/**
 * Robolectric runs the activities in-process, and shadowOf(host.app) exposes the latest popups and
 * list popups that the search and demand-sheet tests inspect.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyJobsTest {

    /**
     * A new host is built before every test, so no activity, backend route or sign-in carries over
     * from one test to the next.
     */
    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        // JUnit runs this after a failed test too, so a failure still stops that test's host.
        host.stop();
    }

    /** Signs in from the 政府招商 tab (a new user lands on the certification screen, goes back) and opens the tab again. */
    private MainActivity projectsTab() {
        // The launched activity is taken with host.next(), so the launch must come first.
        host.launch();
        MainActivity main = host.next();
        // Tapping this tab while signed out starts sign-in; signIn returns the certification
        // screen, which is finished to go back to the main screen.
        main.findViewById(R.id.sitetesting_radio).performClick();
        host.signIn(host.next(), "13900000041").finish();
        // Switching to home and back shows the tab again after the sign-in has happened.
        main.findViewById(R.id.home_radio).performClick();
        main.findViewById(R.id.sitetesting_radio).performClick();
        return main;
    }

    private CompanyListActivity registry() {
        projectsTab().findViewById(R.id.sitetesting_all_company).performClick();
        CompanyListActivity list = host.next();
        RecyclerView rows = list.findViewById(R.id.classify_data);
        // Both the rows and the industry tabs must be loaded, because the tab test selects a tab
        // and the search helper reuses this list.
        host.waitFor("the registry", () -> companies(rows).size() > 0 && ((TabLayout) list.findViewById(R.id.top_classify)).getTabCount() > 0);
        return list;
    }

    /**
     * Rows without the company-name view are skipped, so rows that are not companies add nothing.
     */
    private List<String> companies(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count(list); i++) {
            TextView name = host.row(list, i).findViewById(R.id.item_company_data_companyname);
            if (name != null) {
                out.add(name.getText().toString());
            }
        }
        return out;
    }

    /** Registry names (in the stand-in's order) whose leading industries include this one. */
    private List<String> registryWith(String industry) {
        List<String> out = new ArrayList<>();
        for (JsonElement company : host.backend.array("registry")) {
            // A null industry matches every company. Otherwise the quoted name must appear in the
            // array's JSON text, so the match is on a whole element: "材料" would not match ["新材料"],
            // because the text "\"材料\"" is not a substring of it.
            if (industry == null || company.getAsJsonObject().getAsJsonArray("leadingIndustry").toString().contains("\"" + industry + "\"")) {
                out.add(Backend.str(company.getAsJsonObject(), "companyName"));
            }
        }
        return out;
    }

    private JsonObject registryCompany(String name) {
        for (JsonElement company : host.backend.array("registry")) {
            if (Backend.str(company.getAsJsonObject(), "companyName").equals(name)) {
                return company.getAsJsonObject();
            }
        }
        // Failing with the name as the message shows which company the data lacked.
        throw new AssertionError(name);
    }

    @Test
    public void j41TheRegistryByLeadingIndustry() {
        CompanyListActivity list = registry();
        RecyclerView rows = list.findViewById(R.id.classify_data);
        // Once every page has loaded, the unfiltered list must equal the full registry in its
        // stored order.
        assertEquals(registryWith(null), settled(rows));
        TabLayout tabs = list.findViewById(R.id.top_classify);
        int tab = -1;
        // If several tabs contain the text, the last one wins; its index is then selected below.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (AppHost.texts(tabs.getTabAt(i).getCustomView()).contains("新材料")) {
                tab = i;
            }
        }
        tabs.getTabAt(tab).select();
        List<String> expected = registryWith("新材料");
        // The expected list is computed outside the lambda so each poll compares against the same
        // value.
        host.waitFor("the 新材料 companies", () -> settled(rows).equals(expected));
        host.row(rows, 0).performClick();
        Intent open = host.nextIntent();
        assertEquals(EnterpriseDetailsActivity.class.getName(), open.getComponent().getClassName());
        // The first filtered row must open the enterprise screen with that company's integer id as
        // the "id" extra.
        assertEquals(registryCompany(expected.get(0)).get("id").getAsInt(), open.getIntExtra("id", 0));
    }

    private CompanySearchActivity search(CompanyListActivity list) {
        // The right title-bar button must read 搜索 before it is tapped to open the search screen.
        assertEquals(java.util.Collections.singletonList("搜索"), AppHost.texts(list.findViewById(R.id.title_bar_right)));
        ((CustomTitleBar) list.findViewById(R.id.customtitlebar)).getTitleBarRightBtn().performClick();
        return host.next();
    }

    /** Types a keyword and taps 搜索; returns the names shown once the answer is in. */
    private List<String> searchFor(CompanySearchActivity search, String keyword) {
        ((EditText) search.findViewById(R.id.search_edittext)).setText(keyword);
        // The keyword is set first, then the tap runs inside results so the answer it causes is
        // observed.
        return results(search, () -> search.findViewById(R.id.search_or_close).performClick());
    }

    /** Does what the user does, then waits for the list's next answer and returns its names. */
    private List<String> results(CompanySearchActivity search, Runnable user) {
        RecyclerView list = search.findViewById(R.id.recycler);
        // A one-element array lets the anonymous observer set the flag, because locals captured
        // there must be effectively final.
        boolean[] answered = new boolean[1];
        // Either a full change or an insertion counts as an answer, since a list adapter can
        // report new data either way.
        RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                answered[0] = true;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                answered[0] = true;
            }
        };
        // The observer is registered before the user's action so an answer that arrives during
        // that action is not missed.
        list.getAdapter().registerAdapterDataObserver(observer);
        user.run();
        host.waitFor("the search's answer", () -> answered[0]);
        // Unregistering keeps repeated searches on the same screen from piling up observers.
        list.getAdapter().unregisterAdapterDataObserver(observer);
        // The first answer may be only the first page, so settled then waits for the rest.
        return settled(list);
    }

    /** The names once the list has loaded all its pages (it loads the next one when its end shows). */
    private List<String> settled(RecyclerView list) {
        // An empty list counts as settled; otherwise the last row must no longer show the 正在加载...
        // loading text.
        host.waitFor("the last page", () -> count(list) == 0
                || !AppHost.texts(host.row(list, count(list) - 1)).contains("正在加载..."));
        return companies(list);
    }

    /** Picks an entry of a spinner by its text. */
    private List<String> pick(CompanySearchActivity search, int spinner, String text) {
        search.findViewById(spinner).performClick();
        // The spinner's click opens the popup read here, so the click must come before this
        // lookup.
        ListPopupWindow popup = shadowOf(host.app).getLatestListPopupWindow();
        for (int row = 0; row < popup.getListView().getAdapter().getCount(); row++) {
            if (String.valueOf(popup.getListView().getAdapter().getItem(row)).equals(text)) {
                // The loop index is copied because the lambda needs an effectively final value.
                int chosen = row;
                return results(search, () -> popup.performItemClick(chosen));
            }
        }
        throw new AssertionError(text);
    }

    /** In the 更多 sheet, picks an option of a section and confirms. */
    private List<String> more(CompanySearchActivity search, String section, String option) {
        // spinner_3 opens the 更多 sheet. The section row is found by its title, the option inside
        // that row's nested list, and the confirm tap runs inside results.
        search.findViewById(R.id.spinner_3).performClick();
        PopupWindow sheet = shadowOf(host.app).getLatestPopupWindow();
        RecyclerView sections = sheet.getContentView().findViewById(R.id.recycler_more_chooise);
        for (int i = 0; i < count(sections); i++) {
            View row = host.row(sections, i);
            if (((TextView) row.findViewById(R.id.item_tv_search_type)).getText().toString().equals(section)) {
                RecyclerView options = row.findViewById(R.id.recycler);
                for (int j = 0; j < count(options); j++) {
                    if (AppHost.texts(host.row(options, j)).contains(option)) {
                        host.row(options, j).performClick();
                        return results(search, () -> sheet.getContentView().findViewById(R.id.tv_sure).performClick());
                    }
                }
            }
        }
        throw new AssertionError(section + " " + option);
    }

    private static void narrows(List<String> before, List<String> after) {
        // The result must be non-empty, strictly smaller and a subset: with before [A, B, C],
        // after [A] passes, while [], [A, B, C] or [D] fail.
        assertTrue(before + " -> " + after, after.size() > 0 && after.size() < before.size() && before.containsAll(after));
    }

    @Test
    public void j42EachRegistryFilterNarrowsTheResult() {
        CompanyListActivity list = registry();
        CompanySearchActivity search = search(list);
        // The keyword 江西 is expected to return the whole registry, so each filter below is
        // measured against the full set.
        List<String> all = searchFor(search, "江西");
        assertEquals(registryWith(null), all);
        // Filters stack on one search screen: each pick must narrow the previous pick's result.
        List<String> region = pick(search, R.id.spinner_1, "吉安市");
        narrows(all, region);
        List<String> industry = pick(search, R.id.spinner_2, "新材料");
        narrows(region, industry);
        List<String> status = more(search, "登记状态", "注销");
        narrows(industry, status);
        search.finish();

        // A new search screen starts the next chain of filters from the unfiltered result again.
        search = search(list);
        all = searchFor(search, "江西");
        List<String> type = more(search, "企业类型", "有限责任公司");
        narrows(all, type);
        List<String> phone = more(search, "联系电话", "有联系电话");
        narrows(type, phone);
        List<String> email = more(search, "联系邮箱", "无联系邮箱");
        narrows(phone, email);
        List<String> capital = more(search, "注册资本", "100万到200万");
        narrows(email, capital);
        search.finish();

        search = search(list);
        all = searchFor(search, "技术");
        List<String> size = more(search, "企业规模", "100-499人");
        narrows(all, size);
        List<String> scope = more(search, "搜索范围", "按企业名称查询");
        narrows(size, scope);
        host.row(search.findViewById(R.id.recycler), 0).performClick();
        // The last filtered result's first row must open the registry company of that name,
        // checked by its id.
        assertEquals(registryCompany(scope.get(0)).get("id").getAsInt(), host.nextIntent().getIntExtra("id", 0));
    }

    /** The history as the user sees it once the search box is emptied. */
    private List<String> history(Activity search) {
        ((EditText) search.findViewById(R.id.search_edittext)).setText("");
        // Emptying the box must show the history block; otherwise the chips below would not be
        // what the user sees.
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_record_lin).getVisibility());
        RecyclerView chips = search.findViewById(R.id.historical_records_recycler);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count(chips); i++) {
            out.addAll(AppHost.texts(host.row(chips, i)));
        }
        return out;
    }

    @Test
    public void j42TheSearchHistoryKeepsTheTenNewestFirst() {
        CompanyListActivity list = registry();
        CompanySearchActivity search = search(list);
        List<String> typed = new ArrayList<>();
        for (int i = 1; i <= 11; i++) {
            // Inserting at index 0 builds newest first: after the loop, typed is [企业11 … 企业1], and
            // the first ten keep 企业11 down to 企业2, dropping 企业1.
            typed.add(0, "企业" + i);
            searchFor(search, "企业" + i);
        }
        List<String> expected = typed.subList(0, 10);
        assertEquals(expected, history(search));
        // 企业5 is already in the history, so searching it again must neither duplicate it nor move
        // it to the front.
        searchFor(search, "企业5");
        assertEquals(expected, history(search));
        search.finish();
        // A new search screen must show the same history, so it outlives the screen that wrote it.
        assertEquals(expected, history(search(list)));
    }

    @Test
    public void j43ARegistryCompanysProfile() {
        CompanyListActivity list = registry();
        host.row(list.findViewById(R.id.classify_data), 0).performClick();
        EnterpriseDetailsActivity detail = host.next();
        // Row 0 is the registry's first company, because the unfiltered list follows the registry
        // order checked in the tab test.
        JsonObject company = host.backend.array("registry").get(0).getAsJsonObject();
        List<String> expected = new ArrayList<>();
        expected.add(Backend.str(company, "companyName"));
        for (String list2 : new String[]{"shareholders", "members"}) {
            for (JsonElement person : company.getAsJsonArray(list2)) {
                expected.add(Backend.str(person.getAsJsonObject(), "name"));
            }
        }
        for (JsonElement change : company.getAsJsonArray("changes")) {
            expected.add(Backend.str(change.getAsJsonObject(), "changeAfter"));
        }
        expected.add("法定代表人:" + Backend.str(company, "legalName"));
        // The screen's texts are joined into one string, so each expected value only has to appear
        // inside some text, not as a whole text.
        host.waitFor("the profile " + expected, () -> {
            String texts = AppHost.texts(detail).toString();
            return expected.stream().allMatch(texts::contains);
        });
        // The registry gives the ratio as a number (60); the row adds its "%".
        assertTrue(AppHost.texts(detail).contains("持股比例:60%"));
    }

    /** From the 政府招商 tab: a project, then its company. */
    private CompanyDetailsActivity platformCompany() {
        // Waits on both the title and the brief fragment's view, because callers read the brief's
        // sections right away.
        MainActivity main = projectsTab();
        RecyclerView projects = main.findViewById(R.id.sitetesting_recyclerview);
        host.waitFor("the projects", () -> count(projects) > 0);
        host.row(projects, 0).performClick();
        Activity project = host.next();
        host.waitFor("the project", () -> ((TextView) project.findViewById(R.id.sitetesting_details_title)).getText().length() > 0);
        project.findViewById(R.id.project_rela).performClick();
        CompanyDetailsActivity detail = host.next();
        TextView name = detail.findViewById(R.id.company_details_title);
        host.waitFor("the company's profile", () -> name.getText().length() > 0 && fragment(detail, CompanyDetailsBriefFragment.class) != null
                && fragment(detail, CompanyDetailsBriefFragment.class).getView() != null);
        return detail;
    }

    private JsonObject company(String name) {
        for (JsonElement company : host.backend.array("companies")) {
            if (Backend.str(company.getAsJsonObject(), "name").equals(name)) {
                return company.getAsJsonObject();
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void j44APlatformCompanysProfile() {
        CompanyDetailsActivity detail = platformCompany();
        // The platform company is looked up by the name shown in the title, in the backend's
        // "companies" array.
        JsonObject company = company(((TextView) detail.findViewById(R.id.company_details_title)).getText().toString());
        JsonObject json = company.getAsJsonObject("template_type_json");
        View brief = fragment(detail, CompanyDetailsBriefFragment.class).getView();
        RecyclerView sections = brief.findViewById(R.id.recycler);
        host.waitFor("the brief's sections", () -> {
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < count(sections); i++) {
                shown.addAll(AppHost.texts(host.row(sections, i)));
            }
            String texts = shown.toString();
            // The section title 十大股东, the finance value and the first shareholder must all show
            // before the test goes on.
            return texts.contains("十大股东") && texts.contains(Backend.str(json, "finance_taking"))
                    && texts.contains(Backend.str(json.getAsJsonArray("shareholder_ten").get(0).getAsJsonObject(), "shareholder_name"));
        });
        detail.findViewById(R.id.company_details_all).performClick();
        MainBodyActivity body = host.next();
        host.waitFor("the main business", () -> AppHost.texts(body).contains(Backend.str(json, "basic_main_business")));
        detail.findViewById(R.id.company_all_project).performClick();
        CompanyProjectsActivity projects = host.next();
        List<String> own = new ArrayList<>();
        for (JsonElement project : host.backend.array("projects")) {
            // Ids are compared as strings from Backend.str, so numeric and text ids in the JSON
            // compare alike.
            if (Backend.str(project.getAsJsonObject(), "company_id").equals(Backend.str(company, "id"))) {
                own.add(Backend.str(project.getAsJsonObject(), "name"));
            }
        }
        host.waitFor("the company's projects " + own, () -> AppHost.texts(projects).containsAll(own));
        // The fourth section row carries the button that opens the full shareholder list; the
        // third shareholder (index 2) shows there.
        host.row(sections, 3).findViewById(R.id.item_company_type_two_queryall).performClick();
        CompanyShareTenAllActivity ten = host.next();
        host.waitFor("the ten shareholders", () -> AppHost.texts(ten).contains(Backend.str(json.getAsJsonArray("shareholder_ten").get(2).getAsJsonObject(), "shareholder_name")));

        ((TabLayout) detail.findViewById(R.id.company_tablayout)).getTabAt(1).select();
        // Tab 1 holds the news fragment; its list is read again after the wait, because it may not
        // exist before then.
        host.waitFor("the company's news", () -> count(fragment(detail, CompanyDetailsNewsFragment.class).getView().findViewById(R.id.recycler)) > 0);
        RecyclerView news = fragment(detail, CompanyDetailsNewsFragment.class).getView().findViewById(R.id.recycler);
        host.row(news, 0).performClick();
        Intent open = host.nextIntent();
        assertEquals(H5NewsActivity.class.getName(), open.getComponent().getClassName());
        boolean ours = false;
        // The opened news must be one press entry that has both the intent's id and this company's
        // id.
        for (JsonElement press : host.backend.array("press")) {
            ours |= Backend.str(press.getAsJsonObject(), "id").equals(open.getStringExtra("id"))
                    && Backend.str(press.getAsJsonObject(), "company_id").equals(Backend.str(company, "id"));
        }
        assertTrue(ours);
    }

    @Test
    public void j44TheTenShareholdersStayWhenTheirScreenIsRecreated() {
        CompanyDetailsActivity detail = platformCompany();
        JsonObject json = company(((TextView) detail.findViewById(R.id.company_details_title)).getText().toString()).getAsJsonObject("template_type_json");
        String third = Backend.str(json.getAsJsonArray("shareholder_ten").get(2).getAsJsonObject(), "shareholder_name");
        RecyclerView sections = fragment(detail, CompanyDetailsBriefFragment.class).getView().findViewById(R.id.recycler);
        host.waitFor("the brief's sections", () -> count(sections) > 3);
        host.row(sections, 3).findViewById(R.id.item_company_type_two_queryall).performClick();
        // Building the activity from the pending intent gives the test its controller, which can
        // then recreate it.
        ActivityController<CompanyShareTenAllActivity> ten = Robolectric.buildActivity(CompanyShareTenAllActivity.class, host.waitForNextIntent()).setup();
        host.waitFor("the ten shareholders", () -> AppHost.texts(ten.get()).contains(third));
        // The screen is recreated (the phone turned, the system's language or theme changed).
        ten.recreate();
        // After recreate, get() returns the new instance, so the shareholders must load again
        // there.
        host.waitFor("the ten shareholders again", () -> AppHost.texts(ten.get()).contains(third));
    }

    @Test
    public void j44AnotherCompanyOpenedOnTopOfACompanysScreenShowsThatCompany() {
        MainActivity main = projectsTab();
        RecyclerView projects = main.findViewById(R.id.sitetesting_recyclerview);
        host.waitFor("the projects", () -> count(projects) > 0);
        host.row(projects, 0).performClick();
        Activity project = host.next();
        host.waitFor("the project", () -> ((TextView) project.findViewById(R.id.sitetesting_details_title)).getText().length() > 0);
        project.findViewById(R.id.project_rela).performClick();
        ActivityController<CompanyDetailsActivity> detail = Robolectric.buildActivity(CompanyDetailsActivity.class, host.waitForNextIntent()).setup();
        TextView name = detail.get().findViewById(R.id.company_details_title);
        host.waitFor("the company's profile", () -> name.getText().length() > 0);
        JsonObject other = null;
        // Takes the last company whose name differs from the one shown.
        for (JsonElement company : host.backend.array("companies")) {
            if (!Backend.str(company.getAsJsonObject(), "name").equals(name.getText().toString())) {
                other = company.getAsJsonObject();
            }
        }
        // The screen is singleTop: a company opened while it is on top comes to it as a new intent.
        detail.newIntent(new Intent(host.app, CompanyDetailsActivity.class).putExtra("id", Backend.str(other, "id")));
        String otherName = Backend.str(other, "name");
        // The same TextView is watched because a new intent reuses the activity on top instead of
        // starting another.
        host.waitFor("the other company's profile", () -> name.getText().toString().equals(otherName));
    }

    @Test
    public void j44AddToDemandSheetDoesNothingWithoutTheSheetsAndOpensThemOnceTheyHaveCome() {
        // The server fails the demand-sheet list, then answers it again.
        Backend.Handler sheets = host.route("App.Demand.Lists");
        host.backend.on("App.Demand.Lists", call -> {
            throw new Backend.ApiError(500, "服务器繁忙");
        });
        RecyclerView projects = projectsTab().findViewById(R.id.sitetesting_recyclerview);
        host.row(projects, 0).performClick();
        Activity project = host.next();
        host.waitFor("the project", () -> ((TextView) project.findViewById(R.id.sitetesting_details_title)).getText().length() > 0);
        project.findViewById(R.id.project_rela).performClick();
        CompanyDetailsActivity failed = host.next();
        // The latest popup before the tap is kept; assertSame then proves that the tap opened no
        // new popup.
        PopupWindow before = shadowOf(host.app).getLatestPopupWindow();
        failed.findViewById(R.id.add_demandsheet_btn).performClick();
        host.idle();
        assertSame(before, shadowOf(host.app).getLatestPopupWindow());
        // Back on the project, with the server answering again, the company's screen opened anew
        // shows the sheets on a tap once they have come.
        failed.finish();
        // The restored handler answers the company screen opened next.
        host.backend.on("App.Demand.Lists", sheets);
        project.findViewById(R.id.project_rela).performClick();
        View add = host.next().findViewById(R.id.add_demandsheet_btn);
        // The tap repeats on every poll, because the popup can open only once the sheets have
        // arrived.
        host.waitFor("the sheets' popup on a tap", () -> {
            add.performClick();
            return shadowOf(host.app).getLatestPopupWindow() != before && shadowOf(host.app).getLatestPopupWindow().isShowing();
        });
    }

    private String followed(String userId) {
        JsonObject mine = host.backend.object("collections").getAsJsonObject(userId);
        // Returns "[]" when the user has no collections or no entry under "2", so the checks below
        // see an empty list.
        return mine == null || !mine.has("2") ? "[]" : mine.get("2").toString();
    }

    @Test
    public void j45FollowAndUnfollowAPlatformCompany() {
        CompanyDetailsActivity detail = platformCompany();
        String id = Backend.str(company(((TextView) detail.findViewById(R.id.company_details_title)).getText().toString()), "id");
        // The follow is looked up under the first user key in the backend.
        String userId = host.backend.users.keySet().iterator().next();
        CheckBox follow = detail.findViewById(R.id.buttom_collection);
        assertFalse(follow.isChecked());
        follow.performClick();
        // The id is matched with quotes so that, for example, id 1 does not match inside "12".
        host.waitFor("the follow", () -> followed(userId).contains("\"" + id + "\""));
        follow.performClick();
        host.waitFor("the unfollow", () -> !followed(userId).contains("\"" + id + "\""));
    }

    @Test
    public void j46ShareAPlatformCompanyAsAMiniProgramCard() {
        CompanyDetailsActivity detail = platformCompany();
        // The static title is cleared first, so a value left by an earlier share cannot make the
        // assertion pass.
        ShareAction.lastTitle = null;
        detail.findViewById(R.id.buttom_share).performClick();
        host.idle();
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.lastPlatform);
        assertEquals(((TextView) detail.findViewById(R.id.company_details_title)).getText().toString(), ShareAction.lastTitle);
        // The share must go to the WEIXIN platform with the company's shown name as its title and
        // end in the 分享成功 toast.
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }
}
