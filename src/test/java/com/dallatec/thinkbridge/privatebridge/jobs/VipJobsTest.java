/*
 * Walks a signed-in user through VIP benefits, choosing a package and paying. signedIn writes
 * vip_status and an expiry on the backend's live user record; the tests read status "1" as not VIP
 * and "2" as VIP. checkout leads from the 我的 tab to the payment screen with the second package
 * picked. pay then plays either an unpaid answer from the billing screen or a paid charge, by
 * calling the charge's notify_url and returning success. The results are checked both in the app's
 * prefs and in the server record held in user.
 */
package com.dallatec.thinkbridge.privatebridge.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.AppHost;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.view.MainActivity;
import com.dallatec.thinkbridge.privatebridge.view.myuser.vip.MyVipEquityActivity;
import com.dallatec.thinkbridge.privatebridge.view.myuser.vip.MyVipEquityPriceActivity;
import com.dallatec.thinkbridge.privatebridge.view.payment.PaymentActivity;
import com.dallatec.thinkbridge.privatebridge.view.payment.PaymentResultActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** J65–J67: the VIP benefits, choosing a package and paying for it. */
@RunWith(RobolectricTestRunner.class)
public class VipJobsTest {

    private static final String PHONE = "13900001717";
    private AppHost host;
    /**
     * The backend's record for PHONE, set by signedIn and read by vipStatusOnServer.
     */
    private JsonObject user;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** A certified user registered earlier (server side); the phone signs in from the 我的 tab and shows it. */
    private MainActivity signedIn(String vipStatus) {
        user = host.certifiedUser(PHONE);
        user.addProperty("nick", "测试用户");
        user.addProperty("vip_status", vipStatus);
        // Expiry is in seconds: now plus 86400 * 30, that is 30 days.
        user.addProperty("expiration_time", String.valueOf(System.currentTimeMillis() / 1000 + 86400 * 30));
        return host.signInOnMyTab(PHONE);
    }

