/*
 * Drives the app under Robolectric through the message center reached from the 我的 tab. It covers
 * the unread badge, each message's detail screen and the screen its link opens for each link type,
 * and read marks kept per account. It also covers listing, opening and deleting a downloaded park
 * PDF, dialing from a company and a project screen, and the full-screen company texts. Every test
 * builds its own AppHost and stops it afterwards. After each click, host.next or host.nextIntent
 * is read to get the screen or intent that click started. Expected values come from the backend's
 * "messages", "companies" and "projects" data rather than literals, so edits to that data carry
 * through.
 */
package com.dallatec.thinkbridge.privatebridge.jobs;

import static com.dallatec.thinkbridge.privatebridge.AppHost.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.AppHost;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.view.MainActivity;
import com.dallatec.thinkbridge.privatebridge.view.SiteTestingDetailsActivity;
import com.dallatec.thinkbridge.privatebridge.view.bidding.X5WebFileActivity;
import com.dallatec.thinkbridge.privatebridge.utils.AppConstants;
import com.dallatec.thinkbridge.privatebridge.view.company.CompanyDetailsActivity;
import com.dallatec.thinkbridge.privatebridge.view.company.CompanyProjectsActivity;
import com.dallatec.thinkbridge.privatebridge.view.company.CompanyShareTenAllActivity;
import com.dallatec.thinkbridge.privatebridge.view.myuser.MyInfoMationDetailsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import backend.Backend;

