/*
 * Drives the login, account and settings screens end to end. Each test launches the app, clicks
 * through to the screen under test, and checks both the UI and the records held in host.backend
 * and in the "data" shared preferences. Accounts are seeded through account(), and a WeChat
 * sign-in is set up by handing a profile map to UMShareAPI.setSignInProfile. tearDown clears that
 * profile before stopping the host. Timed behaviour is moved forward with host.pass. Popups,
 * dialogs, toasts and started activities are reached through Robolectric shadows.
 */
package com.dallatec.thinkbridge.privatebridge.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.AppHost;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.MyUserBean;
import com.dallatec.thinkbridge.privatebridge.utils.database.DatabaseManager;
import com.dallatec.thinkbridge.privatebridge.view.AgreementActivity;
import com.dallatec.thinkbridge.privatebridge.view.AuthenticationActivity;
import com.dallatec.thinkbridge.privatebridge.view.BindingPhoneActivity;
import com.dallatec.thinkbridge.privatebridge.view.LoginActivity;
import com.dallatec.thinkbridge.privatebridge.view.MainActivity;
import com.dallatec.thinkbridge.privatebridge.view.company.CompanyDetailsActivity;
import com.dallatec.thinkbridge.privatebridge.view.myuser.AboutSxqActivity;
import com.dallatec.thinkbridge.privatebridge.view.myuser.ConnectedAccountActivity;
import com.dallatec.thinkbridge.privatebridge.view.myuser.MyInfoActivity;
import com.dallatec.thinkbridge.privatebridge.view.myuser.OpinionActivity;
import com.dallatec.thinkbridge.privatebridge.view.myuser.SetUpActivity;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import backend.Backend;