    /**
     * Collects every view with this id that is actually shown, searching depth-first through view
     * groups. Tips on pages out of view are therefore skipped.
     */
    private static List<View> shown(View root, int id) {
        List<View> out = new ArrayList<>();
        if (root.getId() == id && root.isShown()) {
            out.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(shown(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

    /** Taps the shown VIP tips (those of the pages in view) that lead on; a tip the page set up opens the benefits. */
    private int clickTips(MainActivity main, int upTo) {
        // Waits until at least one shown tip has a click listener, meaning the page has set it up.
        host.waitFor("the VIP tip", () -> shown(main.getWindow().getDecorView(), R.id.vip_tip_view).stream().anyMatch(View::hasOnClickListeners));
        int opened = 0;
        for (View tip : shown(main.getWindow().getDecorView(), R.id.vip_tip_view)) {
            if (tip.hasOnClickListeners()) {
                tip.performClick();
                // waitForNextIntent takes the intent off the queue, so each tip is checked against
                // the activity that tip started.
                assertEquals(MyVipEquityActivity.class.getName(), host.waitForNextIntent().getComponent().getClassName());
                opened++;
            }
        }
        // A page must open at least one and at most upTo benefits screens.
        assertTrue(opened >= 1 && opened <= upTo);
        return opened;
    }

    private static int background(Activity activity, int id) {
        // Gives the resource id the background drawable was created from, through its Robolectric
        // shadow.
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void j65_theVipTipsAndMyTabOpenTheBenefitsToOpen() {
        MainActivity main = signedIn("1");
        int tips = 0;
        for (int page = 0; page < 3; page++) {
            main.findViewById(R.id.home_radio).performClick();
            ((ViewPager) main.findViewById(R.id.home_change_activity_view_pager)).setCurrentItem(page);
            // Home page 0 may offer one tip, while pages 1 and 2 may offer up to two.
            tips += clickTips(main, page == 0 ? 1 : 2);
        }
        for (int tab : new int[]{R.id.recruit_radio, R.id.sitetesting_radio, R.id.activity_radio}) {
            main.findViewById(tab).performClick();
            tips += clickTips(main, 1);
        }
        // Three home pages and three tabs must add up to exactly six tips.
        assertEquals(6, tips);
        main.findViewById(R.id.myuser_radio).performClick();
        host.waitFor("the open-VIP button", () -> !shown(main.getWindow().getDecorView(), R.id.my_user_novip_opening_vip_img).isEmpty());
        main.findViewById(R.id.my_user_novip_opening_vip_img).performClick();
        MyVipEquityActivity benefits = host.next();
        // A non-VIP user gets the "open" background.
        assertEquals(R.drawable.user_vipequity_open_background_img, background(benefits, R.id.vip_equity_frame));
        benefits.findViewById(R.id.vip_equity_tv).performClick();
        MyVipEquityPriceActivity prices = host.next();
        assertEquals("立即支付", ((TextView) prices.findViewById(R.id.my_vip_equity_price_pay)).getText().toString());
    }

    @Test
    public void j65_aVipRenews() {
        MainActivity main = signedIn("2");
        main.findViewById(R.id.myuser_vipequity_lin).performClick();
        MyVipEquityActivity benefits = host.next();
        // A VIP user gets the "renew" background.
        assertEquals(R.drawable.user_vipequity_renew_background_img, background(benefits, R.id.vip_equity_frame));
        // The renew button sits on the 我的 tab of the main activity, which is still reachable after
        // the benefits screen opened.
        main.findViewById(R.id.my_user_vip_type_immediate_renewal).performClick();
        MyVipEquityPriceActivity prices = host.next();
        assertEquals("立即续费", ((TextView) prices.findViewById(R.id.my_vip_equity_price_pay)).getText().toString());
    }

    /** From 我的 → 开通 → the package list: the user picks the second package and goes to checkout. */
    private PaymentActivity checkout(MainActivity main) {
        main.findViewById(R.id.myuser_vipequity_lin).performClick();
        MyVipEquityActivity benefits = host.next();
        benefits.findViewById(R.id.vip_equity_tv).performClick();
        MyVipEquityPriceActivity prices = host.next();
        RecyclerView list = prices.findViewById(R.id.recycler);
        // The package list must hold three packages before anything is picked.
        host.waitFor("the packages", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        prices.findViewById(R.id.my_vip_equity_price_pay).performClick();
        // Paying with no package picked shows a toast and opens nothing.
        assertEquals("请选择需要购买的套餐", ShadowToast.getTextOfLatestToast());
        list.measure(0, 0);
        // RecyclerView creates view holders only after a layout, and
        // findViewHolderForAdapterPosition returns null without one.
        list.layout(0, 0, 1080, 2000);
        assertTrue(AppHost.texts(list).contains("3个月"));
        // Position 1 is the second package, later expected to give three months and a price of
        // 168.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        prices.findViewById(R.id.my_vip_equity_price_pay).performClick();
        return host.next();
    }

    @Test
    public void j66_aChosenPackageReachesCheckoutWithItsPrice() {
        PaymentActivity pay = checkout(signedIn("1"));
        assertEquals("168", ((TextView) pay.findViewById(R.id.payment_price_textview)).getText().toString());
    }

    /**
     * The user picks WeChat Pay and pays. Unpaid: the billing screen answers as the payment SDK does here.
     * Paid: the billing screen is not started; the test does what the payment cloud and the SDK do for a
     * paid charge: the cloud calls the charge's notify_url, the SDK answers "success".
     */
    private PaymentResultActivity pay(PaymentActivity pay, boolean paid) throws IOException {
        pay.findViewById(R.id.commit_payment).performClick();
        // Committing before choosing a payment method shows a toast first.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        pay.findViewById(R.id.payment_weixin_rela).performClick();
        pay.findViewById(R.id.commit_payment).performClick();
        Intent asked = host.waitForNextIntent();
        if (paid) {
            // Paid path: reads notify_url from the charge JSON in the intent's "charge" extra and
            // calls it, as the payment cloud would, so the server records the payment.
            String notifyUrl = JsonParser.parseString(asked.getStringExtra("charge")).getAsJsonObject().get("notify_url").getAsString();
            HttpURLConnection notify = (HttpURLConnection) new URL(notifyUrl).openConnection();
            assertEquals(200, notify.getResponseCode());
            notify.disconnect();
            Intent success = new Intent().putExtra("pay_result", "success").putExtra("error_msg", "").putExtra("extra_msg", "");
            // Then returns RESULT_OK with pay_result "success" to the payment screen, as the SDK
            // would.
            shadowOf(pay).receiveResult(asked, Activity.RESULT_OK, success);
        } else {
            // Unpaid path: starts the billing activity, which must finish at once, and passes its
            // result code and data back to the payment screen.
            Activity billing = host.start(asked);
            assertTrue(billing.isFinishing());
            shadowOf(pay).receiveResult(asked, shadowOf(billing).getResultCode(), shadowOf(billing).getResultIntent());
        }
        PaymentResultActivity result = host.next();
        // The result screen queries the order and then shows one of the two outcomes.
        host.waitFor("the order query", () -> AppHost.texts(result).contains("支付失败") || AppHost.texts(result).contains("支付成功"));
        return result;
    }

    private String vipStatusOnServer() {
        return Backend.str(user, "vip_status");
    }

    @Test
    public void j67_anUnpaidAnswerKeepsVipOff() throws IOException {
        PaymentResultActivity result = pay(checkout(signedIn("1")), false);
        assertTrue(AppHost.texts(result).contains("支付失败"));
        assertTrue(result.findViewById(R.id.again_payment).isShown());
        assertEquals("1", PrefsUtil.getString("user_vip_status", ""));
        assertEquals("1", vipStatusOnServer());
        // No "paid " entry in the backend log means no charge was recorded.
        assertFalse(host.backend.log.stream().anyMatch(line -> line.startsWith("paid ")));
    }

    @Test
    public void j67_aPaidPackageMakesTheUserVip() throws IOException {
        PaymentResultActivity result = pay(checkout(signedIn("1")), true);
        assertTrue(AppHost.texts(result).contains("支付成功"));
        assertFalse(result.findViewById(R.id.again_payment).isShown());
        assertEquals("2", PrefsUtil.getString("user_vip_status", ""));
        assertEquals("2", vipStatusOnServer());
        // The chosen package (3 months) reached the server with the charge.
        assertTrue(Long.parseLong(Backend.str(user, "expiration_time")) > System.currentTimeMillis() / 1000 + 85 * 86400);
        result.findViewById(R.id.one_back_home).performClick();
        MainActivity home = host.next();
        home.findViewById(R.id.myuser_radio).performClick();
        // Back home, the 我的 tab shows the VIP renewal header.
        host.waitFor("the VIP header", () -> !shown(home.getWindow().getDecorView(), R.id.my_user_vip_type_immediate_renewal).isEmpty());
    }
}