/** J72 system messages, J73 downloads, J79 dialing, J80 full-screen texts, reached from 我的 → 消息 and the message links. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    /**
     * Holds the app, its backend data and the screens it started; a new one is made for every
     * test.
     */
    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        // Stops this test's host; files already written under AppConstants.filesDirPath are not
        // removed by this, which the PDF test handles itself.
        host.stop();
    }

    // ---------------- J72 ----------------

    @Test
    public void j72_aMessageOpensItsDetailAndItsLinkOpensTheCompany() {
        // Each test signs in with its own account number, so read marks left on the server by one
        // test do not show up in another.
        MainActivity main = host.myTab("13800000072");
        // At first every message counts as unread, so the badge must equal the size of the
        // messages array; with 6 messages it reads "6" and, after one is read, "5".
        int total = host.backend.array("messages").size();
        TextView unread = main.findViewById(R.id.myuser_notread_nums);
        // waitFor polls until the condition holds, because the count arrives from the backend
        // after the tab is shown.
        host.waitFor("the unread count", () -> unread.getVisibility() == View.VISIBLE && unread.getText().toString().equals(String.valueOf(total)));
        Activity list = openMessages(main);
        // Link type "2" is the type whose link opens CompanyDetailsActivity, as checked a few
        // lines below.
        JsonObject company = message("2");
        // An unread row carries a left compound drawable on its title; marked tests for exactly
        // that.
        assertTrue(marked(list, Backend.str(company, "title")));
        row(list, Backend.str(company, "title")).performClick();
        MyInfoMationDetailsActivity detail = host.next();
        host.waitFor("the message", () -> AppHost.texts(detail).contains(Backend.str(company, "title")));
        // The content is shown indented with two full-width spaces, so the expected text includes
        // them.
        assertTrue(AppHost.texts(detail).contains("　　" + Backend.str(company, "content")));
        detail.findViewById(R.id.my_infomation_details_link).performClick();
        Intent link = host.nextIntent();
        assertEquals(CompanyDetailsActivity.class.getName(), link.getComponent().getClassName());
        // A company link hands the message's name_id to the company screen as the "id" extra.
        assertEquals(Backend.str(company, "name_id"), link.getStringExtra("id"));
        // The server keeps the mark; the 我的 tab counts one less when the list is left.
        assertTrue(host.user("13800000072").getAsJsonArray("read_messages").contains(company.get("id")));
        list.findViewById(R.id.title_bar_left).performClick();
        // Robolectric does not return the result to MainActivity by itself, so the list's result
        // code is delivered by hand, which lets the tab reload its count.
        shadowOf(main).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), null);
        // One message was opened, so the badge must drop from total to total - 1.
        host.waitFor("the new count", () -> unread.getText().toString().equals(String.valueOf(total - 1)));
    }

    @Test
    public void j72_linksByType() {
        MainActivity main = host.myTab("13800000073");
        Activity list = openMessages(main);
        // Each pair is a link type and the simple class name of the activity its link must start.
        String[][] expected = {{"1", "AppH5Activity"}, {"3", "RecruitDetailsActivity"}, {"4", "SiteTestingDetailsActivity"},
                {"5", "ActivityDetailsActivity"}};
        for (String[] type : expected) {
            JsonObject message = message(type[0]);
            row(list, Backend.str(message, "title")).performClick();
            MyInfoMationDetailsActivity detail = host.next();
            // Linked messages show their name prefixed with "#", so that text marks the detail as
            // loaded.
            host.waitFor("the message", () -> AppHost.texts(detail).contains("#" + Backend.str(message, "name")));
            detail.findViewById(R.id.my_infomation_details_link).performClick();
            Intent link = host.nextIntent();
            assertTrue(link.getComponent().getClassName().endsWith("." + type[1]));
            // Type "1" passes the message's url as the "url" extra; every other type here passes
            // name_id as "id".
            assertEquals(type[0].equals("1") ? Backend.str(message, "url") : Backend.str(message, "name_id"),
                    link.getStringExtra(type[0].equals("1") ? "url" : "id"));
        }
        // A message without a link type opens nothing.
        JsonObject plain = message("");
        row(list, Backend.str(plain, "title")).performClick();
        MyInfoMationDetailsActivity detail = host.next();
        host.waitFor("the message", () -> AppHost.texts(detail).contains(Backend.str(plain, "title")));
        detail.findViewById(R.id.my_infomation_details_link).performClick();
        // nextIntent gives null when no activity was started by the click.
        assertEquals(null, host.nextIntent());
    }

    @Test
    public void j72_readMarksAreKeptPerUserAndTakenFromTheServer() {
        // Types "1" and "3" select two different messages so one can be read while the other stays
        // unread.
        JsonObject first = message("1");
        JsonObject second = message("3");
        MainActivity main = host.myTab("13800000074");
        Activity list = openMessages(main);
        row(list, Backend.str(first, "title")).performClick();
        MyInfoMationDetailsActivity read = host.next();
        host.waitFor("the message", () -> AppHost.texts(read).contains(Backend.str(first, "title")));
        // Reopening the list fetches the marks again, so the opened message has lost its mark
        // while the other keeps it.
        Activity again = openMessages(main);
        assertFalse(marked(again, Backend.str(first, "title")));
        assertTrue(marked(again, Backend.str(second, "title")));

        // Another user on the same phone has read nothing here, but read one message elsewhere.
        main.findViewById(R.id.myuser_setup_lin).performClick();
        // The settings screen started from 我的 holds the sign-out button.
        host.next().findViewById(R.id.out_login).performClick();
        // The second account's backend record is edited before it signs in, so the app's first
        // load for that account already sees the read id.
        JsonObject other = host.account("13800000075");
        other.add("read_messages", new JsonArray());
        other.getAsJsonArray("read_messages").add(new JsonPrimitive(Backend.str(second, "id")));
        // Leaving 我的 and entering it again while signed out starts the sign-in screen that the
        // next step fills in.
        main.findViewById(R.id.home_radio).performClick();
        main.findViewById(R.id.myuser_radio).performClick();
        // signIn completes the sign-in on that screen, and finish closes whatever screen it
        // returns.
        host.signIn(host.next(), "13800000075").finish();
        // Switching tabs once more makes 我的 reload as the new account.
        main.findViewById(R.id.home_radio).performClick();
        main.findViewById(R.id.myuser_radio).performClick();
        Activity theirs = openMessages(main);
        // The marks are the reverse of the first account's, which shows they come from the
        // signed-in account's server record.
        assertTrue(marked(theirs, Backend.str(first, "title")));
        assertFalse(marked(theirs, Backend.str(second, "title")));
    }

    // ---------------- J73 ----------------

    @Test
    public void j73_aDownloadedPdfIsListedOpenedAndDeletedAfterConfirming() {
        // The park's first PDF is expected to be saved under this name in
        // AppConstants.filesDirPath, and the downloads list shows the same name.
        String name = "南昌高新技术产业开发区投资环境介绍.pdf";
        // The app's files path is fixed by the JVM's first app, so another test's download can lie there: a new phone has none.
        new File(AppConstants.filesDirPath, name).delete();
        MainActivity main = host.myTab("13800000073");
        // Link type "3" opens a park's details, whose PDF list is read below.
        Activity park = viaLink(openMessages(main), message("3"));
        host.waitFor("the park's files", () -> ((RecyclerView) park.findViewById(R.id.investment_environment_pdf_recycler)).getAdapter().getItemCount() > 0);
        RecyclerView pdfs = park.findViewById(R.id.investment_environment_pdf_recycler);
        // A RecyclerView has no child rows until it is measured and laid out; 1080 by 2000 leaves
        // room for the first row.
        pdfs.measure(0, 0);
        pdfs.layout(0, 0, 1080, 2000);
        pdfs.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Not on Wi-Fi: the app asks first.
        host.waitFor("the mobile-data question", () -> shadowOf(host.app).getLatestPopupWindow().isShowing()
                && AppHost.texts(shadowOf(host.app).getLatestPopupWindow().getContentView()).contains("文件较大，当前网络为非wifi状态，是否继续查看？"));
        // goon_authincation is the popup's button that goes on with the download.
        shadowOf(host.app).getLatestPopupWindow().getContentView().findViewById(R.id.goon_authincation).performClick();
        Activity opened = host.next();
        // Going on starts the file reader, which also stores the PDF among the downloads.
        assertTrue(opened instanceof X5WebFileActivity);

        // MainActivity is still alive behind the other screens, so its downloads entry can be
        // clicked directly.
        main.findViewById(R.id.myuser_download_lin).performClick();
        Activity downloads = host.next();
        RecyclerView list = downloads.findViewById(R.id.recycler_download);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        // item climbs from the matching text to the row that is a direct child of the list, so the
        // click reaches the row's own listener.
        item(list, name).performClick();
        Activity reader = host.next();
        // The first text under the reader's root must begin with the file name; the message prints
        // every text on the screen if it fails.
        assertTrue(AppHost.texts(reader).toString(), AppHost.texts(reader.findViewById(R.id.root)).get(0).startsWith(name));
        // The reader shows "not found" when the file is missing from the files dir.
        assertFalse(AppHost.texts(reader).toString().contains("not found"));

        // A long press on the row asks for confirmation before anything is deleted.
        item(list, name).performLongClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(confirm.getWindow().getDecorView()).contains("确定删除" + name + "吗"));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle runs the queued main-thread work, so the deletion and the list update finish before
        // the checks.
        host.idle();
        assertFalse(new File(AppConstants.filesDirPath, name).exists());
        // Laying the list out again drops the removed row from its children, so the text check
        // sees the new state.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        assertFalse(AppHost.texts(list).contains(name));
    }

    // ---------------- J79 ----------------

    @Test
    public void j79_theUnitAndTheHotlineAreDialled() {
        MainActivity main = host.myTab("13800000079");
        // The test expects the company that type-"2" messages link to to be the first entry of
        // companies.
        JsonObject company = host.backend.array("companies").get(0).getAsJsonObject();
        CompanyDetailsActivity details = (CompanyDetailsActivity) viaLink(openMessages(main), message("2"));
        TextView phone = details.findViewById(R.id.company_details_phone);
        // The phone text must be neither empty nor 暂无 before it is clicked.
        host.waitFor("the company", () -> !phone.getText().toString().isEmpty() && !phone.getText().toString().equals("暂无"));
        phone.performClick();
        // Dashes are dropped from the stored number, so "010-1234" is dialled as "tel:0101234".
        String number = Backend.str(company.getAsJsonObject("template_type_json"), "basic_phone").replace("-", "");
        assertDial("tel:" + number, host.nextIntent());

        // Link type "4" opens SiteTestingDetailsActivity, whose contact button is expected to dial
        // exactly this URI.
        SiteTestingDetailsActivity project = (SiteTestingDetailsActivity) viaLink(openMessages(main), message("4"));
        project.findViewById(R.id.contact_sxq).performClick();
        assertDial("tel:00000000000", host.nextIntent());
    }

    // ---------------- J80 ----------------

    @Test
    public void j80_theCompanyTextsOpenFullScreen() {
        MainActivity main = host.myTab("13800000080");
        // The company that type-"2" messages open; its template holds the long texts checked
        // below.
        JsonObject company = host.backend.array("companies").get(0).getAsJsonObject();
        JsonObject template = company.getAsJsonObject("template_type_json");
        CompanyDetailsActivity details = (CompanyDetailsActivity) viaLink(openMessages(main), message("2"));
        host.waitFor("the company", () -> AppHost.texts(details).contains(Backend.str(company, "name")));

        details.findViewById(R.id.company_details_all).performClick();
        // texts gathers every text of the screen the click started.
        List<String> business = AppHost.texts(host.next());
        assertTrue(business.contains("企业 · 主营业务"));
        assertTrue(business.contains(Backend.str(template, "basic_main_business")));

        details.findViewById(R.id.company_all_project).performClick();
        CompanyProjectsActivity projects = host.next();
        // The company's project screen must show the first project of the data.
        String project = Backend.str(host.backend.array("projects").get(0).getAsJsonObject(), "name");
        host.waitFor("the company's projects", () -> AppHost.texts(projects).contains(project));

        // A one-element array lets the polling lambda store the list it finds, since a lambda can
        // only capture effectively final locals.
        RecyclerView[] brief = new RecyclerView[1];
        // The brief list is found by its adapter's class name, and the wait lasts until it holds
        // more than three items.
        host.waitFor("the brief", () -> (brief[0] = listOf(details, "CompanyDetailsDataAdapter")) != null
                && brief[0].getAdapter().getItemCount() > 3);
        // Exact specs of 1080 by 8000 make every row of the brief get laid out, so the row views
        // looked up next exist as children.
        brief[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        brief[0].layout(0, 0, 1080, 8000);
        brief[0].findViewById(R.id.item_company_type_one_all).performClick();
        List<String> intro = AppHost.texts(host.next());
        assertTrue(intro.contains("公司简介"));
        assertTrue(intro.toString().contains(Backend.str(template, "introduction")));

        // Several views can share this id, so withListener takes the first one in depth-first
        // order that has a click listener.
        withListener(brief[0], R.id.item_company_type_two_queryall).performClick();
        CompanyShareTenAllActivity shares = host.next();
        // Every shareholder_name in the template's shareholder_ten array must appear on the
        // full-screen list.
        for (JsonElement holder : template.getAsJsonArray("shareholder_ten")) {
            String name = Backend.str(holder.getAsJsonObject(), "shareholder_name");
            host.waitFor(name, () -> AppHost.texts(shares).contains(name));
        }
    }

    /**
     * Gathers the whole window in depth-first order and returns the first RecyclerView whose
     * adapter's simple class name equals adapter. It returns null when none matches, so a waitFor
     * around it keeps polling.
     */
    private static RecyclerView listOf(Activity activity, String adapter) {
        List<View> all = new java.util.ArrayList<>();
        collect(activity.getWindow().getDecorView(), all);
        for (View view : all) {
            if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                    && ((RecyclerView) view).getAdapter().getClass().getSimpleName().equals(adapter)) {
                return (RecyclerView) view;
            }
        }
        return null;
    }

    /**
     * Depth-first search under root for the first view with this id that has a click listener, or
     * null when none has one.
     */
    private static View withListener(View root, int id) {
        List<View> all = new java.util.ArrayList<>();
        collect(root, all);
        for (View view : all) {
            if (view.getId() == id && view.hasOnClickListeners()) {
                return view;
            }
        }
        return null;
    }

    /**
     * Adds view and then, recursively, every descendant in pre-order, parents before their
     * children.
     */
    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The list row that shows this text. */
    private static View item(View root, String text) {
        // find returns the first TextView whose text equals text exactly.
        View row = find(root, text);
        assertNotNull("no row " + text, row);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals text, or null.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---------------- helpers ----------------

    private Activity openMessages(MainActivity main) {
        // Opens the messages screen from 我的 and waits until its adapter holds at least as many
        // items as the backend has messages. laidOut then creates the rows that row and marked
        // look at.
        main.findViewById(R.id.myuser_news_lin).performClick();
        Activity list = host.next();
        RecyclerView rv = list.findViewById(R.id.recycler);
        int total = host.backend.array("messages").size();
        host.waitFor("the messages", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= total);
        laidOut(rv);
        return list;
    }

    /**
     * Opens a message's detail, waits for its "#name" line, follows the link and returns the
     * screen that link started.
     */
    private Activity viaLink(Activity list, JsonObject message) {
        row(list, Backend.str(message, "title")).performClick();
        MyInfoMationDetailsActivity detail = host.next();
        host.waitFor("the message", () -> AppHost.texts(detail).contains("#" + Backend.str(message, "name")));
        detail.findViewById(R.id.my_infomation_details_link).performClick();
        return host.next();
    }

    /**
     * Scans only the rows currently attached to the list, so the list must have been laid out
     * first. It fails with every text of the screen when no row has this title.
     */
    private static View row(Activity list, String title) {
        RecyclerView rv = list.findViewById(R.id.recycler);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View item = rv.getChildAt(i);
            TextView text = item.findViewById(R.id.item_myinfomation_list_title);
            if (text != null && text.getText().toString().equals(title)) {
                return item;
            }
        }
        throw new AssertionError("no row " + title + " in " + AppHost.texts(list));
    }

    /**
     * A left compound drawable on the title is the unread mark, so a row without one counts as
     * read.
     */
    private static boolean marked(Activity list, String title) {
        TextView text = row(list, title).findViewById(R.id.item_myinfomation_list_title);
        return text.getCompoundDrawables()[0] != null;
    }

    /** The first message of the data with this link type. */
    private JsonObject message(String linkType) {
        // Scans the messages in the backend's array order and takes the first whose
        // information_url_type equals linkType; it fails when none does.
        for (JsonElement element : host.backend.array("messages")) {
            if (Backend.str(element.getAsJsonObject(), "information_url_type").equals(linkType)) {
                return element.getAsJsonObject();
            }
        }
        throw new AssertionError("no message of type " + linkType);
    }

    /**
     * Checks that an intent was started, that its action is ACTION_DIAL and that its data URI
     * equals uri exactly.
     */
    private static void assertDial(String uri, Intent intent) {
        assertNotNull("nothing dialled", intent);
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals(uri, intent.getData().toString());
    }
}
