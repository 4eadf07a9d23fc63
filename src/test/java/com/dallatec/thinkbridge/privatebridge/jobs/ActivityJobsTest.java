/*
 * Drives the app's activity screens end to end under Robolectric, through an AppHost that wraps a
 * running app and an in-process Backend. The tests seed the backend's JSON arrays, then navigate
 * as a user would: sign in, tap rows, wait for labels, and read the intents, toasts, dialogs and
 * popups that result. Afterwards they check both the UI and the backend records the app changed,
 * such as an enrolment's status, register and paid fields. Server-side seeding through registered
 * and enrolled has to come before the screens that load that state, because the app reads it when
 * a list or page loads. Each test gets a new host in setUp, and tearDown stops it.
 */
package com.dallatec.thinkbridge.privatebridge.jobs;

import static com.dallatec.thinkbridge.privatebridge.AppHost.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.AppHost;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.fragment.HomeChangeActivityFragment;
import com.dallatec.thinkbridge.privatebridge.fragment.home.ActivityFragment;
import com.dallatec.thinkbridge.privatebridge.view.ActivityDetailsActivity;
import com.dallatec.thinkbridge.privatebridge.view.EnrollActivity;
import com.dallatec.thinkbridge.privatebridge.view.InvoiceActivity;
import com.dallatec.thinkbridge.privatebridge.view.LoginActivity;
import com.dallatec.thinkbridge.privatebridge.view.MainActivity;
import com.dallatec.thinkbridge.privatebridge.view.ScanActivity;
import com.dallatec.thinkbridge.privatebridge.view.myuser.MyActivityActivity;
import com.dallatec.thinkbridge.privatebridge.view.payment.PaymentActivity;
import com.dallatec.thinkbridge.privatebridge.view.payment.PaymentResultActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;

import androidx.test.platform.app.InstrumentationRegistry;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import backend.Backend;

/** J48–J56: the 活动 list, details, enrolment, re-apply, paying a ticket, e-ticket, QR check-in, my activities, share. */
@RunWith(RobolectricTestRunner.class)
public class ActivityJobsTest {

    /**
     * Phone of the user most tests register and sign in as; typeSmsCode also matches it against
     * the backend's SMS log lines.
     */
    private static final String PHONE = "13900001515";
    /** The phone of the seeded enrolment 9001 in activity 3, rejected (status 3). */
    private static final String REJECTED = "13900000003";
    /**
     * Titles of the six seeded activities, numbered after their backend ids. rows() keys each list
     * row by its title text, so these strings must match the seeded titles exactly.
     */
    private static final String A1 = "2027产业招商对接会";
    private static final String A2 = "园区招商政策解读沙龙";
    private static final String A3 = "智能制造产业峰会";
    private static final String A4 = "新能源产业链投资论坛";
    private static final String A5 = "生物医药创新合作交流会";
    private static final String A6 = "数字经济园区开放日";

    /**
     * Built anew before each test; it gives access to the backend, the application and the
     * navigation and waiting helpers used below.
     */
    private AppHost host;
    /**
     * Set only by registered(). enrolled(), j50 and j56 read its id, username and phone, so
     * registered must run before them.
     */
    private JsonObject user;

    @Before
    public void setUp() {
        // A new host per test means one test's seeded users and enrolments are not handed to the
        // next through this field.
        host = new AppHost();
    }

    @After
    public void tearDown() {
        // Stops the host after every test, whether the test passed or failed.
        host.stop();
    }

    // ---------------- the phone and its user ----------------

    /** A certified user registered earlier (server side), with the profile the enrol form pre-fills from. */
    private void registered(String phone, String name) {
        // The added nick, username and job are what j50 later finds pre-filled in the enrol form's
        // name and job fields.
        user = host.certifiedUser(phone);
        user.addProperty("nick", name);
        user.addProperty("username", name);
        user.addProperty("job", "招商经理");
    }

