/*
 * Robolectric tests that drive the app's demand-sheet screens against the in-process backend held
 * by a fresh AppHost for each test, checking what the screens show and what the backend's
 * "demands" records hold. signedIn must run before sheet(), because sheet() writes the signed-in
 * user's id as the record's creator. sheet() puts records straight into the backend's "demands"
 * array, and the tests later read the returned objects to see what the backend changed in them.
 * The remaining helpers find dialogs, tabs, list rows and stored records, and each helper waits
 * for asynchronous answers before it acts, so the steps of a test run in order.
 */
package com.dallatec.thinkbridge.privatebridge.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.AppHost;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.view.MainActivity;
import com.dallatec.thinkbridge.privatebridge.view.RecruitDetailsActivity;
import com.dallatec.thinkbridge.privatebridge.view.SiteTestingDetailsActivity;
import com.dallatec.thinkbridge.privatebridge.view.company.CompanyDetailsActivity;
import com.dallatec.thinkbridge.privatebridge.view.demandsheet.AddDemandSheetActivity;
import com.dallatec.thinkbridge.privatebridge.view.demandsheet.DemandSheetActivity;
import com.dallatec.thinkbridge.privatebridge.view.demandsheet.DemandSheetDetailsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import backend.Backend;

/** J68–J71: my demand sheets, creating and editing one, adding resources to it and managing it. */
@RunWith(RobolectricTestRunner.class)
public class DemandSheetJobsTest {

    /**
     * Every test signs in as this certified user.
     */
    private static final String PHONE = "13900001718";
    private AppHost host;
    /**
     * Set by signedIn and copied into create_uid by sheet(); it is still null in a test that has
     * not signed in.
     */
    private String userId;

    @Before
    public void setUp() {
        // A new host per test, so backend records and screens never carry over between tests.
        host = new AppHost();
    }

    @After
    public void tearDown() {
        // Stops the host after each test, whether the test passed or failed.
        host.stop();
    }

    /** A certified user registered earlier (server side) signs in from the 我的 tab. */
    private MainActivity signedIn() {
        JsonObject user = host.certifiedUser(PHONE);
        // Remembered so that the sheets seeded later name this user as their creator.
        userId = Backend.str(user, "id");
        // The nick is set on the returned record before the app signs in.
        user.addProperty("nick", "需求方");
        return host.signInOnMyTab(PHONE);
    }

    /** A sheet the user made earlier (server data), with resources given as type/id pairs. */
    private JsonObject sheet(String name, String status, String... resources) {
        JsonObject sheet = new JsonObject();
        // Ids come from the backend's counter, so each sheet and resource this helper creates gets
        // a fresh id.
        sheet.addProperty("id", String.valueOf(host.backend.ids.incrementAndGet()));
        sheet.addProperty("name", name);
        sheet.addProperty("desc", name + "的描述");
        sheet.addProperty("source", "2");
        sheet.addProperty("status", status);
        sheet.addProperty("create_uid", userId);
        sheet.addProperty("remark", "");
        // Both times are whole seconds since the epoch, stored as strings.
        sheet.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        sheet.addProperty("update_time", String.valueOf(System.currentTimeMillis() / 1000));
        JsonArray list = new JsonArray();
        // resources is read in type/id pairs: ("2", "17", "4", "5") makes a company resource for
        // catalogue id 17 and a project resource for id 5; an odd count throws at resources[i +
        // 1].
        for (int i = 0; i < resources.length; i += 2) {
            // Fails the test with an AssertionError unless the id is in the catalogue, so the
            // resource name is always taken from a real item.
            JsonObject item = catalogItem(resources[i], resources[i + 1]);
            JsonObject resource = new JsonObject();
            resource.addProperty("id", String.valueOf(host.backend.ids.incrementAndGet()));
            resource.addProperty("demand_id", Backend.str(sheet, "id"));
            resource.addProperty("re_id", resources[i + 1]);
            resource.addProperty("resource_name", Backend.str(item, "name"));
            resource.addProperty("type", resources[i]);
            resource.addProperty("status", "1");
            resource.addProperty("isState", false);
            list.add(resource);
        }
        sheet.add("resource", list);
        // Appended to the list the backend answers from, so the app sees the sheet on its next
        // load.
        host.backend.array("demands").add(sheet);
        return sheet;
    }

