/*
 * Sends the broadcasts a push client would send to the app's receiver and checks the intent that
 * follows, whether a pass-through message is relayed by local broadcast, and that signing in sets
 * the push alias. Each test runs on a new AppHost, and setUp also clears the static
 * JPushInterface.alias, so the alias test sees only its own sign-in. push tags each broadcast with
 * the app's package as category and idles the host, so the receiver has run before a test reads
 * host.nextIntent().
 */
package com.dallatec.thinkbridge.privatebridge.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.RadioButton;

import com.dallatec.thinkbridge.privatebridge.AppHost;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.view.MainActivity;
import com.dallatec.thinkbridge.privatebridge.view.RecruitDetailsActivity;
import com.dallatec.thinkbridge.privatebridge.view.ServiceWebViewActivity;
import com.dallatec.thinkbridge.privatebridge.view.myuser.MyActivityActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import cn.jpush.android.api.JPushInterface;

/** J74–J76: a tapped notification, a pass-through message, the alias on login (the tags: CertificationJobsTest j62), via the manifest's push receiver. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
        // The alias is a static field that outlives a single test, so it is reset here.
        JPushInterface.alias = null;
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** What the push client broadcasts to the app's receiver. */
    private void push(String action, String key, String value) {
        Intent intent = new Intent(action).addCategory(host.app.getPackageName());
        intent.putExtra(key, value);
        host.app.sendBroadcast(intent);
        // Lets the receiver handle the broadcast before the caller looks for an intent.
        host.idle();
    }

    private void tapped(String extra) {
        // A tapped notification carries its JSON payload in the EXTRA key; its "type" chooses the
        // screen.
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "cn.jpush.android.EXTRA", extra);
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Checks only that NEW_TASK and CLEAR_TOP are both set and ignores other flags; NEW_TASK
        // is needed because the start comes from a receiver, not an activity.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP,
                intent.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Test
    public void j74_aTappedNotificationOpensTheScreenOfItsType() {
        MainActivity main = host.myTab("13800000074");
        // Switching to the home tab first means the later check of the my tab shows that the
        // notification moved it.
        main.findViewById(R.id.home_radio).performClick();

        tapped("{\"type\":\"authentication\"}");
        Intent mine = host.nextIntent();
        assertOpens(MainActivity.class, mine);
        // MainActivity is singleTask: the system hands the intent to the running one.
        new Instrumentation().callActivityOnNewIntent(main, mine);
        assertTrue(((RadioButton) main.findViewById(R.id.myuser_radio)).isChecked());

        tapped("{\"type\":\"signUp\"}");
        Intent signUp = host.nextIntent();
        assertOpens(MyActivityActivity.class, signUp);
        assertTrue(host.start(signUp) instanceof MyActivityActivity);

        JsonObject park = host.backend.array("parks").get(0).getAsJsonObject();
        // A government notification carries the park's id, and the details screen must then show
        // that park's name.
        tapped("{\"type\":\"government\",\"id\":\"" + Backend.str(park, "id") + "\"}");
        Intent government = host.nextIntent();
        assertOpens(RecruitDetailsActivity.class, government);
        Activity details = host.start(government);
        host.waitFor("the park", () -> AppHost.texts(details).contains(Backend.str(park, "name")));

        tapped("{\"type\":\"news\",\"url\":\"http://api.app.example/h5/news/1.html\",\"title\":\"平台快讯\"}");
        Intent news = host.nextIntent();
        assertOpens(ServiceWebViewActivity.class, news);
        // The news URL is passed on unchanged as the "url" extra, and the title must appear on the
        // web screen.
        assertEquals("http://api.app.example/h5/news/1.html", news.getStringExtra("url"));
        assertTrue(AppHost.texts(host.start(news)).contains("平台快讯"));

        tapped("{}");
        // JSON without a type still opens the main screen.
        assertOpens(MainActivity.class, host.nextIntent());
    }

    @Test
    public void j74_anEmptyOrUntypedNotificationOpensNothing() {
        host.launch();
        // Takes the launch screen so that the later nextIntent calls see only what the pushes
        // start.
        host.next();
        tapped("");
        assertNull(host.nextIntent());
        tapped("{\"id\":\"101\"}");
        // Neither an empty payload nor JSON lacking a type starts a screen.
        assertNull(host.nextIntent());
    }

    @Test
    public void j75_aPassThroughMessageIsNotForwardedWhileNightModeIsOff() {
        host.launch();
        host.next();
        List<Intent> forwarded = new ArrayList<>();
        // Listens on the app's local forwarding action to record anything the receiver passes on.
        LocalBroadcastManager.getInstance(host.app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                forwarded.add(intent);
            }
        }, new IntentFilter("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION"));
        Intent message = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").addCategory(host.app.getPackageName());
        message.putExtra("cn.jpush.android.MESSAGE", "园区政策更新");
        message.putExtra("cn.jpush.android.EXTRA", "{\"type\":\"news\"}");
        host.app.sendBroadcast(message);
        host.idle();
        // Nothing is forwarded and no screen is started for this message.
        assertTrue(forwarded.isEmpty());
        assertNull(host.nextIntent());
    }

    @Test
    public void j76_theAliasOnLogin() {
        host.launch();
        // The my tab leads a signed-out user to the sign-in screen, which host.next() returns.
        host.next().findViewById(R.id.myuser_radio).performClick();
        host.signIn(host.next(), "13800000076");
        // The alias equals the phone number used to sign in.
        assertEquals("13800000076", JPushInterface.alias);
    }
}