    /** An enrolment the server holds for the user (as after an earlier enrolment and the admin's review). */
    private JsonObject enrolled(String activityId, String ticketId, String status) {
        // Finds the ticket type by id only to copy its price and price_name onto the enrolment; if
        // several tickets share the id, the last one wins.
        JsonObject ticket = null;
        for (JsonElement t : host.backend.array("tickets")) {
            if (ticketId.equals(Backend.str(t.getAsJsonObject(), "id"))) {
                ticket = t.getAsJsonObject();
            }
        }
        JsonObject e = new JsonObject();
        // Uses the backend's own id counter, so seeded enrolments get ids that do not repeat
        // within the counter's sequence.
        e.addProperty("id", String.valueOf(host.backend.ids.incrementAndGet()));
        e.addProperty("activity_id", activityId);
        e.addProperty("ticket_type", ticketId);
        e.addProperty("price", Backend.str(ticket, "price"));
        e.addProperty("price_name", Backend.str(ticket, "price_name"));
        e.addProperty("user_id", Backend.str(user, "id"));
        e.addProperty("name", Backend.str(user, "username"));
        e.addProperty("phone", Backend.str(user, "phone"));
        e.addProperty("mail", "li@example.com");
        e.addProperty("company", "示例科技");
        e.addProperty("post", "招商经理");
        // A string code. The rule test shows what each code shows in 我的活动: "1" shows 审核中, "2"
        // shows 去支付, "3" shows 重新报名 and "6" shows 查看电子票. After check-in, j54 finds "8".
        e.addProperty("status", status);
        e.addProperty("status_bak", "");
        e.addProperty("register", "0");
        e.addProperty("register_time", "");
        // j52 checks this flag is still false after a failed payment.
        e.addProperty("paid", false);
        // Unix seconds set 100 seconds before now, so the enrolment counts as already made.
        e.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000 - 100));
        // Appended to the live enrolments array, which is where the app reads it on its next load;
        // hence seeding before sign-in.
        host.backend.array("enrolments").add(e);
        return e;
    }

    /**
     * Linear search by id over the backend's enrolments; returns null when no record matches.
     */
    private JsonObject enrolment(String id) {
        for (JsonElement e : host.backend.array("enrolments")) {
            if (id.equals(Backend.str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The phone starts the app; the user opens 首页 → 活动 and signs in through its 我的活动 entry. */
    private MainActivity signedIn(String phone) {
        host.launch();
        MainActivity main = host.next();
        // Tapping 我的活动 while signed out must lead to LoginActivity, which the next line asserts
        // before signing in.
        activityList(main).getView().findViewById(R.id.open_myactivity).performClick();
        Activity login = host.next();
        assertEquals(LoginActivity.class, login.getClass());
        // The MainActivity that signIn returns is the one later steps must use.
        return host.signIn(login, phone);
    }

    /** 首页 → the 活动 tab, once its list has loaded. */
    private ActivityFragment activityList(MainActivity main) {
        // Selects tab index 2 of the home TabLayout, then idles so the pager can attach
        // ActivityFragment before it is looked up.
        HomeChangeActivityFragment home = fragment(main, HomeChangeActivityFragment.class);
        ((TabLayout) home.getView().findViewById(R.id.home_change_activity_tablayout)).getTabAt(2).select();
        host.idle();
        ActivityFragment tab = fragment(main, ActivityFragment.class);
        RecyclerView list = tab.getView().findViewById(R.id.recycler);
        // Waits for exactly six rows, the seeded activity count. If the backend serves a different
        // number, this condition is never met.
        host.waitFor("the activities", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
        return tab;
    }

    /** title → row, all rows laid out (as the user scrolls through them). */
    private static Map<String, View> rows(RecyclerView list) {
        // Measures and lays out the list at 1080 by 20000 px so every row is bound. Without this,
        // findViewHolderForAdapterPosition returns null for rows that were never laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // LinkedHashMap keeps adapter order, which j48 asserts through keySet. Rows with the same
        // title would collapse into one entry.
        Map<String, View> out = new LinkedHashMap<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            out.put(text(row, R.id.activity_title), row);
        }
        return out;
    }

    /**
     * Maps each row title to the label on its activity_enroll_remind view, the per-row button.
     */
    private static Map<String, String> buttons(RecyclerView list) {
        Map<String, String> out = new LinkedHashMap<>();
        for (Map.Entry<String, View> row : rows(list).entrySet()) {
            out.put(row.getKey(), text(row.getValue(), R.id.activity_enroll_remind));
        }
        return out;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Searches the whole window through the decor view, so any view in the activity can be read.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Taps a row of the 活动 list and opens the details, once they show the label wanted. */
    private ActivityDetailsActivity details(MainActivity main, String title, String label) {
        // Goes back through activityList, which reselects the tab and waits for six rows, before
        // tapping the row with the given title.
        RecyclerView list = activityList(main).getView().findViewById(R.id.recycler);
        rows(list).get(title).performClick();
        return detailsShowing(label);
    }

    private ActivityDetailsActivity detailsShowing(String label) {
        // The button's label depends on the enrolment status the details page fetches, so the test
        // waits for it rather than reading it at once.
        ActivityDetailsActivity details = host.next();
        host.waitFor("the details' button " + label, () -> text(details, R.id.activity_details_enroll).equals(label));
        return details;
    }

    /** The user taps 我要报名 once the page has loaded (the form then shows the activity's ticket picture). */
    private Intent enrolIntent(ActivityDetailsActivity details) {
        // A one-element array lets the lambda hand the captured intent back out.
        Intent[] next = new Intent[1];
        // The tap is repeated on every poll. Until the details have loaded, the started intent
        // lacks the ticket_interest extra, and getNextStartedActivity consumes and drops each such
        // intent, so the wait ends only on one that carries the extra.
        host.waitFor("the details to load", () -> {
            details.findViewById(R.id.activity_details_enroll).performClick();
            next[0] = shadowOf(host.app).getNextStartedActivity();
            return next[0] != null && next[0].getStringExtra("ticket_interest") != null;
        });
        return next[0];
    }

    /** The app asks for MainActivity (singleTask): the system hands the intent to the running one. */
    private void backToMain(MainActivity main) {
        // MainActivity is singleTask, so the intent is delivered to the running instance through
        // onNewIntent rather than starting a new one. The method then checks that the home
        // fragment shows with its pager on page 2, the 活动 page.
        Intent intent = host.waitForNextIntent();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, intent);
        host.idle();
        HomeChangeActivityFragment home = fragment(main, HomeChangeActivityFragment.class);
        assertTrue(home.isVisible());
        assertEquals(2, ((ViewPager) home.getView().findViewById(R.id.home_change_activity_view_pager)).getCurrentItem());
    }

    /** Sends for a code to the form's phone and types the code the SMS brings. */
    private void typeSmsCode(EnrollActivity enroll, String phone) {
        // Counts this phone's SMS log lines before the tap and waits for the count to rise, so a
        // code from an earlier send is not mistaken for the new one.
        long before = smsCount(phone);
        enroll.findViewById(R.id.out_code).performClick();
        host.waitFor("a new SMS", () -> smsCount(phone) > before);
        // The app's own answer comes after the server's log; its toast must not land on the submit's.
        host.waitFor("the toast 发送成功", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) enroll.findViewById(R.id.enroll_code)).setText(host.smsCode(phone));
    }

    private long smsCount(String phone) {
        // Holds the log's lock while streaming it. Only lines that start with "sms ", the phone
        // and a space are counted.
        synchronized (host.backend.log) {
            return host.backend.log.stream().filter(l -> l.startsWith("sms " + phone + " ")).count();
        }
    }

    /**
     * Waits for the exact number of ticket types, then lays the list out at 1080 by 4000 px so
     * each ticket row has a view holder that can be clicked.
     */
    private RecyclerView ticketTypes(EnrollActivity enroll, int count) {
        RecyclerView tickets = enroll.findViewById(R.id.recycler);
        host.waitFor("the ticket types", () -> tickets.getAdapter().getItemCount() == count);
        tickets.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        tickets.layout(0, 0, 1080, 4000);
        return tickets;
    }

    /**
     * Taps submit and waits until the latest toast equals the expected text; any refusal or
     * success message is checked this way.
     */
    private void submit(EnrollActivity enroll, String toast) {
        enroll.findViewById(R.id.enroll_btn).performClick();
        host.waitFor("the toast " + toast, () -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---------------- J48 ----------------

    @Test
    public void j48_theActivityListLoggedOutThenLoggedInWithEachRowsButton() {
        // Shows the list while signed out, then shows how the same rows change once the user is
        // signed in.
        host.launch();
        MainActivity main = host.next();
        ActivityFragment tab = activityList(main);
        Map<String, String> out = buttons(tab.getView().findViewById(R.id.recycler));
        // The list order A4, A3, A1, A2, A5, A6 comes from the app and the seed, not from the
        // activity ids. The last two rows show 已结束 and the rest 我要报名.
        assertEquals(Arrays.asList(A4, A3, A1, A2, A5, A6), Arrays.asList(out.keySet().toArray()));
        assertEquals(Arrays.asList("我要报名", "我要报名", "我要报名", "我要报名", "已结束", "已结束"), Arrays.asList(out.values().toArray()));

        registered(PHONE, "李明");
        // An enrolment with status "2" in activity 4, seeded before sign-in, is what turns that
        // row's label into 已报名.
        enrolled("4", "401", "2");
        tab.getView().findViewById(R.id.open_myactivity).performClick();
        // Signs in from the login screen the 我的活动 tap opened, and replaces main with the instance
        // signIn returns.
        main = host.signIn(host.next(), PHONE);
        RecyclerView mine = activityList(main).getView().findViewById(R.id.recycler);
        host.waitFor("the enrolled activity's label", () -> "已报名".equals(buttons(mine).get(A4)));
        Map<String, View> rows = rows(mine);
        assertEquals("我要报名", text(rows.get(A1), R.id.activity_enroll_remind));
        // Tapping the label of a row the user has not enrolled in opens the details page for that
        // activity, id "1".
        rows.get(A1).findViewById(R.id.activity_enroll_remind).performClick();
        Intent enrol = host.waitForNextIntent();
        assertEquals(ActivityDetailsActivity.class.getName(), enrol.getComponent().getClassName());
        assertEquals("1", enrol.getStringExtra("id"));
        // Tapping the 已报名 label starts nothing; tapping the row body opens the details with isFlag
        // set to true.
        rows.get(A4).findViewById(R.id.activity_enroll_remind).performClick();
        assertEquals(null, shadowOf(host.app).getNextStartedActivity());
        rows.get(A4).performClick();
        Intent open = host.waitForNextIntent();
        assertEquals("4", open.getStringExtra("id"));
        assertTrue(open.getBooleanExtra("isFlag", false));
    }

    @Test
    public void j48_aPullToRefreshThatFindsNoActivitiesEndsSoALaterPullListsThemAgain() {
        // Empties the backend's activities array in place and keeps a deep copy to restore. The
        // first pull must end with the toast 没有更多数据, and the pull after the restore must show six
        // laid-out rows again.
        host.launch();
        View tab = activityList(host.next()).getView();
        RecyclerView list = tab.findViewById(R.id.recycler);
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = tab.findViewById(R.id.refreshLayout);
        com.google.gson.JsonArray activities = host.backend.array("activities");
        // deepCopy gives a separate array, so the removals below leave the saved activities
        // intact.
        com.google.gson.JsonArray all = activities.deepCopy();
        // Removes elements from the same array object the backend holds rather than replacing it,
        // so the server sees an empty list.
        while (activities.size() > 0) {
            activities.remove(0);
        }
        refresh.autoRefresh();
        host.waitFor("the toast 没有更多数据", () -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
        activities.addAll(all);
        refresh.autoRefresh();
        host.waitFor("the activities again", () -> AppHost.laidOut(list).getChildCount() == 6);
    }

    // ---------------- J49 and the status → button rule ----------------

    @Test
    public void j49_theDetailsPageOfAnActivityShowsItsBottomButton() {
        host.launch();
        // Signed out, the A1 details page has an enabled 我要报名 button and no title-bar e-ticket
        // entry. The enrol intent carries activity 1's ticket picture in ticket_interest.
        ActivityDetailsActivity details = details(host.next(), A1, "我要报名");
        assertTrue(details.findViewById(R.id.activity_details_enroll).isEnabled());
        assertFalse(details.findViewById(R.id.title_bar_right).isShown());
        Intent enrol = enrolIntent(details);
        assertEquals(EnrollActivity.class.getName(), enrol.getComponent().getClassName());
        assertEquals("http://server.example/files/ticket-interest-1.png", enrol.getStringExtra("ticket_interest"));
    }

    @Test
    public void rule_theEnrolmentStatusPicksTheButtonsInMyActivitiesAndOnTheDetails() {
        // Seeds five enrolments in activities 1, 4, 3, 2 and 5, with statuses "1", "2", "3", "6"
        // and "6", all before sign-in.
        registered(PHONE, "李明");
        enrolled("1", "101", "1");
        JsonObject unpaid = enrolled("4", "401", "2");
        JsonObject rejected = enrolled("3", "302", "3");
        // status_bak holds the rejection reason; j51 finds it shown in the row body.
        rejected.addProperty("status_bak", "单位信息不完整");
        JsonObject confirmed = enrolled("2", "201", "6");
        // Activity 5 also has status "6", yet its row shows 已结束, so the activity having ended
        // takes precedence over the enrolment status.
        enrolled("5", "501", "6");
        MainActivity main = signedIn(PHONE);
        activityList(main).getView().findViewById(R.id.open_myactivity).performClick();
        MyActivityActivity my = host.next();
        RecyclerView list = my.findViewById(R.id.recycler);
        // Waits for one row per seeded enrolment, five in all.
        host.waitFor("my activities", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        Map<String, View> rows = rows(list);
        Map<String, String> labels = new LinkedHashMap<>();
        for (Map.Entry<String, View> row : rows.entrySet()) {
            labels.put(row.getKey(), text(row.getValue(), R.id.activity_enroll_remind));
        }
        Map<String, String> expected = new LinkedHashMap<>();
        expected.put(A1, "审核中");
        expected.put(A4, "去支付");
        expected.put(A3, "重新报名");
        expected.put(A2, "查看电子票");
        expected.put(A5, "已结束");
        assertEquals(expected, labels);
        // Status "1" also fills the row body with a waiting message.
        assertEquals("报名信息审核中，请耐心等待", text(rows.get(A1), R.id.activity_enroll_body));

        // 去支付 opens PaymentActivity with the enrolment's own id and pay_type "1".
        rows.get(A4).findViewById(R.id.activity_enroll_remind).performClick();
        Intent pay = host.waitForNextIntent();
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(Backend.str(unpaid, "id"), pay.getStringExtra("id"));
        assertEquals("1", pay.getStringExtra("pay_type"));
        // 查看电子票 opens InvoiceActivity with id "2", the same value as A2's activity id.
        rows.get(A2).findViewById(R.id.activity_enroll_remind).performClick();
        Intent ticket = host.waitForNextIntent();
        assertEquals(InvoiceActivity.class.getName(), ticket.getComponent().getClassName());
        assertEquals("2", ticket.getStringExtra("id"));
        // 重新报名 goes back to the activity's details page.
        rows.get(A3).findViewById(R.id.activity_enroll_remind).performClick();
        assertEquals(ActivityDetailsActivity.class.getName(), host.waitForNextIntent().getComponent().getClassName());

        // On the details page, status "6" reads 已报名 rather than 查看电子票. Only A2 shows the title-bar
        // entry, and only A5, which has ended, has a disabled button.
        Map<String, String> onDetails = new LinkedHashMap<>();
        onDetails.put(A1, "审核中");
        onDetails.put(A4, "去支付");
        onDetails.put(A3, "重新报名");
        onDetails.put(A2, "已报名");
        onDetails.put(A5, "已结束");
        for (Map.Entry<String, String> e : onDetails.entrySet()) {
            rows.get(e.getKey()).performClick();
            ActivityDetailsActivity details = detailsShowing(e.getValue());
            boolean ticketShown = e.getKey().equals(A2);
            // The title is the assertion message, so a failure names the row.
            assertEquals(e.getKey(), ticketShown, details.findViewById(R.id.title_bar_right).getVisibility() == View.VISIBLE);
            assertEquals(e.getKey(), !e.getKey().equals(A5), details.findViewById(R.id.activity_details_enroll).isEnabled());
        }
        // Changes the record in place to the post-check-in state, status "8" with register "1";
        // the next details load still reads 已报名 and shows the e-ticket entry.
        confirmed.addProperty("status", "8");
        confirmed.addProperty("register", "1");
        rows.get(A2).performClick();
        assertTrue(detailsShowing("已报名").findViewById(R.id.title_bar_right).getVisibility() == View.VISIBLE);
    }

    // ---------------- J50 and the enrolment rules ----------------

    @Test
    public void j50_enrolWithATicketTypeAndAPhoneCodeThenItShowsInMyActivities() {
        registered(PHONE, "李明");
        MainActivity main = signedIn(PHONE);
        ActivityDetailsActivity details = details(main, A1, "我要报名");
        // Starts the enrol intent that enrolIntent captured, with the ticket picture already
        // attached.
        EnrollActivity enroll = host.start(enrolIntent(details));
        assertTrue(enroll.findViewById(R.id.enroll_ticket_interest).isShown());
        // Activity 1 has two ticket types, 普通票 and VIP票.
        RecyclerView tickets = ticketTypes(enroll, 2);
        assertTrue(AppHost.texts(tickets).containsAll(Arrays.asList("普通票", "VIP票")));
        assertEquals("李明", text(enroll, R.id.enroll_name));
        assertEquals(PHONE, text(enroll, R.id.enroll_phone));
        assertEquals("示例科技", text(enroll, R.id.enroll_workunit));
        assertEquals("招商经理", text(enroll, R.id.enroll_job));
        // The registered profile has no mail, so the form starts with an empty email and the first
        // submit is refused.
        assertEquals("", text(enroll, R.id.enroll_email));
        // The count before submitting; the new record is expected at exactly this index.
        int before = host.backend.array("enrolments").size();
        submit(enroll, "请填写完整的信息");

        ((EditText) enroll.findViewById(R.id.enroll_email)).setText("li@example.com");
        // The second ticket type puts its price into the button label, 199元, and is stored as
        // ticket_type "102".
        tickets.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("我要报名(199元)", text(enroll, R.id.enroll_btn));
        typeSmsCode(enroll, PHONE);
        submit(enroll, "报名成功");
        assertEquals(before + 1, host.backend.array("enrolments").size());
        JsonObject made = host.backend.array("enrolments").get(before).getAsJsonObject();
        assertEquals("1", Backend.str(made, "activity_id"));
        assertEquals("102", Backend.str(made, "ticket_type"));
        assertEquals("li@example.com", Backend.str(made, "mail"));
        assertEquals(Backend.str(user, "id"), Backend.str(made, "user_id"));
        // A new enrolment starts at status "2", which is why 我的活动 later labels it 去支付.
        assertEquals("2", Backend.str(made, "status"));

        // After 报名成功 the app routes back to MainActivity's 活动 page.
        backToMain(main);
        activityList(main).getView().findViewById(R.id.open_myactivity).performClick();
        MyActivityActivity my = host.next();
        RecyclerView list = my.findViewById(R.id.recycler);
        host.waitFor("my activities", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("去支付", buttons(list).get(A1));
    }

    @Test
    public void rule_anIncompleteOrMalformedEnrolmentIsRefused() {
        // Walks the checks in the order the form applies them. Missing fields come first (the job
        // field still empty counts), then the ticket type, the phone format, a missing code and a
        // wrong code, and last the email format. No record is added and no screen is started.
        host.launch();
        ActivityDetailsActivity details = details(host.next(), A2, "我要报名");
        details.findViewById(R.id.activity_details_enroll).performClick();
        EnrollActivity enroll = host.next();
        // A2 offers a single ticket type.
        RecyclerView tickets = ticketTypes(enroll, 1);
        int before = host.backend.array("enrolments").size();
        submit(enroll, "请填写完整的信息");
        ((EditText) enroll.findViewById(R.id.enroll_name)).setText("张三");
        ((EditText) enroll.findViewById(R.id.enroll_email)).setText("zhangsan.example.com");
        ((EditText) enroll.findViewById(R.id.enroll_workunit)).setText("示例科技");
        submit(enroll, "请填写完整的信息");
        ((EditText) enroll.findViewById(R.id.enroll_job)).setText("经理");
        submit(enroll, "请选择票种类型");
        tickets.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((EditText) enroll.findViewById(R.id.enroll_phone)).setText("1390000");
        // With a seven-digit phone, the send-code button is disabled.
        assertFalse(enroll.findViewById(R.id.out_code).isEnabled());
        submit(enroll, "手机号格式不正确");
        ((EditText) enroll.findViewById(R.id.enroll_phone)).setText(PHONE);
        submit(enroll, "请输入验证码");
        typeSmsCode(enroll, PHONE);
        String code = text(enroll, R.id.enroll_code);
        ((EditText) enroll.findViewById(R.id.enroll_code)).setText(code.equals("000000") ? "111111" : "000000");
        submit(enroll, "验证码错误");
        ((EditText) enroll.findViewById(R.id.enroll_code)).setText(code);
        // The malformed email typed earlier is only reported once the code is correct.
        submit(enroll, "邮箱格式不正确");
        assertEquals(before, host.backend.array("enrolments").size());
        // Nothing was started, so the form is still the current screen.
        assertEquals(null, shadowOf(host.app).getNextStartedActivity());
    }

    // ---------------- J51 ----------------

    @Test
    public void j51_reapplyAfterRejectionWithTheEarlierFormPrefilled() {
        // The rejected user's seeded enrolment 9001 in activity 3 pre-fills the form.
        // Re-submitting with a changed work unit and the second ticket type updates that same
        // record: status back to "1", the new company, and ticket_type "302".
        registered(REJECTED, "王强");
        MainActivity main = signedIn(REJECTED);
        ActivityDetailsActivity details = details(main, A3, "重新报名");
        details.findViewById(R.id.activity_details_enroll).performClick();
        EnrollActivity enroll = host.next();
        // The earlier form arrives asynchronously; the email appearing marks the fill as complete.
        host.waitFor("the earlier form", () -> text(enroll, R.id.enroll_email).equals("wangqiang@example.com"));
        assertEquals("王强", text(enroll, R.id.enroll_name));
        assertEquals(REJECTED, text(enroll, R.id.enroll_phone));
        assertEquals("示例科技有限公司", text(enroll, R.id.enroll_workunit));
        assertEquals("采购经理", text(enroll, R.id.enroll_job));
        ((EditText) enroll.findViewById(R.id.enroll_workunit)).setText("示例科技有限公司杭州分公司");
        ticketTypes(enroll, 2).findViewHolderForAdapterPosition(1).itemView.performClick();
        typeSmsCode(enroll, REJECTED);
        submit(enroll, "报名成功");
        backToMain(main);
        // The record is looked up by its seeded id, since a re-apply changes it rather than adding
        // one.
        JsonObject again = enrolment("9001");
        assertEquals("1", Backend.str(again, "status"));
        assertEquals("示例科技有限公司杭州分公司", Backend.str(again, "company"));
        assertEquals("302", Backend.str(again, "ticket_type"));
    }

    @Test
    public void j51_myActivitiesShowWhyTheEnrolmentWasRejected() {
        // The row body combines the server's rejection reason with fixed text before and after it.
        registered(REJECTED, "王强");
        MainActivity main = signedIn(REJECTED);
        activityList(main).getView().findViewById(R.id.open_myactivity).performClick();
        MyActivityActivity my = host.next();
        RecyclerView list = my.findViewById(R.id.recycler);
        host.waitFor("my activities", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        View row = rows(list).get(A3);
        assertEquals("重新报名", text(row, R.id.activity_enroll_remind));
        assertEquals("报名未通过：单位信息不完整，请补充后重新报名", text(row, R.id.activity_enroll_body));
    }

    // ---------------- J52 ----------------

    @Test
    public void j52_payingATicketEndsUnpaidAndOffersRetry() {
        // An unpaid enrolment in activity 4 leads through 去支付 to a payment whose billing screen
        // finishes without success. The result page offers a retry and leaves the backend record
        // unpaid at status "2".
        registered(PHONE, "李明");
        JsonObject unpaid = enrolled("4", "401", "2");
        MainActivity main = signedIn(PHONE);
        details(main, A4, "去支付").findViewById(R.id.activity_details_enroll).performClick();
        PaymentActivity pay = host.next();
        assertEquals(Backend.str(unpaid, "id"), pay.getIntent().getStringExtra("id"));
        // The price 99 comes from ticket 401, copied onto the enrolment by enrolled().
        host.waitFor("the price", () -> text(pay, R.id.payment_price_textview).equals("99"));
        pay.findViewById(R.id.payment_weixin_rela).performClick();
        pay.findViewById(R.id.commit_payment).performClick();
        Activity billing = host.next();
        assertTrue(billing.isFinishing());
        // The charge's amount 9900 is the shown price 99 times 100.
        assertTrue(billing.getIntent().getStringExtra("charge").contains("\"amount\":9900"));
        // Hands the billing screen's result back to PaymentActivity, as the system would when that
        // screen finishes.
        shadowOf(pay).receiveResult(billing.getIntent(), shadowOf(billing).getResultCode(), shadowOf(billing).getResultIntent());
        PaymentResultActivity result = host.next();
        host.waitFor("the order's state", () -> AppHost.texts(result).contains("支付失败"));
        assertTrue(result.findViewById(R.id.again_payment).isShown());
        assertFalse(result.findViewById(R.id.one_back_home).isShown());
        assertEquals("2", Backend.str(unpaid, "status"));
        assertFalse(unpaid.get("paid").getAsBoolean());
        // The retry reopens PaymentActivity for the same enrolment id and shows the same price.
        result.findViewById(R.id.again_payment).performClick();
        PaymentActivity retry = host.next();
        assertEquals(Backend.str(unpaid, "id"), retry.getIntent().getStringExtra("id"));
        host.waitFor("the price again", () -> text(retry, R.id.payment_price_textview).equals("99"));
    }

    // ---------------- J53 ----------------

    @Test
    public void j53_theETicketShowsInfoTicketAndPrice() {
        // Status "6" in activity 2 makes the details show the title-bar entry 电子票. The e-ticket
        // shows the activity title, the user's name and phone, 有效票, and ticket 201's name and
        // price, 免费票 and 0.
        registered(PHONE, "李明");
        enrolled("2", "201", "6");
        ActivityDetailsActivity details = details(signedIn(PHONE), A2, "已报名");
        assertTrue(details.findViewById(R.id.title_bar_right).isShown());
        assertEquals("电子票", text(details, R.id.title_bar_right));
        details.findViewById(R.id.title_bar_right).performClick();
        InvoiceActivity ticket = host.next();
        assertEquals("电子票", text(ticket, R.id.title_bar_title));
        host.waitFor("the e-ticket", () -> ticket.findViewById(R.id.scrollView).isShown() && text(ticket, R.id.activity_invoice_title).equals(A2));
        assertEquals("李明", text(ticket, R.id.activity_invoice_name));
        assertEquals("电话: " + PHONE, text(ticket, R.id.invoice_phone));
        assertEquals("票券状态: 有效票", text(ticket, R.id.activity_invoice_state));
        assertEquals("票种: 免费票", text(ticket, R.id.invoice_ticket_type));
        assertEquals("票价: 0", text(ticket, R.id.invoice_ticket_price));
    }

    // ---------------- J54 and the QR rule ----------------

    /** 首页's 扫一扫 opens the scanner (the camera permission is granted). */
    private ScanActivity scanner() {
        // Signs in as PHONE, so callers must have registered that phone first. It then taps 扫一扫 on
        // the home fragment.
        MainActivity main = signedIn(PHONE);
        HomeChangeActivityFragment home = fragment(main, HomeChangeActivityFragment.class);
        home.getView().findViewById(R.id.sweep_one_sweep_tv).performClick();
        return host.next();
    }

    private static boolean scan(ScanActivity scanner, String text) {
        // Returns the scanner's answer for the decoded text; the rule test shows false while the
        // error window is up.
        return ((ZXingView) scanner.findViewById(R.id.zxingview)).scan(text);
    }

    /** The sign-in dialog, if it is showing. */
    private static Dialog signInDialog() {
        // Counts only a dialog that is showing and contains the sign-in title view; otherwise it
        // returns null.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.window_signin_title) != null ? dialog : null;
    }

    private Dialog signInDialog(String button) {
        // Waits until the dialog's button reads the given label, which tells the not-yet-signed-in
        // state apart from the 已签到 state.
        host.waitFor("the sign-in dialog", () -> signInDialog() != null
                && ((TextView) signInDialog().findViewById(R.id.window_singnin_button)).getText().toString().equals(button));
        return signInDialog();
    }

    private PopupWindow popup() {
        return shadowOf(host.app).getLatestPopupWindow();
    }

    @Test
    public void j54_checkInByScanningTheActivitysCode() {
        // A confirmed enrolment, status "6", in activity 2 lets the scan of its code offer 立即签到.
        // Signing in sets register "1" and status "8", and scanning again shows 已签到 with the
        // button disabled.
        registered(PHONE, "李明");
        JsonObject confirmed = enrolled("2", "201", "6");
        ScanActivity scanner = scanner();
        String code = "http://api.company.example/h5/activity_details.html?id=2";
        assertTrue(scan(scanner, code));
        Dialog dialog = signInDialog("立即签到");
        assertEquals(A2, ((TextView) dialog.findViewById(R.id.window_signin_title)).getText().toString());
        dialog.findViewById(R.id.window_singnin_button).performClick();
        host.waitFor("签到成功", () -> popup() != null && popup().isShowing() && AppHost.texts(popup().getContentView()).contains("签到成功"));
        assertEquals("1", Backend.str(confirmed, "register"));
        assertEquals("8", Backend.str(confirmed, "status"));
        PopupWindow done = popup();
        // Advances time by four seconds; the 签到成功 popup must have closed by then.
        host.pass(Duration.ofSeconds(4));
        assertFalse(done.isShowing());
        assertTrue(scan(scanner, code));
        Dialog second = signInDialog("已签到");
        assertFalse(second.findViewById(R.id.window_singnin_button).isEnabled());
    }

    @Test
    public void rule_onlyCodesOfTheAppsHostAreAccepted() {
        registered(PHONE, "李明");
        ScanActivity scanner = scanner();
        assertTrue(scan(scanner, "http://other.example/h5/activity_details.html?id=2"));
        host.idle();
        PopupWindow error = popup();
        assertTrue(error.isShowing());
        assertTrue(AppHost.texts(error.getContentView()).contains("请扫描私享桥活动二维码"));
        assertEquals(null, signInDialog());
        assertFalse(scan(scanner, "http://api.company.example/h5/activity_details.html?id=2"));
        error.getContentView().findViewById(R.id.scan_error_window_confirm).performClick();
        assertFalse(error.isShowing());
        assertTrue(scan(scanner, "http://api.company.example/h5/activity_details.html?id=99"));
        host.waitFor("the server's answer", () -> error.isShowing() && AppHost.texts(error.getContentView()).contains("活动不存在"));
        assertEquals(null, signInDialog());
    }

    // ---------------- J55 ----------------

    @Test
    public void j55_myActivitiesEmptyLeadsToEnrol() {
        // A user with no enrolments reaches 我的活动 through the 我的 tab. It shows the empty message
        // with the list hidden, and its 去报名 button returns to the main activity list.
        registered(PHONE, "李明");
        MainActivity main = signedIn(PHONE);
        main.findViewById(R.id.myuser_radio).performClick();
        host.idle();
        main.findViewById(R.id.myuser_activity_lin).performClick();
        MyActivityActivity my = host.next();
        host.waitFor("the empty state", () -> AppHost.texts(my).contains("您还没有报名活动，快去报名吧～"));
        assertFalse(my.findViewById(R.id.refreshLayout).isShown());
        assertEquals("去报名", text(my, R.id.not_login_btn));
        my.findViewById(R.id.not_login_btn).performClick();
        backToMain(main);
    }

    // ---------------- J56 ----------------

    @Test
    public void j56_shareAnActivityAndCopyItsLink() {
        // The share link ends with the signed-in user's id as its name parameter. copyLink is
        // polled until it yields that link, which also raises the toast 复制链接成功. ShareAction's
        // lastLink and lastTitle then hold what the share passed.
        registered(PHONE, "李明");
        ActivityDetailsActivity details = details(signedIn(PHONE), A1, "我要报名");
        String link = "http://api.service.example/h5/share/activity_details.html?id=1&name=" + Backend.str(user, "id");
        host.waitFor("the link", () -> link.equals(host.copyLink(details.findViewById(R.id.buttom_share))));
        assertEquals("复制链接成功", ShadowToast.getTextOfLatestToast());
        host.share(details.findViewById(R.id.buttom_share));
        assertEquals(link, ShareAction.lastLink);
        assertEquals(A1, ShareAction.lastTitle);
    }
}