    private JsonObject catalogItem(String type, String id) {
        // Type "2" reads companies, "3" reads parks, and any other type reads projects; the tests
        // pass "4" for projects.
        String file = type.equals("2") ? "companies" : type.equals("3") ? "parks" : "projects";
        for (JsonElement element : host.backend.array(file)) {
            if (id.equals(Backend.str(element.getAsJsonObject(), "id"))) {
                return element.getAsJsonObject();
            }
        }
        throw new AssertionError("no " + file + " " + id);
    }

    private String firstId(String file) {
        // Id of the first catalogue item; throws if that catalogue is empty.
        return Backend.str(host.backend.array(file).get(0).getAsJsonObject(), "id");
    }

    /**
     * Finds a stored sheet by exact name and returns the first match, or null when none matches;
     * the tests use null to show that a sheet was deleted.
     */
    private JsonObject stored(String name) {
        for (JsonElement element : host.backend.array("demands")) {
            if (name.equals(Backend.str(element.getAsJsonObject(), "name"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The shown dialog that holds a view with this id. */
    private static View inDialog(int id) {
        // The newest dialogs are searched first and dismissed ones are skipped, so when two
        // dialogs share a layout the latest one still showing is used.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View view = dialogs.get(i).isShowing() ? dialogs.get(i).findViewById(id) : null;
            if (view != null) {
                return view;
            }
        }
        throw new AssertionError("no dialog shows " + id);
    }

    /**
     * Unlike inDialog, this returns false instead of throwing when no showing dialog holds the id.
     */
    private static boolean dialogShows(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return true;
            }
        }
        return false;
    }

    private void toast(String text) {
        // Only the latest toast is compared, so a wanted toast that was followed by another one
        // never matches.
        host.waitFor("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String text(Activity activity, int id) {
        // Casts to TextView, so an id for any other view kind throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Matches a substring of any text AppHost collects under root; for example, "草稿" matches both
     * "园区选址草稿" and "产业项目草稿".
     */
    private static boolean showsText(View root, String part) {
        for (String text : AppHost.texts(root)) {
            if (text.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** 我的 → 我的需求单, past the first-open dialog the first time (answering "not now"). */
    private DemandSheetActivity mySheets(MainActivity main) {
        main.findViewById(R.id.myuser_demandsheet_lin).performClick();
        DemandSheetActivity sheets = host.next();
        // Checks both that the dialog exists and that its button is shown, so a later open without
        // the dialog does not make inDialog throw.
        if (dialogShows(R.id.dialog_this_open_one_demandsheet_no) && inDialog(R.id.dialog_this_open_one_demandsheet_no).isShown()) {
            inDialog(R.id.dialog_this_open_one_demandsheet_no).performClick();
        }
        return sheets;
    }

    /**
     * The list's first load asks for the drafts, then for the submitted sheets' count (shown on the 已提交 tab); a tab
     * switched before that second answer gets the answers mixed up, so a user waits for the count.
     */
    private void counted(DemandSheetActivity sheets, int submitted) {
        // For example, submitted = 2 waits until the second tab reads "已提交(2)".
        host.waitFor("the 已提交 count", () -> tabTitle(sheets, 1).equals("已提交(" + submitted + ")"));
    }

    private String tabTitle(DemandSheetActivity sheets, int tab) {
        TabLayout tabs = sheets.findViewById(R.id.tablayout);
        // The tabs use custom views, so the title is read from each tab's tablayout_title
        // TextView.
        return ((TextView) tabs.getTabAt(tab).getCustomView().findViewById(R.id.tablayout_title)).getText().toString();
    }

    /** Opens a sheet of the shown tab of the list by its name. */
    private DemandSheetDetailsActivity open(DemandSheetActivity sheets, String name) {
        RecyclerView list = sheets.findViewById(R.id.recycler);
        // Waits until the name shows, so the row walk below finds it; the loop itself has no end
        // condition.
        host.waitFor("the sheet " + name, () -> showsText(list, name));
        for (int i = 0; ; i++) {
            View row = host.row(list, i);
            if (showsText(row, name)) {
                row.performClick();
                DemandSheetDetailsActivity details = host.next();
                // A matching title means the details screen has loaded this sheet.
                host.waitFor("the sheet's details", () -> text(details, R.id.demandsheet_details_title).equals(name));
                return details;
            }
        }
    }

    @Test
    public void j68_myDraftsAndSubmittedSheetsWithTheFirstOpenDialog() {
        MainActivity main = signedIn();
        // Two drafts (status "0") and one submitted sheet (status "1"), so the tab counts should
        // read 2 and 1.
        sheet("园区选址草稿", "0");
        sheet("产业项目草稿", "0");
        sheet("已提交的需求", "1");
        main.findViewById(R.id.myuser_demandsheet_lin).performClick();
        DemandSheetActivity sheets = host.next();
        // The first open of the list shows the first-open dialog.
        assertTrue(inDialog(R.id.dialog_this_open_one_demandsheet_lin).isShown());
        inDialog(R.id.dialog_this_open_one_demandsheet_no).performClick();
        host.waitFor("the counts", () -> tabTitle(sheets, 0).equals("需求单(2)") && tabTitle(sheets, 1).equals("已提交(1)"));
        RecyclerView list = sheets.findViewById(R.id.recycler);
        host.waitFor("the drafts", () -> showsText(list, "园区选址草稿") && showsText(list, "产业项目草稿"));
        ((TabLayout) sheets.findViewById(R.id.tablayout)).getTabAt(1).select();
        // Selecting the 已提交 tab replaces the drafts with the submitted sheet; status "1" is shown
        // as 待受理.
        host.waitFor("the submitted sheet", () -> showsText(list, "已提交的需求") && !showsText(list, "草稿"));
        assertTrue(showsText(list, "待受理"));

        // Clears the record of shown dialogs, so the next check sees only the dialogs of the
        // second open.
        ShadowDialog.reset();
        DemandSheetActivity again = mySheets(main);
        // The first-open dialog is not shown again once it has been answered.
        assertFalse(dialogShows(R.id.dialog_this_open_one_demandsheet_lin));
        host.waitFor("the drafts at once", () -> showsText(again.findViewById(R.id.recycler), "园区选址草稿"));
    }

    private AddDemandSheetActivity typed(AddDemandSheetActivity form, String name, String desc) {
        ((EditText) form.findViewById(R.id.edit_add_demandsheet_name)).setText(name);
        ((EditText) form.findViewById(R.id.edit_add_demandsheet_describe)).setText(desc);
        // The title bar's right view holds exactly one text, 保存, and tapping it saves the form.
        assertEquals(java.util.Collections.singletonList("保存"), AppHost.texts(form.findViewById(R.id.title_bar_right)));
        form.findViewById(R.id.title_bar_right).performClick();
        return form;
    }

    @Test
    public void j69_createEditAndCreateAndSubmitASheet() {
        MainActivity main = signedIn();
        DemandSheetActivity sheets = mySheets(main);
        // With no sheets, the list shows its empty-state button, which starts a new sheet.
        host.waitFor("the empty list", () -> sheets.findViewById(R.id.not_login_btn) != null && sheets.findViewById(R.id.not_login_btn).isShown());
        sheets.findViewById(R.id.not_login_btn).performClick();
        AddDemandSheetActivity form = typed(host.next(), " ", "找一块工业用地");
        // A name of only a space is refused with a toast, and the form stays open.
        assertEquals("标题（或需求）为空，需要填写内容哦~", ShadowToast.getTextOfLatestToast());
        typed(form, "工业用地需求", "找一块工业用地");
        host.waitFor("the submit question", () -> dialogShows(R.id.dialog_demandsheet_submit_no));
        // Saving stores the sheet as a draft before the submit question is answered.
        assertEquals("0", Backend.str(stored("工业用地需求"), "status"));
        inDialog(R.id.dialog_demandsheet_submit_no).performClick();
        assertTrue(host.next() instanceof MainActivity);
        // Answering "no" returns to MainActivity and leaves the sheet a draft.
        assertEquals("0", Backend.str(stored("工业用地需求"), "status"));

        DemandSheetActivity list = mySheets(main);
        DemandSheetDetailsActivity details = open(list, "工业用地需求");
        // The first tap on the title bar's right view puts the details screen into edit mode,
        // where the edit button is reachable.
        details.findViewById(R.id.title_bar_right).performClick();
        details.findViewById(R.id.demandsheet_details_edit).performClick();
        // The intent is kept so that the edit screen's result can be handed back to the details
        // screen by receiveResult.
        Intent editIntent = shadowOf(details).getNextStartedActivityForResult().intent;
        AddDemandSheetActivity edit = host.next();
        assertEquals("工业用地需求", ((EditText) edit.findViewById(R.id.edit_add_demandsheet_name)).getText().toString());
        typed(edit, "工业用地需求（50亩）", "找一块50亩工业用地");
        host.waitFor("the edit", edit::isFinishing);
        // Hands the edit screen's result code back to details, which then shows the new title.
        shadowOf(details).receiveResult(editIntent, shadowOf(edit).getResultCode(), null);
        host.waitFor("the edited title", () -> text(details, R.id.demandsheet_details_title).equals("工业用地需求（50亩）"));
        assertEquals("找一块50亩工业用地", Backend.str(stored("工业用地需求（50亩）"), "desc"));
        // A draft's bottom button offers to submit it.
        assertEquals("提交需求单", text(details, R.id.submit_demandsheet));

        list.findViewById(R.id.add_demandsheet_image).performClick();
        typed(host.next(), "厂房租赁需求", "租用标准厂房");
        host.waitFor("the submit question", () -> dialogShows(R.id.dialog_demandsheet_submit_yes));
        inDialog(R.id.dialog_demandsheet_submit_yes).performClick();
        assertTrue(host.next() instanceof DemandSheetActivity);
        // Answering "yes" submits at once: the stored status becomes "1" and the list screen
        // opens.
        assertEquals("1", Backend.str(stored("厂房租赁需求"), "status"));
    }

    /** On a detail screen, the bottom sheet "加入需求单" lists the drafts; the user taps the sheet. */
    private void addFromBottomSheet(Activity detail, String sheetName) {
        sheetsLoaded(detail);
        detail.findViewById(R.id.add_demandsheet_btn).performClick();
        // The 加入需求单 sheet is a PopupWindow, so it is taken from the application shadow's latest
        // popup.
        PopupWindow popup = shadowOf(host.app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView drafts = popup.getContentView().findViewById(R.id.recycler);
        // Waits until the popup's adapter holds at least one draft; the row walk below has no end
        // condition of its own.
        host.waitFor("the drafts", () -> drafts.getAdapter() != null && drafts.getAdapter().getItemCount() > 0);
        for (int i = 0; ; i++) {
            View row = host.row(drafts, i);
            if (showsText(row, sheetName)) {
                row.performClick();
                return;
            }
        }
    }

    /**
     * A detail screen loads the user's drafts for its 加入需求单 sheet on its own (nothing on screen tells it until the
     * sheet is opened); the button needs them, so this waits until the screen holds them.
     */
    private void sheetsLoaded(Activity detail) {
        try {
            // getDeclaredField looks only at fields declared in the screen's own class, not
            // inherited ones; a screen without demandSheets fails with IllegalStateException.
            Field sheets = detail.getClass().getDeclaredField("demandSheets");
            sheets.setAccessible(true);
            host.waitFor("the screen's demand sheets", () -> {
                try {
                    // Any non-null value counts as loaded, including an empty list.
                    return sheets.get(detail) != null;
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            });
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The 精选 platform cards on 首页: the card of the given catalogue item. */
    private Activity fromHome(MainActivity main, String name) {
        // Switches MainActivity to the 首页 tab.
        main.findViewById(R.id.home_radio).performClick();
        RecyclerView cards = main.findViewById(R.id.recommend_platform_recycler);
        // Waits for exactly six platform cards before it walks them.
        host.waitFor("the platform cards", () -> cards.isShown() && cards.getAdapter().getItemCount() == 6);
        for (int i = 0; ; i++) {
            View row = host.row(cards, i);
            if (showsText(row, name)) {
                row.performClick();
                Activity detail = host.next();
                // A detail screen is returned only after it has loaded its drafts, so
                // addFromBottomSheet can open the popup at once.
                sheetsLoaded(detail);
                return detail;
            }
        }
    }

    /**
     * Returns the name of the item with the largest update_time, parsed as a long; on a tie the
     * earlier item is kept, so for times 100, 250 and 250 the first 250 item wins.
     */
    private static String newest(Backend backend, String file) {
        JsonObject newest = null;
        for (JsonElement element : backend.array(file)) {
            JsonObject item = element.getAsJsonObject();
            if (newest == null || Long.parseLong(Backend.str(item, "update_time")) > Long.parseLong(Backend.str(newest, "update_time"))) {
                newest = item;
            }
        }
        return Backend.str(newest, "name");
    }

    @Test
    public void j70_addAProjectAParkAndACompanyFromTheirDetailScreens() {
        MainActivity main = signedIn();
        sheet("考察清单", "0");
        // Parallel arrays: the newest project, park and company open SiteTestingDetails,
        // RecruitDetails and CompanyDetails screens respectively.
        String[] names = {newest(host.backend, "projects"), newest(host.backend, "parks"), newest(host.backend, "companies")};
        Class<?>[] screens = {SiteTestingDetailsActivity.class, RecruitDetailsActivity.class, CompanyDetailsActivity.class};
        for (int i = 0; i < 3; i++) {
            Activity detail = fromHome(main, names[i]);
            assertEquals(screens[i], detail.getClass());
            // The tap sends the item's id and name, which come with its details.
            String name = names[i];
            host.waitFor("the details of " + name, () -> AppHost.texts(detail).contains(name));
            addFromBottomSheet(detail, "考察清单");
            // Copied into a final local so the lambda can use it; the stored resource count grows
            // 1, 2, 3 over the loop.
            int added = i + 1;
            host.waitFor("the resource stored", () -> stored("考察清单").getAsJsonArray("resource").size() == added);
            toast("加入成功");
        }
        DemandSheetDetailsActivity details = open(mySheets(main), "考察清单");
        RecyclerView items = details.findViewById(R.id.recycler);
        // The three resource types are labelled 【项目】, 【政府】 and 【企业】 on the sheet's screen.
        host.waitFor("the three resources", () -> showsText(items, "【项目】") && showsText(items, "【政府】") && showsText(items, "【企业】"));
        for (String name : names) {
            assertTrue(name, showsText(items, name));
        }
    }

    @Test
    public void j71_viewRemoveSelectedItemsAndDeleteADraft() {
        MainActivity main = signedIn();
        // Seeds a company (type "2") and then a project (type "4"), so row 0 is the company.
        JsonObject sheet = sheet("待整理的需求", "0", "2", firstId("companies"), "4", firstId("projects"));
        String company = Backend.str(catalogItem("2", firstId("companies")), "name");
        String project = Backend.str(catalogItem("4", firstId("projects")), "name");
        DemandSheetDetailsActivity details = open(mySheets(main), "待整理的需求");
        RecyclerView items = details.findViewById(R.id.recycler);
        host.waitFor("the resources", () -> showsText(items, company) && showsText(items, project));
        host.row(items, 0).performClick();
        // Tapping a resource outside edit mode opens the catalogue item's own detail screen.
        assertEquals(CompanyDetailsActivity.class.getName(), host.nextIntent().getComponent().getClassName());

        details.findViewById(R.id.title_bar_right).performClick();
        host.row(items, 0).findViewById(R.id.item_demandsheet_resource_tv).performClick();
        // In edit mode, tapping a resource marks it for removal, and its label turns to 恢复.
        assertEquals("恢复", ((TextView) host.row(items, 0).findViewById(R.id.item_demandsheet_resource_tv)).getText().toString());
        details.findViewById(R.id.title_bar_right).performClick();
        // The second tap on the title bar asks for confirmation before the resource change is
        // saved.
        assertEquals("确定修改此需求单资源吗？", ((TextView) inDialog(R.id.not_authincation_body)).getText().toString());
        inDialog(R.id.goon_authincation).performClick();
        host.waitFor("the removal", () -> !showsText(items, company) && showsText(items, project));
        // The seeded object itself shows that the backend dropped the company resource.
        assertEquals(1, sheet.getAsJsonArray("resource").size());

        details.findViewById(R.id.title_bar_right).performClick();
        // In edit mode, the bottom button of a draft deletes it.
        assertEquals("删除需求单", text(details, R.id.submit_demandsheet));
        details.findViewById(R.id.submit_demandsheet).performClick();
        assertEquals("确认删除此需求单吗～", ((TextView) inDialog(R.id.not_authincation_body)).getText().toString());
        inDialog(R.id.goon_authincation).performClick();
        toast("删除成功");
        // After deletion the app returns to the list, and the record is gone from the backend.
        assertTrue(host.next() instanceof DemandSheetActivity);
        assertNull(stored("待整理的需求"));
    }

    @Test
    public void j71_cancelTheRemovalThenDeleteTheDraft() {
        MainActivity main = signedIn();
        sheet("待整理的需求", "0", "2", firstId("companies"));
        String company = Backend.str(catalogItem("2", firstId("companies")), "name");
        DemandSheetDetailsActivity details = open(mySheets(main), "待整理的需求");
        RecyclerView items = details.findViewById(R.id.recycler);
        host.waitFor("the resource", () -> showsText(items, company));
        details.findViewById(R.id.title_bar_right).performClick();
        host.row(items, 0).findViewById(R.id.item_demandsheet_resource_tv).performClick();
        details.findViewById(R.id.title_bar_right).performClick();
        // Cancels the resource-change question; deleting still works afterwards.
        inDialog(R.id.not_authincation).performClick();

        assertEquals("删除需求单", text(details, R.id.submit_demandsheet));
        details.findViewById(R.id.submit_demandsheet).performClick();
        assertEquals("确认删除此需求单吗～", ((TextView) inDialog(R.id.not_authincation_body)).getText().toString());
        inDialog(R.id.goon_authincation).performClick();
        toast("删除成功");
        assertNull(stored("待整理的需求"));
    }

    /** Draft → submitted → withdrawn, through the details screens, and what the server refuses on the way. */
    @Test
    public void j71_submitThenWithdrawWithAReasonThenDelete() {
        MainActivity main = signedIn();
        JsonObject sheet = sheet("园区考察需求", "0", "3", firstId("parks"));
        // A second submitted sheet, which is withdrawn at the end after the backend has accepted
        // it.
        JsonObject other = sheet("另一份需求", "1");
        // This company screen loads its drafts while 园区考察需求 is still a draft.
        Activity company = fromHome(main, newest(host.backend, "companies"));

        DemandSheetActivity sheets = mySheets(main);
        DemandSheetDetailsActivity draft = open(sheets, "园区考察需求");
        draft.findViewById(R.id.submit_demandsheet).performClick();
        toast("提交成功，稍后会有人员和您联系~");
        assertEquals("1", Backend.str(sheet, "status"));
        DemandSheetActivity afterSubmit = host.next();
        // Two submitted sheets now: the one just submitted and the seeded one.
        counted(afterSubmit, 2);
        // Back on the draft's screen, a second submit is refused.
        draft.findViewById(R.id.submit_demandsheet).performClick();
        toast("需求单已提交");

        // A submitted sheet takes no more resources: the detail screen's list was loaded while it was a draft.
        addFromBottomSheet(company, "园区考察需求");
        toast("已提交的需求单不能添加资源");
        // The refused add leaves the sheet with its single park resource.
        assertEquals(1, sheet.getAsJsonArray("resource").size());

        ((TabLayout) afterSubmit.findViewById(R.id.tablayout)).getTabAt(1).select();
        DemandSheetDetailsActivity submitted = open(afterSubmit, "园区考察需求");
        assertTrue(showsText(submitted.findViewById(R.id.demandsheet_details_status_textview), "待受理"));
        // A submitted sheet shows neither the edit entry nor the submit button; its only action is
        // 撤回.
        assertFalse(submitted.findViewById(R.id.title_bar_right).isShown());
        assertFalse(submitted.findViewById(R.id.submit_demandsheet).isShown());
        assertEquals("撤回", text(submitted, R.id.demandsheet_details_delete_order));
        submitted.findViewById(R.id.demandsheet_details_delete_order).performClick();
        inDialog(R.id.dialog_withdraw_demandsheet_confirm).performClick();
        // Confirming with no reason selected is refused with a toast.
        assertEquals("请选择撤回原因", ShadowToast.getTextOfLatestToast());
        ((RadioGroup) inDialog(R.id.dialog_withdraw_demandsheet_group)).check(R.id.dialog_withdraw_other_radiobutton);
        inDialog(R.id.dialog_withdraw_demandsheet_confirm).performClick();
        assertEquals("请填写撤回原因~", ShadowToast.getTextOfLatestToast());
        // Choosing "other" without typing a reason is refused as well, and the status is still
        // "1".
        assertEquals("1", Backend.str(sheet, "status"));
        ((EditText) inDialog(R.id.dialog_withdraw_demandsheet_edittext)).setText("预算调整，暂缓考察");
        inDialog(R.id.dialog_withdraw_demandsheet_confirm).performClick();
        DemandSheetActivity afterWithdraw = host.next();
        // A withdrawal sets status "7" and stores the typed reason as remark.
        assertEquals("7", Backend.str(sheet, "status"));
        assertEquals("预算调整，暂缓考察", Backend.str(sheet, "remark"));
        // A withdrawn sheet still counts on the 已提交 tab.
        counted(afterWithdraw, 2);

        ((TabLayout) afterWithdraw.findViewById(R.id.tablayout)).getTabAt(1).select();
        DemandSheetDetailsActivity withdrawn = open(afterWithdraw, "园区考察需求");
        assertTrue(showsText(withdrawn.findViewById(R.id.demandsheet_details_status_textview), "已撤回"));
        assertEquals("删除", text(withdrawn, R.id.demandsheet_details_delete_order));
        // A withdrawn sheet can be deleted but not edited.
        assertFalse(withdrawn.findViewById(R.id.demandsheet_details_edit).isShown());
        withdrawn.findViewById(R.id.demandsheet_details_delete_order).performClick();
        inDialog(R.id.goon_authincation).performClick();
        toast("删除成功");
        assertNull(stored("园区考察需求"));

        // Once the platform accepted a sheet (server side) it can no longer be withdrawn.
        DemandSheetActivity list = mySheets(main);
        // Only the seeded 另一份需求 is left.
        counted(list, 1);
        ((TabLayout) list.findViewById(R.id.tablayout)).getTabAt(1).select();
        DemandSheetDetailsActivity pending = open(list, "另一份需求");
        // The backend accepts the sheet after its screen has loaded it, so the screen still offers
        // 撤回.
        other.addProperty("status", "2");
        pending.findViewById(R.id.demandsheet_details_delete_order).performClick();
        ((RadioGroup) inDialog(R.id.dialog_withdraw_demandsheet_group)).check(R.id.dialog_withdraw_edit_error_radiobutton);
        inDialog(R.id.dialog_withdraw_demandsheet_confirm).performClick();
        toast("只有待受理的需求单可以撤回");
        // The backend refuses the withdrawal and leaves status "2" unchanged.
        assertEquals("2", Backend.str(other, "status"));
    }
}