/** J02–J13: login, account and settings, from the launcher against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * A new host is built for every test and stopped in tearDown.
     */
    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        // Clearing the sign-in profile keeps a profile set by one WeChat test from answering the
        // next test's sign-in click.
        UMShareAPI.setSignInProfile(null);
        host.stop();
    }


    // ---------------- J02–J05 login ----------------

    @Test
    public void j02PhoneLoginWithSmsCodeCountdownAndWrongCode() {
        LoginActivity login = openLogin(launchMain());
        EditText phone = login.findViewById(R.id.edit_phone);
        EditText code = login.findViewById(R.id.edit_code);
        TextView send = login.findViewById(R.id.out_code);
        phone.setText("13800000001");
        send.performClick();
        // The code is read from the host after the send click, so the test never depends on a
        // fixed code.
        String sms = host.smsCode("13800000001");
        // The countdown starts at 59秒后重发, and send must stay disabled while it runs.
        host.waitFor("the countdown", () -> send.getText().toString().equals("59秒后重发"));
        assertFalse(send.isEnabled());
        // One second later the label reads 58秒后重发; after 59 more seconds, 60 in all, it reads 重新发送
        // and send is enabled again.
        host.pass(Duration.ofSeconds(1));
        assertEquals("58秒后重发", send.getText().toString());
        host.pass(Duration.ofSeconds(59));
        assertEquals("重新发送", send.getText().toString());
        assertTrue(send.isEnabled());

        // Picks a code that surely differs from the real one: 111111 if the real code happens to
        // be 000000, else 000000.
        String wrong = sms.equals("000000") ? "111111" : "000000";
        code.setText(wrong);
        login.findViewById(R.id.login_text).performClick();
        // The refusal arrives as the toast 验证码错误; afterwards nothing may be saved as logged in,
        // and the login screen must stay open.
        host.waitFor("the server's refusal", () -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(prefs().getBoolean("islogin", false));
        assertFalse(login.isFinishing());

        code.setText(sms);
        login.findViewById(R.id.login_text).performClick();
        // A phone that has no account yet signs up, and the new account goes on to
        // AuthenticationActivity.
        assertTrue(host.next() instanceof AuthenticationActivity);
        JsonObject user = host.user("13800000001");
        assertTrue(prefs().getBoolean("islogin", false));
        assertEquals(Backend.str(user, "id"), prefs().getString("user_id", ""));
        // The saved token must map, in the backend's token table, to this user's id.
        assertEquals(user.get("id").getAsString(), host.backend.tokens.get(prefs().getString("token", "")));
        // A fresh sign-up is expected to be stored with status "1" and user_type "2".
        assertEquals("1", prefs().getString("status", ""));
        assertEquals("2", prefs().getString("user_type", ""));
        // The signed-in user is stored locally under key 1 of the MyUserBean table, with the phone
        // that was typed.
        MyUserBean bean = DatabaseManager.getInstance(host.app).getSession().getMyUserBeanDao().load(1L);
        assertEquals("13800000001", bean.getPhone());
    }

    @Test
    public void aPhoneLoginThatFailsOnTheWayIsShownToTheUser() {
        // Every VerificationPhone call throws, so the login request fails on the server side.
        host.backend.on("App.Login.VerificationPhone", call -> {
            throw new IllegalStateException("server down");
        });
        LoginActivity login = openLogin(launchMain());
        ((EditText) login.findViewById(R.id.edit_phone)).setText("13800000002");
        login.findViewById(R.id.out_code).performClick();
        ((EditText) login.findViewById(R.id.edit_code)).setText(host.smsCode("13800000002"));
        // Waiting for 发送成功 makes sure the code request has finished; after that, any change of
        // toast can only come from the failed login.
        host.waitFor("the code's toast", () -> "发送成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        login.findViewById(R.id.login_text).performClick();
        // Any toast other than 发送成功 is taken as the failure's message; its wording is only checked
        // to be non-empty.
        host.waitFor("the failure's toast", () -> !"发送成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
        assertFalse(prefs().getBoolean("islogin", false));
        assertFalse(login.isFinishing());
    }

    @Test
    public void loginInputRulesEnableTheButtonsAt11DigitsAnd6DigitCodes() {
        // Checks the boundaries: 10 phone digits keep send disabled and 11 enable it; codes of 5
        // or 7 digits keep submit disabled and 6 enable it.
        LoginActivity login = openLogin(launchMain());
        EditText phone = login.findViewById(R.id.edit_phone);
        EditText code = login.findViewById(R.id.edit_code);
        View send = login.findViewById(R.id.out_code);
        View submit = login.findViewById(R.id.login_text);
        assertFalse(send.isEnabled());
        assertFalse(submit.isEnabled());
        phone.setText("1380000000");
        assertFalse(send.isEnabled());
        phone.setText("13800000001");
        assertTrue(send.isEnabled());
        code.setText("12345");
        assertFalse(submit.isEnabled());
        code.setText("123456");
        assertTrue(submit.isEnabled());
        code.setText("1234567");
        assertFalse(submit.isEnabled());
        // Shortening the phone after a valid code disables send again, so the rule is rechecked on
        // every change.
        phone.setText("1380000000");
        assertFalse(send.isEnabled());
    }

    @Test
    public void loginRoutesByStatus() {
        // New users (status 1) go to the certification (j02); certified ones (2) to the main screen (j06);
        // a rejected one (3) to the main screen, with the platform's reason kept.
        JsonObject rejected = account("13900000003", "3", "");
        rejected.addProperty("freeze_bak", "资料不全");
        rejected.addProperty("status_bak", "资料不全");
        rejected.addProperty("user_type", "1");
        assertTrue(host.signIn(openLogin(launchMain()), "13900000003") instanceof MainActivity);
        assertEquals("3", prefs().getString("status", ""));
        assertEquals("资料不全", prefs().getString("status_bak", ""));
        // The saved user_type follows the server's "1", not the "2" that a fresh sign-up gets.
        assertEquals("1", prefs().getString("user_type", ""));
    }

    @Test
    public void j03WechatLoginFailsWithoutWechatAndSignsInABoundAccount() {
        LoginActivity login = openLogin(launchMain());
        // With no sign-in profile set, the WeChat click ends in the toast 失败 and starts no screen.
        login.findViewById(R.id.weixin_login).performClick();
        host.idle();
        assertEquals("失败", ShadowToast.getTextOfLatestToast());
        assertNull(host.nextIntent());

        // The bound account's unionid matches the profile set next, so the sign-in finds it and
        // goes straight to MainActivity.
        account("13900000004", "2", "wx-union-4");
        UMShareAPI.setSignInProfile(profile("wx-union-4"));
        login.findViewById(R.id.weixin_login).performClick();
        assertTrue(host.next() instanceof MainActivity);
        assertTrue(prefs().getBoolean("islogin", false));
        assertTrue(prefs().getBoolean("isBindingWechat", false));
        // Maps the saved user_id back through host.backend.users to prove the bound account was
        // signed in.
        assertEquals("13900000004", Backend.str(host.backend.users.get(prefs().getString("user_id", "")), "phone"));
    }

    @Test
    public void j04NewWechatSignInBindsAPhone() {
        LoginActivity login = openLogin(launchMain());
        // No account has this unionid, so the sign-in goes to BindingPhoneActivity and passes the
        // unionid as an extra.
        UMShareAPI.setSignInProfile(profile("wx-union-5"));
        login.findViewById(R.id.weixin_login).performClick();
        BindingPhoneActivity binding = host.next();
        assertEquals("wx-union-5", binding.getIntent().getStringExtra("unionid"));
        ((EditText) binding.findViewById(R.id.edit_phone)).setText("13900000005");
        binding.findViewById(R.id.out_code).performClick();
        ((EditText) binding.findViewById(R.id.edit_code)).setText(host.smsCode("13900000005"));
        binding.findViewById(R.id.login_text).performClick();
        assertTrue(host.next() instanceof AuthenticationActivity);
        // The new account takes its nick from the profile's name, and its sex "1" from the
        // profile's gender 男.
        JsonObject user = host.user("13900000005");
        assertEquals("wx-union-5", Backend.str(user, "unionid"));
        assertEquals("微信用户", Backend.str(user, "nick"));
        assertEquals("1", Backend.str(user, "sex"));
        assertEquals(Backend.str(user, "id"), prefs().getString("user_id", ""));
    }

    @Test
    public void j05AgreementOpensFromBothLoginScreensAndLoadsItsPage() {
        LoginActivity login = openLogin(launchMain());
        login.findViewById(R.id.clause).performClick();
        AgreementActivity agreement = host.next();
        WebView page = agreement.findViewById(R.id.web_view);
        // The agreement page must be loaded from this exact URL.
        assertEquals("http://api.app.example/h5/agreement.html", shadowOf(page).getLastLoadedUrl());
        assertTrue(AppHost.texts(agreement).contains("用户登录协议"));

        // A second unionid with no account leads to the binding screen, whose clause link must
        // open the same agreement screen.
        UMShareAPI.setSignInProfile(profile("wx-union-6"));
        login.findViewById(R.id.weixin_login).performClick();
        BindingPhoneActivity binding = host.next();
        binding.findViewById(R.id.clause).performClick();
        assertTrue(host.next() instanceof AgreementActivity);
    }

    // ---------------- J06–J10 account ----------------

    @Test
    public void j06TheProfileAndCertificationStateRefresh() {
        JsonObject user = account("13900000010", "2", "");
        Activity main = host.signIn(openLogin(launchMain()), "13900000010");
        main.findViewById(R.id.myuser_radio).performClick();
        // The 我的 tab must show the company name that account() copied from the first company.
        host.waitFor("the unit on 我的", () -> AppHost.texts(main).contains(Backend.str(user, "company_name")));

        // The platform rejects the certification; the next start of the app picks it up.
        user.addProperty("status", "3");
        // These edits change the same account object that later server answers are read from, so
        // the next start should see them.
        user.addProperty("status_bak", "营业执照不清晰");
        user.addProperty("nick", "审核用户");
        Activity restarted = launchMain();
        // A fresh start must pull status, status_bak and the nickname (stored as user_name) into
        // the preferences.
        host.waitFor("the refreshed state", () -> "3".equals(prefs().getString("status", "")));
        assertEquals("营业执照不清晰", prefs().getString("status_bak", ""));
        assertEquals("审核用户", prefs().getString("user_name", ""));
        restarted.findViewById(R.id.myuser_radio).performClick();
        host.waitFor("the rejection on 我的", () -> AppHost.texts(restarted).contains("抱歉!您的审核未通过"));
        host.waitFor("the new nickname on 我的", () -> AppHost.texts(restarted).contains("审核用户"));
    }

    @Test
    public void j07EditProfileFieldsAndAvatar() throws IOException {
        JsonObject user = account("13900000011", "2", "");
        // A known job value lets the test tell when the profile has loaded, because 总经理 then shows
        // in the duties row.
        user.addProperty("job", "总经理");
        MyInfoActivity info = openMyInfo("13900000011");
        host.waitFor("the profile", () -> "总经理".equals(text(info, R.id.myinfo_duties)));

        edit(info, R.id.update_nickname_lin, "新的昵称");
        host.waitFor("the nickname", () -> "新的昵称".equals(text(info, R.id.myinfo_nickname)));
        edit(info, R.id.update_email_lin, "me@example.cn");
        host.waitFor("the e-mail", () -> "me@example.cn".equals(text(info, R.id.myinfo_email)));
        edit(info, R.id.update_email_lin, "me.example.cn");
        assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());
        edit(info, R.id.update_name_lin, "李四");
        host.waitFor("the real name", () -> "李四".equals(text(info, R.id.myinfo_name)));

        info.findViewById(R.id.update_duties_lin).performClick();
        // The duties picker is the latest popup window; choosing position 1 and confirming is
        // expected to set 董事长.
        View duties = shadowOf(host.app).getLatestPopupWindow().getContentView();
        ListView list = duties.findViewById(R.id.popup_duties_listview);
        list.performItemClick(null, 1, 1);
        duties.findViewById(R.id.popup_duties_confirm).performClick();
        host.waitFor("the duties", () -> "董事长".equals(text(info, R.id.myinfo_duties)));

        info.findViewById(R.id.update_sex_lin).performClick();
        // In the sex popup, tv_album_or_sexfemale picks 女, which the server stores as sex "2".
        shadowOf(host.app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_album_or_sexfemale).performClick();
        host.waitFor("the sex", () -> "女".equals(text(info, R.id.myinfo_sex)));

        info.findViewById(R.id.update_userimg).performClick();
        // The same view id in the avatar popup opens the album picker, which is started for a
        // result.
        shadowOf(host.app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_album_or_sexfemale).performClick();
        Intent picker = shadowOf(info).getNextStartedActivityForResult().intent;
        File picked = new File(host.app.getExternalFilesDir(null), "avatar.png");
        // Writes a small 40 by 30 RGB PNG, with one red pixel, into external files to serve as the
        // picked picture.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB);
        image.setRGB(5, 5, 0xff0000);
        ImageIO.write(image, "png", picked);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picked.getPath());
        // Returns the picked path under select_result with RESULT_OK, as the picker would.
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        // The upload has finished once the server's img starts with the upload prefix, and the
        // saved user_img must then equal it.
        host.waitFor("the new avatar", () -> Backend.str(user, "img").startsWith("http://server.example/files/up"));
        assertEquals(Backend.str(user, "img"), prefs().getString("user_img", ""));

        // Each edit above must also have reached the server's account record.
        assertEquals("新的昵称", Backend.str(user, "nick"));
        assertEquals("me@example.cn", Backend.str(user, "email"));
        assertEquals("李四", Backend.str(user, "username"));
        assertEquals("董事长", Backend.str(user, "job"));
        assertEquals("2", Backend.str(user, "sex"));
    }

    @Test
    public void j07EditTheEmailOfAProfileWithoutOne() {
        JsonObject user = account("13900000018", "2", "");
        // The server leaves an empty e-mail out of the profile.
        Backend.Handler profile = host.route("App.User.Index");
        host.backend.on("App.User.Index", call -> {
            JsonObject answer = (JsonObject) profile.handle(call);
            if (Backend.str(answer.getAsJsonObject("user_info"), "email").isEmpty()) {
                answer.getAsJsonObject("user_info").remove("email");
            }
            return answer;
        });
        MyInfoActivity info = openMyInfo("13900000018");
        // The phone row is the sign that the profile has loaded, since the email row starts with
        // no value to wait on.
        host.waitFor("the profile", () -> "13900000018".equals(text(info, R.id.myinfo_phone)));
        edit(info, R.id.update_email_lin, "me@example.cn");
        host.waitFor("the e-mail", () -> "me@example.cn".equals(text(info, R.id.myinfo_email)));
        assertEquals("me@example.cn", Backend.str(user, "email"));
    }

    @Test
    public void j08LeaveMyUnit() {
        JsonObject user = account("13900000012", "2", "");
        MyInfoActivity info = openMyInfo("13900000012");
        // The unit row shows the company name seeded by account().
        host.waitFor("the unit row", () -> Backend.str(user, "company_name").equals(text(info, R.id.myinfo_recruit)));
        info.findViewById(R.id.update_recruit_lin).performClick();
        CompanyDetailsActivity company = host.next();
        View leave = company.findViewById(R.id.withdrawal_unit);
        // For a certified account the leave button must be visible.
        assertEquals(View.VISIBLE, leave.getVisibility());
        leave.performClick();
        PopupWindow confirm = shadowOf(host.app).getLatestPopupWindow();
        confirm.getContentView().findViewById(R.id.goon_authincation).performClick();
        // Confirming the leave sends the app back to MainActivity, with the index extra set to the
        // home tab.
        Intent home = host.waitForNextIntent();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(R.id.home_radio, home.getIntExtra("index", 0));
        // After leaving, the server resets status to "1" and clears company_id, and the
        // preferences follow with status "1" and user_type "2".
        assertEquals("1", Backend.str(user, "status"));
        assertEquals("", Backend.str(user, "company_id"));
        assertEquals("1", prefs().getString("status", ""));
        assertEquals("2", prefs().getString("user_type", ""));
    }

    @Test
    public void j09LinkAndUnlinkWechat() {
        JsonObject user = account("13900000013", "2", "");
        SetUpActivity settings = openSettings("13900000013");
        settings.findViewById(R.id.connected_account).performClick();
        ConnectedAccountActivity connected = host.next();
        TextView state = connected.findViewById(R.id.connected_text);
        // The account was seeded with an empty unionid, so it starts as 未关联.
        assertEquals("未关联", state.getText().toString());

        UMShareAPI.setSignInProfile(profile("wx-union-13"));
        connected.findViewById(R.id.weixin_connected_lin).performClick();
        // Linking copies the profile's unionid onto the account and shows a dialog saying 关联成功;
        // its confirm button closes it.
        host.waitFor("the link", () -> "已关联".equals(state.getText().toString()));
        assertEquals("wx-union-13", Backend.str(user, "unionid"));
        assertTrue(AppHost.texts(dialogWith(R.id.goon_authincation).getWindow().getDecorView()).contains("关联成功"));
        dialogWith(R.id.goon_authincation).findViewById(R.id.goon_authincation).performClick();

        // Clicking the row again while linked asks for confirmation, and confirming unlinks the
        // account.
        connected.findViewById(R.id.weixin_connected_lin).performClick();
        dialogWith(R.id.goon_authincation).findViewById(R.id.goon_authincation).performClick();
        host.waitFor("the unlink", () -> "未关联".equals(state.getText().toString()));
        assertEquals("", Backend.str(user, "unionid"));
        // The default of true makes this fail if the key is missing, so isBindingWechat must be
        // stored as false.
        assertFalse(prefs().getBoolean("isBindingWechat", true));
    }

    @Test
    public void j10LogOut() {
        account("13900000014", "2", "");
        Activity main = host.signIn(openLogin(launchMain()), "13900000014");
        main.findViewById(R.id.myuser_radio).performClick();
        main.findViewById(R.id.myuser_setup_lin).performClick();
        SetUpActivity settings = host.next();
        settings.findViewById(R.id.out_login).performClick();
        // Logging out must finish the settings screen, clear islogin and the token, and delete the
        // local user row.
        assertTrue(settings.isFinishing());
        assertFalse(prefs().getBoolean("islogin", false));
        assertEquals("", prefs().getString("token", ""));
        assertNull(DatabaseManager.getInstance(host.app).getSession().getMyUserBeanDao().load(1L));
        // With no login, the recruit tab starts LoginActivity.
        main.findViewById(R.id.recruit_radio).performClick();
        assertEquals(LoginActivity.class.getName(), host.nextIntent().getComponent().getClassName());
    }

    // ---------------- J11–J13 settings ----------------

    @Test
    public void j11FeedbackNeedsTenCharactersAndIsStored() {
        JsonObject user = account("13900000015", "2", "");
        SetUpActivity settings = openSettings("13900000015");
        settings.findViewById(R.id.message).performClick();
        OpinionActivity opinion = host.next();
        assertEquals("意见反馈", ((TextView) opinion.findViewById(R.id.title_bar_title)).getText().toString());
        EditText text = opinion.findViewById(R.id.opinion_edittext);
        // The count before the submit is kept so the new entry can be found at that index later.
        int before = host.backend.array("feedback").size();
        // This text has 8 characters, under the 10-character minimum, so it is refused with a
        // toast.
        text.setText("太短的意见一二三");
        opinion.findViewById(R.id.opinion_confirm).performClick();
        assertEquals("不少于10个字", ShadowToast.getTextOfLatestToast());
        // One second passes so that a late request would still show up in the count.
        host.pass(Duration.ofSeconds(1));
        assertEquals(before, host.backend.array("feedback").size());

        // This text has 15 characters, which passes the minimum; the screen finishes after the
        // save.
        text.setText("希望增加更多园区的政策解读内容");
        opinion.findViewById(R.id.opinion_confirm).performClick();
        host.waitFor("the stored feedback", opinion::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The entry is appended at index before and tied to the signed-in user's id.
        JsonObject stored = host.backend.array("feedback").get(before).getAsJsonObject();
        assertEquals("希望增加更多园区的政策解读内容", Backend.str(stored, "feedback"));
        assertEquals(Backend.str(user, "id"), Backend.str(stored, "user_id"));
    }

    @Test
    public void j12ClearTheCacheShowsTheSizeBeforeAndAfter() throws IOException {
        account("13900000016", "2", "");
        Activity main = host.signIn(openLogin(launchMain()), "13900000016");
        // Writes 300 KiB of zero bytes into the cache dir, so the size shown is not zero.
        try (FileOutputStream out = new FileOutputStream(new File(host.app.getCacheDir(), "cached.bin"))) {
            out.write(new byte[300 * 1024]);
        }
        main.findViewById(R.id.myuser_radio).performClick();
        main.findViewById(R.id.myuser_setup_lin).performClick();
        SetUpActivity settings = host.next();
        TextView size = settings.findViewById(R.id.data_clean_text);
        // The size must have two decimals and a kB or MB unit, such as 12.34kB; the text itself is
        // the failure message.
        assertTrue(size.getText().toString(), size.getText().toString().matches("\\d+\\.\\d\\dkB|\\d+\\.\\d\\dMB"));
        settings.findViewById(R.id.data_clean_lin).performClick();
        dialogWith(R.id.goon_authincation).findViewById(R.id.goon_authincation).performClick();
        // After confirming, the label must read 0kB and the file must be gone.
        assertEquals("0kB", size.getText().toString());
        assertFalse(new File(host.app.getCacheDir(), "cached.bin").exists());
    }

    @Test
    public void j13AboutShowsTheVersionThroughThePageCallback() {
        account("13900000017", "2", "");
        SetUpActivity settings = openSettings("13900000017");
        settings.findViewById(R.id.about_sxq).performClick();
        AboutSxqActivity about = host.next();
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.title_bar_title)).getText().toString());
        WebView page = about.findViewById(R.id.web_view);
        // The about page is loaded from this URL, and mixed content must never be allowed.
        assertEquals("http://api.appserver.example/h5/about.html", shadowOf(page).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.getSettings().getMixedContentMode());
        // The engine reports the page as loaded.
        shadowOf(page).getWebViewClient().onPageFinished(page, "http://api.appserver.example/h5/about.html");
        // Lets posted work run; the page-finished callback then passes the version into the page
        // through a javascript: URL.
        host.idle();
        assertEquals("javascript:callversion('ver 1.0.7')", shadowOf(page).getLastLoadedUrl());
    }

    // ---------------- helpers ----------------

    private Activity launchMain() {
        // Goes through the splash and returns the screen that follows it.
        host.launch();
        return host.next();
    }

    private LoginActivity openLogin(Activity main) {
        // While signed out, the 我的 tab opens LoginActivity.
        main.findViewById(R.id.myuser_radio).performClick();
        return host.next();
    }

    private MyInfoActivity openMyInfo(String phone) {
        // Signs in, then opens the profile screen from the avatar on the 我的 tab.
        Activity main = host.signIn(openLogin(launchMain()), phone);
        main.findViewById(R.id.myuser_radio).performClick();
        main.findViewById(R.id.user_img).performClick();
        return host.next();
    }

    private SetUpActivity openSettings(String phone) {
        // Signs in, then opens settings from the 我的 tab.
        Activity main = host.signIn(openLogin(launchMain()), phone);
        main.findViewById(R.id.myuser_radio).performClick();
        main.findViewById(R.id.myuser_setup_lin).performClick();
        return host.next();
    }

    /** An account already on the server; status "2" ones are certified to the first platform company. */
    private JsonObject account(String phone, String status, String unionid) {
        // Any status other than "1", not only "2", gets the id, name and img_logo of the first
        // company in the backend's companies array.
        JsonObject user = host.account(phone);
        user.addProperty("status", status);
        user.addProperty("unionid", unionid);
        if (!status.equals("1")) {
            JsonObject company = host.backend.array("companies").get(0).getAsJsonObject();
            user.addProperty("company_id", Backend.str(company, "id"));
            user.addProperty("company_name", Backend.str(company, "name"));
            user.addProperty("img_logo", Backend.str(company, "img_logo"));
        }
        return user;
    }

    private static Map<String, String> profile(String unionid) {
        // Has the keys a sign-in profile carries here; the image URL is built from the unionid, so
        // wx-union-5 gives …/wx_wx-union-5.png.
        Map<String, String> profile = new HashMap<>();
        profile.put("unionid", unionid);
        profile.put("name", "微信用户");
        profile.put("gender", "男");
        profile.put("profile_image_url", "http://server.example/files/wx_" + unionid + ".png");
        return profile;
    }

    private SharedPreferences prefs() {
        // Every login and account value checked in these tests is read from the "data"
        // preferences, opened with mode 0 (private).
        return host.app.getSharedPreferences("data", 0);
    }

    private static String text(Activity activity, int id) {
        // Reads the shown text of the view with this id; the view must be a TextView, or the cast
        // fails.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A row that opens the text dialog: type the value and confirm. */
    private void edit(MyInfoActivity info, int row, String value) {
        info.findViewById(row).performClick();
        // The edit dialog is located through its text field.
        Dialog dialog = dialogWith(R.id.alert_duties_edittext);
        ((EditText) dialog.findViewById(R.id.alert_duties_edittext)).setText(value);
        dialog.findViewById(R.id.alert_duties_confirm).performClick();
    }

    private static Dialog dialogWith(int id) {
        // Scans every dialog shown so far and keeps the last one that is still showing and holds
        // the view, since closed dialogs stay in the list.
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                found = dialog;
            }
        }
        // Fails the test when no such dialog is showing, instead of returning null.
        assertNotNull("no dialog showing", found);
        return found;
    }
}
